/*
 * Turns the first bytes of a file, stream or array into a hex string. Every overload reads the
 * source fully, then trims it to the requested byte count, which is three by default.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;
import java.io.InputStream;

import org.apache.commons.codec.binary.Hex;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

/**
 * 文件头读取工具类
 */
public abstract class FileHeadUtil {

    /**
     * Three bytes give a six-character hex string.
     */
    public static final int DEFAULT_FILE_HEAD_BYTE_SIZE = 3;

    public static String fileHead(final String file) {
        return fileHead(file, DEFAULT_FILE_HEAD_BYTE_SIZE);
    }

    public static String fileHead(final String file, final int fileHeadByteSize) {
        return fileHead(new File(file), fileHeadByteSize);
    }

    public static String fileHead(final File file) {
        return fileHead(file, DEFAULT_FILE_HEAD_BYTE_SIZE);
    }

    public static String fileHead(final File file, final int fileHeadByteSize) {
        return fileHead(IOOpenUtil.initBufferedInputStream(file), fileHeadByteSize);
    }

    public static String fileHead(final InputStream inputStream) {
        return fileHead(inputStream, DEFAULT_FILE_HEAD_BYTE_SIZE);
    }

    public static String fileHead(final InputStream inputStream, final int fileHeadByteSize) {
        return fileHead(IOReadUtil.loopRead(inputStream), fileHeadByteSize);
    }

    public static String fileHead(final byte[] srcBytes) {
        return fileHead(srcBytes, DEFAULT_FILE_HEAD_BYTE_SIZE);
    }

    /**
     * The output has two lowercase hex digits per byte: bytes 1A 2B 3C 4D with size 3 give
     * "1a2b3c". A size larger than the array makes arraycopy throw IndexOutOfBoundsException, and
     * a negative size throws NegativeArraySizeException.
     */
    public static String fileHead(final byte[] sourceBytes, final int fileHeadByteSize) {
        final byte[] targetBytes = new byte[fileHeadByteSize];
        System.arraycopy(sourceBytes, 0, targetBytes, 0, targetBytes.length);
        return Hex.encodeHexString(targetBytes);
    }

}
