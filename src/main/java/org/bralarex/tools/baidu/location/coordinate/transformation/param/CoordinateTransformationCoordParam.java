/*
 * One point to convert: x is the longitude and y the latitude. CoordinateTransformationUtil.pointStr
 * writes each point as "x,y" and joins the points with ";".
 */
package org.bralarex.tools.baidu.location.coordinate.transformation.param;

import java.io.Serializable;

public class CoordinateTransformationCoordParam implements Serializable {

    private Double x;
    private Double y;

    public CoordinateTransformationCoordParam() {
    }

    public CoordinateTransformationCoordParam(Double x, Double y) {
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
