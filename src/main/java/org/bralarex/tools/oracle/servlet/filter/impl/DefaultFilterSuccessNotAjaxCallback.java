/*
 * Non-Ajax success callback that redirects the response to the URL given at construction.
 */
package org.bralarex.tools.oracle.servlet.filter.impl;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.bralarex.tools.oracle.servlet.filter.FilterSuccessNotAjaxCallback;

/**
 * 默认过滤成功非Ajax请求时回调函数
 * 默认重定向
 *
 */
public class DefaultFilterSuccessNotAjaxCallback implements FilterSuccessNotAjaxCallback {

	/**
	 * URL
	 */
	private String url;

	/**
	 * One URL per instance; sendRedirect throws IllegalStateException if the response is already
	 * committed.
	 */
	public DefaultFilterSuccessNotAjaxCallback(String url) {
		this.url = url;
	}

	@Override
	public void filter(HttpServletResponse response) throws IOException {
		response.sendRedirect(url);
	}
}
