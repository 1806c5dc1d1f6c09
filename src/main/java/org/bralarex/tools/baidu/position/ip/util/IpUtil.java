/*
 * Sends the IP-location query described by an IpParam and returns either the raw text or an IpInfo
 * bound from the JSON. The no-argument forms use a fresh IpParam with all its default fields.
 */
package org.bralarex.tools.baidu.position.ip.util;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.baidu.position.ip.param.IpParam;
import org.bralarex.tools.baidu.position.ip.result.IpInfo;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;

public abstract class IpUtil {


	public static String ipStr() {
		return ipStr(new IpParam());
	}

	public static IpInfo ipClass() {
		return ipClass(new IpParam());
	}

	public static String ipStr(final IpParam ipParam) {

		final URLConnectionRequestParam urlConnectionRequestParam = ipParam.getUrlConnectionRequestParam();

		// Values are concatenated without URL encoding, and empty ones are still sent; a default
		// IpParam gives "...?ip=&ak=<ak>&sn=&coor=bd09ll".
		urlConnectionRequestParam
				.setAddr(ipParam.getUrl() + "?ip=" + ipParam.getIp() + "&ak=" + ipParam.getAk() + "&sn=" + ipParam.getSn() + "&coor=" + ipParam.getCoor());

		return URLConnectionUtil.readText(urlConnectionRequestParam);
	}

	public static IpInfo ipClass(final IpParam ipParam) {
		// Keys are converted with MapUtil.humpKey before they are bound to IpInfo's properties.
		return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(ipStr(ipParam))), IpInfo.class);
	}

}
