/*
 * Calls the user id key endpoint with a name and ID card number and returns either the reply text
 * or a GetUserIdKeyInfo. getUserIdKeyStr sets the address, a JSON body and its content type on the
 * parameter's request-settings object before reading the reply. getUserIdKeyClass converts that
 * text through a map whose keys pass MapUtil.humpKey.
 */
package org.bralarex.tools.tencent.wechat.applet.util;

import java.util.HashMap;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.enums.SubmitContentTypeEnum;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;
import org.bralarex.tools.tencent.wechat.applet.param.GetUserIdKeyParam;
import org.bralarex.tools.tencent.wechat.applet.result.GetUserIdKeyInfo;

/**
 * 小程序获取user id key工具类
 * fileName GetUserIdKeyUtil
 */
public abstract class GetUserIdKeyUtil {
	/**
	 * 根据参数获取返回结果（String）
	 * @param getUserIdKeyParam 参数
	 * @return 获取的结果 （String）
	 */
	public static String getUserIdKeyStr(GetUserIdKeyParam getUserIdKeyParam){
		URLConnectionRequestParam urlConnectionRequestParam = getUserIdKeyParam.getUrlConnectionRequestParam();
		urlConnectionRequestParam.setAddr(
				getUserIdKeyParam.getUrl() + "?access_token=" + getUserIdKeyParam.getAccessToken());
		// The double-brace map is an anonymous HashMap subclass that captures the parameter
		// object; null fields still appear as keys with null values.
		urlConnectionRequestParam.setContent(
				new HashMap<String, Object>() {{
					put("name", getUserIdKeyParam.getName());
					put("id_card_number", getUserIdKeyParam.getIdCardNumber());
					put("out_seq_no", getUserIdKeyParam.getOutSeqNo());
				}}
		);
		// Marks the body as JSON for URLConnectionUtil once both the address and the content are
		// in place.
		urlConnectionRequestParam.setSubmitContentType(SubmitContentTypeEnum.JSON.getValue());
		return URLConnectionUtil.readText(urlConnectionRequestParam);
	}
	/**
	 * 根据参数获取返回的结果(Class)
	 * @param getUserIdKeyParam 参数
	 * @return 获取的结果(Class)
	 */
	public static GetUserIdKeyInfo getUserIdKeyClass(GetUserIdKeyParam getUserIdKeyParam){
		return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(getUserIdKeyStr(getUserIdKeyParam))), GetUserIdKeyInfo.class);
	}
}
