/*
 * Describes one subscription message send: the access token, template id, target page, recipient
 * openid and the template data keyed by field name, along with a mini program state and language
 * that default to formal and zh_CN. The endpoint address already ends with the access_token query
 * key, so SendMessageUtil concatenates the token straight onto it without adding a separator.
 * SendMessageUtil copies every other field into a JSON body under snake_case keys and sends it
 * through the request-settings object held here.
 */
package org.bralarex.tools.tencent.wechat.applet.param;

import java.io.Serializable;
import java.util.Map;

import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;

/**
 * 小程序发送订阅消息参数
 * fileName SendMessageParam
 */
public class SendMessageParam implements Serializable {
    /**
     * 发送协议参数
     */
    private URLConnectionRequestParam urlConnectionRequestParam = new URLConnectionRequestParam();
    /**
     * 访问 地址，access_token 直接拼接在末尾
     */
    private String url = "https://api.weixin.qq.com/cgi-bin/message/subscribe/send?access_token=";

    /**
     * 接口调用凭证
     */
    private String accessToken;

    /**
     * 订阅消息模板id
     */
    private String templateId;

    /**
     * 点击消息后跳转的页面
     */
    private String page;

    /**
     * 接收者的openid
     */
    private String touser;

    /**
     * 模板内容
     */
    private Map<String, SendMessageDataParam> data;

    /**
     * 跳转小程序类型，默认 formal
     */
    private String miniprogramState = "formal";
    /**
     * 语言类型，默认 zh_CN
     */
    private String lang = "zh_CN";

    /**
     * Keeps the default mini program state and language; the data map is stored as the same
     * reference, so later changes to it show up in the next send.
     */
    public SendMessageParam(String accessToken, String templateId, String page, String touser, Map<String, SendMessageDataParam> data) {
        this.accessToken = accessToken;
        this.templateId = templateId;
        this.page = page;
        this.touser = touser;
        this.data = data;
    }

    /**
     * Same as the five-argument form but overrides the mini program state; the language stays at
     * its default.
     */
    public SendMessageParam(String accessToken, String templateId, String page, String touser, Map<String, SendMessageDataParam> data, String miniprogramState) {
        this.accessToken = accessToken;
        this.templateId = templateId;
        this.page = page;
        this.touser = touser;
        this.data = data;
        this.miniprogramState = miniprogramState;
    }

    public SendMessageParam() {

    }

    /**
     * Sets every field including the address; any address given here must end ready for the token
     * to be appended, because SendMessageUtil adds no separator or key.
     */
    public SendMessageParam(final URLConnectionRequestParam urlConnectionRequestParam, final String url, final String accessToken, final String templateId, final String page, final String touser, final Map<String, SendMessageDataParam> data, final String miniprogramState, final String lang) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
        this.url = url;
        this.accessToken = accessToken;
        this.templateId = templateId;
        this.page = page;
        this.touser = touser;
        this.data = data;
        this.miniprogramState = miniprogramState;
        this.lang = lang;
    }

    public URLConnectionRequestParam getUrlConnectionRequestParam() {
        return urlConnectionRequestParam;
    }

    public String getUrl() {
        return url;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getPage() {
        return page;
    }

    public String getTouser() {
        return touser;
    }

    public Map<String, SendMessageDataParam> getData() {
        return data;
    }

    public String getMiniprogramState() {
        return miniprogramState;
    }

    public String getLang() {
        return lang;
    }

    public void setUrlConnectionRequestParam(final URLConnectionRequestParam urlConnectionRequestParam) {
        this.urlConnectionRequestParam = urlConnectionRequestParam;
    }

    /**
     * The same rule applies here: the value must end with the query key that the token completes,
     * since the token is concatenated directly.
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTemplateId(final String templateId) {
        this.templateId = templateId;
    }

    public void setPage(final String page) {
        this.page = page;
    }

    public void setTouser(final String touser) {
        this.touser = touser;
    }

    /**
     * The map is placed into the request body under the data key as it is.
     */
    public void setData(final Map<String, SendMessageDataParam> data) {
        this.data = data;
    }

    public void setMiniprogramState(final String miniprogramState) {
        this.miniprogramState = miniprogramState;
    }

    public void setLang(final String lang) {
        this.lang = lang;
    }
}
