/*
 * Runs one complete HTTP exchange: URLConnectionUtil.init opens a connection from the request,
 * HttpURLConnectionParamUtil applies its options, URLConnectionUtil.send writes the request, and
 * the caller's URLConnectionCallback turns the connection into the returned result. The connection
 * is disconnected afterwards whenever it was obtained, so the callback must finish reading inside
 * service.
 */
package org.bralarex.tools.oracle.protocol.http.util;

import java.net.HttpURLConnection;
import java.net.URLConnection;

import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.protocol.callback.URLConnectionCallback;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class HttpURLConnectionUtil {
    /**
     * HTTP
     *
     * @param urlConnectionRequestParam
     * @param urlConnectionCallback
     * @return
     */
    public static Object readAll(URLConnectionRequestParam urlConnectionRequestParam, URLConnectionCallback urlConnectionCallback) {
        HttpURLConnection httpURLConnection = null;
        try {
            URLConnection urlConnection = URLConnectionUtil.init(urlConnectionRequestParam);
            httpURLConnection = (HttpURLConnection) urlConnection;
            HttpURLConnectionParamUtil.setHttpURLConnection(httpURLConnection, urlConnectionRequestParam);
            URLConnectionUtil.send(httpURLConnection, urlConnectionRequestParam);
            return urlConnectionCallback.service(httpURLConnection);
        } catch (Exception e) {
            // Any failure, including a connection that fails the cast to HttpURLConnection,
            // surfaces as a RuntimeException built from ExceptionPrintUtil's model.
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        } finally {
            if (NullUtil.isNotNull(httpURLConnection))
                httpURLConnection.disconnect();
        }
    }
}
