/*
 * Checks FastJsonUtil conversions between beans, JSON text, JSONObject, JSONArray, maps and lists,
 * both with the shared default parameters and with a FastJsonCoreParam passed per call. The second
 * test sets a date format on a param of its own, then confirms the default path still writes dates
 * as epoch milliseconds. The last two tests cover helpers from other packages: the JSON form of
 * ExceptionPrintUtil's model, and whether LogUtil.error writes a stack trace to System.err.
 */
package org.bralarex.tools.alibaba.fastjson.util;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.config.FastJsonConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.bralarex.tools.alibaba.fastjson.model.FastJsonCoreParam;
import org.bralarex.tools.alibaba.fastjson.model.util.FastJsonConfigUtil;
import org.bralarex.tools.apache.log.util.LogUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.junit.jupiter.api.Test;

class FastJsonUtilTest {

    /**
     * Bean with a public no-argument constructor and setters, which binding needs. born stays null
     * unless set, so it drops out of default output.
     */
    public static class User {
        private String name;
        private int age;
        private Date born;

        public User() {
        }

        User(String name, int age) {
            this.name = name;
            this.age = age;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getAge() { return age; }
        public void setAge(int age) { this.age = age; }
        public Date getBorn() { return born; }
        public void setBorn(Date born) { this.born = born; }
    }

    @Test
    void convertsWithTheSharedParameters() {
        User ann = new User("ann", 7);
        // The expected text shows keys sorted alphabetically and the null born field omitted.
        assertEquals("{\"age\":7,\"name\":\"ann\"}", FastJsonUtil.toJson(ann));

        JSONObject jo = FastJsonUtil.toJSONObject(ann);
        assertEquals(7, jo.getIntValue("age"));
        Map<String, ?> map = FastJsonUtil.toMap(ann);
        assertEquals("ann", map.get("name"));
        User back = FastJsonUtil.toClass(map, User.class);
        assertEquals("ann", back.getName());
        // The Object cast picks the overload that takes an object rather than JSON text.
        assertEquals(7, FastJsonUtil.<User>toClass((Object) jo, User.class).getAge());

        // keys the bean lacks are ignored when binding
        User bo = FastJsonUtil.toClass("{\"name\":\"bo\",\"extra\":[1]}", User.class);
        assertEquals("bo", bo.getName());

        JSONArray array = FastJsonUtil.toJSONArray(List.of(Map.of("name", "a"), Map.of("name", "b")));
        assertEquals("b", array.getJSONObject(1).getString("name"));
        List<User> users = FastJsonUtil.toList(List.of(ann, new User("cy", 3)), User.class);
        assertEquals(2, users.size());
        assertEquals("cy", users.get(1).getName());
        assertEquals(3, FastJsonUtil.<User>toList("[{\"age\":3}]", User.class).get(0).getAge());
    }

    @Test
    void convertsWithAGivenParameter() {
        FastJsonCoreParam param = new FastJsonCoreParam(FastJsonConfigUtil.getFastJsonConfig());
        // Only this param gets the yyyy date format; the shared defaults are not touched.
        param.getFastJsonSerializeParam().setDateFormat("yyyy");
        User ann = new User("ann", 7);
        // A fixed epoch-millisecond instant, which the yyyy pattern turns into a four-digit year
        // string in every output below.
        ann.setBorn(new Date(1_000_000_000_000L));

        assertEquals("{\"age\":7,\"born\":\"2001\",\"name\":\"ann\"}", FastJsonUtil.toJson(ann, param));
        assertEquals("2001", FastJsonUtil.toJSONObject(ann, param).getString("born"));
        assertEquals("2001", FastJsonUtil.toMap(ann, param).get("born"));
        // Binding a bean to a bean goes through the given param as well.
        assertEquals(7, FastJsonUtil.<User>toClass((Object) ann, User.class, param).getAge());
        assertEquals("ann", FastJsonUtil.toJSONArray(List.of(Map.of("name", "ann")), param).getJSONObject(0).get("name"));
        List<User> users = FastJsonUtil.toList(List.of(ann), User.class, param);
        assertEquals("ann", users.get(0).getName());
        // the shared parameters are left alone
        assertTrue(FastJsonUtil.toJson(ann).contains("\"born\":1000000000000"));

        // a plain config keeps fastjson's default feature bits
        FastJsonCoreParam plain = new FastJsonCoreParam(new FastJsonConfig());
        // Without the yyyy format, born is written as its raw epoch milliseconds.
        assertEquals("{\"age\":7,\"born\":1000000000000,\"name\":\"ann\"}", FastJsonUtil.toJson(ann, plain));
        // Unknown keys are still skipped under the plain config.
        assertEquals("bo", FastJsonUtil.<User>toClass("{\"name\":\"bo\",\"extra\":[1]}", User.class, plain).getName());
    }

    @Test
    void exceptionTextIsTheJsonOfTheModel() {
        // The model is built from an author and a remark. Its date is filled in by the util, so
        // only its presence is checked.
        JSONObject remark = FastJsonUtil.toJSONObject(ExceptionPrintUtil.initExceptionPrintModel("me", "disk full"));
        assertEquals("me", remark.getString("author"));
        assertEquals("disk full", remark.getString("remark"));
        assertNotNull(remark.getString("date"));

        // When an exception is passed instead of an author, the author falls back to Sample.Author
        // and the exception appears under e with its message.
        JSONObject withCause = FastJsonUtil.toJSONObject(
                ExceptionPrintUtil.initExceptionPrintModel(new IllegalStateException("bad"), "ctx"));
        assertEquals("ctx", withCause.getString("remark"));
        assertEquals("Sample.Author", withCause.getString("author"));
        assertEquals("bad", withCause.getJSONObject("e").getString("message"));
    }

    @Test
    void logErrorPrintsTheStackUnlessTold() {
        // Keeps the real stream so the finally block can restore it even if an assertion fails.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on so each write reaches the buffer before it is read.
        System.setErr(new PrintStream(out, true));
        try {
            // Passing false suppresses the stack trace, so nothing is written.
            LogUtil.error(new IllegalStateException("quiet"), false);
            assertEquals("", out.toString());
            // The message-plus-exception overload prints the trace, whose first line carries the
            // class name and message.
            LogUtil.error("msg", new IllegalStateException("loud"));
            assertTrue(out.toString().contains("IllegalStateException: loud"));
        } finally {
            System.setErr(err);
        }
    }
}
