/*
 * Carries every query value for one geocoding request, with defaults for the endpoint, reply
 * format, returned coordinate type and analysis level. GeocodingUtil.pointStr reads the getters
 * into a content map and writes the address into the embedded URLConnectionRequestParam, which it
 * changes in place.
 */
package org.bralarex.tools.baidu.location.geocoding.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

public class GeocodingParam implements Serializable {

    /**
     * Each instance starts with its own request object. The full constructor and the setter can
     * replace it, and a null here makes GeocodingUtil.pointStr fail when it calls setAddr.
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();

    private String url = "https://api.map.baidu.com/geocoding/v3/";

    private String address;            		//地址

    /**
     * The default key is a placeholder, kept by the no-arg and one-arg constructors; a real key
     * comes through the two-arg constructor or setAk.
     */
    private String ak = "YOUR_BAIDU_AK";           			    //百度AK

    private String city;            	//地址所在城市

    /**
     * Sent under the name ret_coordtype by GeocodingUtil.
     */
    private String retCoordtype = "bd09ll";  	//可选值：gcj02ll（国测局加密经纬度坐标），bd09ll（百度加密经纬度坐标），bd09mc（百度加密墨卡托坐标）

    private String sn;

    private String output = "json";  			//可选值：json，xml

    private String callback;            	//可选值：回调函数名

    /**
     * Sent under the name extension_analys_level by GeocodingUtil.
     */
    private String extensionAnalysLevel = "1"; 	//可选值：0(基础版)，1(增强版)


    public GeocodingParam(){

    }

    public GeocodingParam(String address) {
        this.address = address;
    }

    /**
     * Keeps every default except address and key.
     */
    public GeocodingParam(String address, String ak) {
        this.address = address;
        this.ak = ak;
    }

    /**
     * Overwrites every field, defaults included, so any null passed here replaces the preset value
     * rather than keeping it.
     */
    public GeocodingParam(URLConnectionRequestParam urlConnectionRequestParam, String url, String address, String ak, String city, String retCoordtype, String sn, String output, String callback, String extensionAnalysLevel) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.address = address;
        this.ak = ak;
        this.city = city;
        this.retCoordtype = retCoordtype;
        this.sn = sn;
        this.output = output;
        this.callback = callback;
        this.extensionAnalysLevel = extensionAnalysLevel;
    }

    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    public String getUrl() {
        return url;
    }

    public String getAddress() {
        return address;
    }

    public String getAk() {
        return ak;
    }

    public String getCity() {
        return city;
    }

    public String getRetCoordtype() {
        return retCoordtype;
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

    public String getExtensionAnalysLevel() {
        return extensionAnalysLevel;
    }

    /**
     * Swapping the request object here also changes which object GeocodingUtil.pointStr mutates
     * for the next request.
     */
    public void setUrlConnectionRequestParam(URLConnectionRequestParam urlConnectionRequestParam) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRetCoordtype(String retCoordtype) {
        this.retCoordtype = retCoordtype;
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

    public void setExtensionAnalysLevel(String extensionAnalysLevel) {
        this.extensionAnalysLevel = extensionAnalysLevel;
    }
}
