// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The report screens' calls: the business report and its days,
 * the revenue breakdown and its days, the cashier takings and their days, the shift handovers,
 * and the sales per product group, product, option and package part. Each sums the stored orders
 * of the asked store over the asked days (natural or business days, see Span), within the time of
 * day when one is asked.
 *
 * Collections read besides the orders: "cashiers" {merchantCode, authToken, cashierName};
 * "payMethods" {merchantCode, payMethod, payName, rptField}, where rptField names the report
 * figure a payment counts in ("cash1".."cash4" cash currencies and "other1".."other10" custom
 * methods, both named by payName, or a PayGrpDateCashRptInfo field such as "aliPayValue");
 * "shiftReports" {merchantCode, keyid, cashBy, openTime, reportDate (the handover), openingCash,
 * openingCashDiff, addCash, purchaseAmt, rptRemark, counted {payMethod: amount}};
 * "reportTimes" (see ShopSettingArea); "creditRepayments" {merchantCode, payDate, amount, cashBy?};
 * "memberTxns" (top-ups, see HomeArea).
 */
final class ReportArea {

    /** Rows per page of the paged lists. */
    static final int PAGE_SIZE = 20;

    /** Order sources that customers enter themselves (web, WeChat, app, bot); the rest are staff's. */
    static final List<String> SELF_SOURCES = Arrays.asList("0", "1", "2", "4");

    /** Order ways as the report buckets name them: 0 in shop, 1 takeaway, 2 pickup, 3 pack. */
    static final String[] WAYS = {"In", "Out", "Pickup", "Pack"};

    /** The fee rows of the revenue breakdown by fee name; other fees count as service fee. */
    static final Map<String, String> FEE_ROWS = rows("bagFeeAmt", "bagAmt", "serviceFeeAmt", "serviceFee",
            "taxFeeAmt", "taxFee", "devPrice", "freightFee", "packagingFee", "packageFee", "teaFeeAmt", "teaFee");

    /** The discount rows by discount name; other discounts count as other payment discounts. */
    static final Map<String, String> DISCOUNT_ROWS = rows("discAmt", "prodDiscAmt", "vipDiscAmt", "vipCardDiscAmt",
            "outCardDiscAmt", "outCardDiscAmt", "onlineDiscAmt", "onlineOrderDiscAmt", "couponAmt", "couponFaceAmt",
            "couponDiffAmt", "couponDiffAmt", "autoDiscAmt", "autoDiscAmt", "scapeAmt", "scapeAmt");

    /** The amounts of the revenue breakdown (MertBusinessDailyRptInfo), each with its *Format. */
    static final String[] BILL_FIELDS = {"receiveTotalAmt", "businessTotalAmt", "prodInitAmt", "otherFeeTotalAmt",
            "bagAmt", "serviceFee", "taxFee", "freightFee", "packageFee", "teaFee", "discountTotalAmt", "prodDiscAmt",
            "vipCardDiscAmt", "outCardDiscAmt", "onlineOrderDiscAmt", "couponFaceAmt", "couponDiffAmt", "autoDiscAmt",
            "otherPayDiscAmt", "scapeAmt", "refundTotalAmt", "orderRefundAmt", "couponRefundAmt", "packingBoxAmt",
            "cancelOncreditAmt", "couponTotalAmt", "oncreditAmt", "oncreditAmtTotal", "paidOnacAmt", "depositTotalAmt",
            "depositAmt", "cancelDepositAmt", "yoMoneyAmt", "yoMoneyRefundAmt"};

    /** The amounts of the cashier takings (PayGrpDateCashRptInfo); all are sent, zero or not. */
    static final String[] PAY_FIELDS = {"cash1Value", "cash2Value", "cash3Value", "cash4Value", "oddValue",
            "otherValue", "vipCardValue", "pwdValue", "anyWhereValue", "netPayValue", "vipPromValue", "refundValue",
            "couponValue", "subTotal", "couponDiff", "unionPayValue", "payPalValue", "weChatPayValue", "aliPayValue",
            "bocPosValue", "bocEcrValue", "taiFungPayValue", "macauPassPayValue", "macauPassPosPayValue",
            "ipay88WebValue", "ipay88PosValue", "unionCloud", "unionCloudValue", "unionCloudScanValue",
            "aliOnlineValue", "wechatOnlineValue", "bocOnlineValue", "inteUnionPayValue", "other1Value", "other2Value",
            "other3Value", "other4Value", "other5Value", "other6Value", "other7Value", "other8Value", "other9Value",
            "other10Value", "toTalOrderValue", "icbcPayValue", "icbceftPayValue", "icbcOnlineValue", "icbcvmPayValue",
            "mpayOnlineValue", "prodOrderAmt", "receivableAmt", "pospaidAmt", "refillPaidAmt", "paidcreditValue",
            "onacTotalAmt", "refundCouponAmt", "depositTotalAmt", "couponTotalAmt", "yoMoneyAmt", "yoMoneyRefundAmt",
            "yoMoneyTotalAmt"};

    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd[ HH:mm[:ss]]");

