/*
 * Element converter used by ListUtil.anyToAnyList and its typed helpers.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface ListTypeChangeCallback<T> extends CollectionTypeChangeCallback<T> {
}
