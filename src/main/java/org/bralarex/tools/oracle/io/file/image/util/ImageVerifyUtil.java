/*
 * Decides whether a file is an image, either by the ending of its path or by its leading bytes.
 * The negated and String or File variants all delegate to these two base checks. The file-head
 * check runs the same suffix test on the format name detected from the bytes.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.io.File;

import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;

public abstract class ImageVerifyUtil {

    public static boolean isImageBySuffix(final File image) {
        return isImageBySuffix(image.getAbsolutePath());
    }

    public static boolean isNotImageBySuffix(final File image) {
        return !isImageBySuffix(image);
    }

    public static boolean isImageBySuffix(final String image) {
        // The match is case-sensitive and needs no dot, so "a.JPG" fails while "ajpg" passes.
        return image.endsWith("bmp") || image.endsWith("jpg") || image.endsWith("jpeg") || image.endsWith("png") || image.endsWith("gif");
    }

    public static boolean isNotImageBySuffix(final String image) {
        return !isImageBySuffix(image);
    }

    public static boolean isImageByFileHead(final String image) {
        return isImageByFileHead(new File(image));
    }

    public static boolean isNotImageByFileHead(final String image) {
        return !isImageByFileHead(image);
    }

    public static boolean isImageByFileHead(final File image) {
        return isImageBySuffix(String.valueOf(FileFormatUtil.formatByFileHead(image)));
    }

    public static boolean isNotImageByFileHead(final File image) {
        return !isImageByFileHead(image);
    }

}
