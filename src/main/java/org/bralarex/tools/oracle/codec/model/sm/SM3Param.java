/*
 * Carries the input of an SM3 digest and its settings, as MD5Param does for MD5: the algorithm
 * name ("SM3"), a charset for password text, one source (password text, an uploaded
 * MultipartFile, a byte array, a file path, a File or an InputStream), a memory-mapping flag and
 * the chunk size for stream sources. The single-argument constructors set one source.
 */
package org.bralarex.tools.oracle.codec.model.sm;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;

public class SM3Param  implements Serializable {

    private String algorithmName = "SM3";

    private String password;

    private String charsetName = CharsetNameEnum.UTF_8.getValue();

    private MultipartFile multipartFile;

    private byte[] bytes;

    private String filePath;

    private File file;

    private InputStream inputStream;

    private boolean memoryMapping;

    private int bufferSize = 8192;

    public SM3Param(String password) {
        this.password = password;
    }

    public SM3Param(MultipartFile multipartFile) {
        this.multipartFile = multipartFile;
    }

    public SM3Param(byte[] bytes) {
        this.bytes = bytes;
    }

    public SM3Param(File file) {
        this.file = file;
    }

    public SM3Param(InputStream inputStream) {
        this.inputStream = inputStream;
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
}
