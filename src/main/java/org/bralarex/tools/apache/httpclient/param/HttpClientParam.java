/*
 * Holds one mutable, serializable set of options for building an Apache HttpClient 4.x client. The
 * field types mirror the client builder's options: connection and TLS setup, authentication,
 * interceptors, retries, routing, redirects, backoff, cookies, headers and pool limits. On
 * creation, five groups of fields get defaults: the hostname verifier, the SSL context, a redirect
 * strategy, a request config, and three pool limits. Every other field stays null until set.
 * Values go in through the no-argument constructor plus setters, or all at once through the
 * all-arguments constructor, and come back out through plain getters with no checks, copies or
 * synchronization.
 */
package org.bralarex.tools.apache.httpclient.param;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.client.AuthenticationStrategy;
import org.apache.http.client.BackoffManager;
import org.apache.http.client.ConnectionBackoffStrategy;
import org.apache.http.client.CookieStore;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.RedirectStrategy;
import org.apache.http.client.ServiceUnavailableRetryStrategy;
import org.apache.http.client.UserTokenHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.InputStreamFactory;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.config.Lookup;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.DnsResolver;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.SchemePortResolver;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.util.PublicSuffixMatcher;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.client.DefaultRedirectStrategy;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpRequestExecutor;
import org.bralarex.tools.apache.httpclient.util.HttpClientRequestConfigUtil;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.bralarex.tools.oracle.protocol.ssl.util.SSLContextUtil;

/**
 * Instances have no locking, so fill in every field before one thread hands the object to another;
 * a setter racing a getter has no visibility guarantee.
 */
public class HttpClientParam  implements Serializable {

    // Http Client Connection Factory
    private HttpRequestExecutor httpRequestExecutor;
    //HostnameVerifier -> DefaultHostnameVerifier
    private HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
    /**
     * Unlike the hostname verifier and SSL context declared just above, this socket factory gets
     * no default and stays null until a setter or the full constructor supplies one.
     */
    private LayeredConnectionSocketFactory layeredConnectionSocketFactory;
    //SSLContext -> SSLContextUtil.init()
    private SSLContext sslContext = SSLContextUtil.init();
    /**
     * Null unless supplied; whether a consumer builds its own manager when this is null depends on
     * code outside this class.
     */
    private HttpClientConnectionManager httpClientConnectionManager;
    /**
     * Kept as a Boolean wrapper, so it has three states: true, false and null for never set.
     * Unboxing a null value to boolean throws a NullPointerException, so callers must test for
     * null first; this holds for every Boolean flag below.
     */
    private Boolean connManagerShared;
    /**
     * Null unless supplied; nothing here derives a port resolver from the SSL or host settings.
     */
    private SchemePortResolver schemePortResolver;
    /**
     * Null by default; stored by reference exactly as given.
     */
    private ConnectionReuseStrategy connectionReuseStrategy;
    /**
     * Null by default; independent of the time-to-live and idle-time fields further down, which
     * this class never compares with it.
     */
    private ConnectionKeepAliveStrategy connectionKeepAliveStrategy;
    //Http Client Auth
    private AuthenticationStrategy targetAuthenticationStrategy;
    /**
     * Has the same type as the target strategy above but is a separate slot, so setting one never
     * fills in the other.
     */
    private AuthenticationStrategy proxyAuthenticationStrategy;
    /**
     * Null by default; stored as given.
     */
    private UserTokenHandler userTokenHandler;
    /**
     * Null by default, and held alongside the four interceptor lists; this class does not merge
     * them or check them against each other.
     */
    private HttpProcessor httpProcessor;
    //DNS Resolver
    private DnsResolver dnsResolver;
    //Http Client Interceptor : Request and Response
    private List<HttpRequestInterceptor> firstHttpRequestInterceptors;
    /**
     * The four interceptor lists are kept by reference, not copied. A caller who edits a list
     * after handing it over changes what this object holds.
     */
    private List<HttpRequestInterceptor> lastHttpRequestInterceptors;
    /**
     * Response interceptors come as a first list and a last list; an empty list and null are both
     * stored as given.
     */
    private List<HttpResponseInterceptor> firstHttpResponseInterceptors;
    /**
     * Null until set; nothing here ever creates an empty list in its place.
     */
    private List<HttpResponseInterceptor> lastHttpResponseInterceptors;
    //RetryTimes
    private HttpRequestRetryHandler httpRequestRetryHandler;
    //Http Routing : Direct Route or Proxy Route
    private HttpRoutePlanner httpRoutePlanner;
    //Redirects are followed for all of these methods
    private RedirectStrategy redirectStrategy ;
    {
        // This instance initializer runs after the field initializers above it and before any
        // constructor body. Both constructors therefore start with this eight-method strategy, but
        // the all-arguments constructor then replaces it with its own argument, even when that
        // argument is null. Each instance gets its own array literal.
        redirectStrategy = new DefaultRedirectStrategy(new String[] { "GET", "PUT", "POST", "HEAD", "PATCH", "TRACE", "DELETE", "OPTIONS" });
    }
    //ConnectionBackoff
    private ConnectionBackoffStrategy connectionBackoffStrategy;
    /**
     * Null by default; nothing here pairs it with the connection backoff strategy declared just
     * above.
     */
    private BackoffManager backoffManager;
    /**
     * Null by default; stored as given.
     */
    private ServiceUnavailableRetryStrategy serviceUnavailableRetryStrategy;
    /**
     * Lookup tables are stored as given; nothing here fills in entries.
     */
    private Lookup<AuthSchemeProvider> authSchemeProviderLookup;
    /**
     * Null unless supplied; stays independent of the cookie store and the cookie-management flag.
     */
    private Lookup<CookieSpecProvider> cookieSpecProviderLookup;
    //Content Encoding Decode
    private Map<String, InputStreamFactory> contentEncodingRelaInputStreamFactoryMap;

