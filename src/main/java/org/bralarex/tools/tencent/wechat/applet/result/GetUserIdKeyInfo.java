/*
 * Carries one user-id-key response matching the sample in the class comment: a status code and
 * message plus the key and its lifetime. The bean is filled through its setters or the
 * all-arguments constructor and read back through its getters. Nothing is validated or derived.
 */
package org.bralarex.tools.tencent.wechat.applet.result;

import java.io.Serializable;

/**
 * 返回结果
 * {"errcode":0,"errmsg":"","userIdKey":"xxxxxx","expiresIn":86400}
 */
public class GetUserIdKeyInfo implements Serializable {

    private int errcode;
    private String errmsg;
    private String userIdKey;
    /**
     * Kept as the raw number from the response, 86400 in the sample. No unit conversion or expiry
     * tracking happens here.
     */
    private int expiresIn;


    public GetUserIdKeyInfo() {
    }

    public GetUserIdKeyInfo(final int errcode, final String errmsg, final String userIdKey, final int expiresIn) {
        this.errcode = errcode;
        this.errmsg = errmsg;
        this.userIdKey = userIdKey;
        this.expiresIn = expiresIn;
    }

    public int getErrcode() {
        return this.errcode;
    }

    public String getErrmsg() {
        return this.errmsg;
    }

    public String getUserIdKey() {
        return this.userIdKey;
    }

    public int getExpiresIn() {
        return this.expiresIn;
    }

    public void setErrcode(final int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(final String errmsg) {
        this.errmsg = errmsg;
    }

    public void setUserIdKey(final String userIdKey) {
        this.userIdKey = userIdKey;
    }

    public void setExpiresIn(final int expiresIn) {
        this.expiresIn = expiresIn;
    }

}
