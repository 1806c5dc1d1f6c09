/*
 * Carries every query value for one reverse geocoding request: the point to look up, plus defaults
 * for the endpoint, coordinate types, extension flags, search radius, reply format and language.
 * It embeds its own URLConnectionRequestParam the same way GeocodingParam does, so a request
 * helper can set the address and content on it. Only the location and the key have no usable
 * default. The short constructors set just those two and keep every other preset.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

public class GlobalReverseGeocodingParam  implements Serializable {

    /**
     * A fresh request object per instance; replacing it with null through the full constructor or
     * the setter leaves no object to hold the address.
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();
    private String url = "https://api.map.baidu.com/reverse_geocoding/v3/";
    /**
     * Null after the no-arg constructor until setLocation is called.
     */
    private GlobalReverseGeocodingPointParam location;   		//经纬度坐标
    /**
     * Placeholder default, kept by the no-arg and one-arg constructors.
     */
    private String ak = "YOUR_BAIDU_AK";              					//您的授权码,必填参数
    private String coordtype = "bd09ll";   					//可选值：wgs84ll（gps所使用的标准经纬度坐标），bd09ll（百度加密经纬度坐标）,bd09mc（百度加密平面坐标）
    /**
     * Independent of coordtype, so the input point and the reply can use different systems.
     */
    private String retCoordtype = "bd09ll";  				//可选值：gcj02ll（国测局加密经纬度坐标），bd09ll（百度加密经纬度坐标），bd09mc（百度加密平面坐标）

    /**
     * Held as the String "1", not a number, unlike radius and languageAuto, which are Integers.
     */
    private String extensionsPoi = "1";  					//可选值：1(周边poi)，0(返回base信息，不带周边poi数据)
    /**
     * The road and town flags are kept as the Strings "true" rather than booleans, so any value
     * set here is stored as given with no check.
     */
    private String extensionsRoad = "true";  					//返回最道路级别的信息
    private String extensionsTown = "true";
    private Integer radius = 1000;      					//可选值：0~1000，单位：米
    private String sn;

    private String output = "json";  					//可选值：json，xml
    private String callback;               			//可选值：回调函数名

    private String poiTypes;               				//可选值：需要额外返回的poi类型
    private String language = "zh-CN";
    private Integer languageAuto = 1;        				//自动适配返回值语言为请求值位置国家的官方独立使用语言

    public GlobalReverseGeocodingParam() {

    }

    public GlobalReverseGeocodingParam(GlobalReverseGeocodingPointParam location) {
        this.location = location;
    }

    /**
     * Keeps every preset except the point and the key.
     */
    public GlobalReverseGeocodingParam(GlobalReverseGeocodingPointParam location, String ak) {
        this.location = location;
        this.ak = ak;
    }

    /**
     * Overwrites all sixteen fields, presets included, so a null argument clears a default instead
     * of keeping it; for example, passing a null radius drops the 1000 preset.
     */
    public GlobalReverseGeocodingParam(URLConnectionRequestParam urlConnectionRequestParam, String url, GlobalReverseGeocodingPointParam location, String ak, String coordtype, String retCoordtype, String extensionsPoi, String extensionsRoad, String extensionsTown, Integer radius, String sn, String output, String callback, String poiTypes, String language, Integer languageAuto) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.location = location;
        this.ak = ak;
        this.coordtype = coordtype;
        this.retCoordtype = retCoordtype;
        this.extensionsPoi = extensionsPoi;
        this.extensionsRoad = extensionsRoad;
        this.extensionsTown = extensionsTown;
        this.radius = radius;
        this.sn = sn;
        this.output = output;
        this.callback = callback;
        this.poiTypes = poiTypes;
        this.language = language;
        this.languageAuto = languageAuto;
    }

    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    public String getUrl() {
        return url;
    }

    public GlobalReverseGeocodingPointParam getLocation() {
        return location;
    }

    public String getAk() {
        return ak;
    }

    public String getCoordtype() {
        return coordtype;
    }

    public String getRetCoordtype() {
        return retCoordtype;
    }

    public String getExtensionsPoi() {
        return extensionsPoi;
    }

    public String getExtensionsRoad() {
        return extensionsRoad;
    }

    public String getExtensionsTown() {
        return extensionsTown;
    }

    public Integer getRadius() {
        return radius;
    }

    public String getSn() {
        return sn;
    }

    public String getOutput() {
        return output;
    }

    public String getCallback() {
        return callback;
    }

    public String getPoiTypes() {
        return poiTypes;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLanguageAuto() {
        return languageAuto;
    }

    public void setUrlConnectionRequestParam(URLConnectionRequestParam urlConnectionRequestParam) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocation(GlobalReverseGeocodingPointParam location) {
        this.location = location;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setCoordtype(String coordtype) {
        this.coordtype = coordtype;
    }

    public void setRetCoordtype(String retCoordtype) {
        this.retCoordtype = retCoordtype;
    }

    public void setExtensionsPoi(String extensionsPoi) {
        this.extensionsPoi = extensionsPoi;
    }

    public void setExtensionsRoad(String extensionsRoad) {
        this.extensionsRoad = extensionsRoad;
    }

    public void setExtensionsTown(String extensionsTown) {
        this.extensionsTown = extensionsTown;
    }

    /**
     * Stores the value with no check against the 0~1000 range noted on the field, and null is
     * accepted too.
     */
    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setPoiTypes(String poiTypes) {
        this.poiTypes = poiTypes;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Takes an Integer, so null is stored as is; the default of 1 only holds until this setter or
     * the full constructor changes it.
     */
    public void setLanguageAuto(Integer languageAuto) {
        this.languageAuto = languageAuto;
    }
}
