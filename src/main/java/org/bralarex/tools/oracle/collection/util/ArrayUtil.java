/*
 * Array helpers for concatenating arrays and converting element types. Every converter runs
 * anyToAnyArray, which fills a same-length Object array through a callback, then copies it into a
 * typed array. Any element failure is rethrown as a RuntimeException, so a conversion either
 * yields every element or nothing.
 */
package org.bralarex.tools.oracle.collection.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bralarex.tools.oracle.collection.callback.ArrayTypeChangeCallback;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class ArrayUtil {
    /**
     * Arrays are appended in argument order, keeping each one's element order: {1, 2} and {3} give
     * {1, 2, 3}, always as an Object array.
     */
    public static Object[] mergeArray(Object[]... arrays) {
        List<Object> list = new ArrayList<>();
        for (Object[] array : arrays) {
            Collections.addAll(list, array);
        }
        return list.toArray();
    }

    public static String[] intToStrArray(Integer[] intArray) {
        Object[] objects = anyToAnyArray(intArray, (Integer i) -> {
            try {
                // A null element throws here, and the rethrow aborts the whole conversion.
                return i.toString();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
        // copyOf with String[].class builds a typed array from the Object array; every element the
        // callback stored is a String, so the copy succeeds.
        return Arrays.copyOf(objects, objects.length, String[].class);
    }

    public static Integer[] strToIntArray(String[] strArray) {
        Object[] objects = anyToAnyArray(strArray, (String s) -> {
            try {
                // Only decimal text within int range parses, for example "42" or "-7"; "4.2" or ""
                // fails the whole call.
                return Integer.parseInt(s);
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
        return Arrays.copyOf(objects, objects.length, Integer[].class);
    }

    public static File[] strToFileArray(String[] strArray) {
        Object[] objects = anyToAnyArray(strArray, (String s) -> {
            try {
                return new File(s);
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
        return Arrays.copyOf(objects, objects.length, File[].class);
    }

    public static String[] fileToStrArray(File[] fileArray) {
        Object[] objects = anyToAnyArray(fileArray, (File file) -> {
            try {
                // Relative paths resolve against the current working directory.
                return file.getAbsolutePath();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
        return Arrays.copyOf(objects, objects.length, String[].class);
    }

    // Converts every element through the callback into a new Object array
    public static <T> Object[] anyToAnyArray(T[] fromArray, ArrayTypeChangeCallback<T> arrayTypeChangeCallback) {
        Object[] toArray = new Object[fromArray.length];
        for (int i = 0; i < fromArray.length; i++) {
            toArray[i] = arrayTypeChangeCallback.service(fromArray[i]);
        }
        return toArray;
    }

}
