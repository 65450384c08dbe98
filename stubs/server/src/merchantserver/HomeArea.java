// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screen's calls: notices, today's store figures, date presets, top and
 * unsold products, member figures, unread bells and members in the shop.
 */
final class HomeArea {

    /** Member ledger types that are top-ups (the others are card payments). */
    static final List<String> TOP_UPS = Arrays.asList("1", "3", "4", "6", "8");

    private static final int RANK_SIZE = 10;

    private HomeArea() {
    }

    static void register(MerchantServer s) {
        s.post("/yp/rest/token/ypnotice/getnotice", HomeArea::notices);
        s.post("/yp/rest/cashreport/get_store_business_search_rpt", HomeArea::storeBusiness);
        s.get("/yp/rest/cashreport/get_date_parameters", HomeArea::dateParameters);
        s.post("/yp/rest/cashreport/prod_top_rpt", r -> productRank(r, true));
        s.post("/yp/rest/cashreport/prod_bottom_rpt", r -> productRank(r, false));
        s.post("/yp/rest/cashreport/get_member_statistics_rpt", HomeArea::memberStatistics);
        s.get("/yp/rest/bell/getNoReadCallBellsSize", HomeArea::unreadBells);
        s.post("/yp/rest/mbcard/getatshopstatusmember", HomeArea::atShopMembers);
    }

    /**
     * POST token/ypnotice/getnotice, body YoPointNoticeSearchInfo{tokenid, noticeType, langType,
     * ...}: the system notices of that type written in that language ("zh", "tw" or "en"), newest
     * first.
     */
    static JsonObject notices(Request r) {
        String type = r.field("noticeType");
        String lang = r.field("langType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : r.data().list("notices")) {
            JsonObject n = e.getAsJsonObject();
            if ((type.isEmpty() || type.equals(Json.str(n, "noticeType"))) && lang.equals(Json.str(n, "langType"))) {
                found.add(n);
            }
        }
        found.sort(Comparator.comparing((JsonObject n) -> Json.str(n, "noticeDate")).reversed());
        JsonArray infos = new JsonArray();
        for (JsonObject n : found) {
            JsonObject info = new JsonObject();
            for (String f : new String[]{"keyid", "msgTheme", "msgContent", "imageUrl", "noticeDate"}) {
                info.addProperty(f, Json.str(n, f));
            }
            infos.add(info);
        }
        JsonObject reply = Json.ok();
        reply.add("noticeInfos", infos);
        return reply;
    }

    /** A store's figures over a span, summed from its sold orders. */
    static final class Figures {
        double turnover, fees, discounts, refunds, received, orders, guests, tables;
        double yoMoney, deposit, onCredit, paidOnCredit;

        Figures(MerchantData data, Span span) {
            for (JsonObject o : Orders.sold(data, span)) {
                orders++;
                turnover += Orders.turnover(o);
                fees += Orders.fees(o);
                discounts += Orders.discounts(o);
                refunds += Json.num(o, "refundAmt");
                received += Orders.received(o);
                guests += Json.num(o, "guestQty");
                if ("0".equals(Json.str(o, "orderWay")) && isTable(data, Json.str(o, "tableKeyid"))) {
                    tables++;
                }
                yoMoney += Orders.paid(o, "yoMoney");
                deposit += Orders.paid(o, "deposit");
                onCredit += Orders.paid(o, "oncredit");
            }
            for (JsonObject p : span.of(data, "creditRepayments", "payDate")) {
                paidOnCredit += Json.num(p, "amount");
            }
        }

        /** Table sittings as a share of the store's tables, in percent. */
        double tableRate(JsonObject store, MerchantData data) {
            double qty = tableQty(data, Json.str(store, "merchantCode"));
            return qty == 0 ? 0 : Math.round(tables * 10000 / qty) / 100.0;
        }
    }

    /** A dine-in table (not a takeaway one) of the data. */
    static boolean isTable(MerchantData data, String tableKeyid) {
        JsonObject t = data.find("tables", "keyid", tableKeyid);
        return t != null && !Json.bool(t, "takeawayStatus");
    }

    /** The store's dine-in tables. */
    static long tableQty(MerchantData data, String merchantCode) {
        long n = 0;
        for (JsonObject t : data.of("tables", merchantCode)) {
            if (!Json.bool(t, "takeawayStatus")) {
                n++;
            }
        }
        return n;
    }

