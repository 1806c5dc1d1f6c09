/*
 * Checks the formatting, date-arithmetic, parsing, byte, string and boolean helpers by comparing
 * each call with a fixed expected value, edge cases included: null, empty, zero divisor,
 * odd-length hex and unknown charset. pinZone runs once before any test and sets the JVM-wide
 * default zone to Asia/Shanghai. at() builds every Date in that same zone, so the age labels
 * compare whole local days. Only labelsAges relies on that shared zone; the other tests are
 * independent calls.
 */
package org.bralarex.tools.oracle.type;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.util.Date;
import java.util.TimeZone;

import org.bralarex.tools.oracle.type.format.util.TypeFormatUtil;
import org.bralarex.tools.oracle.type.math.MathUtil;
import org.bralarex.tools.oracle.type.parse.util.TypeParseUtil;
import org.bralarex.tools.oracle.type.util.BooleanUtil;
import org.bralarex.tools.oracle.type.util.ByteUtil;
import org.bralarex.tools.oracle.type.util.DoubleUtil;
import org.bralarex.tools.oracle.type.util.StringUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TypeUtilTest {

    @BeforeAll
    static void pinZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    private static Date at(String localDateTime) {
        // Reads an ISO local date-time such as 2020-05-19T00:00 and takes that moment in Shanghai
        // as the instant, so a span between two at() values is a whole number of local days or
        // hours.
        return Date.from(LocalDateTime.parse(localDateTime).atZone(ZoneId.of("Asia/Shanghai")).toInstant());
    }

    @Test
    void separatesThousands() {
        assertEquals("1,234,567.89", TypeFormatUtil.thousandSeparationDecimal2(1234567.891));
        assertEquals("-1,234", TypeFormatUtil.thousandSeparationDecimal0(-1234));
        // under a thousand the pattern's decimals hold too
        assertEquals("999.50", TypeFormatUtil.thousandSeparationDecimal2(999.5));
        assertEquals("0.50", TypeFormatUtil.thousandSeparationDecimal2(0.5));
        // Passing the number as a String is expected to throw IllegalArgumentException rather than
        // be parsed.
        assertThrows(IllegalArgumentException.class, () -> TypeFormatUtil.thousandSeparationDecimal0("12345"));
    }

    @Test
    void labelsAges() {
        // A span one day short of ten years still reads 9岁, and 2015-05-20 to 2020-05-19 reads
        // 4岁11个月, so an incomplete year or month is dropped, not rounded up.
        assertEquals("9岁", MathUtil.complexHowOldStr(at("2010-05-20T00:00"), at("2020-05-19T00:00")));
        assertEquals("4岁11个月", MathUtil.complexHowOldStr(at("2015-05-20T00:00"), at("2020-05-19T00:00")));
        assertEquals("3岁3个月", MathUtil.complexHowOldStr(at("2020-03-10T00:00"), at("2023-07-08T00:00")));
        assertEquals("2岁8个月", MathUtil.complexHowOldStr(at("2020-11-01T00:00"), at("2023-07-05T00:00")));
        // This overload takes the end as epoch milliseconds; 2023-01-28 to 2024-01-05 is 11 months
        // and 8 days, so under a year the label gives months and days.
        assertEquals("11个月8天", MathUtil.complexHowOldStr(at("2023-01-28T00:00"), at("2024-01-05T00:00").getTime()));
        assertEquals("9个月4天", MathUtil.complexHowOldStr(at("2020-08-05T00:00"), at("2021-05-09T00:00")));
        assertEquals("16天", MathUtil.complexHowOldStr(at("2023-12-20T00:00"), at("2024-01-05T00:00")));
        // An exact month span gives 整 instead of a zero day count, and a day and a half on the
        // next line is given as 36 hours.
        assertEquals("2个月整", MathUtil.complexHowOldStr(at("2024-01-05T00:00"), at("2024-03-05T00:00")));
        assertEquals("36小时", MathUtil.complexHowOldStr(at("2024-03-01T00:00"), at("2024-03-02T12:00")));

        // The expected age is the current year minus 2000 even though 12-31 has usually not yet
        // come this year, so only calendar years are counted.
        int age = Year.now().getValue() - 2000;
        assertEquals(age, MathUtil.simpleHowOldInt("2000-12-31"));
        assertEquals(age + "岁", MathUtil.simpleHowOldStr(at("2000-12-31T00:00")));
    }

    @Test
    void dividesAndRounds() {
        assertEquals(3.33, MathUtil.divisionRoundKeep2Decimal(10, 3));
        assertEquals(3.3, MathUtil.divisionFloorKeep1Decimal(10, 3));
        // A zero divisor is expected to yield 0 rather than throw or give Infinity.
        assertEquals(0, MathUtil.divisionRoundKeep0Decimal(1, 0));

        assertEquals(3.14, DoubleUtil.roundKeep2Decimal(3.14159));
        // -2.5 rounds to -2.0, so halves go toward positive infinity, while the floor of -1.23 to
        // one decimal goes down to -1.3.
        assertEquals(-2.0, DoubleUtil.roundKeep0Decimal(-2.5));
        assertEquals(-1.3, DoubleUtil.floorKeep1Decimal(-1.23));
        // A negative decimal count is expected to round to a whole number: 12.5 becomes 13.0.
        assertEquals(13.0, DoubleUtil.roundKeepNDecimal(-1, 12.5));
        // the decimal value is scaled, not its binary neighbour
        assertEquals(0.29, DoubleUtil.floorKeep2Decimal(0.29));
        assertEquals(2.01, DoubleUtil.floorKeep2Decimal(2.01));
        assertEquals(0.29, MathUtil.divisionFloorKeep2Decimal(29, 100));
        // 1.005 is held in binary as slightly less than 1.005, yet the expected result is 1.01.
        assertEquals(1.01, DoubleUtil.roundKeep2Decimal(1.005));
    }

    @Test
    void parsesNullAsZero() {
        // A null or empty string reads as 0 of the target type, and a null Double gives the text
        // "0".
        assertEquals(0, TypeParseUtil.parseInt(null));
        assertEquals(0L, TypeParseUtil.parseLong(""));
        assertEquals(1.5, TypeParseUtil.parseDouble("1.5"));
        assertEquals(2.5F, TypeParseUtil.parseFloat("2.5"));
        assertEquals("0", TypeParseUtil.parseStr((Double) null));
        assertEquals("12", TypeParseUtil.parseStr(12L));
        assertThrows(NumberFormatException.class, () -> TypeParseUtil.parseInt("x"));
    }

    @Test
    void convertsBytes() {
        assertArrayEquals(new byte[]{(byte) 0xe4, (byte) 0xb8, (byte) 0xad}, ByteUtil.strToBytes("中"));
        // Four bytes, most significant first: 300 is 0x0000012C, giving 0, 0, 1, 44, and -1 gives
        // four 0xFF bytes.
        assertArrayEquals(new byte[]{0, 0, 1, 44}, ByteUtil.fixUnsignedIntToBytes(300));
        assertArrayEquals(new byte[]{-1, -1, -1, -1}, ByteUtil.unsignedIntToBytes(-1));
        // An odd-length hex string is read as if a leading 0 were added, so abc becomes 0a bc.
        assertArrayEquals(new byte[]{0x0a, (byte) 0xbc}, ByteUtil.hexToBytes("abc"));
        assertThrows(RuntimeException.class, () -> ByteUtil.strToBytes("a", "NO-SUCH-CHARSET"));
        // Asking for 4 bytes from a 5-byte array is expected to throw rather than truncate.
        assertThrows(IndexOutOfBoundsException.class, () -> ByteUtil.fixBytes(new byte[5], 4));
    }

    @Test
    void helpsWithStrings() {
        assertEquals("userName", StringUtil.hump("USER_NAME"));
        assertEquals("user_name", StringUtil.underline("userName"));
        assertEquals("userTypeUtilTest", StringUtil.nameVariable(UserTypeUtilTest.class));
        // The ForOne call removes both literal dots, while ForAll treats . as a regex that matches
        // every character and leaves nothing.
        assertEquals("abc", StringUtil.replaceRegexToEmptyForOne("a.b.c", "."));
        assertEquals("", StringUtil.replaceRegexToEmptyForAll("a.b", "."));
        assertEquals("中", StringUtil.newStr(ByteUtil.strToBytes("中")));
        // byteToHex gives two lowercase digits of the unsigned byte, whereas intToHex keeps the
        // sign and gives -1.
        assertEquals("0a", StringUtil.byteToHex((byte) 10));
        assertEquals("ff", StringUtil.byteToHex((byte) -1));
        assertEquals("-1", StringUtil.intToHex(-1));
        assertTrue(StringUtil.endsWith("file.txt", "md", "txt"));
        assertTrue(StringUtil.endsWith("a12", 12));
        assertFalse(StringUtil.endsWith("a12", new String[0]));
        assertTrue(StringUtil.notEquals("a", null));
        assertTrue(StringUtil.notContains("abc", "d"));
        // preposeZero pads to the width but never cuts a longer number, as the 1234 case shows.
        assertEquals("007", StringUtil.preposeZero(7, 3));
        assertEquals("1234", StringUtil.preposeZero(1234, 3));
        assertEquals("1200", StringUtil.appendZero("12", 2));
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringUtil.nameVariable(""));
        assertThrows(RuntimeException.class, () -> StringUtil.newStr(new byte[1], "NO-SUCH-CHARSET"));

        assertTrue(BooleanUtil.isFalse(false));
        assertFalse(BooleanUtil.isFalse(true));
    }

    private static class UserTypeUtilTest {
    }
}
