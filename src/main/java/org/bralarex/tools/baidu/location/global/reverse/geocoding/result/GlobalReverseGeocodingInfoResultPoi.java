/*
 * Describes one poi entry: text fields for its address, name, tag, type, phone and identifier, a
 * nested point, a boxed zip, and a parentPoi link to a second object with fewer fields. Values
 * arrive only through the twelve-argument constructor or the setters and are returned unchanged,
 * with null for anything never set.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

public class GlobalReverseGeocodingInfoResultPoi implements Serializable {

    private String addr;
    private String cp;
    /**
     * direction and distance are free text; this class neither parses them nor attaches a unit.
     */
    private String direction;
    private String distance;
    private String name;
    private String tag;
    private String poiType;
    private GlobalReverseGeocodingInfoResultPoiPoint point;
    private String tel;
    private String uid;
    /**
     * Integer, so null when absent and unable to keep leading zeros: text such as "01234" becomes
     * 1234 once converted to Integer.
     */
    private Integer zip;
    /**
     * The parent type has no parentPoi field of its own, so the chain from a poi stops after one
     * level and cannot loop.
     */
    private GlobalReverseGeocodingInfoResultPoiParentPoi parentPoi;

    public GlobalReverseGeocodingInfoResultPoi() {
    }

    /**
     * Assigns all twelve arguments in order; nine are Strings, so swapping direction and distance,
     * for instance, goes unnoticed by the compiler.
     */
    public GlobalReverseGeocodingInfoResultPoi(String addr, String cp, String direction, String distance, String name, String tag, String poiType, GlobalReverseGeocodingInfoResultPoiPoint point, String tel, String uid, Integer zip, GlobalReverseGeocodingInfoResultPoiParentPoi parentPoi) {
        this.addr = addr;
        this.cp = cp;
        this.direction = direction;
        this.distance = distance;
        this.name = name;
        this.tag = tag;
        this.poiType = poiType;
        this.point = point;
        this.tel = tel;
        this.uid = uid;
        this.zip = zip;
        this.parentPoi = parentPoi;
    }

    public String getAddr() {
        return addr;
    }

    public String getCp() {
        return cp;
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

    public String getPoiType() {
        return poiType;
    }

    public GlobalReverseGeocodingInfoResultPoiPoint getPoint() {
        return point;
    }

    public String getTel() {
        return tel;
    }

    public String getUid() {
        return uid;
    }

    public Integer getZip() {
        return zip;
    }

    public GlobalReverseGeocodingInfoResultPoiParentPoi getParentPoi() {
        return parentPoi;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCp(String cp) {
        this.cp = cp;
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

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public void setPoint(GlobalReverseGeocodingInfoResultPoiPoint point) {
        this.point = point;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setZip(Integer zip) {
        this.zip = zip;
    }

    public void setParentPoi(GlobalReverseGeocodingInfoResultPoiParentPoi parentPoi) {
        this.parentPoi = parentPoi;
    }

}
