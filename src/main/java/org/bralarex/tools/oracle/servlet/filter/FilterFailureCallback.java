/*
 * Callback for a false filter condition; it is given no request or response.
 */
package org.bralarex.tools.oracle.servlet.filter;

import java.io.IOException;

public interface FilterFailureCallback {

	void filter() throws IOException;
}
