/*
 * Millisecond lengths of time units, built by multiplying up from one millisecond, with a month
 * fixed at 30 days and a year at 360. typeAndName maps the type codes 0 to 6 used by
 * DateIntervalUtil.interval to unit labels; weeks and half-months have no code.
 */
package org.bralarex.tools.oracle.date.constant;

import java.util.HashMap;
import java.util.Map;

public final class TimeUnit {

    public static final long MILLISECOND = 1;
    public static final long SECOND = MILLISECOND * 1000;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;
    public static final long DAY = HOUR * 24;
    public static final long WEEK = DAY * 7;
    public static final long HALF_MONTH = DAY * 15;
    public static final long MONTH = DAY * 30;
    public static final long YEAR = DAY * 360;

    public static final Map<Long , String> typeAndName = new HashMap<Long , String>(){
        {
            put( 0L , "毫秒" );
            put( 1L , "秒" );
            put( 2L , "分钟" );
            put( 3L , "个小时" );
            put( 4L , "天" );
            put( 5L , "个月" );
            put( 6L , "年" );
        }
    };
}
