package org.bralarex.tools.google.barcode.callback;

import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.common.BitMatrix;

/**
 * The interface bar code callback.
 *
 * BarCode Callback Interface
 */
public interface BarCodeCallback {

    /**
     * Using Both Generating Barcode Tool Class Generate Barcode Logic Process
     *
     * @param bitMatrix                Pixel Lattice Unit
     * @param matrixToImageConfig      Image Configuration Unit
     */
    void service(BitMatrix bitMatrix, MatrixToImageConfig matrixToImageConfig);
}
