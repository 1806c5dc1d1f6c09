/*
 * Stand-in for an Apache Doris FE and BE answering stream load (JDK HttpServer only), for tests and
 * local runs. The "FE" path PUT /api/{db}/{table}/_stream_load answers 307 to the same path under
 * /be; the "BE" path checks the Basic Authorization against the user and password it was started
 * with, reads the body and answers the stream-load JSON computed from the request: "Fail" for bad
 * credentials, "Label Already Exists" for a label it has loaded before, else "Success" with the rows
 * counted as JSON array elements (format json) or lines (any other format) and LoadBytes the body
 * length. Run: java stubs/standin/DorisStandIn.java <port> [user] [password]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DorisStandIn {

    private final HttpServer server;
    private final String authorization;
    private final Set<String> labels = ConcurrentHashMap.newKeySet();
    private final AtomicInteger txnId = new AtomicInteger(1000);

    /** Starts on 127.0.0.1; port 0 picks a free port, see getPort(). */
    public DorisStandIn(int port, String user, String password) throws IOException {
        authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::fe);
        server.createContext("/be/api/", this::be);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        DorisStandIn doris = new DorisStandIn(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "root", args.length > 2 ? args[2] : "");
        System.out.println("Doris stand-in on 127.0.0.1:" + doris.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void fe(HttpExchange exchange) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith("/_stream_load")) {
            exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + getPort() + "/be" + exchange.getRequestURI());
            exchange.sendResponseHeaders(307, -1);
        } else {
            exchange.sendResponseHeaders(405, -1);
        }
        exchange.close();
    }

    private void be(HttpExchange exchange) throws IOException {
        long start = System.currentTimeMillis();
        byte[] body = exchange.getRequestBody().readAllBytes();
        long read = System.currentTimeMillis() - start;
        String label = String.valueOf(exchange.getRequestHeaders().getFirst("label"));
        String status, message;
        int rows = 0;
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = "Fail";
            message = "Access denied: wrong user name or password";
        } else if (!labels.add(label)) {
            status = "Label Already Exists";
            message = "Label [" + label + "] has already been used.";
        } else {
            status = "Success";
            message = "OK";
            rows = rows(new String(body, StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("format"));
        }
        String json = "{\"TxnId\":" + txnId.incrementAndGet() + ",\"Label\":\"" + label.replace("\\", "\\\\").replace("\"", "\\\"")
                + "\",\"Status\":\"" + status + "\"," + (status.startsWith("Label") ? "\"ExistingJobStatus\":\"FINISHED\"," : "")
                + "\"Message\":\"" + message.replace("\"", "\\\"") + "\",\"NumberTotalRows\":" + rows + ",\"NumberLoadedRows\":" + rows
                + ",\"NumberFilteredRows\":0,\"NumberUnselectedRows\":0,\"LoadBytes\":" + body.length
                + ",\"LoadTimeMs\":" + (System.currentTimeMillis() - start) + ",\"BeginTxnTimeMs\":0,\"StreamLoadPutTimeMs\":0"
                + ",\"ReadDataTimeMs\":" + read + ",\"WriteDataTimeMs\":0,\"CommitAndPublishTimeMs\":0}";
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** Top-level elements of a JSON array for format json, else non-empty lines. */
    private static int rows(String body, String format) {
        String text = body.trim();
        if (!"json".equalsIgnoreCase(format) || !text.startsWith("[")) {
            return (int) text.lines().filter(line -> !line.isBlank()).count();
        }
        int depth = 0, commas = 0;
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                depth++;
            } else if (c == ']' || c == '}') {
                depth--;
            } else if (c == ',' && depth == 1) {
                commas++;
            }
        }
        return text.substring(1).trim().startsWith("]") ? 0 : commas + 1;
    }
}
