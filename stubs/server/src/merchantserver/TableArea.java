// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tables, buffet and call types: table groups, tables opened and closed one by
 * one or all at once, the store's buffet setting and the call types a table queues under.
 *
 * Collections: "tableGroups" {merchantCode, keyid, groupDesc}; "tables" {merchantCode, keyid,
 * tableName, maxSeats, tableGroupKeyid, takeawayStatus, freeServiceStatus, hasSubTable, lineKeyId,
 * printerKeyId, opened, and while a buffet table is seated eatByHimself, adultAmt, childAmt,
 * adults, children}; "tableManages" {merchantCode, keyid, eatByHimself, adultAmt, childAmt} (one
 * per store); "yolineTypes" {merchantCode, keyid, prefix, minimum, maximum}. A table's unpaid
 * orders are its orders with payStatus "0".
 */
final class TableArea {

    /** Tables per page of each state's list. */
    static final int PAGE_SIZE = 20;

    /** The head counts and prices of a seated buffet table. */
    private static final String[] BUFFET = {"adultAmt", "childAmt", "adults", "children"};

    private TableArea() {
    }

    static void register(MerchantServer s) {
        String m = "/yp/rest/yoshopmanager/";
        s.post(m + "gettables", TableArea::tables);
        s.post(m + "gettablepage", TableArea::tablePage);
        s.get(m + "gettablegroups", TableArea::groups);
        s.post(m + "addtablegroup", TableArea::addGroup);
        s.post(m + "addtableinfo", TableArea::addTables);
        s.post(m + "updatetableinfo", TableArea::updateTable);
        s.post(m + "opentableinfo", TableArea::openTable);
        s.post(m + "closetableinfo", TableArea::closeTables);
        s.get(m + "openalltable", r -> setAll(r, true));
        s.get(m + "closealltable", r -> setAll(r, false));
        s.get(m + "gethasordertables", TableArea::unpaidTables);
        s.post(m + "savetablemanage", TableArea::saveManage);
        s.post("/yp/rest/yolinews/get", TableArea::callTypes);
    }

