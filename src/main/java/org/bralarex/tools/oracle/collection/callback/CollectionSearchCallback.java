/*
 * Decides whether a single element matches a collection search.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface CollectionSearchCallback<T> {
    public abstract boolean service(T t);
}
