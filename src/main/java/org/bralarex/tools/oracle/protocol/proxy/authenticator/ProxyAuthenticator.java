/*
 * Answers a proxy's authentication request with the user name and password it was built with;
 * requests from a server, not a proxy, get no credentials.
 */
package org.bralarex.tools.oracle.protocol.proxy.authenticator;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

import org.bralarex.tools.oracle.empty.util.NullUtil;

public class ProxyAuthenticator extends Authenticator {

    private String userName;

    private String password;

    public ProxyAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        if (getRequestorType() != RequestorType.PROXY || NullUtil.isNull(userName) || NullUtil.isNull(password)) {
            return null;
        }
        return new PasswordAuthentication(userName, password.toCharArray());
    }
}
