/*
 * Describes one match inside GlobalReverseGeocodingInfo.geocodes: the formatted address, the
 * administrative names and codes from country down to street and number, the coordinate text and
 * the match level. The nested neighborhood and building objects each carry a name list and a type
 * list. Township and those lists are typed List<?>, so their elements arrive with no declared type
 * and callers must check and cast them. All other values are kept as strings exactly as they were
 * set; nothing here parses or validates them.
 */
package org.bralarex.tools.gaode.location.global.reverse.geocoding.result;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : json到类
 */
public class GlobalReverseGeocodingInfoGeocode implements Serializable {
    /**
     * 结构化地址信息
     * 省份＋城市＋区县＋城镇＋乡村＋街道＋门牌号码
     */
    private String formattedAddress;
    /**
     * 国家名称
     * 中国
     */
    private String country;
    /**
     * 地址所在的省份名
     */
    private String province;
    /**
     * 城市编码
     */
    private String citycode;
    /**
     * 地址所在城市
     * 合肥市
     */
    private String city;
    /**
     * 地址所在的区
     * 蜀山区
     */
    private String district;
    /**
     * 地址所在的乡镇
     */
    private List<?> township;
    /**
     * The no-argument constructor leaves this null until something sets it, so callers check it
     * before reading its name or type.
     */
    private GlobalReverseGeocodingInfoGeocodeNeighborhood neighborhood;
    /**
     * Follows the same rule as neighborhood: it is null unless set, and its name and type are
     * untyped lists.
     */
    private GlobalReverseGeocodingInfoGeocodeBuilding building;
    /**
     * 地址所在区域编码
     */
    private String adcode;
    /**
     * 街道
     * 创业路（G206）
     */
    private String street;
    /**
     * 门牌
     * 123
     */
    private String number;
    /**
     * 经纬度
     * 88.976345,12.363809
     */
    private String location;
    /**
     * 匹配级别
     * 道路
     */
    private String level;

    /**
     * Leaves every field null; values arrive only through the setters.
     */
    public GlobalReverseGeocodingInfoGeocode() {
    }

    /**
     * Arguments follow the field order. Township, neighborhood and building are stored as given
     * without copying, and any of the fourteen may be null.
     */
    public GlobalReverseGeocodingInfoGeocode(final String formattedAddress, final String country, final String province, final String citycode, final String city, final String district, final List<?> township, final GlobalReverseGeocodingInfoGeocodeNeighborhood neighborhood, final GlobalReverseGeocodingInfoGeocodeBuilding building, final String adcode, final String street, final String number, final String location, final String level) {
        this.formattedAddress = formattedAddress;
        this.country = country;
        this.province = province;
        this.citycode = citycode;
        this.city = city;
        this.district = district;
        this.township = township;
        this.neighborhood = neighborhood;
        this.building = building;
        this.adcode = adcode;
        this.street = street;
        this.number = number;
        this.location = location;
        this.level = level;
    }

    /**
     * 获取
     * @return formattedAddress
     */
    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * 获取
     * @return country
     */
    public String getCountry() {
        return country;
    }

    /**
     * 获取
     * @return province
     */
    public String getProvince() {
        return province;
    }

    /**
     * 获取
     * @return citycode
     */
    public String getCitycode() {
        return citycode;
    }

    /**
     * 获取
     * @return city
     */
    public String getCity() {
        return city;
    }

    /**
     * 获取
     * @return district
     */
    public String getDistrict() {
        return district;
    }

    /**
     * 获取
     * @return township
     */
    public List<?> getTownship() {
        // Returns List<?>, so the elements have no static type. Reading one as a String needs a
        // cast, which fails at run time if the list holds something else.
        return township;
    }

    /**
     * 获取
     * @return neighborhood
     */
    public GlobalReverseGeocodingInfoGeocodeNeighborhood getNeighborhood() {
        return neighborhood;
    }

    /**
     * 获取
     * @return building
     */
    public GlobalReverseGeocodingInfoGeocodeBuilding getBuilding() {
        return building;
    }

    /**
     * 获取
     * @return adcode
     */
    public String getAdcode() {
        return adcode;
    }

    /**
     * 获取
     * @return street
     */
    public String getStreet() {
        return street;
    }

    /**
     * 获取
     * @return number
     */
    public String getNumber() {
        return number;
    }

    /**
     * 获取
     * @return location
     */
    public String getLocation() {
        // Returns one string that holds two numbers separated by a comma, as in the field's
        // example 88.976345,12.363809. Splitting on the comma gives two parts, which callers parse
        // themselves.
        return location;
    }

    /**
     * 获取
     * @return level
     */
    public String getLevel() {
        // Level is free text such as the field's example 道路, so comparisons must match the exact
        // characters.
        return level;
    }

    /**
     * 设置
     * @param formattedAddress 
     */
    public void setFormattedAddress(final String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    /**
     * 设置
     * @param country 
     */
    public void setCountry(final String country) {
        this.country = country;
    }

    /**
     * 设置
     * @param province 
     */
    public void setProvince(final String province) {
        this.province = province;
    }

    /**
     * 设置
     * @param citycode 
     */
    public void setCitycode(final String citycode) {
        this.citycode = citycode;
    }

    /**
     * 设置
     * @param city 
     */
    public void setCity(final String city) {
        this.city = city;
    }

    /**
     * 设置
     * @param district 
     */
    public void setDistrict(final String district) {
        this.district = district;
    }

    /**
     * 设置
     * @param township 
     */
    public void setTownship(final List<?> township) {
        // Accepts any list, so nothing stops it from holding elements of mixed types; code that
        // reads township must not assume it holds Strings.
        this.township = township;
    }

    /**
     * 设置
     * @param neighborhood 
     */
    public void setNeighborhood(final GlobalReverseGeocodingInfoGeocodeNeighborhood neighborhood) {
        this.neighborhood = neighborhood;
    }

    /**
     * 设置
     * @param building 
     */
    public void setBuilding(final GlobalReverseGeocodingInfoGeocodeBuilding building) {
        this.building = building;
    }

    /**
     * 设置
     * @param adcode 
     */
    public void setAdcode(final String adcode) {
        this.adcode = adcode;
    }

    /**
     * 设置
     * @param street 
     */
    public void setStreet(final String street) {
        this.street = street;
    }

    /**
     * 设置
     * @param number 
     */
    public void setNumber(final String number) {
        this.number = number;
    }

    /**
     * 设置
     * @param location 
     */
    public void setLocation(final String location) {
        this.location = location;
    }

    /**
     * 设置
     * @param level 
     */
    public void setLevel(final String level) {
        this.level = level;
    }
}
