// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Purchasing: a store's suppliers, purchase types and purchased products, each
 * purchase recorded. Every call names the store by its login auth token (the first path param).
 *
 * Data: "suppliers" (suppKeyid), "purchaseTypes" (grpKey), "purchaseProducts" (prodKeyid; a
 * product bought for a menu product carries its keyid as yoshopProdKeyid) and
 * "purchaseRecords" (one per purchase: the product, quantity, amount paid, price, supplier).
 * A product's prodQty is all it was ever bought in, remaidQty what is left of it.
 */
final class PurchaseArea {

    private static final String PREFIX = "/yp/rest/purchasemanage/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PurchaseArea() {
    }

    static void register(MerchantServer s) {
        s.get(PREFIX + "get_purch_type", PurchaseArea::types);
        s.post(PREFIX + "save_purch_type", PurchaseArea::saveType);
        s.get(PREFIX + "delete_purch_type", PurchaseArea::deleteType);
        s.post(PREFIX + "get_supplier", PurchaseArea::suppliers);
        s.post(PREFIX + "save_supplier", PurchaseArea::saveSupplier);
        s.get(PREFIX + "delete_supplier", PurchaseArea::deleteSupplier);
        s.post(PREFIX + "get_purch_prod_list", PurchaseArea::products);
        s.post(PREFIX + "delete", PurchaseArea::deleteProducts);
        s.post(PREFIX + "save_purchase_product", PurchaseArea::saveProduct);
        s.get(PREFIX + "get", PurchaseArea::productOfMenu);
        s.post(PREFIX + "save", PurchaseArea::saveProduct);
    }

    private static String code(Request r) {
        return Json.str(r.storeOf(r.param(0)), "merchantCode");
    }

    /** Copies the named fields of from into a new object, as text. */
    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.addProperty(f, Json.str(from, f));
        }
        return o;
    }

    /** The store's record with this key, a new one (with a new key) when key is empty. */
    private static JsonObject recordFor(Request r, String collection, String keyField, String key, String prefix) {
        String code = code(r);
        if (key.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("merchantCode", code);
            o.addProperty(keyField, r.data().newKey(prefix));
            r.data().list(collection).add(o);
            return o;
        }
        return MemberArea.find(r, collection, keyField, key, code);
    }

    /** Removes the store's records whose field is one of the keys. */
    private static void remove(Request r, String collection, String field, JsonArray keys) {
        String code = code(r);
        JsonArray all = r.data().list(collection);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (code.equals(Json.str(o, "merchantCode")) && keys.contains(o.get(field))) {
                all.remove(i);
            }
        }
    }

    /** Clears a deleted supplier's or type's key from the store's products that used it. */
    private static void unlink(Request r, String field, String key) {
        for (JsonObject p : r.data().of("purchaseProducts", code(r))) {
            if (key.equals(Json.str(p, field))) {
                p.addProperty(field, "");
            }
        }
    }

    private static JsonArray one(String key) {
        JsonArray a = new JsonArray();
        a.add(key);
        return a;
    }

    private static boolean contains(JsonObject o, String keyword, String... fields) {
        for (String f : fields) {
            if (Json.str(o, f).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** GET purchasemanage/get_purch_type/{authToken}: the store's purchase types. */
    static JsonObject types(Request r) {
        JsonArray infos = new JsonArray();
        for (JsonObject t : r.data().of("purchaseTypes", code(r))) {
            infos.add(copy(t, "grpKey", "typeCode", "typeName"));
        }
        JsonObject reply = Json.ok();
        reply.add("purchTypeInfos", infos);
        return reply;
    }

    /** POST purchasemanage/save_purch_type/{authToken}, body {grpKey (edit), typeCode, typeName}. */
    static JsonObject saveType(Request r) {
        JsonObject t = recordFor(r, "purchaseTypes", "grpKey", r.field("grpKey"), "PT");
        t.addProperty("typeCode", r.field("typeCode"));
        t.addProperty("typeName", r.field("typeName"));
        return Json.ok();
    }

    /**
     * GET purchasemanage/delete_purch_type/{authToken}/{grpKey}: removes the type; its products
     * stay, without a type.
     */
    static JsonObject deleteType(Request r) {
        remove(r, "purchaseTypes", "grpKey", one(r.param(1)));
        unlink(r, "purchGrpKey", r.param(1));
        return Json.ok();
    }

    /**
     * POST purchasemanage/get_supplier/{authToken}, body {searchKeyWord}: the store's suppliers
     * whose name, phone or address holds the keyword (all for an empty one).
     */
    static JsonObject suppliers(Request r) {
        JsonArray infos = new JsonArray();
        for (JsonObject s : r.data().of("suppliers", code(r))) {
            if (contains(s, r.field("searchKeyWord"), "contactName", "contactTelphone", "contactAddress")) {
                infos.add(copy(s, "suppKeyid", "contactName", "contactTelphone", "contactAddress"));
            }
        }
        JsonObject reply = Json.ok();
        reply.add("supplierInfos", infos);
        return reply;
    }

    /** POST purchasemanage/save_supplier/{authToken}, body PurchaseSupplierInfo. */
    static JsonObject saveSupplier(Request r) {
        JsonObject s = recordFor(r, "suppliers", "suppKeyid", r.field("suppKeyid"), "SP");
        for (String f : new String[]{"contactName", "contactTelphone", "contactAddress"}) {
            s.addProperty(f, r.field(f));
        }
        return Json.ok();
    }

    /**
     * GET purchasemanage/delete_supplier/{authToken}/{suppKeyid}: removes the supplier; its
     * products stay, without a supplier.
     */
    static JsonObject deleteSupplier(Request r) {
        remove(r, "suppliers", "suppKeyid", one(r.param(1)));
        unlink(r, "suppKeyid", r.param(1));
        return Json.ok();
    }

    /** A quantity as text without trailing zeros, e.g. 12.0 as "12", 2.50 as "2.5". */
    static String qty(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    /** A purchased product as the app reads it, with its supplier's and type's names. */
    static JsonObject productInfo(MerchantData data, JsonObject p) {
        JsonObject o = copy(p, "prodKeyid", "yoshopProdKeyid", "prodCode", "prodName", "barCode", "prodTypeName",
                "yoshopProdTypeName", "suppKeyid", "purchGrpKey", "prodPrice", "unitDesc", "orderAmt", "remark");
        o.addProperty("prodQty", qty(Json.num(p, "prodQty")));
        o.addProperty("remaidQty", qty(Json.num(p, "remaidQty")));
        o.addProperty("supplierName", Json.str(data.find("suppliers", "suppKeyid", Json.str(p, "suppKeyid")),
                "contactName"));
        o.addProperty("purchGrpName", Json.str(data.find("purchaseTypes", "grpKey", Json.str(p, "purchGrpKey")),
                "typeName"));
        return o;
    }

    /**
     * POST purchasemanage/get_purch_prod_list/{authToken}, body {searchKeyWord, grpKey}: the
     * store's purchased products whose code, name or barcode holds the keyword, of the purchase
     * type grpKey when one is given.
     */
    static JsonObject products(Request r) {
        JsonArray infos = new JsonArray();
        for (JsonObject p : r.data().of("purchaseProducts", code(r))) {
            if (contains(p, r.field("searchKeyWord"), "prodCode", "prodName", "barCode")
                    && (r.field("grpKey").isEmpty() || r.field("grpKey").equals(Json.str(p, "purchGrpKey")))) {
                infos.add(productInfo(r.data(), p));
            }
        }
        JsonObject reply = Json.ok();
        reply.add("purchaseProdInfos", infos);
        return reply;
    }

    /** POST purchasemanage/delete/{authToken}, body RemoveInfo{keyids}: removes those products. */
    static JsonObject deleteProducts(Request r) {
        remove(r, "purchaseProducts", "prodKeyid", Json.arr(r.body, "keyids"));
        return Json.ok();
    }

    /**
     * POST purchasemanage/save_purchase_product/{authToken} and save/{authToken}, body
     * PurchaseProdInfo: adds the product (no prodKeyid) or changes it. An addQty above 0 is a
     * purchase: it is added to the purchased and the remaining quantity and recorded with the
     * amount paid, price and supplier.
     */
    static JsonObject saveProduct(Request r) {
        boolean isNew = r.field("prodKeyid").isEmpty();
        JsonObject p = recordFor(r, "purchaseProducts", "prodKeyid", r.field("prodKeyid"), "PP");
        if (isNew) {
            for (String f : new String[]{"yoshopProdKeyid", "prodTypeName", "yoshopProdTypeName"}) {
                p.addProperty(f, r.field(f));
            }
        }
        for (String f : new String[]{"prodCode", "prodName", "barCode", "suppKeyid", "purchGrpKey", "prodPrice",
                "unitDesc", "orderAmt", "remark"}) {
            p.addProperty(f, r.field(f));
        }
        double add = Json.num(r.body, "addQty");
        if (add > 0) {
            p.addProperty("prodQty", Json.num(p, "prodQty") + add);
            p.addProperty("remaidQty", Json.num(p, "remaidQty") + add);
            JsonObject rec = new JsonObject();
            rec.addProperty("merchantCode", Json.str(p, "merchantCode"));
            rec.addProperty("prodKeyid", Json.str(p, "prodKeyid"));
            rec.addProperty("date", LocalDateTime.now().format(TIME));
            rec.addProperty("addQty", add);
            rec.addProperty("orderAmt", r.field("orderAmt"));
            rec.addProperty("prodPrice", r.field("prodPrice"));
            rec.addProperty("suppKeyid", r.field("suppKeyid"));
            r.data().list("purchaseRecords").add(rec);
        }
        return Json.ok();
    }

    /**
     * GET purchasemanage/get/{authToken}/{product keyid}: the purchased product of a menu
     * product; for one not yet bought, a new one (no prodKeyid, nothing bought) made from the
     * menu product, which the next save adds.
     */
    static JsonObject productOfMenu(Request r) {
        String code = code(r);
        JsonObject p = null;
        for (JsonObject o : r.data().of("purchaseProducts", code)) {
            if (r.param(1).equals(Json.str(o, "yoshopProdKeyid"))) {
                p = o;
            }
        }
        if (p == null) {
            JsonObject menu = MemberArea.find(r, "products", "keyid", r.param(1), code);
            p = new JsonObject();
            p.addProperty("yoshopProdKeyid", r.param(1));
            p.addProperty("prodCode", Json.str(menu, "prodCode"));
            p.addProperty("prodName", Json.str(menu, "prodName"));
            p.addProperty("barCode", Json.str(menu, "barCode"));
            p.addProperty("prodTypeName", Json.str(Json.obj(menu, "productGroupInfo"), "grpName"));
        }
        JsonObject reply = Json.ok();
        reply.add("purchProdInfo", productInfo(r.data(), p));
        return reply;
    }
}
