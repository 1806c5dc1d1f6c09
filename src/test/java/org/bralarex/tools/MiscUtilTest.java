/*
 * Pins down by example the behaviour of small utilities: version comparison, UUID forms, random
 * picks, wildcard matching, locales, sleeping and pools, an expiring cache, degree-minute
 * conversion and pinyin. Each test calls static methods directly; cachesUntilExpiry works on
 * LocalCacheUtil's static map, whose entries outlive the test within the JVM.
 */
package org.bralarex.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import org.bralarex.tools.apache.pinyin.util.PinyinUtil;
import org.bralarex.tools.oracle.cache.util.LocalCacheUtil;
import org.bralarex.tools.oracle.collection.util.ListUtil;
import org.bralarex.tools.oracle.coordinate.util.CoordinateUtil;
import org.bralarex.tools.oracle.locale.util.LocaleUtil;
import org.bralarex.tools.oracle.random.RandomUtil;
import org.bralarex.tools.oracle.regex.RegexUtil;
import org.bralarex.tools.oracle.thread.util.ThreadUtil;
import org.bralarex.tools.oracle.uuid.util.UUIDUtil;
import org.bralarex.tools.oracle.version.compare.enums.VersionCompareEnum;
import org.bralarex.tools.oracle.version.compare.util.VersionCompareUtil;
import org.junit.jupiter.api.Test;

class MiscUtilTest {

    @Test
    void comparesVersions() {
        // With two arguments the expectations are true when the first version is lower and false
        // when both are equal; 10 below 11 in the second segment decides the first case.
        assertTrue(VersionCompareUtil.versionCompare("0.10.5", "0.11.0"));
        assertFalse(VersionCompareUtil.versionCompare("1.0", "1.0"));
        assertTrue(VersionCompareUtil.versionCompare("2.1", "1.10", VersionCompareEnum.GREATER_THAN.getValue()));
        assertTrue(VersionCompareUtil.versionCompare("1.10", "2.1", VersionCompareEnum.LESS_THAN.getValue()));
        // A missing segment counts as zero: "1.2" equals "1.2.0", and "1.2.3" is at least "1.2"
        // because 3 beats the padded 0.
        assertTrue(VersionCompareUtil.versionCompare("1.2", "1.2.0", VersionCompareEnum.EQUALS.getValue()));
        assertTrue(VersionCompareUtil.versionCompare("1.2.3", "1.2", VersionCompareEnum.GREATER_THAN_AND_EQUALS.getValue()));
        // Segments compare as numbers, not text: 9 < 10, although "9" sorts after "10" as a
        // string.
        assertTrue(VersionCompareUtil.versionCompare("1.9", "1.10", VersionCompareEnum.LESS_THAN_AND_EQUALS.getValue()));
        assertFalse(VersionCompareUtil.versionCompare("1.10", "1.9", VersionCompareEnum.LESS_THAN_AND_EQUALS.getValue()));
        assertThrows(RuntimeException.class, () -> VersionCompareUtil.versionCompare("1", "2", "!="));
    }

    @Test
    void makesUuids() {
        assertTrue(UUIDUtil.uuid().matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertTrue(UUIDUtil.uuidNoLine().matches("[0-9a-f]{32}"));
        assertTrue(UUIDUtil.uuidNoLineAndToLower().matches("[0-9a-f]{32}"));
        assertTrue(UUIDUtil.uuidNoLineAndToUpper().matches("[0-9A-F]{32}"));
        // These two check only the character set and the length 36, not where the dashes fall.
        assertTrue(UUIDUtil.uuidToUpper().matches("[0-9A-F-]{36}"));
        assertTrue(UUIDUtil.uuidToLower().matches("[0-9a-f-]{36}"));
        assertNotEquals(UUIDUtil.uuid(), UUIDUtil.uuid());
    }

    @Test
    void picksAtRandom() {
        // The fixed seed makes the 200 draws repeatable, and seeing all of 3, 4 and 5 shows both
        // bounds are inclusive.
        Random random = new Random(1);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            seen.add(RandomUtil.randomIntArea(random, 3, 5));
        }
        assertEquals(Set.of(3, 4, 5), seen);
        long l = RandomUtil.randomLongArea(10, 12);
        assertTrue(l >= 10 && l <= 12);
        assertEquals(7L, RandomUtil.randomLongArea(7, 7));
        assertEquals("a", RandomUtil.randomInArray(new String[]{"a"}));

        List<String> list = ListUtil.asList("a", "b");
        String kept = RandomUtil.randomInList(random, list);
        assertTrue(list.contains(kept));
        // With true the chosen element is removed, so the list from ListUtil.asList must be
        // modifiable and afterwards hold only the other element.
        String taken = RandomUtil.randomInList(list, true);
        assertEquals(List.of(taken.equals("a") ? "b" : "a"), list);
        assertThrows(IllegalArgumentException.class, () -> RandomUtil.randomInArray(new String[0]));
        assertThrows(IllegalArgumentException.class, () -> RandomUtil.randomIntArea(5, 3));
    }

