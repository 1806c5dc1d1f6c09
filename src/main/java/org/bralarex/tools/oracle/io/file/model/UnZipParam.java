/*
 * Carries the settings for extracting zip archives. Sources may be path strings or File objects,
 * singly or in arrays, and the target may be a path or a File. Flags cover overwriting, deleting,
 * the charset name and whether output goes into the same folder. Setters store the passed
 * references directly, so the bean is mutable and shares arrays with its callers.
 */
package org.bralarex.tools.oracle.io.file.model;

import java.io.File;
import java.io.Serializable;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

public class UnZipParam implements Serializable {

    private String[] sourceStrs;
    private File[] sourceFiles;
    private String sourceStr;
    private File sourceFile;
    private String targetStr;
    private File targetFile;
    private boolean cover;
    /**
     * Starts as the UTF-8 value from CharsetNameEnum.
     */
    private String charsetName = CharsetNameEnum.UTF_8.getValue();
    /**
     * The only flag that starts true, so a plain new UnZipParam() has sameFolder set while cover
     * and delete are false.
     */
    private boolean sameFolder = true;
    private boolean delete;

    public UnZipParam() {
    }

    /**
     * Fills just the File array and the File target, leaving the String fields null and the other
     * settings at their defaults.
     */
    public UnZipParam(final File[] sourceFiles, final File targetFile) {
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

    public boolean isSameFolder() {
        return this.sameFolder;
    }

    public boolean isDelete() {
        return this.delete;
    }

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

    public void setSameFolder(final boolean sameFolder) {
        this.sameFolder = sameFolder;
    }

    public void setDelete(final boolean delete) {
        this.delete = delete;
    }

}
