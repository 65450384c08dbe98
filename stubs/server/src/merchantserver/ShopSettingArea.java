// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Shop settings: other fees and order options, the food-square local
 * server, pickup and delivery hours, the report day start and report time slots, delivery fees.
 *
 * Collections: "otherFees" (one per store: the fields the settings form saves, but its packing
 * boxes, which live in "packingBoxes" {merchantCode, code, name, price, qty}); "localServers"
 * {merchantCode, localServerUrl, memberName, keyid, industryType, logoUrl} (what a local server
 * was initialised with; the stand-in serves the local server's call under any host);
 * "bussTimeSettings" (one per store: canInshop, canTakeaway, canPickup, orderTimeStatus,
 * orderDays, onlineBussTimeInfos [{validDate "0" Sunday .. "6", validFromHour, validEndHour,
 * validFromHour2, validEndHour2}]); "reportTimes" {merchantCode, keyid, timeName, beginTime,
 * endTime} (the report period lists read them too); "freights" {merchantCode, keyid, areaDesc,
 * feeValue, noFeeValue, taxValue}. The report day start is the store's "dayStartTime" ("00:00"
 * when the store has none).
 */
final class ShopSettingArea {

    private static final String[] FREIGHT = {"areaDesc", "feeValue", "noFeeValue", "taxValue"};

    private ShopSettingArea() {
    }

    static void register(MerchantServer s) {
        String m = "/yp/rest/yoshopmanager/";
        s.get(m + "getotherfee", ShopSettingArea::otherFee);
        s.post(m + "otherfeesetting", ShopSettingArea::saveOtherFee);
        s.post("/yp/rest/token/syndata/initlocaldata", ShopSettingArea::initLocalData);
        s.post("/yp/rest/token/syndata/initlocaldatasuccess", ShopSettingArea::localDataInited);
        s.post("/yp/rest/busstimesetting/get", ShopSettingArea::bussTimes);
        s.post("/yp/rest/busstimesetting/save", ShopSettingArea::saveBussTimes);
        s.post("/yp/rest/reporttime/get_report_busi_times", ShopSettingArea::reportTimes);
        s.post("/yp/rest/reporttime/save_batch_report_times", ShopSettingArea::saveReportTimes);
        s.post("/yp/rest/reporttime/save_report_times", ShopSettingArea::addReportTime);
        s.post(m + "mertfreights", ShopSettingArea::freights);
        s.post(m + "savemertfreight", ShopSettingArea::saveFreight);
        s.post(m + "delmertfreight", r -> ProductArea.delete(r, "freights"));
    }

    /** The store's one record of a collection, created empty when it has none yet. */
    static JsonObject single(MerchantData data, String collection, String merchantCode) {
        List<JsonObject> found = data.of(collection, merchantCode);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("merchantCode", merchantCode);
        data.list(collection).add(o);
        return o;
    }

    /** GET getotherfee/{ypToken}/{merchantCode}: otherFeeInfo with the store's packing boxes. */
    static JsonObject otherFee(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        JsonObject info = single(r.data(), "otherFees", r.param(1)).deepCopy();
        info.remove("merchantCode");
        info.addProperty("memberCode", r.param(1));
        if (!info.has("otherFeeTimesInfos")) {
            info.add("otherFeeTimesInfos", new JsonArray());
        }
        JsonArray boxes = new JsonArray();
        for (JsonObject b : r.data().of("packingBoxes", r.param(1))) {
            JsonObject o = b.deepCopy();
            o.remove("merchantCode");
            boxes.add(o);
        }
        info.add("packingBoxInfos", boxes);
        JsonObject reply = Json.ok();
        reply.add("otherFeeInfo", info);
        return reply;
    }

    /**
     * POST otherfeesetting/{ypToken}, body OtherFeeInfo: updates the fields sent; the packing
     * boxes sent (a box keeps its code, a new one gets one) replace the store's boxes.
     */
    static JsonObject saveOtherFee(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject fee = single(r.data(), "otherFees", code);
        for (Map.Entry<String, JsonElement> f : r.body.entrySet()) {
            if (!f.getKey().equals("packingBoxInfos") && !f.getKey().equals("memberCode")) {
                fee.add(f.getKey(), f.getValue());
            }
        }
        List<JsonObject> old = r.data().of("packingBoxes", code);
        old.forEach(r.data().list("packingBoxes")::remove);
        for (JsonElement e : Json.arr(r.body, "packingBoxInfos")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject box = new JsonObject();
            box.addProperty("merchantCode", code);
            box.addProperty("code", Json.str(sent, "code").isEmpty() ? r.data().newKey("BOX") : Json.str(sent, "code"));
            box.addProperty("name", Json.str(sent, "name"));
            box.addProperty("price", Json.str(sent, "price"));
            String qty = "1";
            for (JsonObject o : old) {
                qty = Json.str(o, "code").equals(Json.str(box, "code")) ? Json.str(o, "qty") : qty;
            }
            box.addProperty("qty", qty);
            r.data().list("packingBoxes").add(box);
        }
        return Json.ok();
    }

    /**
     * POST token/syndata/initlocaldata/{ypToken} at the local server's address, body
     * InitLocalServerInfo{keyid, memberName, memberCode, logoUrl, industryType, localServerUrl,
     * synMemberPropertyInfo}: the local server takes the store's data.
     */
    static JsonObject initLocalData(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject local = single(r.data(), "localServers", code);
        for (String f : new String[]{"localServerUrl", "memberName", "keyid", "industryType", "logoUrl"}) {
            local.addProperty(f, r.field(f));
        }
        return Json.ok();
    }

