/*
 * Builds Apache CloseableHttpClient instances from an HttpClientParam, either as a new client on
 * every call or as one lazily created client shared process-wide. Both no-argument methods pass a
 * freshly constructed param to their one-argument forms. The one-argument singleton method
 * delegates to the prototype builder exactly once, under double-checked locking on the class, and
 * stores the result in a static volatile field. The prototype builder starts from
 * HttpClients.custom() and copies each non-null component or setting onto the builder. Boolean
 * switches act only when set to true, and durations are converted with fixed time units.
 */
package org.bralarex.tools.apache.httpclient.util;

import java.util.concurrent.TimeUnit;

import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.bralarex.tools.apache.httpclient.param.HttpClientParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

/**
 * based on HttpClientBuilder. build a default CloseableHttpClient
 */
public abstract class HttpClientUtil {

    /**
     * Volatile is needed for the double-checked locking below: without it, another thread could
     * see a non-null reference to a client that is not fully built.
     */
    private static volatile CloseableHttpClient closeableHttpClient;



    /**
     * build CloseableHttpClient singleton.
     *
     * @return
     */
    public static CloseableHttpClient singletonCloseableHttpClient() {

        // The singleton is built from whatever the HttpClientParam constructor sets by default.
        HttpClientParam httpClientParam = new HttpClientParam();

        return singletonCloseableHttpClient(httpClientParam);
    }



    /**
     * build CloseableHttpClient singleton by HttpClientParam.
     *
     * @param httpClientParam
     * @return
     */
    public static CloseableHttpClient singletonCloseableHttpClient(HttpClientParam httpClientParam) {

        // This first check runs without the lock, so once the client exists, calls return it
        // without synchronizing.
        if (NullUtil.isNull(closeableHttpClient)) {

            synchronized (HttpClientUtil.class) {

                // This second check is needed because another thread may have built the client
                // while this one waited for the lock; without it, two clients would be created and
                // the first one lost.
                if (NullUtil.isNull(closeableHttpClient)) {

                    // The argument only matters on the first successful call; every later call
                    // ignores its httpClientParam and returns this same client.
                    closeableHttpClient = HttpClientUtil.prototypeCloseableHttpClient(httpClientParam);
                }
            }
        }

        return closeableHttpClient;

    }



    /**
     * get prototype HttpClient.
     *
     * @return
     */
    public static CloseableHttpClient prototypeCloseableHttpClient() {

        // Every call yields a new client, which the caller owns and must close itself.
        HttpClientParam httpClientParam = new HttpClientParam();

        return prototypeCloseableHttpClient(httpClientParam);
    }



