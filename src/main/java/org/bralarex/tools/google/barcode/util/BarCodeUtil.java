package org.bralarex.tools.google.barcode.util;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.bralarex.tools.google.barcode.callback.BarCodeCallback;
import org.bralarex.tools.google.barcode.model.BarCodeParam;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;

/**
 * The Class BarCodeUtil.
 *
 * MultiFormatWriter BarCode Add MatrixToImageWriter BufferedImage Function Tool
 */
public abstract class BarCodeUtil {

    /**
     * Using The Above Tool Class To Generate The Method With The Content And Parameter Value drawObject(final BarCodeParam barCodeParam) To Return BufferedImage
     *
     * @param content The Barcode Content
     *
     * @return the bar code param holding the BufferedImage
     */
    public static BarCodeParam drawBufferedImage(final String content) {
        BarCodeParam barCodeParam = new BarCodeParam(content);
        drawBufferedImage(barCodeParam);
        return barCodeParam;
    }

    /**
     * Using The Above Tool Class To Generate The Method With The Content And Parameter Value drawObject(final BarCodeParam barCodeParam) To Set BufferedImage
     *
     * @param barCodeParam BarCode Model Param Java Bean Class
     */
    public static void drawBufferedImage(BarCodeParam barCodeParam) {
        drawObject(
                barCodeParam,
                (bitMatrix, matrixToImageConfig) -> {
                    try {
                        barCodeParam.setBufferedImage(MatrixToImageWriter.toBufferedImage(bitMatrix, matrixToImageConfig));
                    } catch (Exception e) {
                        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
                    }
                }
        );
    }

    /**
     * Using The Above Tool Class To Generate The Method With The Content And Parameter Value drawObject(final BarCodeParam barCodeParam) To Finish The File
     *
     * @param content The Barcode Content
     * @param file    File
     *
     * @return the bar code param
     */
    public static BarCodeParam drawFile(final String content, final String file) {
        BarCodeParam barCodeParam = new BarCodeParam(content, file);
        drawFile(barCodeParam);
        return barCodeParam;
    }

    /**
     * Using The Above Tool Class To Generate The Method With The Content And Parameter Value drawObject(final BarCodeParam barCodeParam) To Finish The File
     *
     * @param barCodeParam BarCode Model Param Java Bean Class
     */
    public static void drawFile(BarCodeParam barCodeParam) {
        drawObject(
                barCodeParam,
                (bitMatrix, matrixToImageConfig) -> {
                    try {
                        MatrixToImageWriter.writeToPath(
                                bitMatrix,
                                barCodeParam.getFileFormat(),
                                new File(
                                        barCodeParam.getFile()
                                ).toPath(),
                                matrixToImageConfig
                        );
                    } catch (Exception e) {
                        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
                    }
                }
        );
    }

    /**
     * Using The Above Tool Class To Generate The Method With The Content And Parameter Value drawObject(final BarCodeParam barCodeParam) To Finish ByteArrayOutputStream
     *
     * @see MatrixToImageWriter#writeToStream(BitMatrix, String, java.io.OutputStream, MatrixToImageConfig)
     *
     * @param content The Barcode Content
     *
     * @return the bar code param
     */
    public static BarCodeParam drawByteArrayOutputStream(final String content) {
        BarCodeParam barCodeParam = new BarCodeParam(content);
        drawByteArrayOutputStream(barCodeParam);
        return barCodeParam;
    }

    /**
     * Using The Above Tool Class To Generate The Method With The Content And Parameter Value drawObject(final BarCodeParam barCodeParam) To Finish ByteArrayOutputStream
     *
     * @see MatrixToImageWriter#writeToStream(BitMatrix, String, java.io.OutputStream, MatrixToImageConfig)
     *
     * @param barCodeParam BarCode Model Param Java Bean Class
     */
    public static void drawByteArrayOutputStream(BarCodeParam barCodeParam) {
        drawObject(
                barCodeParam,
                (bitMatrix, matrixToImageConfig) -> {
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        MatrixToImageWriter.writeToStream(
                                bitMatrix,
                                barCodeParam.getFileFormat(),
                                byteArrayOutputStream,
                                matrixToImageConfig
                        );
                        barCodeParam.setByteArrayOutputStream(byteArrayOutputStream);
                    } catch (Exception e) {
                        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
                    }
                }
        );
    }

    /**
     * Call This Method drawBytes(final BarCodeParam barCodeParam) And Indirectly Call To The drawByteArrayOutputStream(final BarCodeParam barCodeParam) Method
     *
     * @see BarCodeUtil#drawByteArrayOutputStream(BarCodeParam)
     *
     * @param content The Barcode Content
     *
     * @return the bar code param
     */
    public static BarCodeParam drawBytes(final String content) {
        BarCodeParam barCodeParam = new BarCodeParam(content);
        drawBytes(barCodeParam);
        return barCodeParam;
    }

    /**
     * Call This Method drawBytes(final BarCodeParam barCodeParam) And Indirectly Call To The drawByteArrayOutputStream(final BarCodeParam barCodeParam) Method
     *
     * @see BarCodeUtil#drawByteArrayOutputStream(BarCodeParam)
     *
     * @param barCodeParam BarCode Model Param Java Bean Class
     */
    public static void drawBytes(BarCodeParam barCodeParam) {
        drawByteArrayOutputStream(barCodeParam);
        barCodeParam.setBytes(barCodeParam.getByteArrayOutputStream().toByteArray());
        // Close Output Stream
        IOCloseUtil.closeOutputStream(barCodeParam.getByteArrayOutputStream());
    }

    /**
     * Base Generating Barcode Method
     *
     * @param barCodeParam     BarCode Model Param Java Bean Class
     * @param barCodeCallback  Using Both Generating Barcode Tool Class Generate Barcode Logic Process
     */
    public static void drawObject(final BarCodeParam barCodeParam, final BarCodeCallback barCodeCallback){
        try {
            MatrixToImageConfig matrixToImageConfig = new MatrixToImageConfig(barCodeParam.getFrontColor(),barCodeParam.getBehindColor());
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(
                    barCodeParam.getContent(),
                    barCodeParam.getBarcodeFormat(),
                    barCodeParam.getWidth(),
                    barCodeParam.getHeight(),
                    barCodeParam.getEncodeHintTypes()
            );
            barCodeCallback.service(
                    bitMatrix,
                    matrixToImageConfig
            );
        }catch (Exception e){
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
}
