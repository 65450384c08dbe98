// A stand-in of a smart Wi-Fi printer's provisioning API, for the tests: the small web service
// that the printer serves on its own Wi-Fi at http://192.168.10.1/sys/. The app
// reaches it through the setting printer.device.url. Not part of the app or of the merchant-server
// stand-in.
package printerdevice;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A printer out of the box: unconfigured, waiting on its own Wi-Fi for the router's credentials.
 * <ul>
 * <li>{@code GET /sys/}: its state, {@code {"connection":{"station":{"configured":"0|1",
 * "status":"0|2"}}}}; status 2 means joined to the router.</li>
 * <li>{@code POST /sys/network} with {ssid, security, channel, key, ip, psn, surl}: keeps them,
 * becomes configured and joins the router.</li>
 * <li>{@code POST /sys/} with {@code {"prov":{"client_ack":1}}}: the app's acknowledgement that
 * ends provisioning; with {@code {"connection":{"station":{"configured":0}}}}: back to
 * unconfigured, the credentials dropped.</li>
 * </ul>
 * Replies that succeed contain "success", as the app looks for.
 */
public final class SmartPrinter {

    private final HttpServer http;
    private JsonObject network;
    private boolean acknowledged;

    private SmartPrinter(String host) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, 0), 0);
        http.createContext("/sys/", this::exchange);
        http.start();
    }

    /** Starts a printer on a free port of the given address. */
    public static SmartPrinter start(String host) throws IOException {
        return new SmartPrinter(host);
    }

    /** The printer's /sys/ address, the value for the setting printer.device.url. */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/sys/";
    }

    /** The credentials received by POST /sys/network, or null while unconfigured. */
    public synchronized JsonObject network() {
        return network;
    }

    /** True once the app acknowledged the provisioning. */
    public synchronized boolean acknowledged() {
        return acknowledged;
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String reply;
        int code = 200;
        synchronized (this) {
            if ("GET".equals(ex.getRequestMethod()) && "/sys/".equals(path)) {
                reply = "{\"connection\":{\"station\":{\"configured\":\"" + (network == null ? 0 : 1)
                        + "\",\"status\":\"" + (network == null ? 0 : 2) + "\"}}}";
            } else if ("POST".equals(ex.getRequestMethod()) && "/sys/network".equals(path)) {
                JsonObject body = body(ex);
                boolean ok = body.has("ssid") && !body.get("ssid").getAsString().isEmpty();
                if (ok) {
                    network = body;
                    acknowledged = false;
                }
                reply = ok ? "{\"status\":\"success\"}" : "{\"status\":\"failure\"}";
            } else if ("POST".equals(ex.getRequestMethod()) && "/sys/".equals(path)) {
                JsonObject body = body(ex);
                boolean ack = body.has("prov") && network != null;
                boolean reset = body.has("connection");
                if (ack) {
                    acknowledged = true;
                } else if (reset) {
                    network = null;
                    acknowledged = false;
                }
                reply = ack || reset ? "{\"status\":\"success\"}" : "{\"status\":\"failure\"}";
            } else {
                code = 404;
                reply = "404 Not Found";
            }
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }
}
