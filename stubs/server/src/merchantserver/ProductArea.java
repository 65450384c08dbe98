// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The product catalogue: product groups (a tree of up to 3 levels), products,
 * their images, the printers and packing boxes the product form picks from.
 *
 * Collections: "productGroups" {merchantCode, keyid, parentKeyid, grpCode, grpName,
 * salesChannel*}, "products" (the whole record the form saves, plus merchantCode), "images"
 * {keyId, merchantCode, prodKeyid, imageURL, bytes (base64)}, "printers" {merchantCode, keyId,
 * printName, printPort} and "packingBoxes" {merchantCode, code, name, price, qty} (the shop
 * settings save these too). A collection's stored order is its sort index: sorts swap a record
 * with its previous or next peer (same store, same parent for groups).
 */
final class ProductArea {

    /** Rows per page of the paged lists. */
    static final int PAGE_SIZE = 10;

    private ProductArea() {
    }

    static void register(MerchantServer s) {
        s.post("/yp/rest/yoshopmanager/mertprodgroups", ProductArea::groups);
        s.post("/yp/rest/yoshopmanager/savemertprodgroups", ProductArea::saveGroup);
        s.post("/yp/rest/yoshopmanager/delemertprodgroups", ProductArea::deleteGroups);
        s.post("/yp/rest/yoshopmanager/sortmertprodgroups", r -> sort(r, "productGroups", "parentKeyid"));
        s.get("/yp/rest/token/yoshop/yoshopprodgroupdisplay", ProductArea::groupDisplay);
        s.get("/yp/rest/token/yoshop/yoshopprodgroupchild", ProductArea::groupChildren);

        s.post("/yp/rest/yoshopmanager/yoshopprodsmanage", ProductArea::products);
        s.get("/yp/rest/yoshopmanager/getyoshopprodinfo", ProductArea::productInfo);
        s.post("/yp/rest/yoshopmanager/saveyoshopprod", ProductArea::saveProduct);
        s.post("/yp/rest/yoshopmanager/delyoshopprods", r -> delete(r, "products"));
        s.post("/yp/rest/yoshopmanager/sortyoshopprods", r -> sort(r, "products", null));
        s.post("/yp/rest/yoshopmanager/discyoshopprods", ProductArea::discount);
        s.post("/yp/rest/yoshopmanager/recommyoshopprods", ProductArea::recommend);

        s.get("/yp/rest/smartprinter/getproductprinters", ProductArea::printers);
        s.post("/yp/rest/packingboxsetting/get", ProductArea::packingBoxes);
        s.post("/yp/rest/images/addimage", ProductArea::addImage);
        s.post("/yp/rest/images/removeimage", ProductArea::removeImage);
    }

    // ---------------------------------------------------------------- shared by the catalogue

    /**
     * The store named by merchantCode, when the session token (the app's ypToken) belongs to an
     * account that manages it; refused otherwise.
     */
    static JsonObject store(Request r, String ypToken, String merchantCode) {
        String phone = r.sessions().phoneOfTokenId(ypToken);
        if (phone == null) {
            throw new Request.Refused("03", "Your login has expired. Please log in again.");
        }
        for (JsonElement code : Json.arr(r.data().find("accounts", "phone", phone), "stores")) {
            if (code.getAsString().equals(merchantCode)) {
                return r.data().store(merchantCode);
            }
        }
        throw new Request.Refused("04", "This store is not managed by your account.");
    }

    /** The records of a collection with these keyids, of stores the token's account manages. */
    static List<JsonObject> owned(Request r, String collection, String keyField, JsonArray keyids) {
        Set<String> keys = new HashSet<>();
        for (JsonElement k : keyids) {
            keys.add(k.getAsString());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.data().list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (keys.contains(Json.str(o, keyField))) {
                store(r, r.param(0), Json.str(o, "merchantCode"));
                out.add(o);
            }
        }
        return out;
    }

    /** The ids of a RemoveInfo-like body ("keyids"). */
    static JsonArray keyids(Request r) {
        return Json.arr(r.body, "keyids");
    }

    /** POST .../{ypToken}, body RemoveInfo{keyids}: removes those records. */
    static JsonObject delete(Request r, String collection) {
        for (JsonObject o : owned(r, collection, "keyid", keyids(r))) {
            r.data().list(collection).remove(o);
        }
        return Json.ok();
    }

