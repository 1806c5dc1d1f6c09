/*
 * Builds and sends a coordinate conversion request, then returns either the raw reply text or that
 * reply bound to CoordinateTransformationInfo. pointStr writes the target address and the query
 * values into the URLConnectionRequestParam held by the given parameter object, then reads the
 * reply through URLConnectionUtil. pointClass runs pointStr and parses its text.
 */
package org.bralarex.tools.baidu.location.coordinate.transformation.util;

import java.util.HashMap;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.baidu.location.coordinate.transformation.param.CoordinateTransformationCoordParam;
import org.bralarex.tools.baidu.location.coordinate.transformation.param.CoordinateTransformationParam;
import org.bralarex.tools.baidu.location.coordinate.transformation.result.CoordinateTransformationInfo;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class CoordinateTransformationUtil {


    public static String pointStr(CoordinateTransformationParam coordinateTransformationParam){
        // The request object is taken from the parameter and changed in place, so a parameter
        // reused across calls carries the address and content of the latest call.
        URLConnectionRequestParam urlConnectionRequestParam = coordinateTransformationParam.getUrlConnectionRequestParam();
        urlConnectionRequestParam.setAddr(coordinateTransformationParam.getUrl());

        StringBuilder coords = new StringBuilder();
        for (CoordinateTransformationCoordParam coord : coordinateTransformationParam.getCoords()){
            if(EmptyUtil.isNotNull(coords)){
                coords.append(";");
            }
            // Each point is written as x then y, joined by a comma; for example, x 116.3 and y
            // 39.9 give 116.3,39.9.
            coords.append(coord.getX()).append(",").append(coord.getY());
        }

        urlConnectionRequestParam.setContent(new HashMap<String, Object>(){
            {
                put("coords", coords);
                put("ak", coordinateTransformationParam.getAk());
                put("model", coordinateTransformationParam.getModel());
                put("sn", coordinateTransformationParam.getSn());
                put("output", coordinateTransformationParam.getOutput());
            }
        });
        return  URLConnectionUtil.readText(urlConnectionRequestParam);
    }

    public static CoordinateTransformationInfo pointClass(CoordinateTransformationParam coordinateTransformationParam){
        // The reply text goes through toMap, and humpKey then rewrites the map's keys before
        // toClass binds it, so this path only fits a JSON reply.
        return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(pointStr(coordinateTransformationParam))),CoordinateTransformationInfo.class);
    }
}