    //Http Client Parameters
    //Cookie
    private CookieStore cookieStore;
    /**
     * Null by default; kept by reference, so credentials added to the provider later are visible
     * through the getter.
     */
    private CredentialsProvider credentialsProvider;
    /**
     * Null by default; this class never compares it with the default-user-agent flag.
     */
    private String userAgent;
    /**
     * Null by default; a single host value stored as given.
     */
    private HttpHost httpHost;
    /**
     * Typed with a wildcard so that a collection of any Header subtype can be stored; it is not
     * copied.
     */
    private Collection<? extends Header> headers;
    /**
     * Both the socket and connection configs start null; only the request config has a default.
     */
    private SocketConfig socketConfig ;
    private ConnectionConfig connectionConfig ;
    /**
     * Each new instance calls HttpClientRequestConfigUtil.requestConfig() once during field
     * initialization. The full constructor later overwrites the result.
     */
    private RequestConfig requestConfig = HttpClientRequestConfigUtil.requestConfig();
    //Evict Expired Connections
    private Boolean evictExpiredConnections;
    //Evict Idle Connections
    private Boolean evictIdleConnections;
    /**
     * Pairs with the evict-idle flag above. The class stores the number without a unit or range
     * check, so zero or a negative value is kept as is.
     */
    private Long maxIdleTime;
    //Boolean -> use System Properties
    private Boolean systemProperties;
    //Boolean -> RedirectHandling Disabled
    private Boolean redirectHandlingDisabled;
    //Boolean -> RetryTimes Setting is not necessary
    private Boolean automaticRetriesDisabled;
    //Boolean -> ContentEncode Setting is not necessary
    private Boolean contentCompressionDisabled;
    //Boolean -> Cookie Setting is not necessary
    private Boolean cookieManagementDisabled;
    //Boolean -> Auth Setting is not necessary
    private Boolean authCachingDisabled;
    //Boolean -> session Setting is not necessary
    private Boolean connectionStateDisabled;
    //Boolean -> UserAgent Setting is not necessary
    private Boolean defaultUserAgentDisabled;
    //Connection pool: max total, max per route, time to live
    private Integer maxConnTotal;
    /**
     * No check ties this per-route limit to the total limit above; a per-route value larger than
     * the total is stored unchanged.
     */
    private Integer maxConnPerRoute;
    /**
     * No range check; zero or a negative value is kept as given.
     */
    private Long connTimeToLive;
    {
        // With 200 in total and 50 per route, at least four distinct routes, 200 / 50 = 4, are
        // needed before the total limit rather than the per-route limit is reached.
        maxConnTotal = 200;
        // Sets the per-route default. A single route can use only a quarter of the total pool; 50
        // of 200 is one quarter.
        maxConnPerRoute = 50;
        // Uses a long literal so the value boxes straight to Long. The full constructor overwrites
        // it like the other defaults.
        connTimeToLive = 30000L;
    }
    /**
     * Null by default and never derived from the other fields.
     */
    private PublicSuffixMatcher publicSuffixMatcher;



