/*
 * Tests whether a value is both non-null and non-empty, with one isNotNull/isNull overload pair
 * per type: strings and string builders, Properties, collections, lists, sets, maps, files,
 * fastjson JSONObject and JSONArray, primitive arrays and Object arrays. Each isNotNull first
 * calls NullUtil.isNotNull and relies on && to skip the size or length check for null. Each isNull
 * is just the negation, so null and empty are treated alike.
 */
package org.bralarex.tools.oracle.empty.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public abstract class EmptyUtil {
    /**
     * isNotNull且isNotEmpty =>true
     * isNull 或者 isEmpty      =>false
     * <p>
     * 按照数据类型划分
     */

    public static boolean isNotNull(String str) {
        // Whitespace counts as content: " " has length 1 and gives true.
        return (NullUtil.isNotNull(str) && str.length() > 0);
    }

    public static boolean isNull(String str) {
        return !isNotNull(str);
    }


    public static boolean isNotNull(StringBuffer sb) {
        return (NullUtil.isNotNull(sb) && sb.length() > 0);
    }

    public static boolean isNull(StringBuffer sb) {
        return !isNotNull(sb);
    }


    public static boolean isNotNull(StringBuilder sb) {
        return (NullUtil.isNotNull(sb) && sb.length() > 0);
    }

    public static boolean isNull(StringBuilder sb) {
        return !isNotNull(sb);
    }


    public static boolean isNotNull(Properties pt) {
        return (NullUtil.isNotNull(pt) && pt.size() > 0);
    }

    public static boolean isNull(Properties pt) {
        return !isNotNull(pt);
    }


    public static boolean isNotNull(Collection<?> collection) {
        // Overloads are chosen by static type, so a List variable picks the List version and a
        // Collection variable picks this one; both test size().
        return (NullUtil.isNotNull(collection) && collection.size() > 0);
    }

    public static boolean isNull(Collection<?> collection) {
        return !isNotNull(collection);
    }

    public static boolean isNotNull(List<?> list) {
        return (NullUtil.isNotNull(list) && list.size() > 0);
    }

    public static boolean isNull(List<?> list) {
        return !isNotNull(list);
    }

    public static boolean isNotNull(Set<?> set) {
        return (NullUtil.isNotNull(set) && set.size() > 0);
    }

    public static boolean isNull(Set<?> set) {
        return !isNotNull(set);
    }

    public static boolean isNotNull(Map<?, ?> map) {
        return (NullUtil.isNotNull(map) && !map.isEmpty());

    }

    public static boolean isNull(Map<?, ?> map) {
        return !isNotNull(map);
    }


    public static boolean isNotNull(File file) {
        // For a File, content only means the path exists, so an existing empty file or empty
        // directory gives true, unlike ContentUtil.isNotNull(File), which also needs a directory
        // with entries.
        return (NullUtil.isNotNull(file) && file.exists());
    }

    public static boolean isNull(File file) {
        return !isNotNull(file);
    }


    public static boolean isNotNull(JSONObject jo) {
        return (NullUtil.isNotNull(jo) && !jo.isEmpty());
    }

    public static boolean isNull(JSONObject jo) {
        return !isNotNull(jo);
    }


    public static boolean isNotNull(JSONArray ja) {
        return (NullUtil.isNotNull(ja) && ja.size() > 0);
    }

    public static boolean isNull(JSONArray ja) {
        return !isNotNull(ja);
    }


    /**
     * 基本类型的数组
     */

    
    public static boolean isNotNull(byte byte_arr[]) {
        // Each primitive array type needs its own pair because an int[] or byte[] cannot be passed
        // where Object[] is expected.
        return (NullUtil.isNotNull(byte_arr) && byte_arr.length > 0);
    }

    public static boolean isNull(byte byte_arr[]) {
        return !isNotNull(byte_arr);
    }


    public static boolean isNotNull(short[] short_arr) {
        return (NullUtil.isNotNull(short_arr) && short_arr.length > 0);
    }

    public static boolean isNull(short short_arr[]) {
        return !isNotNull(short_arr);
    }

    public static boolean isNotNull(int int_arr[]) {
        return (NullUtil.isNotNull(int_arr) && int_arr.length > 0);
    }

    public static boolean isNull(int int_arr[]) {
        return !isNotNull(int_arr);
    }

    public static boolean isNotNull(long[] long_arr) {
        return (NullUtil.isNotNull(long_arr) && long_arr.length > 0);
    }

    public static boolean isNull(long long_arr[]) {
        return !isNotNull(long_arr);
    }


    public static boolean isNotNull(float[] float_arr) {
        return (NullUtil.isNotNull(float_arr) && float_arr.length > 0);
    }

    public static boolean isNull(float float_arr[]) {
        return !isNotNull(float_arr);
    }

    public static boolean isNotNull(double[] double_arr) {
        return (NullUtil.isNotNull(double_arr) && double_arr.length > 0);
    }

    public static boolean isNull(double double_arr[]) {
        return !isNotNull(double_arr);
    }

    public static boolean isNotNull(char[] char_arr) {
        return (NullUtil.isNotNull(char_arr) && char_arr.length > 0);
    }

    public static boolean isNull(char char_arr[]) {
        return !isNotNull(char_arr);
    }

    public static boolean isNotNull(boolean[] boolean_arr) {
        return (NullUtil.isNotNull(boolean_arr) && boolean_arr.length > 0);
    }

    public static boolean isNull(boolean boolean_arr[]) {
        return !isNotNull(boolean_arr);
    }


    /**
     * 对象数组
     */

    public static boolean isNotNull(Object objs[]) {
        // Only the length is checked: new Object[]{null} gives true, while
        // ContentUtil.isNotNull(Object...) tests each element and would give false.
        return (NullUtil.isNotNull(objs) && objs.length > 0);
    }

    public static boolean isNull(Object objs[]) {
        return !isNotNull(objs);
    }


}
