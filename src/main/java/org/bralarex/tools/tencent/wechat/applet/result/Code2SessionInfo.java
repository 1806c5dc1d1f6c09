/*
 * Holds the fields of a session-exchange response shaped like the JSON sample in the class
 * comment. It is a mutable bean with a no-argument constructor plus getters and setters, the form
 * that reflection-based mappers fill field by field. Values are stored exactly as passed, with no
 * checks or copies.
 */
package org.bralarex.tools.tencent.wechat.applet.result;

import java.io.Serializable;

/**
 * {
 * 	"session_key":"xxxxxx",
 * 	"openid":"xxxxxx",
 * 	"errmsg":"",
 * 	"unionid":"",
 * 	"errcode":0
 * }
 */
public class Code2SessionInfo implements Serializable{

    private String sessionKey;
    private String unionid;
    private String errmsg;
    private String openid;
    /**
     * This is a primitive, so an instance made with the no-argument constructor reports 0 here
     * until it is set, even though no response value was ever stored.
     */
    private int errcode;

    public Code2SessionInfo(){

    }

    public Code2SessionInfo(final String sessionKey, final String unionid, final String errmsg, final String openid, final int errcode) {
        this.sessionKey = sessionKey;
        this.unionid = unionid;
        this.errmsg = errmsg;
        this.openid = openid;
        this.errcode = errcode;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public String getOpenid() {
        return this.openid;
    }

    public int getErrcode() {
        return this.errcode;
    }

    public void setSessionKey(final String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setUnionid(final String unionid) {
        this.unionid = unionid;
    }

    public void setErrmsg(final String errmsg) {
        this.errmsg = errmsg;
    }

    public void setOpenid(final String openid) {
        this.openid = openid;
    }

    public void setErrcode(final int errcode) {
        this.errcode = errcode;
    }

}
