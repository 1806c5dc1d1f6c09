/*
 * Content-Type values of the request bodies URLConnectionUtil can send.
 */
package org.bralarex.tools.oracle.protocol.enums;

/**
 * Each value is a bare MIME type with no charset or boundary parameter, so a caller adds these
 * itself, such as the boundary that multipart/form-data requires.
 */
public enum SubmitContentTypeEnum {
    FORM_DATA("multipart/form-data"),
    X_WWW_FORM_URLENCODED("application/x-www-form-urlencoded"),
    JSON("application/json"),
    OCTET_STREAM("application/octet-stream");

    private final String value;

    private SubmitContentTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
