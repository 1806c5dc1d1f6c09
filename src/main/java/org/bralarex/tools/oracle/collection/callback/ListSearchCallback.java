/*
 * Single-element match test for the search methods in ListUtil.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface ListSearchCallback<T> extends CollectionSearchCallback<T> {
}
