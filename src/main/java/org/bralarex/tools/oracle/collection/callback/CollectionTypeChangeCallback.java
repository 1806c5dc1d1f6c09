/*
 * Converts one collection element into another value of any type.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface CollectionTypeChangeCallback<T> {
    public abstract Object service(T t);
}