    /**
     * Leaves all initializer defaults in place: hostname verifier, SSL context, redirect strategy,
     * request config and the three pool limits. Every other field starts null.
     */
    public HttpClientParam() {
    }

    /**
     * Assigns all fifty parameters in declaration order with no null or range checks. Several
     * neighbouring parameters share a type, such as the run of Boolean flags or the two
     * AuthenticationStrategy values, so swapping two arguments still compiles and quietly assigns
     * the wrong field.
     */
    public HttpClientParam(HttpRequestExecutor httpRequestExecutor, HostnameVerifier hostnameVerifier, LayeredConnectionSocketFactory layeredConnectionSocketFactory, SSLContext sslContext, HttpClientConnectionManager httpClientConnectionManager, Boolean connManagerShared, SchemePortResolver schemePortResolver, ConnectionReuseStrategy connectionReuseStrategy, ConnectionKeepAliveStrategy connectionKeepAliveStrategy, AuthenticationStrategy targetAuthenticationStrategy, AuthenticationStrategy proxyAuthenticationStrategy, UserTokenHandler userTokenHandler, HttpProcessor httpProcessor, DnsResolver dnsResolver, List<HttpRequestInterceptor> firstHttpRequestInterceptors, List<HttpRequestInterceptor> lastHttpRequestInterceptors, List<HttpResponseInterceptor> firstHttpResponseInterceptors, List<HttpResponseInterceptor> lastHttpResponseInterceptors, HttpRequestRetryHandler httpRequestRetryHandler, HttpRoutePlanner httpRoutePlanner, RedirectStrategy redirectStrategy, ConnectionBackoffStrategy connectionBackoffStrategy, BackoffManager backoffManager, ServiceUnavailableRetryStrategy serviceUnavailableRetryStrategy, Lookup<AuthSchemeProvider> authSchemeProviderLookup, Lookup<CookieSpecProvider> cookieSpecProviderLookup, Map<String, InputStreamFactory> contentEncodingRelaInputStreamFactoryMap, CookieStore cookieStore, CredentialsProvider credentialsProvider, String userAgent, HttpHost httpHost, Collection<? extends Header> headers, SocketConfig socketConfig, ConnectionConfig connectionConfig, RequestConfig requestConfig, Boolean evictExpiredConnections, Boolean evictIdleConnections, Long maxIdleTime, Boolean systemProperties, Boolean redirectHandlingDisabled, Boolean automaticRetriesDisabled, Boolean contentCompressionDisabled, Boolean cookieManagementDisabled, Boolean authCachingDisabled, Boolean connectionStateDisabled, Boolean defaultUserAgentDisabled, Integer maxConnTotal, Integer maxConnPerRoute, Long connTimeToLive, PublicSuffixMatcher publicSuffixMatcher) {
        // By this point every field initializer and instance initializer has already run,
        // including the SSLContextUtil.init() and request config calls, so any default replaced
        // below was computed and then thrown away.
        this.httpRequestExecutor = httpRequestExecutor;
        // Replaces the default verifier even when the argument is null.
        this.hostnameVerifier = hostnameVerifier;
        this.layeredConnectionSocketFactory = layeredConnectionSocketFactory;
        // A null argument here leaves the instance with no SSL context at all, unlike the
        // no-argument constructor.
        this.sslContext = sslContext;
        this.httpClientConnectionManager = httpClientConnectionManager;
        this.connManagerShared = connManagerShared;
        this.schemePortResolver = schemePortResolver;
        this.connectionReuseStrategy = connectionReuseStrategy;
        this.connectionKeepAliveStrategy = connectionKeepAliveStrategy;
        this.targetAuthenticationStrategy = targetAuthenticationStrategy;
        this.proxyAuthenticationStrategy = proxyAuthenticationStrategy;
        this.userTokenHandler = userTokenHandler;
        this.httpProcessor = httpProcessor;
        this.dnsResolver = dnsResolver;
        this.firstHttpRequestInterceptors = firstHttpRequestInterceptors;
        this.lastHttpRequestInterceptors = lastHttpRequestInterceptors;
        this.firstHttpResponseInterceptors = firstHttpResponseInterceptors;
        this.lastHttpResponseInterceptors = lastHttpResponseInterceptors;
        this.httpRequestRetryHandler = httpRequestRetryHandler;
        this.httpRoutePlanner = httpRoutePlanner;
        // Overrides the eight-method redirect strategy from the initializer block.
        this.redirectStrategy = redirectStrategy;
        this.connectionBackoffStrategy = connectionBackoffStrategy;
        this.backoffManager = backoffManager;
        this.serviceUnavailableRetryStrategy = serviceUnavailableRetryStrategy;
        this.authSchemeProviderLookup = authSchemeProviderLookup;
        this.cookieSpecProviderLookup = cookieSpecProviderLookup;
        this.contentEncodingRelaInputStreamFactoryMap = contentEncodingRelaInputStreamFactoryMap;
        this.cookieStore = cookieStore;
        this.credentialsProvider = credentialsProvider;
        this.userAgent = userAgent;
        this.httpHost = httpHost;
        this.headers = headers;
        this.socketConfig = socketConfig;
        this.connectionConfig = connectionConfig;
        // Passing null discards the default request config.
        this.requestConfig = requestConfig;
        this.evictExpiredConnections = evictExpiredConnections;
        this.evictIdleConnections = evictIdleConnections;
        this.maxIdleTime = maxIdleTime;
        this.systemProperties = systemProperties;
        this.redirectHandlingDisabled = redirectHandlingDisabled;
        this.automaticRetriesDisabled = automaticRetriesDisabled;
        this.contentCompressionDisabled = contentCompressionDisabled;
        this.cookieManagementDisabled = cookieManagementDisabled;
        this.authCachingDisabled = authCachingDisabled;
        this.connectionStateDisabled = connectionStateDisabled;
        this.defaultUserAgentDisabled = defaultUserAgentDisabled;
        // The three pool defaults of 200, 50 and 30000 are replaced here by whatever the caller
        // passes, including null.
        this.maxConnTotal = maxConnTotal;
        this.maxConnPerRoute = maxConnPerRoute;
        this.connTimeToLive = connTimeToLive;
        this.publicSuffixMatcher = publicSuffixMatcher;
    }

