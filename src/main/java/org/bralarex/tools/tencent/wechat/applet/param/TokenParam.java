/*
 * Holds the app id and secret used to request an access token, with request settings, endpoint
 * address and grant type preset by field initializers. TokenUtil builds the query from the grant
 * type, app id and secret in that order. It stores the address on the request-settings object kept
 * here and reads the reply through it.
 */
package org.bralarex.tools.tencent.wechat.applet.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * token获取请求参数
 * fileName TokenParam
 */
public class TokenParam implements Serializable {

    /**
     * 发送的协议参数
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();
    /**
     * 访问地址api.weixin.qq.com/cgi-bin/token
     */
    private String url = "https://api.weixin.qq.com/cgi-bin/token";
    /**
     * 默认: ‘client_credential’
     */
    private String grantType = "client_credential";
    /**
     * 微信公众号或者小程序生成的appId
     */
    private String appId;
    /**
     * 微信公众号或者小程序生成的密钥
     */
    private String secret;

    /**
     * Only the credentials are set; the grant type stays client_credential and the address stays
     * the token endpoint.
     */
    public TokenParam(String appId, String secret) {
        this.appId = appId;
        this.secret = secret;
    }

    public TokenParam() {
    }

    /**
     * Replaces the preset grant type and address as well; all values go into the query string
     * exactly as given.
     */
    public TokenParam(final URLConnectionRequestParam urlConnectionRequestParam, final String url, final String grantType, final String appId, final String secret) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.grantType = grantType;
        this.appId = appId;
        this.secret = secret;
    }

    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    public String getUrl() {
        return url;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getAppId() {
        return appId;
    }

    public String getSecret() {
        return secret;
    }

    public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setGrantType(final String grantType) {
        this.grantType = grantType;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setSecret(final String secret) {
        this.secret = secret;
    }
}
