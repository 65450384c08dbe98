// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What the server has issued, kept in memory for its life: the auth key pairs of the handshake
 * (imeCode → sessionId, sent back by the app as headers tokenKey/token), the session token ids of
 * the logins (tokenId → phone, the app's ypToken) and the per-store auth tokens of the logins
 * (authToken → account phone and merchant code).
 */
final class Sessions {

    private final Map<String, String> authKeys = new HashMap<>();
    private final Map<String, String> tokenIds = new HashMap<>();
    private final Map<String, String[]> authTokens = new HashMap<>();

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Issues a key pair; returns {imeCode, sessionId}. */
    synchronized String[] issueKeys() {
        String[] pair = {newToken(), newToken()};
        authKeys.put(pair[0], pair[1]);
        return pair;
    }

    /** True when tokenKey/token are a pair that this server issued. */
    synchronized boolean validKeys(String tokenKey, String token) {
        return tokenKey != null && token != null && token.equals(authKeys.get(tokenKey));
    }

    synchronized String issueTokenId(String phone) {
        String tokenId = newToken();
        tokenIds.put(tokenId, phone);
        return tokenId;
    }

    /** The account phone of a session token id (ypToken), or null. */
    synchronized String phoneOfTokenId(String tokenId) {
        return tokenIds.get(tokenId);
    }

    synchronized String issueAuthToken(String phone, String merchantCode) {
        String authToken = newToken();
        authTokens.put(authToken, new String[]{phone, merchantCode});
        return authToken;
    }

    /** The account phone that an auth token was issued to, or null. */
    synchronized String phoneOf(String authToken) {
        String[] v = authTokens.get(authToken);
        return v == null ? null : v[0];
    }

    /** The store (from the data) that an auth token was issued for, or null. */
    JsonObject storeOf(MerchantData data, String authToken) {
        String[] v;
        synchronized (this) {
            v = authTokens.get(authToken);
        }
        return v == null ? null : data.store(v[1]);
    }
}
