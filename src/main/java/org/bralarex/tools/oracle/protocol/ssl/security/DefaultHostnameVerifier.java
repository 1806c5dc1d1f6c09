/*
 * Checks a hostname against the session by handing each call to the JVM-wide default verifier of
 * HttpsURLConnection, which is looked up again on every call.
 */
package org.bralarex.tools.oracle.protocol.ssl.security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 证书名称校验类
 * 校验主机名与证书是否匹配.
 */
public class DefaultHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
