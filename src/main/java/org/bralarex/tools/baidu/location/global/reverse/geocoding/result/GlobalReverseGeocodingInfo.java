/*
 * Top-level holder that pairs a numeric status with the nested result object; it only stores
 * values and adds no parsing or checking of its own.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

public class GlobalReverseGeocodingInfo implements Serializable {

    /**
     * Boxed, so it stays null until set; unboxing a null status to int throws
     * NullPointerException.
     */
    private Integer status;
    private GlobalReverseGeocodingInfoResult result;

    public GlobalReverseGeocodingInfo() {
    }

    public GlobalReverseGeocodingInfo(Integer status, GlobalReverseGeocodingInfoResult result) {
        this.status = status;
        this.result = result;
    }

    public Integer getStatus() {
        return status;
    }

    public GlobalReverseGeocodingInfoResult getResult() {
        return result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setResult(GlobalReverseGeocodingInfoResult result) {
        this.result = result;
    }

}
