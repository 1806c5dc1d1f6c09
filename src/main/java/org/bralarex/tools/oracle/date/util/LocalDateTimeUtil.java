package org.bralarex.tools.oracle.date.util;

import java.time.LocalDateTime;

public abstract class LocalDateTimeUtil {
    public static LocalDateTime initLocalDateTime(){
        LocalDateTime localDateTime;
        localDateTime=LocalDateTime.now();
        return localDateTime;

    }
}
