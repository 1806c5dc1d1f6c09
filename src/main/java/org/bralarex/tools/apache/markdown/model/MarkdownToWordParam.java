/*
 * MarkdownToHtmlParam plus what MarkdownUtil's Word conversions read: a template package whose
 * clone receives the content, the paper size and orientation used when no template is given (both
 * must be set to apply), and the base URL against which the XHTML importer resolves relative links
 * and images. All start null.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.Serializable;

import org.docx4j.model.structure.PageSizePaper;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;

public class MarkdownToWordParam extends MarkdownToHtmlParam implements Serializable {
    private WordprocessingMLPackage wordprocessingMLPackage;
    private PageSizePaper pageSizePaper;
    private Boolean landscape;
    private String baseUrl;

    public MarkdownToWordParam() {
    }

    public WordprocessingMLPackage getWordprocessingMLPackage() {
        return wordprocessingMLPackage;
    }

    public PageSizePaper getPageSizePaper() {
        return pageSizePaper;
    }

    public Boolean getLandscape() {
        return landscape;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setWordprocessingMLPackage(WordprocessingMLPackage wordprocessingMLPackage) {
        this.wordprocessingMLPackage = wordprocessingMLPackage;
    }

    public void setPageSizePaper(PageSizePaper pageSizePaper) {
        this.pageSizePaper = pageSizePaper;
    }

    public void setLandscape(Boolean landscape) {
        this.landscape = landscape;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
