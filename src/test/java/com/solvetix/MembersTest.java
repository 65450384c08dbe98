/*
 * Robolectric tests that drive the member-card screens of the app and check what they show against
 * records read back through server(). The static helpers at the top pick a store of a login as the
 * current one, open the settings hub and tap its tiles, answer app dialogs, and hand a finished
 * screen's result back to the screen that started it. Each test chains these helpers through one
 * flow and compares screen text with the stored records: opening the service, card types, top-up
 * rules, a renewal bill, and members in the shop with their ledger. The dialog helpers depend on
 * call order: a caller records the latest dialog before the tap, so that confirm waits for a newer
 * dialog and not for one already on screen.
 */
package com.solvetix;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvetix.constants.dim.MerchantManageFunsTypeEnum;
import com.solvetix.localstore.localbean.MerchantManageFunsBean;
import com.solvetix.ui.AgreementServiceActivity;
import com.solvetix.ui.AtShopMemberActivity;
import com.solvetix.ui.AddVipCardActivity;
import com.solvetix.ui.MemberClauseActivity;
import com.solvetix.ui.MemberManageActivity;
import com.solvetix.ui.MemberRenewalActivity;
import com.solvetix.ui.MemberTransactionDetailsActivity;
import com.solvetix.ui.MessageManageActivity;
import com.solvetix.ui.MultipleSettingActivity;
import com.solvetix.ui.OpenMemberCardActivity;
import com.solvetix.ui.SelectPhotoActivity;
import com.solvetix.ui.StoreValueActivity;
import com.solvetix.ui.VipCardSettingActivity;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.info.YoPointCardInfo;
import com.solvetix.wsbean.result.EPosMertLoginResult;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member-card service, card types, top-up rules, renewal, members in the shop. */
public class MembersTest extends AppTest {

    /**
     * Formats a string resource through the application's own resources, so expected texts come
     * out in the same locale and wording the screens use.
     */
    static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Logs in to the account whose stores have not opened the member-card service yet. */
    static EPosMertLoginResult loginLau() {
        // Used by the opening and renewal tests, which then choose one of this login's stores by
        // code with useStore.
        return login("92345678", "demo9012");
    }

    /** Makes a store of the login the current one, as the home screen's store switcher does. */
    static ManagementMerchantInfo useStore(EPosMertLoginResult login, String code) {
        // Searches the login's stores in order and takes the first whose merchant code matches. It
        // sets the app-wide current store, so it must run before settings or memberCards open any
        // screen.
        for (ManagementMerchantInfo m : login.getMerchantInfos()) {
            if (m.getMerchantCode().equals(code)) {
                CommonApplication.getInstance().setManagementMerchantInfo(m);
                return m;
            }
        }
        // An unknown code fails the test with that code as the message, instead of returning null.
        throw new AssertionError(code);
    }

