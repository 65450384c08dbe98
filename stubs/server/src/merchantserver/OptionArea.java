// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What a product is sold with: options ("options" {merchantCode, keyid, optCode,
 * optName, priceValue, optStatus, optUrl}), option groups ("optionGroups" {merchantCode, keyid,
 * groupName, chooseCount, required, repeat, optionProductInfo[{optKeyid, optName}]}) and combos
 * ("salesMatches" {merchantCode, keyid, promName, promPrice, chooseCount, required, repeat,
 * optionProductInfo[{prodKeyId, prodName, prodPrice}], optionCstNames}). Stored order is the sort
 * order, as in ProductArea.
 */
final class OptionArea {

    private OptionArea() {
    }

    static void register(MerchantServer s) {
        s.post("/yp/rest/yoshopmanager/mertoptions", OptionArea::options);
        s.post("/yp/rest/yoshopmanager/savemertoptions", OptionArea::saveOption);
        s.post("/yp/rest/yoshopmanager/delmertoptions", r -> ProductArea.delete(r, "options"));
        s.post("/yp/rest/yoshopmanager/sortmertoptions", r -> ProductArea.sort(r, "options", null));

        s.post("/yp/rest/yoshopmanager/getoptiongroup", OptionArea::optionGroups);
        s.post("/yp/rest/yoshopmanager/saveoptiongroup", OptionArea::saveOptionGroup);
        s.post("/yp/rest/yoshopmanager/sortoptiongroup", r -> ProductArea.sort(r, "optionGroups", null));
        s.post("/yp/rest/yoshopmanager/deleteoptiongroup", r -> ProductArea.delete(r, "optionGroups"));

        s.post("/yp/rest/yoshopmanager/getsalesmatch", OptionArea::combos);
        s.post("/yp/rest/yoshopmanager/savesalesmatch", OptionArea::saveCombo);
        s.post("/yp/rest/yoshopmanager/deletesalesmatch", r -> ProductArea.delete(r, "salesMatches"));
        s.post("/yp/rest/yoshopmanager/sortsalesmatch", r -> ProductArea.sort(r, "salesMatches", null));
        s.post("/yp/rest/yoshopmanager/getsalesprods", OptionArea::comboProducts);
    }

