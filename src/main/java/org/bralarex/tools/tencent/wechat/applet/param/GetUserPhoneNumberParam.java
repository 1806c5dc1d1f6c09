/*
 * Holds the access token, the phone-number code and the user's openid for the phone number
 * request, together with request settings and an endpoint address that default to a fresh settings
 * object and the fixed address. GetUserPhoneNumberUtil appends the token to the address as a query
 * parameter and posts code and openid as JSON. It sends the request through the settings object
 * kept here.
 */
package org.bralarex.tools.tencent.wechat.applet.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * 获取用户手机号参数
 * fileName GetUserPhoneNumberParam
 */
public class GetUserPhoneNumberParam implements Serializable {

	/**
	 * 发送协议参数
	 */
	private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();
	/**
	 * 请求url
	 */
	private String url = "https://api.weixin.qq.com/wxa/business/getuserphonenumber";

	/**
	 * 接口调用凭证
	 */
	private String accessToken;

	/**
	 * 手机号获取凭证
	 */
	private String code;
	/**
	 * 用户的Openid
	 */
	private String openId;

	/**
	 * Supplies only the per-request values; each instance created this way gets its own
	 * request-settings object from the field initializer.
	 */
	public GetUserPhoneNumberParam(String accessToken, String code, String openId) {
		this.accessToken = accessToken;
		this.code = code;
		this.openId = openId;
	}

	public GetUserPhoneNumberParam() {

	}

	/**
	 * Replaces the defaults too; the request-settings object passed in is kept by reference and
	 * has its address and body overwritten on each call.
	 */
	public GetUserPhoneNumberParam(final URLConnectionRequestParam urlConnectionRequestParam, final String url, final String accessToken, final String code, final String openId) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
		this.url = url;
		this.accessToken = accessToken;
		this.code = code;
		this.openId = openId;
	}

	public URLConnectionRequestParam getUrlConnectionRequestParam() {
		return urlConnectionRequestParam;
	}

	public String getUrl() {
		return url;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getCode() {
		return code;
	}

	public String getOpenId() {
		return openId;
	}

	public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public void setAccessToken(final String accessToken) {
		this.accessToken = accessToken;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setOpenId(final String openId) {
		this.openId = openId;
	}
}
