package org.bralarex.tools.oracle.io.file.util;

import java.io.File;

import org.springframework.web.multipart.MultipartFile;

/**
 * 文件后缀操作工具类
 */
public abstract class FileSuffixUtil {

    public static String suffix(MultipartFile multipartFile) {
        return suffix(multipartFile.getOriginalFilename());
    }

    /**
     * 根据文件对象返回文件的后缀
     */
    public static String suffix(File file) {
        return suffix(file.getAbsolutePath());
    }

    /**
     * 根据完整的文件名称(包含文件名的后缀),返回文件后缀
     */
    public static String suffix(String file) {
        // Only a dot after the last separator starts a suffix; without one the suffix is empty.
        final int index = file.lastIndexOf(".");
        return index > Math.max(file.lastIndexOf("/"), file.lastIndexOf("\\")) ? file.substring(index) : "";
    }
}
