/*
 * Gives named checks that throw through JudgeUtil with a message built from one template. Each
 * method fills in the checked item's name and the state it must not have, then passes the value
 * and message to the matching JudgeUtil overload. The argument's compile-time type picks the
 * overload, and so which emptiness test runs.
 */
package org.bralarex.tools.oracle.check.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AssertUtil {
    private static final String NULL_STRING = "null";
    private static final String TRUE_STRING = "true";
    private static final String FALSE_STRING = "false";
    /**
     * '?1' becomes the param name and '?2' the forbidden state. For example, template("name",
     * NULL_STRING) gives "the model 'name' can't be null".
     */
    private static final String NOT_NULL_REMARK = "the model '?1' can't be ?2";

    /**
     * Passes FALSE_STRING because the failure case is b being false; isFalse mirrors this with
     * TRUE_STRING.
     */
    public static void isTrue(boolean b, String param) {
        JudgeUtil.isTrue(b, template(param, FALSE_STRING));
    }

    public static void isFalse(boolean b, String param) {
        JudgeUtil.isFalse(b, template(param, TRUE_STRING));
    }

    /**
     * Chosen only when no more specific overload fits, for example an Integer. JudgeUtil then
     * applies NullUtil.isNull rather than EmptyUtil.isNull.
     */
    public static void notNull(Object o, String param) {
        JudgeUtil.notNull(o, template(param, NULL_STRING));
    }

    public static void notNull(String s, String param) {
        JudgeUtil.notNull(s, template(param, NULL_STRING));
    }

    public static void notNull(StringBuffer s, String param) {
        JudgeUtil.notNull(s, template(param, NULL_STRING));
    }

    public static void notNull(StringBuilder s, String param) {
        JudgeUtil.notNull(s, template(param, NULL_STRING));
    }

    public static void notNull(String[] ss, String param) {
        JudgeUtil.notNull(ss, template(param, NULL_STRING));
    }

    public static void notNull(Object[] os, String param) {
        JudgeUtil.notNull(os, template(param, NULL_STRING));
    }

    public static void notNull(byte[] bs, String param) {
        JudgeUtil.notNull(bs, template(param, NULL_STRING));
    }

    public static void notNull(Collection<?> c, String param) {
        JudgeUtil.notNull(c, template(param, NULL_STRING));
    }

    public static void notNull(List<?> l, String param) {
        JudgeUtil.notNull(l, template(param, NULL_STRING));
    }

    public static void notNull(Set<?> s, String param) {
        JudgeUtil.notNull(s, template(param, NULL_STRING));
    }

    public static void notNull(Map<?, ?> m, String param) {
        JudgeUtil.notNull(m, template(param, NULL_STRING));
    }

    public static void notNull(File f, String param) {
        JudgeUtil.notNull(f, template(param, NULL_STRING));
    }

    public static void notNull(JSONObject jo, String param) {
        JudgeUtil.notNull(jo, template(param, NULL_STRING));
    }

    public static void notNull(JSONArray ja, String param) {
        JudgeUtil.notNull(ja, template(param, NULL_STRING));
    }

    /**
     * Runs on every call, even when the check passes. param must be non-null, since String.replace
     * throws NullPointerException on a null replacement.
     */
    private  static String template(String param,String type){
        return NOT_NULL_REMARK.replace("?1",param).replace(
                "?2",type);
    }



}
