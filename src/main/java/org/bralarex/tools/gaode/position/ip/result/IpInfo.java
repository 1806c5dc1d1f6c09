/*
 * The IP-location reply: status, info and infocode, then the province, city, area code and the
 * rectangle ("lng,lat;lng,lat") of the city the IP lies in. IpUtil.ipClass fills it.
 */
package org.bralarex.tools.gaode.position.ip.result;

import java.io.Serializable;

/**
 * Plain holder with no logic: every field is a String, stored and returned exactly as given, with
 * no parsing or checks, so null or empty values pass through unchanged.
 */
public class IpInfo implements Serializable {

    private String status;
    private String info;
    private String infocode;
    private String province;
    private String city;
    private String adcode;
    /**
     * Kept as the raw "lng,lat;lng,lat" text, so callers split on ";" and then on "," to get the
     * two corner points.
     */
    private String rectangle;

    /**
     * Leaves every field null until the setters fill it.
     */
    public IpInfo() {
    }

    /**
     * All seven arguments are Strings, so the compiler cannot catch two swapped ones; pass them in
     * the declared order, rectangle last.
     */
    public IpInfo(String status, String info, String infocode, String province, String city, String adcode, String rectangle) {
        this.status = status;
        this.info = info;
        this.infocode = infocode;
        this.province = province;
        this.city = city;
        this.adcode = adcode;
        this.rectangle = rectangle;
    }

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getInfocode() {
        return infocode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getRectangle() {
        return rectangle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    /**
     * Accepts any text; nothing checks that it has the two-point form.
     */
    public void setRectangle(String rectangle) {
        this.rectangle = rectangle;
    }
}
