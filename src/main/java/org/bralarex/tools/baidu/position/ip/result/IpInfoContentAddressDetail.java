/*
 * The address of an IP-location reply broken into its parts, with the area code and the Baidu city
 * code.
 */
package org.bralarex.tools.baidu.position.ip.result;

import java.io.Serializable;

public class IpInfoContentAddressDetail implements Serializable {

	/**
	 * Kept as text while cityCode is an Integer, so the two codes cannot be compared or swapped
	 * directly.
	 */
	private String adcode;
	private String city;
	/**
	 * Boxed, so a reply without this key leaves null rather than 0.
	 */
	private Integer cityCode;
	private String district;
	private String province;
	private String street;
	/**
	 * Text rather than a number, so the street number is kept in whatever form the reply gives it.
	 */
	private String streetNumber;

	public IpInfoContentAddressDetail() {
	}

	/**
	 * Parameters follow the field names alphabetically, not the address order from province down
	 * to street number. With six Strings among them, a call in province-first order compiles and
	 * mixes up the parts.
	 */
	public IpInfoContentAddressDetail(final String adcode, final String city, final Integer cityCode, final String district, final String province, final String street, final String streetNumber) {
		this.adcode = adcode;
		this.city = city;
		this.cityCode = cityCode;
		this.district = district;
		this.province = province;
		this.street = street;
		this.streetNumber = streetNumber;
	}

	public String getAdcode() {
		return this.adcode;
	}

	public String getCity() {
		return this.city;
	}

	public Integer getCityCode() {
		return this.cityCode;
	}

	public String getDistrict() {
		return this.district;
	}

	public String getProvince() {
		return this.province;
	}

	public String getStreet() {
		return this.street;
	}

	public String getStreetNumber() {
		return this.streetNumber;
	}

	public void setAdcode(final String adcode) {
		this.adcode = adcode;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public void setCityCode(final Integer cityCode) {
		this.cityCode = cityCode;
	}

	public void setDistrict(final String district) {
		this.district = district;
	}

	public void setProvince(final String province) {
		this.province = province;
	}

	public void setStreet(final String street) {
		this.street = street;
	}

	public void setStreetNumber(final String streetNumber) {
		this.streetNumber = streetNumber;
	}
}
