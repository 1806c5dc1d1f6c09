/*
 * Holds one process-wide Spring ApplicationContext in a static field and offers bean lookup, the
 * application name and thread locale helpers on top of it. The context is either registered
 * through setApplicationContext or resolved lazily from the running web application by
 * getApplicationContext. The configurable and bean-factory helpers go through
 * getApplicationContext; the web helper reads the field directly, so it depends on one of those
 * two having run first.
 */
package org.bralarex.tools.apache.spring.context.util;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.i18n.LocaleContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.i18n.SimpleLocaleContext;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.servlet.util.ServletContextUtil;

/**
 * <p>
 * 阿帕奇 Spring 上下文 工具类
 */
public abstract class SpringContextUtil {

    private static final Logger log = LoggerFactory.getLogger(SpringContextUtil.class);

    /**
     * <p>
     * 应用 上下文
     */
    private static volatile ApplicationContext applicationContext;

    /**
     * <p>
     * Getter method for property {@link #applicationContext}.
     * <p>
     * 未设置时从当前 WEB 应用上下文中延迟获取。
     *
     * @return property value of applicationContext
     */
    public static ApplicationContext getApplicationContext() {
        // Double-checked locking: the volatile field makes a context published inside the lock
        // visible to threads that skip the lock, and the second check keeps two threads from
        // resolving it twice.
        if (NullUtil.isNull(applicationContext)) {
            synchronized (SpringContextUtil.class) {
                if (NullUtil.isNull(applicationContext)) {
                    // First tries the context registered for the current thread's class loader.
                    // Failing that, the servlet context is asked, and
                    // getRequiredWebApplicationContext throws IllegalStateException when no root
                    // web context is stored there.
                    applicationContext = ContextLoader.getCurrentWebApplicationContext();
                    if (NullUtil.isNull(applicationContext)) {
                        applicationContext =
                                WebApplicationContextUtils.getRequiredWebApplicationContext(
                                        ServletContextUtil.getServletContext());
                    }
                }
            }
        }
        return applicationContext;
    }

    /**
     * <p>
     * Setter method for property {@link #applicationContext}.
     *
     * @param applicationContext applicationContext
     */
    public static void setApplicationContext(ApplicationContext applicationContext) {
        // Replaces any context already held, including one resolved lazily; no lock is taken,
        // because the volatile write alone makes the new value visible.
        SpringContextUtil.applicationContext = applicationContext;
        SpringContextUtil.log.debug("==========注册 'ApplicationContext' 成功==========");
    }

    /**
     * <p>
     * 获取 可配置 应用上下文
     *
     * @return {@link ConfigurableApplicationContext }
     */
    public static ConfigurableApplicationContext getConfigurableApplicationContext() {
        // Resolves the context lazily like getApplicationContext. The cast throws
        // ClassCastException for a context that is not configurable.
        return (ConfigurableApplicationContext) SpringContextUtil.getApplicationContext();
    }

    /**
     * <p>
     * 获取 WEB 应用上下文
     *
     * @return {@link WebApplicationContext }
     */
    public static WebApplicationContext getWebApplicationContext() {
        // Reads the field directly (ServletContextUtil's lazy lookup calls this), so it returns
        // null until the context is set or resolved; the cast fails for a context that is not a
        // web application context.
        return (WebApplicationContext) applicationContext;
    }

    /**
     * <p>
     * 获取 应用名称
     *
     * @return {@link String }
     */
    public static String getApplicationName() {
        return SpringContextUtil.getApplicationContext().getApplicationName();
    }

    /**
     * <p>
     * 获取 可列表 Bean 工厂
     *
     * @return {@link DefaultListableBeanFactory }
     */
    public static DefaultListableBeanFactory getDefaultListableBeanFactory() {
        // getBean and containsBean all go through here, so they share the lazy resolution and
        // both casts.
        return (DefaultListableBeanFactory)
                SpringContextUtil.getConfigurableApplicationContext().getBeanFactory();
    }

    /**
     * <p>
     * 获取 Bean
     *
     * @param bean Bean
     * @return {@link Object }
     */
    public static Object getBean(Class<?> bean) {
        // Throws a BeansException when no bean matches the type, or when more than one does.
        return SpringContextUtil.getDefaultListableBeanFactory().getBean(bean);
    }

    /**
     * <p>
     * 获取 Bean
     *
     * @param bean Bean
     * @return {@link Object }
     */
    public static Object getBean(String bean) {
        return SpringContextUtil.getDefaultListableBeanFactory().getBean(bean);
    }

    /**
     * <p>
     * 包含 Bean?
     *
     * @param name 名字
     * @return boolean
     */
    public static boolean containsBean(String name) {
        // Accepts aliases as well as bean names, and also checks parent factories.
        return SpringContextUtil.getDefaultListableBeanFactory().containsBean(name);
    }

    /**
     * <p>
     * 设置 简单区域上下文
     *
     * @param locale 地区
     */
    public static void setSimpleLocaleContext(Locale locale) {
        // The simple context carries only the locale, with no time zone.
        SpringContextUtil.setLocaleContext(new SimpleLocaleContext(locale));
    }

    /**
     * <p>
     * 设置 区域上下文
     *
     * @param localeContext 本地环境
     */
    public static void setLocaleContext(LocaleContext localeContext) {
        // LocaleContextHolder binds the context to the calling thread only, so other threads keep
        // their own; passing null clears it.
        LocaleContextHolder.setLocaleContext(localeContext);
    }
}
