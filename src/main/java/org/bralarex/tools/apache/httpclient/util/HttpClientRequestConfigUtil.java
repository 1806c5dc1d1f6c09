/*
 * Builds an Apache HttpClient RequestConfig from an HttpClientRequestConfigParam, copying across
 * only the settings that the param holds as non-null. The no-argument method passes a freshly
 * constructed param to the one-argument method, so its result depends on what that constructor
 * fills in. Any setting left null keeps the library default that RequestConfig.custom() starts
 * with. The method returns a new config on every call and keeps no state between calls.
 */
package org.bralarex.tools.apache.httpclient.util;

import org.apache.http.client.config.RequestConfig;
import org.bralarex.tools.apache.httpclient.param.HttpClientRequestConfigParam;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * use HttpClientRequestConfigParam to build RequestConfig
 */
public abstract class HttpClientRequestConfigUtil {


    /**
     * get RequestConfig.
     *
     * @return
     */
    public static RequestConfig requestConfig() {

        // Whatever defaults the param constructor sets become the config; a field it leaves null
        // falls back to the library default.
        HttpClientRequestConfigParam httpClientRequestConfigParam = new HttpClientRequestConfigParam();

        return requestConfig(httpClientRequestConfigParam);
    }


    /**
     * get RequestConfig
     *
     * @param httpClientRequestConfigParam
     * @return
     */
    public static RequestConfig requestConfig(HttpClientRequestConfigParam httpClientRequestConfigParam) {

        // Each setting below is applied only when present, so null means "keep the builder's
        // default" rather than overwriting it with null.
        RequestConfig.Builder builder = RequestConfig.custom();

        // The param itself is dereferenced without a check, so a null argument throws
        // NullPointerException here, before any setting is read.
        if (NullUtil.isNotNull(httpClientRequestConfigParam.getExpectContinueEnabled()))
            builder.setExpectContinueEnabled(httpClientRequestConfigParam.getExpectContinueEnabled());

        // The HttpHost in the param is used as the proxy for requests that carry this config, not
        // as the target host.
        if (NullUtil.isNotNull(httpClientRequestConfigParam.getHttpHost()))
            builder.setProxy(httpClientRequestConfigParam.getHttpHost());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getInetAddress()))
            builder.setLocalAddress(httpClientRequestConfigParam.getInetAddress());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getCookieSpec()))
            builder.setCookieSpec(httpClientRequestConfigParam.getCookieSpec());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getRedirectsEnabled()))
            builder.setRedirectsEnabled(httpClientRequestConfigParam.getRedirectsEnabled());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getRelativeRedirectsAllowed()))
            builder.setRelativeRedirectsAllowed(httpClientRequestConfigParam.getRelativeRedirectsAllowed());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getCircularRedirectsAllowed()))
            builder.setCircularRedirectsAllowed(httpClientRequestConfigParam.getCircularRedirectsAllowed());

        // Boxed values such as this Integer are unboxed by the setter, so the null check above
        // also guards against a NullPointerException during unboxing.
        if (NullUtil.isNotNull(httpClientRequestConfigParam.getMaxRedirects()))
            builder.setMaxRedirects(httpClientRequestConfigParam.getMaxRedirects());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getAuthenticationEnabled()))
            builder.setAuthenticationEnabled(httpClientRequestConfigParam.getAuthenticationEnabled());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getTargetPreferredAuthSchemes()))
            builder.setTargetPreferredAuthSchemes(httpClientRequestConfigParam.getTargetPreferredAuthSchemes());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getProxyPreferredAuthSchemes()))
            builder.setProxyPreferredAuthSchemes(httpClientRequestConfigParam.getProxyPreferredAuthSchemes());

        // The three timeouts are in milliseconds, so a value of 5000 waits five seconds; the
        // library treats zero as no timeout and a negative value as undefined.
        if (NullUtil.isNotNull(httpClientRequestConfigParam.getConnectionRequestTimeout()))
            builder.setConnectionRequestTimeout(httpClientRequestConfigParam.getConnectionRequestTimeout());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getConnectTimeout()))
            builder.setConnectTimeout(httpClientRequestConfigParam.getConnectTimeout());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getSocketTimeout()))
            builder.setSocketTimeout(httpClientRequestConfigParam.getSocketTimeout());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getContentCompressionEnabled()))
            builder.setContentCompressionEnabled(httpClientRequestConfigParam.getContentCompressionEnabled());

        if (NullUtil.isNotNull(httpClientRequestConfigParam.getNormalizeUri()))
            builder.setNormalizeUri(httpClientRequestConfigParam.getNormalizeUri());


        // Settings from the param are applied once, at build time, so later changes to the param
        // do not reach this config.
        return builder.build();

    }
}
