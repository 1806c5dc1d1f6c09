/*
 * Opens and closes Apache Commons Net FTP connections described by an FtpParam. connect builds the
 * client type chosen by the proxy and SSL fields, runs the optional callback, then connects and
 * logs in. On any failure it closes what it opened and throws a RuntimeException. disconnect logs
 * out and then disconnects, logging errors instead of throwing.
 */
package org.bralarex.tools.apache.ftp.util;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPHTTPClient;
import org.apache.commons.net.ftp.FTPSClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.apache.ftp.model.FtpParam;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

public abstract class FtpUtil{

    /**
     * <p>
     * Description: <br>
     * 初始化FTP连接对象
     * </p>
     * @param ftpParam
     * @return org.apache.commons.net.ftp.FTPClient
     */
    public static FTPClient connect(FtpParam ftpParam){
        // Starts as null so the catch block can tell whether a client was ever created before
        // trying to close it.
        FTPClient ftpClient = null;
        try{
            // The proxy check comes first, so an FtpParam with both a proxy and an SSL context
            // yields an FTPHTTPClient and the SSL settings are ignored.
            if (NullUtil.isNotNull(ftpParam.getProxyParam())) {
                ftpClient = new FTPHTTPClient(ftpParam.getProxyParam().getIp(),
                        ftpParam.getProxyParam().getPort(), ftpParam.getProxyParam()
                        .getUserName(),
                        ftpParam.getProxyParam().getPassword(), ftpParam.getCharset());

            } else if (NullUtil.isNotNull(ftpParam.getSslContext())) {
                ftpClient = new FTPSClient(ftpParam.isImplicit(),
                        ftpParam.getSslContext());
            } else {
                ftpClient = new FTPClient();
            }
            // The callback sees the client before connect is called, so anything it configures is
            // in place when the connection opens.
            if (NullUtil.isNotNull(ftpParam.getFtpClientCallback())) {
                //回调配置
                ftpParam.getFtpClientCallback().service(ftpClient);
            }
            //尝试主机连接
            ftpClient.connect(ftpParam.getHostname(), ftpParam.getPort());
            //尝试用户登陆
            if (!ftpClient.login(ftpParam.getUserName(), ftpParam.getPassword())) {
                // This throw is inside the try, so the catch below disconnects the client and
                // wraps this exception a second time.
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel("Ftp Login Cause Exception."));
            }
            return ftpClient;
        }catch(Exception e){
            // A failure after connect closes the connection before rethrowing.
            if (NullUtil.isNotNull(ftpClient) && ftpClient.isConnected()) {
                disconnect(ftpClient);
            }
            throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
        }
    }

    /**
     * 日志实例
     */
    private static final Logger log = LoggerFactory.getLogger(FtpUtil.class);

    /**
     * <p>
     * Description: <br>
     * 断开 FTPClient 对象连接
     * </p>
     * @param ftpClient
     */
    public static void disconnect(FTPClient ftpClient){
        // A null client is a no-op. logout and disconnect sit in separate try blocks, so a failed
        // logout still lets disconnect run.
        if (NullUtil.isNotNull(ftpClient)) {
            try{
                //尝试退出登陆
                ftpClient.logout();
            }catch(Exception e){
                log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
            try{
                //断开主机连接
                ftpClient.disconnect();
            }catch(Exception e){
                log.error(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        }
    }
}
