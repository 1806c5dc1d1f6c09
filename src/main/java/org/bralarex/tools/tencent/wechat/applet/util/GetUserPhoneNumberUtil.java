/*
 * Requests a user's phone number by sending an access token in the query and the phone code and
 * openid in a JSON body. getUserPhoneNumberStr fills the parameter's request-settings object with
 * address, content and content type and returns the raw reply. getUserPhoneNumberClass maps that
 * reply into a GetUserPhoneNumberInfo after passing its keys through MapUtil.humpKey.
 */
package org.bralarex.tools.tencent.wechat.applet.util;

import java.util.HashMap;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.enums.SubmitContentTypeEnum;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;
import org.bralarex.tools.tencent.wechat.applet.param.GetUserPhoneNumberParam;
import org.bralarex.tools.tencent.wechat.applet.result.GetUserPhoneNumberInfo;

/**
 * 获取手机号信息工具类
 * fileName GetUserPhoneNumberUtil
 */
public abstract class GetUserPhoneNumberUtil {
	/**
	 * 根据参数获取返回结果（String）
	 * @param getUserPhoneNumberParam 参数
	 * @return 获取的结果 （String）
	 */
	public static String getUserPhoneNumberStr(GetUserPhoneNumberParam getUserPhoneNumberParam){
		URLConnectionRequestParam urlConnectionRequestParam = getUserPhoneNumberParam.getUrlConnectionRequestParam();
		urlConnectionRequestParam.setAddr(
				getUserPhoneNumberParam.getUrl() + "?access_token=" + getUserPhoneNumberParam.getAccessToken());
		// Body keys are code and openid as written here; an unset openid still goes in as a key
		// holding null.
		urlConnectionRequestParam.setContent(
				new HashMap<String, Object>() {{
					put("code", getUserPhoneNumberParam.getCode());
					put("openid",getUserPhoneNumberParam.getOpenId());
				}}
		);
		urlConnectionRequestParam.setSubmitContentType(SubmitContentTypeEnum.JSON.getValue());
		return URLConnectionUtil.readText(urlConnectionRequestParam);
	}
	/**
	 * 根据参数获取返回的结果(Class)
	 * @param getUserPhoneNumberParam 参数
	 * @return 获取的结果(Class)
	 */
	public static GetUserPhoneNumberInfo getUserPhoneNumberClass(GetUserPhoneNumberParam getUserPhoneNumberParam){
		return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(getUserPhoneNumberStr(getUserPhoneNumberParam))), GetUserPhoneNumberInfo.class);
	}
}
