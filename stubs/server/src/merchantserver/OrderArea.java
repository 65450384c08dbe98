// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order reports: the order search and an order's detail, refunds and
 * their reasons, the removed-product and chargeback records, the seat report and the stored-value
 * report. A refund marks the order refunded (payStatus "8", refundAmt = what was paid) the way the
 * other reports read it, so it shows in the chargeback records and lowers what was received.
 */
final class OrderArea {

    /** Rows per page of the order search. */
    private static final int PAGE_SIZE = 10;

    /** Rows per page of the record lists when the request names no page size. */
    private static final int RECORD_PAGE_SIZE = 20;

    /**
     * Card ledger types that are payments (as the member screens show them). Besides these and the
     * top-ups, "7" puts a refunded order's card payment back on the card and "9" pays a returned
     * prepaid card out (receiveValue paid back, sendValue the gift that lapses).
     */
    static final List<String> CARD_PAYMENTS = Arrays.asList("2", "5");

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Map<String, String> PAY_STATUS = new HashMap<>();
    private static final Map<String, String> ORDER_STATUS = new HashMap<>();

    /** Order discounts shown under another name in the order detail. */
    private static final Map<String, String> DISCOUNT_FIELDS = new HashMap<>();

    static {
        String[] pay = {"0", "Unpaid", "1", "Paid", "2", "Cancelled", "3", "Pay later", "4", "Processing",
                "5", "Payment failed", "7", "Payment cancelled", "8", "Refunded", "22", "On account"};
        for (int i = 0; i < pay.length; i += 2) {
            PAY_STATUS.put(pay[i], pay[i + 1]);
        }
        String[] order = {"1", "Not accepted", "2", "Accepted", "3", "Cancellation requested",
                "4", "Cancellation refused", "5", "Cancelled", "6", "Abandoned"};
        for (int i = 0; i < order.length; i += 2) {
            ORDER_STATUS.put(order[i], order[i + 1]);
        }
        DISCOUNT_FIELDS.put("discAmt", "prodDiscAmt");
        DISCOUNT_FIELDS.put("couponAmt", "couponAndVoucherAmt");
    }

    private OrderArea() {
    }

    static void register(MerchantServer s) {
        s.get("/yp/rest/cashreport/get_order_report_search", OrderArea::searchOptions);
        s.post("/yp/rest/cashreport/search_orders_rpt", OrderArea::searchOrders);
        s.post("/yp/rest/cashregister/yoshoporderdetail", OrderArea::orderDetail);
        s.get("/yp/rest/cashreport/get_orders_rpt_combdetail", OrderArea::payDetail);
        s.post("/yp/rest/pay/gwpayws/refund_order", OrderArea::refundOrder);
        s.post("/yp/rest/pay/gwpayws/check_refund_order", OrderArea::checkRefund);
        s.post("/yp/rest/cashregister/getpresetdata", OrderArea::presetData);
        s.post("/yp/rest/cashreport/get_order_rmvprod_rpt", OrderArea::removedProducts);
        s.post("/yp/rest/cashreport/get_order_rmv_rpt", OrderArea::chargebacks);
        s.post("/yp/rest/cashreport/get_order_table_rpt", OrderArea::tableReport);
        s.post("/api/rest/cashreport/get_refill_total_rpt", OrderArea::refillTotal);
        s.post("/api/rest/cashreport/get_refill_daily_rpt", OrderArea::refillDaily);
    }

    /** What the order comes to: lines and fees less discounts (what its payments sum to). */
    static double amount(JsonObject o) {
        return Orders.turnover(o) - Orders.discounts(o);
    }

    static boolean paidWith(JsonObject o, String payMethod) {
        for (JsonElement e : Json.arr(o, "payments")) {
            if (payMethod.equals(Json.str(e.getAsJsonObject(), "payMethod"))) {
                return true;
            }
        }
        return false;
    }

