/*
 * Crops a rectangle out of an image file and writes it to another file. The reader is picked by
 * the source's suffix and the writer format by the target's suffix. All overloads turn String
 * paths into Files and default cover to false before reaching the full method. The overwrite
 * decision is left to FileCoverUtil.needCover, and any failure while reading or writing is
 * rethrown as a RuntimeException built from ExceptionPrintUtil's model.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.awt.Rectangle;
import java.io.Closeable;
import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.image.model.Point;
import org.bralarex.tools.oracle.io.file.util.FileCoverUtil;
import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;

/**
 * <p> <code>ImageCutUtil</code> </p>
 * 图片切割工具类
 */
public abstract class ImageCutUtil {
    private static final boolean DEFAULT_COVER = false;
    public static boolean cut(String sourceImage, String targetImage, Point fromPoint, Point toPoint) {
        return cut(sourceImage, targetImage, fromPoint, toPoint, DEFAULT_COVER);
    }
    public static boolean cut(String sourceImage, String targetImage, Point fromPoint, Point toPoint, boolean cover) {
        return cut(new File(sourceImage), new File(targetImage), fromPoint, toPoint, cover);
    }
    public static boolean cut(File sourceImage, String targetImage, Point fromPoint, Point toPoint) {
        return cut(sourceImage, targetImage, fromPoint, toPoint, DEFAULT_COVER);
    }
    public static boolean cut(File sourceImage, String targetImage, Point fromPoint, Point toPoint, boolean cover) {
        return cut(sourceImage, new File(targetImage), fromPoint, toPoint, cover);
    }
    public static boolean cut(String sourceImage, File targetImage, Point fromPoint, Point toPoint) {
        return cut(sourceImage, targetImage, fromPoint, toPoint, DEFAULT_COVER);
    }
    public static boolean cut(String sourceImage, File targetImage, Point fromPoint, Point toPoint, boolean cover) {
        return cut(new File(sourceImage), targetImage, fromPoint, toPoint, cover);
    }
    public static boolean cut(File sourceImage, File targetImage, Point fromPoint, Point toPoint) {
        return cut(sourceImage, targetImage, fromPoint, toPoint, DEFAULT_COVER);
    }

    public static boolean cut(File sourceImage, File targetImage, Point fromPoint, Point toPoint, boolean cover) {
        // When needCover says not to write, nothing is done and the method still returns true;
        // a write returns false when no writer takes the target's format.
        if (FileCoverUtil.needCover(targetImage, cover)) {
            ImageReader imageReader = null;
            try {
                // Takes the first registered reader for the suffix-derived format name; if none
                // exists, next() throws NoSuchElementException, which the catch wraps.
                imageReader = ImageIO.getImageReadersByFormatName(FileFormatUtil.formatBySuffix(sourceImage)).next();
                imageReader.setInput(IOOpenUtil.initImageInputStream(sourceImage), true);

                ImageReadParam imageReadParam = imageReader.getDefaultReadParam();
                // Rectangle takes x, y, width and height, so toPoint's x and y become the crop's
                // width and height measured from fromPoint. For from (10, 20) and to (100, 50) the
                // region covers x 10 to 109 and y 20 to 69.
                imageReadParam.setSourceRegion(new Rectangle(fromPoint.getX(), fromPoint.getY(), toPoint.getX(), toPoint.getY()));
                return ImageIO.write(imageReader.read(0, imageReadParam), FileFormatUtil.formatBySuffix(targetImage), targetImage);
            }catch (Exception e){
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            } finally {
                if (imageReader != null) {
                    IOCloseUtil.closeable((Closeable) imageReader.getInput());
                    imageReader.dispose();
                }
            }
        }
        return true;
    }
}
