/*
 * Reads single date fields through java.util.Calendar and builds first-day and last-day-of-month
 * strings. Each getter family ends in a getTime overload. The Calendar overload reads the given
 * calendar and the no-argument one reads the current time. The long, String and Date overloads
 * first build a calendar through initCalendar: a long becomes a Date via DateParseUtil.parse, and
 * a string goes through DateTransferUtil.autoDate. The Str variants hand the number to
 * StringUtil.preposeZero2, or to preposeZero3 for milliseconds. Month-start and month-end strings
 * run through getDate, and initCalendarWithFieldAmount supplies calendars shifted from now.
 */
package org.bralarex.tools.oracle.date.util;

import java.util.Calendar;
import java.util.Date;

import org.bralarex.tools.oracle.type.util.StringUtil;

public abstract class CalendarUtil {


    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH is zero-based, with January as 0, so one is added to give 1 to 12. Every
     * other month getter does the same.
     */
    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String getMonthStr(Calendar calendar) {
        return StringUtil.preposeZero2(getMonth(calendar));
    }

    public static int getDay(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getDayStr(Calendar calendar) {
        return StringUtil.preposeZero2(getDay(calendar));
    }

    /**
     * HOUR_OF_DAY is the 24-hour value 0 to 23, not the 12-hour HOUR field.
     */
    public static int getHour(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static String getHourStr(Calendar calendar) {
        return StringUtil.preposeZero2(getHour(calendar));
    }

    public static int getMinute(Calendar calendar) {
        return calendar.get(Calendar.MINUTE);
    }

    public static String getMinuteStr(Calendar calendar) {
        return StringUtil.preposeZero2(getMinute(calendar));
    }

    public static int geSecond(Calendar calendar) {
        return calendar.get(Calendar.SECOND);
    }

    public static String geSecondStr(Calendar calendar) {
        return StringUtil.preposeZero2(geSecond(calendar));
    }

    public static int geMillSecond(Calendar calendar) {
        return calendar.get(Calendar.MILLISECOND);
    }

    /**
     * Milliseconds run 0 to 999, so this string form uses preposeZero3 instead of preposeZero2.
     */
    public static String geMillSecondStr(Calendar calendar) {
        return StringUtil.preposeZero3(geMillSecond(calendar));
    }

    /**
     * Reads any Calendar field constant unchanged, so MONTH comes back zero-based here, unlike
     * getMonth.
     */
    public static int getTime(Calendar calendar, int time) {
        return calendar.get(time);
    }

    public static int getYear() {
        return getTime(Calendar.YEAR);
    }

    public static int getMonth() {
        return getTime(Calendar.MONTH) + 1;
    }

    public static String getMonthStr() {
        return StringUtil.preposeZero2(getMonth());
    }

    public static int getDay() {
        return getTime(Calendar.DAY_OF_MONTH);
    }

    public static String getDayStr() {
        return StringUtil.preposeZero2(getDay());
    }

    public static int getHour() {
        return getTime(Calendar.HOUR_OF_DAY);
    }

    public static String getHourStr() {
        return StringUtil.preposeZero2(getHour());
    }

    public static int getMinute() {
        return getTime(Calendar.MINUTE);
    }

    public static String getMinuteStr() {
        return StringUtil.preposeZero2(getMinute());
    }

    public static int geSecond() {
        return getTime(Calendar.SECOND);
    }

    public static String geSecondStr() {
        return StringUtil.preposeZero2(geSecond());
    }

    public static int geMillSecond() {
        return getTime(Calendar.MILLISECOND);
    }

    public static String geMillSecondStr() {
        return StringUtil.preposeZero3(geMillSecond());
    }

    /**
     * Builds a new Calendar for the current instant on every call. getYear() and getMonth() called
     * one after another therefore each read their own moment.
     */
    public static int getTime(int time) {
        return Calendar.getInstance().get(time);
    }


    /**
     * The epoch-millisecond value becomes a Date, which the Date overload wraps in a calendar.
     */
    public static Calendar initCalendar(long date) {
        return initCalendar(DateParseUtil.parse(date));
    }

    public static int getYear(long date) {
        return getTime(date, Calendar.YEAR);
    }

    public static int getMonth(long date) {
        return getTime(date, Calendar.MONTH) + 1;
    }

    public static String getMonthStr(long date) {
        return StringUtil.preposeZero2(getMonth(date));
    }

    public static int getDay(long date) {
        return getTime(date, Calendar.DAY_OF_MONTH);
    }

    public static String getDayStr(long date) {
        return StringUtil.preposeZero2(getDay(date));
    }

    public static int getHour(long date) {
        return getTime(date, Calendar.HOUR_OF_DAY);
    }

    public static String getHourStr(long date) {
        return StringUtil.preposeZero2(getHour(date));
    }

    public static int getMinute(long date) {
        return getTime(date, Calendar.MINUTE);
    }

    public static String getMinuteStr(long date) {
        return StringUtil.preposeZero2(getMinute(date));
    }

    public static int geSecond(long date) {
        return getTime(date, Calendar.SECOND);
    }

    public static String geSecondStr(long date) {
        return StringUtil.preposeZero2(geSecond(date));
    }

    public static int geMillSecond(long date) {
        return getTime(date, Calendar.MILLISECOND);
    }

    public static String geMillSecondStr(long date) {
        return StringUtil.preposeZero3(geMillSecond(date));
    }

    public static int getTime(long date, int time) {
        return initCalendar(date).get(time);
    }

    /**
     * The string goes through DateTransferUtil.autoDate, so the accepted text formats and how
     * failures show up depend on that method.
     */
    public static Calendar initCalendar(String datetimestamp) {
        return initCalendar(DateTransferUtil.autoDate(datetimestamp));
    }

    public static int getYear(String datetimestamp) {
        return getTime(datetimestamp, Calendar.YEAR);
    }

    public static int getMonth(String datetimestamp) {
        return getTime(datetimestamp, Calendar.MONTH) + 1;
    }

    public static String getMonthStr(String datetimestamp) {
        return StringUtil.preposeZero2(getMonth(datetimestamp));
    }

    public static int getDay(String datetimestamp) {
        return getTime(datetimestamp, Calendar.DAY_OF_MONTH);
    }

    public static String getDayStr(String datetimestamp) {
        return StringUtil.preposeZero2(getDay(datetimestamp));
    }

    public static int getHour(String datetimestamp) {
        return getTime(datetimestamp, Calendar.HOUR_OF_DAY);
    }

    public static String getHourStr(String datetimestamp) {
        return StringUtil.preposeZero2(getHour(datetimestamp));
    }

    public static int getMinute(String datetimestamp) {
        return getTime(datetimestamp, Calendar.MINUTE);
    }

    public static String getMinuteStr(String datetimestamp) {
        return StringUtil.preposeZero2(getMinute(datetimestamp));
    }

    public static int geSecond(String datetimestamp) {
        return getTime(datetimestamp, Calendar.SECOND);
    }

    public static String geSecondStr(String datetimestamp) {
        return StringUtil.preposeZero2(geSecond(datetimestamp));
    }

    public static int geMillSecond(String datetimestamp) {
        return getTime(datetimestamp, Calendar.MILLISECOND);
    }

    public static String geMillSecondStr(String datetimestamp) {
        return StringUtil.preposeZero3(geMillSecond(datetimestamp));
    }

    public static int getTime(String datetimestamp, int time) {
        return initCalendar(datetimestamp).get(time);
    }

    /**
     * Calendar.getInstance starts at the current time in the default zone and locale. setTime then
     * replaces the instant, so only the zone and locale carry over.
     */
    public static Calendar initCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar;
    }

    public static int getYear(Date date) {
        return getTime(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return getTime(date, Calendar.MONTH) + 1;
    }

    public static String getMonthStr(Date date) {
        return StringUtil.preposeZero2(getMonth(date));
    }

    public static int getDay(Date date) {
        return getTime(date, Calendar.DAY_OF_MONTH);
    }

    public static String getDayStr(Date date) {
        return StringUtil.preposeZero2(getDay(date));
    }

    public static int getHour(Date date) {
        return getTime(date, Calendar.HOUR_OF_DAY);
    }

    public static String getHourStr(Date date) {
        return StringUtil.preposeZero2(getHour(date));
    }

    public static int getMinute(Date date) {
        return getTime(date, Calendar.MINUTE);
    }

    public static String getMinuteStr(Date date) {
        return StringUtil.preposeZero2(getMinute(date));
    }

    public static int geSecond(Date date) {
        return getTime(date, Calendar.SECOND);
    }

    public static String geSecondStr(Date date) {
        return StringUtil.preposeZero2(geSecond(date));
    }

    public static int geMillSecond(Date date) {
        return getTime(date, Calendar.MILLISECOND);
    }

    public static String geMillSecondStr(Date date) {
        return StringUtil.preposeZero3(geMillSecond(date));
    }

    public static int getTime(Date date, int time) {
        return initCalendar(date).get(time);
    }


    public static Calendar initCalendarWithYearAmount(int amount) {
        return initCalendarWithFieldAmount(Calendar.YEAR, amount);
    }

    public static Calendar initCalendarWithMonthAmount(int amount) {
        return initCalendarWithFieldAmount(Calendar.MONTH, amount);
    }

    /**
     * Shifts the current moment by amount units of field through Calendar.add, which carries into
     * larger fields and clamps the day. Adding one month on a 31st lands on the last day of a
     * 30-day month, and -1 month in January gives December of the year before.
     */
    public static Calendar initCalendarWithFieldAmount(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);

        return calendar;
    }

    /**
     * An amount of -1 gives the first day of the month before the current one. The current day of
     * month has no effect, since getDate uses only the year, the month and the month's length.
     */
    public static String getDateForBeginWithMonthAmount(int amount) {
        return getDateForBegin(initCalendarWithMonthAmount(amount));
    }

    public static String getDateForEndWithMonthAmount(int amount) {
        return getDateForEnd(initCalendarWithMonthAmount(amount));
    }

    public static String getDateForBegin() {
        return getDateForBegin(Calendar.getInstance());
    }

    /**
     * The long, String and Date overloads all convert to a Calendar and end in getDate; the end
     * variants below mirror them.
     */
    public static String getDateForBegin(long date) {
        return getDateForBegin(DateParseUtil.parse(date));
    }

    public static String getDateForBegin(String datetimestamp) {
        return getDateForBegin(DateTransferUtil.autoDate(datetimestamp));
    }

    public static String getDateForBegin(Date date) {
        return getDateForBegin(initCalendar(date));
    }

    public static String getDateForBegin(Calendar calendar) {
        return getDate(calendar, true);
    }

    public static String getDateForEnd() {
        return getDateForEnd(Calendar.getInstance());
    }

    public static String getDateForEnd(long date) {
        return getDateForEnd(DateParseUtil.parse(date));
    }

    public static String getDateForEnd(String datetimestamp) {
        return getDateForEnd(DateTransferUtil.autoDate(datetimestamp));
    }

    public static String getDateForEnd(Date date) {
        return getDateForEnd(initCalendar(date));
    }

    public static String getDateForEnd(Calendar calendar) {
        return getDate(calendar, false);
    }

    /**
     * Builds year-month-day text: the year as is, the month from getMonthStr, and a day of "01"
     * for the beginning or the month's actual last day for the end. A February therefore yields 29
     * in a leap year and 28 otherwise.
     */
    public static String getDate(Calendar calendar, boolean beginOrEnd) {
        return getYear(calendar) + "-" + getMonthStr(calendar) + "-" + (beginOrEnd ? "01" : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

}
