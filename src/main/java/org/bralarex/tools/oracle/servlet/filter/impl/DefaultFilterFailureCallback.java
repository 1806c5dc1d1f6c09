/*
 * Failure callback that does nothing; FilterUtil uses it when the caller passes no failure
 * callback, so the request simply goes on.
 */
package org.bralarex.tools.oracle.servlet.filter.impl;

import java.io.IOException;

import org.bralarex.tools.oracle.servlet.filter.FilterFailureCallback;

public class DefaultFilterFailureCallback implements FilterFailureCallback {

	/**
	 * 未处理任何事情
	 */
	@Override
	public void filter() throws IOException {

	}
}
