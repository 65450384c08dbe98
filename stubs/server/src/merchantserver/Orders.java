// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stored orders and their amounts. An order (collection "orders") holds merchantCode,
 * txKeyid, poCode, orderDate, orderWay ("0" in shop, "1" takeaway, "2" pickup, "3" pack),
 * orderSource, tableKeyid, tableName, guestQty, cashBy (cashier authToken), personKeyId (member,
 * or ""), payStatus, orderStatus, items[] {prodKeyId, prodCode, prodName, prodQty, prodPrice, and
 * optionally options[] {optKeyid, optCode, optName, optPrice} or, for a package, packItems[]
 * {matchName, prodKeyId, prodName, prodQty, prodPrice, matchPrice}}, fees {name: amount},
 * discounts {name: amount}, refundAmt and payments[] {payMethod, payAmount}; an order on account
 * (payStatus "22") names its credit customer: crdCumsName, crdCumsTel, crdCompName.
 * The payments sum to items + fees - discounts.
 */
final class Orders {

    /** Pay statuses of orders that count as sales: paid, refunded, on account. */
    static final List<String> SOLD = Arrays.asList("1", "8", "22");

    private Orders() {
    }

    /** The store's sold orders whose orderDate lies in the span. */
    static List<JsonObject> sold(MerchantData data, Span span) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : span.of(data, "orders", "orderDate")) {
            if (SOLD.contains(Json.str(o, "payStatus"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Sum of the order lines (see line). */
    static double items(JsonObject o) {
        double s = 0;
        for (JsonElement e : Json.arr(o, "items")) {
            s += line(e.getAsJsonObject());
        }
        return s;
    }

    /**
     * One line: prodQty x (prodPrice + the options' optPrice + the package parts' matchPrice x
     * their prodQty).
     */
    static double line(JsonObject item) {
        double unit = Json.num(item, "prodPrice");
        for (JsonElement e : Json.arr(item, "options")) {
            unit += Json.num(e.getAsJsonObject(), "optPrice");
        }
        for (JsonElement e : Json.arr(item, "packItems")) {
            unit += Json.num(e.getAsJsonObject(), "matchPrice") * Json.num(e.getAsJsonObject(), "prodQty");
        }
        return Json.num(item, "prodQty") * unit;
    }

    /** Other fees (service, tea, packing, freight, ...). */
    static double fees(JsonObject o) {
        return Json.sum(Json.obj(o, "fees"));
    }

    /** Discounts and coupons. */
    static double discounts(JsonObject o) {
        return Json.sum(Json.obj(o, "discounts"));
    }

    /** Turnover of the order: lines plus other fees. */
    static double turnover(JsonObject o) {
        return items(o) + fees(o);
    }

    /** What the store keeps: turnover less discounts and refunds. */
    static double received(JsonObject o) {
        return turnover(o) - discounts(o) - Json.num(o, "refundAmt");
    }

    /** The amount paid with one pay method. */
    static double paid(JsonObject o, String payMethod) {
        double s = 0;
        for (JsonElement e : Json.arr(o, "payments")) {
            if (payMethod.equals(Json.str(e.getAsJsonObject(), "payMethod"))) {
                s += Json.num(e.getAsJsonObject(), "payAmount");
            }
        }
        return s;
    }
}
