/*
 * Turns a birthday into a Chinese age label and rounds or floors quotients. Every detailed-age
 * overload ends in the Date-plus-milliseconds version. That version compares the calendar year,
 * month and day-of-month fields of the birthday and the cutoff, then borrows a year or a month
 * when a later field is not yet reached. The coarse age helpers only subtract the birth year from
 * the current year. The division helpers return 0 for a zero divisor and leave the rounding to
 * DoubleUtil.
 */
package org.bralarex.tools.oracle.type.math;

import java.util.Calendar;
import java.util.Date;

import org.bralarex.tools.oracle.date.constant.TimeUnit;
import org.bralarex.tools.oracle.date.util.CalendarUtil;
import org.bralarex.tools.oracle.date.util.DateFormatUtil;
import org.bralarex.tools.oracle.date.util.DateTransferUtil;
import org.bralarex.tools.oracle.type.parse.util.TypeParseUtil;
import org.bralarex.tools.oracle.type.util.DoubleUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * 数字工具类
 */
public abstract class MathUtil {

    /**
     * 年龄精确测算
     *
     * @param birthdayStr 年月日：yyyy-MM-dd
     * @return String
     */
    public static String complexHowOldStr(String birthdayStr) {
        // Parsing is left to DateTransferUtil.autoDate, and the result is measured against the
        // current clock.
        return MathUtil.complexHowOldStr(DateTransferUtil.autoDate(birthdayStr));
    }

    /**
     * 年龄精确测算
     *
     * @param birthdayDate 出生日期
     * @return String
     */
    public static String complexHowOldStr(Date birthdayDate) {
        // The cutoff is the moment of the call, so the same birthday gives different labels over
        // time.
        return MathUtil.complexHowOldStr(birthdayDate, System.currentTimeMillis());
    }

    /**
     * 年龄精确测算
     *
     * @param birthdayDate 出生日期
     * @param whenDate     截止时间
     * @return String
     */
    public static String complexHowOldStr(Date birthdayDate, Date whenDate) {
        return MathUtil.complexHowOldStr(birthdayDate, whenDate.getTime());
    }

