// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

/**
 * Ticket printers: the receipt print language, the print-station codes that bind
 * a device to a store, the store's network printers and its smart Wi-Fi printers.
 *
 * Collections: "printers" {merchantCode, keyId, kind ("net" or "smart"), printName, printerIp,
 * printPort, printerModel, printerScn (a smart printer's psn), serviceUrl, the six status flags}
 * (the product form picks from the same records), "printLanguages" {merchantCode,
 * printerLanguage}, "printStations" {merchantCode, printerCode, poKeyId, bound} and, read only
 * here, the store Wi-Fi "wifis" {merchantCode, wifiId, wifiPwd, wifiType} that the Wi-Fi screen
 * saves.
 */
final class PrinterArea {

    private static final String PREFIX = "/yp/rest/smartprinter/";

    /** The fields of CloudPrinterInfo that a printer record keeps and the lists return. */
    private static final String[] TEXT_FIELDS = {"printName", "printerIp", "printPort", "printerModel"};
    private static final String[] FLAGS = {"produceStatus", "bookingStatus", "customerStatus",
            "checkProductStatus", "voucherStatus", "orderVoucherStatus"};

    private PrinterArea() {
    }

    static void register(MerchantServer s) {
        s.post(PREFIX + "getprintlanguage", PrinterArea::getLanguage);
        s.post(PREFIX + "updateprinterlanguage", PrinterArea::updateLanguage);
        s.get("/yp/rest/token/yoshop/bindprintmert", PrinterArea::bindPrintStation);
        s.post(PREFIX + "get_net_printers", PrinterArea::netPrinters);
        s.post(PREFIX + "addnetworkprinters", PrinterArea::addNetPrinter);
        s.post(PREFIX + "update_net_printer", PrinterArea::updateNetPrinter);
        s.post(PREFIX + "updateprinter", PrinterArea::updatePrinter);
        s.post(PREFIX + "deleteprinter", PrinterArea::deletePrinter);
        s.post(PREFIX + "getmsmartprinters", PrinterArea::smartPrinters);
        s.post(PREFIX + "addprinter", PrinterArea::addSmartPrinter);
        s.post(PREFIX + "getprinterconfigure", PrinterArea::printerConfigure);
        s.post(PREFIX + "checkwifiset", PrinterArea::checkWifi);
    }

    /**
     * POST getprintlanguage/{merchantCode}: the store's receipt language; "" when none is set (the
     * app then sends its own default).
     */
    static JsonObject getLanguage(Request r) {
        if (r.data().store(r.param(0)) == null) {
            throw new Request.Refused("04", "No such store.");
        }
        JsonObject set = r.data().find("printLanguages", "merchantCode", r.param(0));
        JsonObject reply = Json.ok();
        reply.addProperty("printerLanguage", Json.str(set, "printerLanguage"));
        return reply;
    }

    /** POST updateprinterlanguage/{ypToken}/{merchantCode}/{language}: sets the store's language. */
    static JsonObject updateLanguage(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        JsonObject set = r.data().find("printLanguages", "merchantCode", r.param(1));
        if (set == null) {
            set = new JsonObject();
            set.addProperty("merchantCode", r.param(1));
            r.data().list("printLanguages").add(set);
        }
        set.addProperty("printerLanguage", r.param(2));
        return Json.ok();
    }

    /**
     * GET token/yoshop/bindprintmert/{merchantCode}/{printerCode}: a code issued to that store binds
     * the calling device as its print station and returns the code's key (poKeyId); any other code
     * is refused.
     */
    static JsonObject bindPrintStation(Request r) {
        for (JsonObject code : r.data().of("printStations", r.param(0))) {
            if (Json.str(code, "printerCode").equals(r.param(1))) {
                code.addProperty("bound", true);
                JsonObject reply = Json.ok();
                reply.addProperty("poKeyId", Json.str(code, "poKeyId"));
                return reply;
            }
        }
        throw new Request.Refused("05", "The printer code is not valid for this store.");
    }

    /** POST get_net_printers/{authToken}: the network printers of the token's store. */
    static JsonObject netPrinters(Request r) {
        return list(r, r.storeOf(r.param(0)), "net");
    }

    /**
     * POST addnetworkprinters/{authToken}/{merchantCode}, body CloudPrinterInfo: saves a network
     * printer and returns its keyid.
     */
    static JsonObject addNetPrinter(Request r) {
        r.storeOf(r.param(0), r.param(1));
        JsonObject p = newPrinter(r, r.param(1), "net", "NP");
        JsonObject reply = Json.ok();
        reply.addProperty("keyid", Json.str(p, "keyId"));
        return reply;
    }

    /** POST update_net_printer/{authToken}, body CloudPrinterInfo: edits one of the store's. */
    static JsonObject updateNetPrinter(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonObject p = r.data().find("printers", "keyId", r.field("keyId"));
        if (p == null || !Json.str(p, "merchantCode").equals(Json.str(store, "merchantCode"))) {
            throw new Request.Refused("06", "No such printer.");
        }
        copy(r.body, p);
        return Json.ok();
    }

