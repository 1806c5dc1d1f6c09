/*
 * Encodes an image into an in-memory ByteArrayOutputStream supplied by the caller and returns the
 * code text unchanged, so the caller reads the image bytes from that same stream afterwards.
 */
package org.bralarex.tools.oracle.io.file.image.callback.impl;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.image.callback.ImageCodeCallback;

/**
 * *************java类用途************* 〈图形验证码字节回调〉〈功能详细描述〉
 *
 */
public class ImageCodeByteCallback implements ImageCodeCallback {

	/**
	 * log
	 */
	private static final Logger log = LoggerFactory.getLogger(ImageCodeByteCallback.class);

	private ByteArrayOutputStream byteArrayOutputStream;

	/**
	 * Format name handed to ImageIO.write. If no writer handles it, ImageIO.write returns false
	 * and that result is ignored, so nothing is written yet the code is still returned.
	 */
	private String imageCodeFormat = "png";

	public ImageCodeByteCallback(ByteArrayOutputStream byteArrayOutputStream) {
		this.byteArrayOutputStream = byteArrayOutputStream;
	}

	@Override
	public Object service(String imageCode, BufferedImage bufferedImage) {
		try {
			// The stream is never reset, so a second call appends a second image after the first.
			// With the no-argument constructor the stream is null, and ImageIO.write throws
			// IllegalArgumentException, which is rethrown as a RuntimeException.
			ImageIO.write(bufferedImage, imageCodeFormat, byteArrayOutputStream);
			return imageCode;
		} catch (Exception e) {
			throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
		}
	}

	public ImageCodeByteCallback() {
	}

	public ImageCodeByteCallback(final ByteArrayOutputStream byteArrayOutputStream, final String imageCodeFormat) {
		this.byteArrayOutputStream = byteArrayOutputStream;
		this.imageCodeFormat = imageCodeFormat;
	}

	public ByteArrayOutputStream getByteArrayOutputStream() {
		return byteArrayOutputStream;
	}

	public String getImageCodeFormat() {
		return imageCodeFormat;
	}

	public void setByteArrayOutputStream(final ByteArrayOutputStream byteArrayOutputStream) {
		this.byteArrayOutputStream = byteArrayOutputStream;
	}

	public void setImageCodeFormat(final String imageCodeFormat) {
		this.imageCodeFormat = imageCodeFormat;
	}
}
