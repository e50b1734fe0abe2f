package standin.terminal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the card payment terminal (Netaxept) that eu.quamera.pia's PiaActivity posts card
 * data to: a plain HTTP server on loopback, reached by setting the system property
 * pia.terminal.url to {@link #getUrl()}. It declines every card and payment unless
 * {@link #setAccepting(boolean)} was called with true (a test's own call).
 *
 * POST terminal/card (merchantId, transactionId, cardNumber, expiryDate, securityCode) and
 * POST terminal/token (merchantId, transactionId, securityCode) answer {"status":"SUCCESS"} or
 * {"status":"FAILED","responseCode":"Declined"}; a post without merchant or transaction gets
 * HTTP 400.
 */
public final class PaymentTerminalStandIn implements Closeable {

    private final HttpServer server;
    private volatile boolean accepting;

    private PaymentTerminalStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/terminal/card", this::post);
        server.createContext("/terminal/token", this::post);
        server.start();
    }

    /** Starts the terminal on a free loopback port. */
    public static PaymentTerminalStandIn start() throws IOException {
        return new PaymentTerminalStandIn(0);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void setAccepting(boolean accepting) {
        this.accepting = accepting;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void post(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{}");
            return;
        }
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String transactionId = form.get("transactionId");
        if (transactionId == null || transactionId.isEmpty() || form.get("merchantId") == null || form.get("merchantId").isEmpty()) {
            answer(exchange, 400, "{\"status\":\"FAILED\",\"responseCode\":\"Failed\"}");
            return;
        }
        answer(exchange, 200, accepting ? "{\"status\":\"SUCCESS\"}" : "{\"status\":\"FAILED\",\"responseCode\":\"Declined\"}");
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
