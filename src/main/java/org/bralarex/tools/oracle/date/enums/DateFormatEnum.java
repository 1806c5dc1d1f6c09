/*
 * SimpleDateFormat patterns: time, date, time with milliseconds, date and time, and date and time
 * with milliseconds. DATE_FORMAT_DATETIMESTAMP is the default of formatting and parsing.
 */
package org.bralarex.tools.oracle.date.enums;

public enum DateFormatEnum {
    DATE_FORMAT_TIME("HH:mm:ss"),
    DATE_FORMAT_DATE("yyyy-MM-dd"),
    DATE_FORMAT_TIMESTAMP("HH:mm:ss.SSS"),
    DATE_FORMAT_DATETIME("yyyy-MM-dd HH:mm:ss"),
    DATE_FORMAT_DATETIMESTAMP("yyyy-MM-dd HH:mm:ss.SSS");

    private final String value;

    private DateFormatEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
