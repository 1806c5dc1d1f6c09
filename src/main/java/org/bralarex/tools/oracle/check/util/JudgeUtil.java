/*
 * Turns a failed condition into a RuntimeException whose message is the caller's text passed
 * through ExceptionPrintUtil.initExceptionPrintModel. The boolean checks test the flag directly,
 * and the notNull overloads ask EmptyUtil.isNull, except the Object one, which asks
 * NullUtil.isNull. Java picks the overload by the argument's static type, so a String held in an
 * Object variable takes the NullUtil path.
 */
package org.bralarex.tools.oracle.check.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class JudgeUtil {
    /**
     * Throws when b is false and returns normally otherwise; ex is used only on failure.
     */
    public static void isTrue(boolean b, String ex) {
        if (!b) {
            throwNewRuntimeException(ex);
        }
    }

    public static void isFalse(boolean b, String ex) {
        if (b) {
            throwNewRuntimeException(ex);
        }
    }

    /**
     * The only overload that uses NullUtil; it catches any value that no more specific parameter
     * type matches.
     */
    public static void notNull(Object o, String ex) {
        if (NullUtil.isNull(o)) {
            throwNewRuntimeException(ex);
        }
    }

    /**
     * The remaining overloads differ only in parameter type. That type selects the
     * EmptyUtil.isNull overload, and so decides what counts as empty.
     */
    public static void notNull(String s, String ex) {
        if (EmptyUtil.isNull(s)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(StringBuffer s, String ex) {
        if (EmptyUtil.isNull(s)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(StringBuilder s, String ex) {
        if (EmptyUtil.isNull(s)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(String[] ss, String ex) {
        if (EmptyUtil.isNull(ss)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(Object[] os, String ex) {
        if (EmptyUtil.isNull(os)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(byte[] bs, String ex) {
        if (EmptyUtil.isNull(bs)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(Collection<?> c, String ex) {
        if (EmptyUtil.isNull(c)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(List<?> l, String ex) {
        if (EmptyUtil.isNull(l)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(Set<?> s, String ex) {
        if (EmptyUtil.isNull(s)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(Map<?, ?> m, String ex) {
        if (EmptyUtil.isNull(m)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(File f, String ex) {
        if (EmptyUtil.isNull(f)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(JSONObject jo, String ex) {
        if (EmptyUtil.isNull(jo)) {
            throwNewRuntimeException(ex);
        }
    }

    public static void notNull(JSONArray ja, String ex) {
        if (EmptyUtil.isNull(ja)) {
            throwNewRuntimeException(ex);
        }
    }

    /**
     * Always throws, so callers never continue past a failed check. The exception is unchecked, so
     * callers need no throws clause.
     */
    private static void throwNewRuntimeException(String ex){
        throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(ex));
    }
}
