/*
 * Tests SpringContextUtil on a GenericWebApplicationContext over a MockServletContext, and
 * SpringBeanUtil's property copies.
 */
package org.bralarex.tools.apache.spring;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Locale;

import org.bralarex.tools.apache.spring.bean.util.SpringBeanUtil;
import org.bralarex.tools.apache.spring.context.util.SpringContextUtil;
import org.bralarex.tools.oracle.servlet.util.ServletContextUtil;
import org.junit.jupiter.api.Test;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

class SpringUtilTest {

    /**
     * Has only getters, so the copy can read from it but never write back into it.
     */
    public static class Source {
        private String name;
        private int age;
        Source(String name, int age) { this.name = name; this.age = age; }
        public String getName() { return name; }
        public int getAge() { return age; }
    }

    /**
     * Has setters for the same property names that Source reads out, plus the implicit no-argument
     * constructor that copy needs to create instances.
     */
    public static class Target {
        private String name;
        private int age;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getAge() { return age; }
        public void setAge(int age) { this.age = age; }
    }

    @Test
    void contextLookupsThroughServletContext() {
        MockServletContext servletContext = new MockServletContext();
        servletContext.setContextPath("/app");
        GenericWebApplicationContext context = new GenericWebApplicationContext(servletContext);
        context.registerBean("target", Target.class);
        // The context must be refreshed before beans can be fetched from it.
        context.refresh();
        // Registers the context under the attribute that Spring web code reads to find a servlet
        // context's root application context.
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        try {
            // nothing registered with SpringContextUtil: it is found through the ServletContext
            SpringContextUtil.setApplicationContext(null);
            ServletContextUtil.setServletContext(servletContext);
            assertSame(context.getBean(Target.class), SpringContextUtil.getBean(Target.class));
            assertSame(context, SpringContextUtil.getApplicationContext());
            assertSame(context.getBean("target"), SpringContextUtil.getBean("target"));
            assertTrue(SpringContextUtil.containsBean("target"));
            assertFalse(SpringContextUtil.containsBean("missing"));
            // A GenericWebApplicationContext built on a servlet context gives that context's path
            // as its application name.
            assertEquals("/app", SpringContextUtil.getApplicationName());
            // and the other way: the ServletContext is found through the registered Spring context
            ServletContextUtil.setServletContext(null);
            assertSame(servletContext, ServletContextUtil.getServletContext());

            SpringContextUtil.setSimpleLocaleContext(Locale.GERMAN);
            assertEquals(Locale.GERMAN, LocaleContextHolder.getLocale());
            // Passing null clears the thread's locale context rather than storing a null one.
            SpringContextUtil.setLocaleContext(null);
            assertNull(LocaleContextHolder.getLocaleContext());
        } finally {
            // Resetting both utilities and closing the context keeps this test's state out of
            // other tests that use the same static calls.
            SpringContextUtil.setApplicationContext(null);
            ServletContextUtil.setServletContext(null);
            context.close();
        }
    }

    @Test
    void copyAndCopyList() {
        // Properties are matched by name: name and age move from Source's getters into a new
        // Target.
        Target target = SpringBeanUtil.copy(new Source("ann", 30), Target.class);
        assertEquals("ann", target.getName());
        assertEquals(30, target.getAge());
        // copyList keeps the input order and makes one Target per source.
        List<Target> list = SpringBeanUtil.copyList(List.of(new Source("a", 1), new Source("b", 2)), Target.class);
        assertEquals(List.of("a", "b"), list.stream().map(Target::getName).toList());
        assertEquals(2, list.get(1).getAge());
    }
}
