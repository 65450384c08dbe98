// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The settings hub, message centre and About screens: the
 * store's Wi-Fi (collection "wifis", one record per store: merchantCode, memberName, wifiId,
 * wifiPwd, wifiType), the called service bells, the app's latest version (collection
 * "appVersions"), cancelling an account, and the web pages that the app opens on its hosts
 * (collection "webPages": path, title, line).
 */
final class HubArea {

    private HubArea() {
    }

    static void register(MerchantServer s) {
        s.get("/yp/rest/mbcardmanager/getmertwifi", HubArea::wifi);
        s.post("/yp/rest/mbcardmanager/savewifi", HubArea::saveWifi);
        s.post("/yp/rest/bell/getCalledBells", HubArea::calledBells);
        s.get("/yp/rest/version/get_yomo_latest_version", HubArea::latestVersion);
        s.post("/yp/rest/epos/cancelaccount", HubArea::cancelAccount);
    }

    /**
     * GET mbcardmanager/getmertwifi/{ypToken}/{merchantCode}: the store's saved Wi-Fi and the text
     * of its QR code in the usual Wi-Fi QR form ("WIFI:T:WPA;S:name;P:password;;"); with none
     * saved, an empty QR text and the store's name only.
     */
    static JsonObject wifi(Request r) {
        JsonObject store = ProductArea.store(r, r.param(0), r.param(1));
        JsonObject saved = r.data().find("wifis", "merchantCode", r.param(1));
        JsonObject info = new JsonObject();
        info.addProperty("memberCode", r.param(1));
        info.addProperty("memberName", saved == null ? Json.str(store, "merchantName") : Json.str(saved, "memberName"));
        for (String f : new String[]{"wifiId", "wifiPwd", "wifiType"}) {
            info.addProperty(f, Json.str(saved, f));
        }
        JsonObject o = Json.ok();
        o.addProperty("wifiQrcode", saved == null ? "" : "WIFI:T:" + qr(Json.str(saved, "wifiType")) + ";S:"
                + qr(Json.str(saved, "wifiId")) + ";P:" + qr(Json.str(saved, "wifiPwd")) + ";;");
        o.add("wifiInfo", info);
        return o;
    }

    /** A value of the Wi-Fi QR text, with its special characters escaped. */
    private static String qr(String v) {
        return v.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }

    /**
     * POST mbcardmanager/savewifi/{ypToken}, body MertWifiInfo{memberCode, memberName, wifiId,
     * wifiPwd, wifiType}: saves the store's Wi-Fi, replacing the one saved before.
     */
    static JsonObject saveWifi(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject saved = r.data().find("wifis", "merchantCode", code);
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("merchantCode", code);
            r.data().list("wifis").add(saved);
        }
        for (String f : new String[]{"memberName", "wifiId", "wifiPwd", "wifiType"}) {
            saved.addProperty(f, r.field(f));
        }
        return Json.ok();
    }

    /**
     * POST bell/getCalledBells/{ypToken}/{merchantCode}: the store's service-bell calls, newest
     * first, read or not.
     */
    static JsonObject calledBells(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        List<JsonObject> bells = new ArrayList<>(r.data().of("bells", r.param(1)));
        bells.sort(Comparator.comparing((JsonObject b) -> Json.str(b, "callTime")).reversed());
        JsonArray infos = new JsonArray();
        for (JsonObject b : bells) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"tableNo", "callBellName", "callTime"}) {
                info.addProperty(f, Json.str(b, f));
            }
            info.addProperty("readStatus", Json.bool(b, "readStatus"));
            infos.add(info);
        }
        JsonObject o = Json.ok();
        o.add("userCallBellInfos", infos);
        return o;
    }

    /**
     * GET version/get_yomo_latest_version/{appCode}: the highest version of the app (compared part
     * by part as numbers), when it was released and where to get it; no versionInfo when none.
     */
    static JsonObject latestVersion(Request r) {
        JsonObject latest = null;
        for (JsonObject v : r.data().where("appVersions", "appCode", r.param(0))) {
            if (latest == null || compare(Json.str(v, "version"), Json.str(latest, "version")) > 0) {
                latest = v;
            }
        }
        JsonObject o = Json.ok();
        if (latest != null) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"version", "releaseTime", "upgradeUrl"}) {
                info.addProperty(f, Json.str(latest, f));
            }
            o.add("versionInfo", info);
        }
        return o;
    }

    /** Compares "1.2.10" with "1.2.9" part by part as numbers; a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * POST epos/cancelaccount/{phone}: removes the account of that login phone, so it can no
     * longer log in nor reach its stores.
     */
    static JsonObject cancelAccount(Request r) {
        JsonObject account = r.data().find("accounts", "phone", r.param(0));
        if (account == null) {
            return Json.error("01", "No account uses this phone number.");
        }
        r.data().list("accounts").remove(account);
        return Json.ok();
    }

    /**
     * GET of a web page's path: a plain HTML page of its title and line; the inbox page, asked with
     * a store's mertCode, names the store in its title.
     */
    static void page(HttpExchange ex, MerchantData data) throws IOException {
        JsonObject page = data.find("webPages", "path", ex.getRequestURI().getPath());
        JsonObject store = null;
        for (String pair : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
            if (pair.startsWith("mertCode=")) {
                store = data.store(pair.substring("mertCode=".length()));
            }
        }
        String title = html(Json.str(page, "title") + (store == null ? "" : " - " + Json.str(store, "merchantName")));
        byte[] out = ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>"
                + title + "</h1>\n<p>" + html(Json.str(page, "line")) + "</p></body></html>\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        ex.sendResponseHeaders(page == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
