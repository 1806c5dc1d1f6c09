/*
 * Produces random UUID strings in four forms: standard hyphenated text, hyphens removed,
 * lowercase, or uppercase, plus two combined forms. Every public method calls uuid() for a new
 * random value and then runs it through the private one-argument helpers. No state is shared, so
 * two calls never reuse a value.
 */
package org.bralarex.tools.oracle.uuid.util;

import java.util.UUID;

import org.bralarex.tools.oracle.type.util.StringUtil;

/**
 * UUID生成工具
 *
 */
public abstract class UUIDUtil {
    /**
     * 生成UUID
     *
     * @return uuid:带“-”的字符串，例如：d403cc98-d1af-4f10-8f6e-a156fb7e52c3
     */
    public static String uuid(){
        return UUID.randomUUID().toString();
    }

    /**
     * 生成UUID
     *
     * @return uuidNoLine:不带“-”的字符串，例如：55d96facd9cc494b9da86bc74cb8c5f9
     */
    public static String uuidNoLine(){
        return uuidNoLine(uuid());
    }
    private static String uuidNoLine(String uuid){
        // Passes the pattern "-" to StringUtil to strip every hyphen, turning the 36-character
        // form into 32 hex characters.
        return StringUtil.replaceRegexToEmptyForAll(uuid, "-");
    }

    /**
     * 生成UUID
     * @return uuidToLower:转换为小写的字符串，例如：d403cc98-d1af-4f10-8f6e-a156fb7e52c3
     */
    public static String uuidToLower(){
        return uuidToLower(uuid());
    }
    private static String uuidToLower(String uuid){
        return uuid.toLowerCase();
    }

    /**
     * 生成UUID
     *
     * @return uuidToUpper:转换为大写的字符串，例如：D403CC98-D1AF-4F10-8F6E-A156FB7E52C3
     */
    public static String uuidToUpper(){
        return uuidToUpper(uuid());
    }
    private static String uuidToUpper(String uuid){
        return uuid.toUpperCase();
    }


    /* 组合 */
        //去横杠 + 小写
        public static String uuidNoLineAndToLower(){
            // Hyphens are removed first and the result is then lowercased; UUID.toString already
            // emits lowercase hex, so the case step leaves the text unchanged.
            return uuidToLower(uuidNoLine());
        }

        //去横杠 + 大写
        public static String uuidNoLineAndToUpper(){
            return uuidToUpper(uuidNoLine());
        }

}
