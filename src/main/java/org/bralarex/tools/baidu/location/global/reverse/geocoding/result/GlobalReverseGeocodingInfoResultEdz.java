/*
 * The development zone a reverse geocoding result lies in, by name; empty when it lies in none.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;

public class GlobalReverseGeocodingInfoResultEdz implements Serializable {

    private String name;

    public GlobalReverseGeocodingInfoResultEdz() {
    }

    public GlobalReverseGeocodingInfoResultEdz(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
