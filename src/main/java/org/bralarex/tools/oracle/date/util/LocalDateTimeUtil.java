/*
 * Supplies the current LocalDateTime read from the system clock in the default time zone.
 */
package org.bralarex.tools.oracle.date.util;

import java.time.LocalDateTime;

public abstract class LocalDateTimeUtil {
    public static LocalDateTime initLocalDateTime(){
        return LocalDateTime.now();

    }
}
