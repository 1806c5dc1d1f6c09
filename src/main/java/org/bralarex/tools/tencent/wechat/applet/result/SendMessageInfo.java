/*
 * Holds a message-send response as in the sample above: a status code, a message and the id of the
 * sent message, filled by the setters or the all-arguments constructor.
 */
package org.bralarex.tools.tencent.wechat.applet.result;

import java.io.Serializable;

/**
 * {
* 	"errcode":0,
* 	"errmsg":"ok",
* 	"msgid":464948220
* }
 **/
public class SendMessageInfo implements Serializable {

    private int errcode;
    private String errmsg;
    /**
     * A boxed Long, unlike the int errcode, so it stays null when no id was set. Callers that
     * unbox it must check for null first.
     */
    private Long msgid;

    public SendMessageInfo(){

    }

    public SendMessageInfo(final int errcode, final String errmsg, final Long msgid) {
        this.errcode = errcode;
        this.errmsg = errmsg;
        this.msgid = msgid;
    }

    public int getErrcode() {
        return this.errcode;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public Long getMsgid() {
        return this.msgid;
    }

    public void setErrcode(final int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(final String errmsg) {
        this.errmsg = errmsg;
    }

    public void setMsgid(final Long msgid) {
        this.msgid = msgid;
    }

}
