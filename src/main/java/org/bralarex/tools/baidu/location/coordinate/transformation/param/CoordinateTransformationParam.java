/*
 * Serializable parameter holder for a coordinate conversion request: the endpoint, key, model,
 * signature and output format, the list of coordinates to convert, and the connection settings.
 * Every field except coords and sn starts with a default. Each constructor overrides only the
 * fields it takes, so the rest keep their defaults.
 */
package org.bralarex.tools.baidu.location.coordinate.transformation.param;

import java.io.Serializable;
import java.util.List;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * <p>
 * 坐标 变换 参数
 */
public class CoordinateTransformationParam implements Serializable {

    /**
     * <p>
     * 网址连接请求参数
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();

    /**
     * <p>
     * 网址
     */
    private String url = "https://api.map.baidu.com/geoconv/v2/";

    /**
     * <p>
     * 坐标
     */
    private List<CoordinateTransformationCoordParam> coords;

    /**
     * <p>
     * AK
     */
    private String ak = "YOUR_BAIDU_AK";

    /**
     * <p>
     * 模型
     */
    private Integer model = 2;

    /**
     * <p>
     * SN
     */
    private String sn;

    /**
     * <p>
     * 输出格式
     */
    private String output = "json";

    /**
     * Leaves coords and sn null and every other field at its default.
     */
    public CoordinateTransformationParam() {
    }

    /**
     * Takes only coords; the key, model, url and output keep their defaults.
     */
    public CoordinateTransformationParam(List<CoordinateTransformationCoordParam> coords) {
        this.coords = coords;
    }

    /**
     * Overrides the key while model stays 2.
     */
    public CoordinateTransformationParam(List<CoordinateTransformationCoordParam> coords, String ak) {
        this.coords = coords;
        this.ak = ak;
    }

    /**
     * Overrides the model while the key keeps its default.
     */
    public CoordinateTransformationParam(List<CoordinateTransformationCoordParam> coords, Integer model) {
        this.coords = coords;
        this.model = model;
    }

    public CoordinateTransformationParam(List<CoordinateTransformationCoordParam> coords, String ak, Integer model) {
        this.coords = coords;
        this.ak = ak;
        this.model = model;
    }

    /**
     * Sets every field, so a null argument replaces a default with null. That includes the
     * connection parameter object, which otherwise starts as a fresh instance.
     */
    public CoordinateTransformationParam(URLConnectionRequestParam urlConnectionRequestParam, String url, List<CoordinateTransformationCoordParam> coords, String ak, Integer model, String sn, String output) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.coords = coords;
        this.ak = ak;
        this.model = model;
        this.sn = sn;
        this.output = output;
    }

    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    public String getUrl() {
        return url;
    }

    public List<CoordinateTransformationCoordParam> getCoords() {
        return coords;
    }

    public String getAk() {
        return ak;
    }

    public Integer getModel() {
        return model;
    }

    public String getSn() {
        return sn;
    }

    public String getOutput() {
        return output;
    }


    /**
     * Replaces the instance created at construction, so later changes made to the old object no
     * longer apply.
     */
    public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setCoords(final List<CoordinateTransformationCoordParam> coords) {
        this.coords = coords;
    }

    public void setAk(final String ak) {
        this.ak = ak;
    }

    public void setModel(final Integer model) {
        this.model = model;
    }

    public void setSn(final String sn) {
        this.sn = sn;
    }

    public void setOutput(final String output) {
        this.output = output;
    }
}
