/*
 * Holds only a class-level SLF4J logger and declares no methods.
 */
package org.bralarex.tools.oracle.io.file.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件去重工具类
 */
public abstract class FileDistinctUtil {

    private static final Logger log = LoggerFactory.getLogger(FileDistinctUtil.class);

}