    /** The store's order with this key, or a refusal. */
    static JsonObject order(Request r, JsonObject store, String txKeyid) {
        JsonObject o = r.data().find("orders", "txKeyid", txKeyid);
        if (o == null || !Json.str(o, "merchantCode").equals(Json.str(store, "merchantCode"))) {
            throw new Request.Refused("05", "No such order.");
        }
        return o;
    }

    /** The rows of a page (reqPage 1-based); an empty list past the end. */
    static <T> List<T> page(List<T> rows, String reqPage, int size) {
        int from = (Math.max(1, reqPage.isEmpty() ? 1 : Integer.parseInt(reqPage)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * GET cashreport/get_order_report_search/{authToken}/{merchantCode}: the store's report
     * periods, the pay ways an order can be searched by and the store's own pay methods.
     */
    static JsonObject searchOptions(Request r) {
        JsonObject store = r.storeOf(r.param(0), r.param(1));
        JsonArray times = new JsonArray();
        for (JsonObject t : r.data().of("reportTimes", Json.str(store, "merchantCode"))) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"keyid", "timeName", "beginTime", "endTime"}) {
                info.addProperty(f, Json.str(t, f));
            }
            times.add(info);
        }
        JsonArray payTypes = new JsonArray();
        for (JsonElement e : r.data().list("payTypes")) {
            payTypes.add(e.deepCopy());
        }
        JsonObject custom = new JsonObject();
        for (JsonObject m : r.data().of("customPayMethods", Json.str(store, "merchantCode"))) {
            custom.addProperty(Json.str(m, "code"), Json.str(m, "name"));
        }
        JsonObject reply = Json.ok();
        reply.add("reportTimes", times);
        reply.add("payTypeInfos", payTypes);
        reply.add("customPayMethodTypes", custom);
        return reply;
    }

    /**
     * True when the order time lies in startDay..endDay; when both carry a time ("yyyy-MM-dd
     * HH:mm:ss", a report period), also in that time of each day (a period may cross midnight).
     */
    static boolean inPeriod(String time, String start, String end) {
        String day = time.substring(0, 10);
        if (day.compareTo(start.substring(0, 10)) < 0 || day.compareTo(end.substring(0, 10)) > 0) {
            return false;
        }
        if (start.trim().length() <= 10 || end.trim().length() <= 10) {
            return true;
        }
        String t = time.substring(11);
        String b = start.substring(11).trim();
        String e = end.substring(11).trim();
        return b.compareTo(e) <= 0 ? t.compareTo(b) >= 0 && t.compareTo(e) <= 0
                : t.compareTo(b) >= 0 || t.compareTo(e) <= 0;
    }

    /**
     * POST cashreport/search_orders_rpt/{authToken}, body OrderSearchInfo{merchantCode, startDay,
     * endDay, orderStatus, orderCode, orderSource (codes joined by ","), paymentWay, payStatus,
     * sortByASC, reqPage}: the store's orders that pass every given filter (an empty one passes
     * all), by order time, a page of them, with the count and total of all that passed.
     */
    static JsonObject searchOrders(Request r) {
        JsonObject store = r.storeOf(r.param(0), r.field("merchantCode"));
        String status = r.field("orderStatus");
        String keyword = r.field("orderCode").trim().toUpperCase();
        List<String> sources = Arrays.asList(r.field("orderSource").split(","));
        String payWay = r.field("paymentWay");
        String payStatus = r.field("payStatus");
        List<JsonObject> found = new ArrayList<>();
        double total = 0;
        for (JsonObject o : r.data().of("orders", Json.str(store, "merchantCode"))) {
            if (inPeriod(Json.str(o, "orderDate"), r.field("startDay"), r.field("endDay"))
                    && (status.isEmpty() || status.equals(Json.str(o, "orderStatus")))
                    && Json.str(o, "poCode").toUpperCase().contains(keyword)
                    && (r.field("orderSource").isEmpty() || sources.contains(Json.str(o, "orderSource")))
                    && (payWay.isEmpty() || paidWith(o, payWay))
                    && (payStatus.isEmpty() || payStatus.equals(Json.str(o, "payStatus")))) {
                found.add(o);
                total += amount(o);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject o) -> Json.str(o, "orderDate"));
        found.sort(Json.bool(r.body, "sortByASC") ? byTime : byTime.reversed());
        JsonArray headers = new JsonArray();
        for (JsonObject o : page(found, r.field("reqPage"), PAGE_SIZE)) {
            headers.add(header(o));
        }
        JsonObject reply = Json.ok();
        reply.add("orderHeaders", headers);
        reply.addProperty("orderCount", String.valueOf(found.size()));
        reply.addProperty("orderTotalAmt", Json.money(total));
        return reply;
    }

