/*
 * The address of an IP-location reply broken into its parts, with the area code and the Baidu city
 * code.
 */
package org.bralarex.tools.baidu.position.ip.result;

import java.io.Serializable;

public class IpInfoContentAddressDetail implements Serializable {

    private String adcode;
    private String city;
    private Integer cityCode;
    private String district;
    private String province;
    private String street;
    private String streetNumber;

    public IpInfoContentAddressDetail() {
    }

    public IpInfoContentAddressDetail(String adcode, String city, Integer cityCode, String district, String province, String street, String streetNumber) {
        this.adcode = adcode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.province = province;
        this.street = street;
        this.streetNumber = streetNumber;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getCity() {
        return city;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }
}