    private ReportArea() {
    }

    static void register(MerchantServer s) {
        String p = "/yp/rest/cashreport/";
        s.get(p + "get_report_period_times", ReportArea::periodTimes);
        s.get(p + "getcashiers", ReportArea::cashiers);
        s.post(p + "get_business_group_total_rpt", ReportArea::channelTotal);
        s.post(p + "get_business_group_daily_rpt", ReportArea::channelDaily);
        s.post(p + "get_business_total_rpt", ReportArea::billTotal);
        s.post(p + "get_business_daily_rpt", ReportArea::billDaily);
        s.post(p + "search_pay_grp_date_cash_rpt", ReportArea::takings);
        s.post(p + "search_daily_rpt", ReportArea::takingsDaily);
        s.post(p + "get_cash_reports", ReportArea::handovers);
        s.post(p + "search_prod_grp_cash_rpt", r -> sales(r, "group"));
        s.post(p + "search_prod_cash_rpt", r -> sales(r, "product"));
        s.post(p + "search_option_cash_rpt", r -> sales(r, "option"));
        s.post(p + "search_pack_prod_cash_rpt", ReportArea::packageSales);
    }

    private static Map<String, String> rows(String... pairs) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put(pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /**
     * The asked days of a store and, when the days carry a time ("yyyy-MM-dd HH:mm:ss") or
     * startHms/endHms are sent, the time of day that counts on each of them.
     */
    static final class Period {
        final Span span;
        final LocalTime begin;
        final LocalTime end;

        Period(Span span, LocalTime begin, LocalTime end) {
            this.span = span;
            this.begin = begin;
            this.end = end;
        }

        /** From the body's startDay, endDay, startHms, endHms and businessReport. */
        static Period of(Request r, JsonObject store) {
            String from = r.field("startDay").trim();
            String to = r.field("endDay").trim();
            LocalTime begin = time(from, r.field("startHms"));
            LocalTime end = time(to, r.field("endHms"));
            Span span = new Span(store, LocalDate.parse(from.substring(0, 10)), LocalDate.parse(to.substring(0, 10)),
                    Json.bool(r.body, "businessReport"));
            return new Period(span, begin, end);
        }

        /** The time in "yyyy-MM-dd HH:mm:ss", else hms ("HH:mm:ss"), else none; a bad date is refused. */
        private static LocalTime time(String day, String hms) {
            try {
                DAY_TIME.parse(day);
            } catch (DateTimeParseException e) {
                throw new Request.Refused("05", "Invalid date: " + day);
            }
            String t = day.length() > 10 ? day.substring(11) : hms.trim();
            return t.isEmpty() ? null : LocalTime.parse(t);
        }

        boolean contains(String time) {
            if (!span.contains(time)) {
                return false;
            }
            if (begin == null && end == null) {
                return true;
            }
            LocalTime t = time.length() < 16 ? LocalTime.MIDNIGHT : LocalTime.parse(time.substring(11));
            return (begin == null || !t.isBefore(begin)) && (end == null || !t.isAfter(end));
        }

        /** The store's records of a collection whose timeField lies in the period. */
        List<JsonObject> of(MerchantData data, String collection, String timeField) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : span.of(data, collection, timeField)) {
                if (contains(Json.str(o, timeField))) {
                    out.add(o);
                }
            }
            return out;
        }