    /** An order as a list row (GetPoResult). */
    static JsonObject header(JsonObject o) {
        JsonObject h = new JsonObject();
        for (String f : new String[]{"txKeyid", "poCode", "orderDate", "callNo", "orderWay", "orderSource",
                "payStatus"}) {
            h.addProperty(f, Json.str(o, f));
        }
        h.addProperty("poAmt", Json.money(amount(o)));
        h.addProperty("payDesc", PAY_STATUS.getOrDefault(Json.str(o, "payStatus"), ""));
        h.addProperty("orderStatus", ORDER_STATUS.getOrDefault(Json.str(o, "orderStatus"), ""));
        return h;
    }

    static String cashierName(MerchantData data, String authToken) {
        JsonObject c = data.find("cashiers", "authToken", authToken);
        return c == null ? "" : Json.str(c, "cashierName");
    }

    static String payTypeName(MerchantData data, String payMethod) {
        JsonObject t = data.find("payTypes", "payTypeValue", payMethod);
        return t == null ? payMethod : Json.str(t, "payTypeName");
    }

    /** The refund of the order still waiting for its result, or null. */
    static JsonObject pendingRefund(MerchantData data, String txKeyid) {
        for (JsonObject f : data.where("refunds", "txKeyid", txKeyid)) {
            if ("0".equals(Json.str(f, "refundStatus"))) {
                return f;
            }
        }
        return null;
    }

