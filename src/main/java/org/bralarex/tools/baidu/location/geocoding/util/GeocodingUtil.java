/*
 * Sends a geocoding request built from a GeocodingParam and returns either the raw reply text or
 * that reply bound to GeocodingInfo; pointClass is built on top of pointStr.
 */
package org.bralarex.tools.baidu.location.geocoding.util;

import java.util.HashMap;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.baidu.location.geocoding.param.GeocodingParam;
import org.bralarex.tools.baidu.location.geocoding.result.GeocodingInfo;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class GeocodingUtil {


    public static String pointStr(GeocodingParam geocodingParam){
        URLConnectionRequestParam urlConnectionRequestParam = geocodingParam.getUrlConnectionRequestParam();
        // The address and content are written into the parameter's own request object before
        // reading, so the latest call's values stay on it.
        urlConnectionRequestParam.setAddr(geocodingParam.getUrl());

       urlConnectionRequestParam.setContent(new HashMap<String, Object>(){
           {
               put("address", geocodingParam.getAddress());
               put("ak", geocodingParam.getAk());
               put("city", geocodingParam.getCity());
               put("ret_coordtype", geocodingParam.getRetCoordtype());
               put("sn", geocodingParam.getSn());
               put("output", geocodingParam.getOutput());
               put("callback", geocodingParam.getCallback());
               put("extension_analys_level",geocodingParam.getExtensionAnalysLevel());
           }
       });
        return  URLConnectionUtil.readText(urlConnectionRequestParam);
    }

    public static GeocodingInfo pointClass(GeocodingParam geocodingParam){
        return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(pointStr(geocodingParam))),GeocodingInfo.class);
    }
}
