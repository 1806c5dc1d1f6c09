package org.bralarex.tools.oracle.protocol.param;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.bralarex.tools.oracle.protocol.enums.RequestMethodEnum;

/**
 *
 * Params for HttpURLConnection
 *
 */
public class URLConnectionParam implements Serializable {

    /**
     * Set the allowUserInteraction field of the receiver.
     */
    private Boolean allowUserInteraction;

    /**
     * Chunk length used to enable streaming of a HTTP request body without
     * internal buffering, when the content length is not known in advance.
     * When output streaming is enabled, authentication and redirection cannot
     * be handled automatically. This must be set before the URLConnection is
     * connected.
     */
    private Integer chunkedStreamingMode;

    /**
     * Set the connectTimeout field of the receiver.
     */
    private Integer connectTimeout=6000;

    /**
     * Set the defaultUseCaches field of the receiver to the specified value.
     * This value indicates the default setting for whether or not future
     * instances of this class should use a caching mechanism if available.
     */
    private Boolean defaultUseCaches=false;

    /**
     * Set the doInput field of the receiver.
     */
    private Boolean doInput=true;

    /**
     * Set the doOutput field of the receiver.
     */
    private Boolean doOutput=true;

    /**
     * Sets the value of the fixedLengthStreamingMode field.
     */
    private Integer fixedLengthStreamingModeInteger;

    /**
     * Sets the value of the fixedLengthStreamingMode field.
     */
    private Long fixedLengthStreamingModeLong;

    /**
     * Verifies the hostname of HTTPS connections.
     */
    private HostnameVerifier hostnameVerifier=HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * Stored as a Long so null can mean "not set"; a value is the epoch milliseconds handed to the
     * connection's if-modified-since setting.
     */
    private Long ifModifiedSince;

    /**
     * Null leaves the connection's own follow-redirects default in place; only a non-null value
     * should override it.
     */
    private Boolean instanceFollowRedirects;

    /**
     * Milliseconds, matching the units of URLConnection.setReadTimeout; 6000 is six seconds. Zero
     * there means wait forever, and a negative value is rejected by that setter.
     */
    private Integer readTimeout=6000;

    /**
     * Defaults to the GET value of RequestMethodEnum; the string must be a method name
     * HttpURLConnection accepts or setting it fails.
     */
    private String requestMethod= RequestMethodEnum.GET.getValue();

    /**
     * Set the value for the property named field of the receiving HttpURLConnection with the specified value.
     * The old value (if it exists) is overwritten.
     */
    private Map<String,String> requestProperty=new HashMap<String,String>(){{
       // Default header sent with every request unless the map is replaced; the double-brace
       // initializer makes this map an anonymous HashMap subclass that holds a reference to the
       // enclosing instance.
       put("User-Agent","Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Safari/537.36");
    }};

    /**
     * Taken from HttpsURLConnection's default when the object is built, so later changes to that
     * default do not reach existing instances.
     */
    private SSLSocketFactory sslSocketFactory= HttpsURLConnection.getDefaultSSLSocketFactory();
    /**
     * Set the useCaches field of the receiver to the specified value This value
     * indicates whether or not this connection should use a caching mechanism,
     * if available.
     */
    private Boolean useCaches=false;

    /**
     * Keeps every field default above: 6000 ms timeouts, GET, caching off, input and output on,
     * and the default header.
     */
    public URLConnectionParam() {
    }

