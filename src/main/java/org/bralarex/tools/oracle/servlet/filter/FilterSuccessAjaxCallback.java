/*
 * Callback for a true filter condition on a request that carries an X-Requested-With header.
 */
package org.bralarex.tools.oracle.servlet.filter;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public interface FilterSuccessAjaxCallback {

	void filter(HttpServletResponse response) throws IOException;
}
