/*
 * Holds the reduced record stored in a poi's parentPoi field: address, direction, distance, name,
 * tag, a point and an identifier. It has no parent link and no tel, zip or type fields. Its point
 * field is declared as GlobalReverseGeocodingInfoResultPoiParentPoiPointX rather than the poi's
 * own point type.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

public class GlobalReverseGeocodingInfoResultPoiParentPoi implements Serializable {

    private String addr;
    /**
     * direction and distance are Strings here as in the poi, so any numeric use must parse them
     * first.
     */
    private String direction;
    private String distance;
    private String name;
    private String tag;
    private GlobalReverseGeocodingInfoResultPoiParentPoiPointX point;
    private String uid;

    public GlobalReverseGeocodingInfoResultPoiParentPoi() {
    }

    /**
     * Seven arguments, six of them Strings, are assigned in declaration order; an out-of-order
     * call still compiles.
     */
    public GlobalReverseGeocodingInfoResultPoiParentPoi(String addr, String direction, String distance, String name, String tag, GlobalReverseGeocodingInfoResultPoiParentPoiPointX point, String uid) {
        this.addr = addr;
        this.direction = direction;
        this.distance = distance;
        this.name = name;
        this.tag = tag;
        this.point = point;
        this.uid = uid;
    }

    public String getAddr() {
        return addr;
    }

    public String getDirection() {
        return direction;
    }

    public String getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public GlobalReverseGeocodingInfoResultPoiParentPoiPointX getPoint() {
        return point;
    }

    public String getUid() {
        return uid;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPoint(GlobalReverseGeocodingInfoResultPoiParentPoiPointX point) {
        this.point = point;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
