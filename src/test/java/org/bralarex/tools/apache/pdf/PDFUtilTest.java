/*
 * Tests PDFUtil.load with each input form a PDFParam accepts, and with an encrypted file opened
 * with and without its user password. It also tests PDFUtil.toText writing a page's text to a
 * file. Every PDF is built in memory by pdf and checked by extracting its text with
 * PDFTextStripper.
 */
package org.bralarex.tools.apache.pdf;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.bralarex.tools.apache.pdf.model.PDFParam;
import org.bralarex.tools.apache.pdf.model.PDFToTextParam;
import org.bralarex.tools.apache.pdf.util.PDFUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PDFUtilTest {

    @TempDir
    Path dir;

    /**
     * Builds a one-page PDF holding a single line of text; a non-null userPassword encrypts it
     * with a 128-bit key, a fixed owner password and default permissions.
     */
    static byte[] pdf(String text, String userPassword) throws Exception {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.beginText();
                cs.setFont(PDType1Font.HELVETICA, 12);
                cs.newLineAtOffset(72, 700);
                cs.showText(text);
                cs.endText();
            }
            if (userPassword != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", userPassword, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                doc.protect(policy);
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    static String text(PDFParam param) throws Exception {
        try (PDDocument doc = PDFUtil.load(param)) {
            // Trimmed because the stripper ends the page text with a line separator.
            return new PDFTextStripper().getText(doc).trim();
        }
    }

    @Test
    void loadFromPathFileStreamAndBytes() throws Exception {
        File file = dir.resolve("a.pdf").toFile();
        Files.write(file.toPath(), pdf("Hello PDF", null));
        // The same file is given as a path string, a File, an open stream and its bytes; all four
        // must yield the same text.
        assertEquals("Hello PDF", text(new PDFParam(file.getPath())));
        assertEquals("Hello PDF", text(new PDFParam(file)));
        assertEquals("Hello PDF", text(new PDFParam(new FileInputStream(file))));
        assertEquals("Hello PDF", text(new PDFParam(Files.readAllBytes(file.toPath()))));
    }

    @Test
    void loadEncryptedNeedsThePassword() throws Exception {
        byte[] bytes = pdf("Secret text", "user");
        // Opening with the user password succeeds, and the document still reports itself as
        // encrypted.
        PDFParam param = new PDFParam(bytes, "user", null, null, MemoryUsageSetting.setupMainMemoryOnly());
        try (PDDocument doc = PDFUtil.load(param)) {
            assertTrue(doc.isEncrypted());
            assertEquals("Secret text", new PDFTextStripper().getText(doc).trim());
        }
        // Without a password, the load failure reaches the caller as a RuntimeException.
        assertThrows(RuntimeException.class, () -> PDFUtil.load(new PDFParam(bytes)));
    }

    @Test
    void toTextWritesThePageText() throws Exception {
        File target = dir.resolve("a.txt").toFile();
        // The text file must hold the page's text once trailing line breaks are trimmed.
        assertTrue(PDFUtil.toText(new PDFToTextParam(pdf("Hello PDF", null), target)));
        assertEquals("Hello PDF", Files.readString(target.toPath()).trim());
    }
}
