/*
 * Builds OkHttp connection pools from an OkHttpConnectionPoolParam, either a freshly constructed
 * one or one supplied by the caller.
 */
package org.bralarex.tools.apache.okhttp.util;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

import org.bralarex.tools.apache.okhttp.param.OkHttpConnectionPoolParam;

public abstract class OkHttpConnectionPoolUtil {

  public static ConnectionPool connectionPool() {
    OkHttpConnectionPoolParam okHttpConnectionPoolParam = new OkHttpConnectionPoolParam();
    return connectionPool(okHttpConnectionPoolParam);
  }

  /**
   * The keep-alive value is read as minutes, so a keepAliveDuration of 5 keeps idle connections up
   * to five minutes.
   */
  public static ConnectionPool connectionPool(OkHttpConnectionPoolParam okHttpConnectionPoolParam) {
    return new ConnectionPool(okHttpConnectionPoolParam.getMaxIdleConnections(),
        okHttpConnectionPoolParam.getKeepAliveDuration(), TimeUnit.MINUTES
    );
  }


}
