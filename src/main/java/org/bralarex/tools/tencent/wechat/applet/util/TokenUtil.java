/*
 * Fetches an access token. tokenStr appends grant_type, appid and secret to the TokenParam address
 * and returns the reply text. tokenClass converts that text into a TokenInfo via a map passed
 * through MapUtil.humpKey.
 */
package org.bralarex.tools.tencent.wechat.applet.util;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;
import org.bralarex.tools.tencent.wechat.applet.param.TokenParam;
import org.bralarex.tools.tencent.wechat.applet.result.TokenInfo;

/**
 * token 获取工具类
 * fileName TokenUtil
 */
public abstract class TokenUtil {
    /**
     * 获取token结果（String）
     * @param tokenParam 参数
     * @return 获取结果（String）
     */
    public static String tokenStr(TokenParam tokenParam) {
        URLConnectionRequestParam urlConnectionRequestParam = tokenParam.getUrlConnectionRequestParam();
        // The address is stored on the request-settings object that TokenParam owns, replacing
        // whatever address an earlier call left there; no body is set here.
        urlConnectionRequestParam.setAddr(
                tokenParam.getUrl() + "?grant_type=" + tokenParam.getGrantType() + "&appid=" + tokenParam.getAppId()
                        + "&secret=" + tokenParam.getSecret());

        return URLConnectionUtil.readText(urlConnectionRequestParam);
    }

    /**
     * 获取token结果（Class）
     * @param tokenParam 参数
     * @return 获取结果（Class）
     */
    public static TokenInfo tokenClass(TokenParam tokenParam) {
        return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(tokenStr(tokenParam))), TokenInfo.class);
    }

}
