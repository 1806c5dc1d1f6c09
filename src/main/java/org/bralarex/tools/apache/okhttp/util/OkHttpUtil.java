/*
 * Creates configured OkHttpClient instances from an OkHttpParam, either a new client on every call
 * or one client shared through a static field. Both paths end in prototypeOkHttpClient. It starts
 * from a default builder and copies over only the param values that pass the NullUtil or EmptyUtil
 * guards, so any value left unset keeps the builder's default. The shared client is built once
 * under a class lock and then returned as is, so a param passed on a later call has no effect.
 */
package org.bralarex.tools.apache.okhttp.util;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.bralarex.tools.apache.okhttp.param.OkHttpParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class OkHttpUtil {

  /**
   * Holds the shared client. It is volatile so that a thread which sees it non-null outside the
   * lock also sees a fully built client.
   */
  private static volatile OkHttpClient okHttpClient;

  public static OkHttpClient singletonOkHttpClient(){
    OkHttpParam okHttpParam = new OkHttpParam();
    return singletonOkHttpClient(okHttpParam);
  }

  /**
   * Double-checked locking: the outer check skips the lock once the client exists, and the inner
   * check stops two threads that both saw null from each building a client. Only the param of the
   * call that performs the first creation is used.
   */
  public static OkHttpClient singletonOkHttpClient(OkHttpParam okHttpParam){
    if(NullUtil.isNull(okHttpClient)){
      synchronized (OkHttpUtil.class){
        if (NullUtil.isNull(okHttpClient)){
          okHttpClient = prototypeOkHttpClient(okHttpParam);
        }
      }
    }
    return okHttpClient;
  }

  public static OkHttpClient prototypeOkHttpClient() {
    OkHttpParam okHttpParam = new OkHttpParam();
    return prototypeOkHttpClient(okHttpParam);
  }

  /**
   * Each setting is applied only when present. For example, a param whose connectTimeout is 10 and
   * whose other fields are unset yields a default client with a ten second connect timeout.
   */
  public static OkHttpClient prototypeOkHttpClient(OkHttpParam okHttpParam) {
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    if (NullUtil.isNotNull(okHttpParam.getDispatcher())){
      builder.dispatcher(okHttpParam.getDispatcher());
    }
    if (NullUtil.isNotNull(okHttpParam.getConnectionPool())){
      builder.connectionPool(okHttpParam.getConnectionPool());
    }
    // Interceptors are appended in list order, and these application interceptors run outside the
    // network interceptors added below.
    if (EmptyUtil.isNotNull(okHttpParam.getInterceptors())){
      for(Interceptor interceptor:okHttpParam.getInterceptors()){
        builder.addInterceptor(interceptor);
      }
    }
    if (EmptyUtil.isNotNull(okHttpParam.getNetworkInterceptors())){
      for(Interceptor interceptor:okHttpParam.getNetworkInterceptors()){
        builder.addNetworkInterceptor(interceptor);
      }
    }
    if(NullUtil.isNotNull(okHttpParam.getEventListenerFactory())){
      builder.eventListenerFactory(okHttpParam.getEventListenerFactory());
    }
    if (NullUtil.isNotNull(okHttpParam.getRetryOnConnectionFailure())){
      builder.retryOnConnectionFailure(okHttpParam.getRetryOnConnectionFailure());
    }
    if (NullUtil.isNotNull(okHttpParam.getAuthenticator())){
      builder.authenticator(okHttpParam.getAuthenticator());
    }
    if (NullUtil.isNotNull(okHttpParam.getFollowRedirects())){
      builder.followRedirects(okHttpParam.getFollowRedirects());
    }
    if (NullUtil.isNotNull(okHttpParam.getFollowSslRedirects())){
      builder.followSslRedirects(okHttpParam.getFollowSslRedirects());
    }
    if (NullUtil.isNotNull(okHttpParam.getCookieJar())){
      builder.cookieJar(okHttpParam.getCookieJar());
    }
    if (NullUtil.isNotNull(okHttpParam.getCache())){
      builder.cache(okHttpParam.getCache());
    }
    if (NullUtil.isNotNull(okHttpParam.getDns())){
      builder.dns(okHttpParam.getDns());
    }
    // When both a proxy and a proxy selector are set, OkHttp uses the fixed proxy and ignores the
    // selector.
    if (NullUtil.isNotNull(okHttpParam.getProxy())){
      builder.proxy(okHttpParam.getProxy());
    }
    if (NullUtil.isNotNull(okHttpParam.getProxySelector())){
      builder.proxySelector(okHttpParam.getProxySelector());
    }
    if (NullUtil.isNotNull(okHttpParam.getProxyAuthenticator())){
      builder.proxyAuthenticator(okHttpParam.getProxyAuthenticator());
    }
    if (NullUtil.isNotNull(okHttpParam.getSocketFactory())){
      builder.socketFactory(okHttpParam.getSocketFactory());
    }
    if (NullUtil.isNotNull(okHttpParam.getSslSocketFactoryOrNull())){
      builder.setSslSocketFactoryOrNull$okhttp(okHttpParam.getSslSocketFactoryOrNull());
    }
    if (NullUtil.isNotNull(okHttpParam.getX509TrustManagerOrNull())){
      builder.setX509TrustManagerOrNull$okhttp(okHttpParam.getX509TrustManagerOrNull());
    }
    if (EmptyUtil.isNotNull(okHttpParam.getConnectionSpecs())){
      builder.connectionSpecs(okHttpParam.getConnectionSpecs());
    }
    // OkHttp validates the protocol list when it is set, so an unacceptable list throws an
    // exception at this step rather than when a request is made.
    if (EmptyUtil.isNotNull((okHttpParam.getProtocols()))){
      builder.protocols(okHttpParam.getProtocols());
    }
    if (NullUtil.isNotNull(okHttpParam.getHostnameVerifier())){
      builder.hostnameVerifier(okHttpParam.getHostnameVerifier());
    }
    if (NullUtil.isNotNull(okHttpParam.getCertificatePinner())){
      builder.certificatePinner(okHttpParam.getCertificatePinner());
    }
    if (NullUtil.isNotNull(okHttpParam.getCertificateChainCleaner())){
      builder.setCertificateChainCleaner$okhttp(okHttpParam.getCertificateChainCleaner());
    }
    // All four timeouts and the ping interval are read as seconds, so a readTimeout of 30 becomes
    // a 30 second limit.
    if (NullUtil.isNotNull(okHttpParam.getCallTimeout())){
      builder.callTimeout(okHttpParam.getCallTimeout(), TimeUnit.SECONDS);
    }
    if (NullUtil.isNotNull(okHttpParam.getConnectTimeout())){
      builder.connectTimeout(okHttpParam.getConnectTimeout(), TimeUnit.SECONDS);
    }
    if (NullUtil.isNotNull(okHttpParam.getReadTimeout())){
      builder.readTimeout(okHttpParam.getReadTimeout(),TimeUnit.SECONDS);
    }
    if (NullUtil.isNotNull(okHttpParam.getWriteTimeout())){
      builder.writeTimeout(okHttpParam.getWriteTimeout(),TimeUnit.SECONDS);
    }
    if(NullUtil.isNotNull(okHttpParam.getPingInterval())){
      builder.pingInterval(okHttpParam.getPingInterval(),TimeUnit.SECONDS);
    }
    if (NullUtil.isNotNull(okHttpParam.getMinWebSocketMessageToCompress())){
      builder.minWebSocketMessageToCompress(okHttpParam.getMinWebSocketMessageToCompress());
    }
    if (NullUtil.isNotNull(okHttpParam.getRouteDatabase())){
      builder.setRouteDatabase$okhttp(okHttpParam.getRouteDatabase());
    }
    // Each call builds an independent client. Two clients made here share a connection pool or
    // dispatcher only if their params supply the same instance.
    return  builder.build();
  }
}
