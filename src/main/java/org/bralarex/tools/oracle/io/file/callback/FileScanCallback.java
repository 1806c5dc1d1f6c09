/*
 * Single-method callback that receives a File to process.
 */
package org.bralarex.tools.oracle.io.file.callback;

import java.io.File;

/**
 * 文件扫描回调<br>
 *
 */
public interface FileScanCallback {
	void service(File file);
}
