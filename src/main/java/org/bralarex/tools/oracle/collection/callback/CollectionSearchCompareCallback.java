/*
 * Compares two elements and reports whether they count as matching.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface CollectionSearchCompareCallback<T> {
    public abstract boolean service(T s,T t);
}
