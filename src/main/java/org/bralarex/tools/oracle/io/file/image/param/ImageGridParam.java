/*
 * Carries the inputs and layout settings for ImageGridUtil.draw, which tiles several pictures into
 * one square image and writes it to disk. Pictures can come as path strings, File objects, URL
 * strings, URL objects or already decoded images. draw turns the first four into decoded images by
 * appending to the lists here, so those lists are working state as well as input. logoSize, space
 * and max set the canvas side, the gap between tiles and how many pictures are used; imagePath or
 * image names the output, and cover is passed to the overwrite check.
 */
package org.bralarex.tools.oracle.io.file.image.param;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * All five lists start as separate empty ArrayLists for each instance. draw calls add on images,
 * imageUrls and imageBufferedImages, so any list put there through a constructor or setter must
 * accept add. Running draw twice on one instance reads the same sources again and appends
 * duplicates. The defaults lay out 9 pictures on a 340 pixel canvas as three 100 pixel tiles per
 * row with 10 pixel gaps: (340 - 4 * 10) / 3 = 100.
 */
public class ImageGridParam implements Serializable {
    /** 基本图片路径列表，可为空 */
    private List<String>         imagePaths = new ArrayList<String>();
    /** 基本图片列表，可为空 */
    private List<File>           images = new ArrayList<File>();
    /** 网络图片路径列表，可为空 */
    private List<String>         imageUrlPaths = new ArrayList<String>();
    /** 网络图片列表，可为空 */
    private List<URL>            imageUrls = new ArrayList<URL>();
    /** 图片缓冲流列表，可为空 */
    private List<BufferedImage>  imageBufferedImages = new ArrayList<BufferedImage>();

    /** logo 尺寸 */
    private int                  logoSize = 340;
    /** logo 颜色 */
    private Color                color = new Color(219, 223, 225);
    /** logo 图片间距 */
    private int                  space = 10;
    /** 图片最大使用数量 */
    private int                  max = 9;
    /** 保存路径 */
    private String               imagePath;
    /** 保存文件 */
    private File                 image;
    /** 是否覆盖文件 */
    private boolean              cover;

    /**
     * These path-list constructors replace only imagePaths; the other source lists stay fresh and
     * empty, and the layout fields keep their defaults.
     */
    public ImageGridParam(List<String> imagePaths, String imagePath) {
        this.imagePaths = imagePaths;
        this.imagePath = imagePath;
    }
    public ImageGridParam(List<String> imagePaths, String imagePath, boolean cover) {
        this.imagePaths = imagePaths;
        this.imagePath = imagePath;
        this.cover = cover;
    }
    public ImageGridParam(List<String> imagePaths, File image) {
        this.imagePaths = imagePaths;
        this.image = image;
    }
    public ImageGridParam(List<String> imagePaths, File image, boolean cover) {
        this.imagePaths = imagePaths;
        this.image = image;
        this.cover = cover;
    }
    /**
     * logoSize must exceed (columns + 1) * space, or the tile size computed by draw drops to zero
     * or below, which the BufferedImage constructor rejects with IllegalArgumentException.
     */
    public ImageGridParam(List<String> imagePaths, int logoSize, Color color, int space, int max, String imagePath) {
        this.imagePaths = imagePaths;
        this.logoSize = logoSize;
        this.color = color;
        this.space = space;
        this.max = max;
        this.imagePath = imagePath;
    }
    public ImageGridParam(List<String> imagePaths, int logoSize, Color color, int space, int max, String imagePath, boolean cover) {
        this.imagePaths = imagePaths;
        this.logoSize = logoSize;
        this.color = color;
        this.space = space;
        this.max = max;
        this.imagePath = imagePath;
        this.cover = cover;
    }
    public ImageGridParam(List<String> imagePaths, int logoSize, Color color, int space, int max, File image) {
        this.imagePaths = imagePaths;
        this.logoSize = logoSize;
        this.color = color;
        this.space = space;
        this.max = max;
        this.image = image;
    }
    public ImageGridParam(List<String> imagePaths, int logoSize, Color color, int space, int max, File image, boolean cover) {
        this.imagePaths = imagePaths;
        this.logoSize = logoSize;
        this.color = color;
        this.space = space;
        this.max = max;
        this.image = image;
        this.cover = cover;
    }

    public ImageGridParam() {}
    /**
     * Stores every list by reference, so draw's appends show up in the caller's own lists. When
     * both imagePath and image are set, imagePath wins, because draw replaces image with a File
     * built from imagePath.
     */
    public ImageGridParam(final List<String> imagePaths, final List<File> images, final List<String> imageUrlPaths, final List<URL> imageUrls, final List<BufferedImage> imageBufferedImages, final int logoSize, final Color color, final int space, final int max, final String imagePath, final File image, final boolean cover) {
        this.imagePaths = imagePaths;
        this.images = images;
        this.imageUrlPaths = imageUrlPaths;
        this.imageUrls = imageUrls;
        this.imageBufferedImages = imageBufferedImages;
        this.logoSize = logoSize;
        this.color = color;
        this.space = space;
        this.max = max;
        this.imagePath = imagePath;
        this.image = image;
        this.cover = cover;
    }

    // get
    public List<String> getImagePaths() {
        return imagePaths;
    }
    public List<File> getImages() {
        return images;
    }
    public List<String> getImageUrlPaths() {
        return imageUrlPaths;
    }
    public List<URL> getImageUrls() {
        return imageUrls;
    }
    public List<BufferedImage> getImageBufferedImages() {
        return imageBufferedImages;
    }
    public int getLogoSize() {
        return logoSize;
    }
    public Color getColor() {
        return color;
    }
    public int getSpace() {
        return space;
    }
    public int getMax() {
        return max;
    }
    public String getImagePath() {
        return imagePath;
    }
    /**
     * After a draw call where imagePath was set, this returns the File built from that path rather
     * than the one given.
     */
    public File getImage() {
        return image;
    }
    public boolean isCover() {
        return cover;
    }

    // set
    public void setImagePaths(final List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }
    public void setImages(final List<File> images) {
        this.images = images;
    }
    public void setImageUrlPaths(final List<String> imageUrlPaths) {
        this.imageUrlPaths = imageUrlPaths;
    }
    public void setImageUrls(final List<URL> imageUrls) {
        this.imageUrls = imageUrls;
    }
    /**
     * draw replaces this list with a new one holding only the first max images when it gathered
     * more than max.
     */
    public void setImageBufferedImages(final List<BufferedImage> imageBufferedImages) {
        this.imageBufferedImages = imageBufferedImages;
    }
    public void setLogoSize(final int logoSize) {
        this.logoSize = logoSize;
    }
    public void setColor(final Color color) {
        this.color = color;
    }
    public void setSpace(final int space) {
        this.space = space;
    }
    /**
     * Caps how many decoded images draw uses. Extras are dropped from the end, and the order kept
     * is: images already in imageBufferedImages before draw, then files, then URLs.
     */
    public void setMax(final int max) {
        this.max = max;
    }
    public void setImagePath(final String imagePath) {
        this.imagePath = imagePath;
    }
    public void setImage(final File image) {
        this.image = image;
    }
    public void setCover(final boolean cover) {
        this.cover = cover;
    }
}
