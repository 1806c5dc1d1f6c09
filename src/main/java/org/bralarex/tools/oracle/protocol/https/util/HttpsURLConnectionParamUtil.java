/*
 * Copies every option that is set on a request's URLConnectionParam onto an HttpsURLConnection,
 * skipping null options so the connection keeps its defaults for them. It handles the same
 * settings as the HTTP variant, plus the TLS-only hostname verifier and SSL socket factory.
 * HttpsURLConnectionUtil.readAll calls it between URLConnectionUtil.init and
 * URLConnectionUtil.send, because the standard setters throw IllegalStateException once the
 * connection is connected.
 */
package org.bralarex.tools.oracle.protocol.https.util;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionParam;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

public abstract class HttpsURLConnectionParamUtil {
    /**
     * 初始化参数
     *
     * @param httpsURLConnection
     * @param urlConnectionRequestParam
     */
    public static void setHttpsURLConnection(HttpsURLConnection httpsURLConnection, URLConnectionRequestParam urlConnectionRequestParam) {
        // There is no null check on the nested parameter object, so a request carrying a null
        // URLConnectionParam fails here with NullPointerException.
        URLConnectionParam urlConnectionParam = urlConnectionRequestParam.getUrlConnectionParam();
        if (NullUtil.isNotNull(urlConnectionParam.getAllowUserInteraction()))
            httpsURLConnection.setAllowUserInteraction(urlConnectionParam.getAllowUserInteraction());
        if (NullUtil.isNotNull(urlConnectionParam.getChunkedStreamingMode()))
            httpsURLConnection.setChunkedStreamingMode(urlConnectionParam.getChunkedStreamingMode());
        if (NullUtil.isNotNull(urlConnectionParam.getConnectTimeout()))
            httpsURLConnection.setConnectTimeout(urlConnectionParam.getConnectTimeout());
        if (NullUtil.isNotNull(urlConnectionParam.getDefaultUseCaches()))
            httpsURLConnection.setDefaultUseCaches(urlConnectionParam.getDefaultUseCaches());
        if (NullUtil.isNotNull(urlConnectionParam.getDoInput()))
            httpsURLConnection.setDoInput(urlConnectionParam.getDoInput());
        if (NullUtil.isNotNull(urlConnectionParam.getDoOutput()))
            httpsURLConnection.setDoOutput(urlConnectionParam.getDoOutput());
        // Combining a fixed length with chunked mode is refused by the standard library with
        // IllegalStateException. When both fixed-length fields are set, the integer call happens
        // first.
        if (NullUtil.isNotNull(urlConnectionParam.getFixedLengthStreamingModeInteger()))
            httpsURLConnection.setFixedLengthStreamingMode(urlConnectionParam.getFixedLengthStreamingModeInteger());
        if (NullUtil.isNotNull(urlConnectionParam.getFixedLengthStreamingModeLong()))
            httpsURLConnection.setFixedLengthStreamingMode(urlConnectionParam.getFixedLengthStreamingModeLong());
        // The verifier, and the socket factory set further down, apply to this connection only and
        // override the class-wide HttpsURLConnection defaults.
        if (NullUtil.isNotNull(urlConnectionParam.getHostnameVerifier()))
            httpsURLConnection.setHostnameVerifier(urlConnectionParam.getHostnameVerifier());
        if (NullUtil.isNotNull(urlConnectionParam.getIfModifiedSince()))
            httpsURLConnection.setIfModifiedSince(urlConnectionParam.getIfModifiedSince());
        if (NullUtil.isNotNull(urlConnectionParam.getInstanceFollowRedirects()))
            httpsURLConnection.setInstanceFollowRedirects(urlConnectionParam.getInstanceFollowRedirects());
        if (NullUtil.isNotNull(urlConnectionParam.getReadTimeout()))
            httpsURLConnection.setReadTimeout(urlConnectionParam.getReadTimeout());
        // setRequestMethod throws a checked ProtocolException for an unsupported method, and it is
        // rethrown unchecked using ExceptionPrintUtil's model.
        if (EmptyUtil.isNotNull(urlConnectionParam.getRequestMethod()))
            try {
                httpsURLConnection.setRequestMethod(urlConnectionParam.getRequestMethod());
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        // Every entry becomes a request header and replaces any earlier value stored under the
        // same key.
        Map<String, String> requestProperty = urlConnectionParam.getRequestProperty();
        if (EmptyUtil.isNotNull(requestProperty))
            requestProperty.forEach(httpsURLConnection::setRequestProperty);
        // The factory has to be in place before connecting, because the TLS handshake uses it.
        // readAll ensures this by sending only after this method returns.
        if (NullUtil.isNotNull(urlConnectionParam.getSslSocketFactory()))
            httpsURLConnection.setSSLSocketFactory(urlConnectionParam.getSslSocketFactory());
        if (NullUtil.isNotNull(urlConnectionParam.getUseCaches()))
            httpsURLConnection.setUseCaches(urlConnectionParam.getUseCaches());
    }
}
