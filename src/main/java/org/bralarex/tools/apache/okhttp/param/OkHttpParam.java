/*
 * Collects OkHttpClient builder options in a mutable, serializable bean whose getters return each
 * stored reference unchanged, lists included. Unset object fields are null, but several fields
 * carry defaults: a connection pool from OkHttpConnectionPoolUtil, retry and redirect flags set to
 * true, the JVM's default SSL socket factory, a trust manager from the platform trust store,
 * OkHttp's hostname verifier, and fixed numeric timeouts. Field initializers run in both
 * constructors, so the all-arguments constructor also builds the default pool and trust manager
 * first and then overwrites them with its arguments, nulls included.
 */
package org.bralarex.tools.apache.okhttp.param;

import java.io.Serializable;
import java.net.Proxy;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.bralarex.tools.apache.okhttp.util.OkHttpConnectionPoolUtil;

public class OkHttpParam implements Serializable {
    private Dispatcher dispatcher;
    /**
     * Filled by calling OkHttpConnectionPoolUtil.connectionPool() once for each instance at
     * construction; the setter and the all-arguments constructor replace it.
     */
    private ConnectionPool connectionPool = OkHttpConnectionPoolUtil.connectionPool();
    /**
     * Both interceptor lists are kept by reference rather than copied, so later changes to a list
     * that was passed in show up through this object.
     */
    private List<Interceptor> interceptors;
    private List<Interceptor> networkInterceptors;
    private EventListener.Factory eventListenerFactory;
    /**
     * Retries and both kinds of redirect are on by default. As Boolean fields they can also hold
     * null.
     */
    private Boolean retryOnConnectionFailure = true;
    private Authenticator authenticator;
    private Boolean followRedirects = true;
    private Boolean followSslRedirects = true;
    private CookieJar cookieJar;
    private Cache cache;
    private Dns dns;
    private Proxy proxy;
    private ProxySelector proxySelector;
    private Authenticator proxyAuthenticator;
    private SocketFactory socketFactory;
    /**
     * SSLSocketFactory.getDefault() is declared to return a SocketFactory, hence the cast. This
     * factory and the trust manager below are set independently, and nothing in this class keeps
     * the two consistent.
     */
    private SSLSocketFactory sslSocketFactoryOrNull = (SSLSocketFactory) SSLSocketFactory.getDefault();
    /**
     * Computed during construction, so a failure in platformTrustManager makes creating any
     * OkHttpParam throw IllegalStateException.
     */
    private X509TrustManager x509TrustManagerOrNull = platformTrustManager();
    private List<ConnectionSpec> connectionSpecs;
    private List<Protocol> protocols;
    private HostnameVerifier hostnameVerifier = OkHostnameVerifier.INSTANCE;
    private CertificatePinner certificatePinner;
    private CertificateChainCleaner certificateChainCleaner;
    /**
     * Call timeout and ping interval default to 0, while connect, read and write timeouts default
     * to 6. No time unit is stored here, so the code that applies these values decides it.
     */
    private Integer callTimeout = 0;
    private Integer connectTimeout = 6;
    private Integer readTimeout = 6;
    private Integer writeTimeout = 6;
    private Integer pingInterval = 0;
    /**
     * Defaults to a threshold value of 1024, again with no unit recorded in this class.
     */
    private Integer minWebSocketMessageToCompress = 1024;
    private RouteDatabase routeDatabase;

    public OkHttpParam() {
    }

