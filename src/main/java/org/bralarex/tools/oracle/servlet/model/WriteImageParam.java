/*
 * Bundles an image source and the response it is written to. The source is bytes, a path, a File
 * or an InputStream, and format names the image type, defaulting to jpg. Each constructor fills
 * one source, with or without a format.
 */
package org.bralarex.tools.oracle.servlet.model;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import javax.servlet.http.HttpServletResponse;

public class WriteImageParam implements Serializable {

	/**
	 * Constructors without a format argument keep jpg.
	 */
	private String format = "jpg";
	private byte[] bytes;
	private String path;
	private File file;
	private InputStream inputStream;
	private HttpServletResponse response;

	/**
	 * Leaves the format at jpg and every source and the response null, so they are set through the
	 * setters.
	 */
	public WriteImageParam() {
	}


	public WriteImageParam(byte[] bytes, HttpServletResponse response) {
		this.bytes = bytes;
		this.response = response;
	}

	public WriteImageParam(String format, byte[] bytes, HttpServletResponse response) {
		this.format = format;
		this.bytes = bytes;
		this.response = response;
	}

	/**
	 * With two arguments, the String is the path; with three, the first String is the format and
	 * the second the path, as in new WriteImageParam("png", "a.png", response).
	 */
	public WriteImageParam(String path, HttpServletResponse response) {
		this.path = path;
		this.response = response;
	}

	public WriteImageParam(String format, String path, HttpServletResponse response) {
		this.format = format;
		this.path = path;
		this.response = response;
	}

	public WriteImageParam(File file, HttpServletResponse response) {
		this.file = file;
		this.response = response;
	}

	public WriteImageParam(String format, File file, HttpServletResponse response) {
		this.format = format;
		this.file = file;
		this.response = response;
	}

	public WriteImageParam(InputStream inputStream, HttpServletResponse response) {
		this.inputStream = inputStream;
		this.response = response;
	}

	public WriteImageParam(String format, InputStream inputStream, HttpServletResponse response) {
		this.format = format;
		this.inputStream = inputStream;
		this.response = response;
	}

	public String getFormat() {
		return format;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public String getPath() {
		return path;
	}

	public File getFile() {
		return file;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public void setFormat(final String format) {
		this.format = format;
	}

	public void setBytes(final byte[] bytes) {
		this.bytes = bytes;
	}

	public void setPath(final String path) {
		this.path = path;
	}

	public void setFile(final File file) {
		this.file = file;
	}

	public void setInputStream(final InputStream inputStream) {
		this.inputStream = inputStream;
	}

	public void setResponse(final HttpServletResponse response) {
		this.response = response;
	}
}
