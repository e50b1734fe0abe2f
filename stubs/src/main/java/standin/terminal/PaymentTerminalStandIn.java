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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the card payment terminal (Netaxept) that eu.quamera.pia's PiaActivity posts card
 * data to: a plain HTTP server on loopback, reached by setting the system property
 * pia.terminal.url to {@link #getUrl()}. It declines every card and payment unless
 * {@link #setAccepting(boolean)} was called with true (a test's own call).
 *
 * POST terminal/card (merchantId, transactionId, cardNumber, expiryDate, securityCode) and
 * POST terminal/token (merchantId, transactionId, securityCode) answer {"status":"SUCCESS"} or
 * {"status":"FAILED","responseCode":"Declined"}; a post without merchant or transaction gets
 * HTTP 400. A card of {@link #ENROLLED} gets {"status":"THREE_D_SECURE","html":...} instead: the
 * issuer's page, whose form (GET terminal/3ds, transactionId, outcome=completed or failed) sends
 * the browser on to the transaction's redirect URL with responseCode=OK, as an accepted card, or
 * responseCode=Declined.
 *
 * The merchant's server speaks to it as to Netaxept: POST terminal/register (transactionId,
 * redirectUrl) registers a transaction, POST terminal/query (transactionId) answers the card the
 * terminal took for it, {"maskedPan":"492500******0004","expiryDate":"MMYY"}, or HTTP 404.
 */
public final class PaymentTerminalStandIn implements Closeable {

    /** The cards whose issuer asks for 3-D Secure. */
    public static final Set<String> ENROLLED = Set.of("4925000000000012", "5413000000000000");

    private final HttpServer server;
    private volatile boolean accepting;
    /** The transactions the merchant registered: id to redirect URL. */
    private final Map<String, String> redirects = new ConcurrentHashMap<>();
    /** The cards entered, by transaction: number and expiry; those taken, and those waiting for 3-D Secure. */
    private final Map<String, String[]> taken = new ConcurrentHashMap<>();
    private final Map<String, String[]> waiting = new ConcurrentHashMap<>();

    private PaymentTerminalStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/terminal/card", this::post);
        server.createContext("/terminal/token", this::post);
        server.createContext("/terminal/register", exchange -> {
            Map<String, String> form = form(exchange);
            redirects.put(form.get("transactionId"), form.get("redirectUrl"));
            answer(exchange, 200, "{}");
        });
        server.createContext("/terminal/query", exchange -> {
            String[] card = taken.get(form(exchange).get("transactionId"));
            answer(exchange, card == null ? 404 : 200, card == null ? "{}" : "{\"maskedPan\":\"" + card[0].substring(0, 6)
                    + "*".repeat(card[0].length() - 10) + card[0].substring(card[0].length() - 4) + "\",\"expiryDate\":\"" + card[1] + "\"}");
        });
        server.createContext("/terminal/3ds", this::threeDSecure);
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
        Map<String, String> form = form(exchange);
        String transactionId = form.get("transactionId");
        if (transactionId == null || transactionId.isEmpty() || form.get("merchantId") == null || form.get("merchantId").isEmpty()) {
            answer(exchange, 400, "{\"status\":\"FAILED\",\"responseCode\":\"Failed\"}");
            return;
        }
        String[] card = {form.get("cardNumber"), form.get("expiryDate")};
        if (card[0] != null && ENROLLED.contains(card[0])) {
            waiting.put(transactionId, card);
            answer(exchange, 200, "{\"status\":\"THREE_D_SECURE\",\"html\":\"<html><body><p>Confirm the payment with card ****"
                    + card[0].substring(card[0].length() - 4) + ".</p><form method='get' action='" + getUrl() + "terminal/3ds'>"
                    + "<input type='hidden' name='transactionId' value='" + transactionId + "'>"
                    + "<button name='outcome' value='completed'>Confirm</button><button name='outcome' value='failed'>Cancel</button>"
                    + "</form></body></html>\"}");
            return;
        }
        if (accepting && card[0] != null) {
            taken.put(transactionId, card);
        }
        answer(exchange, 200, accepting ? "{\"status\":\"SUCCESS\"}" : "{\"status\":\"FAILED\",\"responseCode\":\"Declined\"}");
    }

    /** The issuer's answer: completed goes on as an accepted card would, failed is declined. */
    private void threeDSecure(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
        String transactionId = query.get("transactionId");
        String[] card = waiting.remove(transactionId);
        String redirect = redirects.get(transactionId);
        if (card == null || redirect == null) {
            answer(exchange, 404, "{}");
            return;
        }
        boolean ok = accepting && "completed".equals(query.get("outcome"));
        if (ok) {
            taken.put(transactionId, card);
        }
        exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?")
                + "transactionId=" + transactionId + "&responseCode=" + (ok ? "OK" : "Declined"));
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    /** The form posted in the request's body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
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
