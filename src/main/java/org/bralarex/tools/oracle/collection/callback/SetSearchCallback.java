/*
 * Set-flavoured single-element match test, adding nothing to its parent.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface SetSearchCallback<T> extends CollectionSearchCallback<T> {
}
