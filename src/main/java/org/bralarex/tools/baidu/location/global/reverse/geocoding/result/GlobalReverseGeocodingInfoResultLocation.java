/*
 * The point of a reverse geocoding result, as longitude (lng) and latitude (lat).
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

/**
 * Also the point type of GeocodingInfoResult, so a change here reaches both the forward and the
 * reverse replies.
 */
public class GlobalReverseGeocodingInfoResultLocation implements Serializable {

    private Double lng;
    private Double lat;

    public GlobalReverseGeocodingInfoResultLocation() {
    }

    /**
     * Longitude comes first, the reverse of the "lat,lng" order used when a point is sent.
     */
    public GlobalReverseGeocodingInfoResultLocation(Double lng, Double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }
}
