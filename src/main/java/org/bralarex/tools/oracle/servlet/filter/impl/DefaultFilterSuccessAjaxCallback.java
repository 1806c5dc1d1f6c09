/*
 * Ajax success callback that writes the body object given at construction as JSON, through
 * HttpServletResponseUtil.printJson, on every call.
 */
package org.bralarex.tools.oracle.servlet.filter.impl;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.bralarex.tools.oracle.servlet.filter.FilterSuccessAjaxCallback;
import org.bralarex.tools.oracle.servlet.util.HttpServletResponseUtil;

/**
 * 默认过滤成功Ajax请求时回调函数
 * 默认输出Json
 *
 */
public class DefaultFilterSuccessAjaxCallback implements FilterSuccessAjaxCallback {

	/**
	 * 输出body
	 */
	private Object body;

	/**
	 * One body per instance: every filtered request handled by this callback gets the same stored
	 * object.
	 */
	public DefaultFilterSuccessAjaxCallback(Object body) {
		this.body = body;
	}

	@Override
	public void filter(HttpServletResponse response) throws IOException {
		HttpServletResponseUtil.printJson(response, body);
	}
}
