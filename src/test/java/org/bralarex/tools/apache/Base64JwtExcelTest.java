/*
 * Exercises three helpers. Base64Util round-trips UTF-8 text and an uploaded file's bytes. JWTUtil
 * creates and verifies tokens with a key string. ExcelVerifyUtil judges a file either by its name
 * suffix or by the first bytes of its content, and the workbook helper writes real xls and xlsx
 * files so the head checks see genuine content.
 */
package org.bralarex.tools.apache;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;

import com.auth0.jwt.exceptions.SignatureVerificationException;
import com.auth0.jwt.exceptions.TokenExpiredException;
import com.auth0.jwt.interfaces.DecodedJWT;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.bralarex.tools.apache.base64.util.Base64Util;
import org.bralarex.tools.apache.excel.util.ExcelVerifyUtil;
import org.bralarex.tools.apache.jwt.model.JWTAlgorithmParam;
import org.bralarex.tools.apache.jwt.model.JWTCreateTokenParam;
import org.bralarex.tools.apache.jwt.model.JWTVerifyTokenParam;
import org.bralarex.tools.apache.jwt.util.JWTUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;

class Base64JwtExcelTest {

    @Test
    void base64() {
        assertEquals("5Lit5paHIHRleHQ=", Base64Util.encode("中文 text"));
        assertEquals("中文 text", Base64Util.decode("5Lit5paHIHRleHQ="));
        assertEquals("中文 text", Base64Util.decode("5Lit5paHIHRleHQ=".getBytes()));
        // MockMultipartFile named f with content abc; only the content bytes are encoded.
        assertEquals("YWJj", Base64Util.encode(new MockMultipartFile("f", "abc".getBytes())));
    }

    @Test
    void jwtCreateAndVerify() {
        // The claims are a string and a boolean, and 60_000 is the lifetime, checked below only as
        // ending after now.
        String token = JWTUtil.createToken(new JWTCreateTokenParam(Map.of("uid", "42", "admin", true), 60_000, new JWTAlgorithmParam("s3cret")));
        DecodedJWT jwt = JWTUtil.verifyToken(new JWTVerifyTokenParam(new JWTAlgorithmParam("s3cret"), token));
        assertEquals("42", jwt.getClaim("uid").asString());
        assertTrue(jwt.getClaim("admin").asBoolean());
        // The key id comes from JWTUtil, not from the test.
        assertEquals("PROD", jwt.getKeyId());
        assertTrue(jwt.getExpiresAt().after(new Date()));

        assertThrows(SignatureVerificationException.class,
                () -> JWTUtil.verifyToken(new JWTVerifyTokenParam(new JWTAlgorithmParam("other"), token)));

        // A null lifetime followed by an explicit expiry a minute in the past yields a token that
        // verification rejects as expired.
        JWTCreateTokenParam expired = new JWTCreateTokenParam(Map.of("uid", "42"), null, new JWTAlgorithmParam("s3cret"));
        expired.setExpiresAtDate(new Date(System.currentTimeMillis() - 60_000));
        String old = JWTUtil.createToken(expired);
        assertThrows(TokenExpiredException.class,
                () -> JWTUtil.verifyToken(new JWTVerifyTokenParam(new JWTAlgorithmParam("s3cret"), old)));
    }

    private static File workbook(File file, Workbook workbook) throws IOException {
        // One cell is written so the saved file is a non-empty workbook of the given format.
        workbook.createSheet("s").createRow(0).createCell(0).setCellValue("x");
        // The workbook is listed as a try resource, so both it and the stream are closed after the
        // write.
        try (FileOutputStream out = new FileOutputStream(file); workbook) {
            workbook.write(out);
        }
        return file;
    }

    @Test
    void excelBySuffixAndHead(@TempDir File dir) throws IOException {
        assertTrue(ExcelVerifyUtil.isExcelBySuffix("a/b.xlsx"));
        // The suffix check ignores case.
        assertTrue(ExcelVerifyUtil.isExcelBySuffix("a/B.XLS"));
        // xls without a dot before it is not a suffix match.
        assertTrue(ExcelVerifyUtil.isNotExcelBySuffix("a/myxls"));
        assertTrue(ExcelVerifyUtil.isNotExcelBySuffix(new File("b.csv")));

        // names without the suffix: only the head decides
        assertTrue(ExcelVerifyUtil.isExcelByFileHead(workbook(new File(dir, "old"), new HSSFWorkbook())));
        // XSSFWorkbook writes the zipped xlsx form, which is checked here through the path-string
        // overload.
        assertTrue(ExcelVerifyUtil.isExcelByFileHead(workbook(new File(dir, "new"), new XSSFWorkbook()).getPath()));
        // A file named .xlsx that holds plain text fails the head check, so the name alone is not
        // enough.
        File text = new File(dir, "fake.xlsx");
        Files.writeString(text.toPath(), "not a workbook");
        assertTrue(ExcelVerifyUtil.isNotExcelByFileHead(text));
    }
}
