/*
 * Mutable, serializable holder for the settings that MinioUtil.prototypeMinioClient reads through
 * its getters to build a MinIO client. Every field starts out null, and a null or empty value
 * means the builder step for that setting is skipped. Several fields feed the same builder
 * setting, so the one applied last wins.
 */
package org.bralarex.tools.apache.minio.param;

import io.minio.credentials.Provider;

import java.io.Serializable;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class MinioParam implements Serializable {
    /**
     * Used on its own as the endpoint string, and again together with port and secure when both of
     * those are non-null.
     */
    private String endpoint;
    /**
     * Port and secure take effect only as a trio with a non-empty endpoint; setting either one
     * alone has no effect.
     */
    private Integer port;
    private Boolean secure;
    /**
     * A non-null url replaces any endpoint built from endpoint, port and secure. A non-null
     * httpUrl is applied after it, so httpUrl wins when both are set.
     */
    private URL url;
    private HttpUrl httpUrl;
    private String region;
    /**
     * The access and secret keys are applied as a pair, only when ContentUtil.isNotNull accepts
     * both of them. A non-null provider is passed to the builder after them.
     */
    private String accessKey;
    private String secretKey;
    private Provider provider;
    private OkHttpClient okHttpClient;
    /**
     * Read only together with a non-null okHttpClient, as the second argument of the two-argument
     * httpClient call; on its own it is ignored.
     */
    private Boolean close;

    public MinioParam() {
    }

    /**
     * Stores every argument as given, with no checks, so a null argument leaves that builder step
     * skipped.
     */
    public MinioParam(final String endpoint,
                      final Integer port,
                      final Boolean secure,
                      final URL url,
                      final HttpUrl httpUrl,
                      final String region,
                      final String accessKey,
                      final String secretKey,
                      final Provider provider,
                      final OkHttpClient okHttpClient,
                      final Boolean close) {
        this.endpoint = endpoint;
        this.port = port;
        this.secure = secure;
        this.url = url;
        this.httpUrl = httpUrl;
        this.region = region;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.provider = provider;
        this.okHttpClient = okHttpClient;
        this.close = close;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Integer getPort() {
        return port;
    }

    public Boolean getSecure() {
        return secure;
    }

    public URL getUrl() {
        return url;
    }

    public HttpUrl getHttpUrl() {
        return httpUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public Provider getProvider() {
        return provider;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Boolean getClose() {
        return close;
    }

    public void setEndpoint(final String endpoint) {
        this.endpoint = endpoint;
    }

    public void setPort(final Integer port) {
        this.port = port;
    }

    public void setSecure(final Boolean secure) {
        this.secure = secure;
    }

    public void setUrl(final URL url) {
        this.url = url;
    }

    public void setHttpUrl(final HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public void setAccessKey(final String accessKey) {
        this.accessKey = accessKey;
    }

    public void setSecretKey(final String secretKey) {
        this.secretKey = secretKey;
    }

    public void setProvider(final Provider provider) {
        this.provider = provider;
    }

    public void setOkHttpClient(final OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void setClose(final Boolean close) {
        this.close = close;
    }
}
