/*
 * Tests the servlet helpers with spring-test's mock request, response, session and context.
 */
package org.bralarex.tools.oracle.servlet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bralarex.tools.oracle.servlet.model.WriteFileParam;
import org.bralarex.tools.oracle.servlet.util.FilterUtil;
import org.bralarex.tools.oracle.servlet.util.HttpServletRequestUtil;
import org.bralarex.tools.oracle.servlet.util.HttpServletRequestWrapperUtil;
import org.bralarex.tools.oracle.servlet.util.HttpServletResponseUtil;
import org.bralarex.tools.oracle.servlet.util.HttpSessionUtil;
import org.bralarex.tools.oracle.servlet.util.ServletContextUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

class ServletUtilTest {

    /**
     * This agent mentions Mozilla and Safari but has neither a Trident nor an MSIE marker.
     */
    static final String CHROME = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
    /**
     * IE 11 identifies itself by Trident and rv:11.0, without "MSIE", and must still count as IE.
     */
    static final String IE11 = "Mozilla/5.0 (Windows NT 10.0; Trident/7.0; rv:11.0) like Gecko";

    @Test
    void printTextJsonAndData() throws Exception {
        MockHttpServletResponse text = new MockHttpServletResponse();
        HttpServletResponseUtil.printText(text, "中文");
        // printText sets text/plain with UTF-8, so the Chinese text comes back unchanged.
        assertEquals("text/plain;charset=UTF-8", text.getContentType());
        assertEquals("中文", text.getContentAsString());

        MockHttpServletResponse json = new MockHttpServletResponse();
        HttpServletResponseUtil.printJson(json, Map.of("k", "值"));
        assertTrue(json.getContentType().startsWith("application/json"));
        assertEquals("{\"k\":\"值\"}", json.getContentAsString());

        MockHttpServletResponse data = new MockHttpServletResponse();
        HttpServletResponseUtil.printData(data, "text/csv", "GBK", "a,乙");
        // The given charset is used for the bytes, so the body equals "a,乙" encoded in GBK.
        assertArrayEquals("a,乙".getBytes("GBK"), data.getContentAsByteArray());
    }

    @Test
    void writeImageCopiesFile(@TempDir Path dir) throws Exception {
        // Non-zero bytes at both ends of the 20000-byte file make a truncated or shifted copy fail
        // the comparison.
        byte[] png = new byte[20000];
        png[0] = (byte) 0x89;
        png[19999] = 7;
        File file = Files.write(dir.resolve("a.png"), png).toFile();
        MockHttpServletResponse response = new MockHttpServletResponse();
        // The content type comes from the "png" argument, not from the file.
        HttpServletResponseUtil.writeImage("png", file, response);
        assertEquals("image/png", response.getContentType());
        assertArrayEquals(png, response.getContentAsByteArray());
    }

    @Test
    void writeFileNamesAttachmentForIeAndOthers() throws Exception {
        String name = "报告.txt";
        for (String agent : new String[] { IE11, CHROME }) {
            MockHttpServletRequest request = new MockHttpServletRequest();
            request.addHeader("User-Agent", agent);
            MockHttpServletResponse response = new MockHttpServletResponse();
            WriteFileParam param = new WriteFileParam(name, "正文", request, response);
            // With automatic content type on, the .txt suffix of the name leads to text/plain.
            param.setAutoContentType(true);
            HttpServletResponseUtil.writeFile(param);
            // The == check holds because the loop yields these very constants. IE gets the
            // URL-encoded UTF-8 name. Other browsers get the UTF-8 bytes carried as ISO-8859-1
            // characters, so the raw bytes reach the header.
            String filename = agent == IE11 ? URLEncoder.encode(name, "UTF-8")
                    : new String(name.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
            assertEquals("attachment;filename=" + filename, response.getHeader("Content-Disposition"));
            assertTrue(response.getContentType().startsWith("text/plain"));
            assertEquals("正文", response.getContentAsString(StandardCharsets.UTF_8));
        }
    }

    @Test
    void requestHeaders() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("Host", "example.test:8080");
        request.addHeader("User-Agent", CHROME);
        request.addHeader("X-Requested-With", "XMLHttpRequest");
        assertEquals("example.test:8080", HttpServletRequestUtil.host(request));
        assertEquals(CHROME, HttpServletRequestUtil.userAgent(request));
        assertEquals("XMLHttpRequest", HttpServletRequestUtil.xRequestedWith(request));
        assertFalse(HttpServletRequestUtil.isIE(request));
        MockHttpServletRequest ie = new MockHttpServletRequest();
        // A request with no User-Agent header counts as not IE.
        assertFalse(HttpServletRequestUtil.isIE(ie));
        ie.addHeader("User-Agent", IE11);
        assertTrue(HttpServletRequestUtil.isIE(ie));
    }

