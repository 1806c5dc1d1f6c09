/*
 * Builds a Baidu global reverse-geocoding request from a GlobalReverseGeocodingParam and sends it
 * through URLConnectionUtil. pointStr writes the endpoint and a map of query fields into the
 * parameter's own URLConnectionRequestParam, then returns the raw response text. pointClass calls
 * pointStr, parses the text into a map, converts its keys with MapUtil.humpKey and binds the
 * result to GlobalReverseGeocodingInfo.
 */
package org.bralarex.tools.baidu.location.global.reverse.geocoding.util;

import java.util.HashMap;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.baidu.location.global.reverse.geocoding.param.GlobalReverseGeocodingParam;
import org.bralarex.tools.baidu.location.global.reverse.geocoding.result.GlobalReverseGeocodingInfo;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class GlobalReverseGeocodingUtil {

    /**
     * Overwrites addr and content on the request object the parameter holds instead of making a
     * new one, so after the call that object carries this request's settings.
     */
    public static String pointStr(final GlobalReverseGeocodingParam globalReverseGeocodingParam) {

        final URLConnectionRequestParam urlConnectionRequestParam = globalReverseGeocodingParam.getUrlConnectionRequestParam();

        urlConnectionRequestParam.setAddr(globalReverseGeocodingParam.getUrl());

        // location is sent as "lat,lng", i.e. y before x
        urlConnectionRequestParam.setContent(new HashMap<String, Object>() {{
            // These puts run in an instance initializer of an anonymous HashMap subclass, so each
            // one lands in the map handed to setContent.
            put("location", globalReverseGeocodingParam.getLocation().getY() + "," + globalReverseGeocodingParam.getLocation().getX());
            put("coordtype", globalReverseGeocodingParam.getCoordtype());
            put("ret_coordtype", globalReverseGeocodingParam.getRetCoordtype());
            put("radius", globalReverseGeocodingParam.getRadius());
            put("ak", globalReverseGeocodingParam.getAk());
            put("sn", globalReverseGeocodingParam.getSn());
            put("output", globalReverseGeocodingParam.getOutput());
            put("callback", globalReverseGeocodingParam.getCallback());

            // Every field is put unconditionally, null values included, unlike the Gaode builder,
            // which skips empty fields.
            put("poi_types", globalReverseGeocodingParam.getPoiTypes());
            put("extensions_poi", globalReverseGeocodingParam.getExtensionsPoi());
            put("extensions_road", globalReverseGeocodingParam.getExtensionsRoad());
            put("extensions_town", globalReverseGeocodingParam.getExtensionsTown());
            put("language", globalReverseGeocodingParam.getLanguage());
            put("language_auto", globalReverseGeocodingParam.getLanguageAuto());

        }});

        // Returns the body exactly as URLConnectionUtil reads it, with no check of the response
        // status here.
        return  URLConnectionUtil.readText(urlConnectionRequestParam);
    }

    /**
     * Each call makes a network request through pointStr, and the keys are converted with humpKey
     * before binding, so they can match the bean's property names.
     */
    public static GlobalReverseGeocodingInfo pointClass(final GlobalReverseGeocodingParam globalReverseGeocodingParam) {

        return FastJsonUtil.toClass(MapUtil.humpKey(
                FastJsonUtil.toMap(pointStr(globalReverseGeocodingParam))
        ), GlobalReverseGeocodingInfo.class);
    }
}
