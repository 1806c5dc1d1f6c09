/*
 * Loads files either from local disk, returning their bytes or text, or from a remote address,
 * saving the response body into a local file. Remote loads go through URLConnectionUtil.readAll,
 * whose callback streams the connection into FileCopyUtil. The cover rules and boolean result of
 * FileCopyUtil therefore apply unchanged.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

/**
 * 文件下载加载工具类
 */
public abstract class FileLoadUtil {

    /**
     * False means an existing local target is kept rather than overwritten.
     */
    private static final boolean DEFAULT_COVER = false;

    public static byte[] loadLocalFileBytes(final String file) {
        return loadLocalFileBytes(new File(file));
    }

    public static byte[] loadLocalFileBytes(final File file) {
        return IOReadUtil.loopRead(IOOpenUtil.initBufferedInputStream(file));
    }

    public static String loadLocalFileText(final String file) {
        return loadLocalFileText(new File(file));
    }

    public static String loadLocalFileText(final File file) {
        // Reads characters through IOOpenUtil's BufferedReader and returns the whole content as
        // one String.
        return IOReadUtil.loopRead(IOOpenUtil.initBufferedReader(file));
    }

    public static boolean loadRemoteFile(final String addr, final String file) {
        // Builds the request settings from the address alone, then uses the default cover flag.
        return loadRemoteFile(new URLConnectionRequestParam(addr), file);
    }

    public static boolean loadRemoteFile(final URLConnectionRequestParam urlConnectionRequestParam, final String file) {
        return loadRemoteFile(urlConnectionRequestParam, file, DEFAULT_COVER);
    }

    public static boolean loadRemoteFile(final URLConnectionRequestParam urlConnectionRequestParam, final String file, final boolean cover) {
        return loadRemoteFile(urlConnectionRequestParam, new File(file), cover);
    }

    public static boolean loadRemoteFile(final URLConnectionRequestParam urlConnectionRequestParam, final File file) {
        return loadRemoteFile(urlConnectionRequestParam, file, DEFAULT_COVER);
    }

    public static boolean loadRemoteFile(final URLConnectionRequestParam urlConnectionRequestParam, final File file, final boolean cover) {
        // The cast relies on readAll returning the callback's value, here the Boolean from
        // copyFile. Checked failures from getInputStream are rethrown unchecked, since the lambda
        // cannot throw them.
        return (Boolean) URLConnectionUtil.readAll(urlConnectionRequestParam, urlConnection -> {
            try {
                return FileCopyUtil.copyFile(urlConnection.getInputStream(), file, cover);
            } catch (final Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

}
