/*
 * WeChat mini-program clients against the MapWeChatApis stand-in: each util's Str form gives the
 * reply text and its Class form binds the same reply, snake_case keys included, to its bean.
 */
package org.bralarex.tools.tencent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Map;

import org.bralarex.tools.tencent.wechat.applet.param.Code2SessionParam;
import org.bralarex.tools.tencent.wechat.applet.param.GetUserIdKeyParam;
import org.bralarex.tools.tencent.wechat.applet.param.GetUserPhoneNumberParam;
import org.bralarex.tools.tencent.wechat.applet.param.SendMessageDataParam;
import org.bralarex.tools.tencent.wechat.applet.param.SendMessageParam;
import org.bralarex.tools.tencent.wechat.applet.param.TokenParam;
import org.bralarex.tools.tencent.wechat.applet.result.Code2SessionInfo;
import org.bralarex.tools.tencent.wechat.applet.result.GetUserIdKeyInfo;
import org.bralarex.tools.tencent.wechat.applet.result.GetUserPhoneNumberInfo;
import org.bralarex.tools.tencent.wechat.applet.result.SendMessageInfo;
import org.bralarex.tools.tencent.wechat.applet.result.TokenInfo;
import org.bralarex.tools.tencent.wechat.applet.util.Code2SessionUtil;
import org.bralarex.tools.tencent.wechat.applet.util.GetUserIdKeyUtil;
import org.bralarex.tools.tencent.wechat.applet.util.GetUserPhoneNumberUtil;
import org.bralarex.tools.tencent.wechat.applet.util.SendMessageUtil;
import org.bralarex.tools.tencent.wechat.applet.util.TokenUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MapWeChatApis;

class WeChatAppletTest {

    /**
     * APPS holds a single appid, so the first key is that app and SECRET is its matching secret.
     */
    static final String APPID = MapWeChatApis.APPS.keySet().iterator().next();
    static final String SECRET = MapWeChatApis.APPS.get(APPID);
    /**
     * One server serves every test in the class: start runs before the first test and close after
     * the last, and the tokens it issues live as long as it does.
     */
    static MapWeChatApis apis;

    @BeforeAll
    static void start() throws InterruptedException {
        // Port 0 lets the OS choose a free port; url() later reads the bound one.
        apis = MapWeChatApis.start(0);
    }

    @AfterAll
    static void stop() {
        apis.close();
    }

    /**
     * Each param gets the local server's address in place of its default URL; here that is the
     * token path.
     */
    static TokenParam tokenParam(String secret) {
        TokenParam param = new TokenParam(APPID, secret);
        param.setUrl(apis.url("/cgi-bin/token"));
        return param;
    }

    /**
     * Each call fetches a new token, and the server records it, which is what lets the
     * token-checked paths accept it later.
     */
    static String accessToken() {
        return TokenUtil.tokenClass(tokenParam(SECRET)).getAccessToken();
    }

    @Test
    void tokenIsIssuedForTheAppSecret() {
        // The Str and Class forms each make their own request, so they get different tokens and
        // only the length and lifetime can be compared.
        JSONObject text = JSON.parseObject(TokenUtil.tokenStr(tokenParam(SECRET)));
        TokenInfo info = TokenUtil.tokenClass(tokenParam(SECRET));

        // The server issues a random UUID with its dashes removed, which is 32 characters.
        assertEquals(32, text.getString("access_token").length());
        assertEquals(32, info.getAccessToken().length());
        assertEquals(7200, info.getExpiresIn());
    }

    @Test
    void wrongSecretBindsTheErrorReply() {
        TokenInfo info = TokenUtil.tokenClass(tokenParam("not-the-secret"));

        // The appid is known but the secret does not match, which yields 40125; the error reply
        // has no access_token key, so the bean field stays null.
        assertEquals(40125, info.getErrcode());
        assertEquals("invalid appsecret", info.getErrmsg());
        assertNull(info.getAccessToken());
    }

    @Test
    void code2SessionBindsOpenidAndSessionKey() {
        Code2SessionParam param = new Code2SessionParam(APPID, SECRET, "js-code-1");
        param.setUrl(apis.url("/sns/jscode2session"));

        JSONObject text = JSON.parseObject(Code2SessionUtil.code2SessionStr(param));
        Code2SessionInfo info = Code2SessionUtil.code2SessionClass(param);

        assertEquals(text.getString("openid"), info.getOpenid());
        assertEquals(text.getString("session_key"), info.getSessionKey());
        // The server cuts a SHA-256 hex digest down to 24 characters for session_key.
        assertEquals(24, info.getSessionKey().length());
    }

    @Test
    void getUserIdKeyPostsTheBodyWithTheToken() {
        // The name and ID number go in the JSON body, which the server requires; the token must be
        // one it has issued.
        GetUserIdKeyParam param = new GetUserIdKeyParam(accessToken(), "张三", "110101199001011234");
        param.setUrl(apis.url("/cityservice/face/identify/getuseridkey"));

        JSONObject text = JSON.parseObject(GetUserIdKeyUtil.getUserIdKeyStr(param));
        GetUserIdKeyInfo info = GetUserIdKeyUtil.getUserIdKeyClass(param);

        assertEquals(0, text.getIntValue("errcode"));
        assertEquals(text.getString("user_id_key"), info.getUserIdKey());
        assertEquals(3600, info.getExpiresIn());
    }

    @Test
    void getUserPhoneNumberBindsThePhoneInfo() throws Exception {
        GetUserPhoneNumberParam param = new GetUserPhoneNumberParam(accessToken(), "phone-code-1", "openid-1");
        param.setUrl(apis.url("/wxa/business/getuserphonenumber"));

        JSONObject text = JSON.parseObject(GetUserPhoneNumberUtil.getUserPhoneNumberStr(param));
        GetUserPhoneNumberInfo info = GetUserPhoneNumberUtil.getUserPhoneNumberClass(param);

        assertEquals("13800138000", text.getJSONObject("phone_info").getString("purePhoneNumber"));
        assertEquals(0, info.getErrcode());
        assertEquals("13800138000", info.getPhoneInfo().getPurePhoneNumber());
        assertEquals("86", info.getPhoneInfo().getCountryCode());
        // The watermark appid is the app the token was issued to.
        assertEquals(APPID, info.getPhoneInfo().getWatermark().getAppid());
        // the result may be kept in a session
        new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(info);
    }

    @Test
    void sendMessageSendsTemplateData() {
        SendMessageParam param = new SendMessageParam(accessToken(), "template-1", "pages/index/index", "openid-1",
                Map.of("thing1", new SendMessageDataParam("会议提醒")));
        // The URL ends in an empty access_token query value. The server drops empty values and
        // answers 41001 when the token is absent, so errcode 0 comes back only if the client
        // appends the token after this prefix.
        param.setUrl(apis.url("/cgi-bin/message/subscribe/send?access_token="));

        JSONObject text = JSON.parseObject(SendMessageUtil.sendMessageStr(param));
        SendMessageInfo info = SendMessageUtil.sendMessageClass(param);

        assertEquals("ok", text.getString("errmsg"));
        assertEquals(0, info.getErrcode());
        // msgid comes from a counter on the server, so it is present but not a fixed value.
        assertNotNull(info.getMsgid());
    }
}
