/*
 * One converted point of the coordinate conversion reply: x is the longitude and y the latitude.
 */
package org.bralarex.tools.baidu.location.coordinate.transformation.result;

import java.io.Serializable;

public class CoordinateTransformationInfoResult implements Serializable {

    private Double x;
    private Double y;

    public CoordinateTransformationInfoResult() {
    }

    public CoordinateTransformationInfoResult(Double x, Double y) {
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
