// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The YoEarn account of a store: its state, balance and totals, and the
 * record lists. Data: "yoEarnAccts" (the account's state per store), "yoEarnTrans" (its
 * transactions: transType "0" top-up, "1" gift, "2" reward red envelope, "3" recycled, "4"
 * returned, "5" cancelled, "6"/"7" branch transfer in/out; merchantKeyid names the sub-account of
 * the store's yoMoneyAccts) and "yoEarnSettles" (the entries of the settlement account).
 */
final class YoEarnArea {

    /** Rows per page of the record lists. */
    static final int PAGE_SIZE = 10;

    static final List<String> REFILL_TYPES = Arrays.asList("0", "1", "6", "7");
    static final List<String> OUT_TYPES = Arrays.asList("2", "4");
    static final List<String> IN_TYPES = Arrays.asList("3", "5");
    /** Types that take money out of the account; the others put it in. */
    static final List<String> DEBITS = Arrays.asList("2", "5", "7");

    private YoEarnArea() {
    }

    static void register(MerchantServer s) {
        s.post("/yp/rest/yoearn/get_mert_acct", YoEarnArea::account);
        s.post("/yp/rest/yoearn/get_refill_report", r -> report(r, "yoEarnTrans", REFILL_TYPES, false));
        s.post("/yp/rest/yoearn/get_out_report", r -> report(r, "yoEarnTrans", OUT_TYPES, true));
        s.post("/yp/rest/yoearn/get_in_report", r -> report(r, "yoEarnTrans", IN_TYPES, true));
        s.post("/yp/rest/yoearn/get_settle_report", r -> report(r, "yoEarnSettles", null, false));
    }

    /**
     * POST yoearn/get_mert_acct/{authToken}: the state of the token's store's account ("0" not
     * activated, "1" active, "2" closed; headAcctStatus "1" when shared by the headquarters), its
     * balance (the signed sum of its transactions), the count and sum of each red-envelope type
     * (ym: rewards "2", ymCancel: returned "4", ymp: recycled "3", ympCancel: cancelled "5") and
     * the settlement balance.
     */
    static JsonObject account(Request r) {
        String code = Json.str(r.storeOf(r.param(0)), "merchantCode");
        JsonObject acct = r.data().find("yoEarnAccts", "merchantCode", code);
        if (acct == null) {
            return Json.error("05", "This store has no YoEarn account.");
        }
        double balance = 0;
        double[] counts = new double[8];
        double[] sums = new double[8];
        for (JsonObject t : r.data().of("yoEarnTrans", code)) {
            String type = Json.str(t, "transType");
            double amt = Json.num(t, "moneyAmt");
            balance += DEBITS.contains(type) ? -amt : amt;
            int i = Integer.parseInt(type);
            counts[i]++;
            sums[i] += amt;
        }
        double settle = 0;
        for (JsonObject s : r.data().of("yoEarnSettles", code)) {
            settle += Json.num(s, "moneyAmt");
        }
        JsonObject o = Json.ok();
        o.addProperty("acctStatus", Json.str(acct, "acctStatus"));
        o.addProperty("headAcctStatus", Json.str(acct, "headAcctStatus"));
        o.addProperty("balance", HomeArea.round(balance));
        String[] names = {"ym", "ymCancel", "ymp", "ympCancel"};
        int[] types = {2, 4, 3, 5};
        for (int k = 0; k < names.length; k++) {
            o.addProperty(names[k] + "Count", (long) counts[types[k]]);
            o.addProperty(names[k] + "Amt", HomeArea.round(sums[types[k]]));
        }
        o.addProperty("settleBalance", HomeArea.round(settle));
        return o;
    }

    /**
     * POST yoearn/get_*_report, body YoMoneyReportSearchInfo{authToken, startDay, endDay,
     * transType?, merchantKeyid?, reqPage?}: the token's store's records of the list's types (all
     * of them for an empty transType) dated in the days startDay..endDay, of one sub-account when
     * merchantKeyid is given, newest first. The rebate and recycling lists (paged) come
     * PAGE_SIZE to a page (page 1 when reqPage is absent) with the number of pages; the top-up
     * and settlement lists, which the app shows whole, come in full.
     */
    static JsonObject report(Request r, String collection, List<String> types, boolean paged) {
        JsonObject store = r.storeOf(r.field("authToken"));
        Span span = Span.of(store, r.field("startDay"), r.field("endDay"), false);
        String type = r.field("transType");
        String key = r.field("merchantKeyid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : span.of(r.data(), collection, "transDate")) {
            String tt = Json.str(t, "transType");
            if ((types == null || types.contains(tt)) && (type.isEmpty() || type.equals(tt))
                    && (key.isEmpty() || key.equals(Json.str(t, "merchantKeyid")))) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "transDate")).reversed());
        int page = r.field("reqPage").isEmpty() ? 1 : Integer.parseInt(r.field("reqPage"));
        int size = paged ? PAGE_SIZE : Math.max(rows.size(), 1);
        JsonArray infos = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(rows.size(), page * size); i++) {
            JsonObject t = rows.get(i);
            JsonObject info = new JsonObject();
            for (String f : new String[]{"transType", "transDate", "orderCode", "phoneCode"}) {
                info.addProperty(f, Json.str(t, f));
            }
            info.addProperty("moneyAmt", Json.num(t, "moneyAmt"));
            infos.add(info);
        }
        JsonObject o = Json.ok();
        o.add("transInfo", infos);
        o.addProperty("totalPages", (rows.size() + size - 1) / size);
        return o;
    }
}