    /** POST updateprinter/{ypToken}, body CloudPrinterInfo (whole record): edits a printer. */
    static JsonObject updatePrinter(Request r) {
        copy(r.body, owned(r, r.field("keyId")));
        return Json.ok();
    }

    /** POST deleteprinter/{ypToken}/{keyId or psn}: removes the printer. */
    static JsonObject deletePrinter(Request r) {
        JsonObject p = owned(r, r.param(1));
        for (Iterator<JsonElement> it = r.data().list("printers").iterator(); it.hasNext(); ) {
            if (it.next() == p) {
                it.remove();
            }
        }
        return Json.ok();
    }

    /** POST getmsmartprinters/{ypToken}/{merchantCode}: the store's smart printers. */
    static JsonObject smartPrinters(Request r) {
        return list(r, ProductArea.store(r, r.param(0), r.param(1)), "smart");
    }

    /**
     * POST addprinter/{ypToken}/{merchantCode}, body CloudPrinterInfo: saves a smart printer and
     * allocates its serial number (psn) and the service address that the printer polls for jobs.
     */
    static JsonObject addSmartPrinter(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        JsonObject p = newPrinter(r, r.param(1), "smart", "SP");
        String psn = "YP" + Json.str(p, "keyId").substring("SP-".length());
        p.addProperty("printerScn", psn);
        p.addProperty("serviceUrl", "https://api.shop-backend.example/yp/rest/smartprinter/jobs/" + psn);
        JsonObject reply = Json.ok();
        reply.addProperty("psn", psn);
        reply.addProperty("serviceUrl", Json.str(p, "serviceUrl"));
        return reply;
    }

    /**
     * POST getprinterconfigure/{ypToken}/{keyId}: what a smart printer is provisioned with: the
     * store's saved Wi-Fi, the printer's psn and its service address.
     */
    static JsonObject printerConfigure(Request r) {
        JsonObject p = owned(r, r.param(1));
        JsonObject reply = wifi(r, Json.str(p, "merchantCode"));
        reply.addProperty("psn", Json.str(p, "printerScn"));
        reply.addProperty("serviceUrl", Json.str(p, "serviceUrl"));
        return reply;
    }

    /** POST checkwifiset/{ypToken}/{merchantCode}: the store's saved Wi-Fi, to provision a printer with. */
    static JsonObject checkWifi(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        return wifi(r, r.param(1));
    }

    /** The store's saved Wi-Fi as CloudPrinterSetResult; refused when the store has none. */
    private static JsonObject wifi(Request r, String merchantCode) {
        JsonObject w = r.data().find("wifis", "merchantCode", merchantCode);
        if (w == null || Json.str(w, "wifiId").isEmpty()) {
            throw new Request.Refused("07", "Please set the store's Wi-Fi first.");
        }
        JsonObject reply = Json.ok();
        reply.addProperty("wifiName", Json.str(w, "wifiId"));
        reply.addProperty("wifiPwd", Json.str(w, "wifiPwd"));
        reply.addProperty("wifiType", Json.str(w, "wifiType"));
        return reply;
    }

    /** The printers of a kind of the store, as CloudPrinterResult. */
    private static JsonObject list(Request r, JsonObject store, String kind) {
        JsonArray printers = new JsonArray();
        for (JsonObject p : r.data().of("printers", Json.str(store, "merchantCode"))) {
            if (kind.equals(Json.str(p, "kind"))) {
                JsonObject o = new JsonObject();
                o.addProperty("keyId", Json.str(p, "keyId"));
                o.addProperty("printerScn", Json.str(p, "printerScn"));
                copy(p, o);
                printers.add(o);
            }
        }
        JsonObject reply = Json.ok();
        reply.add("printers", printers);
        return reply;
    }

    /** A new printer record of the store from the body. */
    private static JsonObject newPrinter(Request r, String merchantCode, String kind, String keyPrefix) {
        JsonObject p = new JsonObject();
        p.addProperty("merchantCode", merchantCode);
        p.addProperty("keyId", r.data().newKey(keyPrefix));
        p.addProperty("kind", kind);
        copy(r.body, p);
        r.data().list("printers").add(p);
        return p;
    }

    /** A printer (by keyId or psn) of a store that the ypToken's account manages. */
    private static JsonObject owned(Request r, String key) {
        for (JsonElement e : r.data().list("printers")) {
            JsonObject p = e.getAsJsonObject();
            if (!key.isEmpty() && (key.equals(Json.str(p, "keyId")) || key.equals(Json.str(p, "printerScn")))) {
                ProductArea.store(r, r.param(0), Json.str(p, "merchantCode"));
                return p;
            }
        }
        throw new Request.Refused("06", "No such printer.");
    }

    /** Copies the editable CloudPrinterInfo fields. */
    private static void copy(JsonObject from, JsonObject to) {
        for (String f : TEXT_FIELDS) {
            to.addProperty(f, Json.str(from, f));
        }
        for (String f : FLAGS) {
            to.addProperty(f, Json.bool(from, f));
        }
    }
}
