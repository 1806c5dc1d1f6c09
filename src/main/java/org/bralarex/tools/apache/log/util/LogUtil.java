/*
 * Logs a throwable at error level through SLF4J and, unless told not to, first prints its stack
 * trace to standard error. The shorter overloads forward to the three-argument one, which puts the
 * STACK label in place of a message that EmptyUtil.isNull flags. It also puts PRINT (true) in
 * place of a print flag that NullUtil.isNull flags, so printing happens unless false is passed.
 */
package org.bralarex.tools.apache.log.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class LogUtil {
    private static final Logger log = LoggerFactory.getLogger(LogUtil.class);
    private static final String STACK = "堆栈：";
    private static final Boolean PRINT = true;

    public static void error(Throwable e) {
        error(null, e);
    }

    public static void error(String msg, Throwable e) {
        error(msg, e, null);
    }

    public static void error(Throwable e, Boolean print) {
        error(null, e, print);
    }

    public static void error(String msg, Throwable e, Boolean print) {
        if (EmptyUtil.isNull(msg)) {
            msg = STACK;
        }
        if (NullUtil.isNull(print)) {
            print = PRINT;
        }
        if (print) {
            e.printStackTrace();
        }
        log.error(msg, e);
    }
}
