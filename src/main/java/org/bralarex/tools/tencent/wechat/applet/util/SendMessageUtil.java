/*
 * Sends a subscription message and returns the reply as text or as a SendMessageInfo.
 * sendMessageStr appends the token directly to the parameter's address and copies template id,
 * page, recipient, data, mini program state and language into a JSON body. It sends that body
 * through the parameter's request-settings object. sendMessageClass parses the reply through
 * FastJsonUtil.toMap and MapUtil.humpKey before FastJsonUtil.toClass.
 */
package org.bralarex.tools.tencent.wechat.applet.util;

import java.util.HashMap;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.collection.util.MapUtil;
import org.bralarex.tools.oracle.protocol.enums.SubmitContentTypeEnum;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;
import org.bralarex.tools.tencent.wechat.applet.param.SendMessageParam;
import org.bralarex.tools.tencent.wechat.applet.result.SendMessageInfo;

/**
 * 小程序发送订阅消息工具类
 * fileName SendMessageUtil
 */
public abstract class SendMessageUtil {
    /**
     * 根据参数获取返回结果（String）
     *
     * @param sendMessageParam 参数
     * @return 获取的结果 （String）
     */
    public static String sendMessageStr(SendMessageParam sendMessageParam) {
        URLConnectionRequestParam urlConnectionRequestParam = sendMessageParam.getUrlConnectionRequestParam();
        // No separator is added here, so the address must already end with the token's query key,
        // as the default in SendMessageParam does.
        urlConnectionRequestParam.setAddr(
                sendMessageParam.getUrl() + sendMessageParam.getAccessToken());
        urlConnectionRequestParam.setContent(
                new HashMap<String, Object>() {{
                    put("template_id", sendMessageParam.getTemplateId());
                    put("page", sendMessageParam.getPage());
                    put("touser", sendMessageParam.getTouser());
                    // The data map is put in whole under one key, not flattened into the body.
                    put("data", sendMessageParam.getData());
                    put("miniprogram_state", sendMessageParam.getMiniprogramState());
                    put("lang", sendMessageParam.getLang());
                }}
        );
        urlConnectionRequestParam.setSubmitContentType(SubmitContentTypeEnum.JSON.getValue());
        return URLConnectionUtil.readText(urlConnectionRequestParam);
    }

    /**
     * 根据参数获取返回的结果(Class)
     *
     * @param sendMessageParam 参数
     * @return 获取的结果(Class)
     */
    public static SendMessageInfo sendMessageClass(SendMessageParam sendMessageParam) {
        return FastJsonUtil.toClass(MapUtil.humpKey(FastJsonUtil.toMap(sendMessageStr(sendMessageParam))), SendMessageInfo.class);
    }
}
