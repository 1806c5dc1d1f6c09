/*
 * The request methods HttpURLConnection.setRequestMethod accepts.
 */
package org.bralarex.tools.oracle.protocol.enums;

/**
 * Every constant's value string equals its own name, so getValue() and name() yield the same text
 * for all seven methods.
 */
public enum RequestMethodEnum {
    GET("GET"),
    POST("POST"),
    HEAD("HEAD"),
    OPTIONS("OPTIONS"),
    PUT("PUT"),
    DELETE("DELETE"),
    TRACE("TRACE");

    private final String value;

    private RequestMethodEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
