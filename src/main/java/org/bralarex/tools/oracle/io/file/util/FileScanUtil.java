/*
 * Walks a file tree depth first and hands every file and folder it reaches to one
 * FileScanCallback. The array and String overloads all reduce to the File overload, which recurses
 * into each folder's children.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.io.file.callback.FileScanCallback;

/**
 * 描述： 文件扫描工具类
 */
public abstract class FileScanUtil {

	/**
	 * 扫描
	 * 
	 * @param files
	 * @param fileScanCallback
	 */
	public static void scan(String[] files, FileScanCallback fileScanCallback) {
		for (String file : files) {
			scan(file, fileScanCallback);
		}
	}

	/**
	 * 扫描
	 * 
	 * @param files
	 * @param fileScanCallback
	 */
	public static void scan(File[] files, FileScanCallback fileScanCallback) {
		for (File file : files) {
			scan(file, fileScanCallback);
		}
	}

	/**
	 * 扫描
	 * 
	 * @param file
	 * @param fileScanCallback
	 */
	public static void scan(String file, FileScanCallback fileScanCallback) {
		scan(new File(file), fileScanCallback);
	}

	/**
	 * 扫描
	 * 
	 * @param file
	 * @param fileScanCallback
	 */
	public static void scan(File file, FileScanCallback fileScanCallback) {
		// The callback runs before the descent, so a folder is reported ahead of its contents. It
		// also runs for a path that does not exist.
		fileScanCallback.service(file);
		if (file.isDirectory()) {
			// listFiles returns null when the folder can't be listed, and that case is skipped.
			// Children come in whatever order listFiles gives, and the recursion depth equals the
			// depth of the tree.
			File[] files = file.listFiles();
			if (EmptyUtil.isNotNull(files)) {
				for (File temp : files) {
					scan(temp, fileScanCallback);
				}
			}
		}
	}

}