    /**
     * Returns null unless an executor was supplied.
     */
    public HttpRequestExecutor getHttpRequestExecutor() {
        return httpRequestExecutor;
    }

    /**
     * Returns the default verifier unless it was replaced, in which case it may return null.
     */
    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public LayeredConnectionSocketFactory getLayeredConnectionSocketFactory() {
        return layeredConnectionSocketFactory;
    }

    /**
     * Returns the instance created during initialization unless a setter or the full constructor
     * replaced it.
     */
    public SSLContext getSslContext() {
        return sslContext;
    }

    public HttpClientConnectionManager getHttpClientConnectionManager() {
        return httpClientConnectionManager;
    }

    /**
     * Can return null, so unbox with care.
     */
    public Boolean getConnManagerShared() {
        return connManagerShared;
    }

    public SchemePortResolver getSchemePortResolver() {
        return schemePortResolver;
    }

    public ConnectionReuseStrategy getConnectionReuseStrategy() {
        return connectionReuseStrategy;
    }

    public ConnectionKeepAliveStrategy getConnectionKeepAliveStrategy() {
        return connectionKeepAliveStrategy;
    }

    public AuthenticationStrategy getTargetAuthenticationStrategy() {
        return targetAuthenticationStrategy;
    }

    public AuthenticationStrategy getProxyAuthenticationStrategy() {
        return proxyAuthenticationStrategy;
    }

