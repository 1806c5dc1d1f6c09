/*
 * Redraws an image scaled to a given width and height onto a new RGB image; the size defaults to
 * the source's own, so the one-argument overload makes an RGB copy.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.bralarex.tools.oracle.io.file.image.param.ImageDrawParam;

public abstract class ImageDrawUtil {
    public static BufferedImage drawBufferedImage(BufferedImage bufferedImage) {
        return drawBufferedImage(bufferedImage, bufferedImage.getWidth(), bufferedImage.getHeight());
    }
    public static BufferedImage drawBufferedImage(BufferedImage bufferedImage, int width, int height) {
        return drawBufferedImage(new ImageDrawParam(bufferedImage, width, height));
    }

    public static BufferedImage drawBufferedImage(ImageDrawParam imageDrawParam) {
        // TYPE_INT_RGB has no alpha channel and a new image starts with all pixels zero, so
        // transparent source pixels come out black.
        BufferedImage bufferedImage = new BufferedImage(imageDrawParam.getWidth(), imageDrawParam.getHeight(), BufferedImage.TYPE_INT_RGB);

        Graphics graphics = bufferedImage.getGraphics();
        graphics.drawImage(imageDrawParam.getBufferedImage(), 0, 0, imageDrawParam.getWidth(), imageDrawParam.getHeight(), null);

        graphics.dispose();
        return bufferedImage;
    }
}
