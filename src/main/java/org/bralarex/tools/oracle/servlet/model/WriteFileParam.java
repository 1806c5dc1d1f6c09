/*
 * Bundles what is needed to send a file in an HTTP response: a name, one content source and the
 * request and response. The source can be text, bytes, a path, a File or an InputStream. Defaults
 * are attachment disposition, UTF-8 charset and autoContentType off, so a caller only sets what
 * differs. The constructors each fill one source; path can only be set through its setter.
 */
package org.bralarex.tools.oracle.servlet.model;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.servlet.constant.ContentDisposition;

public class WriteFileParam implements Serializable {

	/**
	 * 根据文件类型自动获取ContentType
	 */
	private boolean autoContentType;
	/**
	 * 内容处置
	 *
	 * @see ContentDisposition#INLINE
	 * @see ContentDisposition#ATTACHMENT
	 */
	private String contentDisposition = ContentDisposition.ATTACHMENT;
	/**
	 * Name given for the written file.
	 */
	private String name;
	private String content;
	/**
	 * Stays UTF-8 unless a constructor that takes charsetName, or the setter, changes it.
	 */
	private String charsetName = CharsetNameEnum.UTF_8.getValue();
	private byte[] bytes;
	/**
	 * No constructor takes a path; only setPath sets it.
	 */
	private String path;
	private File file;
	private InputStream inputStream;
	/**
	 * Every constructor except the empty one sets the request together with the response.
	 */
	private HttpServletRequest request;
	private HttpServletResponse response;

	/**
	 * Leaves every source, the request and the response null, so they are supplied through the
	 * setters.
	 */
	public WriteFileParam() {

	}

	public WriteFileParam(String name, String content, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.content = content;
		this.request = request;
		this.response = response;
	}

	/**
	 * In the content constructor, charsetName comes after the content; in the bytes, File and
	 * stream constructors it comes before the source.
	 */
	public WriteFileParam(String name, String content, String charsetName, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.content = content;
		this.charsetName = charsetName;
		this.request = request;
		this.response = response;
	}

	public WriteFileParam(String name, byte[] bytes, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.bytes = bytes;
		this.request = request;
		this.response = response;
	}

	public WriteFileParam(String name, String charsetName, byte[] bytes, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.charsetName = charsetName;
		this.bytes = bytes;
		this.request = request;
		this.response = response;
	}

	public WriteFileParam(String name, File file, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.file = file;
		this.request = request;
		this.response = response;
	}

	public WriteFileParam(String name, String charsetName, File file, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.charsetName = charsetName;
		this.file = file;
		this.request = request;
		this.response = response;
	}

	public WriteFileParam(String name, InputStream inputStream, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.inputStream = inputStream;
		this.request = request;
		this.response = response;
	}

	public WriteFileParam(String name, String charsetName, InputStream inputStream, HttpServletRequest request, HttpServletResponse response) {
		this.name = name;
		this.charsetName = charsetName;
		this.inputStream = inputStream;
		this.request = request;
		this.response = response;
	}

	public boolean isAutoContentType() {
		return autoContentType;
	}

	public String getContentDisposition() {
		return contentDisposition;
	}

	public String getName() {
		return name;
	}

	public String getContent() {
		return content;
	}

	public String getCharsetName() {
		return charsetName;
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

	public HttpServletRequest getRequest() {
		return request;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	/**
	 * autoContentType stays false unless it is set here.
	 */
	public void setAutoContentType(final boolean autoContentType) {
		this.autoContentType = autoContentType;
	}

	/**
	 * Meant for ContentDisposition.INLINE or ATTACHMENT, but any string is stored without a check.
	 */
	public void setContentDisposition(final String contentDisposition) {
		this.contentDisposition = contentDisposition;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setContent(final String content) {
		this.content = content;
	}

	public void setCharsetName(final String charsetName) {
		this.charsetName = charsetName;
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

	public void setRequest(final HttpServletRequest request) {
		this.request = request;
	}

	public void setResponse(final HttpServletResponse response) {
		this.response = response;
	}
}
