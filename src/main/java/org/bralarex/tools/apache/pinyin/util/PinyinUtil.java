/*
 * Converts Chinese text to Hanyu Pinyin through pinyin4j, producing one entry per char.
 * toHanyuPinyinList does the conversion. The string methods take only the entry of the first char,
 * pass it through StringUtil.substringFirst, and may then change its case. Every one-argument
 * overload forwards a null format so that the defaults in toHanyuPinyinList apply.
 */
package org.bralarex.tools.apache.pinyin.util;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * <p>
 * 阿帕奇 拼音 工具类
 */
public abstract class PinyinUtil {

    /**
     * <p>
     * To hanyu pinyin string and substring first to lower case
     *
     * @param content 内容
     * @return {@link String }
     */
    public static String toHanyuPinyinStringAndSubstringFirstToLowerCase(
            String content) {
        return PinyinUtil.toHanyuPinyinStringAndSubstringFirstToLowerCase(
                content,
                null);
    }

    /**
     * <p>
     * To hanyu pinyin string and substring first to lower case
     *
     * @param content                内容
     * @param hanyuPinyinOutputFormat 拼音输出格式
     * @return {@link String }
     */
    public static String toHanyuPinyinStringAndSubstringFirstToLowerCase(
            String content,
            HanyuPinyinOutputFormat hanyuPinyinOutputFormat) {
        // Case is applied after substringFirst, to the whole string it returns.
        return PinyinUtil.toHanyuPinyinStringAndSubstringFirst(
                content,
                hanyuPinyinOutputFormat)
                .toLowerCase();
    }

    /**
     * <p>
     * To Hanyu Pinyin String And Substring First To Upper Case
     *
     * @param content 内容
     * @return {@link String }
     */
    public static String toHanyuPinyinStringAndSubstringFirstToUpperCase(
            String content) {
        return PinyinUtil.toHanyuPinyinStringAndSubstringFirstToUpperCase(
                content,
                null);
    }

    /**
     * <p>
     * To Hanyu Pinyin String And Substring First To Upper Case
     *
     * @param content                内容
     * @param hanyuPinyinOutputFormat 拼音输出格式
     * @return {@link String }
     */
    public static String toHanyuPinyinStringAndSubstringFirstToUpperCase(
            String content,
            HanyuPinyinOutputFormat hanyuPinyinOutputFormat) {
        // With the default format, '中' gives "zhong1" in the list, and the upper-case result is
        // built from that entry after substringFirst.
        return PinyinUtil.toHanyuPinyinStringAndSubstringFirst(
                content,
                hanyuPinyinOutputFormat)
                .toUpperCase();
    }

    /**
     * <p>
     * 拼音 字符串
     *
     * @param content 内容
     * @return {@link String }
     */
    public static String toHanyuPinyinStringAndSubstringFirst(
            String content) {
        return PinyinUtil.toHanyuPinyinStringAndSubstringFirst(
                content,
                null);
    }

    /**
     * <p>
     * 拼音 字符串
     *
     * @param content                内容
     * @param hanyuPinyinOutputFormat 拼音输出格式
     * @return {@link String }
     */
    public static String toHanyuPinyinStringAndSubstringFirst(
            String content,
            HanyuPinyinOutputFormat hanyuPinyinOutputFormat) {
        // Only index 0 is used, which is the reading of the first char. An empty content leaves
        // the list empty, so get(0) throws IndexOutOfBoundsException, and a null content fails
        // with NullPointerException inside toHanyuPinyinList.
        return StringUtil.substringFirst(
                        PinyinUtil.toHanyuPinyinList(
                                        content,
                                        hanyuPinyinOutputFormat)
                                .get(0));
    }

    /**
     * <p>
     * 拼音 列表
     *
     * @param content 内容
     * @return {@link List }<{@link String }>
     */
    public static List<String> toHanyuPinyinList(String content) {
        return PinyinUtil.toHanyuPinyinList(
                content,
                null);
    }

    /**
     * <p>
     * 拼音 列表
     *
     * @param content                内容
     * @param hanyuPinyinOutputFormat 拼音输出格式
     * @return {@link List }<{@link String }>
     */
    public static List<String> toHanyuPinyinList(
            String content,
            HanyuPinyinOutputFormat hanyuPinyinOutputFormat) {
        // A supplied format is used unchanged. Only null gets the defaults: ü written as v,
        // lowercase letters, and the tone as a trailing digit. So '中' becomes "zhong1" and '绿'
        // becomes "lv4".
        if (NullUtil.isNull(hanyuPinyinOutputFormat)) {
            hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
            hanyuPinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
            hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITH_TONE_NUMBER);
        }
        List<String> pinyinList = new ArrayList<>();
        // Iteration is by UTF-16 char, so a character outside the Basic Multilingual Plane arrives
        // as two surrogate halves, and each half is handled on its own.
        for (char c : content.toCharArray()) {
            try {
                // Only the first reading of a polyphonic character is kept. For a char with no
                // reading the library returns null, so indexing throws and the catch keeps the
                // char itself; a comma stays ",". An invalid format combination is rethrown.
                pinyinList.add(
                        PinyinHelper.toHanyuPinyinStringArray(
                                c,
                                hanyuPinyinOutputFormat)[0]);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            } catch (Exception e) {
                // 非汉字字符原样保留
                pinyinList.add(String.valueOf(c));
            }
        }
        // The list always has exactly one entry per char of content, in the same order.
        return pinyinList;
    }
}
