/*
 * Negates a boolean, as a named form of the ! operator.
 */
package org.bralarex.tools.oracle.type.util;

/**
 * BooleanUtil  boolean类型工具类
 */
public abstract class BooleanUtil {


    public static boolean isFalse(boolean source){
        return !source;
    }


}