    /** Waits for a new app dialog after the given one, then taps its confirm button; its text. */
    static String confirm(Dialog after) {
        // Passing the dialog that was latest before the tap makes this wait for a different dialog
        // that is actually showing, so a stale prompt is never answered twice.
        waitUntil(() -> ShadowDialog.getLatestDialog() != after && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // The text is read before the click, because the click acts on the dialog and the text is
        // what callers assert on.
        String text = ((TextView) d.findViewById(R.id.tv_context)).getText().toString();
        // The dialog has two button layouts. When tip_btn_div is visible, the tip's confirm button
        // is pressed; otherwise the plain confirm button is.
        boolean tip = d.findViewById(R.id.tip_btn_div).getVisibility() == View.VISIBLE;
        click(d.findViewById(tip ? R.id.btn_tip_confirm : R.id.btn_confirm));
        return text;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void back(Activity caller, Activity callee) {
        // The callee must have finished, otherwise it has no result to deliver yet.
        assertTrue(callee.isFinishing());
        // Robolectric does not deliver activity results by itself. receiveResult matches the
        // callee's intent with the caller's pending request and passes on the callee's result code
        // and data.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
    }

    /**
     * Returns the server record of a collection whose merchantCode equals the given code. Tests
     * use it to read stored terms, bills and top-up rules after acting on a screen.
     */
    static JsonObject stored(String collection, String code) {
        return server().find(collection, "merchantCode", code);
    }

    /** The settings hub of a store (as home opens it), with its counts polled. */
    static MultipleSettingActivity settings(ManagementMerchantInfo store) {
        // The extras carry the store and a title, in the same way the home screen opens the hub.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MultipleSettingActivity.class)
                .putExtra("managementMerchantInfo", store).putExtra("titleName", "Settings");
        // setup() takes the activity through create, start and resume, so the hub is live when it
        // is returned.
        return Robolectric.buildActivity(MultipleSettingActivity.class, i).setup().get();
    }

    /** Taps the hub tile of a function. */
    static void tile(MultipleSettingActivity hub, MerchantManageFunsTypeEnum type) {
        // Walks the hub grid's adapter and clicks the first tile whose bean has the wanted
        // function type.
        GridView grid = hub.findViewById(R.id.gv_funs);
        for (int p = 0; p < grid.getAdapter().getCount(); p++) {
            if (((MerchantManageFunsBean) grid.getAdapter().getItem(p)).getMerchantFunsType() == type) {
                clickItem(grid, p);
                return;
            }
        }
        // Fails when the hub shows no tile of that type.
        throw new AssertionError(type);
    }

    /** The member-card screen of a store, opened from the hub's member-card tile. */
    static MemberManageActivity memberCards(ManagementMerchantInfo store) {
        MultipleSettingActivity hub = settings(store);
        tile(hub, MerchantManageFunsTypeEnum.OpenMemberCard);
        MemberManageActivity m = next(hub, MemberManageActivity.class);
        // Both labels are filled only after the screen loads, so asserting on them at once would
        // see empty text.
        waitUntil(() -> !text(m, R.id.tv_memberCard).isEmpty() && !text(m, R.id.tv_storeValue).isEmpty());
        return m;
    }

    /**
     * Returns the drawable resource id that the view's background was created from, or 0 when it
     * has no background. Callers can then poll it against R.drawable ids.
     */
    static int background(Activity a, int id) {
        android.graphics.drawable.Drawable d = a.findViewById(id).getBackground();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** Fills the opening terms, taps confirm and answers the prompt; returns the result tip. */
    static String acceptTerms(OpenMemberCardActivity open, String rights, String ratio) {
        ((RichEditor) open.findViewById(R.id.et_rights)).setHtml(rights);
        // The rights text goes straight into the rich editor as HTML; the ratio is typed into its
        // field.
        type(open, R.id.et_integration, ratio);
        // The latest dialog is captured before the tap, so the first confirm waits for the prompt
        // that the tap raises.
        Dialog before = ShadowDialog.getLatestDialog();
        click(open, R.id.confirm);
        confirm(before);
        // The second confirm waits for a dialog newer than the prompt, which is the result tip,
        // and returns that tip's text.
        return confirm(ShadowDialog.getLatestDialog());
    }

    @Test
    public void openingTheServiceFreeOrByUnpaidBillThenMemberRights() {
        EPosMertLoginResult login = loginLau();
        // Free: accepting the terms opens the service; the tile turns to the member rights.
        MemberManageActivity cards = memberCards(useStore(login, "C1001000000003"));
        // Before the service is opened, the tile reads as the offer to open the member card.
        assertEquals(str(R.string.openMemberCard), text(cards, R.id.tv_memberCard));
        click(cards.findViewById(R.id.ll_openMemberCard));
        OpenMemberCardActivity open = next(cards, OpenMemberCardActivity.class);
        // This store's fee label reads as free, so accepting the terms should open the service
        // without a bill.
        waitUntil(() -> text(open, R.id.tv_openFee).equals(str(R.string.openmembercard_free)));
        assertEquals(str(R.string.openmembercard_success), acceptTerms(open, "<p>10% off</p>", "2"));
        back(cards, open);
        // The tile's picture changes only once the opening screen's result has been handed back.
        waitUntil(() -> background(cards, R.id.iv_memberCard) == R.drawable.open_membercard);
        assertEquals(str(R.string.memberrenewa_memberright), text(cards, R.id.tv_memberCard));
        JsonObject store = server().store("C1001000000003");
        // After a free opening the store record holds "2" here; the billed store below holds "1"
        // instead.
        assertEquals("2", store.get("openVipCardStatusNew").getAsString());
        // The terms are stored as the exact HTML that was entered.
        assertEquals("<p>10% off</p>", stored("vipCardTerms", "C1001000000003").get("cardTerm").getAsString());

        // The member rights: saved, and shown on reopening.
        click(cards.findViewById(R.id.ll_openMemberCard));
        // With the service open, the same tile leads to the rights screen instead of the opening
        // screen.
        MemberClauseActivity clause = next(cards, MemberClauseActivity.class);
        // The form loads the stored ratio of "2" before it is edited.
        waitUntil(() -> text(clause, R.id.et_integration).equals("2"));
        ((RichEditor) clause.findViewById(R.id.et_rights)).setHtml("<p>15% off on Mondays</p>");
        // A ratio with decimals, such as 3.5, is accepted and saved as typed.
        type(clause, R.id.et_integration, "3.5");
        Dialog before = ShadowDialog.getLatestDialog();
        click(clause, R.id.confirm);
        assertEquals(str(R.string.edit_successfully), confirm(before));
        back(cards, clause);
        click(cards.findViewById(R.id.ll_openMemberCard));
        // A fresh rights screen shows both saved values, which proves they were stored and not
        // just kept on screen.
        MemberClauseActivity again = next(cards, MemberClauseActivity.class);
        waitUntil(() -> text(again, R.id.et_integration).equals("3.5"));
        assertEquals("<p>15% off on Mondays</p>", ((RichEditor) again.findViewById(R.id.et_rights)).getHtml());

        // With a fee: accepting makes a bill, which stays unpaid; the tile shows "under review".
        MemberManageActivity tea = memberCards(useStore(login, "C1001000000004"));
        click(tea.findViewById(R.id.ll_openMemberCard));
        OpenMemberCardActivity paid = next(tea, OpenMemberCardActivity.class);
        // This store charges a fee of 300.00 HKD to open the service.
        waitUntil(() -> text(paid, R.id.tv_openFee).equals("300.00 HKD"));
        // When there is a fee, the confirm button is labelled as pay-and-open.
        assertEquals(str(R.string.openmembercard_pay_open), text(paid, R.id.confirm));
        String tip = acceptTerms(paid, "<p>Free tea</p>", "1");
        JsonObject bill = stored("platformBills", "C1001000000004");
        // The tip embeds the stored bill number, the amount and the currency, so it is checked
        // against the stored bill.
        assertEquals(str(R.string.openmembercard_bill_tip, bill.get("billNo").getAsString(), "300.00", "HKD"), tip);
        back(tea, paid);
        // An unpaid bill leaves the tile showing its under-review picture.
        waitUntil(() -> background(tea, R.id.iv_memberCard) == R.drawable.memberclause_audit);
        assertFalse(bill.get("paid").getAsBoolean());
        assertEquals("1", server().store("C1001000000004").get("openVipCardStatusNew").getAsString());
    }

    /**
     * Card names in the list adapter's order.
     */
    static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((YoPointCardInfo) list.getAdapter().getItem(i)).getCardName());
        }
        return out;
    }

