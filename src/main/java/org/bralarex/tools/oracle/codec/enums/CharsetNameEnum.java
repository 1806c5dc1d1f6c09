/*
 * Java charset names used as defaults for reading, writing and encoding text.
 */
package org.bralarex.tools.oracle.codec.enums;

public enum CharsetNameEnum {
    UTF_8("UTF-8"),
    ISO_8859_1("ISO-8859-1");

    private final String value;

    private CharsetNameEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
