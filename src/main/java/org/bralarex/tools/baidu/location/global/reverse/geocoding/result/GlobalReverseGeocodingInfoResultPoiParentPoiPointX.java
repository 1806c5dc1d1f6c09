/*
 * The point of a poi's parent poi: x is the longitude and y the latitude.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

public class GlobalReverseGeocodingInfoResultPoiParentPoiPointX implements Serializable {

    private Double x;
    private Double y;

    public GlobalReverseGeocodingInfoResultPoiParentPoiPointX() {
    }

    public GlobalReverseGeocodingInfoResultPoiParentPoiPointX(Double x, Double y) {
        this.x = x;
        this.y = y;
    }

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
