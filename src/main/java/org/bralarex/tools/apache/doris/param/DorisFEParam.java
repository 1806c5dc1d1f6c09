/*
 * Serializable holder for one frontend node's host and HTTP port.
 */
package org.bralarex.tools.apache.doris.param;

import java.io.Serializable;

public class DorisFEParam implements Serializable {


    private String feHost;


    /**
     * Stays 8030 for the host-only and no-argument constructors; the two-argument constructor or
     * the setter can replace it, even with null.
     */
    private Integer feHttpPort = 8030;

    public DorisFEParam(String feHost) {
        this.feHost = feHost;
    }

    public DorisFEParam() {
    }

    public DorisFEParam(final String feHost, final Integer feHttpPort) {
        this.feHost = feHost;
        this.feHttpPort = feHttpPort;
    }


    public String getFeHost() {
        return this.feHost;
    }

    public Integer getFeHttpPort() {
        return this.feHttpPort;
    }

    public void setFeHost(final String feHost) {
        this.feHost = feHost;
    }

    public void setFeHttpPort(final Integer feHttpPort) {
        this.feHttpPort = feHttpPort;
    }


}
