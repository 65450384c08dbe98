// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

/**
 * One call as a handler sees it: the path segments after the route (the app appends its path
 * params as "/p1/p2"), the query params (the app joins them with "&&"), the JSON body and the
 * headers.
 */
final class Request {

    /** An error reply thrown by a handler; the server sends its envelope. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final JsonObject reply;

        Refused(String rcd, String rmk) {
            super(rmk);
            reply = Json.error(rcd, rmk);
        }
    }

    final MerchantServer server;
    final String method;
    final String path;
    final List<String> params;
    final Map<String, String> query;
    final JsonObject body;
    final Headers headers;

    Request(MerchantServer server, String method, String path, List<String> params,
            Map<String, String> query, JsonObject body, Headers headers) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = query;
        this.body = body;
        this.headers = headers;
    }

    MerchantData data() {
        return server.data();
    }

    Sessions sessions() {
        return server.sessions();
    }

    /** Path param i (0-based) after the route; "" when absent. */
    String param(int i) {
        return i < params.size() ? params.get(i) : "";
    }

    /** A query param; "" when absent. */
    String query(String name) {
        String v = query.get(name);
        return v == null ? "" : v;
    }

    /** A body field as text; "" when absent. */
    String field(String name) {
        return Json.str(body, name);
    }

    String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v;
    }

    /** The app's language from Content-Language: "CN", "TW" or "US" (the default). */
    String lang() {
        String v = header("Content-Language");
        return "CN".equals(v) || "TW".equals(v) ? v : "US";
    }

    /**
     * The store that a login auth token was issued for. An unknown token is refused with rcd
     * "03", which the app shows as an error.
     */
    JsonObject storeOf(String authToken) {
        JsonObject store = sessions().storeOf(data(), authToken);
        if (store == null) {
            throw new Refused("03", "Your login has expired. Please log in again.");
        }
        return store;
    }

    /**
     * A store of the account that the auth token belongs to (the body names the store by its
     * merchant code and proves the login with the token).
     */
    JsonObject storeOf(String authToken, String merchantCode) {
        String phone = sessions().phoneOf(authToken);
        if (phone == null) {
            throw new Refused("03", "Your login has expired. Please log in again.");
        }
        JsonObject store = data().store(merchantCode);
        boolean managed = false;
        for (JsonElement code : Json.arr(data().find("accounts", "phone", phone), "stores")) {
            managed |= code.getAsString().equals(merchantCode);
        }
        if (store == null || !managed) {
            throw new Refused("04", "This store is not managed by your account.");
        }
        return store;
    }
}