    /**
     * POST token/syndata/initlocaldatasuccess/{ypToken}, same body: the store's settings record
     * the local server's address as initialised.
     */
    static JsonObject localDataInited(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject fee = single(r.data(), "otherFees", code);
        fee.addProperty("localServerUrl", r.field("localServerUrl"));
        fee.addProperty("initedLocalServer", true);
        return Json.ok();
    }

    /** POST busstimesetting/get/{authToken}: bussTimesSettingInfo of the token's store. */
    static JsonObject bussTimes(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonObject info = single(r.data(), "bussTimeSettings", Json.str(store, "merchantCode")).deepCopy();
        info.remove("merchantCode");
        JsonObject reply = Json.ok();
        reply.add("bussTimesSettingInfo", info);
        return reply;
    }

    /**
     * POST busstimesetting/save/{authToken}, body BussTimesSettingInfo: replaces the store's
     * order types, advance days and day hours (days in weekday order).
     */
    static JsonObject saveBussTimes(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonObject set = single(r.data(), "bussTimeSettings", Json.str(store, "merchantCode"));
        for (String f : new String[]{"canInshop", "canTakeaway", "canPickup", "orderTimeStatus"}) {
            set.addProperty(f, Json.bool(r.body, f));
        }
        set.addProperty("orderDays", r.field("orderDays"));
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : Json.arr(r.body, "onlineBussTimeInfos")) {
            days.add(e.getAsJsonObject());
        }
        days.sort(Comparator.comparing((JsonObject d) -> Json.str(d, "validDate")));
        JsonArray list = new JsonArray();
        days.forEach(list::add);
        set.add("onlineBussTimeInfos", list);
        return Json.ok();
    }

    /** A report time slot as ReportTimesInfo. */
    static JsonObject slot(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"keyid", "timeName", "beginTime", "endTime"}) {
            o.addProperty(f, Json.str(t, f));
        }
        o.addProperty("mertCode", Json.str(t, "merchantCode"));
        return o;
    }

    /** A slot saved from a body: its keyid kept, or a new one. */
    static JsonObject newSlot(MerchantData data, String merchantCode, JsonObject sent) {
        JsonObject t = new JsonObject();
        t.addProperty("merchantCode", merchantCode);
        t.addProperty("keyid", Json.str(sent, "keyid").isEmpty() ? data.newKey("RT") : Json.str(sent, "keyid"));
        for (String f : new String[]{"timeName", "beginTime", "endTime"}) {
            t.addProperty(f, Json.str(sent, f));
        }
        return t;
    }

    /**
     * POST reporttime/get_report_busi_times/{ypToken}, body ReportTimesSearchInfo{merchantCode}:
     * the report day start ("" when the day starts at midnight) and the report time slots.
     */
    static JsonObject reportTimes(Request r) {
        JsonObject store = ProductArea.store(r, r.param(0), r.field("merchantCode"));
        String start = Json.str(store, "dayStartTime");
        JsonArray slots = new JsonArray();
        for (JsonObject t : r.data().of("reportTimes", r.field("merchantCode"))) {
            slots.add(slot(t));
        }
        JsonObject info = new JsonObject();
        info.addProperty("mertCode", r.field("merchantCode"));
        info.addProperty("businessTime", "00:00".equals(start) ? "" : start);
        info.add("reportTimes", slots);
        JsonObject reply = Json.ok();
        reply.add("reportBusiTimesInfo", info);
        return reply;
    }

    /**
     * POST reporttime/save_batch_report_times/{ypToken}, body ReportBusiTimesInfo{mertCode,
     * businessTime?, reportTimes}: the day start (midnight when none is sent) and the whole slot
     * list, replacing the store's slots.
     */
    static JsonObject saveReportTimes(Request r) {
        String code = r.field("mertCode");
        JsonObject store = ProductArea.store(r, r.param(0), code);
        store.addProperty("dayStartTime", r.field("businessTime").isEmpty() ? "00:00" : r.field("businessTime"));
        r.data().of("reportTimes", code).forEach(r.data().list("reportTimes")::remove);
        for (JsonElement e : Json.arr(r.body, "reportTimes")) {
            r.data().list("reportTimes").add(newSlot(r.data(), code, e.getAsJsonObject()));
        }
        return Json.ok();
    }

    /** POST reporttime/save_report_times/{ypToken}, body ReportTimesInfo: adds one slot. */
    static JsonObject addReportTime(Request r) {
        ProductArea.store(r, r.param(0), r.field("mertCode"));
        r.data().list("reportTimes").add(newSlot(r.data(), r.field("mertCode"), r.body));
        return Json.ok();
    }

    /** POST mertfreights/{ypToken}/{merchantCode}: listMertFreightInfo of the store. */
    static JsonObject freights(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        JsonArray list = new JsonArray();
        for (JsonObject f : r.data().of("freights", r.param(1))) {
            JsonObject o = new JsonObject();
            o.addProperty("keyid", Json.str(f, "keyid"));
            o.addProperty("memberCode", r.param(1));
            for (String k : FREIGHT) {
                o.addProperty(k, Json.str(f, k));
            }
            list.add(o);
        }
        JsonObject reply = Json.ok();
        reply.add("listMertFreightInfo", list);
        return reply;
    }

    /** POST savemertfreight/{ypToken}, body MertFreightInfo: a new rule (no keyid) or the edited one. */
    static JsonObject saveFreight(Request r) {
        JsonObject f = BoothArea.saved(r, "freights", "FR");
        for (String k : FREIGHT) {
            f.addProperty(k, r.field(k));
        }
        return Json.ok();
    }
}
