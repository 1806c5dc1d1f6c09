/*
 * Exchanges a login code for session data by issuing a request built from a Code2SessionParam.
 * code2SessionStr assembles the query string and returns the raw reply text. code2SessionClass
 * feeds that text through FastJsonUtil.toMap, MapUtil.humpKey and FastJsonUtil.toClass to produce
 * a Code2SessionInfo.
 */
package org.bralarex.tools.tencent.wechat.applet.util;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;
import org.bralarex.tools.tencent.wechat.applet.param.Code2SessionParam;
import org.bralarex.tools.tencent.wechat.applet.result.Code2SessionInfo;

/**
 * 小程序根据 code 获取用户session工具类
 * fileName Code2SessionUtil
 */
public abstract class Code2SessionUtil {
	/**
	 * 根据参数获取返回结果（String）
	 * @param code2SessionParam 参数
	 * @return 获取的结果 （String）
	 */
	public static String code2SessionStr(Code2SessionParam code2SessionParam){
		URLConnectionRequestParam urlConnectionRequestParam = code2SessionParam.getUrlConnectionRequestParam();
		// Writes the full address onto the request-settings object owned by the parameter, so
		// reusing one parameter object replaces the previous address; values are concatenated as
		// given.
		urlConnectionRequestParam.setAddr(
				code2SessionParam.getUrl() + "?appid=" + code2SessionParam.getAppId()
				+ "&secret=" + code2SessionParam.getSecret()
				+ "&js_code=" + code2SessionParam.getJsCode()
				+ "&grant_type=" + code2SessionParam.getGrantType());
		return URLConnectionUtil.readText(urlConnectionRequestParam);
	}
	/**
	 * 根据参数获取返回的结果(Class)
	 * @param code2SessionParam 参数
	 * @return 获取的结果(Class)
	 */
	public static Code2SessionInfo code2SessionClass(Code2SessionParam code2SessionParam){
		return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(code2SessionStr(code2SessionParam))), Code2SessionInfo.class);
	}
}
