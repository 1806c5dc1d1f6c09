/*
 * Converts between boxed numbers and strings, treating a null input as zero in both directions, so
 * null and zero give the same result.
 */
package org.bralarex.tools.oracle.type.parse.util;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * TypeParseUtil 转换成其他类型功能工具类
 */
public abstract class TypeParseUtil {

    public static String parseStr(Integer i){
        // Each parseStr overload returns "0" for null and otherwise the value's string form.
        return NullUtil.isNull(i) ? "0" : String.valueOf(i);
    }

    public static String parseStr(Long i){
        return NullUtil.isNull(i) ? "0" : String.valueOf(i);
    }

    public static String parseStr(Float i){
        return NullUtil.isNull(i) ? "0" : String.valueOf(i);
    }

    public static String parseStr(Double i){
        return NullUtil.isNull(i) ? "0" : String.valueOf(i);
    }

    public static Integer parseInt(String i){
        // Any input that passes the EmptyUtil check goes to Integer.parseInt, which throws
        // NumberFormatException on non-numeric text.
        return EmptyUtil.isNull(i) ? 0 : Integer.parseInt(i);
    }

    public static Long parseLong(String i){
        return EmptyUtil.isNull(i) ? 0L : Long.parseLong(i);
    }

    public static Float parseFloat(String i){
        return EmptyUtil.isNull(i) ? 0F : Float.parseFloat(i);
    }

    public static Double parseDouble(String i){
        return EmptyUtil.isNull(i) ? 0D : Double.parseDouble(i);
    }

}
