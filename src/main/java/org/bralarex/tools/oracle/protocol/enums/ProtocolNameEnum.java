/*
 * Protocol names as they open a URL, before "://".
 */
package org.bralarex.tools.oracle.protocol.enums;

public enum ProtocolNameEnum {
    HTTP("http"),
    HTTPS("https");

    private final String value;

    private ProtocolNameEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
