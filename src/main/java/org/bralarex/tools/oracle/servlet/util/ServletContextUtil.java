/*
 * Holds one process-wide ServletContext. It is either registered explicitly through
 * setServletContext or fetched lazily from the Spring web application context on first use. path
 * resolves a web-relative location to a file-system path through that context.
 */
package org.bralarex.tools.oracle.servlet.util;

import javax.servlet.ServletContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;

public abstract class ServletContextUtil {
    private static final Logger log = LoggerFactory.getLogger(ServletContextUtil.class);
    /**
     * volatile makes the double-checked lazy initialisation in getServletContext safe across
     * threads.
     */
    private static volatile ServletContext servletContext;

    public static ServletContext getServletContext() {
        if (NullUtil.isNull(servletContext)) {
            synchronized (ServletContextUtil.class) {
                if (NullUtil.isNull(servletContext)) {
                    // Runs at most once per null value: the lock and the second null check stop
                    // two threads from both fetching the context.
                    servletContext = SpringContextUtil.getWebApplicationContext().getServletContext();
                }
            }
        }
        return servletContext;
    }

    public static void setServletContext(ServletContext servletContext) {
        ServletContextUtil.servletContext = servletContext;
        log.info("==========注册 'ServletContext' 成功==========");
    }

    public static String path(String location) {
        return getServletContext().getRealPath(location);
    }
}
