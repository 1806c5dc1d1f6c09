/*
 * Builds the coordinate-conversion query URL from a CoordinateTransformationParam, sends it
 * through URLConnectionUtil and returns the text or binds it to CoordinateTransformationInfo.
 * pointStr joins the points into one parameter and appends each optional field only when
 * EmptyUtil.isNotNull accepts it.
 */
package org.bralarex.tools.gaode.location.coordinate.transformation.util;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.gaode.location.coordinate.transformation.param.CoordinateTransformationLocationParam;
import org.bralarex.tools.gaode.location.coordinate.transformation.param.CoordinateTransformationParam;
import org.bralarex.tools.gaode.location.coordinate.transformation.result.CoordinateTransformationInfo;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class CoordinateTransformationUtil {
	public static String pointStr(final CoordinateTransformationParam coordinateTransformationParam) {
		final URLConnectionRequestParam urlConnectionRequestParam = coordinateTransformationParam.getUrlConnectionRequestParam();

		final StringBuilder locations = new StringBuilder();

		// Iterates the list directly, so a null locations list throws NullPointerException.
		for (final CoordinateTransformationLocationParam location : coordinateTransformationParam.getLocations()) {
			if (EmptyUtil.isNotNull(locations)) {
				locations.append("|");
			}

			// Appends x before y for each point, with a "|" placed ahead of it whenever
			// EmptyUtil.isNotNull accepts the builder.
			locations.append(location.getX()).append(",").append(location.getY());
		}

		// The key is always appended; a null key becomes the text "null" through
		// StringBuilder.append.
		final StringBuilder addr = new StringBuilder(coordinateTransformationParam.getUrl()).append("key=").append(coordinateTransformationParam.getKey());

		if (EmptyUtil.isNotNull(locations)) {
			addr.append("&locations=").append(locations);
		}

		if (EmptyUtil.isNotNull(coordinateTransformationParam.getCoordsys())) {
			addr.append("&coordsys=").append(coordinateTransformationParam.getCoordsys());
		}

		if (EmptyUtil.isNotNull(coordinateTransformationParam.getSig())) {
			addr.append("&sig=").append(coordinateTransformationParam.getSig());
		}

		if (EmptyUtil.isNotNull(coordinateTransformationParam.getOutput())) {
			addr.append("&output=").append(coordinateTransformationParam.getOutput());
		}


		// Values are not URL-encoded, and the finished string replaces addr on the request object
		// held by the parameter.
		urlConnectionRequestParam.setAddr(addr.toString());

		return URLConnectionUtil.readText(urlConnectionRequestParam);
	}

	public static CoordinateTransformationInfo pointClass(final CoordinateTransformationParam coordinateTransformationParam) {

		// Unlike the Baidu utilities, this skips MapUtil.humpKey, so binding depends on the
		// response keys matching CoordinateTransformationInfo's property names as they are.
		return FastJsonUtil.toClass(FastJsonUtil.toMap(pointStr(coordinateTransformationParam)), CoordinateTransformationInfo.class);
	}

}
