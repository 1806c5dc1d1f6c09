package org.bralarex.tools.apache.ftp.callback;

import org.apache.commons.net.ftp.FTPClient;

/**
 * <Description> 其作用就是把各种 FTPClient 的正常情况下都需要调用的方法通过策略模式把方法回调给使用者<br>
 * 
 */
public interface FTPClientCallback{

    /**
     * <p>
     * Description: <br>
     * 对FTPClient实例的配置方法
     * </p>
     * @param ftpClient
     */
    void service(FTPClient ftpClient);
}
