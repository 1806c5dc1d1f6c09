/*
 * Holds the user name, host, port, password, client Properties and connect timeout for an SFTP
 * session. The SftpParam subclasses inherit these settings. Unlike FtpParam, port is an Integer
 * and can be null.
 */
package org.bralarex.tools.apache.jsch.model;

import java.io.Serializable;
import java.util.Properties;

public class JschParam implements Serializable{

    /**
     * 用户名
     */
    private String userName;

    /**
     * IP地址
     */
    private String host;

    /**
     * SFTP客户端端口
     */
    private Integer port;

    /**
     * 登陆密码
     */
    private String password;

    /**
     * SFTP客户端配置信息
     */
    private Properties config = new Properties();

    /**
     * SFTP 最大连接超时时长 单位为毫秒
     */
    private int connectTimeout = 50000;

    /**
     * Keeps the defaults: an empty Properties object and a 50000 ms (50 second) timeout. userName,
     * host, port and password start null.
     */
    public JschParam() {
    }

    /**
     * config and connectTimeout are replaced with the passed values, so passing null here removes
     * the empty Properties default.
     */
    public JschParam(final String userName, final String host, final Integer port,
                     final String password, final Properties config,
                     final int connectTimeout){
        this.userName = userName;
        this.host = host;
        this.port = port;
        this.password = password;
        // The given Properties object is stored by reference, so later changes the caller makes to
        // it show through getConfig.
        this.config = config;
        this.connectTimeout = connectTimeout;
    }

    public String getUserName(){
        return userName;
    }

    public String getHost(){
        return host;
    }

    public Integer getPort(){
        return port;
    }

    public String getPassword(){
        return password;
    }

    public Properties getConfig(){
        return config;
    }

    public int getConnectTimeout(){
        return connectTimeout;
    }

    public void setUserName(final String userName){
        this.userName = userName;
    }

    public void setHost(final String host){
        this.host = host;
    }

    public void setPort(final Integer port){
        this.port = port;
    }

    public void setPassword(final String password){
        this.password = password;
    }

    public void setConfig(final Properties config){
        this.config = config;
    }

    public void setConnectTimeout(final int connectTimeout){
        this.connectTimeout = connectTimeout;
    }
}
