/*
 * Formats dates as strings. Every overload turns its arguments into a Date and a SimpleDateFormat
 * and ends in the last format method. Without a pattern the DATE_FORMAT_DATETIMESTAMP value from
 * DateFormatEnum applies, and a missing date means the current time.
 */
package org.bralarex.tools.oracle.date.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bralarex.tools.oracle.date.enums.DateFormatEnum;

public abstract class DateFormatUtil {

    private static final String DEFAULT_DATE_FORMAT = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();

    public static String format() {
        return format(DateParseUtil.parse());
    }

    /**
     * The single String argument is the pattern, not date text; the current time is formatted with
     * it.
     */
    public static String format(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    public static String format(long date) {
        return format(DateParseUtil.parse(date));
    }

    public static String format(Date date) {
        return format(date, DEFAULT_DATE_FORMAT);
    }

    public static String format(long date, String pattern) {
        return format(DateParseUtil.parse(date), pattern);
    }

    public static String format(Date date, String pattern) {
        return format(date, SimpleDateFormatUtil.initSimpleDateFormat(pattern));
    }

    /**
     * Passing a SimpleDateFormat lets callers reuse one formatter instead of going through
     * SimpleDateFormatUtil.initSimpleDateFormat.
     */
    public static String format(SimpleDateFormat simpleDateFormat) {
        return format(DateParseUtil.parse(), simpleDateFormat);
    }

    public static String format(long date, SimpleDateFormat simpleDateFormat) {
        return format(DateParseUtil.parse(date), simpleDateFormat);
    }

    public static String format(Date date, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(date);
    }

}
