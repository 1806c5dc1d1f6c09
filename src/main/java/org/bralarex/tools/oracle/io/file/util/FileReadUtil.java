/*
 * Reads a text file through a callback: overloads without a charset name use the UTF_8 value, path
 * strings become File objects, and all of them end in the File-and-charset overload, which opens a
 * buffered reader with IOOpenUtil and passes it with the callback to IOReadUtil.loopRead.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.io.callback.IOReadCallback;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

/**
 * 有关文件读取的工具类
 */
public abstract class FileReadUtil {
	private static final String DEFAULT_CHARSET_NAME = CharsetNameEnum.UTF_8.getValue();

	public static void loopRead(String file, IOReadCallback<String> ioReadCallback) {
		loopRead(file, DEFAULT_CHARSET_NAME, ioReadCallback);
	}

	public static void loopRead(String file, String charsetName, IOReadCallback<String> ioReadCallback) {
		loopRead(new File(file), charsetName, ioReadCallback);
	}

	public static void loopRead(File file, IOReadCallback<String> ioReadCallback) {
		loopRead(file, DEFAULT_CHARSET_NAME, ioReadCallback);
	}

	public static void loopRead(File file, String charsetName, IOReadCallback<String> ioReadCallback) {
		IOReadUtil.loopRead(IOOpenUtil.initBufferedReader(file, charsetName), ioReadCallback);
	}
}
