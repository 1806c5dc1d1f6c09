/*
 * Drives URLConnectionUtil against servers on the loopback address. For the whole class there is a
 * plain HTTP server with fixed answers and a forwarding proxy that demands Basic credentials; one
 * test also starts an HTTPS server with a freshly generated key. The ECHO handler sends back the
 * method, the Content-Type and the body, so each request's encoding can be compared exactly. The
 * static server, proxy and base fields are set in startServers before any test runs and shut down
 * in stopServers.
 */
package org.bralarex.tools.oracle.protocol;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bralarex.tools.oracle.io.file.util.FileLoadUtil;
import org.bralarex.tools.oracle.protocol.enums.SubmitContentTypeEnum;
import org.bralarex.tools.oracle.protocol.param.URLConnectionParam;
import org.bralarex.tools.oracle.protocol.param.URLConnectionRequestParam;
import org.bralarex.tools.oracle.protocol.proxy.param.ProxyParam;
import org.bralarex.tools.oracle.protocol.ssl.model.SSLParam;
import org.bralarex.tools.oracle.protocol.ssl.security.DefaultX509KeyManager;
import org.bralarex.tools.oracle.protocol.ssl.util.SSLContextUtil;
import org.bralarex.tools.oracle.protocol.util.URLConnectionUtil;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class URLConnectionUtilTest {

    @TempDir
    static File dir;

    static HttpServer server;
    static HttpServer proxy;
    static String base;

    /**
     * Contains 0xFF, a zero and a CR LF pair, so any text decoding or line handling along the way
     * would change the bytes.
     */
    static final byte[] BIN = {0, 1, 2, (byte) 0xFF, 13, 10, 42};

    /** Answers "method|content type|body" with the request body as UTF-8 text. */
    static final HttpHandler ECHO = exchange -> {
        byte[] body = exchange.getRequestBody().readAllBytes();
        // A GET carries no Content-Type, and string concatenation turns the missing header into
        // the text "null".
        String text = exchange.getRequestMethod() + "|" + exchange.getRequestHeaders().getFirst("Content-Type") + "|"
                + new String(body, StandardCharsets.UTF_8);
        reply(exchange, 200, text.getBytes(StandardCharsets.UTF_8));
    };

    static void reply(HttpExchange exchange, int code, byte[] body) throws java.io.IOException {
        // The length is sent before the body. For an empty body, the JDK server then switches to
        // chunked encoding, and closing the stream ends the response.
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static HttpServer start(HttpServer httpServer) {
        httpServer.start();
        return httpServer;
    }

    @BeforeAll
    static void startServers() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ECHO);
        server.createContext("/bin", exchange -> reply(exchange, 200, BIN));
        server.createContext("/text", exchange -> reply(exchange, 200, "line 1\nline 2\n".getBytes()));
        server.createContext("/missing", exchange -> reply(exchange, 404, "not here".getBytes()));
        server.createContext("/created", exchange -> reply(exchange, 201, "made".getBytes()));
        start(server);
        base = "http://127.0.0.1:" + server.getAddress().getPort();

        // a forwarding HTTP proxy that wants Basic credentials user:pw
        proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single "/" context catches every request, because a proxied request's URI is the full
        // target URL.
        proxy.createContext("/", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Proxy-Authorization");
            // Anything other than the exact Basic value for user:pw gets a 407 with a Basic
            // challenge and no body.
            if (!("Basic " + Base64.getEncoder().encodeToString("user:pw".getBytes())).equals(auth)) {
                exchange.getResponseHeaders().add("Proxy-Authenticate", "Basic realm=\"test\"");
                reply(exchange, 407, new byte[0]);
                return;
            }
            // NO_PROXY sends the forwarded request straight to the target instead of through any
            // system-wide proxy.
            HttpURLConnection forward = (HttpURLConnection) new URL(exchange.getRequestURI().toString()).openConnection(Proxy.NO_PROXY);
            byte[] body = forward.getInputStream().readAllBytes();
            exchange.getResponseHeaders().add("Via", "test-proxy");
            // The "proxied:" prefix in the answer shows that the request passed through this
            // handler.
            reply(exchange, forward.getResponseCode(), ("proxied:" + new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        });
        start(proxy);
    }

    @AfterAll
    static void stopServers() {
        server.stop(0);
        proxy.stop(0);
    }

    private static URLConnectionRequestParam post(String path, Map<String, Object> content, Map<String, File> files, SubmitContentTypeEnum type) {
        URLConnectionRequestParam param = new URLConnectionRequestParam(base + path, content, files);
        param.setSubmitContentType(type.getValue());
        return param;
    }

    @Test
    void getTextAndBytes() {
        // With no content, readText sends a GET with an empty body.
        assertEquals("GET|null|", URLConnectionUtil.readText(base + "/echo"));
        assertEquals("line 1\nline 2\n", URLConnectionUtil.readText(base + "/text"));
        assertArrayEquals(BIN, URLConnectionUtil.readBytes(base + "/bin"));
        // a non-200 answer gives the error body
        assertEquals("not here", URLConnectionUtil.readText(base + "/missing"));
        // A 201 answer is read like a 200.
        assertEquals("made", URLConnectionUtil.readText(base + "/created"));
    }

    @Test
    void postFormDataWithFile() throws Exception {
        File file = new File(dir, "up.txt");
        Files.writeString(file.toPath(), "file body\r\nline 2");
        Map<String, Object> content = new LinkedHashMap<>();
        // The Chinese value must come back intact after the echo decodes the body as UTF-8.
        content.put("name", "中文");
        String answer = URLConnectionUtil.readText(post("/echo", content, Map.of("doc", file), SubmitContentTypeEnum.FORM_DATA));
        // The limit of 3 keeps any '|' inside the body in the last part.
        String[] parts = answer.split("\\|", 3);
        assertEquals("POST", parts[0]);
        // The header has no space before boundary=, so a fixed-length cut isolates the boundary.
        String boundary = parts[1].substring("multipart/form-data;boundary=".length());
        // Part headers have no space after the colon, and the file part is typed
        // application/x-msdownload even for a .txt file. The file's own CRLF is kept, and the
        // final boundary ends with "--".
        assertEquals("--" + boundary + "\r\n"
                + "Content-Disposition:form-data;name=\"name\"\r\n\r\n中文\r\n"
                + "--" + boundary + "\r\n"
                + "Content-Disposition:form-data;name=\"doc\";filename=\"up.txt\"\r\n"
                + "Content-Type:application/x-msdownload\r\n\r\n"
                + "file body\r\nline 2\r\n"
                + "--" + boundary + "--\r\n", parts[2]);
    }

    @Test
    void postUrlEncodedJsonAndOctetStream() throws Exception {
        // LinkedHashMap keeps a before b, which gives the expected bodies a fixed order.
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("a", "x y&z");
        content.put("b", 2);
        // The space becomes '+', '&' becomes %26, and the number 2 is written as its text.
        assertEquals("POST|application/x-www-form-urlencoded; charset=UTF-8|a=x+y%26z&b=2",
                URLConnectionUtil.readText(post("/echo", content, null, SubmitContentTypeEnum.X_WWW_FORM_URLENCODED)));
        assertEquals("POST|application/json|{\"a\":\"x y&z\",\"b\":2}",
                URLConnectionUtil.readText(post("/echo", content, null, SubmitContentTypeEnum.JSON)));

        File file = new File(dir, "raw.txt");
        Files.writeString(file.toPath(), "raw bytes");
        // Given a file and no content, octet-stream sends the file's raw bytes.
        assertEquals("POST|application/octet-stream|raw bytes",
                URLConnectionUtil.readText(post("/echo", null, Map.of("f", file), SubmitContentTypeEnum.OCTET_STREAM)));
        // Given content and no file, octet-stream sends the same JSON as the JSON case above.
        assertEquals("POST|application/octet-stream|{\"a\":\"x y&z\",\"b\":2}",
                URLConnectionUtil.readText(post("/echo", content, null, SubmitContentTypeEnum.OCTET_STREAM)));
    }

    @Test
    void loadRemoteFile() {
        File target = new File(dir, "remote/bin.dat");
        // The folder "remote" does not exist yet, so loadRemoteFile has to create it before
        // writing the seven bytes.
        assertTrue(FileLoadUtil.loadRemoteFile(base + "/bin", target.getPath()));
        assertArrayEquals(BIN, FileLoadUtil.loadLocalFileBytes(target));
    }

    @Test
    void throughProxyWithCredentials() {
        URLConnectionRequestParam param = new URLConnectionRequestParam(base + "/echo");
        // The credentials user and pw match what the proxy demands. Without them the proxy answers
        // 407.
        param.setProxyParam(new ProxyParam(Proxy.Type.HTTP, "127.0.0.1", proxy.getAddress().getPort(), "user", "pw"));
        // The echo part of the answer shows the forwarded request stayed a GET without a body.
        assertEquals("proxied:GET|null|", URLConnectionUtil.readText(param));
    }

    @Test
    void httpsWithTestKeystore() throws Exception {
        File keystore = new File(dir, "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", keystore.getPath(),
                "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        // Waits at most 60 seconds, then requires exit code 0 before the keystore is loaded.
        assertTrue(keytool.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, keytool.exitValue());
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "secret".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        // Only key managers are given, because the server just presents its own certificate.
        serverContext.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        https.createContext("/echo", ECHO);
        start(https);
        try {
            String addr = "https://127.0.0.1:" + https.getAddress().getPort() + "/echo";
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Building trust from the same keystore makes the client accept exactly the generated
            // certificate.
            tmf.init(store);
            SSLContext clientContext = SSLContextUtil.init(new SSLParam("TLS", new DefaultX509KeyManager(),
                    (X509TrustManager) tmf.getTrustManagers()[0], new SecureRandom()));
            URLConnectionParam options = new URLConnectionParam();
            options.setSslSocketFactory(clientContext.getSocketFactory());
            // Supplying content turns the request into a POST, sent here as JSON.
            URLConnectionRequestParam param = new URLConnectionRequestParam(addr, Map.of("k", "v"), null, options);
            param.setSubmitContentType(SubmitContentTypeEnum.JSON.getValue());
            assertEquals("POST|application/json|{\"k\":\"v\"}", URLConnectionUtil.readText(param));

            // the default managers trust only the platform's trust store
            URLConnectionParam defaults = new URLConnectionParam();
            defaults.setSslSocketFactory(SSLContextUtil.init().getSocketFactory());
            // The self-signed certificate is not in the platform trust store, so the handshake
            // fails and readText throws.
            assertThrows(RuntimeException.class, () -> URLConnectionUtil.readText(new URLConnectionRequestParam(addr, null, null, defaults)));
        } finally {
            // finally stops the HTTPS server even when an assertion above fails.
            https.stop(0);
        }
    }

    @Test
    void unknownProtocolAndContentType() {
        // The ftp scheme is not handled, so readText throws.
        assertThrows(RuntimeException.class, () -> URLConnectionUtil.readText("ftp://127.0.0.1/x"));
        URLConnectionRequestParam param = new URLConnectionRequestParam(base + "/echo", Map.of("a", "b"));
        // A content type outside SubmitContentTypeEnum is rejected with an exception.
        param.setSubmitContentType("text/plain");
        assertThrows(RuntimeException.class, () -> URLConnectionUtil.readText(param));
    }
}
