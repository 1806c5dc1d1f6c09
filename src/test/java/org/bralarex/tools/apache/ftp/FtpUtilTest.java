package org.bralarex.tools.apache.ftp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPHTTPClient;
import org.apache.commons.net.ftp.FTPSClient;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.bralarex.tools.apache.ftp.model.FtpParam;
import org.bralarex.tools.apache.ftp.util.FtpUtil;
import org.bralarex.tools.oracle.protocol.proxy.param.ProxyParam;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FtpUtilTest {

    @TempDir
    static Path dir;
    private static FtpServer server;
    private static Listener plain;
    private static Listener tls;
    private static SSLContext clientSsl;

    @BeforeAll
    static void start() throws Exception {
        File keystore = dir.resolve("ftp.p12").toFile();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-alias", "ftp", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keystore.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            trust.load(in, "secret".toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientSsl = SSLContext.getInstance("TLS");
        // The client trusts the server's own certificate, loaded from the same keystore.
        clientSsl.init(null, tmf.getTrustManagers(), null);

        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        // Port 0 gives each listener a free port, which the tests read back with getPort.
        listener.setPort(0);
        // The plain listener is created before the SSL configuration is set, so only the second
        // listener uses TLS.
        plain = listener.createListener();
        SslConfigurationFactory ssl = new SslConfigurationFactory();
        ssl.setKeystoreFile(keystore);
        ssl.setKeystorePassword("secret");
        listener.setSslConfiguration(ssl.createSslConfiguration());
        tls = listener.createListener();
        factory.addListener("default", plain);
        factory.addListener("tls", tls);
        // Properties-backed user manager. The user gets only WritePermission, which uploads need.
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("u");
        user.setPassword("p");
        // The home directory must exist before the server can serve it.
        Files.createDirectories(dir.resolve("home"));
        user.setHomeDirectory(dir.resolve("home").toString());
        user.setAuthorities(List.of(new WritePermission()));
        users.save(user);
        factory.setUserManager(users);
        server = factory.createServer();
        server.start();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /** Stores name on the server through a client from FtpUtil.connect, lists it, disconnects. */
    private static FTPClient storeAndList(FtpParam param, String name) throws Exception {
        FTPClient client = FtpUtil.connect(param);
        try {
            // connect resets the data connection mode; FTPHTTPClient tunnels passive mode only
            client.enterLocalPassiveMode();
            // The reply string is the failure message, so a failed upload shows the server's
            // reason.
            assertTrue(client.storeFile(name, new ByteArrayInputStream(name.getBytes(StandardCharsets.UTF_8))), client.getReplyString());
            assertTrue(List.of(client.listNames()).contains(name));
        } finally {
            FtpUtil.disconnect(client);
        }
        // Checked after the finally block, confirming that disconnect closed the connection.
        assertFalse(client.isConnected());
        // Reading the file from the home directory confirms the upload reached disk with the exact
        // bytes.
        assertArrayEquals(name.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(dir.resolve("home").resolve(name)));
        return client;
    }

    @Test
    void plainFtp() throws Exception {
        // With neither an SSL context nor a proxy, connect returns a plain FTPClient.
        assertEquals(FTPClient.class, storeAndList(new FtpParam("127.0.0.1", plain.getPort(), "u", "p"), "plain.txt").getClass());
        // A bad password makes connect throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> FtpUtil.connect(new FtpParam("127.0.0.1", plain.getPort(), "u", "wrong")));
    }

    @Test
    void explicitFtps() throws Exception {
        FtpParam param = new FtpParam("127.0.0.1", tls.getPort(), "u", "p");
        // Setting an SSL context makes connect use FTPS against the TLS listener.
        param.setSslContext(clientSsl);
        assertEquals(FTPSClient.class, storeAndList(param, "tls.txt").getClass());
    }

    @Test
    void ftpThroughHttpProxy() throws Exception {
        AtomicInteger tunnels = new AtomicInteger();
        // Backlog 50 on the loopback address. Closing the relay when the try ends breaks the
        // acceptor loop.
        try (ServerSocket relay = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
                try {
                    // Loops until accept throws because the relay socket was closed.
                    while (true) {
                        Socket client = relay.accept();
                        // Each connection gets its own thread, because tunnel blocks until the
                        // server side ends.
                        new Thread(() -> tunnel(client, tunnels)).start();
                    }
                } catch (Exception closed) {
                    // relay closed
                }
            });
            acceptor.start();
            FtpParam param = new FtpParam("127.0.0.1", plain.getPort(), "u", "p");
            // HTTP proxy with user pu and password pp, which tunnel expects in the Basic header.
            param.setProxyParam(new ProxyParam(java.net.Proxy.Type.HTTP, "127.0.0.1", relay.getLocalPort(), "pu", "pp"));
            // A proxy param makes connect return FTPHTTPClient, which opens each connection
            // through CONNECT.
            assertEquals(FTPHTTPClient.class, storeAndList(param, "proxied.txt").getClass());
        }
        // the control connection and the STOR and NLST data connections
        assertEquals(3, tunnels.get());
    }

    /** HTTP CONNECT relay: checks the proxy credentials, then pipes both ways until the server side ends. */
    private static void tunnel(Socket client, AtomicInteger tunnels) {
        try (client) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            StringBuilder head = new StringBuilder();
            // Reads the request head one byte at a time up to the blank line, leaving the rest of
            // the stream for piping.
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) in.read());
            }
            // The request line is "CONNECT host:port HTTP/1.1"; splitting the middle token on the
            // colon gives host and port.
            String[] target = head.toString().split(" ", 3)[1].split(":");
            // Expects the credentials pu:pp Base64-encoded, as Basic authentication requires.
            if (!head.toString().contains("Proxy-Authorization: Basic " + Base64.getEncoder().encodeToString("pu:pp".getBytes()))) {
                out.write("HTTP/1.1 407 Proxy Authentication Required\r\n\r\n".getBytes());
                // Returning closes the client socket, and no tunnel is counted.
                return;
            }
            try (Socket server = new Socket(target[0], Integer.parseInt(target[1]))) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes());
                // Counted only after the connection to the target succeeds.
                tunnels.incrementAndGet();
                new Thread(() -> {
                    try {
                        in.transferTo(server.getOutputStream());
                        // Half-closing tells the FTP server that the client side ended, while its
                        // replies can still be read.
                        server.shutdownOutput();
                    } catch (Exception ignored) {
                        // either side closed
                    }
                }).start();
                // The server-to-client copy runs on this thread until the server closes; then both
                // sockets close.
                server.getInputStream().transferTo(out);
            }
        } catch (Exception ignored) {
            // either side closed
        }
    }
}
