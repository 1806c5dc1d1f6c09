/*
 * Carries the protocol name, key manager, trust manager and random source that SSLContextUtil.init
 * feeds to SSLContext. The no-arg constructor keeps the field defaults below, while the
 * four-argument constructor and the setters replace them without any null checks.
 */
package org.bralarex.tools.oracle.protocol.ssl.model;

import java.io.Serializable;
import java.security.SecureRandom;

import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import org.bralarex.tools.oracle.protocol.ssl.security.DefaultX509KeyManager;
import org.bralarex.tools.oracle.protocol.ssl.security.DefaultX509TrustManager;

/**
 * SSLContext Param Model.
 */
public class SSLParam implements Serializable {
    /**
     * Passed to SSLContext.getInstance, so it must name a protocol that an installed provider
     * supports, or context creation fails.
     */
    private String protocol = "TLS";
    private X509KeyManager x509KeyManager = new DefaultX509KeyManager();
    private X509TrustManager x509TrustManager = new DefaultX509TrustManager();
    private SecureRandom secureRandom = new SecureRandom();

    public SSLParam(){}

    /**
     * Replaces every default at once, so a caller who wants to change only one value should use
     * the no-arg constructor and a setter instead.
     */
    public SSLParam(final String protocol,final X509KeyManager x509KeyManager,final X509TrustManager x509TrustManager,final SecureRandom secureRandom){
        this.protocol = protocol;
        this.x509KeyManager = x509KeyManager;
        this.x509TrustManager = x509TrustManager;
        this.secureRandom = secureRandom;
    }

    public String getProtocol() {
        return protocol;
    }

    public X509KeyManager getX509KeyManager() {
        return x509KeyManager;
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public SecureRandom getSecureRandom() {
        return secureRandom;
    }

    public void setProtocol(final String protocol) {
        this.protocol = protocol;
    }

    public void setX509KeyManager(final X509KeyManager x509KeyManager) {
        this.x509KeyManager = x509KeyManager;
    }

    public void setX509TrustManager(final X509TrustManager x509TrustManager) {
        this.x509TrustManager = x509TrustManager;
    }

    public void setSecureRandom(final SecureRandom secureRandom) {
        this.secureRandom = secureRandom;
    }
}
