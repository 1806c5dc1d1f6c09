/*
 * Checks that a directory has entries, or that every element of a vararg array has content, by
 * running a ContentCallback over the elements and stopping at the first rejection.
 */
package org.bralarex.tools.oracle.empty.util;

import java.io.File;

import org.bralarex.tools.oracle.empty.callback.ContentCallback;

public abstract class ContentUtil {
    /**
     * 判断 文件 和 以各种各样的方式表示的内容 是否有内容
     * 统一风格
     * isNotNull
     * isNull
     */

    /**
     * File
     * 文件存在且目录下有内容
     * isNotNull
     * isNull
     */
    public static boolean isNotNull(File file){
        // A regular file or an empty directory gives false; file.list() is a String[], so the
        // String varargs overload runs and every entry name is tested.
        return EmptyUtil.isNotNull(file) && file.isDirectory() && isNotNull(file.list());
    }
    public static boolean isNull(File file) {
        return !isNotNull(file);
    }


    /**
     * str
     * isNotNull
     * isNull
     */
    public static boolean isNotNull(String... strs) {
        ContentCallback contentCallback = (Object o) -> EmptyUtil.isNotNull((String) o);
        return isNotNull(contentCallback, strs);
    }

    public static boolean isNull(String... strs) {
        // isNull is true when any element fails or the array is empty, not only when all fail.
        return !isNotNull(strs);
    }

    /**
     * os
     * isNotNull
     * isNull
     */
    public static boolean isNotNull(Object... os) {
        ContentCallback contentCallback = (Object o) -> NullUtil.isNotNull(o);
        return isNotNull(contentCallback, os);
    }

    public static boolean isNull(Object... os) {
        return !isNotNull(os);
    }


    /**
     * 用回调函数 contentCallback 逐个判断数据集合中的元素
     * 全部满足才为 true, 空集合为 false
     */

    public static boolean isNotNull(ContentCallback contentCallback, Object objs[]) {
        // flag starts false, so an empty array gives false.
        boolean flag = false;
        for (
                Object obj : objs
                ) {
            // For example, {"a", "", "b"} with the string callback gives true, then false, and "b"
            // is never checked.
            flag = contentCallback.service(obj);
            if (!flag) {
                break;
            }
        }
        return flag;

    }

    public static boolean isNull(ContentCallback contentCallback, Object[] objs) {
        return !isNotNull(contentCallback, objs);
    }


}
