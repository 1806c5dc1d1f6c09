/*
 * Holds one result entry: a location, two formatted address strings, an address breakdown, lists
 * of pois, roads and poi regions, a sematicDescription text and a city code. A whole result is a
 * tree of such objects, built either through the no-argument constructor and setters or through
 * the eleven-argument constructor. No field is checked or defaulted, so anything never set reads
 * back as null, including the three lists.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.result;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance succeeds only if every non-null field value is itself serializable,
 * including whatever concrete List objects were passed in.
 */
public class GlobalReverseGeocodingInfoResult implements Serializable {

    private GlobalReverseGeocodingInfoResultLocation location;
    private String formattedAddressPoi;
    private String formattedAddress;
    private GlobalReverseGeocodingInfoResultEdz edz;
    private String business;
    private GlobalReverseGeocodingInfoResultAddressComponent addressComponent;
    /**
     * The three lists are stored by reference, not copied, so later edits to the list a caller
     * passed in, or to the one a getter returns, change this object too; a null list and an empty
     * list stay distinct.
     */
    private List<GlobalReverseGeocodingInfoResultPoi> pois;
    private List<GlobalReverseGeocodingInfoResultRoad> roads;
    private List<GlobalReverseGeocodingInfoResultPoiRegion> poiRegions;
    private String sematicDescription;
    /**
     * Integer, so null when absent; it is separate from addressComponent's adcode, and nothing
     * here keeps the two consistent.
     */
    private Integer cityCode;

    public GlobalReverseGeocodingInfoResult() {
    }

    /**
     * Arguments are assigned in declaration order; four are Strings, so swapping
     * formattedAddressPoi and formattedAddress, for example, compiles and stores each value in the
     * other's field.
     */
    public GlobalReverseGeocodingInfoResult(GlobalReverseGeocodingInfoResultLocation location, String formattedAddressPoi, String formattedAddress, GlobalReverseGeocodingInfoResultEdz edz, String business, GlobalReverseGeocodingInfoResultAddressComponent addressComponent, List<GlobalReverseGeocodingInfoResultPoi> pois, List<GlobalReverseGeocodingInfoResultRoad> roads, List<GlobalReverseGeocodingInfoResultPoiRegion> poiRegions, String sematicDescription, Integer cityCode) {
        this.location = location;
        this.formattedAddressPoi = formattedAddressPoi;
        this.formattedAddress = formattedAddress;
        this.edz = edz;
        this.business = business;
        this.addressComponent = addressComponent;
        this.pois = pois;
        this.roads = roads;
        this.poiRegions = poiRegions;
        this.sematicDescription = sematicDescription;
        this.cityCode = cityCode;
    }

    public GlobalReverseGeocodingInfoResultLocation getLocation() {
        return location;
    }

    public String getFormattedAddressPoi() {
        return formattedAddressPoi;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public GlobalReverseGeocodingInfoResultEdz getEdz() {
        return edz;
    }

    public String getBusiness() {
        return business;
    }

    public GlobalReverseGeocodingInfoResultAddressComponent getAddressComponent() {
        return addressComponent;
    }

    /**
     * Returns the same list instance held in the field; callers must check for null before
     * iterating, since no empty default is ever set.
     */
    public List<GlobalReverseGeocodingInfoResultPoi> getPois() {
        return pois;
    }

    public List<GlobalReverseGeocodingInfoResultRoad> getRoads() {
        return roads;
    }

    public List<GlobalReverseGeocodingInfoResultPoiRegion> getPoiRegions() {
        return poiRegions;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public void setLocation(GlobalReverseGeocodingInfoResultLocation location) {
        this.location = location;
    }

    public void setFormattedAddressPoi(String formattedAddressPoi) {
        this.formattedAddressPoi = formattedAddressPoi;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setEdz(GlobalReverseGeocodingInfoResultEdz edz) {
        this.edz = edz;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setAddressComponent(GlobalReverseGeocodingInfoResultAddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    public void setPois(List<GlobalReverseGeocodingInfoResultPoi> pois) {
        this.pois = pois;
    }

    public void setRoads(List<GlobalReverseGeocodingInfoResultRoad> roads) {
        this.roads = roads;
    }

    public void setPoiRegions(List<GlobalReverseGeocodingInfoResultPoiRegion> poiRegions) {
        this.poiRegions = poiRegions;
    }

    public void setSematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

}
