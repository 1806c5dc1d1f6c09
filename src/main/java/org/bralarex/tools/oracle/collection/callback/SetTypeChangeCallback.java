/*
 * Set-flavoured element converter, adding nothing to its parent interface.
 */
package org.bralarex.tools.oracle.collection.callback;

public interface SetTypeChangeCallback<T> extends CollectionTypeChangeCallback<T> {
}
