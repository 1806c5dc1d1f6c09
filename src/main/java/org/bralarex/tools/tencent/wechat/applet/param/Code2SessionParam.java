/*
 * Holds the inputs for exchanging a login code for session data: the app id, secret and js code,
 * plus a request-settings object, an endpoint address and a grant type that start with field
 * defaults. Code2SessionUtil reads every field through the getters and appends the four values to
 * the address as query parameters. It then sends the request through the request-settings object
 * held here, so that object's address is overwritten on each call.
 */
package org.bralarex.tools.tencent.wechat.applet.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * 小程序根据 code 获取用户session参数
 * fileName Code2SessionParam
 */
public class Code2SessionParam implements Serializable {
	/**
	 * 发送协议参数
	 */
	private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();
	/**
	 * 访问 地址 api.weixin.qq.com/sns/jscode2session
	 */
	private String url = "https://api.weixin.qq.com/sns/jscode2session";
	/**
	 * 小程序 appId，
	 */
	private String appId;
	/**
	 * 小程序 appSecret
	 */
	private String secret;

	/**
	 * 登录时获取的 code，
	 */
	private String jsCode;

	/**
	 * 默认 authorization_code
	 */
	private String grantType = "authorization_code";

	/**
	 * Sets only the three per-login values; the request settings, endpoint address and grant type
	 * keep their field defaults.
	 */
	public Code2SessionParam(String appId, String secret, String jsCode) {
		this.appId = appId;
		this.secret = secret;
		this.jsCode = jsCode;
	}

	public Code2SessionParam() {
	}

	/**
	 * Replaces every field, defaults included; passing null for the request settings makes
	 * Code2SessionUtil throw a NullPointerException when it sets the address.
	 */
	public Code2SessionParam(final URLConnectionRequestParam urlConnectionRequestParam, final String url, final String appId, final String secret, final String jsCode, final String grantType) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
		this.url = url;
		this.appId = appId;
		this.secret = secret;
		this.jsCode = jsCode;
		this.grantType = grantType;
	}

	public URLConnectionRequestParam getUrlConnectionRequestParam() {
		return urlConnectionRequestParam;
	}

	public String getUrl() {
		return url;
	}

	public String getAppId() {
		return appId;
	}

	public String getSecret() {
		return secret;
	}

	public String getJsCode() {
		return jsCode;
	}

	public String getGrantType() {
		return grantType;
	}

	public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public void setAppId(final String appId) {
		this.appId = appId;
	}

	public void setSecret(final String secret) {
		this.secret = secret;
	}

	public void setJsCode(final String jsCode) {
		this.jsCode = jsCode;
	}

	public void setGrantType(final String grantType) {
		this.grantType = grantType;
	}
}
