/*
 * MarkdownToWordParam plus the .docx file MarkdownUtil.toWordFile saves, given as a path or a
 * File; a path takes the place of the File.
 */
package org.bralarex.tools.apache.markdown.model;

import java.io.File;
import java.io.Serializable;

public class MarkdownToWordFileParam extends MarkdownToWordParam implements Serializable {
    private String wordFilePath;
    private File wordFile;

    public MarkdownToWordFileParam() {
    }

    public String getWordFilePath() {
        return wordFilePath;
    }

    public File getWordFile() {
        return wordFile;
    }

    public void setWordFilePath(String wordFilePath) {
        this.wordFilePath = wordFilePath;
    }

    public void setWordFile(File wordFile) {
        this.wordFile = wordFile;
    }
}
