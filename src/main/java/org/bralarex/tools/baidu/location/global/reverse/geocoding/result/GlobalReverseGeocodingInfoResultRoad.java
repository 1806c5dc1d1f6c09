/*
 * One road near the point of a reverse geocoding result: its name and its distance as text.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

public class GlobalReverseGeocodingInfoResultRoad implements Serializable {

    private String name;
    private String distance;

    public GlobalReverseGeocodingInfoResultRoad() {
    }

    public GlobalReverseGeocodingInfoResultRoad(String name, String distance) {
        this.name = name;
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
