/*
 * Turns epoch milliseconds or text into java.util.Date. Text is parsed with a pattern that
 * defaults to DATE_FORMAT_DATETIMESTAMP from DateFormatEnum, and the no-argument form gives the
 * current time.
 */
package org.bralarex.tools.oracle.date.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bralarex.tools.oracle.date.enums.DateFormatEnum;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class DateParseUtil {

    private static final String DEFAULT_DATE_FORMAT = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();

    public static Date parse() {
        return new Date();
    }

    public static Date parse(long date) {
        return new Date(date);
    }

    public static Date parse(String source) {
        return parse(source, DEFAULT_DATE_FORMAT);
    }

    public static Date parse(String source, String pattern) {
        return parse(source, SimpleDateFormatUtil.initSimpleDateFormat(pattern));
    }

    /**
     * SimpleDateFormat.parse reads from the start of the text and may ignore trailing characters.
     * Any failure, such as ParseException, is rethrown as a RuntimeException built from
     * ExceptionPrintUtil.initExceptionPrintModel.
     */
    public static Date parse(String source, SimpleDateFormat simpleDateFormat) {
        try {
            return simpleDateFormat.parse(source);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

}
