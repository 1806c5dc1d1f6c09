/*
 * Nested content section of IpInfo, holding a text address, an address-detail object and a point
 * object. FastJsonUtil fills it when it binds the response map to IpInfo.
 */
package org.bralarex.tools.baidu.position.ip.result;

import java.io.Serializable;

public class IpInfoContent implements Serializable {

	private String address;
	/**
	 * Set only when the bound map has an entry whose key matches the property name addressDetail.
	 */
	private IpInfoContentAddressDetail addressDetail;
	private IpInfoContentPoint point;

	public IpInfoContent() {
	}

	public IpInfoContent(final String address, final IpInfoContentAddressDetail addressDetail, final IpInfoContentPoint point) {
		this.address = address;
		this.addressDetail = addressDetail;
		this.point = point;
	}

	public String getAddress() {
		return this.address;
	}

	public IpInfoContentAddressDetail getAddressDetail() {
		return this.addressDetail;
	}

	public IpInfoContentPoint getPoint() {
		return this.point;
	}

	public void setAddress(final String address) {
		this.address = address;
	}

	public void setAddressDetail(final IpInfoContentAddressDetail addressDetail) {
		this.addressDetail = addressDetail;
	}

	public void setPoint(final IpInfoContentPoint point) {
		this.point = point;
	}
}
