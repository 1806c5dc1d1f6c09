/*
 * Describes an SFTP download in one of three shapes: one source path with a target path, one
 * source path with a target File, or a list of source paths with a list of target paths. Each
 * constructor fills exactly one shape and leaves the other fields null. The cover flag defaults to
 * false. targetFiles is set only through its setter, since no constructor takes it.
 */
package org.bralarex.tools.apache.jsch.sftp.param;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class SftpDownloadFileParam extends SftpParam implements Serializable{

    //源文件地址
    private String sourceFilePath;

    //目标目录或文件地址
    private String targetFilePath;

    //目标目录或文件对象
    private File targetFile;

    //源文件地址
    private List<String> sourceFilePaths;

    //目标目录或文件地址
    private List<String> targetFilePaths;

    //目标目录或文件对象
    private List<File> targetFiles;

    //是否覆盖目标文件
    private boolean cover;

    /**
     * Leaves targetFile and all three lists null, and cover false.
     */
    public SftpDownloadFileParam(String sourceFilePath, String targetFilePath){
        this.sourceFilePath = sourceFilePath;
        this.targetFilePath = targetFilePath;
    }

    /**
     * The single-target File variant, so targetFilePath stays null and cover is false.
     */
    public SftpDownloadFileParam(String sourceFilePath, File targetFile){
        this.sourceFilePath = sourceFilePath;
        this.targetFile = targetFile;
    }

    /**
     * Fills only the two path lists. The single-path fields and targetFiles stay null, and cover
     * is false.
     */
    public SftpDownloadFileParam(List<String> sourceFilePaths,
                                 List<String> targetFilePaths){
        this.sourceFilePaths = sourceFilePaths;
        this.targetFilePaths = targetFilePaths;
    }

    /**
     * Same as the two-string form, but it also sets cover.
     */
    public SftpDownloadFileParam(String sourceFilePath, String targetFilePath,
                                 boolean cover){
        this.sourceFilePath = sourceFilePath;
        this.targetFilePath = targetFilePath;
        this.cover = cover;
    }

    public SftpDownloadFileParam(String sourceFilePath, File targetFile, boolean cover){
        this.sourceFilePath = sourceFilePath;
        this.targetFile = targetFile;
        this.cover = cover;
    }

    /**
     * The list form with cover set. The lists are stored by reference, without copying.
     */
    public SftpDownloadFileParam(List<String> sourceFilePaths,
                                 List<String> targetFilePaths, boolean cover){
        this.sourceFilePaths = sourceFilePaths;
        this.targetFilePaths = targetFilePaths;
        this.cover = cover;
    }

    /**
     * All fields start null and cover is false, so the wanted shape must be built with setters.
     */
    public SftpDownloadFileParam(){

    }

    public String getSourceFilePath(){
        return sourceFilePath;
    }

    public String getTargetFilePath(){
        return targetFilePath;
    }

    public File getTargetFile(){
        return targetFile;
    }

    public List<String> getSourceFilePaths(){
        return sourceFilePaths;
    }

    public List<String> getTargetFilePaths(){
        return targetFilePaths;
    }

    public List<File> getTargetFiles(){
        return targetFiles;
    }

    public boolean isCover(){
        return cover;
    }

    public void setSourceFilePath(final String sourceFilePath){
        this.sourceFilePath = sourceFilePath;
    }

    public void setTargetFilePath(final String targetFilePath){
        this.targetFilePath = targetFilePath;
    }

    public void setTargetFile(final File targetFile){
        this.targetFile = targetFile;
    }

    public void setSourceFilePaths(final List<String> sourceFilePaths){
        this.sourceFilePaths = sourceFilePaths;
    }

    public void setTargetFilePaths(final List<String> targetFilePaths){
        this.targetFilePaths = targetFilePaths;
    }

    public void setTargetFiles(final List<File> targetFiles){
        this.targetFiles = targetFiles;
    }

    public void setCover(final boolean cover){
        this.cover = cover;
    }
}
