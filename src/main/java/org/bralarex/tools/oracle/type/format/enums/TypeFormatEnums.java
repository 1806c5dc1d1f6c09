/*
 * DecimalFormat patterns with thousands grouping and 0 to 6 fixed decimal places. For example,
 * "#,##0.00" formats 1234.5 as "1,234.50" and 0.5 as "0.50".
 */
package org.bralarex.tools.oracle.type.format.enums;

public enum TypeFormatEnums {
    THOUSAND_SEPARATION_DECIMAL0("#,##0"),
    THOUSAND_SEPARATION_DECIMAL1("#,##0.0"),
    THOUSAND_SEPARATION_DECIMAL2("#,##0.00"),
    THOUSAND_SEPARATION_DECIMAL3("#,##0.000"),
    THOUSAND_SEPARATION_DECIMAL4("#,##0.0000"),
    THOUSAND_SEPARATION_DECIMAL5("#,##0.00000"),
    THOUSAND_SEPARATION_DECIMAL6("#,##0.000000");

    private String value;

    private TypeFormatEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so changing a value here changes the pattern for
     * every later caller in the JVM.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
