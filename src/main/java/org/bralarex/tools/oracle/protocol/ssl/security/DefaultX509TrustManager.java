/*
 * Trusts what the platform trusts: every call goes to the X509TrustManager of the default
 * TrustManagerFactory, built from the JVM's trust store (javax.net.ssl.trustStore or cacerts).
 */
package org.bralarex.tools.oracle.protocol.ssl.security;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public class DefaultX509TrustManager implements X509TrustManager {

    /**
     * Final and set once in the constructor; all three overrides call this one delegate.
     */
    private final X509TrustManager x509TrustManager;

    public DefaultX509TrustManager() {
        try {
            // The algorithm is read from the ssl.TrustManagerFactory.algorithm security property,
            // which is PKIX on standard JDKs.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is kept; a failed cast or an empty array raises an
            // exception that the catch rewraps as a RuntimeException.
            this.x509TrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        } catch (Exception e) {
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        x509TrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Trust is signalled by returning normally; a rejected chain throws CertificateException
        // from the delegate, which reaches the caller unchanged.
        x509TrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return x509TrustManager.getAcceptedIssuers();
    }
}
