/*
 * Mends text whose bytes are read under another charset, as a header value that HTTP carries as
 * ISO-8859-1: the text is encoded in one charset and the bytes are decoded in the other.
 */
package org.bralarex.tools.oracle.codec.util;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class GarbleUtil {

    public static String solveGarbledCode(String text, String fromCharset, String toCharset) {
        try {
            return new String(text.getBytes(fromCharset), toCharset);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }
}
