/*
 * The settings HttpClientRequestConfigUtil copies into an Apache HttpClient RequestConfig: expect
 * continue, proxy host, local address, cookie spec, redirects, authentication, preferred auth
 * schemes, the three timeouts in milliseconds, content compression and URI normalisation. Every
 * field starts null, which leaves the library default in place.
 */
package org.bralarex.tools.apache.httpclient.param;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collection;

import org.apache.http.HttpHost;

/**
 * Every field is a boxed type or a reference, so null can stand for "not set". A primitive boolean
 * or int could not tell unset apart from false or zero.
 */
public class HttpClientRequestConfigParam implements Serializable {
    private Boolean expectContinueEnabled;
    /**
     * The proxy the request is sent through, given as scheme, host name and port.
     */
    private HttpHost httpHost;
    /**
     * Local address the outgoing socket binds to, for hosts with more than one interface.
     */
    private InetAddress inetAddress;
    /**
     * Name of the cookie policy used to parse and match cookies.
     */
    private String cookieSpec;
    private Boolean redirectsEnabled;
    /**
     * These two flags and maxRedirects shape how redirects are followed, so they matter only while
     * redirectsEnabled is true.
     */
    private Boolean relativeRedirectsAllowed;
    private Boolean circularRedirectsAllowed;
    private Integer maxRedirects;
    private Boolean authenticationEnabled;
    /**
     * The collection's iteration order is the order of preference for schemes offered by the
     * target server. proxyPreferredAuthSchemes does the same for the proxy.
     */
    private Collection<String> targetPreferredAuthSchemes;
    private Collection<String> proxyPreferredAuthSchemes;
    /**
     * In milliseconds: the wait for a pooled connection, the time to open the connection, and the
     * gap allowed between data packets. For example, 5000 gives five seconds, and in HttpClient
     * zero means no limit.
     */
    private Integer connectionRequestTimeout;
    private Integer connectTimeout;
    private Integer socketTimeout;
    /**
     * Whether the server is asked to send compressed content.
     */
    private Boolean contentCompressionEnabled;
    private Boolean normalizeUri;

    /**
     * Leaves every field null, so a caller sets just the options to change and the rest keep the
     * library defaults.
     */
    public HttpClientRequestConfigParam() {
    }

    /**
     * Takes all sixteen values in field order. Several neighbours share a type (Boolean next to
     * Boolean, Integer next to Integer), so swapped arguments still compile and silently set the
     * wrong option.
     */
    public HttpClientRequestConfigParam(Boolean expectContinueEnabled, HttpHost httpHost, InetAddress inetAddress, String cookieSpec, Boolean redirectsEnabled, Boolean relativeRedirectsAllowed, Boolean circularRedirectsAllowed, Integer maxRedirects, Boolean authenticationEnabled, Collection<String> targetPreferredAuthSchemes, Collection<String> proxyPreferredAuthSchemes, Integer connectionRequestTimeout, Integer connectTimeout, Integer socketTimeout, Boolean contentCompressionEnabled, Boolean normalizeUri) {
        this.expectContinueEnabled = expectContinueEnabled;
        this.httpHost = httpHost;
        this.inetAddress = inetAddress;
        this.cookieSpec = cookieSpec;
        this.redirectsEnabled = redirectsEnabled;
        this.relativeRedirectsAllowed = relativeRedirectsAllowed;
        this.circularRedirectsAllowed = circularRedirectsAllowed;
        this.maxRedirects = maxRedirects;
        this.authenticationEnabled = authenticationEnabled;
        this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
        this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
        this.connectionRequestTimeout = connectionRequestTimeout;
        this.connectTimeout = connectTimeout;
        this.socketTimeout = socketTimeout;
        this.contentCompressionEnabled = contentCompressionEnabled;
        this.normalizeUri = normalizeUri;
    }

    public Boolean getExpectContinueEnabled() {
        return expectContinueEnabled;
    }

    public HttpHost getHttpHost() {
        return httpHost;
    }

    public InetAddress getInetAddress() {
        return inetAddress;
    }

    public String getCookieSpec() {
        return cookieSpec;
    }

    public Boolean getRedirectsEnabled() {
        return redirectsEnabled;
    }

    public Boolean getRelativeRedirectsAllowed() {
        return relativeRedirectsAllowed;
    }

    public Boolean getCircularRedirectsAllowed() {
        return circularRedirectsAllowed;
    }

    public Integer getMaxRedirects() {
        return maxRedirects;
    }

    public Boolean getAuthenticationEnabled() {
        return authenticationEnabled;
    }

    /**
     * Getters return the stored references as they are, so changing a returned collection changes
     * this param too.
     */
    public Collection<String> getTargetPreferredAuthSchemes() {
        return targetPreferredAuthSchemes;
    }

    public Collection<String> getProxyPreferredAuthSchemes() {
        return proxyPreferredAuthSchemes;
    }

    public Integer getConnectionRequestTimeout() {
        return connectionRequestTimeout;
    }

    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    public Integer getSocketTimeout() {
        return socketTimeout;
    }

    public Boolean getContentCompressionEnabled() {
        return contentCompressionEnabled;
    }

    public Boolean getNormalizeUri() {
        return normalizeUri;
    }

    public void setExpectContinueEnabled(Boolean expectContinueEnabled) {
        this.expectContinueEnabled = expectContinueEnabled;
    }

    public void setHttpHost(HttpHost httpHost) {
        this.httpHost = httpHost;
    }

    public void setInetAddress(InetAddress inetAddress) {
        this.inetAddress = inetAddress;
    }

    public void setCookieSpec(String cookieSpec) {
        this.cookieSpec = cookieSpec;
    }

    public void setRedirectsEnabled(Boolean redirectsEnabled) {
        this.redirectsEnabled = redirectsEnabled;
    }

    public void setRelativeRedirectsAllowed(Boolean relativeRedirectsAllowed) {
        this.relativeRedirectsAllowed = relativeRedirectsAllowed;
    }

    public void setCircularRedirectsAllowed(Boolean circularRedirectsAllowed) {
        this.circularRedirectsAllowed = circularRedirectsAllowed;
    }

    public void setMaxRedirects(Integer maxRedirects) {
        this.maxRedirects = maxRedirects;
    }

    public void setAuthenticationEnabled(Boolean authenticationEnabled) {
        this.authenticationEnabled = authenticationEnabled;
    }

    /**
     * Keeps the caller's collection itself, not a copy, so later changes by the caller show up
     * here.
     */
    public void setTargetPreferredAuthSchemes(Collection<String> targetPreferredAuthSchemes) {
        this.targetPreferredAuthSchemes = targetPreferredAuthSchemes;
    }

    public void setProxyPreferredAuthSchemes(Collection<String> proxyPreferredAuthSchemes) {
        this.proxyPreferredAuthSchemes = proxyPreferredAuthSchemes;
    }

    public void setConnectionRequestTimeout(Integer connectionRequestTimeout) {
        this.connectionRequestTimeout = connectionRequestTimeout;
    }

    public void setConnectTimeout(Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setSocketTimeout(Integer socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setContentCompressionEnabled(Boolean contentCompressionEnabled) {
        this.contentCompressionEnabled = contentCompressionEnabled;
    }

    public void setNormalizeUri(Boolean normalizeUri) {
        this.normalizeUri = normalizeUri;
    }
}
