/*
 * The source image and the width and height that ImageDrawUtil draws it at.
 */
package org.bralarex.tools.oracle.io.file.image.param;

import java.awt.image.BufferedImage;
import java.io.Serializable;

/**
 * No setters exist, so an instance keeps the values its constructor received.
 */
public class ImageDrawParam implements Serializable {

    private BufferedImage bufferedImage;

    private int width;

    private int height;

    /**
     * The image reference is stored, not copied, and width and height are taken with no check for
     * zero or negative sizes.
     */
    public ImageDrawParam(BufferedImage bufferedImage, int width, int height) {
        this.bufferedImage = bufferedImage;
        this.width = width;
        this.height = height;
    }

    public BufferedImage getBufferedImage() {
        return bufferedImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
