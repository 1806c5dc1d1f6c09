/*
 * Reads one pixel from an image file and splits its packed colour into red, green and blue values
 * from 0 to 255. The String overload only wraps the path in a File.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.io.File;

import javax.imageio.ImageIO;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.image.model.Point;

public abstract class ImagePixelUtil {

    public static int[] rgb(final String image, final Point point) {
        return rgb(new File(image), point);
    }

    public static int[] rgb(final File image, final Point point) {
        try {
            final int[] array = new int[3];
            final int rgb = ImageIO.read(image).getRGB(point.getX(), point.getY());
            // Alpha bits are dropped: for example 0xFF336699 gives [0x33, 0x66, 0x99], that is
            // [51, 102, 153].
            array[0] = (rgb & 0xff0000) >> 16;
            array[1] = (rgb & 0xff00) >> 8;
            array[2] = rgb & 0xff;
            return array;
        } catch (final Exception e) {
            //异常信息打印
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

}
