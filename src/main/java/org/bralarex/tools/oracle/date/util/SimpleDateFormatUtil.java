/*
 * Builds SimpleDateFormat instances, a new one per call because SimpleDateFormat is not thread
 * safe, and finds the DateFormatEnum pattern whose shape matches a date text: each pattern letter
 * stands for one digit, the separators must be equal.
 */
package org.bralarex.tools.oracle.date.util;

import java.text.SimpleDateFormat;

import org.bralarex.tools.oracle.date.enums.DateFormatEnum;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class SimpleDateFormatUtil {

    public static SimpleDateFormat initSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /**
     * Returns the pattern string of the DateFormatEnum value that the text was written with, for
     * example "yyyy-MM-dd" for "2024-01-31". Text of no known shape ends in a RuntimeException.
     */
    public static String createSimpleDateFormat(String text) {
        for (DateFormatEnum dateFormatEnum : DateFormatEnum.values()) {
            String pattern = dateFormatEnum.getValue();
            if (text.matches(pattern.replace(".", "\\.").replaceAll("[yMdHmsS]", "\\\\d"))) {
                return pattern;
            }
        }
        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("No Such Date Format: " + text));
    }
}
