/*
 * Turns a ProxyParam into a java.net.Proxy, first installing its user name and password as the
 * JVM-wide default Authenticator.
 */
package org.bralarex.tools.oracle.protocol.proxy.util;

import java.net.InetSocketAddress;
import java.net.Proxy;

import org.bralarex.tools.oracle.protocol.proxy.authenticator.util.ProxyAuthenticatorUtil;
import org.bralarex.tools.oracle.protocol.proxy.param.ProxyParam;

public abstract class ProxyUtil {
    public static Proxy initProxy(ProxyParam proxyParam){

        // Runs before the Proxy is built and replaces any default authenticator set earlier.
        ProxyAuthenticatorUtil.initProxyAuthenticator(proxyParam.getUserName(),proxyParam.getPassword());

        return new Proxy(proxyParam.getType(),new InetSocketAddress(proxyParam.getIp(),proxyParam.getPort()));
    }
}
