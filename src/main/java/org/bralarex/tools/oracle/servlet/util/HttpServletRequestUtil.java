/*
 * Reads a few request headers by name, and from User-Agent guesses whether the client is Internet
 * Explorer.
 */
package org.bralarex.tools.oracle.servlet.util;

import javax.servlet.http.HttpServletRequest;

public abstract class HttpServletRequestUtil {

	public static String host(HttpServletRequest request) {
		return getFromHeader(request, "Host");
	}

	public static String userAgent(HttpServletRequest request) {
		return getFromHeader(request, "User-Agent");
	}

	public static String xRequestedWith(HttpServletRequest request) {
		return getFromHeader(request, "x-requested-with");
	}

	/**
	 * getHeader matches names case-insensitively, so the lowercase "x-requested-with" still finds
	 * X-Requested-With.
	 */
	public static String getFromHeader(HttpServletRequest request, String name) {
		return request.getHeader(name);
	}

	public static boolean isIE(HttpServletRequest request) {
		String userAgent = userAgent(request);
		if (userAgent == null) {
			return false;
		}
		userAgent = userAgent.toLowerCase();
		// The value is lower-cased first, so "MSIE 10.0" or IE 11's "Trident" token both give true
		// (Chrome, Safari and Edge send "like Gecko" too); a missing User-Agent gives false.
		return userAgent.contains("msie") || userAgent.contains("trident");
	}
}
