/*
 * Holds the settings that ImageCodeUtil.draw reads to render a verification-code image: the canvas
 * size and background, how many noise lines to draw and with which font and colors, and how many
 * characters to pick from a character pool and with which font and colors. Every value has a
 * default, so the one-argument constructor only has to supply the callback. That callback receives
 * the finished code and image from draw. Getters and setters expose each field directly, with no
 * checks and no copying of arrays.
 */
package org.bralarex.tools.oracle.io.file.image.param;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

import org.bralarex.tools.oracle.io.file.image.callback.ImageCodeCallback;

/**
 * Field initializers run before any constructor body, so both fonts are sized from the default 200
 * by 80 canvas. The line font gets min(min(200, 80), 12) = 12 and the char font gets min(min(200 /
 * 4, 80), 40) = 40, even when the width and height constructor is used. charColors starts as the
 * same array object as lineColors, so changing an element of one changes the other until a setter
 * replaces it. The character pool has 41 entries; the trailing comma adds none.
 */
public class ImageCodeParam implements Serializable {
    /** 宽度 */
    private int width  = 200;
    /** 高度 */
    private int height = 80;
    /** 背景色 */
    private Color color = new Color(0xF8F8F8);

    /** 线个数 */
    private int lineCount   = 10;
    /** 线字体 */
    private Font lineFont   = new Font(Font.DIALOG_INPUT
            , Font.PLAIN
            , Math.min(Math.min(width, height), 12));
    /** 线颜色 */
    private Color[] lineColors = new Color[]{Color.BLUE
            ,Color.GRAY
            ,Color.RED
            ,Color.BLACK};

    /** 字符个数 */
    private int charCount   = 4;
    /** 字符字体 */
    private Font charFont   = new Font(Font.DIALOG_INPUT
            , Font.BOLD
            , Math.min(Math.min(width / charCount, height), 40));
    /** 字符颜色 */
    private Color[] charColors = lineColors;
    /** 字符 */
    private String[] chars = {"a", "b", "c", "d", "e", "f", "g", "h", "k", "m", "n", "r", "s", "t", "w", "x", "y", "A", "B", "C", "D", "E", "F", "G", "H", "K", "M", "N", "R", "S", "T", "W", "X", "Y", "3", "4", "5", "6", "7", "8"
            , "9",};
    /** 回调接口 */
    private ImageCodeCallback imageCodeCallback;

    /**
     * Keeps every default; only the callback that receives the code and image is set.
     */
    public ImageCodeParam(ImageCodeCallback imageCodeCallback) {
        this.imageCodeCallback = imageCodeCallback;
    }
    /**
     * Sets only the canvas size, while the fonts keep the sizes computed from the defaults, so a
     * narrow canvas can leave a character slot (width / charCount) smaller than the 40-point char
     * font.
     */
    public ImageCodeParam(int width, int height, ImageCodeCallback imageCodeCallback) {
        this.width = width;
        this.height = height;
        this.imageCodeCallback = imageCodeCallback;
    }

    /**
     * Leaves the callback null, so one must be set before draw, which calls service on it without
     * a null check.
     */
    public ImageCodeParam() {}
    /**
     * Takes every setting as given and stores the arrays by reference; charCount must not be zero
     * because draw divides the width by it.
     */
    public ImageCodeParam(final int width, final int height, final Color color, final int lineCount, final Font lineFont, final Color[] lineColors, final int charCount, final Font charFont, final Color[] charColors, final String[] chars, final ImageCodeCallback imageCodeCallback) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.lineCount = lineCount;
        this.lineFont = lineFont;
        this.lineColors = lineColors;
        this.charCount = charCount;
        this.charFont = charFont;
        this.charColors = charColors;
        this.chars = chars;
        this.imageCodeCallback = imageCodeCallback;
    }

    // get
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public Color getColor() {
        return color;
    }
    public int getLineCount() {
        return lineCount;
    }
    public Font getLineFont() {
        return lineFont;
    }
    public Color[] getLineColors() {
        return lineColors;
    }
    public int getCharCount() {
        return charCount;
    }
    public Font getCharFont() {
        return charFont;
    }
    public Color[] getCharColors() {
        return charColors;
    }
    public String[] getChars() {
        return chars;
    }
    public ImageCodeCallback getImageCodeCallback() {
        return imageCodeCallback;
    }

    // set
    public void setWidth(final int width) {
        this.width = width;
    }
    public void setHeight(final int height) {
        this.height = height;
    }
    public void setColor(final Color color) {
        this.color = color;
    }
    public void setLineCount(final int lineCount) {
        this.lineCount = lineCount;
    }
    public void setLineFont(final Font lineFont) {
        this.lineFont = lineFont;
    }
    public void setLineColors(final Color[] lineColors) {
        this.lineColors = lineColors;
    }
    public void setCharCount(final int charCount) {
        this.charCount = charCount;
    }
    public void setCharFont(final Font charFont) {
        this.charFont = charFont;
    }
    public void setCharColors(final Color[] charColors) {
        this.charColors = charColors;
    }
    public void setChars(final String[] chars) {
        this.chars = chars;
    }
    public void setImageCodeCallback(final ImageCodeCallback imageCodeCallback) {
        this.imageCodeCallback = imageCodeCallback;
    }
}
