/*
 * Holds the neighborhood part of one match as a name list and a type list, shaped like
 * GlobalReverseGeocodingInfoGeocodeBuilding. Both are List<?>, so callers check element types
 * before casting.
 */
package org.bralarex.tools.gaode.location.global.reverse.geocoding.result;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : json到类
 */
public class GlobalReverseGeocodingInfoGeocodeNeighborhood implements Serializable {
    /**
     * 社区名
     * string []
     */
    private List<?> name;
    /**
     * 社区类型
     * string []
     */
    private List<?> type;

    public GlobalReverseGeocodingInfoGeocodeNeighborhood() {
    }

    /**
     * Keeps the caller's list objects themselves, so later changes to them show through getName
     * and getType; either may be null.
     */
    public GlobalReverseGeocodingInfoGeocodeNeighborhood(final List<?> name, final List<?> type) {
        this.name = name;
        this.type = type;
    }

    /**
     * 获取 name
     * @return name
     */
    public List<?> getName() {
        return name;
    }

    /**
     * 获取 type
     * @return type
     */
    public List<?> getType() {
        return type;
    }

    /**
     * 设置 name
     * @param name 社区名
     */
    public void setName(final List<?> name) {
        this.name = name;
    }

    /**
     * 设置 type
     * @param type 社区类型
     */
    public void setType(final List<?> type) {
        this.type = type;
    }
}