        /** The store's sold orders in the period. */
        List<JsonObject> sold(MerchantData data) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Orders.sold(data, span)) {
                if (contains(Json.str(o, "orderDate"))) {
                    out.add(o);
                }
            }
            return out;
        }

        List<LocalDate> days() {
            List<LocalDate> days = new ArrayList<>();
            for (LocalDate d = span.from; !d.isAfter(span.to); d = d.plusDays(1)) {
                days.add(d);
            }
            return days;
        }

        /** One of the days, with the same time of day. */
        Period day(LocalDate d) {
            return new Period(new Span(span.store, d, d, span.business), begin, end);
        }

        /**
         * The period compared with: for "this week", "this month" and "this quarter" the same days
         * a week, month or quarter before, for "last month" the month before it, else the same
         * number of days just before.
         */
        Period previous(String dateCode) {
            LocalDate from = span.from;
            LocalDate to = span.to;
            if ("3".equals(dateCode)) {
                from = from.minusWeeks(1);
                to = to.minusWeeks(1);
            } else if ("4".equals(dateCode) || "6".equals(dateCode)) {
                int months = "4".equals(dateCode) ? 1 : 3;
                from = from.minusMonths(months);
                to = to.minusMonths(months);
            } else if ("5".equals(dateCode)) {
                from = from.minusMonths(1);
                to = from.plusMonths(1).minusDays(1);
            } else {
                return new Period(span.previous(), begin, end);
            }
            return new Period(new Span(span.store, from, to, span.business), begin, end);
        }
    }

    /** Adds name (rounded to cents) and nameFormat (its text, e.g. "12.50"). */
    static void money(JsonObject o, String name, double v) {
        o.addProperty(name, HomeArea.round(v));
        o.addProperty(name + "Format", Json.money(v));
    }

    static double div(double a, double b) {
        return b == 0 ? 0 : a / b;
    }

    /** The rows of page reqPage (from 1), or all of them for a chart (showReportImage). */
    static <T> List<T> page(Request r, List<T> all) {
        if (Json.bool(r.body, "showReportImage")) {
            return all;
        }
        int page = r.field("reqPage").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.field("reqPage")));
        int from = (page - 1) * PAGE_SIZE;
        return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static int pages(int rows) {
        return (rows + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /** The report bucket of an order: 0 in shop, 1 takeaway, 2 pickup, 3 pack. */
    static int way(JsonObject o) {
        int w = "1".equals(Json.str(o, "orderWay")) ? 1 : "2".equals(Json.str(o, "orderWay")) ? 2 : 0;
        return "3".equals(Json.str(o, "orderWay")) ? 3 : w;
    }

    // ---------------------------------------------------------------- lists

    /** GET cashreport/get_report_period_times/{authToken}/{merchantCode}: the store's report time slots. */
    static JsonObject periodTimes(Request r) {
        r.storeOf(r.param(0), r.param(1));
        JsonArray times = new JsonArray();
        for (JsonObject t : r.data().of("reportTimes", r.param(1))) {
            times.add(ShopSettingArea.slot(t));
        }
        JsonObject reply = Json.ok();
        reply.add("reportTimes", times);
        return reply;
    }

    /** GET cashreport/getcashiers/{authToken}/{merchantCode}: the store's cashiers. */
    static JsonObject cashiers(Request r) {
        r.storeOf(r.param(0), r.param(1));
        JsonArray infos = new JsonArray();
        for (JsonObject c : r.data().of("cashiers", r.param(1))) {
            JsonObject info = new JsonObject();
            info.addProperty("authToken", Json.str(c, "authToken"));
            info.addProperty("cashierName", Json.str(c, "cashierName"));
            infos.add(info);
        }
        JsonObject reply = Json.ok();
        reply.add("cashierInfos", infos);
        return reply;
    }

    // ---------------------------------------------------------------- business report

    /**
     * Turnover as the product lines before discounts (prodInitAmt) and order counts, in all and
     * per order way with the average per order; in-shop guests and the average per guest
     * (MertOpenRptInfo).
     */
    static JsonObject channels(List<JsonObject> orders) {
        double[] amt = new double[4];
        long[] qty = new long[4];
        long guests = 0;
        for (JsonObject o : orders) {
            int w = way(o);
            amt[w] += Orders.items(o);
            qty[w]++;
            guests += w == 0 ? (long) Json.num(o, "guestQty") : 0;
        }
        JsonObject info = new JsonObject();
        money(info, "prodInitAmt", amt[0] + amt[1] + amt[2] + amt[3]);
        info.addProperty("orderQty", orders.size());
        for (int w = 0; w < 4; w++) {
            String name = WAYS[w].toLowerCase();
            money(info, name + "ProdInitAmt", amt[w]);
            info.addProperty(name + "OrderQty", qty[w]);
            money(info, "ave" + WAYS[w] + "OrderAmt", div(amt[w], qty[w]));
        }
        info.addProperty("inGuestQty", guests);
        money(info, "aveInGuestAmt", div(amt[0], guests));
        return info;
    }

    /**
     * POST cashreport/get_business_group_total_rpt, body CashReportSearchInfo{merchantCode,
     * reportAuthToken, startDay, endDay, startHms, endHms, businessReport}: the channels over the
     * period.
     */
    static JsonObject channelTotal(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"), r.field("merchantCode"));
        JsonObject reply = Json.ok();
        reply.add("mertOpenRptInfo", channels(Period.of(r, store).sold(r.data())));
        return reply;
    }

    /**
     * POST cashreport/get_business_group_daily_rpt, same body plus reqPage or showReportImage:
     * the channels of each day (rptDate) of the period, a page of them or all for the chart.
     */
    static JsonObject channelDaily(Request r) {
        Period period = Period.of(r, r.storeOf(r.field("reportAuthToken"), r.field("merchantCode")));
        JsonArray rows = new JsonArray();
        for (LocalDate d : page(r, period.days())) {
            JsonObject row = channels(period.day(d).sold(r.data()));
            row.addProperty("rptDate", d.toString());
            rows.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("mertOpenRptInfos", rows);
        reply.addProperty("totalPages", pages(period.days().size()));
        return reply;
    }

    // ---------------------------------------------------------------- revenue breakdown

    /**
     * The revenue breakdown (MertBusinessDailyRptInfo): lines, fees per kind, discounts per kind,
     * refunds, received (turnover less discounts and refunds), vouchers, deposits, on account and
     * its repayments, YoMoney.
     */
    static JsonObject bill(MerchantData data, Period period) {
        Map<String, Double> v = new LinkedHashMap<>();
        for (String f : BILL_FIELDS) {
            v.put(f, 0.0);
        }
        for (JsonObject o : period.sold(data)) {
            v.merge("prodInitAmt", Orders.items(o), Double::sum);
            JsonObject fees = Json.obj(o, "fees");
            for (String k : fees.keySet()) {
                v.merge(FEE_ROWS.getOrDefault(k, "serviceFee"), Json.num(fees, k), Double::sum);
            }
            JsonObject discounts = Json.obj(o, "discounts");
            for (String k : discounts.keySet()) {
                v.merge(DISCOUNT_ROWS.getOrDefault(k, "otherPayDiscAmt"), Json.num(discounts, k), Double::sum);
            }
            v.merge("otherFeeTotalAmt", Orders.fees(o), Double::sum);
            v.merge("discountTotalAmt", Orders.discounts(o), Double::sum);
            v.merge("orderRefundAmt", Json.num(o, "refundAmt"), Double::sum);
            v.merge("depositAmt", Orders.paid(o, "deposit"), Double::sum);
            v.merge("oncreditAmt", Orders.paid(o, "oncredit"), Double::sum);
            v.merge("yoMoneyAmt", Orders.paid(o, "yoMoney"), Double::sum);
        }
        for (JsonObject p : period.of(data, "creditRepayments", "payDate")) {
            v.merge("paidOnacAmt", Json.num(p, "amount"), Double::sum);
        }
        v.put("businessTotalAmt", v.get("prodInitAmt") + v.get("otherFeeTotalAmt"));
        v.put("refundTotalAmt", v.get("orderRefundAmt") + v.get("couponRefundAmt"));
        v.put("receiveTotalAmt", v.get("businessTotalAmt") - v.get("discountTotalAmt") - v.get("refundTotalAmt"));
        v.put("couponTotalAmt", v.get("couponFaceAmt") + v.get("couponDiffAmt"));
        v.put("depositTotalAmt", v.get("depositAmt") - v.get("cancelDepositAmt"));
        v.put("oncreditAmtTotal", v.get("oncreditAmt") - v.get("cancelOncreditAmt"));
        JsonObject info = new JsonObject();
        v.forEach((name, amount) -> money(info, name, amount));
        return info;
    }

    /**
     * POST cashreport/get_business_total_rpt, body CashReportSearchInfo{merchantCode, startDay,
     * endDay, reportAuthToken, businessReport}: the breakdown over the period.
     */
    static JsonObject billTotal(Request r) {
        JsonObject store = r.storeOf(r.field("reportAuthToken"), r.field("merchantCode"));
        JsonObject reply = Json.ok();
        reply.add("mertBusinessDailyRptInfo", bill(r.data(), Period.of(r, store)));
        return reply;
    }

    /**
     * POST cashreport/get_business_daily_rpt, same body plus reqPage or showReportImage: the
     * breakdown of each day (rptDate), a page of them or all for the chart.
     */
    static JsonObject billDaily(Request r) {
        Period period = Period.of(r, r.storeOf(r.field("reportAuthToken"), r.field("merchantCode")));
        JsonArray rows = new JsonArray();
        for (LocalDate d : page(r, period.days())) {
            JsonObject row = bill(r.data(), period.day(d));
            row.addProperty("rptDate", d.toString());
            rows.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("mertOpenRptInfos", rows);
        return reply;
    }

    // ---------------------------------------------------------------- cashier takings

    /** The report figure of a store's pay method (payMethods.rptField), or null when it has none. */
    static JsonObject payMethod(MerchantData data, String merchantCode, String payMethod) {
        for (JsonObject m : data.of("payMethods", merchantCode)) {
            if (payMethod.equals(Json.str(m, "payMethod"))) {
                return m;
            }
        }
        return null;
    }

    /** The PayGrpDateCashRptInfo field of a report figure: "cash1" is cash1Value, "aliPayValue" itself. */
    static String payField(JsonObject method) {
        String f = Json.str(method, "rptField");
        return f.matches("(cash|other)\\d+") ? f + "Value" : f;
    }

    /** Whether the order counts for the cashier ("" = all) and the order type ("1" staff, "2" self). */
    static boolean takenBy(JsonObject o, String cashier, String orderType) {
        boolean self = SELF_SOURCES.contains(Json.str(o, "orderSource"));
        return (cashier.isEmpty() || cashier.equals(Json.str(o, "cashBy")))
                && !("1".equals(orderType) && self) && !("2".equals(orderType) && !self);
    }

    /**
     * The takings (PayGrpDateCashRptInfo) of a cashier ("" = all) and order type over a period:
     * each payment in the figure of its pay method, cash currencies and custom methods with their
     * names; change, refunds, vouchers, business receipts, top-ups and on-account repayments taken
     * by the cashier, and what went on account.
     */
    static JsonObject takings(MerchantData data, Period period, String cashier, String orderType) {
        String code = Json.str(period.span.store, "merchantCode");
        Map<String, Double> v = new LinkedHashMap<>();
        for (String f : PAY_FIELDS) {
            v.put(f, 0.0);
        }
        JsonObject info = new JsonObject();
        for (JsonObject m : data.of("payMethods", code)) {
            String f = Json.str(m, "rptField");
            if (f.matches("cash\\d+")) {
                info.addProperty("gateWayName" + f.substring(4), Json.str(m, "payName"));
            } else if (f.matches("other\\d+")) {
                info.addProperty(f + "Name", Json.str(m, "payName"));
            }
        }
        for (JsonObject o : period.sold(data)) {
            if (!takenBy(o, cashier, orderType)) {
                continue;
            }
            for (JsonElement e : Json.arr(o, "payments")) {
                JsonObject m = payMethod(data, code, Json.str(e.getAsJsonObject(), "payMethod"));
                double amt = Json.num(e.getAsJsonObject(), "payAmount");
                if (m != null) {
                    v.merge(payField(m), amt, Double::sum);
                }
                if (!"oncredit".equals(Json.str(e.getAsJsonObject(), "payMethod"))) {
                    v.merge("pospaidAmt", amt, Double::sum);
                }
            }
            v.merge("oddValue", Json.num(o, "changeAmt"), Double::sum);
            v.merge("refundValue", Json.num(o, "refundAmt"), Double::sum);
            v.merge("couponValue", Json.num(Json.obj(o, "discounts"), "couponAmt"), Double::sum);
            v.merge("couponDiff", Json.num(Json.obj(o, "discounts"), "couponDiffAmt"), Double::sum);
            v.merge("toTalOrderValue", Orders.turnover(o) - Orders.discounts(o), Double::sum);
            v.merge("prodOrderAmt", Orders.items(o), Double::sum);
        }
        for (JsonObject t : period.of(data, "memberTxns", "txDate")) {
            if (HomeArea.TOP_UPS.contains(Json.str(t, "txTp")) && (cashier.isEmpty() || cashier.equals(Json.str(t, "cashBy")))) {
                v.merge("refillPaidAmt", Json.num(t, "receiveValue"), Double::sum);
            }
        }
        for (JsonObject p : period.of(data, "creditRepayments", "payDate")) {
            if (cashier.isEmpty() || cashier.equals(Json.str(p, "cashBy"))) {
                v.merge("paidcreditValue", Json.num(p, "amount"), Double::sum);
            }
        }
        v.put("subTotal", v.get("cash1Value") - v.get("oddValue"));
        v.put("couponTotalAmt", v.get("couponValue") + v.get("couponDiff"));
        v.put("yoMoneyTotalAmt", v.get("yoMoneyAmt") - v.get("yoMoneyRefundAmt"));
        v.put("receivableAmt", v.get("pospaidAmt") + v.get("refillPaidAmt") + v.get("paidcreditValue"));
        v.forEach((name, amount) -> money(info, name, amount));
        return info;
    }

    /**
     * POST cashreport/search_pay_grp_date_cash_rpt/{authToken}, body CashReportSearchInfo{
     * merchantCode, orderType, startDay, endDay, reportAuthToken (the cashier, "" for all),
     * businessReport}.
     */
    static JsonObject takings(Request r) {
        JsonObject store = r.storeOf(r.param(0), r.field("merchantCode"));
        JsonObject reply = Json.ok();
        reply.add("payGrpDateCashRptInfo", takings(r.data(), Period.of(r, store), r.field("reportAuthToken"),
                r.field("orderType")));
        return reply;
    }

    /**
     * POST cashreport/search_daily_rpt/{authToken}, the same body plus reqPage: the takings of
     * each day (reportDate), a page of them.
     */
    static JsonObject takingsDaily(Request r) {
        Period period = Period.of(r, r.storeOf(r.param(0), r.field("merchantCode")));
        JsonArray rows = new JsonArray();
        for (LocalDate d : page(r, period.days())) {
            JsonObject row = takings(r.data(), period.day(d), r.field("reportAuthToken"), r.field("orderType"));
            row.addProperty("reportDate", d.toString());
            rows.add(row);
        }
        JsonObject reply = Json.ok();
        reply.add("cashDailyRptInfos", rows);
        return reply;
    }

    // ---------------------------------------------------------------- shift handovers

    /**
     * One handover (CashierCashReportInfo): per cash currency and custom method of the store the
     * counted amount and its difference from what was expected (the cashier's payments of that
     * method between openTime and the handover; the first cash currency also holds the opening
     * cash and the cash added, less the purchases paid from the till); the other methods' takings.
     */
    static JsonObject handover(MerchantData data, JsonObject s) {
        String code = Json.str(s, "merchantCode");
        JsonObject info = new JsonObject();
        for (String f : new String[]{"cash1Value", "cash2Value", "cash3Value", "cash4Value", "diffCash1Value",
                "diffCash2Value", "diffCash3Value", "diffCash4Value", "otherValue", "couponValue", "couponDiffAmt",
                "orderValue", "yoMoneyValue", "yoMoneyRefundValue", "depositAmt", "refillCardValue", "vipCardValue",
                "ypAnyWhereValue", "pwdPayValue", "gateWayPayValue"}) {
            info.addProperty(f, 0.0);
        }
        for (int i = 1; i <= 10; i++) {
            info.addProperty("other" + i + "Value", 0.0);
            info.addProperty("diffOther" + i + "Value", 0.0);
        }
        JsonObject cashier = data.find("cashiers", "authToken", Json.str(s, "cashBy"));
        info.addProperty("reportDate", Json.str(s, "reportDate"));
        info.addProperty("reporterName", Json.str(cashier, "cashierName"));
        info.addProperty("rptRemark", Json.str(s, "rptRemark"));
        info.addProperty("openingCashValue", Json.num(s, "openingCash"));
        info.addProperty("openingCashDiffValue", Json.num(s, "openingCashDiff"));
        info.addProperty("addCashValue", Json.num(s, "addCash"));
        info.addProperty("purchaseAmt", Json.num(s, "purchaseAmt"));

        Map<String, Double> taken = new LinkedHashMap<>();
        for (JsonObject o : data.of("orders", code)) {
            String at = Json.str(o, "orderDate");
            if (Orders.SOLD.contains(Json.str(o, "payStatus")) && Json.str(s, "cashBy").equals(Json.str(o, "cashBy"))
                    && at.compareTo(Json.str(s, "openTime")) >= 0 && at.compareTo(Json.str(s, "reportDate")) <= 0) {
                for (JsonElement e : Json.arr(o, "payments")) {
                    taken.merge(Json.str(e.getAsJsonObject(), "payMethod"),
                            Json.num(e.getAsJsonObject(), "payAmount"), Double::sum);
                }
                info.addProperty("couponValue", Json.num(info, "couponValue")
                        + Json.num(Json.obj(o, "discounts"), "couponAmt"));
                info.addProperty("couponDiffAmt", Json.num(info, "couponDiffAmt")
                        + Json.num(Json.obj(o, "discounts"), "couponDiffAmt"));
            }
        }
        JsonObject counted = Json.obj(s, "counted");
        for (JsonObject m : data.of("payMethods", code)) {
            String method = Json.str(m, "payMethod");
            String f = Json.str(m, "rptField");
            double expected = taken.getOrDefault(method, 0.0);
            if ("cash1".equals(f)) {
                expected += Json.num(s, "openingCash") + Json.num(s, "addCash") - Json.num(s, "purchaseAmt");
            }
            if (f.matches("(cash|other)\\d+")) {
                String n = f.replaceAll("\\D", "");
                boolean cash = f.startsWith("cash");
                info.addProperty(cash ? "gateWayName" + n : "otherPayName" + n, Json.str(m, "payName"));
                info.addProperty(f + "Value", HomeArea.round(Json.num(counted, method)));
                info.addProperty((cash ? "diffCash" : "diffOther") + n + "Value",
                        HomeArea.round(Json.num(counted, method) - expected));
            } else {
                String field = "vipPromValue".equals(f) ? "refillCardValue" : "yoMoneyAmt".equals(f) ? "yoMoneyValue"
                        : "depositTotalAmt".equals(f) ? "depositAmt" : f;
                info.addProperty(field, HomeArea.round(Json.num(info, field) + expected));
            }
        }
        return info;
    }

    /**
     * POST cashreport/get_cash_reports/{authToken}, body ReportSearchInfo{merchantCode, startDay,
     * endDay (each may carry a time of day), reqPage, reportAuthToken (the cashier, "" for all)}:
     * the store's handovers in the period, oldest first, a page of them.
     */
    static JsonObject handovers(Request r) {
        JsonObject store = r.storeOf(r.param(0), r.field("merchantCode"));
        Period period = Period.of(r, store);
        String cashier = r.field("reportAuthToken");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : period.of(r.data(), "shiftReports", "reportDate")) {
            if (cashier.isEmpty() || cashier.equals(Json.str(s, "cashBy"))) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparing((JsonObject s) -> Json.str(s, "reportDate")));
        JsonArray rows = new JsonArray();
        for (JsonObject s : page(r, found)) {
            rows.add(handover(r.data(), s));
        }
        JsonObject reply = Json.ok();
        reply.add("cashReports", rows);
        return reply;
    }

    // ---------------------------------------------------------------- sales

    /** Sales summed per product group, product or option. */
    static final class Sales {
        final JsonObject row = new JsonObject();
        final Set<String> orders = new HashSet<>();
        final Set<String> refundOrders = new HashSet<>();
        double qty;
        double prodAmt;
        double optAmt;
        double matchAmt;
        double poValue;
        double couponAmt;
        double refundValue;
        double refundQty;

        /**
         * Adds a line of an order: its quantity, product amount (lines and options), option and
         * package surcharges, and its share (by amount) of the order's discounts, vouchers and
         * refund.
         */
        void add(JsonObject o, JsonObject item) {
            double q = Json.num(item, "prodQty");
            double line = Orders.line(item);
            double match = line - q * Json.num(item, "prodPrice") - options(item) * q;
            double share = div(line, Orders.items(o));
            JsonObject discounts = Json.obj(o, "discounts");
            qty += q;
            optAmt += options(item) * q;
            matchAmt += match;
            prodAmt += line - match;
            poValue += line - share * Orders.discounts(o);
            couponAmt += share * (Json.num(discounts, "couponAmt") + Json.num(discounts, "couponDiffAmt"));
            orders.add(Json.str(o, "txKeyid"));
            if (Json.num(o, "refundAmt") > 0) {
                refundValue += share * Json.num(o, "refundAmt");
                refundQty += q;
                refundOrders.add(Json.str(o, "txKeyid"));
            }
        }

        JsonObject toJson() {
            row.addProperty("saleProdQty", qty);
            row.addProperty("saleProdQtyFormat", qty == Math.rint(qty) ? Json.count(qty) : Json.money(qty));
            row.addProperty("saleOrderQty", orders.size());
            row.addProperty("prodAmt", HomeArea.round(prodAmt));
            row.addProperty("optAmt", HomeArea.round(optAmt));
            row.addProperty("matchAmt", HomeArea.round(matchAmt));
            row.addProperty("poValue", HomeArea.round(poValue));
            row.addProperty("couponAmt", HomeArea.round(couponAmt));
            row.addProperty("refundValue", HomeArea.round(refundValue));
            row.addProperty("refundOrderQty", refundOrders.size());
            row.addProperty("refundProdQty", refundQty);
            return row;
        }
    }

    /** The options' price per unit of a line. */
    static double options(JsonObject item) {
        double s = 0;
        for (JsonElement e : Json.arr(item, "options")) {
            s += Json.num(e.getAsJsonObject(), "optPrice");
        }
        return s;
    }

    /**
     * POST cashreport/search_prod_grp_cash_rpt, search_prod_cash_rpt and search_option_cash_rpt
     * (/{authToken}), body {merchantCode, startDay, endDay (each may carry a time of day),
     * sortPropertyName, sortByASC, and prodGrpCode (a group and those below it) for groups and
     * products, prodType ("1" packages, "2" the rest, else all) for products}: the store's sales
     * over the period per product group (lines of products without a group in an "Other" row,
     * listed first), per product or per option, sorted, with their totals.
     */
    static JsonObject sales(Request r, String per) {
        JsonObject store = r.storeOf(r.param(0), r.field("merchantCode"));
        String code = Json.str(store, "merchantCode");
        String grpCode = r.field("prodGrpCode");
        Set<String> groups = grpCode.isEmpty() ? null : ProductArea.groupCodes(r.data(), grpCode);
        String type = r.field("prodType");
        String other = "US".equals(r.lang()) ? "Other" : "其他";
        Map<String, Sales> rows = new LinkedHashMap<>();
        for (JsonObject o : Period.of(r, store).sold(r.data())) {
            for (JsonElement e : Json.arr(o, "items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject product = r.data().find("products", "keyid", Json.str(item, "prodKeyId"));
                JsonObject group = Json.obj(product, "productGroupInfo");
                boolean pack = Json.arr(item, "packItems").size() > 0;
                if (groups != null && !groups.contains(Json.str(group, "grpCode"))
                        || "1".equals(type) && !pack || "2".equals(type) && pack) {
                    continue;
                }
                if ("option".equals(per)) {
                    for (JsonElement oe : Json.arr(item, "options")) {
                        JsonObject opt = oe.getAsJsonObject();
                        Sales s = rows.computeIfAbsent(Json.str(opt, "optCode"), k -> new Sales());
                        s.row.addProperty("optionCode", Json.str(opt, "optCode"));
                        s.row.addProperty("optionName", Json.str(opt, "optName"));
                        s.qty += Json.num(item, "prodQty");
                        s.optAmt += Json.num(item, "prodQty") * Json.num(opt, "optPrice");
                        s.orders.add(Json.str(o, "txKeyid"));
                    }
                } else if ("group".equals(per)) {
                    String g = Json.str(group, "grpCode");
                    Sales s = rows.computeIfAbsent(g, k -> new Sales());
                    JsonObject named = r.data().find("productGroups", "grpCode", g);
                    s.row.addProperty("prodGroupName", g.isEmpty() ? other
                            : named != null ? Json.str(named, "grpName") : Json.str(group, "grpName"));
                    s.add(o, item);
                } else {
                    Sales s = rows.computeIfAbsent(Json.str(item, "prodKeyId"), k -> new Sales());
                    s.row.addProperty("keyid", Json.str(item, "prodKeyId"));
                    s.row.addProperty("prodName", Json.str(item, "prodName"));
                    s.row.addProperty("prodCode", Json.str(item, "prodCode"));
                    s.row.addProperty("grpName", Json.str(group, "grpName"));
                    s.row.addProperty("unit", Json.str(product, "unit"));
                    s.add(o, item);
                }
            }
        }
        boolean option = "option".equals(per);
        String sortBy = r.field("sortPropertyName");
        boolean byAmount = "prodAmt".equals(sortBy) || "optAmt".equals(sortBy);
        List<Sales> list = new ArrayList<>(rows.values());
        Comparator<Sales> order = Comparator.comparingDouble(s -> byAmount ? (option ? s.optAmt : s.prodAmt) : s.qty);
        list.sort(Json.bool(r.body, "sortByASC") ? order : order.reversed());
        if (rows.containsKey("") && "group".equals(per)) {
            list.remove(rows.get(""));
            list.add(0, rows.get(""));
        }
        JsonArray out = new JsonArray();
        double qty = 0;
        double amt = 0;
        for (Sales s : list) {
            qty += s.qty;
            amt += option ? s.optAmt : s.prodAmt;
            out.add(option ? optionRow(s) : s.toJson());
        }
        JsonObject total = new JsonObject();
        total.addProperty(option ? "saleOptQtyTotal" : "saleProdQtyTotal", qty);
        total.addProperty(option ? "optAmtTotal" : "prodAmtTotal", HomeArea.round(amt));
        JsonObject reply = Json.ok();
        reply.add("group".equals(per) ? "prodGrpCashRptInfos" : option ? "optionDateCashRpts" : "prodDateCashRpts", out);
        reply.add("totalInfo", total);
        return reply;
    }

    /** An option's row (OptionDateCashRptInfo): quantity sold with it, orders and its amount. */
    static JsonObject optionRow(Sales s) {
        s.row.addProperty("saleOptQty", s.qty);
        s.row.addProperty("saleOrderQty", s.orders.size());
        s.row.addProperty("optAmt", HomeArea.round(s.optAmt));
        return s.row;
    }

    /**
     * POST cashreport/search_pack_prod_cash_rpt/{authToken}, body ProdSellSearchInfo{merchantCode,
     * startDay, endDay}: per package and part (the product chosen in each of its matches) the
     * package's name and price, the match's name and surcharges, the part's name, amount (its
     * share of the package price) and quantity.
     */
    static JsonObject packageSales(Request r) {
        JsonObject store = r.storeOf(r.param(0), r.field("merchantCode"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : Period.of(r, store).sold(r.data())) {
            for (JsonElement e : Json.arr(o, "items")) {
                JsonObject item = e.getAsJsonObject();
                double q = Json.num(item, "prodQty");
                for (JsonElement pe : Json.arr(item, "packItems")) {
                    JsonObject part = pe.getAsJsonObject();
                    double n = q * Json.num(part, "prodQty");
                    JsonObject row = rows.computeIfAbsent(Json.str(item, "prodKeyId") + "/" + Json.str(part, "matchName")
                            + "/" + Json.str(part, "prodKeyId"), k -> {
                                JsonObject p = new JsonObject();
                                p.addProperty("prodPackageName", Json.str(item, "prodName"));
                                p.addProperty("prodPackagePrice", Json.num(item, "prodPrice"));
                                p.addProperty("matchName", Json.str(part, "matchName"));
                                p.addProperty("prodName", Json.str(part, "prodName"));
                                p.addProperty("matchAmt", 0.0);
                                p.addProperty("prodAmt", 0.0);
                                p.addProperty("saleProdQty", 0.0);
                                return p;
                            });
                    row.addProperty("matchAmt", HomeArea.round(Json.num(row, "matchAmt") + n * Json.num(part, "matchPrice")));
                    row.addProperty("prodAmt", HomeArea.round(Json.num(row, "prodAmt") + n * Json.num(part, "prodPrice")));
                    row.addProperty("saleProdQty", Json.num(row, "saleProdQty") + n);
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "prodPackageName")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        JsonObject reply = Json.ok();
        reply.add("prodDateCashRpts", out);
        return reply;
    }
}
