/*
 * Builds a PDFTextStripper configured for the given loaded document.
 */
package org.bralarex.tools.apache.pdf.callback;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

public interface PDFCallback {
    PDFTextStripper service(PDDocument pdDocument);
}
