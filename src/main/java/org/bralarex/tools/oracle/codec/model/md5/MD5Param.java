/*
 * Carries the settings and input for a digest, with the algorithm name and a charset for turning
 * text into bytes. The input comes from one of several sources: password text, an uploaded
 * MultipartFile, a byte array, a file path, a File or an InputStream. A memory-mapping flag and a
 * buffer size complete the settings. Defaults are "MD5", the UTF-8 value of CharsetNameEnum, a
 * buffer of 8192 and memory mapping off. The single-argument constructors set one source and leave
 * every other source null.
 */
package org.bralarex.tools.oracle.codec.model.md5;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

/**
 * MD5参数
 *
 * */
public class MD5Param implements Serializable {

    /**
     * 算法名称，默认MD5
     */
    private String algorithmName = "MD5";
    /**
     * 密码
     */
    private String password;
    /**
     * 字符集名称
     */
    private String charsetName = CharsetNameEnum.UTF_8.getValue();
    /**
     * 文件传输对象
     */
    private MultipartFile multipartFile;
    /**
     * 字节数组
     */
    private byte[] bytes;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 文件
     */
    private File file;
    /**
     * 文件流
     */
    private InputStream inputStream;
    /**
     * 是否使用内存映射
     */
    private boolean memoryMapping;
    /**
     * 缓冲区大小
     */
    private int bufferSize = 8192;

    public MD5Param() {
    }

    /**
     * Only the password text is set; algorithm, charset and buffer size keep their defaults.
     */
    public MD5Param(String password) {
        this.password = password;
    }

    public MD5Param(MultipartFile multipartFile) {
        this.multipartFile = multipartFile;
    }

    public MD5Param(byte[] bytes) {
        this.bytes = bytes;
    }

    public MD5Param(File file) {
        this.file = file;
    }

    public MD5Param(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Sets every field except multipartFile, which stays null, and replaces the defaults with the
     * arguments as given, so a null algorithmName or charsetName passed here is stored as null.
     */
    public MD5Param(String algorithmName, String password, String charsetName, byte[] bytes, String filePath, File file, InputStream inputStream, boolean memoryMapping, int bufferSize) {
        this.algorithmName = algorithmName;
        this.password = password;
        this.charsetName = charsetName;
        this.bytes = bytes;
        this.filePath = filePath;
        this.file = file;
        this.inputStream = inputStream;
        this.memoryMapping = memoryMapping;
        this.bufferSize = bufferSize;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public String getPassword() {
        return password;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public MultipartFile getMultipartFile() {
        return multipartFile;
    }

    /**
     * Returns the stored array itself, not a copy, so writes to it change this object's input.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public String getFilePath() {
        return filePath;
    }

    public File getFile() {
        return file;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public boolean isMemoryMapping() {
        return memoryMapping;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setAlgorithmName(final String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setCharsetName(final String charsetName) {
        this.charsetName = charsetName;
    }

    public void setMultipartFile(final MultipartFile multipartFile) {
        this.multipartFile = multipartFile;
    }

    /**
     * Keeps the reference passed in; later changes to that array change the bytes this object
     * holds.
     */
    public void setBytes(final byte[] bytes) {
        this.bytes = bytes;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public void setFile(final File file) {
        this.file = file;
    }

    public void setInputStream(final InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setMemoryMapping(final boolean memoryMapping) {
        this.memoryMapping = memoryMapping;
    }

    /**
     * Stored as given with no range check, so zero or a negative size is kept.
     */
    public void setBufferSize(final int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