    /**
     * 年龄精确测算
     *
     * @param birthdayDate 出生日期
     * @param whenLong     截止时间毫秒
     * @return String
     */
    public static String complexHowOldStr(Date birthdayDate, long whenLong) {
        // The three diffs below are raw field differences and may each be negative; the branches
        // that follow turn them into a label by borrowing.
        Calendar currentCalendar = CalendarUtil.initCalendar(whenLong);
        Calendar birthdayCalendar = CalendarUtil.initCalendar(birthdayDate);
        // The raw millisecond span is used only when less than a month has passed and the label is
        // given in days or hours.
        long diffTime = whenLong - birthdayDate.getTime();
        int diffYear = currentCalendar.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR);
        int diffMonth = currentCalendar.get(Calendar.MONTH) - birthdayCalendar.get(Calendar.MONTH);
        int diffDay = currentCalendar.get(Calendar.DAY_OF_MONTH) - birthdayCalendar.get(Calendar.DAY_OF_MONTH);
        // Six or more calendar years give whole years only, minus one when the anniversary is not
        // reached; e.g. diffYear 7, diffMonth -5 gives "6岁".
        if (diffYear >= 6) {
            if (diffMonth < 0) {
                return (diffYear - 1) + "岁";
            } else if (diffDay < 0 && diffMonth <= 0) {
                return (diffYear - 1) + "岁";
            } else {
                return diffYear + "岁";
            }
        } else if (diffYear == 5) {
            if (diffMonth > 0) {
                return "5岁";
            } else if (diffMonth == 0) {
                if (diffDay >= 0) {
                    return "5岁";
                } else {
                    return "4岁11个月";
                }
            }
        }
        // For two to five calendar years the label is years plus months, borrowing a month when
        // the day is not reached; e.g. diffYear 3, diffMonth 4, diffDay -2 gives "3岁3个月".
        if (diffYear >= 2) {
            if (diffDay >= 0 && diffMonth > 0) {
                return diffYear + "岁" + diffMonth + "个月";
            } else if (diffDay < 0 && diffMonth >= 2) {
                return diffYear + "岁" + (diffMonth - 1) + "个月";
            } else if (diffDay < 0 && diffMonth == 1) {
                // Borrowing one month from diffMonth 1 leaves zero months, so only whole years
                // remain.
                return diffYear + "岁整";
            } else if (diffDay >= 0 && diffMonth == 0) {
                return diffYear + "岁整";
            } else if (diffDay < 0 && diffMonth == 0) {
                return (diffYear - 1) + "岁11个月";
            } else {
                // A negative diffMonth borrows a year and adds 12 months; e.g. diffYear 3,
                // diffMonth -4, diffDay 5 gives "2岁8个月".
                if (diffDay >= 0) {
                    return (diffYear - 1) + "岁" + (diffMonth + 12) + "个月";
                } else {
                    // Borrowing a year and a month from -11 leaves 12 - 11 - 1 = 0 months.
                    if (diffMonth == -11) {
                        return (diffYear - 1) + "岁整";
                    } else {
                        return (diffYear - 1) + "岁" + (diffMonth + 12 - 1) + "个月";
                    }
                }
            }
        } else if (diffYear == 1) {
            if (diffMonth > 0) {
                if (diffDay >= 0) {
                    return "1岁" + diffMonth + "个月";
                } else {
                    if (diffMonth >= 2) {
                        return "1岁" + (diffMonth - 1) + "个月";
                    } else {
                        return "1岁整";
                    }
                }
            } else if (diffMonth == 0) {
                if (diffDay >= 0) {
                    return "1岁整";
                } else {
                    // The day count after borrowing is the days left in the birth month plus the
                    // cutoff's day of month; e.g. born on the 28th of a 31-day month, cutoff on
                    // the 5th: 31 - 28 + 5 = 8, giving "11个月8天".
                    return "11个月" + (birthdayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - birthdayCalendar.get(Calendar.DAY_OF_MONTH) + currentCalendar.get(Calendar.DAY_OF_MONTH)) + "天";
                }
            } else if (diffMonth == -11) {
                // diffMonth -11 across one year means adjacent months, for example the last month
                // of one year and the first of the next, so it gets the same handling as diffMonth
                // 1.
                return oneMonthNearby(diffDay, diffTime);
            } else {
                if (diffDay > 0) {
                    // The month count wraps by 12; e.g. diffMonth -3, diffDay 4 gives "9个月4天".
                    return (diffMonth + 12) + "个月" + diffDay + "天";
                } else if (diffDay == 0) {
                    return (diffMonth + 12) + "个月整";
                } else {
                    return (diffMonth + 12 - 1) + "个月" + (birthdayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - birthdayCalendar.get(Calendar.DAY_OF_MONTH) + currentCalendar.get(Calendar.DAY_OF_MONTH)) + "天";
                }

            }
        } else {
            // Same calendar year: the label is months and days, or days or hours.
            if (diffMonth >= 2) {
                if (diffDay > 0) {
                    return diffMonth + "个月" + diffDay + "天";
                } else if (diffDay == 0) {
                    return diffMonth + "个月整";
                } else {
                    return (diffMonth - 1) + "个月" + (birthdayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - birthdayCalendar.get(Calendar.DAY_OF_MONTH) + currentCalendar.get(Calendar.DAY_OF_MONTH)) + "天";
                }
            } else if (diffMonth == 1) {
                return oneMonthNearby(diffDay, diffTime);
            } else if (diffMonth == 0) {
                // 毫秒换算为天
                long diffDays = diffTime / TimeUnit.DAY;
                // Integer division truncates, so 2.9 days count as 2 and drop to hours: 69.6 hours
                // print as "69小时".
                if (diffDays >= 3) {
                    return diffDays + "天";
                } else {
                    // 毫秒换算为小时
                    long diffHours = diffTime / TimeUnit.HOUR;
                    return diffHours + "小时";
                }
            } else {
                // The remaining cases, a negative diffMonth in the same year or a negative
                // diffYear, print diffYear as whole years.
                return diffYear + "岁";
            }
        }
    }

    /**
     * Used when the fields are one calendar month apart. A negative diffDay means a full month has
     * not passed, so the real elapsed time is shown instead: whole days from three days up, hours
     * below that.
     */
    private static String oneMonthNearby(int diffDay, long diffTime) {
        if (diffDay > 0) {
            return "1个月" + diffDay + "天";
        } else if (diffDay == 0) {
            return "1个月整";
        } else {
            long diffDays = diffTime / TimeUnit.DAY;
            if (diffDays >= 3) {
                return diffDays + "天";
            } else {
                long diffHours = diffTime / TimeUnit.HOUR;
                return diffHours + "小时";
            }
        }
    }

    /**
     * 年龄粗略测算 e.g.6岁
     *
     * @param birthdayDate 出生日期
     * @return String
     */
    public static String simpleHowOldStr(Date birthdayDate) {
        // Formats the date with DateFormatUtil.format and reuses the string path, which reads only
        // the leading year digits.
        return MathUtil.simpleHowOldStr(DateFormatUtil.format(birthdayDate));
    }

    /**
     * 年龄粗略测算 e.g.6岁
     *
     * @param birthdayStr 年月日：yyyy-MM-dd
     * @return String
     */
    public static String simpleHowOldStr(String birthdayStr) {
        return MathUtil.simpleHowOldInt(birthdayStr) + "岁";
    }

    /**
     * 年龄粗略测算 e.g.6
     *
     * @param birthdayDate 出生日期
     * @return int
     */
    public static int simpleHowOldInt(Date birthdayDate) {
        return MathUtil.simpleHowOldInt(DateFormatUtil.format(birthdayDate));
    }

    /**
     * 年龄粗略测算 e.g.6
     *
     * @param birthdayStr 年月日：yyyy-MM-dd
     * @return int
     */
    public static int simpleHowOldInt(String birthdayStr) {
        // Takes the first four characters as the year; a shorter string makes substring throw, and
        // a non-numeric prefix makes Integer.parseInt throw NumberFormatException.
        return MathUtil.simpleHowOldInt(TypeParseUtil.parseInt(StringUtil.substringTo(birthdayStr, 4)));
    }

    /**
     * 年龄粗略测算 e.g.6
     *
     * @param birthdayInt 出生年份：yyyy
     * @return int
     */
    public static int simpleHowOldInt(int birthdayInt) {
        // Only years are compared, with month and day ignored, so a birthday late in the year
        // counts one year extra for most of the year.
        return CalendarUtil.getYear() - birthdayInt;
    }

    /**
     * The Keep0 to Keep6 wrappers only fix n and pass rounding mode true through
     * divisionRoundKeepNDecimal.
     */
    public static double divisionRoundKeep0Decimal(double v, double divisor) {
        return MathUtil.divisionRoundKeepNDecimal(0, v, divisor);
    }

    public static double divisionRoundKeep1Decimal(double v, double divisor) {
        return MathUtil.divisionRoundKeepNDecimal(1, v, divisor);
    }

    public static double divisionRoundKeep2Decimal(double v, double divisor) {
        return MathUtil.divisionRoundKeepNDecimal(2, v, divisor);
    }

    public static double divisionRoundKeep3Decimal(double v, double divisor) {
        return MathUtil.divisionRoundKeepNDecimal(3, v, divisor);
    }

    public static double divisionRoundKeep4Decimal(double v, double divisor) {
        return MathUtil.divisionRoundKeepNDecimal(4, v, divisor);
    }

    public static double divisionRoundKeep5Decimal(double v, double divisor) {
        return MathUtil.divisionRoundKeepNDecimal(5, v, divisor);
    }

    public static double divisionRoundKeep6Decimal(double v, double divisor) {
        return MathUtil.divisionRoundKeepNDecimal(6, v, divisor);
    }

    public static double divisionRoundKeepNDecimal(int n, double v, double divisor) {
        return MathUtil.divisionRoundOrFloorKeepNDecimal(n, v, divisor, true);
    }

    /**
     * The floor wrappers mirror the rounding ones and pass false as the mode.
     */
    public static double divisionFloorKeep0Decimal(double v, double divisor) {
        return MathUtil.divisionFloorKeepNDecimal(0, v, divisor);
    }

    public static double divisionFloorKeep1Decimal(double v, double divisor) {
        return MathUtil.divisionFloorKeepNDecimal(1, v, divisor);
    }

    public static double divisionFloorKeep2Decimal(double v, double divisor) {
        return MathUtil.divisionFloorKeepNDecimal(2, v, divisor);
    }

    public static double divisionFloorKeep3Decimal(double v, double divisor) {
        return MathUtil.divisionFloorKeepNDecimal(3, v, divisor);
    }

    public static double divisionFloorKeep4Decimal(double v, double divisor) {
        return MathUtil.divisionFloorKeepNDecimal(4, v, divisor);
    }

    public static double divisionFloorKeep5Decimal(double v, double divisor) {
        return MathUtil.divisionFloorKeepNDecimal(5, v, divisor);
    }

    public static double divisionFloorKeep6Decimal(double v, double divisor) {
        return MathUtil.divisionFloorKeepNDecimal(6, v, divisor);
    }

    public static double divisionFloorKeepNDecimal(int n, double v, double divisor) {
        return MathUtil.divisionRoundOrFloorKeepNDecimal(n, v, divisor, false);
    }

    /**
     * 除法操作，保留n位小数——四舍五入或向下取整，除数为0时返回0
     *
     * @param n        保留n位小数
     * @param v        被除数
     * @param divisor  除数
     * @param roundOrFloor true:四舍五入 false:向下取整
     * @return double
     */
    public static double divisionRoundOrFloorKeepNDecimal(int n, double v, double divisor, boolean roundOrFloor) {
        // Only an exact zero is caught, and it gives 0 instead of Infinity or NaN; a tiny nonzero
        // divisor still divides.
        if (divisor == 0) {
            return 0;
        } else {
            // The quotient is computed first and then trimmed; e.g. n 2, 10 / 3 = 3.333… becomes
            // 333.33…, rounds to 333, giving 3.33.
            return DoubleUtil.roundOrFloorKeepNDecimal(n, v / divisor, roundOrFloor);
        }
    }

}
