/*
 * Per-element test that ContentUtil applies, returning true when an element has content.
 */
package org.bralarex.tools.oracle.empty.callback;

public interface ContentCallback {
    boolean service(Object content);
}