    @Test
    void matchesStars() {
        assertTrue(RegexUtil.asteriskMatch("*.txt", "a.txt"));
        assertTrue(RegexUtil.asteriskMatch("img*", "img1.png"));
        assertTrue(RegexUtil.asteriskMatch("ab*yz", "abXXyz"));
        assertFalse(RegexUtil.asteriskMatch("ab*yz", "abXXy"));
        assertTrue(RegexUtil.asteriskMatch("*", "anything"));
        assertTrue(RegexUtil.asteriskMatch("*b*", "abc"));
        assertFalse(RegexUtil.asteriskMatch("*b*", "ac"));
        assertTrue(RegexUtil.asteriskMatch("a*c*e", "abcde"));
        assertFalse(RegexUtil.asteriskMatch("a*c*e", "ace1"));
        // Prefix and suffix may not overlap: "aba" is too short to hold both "ab" and "ba".
        assertFalse(RegexUtil.asteriskMatch("ab*ba", "aba"));
        // A dot is literal, not a regex wildcard.
        assertTrue(RegexUtil.asteriskMatch("a.b", "a.b"));
        assertFalse(RegexUtil.asteriskMatch("a.b", "axb"));
        // The array form succeeds when any pattern matches, and an empty array gives false.
        assertTrue(RegexUtil.asteriskMatch(new String[]{"x", "*.md"}, "r.md"));
        assertFalse(RegexUtil.asteriskMatch(new String[0], "r.md"));
    }

    @Test
    void buildsLocales() {
        // A null tag falls back to simplified Chinese, and an underscore separates language from
        // country.
        assertEquals(Locale.SIMPLIFIED_CHINESE, LocaleUtil.i18nInit(null));
        assertEquals(Locale.US, LocaleUtil.i18nInit("en_US"));
        assertEquals(Locale.ENGLISH, LocaleUtil.i18nInit("en"));
        assertEquals(new Locale("fr"), LocaleUtil.init("fr"));
        assertEquals("POSIX", LocaleUtil.init("en", "US", "POSIX").getVariant());
    }

    @Test
    void sleepsAndRunsPools() throws Exception {
        long start = System.nanoTime();
        ThreadUtil.sleep(20);
        ThreadUtil.randomSleep(5, 10);
        // 25,000,000 ns is the 20 ms sleep plus the 5 ms minimum of randomSleep, so the random
        // pause must reach at least its lower bound.
        assertTrue(System.nanoTime() - start >= 25_000_000L);
        // The test requires a negative duration to return without an exception escaping.
        ThreadUtil.sleep(-1);

        for (ExecutorService pool : List.of(ThreadUtil.newFixedThreadPool(2), ThreadUtil.newCachedThreadPool())) {
            try {
                assertEquals(42, pool.submit(() -> 42).get());
            } finally {
                pool.shutdown();
            }
        }
    }

    @Test
    void cachesUntilExpiry() {
        String live = LocalCacheUtil.put("value", 60_000);
        assertEquals(32, live.length());
        assertEquals("value", LocalCacheUtil.get(live));
        // A negative lifetime stores an already expired entry: it stays in the map until read,
        // then get returns null and removes it.
        String expired = LocalCacheUtil.put("old", -1);
        assertTrue(LocalCacheUtil.getLocalCache().containsKey(expired));
        assertNull(LocalCacheUtil.get(expired));
        assertFalse(LocalCacheUtil.getLocalCache().containsKey(expired));
        assertNull(LocalCacheUtil.get("missing"));
    }

    @Test
    void convertsDegreeMinutes() {
        // 3130.5 is 31 degrees 30.5 minutes; 30.5 / 60 = 0.508333, giving 31.508333.
        assertEquals(31.508333, CoordinateUtil.ddmmMmmmmToDdDdddd("3130.5"), 1e-6);
        // The sign carries over: 12 degrees 45 minutes is 12.75, negated to -12.75; numeric input
        // is accepted as well as text.
        assertEquals(-12.75, CoordinateUtil.ddmmMmmmmToDdDdddd(-1245.0), 1e-9);
    }

    @Test
    void writesPinyin() {
        // Each syllable carries its tone digit, and the Latin letter passes through as it stands.
        assertEquals(List.of("zhong1", "guo2", "a", "lv4"), PinyinUtil.toHanyuPinyinList("中国a绿"));
        assertEquals("z", PinyinUtil.toHanyuPinyinStringAndSubstringFirst("中国"));
        assertEquals("Z", PinyinUtil.toHanyuPinyinStringAndSubstringFirstToUpperCase("中国"));
        assertEquals("a", PinyinUtil.toHanyuPinyinStringAndSubstringFirstToLowerCase("A中"));

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        assertEquals(List.of("ZHONG"), PinyinUtil.toHanyuPinyinList("中", format));
        // Empty input has no first letter and throws IndexOutOfBoundsException instead of
        // returning an empty string.
        assertThrows(IndexOutOfBoundsException.class, () -> PinyinUtil.toHanyuPinyinStringAndSubstringFirst(""));
    }
}
