// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Booth areas and booths of a food square. An area lists its booths; a booth
 * belongs to one area, shows a logo and sells the product groups chosen for it.
 *
 * Collections: "boothGroups" {merchantCode, keyid, groupCode (the area's name), groupDesc};
 * "booths" {merchantCode, keyid, boothCode, boothName, logoUrl, contactName, contactTel,
 * contactEmail, openStatus, boothGroupKeyid, prodGroups [{keyid, prodGroupKeyid}]}. A logo sent
 * as bytes is kept in "images" like the product pictures.
 */
final class BoothArea {

    private BoothArea() {
    }

    static void register(MerchantServer s) {
        String m = "/yp/rest/yoshopmanager/";
        s.post(m + "getboothsGroup", BoothArea::areas);
        s.post(m + "saveboothsgroup", BoothArea::saveArea);
        s.post(m + "deleteboothsgroup", r -> ProductArea.delete(r, "boothGroups"));
        s.post(m + "getbooths", BoothArea::booths);
        s.post(m + "savebooths", BoothArea::saveBooth);
        s.get(m + "stopbooths", BoothArea::toggle);
        s.post(m + "deletebooths", r -> ProductArea.delete(r, "booths"));
    }

    /** An area as BoothGroupInfo, without its booths. */
    static JsonObject area(JsonObject g, String keyid) {
        JsonObject o = new JsonObject();
        o.addProperty("keyid", keyid);
        for (String f : new String[]{"groupCode", "groupDesc"}) {
            o.addProperty(f, Json.str(g, f));
        }
        o.addProperty("memberCode", Json.str(g, "merchantCode"));
        return o;
    }

    /** A booth as BoothInfo: its area, and its product groups as chosen BoothProdGroupInfos. */
    static JsonObject booth(MerchantData data, JsonObject b) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"keyid", "boothCode", "boothName", "logoUrl", "contactName", "contactTel", "contactEmail"}) {
            o.addProperty(f, Json.str(b, f));
        }
        o.addProperty("memberCode", Json.str(b, "merchantCode"));
        o.addProperty("openStatus", Json.bool(b, "openStatus"));
        String areaKey = Json.str(b, "boothGroupKeyid");
        o.add("boothGroupInfo", area(data.find("boothGroups", "keyid", areaKey), areaKey));
        JsonArray groups = new JsonArray();
        for (JsonElement e : Json.arr(b, "prodGroups")) {
            JsonObject g = data.find("productGroups", "keyid", Json.str(e.getAsJsonObject(), "prodGroupKeyid"));
            JsonObject prodGroup = new JsonObject();
            for (String f : new String[]{"keyid", "parentKeyid", "grpCode", "grpName"}) {
                prodGroup.addProperty(f, Json.str(g, f));
            }
            JsonObject link = new JsonObject();
            link.addProperty("keyid", Json.str(e.getAsJsonObject(), "keyid"));
            link.addProperty("memberCode", Json.str(b, "merchantCode"));
            link.addProperty("boothKeyid", Json.str(b, "keyid"));
            link.addProperty("chooseFlag", true);
            link.add("prodGroupInfo", prodGroup);
            groups.add(link);
        }
        o.add("boothProdGroupInfos", groups);
        o.addProperty("prodGroupChooseSize", String.valueOf(groups.size()));
        return o;
    }

    /**
     * POST getboothsGroup/{ypToken}, body YoShopManageSearchInfo{memberCode}: the store's areas,
     * each with its booths.
     */
    static JsonObject areas(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonArray areas = new JsonArray();
        for (JsonObject g : r.data().of("boothGroups", code)) {
            JsonObject a = area(g, Json.str(g, "keyid"));
            JsonArray booths = new JsonArray();
            for (JsonObject b : r.data().where("booths", "boothGroupKeyid", Json.str(g, "keyid"))) {
                booths.add(booth(r.data(), b));
            }
            a.add("boothInfos", booths);
            areas.add(a);
        }
        JsonObject reply = Json.ok();
        reply.add("boothGroupInfos", areas);
        return reply;
    }

    /** The record of a save: the one with the body's keyid, or a new one (keyid null or ""). */
    static JsonObject saved(Request r, String collection, String prefix) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        if (!r.field("keyid").isEmpty()) {
            JsonArray one = new JsonArray();
            one.add(r.field("keyid"));
            for (JsonObject o : ProductArea.owned(r, collection, "keyid", one)) {
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("merchantCode", code);
        o.addProperty("keyid", r.data().newKey(prefix));
        r.data().list(collection).add(o);
        return o;
    }

    /** POST saveboothsgroup/{ypToken}, body BoothGroupInfo{memberCode, keyid, groupCode, groupDesc}. */
    static JsonObject saveArea(Request r) {
        JsonObject g = saved(r, "boothGroups", "BG");
        g.addProperty("groupCode", r.field("groupCode"));
        g.addProperty("groupDesc", r.field("groupDesc"));
        return Json.ok();
    }

    /** POST getbooths/{ypToken}, body YoShopManageSearchInfo{memberCode}: the store's booths. */
    static JsonObject booths(Request r) {
        String code = r.field("memberCode");
        ProductArea.store(r, r.param(0), code);
        JsonArray booths = new JsonArray();
        for (JsonObject b : r.data().of("booths", code)) {
            booths.add(booth(r.data(), b));
        }
        JsonObject reply = Json.ok();
        reply.add("boothInfos", booths);
        return reply;
    }

    /**
     * POST savebooths/{ypToken}, body BoothInfo: a new booth (open) or the edited one; a logo sent
     * as logoUrlByte becomes its logoUrl, and the product groups with chooseFlag are kept.
     */
    static JsonObject saveBooth(Request r) {
        JsonObject b = saved(r, "booths", "BT");
        if (!b.has("openStatus")) {
            b.addProperty("openStatus", true);
            b.addProperty("logoUrl", "");
        }
        for (String f : new String[]{"boothCode", "boothName", "contactName", "contactTel", "contactEmail"}) {
            b.addProperty(f, r.field(f));
        }
        b.addProperty("boothGroupKeyid", Json.str(Json.obj(r.body, "boothGroupInfo"), "keyid"));
        if (Json.arr(r.body, "logoUrlByte").size() > 0) {
            JsonObject img = ProductArea.saveImage(r.data(), Json.str(b, "merchantCode"), Json.arr(r.body, "logoUrlByte"));
            b.addProperty("logoUrl", Json.str(img, "imageURL"));
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : Json.arr(r.body, "boothProdGroupInfos")) {
            JsonObject link = e.getAsJsonObject();
            if (Json.bool(link, "chooseFlag")) {
                JsonObject g = new JsonObject();
                g.addProperty("keyid", Json.str(link, "keyid").isEmpty() ? r.data().newKey("BPG") : Json.str(link, "keyid"));
                g.addProperty("prodGroupKeyid", Json.str(Json.obj(link, "prodGroupInfo"), "keyid"));
                groups.add(g);
            }
        }
        b.add("prodGroups", groups);
        return Json.ok();
    }

    /** GET stopbooths/{ypToken}/{boothKeyid}: closes an open booth and opens a closed one. */
    static JsonObject toggle(Request r) {
        JsonArray one = new JsonArray();
        one.add(r.param(1));
        for (JsonObject b : ProductArea.owned(r, "booths", "keyid", one)) {
            b.addProperty("openStatus", !Json.bool(b, "openStatus"));
        }
        return Json.ok();
    }
}