    /**
     * Initialises the default-algorithm TrustManagerFactory with a null KeyStore, which loads the
     * JDK's default trust material, and returns the first manager that implements
     * X509TrustManager. A GeneralSecurityException from the lookup or from init is wrapped in
     * IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Assigns all thirty settings after the field initializers have run, so any null argument
     * clears that field's default. For example, passing null as sslSocketFactoryOrNull drops the
     * JVM default factory.
     */
    public OkHttpParam(final Dispatcher dispatcher, final ConnectionPool connectionPool, final List<Interceptor> interceptors, final List<Interceptor> networkInterceptors, final EventListener.Factory eventListenerFactory, final Boolean retryOnConnectionFailure, final Authenticator authenticator, final Boolean followRedirects, final Boolean followSslRedirects, final CookieJar cookieJar, final Cache cache, final Dns dns, final Proxy proxy, final ProxySelector proxySelector, final Authenticator proxyAuthenticator, final SocketFactory socketFactory, final SSLSocketFactory sslSocketFactoryOrNull, final X509TrustManager x509TrustManagerOrNull, final List<ConnectionSpec> connectionSpecs, final List<Protocol> protocols, final HostnameVerifier hostnameVerifier, final CertificatePinner certificatePinner, final CertificateChainCleaner certificateChainCleaner, final Integer callTimeout, final Integer connectTimeout, final Integer readTimeout, final Integer writeTimeout, final Integer pingInterval, final Integer minWebSocketMessageToCompress, final RouteDatabase routeDatabase) {
        this.dispatcher = dispatcher;
        this.connectionPool = connectionPool;
        this.interceptors = interceptors;
        this.networkInterceptors = networkInterceptors;
        this.eventListenerFactory = eventListenerFactory;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
        this.authenticator = authenticator;
        this.followRedirects = followRedirects;
        this.followSslRedirects = followSslRedirects;
        this.cookieJar = cookieJar;
        this.cache = cache;
        this.dns = dns;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
        this.proxyAuthenticator = proxyAuthenticator;
        this.socketFactory = socketFactory;
        this.sslSocketFactoryOrNull = sslSocketFactoryOrNull;
        this.x509TrustManagerOrNull = x509TrustManagerOrNull;
        this.connectionSpecs = connectionSpecs;
        this.protocols = protocols;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
        this.certificateChainCleaner = certificateChainCleaner;
        this.callTimeout = callTimeout;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.pingInterval = pingInterval;
        this.minWebSocketMessageToCompress = minWebSocketMessageToCompress;
        this.routeDatabase = routeDatabase;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Returns the stored pool itself, so every caller that reads it from one OkHttpParam gets the
     * same pool.
     */
    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public EventListener.Factory getEventListenerFactory() {
        return eventListenerFactory;
    }

    public Boolean getRetryOnConnectionFailure() {
        return retryOnConnectionFailure;
    }

    public Authenticator getAuthenticator() {
        return authenticator;
    }

    public Boolean getFollowRedirects() {
        return followRedirects;
    }

    public Boolean getFollowSslRedirects() {
        return followSslRedirects;
    }

    public CookieJar getCookieJar() {
        return cookieJar;
    }

    public Cache getCache() {
        return cache;
    }

    public Dns getDns() {
        return dns;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public ProxySelector getProxySelector() {
        return proxySelector;
    }

    public Authenticator getProxyAuthenticator() {
        return proxyAuthenticator;
    }

    public SocketFactory getSocketFactory() {
        return socketFactory;
    }

    public SSLSocketFactory getSslSocketFactoryOrNull() {
        return sslSocketFactoryOrNull;
    }

    /**
     * Holds the platform trust manager unless it has been replaced, and can be null after a null
     * is set.
     */
    public X509TrustManager getX509TrustManagerOrNull() {
        return x509TrustManagerOrNull;
    }

    public List<ConnectionSpec> getConnectionSpecs() {
        return connectionSpecs;
    }

    public List<Protocol> getProtocols() {
        return protocols;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public CertificatePinner getCertificatePinner() {
        return certificatePinner;
    }

    public CertificateChainCleaner getCertificateChainCleaner() {
        return certificateChainCleaner;
    }

    public Integer getCallTimeout() {
        return callTimeout;
    }

    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    public Integer getReadTimeout() {
        return readTimeout;
    }

    public Integer getWriteTimeout() {
        return writeTimeout;
    }

    public Integer getPingInterval() {
        return pingInterval;
    }

    public Integer getMinWebSocketMessageToCompress() {
        return minWebSocketMessageToCompress;
    }

    public RouteDatabase getRouteDatabase() {
        return routeDatabase;
    }

    public void setDispatcher(final Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Replaces the pool created at construction; this class does nothing further with the old
     * pool.
     */
    public void setConnectionPool(final ConnectionPool connectionPool) {
        this.connectionPool = connectionPool;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this object's
     * interceptors.
     */
    public void setInterceptors(final List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public void setNetworkInterceptors(final List<Interceptor> networkInterceptors) {
        this.networkInterceptors = networkInterceptors;
    }

    public void setEventListenerFactory(final EventListener.Factory eventListenerFactory) {
        this.eventListenerFactory = eventListenerFactory;
    }

    public void setRetryOnConnectionFailure(final Boolean retryOnConnectionFailure) {
        this.retryOnConnectionFailure = retryOnConnectionFailure;
    }

    public void setAuthenticator(final Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    public void setFollowRedirects(final Boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public void setFollowSslRedirects(final Boolean followSslRedirects) {
        this.followSslRedirects = followSslRedirects;
    }

    public void setCookieJar(final CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    public void setCache(final Cache cache) {
        this.cache = cache;
    }

    public void setDns(final Dns dns) {
        this.dns = dns;
    }

    public void setProxy(final Proxy proxy) {
        this.proxy = proxy;
    }

    public void setProxySelector(final ProxySelector proxySelector) {
        this.proxySelector = proxySelector;
    }

    public void setProxyAuthenticator(final Authenticator proxyAuthenticator) {
        this.proxyAuthenticator = proxyAuthenticator;
    }

    public void setSocketFactory(final SocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    /**
     * Accepts null, which removes the JVM default. Nothing here checks that the new factory still
     * matches the trust manager held in x509TrustManagerOrNull.
     */
    public void setSslSocketFactoryOrNull(final SSLSocketFactory sslSocketFactoryOrNull) {
        this.sslSocketFactoryOrNull = sslSocketFactoryOrNull;
    }

    public void setX509TrustManagerOrNull(final X509TrustManager x509TrustManagerOrNull) {
        this.x509TrustManagerOrNull = x509TrustManagerOrNull;
    }

    public void setConnectionSpecs(final List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public void setProtocols(final List<Protocol> protocols) {
        this.protocols = protocols;
    }

    /**
     * Passing null replaces the OkHostnameVerifier default with null.
     */
    public void setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setCertificatePinner(final CertificatePinner certificatePinner) {
        this.certificatePinner = certificatePinner;
    }

    public void setCertificateChainCleaner(final CertificateChainCleaner certificateChainCleaner) {
        this.certificateChainCleaner = certificateChainCleaner;
    }

    /**
     * No range or null check is done, so negative or null timeouts are stored as given; the same
     * holds for the other numeric setters.
     */
    public void setCallTimeout(final Integer callTimeout) {
        this.callTimeout = callTimeout;
    }

    public void setConnectTimeout(final Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(final Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setWriteTimeout(final Integer writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setPingInterval(final Integer pingInterval) {
        this.pingInterval = pingInterval;
    }

    public void setMinWebSocketMessageToCompress(final Integer minWebSocketMessageToCompress) {
        this.minWebSocketMessageToCompress = minWebSocketMessageToCompress;
    }

    public void setRouteDatabase(final RouteDatabase routeDatabase) {
        this.routeDatabase = routeDatabase;
    }
}