    @Test
    void wrapperBodyReadableTwice() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setContent("{\"id\":7,\"name\":\"张三\"}".getBytes(StandardCharsets.UTF_8));
        HttpServletRequestWrapperUtil wrapper = new HttpServletRequestWrapperUtil(request);
        // Reading through the stream and then through the reader returns the whole body both
        // times. This works only if the wrapper keeps the bytes instead of draining the request's
        // own stream.
        assertEquals("{\"id\":7,\"name\":\"张三\"}", new String(wrapper.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals("{\"id\":7,\"name\":\"张三\"}", wrapper.getReader().readLine());
        assertEquals(wrapper.getBodyString(), new String(wrapper.getBodyBytes(), StandardCharsets.UTF_8));
        // The same kept body parses both to a JSON object and to a map, with the number 7 and the
        // Chinese name intact.
        assertEquals(7, wrapper.getBodyJSONObject().getIntValue("id"));
        assertEquals("张三", wrapper.getBodyMap().get("name"));
    }

    @Test
    void sessionSetGetDel() {
        MockHttpSession session = new MockHttpSession();
        // The one-value form stores under a default key, separate from "user".
        HttpSessionUtil.setAttr(session, "default");
        HttpSessionUtil.setAttr(session, "user", "u1");
        assertEquals("default", HttpSessionUtil.getAttr(session));
        assertEquals("u1", HttpSessionUtil.getAttr(session, "user"));
        // delAttr without a key removes only the default attribute, so "user" stays.
        HttpSessionUtil.delAttr(session);
        assertNull(HttpSessionUtil.getAttr(session));
        assertEquals("u1", HttpSessionUtil.getAttr(session, "user"));
    }

    @Test
    void filterRedirectsPagesAnswersAjaxAndCallsBackOnFailure() throws Exception {
        MockHttpServletResponse page = new MockHttpServletResponse();
        // With true, a plain request is redirected to /login and filter returns false.
        assertFalse(FilterUtil.filter(true, new MockHttpServletRequest(), page, "/login", Map.of("code", 401)));
        assertEquals("/login", page.getRedirectedUrl());

        MockHttpServletRequest ajax = new MockHttpServletRequest();
        ajax.addHeader("X-Requested-With", "XMLHttpRequest");
        MockHttpServletResponse json = new MockHttpServletResponse();
        // A request marked by X-Requested-With gets the map as JSON in the body instead of a
        // redirect.
        assertFalse(FilterUtil.filter(true, ajax, json, "/login", Map.of("code", 401)));
        assertNull(json.getRedirectedUrl());
        assertEquals("{\"code\":401}", json.getContentAsString());

        boolean[] failed = { false };
        MockHttpServletResponse passed = new MockHttpServletResponse();
        // With false, filter returns true, runs the callback, and writes nothing to the response.
        assertTrue(FilterUtil.filter(false, ajax, passed, "/login", "x", () -> failed[0] = true));
        assertTrue(failed[0]);
        assertEquals("", passed.getContentAsString());
    }

    @Test
    void servletContextSetGetPath(@TempDir Path dir) {
        // The "file:" prefix makes the mock context resolve real paths under dir.
        MockServletContext context = new MockServletContext("file:" + dir);
        ServletContextUtil.setServletContext(context);
        // ServletContextUtil holds the context and hands back the same instance.
        assertSame(context, ServletContextUtil.getServletContext());
        // path maps the web path onto the folder that backs the context.
        assertEquals(dir.resolve("static/a.css").toString(), ServletContextUtil.path("/static/a.css"));
    }
}
