/*
 * Formats numbers with thousands separators using the patterns in TypeFormatEnums. Each named
 * method picks one pattern and delegates to format(String, Object), which hands every value to a new
 * DecimalFormat.
 */
package org.bralarex.tools.oracle.type.format.util;

import java.text.DecimalFormat;

import org.bralarex.tools.oracle.type.format.enums.TypeFormatEnums;

public abstract class TypeFormatUtil {
    public static String thousandSeparationDecimal0(Object o) {
        return format(TypeFormatEnums.THOUSAND_SEPARATION_DECIMAL0.getValue(), o);
    }

    public static String thousandSeparationDecimal1(Object o) {
        return format(TypeFormatEnums.THOUSAND_SEPARATION_DECIMAL1.getValue(), o);
    }

    public static String thousandSeparationDecimal2(Object o) {
        return format(TypeFormatEnums.THOUSAND_SEPARATION_DECIMAL2.getValue(), o);
    }

    public static String thousandSeparationDecimal3(Object o) {
        return format(TypeFormatEnums.THOUSAND_SEPARATION_DECIMAL3.getValue(), o);
    }

    public static String thousandSeparationDecimal4(Object o) {
        return format(TypeFormatEnums.THOUSAND_SEPARATION_DECIMAL4.getValue(), o);
    }

    public static String thousandSeparationDecimal5(Object o) {
        return format(TypeFormatEnums.THOUSAND_SEPARATION_DECIMAL5.getValue(), o);
    }

    public static String thousandSeparationDecimal6(Object o) {
        return format(TypeFormatEnums.THOUSAND_SEPARATION_DECIMAL6.getValue(), o);
    }

    /**
     * DecimalFormat.format(Object) accepts only Number instances; any other object makes it throw
     * IllegalArgumentException.
     */
    public static String format(DecimalFormat decimalFormat, Object o) {
        return decimalFormat.format(o);
    }

    /**
     * With "#,##0.00", 999.5 gives "999.50", 1234.5 gives "1,234.50" and -1234.5 gives "-1,234.50".
     */
    public static String format(String pattern, Object o) {
        // A new DecimalFormat is built on every call. DecimalFormat instances are not thread-safe,
        // so none is shared between calls.
        return new DecimalFormat(pattern).format(o);
    }
}
