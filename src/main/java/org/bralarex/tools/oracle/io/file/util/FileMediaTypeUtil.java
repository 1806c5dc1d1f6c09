/*
 * Maps a file name to a media type string by checking its ending against a fixed list of
 * extensions, and throws for any ending not in the list.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

/**
 * 描述： 媒体类型工具类
 */
public class FileMediaTypeUtil {

	/**
	 * 根据File判断类型
	 * 
	 * @param file
	 * @return
	 */
	public static String mediaType(File file) {
		// Only the name is used, so the file need not exist and its directory part plays no role.
		return mediaType(file.getName());
	}

	/**
	 * 根据文件名判断类型
	 * 
	 * @param file
	 * @return
	 * @throw 不支持的媒体类型抛出异常
	 */
	public static String mediaType(String file) {
		// Matching uses case-sensitive endsWith, so "a.JPG" fails every branch and throws. The
		// order of the checks does no harm: "b.xlsx" does not end with ".xls", so it reaches the
		// ".xlsx" branch.
		if (file.endsWith(".bmp")) {
			return "image/bmp";
		} else if (file.endsWith(".jpg")) {
			return "image/jpeg";
		} else if (file.endsWith(".jpeg")) {
			return "image/jpeg";
		} else if (file.endsWith(".png")) {
			return "image/png";
		} else if (file.endsWith(".gif")) {
			return "image/gif";
		} else if (file.endsWith(".fla")) {
			return "application/x-shockwave-flash";
		} else if (file.endsWith(".swf")) {
			return "application/x-shockwave-flash";
		} else if (file.endsWith(".xls")) {
			return "application/vnd.ms-excel";
		} else if (file.endsWith(".xlsx")) {
			return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
		} else if (file.endsWith(".doc")) {
			return "application/msword";
		} else if (file.endsWith(".docx")) {
			return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
		} else if (file.endsWith(".ppt")) {
			return "application/vnd.ms-powerpoint";
		} else if (file.endsWith(".pptx")) {
			return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
		} else if (file.endsWith(".zip")) {
			return "application/zip";
		} else if (file.endsWith(".pdf")) {
			return "application/pdf";
		} else if (file.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		} else if (file.endsWith(".jpa")) {
			return "application/vnd.iphone";
		} else if (file.endsWith(".htm")) {
			return "text/html";
		} else if (file.endsWith(".html")) {
			return "text/html";
		} else if (file.endsWith(".xml")) {
			return "text/xml";
		} else if (file.endsWith(".txt")) {
			return "text/plain";
		} else if (file.endsWith(".csv")) {
			return "text/csv";
		} else if (file.endsWith(".json")) {
			return "application/json";
		} else if (file.endsWith(".js")) {
			return "text/javascript";
		} else if (file.endsWith(".css")) {
			return "text/css";
		} else {
			// Any name whose ending is not listed ends here, including a name with no extension.
			// The unchecked exception carries a fixed message and not the name itself.
			throw new RuntimeException("No Such MediaType Cause Exception.");
		}
	}

}