    /**
     * prototype CloseableHttpClient by HttpClientParam.
     *
     * @param httpClientParam
     * @return
     */
    public static CloseableHttpClient prototypeCloseableHttpClient(HttpClientParam httpClientParam) {

        // The param is dereferenced without a check, so passing null throws NullPointerException
        // at the first getter.
        HttpClientBuilder httpClientBuilder = HttpClients.custom();

        if (NullUtil.isNotNull(httpClientParam.getHttpRequestExecutor()))
            httpClientBuilder.setRequestExecutor(httpClientParam.getHttpRequestExecutor());

        if (NullUtil.isNotNull(httpClientParam.getHostnameVerifier()))
            httpClientBuilder.setSSLHostnameVerifier(httpClientParam.getHostnameVerifier());

        // The library uses an explicitly set SSL socket factory in place of one built from the SSL
        // context and hostname verifier set around it.
        if (NullUtil.isNotNull(httpClientParam.getLayeredConnectionSocketFactory()))
            httpClientBuilder.setSSLSocketFactory(httpClientParam.getLayeredConnectionSocketFactory());

        if (NullUtil.isNotNull(httpClientParam.getSslContext()))
            httpClientBuilder.setSSLContext(httpClientParam.getSslContext());

        // With a connection manager supplied, the library uses it instead of building its own
        // pool, so SSL, DNS, socket and connection config, connection limits and time-to-live set
        // below are not applied to it.
        if (NullUtil.isNotNull(httpClientParam.getHttpClientConnectionManager()))
            httpClientBuilder.setConnectionManager(httpClientParam.getHttpClientConnectionManager());

        // When this is true, the library does not shut the supplied connection manager down when
        // the client is closed, so several clients can share one pool.
        if (NullUtil.isNotNull(httpClientParam.getConnManagerShared()))
            httpClientBuilder.setConnectionManagerShared(httpClientParam.getConnManagerShared());

        if (NullUtil.isNotNull(httpClientParam.getSchemePortResolver()))
            httpClientBuilder.setSchemePortResolver(httpClientParam.getSchemePortResolver());

        if (NullUtil.isNotNull(httpClientParam.getConnectionReuseStrategy()))
            httpClientBuilder.setConnectionReuseStrategy(httpClientParam.getConnectionReuseStrategy());

        if (NullUtil.isNotNull(httpClientParam.getConnectionKeepAliveStrategy()))
            httpClientBuilder.setKeepAliveStrategy(httpClientParam.getConnectionKeepAliveStrategy());

        if (NullUtil.isNotNull(httpClientParam.getTargetAuthenticationStrategy()))
            httpClientBuilder.setTargetAuthenticationStrategy(httpClientParam.getTargetAuthenticationStrategy());

        if (NullUtil.isNotNull(httpClientParam.getProxyAuthenticationStrategy()))
            httpClientBuilder.setProxyAuthenticationStrategy(httpClientParam.getProxyAuthenticationStrategy());

        if (NullUtil.isNotNull(httpClientParam.getUserTokenHandler()))
            httpClientBuilder.setUserTokenHandler(httpClientParam.getUserTokenHandler());

        if (NullUtil.isNotNull(httpClientParam.getHttpProcessor()))
            httpClientBuilder.setHttpProcessor(httpClientParam.getHttpProcessor());

        if (NullUtil.isNotNull(httpClientParam.getDnsResolver()))
            httpClientBuilder.setDnsResolver(httpClientParam.getDnsResolver());

        // Each interceptor in the list is added to the builder in the list's iteration order.
        if (EmptyUtil.isNotNull(httpClientParam.getFirstHttpRequestInterceptors()))
            for (HttpRequestInterceptor httpRequestInterceptor : httpClientParam.getFirstHttpRequestInterceptors())
                httpClientBuilder.addInterceptorFirst(httpRequestInterceptor);

        if (EmptyUtil.isNotNull(httpClientParam.getLastHttpRequestInterceptors()))
            for (HttpRequestInterceptor httpRequestInterceptor : httpClientParam.getLastHttpRequestInterceptors())
                httpClientBuilder.addInterceptorLast(httpRequestInterceptor);

        if (EmptyUtil.isNotNull(httpClientParam.getFirstHttpResponseInterceptors()))
            for (HttpResponseInterceptor httpResponseInterceptor : httpClientParam.getFirstHttpResponseInterceptors())
                httpClientBuilder.addInterceptorFirst(httpResponseInterceptor);

        // Response interceptors registered last run after the library's own response handling
        // steps.
        if (NullUtil.isNotNull(httpClientParam.getLastHttpResponseInterceptors()))
            for (HttpResponseInterceptor httpResponseInterceptor : httpClientParam.getLastHttpResponseInterceptors())
                httpClientBuilder.addInterceptorLast(httpResponseInterceptor);

        if (NullUtil.isNotNull(httpClientParam.getHttpRequestRetryHandler()))
            httpClientBuilder.setRetryHandler(httpClientParam.getHttpRequestRetryHandler());

        if (NullUtil.isNotNull(httpClientParam.getHttpRoutePlanner()))
            httpClientBuilder.setRoutePlanner(httpClientParam.getHttpRoutePlanner());

        if (NullUtil.isNotNull(httpClientParam.getRedirectStrategy()))
            httpClientBuilder.setRedirectStrategy(httpClientParam.getRedirectStrategy());

        if (NullUtil.isNotNull(httpClientParam.getConnectionBackoffStrategy()))
            httpClientBuilder.setConnectionBackoffStrategy(httpClientParam.getConnectionBackoffStrategy());

        if (NullUtil.isNotNull(httpClientParam.getBackoffManager()))
            httpClientBuilder.setBackoffManager(httpClientParam.getBackoffManager());

        if (NullUtil.isNotNull(httpClientParam.getServiceUnavailableRetryStrategy()))
            httpClientBuilder.setServiceUnavailableRetryStrategy(httpClientParam.getServiceUnavailableRetryStrategy());

        if (NullUtil.isNotNull(httpClientParam.getAuthSchemeProviderLookup()))
            httpClientBuilder.setDefaultAuthSchemeRegistry(httpClientParam.getAuthSchemeProviderLookup());

        if (NullUtil.isNotNull(httpClientParam.getCookieSpecProviderLookup()))
            httpClientBuilder.setDefaultCookieSpecRegistry(httpClientParam.getCookieSpecProviderLookup());

        if (NullUtil.isNotNull(httpClientParam.getContentEncodingRelaInputStreamFactoryMap()))
            httpClientBuilder.setContentDecoderRegistry(httpClientParam.getContentEncodingRelaInputStreamFactoryMap());

        if (NullUtil.isNotNull(httpClientParam.getCookieStore()))
            httpClientBuilder.setDefaultCookieStore(httpClientParam.getCookieStore());

        if (NullUtil.isNotNull(httpClientParam.getCredentialsProvider()))
            httpClientBuilder.setDefaultCredentialsProvider(httpClientParam.getCredentialsProvider());

        if (NullUtil.isNotNull(httpClientParam.getUserAgent()))
            httpClientBuilder.setUserAgent(httpClientParam.getUserAgent());

        if (NullUtil.isNotNull(httpClientParam.getHttpHost()))
            httpClientBuilder.setProxy(httpClientParam.getHttpHost());

        if (NullUtil.isNotNull(httpClientParam.getHeaders()))
            httpClientBuilder.setDefaultHeaders(httpClientParam.getHeaders());

        if (NullUtil.isNotNull(httpClientParam.getSocketConfig()))
            httpClientBuilder.setDefaultSocketConfig(httpClientParam.getSocketConfig());

        if (NullUtil.isNotNull(httpClientParam.getConnectionConfig()))
            httpClientBuilder.setDefaultConnectionConfig(httpClientParam.getConnectionConfig());

        if (NullUtil.isNotNull(httpClientParam.getRequestConfig()))
            httpClientBuilder.setDefaultRequestConfig(httpClientParam.getRequestConfig());

        // For these Boolean switches, only an explicit true changes the builder, and null and
        // false both keep the default; the null check also keeps unboxing from throwing.
        if (NullUtil.isNotNull(httpClientParam.getEvictExpiredConnections()) && httpClientParam.getEvictExpiredConnections())
            httpClientBuilder.evictExpiredConnections();

        // This needs the flag set to true and a maxIdleTime, which is read as seconds: 30 closes
        // pooled connections idle for more than 30 seconds. If the flag is true but maxIdleTime is
        // null, no idle eviction is set up.
        if (NullUtil.isNotNull(httpClientParam.getEvictIdleConnections()) && httpClientParam.getEvictIdleConnections() && NullUtil.isNotNull(httpClientParam.getMaxIdleTime()))
            httpClientBuilder.evictIdleConnections(httpClientParam.getMaxIdleTime(), TimeUnit.SECONDS);

        // System properties such as proxy and SSL settings are read when the client is built, not
        // when requests run.
        if (NullUtil.isNotNull(httpClientParam.getSystemProperties()) && httpClientParam.getSystemProperties())
            httpClientBuilder.useSystemProperties();

        // With redirect handling disabled, redirect responses are returned to the caller as they
        // are, whatever the RequestConfig's redirect settings say.
        if (NullUtil.isNotNull(httpClientParam.getRedirectHandlingDisabled()) && httpClientParam.getRedirectHandlingDisabled())
            httpClientBuilder.disableRedirectHandling();

        if (NullUtil.isNotNull(httpClientParam.getAutomaticRetriesDisabled()) && httpClientParam.getAutomaticRetriesDisabled())
            httpClientBuilder.disableAutomaticRetries();

        if (NullUtil.isNotNull(httpClientParam.getContentCompressionDisabled()) && httpClientParam.getContentCompressionDisabled())
            httpClientBuilder.disableContentCompression();

        if (NullUtil.isNotNull(httpClientParam.getCookieManagementDisabled()) && httpClientParam.getCookieManagementDisabled())
            httpClientBuilder.disableCookieManagement();

        if (NullUtil.isNotNull(httpClientParam.getAuthCachingDisabled()) && httpClientParam.getAuthCachingDisabled())
            httpClientBuilder.disableAuthCaching();

        if (NullUtil.isNotNull(httpClientParam.getConnectionStateDisabled()) && httpClientParam.getConnectionStateDisabled())
            httpClientBuilder.disableConnectionState();

        if (NullUtil.isNotNull(httpClientParam.getDefaultUserAgentDisabled()) && httpClientParam.getDefaultUserAgentDisabled())
            httpClientBuilder.disableDefaultUserAgent();

        // The connection limits apply only to the pool the builder creates itself; with a supplied
        // connection manager they have no effect.
        if (NullUtil.isNotNull(httpClientParam.getMaxConnTotal()))
            httpClientBuilder.setMaxConnTotal(httpClientParam.getMaxConnTotal());

        if (NullUtil.isNotNull(httpClientParam.getMaxConnPerRoute()))
            httpClientBuilder.setMaxConnPerRoute(httpClientParam.getMaxConnPerRoute());

        // Time-to-live is read as milliseconds: 60000 keeps a pooled connection reusable for at
        // most one minute after it opens.
        if (NullUtil.isNotNull(httpClientParam.getConnTimeToLive()))
            httpClientBuilder.setConnectionTimeToLive(httpClientParam.getConnTimeToLive(), TimeUnit.MILLISECONDS);

        if (NullUtil.isNotNull(httpClientParam.getPublicSuffixMatcher()))
            httpClientBuilder.setPublicSuffixMatcher(httpClientParam.getPublicSuffixMatcher());


        // Settings are read from the param only here, so changing the param afterwards does not
        // affect a client that is already built.
        return httpClientBuilder.build();

    }




}
