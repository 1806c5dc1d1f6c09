/*
 * Describes directories to create over SFTP, given as one File, one path string, or lists of
 * either. There is no explicit constructor, so every field starts null until a setter fills it.
 * Connection settings come from SftpParam.
 */
package org.bralarex.tools.apache.jsch.sftp.param;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class SftpMkdirsParam extends SftpParam implements Serializable{

    //目录对象
    private File dirFile;

    //目录地址
    private String dirPath;

    //目录对象集合
    private List<File> dirFiles;

    //目录地址集合
    private List<String> dirPaths;

    public File getDirFile(){
        return dirFile;
    }

    public String getDirPath(){
        return dirPath;
    }

    public List<File> getDirFiles(){
        return dirFiles;
    }

    public List<String> getDirPaths(){
        return dirPaths;
    }

    public void setDirFile(final File dirFile){
        this.dirFile = dirFile;
    }

    public void setDirPath(final String dirPath){
        this.dirPath = dirPath;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it are seen here.
     */
    public void setDirFiles(final List<File> dirFiles){
        this.dirFiles = dirFiles;
    }

    public void setDirPaths(final List<String> dirPaths){
        this.dirPaths = dirPaths;
    }
}
