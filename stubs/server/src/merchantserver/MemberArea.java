// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Member cards: the stores' member-card statuses, card types, the terms
 * of the member-card service, the stored-value (top-up) service, the platform's bills for both,
 * and a member's ledger.
 *
 * Data: "vipCards" (card types of a store, in display order), "vipCardTerms" (a store's terms and
 * the fee for opening the service, if any), "vipCardRefills" (a store's stored-value settings and
 * fees) and "platformBills" (what a store owes the platform). Paying is billing: the payment call
 * answers that the bill is unpaid, and a bill only becomes paid when a test sets its "paid" flag;
 * the next read then applies it (the service opens, or runs one more year).
 */
final class MemberArea {

    /** Bill types: opening the member-card service, and the stored-value service. */
    static final String BILL_OPEN_CARD = "1";
    static final String BILL_REFILL = "2";

    private static final String[] CARD_FIELDS = {"keyid", "memberCode", "cardName", "cardImgUrl", "dsyend",
            "endDate", "endYearValue", "vipDisc", "hasAutoSendCard", "hasPwd", "pwdCode", "welcomeGift", "wholeDisc",
            "stampPromName", "stampAmount", "stampBegDate", "stampEndDate", "publishQty", "holdQty"};
    /** What a save may change; the counters only move as cards are issued. */
    private static final String[] CARD_EDITS = {"cardName", "dsyend", "endDate", "endYearValue", "vipDisc",
            "hasAutoSendCard", "hasPwd", "pwdCode", "welcomeGift", "wholeDisc", "stampPromName", "stampAmount",
            "stampBegDate", "stampEndDate"};
    private static final String[] TERMS_EDITS = {"cardTerm", "frozeDays", "scoreToYp", "cardBanlanceValue"};

    private MemberArea() {
    }

    static void register(MerchantServer s) {
        s.post("/yp/rest/mangement/managementlogintoken", MemberArea::storesOfToken);
        s.post("/yp/rest/mbcardmanager/merchantvipcard", MemberArea::cards);
        s.post("/yp/rest/mbcardmanager/savevipcard", MemberArea::saveCard);
        s.post("/yp/rest/mbcardmanager/sortvipcard", MemberArea::sortCard);
        s.get("/yp/rest/mbcardmanager/mertvipcardterms", MemberArea::terms);
        s.post("/yp/rest/mbcardmanager/savemertvipcardterms", MemberArea::saveTerms);
        s.post("/yp/rest/mbcardmanager/openmbcardservice", MemberArea::openWithBill);
        s.post("/yp/rest/mbcardmanager/openmbcardnopayservice", MemberArea::openFree);
        s.get("/yp/rest/mbcardmanager/mertvipcardrefillinfo", MemberArea::refillInfo);
        s.post("/yp/rest/mbcardmanager/savemertvipcardrefillinfo", MemberArea::saveRefill);
        s.post("/yp/rest/mbcardmanager/openmbcardrefillservice", MemberArea::applyRefill);
        s.post("/yp/rest/mbcardmanager/billpayment", MemberArea::payBill);
        s.post("/yp/rest/mangement/memberandmerchanttxn", MemberArea::ledger);
    }

    /**
     * A store of the account that a session token id (the app's ypToken) belongs to. An unknown
     * token is refused with rcd "03", a store of another account with "04".
     */
    static JsonObject storeOf(Request r, String tokenId, String merchantCode) {
        JsonObject account = account(r, tokenId);
        for (JsonElement code : Json.arr(account, "stores")) {
            if (code.getAsString().equals(merchantCode)) {
                JsonObject store = r.data().store(merchantCode);
                settle(r.data(), store);
                return store;
            }
        }
        throw new Request.Refused("04", "This store is not managed by your account.");
    }

    private static JsonObject account(Request r, String tokenId) {
        String phone = r.sessions().phoneOfTokenId(tokenId);
        if (phone == null) {
            throw new Request.Refused("03", "Your login has expired. Please log in again.");
        }
        return r.data().find("accounts", "phone", phone);
    }

