/*
 * Operator names for VersionCompareUtil.versionCompare.
 */
package org.bralarex.tools.oracle.version.compare.enums;

/**
 * Callers pass the symbol from getValue(), not the constant; there is no not-equals entry, and the
 * test shows "!=" makes versionCompare throw.
 */
public enum VersionCompareEnum {
    LESS_THAN("<"),
    LESS_THAN_AND_EQUALS("<="),
    EQUALS("="),
    GREATER_THAN(">"),
    GREATER_THAN_AND_EQUALS(">=");

    private final String value;

    private VersionCompareEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
