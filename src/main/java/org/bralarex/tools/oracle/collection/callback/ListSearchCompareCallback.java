/*
 * Pairwise match test that ListUtil.distinct uses to detect duplicates.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface ListSearchCompareCallback<T> extends CollectionSearchCompareCallback<T> {
}
