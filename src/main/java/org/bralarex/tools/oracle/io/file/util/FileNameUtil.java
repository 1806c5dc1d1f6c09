/*
 * Derives names from file paths: the last path component, that component without its final dot
 * suffix, and a name made of MD5Util.encrypt output plus the suffix from FileSuffixUtil. The
 * String and File overloads of md5Name end in the File one, while the upload overload takes its
 * suffix from the client's original file name.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.codec.util.MD5Util;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * 有关文件名的工具类
 */
public abstract class FileNameUtil {

	/**
	 * 根据一个包含完整名称的文件,返回其名称
	 */
	public static String name(String file) {
		return new File(file).getName();
	}

	/**
	 * 根据文件对象返回文件名(不包含文件的后缀)
	 */
	public static String onlyName(File file) {
		return onlyName(file.getName());
	}

	/**
	 * 根据文件名(文件名中包含 文件名的后缀),返回文件名(不包含文件的后缀)
	 */
	public static String onlyName(String name) {
		final int index = name.lastIndexOf(".");
		// Cuts at the last dot through StringUtil.substringTo, and a name without a dot comes back
		// unchanged; no separator check is made here, so a bare name is expected, as
		// onlyName(File) passes.
		return index < 0 ? name : StringUtil.substringTo(name, index);
	}

	/**
	 * 根据完整的文件路径(完整的包含文件的后缀),返回文件的MD5命名(保留文件的后缀)
	 */
	public static String md5Name(String file) {
		return md5Name(new File(file));
	}

	/**
	 * 根据文件对象返回文件的MD5命名(保留文件的后缀)
	 */
	public static String md5Name(File file) {
		// The suffix includes the dot and comes from the last dot after the last separator only,
		// so /tmp/x.tar.gz keeps ".gz" and /tmp/.cfg/readme adds nothing.
		return MD5Util.encrypt(file) + FileSuffixUtil.suffix(file);
	}

	/**
	 * 根据上传的文件对象返回文件的MD5命名(保留文件的后缀)
	 */
	public static String md5Name(MultipartFile multipartFile) {
		return MD5Util.encrypt(multipartFile) + FileSuffixUtil.suffix(multipartFile);
	}
}
