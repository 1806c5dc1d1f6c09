package org.bralarex.tools.google.barcode.model;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

/**
 * The type Bar code param.
 *
 * BarCode Model Param Java Bean Class
 */
public class BarCodeParam implements Serializable {

    /**
     * The integer front Color
     */
    private int frontColor = 0xFF000000;

    /**
     * The integer back Color
     */
    private int behindColor = 0xFFFFFFFF;

    /**
     * The Barcode String Content
     */
    private String content;

    /**
     * The barcodeFormat
     *
     * @see com.google.zxing.BarcodeFormat
     *
     * The Simple Generated Barcode Is Processed To QR_CODE(二维码) Barcode
     */
    private BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;

    /**
     * The Barcode Image Pixel Lattice Width Unit
     */
    private int width = 400;

    /**
     * The Barcode Image Pixel Lattice Height Unit
     */
    private int height = width;

    /**
     * The encodeHintType
     *
     * @see com.google.zxing.EncodeHintType
     *
     * The Set Barcode Image Parameter Type
     */
    private Map <EncodeHintType, Object> encodeHintTypes = new HashMap <EncodeHintType, Object>() {{
        put(EncodeHintType.CHARACTER_SET, CharsetNameEnum.UTF_8.getValue());
        put(EncodeHintType.MARGIN, 0);
    }};

    /**
     * The String Generated Image Type
     * <p>
     * e.g. jpg png gif
     */
    private String fileFormat = "jpg";

    /**
     * The BufferedImage
     */
    private BufferedImage bufferedImage;

    /**
     * The ByteArrayOutputStream
     */
    private ByteArrayOutputStream byteArrayOutputStream;

    /**
     * The Byte Array
     */
    private byte[] bytes;

    /**
     * The File
     */
    private String file;

    /**
     * Instantiates a new Bar code param.
     *
     * @param content the content
     */
    public BarCodeParam(final String content) {
        this.content = content;
    }

    /**
     * Instantiates a new Bar code param.
     *
     * @param content the content
     * @param file    the file
     */
    public BarCodeParam(final String content, final String file) {
        this.content = content;
        this.file = file;
    }

    /**
     * Instantiates a new Bar code param.
     */
    public BarCodeParam() {
    }

    /**
     * Instantiates a new Bar code param.
     *
     * @param frontColor           the front color
     * @param behindColor          the behind color
     * @param content              the content
     * @param barcodeFormat        the barcode format
     * @param width                the width
     * @param height               the height
     * @param encodeHintTypes      the encode hint types
     * @param fileFormat           the file format
     * @param bufferedImage        the buffered image
     * @param byteArrayOutputStream the byte array output stream
     * @param bytes                the bytes
     * @param file                 the file
     */
    public BarCodeParam(
            final int frontColor,
            final int behindColor,
            final String content,
            final BarcodeFormat barcodeFormat, final int width, final int height,
            final Map <EncodeHintType, Object> encodeHintTypes, final String fileFormat,
            final BufferedImage bufferedImage, final ByteArrayOutputStream byteArrayOutputStream,
            final byte[] bytes, final String file) {
        this.frontColor = frontColor;
        this.behindColor = behindColor;
        this.content = content;
        this.barcodeFormat = barcodeFormat;
        this.width = width;
        this.height = height;
        this.encodeHintTypes = encodeHintTypes;
        this.fileFormat = fileFormat;
        this.bufferedImage = bufferedImage;
        this.byteArrayOutputStream = byteArrayOutputStream;
        this.bytes = bytes;
        this.file = file;
    }

    /**
     * Gets front color.
     *
     * @return the front color
     */
    public int getFrontColor() {
        return frontColor;
    }

    /**
     * Gets behind color.
     *
     * @return the behind color
     */
    public int getBehindColor() {
        return behindColor;
    }

    /**
     * Gets content.
     *
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * Gets barcode format.
     *
     * @return the barcode format
     */
    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }

    /**
     * Gets width.
     *
     * @return the width
     */
    public int getWidth() {
        return width;
    }

    /**
     * Gets height.
     *
     * @return the height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Gets encode hint types.
     *
     * @return the encode hint types
     */
    public Map <EncodeHintType, Object> getEncodeHintTypes() {
        return encodeHintTypes;
    }

    /**
     * Gets file format.
     *
     * @return the file format
     */
    public String getFileFormat() {
        return fileFormat;
    }

    /**
     * Gets buffered image.
     *
     * @return the buffered image
     */
    public BufferedImage getBufferedImage() {
        return bufferedImage;
    }

    /**
     * Gets byte array output stream.
     *
     * @return the byte array output stream
     */
    public ByteArrayOutputStream getByteArrayOutputStream() {
        return byteArrayOutputStream;
    }

    /**
     * Get bytes byte [ ].
     *
     * @return the byte [ ]
     */
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Gets file.
     *
     * @return the file
     */
    public String getFile() {
        return file;
    }

    /**
     * Sets front color.
     *
     * @param frontColor the front color
     */
    public void setFrontColor(final int frontColor) {
        this.frontColor = frontColor;
    }

    /**
     * Sets behind color.
     *
     * @param behindColor the behind color
     */
    public void setBehindColor(final int behindColor) {
        this.behindColor = behindColor;
    }

    /**
     * Sets content.
     *
     * @param content the content
     */
    public void setContent(final String content) {
        this.content = content;
    }

    /**
     * Sets barcode format.
     *
     * @param barcodeFormat the barcode format
     */
    public void setBarcodeFormat(final BarcodeFormat barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    /**
     * Sets width.
     *
     * @param width the width
     */
    public void setWidth(final int width) {
        this.width = width;
    }

    /**
     * Sets height.
     *
     * @param height the height
     */
    public void setHeight(final int height) {
        this.height = height;
    }

    /**
     * Sets encode hint types.
     *
     * @param encodeHintTypes the encode hint types
     */
    public void setEncodeHintTypes(final Map <EncodeHintType, Object> encodeHintTypes) {
        this.encodeHintTypes = encodeHintTypes;
    }

    /**
     * Sets file format.
     *
     * @param fileFormat the file format
     */
    public void setFileFormat(final String fileFormat) {
        this.fileFormat = fileFormat;
    }

    /**
     * Sets buffered image.
     *
     * @param bufferedImage the buffered image
     */
    public void setBufferedImage(final BufferedImage bufferedImage) {
        this.bufferedImage = bufferedImage;
    }

    /**
     * Sets byte array output stream.
     *
     * @param byteArrayOutputStream the byte array output stream
     */
    public void setByteArrayOutputStream(final ByteArrayOutputStream byteArrayOutputStream) {
        this.byteArrayOutputStream = byteArrayOutputStream;
    }

    /**
     * Set bytes.
     *
     * @param bytes the byte [ ]
     */
    public void setBytes(final byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Sets file.
     *
     * @param file the file
     */
    public void setFile(final String file) {
        this.file = file;
    }
}
