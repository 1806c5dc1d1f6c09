/*
 * Converts one array element into a value for ArrayUtil.anyToAnyArray.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface ArrayTypeChangeCallback<T> {
    public abstract Object service(T t);
}
