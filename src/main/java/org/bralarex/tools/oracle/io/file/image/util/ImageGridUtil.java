/*
 * Tiles up to max pictures into one square canvas of logoSize pixels and writes it to the target
 * file. The public draw gathers decoded images from the ImageGridParam's sources, trims the list
 * and fills the background. It then works out a square-ish grid, scales each picture to a tile
 * through ImageDrawUtil, and copies each tile's pixels into place with the private draw. The first
 * row holds any remainder and is centered; later rows are full and start one gap from the left
 * edge.
 */
package org.bralarex.tools.oracle.io.file.image.util;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.image.param.ImageGridParam;
import org.bralarex.tools.oracle.io.file.util.FileCoverUtil;
import org.bralarex.tools.oracle.io.file.util.FileFormatUtil;

/**
 * <p> <code>ImageGridUtil</code> </p>
 * 图片拼接
 */
public abstract class ImageGridUtil {
    public static void draw(List<String> imagePaths, String imagePath) {
        draw(new ImageGridParam(imagePaths, imagePath));
    }
    public static void draw(List<String> imagePaths, File image) {
        draw(new ImageGridParam(imagePaths, image));
    }
    public static void draw(List<String> imagePaths, int logoSize, Color color, int space, int max, String imagePath) {
        draw(new ImageGridParam(imagePaths, logoSize, color, space, max, imagePath));
    }
    public static void draw(List<String> imagePaths, int logoSize, Color color, int space, int max, File image) {
        draw(new ImageGridParam(imagePaths, logoSize, color, space, max, image));
    }

