/*
 * Carries the settings for building a zip archive. Sources may be path strings or File objects,
 * singly or as arrays, and the target may be a path or a File. Flags cover overwriting, deleting
 * and the charset name. It is a plain mutable bean whose setters store the passed references as
 * they are.
 */
package org.bralarex.tools.oracle.io.file.model;

import java.io.File;
import java.io.Serializable;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

public class ToZipParam implements Serializable {

    private String[] sourceStrs;
    private File[] sourceFiles;
    private String sourceStr;
    private File sourceFile;
    private String targetStr;
    private File targetFile;
    private boolean cover;
    /**
     * Defaults to the UTF-8 value from CharsetNameEnum unless a caller sets another name.
     */
    private String charsetName = CharsetNameEnum.UTF_8.getValue();
    private boolean delete;

    public ToZipParam() {
    }

    /**
     * Sets only the File array and the File target. The String forms stay null, cover and delete
     * stay false, and the charset stays UTF-8.
     */
    public ToZipParam(final File[] sourceFiles, final File targetFile) {
        this.sourceFiles = sourceFiles;
        this.targetFile = targetFile;
    }

    public String[] getSourceStrs() {
        return this.sourceStrs;
    }

    public File[] getSourceFiles() {
        return this.sourceFiles;
    }

    public String getSourceStr() {
        return this.sourceStr;
    }

    public File getSourceFile() {
        return this.sourceFile;
    }

    public String getTargetStr() {
        return this.targetStr;
    }

    public File getTargetFile() {
        return this.targetFile;
    }

    public boolean isCover() {
        return this.cover;
    }

    public String getCharsetName() {
        return this.charsetName;
    }

    public boolean isDelete() {
        return this.delete;
    }

    /**
     * The array is kept by reference, so later changes the caller makes to it show through
     * getSourceStrs.
     */
    public void setSourceStrs(final String[] sourceStrs) {
        this.sourceStrs = sourceStrs;
    }

    public void setSourceFiles(final File[] sourceFiles) {
        this.sourceFiles = sourceFiles;
    }

    public void setSourceStr(final String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public void setSourceFile(final File sourceFile) {
        this.sourceFile = sourceFile;
    }

    public void setTargetStr(final String targetStr) {
        this.targetStr = targetStr;
    }

    public void setTargetFile(final File targetFile) {
        this.targetFile = targetFile;
    }

    public void setCover(final boolean cover) {
        this.cover = cover;
    }

    public void setCharsetName(final String charsetName) {
        this.charsetName = charsetName;
    }

    public void setDelete(final boolean delete) {
        this.delete = delete;
    }

}