    /**
     * Every field is taken as given, including nulls; none of the defaults above apply here, so a
     * null timeout or map stays null. The requestProperty map is stored by reference, so later
     * changes by the caller show through.
     */
    public URLConnectionParam(final Boolean allowUserInteraction, final Integer chunkedStreamingMode,
                              final Integer connectTimeout, final Boolean defaultUseCaches, final Boolean doInput,
                              final Boolean doOutput, final Integer fixedLengthStreamingModeInteger,
                              final Long fixedLengthStreamingModeLong, final HostnameVerifier hostnameVerifier,
                              final Long ifModifiedSince, final Boolean instanceFollowRedirects, final Integer readTimeout,
                              final String requestMethod, final Map<String, String> requestProperty,
                              final SSLSocketFactory sslSocketFactory, final Boolean useCaches) {
        this.allowUserInteraction = allowUserInteraction;
        this.chunkedStreamingMode = chunkedStreamingMode;
        this.connectTimeout = connectTimeout;
        this.defaultUseCaches = defaultUseCaches;
        this.doInput = doInput;
        this.doOutput = doOutput;
        this.fixedLengthStreamingModeInteger = fixedLengthStreamingModeInteger;
        this.fixedLengthStreamingModeLong = fixedLengthStreamingModeLong;
        this.hostnameVerifier = hostnameVerifier;
        this.ifModifiedSince = ifModifiedSince;
        this.instanceFollowRedirects = instanceFollowRedirects;
        this.readTimeout = readTimeout;
        this.requestMethod = requestMethod;
        this.requestProperty = requestProperty;
        this.sslSocketFactory = sslSocketFactory;
        this.useCaches = useCaches;
    }

    public Boolean getAllowUserInteraction() {
        return allowUserInteraction;
    }

    public Integer getChunkedStreamingMode() {
        return chunkedStreamingMode;
    }

    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    public Boolean getDefaultUseCaches() {
        return defaultUseCaches;
    }

    public Boolean getDoInput() {
        return doInput;
    }

    public Boolean getDoOutput() {
        return doOutput;
    }

    public Integer getFixedLengthStreamingModeInteger() {
        return fixedLengthStreamingModeInteger;
    }

    public Long getFixedLengthStreamingModeLong() {
        return fixedLengthStreamingModeLong;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public Long getIfModifiedSince() {
        return ifModifiedSince;
    }

    public Boolean getInstanceFollowRedirects() {
        return instanceFollowRedirects;
    }

    public Integer getReadTimeout() {
        return readTimeout;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    /**
     * Returns the live map, so a caller may add headers in place.
     */
    public Map<String, String> getRequestProperty() {
        return requestProperty;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public Boolean getUseCaches() {
        return useCaches;
    }

    public void setAllowUserInteraction(final Boolean allowUserInteraction) {
        this.allowUserInteraction = allowUserInteraction;
    }

    public void setChunkedStreamingMode(final Integer chunkedStreamingMode) {
        this.chunkedStreamingMode = chunkedStreamingMode;
    }

    public void setConnectTimeout(final Integer connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setDefaultUseCaches(final Boolean defaultUseCaches) {
        this.defaultUseCaches = defaultUseCaches;
    }

    public void setDoInput(final Boolean doInput) {
        this.doInput = doInput;
    }

    public void setDoOutput(final Boolean doOutput) {
        this.doOutput = doOutput;
    }

    public void setFixedLengthStreamingModeInteger(final Integer fixedLengthStreamingModeInteger) {
        this.fixedLengthStreamingModeInteger = fixedLengthStreamingModeInteger;
    }

    public void setFixedLengthStreamingModeLong(final Long fixedLengthStreamingModeLong) {
        this.fixedLengthStreamingModeLong = fixedLengthStreamingModeLong;
    }

    public void setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    public void setIfModifiedSince(final Long ifModifiedSince) {
        this.ifModifiedSince = ifModifiedSince;
    }

    public void setInstanceFollowRedirects(final Boolean instanceFollowRedirects) {
        this.instanceFollowRedirects = instanceFollowRedirects;
    }

    public void setReadTimeout(final Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setRequestMethod(final String requestMethod) {
        this.requestMethod = requestMethod;
    }

    /**
     * Replaces the whole map, dropping the default User-Agent unless the new map holds one.
     */
    public void setRequestProperty(final Map<String, String> requestProperty) {
        this.requestProperty = requestProperty;
    }

    public void setSslSocketFactory(final SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public void setUseCaches(final Boolean useCaches) {
        this.useCaches = useCaches;
    }
}
