/*
 * Copies bytes from a source into a target file. The source may be a path, a File, a Spring
 * MultipartFile, a URLConnection or a raw InputStream, and the target a path or a File. Each
 * overload converts its arguments toward an InputStream and a File, and fills in the default cover
 * flag when none is given. All of them end in FileMakeUtil.serialize, which decides whether to
 * overwrite, writes the stream and closes the output.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;

import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;

/**
 * 文件拷贝工具类
 */
public abstract class FileCopyUtil {

    /**
     * With false, an existing target is left as it is and the copy still reports true.
     */
    private static final boolean DEFAULT_COVER = false;

    public static boolean copyFile(final String source, final String target) {
        return copyFile(source, target, DEFAULT_COVER);
    }

    public static boolean copyFile(final String source, final String target, final boolean cover) {
        return copyFile(new File(source), new File(target), cover);
    }

    public static boolean copyFile(final File source, final String target) {
        return copyFile(source, target, DEFAULT_COVER);
    }

    public static boolean copyFile(final File source, final String target, final boolean cover) {
        return copyFile(source, new File(target), cover);
    }

    public static boolean copyFile(final String source, final File target) {
        return copyFile(source, target, DEFAULT_COVER);
    }

    public static boolean copyFile(final String source, final File target, final boolean cover) {
        return copyFile(new File(source), target, cover);
    }

    public static boolean copyFile(final File source, final File target) {
        return copyFile(source, target, DEFAULT_COVER);
    }

    /**
     * A File source becomes a FileInputStream from IOOpenUtil; path arguments reach here after
     * being wrapped in File objects.
     */
    public static boolean copyFile(final File source, final File target, final boolean cover) {
        return copyFile(IOOpenUtil.initFileInputStream(source), target, cover);
    }

    public static boolean copyFile(final MultipartFile multipartFile, final String file) {
        return copyFile(multipartFile, file, DEFAULT_COVER);
    }

    public static boolean copyFile(final MultipartFile multipartFile, final String file, final boolean cover) {
        return copyFile(multipartFile, new File(file), cover);
    }

    public static boolean copyFile(final MultipartFile multipartFile, final File file) {
        return copyFile(multipartFile, file, DEFAULT_COVER);
    }

    /**
     * getInputStream may throw IOException, so any failure here is rethrown unchecked with a
     * message built by ExceptionPrintUtil. This keeps the boolean signature free of checked
     * exceptions.
     */
    public static boolean copyFile(final MultipartFile multipartFile, final File file, final boolean cover) {
        try {
            return copyFile(multipartFile.getInputStream(), file, cover);
        } catch (final Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    public static boolean copyFile(final URLConnection urlConnection, final String file) {
        return copyFile(urlConnection, file, DEFAULT_COVER);
    }

    public static boolean copyFile(final URLConnection urlConnection, final String file, final boolean cover) {
        return copyFile(urlConnection, new File(file), cover);
    }

    public static boolean copyFile(final URLConnection urlConnection, final File file) {
        return copyFile(urlConnection, file, DEFAULT_COVER);
    }

    /**
     * Asking the connection for its stream makes it connect. Any connection error raised there
     * reaches the caller as a RuntimeException, not as a false result.
     */
    public static boolean copyFile(final URLConnection urlConnection, final File file, final boolean cover) {
        try {
            return copyFile(urlConnection.getInputStream(), file, cover);
        } catch (final Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    public static boolean copyFile(final InputStream is, final String file) {
        return copyFile(is, file, DEFAULT_COVER);
    }

    public static boolean copyFile(final InputStream is, final String file, final boolean cover) {
        return copyFile(is, new File(file), cover);
    }

    public static boolean copyFile(final InputStream is, final File file) {
        return copyFile(is, file, DEFAULT_COVER);
    }

    /**
     * Every overload ends here. serialize only ever returns true, so callers learn of failure only
     * through exceptions.
     */
    public static boolean copyFile(final InputStream is, final File file, final boolean cover) {
        return FileMakeUtil.serialize(is, file, cover);
    }

}
