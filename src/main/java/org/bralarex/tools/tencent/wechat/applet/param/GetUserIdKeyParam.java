/*
 * Carries the inputs for the user id key request: an access token, the real name, the ID card
 * number and an optional caller sequence number, plus request settings and an endpoint address
 * that start with defaults. GetUserIdKeyUtil puts the token into the address query and sends name,
 * id_card_number and out_seq_no as a JSON body. It performs the call through the request-settings
 * object stored here.
 */
package org.bralarex.tools.tencent.wechat.applet.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * 小程序获取user id key参数
 * fileName GetUserIdKeyParam
 */
public class GetUserIdKeyParam implements Serializable{
	/**
	 * 发送协议参数
	 */
	private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();
	/**
	 * 访问 地址 api.weixin.qq.com/cityservice/face/identify/getuseridkey
	 */
	private String url = "https://api.weixin.qq.com/cityservice/face/identify/getuseridkey";

	/**
	 * 接口调用凭证
	 */
	private String accessToken;
	/**
	 * 用户实名认证的姓名
	 */
	private String name;

	/**
	 * 用户实名认证的证件号码
	 */
	private String idCardNumber;

	/**
	 * 调用方唯一交易流水号
	 */
	private String outSeqNo;

	/**
	 * Leaves outSeqNo null, so the body built by GetUserIdKeyUtil still contains the out_seq_no
	 * key, holding null.
	 */
	public GetUserIdKeyParam(String accessToken, String name, String idCardNumber) {
		this.accessToken = accessToken;
		this.name = name;
		this.idCardNumber = idCardNumber;
	}

	public GetUserIdKeyParam(String accessToken, String name, String idCardNumber, String outSeqNo) {
		this.accessToken = accessToken;
		this.name = name;
		this.idCardNumber = idCardNumber;
		this.outSeqNo = outSeqNo;
	}

	public GetUserIdKeyParam() {

	}

	/**
	 * Overwrites the defaulted request settings and address as well; a null address turns into the
	 * text null followed by the query when GetUserIdKeyUtil concatenates it.
	 */
	public GetUserIdKeyParam(final URLConnectionRequestParam urlConnectionRequestParam, final String url, final String accessToken, final String name, final String idCardNumber, final String outSeqNo) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
		this.url = url;
		this.accessToken = accessToken;
		this.name = name;
		this.idCardNumber = idCardNumber;
		this.outSeqNo = outSeqNo;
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

	public String getName() {
		return name;
	}

	public String getIdCardNumber() {
		return idCardNumber;
	}

	public String getOutSeqNo() {
		return outSeqNo;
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

	public void setName(final String name) {
		this.name = name;
	}

	public void setIdCardNumber(final String idCardNumber) {
		this.idCardNumber = idCardNumber;
	}

	public void setOutSeqNo(final String outSeqNo) {
		this.outSeqNo = outSeqNo;
	}
}
