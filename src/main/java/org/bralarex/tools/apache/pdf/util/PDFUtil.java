/*
 * Loads a PDF through PDFBox from whichever source the parameter object carries, and writes a
 * document's text to a target file. load resolves the source step by step, from path to File to
 * input stream to byte array, and writes each stage back into the parameter, so a later stage
 * overwrites a value set directly. toText calls load, opens a writer on the target, and lets a
 * callback pick the text stripper. Both wrap any failure in a RuntimeException built from the
 * caught exception.
 */
package org.bralarex.tools.apache.pdf.util;

import java.io.File;
import java.io.PrintWriter;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.bralarex.tools.apache.pdf.model.PDFParam;
import org.bralarex.tools.apache.pdf.model.PDFToTextParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

/**
 * <p>
 * 阿帕奇 PDF 工具类
 */
public abstract class PDFUtil {

    /**
     * <p>
     * 加载
     * <p>
     * 依次从文件路径、文件、输入流中解析出字节数组，再用字节数组加载文档。
     *
     * @param pdfParam PDF参数
     * @return {@link PDDocument }
     * @throws RuntimeException 运行时异常
     */
    public static PDDocument load(PDFParam pdfParam) {
        try {
            // Each step feeds the next, so a path replaces any File already set and a File
            // replaces any stream; the bytes are used as supplied only when none of the earlier
            // stages is set.
            if (EmptyUtil.isNotNull(pdfParam.getSourceFilePath())) {
                pdfParam.setSourceFile(new File(pdfParam.getSourceFilePath()));
            }
            if (EmptyUtil.isNotNull(pdfParam.getSourceFile())) {
                pdfParam.setSourceInputStream(IOOpenUtil.initFileInputStream(pdfParam.getSourceFile()));
            }
            if (NullUtil.isNotNull(pdfParam.getSourceInputStream())) {
                pdfParam.setSourceBytes(IOReadUtil.loopRead(pdfParam.getSourceInputStream()));
            }
            // The password, keystore stream and alias go to PDFBox for encrypted documents, and
            // the memory setting controls buffering; the caller owns the returned document and
            // must close it.
            return PDDocument.load(
                    pdfParam.getSourceBytes(),
                    pdfParam.getKeyPassword(),
                    pdfParam.getKeyStore(),
                    pdfParam.getKeyAlias(),
                    pdfParam.getMemUsageSetting());
        } catch (Exception e) {
            throw new RuntimeException(
                    ExceptionPrintUtil.initExceptionPrintModel(
                            e));
        }
    }

    /**
     * <p>
     * 转成文本
     *
     * @param pdfToTextParam PDF到文本参数
     * @return boolean
     * @throws RuntimeException 运行时异常
     */
    public static boolean toText(PDFToTextParam pdfToTextParam) {
        // A target path, when given, replaces any target File already set.
        if (EmptyUtil.isNotNull(pdfToTextParam.getTargetFilePath())) {
            pdfToTextParam.setTargetFile(new File(pdfToTextParam.getTargetFilePath()));
        }
        PDDocument pdDocument = null;
        PrintWriter printWriter = null;
        try {
            pdDocument = PDFUtil.load(pdfToTextParam);
            printWriter = IOOpenUtil.initPrintWriter(pdfToTextParam.getTargetFile());
            // The callback receives the loaded document and returns the stripper that writes its
            // text into the target writer; true is the only result that comes back without an
            // exception.
            pdfToTextParam.getPdfToTextCallback().service(pdDocument).writeText(pdDocument, printWriter);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(
                    ExceptionPrintUtil.initExceptionPrintModel(
                            e));
        } finally {
            // Runs on success and failure alike, so the document and writer are released even when
            // loading or writing throws; either may still be null if an earlier step failed.
            IOCloseUtil.closePDDocumentAndWriter(
                    pdDocument,
                    printWriter);
        }
    }
}
