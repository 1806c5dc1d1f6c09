/*
 * Describes the gap between two instants as text and counts whole days between them. interval
 * takes the absolute difference, picks the largest TimeUnit that fits, divides through
 * DateConversionUtil and appends that unit's label from TimeUnit.typeAndName. ago adds the suffix
 * 前 and soon adds 后. One-argument overloads measure against System.currentTimeMillis, and String
 * arguments go through DateTransferUtil.autoDate.
 */
package org.bralarex.tools.oracle.date.util;

import java.util.Date;

import org.bralarex.tools.oracle.date.constant.TimeUnit;

public abstract class DateIntervalUtil {

    public static String ago(Date target) {
        return ago(target.getTime());
    }

    public static String ago(long target) {
        return ago(System.currentTimeMillis(), target);
    }

    public static String ago(Date source, Date target) {
        return ago(source, target.getTime());
    }

    public static String ago(Date source, long target) {
        return ago(source.getTime(), target);
    }

    public static String ago(long source, Date target) {
        return ago(source, target.getTime());
    }

    /**
     * interval uses the absolute difference, so the suffix depends on which method is called, not
     * on whether target lies before or after source.
     */
    public static String ago(long source, long target) {
        return interval(source, target) + "前";
    }

    public static String soon(Date target) {
        return soon(target.getTime());
    }

    public static String soon(long target) {
        return soon(System.currentTimeMillis(), target);
    }

    public static String soon(Date source, Date target) {
        return soon(source, target.getTime());
    }

    public static String soon(Date source, long target) {
        return soon(source.getTime(), target);
    }

    public static String soon(long source, Date target) {
        return soon(source, target.getTime());
    }

    public static String soon(long source, long target) {
        return interval(source, target) + "后";
    }

    public static int intervalDay(String source, String target) {
        return intervalDay(DateTransferUtil.autoDate(source), DateTransferUtil.autoDate(target));
    }

    public static int intervalDay(Date source, Date target) {
        return intervalDay(source.getTime(), target.getTime());
    }

    /**
     * Callers' long values widen to double. The difference is divided by a 24-hour day and
     * truncated toward zero, so 36 hours gives 1, and a target 36 hours before source gives -1.
     */
    public static int intervalDay(double source, double target) {
        return (int) ((target - source) / TimeUnit.DAY);
    }

    public static String interval(Date source) {
        return interval(source.getTime());
    }

    /**
     * Here the supplied instant is source and now is target, the reverse of ago(long) and
     * soon(long). The result is the same, since only the absolute gap counts.
     */
    public static String interval(long source) {
        return interval(source, System.currentTimeMillis());
    }

    public static String interval(String source, String target) {
        return interval(DateTransferUtil.autoDate(source), DateTransferUtil.autoDate(target));
    }

    public static String interval(Date source, Date target) {
        return interval(source.getTime(), target.getTime());
    }

    public static String interval(long source, Date target) {
        return interval(source, target.getTime());
    }

    public static String interval(Date source, long target) {
        return interval(source.getTime(), target);
    }

    /**
     * Each branch tests against the next larger unit, so the count is truncated. 90,000 ms is at
     * least MINUTE but under HOUR, giving 1 with code 2 and the minute label. 40 days is at least
     * MONTH (30 days) and gives 1 month. Weeks and half-months are never chosen.
     */
    public static String interval(long source, long target) {
        long time = 0;
        long type = 0;
        long interval = Math.abs(source - target);

        if (interval < TimeUnit.SECOND) {
            time = DateConversionUtil.toMilliseconds(interval);
            type = 0;
        } else if (interval < TimeUnit.MINUTE) {
            time = DateConversionUtil.toSeconds(interval);
            type = 1;
        } else if (interval < TimeUnit.HOUR) {
            time = DateConversionUtil.toMinutes(interval);
            type = 2;
        } else if (interval < TimeUnit.DAY) {
            time = DateConversionUtil.toHours(interval);
            type = 3;
        } else if (interval < TimeUnit.MONTH) {
            time = DateConversionUtil.toDays(interval);
            type = 4;
        } else if (interval < TimeUnit.YEAR) {
            time = DateConversionUtil.toMonths(interval);
            type = 5;
        } else {
            time = DateConversionUtil.toYears(interval);
            type = 6;
        }

        return time + TimeUnit.typeAndName.get(type);
    }

}