    /**
     * POST cashreport/get_store_business_search_rpt, body HomeBussRptSearchInfo{authToken,
     * businessReport}: today's figures of the token's store (natural or business day) against the
     * day before; the table rate against the same day last week.
     */
    static JsonObject storeBusiness(Request r) {
        JsonObject store = r.storeOf(r.field("authToken"));
        Span today = Span.today(store, Json.bool(r.body, "businessReport"));
        Figures cur = new Figures(r.data(), today);
        Figures prev = new Figures(r.data(), today.previous());
        Figures lastWeek = new Figures(r.data(), today.minusDays(7));

        JsonObject o = Json.ok();
        o.addProperty("currencyCode", Json.str(store, "currencyCode"));
        o.addProperty("showCustomFlow", Json.bool(store, "showCustomFlow"));
        o.addProperty("bussTotalAmount", Json.money(cur.turnover));
        o.addProperty("bussTotalAmountDiff", Json.money(cur.turnover - prev.turnover));
        rate(o, "bussAmountRate", cur.turnover, prev.turnover);
        o.addProperty("paidTotalAmount", Json.money(cur.received));
        o.addProperty("otherFeeAmount", Json.money(cur.fees));
        o.addProperty("discAndCouponAmount", Json.money(cur.discounts));
        o.addProperty("refundAmount", Json.money(cur.refunds));

        o.addProperty("orderQty", Json.count(cur.orders));
        o.addProperty("prevOrderQty", Json.count(prev.orders));
        o.addProperty("aveOrderAmount", Json.money(cur.orders == 0 ? 0 : cur.turnover / cur.orders));
        rate(o, "orderQtyRate", cur.orders, prev.orders);

        o.addProperty("customersQty", Json.count(cur.guests));
        o.addProperty("avePaidAmount", Json.money(cur.guests == 0 ? 0 : cur.received / cur.guests));
        o.addProperty("prevCustomersQty", Json.count(prev.guests));
        rate(o, "customQtyRate", cur.guests, prev.guests);

        double tableRate = cur.tableRate(store, r.data());
        double prevTableRate = lastWeek.tableRate(store, r.data());
        o.addProperty("tablesQty", Json.count(cur.tables));
        o.addProperty("tableRate", tableRate);
        o.addProperty("tableRateStr", Json.money(tableRate) + "%");
        o.addProperty("prevTablesQty", Json.count(lastWeek.tables));
        o.addProperty("prevTableRate", Json.money(prevTableRate));
        o.addProperty("prevTableRateStr", Json.money(prevTableRate) + "%");
        rate(o, "tableRateRate", tableRate, prevTableRate);

        o.addProperty("yoMoneyTotalAmt", Json.money(cur.yoMoney));
        o.addProperty("depositTotalAmt", Json.money(cur.deposit));
        o.addProperty("oncreditTotalAmt", Json.money(cur.onCredit));
        o.addProperty("paidOnacAmt", Json.money(cur.paidOnCredit));
        return o;
    }

    /** Adds name (the change in percent) and nameStr (its signed text). */
    static void rate(JsonObject o, String name, double cur, double prev) {
        double rate = Json.rate(cur, prev);
        o.addProperty(name, rate);
        o.addProperty(name + "Str", Json.rateStr(rate));
    }

