/*
 * The result object of a hardware-position reply: the type of fix ("0" when none was found), the
 * point as "lng,lat", its radius and description, and the place it lies in down to road, street
 * and poi.
 */
package org.bralarex.tools.gaode.position.hardware.result;

import java.io.Serializable;

/**
 * A mutable holder with no logic: every field is a String, so values that look numeric, such as
 * radius or the codes, are never parsed or range-checked here, and a field the reply lacks stays
 * null rather than taking a default.
 */
public class HardwareInfoResult implements Serializable {

    private String type;
    private String location;
    /**
     * Being text, radius must be parsed by a caller that needs a distance, and a null must be
     * handled before parsing.
     */
    private String radius;
    private String desc;
    private String country;
    private String province;
    private String city;
    /**
     * citycode and adcode are distinct fields; as strings they keep any leading zeros that a
     * numeric type would drop.
     */
    private String citycode;
    private String adcode;
    private String road;
    private String street;
    private String poi;

    public HardwareInfoResult() {
    }

    /**
     * The twelve arguments follow field declaration order from type to poi; since all are String,
     * a swapped pair still compiles and silently stores values in the wrong fields.
     */
    public HardwareInfoResult(String type, String location, String radius, String desc, String country, String province, String city, String citycode, String adcode, String road, String street, String poi) {
        this.type = type;
        this.location = location;
        this.radius = radius;
        this.desc = desc;
        this.country = country;
        this.province = province;
        this.city = city;
        this.citycode = citycode;
        this.adcode = adcode;
        this.road = road;
        this.street = street;
        this.poi = poi;
    }

    public String getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public String getRadius() {
        return radius;
    }

    public String getDesc() {
        return desc;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getRoad() {
        return road;
    }

    public String getStreet() {
        return street;
    }

    public String getPoi() {
        return poi;
    }

    /**
     * Each setter stores its argument as is, null included, with no validation, and returns
     * nothing, so calls cannot be chained.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }
}
