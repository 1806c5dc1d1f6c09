/*
 * Converts strings, hex text and integers to byte arrays, with UTF-8 as the default charset. An
 * integer passes through its hex text into hexToBytes. fixBytes then left-pads the array to a
 * fixed width, so the integer path relies on hex parsing rather than bit shifts.
 */
package org.bralarex.tools.oracle.type.util;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/**
 * ByteUtil byte操作工具类
 * 编码相关
 */
public abstract class ByteUtil {

    /**
     * Read once from CharsetNameEnum and shared by the one-argument overload.
     */
    private static final String DEFAULT_CHARSET_NAME = CharsetNameEnum.UTF_8.getValue();

    /**
     * String → byte[]
     *
     * @param str str
     * @return byte[]
     */
    public static byte[] strToBytes(String str) {
        return ByteUtil.strToBytes(str, DEFAULT_CHARSET_NAME);
    }

    /**
     * String → byte[]
     *
     * @param str         str
     * @param charsetName charsetName
     * @return byte[]
     */
    public static byte[] strToBytes(String str, String charsetName) {
        try {
            return str.getBytes(charsetName);
        } catch (Exception e) {
            // Checked encoding exceptions are wrapped in a RuntimeException, so callers need no
            // throws clause.
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    /**
     * 将无符号整型转换为8bit bytes
     *
     * @param val int
     * @return byte[]
     */
    public static byte[] unsignedIntToBytes(int val) {
        // Integer.toHexString reads val as unsigned, so negatives give eight digits; e.g. 300 is
        // "12c", padded to "012c", giving bytes 0x01 and 0x2C.
        return ByteUtil.hexToBytes(Integer.toHexString(val));
    }

    /**
     * 将无符号整型转换为8bit bytes并固定bytes数组长度为4
     *
     * @param val int
     * @return byte[]
     */
    public static byte[] fixUnsignedIntToBytes(int val) {
        // The result is padded to four bytes; e.g. 300 gives {0, 0, 1, 44}.
        return fixBytes(ByteUtil.unsignedIntToBytes(val), Integer.BYTES);
    }

    /**
     * 十六进制字符串转为byte
     *
     * @param hex16Str 十六进制字符串
     * @return byte
     */
    public static byte hexToByte(String hex16Str) {
        // The value is parsed as an int, then narrowed, so "ff" becomes -1.
        return (byte) Integer.parseInt(hex16Str, 16);
    }

    /**
     * 十六进制字符串转为byte[]
     *
     * @param hex16Str 十六进制字符串
     * @return byte[]
     */
    public static byte[] hexToBytes(String hex16Str) {
        int hex16StrLength = hex16Str.length();
        // An odd length gets a leading zero so the pairs line up from the right; "abc" is read as
        // "0abc".
        if (hex16StrLength % 2 == 1) {
            hex16Str = "0" + hex16Str;
            hex16StrLength = hex16Str.length();
        }
        byte[] bytes = new byte[hex16StrLength / 2];
        int idx = 0;
        for (int i = 0; i < hex16StrLength; i += 2) {
            bytes[idx++] = hexToByte(hex16Str.substring(i, i + 2));
        }
        return bytes;
    }

    /**
     * byte[]前置补零为目标length长度
     *
     * @param src    源byte[]
     * @param length 目标长度
     * @return 返回length长度的byte[]
     */
    public static byte[] fixBytes(byte[] src, int length) {
        byte[] dst = new byte[length];
        // Copies src to the right end of dst, leaving zeros in front; a src longer than length
        // gives a negative offset, and arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(src, 0, dst, length - src.length, src.length);
        return dst;
    }


}