    public static void draw(ImageGridParam imageGridParam) {
        // Work happens only when an output path or File is set and needCover allows writing to it;
        // otherwise the call returns without touching the param.
        if((EmptyUtil.isNotNull(imageGridParam.getImagePath()) && FileCoverUtil.needCover(imageGridParam.getImagePath(), imageGridParam.isCover())) || (NullUtil.isNotNull(imageGridParam.getImage()) && FileCoverUtil.needCover(imageGridParam.getImage(), imageGridParam.isCover()))) {
            try {
                // 将所有图片添加进入列表
                if(EmptyUtil.isNotNull(imageGridParam.getImagePaths())){
                    for(String imagePath : imageGridParam.getImagePaths()){
                        imageGridParam.getImages().add(new File(imagePath));
                    }
                }

                if(EmptyUtil.isNotNull(imageGridParam.getImages())){
                    for(File image : imageGridParam.getImages()){
                        imageGridParam.getImageBufferedImages().add(ImageIO.read(image));
                    }
                }

                if(EmptyUtil.isNotNull(imageGridParam.getImageUrlPaths())){
                    for(String imageUrlPath : imageGridParam.getImageUrlPaths()){
                        imageGridParam.getImageUrls().add(new URL(imageUrlPath));
                    }
                }

                if(EmptyUtil.isNotNull(imageGridParam.getImageUrls())){
                    for(URL imageUrl : imageGridParam.getImageUrls()){
                        imageGridParam.getImageBufferedImages().add(ImageIO.read(imageUrl));
                    }
                }

                // 限制列表中图片数量
                if (imageGridParam.getImageBufferedImages().size() > imageGridParam.getMax()) {
                    List<BufferedImage> imageBufferedImages = new ArrayList<BufferedImage>();
                    for (int            i                   = 0; i < imageGridParam.getMax(); i++) {
                        imageBufferedImages.add(imageGridParam.getImageBufferedImages().get(i));
                    }
                    imageGridParam.setImageBufferedImages(imageBufferedImages);
                }

                // 生成画布
                BufferedImage template = new BufferedImage(imageGridParam.getLogoSize(), imageGridParam.getLogoSize(), BufferedImage.TYPE_INT_RGB);
                // Fills the canvas pixel by pixel with the background color, since a new
                // TYPE_INT_RGB image is otherwise black.
                for(int i = 0; i < template.getWidth(); i++){
                    for(int j = 0; j < template.getHeight(); j++){
                        template.setRGB(i, j, imageGridParam.getColor().getRGB());
                    }
                }

                // Traced for 5 images with defaults: columnCount = ceil(sqrt(5)) = 3, gridSize =
                // (340 - 4 * 10) / 3 = 100, rowCount = ceil(5 / 3) = 2, and positionY = (340 - (2
                // * 100 + 10)) / 2 = 65, which centers the rows vertically. With no images,
                // columnCount is 0 and the gridSize division throws ArithmeticException, which the
                // catch wraps.
                int columnCount = (int) Math.ceil(Math.sqrt(imageGridParam.getImageBufferedImages().size()));
                int gridSize    = (imageGridParam.getLogoSize() - (columnCount + 1) * imageGridParam.getSpace()) / columnCount;
                int rowCount = (int) Math.ceil(imageGridParam.getImageBufferedImages().size() / 1.0 / columnCount);
                int positionY = (imageGridParam.getLogoSize() - (rowCount * gridSize + (rowCount - 1) * imageGridParam.getSpace())) / 2;

                int index = 0;
                for(int row = 0; row < rowCount; row ++){
                    if(row == 0){
                        // The first row takes what is left after filling the other rows, 5 - 3 * 1
                        // = 2 here, and is centered: x = (340 - (2 * 100 + 10)) / 2 + c * 110,
                        // giving 65 and 175.
                        int tempColumnCount = imageGridParam.getImageBufferedImages().size() - columnCount * (rowCount - 1);
                        for(int tempColumn = 0; tempColumn < tempColumnCount; tempColumn ++){
                            int tempPositionX = (imageGridParam.getLogoSize() - (tempColumnCount * gridSize + (tempColumnCount - 1) * imageGridParam.getSpace())) / 2 + tempColumn * (gridSize + imageGridParam.getSpace());
                            int tempPositionY = positionY;
                            draw(tempPositionX, tempPositionY, template, ImageDrawUtil.drawBufferedImage(imageGridParam.getImageBufferedImages().get(index ++), gridSize, gridSize));
                        }
                    }else{
                        for(int column = 0; column < columnCount; column ++){
                            // Full rows start one gap in: x = 10 + c * 110 gives 10, 120 and 230,
                            // and row 1 sits at y = 65 + 110 = 175.
                            int tempPositionX = imageGridParam.getSpace() + column * (gridSize + imageGridParam.getSpace());
                            int tempPositionY = positionY + row * (gridSize + imageGridParam.getSpace());
                            draw(tempPositionX, tempPositionY, template, ImageDrawUtil.drawBufferedImage(imageGridParam.getImageBufferedImages().get(index ++), gridSize, gridSize));
                        }
                    }

                }

                // imagePath takes precedence: when set, it replaces any File in the param, and the
                // write format comes from that file's suffix.
                if(NullUtil.isNotNull(imageGridParam.getImagePath())){
                    imageGridParam.setImage(new File(imageGridParam.getImagePath()));
                }

                // No writer for the suffix's format writes nothing, which is raised like any failure.
                if(!ImageIO.write(template, FileFormatUtil.formatBySuffix(imageGridParam.getImage()), imageGridParam.getImage())){
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such Image Writer Cause Exception."));
                }
            }catch (Exception e){
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }

        }
    }

    /**
     * Copies source pixels one by one into target with the top-left corner at (startX, startY).
     * setRGB throws ArrayIndexOutOfBoundsException for points outside target, so every tile must
     * lie inside the canvas.
     */
    private static void draw(int startX, int startY, BufferedImage target, BufferedImage source) {
        int tempPositionY = startY;
        for(int y = 0; y < source.getHeight(); y ++){
            int tempPositionX = startX;
            for(int x = 0; x < source.getWidth(); x ++){
                target.setRGB(tempPositionX, tempPositionY, source.getRGB(x, y));
                tempPositionX ++;
            }
            tempPositionY ++;
        }
    }
}
