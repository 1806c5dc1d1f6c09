/*
 * Builds java.util.Locale values from an underscore-joined tag or from separate language, country
 * and variant parts.
 */
package org.bralarex.tools.oracle.locale.util;

import java.util.Locale;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;

/**
 * @描述 LocaleUtil 国际化工具类
 */
public abstract class LocaleUtil {

    public static Locale i18nInit(String i18n){
        // Input flagged by EmptyUtil.isNull falls back to zh_CN.
        if (EmptyUtil.isNull(i18n)){
            i18n = "zh_CN";
        }
        String[] unit = i18n.split("_");
        // Uses at most two parts: "en_US_POSIX" yields en and US, dropping POSIX.
        return unit.length > 1 ? LocaleUtil.init(unit[0],unit[1]) : LocaleUtil.init(unit[0]);
    }

    public static Locale init(String language){
        return new Locale(language);
    }

    public static Locale init(String language,String country){
        return new Locale(language,country);
    }

    public static Locale init(String language,String country,String variant){
        return new Locale(language,country,variant);
    }

}
