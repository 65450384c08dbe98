// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The multi-store reports: one store of the account per call
 * (storeInfo.mertCode), its figures over the asked days (natural or business) and over the period
 * compared with (ReportArea.Period.previous), each with its change in percent; showPrevRate is
 * false for a range without dateCode (one picked in the date dialog).
 */
final class MultiStoreArea {

    private MultiStoreArea() {
    }

    static void register(MerchantServer s) {
        String p = "/api/rest/cashreport/";
        s.post(p + "get_multi_business_summary_rpt", MultiStoreArea::summary);
        s.post(p + "get_multi_business_bill_rpt", MultiStoreArea::bill);
        s.post(p + "get_multi_business_grp_by_odtype_rpt", MultiStoreArea::orderTypes);
        s.post(p + "get_multi_income_rpt", MultiStoreArea::income);
        s.post(p + "get_multi_payment_rpt", MultiStoreArea::payments);
    }

    /** The asked period of the call's store, [0], and the one compared with, [1]. */
    static ReportArea.Period[] periods(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"), Json.str(Json.obj(r.body, "storeInfo"), "mertCode"));
        ReportArea.Period cur = ReportArea.Period.of(r, store);
        return new ReportArea.Period[]{cur, cur.previous(r.field("dateCode"))};
    }

    /** A store's info with its code and name. */
    static JsonObject info(ReportArea.Period p) {
        JsonObject o = new JsonObject();
        o.addProperty("memberCode", Json.str(p.span.store, "merchantCode"));
        o.addProperty("memberName", Json.str(p.span.store, "merchantName"));
        return o;
    }

    /** Adds name with its change (nameRate, nameRateStr) to o, and the earlier value to prev. */
    static void rated(JsonObject o, JsonObject prev, String name, double cur, double before) {
        o.addProperty(name, HomeArea.round(cur));
        HomeArea.rate(o, name + "Rate", cur, before);
        prev.addProperty(name, HomeArea.round(before));
    }

    /** A reply with showPrevRate and, when name is given, the info under it. */
    static JsonObject reply(Request r, String name, JsonObject info) {
        JsonObject reply = Json.ok();
        if (name != null) {
            reply.add(name, info);
        }
        reply.addProperty("showPrevRate", !r.field("dateCode").isEmpty());
        return reply;
    }

    /**
     * POST cashreport/get_multi_business_summary_rpt, body CashReportSearchInfo{startDay, endDay,
     * dateCode, businessReport, storeInfo, reportAuthToken}: turnover, orders, guests and the
     * table rate (tables sat at / the store's tables) with its change (prevTableRate).
     */
    static JsonObject summary(Request r) {
        ReportArea.Period[] p = periods(r);
        HomeArea.Figures cur = new HomeArea.Figures(r.data(), p[0].span);
        HomeArea.Figures before = new HomeArea.Figures(r.data(), p[1].span);
        JsonObject o = info(p[0]);
        JsonObject prev = new JsonObject();
        rated(o, prev, "bussAmount", cur.turnover, before.turnover);
        rated(o, prev, "orderQty", cur.orders, before.orders);
        rated(o, prev, "customersQty", cur.guests, before.guests);
        double rate = cur.tableRate(p[0].span.store, r.data());
        double prevRate = before.tableRate(p[0].span.store, r.data());
        o.addProperty("tableRate", Json.money(rate) + "%");
        HomeArea.rate(o, "prevTableRate", rate, prevRate);
        o.add("prevSummaryInfo", prev);
        return reply(r, "businessSummaryInfo", o);
    }