    /**
     * Card names of store M1 in the order the server keeps them. Comparing the two lists checks
     * that the list follows the stored order.
     */
    static List<String> storedNames() {
        List<String> out = new ArrayList<>();
        for (JsonObject c : server().of("vipCards", M1)) {
            out.add(c.get("cardName").getAsString());
        }
        return out;
    }

    /**
     * Text of one view inside the shown row at index i.
     */
    static String row(ListView list, int i, int id) {
        return text(shownRow(list, i), id);
    }

    /** Saves the card form and confirms the tip; returns the tip's text. */
    static String save(AddVipCardActivity form) {
        // Records the latest dialog before saving, so confirm answers the tip that the save
        // raises.
        Dialog before = ShadowDialog.getLatestDialog();
        click(form, R.id.confirm);
        return confirm(before);
    }

    @Test
    public void cardTypesAddEditReorderAndRefusals() {
        MemberManageActivity cards = memberCards(login().getCurrentLoginMerchant());
        click(cards, R.id.ll_cardSetting);
        VipCardSettingActivity list = next(cards, VipCardSettingActivity.class);
        ListView rows = list.findViewById(R.id.listview_vipcard);
        // Waits until the list shows exactly the stored cards, in stored order.
        waitUntil(() -> names(rows).equals(storedNames()));

        // A new card: its picture comes from the camera through the photo screen.
        click(list, R.id.bnt_add_new_vipcard);
        AddVipCardActivity add = next(list, AddVipCardActivity.class);
        click(add, R.id.svcard_imageChoose);
        SelectPhotoActivity photo = next(add, SelectPhotoActivity.class);
        // The camera permission is granted before the tap, ahead of the camera request that is
        // read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(photo, R.id.btn_take_photo);
        // The camera request is answered with a 90×60 bitmap in the "data" extra, as a captured
        // picture.
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888)));
        advance(0);
        // Saving with no name is refused with a toast.
        click(add, R.id.confirm);
        assertEquals(str(R.string.vipcard_name_tips), toast());
        type(add, R.id.eidt_vipcardName, "Platinum");
        // The end date is 30 days ahead, typed in ISO form (yyyy-MM-dd), which LocalDate.toString
        // produces.
        String end = LocalDate.now().plusDays(30).toString();
        type(add, R.id.edit_choosedate, end);
        // A discount of 1.5 is refused. The 0.85 typed next is accepted.
        type(add, R.id.edit_discount, "1.5");
        click(add, R.id.confirm);
        assertEquals(str(R.string.vipcard_discount_tips), toast());
        type(add, R.id.edit_discount, "0.85");
        // Auto-send makes the form show a random password. It is kept here and later checked
        // against the stored pwdCode.
        click(add, R.id.btn_autoSendCard);
        String pwd = text(add, R.id.tv_randomPwd);
        click(add, R.id.btn_giftSetting);
        click(add, R.id.btn_StampExchange);
        type(add, R.id.edit_stampName, "Free coffee");
        type(add, R.id.edit_stampCount, "8");
        type(add, R.id.edit_fromDate, LocalDate.now().toString());
        type(add, R.id.edit_endDate, end);
        assertEquals(str(R.string.vipcard_add_success_tips), save(add));
        waitUntil(() -> names(rows).contains("Platinum"));
        // The position of the new card in the list, used to read its row.
        int at = names(rows).indexOf("Platinum");
        assertEquals(end, row(rows, at, R.id.tv_endDate));
        // A new card shows 0 of 0 in its held/total counts.
        assertEquals("0/0", row(rows, at, R.id.tv_cardHaveNumb) + "/" + row(rows, at, R.id.tv_cardAllNumb));
        JsonObject card = server().find("vipCards", "cardName", "Platinum");
        assertTrue(card.get("hasPwd").getAsBoolean());
        assertEquals(pwd, card.get("pwdCode").getAsString());
        // A non-empty cardImg shows that the camera picture went up with the card.
        assertFalse(card.get("cardImg").getAsString().isEmpty());
        assertEquals("Free coffee", card.get("stampPromName").getAsString());

        // Edit: the form shows the card (with its password), the list the change.
        click(shownRow(rows, at));
        AddVipCardActivity edit = next(list, AddVipCardActivity.class);
        assertEquals(pwd, text(edit, R.id.tv_randomPwd));
        type(edit, R.id.eidt_vipcardName, "Platinum Plus");
        assertEquals(str(R.string.vipcard_reEdit_success_tips), save(edit));
        waitUntil(() -> names(rows).contains("Platinum Plus"));
        // The card record found before the edit now reads with the new name.
        assertEquals("Platinum Plus", card.get("cardName").getAsString());
        assertTrue(card.get("hasPwd").getAsBoolean());

        // Down from the top, then up from the bottom; the order lasts after reopening.
        List<String> order = names(rows);
        // Moving the top row down swaps the first two rows.
        click(shownRow(rows, 0).findViewById(R.id.layout_downlevel));
        waitUntil(() -> !names(rows).equals(order));
        int last = rows.getAdapter().getCount() - 1;
        String bottom = names(rows).get(last);
        click(shownRow(rows, last).findViewById(R.id.layout_uplevel));
        // Polls until the old bottom card sits one place higher.
        waitUntil(() -> names(rows).get(last - 1).equals(bottom));
        // The expected order is built from the snapshot. For example, [A,B,C,D] becomes [B,A,C,D]
        // after the first move and [B,A,D,C] after the second.
        java.util.Collections.swap(order, 0, 1);
        java.util.Collections.swap(order, last - 1, last);
        assertEquals(order, names(rows));
        // The new order is also stored, and a freshly opened list shows it.
        assertEquals(storedNames(), names(rows));
        VipCardSettingActivity again = open(VipCardSettingActivity.class);
        ListView reopened = again.findViewById(R.id.listview_vipcard);
        waitUntil(() -> names(reopened).equals(names(rows)));
    }

    @Test
    public void topUpRulesSavedAndShownOnReopening() {
        MemberManageActivity cards = memberCards(login().getCurrentLoginMerchant());
        // For this store, the tile label reads as the prepaid card setting rather than renewal.
        assertEquals(str(R.string.storevalue_prepaidcardsetting), text(cards, R.id.tv_storeValue));
        click(cards.findViewById(R.id.ll_membershipRenewal));
        StoreValueActivity rules = next(cards, StoreValueActivity.class);
        JsonObject refill = stored("vipCardRefills", M1);
        waitUntil(() -> text(rules, R.id.et_max).equals(refill.get("maxRefillValue").getAsString()));
        // A maximum top-up of 0 is refused with the storevalue_tip3 toast.
        type(rules, R.id.et_max, "0");
        click(rules, R.id.confirm);
        assertEquals(str(R.string.storevalue_tip3), toast());

        type(rules, R.id.et_max, "3000");
        GridView grid = rules.findViewById(R.id.gv_membercard);
        int last = grid.getAdapter().getCount() - 1;
        // The last card in the grid is chosen as the default, and its keyid is kept for the stored
        // check.
        String chosen = ((YoPointCardInfo) grid.getAdapter().getItem(last)).getKeyid();
        clickItem(grid, last);
        Dialog before = ShadowDialog.getLatestDialog();
        click(rules, R.id.confirm);
        assertEquals(str(R.string.edit_successfully), confirm(before));
        // The maximum and the default card are both saved on the refill record.
        assertEquals("3000", refill.get("maxRefillValue").getAsString());
        assertEquals(chosen, refill.get("defaultMemberCardKeyid").getAsString());

        StoreValueActivity again = open(StoreValueActivity.class);
        waitUntil(() -> text(again, R.id.et_max).equals("3000"));
        GridView shown = again.findViewById(R.id.gv_membercard);
        // On reopening, the chosen card's container shows the selected background.
        View card = shownRow(shown, last).findViewById(R.id.ll_container);
        assertEquals(R.drawable.select_membercard, shadowOf(card.getBackground()).getCreatedFromResId());
    }

    @Test
    public void renewalBillStaysPendingWhenThePaymentAnswersUnpaid() {
        EPosMertLoginResult login = loginLau();
        ManagementMerchantInfo store = useStore(login, "C1001000000005");
        MemberManageActivity cards = memberCards(store);
        // For this store, the same tile is labelled as renewal.
        assertEquals(str(R.string.membershipRenewal), text(cards, R.id.tv_storeValue));
        click(cards.findViewById(R.id.ll_membershipRenewal));
        MemberRenewalActivity renewal = next(cards, MemberRenewalActivity.class);
        JsonObject refill = stored("vipCardRefills", "C1001000000005");
        // Waits until the screen shows the stored year fee. The deposit fee is then compared in
        // the same way.
        waitUntil(() -> text(renewal, R.id.tv_yearFee).equals(refill.get("yearFee").getAsString()));
        assertEquals(refill.get("depositFee").getAsString(), text(renewal, R.id.tv_depositFee));
        // Before any bill exists, the button reads confirm.
        assertEquals(str(R.string.confirm), text(renewal, R.id.confirm));
        clickItem(renewal.findViewById(R.id.gv_membercard), 0);
        click(renewal, R.id.confirm);

        // The agreement shows the fees and the service's end; agreeing bills the fees.
        AgreementServiceActivity agreement = next(renewal, AgreementServiceActivity.class);
        // The agreement screen shows the stored end date of the service.
        assertEquals(refill.get("endDate").getAsString(), text(agreement, R.id.tv_endDate));
        Dialog before = ShadowDialog.getLatestDialog();
        click(agreement, R.id.confirm);
        String tip = confirm(before);
        JsonObject bill = stored("platformBills", "C1001000000005");
        // The expected amount is the sum of the deposit, opening and year fees. For example, 100 +
        // 300 + 50.5 gives 450.5.
        double fees = 0;
        for (String f : new String[]{"depositFee", "openFee", "yearFee"}) {
            fees += refill.get(f).getAsDouble();
        }
        // Formatting with the US locale and two decimals gives "450.50", with a dot, to match the
        // stored amount.
        assertEquals(String.format(java.util.Locale.US, "%.2f", fees), bill.get("amount").getAsString());
        assertEquals(str(R.string.agreement_service_bill_tip, bill.get("billNo").getAsString(),
                bill.get("amount").getAsString(), "HKD"), tip);

        // The renewal screen now offers to pay the bill; the billing stand-in answers unpaid.
        MemberManageActivity again = memberCards(store);
        // An outstanding bill shows the under-review picture on the renewal tile.
        assertEquals(R.drawable.storevalue_audit, background(again, R.id.iv_openRenewal));
        click(again.findViewById(R.id.ll_membershipRenewal));
        MemberRenewalActivity pay = next(again, MemberRenewalActivity.class);
        // Once a bill exists, the renewal button turns into payment.
        waitUntil(() -> text(pay, R.id.confirm).equals(str(R.string.payment)));
        click(pay, R.id.confirm);
        // The payment answer comes back unpaid, so the button, the bill and the store status all
        // stay as they were.
        waitUntil(() -> toast().contains("unpaid"));
        assertEquals(str(R.string.payment), text(pay, R.id.confirm));
        assertFalse(bill.get("paid").getAsBoolean());
        assertEquals("1", server().store("C1001000000005").get("openVipCardRefillStatusNew").getAsString());
    }

    /** One member's ledger rows at M1 between two days, of the given types (all when null). */
    static long ledger(String person, LocalDate from, LocalDate to, List<String> types) {
        // Counts M1's ledger rows for one member. Each row's date is the first ten characters of
        // txDate, parsed as an ISO date, and both ends of the range are included. For example,
        // yesterday to today counts rows from both days. A null types list keeps every txTp.
        return server().of("memberTxns", M1).stream().filter(t -> person.equals(t.get("personKeyId").getAsString())
                && !LocalDate.parse(t.get("txDate").getAsString().substring(0, 10)).isBefore(from)
                && !LocalDate.parse(t.get("txDate").getAsString().substring(0, 10)).isAfter(to)
                && (types == null || types.contains(t.get("txTp").getAsString()))).count();
    }

    static void pickDate(Activity a, int button, LocalDate day) {
        click(a, button);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so March (getMonthValue 3) is passed as 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button applies the chosen date.
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void membersInTheShopAndALedgerByDatesAndType() {
        ManagementMerchantInfo m1 = login().getCurrentLoginMerchant();
        List<JsonObject> inShop = new ArrayList<>();
        // Members flagged atShop, in stored order. The row checks below assume the list shows them
        // in this same order.
        for (JsonObject m : server().of("members", M1)) {
            if (m.get("atShop").getAsBoolean()) {
                inShop.add(m);
            }
        }
        MultipleSettingActivity hub = settings(m1);
        GridView tiles = hub.findViewById(R.id.gv_funs);
        // Polls until the ShopMember tile's news count equals the number of members in the shop.
        // If there is no such tile, the check stays false.
        waitUntil(() -> {
            for (int p = 0; p < tiles.getAdapter().getCount(); p++) {
                MerchantManageFunsBean b = (MerchantManageFunsBean) tiles.getAdapter().getItem(p);
                if (b.getMerchantFunsType() == MerchantManageFunsTypeEnum.ShopMember) {
                    return b.getNews() == inShop.size();
                }
            }
            return false;
        });
        tile(hub, MerchantManageFunsTypeEnum.ShopMember);
        AtShopMemberActivity list = next(hub, AtShopMemberActivity.class);
        ListView rows = list.findViewById(R.id.lv_atShopMember);
        // The adapter is set only after the list loads.
        waitUntil(() -> rows.getAdapter() != null);
        assertEquals(inShop.size(), rows.getAdapter().getCount());
        int lee = -1;
        for (int i = 0; i < inShop.size(); i++) {
            assertEquals(inShop.get(i).get("personName").getAsString(), row(rows, i, R.id.tv_personname));
            // Each row shows the table label, ": ", and the member's table number.
            assertEquals(str(R.string.table_no) + ": " + inShop.get(i).get("tableNo").getAsString(), row(rows, i, R.id.tv_tableno));
            // Keeps the row index of member MB-M1-02. It stays -1 if that member is not in the
            // shop.
            lee = "MB-M1-02".equals(inShop.get(i).get("personKeyId").getAsString()) ? i : lee;
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageManageActivity.class).putExtra("managementMerchantInfo", m1);
        MessageManageActivity messages = Robolectric.buildActivity(MessageManageActivity.class, i).setup().get();
        // The messages screen's red point shows the same count of members in the shop.
        waitUntil(() -> text(messages, R.id.tv_member_redPoint).equals(String.valueOf(inShop.size())));

        // A member's ledger: the last month, then from yesterday, then payments only, then none.
        click(shownRow(rows, lee));
        MemberTransactionDetailsActivity ledger = next(list, MemberTransactionDetailsActivity.class);
        ListView tx = ledger.findViewById(R.id.member_detail_listview);
        LocalDate today = LocalDate.now();
        // The ledger opens on the range from one month ago to today, with all types.
        waitUntil(() -> tx.getAdapter() != null && tx.getAdapter().getCount() == ledger("MB-M1-02", today.minusMonths(1), today, null));
        pickDate(ledger, R.id.btn_date_start, today.minusDays(1));
        // Moving the start date to yesterday narrows the rows to yesterday and today.
        waitUntil(() -> tx.getAdapter().getCount() == ledger("MB-M1-02", today.minusDays(1), today, null));
        click(ledger, R.id.btn_type);
        // The second entry of the type dialog filters to payments. The expected count keeps txTp
        // values "2" and "5".
        clickItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        long payments = ledger("MB-M1-02", today.minusDays(1), today, java.util.Arrays.asList("2", "5"));
        waitUntil(() -> tx.getAdapter().getCount() == payments);
        // The first remaining row is labelled as a payment.
        assertEquals(str(R.string.payment), row(tx, 0, R.id.tv_type_value));
        // An end date before the start date leaves no rows, and the no-data view is shown.
        pickDate(ledger, R.id.btn_date_end, today.minusDays(2));
        waitUntil(() -> tx.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.tv_nodata).getVisibility());
    }
}
