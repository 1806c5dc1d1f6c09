/*
 * Callback for a true filter condition on a request that has no X-Requested-With header.
 */
package org.bralarex.tools.oracle.servlet.filter;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public interface FilterSuccessNotAjaxCallback {

	void filter(HttpServletResponse response) throws IOException;
}