    /**
     * The store's tables in one state that pass the search's group key and name (a part of it,
     * any case), in stored order.
     */
    static List<JsonObject> found(Request r, boolean opened) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        String group = r.field("tableGroupKeyid");
        String name = r.field("tableName").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.data().of("tables", code)) {
            if (Json.bool(t, "opened") == opened && (group.isEmpty() || group.equals(Json.str(t, "tableGroupKeyid")))
                    && Json.str(t, "tableName").toLowerCase(Locale.ROOT).contains(name)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Page reqPage (from 1) of the tables as TablePage{tableInfos}. */
    static JsonObject page(MerchantData data, List<JsonObject> tables, String reqPage) {
        int page = reqPage.isEmpty() ? 1 : Integer.parseInt(reqPage);
        JsonArray infos = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < tables.size() && i < page * PAGE_SIZE; i++) {
            infos.add(info(data, tables.get(i)));
        }
        JsonObject p = new JsonObject();
        p.add("tableInfos", infos);
        return p;
    }

    /** A table as TableInfo: its group (never null), printer, state and unpaid order count. */
    static JsonObject info(MerchantData data, JsonObject t) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"keyid", "tableName", "maxSeats", "lineKeyId", "adultAmt", "childAmt", "adults", "children"}) {
            o.addProperty(f, Json.str(t, f));
        }
        o.addProperty("memberCode", Json.str(t, "merchantCode"));
        for (String f : new String[]{"takeawayStatus", "freeServiceStatus", "hasSubTable", "eatByHimself"}) {
            o.addProperty(f, Json.bool(t, f));
        }
        o.addProperty("tableByOpened", Json.bool(t, "opened"));
        o.addProperty("noPayOrderCount", unpaid(data, t));
        JsonObject group = new JsonObject();
        group.addProperty("keyid", Json.str(t, "tableGroupKeyid"));
        group.addProperty("groupDesc", Json.str(data.find("tableGroups", "keyid", Json.str(t, "tableGroupKeyid")), "groupDesc"));
        o.add("tableGroupInfo", group);
        JsonObject printer = data.find("printers", "keyId", Json.str(t, "printerKeyId"));
        if (printer != null) {
            JsonObject p = new JsonObject();
            for (String f : new String[]{"keyId", "printName", "printPort"}) {
                p.addProperty(f, Json.str(printer, f));
            }
            o.add("cloudPrinterInfo", p);
        }
        return o;
    }

    /** The table's unpaid orders. */
    static long unpaid(MerchantData data, JsonObject t) {
        long n = 0;
        for (JsonObject order : data.where("orders", "tableKeyid", Json.str(t, "keyid"))) {
            n += "0".equals(Json.str(order, "payStatus")) ? 1 : 0;
        }
        return n;
    }

    /** The table with this key, of a store the token's account manages. */
    static JsonObject table(Request r, String keyid) {
        JsonArray one = new JsonArray();
        one.add(keyid);
        List<JsonObject> found = ProductArea.owned(r, "tables", "keyid", one);
        if (found.isEmpty()) {
            throw new Request.Refused("05", "This table no longer exists.");
        }
        return found.get(0);
    }

    /** The store's buffet setting; an unsaved one (no keyid) reads as off. */
    static JsonObject manage(MerchantData data, String merchantCode) {
        List<JsonObject> found = data.of("tableManages", merchantCode);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject m = new JsonObject();
        m.addProperty("merchantCode", merchantCode);
        m.addProperty("eatByHimself", false);
        return m;
    }

    /**
     * POST gettables/{ypToken}, body TableSearchInfo{reqPage, memberCode, tableGroupKeyid,
     * tableName?}: the buffet setting and the first page of the opened and the waiting tables.
     */
    static JsonObject tables(Request r) {
        List<JsonObject> open = found(r, true);
        JsonObject m = manage(r.data(), r.field("memberCode"));
        JsonObject info = new JsonObject();
        info.addProperty("keyid", Json.str(m, "keyid"));
        info.addProperty("memberCode", r.field("memberCode"));
        info.addProperty("eatByHimself", Json.bool(m, "eatByHimself"));
        info.addProperty("adultAmt", Json.str(m, "adultAmt"));
        info.addProperty("childAmt", Json.str(m, "childAmt"));
        JsonObject reply = Json.ok();
        reply.add("tableManageInfo", info);
        reply.add("openTableInfos", page(r.data(), open, "1"));
        reply.add("closeTableInfos", page(r.data(), found(r, false), "1"));
        return reply;
    }

    /**
     * POST gettablepage/{ypToken}, body TableSearchInfo{reqPage, memberCode, tableGroupKeyid or
     * tableName, tableStatus "Opend" or "Closed"}: that page of the tables in that state.
     */
    static JsonObject tablePage(Request r) {
        JsonObject reply = Json.ok();
        reply.add("tablePage", page(r.data(), found(r, "Opend".equals(r.field("tableStatus"))), r.field("reqPage")));
        return reply;
    }

    /** GET gettablegroups/{ypToken}/{merchantCode}: the store's table groups. */
    static JsonObject groups(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        JsonArray groups = new JsonArray();
        for (JsonObject g : r.data().of("tableGroups", r.param(1))) {
            JsonObject o = new JsonObject();
            o.addProperty("keyid", Json.str(g, "keyid"));
            o.addProperty("groupDesc", Json.str(g, "groupDesc"));
            o.addProperty("memberCode", r.param(1));
            groups.add(o);
        }
        JsonObject reply = Json.ok();
        reply.add("tableGroupInfos", groups);
        return reply;
    }

    /** POST addtablegroup/{ypToken}, body TableGroupInfo{memberCode, groupDesc}: a new group. */
    static JsonObject addGroup(Request r) {
        ProductArea.store(r, r.param(0), r.field("memberCode"));
        JsonObject g = new JsonObject();
        g.addProperty("merchantCode", r.field("memberCode"));
        g.addProperty("keyid", r.data().newKey("TG"));
        g.addProperty("groupDesc", r.field("groupDesc"));
        r.data().list("tableGroups").add(g);
        JsonObject reply = Json.ok();
        reply.addProperty("keyid", Json.str(g, "keyid"));
        return reply;
    }

    /** Copies the settings a table form edits from the body onto the table. */
    static void edit(JsonObject t, Request r, String groupKeyid) {
        t.addProperty("maxSeats", r.field("maxSeats"));
        t.addProperty("tableGroupKeyid", groupKeyid);
        t.addProperty("takeawayStatus", Json.bool(r.body, "takeawayStatus"));
        t.addProperty("freeServiceStatus", Json.bool(r.body, "freeServiceStatus"));
        t.addProperty("hasSubTable", Json.bool(r.body, "hasSubTable"));
        t.addProperty("lineKeyId", r.field("lineKeyId"));
        t.addProperty("printerKeyId", Json.str(Json.obj(r.body, "cloudPrinterInfo"), "keyId"));
    }

    /**
     * POST addtableinfo/{ypToken}, body TableBasicInfo{memberCode, tablePrefix, tableNoFrom,
     * tableNoTo, tableGroupKeyid, maxSeats, switches, cloudPrinterInfo, lineKeyId}: the waiting
     * tables prefix+from .. prefix+to, e.g. A1 .. A10.
     */
    static JsonObject addTables(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        int to = Integer.parseInt(r.field("tableNoTo"));
        for (int n = Integer.parseInt(r.field("tableNoFrom")); n <= to; n++) {
            JsonObject t = new JsonObject();
            t.addProperty("merchantCode", code);
            t.addProperty("keyid", r.data().newKey("T"));
            t.addProperty("tableName", r.field("tablePrefix") + n);
            edit(t, r, r.field("tableGroupKeyid"));
            t.addProperty("opened", false);
            r.data().list("tables").add(t);
        }
        return Json.ok();
    }

    /** POST updatetableinfo/{ypToken}, body TableInfo (edited): the table's name and settings. */
    static JsonObject updateTable(Request r) {
        JsonObject t = table(r, r.field("keyid"));
        t.addProperty("tableName", r.field("tableName"));
        edit(t, r, Json.str(Json.obj(r.body, "tableGroupInfo"), "keyid"));
        return Json.ok();
    }

    /**
     * POST opentableinfo/{ypToken}, body TableInfo{memberCode, keyid} and, for a buffet table,
     * eatByHimself with the prices and head counts: opens the table, or on an open one updates
     * them.
     */
    static JsonObject openTable(Request r) {
        JsonObject t = table(r, r.field("keyid"));
        boolean buffet = Json.bool(r.body, "eatByHimself");
        t.addProperty("opened", true);
        t.addProperty("eatByHimself", buffet);
        for (String f : BUFFET) {
            t.addProperty(f, buffet ? r.field(f) : "");
        }
        return Json.ok();
    }

    static void close(JsonObject t) {
        t.addProperty("opened", false);
        t.addProperty("eatByHimself", false);
        for (String f : BUFFET) {
            t.addProperty(f, "");
        }
    }

    /** POST closetableinfo/{ypToken}, body RemoveInfo{keyids}: closes those tables. */
    static JsonObject closeTables(Request r) {
        for (JsonObject t : ProductArea.owned(r, "tables", "keyid", ProductArea.keyids(r))) {
            close(t);
        }
        return Json.ok();
    }

    /** GET openalltable and closealltable/{ypToken}/{merchantCode}: every table of the store. */
    static JsonObject setAll(Request r, boolean open) {
        ProductArea.store(r, r.param(0), r.param(1));
        for (JsonObject t : r.data().of("tables", r.param(1))) {
            if (open) {
                t.addProperty("opened", true);
            } else {
                close(t);
            }
        }
        return Json.ok();
    }

    /** GET gethasordertables/{ypToken}/{merchantCode}: the opened tables with unpaid orders. */
    static JsonObject unpaidTables(Request r) {
        ProductArea.store(r, r.param(0), r.param(1));
        int n = 0;
        for (JsonObject t : r.data().of("tables", r.param(1))) {
            n += Json.bool(t, "opened") && unpaid(r.data(), t) > 0 ? 1 : 0;
        }
        JsonObject reply = Json.ok();
        reply.addProperty("noPayOrderTableSize", n);
        return reply;
    }

    /**
     * POST savetablemanage/{ypToken}, body TableManageInfo{keyid, memberCode, eatByHimself,
     * adultAmt?, childAmt?}: the store's buffet switch, and the unit prices when sent.
     */
    static JsonObject saveManage(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject m = manage(r.data(), code);
        if (!m.has("keyid")) {
            m.addProperty("keyid", r.data().newKey("TM"));
            r.data().list("tableManages").add(m);
        }
        m.addProperty("eatByHimself", Json.bool(r.body, "eatByHimself"));
        for (String f : new String[]{"adultAmt", "childAmt"}) {
            if (r.body.has(f)) {
                m.addProperty(f, r.field(f));
            }
        }
        return Json.ok();
    }

    /** POST yolinews/get/{authToken}: the call types of the token's store. */
    static JsonObject callTypes(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonArray types = new JsonArray();
        for (JsonObject y : r.data().of("yolineTypes", Json.str(store, "merchantCode"))) {
            JsonObject o = new JsonObject();
            o.addProperty("keyid", Json.str(y, "keyid"));
            o.addProperty("prefix", Json.str(y, "prefix"));
            o.addProperty("minimum", (long) Json.num(y, "minimum"));
            o.addProperty("maximum", (long) Json.num(y, "maximum"));
            types.add(o);
        }
        JsonObject reply = Json.ok();
        reply.add("yolineTypeInfos", types);
        return reply;
    }
}
