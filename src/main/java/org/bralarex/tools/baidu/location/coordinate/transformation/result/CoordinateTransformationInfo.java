/*
 * Holds the parsed reply of the coordinate conversion call: a status code and the list of
 * converted points. CoordinateTransformationUtil.pointClass fills it by binding a JSON map whose
 * keys have passed through MapUtil.humpKey, so the field names must match those keys.
 */
package org.bralarex.tools.baidu.location.coordinate.transformation.result;

import java.io.Serializable;
import java.util.List;

public class CoordinateTransformationInfo implements Serializable {

    private Integer status;					//状态值(返回0)

    private List<CoordinateTransformationInfoResult> result;	//经纬度转换列表

    public CoordinateTransformationInfo() {
    }

    public CoordinateTransformationInfo(Integer status, List<CoordinateTransformationInfoResult> result) {
        this.status = status;
        this.result = result;
    }

    public Integer getStatus() {
        return status;
    }

    public List<CoordinateTransformationInfoResult> getResult() {
        return result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setResult(List<CoordinateTransformationInfoResult> result) {
        this.result = result;
    }
}
