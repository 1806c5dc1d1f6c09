/*
 * Hashes one input with the digest algorithm named by SM3Param, taken from the Bouncy Castle
 * provider, and returns the result as lowercase hex. The convenience overloads only wrap their
 * argument in an SM3Param. The main method hashes in-memory sources at once and hands stream
 * sources to the private helper, which feeds them through in buffer-sized chunks. Every failure
 * reaches the caller as a RuntimeException.
 */
package org.bralarex.tools.oracle.codec.util;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.codec.model.sm.SM3Param;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.io.model.IOReadByteParam;
import org.bralarex.tools.oracle.io.model.IOReadByteReturn;
import org.bralarex.tools.oracle.io.util.IOOpenUtil;
import org.bralarex.tools.oracle.io.util.IOReadUtil;

public abstract class SM3Util extends BCUtil {
    private static final Logger log = LoggerFactory.getLogger(SM3Util.class);

    public static String encrypt(String password) {
        return encrypt(new SM3Param(password));
    }

    public static String encrypt(byte[] bytes) {
        return encrypt(new SM3Param(bytes));
    }

    public static String encrypt(File file) {
        return encrypt(new SM3Param(file));
    }

    public static String encrypt(MultipartFile multipartFile) {
        return encrypt(new SM3Param(multipartFile));
    }

    public static String encrypt(InputStream inputStream) {
        return encrypt(new SM3Param(inputStream));
    }

    public static String encrypt(SM3Param sm3Param) {

        try {
            // A new MessageDigest per call means no digest state is shared between calls or
            // threads; "BC" resolves because BCUtil registered it.
            MessageDigest messageDigest = MessageDigest.getInstance(sm3Param.getAlgorithmName(), "BC");

            // Only the first source that passes its check is hashed, in this order: password,
            // bytes, file path, file, multipart file, stream. The password is encoded with the
            // param's charset, so one text can hash differently under two charsets.
            if (EmptyUtil.isNotNull(sm3Param.getPassword())) {
                messageDigest.update(sm3Param.getPassword().getBytes(sm3Param.getCharsetName()));
            } else if (EmptyUtil.isNotNull(sm3Param.getBytes())) {
                messageDigest.update(sm3Param.getBytes());
            } else if (EmptyUtil.isNotNull(sm3Param.getFilePath())){
                encrypt(sm3Param, messageDigest, IOOpenUtil.initFileInputStream(sm3Param.getFilePath()));
            } else if (NullUtil.isNotNull(sm3Param.getFile())){
                encrypt(sm3Param, messageDigest, IOOpenUtil.initFileInputStream(sm3Param.getFile()));
            } else if (NullUtil.isNotNull(sm3Param.getMultipartFile())){
                encrypt(sm3Param, messageDigest, sm3Param.getMultipartFile().getInputStream());
            } else if (NullUtil.isNotNull(sm3Param.getInputStream())){
                encrypt(sm3Param, messageDigest, sm3Param.getInputStream());
            } else {
                // Thrown when no source is set; the catch below wraps it in a second
                // RuntimeException.
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such SM3 Encrypt Type Cause Exception."));
            }

            // digest() finishes and resets the instance; hex uses two characters per byte, so a
            // 32-byte digest becomes 64 characters.
            return Hex.encodeHexString(messageDigest.digest());
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }

    }

    // Feeds the stream into the digest in chunks; memory-mapped input is not read here.
    private static void encrypt(SM3Param sm3Param, MessageDigest messageDigest, InputStream inputStream) {
        if (!sm3Param.isMemoryMapping()) {
            // The lambda runs once per chunk and passes only getLength() bytes, so a short final
            // read, say 100 bytes into an 8192-byte buffer, adds just those 100.
            IOReadUtil.loopRead(inputStream, new IOReadByteParam(sm3Param.getBufferSize()), (IOReadByteReturn ioReadByteReturn) -> {
                try {
                    messageDigest.update(ioReadByteReturn.getBytes(), 0, ioReadByteReturn.getLength());
                } catch (Exception e) {
                    throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
                }
            });
        }
    }

}
