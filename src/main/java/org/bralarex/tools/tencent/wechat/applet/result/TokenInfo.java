/*
 * The access-token reply: the token and its lifetime in seconds, or errcode and errmsg when the
 * request is refused. TokenUtil.tokenClass fills it.
 */
package org.bralarex.tools.tencent.wechat.applet.result;

import java.io.Serializable;

public class TokenInfo implements Serializable {

    private String accessToken;
    /**
     * errcode and expiresIn are primitive ints, so a value the reply omits reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    private int expiresIn;
    private int errcode;
    private String errmsg;

    public TokenInfo() {
    }

    /**
     * Arguments follow field declaration order: token, lifetime, error code, error message.
     */
    public TokenInfo(String accessToken, int expiresIn, int errcode, String errmsg) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * An expiry instant is the fetch time plus expiresIn seconds; for example 7200 adds 7,200,000
     * ms.
     */
    public int getExpiresIn() {
        return expiresIn;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
