/*
 * Result bean for the IP-location response, filled by IpUtil.ipClass through FastJsonUtil.toClass,
 * with the top-level address, a nested content section and a status.
 */
package org.bralarex.tools.baidu.position.ip.result;

import java.io.Serializable;

public class IpInfo implements Serializable {

	private String address;
	private IpInfoContent content;
	/**
	 * This is Integer rather than int, so it stays null when the bound map has no status entry.
	 */
	private Integer status;

	public IpInfo() {
	}

	public IpInfo(final String address, final IpInfoContent content, final Integer status) {
		this.address = address;
		this.content = content;
		this.status = status;
	}

	public String getAddress() {
		return this.address;
	}

	public IpInfoContent getContent() {
		return this.content;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setContent(final IpInfoContent content) {
		this.content = content;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}
}
