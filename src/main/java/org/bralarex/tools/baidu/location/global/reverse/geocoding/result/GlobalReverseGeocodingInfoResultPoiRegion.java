/*
 * Describes one poi region by name, tag, distance, identifier and a directionDesc text. All five
 * fields are Strings that are stored and returned unchanged, with null meaning never set.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

public class GlobalReverseGeocodingInfoResultPoiRegion implements Serializable {

    /**
     * Uses directionDesc where the poi classes use direction, so code copying between them must
     * map that field by hand.
     */
    private String directionDesc;
    private String name;
    private String tag;
    private String distance;
    private String uid;

    public GlobalReverseGeocodingInfoResultPoiRegion() {
    }

    /**
     * All five parameters are Strings, so argument order is the only guard against mixing up, for
     * example, name and tag.
     */
    public GlobalReverseGeocodingInfoResultPoiRegion(String directionDesc, String name, String tag, String distance, String uid) {
        this.directionDesc = directionDesc;
        this.name = name;
        this.tag = tag;
        this.distance = distance;
        this.uid = uid;
    }

    public String getDirectionDesc() {
        return directionDesc;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getDistance() {
        return distance;
    }

    public String getUid() {
        return uid;
    }

    public void setDirectionDesc(String directionDesc) {
        this.directionDesc = directionDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
