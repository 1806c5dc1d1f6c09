package org.bralarex.tools.oracle.protocol.proxy.authenticator.util;

import java.net.Authenticator;

import org.bralarex.tools.oracle.protocol.proxy.authenticator.ProxyAuthenticator;

/**
 * Static helpers only; abstract so it is not instantiated.
 */
public abstract class ProxyAuthenticatorUtil {

    /**
     * Sets the default authenticator that will be used by every HTTP
     * connection.
     */
    public static void initProxyAuthenticator(String userName,String password) {
        // Replaces the JVM-wide default authenticator, so it affects every connection in the
        // process and the last call wins.
        Authenticator.setDefault(new ProxyAuthenticator(userName,password));
    }
}
