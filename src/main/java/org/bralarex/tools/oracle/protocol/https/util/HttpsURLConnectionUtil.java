/*
 * Runs one complete HTTPS exchange in the same order as the HTTP variant: init opens the
 * connection, HttpsURLConnectionParamUtil applies the options including TLS settings, send writes
 * the request, and the callback produces the returned value. The finally block disconnects the
 * connection whenever one was obtained, so the callback's result must not need further reading
 * from it.
 */
package org.bralarex.tools.oracle.protocol.https.util;

import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.protocol.callback.URLConnectionCallback;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class HttpsURLConnectionUtil {
    /**
     * HTTPS
     *
     * @param urlConnectionRequestParam
     * @param urlConnectionCallback
     * @return
     */
    public static Object readAll(URLConnectionRequestParam urlConnectionRequestParam, URLConnectionCallback urlConnectionCallback) {
        HttpsURLConnection httpsURLConnection = null;
        try {
            URLConnection urlConnection = URLConnectionUtil.init(urlConnectionRequestParam);
            // If init returns any connection other than an HttpsURLConnection, this cast throws
            // ClassCastException, which the catch below rewraps as a RuntimeException.
            httpsURLConnection = (HttpsURLConnection) urlConnection;
            HttpsURLConnectionParamUtil.setHttpsURLConnection(httpsURLConnection, urlConnectionRequestParam);
            URLConnectionUtil.send(httpsURLConnection, urlConnectionRequestParam);
            return urlConnectionCallback.service(httpsURLConnection);
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            if (NullUtil.isNotNull(httpsURLConnection))
                httpsURLConnection.disconnect();
        }
    }
}
