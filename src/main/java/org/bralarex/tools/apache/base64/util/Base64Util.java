/*
 * Converts text or an uploaded file's bytes to Base64 text, and Base64 input back to text, through
 * static methods of an abstract class that cannot be instantiated directly. Overloads without a
 * charset pass the UTF_8 value of CharsetNameEnum to the overload that takes one. Any exception,
 * including an unknown charset name or null input, is caught and rethrown as an unchecked
 * RuntimeException built from ExceptionPrintUtil's model of the cause.
 */
package org.bralarex.tools.apache.base64.util;

import org.apache.commons.codec.binary.Base64;
import org.springframework.web.multipart.MultipartFile;
import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

public abstract class Base64Util {
    private static final String DEFAULT_CHARSET_NAME = CharsetNameEnum.UTF_8.getValue();

    public static String encode(String data) {
        return encode(data,DEFAULT_CHARSET_NAME);
    }
    public static String encode(String data,String charsetName) {
        try {
            // The charset turns the text into bytes before encoding, so the same text under
            // another charset gives different Base64.
            return Base64.encodeBase64String(data.getBytes(charsetName));
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    public static String encode(MultipartFile multipartFile) {
        try {
            // The whole upload is read into memory before encoding.
            return Base64.encodeBase64String(multipartFile.getBytes());
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }

    }

    public static String decode(byte[] data) {
        return decode(data,DEFAULT_CHARSET_NAME);
    }

    public static String decode(byte[] data,String charsetName) {
        try {
            // Decoded bytes become text with the given charset, which has to match the one used
            // when encoding to get the original text back.
            return StringUtil.newStr( Base64.decodeBase64(data),charsetName);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
    public static String decode(String data) {
        return decode(data,DEFAULT_CHARSET_NAME);
    }
    public static String decode(String data,String charsetName) {
        try {
            return StringUtil.newStr( Base64.decodeBase64(data),charsetName);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

}
