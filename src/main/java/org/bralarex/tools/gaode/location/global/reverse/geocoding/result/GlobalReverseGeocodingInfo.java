/*
 * Carries the top-level reply of an address lookup: the status, info and infocode text, the count
 * and the list of matches. GlobalReverseGeocodingUtil.pointClass produces it through
 * FastJsonUtil.toClass from the response map.
 */
package org.bralarex.tools.gaode.location.global.reverse.geocoding.result;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : json到类
 */
public class GlobalReverseGeocodingInfo implements Serializable {
    /**
     * 状态码
     * 0 是失败,1 成功
     */
    private String status;
    /**
     * 状态说明
     */
    private String info;
    /**
     * 查询状态,10000代表正确
     */
    private String infocode;
    /**
     * 结果数目
     */
    private String count;
    /**
     * Holds one entry per match. It is null when the no-argument constructor is used and nothing
     * sets it, and getGeocodes hands back this same list rather than a copy.
     */
    private List<GlobalReverseGeocodingInfoGeocode> geocodes;

    public GlobalReverseGeocodingInfo() {
    }

    /**
     * Stores the given list reference as it is, so later changes to the caller's list show through
     * getGeocodes.
     */
    public GlobalReverseGeocodingInfo(final String status, final String info, final String infocode, final String count, final List<GlobalReverseGeocodingInfoGeocode> geocodes) {
        this.status = status;
        this.info = info;
        this.infocode = infocode;
        this.count = count;
        this.geocodes = geocodes;
    }

    /**
     * 获取
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 获取
     * @return info
     */
    public String getInfo() {
        return info;
    }

    /**
     * 获取
     * @return infocode
     */
    public String getInfocode() {
        return infocode;
    }

    /**
     * 获取
     * @return count
     */
    public String getCount() {
        // Count is text, not a number, so callers parse it before comparing. It is stored
        // separately from geocodes, and nothing here ties it to geocodes.size().
        return count;
    }

    /**
     * 获取
     * @return geocodes
     */
    public List<GlobalReverseGeocodingInfoGeocode> getGeocodes() {
        return geocodes;
    }

    /**
     * 设置
     * @param status 
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * 设置
     * @param info 
     */
    public void setInfo(final String info) {
        this.info = info;
    }

    /**
     * 设置
     * @param infocode 
     */
    public void setInfocode(final String infocode) {
        this.infocode = infocode;
    }

    /**
     * 设置
     * @param count 
     */
    public void setCount(final String count) {
        this.count = count;
    }

    /**
     * 设置
     * @param geocodes 
     */
    public void setGeocodes(final List<GlobalReverseGeocodingInfoGeocode> geocodes) {
        this.geocodes = geocodes;
    }
}
