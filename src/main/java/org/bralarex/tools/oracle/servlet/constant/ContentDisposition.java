/*
 * Holds the two Content-Disposition values: open in the browser, or download as an attachment.
 */
package org.bralarex.tools.oracle.servlet.constant;

public final class ContentDisposition {

	/**
	 * 在线打开
	 */
	public static final String INLINE = "inline";
	/**
	 * 附件
	 */
	public static final String ATTACHMENT = "attachment";
}
