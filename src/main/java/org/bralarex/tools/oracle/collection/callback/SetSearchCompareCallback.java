/*
 * Set-flavoured pairwise match test, adding nothing to its parent interface.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface SetSearchCompareCallback<T> extends CollectionSearchCompareCallback<T> {
}
