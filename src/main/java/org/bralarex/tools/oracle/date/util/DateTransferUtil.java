/*
 * Converts the current time, a millisecond count, a java.util.Date or a date string into either a
 * formatted string or a java.util.Date, using one of five format strings taken from
 * DateFormatEnum. Each public getter only picks its format constant and delegates. The Str
 * variants call a getAnyStr overload, which hands the value to DateFormatUtil.format. The Date
 * variants call a getAny overload, which formats through getAnyStr and then parses that text back
 * with DateParseUtil.parse using the same format, so a returned Date keeps only the fields the
 * chosen format writes out. String inputs are first read by autoDate, which asks
 * SimpleDateFormatUtil for a format matching the text and parses with it; every member is static
 * and the class keeps no state.
 */
package org.bralarex.tools.oracle.date.util;

import java.util.Date;

import org.bralarex.tools.oracle.date.enums.DateFormatEnum;

/**
 * 它 java.util.Date
 * 更简单是使用它的各种子类
 * java.sql.Date
 * java.sql.Time
 * java.sql.Timestamp
 * 用于转化日期
 * 得到 时间/日期/时间戳/日期时间 等格式的"java.util.Date"类型的对象 或者 字符串
 */
public abstract class DateTransferUtil {

    /**
     * 基本操作-得到"java.sql.Time"
     *
     * @param ：( 时间-无年月日) ---无需键入参数
     * @return ：by java.util.Date
     */
    public static Date getTime() {
        // The no-argument variants read the clock inside getAnyStr(String), so the value is taken
        // once per call and then trimmed to the time format.
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        return getAny(dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Time"
     *
     * @param timestamp (时间戳- 毫秒)
     * @return ：by java.util.Date
     */
    public static Date getTime(long timestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        // The long is read as milliseconds since the epoch, the same unit
        // System.currentTimeMillis() supplies to the no-argument variant.
        return getAny(timestamp, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Time"
     *
     * @param date (java.util.Date)
     * @return ：by java.util.Date
     */
    public static Date getTime(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        // Only the parts of date that the time format writes survive; anything else the argument
        // held is dropped when the text is parsed back.
        return getAny(date, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Time"
     *
     * @param datetimestamp 日期字符串(格式自动识别)
     * @return ：by java.util.Date
     */
    public static Date getTime(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        // The string need not be in the time format: autoDate first parses it in whatever format
        // is detected, then the result is reformatted with the time format and parsed again, so
        // the text goes through two parses in total.
        return getAny(datetimestamp, dateFormat);

    }

    /**
     * 基本操作-得到"java.sql.Date"
     *
     * @param ：((无时分秒的)日期) ---无需键入参数
     * @return ：by java.util.Date
     */
    public static Date getDate() {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        // The date group mirrors the time group overload for overload and differs only in the
        // DATE_FORMAT_DATE constant it passes down.
        return getAny(dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Date"
     *
     * @param timestamp (时间戳)
     * @return ：by java.util.Date
     */
    public static Date getDate(long timestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        return getAny(timestamp, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Date"
     *
     * @param date (java.util.Date)
     * @return ：by java.util.Date
     */
    public static Date getDate(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        return getAny(date, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Date"
     *
     * @param datetimestamp 日期字符串(格式自动识别)
     * @return ：by java.util.Date
     */
    public static Date getDate(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        return getAny(datetimestamp, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param ：((日期中含有时分秒)) ---无需键入参数
     * @return ：by java.util.Date
     */
    public static Date getTimestamp() {
        // Same four input forms again, here with DATE_FORMAT_TIMESTAMP.
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAny(dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param timestamp (时间戳)
     * @return ：by java.util.Date
     */
    public static Date getTimestamp(long timestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAny(timestamp, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param date (java.util.Date)
     * @return ：by java.util.Date
     */
    public static Date getTimestamp(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAny(date, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param datetimestamp 日期字符串(格式自动识别)
     * @return ：by java.util.Date
     */
    public static Date getTimestamp(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAny(datetimestamp, dateFormat);
    }

    /**
     * 基本操作-得到日期时间
     *
     * @param ：((含时分秒的)日期时间) ---无需键入参数
     * @return ：by java.util.Date
     */
    public static Date getDateTime() {
        // Same four input forms with DATE_FORMAT_DATETIME; fields this format leaves out are lost
        // in the parse step.
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAny(dateFormat);
    }

    /**
     * 基本操作-得到日期时间
     *
     * @param timestamp (时间戳)
     * @return ：by java.util.Date
     */
    public static Date getDateTime(long timestamp) {

        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAny(timestamp, dateFormat);
    }

    /**
     * 基本操作-得到日期时间
     *
     * @param date (java.util.Date)
     * @return ：by java.util.Date
     */
    public static Date getDateTime(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAny(date, dateFormat);
    }

    /**
     * 基本操作-得到日期时间
     *
     * @param datetimestamp 日期字符串(格式自动识别)
     * @return ：by java.util.Date
     */
    public static Date getDateTime(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAny(datetimestamp, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param ：((日期中含有时分秒)) ---无需键入参数
     * @return ：by java.util.Date
     */
    private static Date getDateTimestamp() {
        // These private overloads follow the same pattern with DATE_FORMAT_DATETIMESTAMP, while
        // the public getDateTimestampStr methods further down give the string form of that format.
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAny(dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param timestamp (时间戳)
     * @return ：by java.util.Date
     */
    private static Date getDateTimestamp(long timestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAny(timestamp, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param date (java.util.Date)
     * @return ：by java.util.Date
     */
    private static Date getDateTimestamp(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAny(date, dateFormat);
    }

    /**
     * 基本操作-得到"java.sql.Timestamp"
     *
     * @param datetimestamp 日期字符串(格式自动识别)
     * @return ：by java.util.Date
     */
    private static Date getDateTimestamp(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAny(datetimestamp, dateFormat);
    }


    /**
     * 基本操作-按 dateFormat 先格式化再解析, 得到 java.util.Date
     */

    private static Date getAny(String dateFormat) {
        // Formatting first and parsing the text back with the same pattern is what trims the
        // value: a field not in dateFormat is absent from the text, so the parsed Date takes
        // whatever DateParseUtil supplies for it.
        return DateParseUtil.parse(getAnyStr(dateFormat), dateFormat);
    }

    /**
     * date here is epoch milliseconds, passed straight to DateFormatUtil.format before the
     * reparse.
     */
    private static Date getAny(long date, String dateFormat) {
        return DateParseUtil.parse(getAnyStr(date, dateFormat), dateFormat);
    }

    /**
     * The argument goes to getAnyStr unchanged, so what happens for a null date is decided inside
     * DateFormatUtil.format.
     */
    private static Date getAny(Date date, String dateFormat) {
        return DateParseUtil.parse(getAnyStr(date, dateFormat), dateFormat);
    }

    /**
     * The detected input format and dateFormat can differ; dateFormat alone decides the shape of
     * the text that is parsed.
     */
    private static Date getAny(String datetimestamp, String dateFormat) {
        return DateParseUtil.parse(getAnyStr(datetimestamp, dateFormat), dateFormat);
    }

    /**
     * The Str variants stop after formatting and return the text from DateFormatUtil.format,
     * without the parse step the Date variants add.
     */
    public static String getTimeStr() {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        return getAnyStr(dateFormat);
    }

    public static String getTimeStr(long date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getTimeStr(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getTimeStr(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIME.getValue();
        return getAnyStr(datetimestamp, dateFormat);
    }

    /**
     * Date-format strings for the same four inputs.
     */
    public static String getDateStr() {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        return getAnyStr(dateFormat);
    }

    public static String getDateStr(long date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getDateStr(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getDateStr(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATE.getValue();
        return getAnyStr(datetimestamp, dateFormat);
    }

    /**
     * Timestamp-format strings for the same four inputs.
     */
    public static String getTimestampStr() {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAnyStr(dateFormat);
    }

    public static String getTimestampStr(long date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getTimestampStr(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getTimestampStr(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_TIMESTAMP.getValue();
        return getAnyStr(datetimestamp, dateFormat);
    }

    /**
     * Date-time strings for the same four inputs.
     */
    public static String getDateTimeStr() {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAnyStr(dateFormat);
    }

    public static String getDateTimeStr(long date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getDateTimeStr(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getDateTimeStr(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIME.getValue();
        return getAnyStr(datetimestamp, dateFormat);
    }

    /**
     * Among the public methods, only these four use DATE_FORMAT_DATETIMESTAMP, and they return its
     * text form.
     */
    public static String getDateTimestampStr() {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAnyStr(dateFormat);
    }

    public static String getDateTimestampStr(long date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getDateTimestampStr(Date date) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAnyStr(date, dateFormat);
    }

    public static String getDateTimestampStr(String datetimestamp) {
        String dateFormat = DateFormatEnum.DATE_FORMAT_DATETIMESTAMP.getValue();
        return getAnyStr(datetimestamp, dateFormat);
    }


    /**
     * 将当前时间、毫秒数、Date 对象 或 日期字符串
     * 按 dateFormat 格式化为字符串
     */


    private static String getAnyStr(String dateFormat) {
        // The current instant is read here, as epoch milliseconds, for every no-argument getter in
        // both groups.
        return DateFormatUtil.format(System.currentTimeMillis(), dateFormat);
    }

    private static String getAnyStr(long date, String dateFormat) {
        return DateFormatUtil.format(date, dateFormat);
    }

    private static String getAnyStr(Date date, String dateFormat) {
        return DateFormatUtil.format(date, dateFormat);
    }

    private static String getAnyStr(String datetimestamp, String dateFormat) {
        // autoDate runs before formatting, so the string may be in any form SimpleDateFormatUtil
        // recognizes, while the output always uses dateFormat.
        return DateFormatUtil.format(autoDate(datetimestamp), dateFormat);
    }

    /**
     * 自动识别日期字符串的格式, 并按该格式解析为 java.util.Date
     */
    public static Date autoDate(String datetimestamp) {
        // The pattern is chosen from the text itself and then the same text is parsed with it, so
        // detection and parsing see identical input.
        String dateFormat = SimpleDateFormatUtil.createSimpleDateFormat(datetimestamp);
        return DateParseUtil.parse(datetimestamp, dateFormat);
    }

}
