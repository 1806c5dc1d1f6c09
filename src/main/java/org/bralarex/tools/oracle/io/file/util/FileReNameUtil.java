/*
 * Holds only an SLF4J logger and defines no methods.
 */
package org.bralarex.tools.oracle.io.file.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 有关文件重命名工具类
 */
public abstract class FileReNameUtil {
	private static final Logger log = LoggerFactory.getLogger(FileReNameUtil.class);

}