    /**
     * Applies the bills that have been paid since the last read: an opening bill opens the
     * member-card service; a stored-value bill opens the top-up service, or renews it, for a year
     * from its end date (or from today when it has ended).
     */
    static void settle(MerchantData data, JsonObject store) {
        String code = Json.str(store, "merchantCode");
        for (JsonObject bill : data.of("platformBills", code)) {
            if (!Json.bool(bill, "paid") || Json.bool(bill, "settled")) {
                continue;
            }
            bill.addProperty("settled", true);
            if (BILL_OPEN_CARD.equals(Json.str(bill, "billType"))) {
                store.addProperty("openVipCardStatusNew", "2");
                store.addProperty("vipCardStatus", true);
            } else {
                JsonObject refill = record(data, "vipCardRefills", code);
                String end = Json.str(refill, "endDate");
                LocalDate from = end.isEmpty() || LocalDate.parse(end).isBefore(LocalDate.now()) ? LocalDate.now()
                        : LocalDate.parse(end);
                refill.addProperty("endDate", from.plusYears(1).toString());
                store.addProperty("openVipCardRefillStatusNew", "2");
            }
        }
    }

    /** The store's record in a per-store collection, added empty when it has none. */
    static JsonObject record(MerchantData data, String collection, String merchantCode) {
        JsonObject rec = data.find(collection, "merchantCode", merchantCode);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("merchantCode", merchantCode);
            data.list(collection).add(rec);
        }
        return rec;
    }

    /** The store's unpaid bill of a type, or null. */
    static JsonObject pendingBill(MerchantData data, String merchantCode, String billType) {
        for (JsonObject bill : data.of("platformBills", merchantCode)) {
            if (billType.equals(Json.str(bill, "billType")) && !Json.bool(bill, "paid")) {
                return bill;
            }
        }
        return null;
    }

    /** A bill as the app reads it (BillPaymentResult). */
    static JsonObject billInfo(JsonObject bill) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"billNo", "billType", "amount", "currency"}) {
            o.addProperty(f, Json.str(bill, f));
        }
        return o;
    }

    /** Adds an unpaid bill to the store's bills, or returns the one of that type still unpaid. */
    static JsonObject bill(MerchantData data, JsonObject store, String billType, double amount) {
        String code = Json.str(store, "merchantCode");
        JsonObject bill = pendingBill(data, code, billType);
        if (bill == null) {
            bill = new JsonObject();
            bill.addProperty("merchantCode", code);
            bill.addProperty("billNo", data.newKey("BILL"));
            bill.addProperty("billType", billType);
            bill.addProperty("amount", Json.money(amount));
            bill.addProperty("currency", Json.str(store, "currencyCode"));
            bill.addProperty("billDate", LocalDate.now().toString());
            bill.addProperty("paid", false);
            data.list("platformBills").add(bill);
        }
        return bill;
    }

    /**
     * POST mangement/managementlogintoken/{ypToken}: the stores of the session's account with
     * their current statuses (member-card service, stored-value service, card settings).
     */
    static JsonObject storesOfToken(Request r) {
        JsonArray infos = new JsonArray();
        for (JsonElement code : Json.arr(account(r, r.param(0)), "stores")) {
            JsonObject store = r.data().store(code.getAsString());
            settle(r.data(), store);
            infos.add(store.deepCopy());
        }
        JsonObject reply = Json.ok();
        reply.add("merchantInfos", infos);
        return reply;
    }

    /** POST mbcardmanager/merchantvipcard/{ypToken}/{merchantCode}: the card types in order. */
    static JsonObject cards(Request r) {
        JsonObject store = storeOf(r, r.param(0), r.param(1));
        JsonObject reply = Json.ok();
        reply.add("cardInfos", cardInfos(r.data(), Json.str(store, "merchantCode")));
        return reply;
    }

    static JsonArray cardInfos(MerchantData data, String merchantCode) {
        JsonArray infos = new JsonArray();
        for (JsonObject card : data.of("vipCards", merchantCode)) {
            JsonObject info = new JsonObject();
            for (String f : CARD_FIELDS) {
                if (card.has(f)) {
                    info.add(f, card.get(f));
                }
            }
            info.addProperty("memberCode", merchantCode);
            infos.add(info);
        }
        return infos;
    }

    /**
     * POST mbcardmanager/savevipcard/{ypToken}, body YoPointCardInfo: a new card type (no keyid)
     * with its counters at 0, or changes to one. The picture arrives as PNG bytes
     * (cardImgUrlByte); it is kept and its address returned as cardImgUrl.
     */
    static JsonObject saveCard(Request r) {
        JsonObject store = storeOf(r, r.param(0), r.field("memberCode"));
        String code = Json.str(store, "merchantCode");
        JsonObject card;
        if (r.field("keyid").isEmpty()) {
            card = new JsonObject();
            card.addProperty("merchantCode", code);
            card.addProperty("keyid", r.data().newKey("VC"));
            card.addProperty("publishQty", "0");
            card.addProperty("holdQty", "0");
            r.data().list("vipCards").add(card);
        } else {
            card = find(r, "vipCards", "keyid", r.field("keyid"), code);
        }
        for (String f : CARD_EDITS) {
            if (r.body.has(f) && !r.body.get(f).isJsonNull()) {
                card.add(f, r.body.get(f));
            } else {
                card.addProperty(f, "");
            }
        }
        JsonArray bytes = Json.arr(r.body, "cardImgUrlByte");
        if (bytes.size() > 0) {
            byte[] png = new byte[bytes.size()];
            for (int i = 0; i < png.length; i++) {
                png[i] = bytes.get(i).getAsByte();
            }
            card.addProperty("cardImg", Base64.getEncoder().encodeToString(png));
            card.addProperty("cardImgUrl", "https://www.merchant-service.example/yp/images/vipcard-"
                    + Json.str(card, "keyid") + "-" + r.data().newKey("IMG") + ".png");
        }
        return Json.ok();
    }

    /** A record of the store by key; refused when there is none. */
    static JsonObject find(Request r, String collection, String keyField, String key, String merchantCode) {
        for (JsonObject o : r.data().where(collection, keyField, key)) {
            if (merchantCode.equals(Json.str(o, "merchantCode"))) {
                return o;
            }
        }
        throw new Request.Refused("05", "No such record: " + key);
    }

    /**
     * POST mbcardmanager/sortvipcard/{ypToken}, body ChangeSortInfo{keyid, sortAsc}: swaps the
     * card with the store's card before it (sortAsc true) or after it.
     */
    static JsonObject sortCard(Request r) {
        JsonObject card = r.data().find("vipCards", "keyid", r.field("keyid"));
        if (card == null) {
            throw new Request.Refused("05", "No such card.");
        }
        String code = Json.str(storeOf(r, r.param(0), Json.str(card, "merchantCode")), "merchantCode");
        JsonArray all = r.data().list("vipCards");
        List<Integer> at = new ArrayList<>();
        int self = -1;
        for (int i = 0; i < all.size(); i++) {
            if (code.equals(Json.str(all.get(i).getAsJsonObject(), "merchantCode"))) {
                if (all.get(i) == card) {
                    self = at.size();
                }
                at.add(i);
            }
        }
        int other = Json.bool(r.body, "sortAsc") ? self - 1 : self + 1;
        if (other >= 0 && other < at.size()) {
            JsonElement neighbour = all.get(at.get(other));
            all.set(at.get(other), card);
            all.set(at.get(self), neighbour);
        }
        return Json.ok();
    }

    /**
     * The terms of a store's member-card service as the app reads them (MertVipCardTermsInfo).
     * While opening has a fee, billPaymentInfo carries it: the unpaid bill once one was made,
     * before that the fee itself.
     */
    static JsonObject termsInfo(MerchantData data, JsonObject store) {
        String code = Json.str(store, "merchantCode");
        JsonObject terms = record(data, "vipCardTerms", code);
        JsonObject info = new JsonObject();
        info.addProperty("memberCode", code);
        info.addProperty("memberName", Json.str(store, "merchantName"));
        for (String f : TERMS_EDITS) {
            info.addProperty(f, Json.str(terms, f));
        }
        JsonObject bill = pendingBill(data, code, BILL_OPEN_CARD);
        if (bill != null) {
            info.add("billPaymentInfo", billInfo(bill));
        } else if (Json.num(terms, "openFee") > 0 && !"2".equals(Json.str(store, "openVipCardStatusNew"))) {
            JsonObject fee = new JsonObject();
            fee.addProperty("billType", BILL_OPEN_CARD);
            fee.addProperty("amount", Json.money(Json.num(terms, "openFee")));
            fee.addProperty("currency", Json.str(store, "currencyCode"));
            info.add("billPaymentInfo", fee);
        }
        return info;
    }

    /** GET mbcardmanager/mertvipcardterms/{ypToken}/{merchantCode}. */
    static JsonObject terms(Request r) {
        JsonObject store = storeOf(r, r.param(0), r.param(1));
        JsonObject reply = Json.ok();
        reply.add("mertVipCardTermsInfo", termsInfo(r.data(), store));
        return reply;
    }

    /** Keeps the edited terms of the body's store (memberCode); returns that store. */
    static JsonObject keepTerms(Request r) {
        JsonObject store = storeOf(r, r.param(0), r.field("memberCode"));
        JsonObject terms = record(r.data(), "vipCardTerms", Json.str(store, "merchantCode"));
        for (String f : TERMS_EDITS) {
            terms.addProperty(f, r.field(f));
        }
        return store;
    }

    /** POST mbcardmanager/savemertvipcardterms/{ypToken}, body MertVipCardTermsInfo. */
    static JsonObject saveTerms(Request r) {
        keepTerms(r);
        return Json.ok();
    }

    /**
     * POST mbcardmanager/openmbcardservice/{ypToken}, body MertVipCardTermsInfo: keeps the terms
     * and bills the opening fee; the service is under review ("1") until the bill is paid.
     * Answers the bill (BillPaymentResult).
     */
    static JsonObject openWithBill(Request r) {
        JsonObject store = keepTerms(r);
        JsonObject terms = record(r.data(), "vipCardTerms", Json.str(store, "merchantCode"));
        JsonObject bill = bill(r.data(), store, BILL_OPEN_CARD, Json.num(terms, "openFee"));
        store.addProperty("openVipCardStatusNew", "1");
        JsonObject reply = Json.ok();
        for (Map.Entry<String, JsonElement> f : billInfo(bill).entrySet()) {
            reply.add(f.getKey(), f.getValue());
        }
        return reply;
    }

    /**
     * POST mbcardmanager/openmbcardnopayservice/{ypToken}, body MertVipCardTermsInfo: keeps the
     * terms and opens the service at once, unless opening has a fee.
     */
    static JsonObject openFree(Request r) {
        JsonObject store = storeOf(r, r.param(0), r.field("memberCode"));
        if (Json.num(record(r.data(), "vipCardTerms", Json.str(store, "merchantCode")), "openFee") > 0) {
            return Json.error("05", "Opening the member-card service has a fee.");
        }
        keepTerms(r);
        store.addProperty("openVipCardStatusNew", "2");
        store.addProperty("vipCardStatus", true);
        return Json.ok();
    }

    /**
     * GET mbcardmanager/mertvipcardrefillinfo/{ypToken}/{merchantCode}: the stored-value settings
     * (MertVipCardRefillInfo) with the store's card types and the unpaid bill, if any.
     */
    static JsonObject refillInfo(Request r) {
        JsonObject store = storeOf(r, r.param(0), r.param(1));
        String code = Json.str(store, "merchantCode");
        JsonObject refill = record(r.data(), "vipCardRefills", code);
        JsonObject info = new JsonObject();
        info.addProperty("memberCode", code);
        for (String f : new String[]{"depositFee", "openFee", "yearFee", "endDate", "maxRefillValue",
                "defaultMemberCardKeyid"}) {
            info.addProperty(f, Json.str(refill, f));
        }
        info.add("cardInfos", cardInfos(r.data(), code));
        JsonObject bill = pendingBill(r.data(), code, BILL_REFILL);
        if (bill != null) {
            info.add("billPaymentInfo", billInfo(bill));
        }
        JsonObject reply = Json.ok();
        reply.add("mertVipCardRefillInfo", info);
        return reply;
    }

    /** Keeps the default card (and the largest top-up when sent) of the body's store. */
    static JsonObject keepRefill(Request r) {
        JsonObject store = storeOf(r, r.param(0), r.field("memberCode"));
        JsonObject refill = record(r.data(), "vipCardRefills", Json.str(store, "merchantCode"));
        refill.addProperty("defaultMemberCardKeyid", r.field("defaultMemberCardKeyid"));
        if (r.body.has("maxRefillValue")) {
            refill.addProperty("maxRefillValue", r.field("maxRefillValue"));
        }
        return store;
    }

    /** POST mbcardmanager/savemertvipcardrefillinfo/{ypToken}, body MertVipCardRefillInfo. */
    static JsonObject saveRefill(Request r) {
        keepRefill(r);
        return Json.ok();
    }

    /**
     * POST mbcardmanager/openmbcardrefillservice/{ypToken}, body MertVipCardRefillInfo: applies
     * for the stored-value service, or its renewal, and bills its deposit, opening and year fees.
     * The service is under review ("1") until the bill is paid. Answers the bill.
     */
    static JsonObject applyRefill(Request r) {
        JsonObject store = keepRefill(r);
        JsonObject refill = record(r.data(), "vipCardRefills", Json.str(store, "merchantCode"));
        JsonObject bill = bill(r.data(), store, BILL_REFILL, Json.num(refill, "depositFee")
                + Json.num(refill, "openFee") + Json.num(refill, "yearFee"));
        store.addProperty("openVipCardRefillStatusNew", "1");
        JsonObject reply = Json.ok();
        for (Map.Entry<String, JsonElement> f : billInfo(bill).entrySet()) {
            reply.add(f.getKey(), f.getValue());
        }
        return reply;
    }

    /**
     * POST mbcardmanager/billpayment?app.memberCode=..&&app.billNo=..&&...: the billing
     * stand-in. It takes no money: a bill that a test has not marked paid is answered as unpaid
     * (rcd "06"); a paid one answers payStatus "1".
     */
    static JsonObject payBill(Request r) {
        JsonObject bill = null;
        for (JsonObject b : r.data().of("platformBills", r.query("app.memberCode"))) {
            if (Json.str(b, "billNo").equals(r.query("app.billNo"))) {
                bill = b;
            }
        }
        if (bill == null) {
            return Json.error("05", "No such bill: " + r.query("app.billNo"));
        }
        if (!Json.bool(bill, "paid")) {
            return Json.error("06", "The bill is unpaid: the payment was not completed.");
        }
        JsonObject reply = Json.ok();
        reply.addProperty("payStatus", "1");
        return reply;
    }

    /**
     * POST mangement/memberandmerchanttxn, body SearchTxInfo{personCode, memberCode, dateFrom,
     * dateTo, transType}: one member's ledger at a store, newest first, within the days from..to
     * (inclusive); transType "1" top-ups, "2" payments, "0" all.
     */
    static JsonObject ledger(Request r) {
        String code = r.field("memberCode");
        String person = r.field("personCode");
        String type = r.field("transType");
        JsonObject member = r.data().find("members", "personKeyId", person);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : r.data().of("memberTxns", code)) {
            String day = Json.str(t, "txDate").substring(0, 10);
            boolean topUp = HomeArea.TOP_UPS.contains(Json.str(t, "txTp"));
            boolean payment = "2".equals(Json.str(t, "txTp")) || "5".equals(Json.str(t, "txTp"));
            if (person.equals(Json.str(t, "personKeyId")) && day.compareTo(r.field("dateFrom")) >= 0
                    && day.compareTo(r.field("dateTo")) <= 0
                    && ("1".equals(type) ? topUp : !"2".equals(type) || payment)) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Json.str(t, "txDate")).reversed());
        JsonArray infos = new JsonArray();
        for (JsonObject t : rows) {
            JsonObject info = new JsonObject();
            info.addProperty("txDate", Json.str(t, "txDate"));
            info.addProperty("txTp", Json.str(t, "txTp"));
            info.addProperty("membName", Json.str(member, "personName"));
            info.addProperty("yoOdCode", Json.str(t, "yoOdCode"));
            info.addProperty("receiveValue", Json.money(Json.num(t, "receiveValue")));
            infos.add(info);
        }
        JsonObject reply = Json.ok();
        reply.add("txInfos", infos);
        return reply;
    }
}
