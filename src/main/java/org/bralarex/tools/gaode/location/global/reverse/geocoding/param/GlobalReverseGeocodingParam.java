/*
 * Holds the settings for one address lookup request: the base URL, the key, the address, and the
 * optional city, sig, output and callback query values, plus the connection settings the request
 * is sent with. GlobalReverseGeocodingUtil.pointStr reads every getter, builds the query string
 * from them and writes the finished address into the held URLConnectionRequestParam, so each
 * lookup made with this instance changes that object. The values are plain strings that pointStr
 * places in the URL as given; nothing here checks or changes them.
 */
package org.bralarex.tools.gaode.location.global.reverse.geocoding.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * @desc : 地理/逆地理编码 参数
 */
public class GlobalReverseGeocodingParam implements Serializable {
    /**
     * Each instance starts with its own connection settings object, and pointStr calls setAddr on
     * it, so two lookups that share one param instance overwrite each other's address. If the full
     * constructor or the setter stores null here, pointStr fails when it calls setAddr.
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();

    /**
     * https://restapi.amap.com/v3/geocode/geo?parameters
     */
    private String url = "https://restapi.amap.com/v3/geocode/geo?";
    /**
     * 用户申请的web服务 key
     */
    private String key = "YOUR_AMAP_WEB_SERVICE_KEY";

    /**
     * 地址
     */
    private String address;
    /**
     * 可选输入内容包括：指定城市的中文（如北京）、指定城市的中文全拼（beijing）、citycode（010）、adcode（110000）
     * 不支持县级市
     */
    private String city;
    /**
     * 数字签名，请参考签名算法
     */
    private String sig;
    /**
     * 返回数据格式类型，可选输入内容包括：JSON，XML。设置 JSON 返回结果数据将会以 JSON 结构构成；如果设置 XML 返回结果数据将以 XML 结构构成。
     * Enum:"JSON" "XML"
     */
    private String output="JSON";
    /**
     * 回调函数，callback 值是用户定义的函数名称，此参数只在 output 参数设置为 JSON 时有效
     */
    private String callback;

    public GlobalReverseGeocodingParam() {

    }

    /**
     * Keeps the default url, key and output, so pointStr builds url + key=<default key> +
     * &address=<address> + &output=JSON.
     */
    public GlobalReverseGeocodingParam(String address) {
        this.address = address;
    }

    /**
     * Only key and address are set; city, sig and callback stay null, and pointStr leaves out any
     * value that EmptyUtil.isNotNull rejects.
     */
    public GlobalReverseGeocodingParam(String key, String address) {
        this.key = key;
        this.address = address;
    }

    /**
     * Replaces every default, so null passed for url, key or output is stored as null. A null url
     * makes pointStr's new StringBuilder fail, and a null key is appended as the text null because
     * key is always appended.
     */
    public GlobalReverseGeocodingParam(URLConnectionRequestParam urlConnectionRequestParam, String url, String key, String address, String city, String sig, String output, String callback) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.key = key;
        this.address = address;
        this.city = city;
        this.sig = sig;
        this.output = output;
        this.callback = callback;
    }

    /**
     * 获取 URLConnection 属性值
     * @return urlConnectionRequestParam
     */
    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    /**
     * 获取 web服务 URL
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获取 key
     * @return key
     */
    public String getKey() {
        return key;
    }

    /**
     * 获取 address
     * @return address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 获取 city
     * @return city
     */
    public String getCity() {
        return city;
    }

    /**
     * 获取 sig
     * @return sig
     */
    public String getSig() {
        return sig;
    }

    /**
     * 获取 output
     * @return output
     */
    public String getOutput() {
        return output;
    }

    /**
     * 获取 callback
     * @return callback
     */
    public String getCallback() {
        return callback;
    }

    /**
     * 设置 URLConnection 属性值
     * @param urlConnectionRequestParam 
     */
    public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    /**
     * 设置 web服务 URL
     * @param url 
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * 设置 key
     * @param key 
     */
    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * 设置 address
     * @param address 
     */
    public void setAddress(final String address) {
        this.address = address;
    }

    /**
     * 设置 city
     * @param city 
     */
    public void setCity(final String city) {
        this.city = city;
    }

    /**
     * 设置 sig
     * @param sig 
     */
    public void setSig(final String sig) {
        this.sig = sig;
    }

    /**
     * 设置 output
     * @param output 
     */
    public void setOutput(final String output) {
        this.output = output;
    }

    /**
     * 设置 callback
     * @param callback 
     */
    public void setCallback(final String callback) {
        this.callback = callback;
    }
}
