/*
 * Converts an image file to another format by decoding it with ImageIO and re-encoding it in the
 * format named by the target file's suffix. The overloads turn String paths into Files and default
 * cover to false, and the overwrite check is left to FileCoverUtil.needCover.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.io.File;

import javax.imageio.ImageIO;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.util.FileCoverUtil;
import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;

/**
 * <p> <code>ImageFormatUtil</code> </p>
 * 图片格式化工具类
 */
public abstract class ImageFormatUtil {
    private static final boolean DEFAULT_COVER = false;
    public static boolean format(String source, String target) {
        return format(source, target, DEFAULT_COVER);
    }
    public static boolean format(String source, String target, boolean cover) {
        return format(new File(source), new File(target), cover);
    }
    public static boolean format(File source, String target) {
        return format(source, target, DEFAULT_COVER);
    }
    public static boolean format(File source, String target, boolean cover) {
        return format(source, new File(target), cover);
    }
    public static boolean format(String source, File target) {
        return format(source, target, DEFAULT_COVER);
    }
    public static boolean format(String source, File target, boolean cover) {
        return format(new File(source), target, cover);
    }
    public static boolean format(File source, File target) {
        return format(source, target, DEFAULT_COVER);
    }

    public static boolean format(File source, File target, boolean cover) {
        // A skipped target returns true, so the result does not show that it was skipped; a write
        // returns false when no writer takes the image in the target's format.
        if (FileCoverUtil.needCover(target, cover)) {
            try {
                // ImageIO.read returns null when no reader handles the source, and ImageIO.write
                // then throws IllegalArgumentException, which the catch wraps in a
                // RuntimeException.
                return ImageIO.write(ImageIO.read(source), FileFormatUtil.formatBySuffix(target), target);
            }catch (Exception e){
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
        return true;

    }
}
