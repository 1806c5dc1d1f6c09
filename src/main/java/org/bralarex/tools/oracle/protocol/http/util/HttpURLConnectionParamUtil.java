/*
 * Copies every option that is set on a request's URLConnectionParam onto an HttpURLConnection,
 * skipping null options so the connection keeps its own defaults for them.
 * HttpURLConnectionUtil.readAll calls it after URLConnectionUtil.init creates the connection and
 * before URLConnectionUtil.send. That order matters because the standard setters used here throw
 * IllegalStateException once the connection is connected.
 */
package org.bralarex.tools.oracle.protocol.http.util;

import java.net.HttpURLConnection;
import java.util.Map;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionParam;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

public abstract class HttpURLConnectionParamUtil {
    /**
     * 初始化参数
     *
     * @param httpURLConnection
     * @param urlConnectionRequestParam
     */
    public static void setHttpURLConnection(HttpURLConnection httpURLConnection, URLConnectionRequestParam urlConnectionRequestParam) {
        // The nested parameter object is dereferenced without a check, so a request holding a null
        // URLConnectionParam ends in a NullPointerException here.
        URLConnectionParam urlConnectionParam = urlConnectionRequestParam.getUrlConnectionParam();
        if (NullUtil.isNotNull(urlConnectionParam.getAllowUserInteraction()))
            httpURLConnection.setAllowUserInteraction(urlConnectionParam.getAllowUserInteraction());
        if (NullUtil.isNotNull(urlConnectionParam.getChunkedStreamingMode()))
            httpURLConnection.setChunkedStreamingMode(urlConnectionParam.getChunkedStreamingMode());
        if (NullUtil.isNotNull(urlConnectionParam.getConnectTimeout()))
            httpURLConnection.setConnectTimeout(urlConnectionParam.getConnectTimeout());
        if (NullUtil.isNotNull(urlConnectionParam.getDefaultUseCaches()))
            httpURLConnection.setDefaultUseCaches(urlConnectionParam.getDefaultUseCaches());
        if (NullUtil.isNotNull(urlConnectionParam.getDoInput()))
            httpURLConnection.setDoInput(urlConnectionParam.getDoInput());
        if (NullUtil.isNotNull(urlConnectionParam.getDoOutput()))
            httpURLConnection.setDoOutput(urlConnectionParam.getDoOutput());
        // If chunked mode is also set, the standard library refuses a second streaming mode with
        // IllegalStateException. When both fixed-length fields are set, the integer call runs
        // before the long one.
        if (NullUtil.isNotNull(urlConnectionParam.getFixedLengthStreamingModeInteger()))
            httpURLConnection.setFixedLengthStreamingMode(urlConnectionParam.getFixedLengthStreamingModeInteger());
        if (NullUtil.isNotNull(urlConnectionParam.getFixedLengthStreamingModeLong()))
            httpURLConnection.setFixedLengthStreamingMode(urlConnectionParam.getFixedLengthStreamingModeLong());
        if (NullUtil.isNotNull(urlConnectionParam.getIfModifiedSince()))
            httpURLConnection.setIfModifiedSince(urlConnectionParam.getIfModifiedSince());
        if (NullUtil.isNotNull(urlConnectionParam.getInstanceFollowRedirects()))
            httpURLConnection.setInstanceFollowRedirects(urlConnectionParam.getInstanceFollowRedirects());
        if (NullUtil.isNotNull(urlConnectionParam.getReadTimeout()))
            httpURLConnection.setReadTimeout(urlConnectionParam.getReadTimeout());
        // An unsupported method name makes setRequestMethod throw a checked ProtocolException,
        // which is rethrown as an unchecked RuntimeException built from ExceptionPrintUtil's
        // model.
        if (EmptyUtil.isNotNull(urlConnectionParam.getRequestMethod()))
            try {
                httpURLConnection.setRequestMethod(urlConnectionParam.getRequestMethod());
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        // Each map entry becomes one request header. setRequestProperty replaces any earlier value
        // under the same key, so a header set on this connection before this call is overwritten.
        Map<String, String> requestProperty = urlConnectionParam.getRequestProperty();
        if (EmptyUtil.isNotNull(requestProperty))
            requestProperty.forEach(httpURLConnection::setRequestProperty);
        if (NullUtil.isNotNull(urlConnectionParam.getUseCaches()))
            httpURLConnection.setUseCaches(urlConnectionParam.getUseCaches());
    }
}
