/*
 * Converts a ddmm.mmmmm value to decimal degrees: dividing by 100 splits off whole degrees and the
 * remaining minutes are divided by 60, so 3130.5 becomes 31 + 30.5/60 ≈ 31.5083.
 */
package org.bralarex.tools.oracle.coordinate.util;

import org.bralarex.tools.oracle.type.parse.util.TypeParseUtil;

public abstract class CoordinateUtil {

    public static double ddmmMmmmmToDdDdddd(String ddmmMmmmm) {
        return ddmmMmmmmToDdDdddd(TypeParseUtil.parseDouble(ddmmMmmmm));
    }

    public static double ddmmMmmmmToDdDdddd(Double ddmmMmmmm) {
        Double number = ddmmMmmmm / 100;
        Integer degrees = number.intValue();

        return degrees.intValue() + (number - degrees.intValue()) * 100 / 60;
    }

}
