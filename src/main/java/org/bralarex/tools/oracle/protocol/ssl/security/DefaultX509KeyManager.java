/*
 * Offers the keys the platform offers: every call goes to the X509KeyManager of the default
 * KeyManagerFactory, initialised with no key store of its own.
 */
package org.bralarex.tools.oracle.protocol.ssl.security;

import java.net.Socket;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.X509KeyManager;

import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public class DefaultX509KeyManager implements X509KeyManager {

    /**
     * Final and set once in the constructor, so every forwarding method of one instance reaches
     * the same delegate.
     */
    private final X509KeyManager x509KeyManager;

    public DefaultX509KeyManager() {
        try {
            // The algorithm comes from the ssl.KeyManagerFactory.algorithm security property, so
            // the delegate follows the JVM's security configuration.
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init((KeyStore) null, null);
            // Only the first key manager is used; a failed cast to X509KeyManager, or an empty
            // array, raises an exception that the catch below rewraps.
            this.x509KeyManager = (X509KeyManager) keyManagerFactory.getKeyManagers()[0];
        } catch (Exception e) {
            // Every failure leaves as a RuntimeException, so callers need no throws clause but
            // cannot catch NoSuchAlgorithmException by its own type.
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        // Each forwarding method passes arguments and results through unchanged, null results
        // included, with no filtering of its own.
        return x509KeyManager.getClientAliases(keyType, issuers);
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        return x509KeyManager.chooseClientAlias(keyType, issuers, socket);
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return x509KeyManager.getServerAliases(keyType, issuers);
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return x509KeyManager.chooseServerAlias(keyType, issuers, socket);
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        return x509KeyManager.getCertificateChain(alias);
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return x509KeyManager.getPrivateKey(alias);
    }
}
