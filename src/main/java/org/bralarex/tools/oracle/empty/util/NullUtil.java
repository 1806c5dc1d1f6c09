/*
 * Plain null tests, the base of EmptyUtil and ContentUtil. Any object fits, arrays of primitives
 * included; emptiness is EmptyUtil's concern.
 */
package org.bralarex.tools.oracle.empty.util;

public abstract class NullUtil {

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotNull(Object o) {
        return !isNull(o);
    }
}
