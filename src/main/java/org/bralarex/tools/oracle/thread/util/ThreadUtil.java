/*
 * Sleep helpers that log failures instead of throwing them, plus factories for the standard JDK
 * executor services. randomSleep draws a duration from RandomUtil.randomLongArea between the two
 * bounds and hands it to sleep.
 */
package org.bralarex.tools.oracle.thread.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.random.RandomUtil;

public abstract class ThreadUtil {
    private static final Logger log = LoggerFactory.getLogger(ThreadUtil.class);

    private static final String EMSG = "系统休眠异常";

    public static void randomSleep(long fromTime, long toTime) {
        randomSleep(fromTime, toTime, EMSG);
    }

    public static void randomSleep(long fromTime, long toTime, String emsg) {
        sleep(RandomUtil.randomLongArea(fromTime, toTime), emsg);
    }

    public static void sleep(long millis) {
        sleep(millis, EMSG);
    }

    /**
     * Any exception is logged at error level with emsg and then swallowed, so the caller continues
     * as if the sleep had completed. This includes an interruption, which sets the thread's interrupt
     * flag again, and also the IllegalArgumentException that Thread.sleep throws for a negative millis.
     */
    public static void sleep(long millis, String emsg) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            log.error(ExceptionPrintUtil.initExceptionPrintModel(e, emsg));
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ExecutorService newCachedThreadPool() {
        return Executors.newCachedThreadPool();
    }

    public static ExecutorService newFixedThreadPool(int nThreads) {
        return Executors.newFixedThreadPool(nThreads);
    }
}
