/*
 * Checks the emptiness tests of EmptyUtil and ContentUtil and the failing checks of JudgeUtil and
 * AssertUtil. A failing check throws a RuntimeException whose message is a JSON object. remarkOf
 * parses that message with FastJsonUtil and returns its "remark" field. JudgeUtil puts the
 * caller's message there unchanged, while AssertUtil builds it from a template around the name it
 * is given.
 */
package org.bralarex.tools.oracle.check;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.check.util.AssertUtil;
import org.bralarex.tools.oracle.check.util.JudgeUtil;
import org.bralarex.tools.oracle.empty.util.ContentUtil;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class CheckAndEmptyUtilTest {

    /**
     * The test fails here if no RuntimeException is thrown, while subclasses are accepted, and a
     * message that is not JSON makes the parse step fail instead.
     */
    private static String remarkOf(Executable failing) {
        RuntimeException e = assertThrows(RuntimeException.class, failing);
        return FastJsonUtil.toJSONObject(e.getMessage()).getString("remark");
    }

    @Test
    void checksEmptiness(@TempDir Path dir) {
        assertTrue(EmptyUtil.isNull((String) null));
        assertTrue(EmptyUtil.isNull(""));
        // Only length counts, so a single space is not empty.
        assertTrue(EmptyUtil.isNotNull(" "));
        assertTrue(EmptyUtil.isNull(new StringBuilder()));
        assertTrue(EmptyUtil.isNull(new int[0]));
        // The array is not empty by length even though its one byte is zero.
        assertTrue(EmptyUtil.isNotNull(new byte[1]));
        assertTrue(EmptyUtil.isNull((Object[]) null));
        // A null element still gives length 1, so the array counts as not empty.
        assertTrue(EmptyUtil.isNotNull(new Object[]{null}));
        assertTrue(EmptyUtil.isNull(new ArrayList<>()));
        assertTrue(EmptyUtil.isNotNull(Set.of(1)));
        assertTrue(EmptyUtil.isNull(Map.of()));
        assertTrue(EmptyUtil.isNull(new Properties()));
        assertTrue(EmptyUtil.isNull(new JSONObject()));
        assertTrue(EmptyUtil.isNotNull(JSONArray.parseArray("[1]")));
        assertTrue(EmptyUtil.isNotNull(dir.toFile()));
        // An existing directory counts as not null and a path that does not exist counts as null.
        assertTrue(EmptyUtil.isNull(dir.resolve("missing").toFile()));
    }

    @Test
    void checksContent(@TempDir Path dir) throws Exception {
        // ContentUtil.isNull is true when any argument is empty, as with ("a", ""), and isNotNull
        // requires all of them to be non-empty; an empty varargs array counts as null.
        assertTrue(ContentUtil.isNotNull("a", "b"));
        assertTrue(ContentUtil.isNull("a", ""));
        assertTrue(ContentUtil.isNull(new String[0]));
        assertTrue(ContentUtil.isNotNull(1, "x"));
        assertTrue(ContentUtil.isNull(1, null));

        File folder = dir.toFile();
        // A folder counts as having content only once it holds an entry, and a plain file counts
        // as null just like a missing path.
        assertTrue(ContentUtil.isNull(folder));
        Files.writeString(dir.resolve("a.txt"), "a");
        assertTrue(ContentUtil.isNotNull(folder));
        assertTrue(ContentUtil.isNull(dir.resolve("a.txt").toFile()));
        assertTrue(ContentUtil.isNull(dir.resolve("missing").toFile()));
    }

    @Test
    void judgesWithTheGivenMessage() {
        // A passing check returns quietly, so "never" should never appear as a remark.
        JudgeUtil.isTrue(true, "never");
        JudgeUtil.notNull(List.of(1), "never");
        assertEquals("must be true", remarkOf(() -> JudgeUtil.isTrue(false, "must be true")));
        assertEquals("must be false", remarkOf(() -> JudgeUtil.isFalse(true, "must be false")));
        assertEquals("empty text", remarkOf(() -> JudgeUtil.notNull("", "empty text")));
        assertEquals("empty map", remarkOf(() -> JudgeUtil.notNull(Map.of(), "empty map")));
        // an empty string seen as an Object is not null
        JudgeUtil.notNull((Object) "", "never");
        // The Object overload tests only for null, which is why the empty string above passed.
        assertEquals("null", remarkOf(() -> JudgeUtil.notNull((Object) null, "null")));
    }

    @Test
    void assertsWithTheNamedMessage() {
        AssertUtil.notNull((Object) 1, "n");
        AssertUtil.isFalse(false, "flag");
        // An empty string, an empty list and an empty byte array all fall under "can't be null",
        // with the name quoted inside the message.
        assertEquals("the model 'name' can't be null", remarkOf(() -> AssertUtil.notNull("", "name")));
        assertEquals("the model 'list' can't be null", remarkOf(() -> AssertUtil.notNull(new ArrayList<>(), "list")));
        assertEquals("the model 'bytes' can't be null", remarkOf(() -> AssertUtil.notNull(new byte[0], "bytes")));
        // isTrue(false) reports "can't be false" and isFalse(true) reports "can't be true".
        assertEquals("the model 'flag' can't be false", remarkOf(() -> AssertUtil.isTrue(false, "flag")));
        assertEquals("the model 'flag' can't be true", remarkOf(() -> AssertUtil.isFalse(true, "flag")));
    }
}