    /**
     * GET cashreport/get_date_parameters/{authToken}: the date presets from today (today first,
     * as the app's cache expects), whether the store's business day crosses midnight, and the
     * stores of the account.
     */
    static JsonObject dateParameters(Request r) {
        JsonObject store = r.storeOf(r.param(0));
        LocalDate today = LocalDate.now();
        JsonArray params = new JsonArray();
        for (JsonElement e : r.data().list("datePresets")) {
            JsonObject preset = e.getAsJsonObject();
            String code = Json.str(preset, "dateCode");
            LocalDate from = today;
            LocalDate to = today;
            if ("2".equals(code)) {
                from = to = today.minusDays(1);
            } else if ("3".equals(code)) {
                from = today.with(DayOfWeek.MONDAY);
            } else if ("4".equals(code)) {
                from = today.withDayOfMonth(1);
            } else if ("5".equals(code)) {
                from = today.withDayOfMonth(1).minusMonths(1);
                to = today.withDayOfMonth(1).minusDays(1);
            } else if ("6".equals(code)) {
                from = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
            }
            JsonObject p = new JsonObject();
            p.addProperty("itemName", Json.str(Json.obj(preset, "itemName"), r.lang()));
            p.addProperty("startDay", from.toString());
            p.addProperty("endDay", to.toString());
            p.addProperty("dateCode", code);
            params.add(p);
        }
        JsonArray stores = new JsonArray();
        JsonObject account = r.data().find("accounts", "phone", r.sessions().phoneOf(r.param(0)));
        for (JsonElement code : Json.arr(account, "stores")) {
            JsonObject s = r.data().store(code.getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("mertKid", Json.str(s, "keyid"));
            info.addProperty("mertCode", Json.str(s, "merchantCode"));
            info.addProperty("mertName", Json.str(s, "merchantName"));
            info.addProperty("tableQty", tableQty(r.data(), Json.str(s, "merchantCode")));
            stores.add(info);
        }
        JsonObject reply = Json.ok();
        reply.add("dateParameters", params);
        reply.addProperty("mtCrsBuss", Json.bool(store, "mtCrsBuss"));
        reply.add("storeInfos", stores);
        return reply;
    }

    /** Quantity and amount sold per product over a span, keyed by product keyid. */
    static Map<String, double[]> productSales(MerchantData data, Span span) {
        Map<String, double[]> sales = new LinkedHashMap<>();
        for (JsonObject o : Orders.sold(data, span)) {
            for (JsonElement e : Json.arr(o, "items")) {
                JsonObject item = e.getAsJsonObject();
                double[] s = sales.computeIfAbsent(Json.str(item, "prodKeyId"), k -> new double[2]);
                s[0] += Json.num(item, "prodQty");
                s[1] += Orders.line(item);
            }
        }
        return sales;
    }

    /**
     * POST cashreport/prod_top_rpt and prod_bottom_rpt, body HomeBussRptSearchInfo{authToken,
     * businessReport}. Top: today's best sellers by quantity (then amount) with the change against
     * the day before in percent. Bottom: the store's products on sale that sold least today
     * (unsold ones first), with the difference against the day before.
     */
    static JsonObject productRank(Request r, boolean top) {
        JsonObject store = r.storeOf(r.field("authToken"));
        Span today = Span.today(store, Json.bool(r.body, "businessReport"));
        Map<String, double[]> cur = productSales(r.data(), today);
        Map<String, double[]> prev = productSales(r.data(), today.previous());

        List<JsonObject> products = new ArrayList<>();
        for (JsonObject p : r.data().of("products", Json.str(store, "merchantCode"))) {
            if (top ? cur.containsKey(Json.str(p, "keyid")) : Json.bool(p, "displayStatus")) {
                products.add(p);
            }
        }
        double[] none = new double[2];
        Comparator<JsonObject> bySales = Comparator
                .comparingDouble((JsonObject p) -> cur.getOrDefault(Json.str(p, "keyid"), none)[0])
                .thenComparingDouble(p -> cur.getOrDefault(Json.str(p, "keyid"), none)[1]);
        products.sort(top ? bySales.reversed() : bySales);

        JsonArray rows = new JsonArray();
        for (JsonObject p : products.subList(0, Math.min(RANK_SIZE, products.size()))) {
            double[] c = cur.getOrDefault(Json.str(p, "keyid"), none);
            double[] b = prev.getOrDefault(Json.str(p, "keyid"), none);
            JsonObject row = new JsonObject();
            row.addProperty("keyid", Json.str(p, "keyid"));
            row.addProperty("prodName", Json.str(p, "prodName"));
            row.addProperty("prodCode", Json.str(p, "prodCode"));
            row.addProperty("saleProdQty", c[0]);
            row.addProperty("saleAmt", c[1]);
            if (top) {
                rate(row, "saleProdQtyRate", c[0], b[0]);
                rate(row, "saleAmtRate", c[1], b[1]);
            } else {
                row.addProperty("diffSaleProdQty", c[0] - b[0]);
                row.addProperty("diffSaleAmt", c[1] - b[1]);
            }
            rows.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("prodDateTopRpts", rows);
        return reply;
    }

    /** Member figures of a store over a span. */
    static final class MemberFigures {
        long newCards, newRefillCards, topUps, cardPaidOrders;
        double memberPaid, topUpAmt, cardPaidAmt;

        MemberFigures(MerchantData data, Span span) {
            String code = Json.str(span.store, "merchantCode");
            for (JsonObject m : data.of("members", code)) {
                newCards += span.contains(Json.str(m, "mbCardDate")) ? 1 : 0;
                newRefillCards += span.contains(Json.str(m, "rlCardDate")) ? 1 : 0;
            }
            for (JsonObject t : span.of(data, "memberTxns", "txDate")) {
                if (TOP_UPS.contains(Json.str(t, "txTp"))) {
                    topUps++;
                    topUpAmt += Json.num(t, "receiveValue");
                }
            }
            for (JsonObject o : Orders.sold(data, span)) {
                if (!Json.str(o, "personKeyId").isEmpty()) {
                    memberPaid += Orders.received(o);
                }
                double card = Orders.paid(o, "VIP");
                if (card > 0) {
                    cardPaidOrders++;
                    cardPaidAmt += card;
                }
            }
        }
    }

    /**
     * POST cashreport/get_member_statistics_rpt, body CashReportSearchInfo{startDay, endDay,
     * dateCode, businessReport, merchantCode, reportAuthToken}: new member cards, new stored-value
     * cards, members' paid total, stored-value top-ups and orders paid by stored value, each
     * against the period just before (no comparison for a range without dateCode).
     */
    static JsonObject memberStatistics(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"), r.field("merchantCode"));
        Span span = Span.of(store, r.field("startDay"), r.field("endDay"), Json.bool(r.body, "businessReport"));
        MemberFigures cur = new MemberFigures(r.data(), span);
        MemberFigures prev = new MemberFigures(r.data(), span.previous());

        JsonObject o = Json.ok();
        o.addProperty("showPrevRate", !r.field("dateCode").isEmpty());
        o.addProperty("newMbqty", cur.newCards);
        o.addProperty("prevNewMbqty", prev.newCards);
        o.addProperty("diffMbqty", cur.newCards - prev.newCards);
        rate(o, "mbqtyRate", cur.newCards, prev.newCards);
        o.addProperty("newRlQty", cur.newRefillCards);
        o.addProperty("preNewRlqty", prev.newRefillCards);
        o.addProperty("diffRlqty", cur.newRefillCards - prev.newRefillCards);
        rate(o, "rlqtyRate", cur.newRefillCards, prev.newRefillCards);
        o.addProperty("totalPayAmt", round(cur.memberPaid));
        o.addProperty("diffTotalPayAmt", round(cur.memberPaid - prev.memberPaid));
        rate(o, "totalPayAmtRate", cur.memberPaid, prev.memberPaid);
        o.addProperty("mbOrderQty", cur.topUps);
        rate(o, "mbOrderQtyRate", cur.topUps, prev.topUps);
        o.addProperty("mbOrderAmt", round(cur.topUpAmt));
        rate(o, "mbOrderAmtRate", cur.topUpAmt, prev.topUpAmt);
        o.addProperty("mbPayOrderQty", cur.cardPaidOrders);
        rate(o, "mbPayOrderQtyRate", cur.cardPaidOrders, prev.cardPaidOrders);
        o.addProperty("mbPayOrderAmt", round(cur.cardPaidAmt));
        rate(o, "mbPayOrderAmtRate", cur.cardPaidAmt, prev.cardPaidAmt);
        return o;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** GET bell/getNoReadCallBellsSize/{merchantCode}: the store's unread service bells. */
    static JsonObject unreadBells(Request r) {
        int unread = 0;
        for (JsonObject b : r.data().of("bells", r.param(0))) {
            unread += Json.bool(b, "readStatus") ? 0 : 1;
        }
        JsonObject reply = Json.ok();
        reply.addProperty("noReadBellsSize", unread);
        return reply;
    }

    /**
     * POST mbcard/getatshopstatusmember/{merchantCode}/{YES|NO}: the members now in the shop; YES
     * asks only for their number.
     */
    static JsonObject atShopMembers(Request r) {
        JsonArray persons = new JsonArray();
        for (JsonObject m : r.data().of("members", r.param(0))) {
            if (Json.bool(m, "atShop")) {
                JsonObject p = new JsonObject();
                for (String f : new String[]{"personKeyId", "personName", "personIcon", "tableNo"}) {
                    p.addProperty(f, Json.str(m, f));
                }
                persons.add(p);
            }
        }
        JsonObject reply = Json.ok();
        reply.addProperty("personInfosSize", persons.size());
        if (!"YES".equals(r.param(1))) {
            reply.add("personInfos", persons);
        }
        return reply;
    }
}
