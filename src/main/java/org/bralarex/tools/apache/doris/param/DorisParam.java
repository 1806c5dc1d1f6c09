/*
 * Serializable base holding a username, a password and either one frontend node in feParam or a
 * list of them in feParams, extended by DorisStreamLoadParam.
 */
package org.bralarex.tools.apache.doris.param;

import java.io.Serializable;
import java.util.List;

public class DorisParam  implements Serializable {

    private String username;
    private String password;
    /**
     * The single-node and list constructors each fill only their own field and leave the other
     * null; only the four-argument constructor or the setters fill both, and nothing here decides
     * which one is used.
     */
    private DorisFEParam feParam;
    private List<DorisFEParam> feParams;

    public DorisParam(String username, String password, DorisFEParam feParam) {
        this.username = username;
        this.password = password;
        this.feParam = feParam;
    }
    public DorisParam(String username, String password, List<DorisFEParam> feParams) {
        this.username = username;
        this.password = password;
        this.feParams = feParams;
    }

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public DorisParam() {
    }

    public DorisParam(final String username, final String password, final DorisFEParam feParam, final List<DorisFEParam> feParams) {
        this.username = username;
        this.password = password;
        this.feParam = feParam;
        this.feParams = feParams;
    }


    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public DorisFEParam getFeParam() {
        return this.feParam;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that changes it changes this object.
     */
    public List<DorisFEParam> getFeParams() {
        return this.feParams;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setFeParam(final DorisFEParam feParam) {
        this.feParam = feParam;
    }

    public void setFeParams(final List<DorisFEParam> feParams) {
        this.feParams = feParams;
    }

}
