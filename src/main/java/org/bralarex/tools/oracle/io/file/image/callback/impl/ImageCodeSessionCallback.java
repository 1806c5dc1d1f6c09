/*
 * Records a generated code and writes its image, in imageCodeFormat, to an HTTP response or a
 * plain OutputStream. The code is stored first, in the session under sessionImageCodeKey and/or
 * through an ImageCodeSessionAttributeCallback, and only then is the image encoded with ImageIO.
 * The constructors decide which of session, callback and response are present. The full
 * constructor and the setters allow an OutputStream to be used when no response is given.
 */
package org.bralarex.tools.oracle.io.file.image.callback.impl;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.image.callback.ImageCodeCallback;
import org.bralarex.tools.oracle.io.file.image.callback.ImageCodeSessionAttributeCallback;

/**
 * 存储图形验证码Session回调<br>
 * <pre>
 *     WebContent响应图片字节响应到页面<br>
 *     或者单纯的存储到文件流<p>
 *
 * </pre>
 * <p>
 *
 */
public class ImageCodeSessionCallback implements ImageCodeCallback {

	/**
	 * log
	 */
	private static final Logger log = LoggerFactory.getLogger(ImageCodeSessionCallback.class);

	/**
	 * Session缓存信息
	 */
	private HttpSession session;

	/**
	 * sessionImageCodeKey 默认图形验证码存储key值  imageCode
	 */
	private String sessionImageCodeKey = "imageCode";

	/**
	 * Runs in addition to the session store when both are set. The constructor taking it leaves
	 * session null, so the callback alone stores the code.
	 */
	private ImageCodeSessionAttributeCallback imageCodeSessionAttributeCallback;

	/**
	 * Defaults to jpg here, while the byte and file callbacks default to png.
	 */
	private String imageCodeFormat = "jpg";

	private HttpServletResponse response;

	/**
	 * Used only when response is null, since response takes priority in service.
	 */
	private OutputStream outputStream;

	public ImageCodeSessionCallback(HttpSession session, HttpServletResponse response) {
		this.session = session;
		this.response = response;
	}

	public ImageCodeSessionCallback(HttpSession session, String sessionImageCodeKey,
			HttpServletResponse response) {
		this.session = session;
		this.sessionImageCodeKey = sessionImageCodeKey;
		this.response = response;
	}

	public ImageCodeSessionCallback(ImageCodeSessionAttributeCallback imageCodeSessionAttributeCallback,
			HttpServletResponse response) {
		this.imageCodeSessionAttributeCallback = imageCodeSessionAttributeCallback;
		this.response = response;
	}

	@Override
	public Object service(String imageCode, BufferedImage bufferedImage) {
		// The code is stored before the write, so it stays in the session even if encoding the
		// image fails.
		if (NullUtil.isNotNull(session)) {
			session.setAttribute(sessionImageCodeKey, imageCode);
		}
		if (NullUtil.isNotNull(imageCodeSessionAttributeCallback)) {
			imageCodeSessionAttributeCallback.service(imageCode);
		}
		try {
			// The response stream is neither flushed nor closed here, and no content type is set.
			// When both response and outputStream are null, as after the no-argument constructor,
			// ImageIO.write throws IllegalArgumentException, which is rethrown as a
			// RuntimeException whose message is the JSON text from ExceptionPrintUtil.
			ImageIO.write(bufferedImage, imageCodeFormat,
					NullUtil.isNotNull(response) ? response.getOutputStream() : outputStream);
			// Returns the code unchanged. A false result from ImageIO.write, meaning no writer
			// exists for the format, is ignored.
			return imageCode;
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	public ImageCodeSessionCallback() {
	}

	public ImageCodeSessionCallback(final HttpSession session, final String sessionImageCodeKey,
			final ImageCodeSessionAttributeCallback imageCodeSessionAttributeCallback,
			final String imageCodeFormat, final HttpServletResponse response,
			final OutputStream outputStream) {
		this.session = session;
		this.sessionImageCodeKey = sessionImageCodeKey;
		this.imageCodeSessionAttributeCallback = imageCodeSessionAttributeCallback;
		this.imageCodeFormat = imageCodeFormat;
		this.response = response;
		this.outputStream = outputStream;
	}

	public HttpSession getSession() {
		return session;
	}

	public String getSessionImageCodeKey() {
		return sessionImageCodeKey;
	}

	public ImageCodeSessionAttributeCallback getImageCodeSessionAttributeCallback() {
		return imageCodeSessionAttributeCallback;
	}

	public String getImageCodeFormat() {
		return imageCodeFormat;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public OutputStream getOutputStream() {
		return outputStream;
	}

	public void setSession(final HttpSession session) {
		this.session = session;
	}

	public void setSessionImageCodeKey(final String sessionImageCodeKey) {
		this.sessionImageCodeKey = sessionImageCodeKey;
	}

	public void setImageCodeSessionAttributeCallback(final ImageCodeSessionAttributeCallback imageCodeSessionAttributeCallback) {
		this.imageCodeSessionAttributeCallback = imageCodeSessionAttributeCallback;
	}

	public void setImageCodeFormat(final String imageCodeFormat) {
		this.imageCodeFormat = imageCodeFormat;
	}

	public void setResponse(final HttpServletResponse response) {
		this.response = response;
	}

	public void setOutputStream(final OutputStream outputStream) {
		this.outputStream = outputStream;
	}
}
