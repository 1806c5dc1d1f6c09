/*
 * Carries the inputs for an IP-position request to IpUtil: the request object whose address IpUtil
 * overwrites, the base url with its trailing '?', and the key. The optional ip and sig are sent
 * only when set.
 */
package org.bralarex.tools.gaode.position.ip.param;

import java.io.Serializable;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

public class IpParam implements Serializable {
    /**
     * Created per instance, so each IpParam has its own request object. The full constructor and
     * the setter can replace it, and a null here makes IpUtil fail with a NullPointerException at
     * setAddr.
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();
    /**
     * 请求地址
     */
    private String url = "https://restapi.amap.com/v3/ip?";
    /**
     * 用户在高德地图官网申请key
     */
    private String key = "YOUR_AMAP_KEY";
    /**
     * 否 ip地址，为空则取发起请求的外网ip
     */
    private String ip;
    /**
     * 否 当次请求签名，使用key对应的secret
     */
    private String sig;

    public IpParam() {
    }

    /**
     * Keeps the default url and key and sets only ip. sig stays null and is left out of the query.
     */
    public IpParam(String ip) {
        this.ip = ip;
    }

    public IpParam(String key, String ip) {
        this.key = key;
        this.ip = ip;
    }

    public IpParam(URLConnectionRequestParam urlConnectionRequestParam, String url, String key, String ip, String sig) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.key = key;
        this.ip = ip;
        this.sig = sig;
    }

    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public String getIp() {
        return ip;
    }

    public String getSig() {
        return sig;
    }

    public void setUrlConnectionRequestParam(URLConnectionRequestParam urlConnectionRequestParam) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }
}