    /**
     * POST .../{ypToken}, body ChangeSortInfo{keyid, sortAsc}: swaps the record with its previous
     * (sortAsc true) or next peer: same store and, when peerField is given, the same value of it.
     */
    static JsonObject sort(Request r, String collection, String peerField) {
        JsonArray one = new JsonArray();
        one.add(r.field("keyid"));
        for (JsonObject o : owned(r, collection, "keyid", one)) {
            move(r.data().list(collection), o, Json.bool(r.body, "sortAsc"), p -> Json.str(p, "merchantCode")
                    .equals(Json.str(o, "merchantCode"))
                    && (peerField == null || Json.str(p, peerField).equals(Json.str(o, peerField))));
        }
        return Json.ok();
    }

    /** Swaps rec with the nearest record before (up) or after it that is its peer. */
    static void move(JsonArray all, JsonObject rec, boolean up, Predicate<JsonObject> peer) {
        int i = indexOf(all, rec);
        for (int j = i + (up ? -1 : 1); j >= 0 && j < all.size(); j += up ? -1 : 1) {
            JsonObject o = all.get(j).getAsJsonObject();
            if (peer.test(o)) {
                all.set(j, rec);
                all.set(i, o);
                return;
            }
        }
    }

    static int indexOf(JsonArray all, JsonObject rec) {
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) == rec) {
                return i;
            }
        }
        return -1;
    }

    /** Page reqPage (from 1) of the rows; an empty array past the end. */
    static JsonArray page(List<JsonObject> rows, String reqPage) {
        int page = reqPage.isEmpty() ? 1 : Integer.parseInt(reqPage);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < rows.size() && i < page * PAGE_SIZE; i++) {
            out.add(rows.get(i).deepCopy());
        }
        return out;
    }

    /** Stores picture bytes sent as a JSON number array; returns the image record. */
    static JsonObject saveImage(MerchantData data, String merchantCode, JsonArray bytes) {
        byte[] b = new byte[bytes.size()];
        for (int i = 0; i < b.length; i++) {
            b[i] = bytes.get(i).getAsByte();
        }
        JsonObject img = new JsonObject();
        img.addProperty("keyId", data.newKey("IMG"));
        img.addProperty("merchantCode", merchantCode);
        img.addProperty("prodKeyid", "");
        img.addProperty("imageURL", "https://api.merchant.example/yp/images/" + Json.str(img, "keyId") + ".jpg");
        img.addProperty("bytes", Base64.getEncoder().encodeToString(b));
        data.list("images").add(img);
        return img;
    }

    // ---------------------------------------------------------------- groups

    /** A group and its descendants, as the app's ProductGroupChildInfo. */
    static JsonObject groupNode(MerchantData data, JsonObject g, int level) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"keyid", "parentKeyid", "grpCode", "grpName"}) {
            info.addProperty(f, Json.str(g, f));
        }
        info.addProperty("memberCode", Json.str(g, "merchantCode"));
        info.addProperty("level", String.valueOf(level));
        for (String f : new String[]{"salesChannelInshop", "salesChannelPickup", "salesChannelTakeaway"}) {
            info.addProperty(f, Json.bool(g, f));
        }
        JsonArray children = new JsonArray();
        for (JsonObject c : data.where("productGroups", "parentKeyid", Json.str(g, "keyid"))) {
            children.add(groupNode(data, c, level + 1));
        }
        JsonObject node = new JsonObject();
        node.add("parentProductGroupInfo", info);
        node.add("listChildGroupInfo", children);
        return node;
    }

    /** The store's level-1 groups, in their order. */
    static List<JsonObject> topGroups(MerchantData data, String merchantCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : data.of("productGroups", merchantCode)) {
            if (Json.str(g, "parentKeyid").isEmpty()) {
                out.add(g);
            }
        }
        return out;
    }

    /** POST yoshopmanager/mertprodgroups/{ypToken}/{merchantCode}: the store's group tree. */
    static JsonObject groups(Request r) {
        store(r, r.param(0), r.param(1));
        JsonArray top = new JsonArray();
        for (JsonObject g : topGroups(r.data(), r.param(1))) {
            top.add(groupNode(r.data(), g, 1));
        }
        JsonObject reply = Json.ok();
        reply.add("topProductGroup", top);
        return reply;
    }

    /**
     * POST yoshopmanager/savemertprodgroups/{ypToken}, body ProductGroupInfo: keyid "" adds a
     * group under parentKeyid ("" for level 1) with a new keyid and group code; otherwise renames
     * the group and sets its channels.
     */
    static JsonObject saveGroup(Request r) {
        JsonObject g;
        if (r.field("keyid").isEmpty()) {
            store(r, r.param(0), r.field("memberCode"));
            g = new JsonObject();
            g.addProperty("merchantCode", r.field("memberCode"));
            g.addProperty("keyid", r.data().newKey("PG"));
            g.addProperty("parentKeyid", r.field("parentKeyid"));
            g.addProperty("grpCode", r.data().newKey("G"));
            r.data().list("productGroups").add(g);
        } else {
            JsonArray one = new JsonArray();
            one.add(r.field("keyid"));
            List<JsonObject> found = owned(r, "productGroups", "keyid", one);
            if (found.isEmpty()) {
                return Json.error("05", "This product group no longer exists.");
            }
            g = found.get(0);
        }
        g.addProperty("grpName", r.field("grpName"));
        for (String f : new String[]{"salesChannelInshop", "salesChannelPickup", "salesChannelTakeaway"}) {
            g.addProperty(f, Json.bool(r.body, f));
        }
        JsonObject info = new JsonObject();
        info.addProperty("keyid", Json.str(g, "keyid"));
        info.addProperty("grpCode", Json.str(g, "grpCode"));
        info.addProperty("grpName", Json.str(g, "grpName"));
        JsonObject reply = Json.ok();
        reply.add("productGroupInfo", info);
        return reply;
    }

    /** POST yoshopmanager/delemertprodgroups/{ypToken}, body RemoveInfo: removes the groups and all below them. */
    static JsonObject deleteGroups(Request r) {
        List<JsonObject> doomed = owned(r, "productGroups", "keyid", keyids(r));
        for (int i = 0; i < doomed.size(); i++) {
            for (JsonObject c : r.data().where("productGroups", "parentKeyid", Json.str(doomed.get(i), "keyid"))) {
                if (!doomed.contains(c)) {
                    doomed.add(c);
                }
            }
        }
        for (JsonObject g : doomed) {
            r.data().list("productGroups").remove(g);
        }
        return Json.ok();
    }

    /** A group as the app's YoShopProdGroupInfo, with its children's count and its children. */
    static JsonObject displayGroup(MerchantData data, JsonObject g) {
        List<JsonObject> children = data.where("productGroups", "parentKeyid", Json.str(g, "keyid"));
        JsonObject o = new JsonObject();
        o.addProperty("grpCode", Json.str(g, "grpCode"));
        o.addProperty("grpName", Json.str(g, "grpName"));
        o.addProperty("childQty", children.size());
        JsonArray next = new JsonArray();
        for (JsonObject c : children) {
            JsonObject n = new JsonObject();
            n.addProperty("grpCode", Json.str(c, "grpCode"));
            n.addProperty("grpName", Json.str(c, "grpName"));
            n.addProperty("childQty", data.where("productGroups", "parentKeyid", Json.str(c, "keyid")).size());
            next.add(n);
        }
        o.add("yoShopProdGroupInfoNext", next);
        return o;
    }

    /** GET token/yoshop/yoshopprodgroupdisplay/{merchantCode}: the store's level-1 groups. */
    static JsonObject groupDisplay(Request r) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : topGroups(r.data(), r.param(0))) {
            groups.add(displayGroup(r.data(), g));
        }
        JsonObject reply = Json.ok();
        reply.add("groupAry", groups);
        return reply;
    }

    /** GET token/yoshop/yoshopprodgroupchild/{grpCode}: the children of that group. */
    static JsonObject groupChildren(Request r) {
        JsonArray groups = new JsonArray();
        JsonObject parent = r.data().find("productGroups", "grpCode", r.param(0));
        if (parent != null) {
            for (JsonObject c : r.data().where("productGroups", "parentKeyid", Json.str(parent, "keyid"))) {
                groups.add(displayGroup(r.data(), c));
            }
        }
        JsonObject reply = Json.ok();
        reply.add("groupAry", groups);
        return reply;
    }

    /** The group codes of a group and of every group below it. */
    static Set<String> groupCodes(MerchantData data, String grpCode) {
        Set<String> codes = new HashSet<>();
        List<JsonObject> todo = data.where("productGroups", "grpCode", grpCode);
        for (int i = 0; i < todo.size(); i++) {
            codes.add(Json.str(todo.get(i), "grpCode"));
            todo.addAll(data.where("productGroups", "parentKeyid", Json.str(todo.get(i), "keyid")));
        }
        return codes;
    }

    // ---------------------------------------------------------------- products

    /** A stored product as the app reads it: the saved record with its store as memberCode. */
    static JsonObject product(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("memberCode", Json.str(p, "merchantCode"));
        o.remove("merchantCode");
        return o;
    }

    /**
     * POST yoshopmanager/yoshopprodsmanage/{ypToken}, body YoShopManageSearchInfo{memberCode,
     * reqPage, boothKeyid, prodName, grpCode}: the store's products in their order, those whose
     * name or code holds prodName, in group grpCode or below it and of booth boothKeyid (each
     * filter only when given), one page.
     */
    static JsonObject products(Request r) {
        String code = r.field("memberCode");
        store(r, r.param(0), code);
        String name = r.field("prodName").toLowerCase(Locale.ROOT);
        Set<String> groups = r.field("grpCode").isEmpty() ? null : groupCodes(r.data(), r.field("grpCode"));
        String booth = r.field("boothKeyid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : r.data().of("products", code)) {
            if ((name.isEmpty() || Json.str(p, "prodName").toLowerCase(Locale.ROOT).contains(name)
                    || Json.str(p, "prodCode").toLowerCase(Locale.ROOT).contains(name)
                    || Json.str(p, "barcode").equals(r.field("prodName")))
                    && (groups == null || groups.contains(Json.str(Json.obj(p, "productGroupInfo"), "grpCode")))
                    && (booth.isEmpty() || booth.equals(Json.str(Json.obj(p, "boothInfo"), "keyid")))) {
                found.add(product(p));
            }
        }
        JsonObject reply = Json.ok();
        reply.add("prodAry", page(found, r.field("reqPage")));
        return reply;
    }

    /**
     * GET yoshopmanager/getyoshopprodinfo/{ypToken}/{keyid}: the whole saved product; its combos
     * as they are now (combos deleted since are left out).
     */
    static JsonObject productInfo(Request r) {
        JsonArray one = new JsonArray();
        one.add(r.param(1));
        List<JsonObject> found = owned(r, "products", "keyid", one);
        if (found.isEmpty()) {
            return Json.error("05", "This product no longer exists.");
        }
        JsonObject p = product(found.get(0));
        JsonArray matches = new JsonArray();
        for (JsonElement e : Json.arr(p, "prodMatchAry")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject combo = r.data().find("salesMatches", "keyid", Json.str(Json.obj(m, "salesPromMatchInfo"), "keyid"));
            if (combo != null) {
                m.add("salesPromMatchInfo", OptionArea.combo(combo));
                matches.add(m);
            }
        }
        p.add("prodMatchAry", matches);
        JsonObject reply = Json.ok();
        reply.add("yoShopProdManageInfo", p);
        return reply;
    }

    /**
     * POST yoshopmanager/saveyoshopprod/{ypToken}, body YoShopProdManageInfo: keyid "" adds the
     * product (at the end of the store's order) with a new keyid; otherwise the whole record is
     * replaced in place. The group is resolved by its keyid, new specifications get keyids, the
     * images are linked to the product (the first one is its imgUrl). Replies the keyid.
     */
    static JsonObject saveProduct(Request r) {
        JsonObject p = r.body.deepCopy();
        String code = Json.str(p, "memberCode");
        store(r, r.param(0), code);
        p.remove("memberCode");
        p.addProperty("merchantCode", code);
        JsonObject old = null;
        if (Json.str(p, "keyid").isEmpty()) {
            p.addProperty("keyid", r.data().newKey("P"));
        } else {
            JsonArray one = new JsonArray();
            one.add(Json.str(p, "keyid"));
            List<JsonObject> found = owned(r, "products", "keyid", one);
            if (found.isEmpty()) {
                return Json.error("05", "This product no longer exists.");
            }
            old = found.get(0);
        }
        String keyid = Json.str(p, "keyid");

        JsonObject group = r.data().find("productGroups", "keyid", Json.str(Json.obj(p, "productGroupInfo"), "keyid"));
        if (group != null) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"keyid", "parentKeyid", "grpCode", "grpName"}) {
                info.addProperty(f, Json.str(group, f));
            }
            p.add("productGroupInfo", info);
        }
        for (JsonElement e : Json.arr(p, "prodSpecAry")) {
            if (Json.str(e.getAsJsonObject(), "keyid").isEmpty()) {
                e.getAsJsonObject().addProperty("keyid", r.data().newKey("SP"));
            }
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : Json.arr(p, "prodImgAry")) {
            JsonObject img = r.data().find("images", "keyId", Json.str(e.getAsJsonObject(), "keyid"));
            if (img != null) {
                img.addProperty("prodKeyid", keyid);
                JsonObject link = new JsonObject();
                link.addProperty("keyid", Json.str(img, "keyId"));
                link.addProperty("imgUrl", Json.str(img, "imageURL"));
                images.add(link);
            }
        }
        p.add("prodImgAry", images);
        p.addProperty("imgUrl", images.size() > 0 ? Json.str(images.get(0).getAsJsonObject(), "imgUrl") : "");

        JsonArray all = r.data().list("products");
        if (old == null) {
            all.add(p);
        } else {
            all.set(indexOf(all, old), p);
        }
        JsonObject reply = Json.ok();
        reply.addProperty("keyid", keyid);
        return reply;
    }

    /** POST yoshopmanager/discyoshopprods/{ypToken}, body {keyids, discount}: sets their discRate. */
    static JsonObject discount(Request r) {
        for (JsonObject p : owned(r, "products", "keyid", keyids(r))) {
            p.addProperty("discRate", r.field("discount"));
        }
        return Json.ok();
    }

    /** POST yoshopmanager/recommyoshopprods/{ypToken}, body RemoveInfo: marks them recommended. */
    static JsonObject recommend(Request r) {
        for (JsonObject p : owned(r, "products", "keyid", keyids(r))) {
            p.addProperty("recmdStatus", true);
        }
        return Json.ok();
    }

    /** GET smartprinter/getproductprinters/{ypToken}/{merchantCode}: the store's printers. */
    static JsonObject printers(Request r) {
        store(r, r.param(0), r.param(1));
        JsonArray printers = new JsonArray();
        for (JsonObject p : r.data().of("printers", r.param(1))) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"keyId", "printName", "printPort"}) {
                o.addProperty(f, Json.str(p, f));
            }
            printers.add(o);
        }
        JsonObject reply = Json.ok();
        reply.add("printers", printers);
        return reply;
    }

    /** POST packingboxsetting/get/{authToken}: the packing boxes of the token's store. */
    static JsonObject packingBoxes(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonArray boxes = new JsonArray();
        for (JsonObject b : r.data().of("packingBoxes", Json.str(store, "merchantCode"))) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"code", "name", "price", "qty"}) {
                o.addProperty(f, Json.str(b, f));
            }
            boxes.add(o);
        }
        JsonObject reply = Json.ok();
        reply.add("packingBoxInfos", boxes);
        return reply;
    }

    // ---------------------------------------------------------------- images

    /**
     * POST images/addimage/{ypToken}, body ImgInfo{memberCode, imageType, prodKeyid (may be ""),
     * imgUrlByte}: stores the picture; replies its keyId and imageURL.
     */
    static JsonObject addImage(Request r) {
        store(r, r.param(0), r.field("memberCode"));
        if (Json.arr(r.body, "imgUrlByte").size() == 0) {
            return Json.error("05", "No picture was received.");
        }
        JsonObject img = saveImage(r.data(), r.field("memberCode"), Json.arr(r.body, "imgUrlByte"));
        img.addProperty("prodKeyid", r.field("prodKeyid"));
        JsonObject reply = Json.ok();
        reply.addProperty("keyId", Json.str(img, "keyId"));
        reply.addProperty("imageURL", Json.str(img, "imageURL"));
        return reply;
    }

    /**
     * POST images/removeimage/{ypToken}, body ImgRemoveInfo{memberCode, imageType, imgKeyid}:
     * deletes the picture and drops it from its product (whose imgUrl follows the first one left).
     */
    static JsonObject removeImage(Request r) {
        JsonArray one = new JsonArray();
        one.add(r.field("imgKeyid"));
        for (JsonObject img : owned(r, "images", "keyId", one)) {
            r.data().list("images").remove(img);
            JsonObject p = r.data().find("products", "keyid", Json.str(img, "prodKeyid"));
            if (p != null) {
                JsonArray left = new JsonArray();
                for (JsonElement e : Json.arr(p, "prodImgAry")) {
                    if (!Json.str(e.getAsJsonObject(), "keyid").equals(Json.str(img, "keyId"))) {
                        left.add(e);
                    }
                }
                p.add("prodImgAry", left);
                p.addProperty("imgUrl", left.size() > 0 ? Json.str(left.get(0).getAsJsonObject(), "imgUrl") : "");
            }
        }
        return Json.ok();
    }
}