    /**
     * POST cashreport/get_multi_business_bill_rpt, same body: turnover, received, other fees,
     * discounts, refunds, deposits, on account, on-account repayments and YoMoney.
     */
    static JsonObject bill(Request r) {
        ReportArea.Period[] p = periods(r);
        HomeArea.Figures cur = new HomeArea.Figures(r.data(), p[0].span);
        HomeArea.Figures before = new HomeArea.Figures(r.data(), p[1].span);
        JsonObject o = info(p[0]);
        JsonObject prev = new JsonObject();
        rated(o, prev, "businessTotalAmt", cur.turnover, before.turnover);
        rated(o, prev, "receiveTotalAmt", cur.received, before.received);
        rated(o, prev, "otherFeeTotalAmt", cur.fees, before.fees);
        rated(o, prev, "discountTotalAmt", cur.discounts, before.discounts);
        o.addProperty("discountTotalAmtFormat", Json.money(cur.discounts));
        rated(o, prev, "refundTotalAmt", cur.refunds, before.refunds);
        o.addProperty("refundTotalAmtFormat", Json.money(cur.refunds));
        rated(o, prev, "depositTotalAmt", cur.deposit, before.deposit);
        rated(o, prev, "oncreditTotalAmt", cur.onCredit, before.onCredit);
        rated(o, prev, "paidOnacAmt", cur.paidOnCredit, before.paidOnCredit);
        rated(o, prev, "yoMoneyTotalAmt", cur.yoMoney, before.yoMoney);
        o.add("prevBusinessBillInfo", prev);
        return reply(r, "businessBillInfo", o);
    }

    /** Turnover, orders and guests of each order way (ReportArea.way) of a period's sold orders. */
    static double[][] byWay(List<JsonObject> orders) {
        double[][] w = new double[4][3];
        for (JsonObject o : orders) {
            double[] f = w[ReportArea.way(o)];
            f[0] += Orders.turnover(o);
            f[1]++;
            f[2] += Json.num(o, "guestQty");
        }
        return w;
    }

    /**
     * POST cashreport/get_multi_business_grp_by_odtype_rpt, same body: per order way (in shop,
     * pack, takeaway, pickup) turnover, orders, average per order, guests and average per guest;
     * a way the store sold nothing in, now and before, is left out.
     */
    static JsonObject orderTypes(Request r) {
        ReportArea.Period[] p = periods(r);
        double[][] cur = byWay(p[0].sold(r.data()));
        double[][] before = byWay(p[1].sold(r.data()));
        JsonObject reply = reply(r, null, null);
        String[] names = {"inshopOrderInfo", "outOrderInfo", "pickupOrderInfo", "packOrderInfo"};
        for (int w = 0; w < 4; w++) {
            double[] c = cur[w];
            double[] b = before[w];
            if (c[1] + b[1] == 0) {
                continue;
            }
            JsonObject o = info(p[0]);
            JsonObject prev = new JsonObject();
            rated(o, prev, "bussAmount", c[0], b[0]);
            o.addProperty("bussAmountFormat", Json.money(c[0]));
            rated(o, prev, "orderQty", c[1], b[1]);
            rated(o, prev, "aveOrderAmt", ReportArea.div(c[0], c[1]), ReportArea.div(b[0], b[1]));
            o.addProperty("aveOrderAmtFormat", Json.money(ReportArea.div(c[0], c[1])));
            rated(o, prev, "customQty", c[2], b[2]);
            rated(o, prev, "aveCustomAmt", ReportArea.div(c[0], c[2]), ReportArea.div(b[0], b[2]));
            o.addProperty("aveCustomAmtFormat", Json.money(ReportArea.div(c[0], c[2])));
            prev.remove("aveOrderAmt");
            prev.remove("aveCustomAmt");
            o.add("prevBusinessGrpOdtypeInfo", prev);
            JsonObject odtype = new JsonObject();
            odtype.add("odtypeInfo", o);
            reply.add(names[w], odtype);
        }
        return reply;
    }

    /** Stored-value top-ups received in a period. */
    static double topUps(MerchantData data, ReportArea.Period p) {
        double s = 0;
        for (JsonObject t : p.of(data, "memberTxns", "txDate")) {
            s += HomeArea.TOP_UPS.contains(Json.str(t, "txTp")) ? Json.num(t, "receiveValue") : 0;
        }
        return s;
    }

