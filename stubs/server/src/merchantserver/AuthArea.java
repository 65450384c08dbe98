// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Auth handshake and login.
 */
final class AuthArea {

    private AuthArea() {
    }

    static void register(MerchantServer s) {
        s.post("/yp/rest/ypauth2/authtoken", AuthArea::authToken);
        s.open("POST", "/yp/rest/ypauth2/authtoken");
        s.post("/yp/rest/epos/login", AuthArea::login);
    }

    /**
     * POST ypauth2/authtoken/{ypToken}: issues a key pair; the app sends imeCode as header
     * tokenKey and sessionId as header token on every later call.
     */
    static JsonObject authToken(Request r) {
        String[] pair = r.sessions().issueKeys();
        JsonObject reply = Json.ok();
        reply.addProperty("imeCode", pair[0]);
        reply.addProperty("sessionId", pair[1]);
        return reply;
    }

    /**
     * POST epos/login, body MertLoginInfo{loginPhoneCode, loginPwd}: checks the account and returns
     * every store it manages, each with a new authToken and the user's name, the first store as
     * currentLoginMerchant, and a new session tokenId (the app's ypToken; also sent as imeCode).
     */
    static JsonObject login(Request r) {
        JsonObject account = r.data().find("accounts", "phone", r.field("loginPhoneCode"));
        if (account == null || !Json.str(account, "password").equals(r.field("loginPwd"))) {
            return Json.error("01", "Incorrect phone number or password.");
        }
        String phone = Json.str(account, "phone");
        JsonArray stores = new JsonArray();
        for (JsonElement code : Json.arr(account, "stores")) {
            JsonObject store = r.data().store(code.getAsString()).deepCopy();
            store.addProperty("authToken", r.sessions().issueAuthToken(phone, code.getAsString()));
            store.addProperty("authName", Json.str(account, "authName"));
            stores.add(store);
        }
        String tokenId = r.sessions().issueTokenId(phone);
        JsonObject reply = Json.ok();
        reply.addProperty("tokenId", tokenId);
        reply.addProperty("imeCode", tokenId);
        reply.addProperty("managementName", Json.str(account, "managementName"));
        reply.add("merchantInfos", stores);
        reply.add("currentLoginMerchant", stores.get(0));
        return reply;
    }
}
