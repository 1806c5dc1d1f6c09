/*
 * Callback that receives a URLConnection and returns an arbitrary result object.
 */
package org.bralarex.tools.oracle.protocol.callback;

import java.net.URLConnection;

public interface URLConnectionCallback {
    Object service(URLConnection urlConnection);
}
