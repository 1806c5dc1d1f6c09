/*
 * The point to look up: x is the longitude and y the latitude. GlobalReverseGeocodingUtil.pointStr
 * sends it as "y,x", that is "lat,lng".
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.param;

import java.io.Serializable;

public class GlobalReverseGeocodingPointParam implements Serializable {

    private Double x;
    private Double y;

    public GlobalReverseGeocodingPointParam() {
    }

    public GlobalReverseGeocodingPointParam(Double x, Double y) {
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
