/*
 * Converts markdown into HTML strings, HTML files and Word documents. Every path starts in toHtml,
 * which resolves the markdown source from a path, a File or raw text. It parses the source with
 * ParserUtil, renders it with HtmlRendererUtil and wraps the result in a prefix and suffix. The
 * file and Word parameter types are passed straight to toHtml, so they are subtypes of
 * MarkdownToHtmlParam. The Word methods have jsoup rewrite the HTML as well-formed XHTML and feed
 * it through docx4j's XHTML importer into a WordprocessingMLPackage, which is then saved to a file
 * or to an in-memory stream. Checked
 * failures are rethrown wrapped in RuntimeException.
 */
package org.bralarex.tools.apache.markdown.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;

import org.docx4j.convert.in.xhtml.XHTMLImporterImpl;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;
import org.bralarex.tools.apache.markdown.model.MarkdownToHtmlFileParam;
import org.bralarex.tools.apache.markdown.model.MarkdownToHtmlParam;
import org.bralarex.tools.apache.markdown.model.MarkdownToWordFileParam;
import org.bralarex.tools.apache.markdown.model.MarkdownToWordParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.file.util.FileLoadUtil;
import org.bralarex.tools.oracle.io.util.IOCloseUtil;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;

public abstract class MarkdownUtil {

    public static String toHtml(MarkdownToHtmlParam markdownToHtmlParam){
        // Source precedence is path, then File, then text, because each step overwrites the field
        // the next step reads, and the parameter object is mutated in place. For example, a path
        // "a.md" together with text "x" ends with the text replaced by the contents of a.md.
        if(EmptyUtil.isNotNull(markdownToHtmlParam.getMarkdownFilePath())){
            markdownToHtmlParam.setMarkdownFile(new File(markdownToHtmlParam.getMarkdownFilePath()));
        }
        if(EmptyUtil.isNotNull(markdownToHtmlParam.getMarkdownFile())){
            markdownToHtmlParam.setMarkdownText(FileLoadUtil.loadLocalFileText(markdownToHtmlParam.getMarkdownFile()));
        }
        // Prefix and suffix are concatenated as they are, so a null one would appear as the word
        // null in the output.
        return markdownToHtmlParam.getHtmlPrefix()
                + HtmlRendererUtil.init(markdownToHtmlParam.getHtmlRendererInitParam()).render(
                ParserUtil.init(markdownToHtmlParam.getParserInitParam()).parse(markdownToHtmlParam.getMarkdownText())
        ) + markdownToHtmlParam.getHtmlSuffix();
    }


    public static void toHtmlFile(MarkdownToHtmlFileParam markdownToHtmlFileParam){
        // A path overrides any File already set, the same way the markdown source is resolved.
        if(EmptyUtil.isNotNull(markdownToHtmlFileParam.getHtmlFilePath())){
            markdownToHtmlFileParam.setHtmlFile(new File(markdownToHtmlFileParam.getHtmlFilePath()));
        }
        PrintWriter printWriter = null;
        try {
             printWriter = IOOpenUtil.initPrintWriter(markdownToHtmlFileParam.getHtmlFile());
             // println writes the whole HTML document followed by one line separator.
             printWriter.println(toHtml(markdownToHtmlFileParam));
        }catch (Exception exception){
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(exception));
        }finally {
            // Closing in finally releases the file even when rendering throws; printWriter is
            // still null here if opening the file failed.
            IOCloseUtil.closeWriter(printWriter);
        }
    }


    public static void toWordFile(MarkdownToWordFileParam markdownToWordFileParam) {
        try {
            if(EmptyUtil.isNotNull(markdownToWordFileParam.getWordFilePath())){
                markdownToWordFileParam.setWordFile(new File(markdownToWordFileParam.getWordFilePath()));
            }
            // The path is resolved inside the try, so a failure anywhere in building or saving
            // surfaces as the same RuntimeException wrapper.
            toWordprocessingMLPackage(markdownToWordFileParam).save(markdownToWordFileParam.getWordFile());
        }catch (Exception exception){
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(exception));
        }

    }

    public static byte[] toWordBytes(MarkdownToWordParam markdownToWordParam) {
       // toByteArray returns a copy of the buffer's contents, so later writes to the stream do not
       // change the returned array.
       return toWordByteArrayOutputStream(markdownToWordParam).toByteArray();
    }

    public static ByteArrayOutputStream toWordByteArrayOutputStream(MarkdownToWordParam markdownToWordParam) {
        try{
            ByteArrayOutputStream byteArrayOutputStream = IOOpenUtil.initByteArrayOutputStream();
            // The stream is returned unclosed; closing a ByteArrayOutputStream has no effect, so
            // callers can read it directly.
            toWordprocessingMLPackage(markdownToWordParam).save(byteArrayOutputStream);
            return byteArrayOutputStream;
        }catch (Exception exception){
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(exception));
        }
    }

    public static WordprocessingMLPackage toWordprocessingMLPackage(MarkdownToWordParam markdownToWordParam){
        try {
            WordprocessingMLPackage wordprocessingMLPackage = null;
            if(NullUtil.isNotNull(markdownToWordParam.getWordprocessingMLPackage())){
                // When a template package is supplied, the converted content goes into its clone
                // rather than into the template object itself.
                wordprocessingMLPackage = (WordprocessingMLPackage)markdownToWordParam.getWordprocessingMLPackage().clone();
            }else{
                // A custom page setup is used only when both paper size and landscape flag are
                // given; if either is missing, docx4j's default page setup applies.
                if (!NullUtil.isNull(markdownToWordParam.getPageSizePaper()) && !NullUtil.isNull(markdownToWordParam.getLandscape())) {
                    wordprocessingMLPackage = WordprocessingMLPackage.createPackage(markdownToWordParam.getPageSizePaper(), markdownToWordParam.getLandscape());
                } else {
                    wordprocessingMLPackage = WordprocessingMLPackage.createPackage();
                }
            }
            // The full HTML, including prefix and suffix, is rewritten by jsoup as well-formed
            // XHTML (commonmark leaves void tags such as <input> and raw <br> unclosed) and goes
            // through the XHTML importer, with baseUrl used to resolve relative links and images.
            // The converted blocks are appended after any content the package already holds, such
            // as a template's body.
            Document document = Jsoup.parse(toHtml(markdownToWordParam));
            document.outputSettings().syntax(Document.OutputSettings.Syntax.xml).escapeMode(Entities.EscapeMode.xhtml).prettyPrint(false);
            wordprocessingMLPackage.getMainDocumentPart().getContent().addAll(new XHTMLImporterImpl(wordprocessingMLPackage).convert(document.html(), markdownToWordParam.getBaseUrl()));
            return wordprocessingMLPackage;
        }catch (Exception exception){
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(exception));
        }
    }

}