    /**
     * POST cashregister/yoshoporderdetail/{authToken}/{txKeyid}: the order with its lines, fees,
     * discounts, what was paid how (on account: the credit customer and company), who cashed and
     * refunded it, and whether it can be refunded (refundBtnStatus "1"; "2" while a refund waits
     * for its result).
     */
    static JsonObject orderDetail(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonObject o = order(r, store, r.param(1));
        JsonObject reply = Json.ok();
        for (Map.Entry<String, JsonElement> e : header(o).entrySet()) {
            reply.add(e.getKey(), e.getValue());
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : Json.arr(o, "items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("prodName", Json.str(item, "prodName"));
            line.addProperty("prodQty", Json.str(item, "prodQty"));
            line.addProperty("prodPrice", Json.money(Json.num(item, "prodPrice")));
            List<String> options = new ArrayList<>();
            for (JsonElement p : Json.arr(item, "options")) {
                options.add(Json.str(p.getAsJsonObject(), "optName"));
            }
            for (JsonElement p : Json.arr(item, "packItems")) {
                options.add(Json.str(p.getAsJsonObject(), "prodName"));
            }
            line.addProperty("prodOptNames", String.join(", ", options));
            line.addProperty("odMchAmt", Json.money(Orders.line(item) - Json.num(item, "prodQty") * Json.num(item, "prodPrice")));
            lines.add(line);
        }
        reply.add("prodAry", lines);
        reply.addProperty("orderProdAmt", Json.money(Orders.items(o)));
        reply.addProperty("guestQty", Json.count(Json.num(o, "guestQty")));
        JsonObject fees = Json.obj(o, "fees");
        for (String f : fees.keySet()) {
            reply.addProperty(f, Json.money(Json.num(fees, f)));
        }
        JsonObject discounts = Json.obj(o, "discounts");
        for (String f : discounts.keySet()) {
            reply.addProperty(DISCOUNT_FIELDS.getOrDefault(f, f), Json.money(Json.num(discounts, f)));
        }
        reply.addProperty("depositAmt", Json.money(Orders.paid(o, "deposit")));
        reply.addProperty("yoMoneyAmt", Json.money(Orders.paid(o, "yoMoney")));
        reply.addProperty("combPayStatus", Json.arr(o, "payments").size() > 1);
        if ("22".equals(Json.str(o, "payStatus"))) {
            reply.addProperty("payMethodType", "22");
            reply.addProperty("creditAmt", Json.money(Orders.paid(o, "oncredit")));
            reply.addProperty("paidAmt", Json.money(0));
            for (String f : new String[]{"crdCumsName", "crdCumsTel", "crdCompName"}) {
                reply.addProperty(f, Json.str(o, f));
            }
        }
        String cashier = cashierName(r.data(), Json.str(o, "cashBy"));
        reply.addProperty("opt", cashier);
        reply.addProperty("cashBy", cashier);
        reply.addProperty("poDate", Json.str(o, "orderDate"));
        reply.addProperty("payDate", Json.arr(o, "payments").size() > 0 ? Json.str(o, "orderDate") : "");
        for (String f : new String[]{"tableName", "refundDate", "refundOptName", "refundReason", "remark", "bookTimes",
                "useWay", "revName", "contactTel", "revAddress"}) {
            reply.addProperty(f, Json.str(o, f));
        }
        if ("8".equals(Json.str(o, "payStatus"))) {
            List<String> ways = new ArrayList<>();
            for (JsonElement e : Json.arr(o, "payments")) {
                ways.add(payTypeName(r.data(), Json.str(e.getAsJsonObject(), "payMethod")));
            }
            reply.addProperty("refundType", String.join(", ", ways));
        }
        String button = "";
        if (pendingRefund(r.data(), Json.str(o, "txKeyid")) != null) {
            button = "2";
        } else if ("1".equals(Json.str(o, "payStatus")) && Json.arr(o, "payments").size() > 0) {
            button = "1";
        }
        reply.addProperty("refundBtnStatus", button);
        return reply;
    }

    /**
     * GET cashreport/get_orders_rpt_combdetail/{authToken}/{txKeyid}: the order's payments, one
     * row per pay method.
     */
    static JsonObject payDetail(Request r) {
        JsonObject o = order(r, r.storeOf(r.param(0)), r.param(1));
        JsonArray rows = new JsonArray();
        for (JsonElement e : Json.arr(o, "payments")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("payMethodName", payTypeName(r.data(), Json.str(p, "payMethod")));
            row.addProperty("payAmount", Json.money(Json.num(p, "payAmount")));
            row.addProperty("revAmount", Json.num(p, "payAmount"));
            rows.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("combPayDetailInfos", rows);
        return reply;
    }

    static JsonObject refundReply(JsonObject refund) {
        JsonObject reply = Json.ok();
        for (String f : new String[]{"refundStatus", "refundKeyid"}) {
            reply.addProperty(f, Json.str(refund, f));
        }
        return reply;
    }

    /**
     * POST pay/gwpayws/refund_order/{authToken}/{txKeyid}: starts the refund of a paid order
     * (refundStatus "0", waiting for the payment gateway); other orders are refused with the
     * reason.
     */
    static JsonObject refundOrder(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonObject o = order(r, store, r.param(1));
        if (pendingRefund(r.data(), Json.str(o, "txKeyid")) != null) {
            throw new Request.Refused("06", "A refund of this order is already in progress.");
        }
        if (!"1".equals(Json.str(o, "payStatus")) || Json.arr(o, "payments").size() == 0) {
            throw new Request.Refused("06", "Order " + Json.str(o, "poCode") + " is "
                    + PAY_STATUS.getOrDefault(Json.str(o, "payStatus"), "not paid").toLowerCase()
                    + " and cannot be refunded.");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("refundKeyid", r.data().newKey("RF"));
        refund.addProperty("merchantCode", Json.str(store, "merchantCode"));
        refund.addProperty("txKeyid", Json.str(o, "txKeyid"));
        refund.addProperty("refundStatus", "0");
        refund.addProperty("optName", Json.str(r.data().find("accounts", "phone", r.sessions().phoneOf(r.param(0))),
                "authName"));
        r.data().list("refunds").add(refund);
        return refundReply(refund);
    }

    /**
     * POST pay/gwpayws/check_refund_order/{authToken}/{refundKeyid}: the refund's result. A waiting
     * refund is settled here: the order becomes refunded with all it was paid, and a card payment
     * goes back onto the member's card.
     */
    static JsonObject checkRefund(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonObject refund = r.data().find("refunds", "refundKeyid", r.param(1));
        if (refund == null || !Json.str(refund, "merchantCode").equals(Json.str(store, "merchantCode"))) {
            throw new Request.Refused("05", "No such refund.");
        }
        if ("0".equals(Json.str(refund, "refundStatus"))) {
            JsonObject o = order(r, store, Json.str(refund, "txKeyid"));
            double paid = 0;
            for (JsonElement e : Json.arr(o, "payments")) {
                paid += Json.num(e.getAsJsonObject(), "payAmount");
            }
            String time = now();
            o.addProperty("payStatus", "8");
            o.addProperty("refundAmt", HomeArea.round(paid));
            o.addProperty("refundDate", time);
            o.addProperty("refundOptName", Json.str(refund, "optName"));
            double card = Orders.paid(o, "VIP");
            if (card > 0 && !Json.str(o, "personKeyId").isEmpty()) {
                JsonObject t = new JsonObject();
                t.addProperty("merchantCode", Json.str(store, "merchantCode"));
                t.addProperty("personKeyId", Json.str(o, "personKeyId"));
                t.addProperty("txDate", time);
                t.addProperty("txTp", "7");
                t.addProperty("receiveValue", card);
                t.addProperty("yoOdCode", Json.str(o, "poCode"));
                r.data().list("memberTxns").add(t);
            }
            refund.addProperty("refundStatus", "1");
        }
        return refundReply(refund);
    }

    /** POST cashregister/getpresetdata/{authToken}/{typeCode}: the store's preset texts of a type
     *  (type "1": refund reasons). */
    static JsonObject presetData(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        JsonArray rows = new JsonArray();
        for (JsonObject p : r.data().of("presetData", Json.str(store, "merchantCode"))) {
            if (r.param(1).equals(Json.str(p, "typeCode"))) {
                JsonObject row = new JsonObject();
                row.addProperty("describe", Json.str(p, "describe"));
                rows.add(row);
            }
        }
        JsonObject reply = Json.ok();
        reply.add("presetDataInfoList", rows);
        return reply;
    }

    static int pageSize(Request r) {
        String size = r.field("pageSize");
        return size.isEmpty() ? RECORD_PAGE_SIZE : Integer.parseInt(size);
    }

    /**
     * POST cashreport/get_order_rmvprod_rpt, body OprateRecordSearchInfo{reportAuthToken, startDay,
     * endDay, reqPage}: the lines removed from the store's orders in the days, newest first, with
     * quantities and amounts negative.
     */
    static JsonObject removedProducts(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"));
        Span span = Span.of(store, r.field("startDay"), r.field("endDay"), false);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.data().of("orders", Json.str(store, "merchantCode"))) {
            for (JsonElement e : Json.arr(o, "removedItems")) {
                JsonObject item = e.getAsJsonObject();
                if (!span.contains(Json.str(item, "optTime"))) {
                    continue;
                }
                double qty = Json.num(item, "prodQty");
                JsonObject row = new JsonObject();
                for (String f : new String[]{"optTime", "authName", "optRemark", "prodOptName"}) {
                    row.addProperty(f, Json.str(item, f));
                }
                row.addProperty("produceName", Json.str(item, "prodName"));
                row.addProperty("orderCode", Json.str(o, "poCode"));
                row.addProperty("orderCreateTime", Json.str(o, "orderDate"));
                row.addProperty("odHeaderKeyid", Json.str(o, "txKeyid"));
                row.addProperty("prodQty", -qty);
                amount(row, "prodAmt", -Orders.line(item));
                amount(row, "prodOptAmt", -Json.num(item, "prodOptAmt"));
                amount(row, "prodMatchAmt", -Json.num(item, "prodMatchAmt"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Json.str(row, "optTime")).reversed());
        JsonArray infos = new JsonArray();
        for (JsonObject row : page(rows, r.field("reqPage"), pageSize(r))) {
            infos.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("cutProdRecordInfos", infos);
        return reply;
    }

    /** Adds name (the number) and nameFormat (its text). */
    static void amount(JsonObject o, String name, double v) {
        o.addProperty(name, HomeArea.round(v) + 0.0);
        o.addProperty(name + "Format", Json.money(v));
    }

    /**
     * POST cashreport/get_order_rmv_rpt, body OprateRecordSearchInfo{reportAuthToken, startDay,
     * endDay, reqPage, payMethodValue, customPayMethodValue}: the store's refunded and cancelled
     * orders whose refund (or, lacking its time, the order) lies in the days, newest first, with
     * the count and refunded total of all of them.
     */
    static JsonObject chargebacks(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"));
        Span span = Span.of(store, r.field("startDay"), r.field("endDay"), false);
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonObject o : r.data().of("orders", Json.str(store, "merchantCode"))) {
            String time = Json.str(o, "refundDate").isEmpty() ? Json.str(o, "orderDate") : Json.str(o, "refundDate");
            if (!Arrays.asList("2", "8").contains(Json.str(o, "payStatus")) || !span.contains(time)
                    || !r.field("payMethodValue").isEmpty() && !paidWith(o, r.field("payMethodValue"))
                    || !r.field("customPayMethodValue").isEmpty() && !paidWith(o, r.field("customPayMethodValue"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("optTime", time);
            row.addProperty("authName", Json.str(o, "refundOptName"));
            row.addProperty("optRemark", Json.str(o, "refundReason"));
            row.addProperty("orderCode", Json.str(o, "poCode"));
            row.addProperty("odHeaderKeyid", Json.str(o, "txKeyid"));
            row.addProperty("refundAmt", Json.num(o, "refundAmt"));
            rows.add(row);
            total += Json.num(o, "refundAmt");
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Json.str(row, "optTime")).reversed());
        JsonArray records = new JsonArray();
        for (JsonObject row : page(rows, r.field("reqPage"), pageSize(r))) {
            records.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("rebackOrderRecords", records);
        reply.addProperty("totalAmt", HomeArea.round(total));
        reply.addProperty("totalCount", rows.size());
        return reply;
    }

    /**
     * POST cashreport/get_order_table_rpt, body CashReportSearchInfo{merchantCode, reportAuthToken,
     * startDay, endDay, businessReport}: per dine-in table of the store, its sold orders in the
     * days, their guests and what they brought in; the tables, the orders and the table rate
     * (orders at tables per table, as on the home screen).
     */
    static JsonObject tableReport(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"), r.field("merchantCode"));
        Span span = Span.of(store, r.field("startDay"), r.field("endDay"), Json.bool(r.body, "businessReport"));
        List<JsonObject> sold = Orders.sold(r.data(), span);
        JsonArray rows = new JsonArray();
        long orders = 0;
        for (JsonObject t : r.data().of("tables", Json.str(store, "merchantCode"))) {
            if (Json.bool(t, "takeawayStatus")) {
                continue;
            }
            double qty = 0;
            double guests = 0;
            double amt = 0;
            for (JsonObject o : sold) {
                if ("0".equals(Json.str(o, "orderWay")) && Json.str(t, "keyid").equals(Json.str(o, "tableKeyid"))) {
                    qty++;
                    guests += Json.num(o, "guestQty");
                    amt += Orders.received(o);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("tkid", Json.str(t, "keyid"));
            row.addProperty("tname", Json.str(t, "tableName"));
            row.addProperty("orderqty", qty);
            row.addProperty("guestqty", guests);
            row.addProperty("orderamt", HomeArea.round(amt));
            rows.add(row);
            orders += (long) qty;
        }
        long tables = HomeArea.tableQty(r.data(), Json.str(store, "merchantCode"));
        JsonObject reply = Json.ok();
        reply.addProperty("tableQty", tables);
        reply.addProperty("orderQty", orders);
        reply.addProperty("tableRate", Json.percent(orders, tables));
        reply.add("tableOrderDateInfos", rows);
        return reply;
    }

    /**
     * Stored-value figures summed from a store's card ledger (collection "memberTxns"): top-ups
     * (receiveValue paid, sendValue given on top) and payments, refunds back to the card and
     * returned prepaid cards, each for member cards (cardType "1", the default) and prepaid cards
     * (cardType "2").
     */
    static final class CardFigures {
        double vipIncome, vipSend, vipTrans, vipRefund;
        double rlIncome, rlSend, rlTrans, rlRefund, backAmt, backSend;

        /** The ledger records of the span, of one branch when branch is not empty. */
        CardFigures(MerchantData data, Span span, String branch) {
            String code = Json.str(span.store, "merchantCode");
            for (JsonObject t : span.of(data, "memberTxns", "txDate")) {
                String at = Json.str(t, "branchMemberCode");
                if (!branch.isEmpty() && !branch.equals(at.isEmpty() ? code : at)) {
                    continue;
                }
                boolean prepaid = "2".equals(Json.str(t, "cardType"));
                String tp = Json.str(t, "txTp");
                double v = Json.num(t, "receiveValue");
                double send = Json.num(t, "sendValue");
                if (HomeArea.TOP_UPS.contains(tp)) {
                    if (prepaid) {
                        rlIncome += v;
                        rlSend += send;
                    } else {
                        vipIncome += v;
                        vipSend += send;
                    }
                } else if (CARD_PAYMENTS.contains(tp)) {
                    if (prepaid) {
                        rlTrans += v;
                    } else {
                        vipTrans += v;
                    }
                } else if ("7".equals(tp)) {
                    if (prepaid) {
                        rlRefund += v;
                    } else {
                        vipRefund += v;
                    }
                } else if ("9".equals(tp)) {
                    backAmt += v;
                    backSend += send;
                }
            }
        }

        double prepaidBalance() {
            return rlIncome + rlSend - rlTrans + rlRefund - backAmt - backSend;
        }

        double balance() {
            return vipIncome + vipSend - vipTrans + vipRefund + prepaidBalance();
        }

        /** Puts the amounts of MemberCardTransAndRefilInfo, as plain decimal text. */
        void put(JsonObject o) {
            o.addProperty("refillTotalAmt", Json.money(vipIncome + vipSend + rlIncome + rlSend));
            o.addProperty("vipCardIncomeAmt", Json.money(vipIncome));
            o.addProperty("vipCardSendAmt", Json.money(vipSend));
            o.addProperty("refillCardIncomeAmt", Json.money(rlIncome));
            o.addProperty("refillCardSendAmt", Json.money(rlSend));
            o.addProperty("transTotalAmt", Json.money(vipTrans + rlTrans));
            o.addProperty("vipCardTransAmt", Json.money(vipTrans));
            o.addProperty("refillCardTransAmt", Json.money(rlTrans));
            o.addProperty("refundTotalAmt", Json.money(vipRefund + rlRefund));
            o.addProperty("vipCardRefundAmt", Json.money(vipRefund));
            o.addProperty("refillCardRefundAmt", Json.money(rlRefund));
            o.addProperty("refillCardBackTotalAmt", Json.money(backAmt + backSend));
            o.addProperty("refillCardBackAmt", Json.money(backAmt));
            o.addProperty("refillCardBackSendAmt", Json.money(backSend));
        }
    }

    /** The days of a MemberCardRefillSearchInfo{memberCode, reportAuthToken, fromDate, endDate,
     *  businessReport} of the store that memberCode names. */
    static Span cardSpan(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"), r.field("memberCode"));
        return Span.of(store, r.field("fromDate"), r.field("endDate"), Json.bool(r.body, "businessReport"));
    }

    /**
     * POST (merchant host) cashreport/get_refill_total_rpt, body MemberCardRefillSearchInfo
     * {memberCode, branchMemberCode ("" all), fromDate, endDate, businessReport}: the stored-value
     * figures of the days; the balances and card counts at the end of them; the card branches.
     */
    static JsonObject refillTotal(Request r) {
        Span span = cardSpan(r);
        String branch = r.field("branchMemberCode");
        JsonObject reply = Json.ok();
        new CardFigures(r.data(), span, branch).put(reply);
        // The cards are the head office's: their balances are over all branches.
        Span upToEnd = new Span(span.store, LocalDate.of(2000, 1, 1), span.to, span.business);
        CardFigures all = new CardFigures(r.data(), upToEnd, "");
        reply.addProperty("accountBalanceAmt", Json.money(all.balance()));
        reply.addProperty("refillCardBalanceAmt", Json.money(all.prepaidBalance()));
        long vipCards = 0;
        long refillCards = 0;
        for (JsonObject m : r.data().of("members", Json.str(span.store, "merchantCode"))) {
            vipCards += upToEnd.contains(Json.str(m, "mbCardDate")) ? 1 : 0;
            refillCards += upToEnd.contains(Json.str(m, "rlCardDate")) ? 1 : 0;
        }
        reply.addProperty("vipCardCount", vipCards);
        reply.addProperty("refillCardCount", refillCards);
        JsonArray branches = new JsonArray();
        for (JsonObject b : r.data().of("cardBranches", Json.str(span.store, "merchantCode"))) {
            JsonObject info = new JsonObject();
            info.addProperty("memberCode", Json.str(b, "memberCode"));
            info.addProperty("memberName", Json.str(b, "memberName"));
            branches.add(info);
        }
        reply.add("branchMerchants", branches);
        return reply;
    }

    /**
     * POST (merchant host) cashreport/get_refill_daily_rpt, body as the total plus reqPage,
     * pageSize and showReportImage: the figures of each day of the range, oldest first; a page of
     * them, or all when showReportImage asks for the chart.
     */
    static JsonObject refillDaily(Request r) {
        Span span = cardSpan(r);
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = span.from; !d.isAfter(span.to); d = d.plusDays(1)) {
            JsonObject row = new JsonObject();
            row.addProperty("rptDate", d.toString());
            new CardFigures(r.data(), new Span(span.store, d, d, span.business), r.field("branchMemberCode")).put(row);
            days.add(row);
        }
        int size = Json.bool(r.body, "showReportImage") ? Math.max(1, days.size()) : pageSize(r);
        JsonArray rows = new JsonArray();
        for (JsonObject row : Json.bool(r.body, "showReportImage") ? days : page(days, r.field("reqPage"), size)) {
            rows.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("memberCardTransAndRefilInfos", rows);
        reply.addProperty("totalPages", (days.size() + size - 1) / size);
        return reply;
    }
}
