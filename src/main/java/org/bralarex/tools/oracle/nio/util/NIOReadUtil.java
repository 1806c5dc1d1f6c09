package org.bralarex.tools.oracle.nio.util;

/**
 *
 * @描述 Java NIO读取数据
 */
public abstract class NIOReadUtil {
}
