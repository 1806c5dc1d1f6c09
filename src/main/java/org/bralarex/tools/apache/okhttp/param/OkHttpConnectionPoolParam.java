/*
 * Holds two connection pool settings, the idle-connection limit and the keep-alive duration, each
 * defaulting to 5 when the no-argument constructor is used. No time unit is stored with the
 * duration, and the two-argument constructor accepts null for either value.
 */
package org.bralarex.tools.apache.okhttp.param;

import java.io.Serializable;

public class OkHttpConnectionPoolParam implements Serializable {
    private Integer maxIdleConnections = 5;
    private Long keepAliveDuration = 5L;

    public OkHttpConnectionPoolParam() {
    }

    public OkHttpConnectionPoolParam(final Integer maxIdleConnections, final Long keepAliveDuration) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDuration = keepAliveDuration;
    }

    public Integer getMaxIdleConnections() {
        return maxIdleConnections;
    }

    public Long getKeepAliveDuration() {
        return keepAliveDuration;
    }

    public void setMaxIdleConnections(final Integer maxIdleConnections) {
        this.maxIdleConnections = maxIdleConnections;
    }

    public void setKeepAliveDuration(final Long keepAliveDuration) {
        this.keepAliveDuration = keepAliveDuration;
    }
}
