/*
 * Sends an address lookup built from a GlobalReverseGeocodingParam and returns the raw reply text
 * through pointStr. pointClass calls pointStr and reads that text into a
 * GlobalReverseGeocodingInfo. The class is abstract and has only static methods, so callers use it
 * without making instances.
 */
package org.bralarex.tools.gaode.location.global.reverse.geocoding.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.gaode.location.global.reverse.geocoding.param.GlobalReverseGeocodingParam;
import org.bralarex.tools.gaode.location.global.reverse.geocoding.result.GlobalReverseGeocodingInfo;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

/**
 * @desc : 地理/逆地理编码 工具
 */
public abstract class GlobalReverseGeocodingUtil {

    public static String pointStr(GlobalReverseGeocodingParam globalReverseGeocodingParam) {
        URLConnectionRequestParam urlConnectionRequestParam = globalReverseGeocodingParam.getUrlConnectionRequestParam();
        // The url already ends in ?, so key goes first with no separator and every later value
        // starts with &. With address A and the default output, the result is
        // <url>key=K&address=A&output=JSON. Address and city are free text, sent URL-encoded.
        StringBuilder addr = new StringBuilder(globalReverseGeocodingParam.getUrl()).append("key=").append(globalReverseGeocodingParam.getKey());

        if (EmptyUtil.isNotNull(globalReverseGeocodingParam.getAddress())) {
            addr.append("&address=").append(URLEncoder.encode(globalReverseGeocodingParam.getAddress(), StandardCharsets.UTF_8));
        }
        if (EmptyUtil.isNotNull(globalReverseGeocodingParam.getCity())) {
            addr.append("&city=").append(URLEncoder.encode(globalReverseGeocodingParam.getCity(), StandardCharsets.UTF_8));
        }
        if (EmptyUtil.isNotNull(globalReverseGeocodingParam.getSig())) {
            addr.append("&sig=").append(globalReverseGeocodingParam.getSig());
        }
        if (EmptyUtil.isNotNull(globalReverseGeocodingParam.getOutput())) {
            addr.append("&output=").append(globalReverseGeocodingParam.getOutput());
        }
        if (EmptyUtil.isNotNull(globalReverseGeocodingParam.getCallback())) {
            addr.append("&callback=").append(globalReverseGeocodingParam.getCallback());
        }
        // Writes the finished address into the param's own connection settings, so this call
        // changes the param object, and readText takes the address from there.
        urlConnectionRequestParam.setAddr(addr.toString());
        return URLConnectionUtil.readText(urlConnectionRequestParam);
    }

    public static GlobalReverseGeocodingInfo pointClass(GlobalReverseGeocodingParam globalReverseGeocodingParam){
        // Parses whatever pointStr returned, so an output other than JSON, or a callback, changes
        // the text this step receives.
        Map<String, ?> map = FastJsonUtil.toMap(pointStr(globalReverseGeocodingParam));
        return FastJsonUtil.toClass(map,GlobalReverseGeocodingInfo.class);
    }
}
