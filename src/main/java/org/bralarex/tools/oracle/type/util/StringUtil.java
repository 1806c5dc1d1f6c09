/*
 * Offers string helpers: converting between underscore and camel case, removing substrings
 * literally or by regex, and setting the first letter's case for variable names. It also converts
 * bytes and charsets to text and hex, negates comparisons and pads with zeros. The case and naming
 * helpers build on substringFirst and substringAfterFirst, which throw on an empty string. Charset
 * failures are wrapped in unchecked exceptions.
 */
package org.bralarex.tools.oracle.type.util;

import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.collection.util.ArrayUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/**
 * StringUtil String工具类
 */
public abstract class StringUtil {


    /**
     * 把输入的符合“_”规则的字符串转换为Hump(Camel) Case(驼峰样式)
     *
     * @param str String
     * @return String
     */
    public static String hump(String str) {
        StringBuilder string = new StringBuilder();
        // The whole input is lowercased first, so "USER_NAME" becomes "userName". A doubled
        // underscore gives an empty segment, on which substringFirst throws.
        String[] array = str.toLowerCase().split("_");
        for (int i = 0; i < array.length; i++) {
            if (i == 0) {
                string.append(array[i]);
            } else {
                String temp = array[i];
                String head = StringUtil.substringFirst(temp).toUpperCase();
                String foot = StringUtil.substringAfterFirst(temp);
                string.append(head).append(foot);
            }
        }
        return string.toString();
    }

