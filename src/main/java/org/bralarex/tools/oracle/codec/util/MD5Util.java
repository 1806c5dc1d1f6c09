/*
 * Hashes one input with the digest algorithm named by MD5Param ("MD5" by default) and returns the
 * result as lowercase hex, the MD5 twin of SM3Util: in-memory sources are hashed at once, stream
 * sources are fed through IOReadUtil in buffer-sized chunks. Every failure reaches the caller as
 * a RuntimeException.
 */
package org.bralarex.tools.oracle.codec.util;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;
import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.codec.model.md5.MD5Param;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.model.IOReadByteParam;
import org.bralarex.tools.oracle.io.model.IOReadByteReturn;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

public abstract class MD5Util {

    public static String encrypt(File file) {
        return encrypt(new MD5Param(file));
    }

    public static String encrypt(MultipartFile multipartFile) {
        return encrypt(new MD5Param(multipartFile));
    }

    public static String encrypt(MD5Param md5Param) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(md5Param.getAlgorithmName());

            // The first source that is set is hashed, in SM3Util's order: password, bytes, file
            // path, file, multipart file, stream.
            if (EmptyUtil.isNotNull(md5Param.getPassword())) {
                messageDigest.update(md5Param.getPassword().getBytes(md5Param.getCharsetName()));
            } else if (EmptyUtil.isNotNull(md5Param.getBytes())) {
                messageDigest.update(md5Param.getBytes());
            } else if (EmptyUtil.isNotNull(md5Param.getFilePath())) {
                encrypt(md5Param, messageDigest, IOOpenUtil.initFileInputStream(md5Param.getFilePath()));
            } else if (NullUtil.isNotNull(md5Param.getFile())) {
                encrypt(md5Param, messageDigest, IOOpenUtil.initFileInputStream(md5Param.getFile()));
            } else if (NullUtil.isNotNull(md5Param.getMultipartFile())) {
                encrypt(md5Param, messageDigest, md5Param.getMultipartFile().getInputStream());
            } else if (NullUtil.isNotNull(md5Param.getInputStream())) {
                encrypt(md5Param, messageDigest, md5Param.getInputStream());
            } else {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such MD5 Encrypt Type Cause Exception."));
            }
            return Hex.encodeHexString(messageDigest.digest());
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    // Feeds the stream into the digest in chunks; memory-mapped input is not read here.
    private static void encrypt(MD5Param md5Param, MessageDigest messageDigest, InputStream inputStream) {
        if (!md5Param.isMemoryMapping()) {
            IOReadUtil.loopRead(inputStream, new IOReadByteParam(md5Param.getBufferSize()),
                    (IOReadByteReturn ioReadByteReturn) -> messageDigest.update(ioReadByteReturn.getBytes(), 0, ioReadByteReturn.getLength()));
        }
    }
}
