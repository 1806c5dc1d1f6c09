/*
 * Holds the building part of one match as a name list and a type list. Both are List<?>, so the
 * elements have no declared type and callers check them before casting.
 */
package org.bralarex.tools.gaode.location.global.reverse.geocoding.result;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : json到类
 */
public class GlobalReverseGeocodingInfoGeocodeBuilding implements Serializable {
    /**
     * 楼号名
     * string []
     * 松青城邦
     */
    private List<?> name;
    /**
     * 楼号类型
     * string []
     * 住宅区
     */
    private List<?> type;

    public GlobalReverseGeocodingInfoGeocodeBuilding() {
    }

    /**
     * Stores both lists as given, without copying; either may be null.
     */
    public GlobalReverseGeocodingInfoGeocodeBuilding(final List<?> name, final List<?> type) {
        this.name = name;
        this.type = type;
    }

    /**
     * 获取 楼号名
     * @return name
     */
    public List<?> getName() {
        return name;
    }

    /**
     * 获取 楼号类型
     * @return type
     */
    public List<?> getType() {
        return type;
    }

    /**
     * 设置 楼号名
     * @param name 楼号名
     */
    public void setName(final List<?> name) {
        this.name = name;
    }

    /**
     * 设置 楼号类型
     * @param type 楼号类型
     */
    public void setType(final List<?> type) {
        this.type = type;
    }
}
