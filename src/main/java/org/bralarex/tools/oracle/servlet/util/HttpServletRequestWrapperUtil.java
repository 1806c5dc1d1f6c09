/*
 * Wraps a request so its body can be read many times. The constructor reads the whole body once
 * into bytes, then keeps it decoded as a string and parsed both as a JSONObject and as a Map.
 * getInputStream and getReader then serve the cached bytes instead of the consumed original
 * stream. Code that reads the body further down the chain gets the same bytes from this wrapper.
 */
package org.bralarex.tools.oracle.servlet.util;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

public class HttpServletRequestWrapperUtil extends HttpServletRequestWrapper {

	private static final Logger log = LoggerFactory.getLogger(HttpServletRequestWrapperUtil.class);
	private byte[] bodyBytes;
	private String bodyString;
	private String charsetName = CharsetNameEnum.UTF_8.getValue();
	private JSONObject bodyJSONObject;
	private Map<?, ?> bodyMap;

	public HttpServletRequestWrapperUtil(HttpServletRequest request) throws IOException {
		super(request);
		init(request);
	}

	public HttpServletRequestWrapperUtil(HttpServletRequest request, String charsetName) throws IOException {
		super(request);
		// charsetName is assigned before init because init decodes the body with it; with the
		// order reversed, the body would be decoded as UTF-8.
		this.charsetName = charsetName;
		init(request);
	}

	private void init(HttpServletRequest request) throws IOException {
		// Reads the whole body into memory once; this consumes the original stream, so later reads
		// have to go through this wrapper.
		bodyBytes = IOReadUtil.loopRead(request.getInputStream());
		bodyString = StringUtil.newStr(bodyBytes, charsetName);
		// The same string is parsed twice, once to a JSONObject and once to a Map, and both
		// results are kept for the getters.
		bodyJSONObject = FastJsonUtil.toJSONObject(bodyString);
		bodyMap = FastJsonUtil.toMap(bodyString);
	}

	@Override
	public ServletInputStream getInputStream() throws IOException {
		// A new stream over the cached bytes on each call, so the body can be read any number of
		// times, each time from the start.
		final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bodyBytes);
		return new ServletInputStream() {

			@Override
			public int read() throws IOException {
				return byteArrayInputStream.read();
			}

			@Override
			public boolean isFinished() {
				return false;
			}

			@Override
			public boolean isReady() {
				return false;
			}

			@Override
			public void setReadListener(ReadListener readListener) {

			}
		};
	}

	@Override
	public BufferedReader getReader() throws IOException {
		// Built on a fresh stream from getInputStream, so the reader also starts at the beginning
		// of the body.
		return IOOpenUtil.initBufferedReader(this.getInputStream());
	}

	public byte[] getBodyBytes() {
		return bodyBytes;
	}

	public String getBodyString() {
		return bodyString;
	}

	public String getCharsetName() {
		return charsetName;
	}

	public JSONObject getBodyJSONObject() {
		return bodyJSONObject;
	}

	public Map<?, ?> getBodyMap() {
		return bodyMap;
	}
}
