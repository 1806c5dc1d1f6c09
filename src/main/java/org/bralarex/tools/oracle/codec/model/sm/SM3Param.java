/*
 * Carries the input of an SM3 digest and its settings: the same sources and settings as
 * MD5Param, whose fields it takes, with the algorithm name "SM3". The single-argument
 * constructors set one source.
 */
package org.bralarex.tools.oracle.codec.model.sm;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.codec.model.md5.MD5Param;

public class SM3Param  extends MD5Param implements Serializable {

    public SM3Param(String password) {
        super(password);
        setAlgorithmName("SM3");
    }

    public SM3Param(MultipartFile multipartFile) {
        super(multipartFile);
        setAlgorithmName("SM3");
    }

    public SM3Param(byte[] bytes) {
        super(bytes);
        setAlgorithmName("SM3");
    }

    public SM3Param(File file) {
        super(file);
        setAlgorithmName("SM3");
    }

    public SM3Param(InputStream inputStream) {
        super(inputStream);
        setAlgorithmName("SM3");
    }
}