    /**
     * POST cashreport/get_multi_income_rpt, same body: business received, refunds, stored-value
     * top-ups received, on-account repayments received and the amount put on account.
     */
    static JsonObject income(Request r) {
        ReportArea.Period[] p = periods(r);
        HomeArea.Figures cur = new HomeArea.Figures(r.data(), p[0].span);
        HomeArea.Figures before = new HomeArea.Figures(r.data(), p[1].span);
        JsonObject o = info(p[0]);
        JsonObject prev = new JsonObject();
        rated(o, prev, "bussAmount", cur.received, before.received);
        rated(o, prev, "refundAmount", cur.refunds, before.refunds);
        rated(o, prev, "chargeAmount", topUps(r.data(), p[0]), topUps(r.data(), p[1]));
        rated(o, prev, "creditReceivedAmt", cur.paidOnCredit, before.paidOnCredit);
        rated(o, prev, "creditAmount", cur.onCredit, before.onCredit);
        o.add("prevInComeStatisticsInfo", prev);
        return reply(r, "inComeStatisticsInfo", o);
    }

    /** The payment family of a report figure (payMethods.rptField), or null for on account. */
    static String family(String rptField) {
        if (rptField.matches("cash\\d+")) {
            return "cashAmt";
        } else if (rptField.matches("other\\d+")) {
            return "otherAmt";
        }
        switch (rptField) {
            case "vipPromValue":
                return "refillAmt";
            case "vipCardValue":
                return "memcardAmt";
            case "couponValue":
                return "couponAmt";
            case "depositTotalAmt":
                return "depositAmt";
            case "yoMoneyAmt":
                return "yoMoneyAmt";
            case "onacTotalAmt":
                return null;
            default:
                return "gateWayAmt";
        }
    }

    static final String[] FAMILIES = {"cashAmt", "otherAmt", "refillAmt", "memcardAmt", "gateWayAmt", "couponAmt",
            "depositAmt", "yoMoneyAmt"};

    /** The paid amount per payment family in a period; vouchers are the coupon discounts. */
    static JsonObject paidByFamily(MerchantData data, ReportArea.Period p) {
        JsonObject sums = new JsonObject();
        for (String f : FAMILIES) {
            sums.addProperty(f, 0.0);
        }
        String code = Json.str(p.span.store, "merchantCode");
        for (JsonObject o : p.sold(data)) {
            for (JsonElement e : Json.arr(o, "payments")) {
                JsonObject m = ReportArea.payMethod(data, code, Json.str(e.getAsJsonObject(), "payMethod"));
                String f = m == null ? null : family(Json.str(m, "rptField"));
                if (f != null) {
                    sums.addProperty(f, Json.num(sums, f) + Json.num(e.getAsJsonObject(), "payAmount"));
                }
            }
            JsonObject discounts = Json.obj(o, "discounts");
            sums.addProperty("couponAmt", Json.num(sums, "couponAmt") + Json.num(discounts, "couponAmt")
                    + Json.num(discounts, "couponDiffAmt"));
        }
        return sums;
    }

    /**
     * POST cashreport/get_multi_payment_rpt, same body: the amount paid per payment family (cash,
     * custom methods, stored-value card, member e-card, gateways, vouchers, deposit, YoMoney).
     */
    static JsonObject payments(Request r) {
        ReportArea.Period[] p = periods(r);
        JsonObject cur = paidByFamily(r.data(), p[0]);
        JsonObject before = paidByFamily(r.data(), p[1]);
        JsonObject o = info(p[0]);
        JsonObject prev = new JsonObject();
        for (String f : FAMILIES) {
            rated(o, prev, f, Json.num(cur, f), Json.num(before, f));
        }
        o.add("prevPaymentStatisticsInfo", prev);
        return reply(r, "paymentStatisticsInfo", o);
    }
}