    public UserTokenHandler getUserTokenHandler() {
        return userTokenHandler;
    }

    public HttpProcessor getHttpProcessor() {
        return httpProcessor;
    }

    public DnsResolver getDnsResolver() {
        return dnsResolver;
    }

    /**
     * Returns the stored list itself, so the caller can add or remove interceptors and change this
     * object's state.
     */
    public List<HttpRequestInterceptor> getFirstHttpRequestInterceptors() {
        return firstHttpRequestInterceptors;
    }

    public List<HttpRequestInterceptor> getLastHttpRequestInterceptors() {
        return lastHttpRequestInterceptors;
    }

    public List<HttpResponseInterceptor> getFirstHttpResponseInterceptors() {
        return firstHttpResponseInterceptors;
    }

    /**
     * Also returns the live list; it is null unless set.
     */
    public List<HttpResponseInterceptor> getLastHttpResponseInterceptors() {
        return lastHttpResponseInterceptors;
    }

    public HttpRequestRetryHandler getHttpRequestRetryHandler() {
        return httpRequestRetryHandler;
    }

    public HttpRoutePlanner getHttpRoutePlanner() {
        return httpRoutePlanner;
    }

    /**
     * Returns the eight-method strategy unless it was replaced.
     */
    public RedirectStrategy getRedirectStrategy() {
        return redirectStrategy;
    }

    public ConnectionBackoffStrategy getConnectionBackoffStrategy() {
        return connectionBackoffStrategy;
    }

    public BackoffManager getBackoffManager() {
        return backoffManager;
    }

    public ServiceUnavailableRetryStrategy getServiceUnavailableRetryStrategy() {
        return serviceUnavailableRetryStrategy;
    }

    public Lookup<AuthSchemeProvider> getAuthSchemeProviderLookup() {
        return authSchemeProviderLookup;
    }