    /**
     * 把输入的符合Hump(Camel) Case(驼峰样式)的字符串转换为带下划线的字符串(来自于数据库中字段的命名规范)，如：user_name，status_code等
     *
     * @param str String
     * @return String
     */
    public static String underline(String str) {
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Each capital becomes "_" plus its lowercase form: "userName" gives "user_name",
            // "UserName" gives "_user_name", and "userID" gives "user_i_d".
            if (Character.isUpperCase(c)) {
                string.append("_").append(String.valueOf(c).toLowerCase());
            } else {
                string.append(c);
            }
        }
        return string.toString();
    }

    /**
     * 替换原始字符串中的特殊字符串为空字符串——按字面值替换
     *
     * @param str     原始字符串
     * @param regexes 特殊字符串
     * @return 处理后的字符串
     */
    public static String replaceRegexToEmptyForOne(String str, String... regexes) {
        // String.replace removes every literal occurrence, so "." removes only dots.
        return replaceRegexToEmpty(true, str, regexes);
    }

    /**
     * 替换原始字符串中的特殊字符串为空字符串——按正则替换所有匹配
     *
     * @param str     原始字符串
     * @param regexes 特殊字符串
     * @return 处理后的字符串
     */
    public static String replaceRegexToEmptyForAll(String str, String... regexes) {
        // Each argument is read as a regex, so "." removes every character.
        return replaceRegexToEmpty(false, str, regexes);
    }

    /**
     * 替换原始字符串中的部分特殊（正则关联）字符串为空字符串
     *
     * @param oneOrAll true：按字面值替换 false：按正则替换
     * @param str      原始字符串
     * @param regexes  特殊字符串
     * @return 处理后的字符串
     */
    private static String replaceRegexToEmpty(boolean oneOrAll, String str, String... regexes) {
        for (String regex : regexes) {
            // Patterns are applied in order, and an earlier removal can join text into a new match
            // for a later pattern.
            str = oneOrAll ? str.replace(regex, "") : str.replaceAll(regex, "");
        }
        return str;
    }

    /**
     * 根据对象命名某变量名
     *
     * @param clazz 类型值对象className
     * @return String
     */
    public static String nameVariable(Class<?> clazz) {
        return StringUtil.nameVariable(clazz.getSimpleName());
    }

    /**
     * 根据对象命名某变量名
     *
     * @param clazzStr 类型值对象className
     * @return String
     */
    public static String nameVariable(String clazzStr) {
        // Only the first character is lowercased; e.g. "UserService" gives "userService". An empty
        // name throws.
        return StringUtil.substringFirst(clazzStr).toLowerCase() + StringUtil.substringAfterFirst(clazzStr);
    }

    /**
     * 截取第一个字符
     *
     * @param str str
     * @return String
     */
    public static String substringFirst(String str) {
        // Throws StringIndexOutOfBoundsException on an empty string.
        return str.substring(0, 1);
    }

    /**
     * 截取第一个字符之后的部分
     *
     * @param str str
     * @return String
     */
    public static String substringAfterFirst(String str) {
        return str.substring(1);
    }

    /**
     * 0 --> endIndex
     *
     * @param str      str
     * @param endIndex endIndex
     * @return String
     */
    public static String substringTo(String str, int endIndex) {
        // Throws when str is shorter than endIndex.
        return str.substring(0, endIndex);
    }

    /**
     * byte[] → String
     *
     * @param bytes bytes
     * @return String
     */
    public static String newStr(byte[] bytes) {
        return StringUtil.newStr(bytes, CharsetNameEnum.UTF_8.getValue());
    }

    /**
     * byte[] → String
     *
     * @param bytes       bytes
     * @param charsetName charsetName
     * @return String
     */
    public static String newStr(byte[] bytes, String charsetName) {
        try {
            return new String(bytes, charsetName);
        } catch (Exception e) {
            // An unknown charset name is wrapped in a RuntimeException.
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    /**
     * 获取byte 二进制数据十六进制编码字符串（补零）
     *
     * @param hex8Bytes byte
     * @return String
     */
    public static String byteToHex(byte hex8Bytes) {
        // The & 0xFF mask maps the signed byte to 0–255, so -1 gives "ff". Single digits are
        // padded, so 10 gives "0a".
        String intHexStr = Integer.toHexString(hex8Bytes & 0xFF);
        if (intHexStr.length() < 2) {
            intHexStr = "0" + intHexStr;
        }
        return intHexStr;
    }

    /**
     * 10进制int转换为16进制数据字符串
     *
     * @param int10
     * @return String
     */
    public static String intToHex(int int10) {
        // Keeps the sign, unlike Integer.toHexString: -1 gives "-1", and 255 gives "ff".
        return Integer.toString(int10, 16);
    }

    /**
     * source是否以suffix结尾
     *
     * @param source 字符串
     * @param suffix 字符串后缀
     * @return boolean
     */
    public static boolean endsWith(String source, Integer... suffix) {
        // The Integer suffixes are converted by ArrayUtil.intToStrArray and checked as strings.
        return StringUtil.endsWith(source, ArrayUtil.intToStrArray(suffix));
    }

    /**
     * source是否以suffix结尾
     *
     * @param source 字符串
     * @param suffix 字符串后缀
     * @return boolean
     */
    public static boolean endsWith(String source, String... suffix) {
        // Returns true on the first match; an empty suffix list returns false.
        for (String suf : suffix) {
            if (source.endsWith(suf)) {
                return true;
            }
        }
        return false;
    }

    /**
     * target不等于source
     *
     * @param source 字符串
     * @param target 字符串
     * @return boolean
     */
    public static boolean notEquals(String source, String target) {
        // source must be non-null; a null target gives true.
        return !source.equals(target);
    }

    /**
     * target不等于source（忽略大小写）
     *
     * @param source 字符串
     * @param target 字符串
     * @return boolean
     */
    public static boolean notEqualsIgnoreCase(String source, String target) {
        return !source.equalsIgnoreCase(target);
    }

    /**
     * source是否不含target
     *
     * @param source 字符串
     * @param target 字符串
     * @return boolean
     */
    public static boolean notContains(String source, String target) {
        return !source.contains(target);
    }

    /**
     * 前置补零到2位
     *
     * @param number
     * @return
     */
    public static String preposeZero2(int number) {
        return StringUtil.preposeZero(number, 2);
    }

    public static String preposeZero3(int number) {
        return StringUtil.preposeZero(number, 3);
    }

    /**
     * 前置补零到n位
     *
     * @param number
     * @param n
     * @return
     */
    public static String preposeZero(int number, int n) {
        // The padding count is n minus the digit count; e.g. 7 with n 3 gives "007". A number that
        // already has n or more digits gets no zeros, because the loop does not run.
        return StringUtil.preposeZero(String.valueOf(number), n - String.valueOf(number).length());
    }

    public static String preposeZero2(String number) {
        // Math.max keeps the count at zero or above, so longer input is returned unchanged.
        return StringUtil.preposeZero(number, Math.max(2 - number.length(), 0));
    }

    public static String preposeZero3(String number) {
        return StringUtil.preposeZero(number, Math.max(3 - number.length(), 0));
    }

    /**
     * m is the number of zeros to add, not the target width.
     */
    public static String preposeZero(String number, int m) {
        StringBuilder zero = new StringBuilder();
        for (int i = 0; i < m; i++) {
            zero.append("0");
        }
        return zero + number;
    }

    /**
     * Appends n zeros on the right; e.g. "12" with n 2 gives "1200".
     */
    public static String appendZero(String number, int n) {
        StringBuilder zero = new StringBuilder(number);
        for (int i = 0; i < n; i++) {
            zero.append("0");
        }
        return zero.toString();
    }

}
