/*
 * Draws barcodes with BarCodeUtil and reads them back with ZXing's MultiFormatReader, so each
 * check is a round trip in which the decoded text, and for CODE_128 also the format, must equal
 * what was drawn. QR content goes to an in-memory image, a file and a byte array, and a CODE_128
 * param with its size and file format set goes to bytes.
 */
package org.bralarex.tools.google.barcode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.bralarex.tools.google.barcode.model.BarCodeParam;
import org.bralarex.tools.google.barcode.util.BarCodeUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BarCodeUtilTest {

    /**
     * PURE_BARCODE lets the reader treat the image as nothing but the code, and the UTF-8
     * character set is needed so that the Chinese part of the QR content decodes to the same text.
     */
    private static Result decode(BufferedImage image) throws Exception {
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))),
                Map.of(DecodeHintType.PURE_BARCODE, true, DecodeHintType.CHARACTER_SET, "UTF-8"));
    }

    @Test
    void qrCodeToImageFileAndBytes(@TempDir File dir) throws Exception {
        // The content mixes ASCII with Chinese characters, so every round trip also checks how the
        // character set is handled.
        String content = "https://example.org/?q=二维码";
        assertEquals(content, decode(BarCodeUtil.drawBufferedImage(content).getBufferedImage()).getText());

        File file = new File(dir, "qr.jpg");
        BarCodeUtil.drawFile(content, file.getPath());
        assertEquals(content, decode(ImageIO.read(file)).getText());

        byte[] bytes = BarCodeUtil.drawBytes(content).getBytes();
        assertEquals(content, decode(ImageIO.read(new ByteArrayInputStream(bytes))).getText());
    }

    @Test
    void code128ToBytes() throws Exception {
        BarCodeParam param = new BarCodeParam("ABC-12345");
        param.setBarcodeFormat(BarcodeFormat.CODE_128);
        param.setWidth(300);
        param.setHeight(80);
        param.setFileFormat("png");
        // The return value is ignored and the bytes are read from param.getBytes(), so drawBytes
        // must store its output in the param it is given.
        BarCodeUtil.drawBytes(param);
        Result result = decode(ImageIO.read(new ByteArrayInputStream(param.getBytes())));
        assertEquals(BarcodeFormat.CODE_128, result.getBarcodeFormat());
        assertEquals("ABC-12345", result.getText());
    }
}
