/*
 * Renders a verification-code image and returns whatever the callback returns after receiving the
 * code text and the image. The canvas is filled with the background color and random noise lines
 * are drawn over it. Then charCount characters are picked at random; each is drawn in its own
 * horizontal slot in a random color and appended to the code string. The convenience overloads
 * build an ImageCodeParam with its defaults.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.io.file.image.callback.ImageCodeCallback;
import org.bralarex.tools.oracle.io.file.image.param.ImageCodeParam;
import org.bralarex.tools.oracle.random.RandomUtil;

/**
 * <p> <code>ImageCodeUtil</code> </p>
 * 验证字符工具类
 */
public abstract class ImageCodeUtil {
    private static final Logger log = LoggerFactory.getLogger(ImageCodeUtil.class);
    public static Object draw(ImageCodeCallback imageCodeCallback) {
        return draw(new ImageCodeParam(imageCodeCallback));
    }
    public static Object draw(int width, int height, ImageCodeCallback imageCodeCallback) {
        return draw(new ImageCodeParam(width, height, imageCodeCallback));
    }

    public static Object draw(ImageCodeParam imageCodeParam) {
        StringBuilder imageCode = new StringBuilder();
        BufferedImage bufferedImage = new BufferedImage(imageCodeParam.getWidth(), imageCodeParam.getHeight(), BufferedImage.TYPE_INT_RGB);

        Graphics graphics = bufferedImage.getGraphics();
        graphics.setColor(imageCodeParam.getColor());
        graphics.fillRect(0, 0, imageCodeParam.getWidth(), imageCodeParam.getHeight());
        graphics.setFont(imageCodeParam.getLineFont());
        for (int i = 0; i < imageCodeParam.getLineCount(); i++) {
            graphics.setColor(RandomUtil.randomInArray(imageCodeParam.getLineColors()));
            graphics.drawLine(RandomUtil.randomInt(imageCodeParam.getWidth()), RandomUtil.randomInt(imageCodeParam.getHeight()), RandomUtil.randomInt(imageCodeParam.getWidth()), RandomUtil.randomInt(imageCodeParam.getHeight()));
        }
        graphics.setFont(imageCodeParam.getCharFont());
        // Each character gets a slot of width / charCount pixels, 200 / 4 = 50 with defaults, and
        // charCount 0 throws ArithmeticException here. The vertical room is the height minus the
        // font size, 80 - 40 = 40.
        int              tempWidth  = imageCodeParam.getWidth() / imageCodeParam.getCharCount();
        int              tempHeight = imageCodeParam.getHeight() - imageCodeParam.getCharFont().getSize();
        for (int i          = 0; i < imageCodeParam.getCharCount(); i++) {
            graphics.setColor(RandomUtil.randomInArray(imageCodeParam.getCharColors()));
            String imageCodeChar = RandomUtil.randomInArray(imageCodeParam.getChars());
            imageCode.append(imageCodeChar);
            // x is the slot start plus randomInt(slot width - font size), so with defaults slot i
            // starts at i * 50 with randomInt(10) added. y is the baseline: the font size plus
            // randomInt(40).
            graphics.drawString(imageCodeChar, i * tempWidth + RandomUtil.randomInt(tempWidth - imageCodeParam.getCharFont().getSize()), RandomUtil.randomInt(tempHeight) + imageCodeParam.getCharFont().getSize());
        }
        // The graphics context is released before the callback runs, so the callback gets the
        // finished image.
        graphics.dispose();
        return imageCodeParam.getImageCodeCallback().service(imageCode.toString(), bufferedImage);
    }
}
