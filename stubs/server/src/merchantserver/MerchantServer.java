// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The merchant-server stand-in: an HTTPS server on 127.0.0.1 (address from the system property
 * merchant.server.host; port from the system property
 * merchant.server.port, 443 by default) that answers the app's calls from the data file
 * (system property merchant.server.data, default stubs/server/data/merchant.json, relative to
 * the project root). Every host the app names reaches it through stubs/hosts
 * (-Djdk.net.hosts.file=stubs/hosts); it routes on the path only.
 *
 * Areas register their routes with {@code static void register(MerchantServer s)}; a route is a
 * method and a path prefix, and the segments after the longest matching prefix are the handler's
 * path params. Every route but the auth handshake requires the tokenKey/token headers of a key
 * pair that the handshake issued; other keys answer rcd "02".
 */
public final class MerchantServer {

    /** A route's handler: returns the reply object (envelope included). */
    interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    static final String KEYSTORE = "stubs/server/keystore.p12";
    static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();

    private static MerchantServer instance;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> openRoutes = new HashSet<>();
    private final MerchantData data;
    private final Sessions sessions = new Sessions();
    private HttpsServer http;
    /** Calls begun plus calls answered: odd while one is being handled. */
    private volatile long calls;

    private MerchantServer(MerchantData data) {
        this.data = data;
        // One line per area; each later area (Report, Product, Table, Printer, Setting, Member,
        // Purchase, ...) adds its own.
        AuthArea.register(this);
        HomeArea.register(this);
        ReportArea.register(this);
        MultiStoreArea.register(this);
        OrderArea.register(this);
        YoEarnArea.register(this);
        HubArea.register(this);
        MemberArea.register(this);
        PurchaseArea.register(this);
        ProductArea.register(this);
        OptionArea.register(this);
        TableArea.register(this);
        BoothArea.register(this);
        ShopSettingArea.register(this);
        PrinterArea.register(this);
    }

    /** Starts the server once per JVM and returns it; later calls return the running one. */
    public static synchronized MerchantServer start() {
        if (instance == null) {
            try {
                MerchantServer s = new MerchantServer(new MerchantData(
                        System.getProperty("merchant.server.data", "stubs/server/data/merchant.json")));
                s.listen(Integer.getInteger("merchant.server.port", 443));
                instance = s;
            } catch (Exception e) {
                throw new IllegalStateException("merchant server stand-in did not start", e);
            }
        }
        return instance;
    }

    /** Starts the server for the start command and keeps it running. */
    public static void main(String[] args) throws InterruptedException {
        MerchantServer s = start();
        System.out.println("merchant server stand-in listening on https://" + s.http.getAddress().getHostString() + ":"
                + s.http.getAddress().getPort());
        Thread.currentThread().join();
    }

    /** The data in memory, for tests that check what a call stored. */
    public MerchantData data() {
        return data;
    }

    /**
     * For tests, which read the data from their own thread while this one handles calls: a read
     * saw no call half done when this was even before it and the same after it.
     */
    public long calls() {
        return calls;
    }

    Sessions sessions() {
        return sessions;
    }

    /** Registers a POST route; the segments after path are path params. */
    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** Registers a GET route; the segments after path are path params. */
    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    /** Lets a route's calls through without auth keys (the handshake that issues them). */
    void open(String method, String path) {
        openRoutes.add(method + " " + path);
    }

    private void listen(int port) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            ks.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        http = HttpsServer.create(new InetSocketAddress(System.getProperty("merchant.server.host", "127.0.0.1"), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", this::exchange);
        http.createContext("/yp/images/", this::image);
        // The web pages that the app opens on its hosts (collection "webPages"), as plain HTML.
        for (JsonElement p : data.list("webPages")) {
            http.createContext(Json.str(p.getAsJsonObject(), "path"), ex -> HubArea.page(ex, data));
        }
        // Calls are handled one at a time on one thread, the pictures too: they are read from the
        // data that the calls change.
        ExecutorService one = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "merchant server stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(one);
        http.start();
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        calls++;
        try {
            reply = dispatch(ex);
            if (reply == null) {
                status = 404;
                reply = Json.error("404", "No such service: " + ex.getRequestMethod() + " "
                        + ex.getRequestURI().getRawPath());
                System.err.println("merchant server stand-in: " + reply.get("rmk").getAsString());
            }
        } catch (Request.Refused e) {
            reply = e.reply;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = Json.error("99", String.valueOf(e));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        calls++;
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * GET /yp/images/{name}: the bytes of the stored picture (collection "images", base64 in
     * "bytes") whose imageURL ends with that name; 404 when none does. Pictures need no auth keys
     * (the app's image loader sends none).
     */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/yp/images/".length());
        byte[] out = new byte[0];
        for (JsonElement e : data.list("images")) {
            if (Json.str(e.getAsJsonObject(), "imageURL").endsWith("/" + name)) {
                out = Base64.getDecoder().decode(Json.str(e.getAsJsonObject(), "bytes"));
            }
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(out.length == 0 ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Finds the route by the longest registered prefix of the path; null when none matches. */
    private JsonObject dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        List<String> segments = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) {
                segments.add(decode(s));
            }
        }
        for (int n = segments.size(); n > 0; n--) {
            String key = method + " /" + String.join("/", segments.subList(0, n));
            Handler h = routes.get(key);
            if (h == null) {
                continue;
            }
            if (!openRoutes.contains(key) && !sessions.validKeys(
                    ex.getRequestHeaders().getFirst("tokenKey"), ex.getRequestHeaders().getFirst("token"))) {
                return Json.error("02", "Authentication expired");
            }
            Request r = new Request(this, method, key.substring(method.length() + 1),
                    new ArrayList<>(segments.subList(n, segments.size())), query(ex), body(ex),
                    ex.getRequestHeaders());
            return h.handle(r);
        }
        return null;
    }

    /** Query params; the app joins them with "&&", so empty pieces are skipped. */
    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    q.put(decode(k), decode(v));
                }
            }
        }
        return q;
    }

    /** The JSON body; an empty object when there is none. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** Decodes %XX escapes; a "+" stays a plus (the app sends its values unencoded). */
    private static String decode(String s) throws IOException {
        return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
    }
}
