/*
 * Checks the MD5, SM3 and SM4 helpers against fixed expected outputs. For "abc", text, bytes, a
 * stream and a Spring MockMultipartFile must all give one digest, and file input is checked with
 * content longer than one read chunk. SM4 is checked once with only key, data and NoPadding set,
 * and once as a CBC encrypt and decrypt round trip through Base64 that must fail under a wrong
 * key.
 */
package org.bralarex.tools.oracle.codec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Random;

import org.bralarex.tools.oracle.codec.model.md5.MD5Param;
import org.bralarex.tools.oracle.codec.model.sm.SM4Param;
import org.bralarex.tools.oracle.codec.util.MD5Util;
import org.bralarex.tools.oracle.codec.util.SM3Util;
import org.bralarex.tools.oracle.codec.util.SM4Util;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;

class CodecTest {

    /**
     * These are the lowercase hex digests of "abc", and every input form must produce them.
     */
    private static final String MD5_ABC = "900150983cd24fb0d6963f7d28e17f72";
    private static final String SM3_ABC = "66c7f0f462eeedd9d1f2d46bdc10e4e24167c4875cf2f7a2297da02b8f4ba8e0";

    /**
     * JUnit fills this non-static field with a fresh temporary directory for each test method.
     */
    @TempDir
    File dir;

    @Test
    void md5OfTextBytesFileAndStream() throws Exception {
        assertEquals(MD5_ABC, MD5Util.encrypt(new MD5Param("abc")));
        assertEquals(MD5_ABC, MD5Util.encrypt(new MD5Param("abc".getBytes())));
        assertEquals(MD5_ABC, MD5Util.encrypt(new MD5Param(new ByteArrayInputStream("abc".getBytes()))));
        assertEquals(MD5_ABC, MD5Util.encrypt(new MockMultipartFile("f", "abc".getBytes())));

        // a file longer than one 8192-byte chunk
        byte[] big = new byte[20000];
        new Random(1).nextBytes(big);
        File file = new File(dir, "big.bin");
        Files.write(file.toPath(), big);
        // The expected value comes from the JDK's MessageDigest and is formatted by HexFormat, so
        // MD5Util must return lowercase hex that covers all 20000 bytes, not just the first chunk.
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(big)), MD5Util.encrypt(file));
        // A param with no input must throw and must not hash nothing.
        assertThrows(RuntimeException.class, () -> MD5Util.encrypt(new MD5Param()));
    }

    @Test
    void sm3OfTextBytesFileAndStream() throws Exception {
        assertEquals(SM3_ABC, SM3Util.encrypt("abc"));
        assertEquals(SM3_ABC, SM3Util.encrypt("abc".getBytes()));
        assertEquals(SM3_ABC, SM3Util.encrypt(new ByteArrayInputStream("abc".getBytes())));
        assertEquals(SM3_ABC, SM3Util.encrypt(new MockMultipartFile("f", "abc".getBytes())));
        // 64 times "abcd": the standard's second example, read in chunks from a file
        File file = new File(dir, "abcd.txt");
        // The repeat produces 64 bytes, which are read back through the file overload.
        Files.writeString(file.toPath(), "abcd".repeat(16));
        assertEquals("debe9ff92275b8a138604889c18e5a4d6fdb70e5387e5765293dcba39c0c5732", SM3Util.encrypt(file));
    }

    @Test
    void sm4StandardVector() {
        byte[] key = HexFormat.of().parseHex("0123456789abcdeffedcba9876543210");
        SM4Param param = new SM4Param();
        param.setKeyBytes(key);
        // The key is also the plaintext, and its 16 bytes are exactly one block, so NoPadding is
        // enough.
        param.setDataBytes(key);
        param.setPadding("NoPadding");
        assertEquals("681edf34d206965e86b3e94f536e4246", HexFormat.of().formatHex(SM4Util.executeToBytes(param)));
    }

    @Test
    void sm4RoundTripWithBase64() {
        SM4Param encrypt = new SM4Param();
        encrypt.setKeyString("1234567890abcdef");
        encrypt.setIvString("fedcba0987654321");
        encrypt.setMode("CBC");
        encrypt.setDataString("国密 SM4 text");
        encrypt.setBase64(true);
        // With both Base64 flags set, the cipher text comes back as Base64 text, and the regex
        // checks for that.
        encrypt.setEncryptOrDecryptByBase64(true);
        String cipherText = SM4Util.executeToString(encrypt);
        assertTrue(cipherText.matches("[A-Za-z0-9+/=]+"));

        SM4Param decrypt = new SM4Param();
        decrypt.setKeyString("1234567890abcdef");
        decrypt.setIvString("fedcba0987654321");
        decrypt.setMode("CBC");
        decrypt.setDataString(cipherText);
        decrypt.setBase64(true);
        // The decrypt param reuses key, IV and mode and sets only setBase64 with
        // setEncryptOrDecryptBySM4(false), so the Base64 cipher text is decoded before SM4
        // decryption.
        decrypt.setEncryptOrDecryptBySM4(false);
        assertEquals("国密 SM4 text", SM4Util.executeToString(decrypt));

        decrypt.setKeyString("0000000000000000");
        // Decrypting with a different key must throw and must not return wrong text.
        assertThrows(RuntimeException.class, () -> SM4Util.executeToString(decrypt));
    }
}
