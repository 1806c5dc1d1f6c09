/*
 * Cuts a double to a fixed number of decimal places. Every wrapper only fixes the place count and
 * the mode and passes them on to roundOrFloorKeepNDecimal. That method scales the number's decimal
 * value by a power of ten, rounds or floors to a whole number, then scales back, so the result is
 * the double nearest the decimal answer.
 */
package org.bralarex.tools.oracle.type.util;

import java.math.BigDecimal;

/**
 * DoubleUtil double工具类
 */
public abstract class DoubleUtil {

    /**
     * 四舍五入，转为double，小数点为0
     *
     * @param num num
     * @return double
     */
    public static double roundKeep0Decimal(double num) {
        // The roundKeep wrappers go through roundKeepNDecimal, which sets the mode flag to true.
        return DoubleUtil.roundKeepNDecimal(0, num);
    }

    /**
     * 四舍五入，转为double，保留表示数字0，小数点为1
     *
     * @param num num
     * @return double
     */
    public static double roundKeep1Decimal(double num) {
        return DoubleUtil.roundKeepNDecimal(1, num);
    }

    /**
     * 四舍五入，转为double，保留表示数字0，小数点为2
     *
     * @param num num
     * @return double
     */
    public static double roundKeep2Decimal(double num) {
        return DoubleUtil.roundKeepNDecimal(2, num);
    }

    /**
     * 四舍五入，转为double，保留表示数字0，小数点为3
     *
     * @param num num
     * @return double
     */
    public static double roundKeep3Decimal(double num) {
        return DoubleUtil.roundKeepNDecimal(3, num);
    }

    /**
     * 四舍五入，转为double，保留表示数字0，小数点为4
     *
     * @param num num
     * @return double
     */
    public static double roundKeep4Decimal(double num) {
        return DoubleUtil.roundKeepNDecimal(4, num);
    }

    /**
     * 四舍五入，转为double，保留表示数字0，小数点为5
     *
     * @param num num
     * @return double
     */
    public static double roundKeep5Decimal(double num) {
        return DoubleUtil.roundKeepNDecimal(5, num);
    }

    /**
     * 四舍五入，转为double，保留表示数字0，小数点为6
     *
     * @param num num
     * @return double
     */
    public static double roundKeep6Decimal(double num) {
        return DoubleUtil.roundKeepNDecimal(6, num);
    }

    /**
     * 四舍五入，转为double，保留表示数字0，小数点为n
     *
     * @param n   n
     * @param num num
     * @return double
     */
    public static double roundKeepNDecimal(int n, double num) {
        // The value true selects Math.round in the shared method.
        return DoubleUtil.roundOrFloorKeepNDecimal(n,num,true);
    }

    /**
     * Floor向下取整，转为double，小数点为0
     *
     * @param num num
     * @return double
     */
    public static double floorKeep0Decimal(double num) {
        // The floorKeep wrappers go through floorKeepNDecimal, which sets the mode flag to false.
        return DoubleUtil.floorKeepNDecimal(0, num);
    }

    /**
     * Floor向下取整，转为double，保留表示数字0，小数点为1
     *
     * @param num num
     * @return double
     */
    public static double floorKeep1Decimal(double num) {
        return DoubleUtil.floorKeepNDecimal(1, num);
    }

    /**
     * Floor向下取整，转为double，保留表示数字0，小数点为2
     *
     * @param num num
     * @return double
     */
    public static double floorKeep2Decimal(double num) {
        return DoubleUtil.floorKeepNDecimal(2, num);
    }

    /**
     * Floor向下取整，转为double，保留表示数字0，小数点为3
     *
     * @param num num
     * @return double
     */
    public static double floorKeep3Decimal(double num) {
        return DoubleUtil.floorKeepNDecimal(3, num);
    }

    /**
     * Floor向下取整，转为double，保留表示数字0，小数点为4
     *
     * @param num num
     * @return double
     */
    public static double floorKeep4Decimal(double num) {
        return DoubleUtil.floorKeepNDecimal(4, num);
    }

    /**
     * Floor向下取整，转为double，保留表示数字0，小数点为5
     *
     * @param num num
     * @return double
     */
    public static double floorKeep5Decimal(double num) {
        return DoubleUtil.floorKeepNDecimal(5, num);
    }

    /**
     * Floor向下取整，转为double，保留表示数字0，小数点为6
     *
     * @param num num
     * @return double
     */
    public static double floorKeep6Decimal(double num) {
        return DoubleUtil.floorKeepNDecimal(6, num);
    }

    /**
     * Floor向下取整，转为double，保留表示数字0，小数点为n
     *
     * @param n   n
     * @param num num
     * @return double
     */
    public static double floorKeepNDecimal(int n, double num) {
        // The value false selects Math.floor in the shared method.
        return DoubleUtil.roundOrFloorKeepNDecimal(n,num,false);
    }

    public static double roundOrFloorKeepNDecimal(int n,double num,boolean roundOrFloor){
        // A count of zero or below uses the factor 1, so a negative count acts like zero.
        double factor = n > 0 ? Math.pow(10, n) : 1D;
        // The decimal value is scaled, not the binary one, so 0.29 becomes exactly 29 and not
        // 28.999999999999996, which would floor to 28.
        num = BigDecimal.valueOf(num).multiply(BigDecimal.valueOf(factor)).doubleValue();
        // Math.round rounds halves upward, so -2.5 becomes -2, and its long result is widened back
        // to double. Math.floor goes toward negative infinity: floor with one place turns -1.23
        // into -12.3, then -13, then -1.3.
        num = roundOrFloor ? Math.round(num) : Math.floor(num);
        // Dividing by the same factor undoes the scaling; e.g. 3.14159 with two places becomes
        // 314.159, rounds to 314, and returns 3.14.
        return num / factor;
    }

}
