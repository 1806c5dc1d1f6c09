/*
 * Tests the Apache HttpClient, OkHttp and Jsoup helpers against JDK HTTP(S) servers started in the
 * test on 127.0.0.1: /echo answers "METHOD body|User-Agent", /old answers 307 to /echo, /page is HTML.
 */
package org.bralarex.tools.apache;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.bralarex.tools.apache.httpclient.param.HttpClientParam;
import org.bralarex.tools.apache.httpclient.param.HttpClientRequestConfigParam;
import org.bralarex.tools.apache.httpclient.util.HttpClientRequestConfigUtil;
import org.bralarex.tools.apache.httpclient.util.HttpClientUtil;
import org.bralarex.tools.apache.jsoup.util.JSoupUtil;
import org.bralarex.tools.apache.okhttp.param.OkHttpConnectionPoolParam;
import org.bralarex.tools.apache.okhttp.param.OkHttpParam;
import org.bralarex.tools.apache.okhttp.util.OkHttpConnectionPoolUtil;
import org.bralarex.tools.apache.okhttp.util.OkHttpUtil;
import org.bralarex.tools.oracle.protocol.ssl.model.SSLParam;
import org.bralarex.tools.oracle.protocol.ssl.security.DefaultX509KeyManager;
import org.bralarex.tools.oracle.protocol.ssl.util.SSLContextUtil;
import org.jsoup.nodes.Document;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HttpClientsTest {

    /**
     * One plain HTTP server is shared by all tests; base is its URL prefix with the chosen port.
     */
    static HttpServer server;
    static String base;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", HttpClientsTest::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Serves every path: /old redirects, /page is fixed HTML, and anything else echoes the method,
     * body and User-Agent.
     */
    static void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/old")) {
            ex.getResponseHeaders().set("Location", "/echo");
            // A length of -1 sends no body, so the redirect response has an empty entity.
            ex.sendResponseHeaders(307, -1);
            ex.close();
            return;
        }
        // For a GET the body is empty, so the echo reads "GET |agent", which the startsWith
        // assertions rely on.
        String body = path.equals("/page")
                ? "<html><body><p id='greet'>你好 Jsoup</p></body></html>"
                : ex.getRequestMethod() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                + "|" + ex.getRequestHeaders().getFirst("User-Agent");
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The charset lets Jsoup and the clients decode the Chinese text in /page.
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        // The length is counted in bytes, not characters, because UTF-8 uses several bytes per
        // Chinese character.
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * Returns the status code, a space, then the body. try-with-resources releases the response.
     */
    static String call(CloseableHttpClient client, HttpUriRequest request) throws Exception {
        try (CloseableHttpResponse response = client.execute(request)) {
            return response.getStatusLine().getStatusCode() + " " + EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        }
    }

    static HttpPut put(String url, String body) {
        HttpPut put = new HttpPut(url);
        // A UTF-8 entity, so the echoed text matches what was sent.
        put.setEntity(new StringEntity(body, StandardCharsets.UTF_8));
        return put;
    }

    @Test
    void httpClientGetAndPutFollowing307() throws Exception {
        try (CloseableHttpClient client = HttpClientUtil.prototypeCloseableHttpClient()) {
            // Default prototype client; the text after the bar is whatever User-Agent it sends.
            assertTrue(call(client, new HttpGet(base + "/echo")).startsWith("200 GET |"));
            // the param's redirect strategy re-sends a PUT (with its body) on 307
            assertTrue(call(client, put(base + "/old", "data")).startsWith("200 PUT data|"));
        }
    }

    @Test
    void requestConfigFromParamReachesTheClient() throws Exception {
        // Only redirects and socket timeout are set; the assertion below shows an unset connect
        // timeout stays -1.
        HttpClientRequestConfigParam configParam = new HttpClientRequestConfigParam();
        configParam.setRedirectsEnabled(false);
        configParam.setSocketTimeout(4000);
        RequestConfig config = HttpClientRequestConfigUtil.requestConfig(configParam);
        assertEquals(4000, config.getSocketTimeout());
        assertEquals(-1, config.getConnectTimeout());
        HttpClientParam param = new HttpClientParam();
        param.setRequestConfig(config);
        try (CloseableHttpClient client = HttpClientUtil.prototypeCloseableHttpClient(param)) {
            // With redirects off the 307 comes back unfollowed, with an empty body after the
            // space.
            assertEquals("307 ", call(client, new HttpGet(base + "/old")));
        }
    }

    @Test
    void httpClientSingletonKeepsFirstParam() throws Exception {
        // Clears the cached client so this call's param builds it, whatever earlier tests did.
        resetStatic(HttpClientUtil.class, "closeableHttpClient");
        HttpClientParam first = new HttpClientParam();
        first.setUserAgent("first");
        HttpClientParam second = new HttpClientParam();
        second.setUserAgent("second");
        CloseableHttpClient client = HttpClientUtil.singletonCloseableHttpClient(first);
        // The second param is ignored once a client exists.
        assertSame(client, HttpClientUtil.singletonCloseableHttpClient(second));
        // The echoed User-Agent shows the first param was applied.
        assertEquals("200 GET |first", call(client, new HttpGet(base + "/echo")));
    }

    @Test
    void httpClientHttpsVerifiesHostName(@TempDir Path dir) throws Exception {
        // a self-signed certificate for IP 127.0.0.1 only
        File store = dir.resolve("server.p12").toFile();
        // keytool from the running JDK writes a PKCS12 store with an EC key pair. The SAN lists
        // only the IP, so the certificate does not name localhost.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "server", "-keyalg", "EC", "-validity", "2", "-dname", "CN=test",
                "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        // Exit code 0 shows the keystore was written before it is loaded.
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keyStore.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "secret".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        // The server presents the generated key; the null trust managers and random source take
        // the defaults.
        serverContext.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        https.createContext("/", HttpClientsTest::handle);
        https.start();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trusting the same keystore makes the self-signed certificate acceptable to the client.
        tmf.init(keyStore);
        HttpClientParam param = new HttpClientParam();
        // The first trust manager from tmf is the one built from the keystore, which is what lets
        // the handshake succeed.
        param.setSslContext(SSLContextUtil.init(new SSLParam("TLS", new DefaultX509KeyManager(),
                (X509TrustManager) tmf.getTrustManagers()[0], new SecureRandom())));
        int port = https.getAddress().getPort();
        try (CloseableHttpClient client = HttpClientUtil.prototypeCloseableHttpClient(param)) {
            assertTrue(call(client, new HttpGet("https://127.0.0.1:" + port + "/echo")).startsWith("200 GET |"));
            // localhost reaches the same server, but that name is not in the certificate, so host
            // name verification throws.
            assertThrows(SSLPeerUnverifiedException.class, () -> call(client, new HttpGet("https://localhost:" + port + "/echo")));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            https.stop(0);
        }
    }

    /**
     * OkHttp counterpart of call: status, space, body. Closing the response frees the connection
     * for reuse.
     */
    static String call(OkHttpClient client, String url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    @Test
    void okHttpPrototypeCarriesParamAndGets() throws Exception {
        // A default prototype client sends OkHttp's own User-Agent, which begins with okhttp/.
        assertTrue(call(OkHttpUtil.prototypeOkHttpClient(), base + "/echo").startsWith("200 GET |okhttp/"));
        ConnectionPool pool = OkHttpConnectionPoolUtil.connectionPool(new OkHttpConnectionPoolParam(2, 1L));
        OkHttpParam param = new OkHttpParam();
        param.setConnectionPool(pool);
        // Timeouts are given in seconds: 3, 4 and 5 become 3000, 4000 and 5000 ms on the client.
        param.setConnectTimeout(3);
        param.setReadTimeout(4);
        param.setWriteTimeout(5);
        OkHttpClient client = OkHttpUtil.prototypeOkHttpClient(param);
        assertEquals(3000, client.connectTimeoutMillis());
        assertEquals(4000, client.readTimeoutMillis());
        assertEquals(5000, client.writeTimeoutMillis());
        // The client uses the supplied pool rather than one of its own.
        assertSame(pool, client.connectionPool());
        assertTrue(call(client, base + "/echo").startsWith("200 GET "));
        // After one completed call the connection stays idle in the supplied pool, so the pool
        // holds one.
        assertEquals(1, pool.connectionCount());
    }

    @Test
    void okHttpSingletonKeepsFirstParam() throws Exception {
        // Cleared for the same reason as in the HttpClient singleton test.
        resetStatic(OkHttpUtil.class, "okHttpClient");
        OkHttpParam first = new OkHttpParam();
        first.setReadTimeout(7);
        OkHttpClient client = OkHttpUtil.singletonOkHttpClient(first);
        // A fresh default param returns the same instance; the read timeout of 7 s shows as 7000
        // ms.
        assertSame(client, OkHttpUtil.singletonOkHttpClient(new OkHttpParam()));
        assertEquals(7000, client.readTimeoutMillis());
    }

    @Test
    void jsoupFetchesAndParsesLocalPage() {
        // Fetches and parses in one call; the charset in the response header lets the Chinese text
        // decode.
        Document document = JSoupUtil.url(base + "/page");
        assertEquals("你好 Jsoup", document.select("p#greet").text());
    }

    /** the singletons live in static fields; clear them so this test's param is the first */
    static void resetStatic(Class<?> type, String field) throws Exception {
        // getDeclaredField reaches the private static field, and setAccessible lifts the access
        // check.
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        // The receiver is null because the field is static.
        f.set(null, null);
    }
}
