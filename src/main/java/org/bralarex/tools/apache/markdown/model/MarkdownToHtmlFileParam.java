/*
 * MarkdownToHtmlParam plus the HTML file MarkdownUtil.toHtmlFile writes, given as a path or a File;
 * a path takes the place of the File.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.File;
import java.io.Serializable;

public class MarkdownToHtmlFileParam extends MarkdownToHtmlParam implements Serializable {
    private String htmlFilePath;
    private File htmlFile;

    public MarkdownToHtmlFileParam() {
    }

    public String getHtmlFilePath() {
        return htmlFilePath;
    }

    public File getHtmlFile() {
        return htmlFile;
    }

    public void setHtmlFilePath(String htmlFilePath) {
        this.htmlFilePath = htmlFilePath;
    }

    public void setHtmlFile(File htmlFile) {
        this.htmlFile = htmlFile;
    }
}
