/*
 * The result object of a geocoding reply: the point found for the address (lng and lat), whether it
 * is precise, the confidence and comprehension scores and the level the address was matched at.
 */
package org.bralarex.tools.baidu.location.geocoding.result;

import java.io.Serializable;

import org.bralarex.tools.baidu.location.global.reverse.geocoding.result.GlobalReverseGeocodingInfoResultLocation;

public class GeocodingInfoResult implements Serializable {

    /**
     * Shares its point type with reverse geocoding, so the coordinates arrive as lng and lat, not
     * as x and y like the request points.
     */
    private GlobalReverseGeocodingInfoResultLocation location;
    /**
     * Boxed, so a key missing from the reply stays null rather than reading as 0. The same holds
     * for confidence and comprehension.
     */
    private Integer precise;
    private Integer confidence;
    private Integer comprehension;
    /**
     * Kept as the reply's text rather than mapped to an enum, so a level name not seen before
     * still fits.
     */
    private String level;

    public GeocodingInfoResult() {
    }

    /**
     * Arguments run location, precise, confidence, comprehension, level. The three Integers sit
     * side by side, so swapping them compiles without complaint.
     */
    public GeocodingInfoResult(GlobalReverseGeocodingInfoResultLocation location, Integer precise, Integer confidence, Integer comprehension, String level) {
        this.location = location;
        this.precise = precise;
        this.confidence = confidence;
        this.comprehension = comprehension;
        this.level = level;
    }

    public GlobalReverseGeocodingInfoResultLocation getLocation() {
        return location;
    }

    public Integer getPrecise() {
        return precise;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public Integer getComprehension() {
        return comprehension;
    }

    public String getLevel() {
        return level;
    }

    public void setLocation(GlobalReverseGeocodingInfoResultLocation location) {
        this.location = location;
    }

    public void setPrecise(Integer precise) {
        this.precise = precise;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    public void setComprehension(Integer comprehension) {
        this.comprehension = comprehension;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
