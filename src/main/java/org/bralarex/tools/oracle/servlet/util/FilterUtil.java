/*
 * Decides whether a servlet request is answered here or passed on. When the condition holds, the
 * request is answered with a redirect for a normal page request or a JSON body for an Ajax
 * request, told apart by the X-Requested-With header. Otherwise the failure callback runs. The
 * shorter overloads wrap a URL and body in the default callbacks and pass everything to the full
 * overload.
 */
package org.bralarex.tools.oracle.servlet.util;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.servlet.filter.FilterFailureCallback;
import org.bralarex.tools.oracle.servlet.filter.FilterSuccessAjaxCallback;
import org.bralarex.tools.oracle.servlet.filter.FilterSuccessNotAjaxCallback;
import org.bralarex.tools.oracle.servlet.filter.impl.DefaultFilterFailureCallback;
import org.bralarex.tools.oracle.servlet.filter.impl.DefaultFilterSuccessAjaxCallback;
import org.bralarex.tools.oracle.servlet.filter.impl.DefaultFilterSuccessNotAjaxCallback;

public abstract class FilterUtil {

	/**
	 * Shortest form: when filter holds it redirects to url or writes body as JSON; otherwise
	 * nothing is done.
	 */
	public static boolean filter(boolean filter, HttpServletRequest request, HttpServletResponse response, String url, Object body) throws IOException {
		return filter(filter, request, response, url, body, new DefaultFilterFailureCallback());
	}

	public static boolean filter(boolean filter, HttpServletRequest request, HttpServletResponse response, String url, Object body, FilterFailureCallback filterFailureCallback) throws IOException {
		// Builds new default callbacks from url and body on every call.
		return filter(filter, request, response, new DefaultFilterSuccessNotAjaxCallback(url), new DefaultFilterSuccessAjaxCallback(body), filterFailureCallback);
	}

	/**
	 * 过滤器
	 * @param filter 过滤条件 
	 * @param filterSuccessNotAjaxCallback (非Ajax请求)过滤成功时回调函数
	 * @param filterSuccessAjaxCallback (Ajax请求)过滤成功时回调函数
	 * @param filterFailureCallback 过滤失败时回调函数
	 * @return true: 未处理, 需继续执行, false: 已处理完毕
	 */
	public static boolean filter(boolean filter, HttpServletRequest request, HttpServletResponse response, FilterSuccessNotAjaxCallback filterSuccessNotAjaxCallback, FilterSuccessAjaxCallback filterSuccessAjaxCallback, FilterFailureCallback filterFailureCallback) throws IOException {
		// Starts as true, so a false condition returns true and tells the caller to continue the
		// chain.
		boolean todo = true;
		if (filter) {
			// EmptyUtil.isNull on the X-Requested-With value decides it: a request without the
			// header gets the redirect callback.
			if (EmptyUtil.isNull(HttpServletRequestUtil.xRequestedWith(request))) {
				filterSuccessNotAjaxCallback.filter(response);
			} else {
				filterSuccessAjaxCallback.filter(response);
			}
			// Example: filter=true with the header set to XMLHttpRequest writes the JSON and
			// returns false, so the caller stops.
			todo = false;
		} else {
			// The failure callback runs before true is returned, and any IOException it throws
			// propagates to the caller.
			filterFailureCallback.filter();
		}
		return todo;
	}
}
