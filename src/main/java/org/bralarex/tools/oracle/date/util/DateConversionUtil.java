/*
 * Turns a millisecond duration into a whole count of a unit by integer division by the TimeUnit
 * constants, so 90,000 ms gives 1 minute; months and years use 30- and 360-day lengths.
 */
package org.bralarex.tools.oracle.date.util;

import org.bralarex.tools.oracle.date.constant.TimeUnit;

public abstract class DateConversionUtil {

    public static long toMilliseconds(long date) {
        return date / TimeUnit.MILLISECOND;
    }

    public static long toSeconds(long date) {
        return date / TimeUnit.SECOND;
    }

    public static long toMinutes(long date) {
        return date / TimeUnit.MINUTE;
    }

    public static long toHours(long date) {
        return date / TimeUnit.HOUR;
    }

    public static long toDays(long date) {
        return date / TimeUnit.DAY;
    }

    public static long toMonths(long date) {
        return date / TimeUnit.MONTH;
    }

    public static long toYears(long date) {
        return date / TimeUnit.YEAR;
    }

}
