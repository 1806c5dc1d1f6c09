/*
 * Breaks one address into levels, from country and its codes down through province, city,
 * district, town, street and street number, plus direction and distance strings. Each field is set
 * on its own, by setter or by the fifteen-argument constructor. No method derives one level from
 * another or checks that codes agree with names, so any subset may be null.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

/**
 * No equals or hashCode is overridden, so two instances with identical fields are unequal, and a
 * Set will keep both.
 */
public class GlobalReverseGeocodingInfoResultAddressComponent implements Serializable {

    private String country;
    /**
     * countryCode, cityLevel and adcode are boxed Integers: null when absent, and unboxing one to
     * int in that state throws NullPointerException.
     */
    private Integer countryCode;
    private String countryCodeIso;
    private String countryCodeIso2;
    private String province;
    private String city;
    private Integer cityLevel;
    private String district;
    private String town;
    /**
     * Held as text while adcode is an Integer, so a code such as "0123" keeps its leading zero
     * here but would read back as 123 if converted to an Integer.
     */
    private String townCode;
    private String street;
    private String streetNumber;
    private Integer adcode;
    /**
     * direction and distance are plain Strings with no unit or format enforced; compared as text,
     * "100" sorts before "90", so parse them before any numeric ordering.
     */
    private String direction;
    private String distance;

    public GlobalReverseGeocodingInfoResultAddressComponent() {
    }

    /**
     * Parameters map one-to-one in declaration order; twelve of the fifteen are Strings, so a call
     * with province and city swapped still compiles.
     */
    public GlobalReverseGeocodingInfoResultAddressComponent(String country, Integer countryCode, String countryCodeIso, String countryCodeIso2, String province, String city, Integer cityLevel, String district, String town, String townCode, String street, String streetNumber, Integer adcode, String direction, String distance) {
        this.country = country;
        this.countryCode = countryCode;
        this.countryCodeIso = countryCodeIso;
        this.countryCodeIso2 = countryCodeIso2;
        this.province = province;
        this.city = city;
        this.cityLevel = cityLevel;
        this.district = district;
        this.town = town;
        this.townCode = townCode;
        this.street = street;
        this.streetNumber = streetNumber;
        this.adcode = adcode;
        this.direction = direction;
        this.distance = distance;
    }

    public String getCountry() {
        return country;
    }

    public Integer getCountryCode() {
        return countryCode;
    }

    public String getCountryCodeIso() {
        return countryCodeIso;
    }

    public String getCountryCodeIso2() {
        return countryCodeIso2;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public Integer getCityLevel() {
        return cityLevel;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public Integer getAdcode() {
        return adcode;
    }

    public String getDirection() {
        return direction;
    }

    public String getDistance() {
        return distance;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryCodeIso(String countryCodeIso) {
        this.countryCodeIso = countryCodeIso;
    }

    public void setCountryCodeIso2(String countryCodeIso2) {
        this.countryCodeIso2 = countryCodeIso2;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityLevel(Integer cityLevel) {
        this.cityLevel = cityLevel;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setAdcode(Integer adcode) {
        this.adcode = adcode;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
