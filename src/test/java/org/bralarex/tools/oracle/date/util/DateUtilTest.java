/*
 * Checks the date utilities against one instant T, built with at() in Asia/Shanghai, after the JVM
 * default time zone is set to that same zone so that local times printed or parsed by the
 * utilities line up with at(). It covers formatting and parsing, automatic format detection and
 * the conversions between date, time and timestamp, month begin and end, interval wording in
 * Chinese, and duration conversion.
 */
package org.bralarex.tools.oracle.date.util;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.TimeZone;

import org.bralarex.tools.oracle.date.constant.TimeUnit;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DateUtilTest {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** 2024-02-10 08:05:03.045 in Shanghai */
    private static final long T = at("2024-02-10T08:05:03.045");

    @BeforeAll
    static void pinZone() {
        // setDefault changes the zone for the whole JVM and is not restored afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone(ZONE));
    }

    private static long at(String localDateTime) {
        return LocalDateTime.parse(localDateTime).atZone(ZONE).toInstant().toEpochMilli();
    }

    @Test
    void formatsAndParses() {
        // The one-argument format prints milliseconds: 045.
        assertEquals("2024-02-10 08:05:03.045", DateFormatUtil.format(T));
        assertEquals("2024/02/10", DateFormatUtil.format(new Date(T), "yyyy/MM/dd"));
        assertEquals("08:05", DateFormatUtil.format(T, new SimpleDateFormat("HH:mm")));
        // The one-argument String form formats the current time, so it is compared with the
        // current year in ZONE.
        assertEquals(String.valueOf(LocalDate.now(ZONE).getYear()), DateFormatUtil.format("yyyy"));

        assertEquals(T, DateParseUtil.parse("2024-02-10 08:05:03.045").getTime());
        assertEquals(at("2024-02-10T00:00"), DateParseUtil.parse("2024-02-10", "yyyy-MM-dd").getTime());
        // A dotted date form is not accepted and throws.
        assertThrows(RuntimeException.class, () -> DateParseUtil.parse("10.02.2024"));
    }

    @Test
    void transfersAndRecognisesEveryFormat() {
        assertEquals(at("2024-02-10T00:00"), DateTransferUtil.autoDate("2024-02-10").getTime());
        assertEquals(at("2024-02-10T08:05:03"), DateTransferUtil.autoDate("2024-02-10 08:05:03").getTime());
        assertEquals(T, DateTransferUtil.autoDate("2024-02-10 08:05:03.045").getTime());
        // Strings with only a time land on 1970-01-01 in the local zone.
        assertEquals(at("1970-01-01T08:05:03"), DateTransferUtil.autoDate("08:05:03").getTime());
        assertEquals(at("1970-01-01T08:05:03.045"), DateTransferUtil.autoDate("08:05:03.045").getTime());
        assertThrows(RuntimeException.class, () -> DateTransferUtil.autoDate("10/02/2024"));

        assertEquals("2024-02-10", DateTransferUtil.getDateStr(T));
        assertEquals("08:05:03", DateTransferUtil.getTimeStr("2024-02-10 08:05:03.045"));
        assertEquals("08:05:03.045", DateTransferUtil.getTimestampStr(new Date(T)));
        assertEquals("2024-02-10 08:05:03", DateTransferUtil.getDateTimeStr(T));
        assertEquals(at("2024-02-10T00:00"), DateTransferUtil.getDate(new Date(T)).getTime());
        // getDateTime drops the milliseconds, and getTime keeps only the time of day on
        // 1970-01-01.
        assertEquals(at("2024-02-10T08:05:03"), DateTransferUtil.getDateTime("2024-02-10 08:05:03.045").getTime());
        assertEquals(at("1970-01-01T08:05:03"), DateTransferUtil.getTime(T).getTime());
    }

    @Test
    void findsMonthBeginAndEnd() {
        assertEquals("2024-02-01", CalendarUtil.getDateForBegin("2024-02-10"));
        assertEquals("2024-02-29", CalendarUtil.getDateForEnd(T));
        // 2024 is a leap year, so February ends on the 29th, while 2023 ends on the 28th.
        assertEquals("2023-02-28", CalendarUtil.getDateForEnd(new Date(at("2023-02-10T00:00"))));
        LocalDate lastMonth = LocalDate.now(ZONE).minusMonths(1);
        // The month amount is relative to now, and -1 means last month, with its length taken from
        // LocalDate.
        assertEquals(lastMonth.withDayOfMonth(1).toString(), CalendarUtil.getDateForBeginWithMonthAmount(-1));
        assertEquals(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()).toString(),
                CalendarUtil.getDateForEndWithMonthAmount(-1));

        assertEquals("02", CalendarUtil.getMonthStr(T));
        assertEquals(8, CalendarUtil.getHour("2024-02-10 08:05:03.045"));
        // Milliseconds are zero-padded to three digits, giving 045.
        assertEquals("045", CalendarUtil.geMillSecondStr(new Date(T)));
    }

    @Test
    void describesIntervals() {
        // 500 ms, below one second, is reported in 毫秒.
        assertEquals("500毫秒", DateIntervalUtil.interval(T, T + 500));
        // A 90000 ms gap is reported as 1 minute, so the partial minute is dropped, and ago adds 前
        // while soon adds 后.
        assertEquals("1分钟前", DateIntervalUtil.ago(T, T - 90_000));
        assertEquals("2个小时后", DateIntervalUtil.soon(new Date(T), new Date(T + 2 * TimeUnit.HOUR)));
        assertEquals("3天后", DateIntervalUtil.soon(T, T + 3 * TimeUnit.DAY));
        // 40 days is reported as 1个月, and 2024-02-10 to 2025-03-01, 385 days, as 1年.
        assertEquals("1个月", DateIntervalUtil.interval(T, T + 40 * TimeUnit.DAY));
        assertEquals("1年", DateIntervalUtil.interval("2024-02-10", "2025-03-01"));
        // February 2024 has 29 days, so 19 days are left from the 10th, plus 1 day to March 1,
        // giving 20.
        assertEquals(20, DateIntervalUtil.intervalDay("2024-02-10", "2024-03-01"));
        // Going back 36 hours from 08:05 on the 10th reaches the 8th, two calendar days earlier,
        // yet the result is -1, so the day count truncates -1.5 elapsed days and does not compare
        // dates.
        assertEquals(-1, DateIntervalUtil.intervalDay(new Date(T), new Date(T - 36 * TimeUnit.HOUR)));
        // The one-argument ago measures from the current time.
        assertEquals("5分钟前", DateIntervalUtil.ago(System.currentTimeMillis() - 5 * TimeUnit.MINUTE));
    }

    @Test
    void convertsDurations() {
        assertEquals(1, DateConversionUtil.toMinutes(90_000));
        // 36 hours 59 minutes gives 36, with the partial hour dropped, just as 90000 ms gives 1
        // minute.
        assertEquals(36, DateConversionUtil.toHours(36 * TimeUnit.HOUR + 59 * TimeUnit.MINUTE));
        assertEquals(1, DateConversionUtil.toMonths(40 * TimeUnit.DAY));
        // 364 days already counts as one year.
        assertEquals(1, DateConversionUtil.toYears(364 * TimeUnit.DAY));
    }

    @Test
    void givesTheLocalTimeNow() {
        // The result must lie between two LocalDateTime.now readings taken before and after the
        // call.
        LocalDateTime before = LocalDateTime.now();
        LocalDateTime now = LocalDateTimeUtil.initLocalDateTime();
        assertFalse(now.isBefore(before));
        assertFalse(now.isAfter(LocalDateTime.now()));
    }
}
