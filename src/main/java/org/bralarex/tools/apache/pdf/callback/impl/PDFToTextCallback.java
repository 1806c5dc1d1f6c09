/*
 * Creates a PDFBox text stripper that covers every page of the document in position order. It
 * rethrows any failure unchecked, wrapped around ExceptionPrintUtil's model.
 */
package org.bralarex.tools.apache.pdf.callback.impl;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.bralarex.tools.apache.pdf.callback.PDFCallback;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public class PDFToTextCallback implements PDFCallback {

    @Override
    public PDFTextStripper service(PDDocument pdDocument) {
        try {
            PDFTextStripper pdfTextStripper = new PDFTextStripper();
            // Set the sort
            pdfTextStripper.setSortByPosition(true);
            // Set the start page
            pdfTextStripper.setStartPage(1);
            // Set the end page
            pdfTextStripper.setEndPage(pdDocument.getNumberOfPages());
            return pdfTextStripper;
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
}
