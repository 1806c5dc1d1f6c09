/*
 * Extends the JSch connection settings with autoDisconnect, true by default, and a protocol type,
 * "sftp" by default. Only a no-argument constructor exists, so host, credentials and the rest are
 * set through the inherited setters.
 */
package org.bralarex.tools.apache.jsch.sftp.param;

import java.io.Serializable;

import org.bralarex.tools.apache.jsch.model.JschParam;

public class SftpParam extends JschParam implements Serializable{

    // 操作完毕是否自动断开sftp连接 默认为true
    private boolean autoDisconnect = true;

    // 连接协议 默认为sftp
    private String type = "sftp";

    public SftpParam(){

    }

    public boolean isAutoDisconnect(){
        return autoDisconnect;
    }

    public String getType(){
        return type;
    }

    public void setAutoDisconnect(final boolean autoDisconnect){
        this.autoDisconnect = autoDisconnect;
    }

    public void setType(final String type){
        this.type = type;
    }
}
