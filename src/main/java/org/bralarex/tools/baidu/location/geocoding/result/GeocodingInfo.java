/*
 * Holds the parsed geocoding reply: a status code and a single result object, filled by
 * GeocodingUtil.pointClass from a JSON map whose keys were rewritten by MapUtil.humpKey.
 */
package org.bralarex.tools.baidu.location.geocoding.result;

import java.io.Serializable;

public class GeocodingInfo implements Serializable {

    private Integer status;					//错误码(返回0)

    private GeocodingInfoResult result;

    public GeocodingInfo() {
    }

    public GeocodingInfo(Integer status, GeocodingInfoResult result) {
        this.status = status;
        this.result = result;
    }

    public Integer getStatus() {
        return status;
    }

    public GeocodingInfoResult getResult() {
        return result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setResult(GeocodingInfoResult result) {
        this.result = result;
    }
}