    public Lookup<CookieSpecProvider> getCookieSpecProviderLookup() {
        return cookieSpecProviderLookup;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, InputStreamFactory> getContentEncodingRelaInputStreamFactoryMap() {
        return contentEncodingRelaInputStreamFactoryMap;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    public CredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public HttpHost getHttpHost() {
        return httpHost;
    }

    /**
     * Returns the same collection that was stored; elements have a wildcard type, so it is
     * read-only for adding through this reference.
     */
    public Collection<? extends Header> getHeaders() {
        return headers;
    }

    public SocketConfig getSocketConfig() {
        return socketConfig;
    }

    public ConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }

    /**
     * Returns the utility-built config unless it was replaced.
     */
    public RequestConfig getRequestConfig() {
        return requestConfig;
    }

    public Boolean getEvictExpiredConnections() {
        return evictExpiredConnections;
    }

    public Boolean getEvictIdleConnections() {
        return evictIdleConnections;
    }

    /**
     * Returns the raw stored number with no unit attached.
     */
    public Long getMaxIdleTime() {
        return maxIdleTime;
    }

    public Boolean getSystemProperties() {
        return systemProperties;
    }

    public Boolean getRedirectHandlingDisabled() {
        return redirectHandlingDisabled;
    }

    public Boolean getAutomaticRetriesDisabled() {
        return automaticRetriesDisabled;
    }

    public Boolean getContentCompressionDisabled() {
        return contentCompressionDisabled;
    }

    public Boolean getCookieManagementDisabled() {
        return cookieManagementDisabled;
    }

    public Boolean getAuthCachingDisabled() {
        return authCachingDisabled;
    }

    public Boolean getConnectionStateDisabled() {
        return connectionStateDisabled;
    }

    public Boolean getDefaultUserAgentDisabled() {
        return defaultUserAgentDisabled;
    }

    /**
     * Returns 200 unless changed; may be null after the full constructor or a setter is given
     * null.
     */
    public Integer getMaxConnTotal() {
        return maxConnTotal;
    }

    public Integer getMaxConnPerRoute() {
        return maxConnPerRoute;
    }

    /**
     * Returns 30000 by default.
     */
    public Long getConnTimeToLive() {
        return connTimeToLive;
    }

    /**
     * Returns null unless one was supplied.
     */
    public PublicSuffixMatcher getPublicSuffixMatcher() {
        return publicSuffixMatcher;
    }

    /**
     * Setters store their argument directly, with no validation, copying or notification, and a
     * later call simply overwrites an earlier one.
     */
    public void setHttpRequestExecutor(HttpRequestExecutor httpRequestExecutor) {
        this.httpRequestExecutor = httpRequestExecutor;
    }

    /**
     * Accepts null and so can remove the default verifier.
     */
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setLayeredConnectionSocketFactory(LayeredConnectionSocketFactory layeredConnectionSocketFactory) {
        this.layeredConnectionSocketFactory = layeredConnectionSocketFactory;
    }

    /**
     * Accepts null, which removes the SSL context created during initialization.
     */
    public void setSslContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    public void setHttpClientConnectionManager(HttpClientConnectionManager httpClientConnectionManager) {
        this.httpClientConnectionManager = httpClientConnectionManager;
    }

    public void setConnManagerShared(Boolean connManagerShared) {
        this.connManagerShared = connManagerShared;
    }

    public void setSchemePortResolver(SchemePortResolver schemePortResolver) {
        this.schemePortResolver = schemePortResolver;
    }

    public void setConnectionReuseStrategy(ConnectionReuseStrategy connectionReuseStrategy) {
        this.connectionReuseStrategy = connectionReuseStrategy;
    }

    public void setConnectionKeepAliveStrategy(ConnectionKeepAliveStrategy connectionKeepAliveStrategy) {
        this.connectionKeepAliveStrategy = connectionKeepAliveStrategy;
    }

    public void setTargetAuthenticationStrategy(AuthenticationStrategy targetAuthenticationStrategy) {
        this.targetAuthenticationStrategy = targetAuthenticationStrategy;
    }

    public void setProxyAuthenticationStrategy(AuthenticationStrategy proxyAuthenticationStrategy) {
        this.proxyAuthenticationStrategy = proxyAuthenticationStrategy;
    }

    public void setUserTokenHandler(UserTokenHandler userTokenHandler) {
        this.userTokenHandler = userTokenHandler;
    }

    public void setHttpProcessor(HttpProcessor httpProcessor) {
        this.httpProcessor = httpProcessor;
    }

    public void setDnsResolver(DnsResolver dnsResolver) {
        this.dnsResolver = dnsResolver;
    }

    /**
     * Stores the caller's list reference; later edits to that list show through the getter.
     */
    public void setFirstHttpRequestInterceptors(List<HttpRequestInterceptor> firstHttpRequestInterceptors) {
        this.firstHttpRequestInterceptors = firstHttpRequestInterceptors;
    }

    public void setLastHttpRequestInterceptors(List<HttpRequestInterceptor> lastHttpRequestInterceptors) {
        this.lastHttpRequestInterceptors = lastHttpRequestInterceptors;
    }

    public void setFirstHttpResponseInterceptors(List<HttpResponseInterceptor> firstHttpResponseInterceptors) {
        this.firstHttpResponseInterceptors = firstHttpResponseInterceptors;
    }

    public void setLastHttpResponseInterceptors(List<HttpResponseInterceptor> lastHttpResponseInterceptors) {
        this.lastHttpResponseInterceptors = lastHttpResponseInterceptors;
    }

    public void setHttpRequestRetryHandler(HttpRequestRetryHandler httpRequestRetryHandler) {
        this.httpRequestRetryHandler = httpRequestRetryHandler;
    }

    public void setHttpRoutePlanner(HttpRoutePlanner httpRoutePlanner) {
        this.httpRoutePlanner = httpRoutePlanner;
    }

    /**
     * Replacing the strategy here is the only way, besides the full constructor, to change the
     * eight-method default.
     */
    public void setRedirectStrategy(RedirectStrategy redirectStrategy) {
        this.redirectStrategy = redirectStrategy;
    }

    public void setConnectionBackoffStrategy(ConnectionBackoffStrategy connectionBackoffStrategy) {
        this.connectionBackoffStrategy = connectionBackoffStrategy;
    }

    public void setBackoffManager(BackoffManager backoffManager) {
        this.backoffManager = backoffManager;
    }

    public void setServiceUnavailableRetryStrategy(ServiceUnavailableRetryStrategy serviceUnavailableRetryStrategy) {
        this.serviceUnavailableRetryStrategy = serviceUnavailableRetryStrategy;
    }

    public void setAuthSchemeProviderLookup(Lookup<AuthSchemeProvider> authSchemeProviderLookup) {
        this.authSchemeProviderLookup = authSchemeProviderLookup;
    }

    public void setCookieSpecProviderLookup(Lookup<CookieSpecProvider> cookieSpecProviderLookup) {
        this.cookieSpecProviderLookup = cookieSpecProviderLookup;
    }

    public void setContentEncodingRelaInputStreamFactoryMap(Map<String, InputStreamFactory> contentEncodingRelaInputStreamFactoryMap) {
        this.contentEncodingRelaInputStreamFactoryMap = contentEncodingRelaInputStreamFactoryMap;
    }

    public void setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    public void setCredentialsProvider(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setHttpHost(HttpHost httpHost) {
        this.httpHost = httpHost;
    }

    /**
     * Stores the collection reference as given.
     */
    public void setHeaders(Collection<? extends Header> headers) {
        this.headers = headers;
    }

    public void setSocketConfig(SocketConfig socketConfig) {
        this.socketConfig = socketConfig;
    }

    public void setConnectionConfig(ConnectionConfig connectionConfig) {
        this.connectionConfig = connectionConfig;
    }

    /**
     * Passing null removes the default request config.
     */
    public void setRequestConfig(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    public void setEvictExpiredConnections(Boolean evictExpiredConnections) {
        this.evictExpiredConnections = evictExpiredConnections;
    }

    public void setEvictIdleConnections(Boolean evictIdleConnections) {
        this.evictIdleConnections = evictIdleConnections;
    }

    /**
     * No unit or range check; the value is stored exactly as given.
     */
    public void setMaxIdleTime(Long maxIdleTime) {
        this.maxIdleTime = maxIdleTime;
    }

    public void setSystemProperties(Boolean systemProperties) {
        this.systemProperties = systemProperties;
    }

    public void setRedirectHandlingDisabled(Boolean redirectHandlingDisabled) {
        this.redirectHandlingDisabled = redirectHandlingDisabled;
    }

    public void setAutomaticRetriesDisabled(Boolean automaticRetriesDisabled) {
        this.automaticRetriesDisabled = automaticRetriesDisabled;
    }

    public void setContentCompressionDisabled(Boolean contentCompressionDisabled) {
        this.contentCompressionDisabled = contentCompressionDisabled;
    }

    public void setCookieManagementDisabled(Boolean cookieManagementDisabled) {
        this.cookieManagementDisabled = cookieManagementDisabled;
    }

    public void setAuthCachingDisabled(Boolean authCachingDisabled) {
        this.authCachingDisabled = authCachingDisabled;
    }

    public void setConnectionStateDisabled(Boolean connectionStateDisabled) {
        this.connectionStateDisabled = connectionStateDisabled;
    }

    public void setDefaultUserAgentDisabled(Boolean defaultUserAgentDisabled) {
        this.defaultUserAgentDisabled = defaultUserAgentDisabled;
    }

    /**
     * No range check; zero, a negative value or a total below the per-route limit is stored
     * unchanged.
     */
    public void setMaxConnTotal(Integer maxConnTotal) {
        this.maxConnTotal = maxConnTotal;
    }

    /**
     * No check against the total limit is made here either.
     */
    public void setMaxConnPerRoute(Integer maxConnPerRoute) {
        this.maxConnPerRoute = maxConnPerRoute;
    }

    /**
     * Overwrites the 30000 default; null is accepted.
     */
    public void setConnTimeToLive(Long connTimeToLive) {
        this.connTimeToLive = connTimeToLive;
    }

    /**
     * Stores the matcher as given; null clears it.
     */
    public void setPublicSuffixMatcher(PublicSuffixMatcher publicSuffixMatcher) {
        this.publicSuffixMatcher = publicSuffixMatcher;
    }

}