    /** Copies the named fields of from (absent ones as "") into a new object. */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, Json.str(from, f));
        }
        return o;
    }

    /** Finds the record of this keyid to replace, or adds a new one with a new keyid. */
    static JsonObject record(Request r, String collection, String keyid, String prefix, String merchantCode) {
        if (keyid.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("merchantCode", merchantCode);
            o.addProperty("keyid", r.data().newKey(prefix));
            r.data().list(collection).add(o);
            return o;
        }
        JsonArray one = new JsonArray();
        one.add(keyid);
        List<JsonObject> found = ProductArea.owned(r, collection, "keyid", one);
        if (found.isEmpty()) {
            throw new Request.Refused("05", "This record no longer exists.");
        }
        return found.get(0);
    }

    // ---------------------------------------------------------------- options

    /**
     * POST yoshopmanager/mertoptions/{ypToken}, body MertOptionSearchInfo{memberCode,
     * publishStatuEnum All|Published|UnPublished}: the store's options of that publish state.
     */
    static JsonObject options(Request r) {
        ProductArea.store(r, r.param(0), r.field("memberCode"));
        String state = r.field("publishStatuEnum");
        JsonArray infos = new JsonArray();
        for (JsonObject o : r.data().of("options", r.field("memberCode"))) {
            boolean published = Json.bool(o, "optStatus");
            if ("Published".equals(state) && !published || "UnPublished".equals(state) && published) {
                continue;
            }
            JsonObject info = pick(o, "keyid", "optCode", "optName", "priceValue", "optUrl");
            info.addProperty("memberCode", Json.str(o, "merchantCode"));
            info.addProperty("optStatus", published);
            infos.add(info);
        }
        JsonObject reply = Json.ok();
        reply.add("mertOptionInfos", infos);
        return reply;
    }

    /**
     * POST yoshopmanager/savemertoptions/{ypToken}, body MertOptionInfo{keyid (absent = new),
     * memberCode, optCode, optName, priceValue, optStatus, optUrlByte (a new picture)}.
     */
    static JsonObject saveOption(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject o = record(r, "options", r.field("keyid"), "OP", code);
        for (String f : new String[]{"optCode", "optName", "priceValue"}) {
            o.addProperty(f, r.field(f));
        }
        o.addProperty("optStatus", Json.bool(r.body, "optStatus"));
        if (Json.arr(r.body, "optUrlByte").size() > 0) {
            o.addProperty("optUrl", Json.str(ProductArea.saveImage(r.data(), code, Json.arr(r.body, "optUrlByte")), "imageURL"));
        } else if (!o.has("optUrl")) {
            o.addProperty("optUrl", "");
        }
        JsonObject reply = Json.ok();
        reply.addProperty("keyid", Json.str(o, "keyid"));
        return reply;
    }

    // ---------------------------------------------------------------- option groups

    /** POST yoshopmanager/getoptiongroup/{ypToken}, body {memberCode, reqPage}: one page of groups. */
    static JsonObject optionGroups(Request r) {
        ProductArea.store(r, r.param(0), r.field("memberCode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.data().of("optionGroups", r.field("memberCode"))) {
            JsonObject info = pick(g, "keyid", "groupName", "chooseCount", "required");
            info.addProperty("memberCode", Json.str(g, "merchantCode"));
            info.addProperty("repeat", (int) Json.num(g, "repeat"));
            info.add("optionProductInfo", Json.arr(g, "optionProductInfo"));
            rows.add(info);
        }
        JsonObject reply = Json.ok();
        reply.add("optionGroupInfos", ProductArea.page(rows, r.field("reqPage")));
        return reply;
    }

    /**
     * POST yoshopmanager/saveoptiongroup/{ypToken}, body OptionGroupInfo{keyid ("" = new),
     * memberCode, groupName, chooseCount, required, repeat, optionProductInfo[]}: keeps each
     * option's keyid and name.
     */
    static JsonObject saveOptionGroup(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject g = record(r, "optionGroups", r.field("keyid"), "OG", code);
        for (String f : new String[]{"groupName", "chooseCount", "required"}) {
            g.addProperty(f, r.field(f));
        }
        g.addProperty("repeat", (int) Json.num(r.body, "repeat"));
        JsonArray opts = new JsonArray();
        for (JsonElement e : Json.arr(r.body, "optionProductInfo")) {
            opts.add(pick(e.getAsJsonObject(), "optKeyid", "optName"));
        }
        g.add("optionProductInfo", opts);
        JsonObject reply = Json.ok();
        reply.addProperty("keyid", Json.str(g, "keyid"));
        return reply;
    }

    // ---------------------------------------------------------------- combos

    /** A stored combo as the app's SalesPromMatchInfo. */
    static JsonObject combo(JsonObject c) {
        JsonObject info = pick(c, "keyid", "promName", "promPrice", "chooseCount", "required");
        info.addProperty("memberCode", Json.str(c, "merchantCode"));
        info.addProperty("repeat", (int) Json.num(c, "repeat"));
        info.add("optionProductInfo", Json.arr(c, "optionProductInfo").deepCopy());
        info.add("optionCstNames", Json.arr(c, "optionCstNames").deepCopy());
        return info;
    }

    /** POST yoshopmanager/getsalesmatch/{ypToken}, body {memberCode, reqPage}: one page of combos. */
    static JsonObject combos(Request r) {
        ProductArea.store(r, r.param(0), r.field("memberCode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.data().of("salesMatches", r.field("memberCode"))) {
            rows.add(combo(c));
        }
        JsonObject reply = Json.ok();
        reply.add("salesPromMatchInfos", ProductArea.page(rows, r.field("reqPage")));
        return reply;
    }

    /**
     * POST yoshopmanager/savesalesmatch/{ypToken}, body SalesPromMatchInfo{keyid ("" = new),
     * memberCode, promName, chooseCount, promPrice, required, repeat, optionProductInfo[],
     * optionCstNames[]}: products without a prodKeyId (the form's blank "+" cell) are skipped.
     */
    static JsonObject saveCombo(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonObject c = record(r, "salesMatches", r.field("keyid"), "SM", code);
        for (String f : new String[]{"promName", "promPrice", "chooseCount", "required"}) {
            c.addProperty(f, r.field(f));
        }
        c.addProperty("repeat", (int) Json.num(r.body, "repeat"));
        JsonArray prods = new JsonArray();
        for (JsonElement e : Json.arr(r.body, "optionProductInfo")) {
            if (!Json.str(e.getAsJsonObject(), "prodKeyId").isEmpty()) {
                prods.add(pick(e.getAsJsonObject(), "prodKeyId", "prodName", "prodPrice"));
            }
        }
        c.add("optionProductInfo", prods);
        c.add("optionCstNames", Json.arr(r.body, "optionCstNames").deepCopy());
        JsonObject reply = Json.ok();
        reply.addProperty("keyid", Json.str(c, "keyid"));
        return reply;
    }

    /**
     * POST yoshopmanager/getsalesprods/{ypToken}, body {memberCode, reqPage}: one page of the
     * store's products that a combo can hold.
     */
    static JsonObject comboProducts(Request r) {
        ProductArea.store(r, r.param(0), r.field("memberCode"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.data().of("products", r.field("memberCode"))) {
            rows.add(pick(p, "keyid", "prodName", "prodPrice"));
        }
        JsonObject reply = Json.ok();
        reply.add("prodAry", ProductArea.page(rows, r.field("reqPage")));
        return reply;
    }
}
