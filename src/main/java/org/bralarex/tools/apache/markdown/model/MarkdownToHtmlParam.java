/*
 * What MarkdownUtil.toHtml reads: the markdown as a path, a File or text, the prefix and suffix put
 * around the rendered HTML, and the parser and renderer settings. Both settings objects carry the
 * default extensions, and the prefix and suffix wrap the body in one html element. The HTML need
 * not be well-formed XML: the Word conversions have jsoup rewrite it as XHTML first.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.File;
import java.io.Serializable;

public class MarkdownToHtmlParam implements Serializable {
    private String markdownFilePath;
    private File markdownFile;
    private String markdownText;
    private String htmlPrefix = "<html><head><meta charset=\"UTF-8\"/></head><body>";
    private String htmlSuffix = "</body></html>";
    private ParserInitParam parserInitParam = new ParserInitParam();
    private HtmlRendererInitParam htmlRendererInitParam = new HtmlRendererInitParam();

    public MarkdownToHtmlParam() {
    }

    public String getMarkdownFilePath() {
        return markdownFilePath;
    }

    public File getMarkdownFile() {
        return markdownFile;
    }

    public String getMarkdownText() {
        return markdownText;
    }

    public String getHtmlPrefix() {
        return htmlPrefix;
    }

    public String getHtmlSuffix() {
        return htmlSuffix;
    }

    public ParserInitParam getParserInitParam() {
        return parserInitParam;
    }

    public HtmlRendererInitParam getHtmlRendererInitParam() {
        return htmlRendererInitParam;
    }

    public void setMarkdownFilePath(String markdownFilePath) {
        this.markdownFilePath = markdownFilePath;
    }

    public void setMarkdownFile(File markdownFile) {
        this.markdownFile = markdownFile;
    }

    public void setMarkdownText(String markdownText) {
        this.markdownText = markdownText;
    }

    public void setHtmlPrefix(String htmlPrefix) {
        this.htmlPrefix = htmlPrefix;
    }

    public void setHtmlSuffix(String htmlSuffix) {
        this.htmlSuffix = htmlSuffix;
    }

    public void setParserInitParam(ParserInitParam parserInitParam) {
        this.parserInitParam = parserInitParam;
    }

    public void setHtmlRendererInitParam(HtmlRendererInitParam htmlRendererInitParam) {
        this.htmlRendererInitParam = htmlRendererInitParam;
    }
}
