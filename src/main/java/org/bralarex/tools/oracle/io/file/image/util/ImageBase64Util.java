/*
 * Reads an image file's bytes in full and returns them Base64-encoded with Apache Commons Codec;
 * the String overload only wraps the path in a File.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.io.File;

import org.apache.commons.codec.binary.Base64;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

/**
 * @description 图片工具类
 *
 */
public abstract class ImageBase64Util {
    /**
     * 图片转base64
     *
     * @param file 图片文件
     * @return String base64
     */
    public static String imageToBase64(String file) {
        return imageToBase64(new File(file));
    }

    /**
     * 图片转base64
     *
     * @param file 图片文件
     * @return String base64
     */
    public static String imageToBase64(File file) {
        // The whole file is held in memory as a byte array before encoding.
        return Base64.encodeBase64String(IOReadUtil.loopRead(IOOpenUtil.initBufferedInputStream(file)));
    }
}
