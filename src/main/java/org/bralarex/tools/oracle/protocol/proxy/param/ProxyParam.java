/*
 * A proxy to reach a server through: its type (HTTP unless set), host and port, and the user name
 * and password ProxyUtil registers for the proxy's authentication challenge.
 */
package org.bralarex.tools.oracle.protocol.proxy.param;

import java.io.Serializable;
import java.net.Proxy;

public class ProxyParam implements Serializable {

    private Proxy.Type type = Proxy.Type.HTTP;

    private String ip;

    private int port;

    private String userName;

    private String password;

    public ProxyParam() {
    }

    public ProxyParam(final Proxy.Type type, final String ip, final int port, final String userName, final String password) {
        this.type = type;
        this.ip = ip;
        this.port = port;
        this.userName = userName;
        this.password = password;
    }

    public Proxy.Type getType() {
        return type;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public void setType(final Proxy.Type type) {
        this.type = type;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setPort(final int port) {
        this.port = port;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setPassword(final String password) {
        this.password = password;
    }
}
