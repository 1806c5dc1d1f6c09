/*
 * Holds the settings that FtpUtil.connect reads to build and log in an FTP client. The client type
 * depends on which fields are set: a non-null proxyParam gives an FTPHTTPClient, otherwise a
 * non-null sslContext gives an FTPSClient built with implicit, and otherwise a plain FTPClient is
 * used. The callback runs before the connection is opened. hostname and port go to connect, and
 * userName and password go to login. In the shown code, charset reaches only the proxy client.
 */
package org.bralarex.tools.apache.ftp.model;

import java.io.Serializable;
import java.nio.charset.Charset;

import javax.net.ssl.SSLContext;

import org.bralarex.tools.apache.ftp.callback.FTPClientCallback;
import org.bralarex.tools.oracle.codec.enums.CharsetNameEnum;
import org.bralarex.tools.oracle.protocol.proxy.param.ProxyParam;

public class FtpParam implements Serializable{

    /**
     * HTTP 代理参数对象
     */
    private ProxyParam proxyParam;
    /**
     *文本传输编码格式
     */
    private Charset charset = Charset.forName(CharsetNameEnum.UTF_8.getValue());
    /**
     *SSL安全验证是否使用隐式模式
     */
    private boolean implicit ;
    /**
     *SSL安全验证安全参数
     */
    private SSLContext sslContext;
    /**
     *配置接口
     */
    private FTPClientCallback ftpClientCallback;
    /**
     * 主机名
     */
    private String hostname;
    /**
     * 主机端口
     */
    private int port;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 密码
     */
    private String password;

    /**
     * Leaves proxyParam, sslContext and the callback null, so FtpUtil.connect builds a plain
     * FTPClient. charset keeps its UTF-8 default and implicit stays false.
     */
    public FtpParam(String hostname, int port, String userName, String password) {
        this.hostname = hostname;
        this.port = port;
        this.userName = userName;
        this.password = password;
    }

    /**
     * Same as the four-argument form, but the callback is stored, so FtpUtil.connect hands it the
     * new client before connecting.
     */
    public FtpParam(FTPClientCallback ftpClientCallback,
                    String hostname, int port, String userName, String password) {
        this.ftpClientCallback = ftpClientCallback;
        this.hostname = hostname;
        this.port = port;
        this.userName = userName;
        this.password = password;
    }


    /**
     * Every field except charset starts null, false or 0. hostname, port and the credentials must
     * be set before connecting, or connect and login get null or port 0.
     */
    public FtpParam(){

    }

    /**
     * The charset passed here replaces the UTF-8 default as it is, with no fallback. If both
     * proxyParam and sslContext are given, FtpUtil.connect uses only the proxy.
     */
    public FtpParam(final ProxyParam proxyParam, final Charset charset,
                    final boolean implicit, final SSLContext sslContext,
                    final FTPClientCallback ftpClientCallback, final String hostname,
                    final int port, final String userName, final String password){
        this.proxyParam = proxyParam;
        this.charset = charset;
        this.implicit = implicit;
        this.sslContext = sslContext;
        this.ftpClientCallback = ftpClientCallback;
        this.hostname = hostname;
        this.port = port;
        this.userName = userName;
        this.password = password;
    }

    public ProxyParam getProxyParam(){
        return proxyParam;
    }

    public Charset getCharset(){
        return charset;
    }

    /**
     * Read only when sslContext is set and proxyParam is null. It is passed as the first argument
     * of the FTPSClient constructor.
     */
    public boolean isImplicit(){
        return implicit;
    }

    public SSLContext getSslContext(){
        return sslContext;
    }

    public FTPClientCallback getFtpClientCallback(){
        return ftpClientCallback;
    }

    public String getHostname(){
        return hostname;
    }

    public int getPort(){
        return port;
    }

    public String getUserName(){
        return userName;
    }

    public String getPassword(){
        return password;
    }

    public void setProxyParam(final ProxyParam proxyParam){
        this.proxyParam = proxyParam;
    }

    public void setCharset(final Charset charset){
        this.charset = charset;
    }

    public void setImplicit(final boolean implicit){
        this.implicit = implicit;
    }

    public void setSslContext(final SSLContext sslContext){
        this.sslContext = sslContext;
    }

    public void setFtpClientCallback(final FTPClientCallback ftpClientCallback){
        this.ftpClientCallback = ftpClientCallback;
    }

    public void setHostname(final String hostname){
        this.hostname = hostname;
    }

    public void setPort(final int port){
        this.port = port;
    }

    public void setUserName(final String userName){
        this.userName = userName;
    }

    public void setPassword(final String password){
        this.password = password;
    }
}
