/*
 * Writes bytes or an uploaded file to disk. Overloads build the File from a path string or from a
 * parent path plus a name, and use false as the cover flag when none is given. All of them end in
 * write(byte[], File, boolean), which returns the boolean from FileMakeUtil.serialize, and an
 * upload is first read whole into memory with getBytes.
 */
package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/**
 * 有关文件写出的工具类
 */
public abstract class FileWriteUtil {
    /**
     * Default for overloads without a cover argument; what false means for an existing file is
     * decided inside FileMakeUtil.serialize.
     */
    private static final boolean DEFAULT_COVER = false;

    public static boolean write(MultipartFile multipartFile, String path, String name) {
        return write(multipartFile, path, name, DEFAULT_COVER);
    }

    public static boolean write(MultipartFile multipartFile, String path, String name, boolean cover) {
        return write(multipartFile, new File(path, name), cover);
    }

    public static boolean write(MultipartFile multipartFile, String file) {
        return write(multipartFile, new File(file));
    }

    public static boolean write(MultipartFile multipartFile, String file, boolean cover) {
        return write(multipartFile, new File(file), cover);
    }

    public static boolean write(MultipartFile multipartFile, File file) {
        return write(multipartFile, file, DEFAULT_COVER);
    }

    public static boolean write(MultipartFile multipartFile, File file, boolean cover) {
        try {
            // getBytes loads the entire upload into one array; an exception from it, or one thrown
            // while writing, is rethrown as a RuntimeException.
            return write(multipartFile.getBytes(), file, cover);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    public static boolean write(byte[] bs, String path, String name) {
        return write(bs, path, name, DEFAULT_COVER);
    }

    public static boolean write(byte[] bs, String path, String name, boolean cover) {
        return write(bs, new File(path, name), cover);
    }

    public static boolean write(byte[] bs, String file) {
        return write(bs, file, DEFAULT_COVER);
    }

    public static boolean write(byte[] bs, String file, boolean cover) {
        return write(bs, new File(file), cover);
    }

    public static boolean write(byte[] bs, File file) {
        return write(bs, file, DEFAULT_COVER);
    }

    public static boolean write(byte[] bs, File file, boolean cover) {
        return FileMakeUtil.serialize(bs, file, cover);
    }
}
