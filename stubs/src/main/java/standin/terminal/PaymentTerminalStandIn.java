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
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the card payment terminal (Netaxept) that eu.quamera.pia's PiaActivity posts card
 * data to: a plain HTTP server on loopback, reached by setting the system property
 * pia.terminal.url to {@link #getUrl()}. It declines every card and payment unless
 * {@link #setAccepting(boolean)} was called with true (a test's own call).
 *
 * POST terminal/card (merchantId, transactionId, cardNumber, expiryDate, securityCode) and
 * POST terminal/token (merchantId, transactionId, securityCode) answer {"status":"SUCCESS"} or
 * {"status":"FAILED","responseCode":"Declined"}; GET terminal/transaction?transactionId=... tells
 * a merchant's server what became of a transaction: its status and, for a card, the masked number
 * and expiry date.
 */
public final class PaymentTerminalStandIn implements Closeable {

    private final HttpServer server;
    private volatile boolean accepting;
    private final Map<String, Map<String, String>> transactions = new ConcurrentHashMap<>();

    private PaymentTerminalStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/terminal/card", exchange -> post(exchange, true));
        server.createContext("/terminal/token", exchange -> post(exchange, false));
        server.createContext("/terminal/transaction", this::query);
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

    private void post(HttpExchange exchange, boolean card) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{}");
            return;
        }
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String transactionId = form.get("transactionId");
        if (transactionId == null || transactionId.isEmpty() || form.get("merchantId") == null) {
            answer(exchange, 400, "{\"status\":\"FAILED\",\"responseCode\":\"Failed\"}");
            return;
        }
        Map<String, String> record = new HashMap<>();
        record.put("status", accepting ? "SUCCESS" : "FAILED");
        if (card) {
            String number = form.getOrDefault("cardNumber", "");
            record.put("maskedPan", number.length() > 10
                    ? number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4) : "");
            record.put("expiryDate", form.getOrDefault("expiryDate", ""));
        }
        transactions.put(transactionId, record);
        answer(exchange, 200, accepting ? "{\"status\":\"SUCCESS\"}" : "{\"status\":\"FAILED\",\"responseCode\":\"Declined\"}");
    }

    private void query(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> record = transactions.get(parse(query == null ? "" : query).get("transactionId"));
        if (record == null) {
            answer(exchange, 404, "{\"status\":\"UNKNOWN\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> entry : record.entrySet()) {
            json.append(json.length() > 1 ? "," : "").append('"').append(entry.getKey()).append("\":\"").append(entry.getValue().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        answer(exchange, 200, json.append('}').toString());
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
