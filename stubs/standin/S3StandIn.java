/*
 * Stand-in for a MinIO / S3 server holding buckets in memory (JDK HttpServer only), for tests and
 * local runs. A request must carry an AWS4 Authorization for the access key it was started with
 * (the signature itself is not checked), else 403. PUT /{bucket} creates the bucket (409 when it
 * is already held); HEAD /{bucket} answers 200 for a bucket it holds and 404 otherwise.
 * Run: java stubs/standin/S3StandIn.java <port> [accessKey]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class S3StandIn {

    private final HttpServer server;
    private final String accessKey;
    private final Set<String> buckets = ConcurrentHashMap.newKeySet();

    /** Starts on 127.0.0.1; port 0 picks a free port, see getPort(). */
    public S3StandIn(int port, String accessKey) throws IOException {
        this.accessKey = accessKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        S3StandIn s3 = new S3StandIn(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "minioadmin");
        System.out.println("S3 stand-in on 127.0.0.1:" + s3.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String bucket = exchange.getRequestURI().getPath().replaceAll("^/|/$", "");
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (!auth.startsWith("AWS4-HMAC-SHA256 Credential=" + accessKey + "/")) {
            reply(exchange, 403, head ? null : "AccessDenied", bucket);
        } else if (head && !bucket.contains("/")) {
            reply(exchange, buckets.contains(bucket) ? 200 : 404, null, bucket);
        } else if ("PUT".equals(exchange.getRequestMethod()) && !bucket.isEmpty() && !bucket.contains("/")) {
            boolean added = buckets.add(bucket);
            reply(exchange, added ? 200 : 409, added ? null : "BucketAlreadyOwnedByYou", bucket);
        } else {
            reply(exchange, 501, head ? null : "NotImplemented", bucket);
        }
    }

    private static void reply(HttpExchange exchange, int status, String code, String bucket) throws IOException {
        if (code == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                    + "</Message><BucketName>" + bucket + "</BucketName><Resource>/" + bucket + "</Resource><RequestId>1</RequestId>"
                    + "<HostId>stand-in</HostId></Error>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(status, xml.length);
            exchange.getResponseBody().write(xml);
        }
        exchange.close();
    }
}
