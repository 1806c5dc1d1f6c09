/*
 * Resizes an image file to a given width and height and writes it to a target path. Every String
 * or File overload ends in the File, File, cover form. FileCoverUtil first decides whether the
 * target may be replaced. The source is then read, redrawn by ImageDrawUtil and written in the
 * format named by the target's suffix.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.io.File;

import javax.imageio.ImageIO;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.util.FileCoverUtil;
import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;

public abstract class ImageZipUtil {

    /**
     * False keeps an existing target untouched unless a caller asks to overwrite.
     */
    private static final boolean DEFAULT_COVER = false;

    public static boolean zip(final String source, final String target, final int width, final int height) {
        return zip(source, target, width, height, DEFAULT_COVER);
    }

    public static boolean zip(final String source, final String target, int width, int height, final boolean cover) {
        return zip(new File(source), new File(target), width, height, cover);
    }

    public static boolean zip(final File source, final String target, final int width, final int height) {
        return zip(source, target, width, height, DEFAULT_COVER);
    }

    public static boolean zip(final File source, final String target, int width, int height, final boolean cover) {
        return zip(source, new File(target), width, height, cover);
    }

    public static boolean zip(final String source, final File target, final int width, final int height) {
        return zip(source, target, width, height, DEFAULT_COVER);
    }

    public static boolean zip(final String source, final File target, int width, int height, final boolean cover) {
        return zip(new File(source), target, width, height, cover);
    }

    public static boolean zip(final File source, final File target, final int width, final int height) {
        return zip(source, target, width, height, DEFAULT_COVER);
    }

    public static boolean zip(final File source, final File target, final int width, final int height, final boolean cover) {
        // When cover is false and EmptyUtil reports the target as not null, nothing is read or
        // written. Otherwise the old target is deleted and its parent folder is created first.
        if (FileCoverUtil.needCover(target, cover)) {
            try {
                return ImageIO.write(ImageDrawUtil.drawBufferedImage(ImageIO.read(source), width, height), FileFormatUtil.formatBySuffix(target), target);
            } catch (final Exception e) {
                //异常信息打印
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
        // A skipped target returns true; a write returns false when no writer takes the format.
        return true;
    }

}
