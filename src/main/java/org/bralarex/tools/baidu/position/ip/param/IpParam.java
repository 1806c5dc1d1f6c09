/*
 * Carries the inputs IpUtil.ipStr reads to build its query URL: the endpoint, ip, ak, sn and coor,
 * plus the URLConnectionRequestParam whose addr ipStr overwrites on each call. Every field starts
 * with a default, so each constructor replaces only the fields it takes.
 */
package org.bralarex.tools.baidu.position.ip.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

public class IpParam implements Serializable {

	/**
	 * Created once per instance and returned by the getter, so two calls that share one IpParam
	 * also share this request object and its addr.
	 */
	private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();

	// 地址：https://api.map.baidu.com/location/ip
	private String url = "https://api.map.baidu.com/location/ip";

	// 所要查询的ip
	private String ip = "";

	// 开发者密钥
	private String ak = "YOUR_BAIDU_AK";

	// sn校验时使用
	private String sn = "";
	// 返回内容的坐标格式
	private String coor = "bd09ll";

	public IpParam() {
	}

	/**
	 * Keeps the default url, ak, sn and coor.
	 */
	public IpParam(String ip) {
		this.ip = ip;
	}

	public IpParam(String ip, String ak) {
		this.ip = ip;
		this.ak = ak;
	}

	/**
	 * Assigns every field as given, including null; ipStr calls setAddr on the request object, so
	 * that object must not be null.
	 */
	public IpParam(URLConnectionRequestParam urlConnectionRequestParam, String url, String ip, String ak, String sn, String coor) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
		this.url = url;
		this.ip = ip;
		this.ak = ak;
		this.sn = sn;
		this.coor = coor;
	}

	public URLConnectionRequestParam getUrlConnectionRequestParam() {
		return this.urlConnectionRequestParam;
	}

	public String getUrl() {
		return this.url;
	}

	public String getIp() {
		return this.ip;
	}

	public String getAk() {
		return this.ak;
	}

	public String getSn() {
		return this.sn;
	}

	public String getCoor() {
		return this.coor;
	}

	/**
	 * Replaces the request object that ipStr will configure and send.
	 */
	public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
		this.urlConnectionRequestParam = urlConnectionRequestParam;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public void setIp(final String ip) {
		this.ip = ip;
	}

	public void setAk(final String ak) {
		this.ak = ak;
	}

	public void setSn(final String sn) {
		this.sn = sn;
	}

	public void setCoor(final String coor) {
		this.coor = coor;
	}
}
