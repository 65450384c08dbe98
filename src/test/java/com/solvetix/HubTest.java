/*
 * Drives the settings hub, the shop Wi-Fi QR code and its editor, the message centre and service
 * bells, About us, and the YoEarn screens under Robolectric, with expected values recomputed from
 * server() rows. Hub tiles are found by their MerchantManageFunsTypeEnum through the grid's
 * adapter (position, tile, tileView, tap), so no test depends on tile order. Record screens are
 * checked by binding every adapter row and comparing the tv_time texts with rows(), which filters
 * the same records and sorts them newest first. Tests that change server rows put them back in
 * finally blocks, so later tests see the original data.
 */
package com.solvetix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvetix.adapter.MultipleFunsAdapter;
import com.solvetix.constants.dim.MerchantManageFunsTypeEnum;
import com.solvetix.localstore.localbean.MerchantManageFunsBean;
import com.solvetix.ui.AboutUsActivity;
import com.solvetix.ui.AtShopMemberActivity;
import com.solvetix.ui.BoothsManagerActivity;
import com.solvetix.ui.ContatUsActivity;
import com.solvetix.ui.EposLoginActivity;
import com.solvetix.ui.FreightActivity;
import com.solvetix.ui.ManagementCallBellActivity;
import com.solvetix.ui.MemberManageActivity;
import com.solvetix.ui.MessageManageActivity;
import com.solvetix.ui.MultipleSettingActivity;
import com.solvetix.ui.OtherSettingActivity;
import com.solvetix.ui.PickupDeliveryTimeActivity;
import com.solvetix.ui.PrinterManageActivity;
import com.solvetix.ui.SetBoothsAreaActivity;
import com.solvetix.ui.SolveTixManageActivity;
import com.solvetix.ui.TableNoManageActivity;
import com.solvetix.ui.TimeSettingActivity;
import com.solvetix.ui.WebViewActivity;
import com.solvetix.ui.WifiQrCodeActivity;
import com.solvetix.ui.WifiSetActivity;
import com.solvetix.ui.YoEarnActivity;
import com.solvetix.ui.YoEarnRebateReportActivity;
import com.solvetix.ui.YoEarnRechargeRecordActivity;
import com.solvetix.ui.YoEarnRecyclingReportActivity;
import com.solvetix.ui.YoEarnSettlableBalanceActivity;
import com.solvetix.utils.YpNumberUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** YoEarn, About us, the settings hub, shop Wi-Fi and the message centre. */
public class HubTest extends AppTest {

    /**
     * Checks that each tile opens its screen, that the bell and in-shop tiles carry counts, and
     * that tiles the store has no right to stay inert.
     */
    @Test
    public void hubShowsTilesByRightsAndOpensTheirScreens() {
        login();
        SolveTixManageActivity home = open(SolveTixManageActivity.class);
        click(home, R.id.ll_multipleManage);
        MultipleSettingActivity hub = next(home, MultipleSettingActivity.class);
        // Each pair is a tile type and the activity it must start; the three member tiles all lead
        // to MemberManageActivity.
        Object[][] screens = {{Yocloud, PrinterManageActivity.class}, {FreightSet, FreightActivity.class},
                {OtherSetting, OtherSettingActivity.class}, {WifiSet, WifiQrCodeActivity.class},
                {TABLEMANAGE, TableNoManageActivity.class}, {AreaSetting, SetBoothsAreaActivity.class},
                {StallSetting, BoothsManagerActivity.class}, {TimeSetting, TimeSettingActivity.class},
                {OpenMemberCard, MemberManageActivity.class}, {VipcardSetting, MemberManageActivity.class},
                {MemberrenewaMemberright, MemberManageActivity.class},
                {NewServiceBell, ManagementCallBellActivity.class}, {ShopMember, AtShopMemberActivity.class},
                {NewInbox, MessageManageActivity.class}, {PickupDeliveryTime, PickupDeliveryTimeActivity.class}};
        // getNextStartedActivity consumes the started intent, so each turn waits for a new one
        // rather than seeing the previous tile's.
        for (Object[] s : screens) {
            tap(hub, (MerchantManageFunsTypeEnum) s[0]);
            waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
            assertEquals(((Class<?>) s[1]).getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        // The bell and in-shop tiles count the store's unread calls and members in the shop.
        waitUntil(() -> tile(hub, NewServiceBell).getNews() == count("bells", M1, "readStatus", false)
                && tile(hub, ShopMember).getNews() == count("members", M1, "atShop", true));

        // The bakery lacks the table, Wi-Fi, delivery-fee and booth rights: grey tiles that open nothing.
        // The store switch of home: the bakery becomes the current store.
        CommonApplication.managementMerchantInfo =
                CommonApplication.getInstance().getLocalAppManagement().getMerchantInfos().get(1);
        // A new hub is built after the store swap, because hub() reads the current store when it
        // builds its intent.
        MultipleSettingActivity bakery = hub();
        // Every restricted tile must report no authority, start nothing and toast the
        // no-permission text.
        for (MerchantManageFunsTypeEnum type : Arrays.asList(TABLEMANAGE, WifiSet, FreightSet, AreaSetting)) {
            assertFalse(tile(bakery, type).isHadAuthority());
            tap(bakery, type);
            assertNull(shadowOf(bakery).getNextStartedActivity());
            assertEquals(bakery.getString(R.string.no_permission), toast());
        }
        // The table tile's icon must come from the grey drawable resource.
        View table = tileView(bakery, TABLEMANAGE).findViewById(R.id.iv_funs);
        assertEquals(R.drawable.tableno_grey_icon, shadowOf(table.getBackground()).getCreatedFromResId());
    }

    @Test
    public void wifiQrShowsSavedNetworkAndEditSavesIt() {
        login();
        // The row is copied deeply before the edit; the finally block writes each original field
        // back into the same row object.
        JsonObject saved = server().find("wifis", "merchantCode", M1);
        JsonObject before = saved.deepCopy();
        try {
            WifiQrCodeActivity qr = openWifi(hub());
            // The expected payload is WIFI:T:<type>;S:<name>;P:<password>;; built from the saved
            // row.
            assertEquals("WIFI:T:" + str(before, "wifiType") + ";S:" + str(before, "wifiId") + ";P:"
                    + str(before, "wifiPwd") + ";;", qrText(qr));
            click(qr, R.id.tv_edit);
            WifiSetActivity edit = next(qr, WifiSetActivity.class);
            assertEquals(str(before, "wifiId"), text(edit, R.id.et_wifiName));
            assertEquals(str(before, "wifiType"), text(edit, R.id.tv_pwdType));

            // A name of a single space counts as missing and is refused with the name prompt.
            type(edit, R.id.et_wifiName, " ");
            click(edit, R.id.tv_save);
            assertEquals(edit.getString(R.string.wifiset_inputname), toast());
            type(edit, R.id.et_wifiName, "Harbour 5G");
            // With a name given, an empty password is refused next.
            type(edit, R.id.et_pwd, "");
            click(edit, R.id.tv_save);
            assertEquals(edit.getString(R.string.wifiset_inputpwd), toast());
            // A password containing ';' exercises the escaping checked further down.
            type(edit, R.id.et_pwd, "tea;time");
            click(edit, R.id.rl_pwdType);
            pickSheetItem("WEP");
            click(edit, R.id.tv_save);
            waitUntil(edit::isFinishing);
            assertEquals(edit.getString(R.string.wifiset_save_success), toast());
            // The server updates the same row object in place, so saved reflects the edit.
            assertEquals(Arrays.asList("Harbour 5G", "tea;time", "WEP"),
                    Arrays.asList(str(saved, "wifiId"), str(saved, "wifiPwd"), str(saved, "wifiType")));

            // The reopened QR escapes the semicolon in the password with a backslash, giving
            // tea\;time.
            assertEquals("WIFI:T:WEP;S:Harbour 5G;P:tea\\;time;;", qrText(openWifi(hub())));
        } finally {
            for (String f : before.keySet()) {
                saved.add(f, before.get(f));
            }
        }
    }

    @Test
    public void storeWithoutWifiOpensTheEditorAndSavesItsFirstNetwork() {
        login();
        JsonObject saved = server().find("wifis", "merchantCode", M1);
        // With the store's Wi-Fi row removed, the tile must open the editor directly with an empty
        // name instead of the QR screen.
        server().list("wifis").remove(saved);
        try {
            MultipleSettingActivity hub = hub();
            tap(hub, WifiSet);
            waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
            WifiSetActivity edit = next(hub, WifiSetActivity.class);
            assertEquals("", text(edit, R.id.et_wifiName));
            type(edit, R.id.et_wifiName, "Kitchen Staff");
            type(edit, R.id.et_pwd, "wok12345");
            click(edit, R.id.rl_pwdType);
            pickSheetItem("WPA");
            click(edit, R.id.tv_save);
            waitUntil(edit::isFinishing);
            JsonObject first = server().find("wifis", "merchantCode", M1);
            // The first save also records the store's merchant name in memberName.
            assertEquals(Arrays.asList("Kitchen Staff", "wok12345", "WPA", str(server().store(M1), "merchantName")),
                    Arrays.asList(str(first, "wifiId"), str(first, "wifiPwd"), str(first, "wifiType"),
                            str(first, "memberName")));
            // The new row is dropped and the original put back in the finally block, leaving one
            // row for the store as before.
            server().list("wifis").remove(first);
        } finally {
            server().list("wifis").add(saved);
        }
    }

    @Test
    public void messageCentreShowsBellsMembersAndInbox() {
        login();
        MultipleSettingActivity hub = hub();
        tap(hub, NewInbox);
        MessageManageActivity centre = next(hub, MessageManageActivity.class);
        // The centre's two badges must equal the unread bell count and the in-shop member count.
        expectText(centre, R.id.tv_bell_redPoint, String.valueOf(count("bells", M1, "readStatus", false)));
        expectText(centre, R.id.tv_member_redPoint, String.valueOf(count("members", M1, "atShop", true)));

        click(centre, R.id.ll_serviceBell);
        ManagementCallBellActivity bells = next(centre, ManagementCallBellActivity.class);
        ListView list = bells.findViewById(R.id.lv_callBell_list);
        waitUntil(() -> list.getAdapter() != null);
        // The rows must follow calls(), newest first, and exactly the unread ones carry a
        // ColorDrawable background.
        List<JsonObject> calls = calls();
        assertEquals(calls.size(), list.getAdapter().getCount());
        for (int i = 0; i < calls.size(); i++) {
            View row = shownRow(list, i);
            TextView name = row.findViewById(R.id.tv_bellName);
            assertEquals(str(calls.get(i), "callBellName"), name.getText().toString());
            assertEquals(!calls.get(i).get("readStatus").getAsBoolean(), row.getBackground() instanceof ColorDrawable);
        }

        click(centre, R.id.ll_atShopMember);
        // The in-shop members screen is opened with hadChat set to true.
        assertTrue(next(centre, AtShopMemberActivity.class).getIntent().getBooleanExtra("hadChat", false));
        click(centre, R.id.ll_inBox);
        // The inbox opens a web page whose URL carries the store code and the device's ime code as
        // tokenId, followed by further parameters.
        String url = shadowOf(centre).getNextStartedActivity().getStringExtra("webUrl");
        assertTrue(url, url.startsWith("https://www.merchant-portal.example/appMertLang.action?mertCode=" + M1
                + "&tokenId=" + CommonApplication.getInstance().getLocalAppManagement().getImeCode() + "&"));
    }

    @Test
    public void calledBellRowReusedForAReadCallIsNotHighlighted() {
        login();
        ManagementCallBellActivity bells = open(ManagementCallBellActivity.class);
        ListView list = bells.findViewById(R.id.lv_callBell_list);
        waitUntil(() -> list.getAdapter() != null);
        List<JsonObject> calls = calls();
        // The loop keeps the last index of each kind of call; the check needs at least one read
        // and one unread call.
        int unread = -1;
        int read = -1;
        for (int i = 0; i < calls.size(); i++) {
            if (calls.get(i).get("readStatus").getAsBoolean()) {
                read = i;
            } else {
                unread = i;
            }
        }
        // The unread row's view is passed as the convertView for the read call, and the reused
        // view must drop the highlight.
        View row = list.getAdapter().getView(unread, null, list);
        assertFalse(list.getAdapter().getView(read, row, list).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void aboutShowsVersionChecksForNewerOneAndCancelsAccount() {
        EposLoginActivity login = open(EposLoginActivity.class);
        // Uses a second account, because this test cancels it.
        SolveTixManageActivity home = logIn(login, "98765432", "demo5678");
        click(home, R.id.ll_about_us);
        AboutUsActivity about = next(home, AboutUsActivity.class);
        assertEquals(about.getString(R.string.about_version) + " " + BuildConfig.VERSION_NAME,
                text(about, R.id.tv_version));

        // With the stored versions, the check only toasts that this is the latest version.
        click(about, R.id.ll_check_version);
        waitUntil(() -> about.getString(R.string.about_latest_version).equals(toast()));
        // A row offering version 1.10.0 makes the next check show an upgrade dialog instead of the
        // toast.
        JsonObject newer = new JsonObject();
        newer.addProperty("appCode", BuildConfig.APPLICATION_ID);
        newer.addProperty("version", "1.10.0");
        newer.addProperty("upgradeUrl", "https://www.merchant-portal.example/app/epos-1.10.0.apk");
        server().list("appVersions").add(newer);
        try {
            // The previous dialog is kept so that the wait can tell when a new one appears.
            Dialog before = ShadowDialog.getLatestDialog();
            click(about, R.id.ll_check_version);
            waitUntil(() -> ShadowDialog.getLatestDialog() != before);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
            // Confirming the upgrade opens the upgrade URL with ACTION_VIEW.
            Intent upgrade = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, upgrade.getAction());
            assertEquals("https://www.merchant-portal.example/app/epos-1.10.0.apk", upgrade.getDataString());
        } finally {
            server().list("appVersions").remove(newer);
        }

        click(about, R.id.ll_contact_us);
        next(about, ContatUsActivity.class);
        click(about, R.id.ll_user_agreement);
        assertTrue(next(about, WebViewActivity.class).getIntent().getStringExtra("webUrl").contains("userAgreement"));

        // Cancelling the account asks first; after confirming, the account row is gone, the screen
        // closes, and signing in again fails.
        click(about, R.id.ll_cancel_account);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(about.getString(R.string.cancel_account_tips),
                ((TextView) ask.findViewById(R.id.tv_context)).getText().toString());
        click(ask.findViewById(R.id.btn_confirm));
        waitUntil(about::isFinishing);
        assertNull(server().find("accounts", "phone", "98765432"));
        EposLoginActivity again = next(about, EposLoginActivity.class);
        type(again, R.id.app_password_et, "demo5678");
        click(again, R.id.app_sign_in_bt);
        waitUntil(() -> "Incorrect phone number or password.".equals(toast()));
    }

    @Test
    public void yoEarnShowsBalanceStateAndTotals() {
        login();
        JsonObject acct = server().find("yoEarnAccts", "merchantCode", M1);
        double balance = 0;
        double[] qty = new double[8];
        double[] amt = new double[8];
        // Types 2, 5 and 7 lower the balance and all others raise it; a type 3 of 5.00 and a type
        // 2 of 2.00 give 3.00. The arrays have 8 slots, so types must lie in 0..7.
        for (JsonObject t : server().of("yoEarnTrans", M1)) {
            int type = Integer.parseInt(str(t, "transType"));
            double a = t.get("moneyAmt").getAsDouble();
            balance += type == 2 || type == 5 || type == 7 ? -a : a;
            qty[type]++;
            amt[type] += a;
        }
        double settle = 0;
        for (JsonObject s : server().of("yoEarnSettles", M1)) {
            settle += s.get("moneyAmt").getAsDouble();
        }
        YoEarnActivity earn = yoEarn();
        waitUntil(() -> !text(earn, R.id.tv_settlable_balance).isEmpty());
        assertEquals(View.GONE, earn.findViewById(R.id.tv_please_recharge).getVisibility());
        assertEquals(View.GONE, earn.findViewById(R.id.shared_by_headquarters).getVisibility());
        // The rebate (2) and cancel (5) amounts show with "-", and the returned (4) and recycled
        // (3) amounts with "+".
        assertEquals(Arrays.asList(fmt(balance), fmt(qty[2]), "-" + fmt(amt[2]), fmt(qty[4]), "+" + fmt(amt[4]),
                fmt(qty[3]), "+" + fmt(amt[3]), fmt(qty[5]), "-" + fmt(amt[5]), fmt(settle)),
                texts(earn, R.id.tv_balance, R.id.tv_rebate_red_envelope_qty, R.id.tv_rebate_amount,
                        R.id.tv_yoern_return_red_envelope_qty, R.id.tv_refund_amount, R.id.tv_recycling_red_envelopes,
                        R.id.tv_recovery_amount, R.id.tv_cancel_red_envelope, R.id.tv_cancellation_amount,
                        R.id.tv_settlable_balance));

        // An account awaiting its first top-up asks for one.
        acct.addProperty("acctStatus", "0");
        // Status "0" makes the screen ask for a top-up while still showing the balance; the
        // finally block restores "1".
        try {
            YoEarnActivity pending = yoEarn();
            waitUntil(() -> pending.findViewById(R.id.tv_please_recharge).getVisibility() == View.VISIBLE);
            assertEquals(pending.getString(R.string.pending_fees), text(pending, R.id.bnt_state));
            assertEquals(fmt(balance), text(pending, R.id.tv_balance));
        } finally {
            acct.addProperty("acctStatus", "1");
        }
    }

    @Test
    public void yoEarnRecordsFollowRangeTypeStoreAndPages() {
        login();
        YoEarnActivity earn = yoEarn();
        // Type groups the record screens filter by: refills, paid-out types and recovered types.
        List<String> refill = Arrays.asList("0", "1", "6", "7");
        List<String> out = Arrays.asList("2", "4");
        List<String> in = Arrays.asList("3", "5");

        click(earn, R.id.rl_yoerninfo);
        YoEarnRechargeRecordActivity recharge = next(earn, YoEarnRechargeRecordActivity.class);
        RecyclerView rechargeList = recharge.findViewById(R.id.rl_recharge);
        // Days 0..0 are today; "Yesterday" maps to -1..-1 and the custom range to -3..0.
        expect(rechargeList, rows("yoEarnTrans", refill, 0, 0, ""));
        click(recharge, R.id.rl_time);
        pickSheetItem("Yesterday");
        expect(rechargeList, rows("yoEarnTrans", refill, -1, -1, ""));
        range(recharge, -3, 0);
        expect(rechargeList, rows("yoEarnTrans", refill, -3, 0, ""));
        click(recharge, R.id.rl_transaction_type);
        // Picking give-away narrows the refill list to type "1" while the custom range stays in
        // force.
        pickSheetItem(recharge.getString(R.string.give_away_amount));
        expect(rechargeList, rows("yoEarnTrans", Collections.singletonList("1"), -3, 0, ""));

        click(earn, R.id.rl_rebate);
        YoEarnRebateReportActivity rebate = next(earn, YoEarnRebateReportActivity.class);
        RecyclerView rebateList = rebate.findViewById(R.id.rl_rebate_report);
        // The list first shows 10 rows; scrolling to position 9 loads the rest, so today needs
        // more than 10 such records or subList throws.
        List<String> today = rows("yoEarnTrans", out, 0, 0, "");
        expect(rebateList, today.subList(0, 10));
        rebateList.scrollToPosition(9);
        expect(rebateList, today);
        click(rebate, R.id.rl_transaction_type);
        pickSheetItem(rebate.getString(R.string.return_the_red_envelope));
        expect(rebateList, rows("yoEarnTrans", Collections.singletonList("4"), 0, 0, ""));
        click(rebate, R.id.rl_store);
        // Picking a store keeps only records with merchantKeyid "YA-M1-2", and that filter stays
        // when the range changes after it.
        pickSheetItem("Harbour Kitchen Airport");
        expect(rebateList, rows("yoEarnTrans", Collections.singletonList("4"), 0, 0, "YA-M1-2"));
        range(rebate, -3, -1);
        expect(rebateList, rows("yoEarnTrans", Collections.singletonList("4"), -3, -1, "YA-M1-2"));

        click(earn, R.id.rl_recovery);
        YoEarnRecyclingReportActivity recycling = next(earn, YoEarnRecyclingReportActivity.class);
        RecyclerView recyclingList = recycling.findViewById(R.id.rl_recovery_report);
        today = rows("yoEarnTrans", in, 0, 0, "");
        expect(recyclingList, today.subList(0, 10));
        recyclingList.scrollToPosition(9);
        expect(recyclingList, today);
        click(recycling, R.id.rl_store);
        pickSheetItem("Harbour Kitchen Airport");
        // The store filter also stays in force when the type is changed later.
        expect(recyclingList, rows("yoEarnTrans", in, 0, 0, "YA-M1-2"));
        click(recycling, R.id.rl_transaction_type);
        pickSheetItem(recycling.getString(R.string.cancel_red_envelope));
        expect(recyclingList, rows("yoEarnTrans", Collections.singletonList("5"), 0, 0, "YA-M1-2"));

        click(earn, R.id.rl_settlable_balance);
        YoEarnSettlableBalanceActivity settle = next(earn, YoEarnSettlableBalanceActivity.class);
        RecyclerView settleList = settle.findViewById(R.id.recy_settlable_balance);
        // Settlements have no type filter, hence null.
        expect(settleList, rows("yoEarnSettles", null, 0, 0, ""));
        range(settle, -3, -1);
        expect(settleList, rows("yoEarnSettles", null, -3, -1, ""));
    }

    // ---------------------------------------------------------------- helpers

    /** The hub as home opens it for the current store. */
    private static MultipleSettingActivity hub() {
        // Carries the current store and a title the same way home does; each call builds a new
        // hub, so it reflects the store current at that moment.
        Intent intent = new Intent(CommonApplication.getInstance(), MultipleSettingActivity.class)
                .putExtra("managementMerchantInfo", CommonApplication.managementMerchantInfo)
                .putExtra("titleName", "Store settings");
        return Robolectric.buildActivity(MultipleSettingActivity.class, intent).setup().get();
    }

    /**
     * Reaches YoEarn through home's entry, so it only works for a store that shows that entry.
     */
    private static YoEarnActivity yoEarn() {
        SolveTixManageActivity home = open(SolveTixManageActivity.class);
        click(home, R.id.ll_yoearn);
        return next(home, YoEarnActivity.class);
    }

    private static SolveTixManageActivity logIn(EposLoginActivity login, String phone, String password) {
        type(login, R.id.app_username_et, phone);
        type(login, R.id.app_password_et, password);
        click(login, R.id.app_sign_in_bt);
        waitUntil(login::isFinishing);
        return next(login, SolveTixManageActivity.class);
    }

    /**
     * Looks a tile up by type through position, so it stays correct if the tile order changes.
     */
    private static MerchantManageFunsBean tile(MultipleSettingActivity hub, MerchantManageFunsTypeEnum type) {
        return funs(hub).getItem(position(hub, type));
    }

    private static MultipleFunsAdapter funs(MultipleSettingActivity hub) {
        return (MultipleFunsAdapter) ((GridView) hub.findViewById(R.id.gv_funs)).getAdapter();
    }

    /**
     * Scans the adapter for the tile type and fails with an AssertionError naming the type if no
     * tile has it.
     */
    private static int position(MultipleSettingActivity hub, MerchantManageFunsTypeEnum type) {
        MultipleFunsAdapter adapter = funs(hub);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getMerchantFunsType() == type) {
                return i;
            }
        }
        throw new AssertionError("no tile " + type);
    }

    private static View tileView(MultipleSettingActivity hub, MerchantManageFunsTypeEnum type) {
        return shownRow((GridView) hub.findViewById(R.id.gv_funs), position(hub, type));
    }

    private static void tap(MultipleSettingActivity hub, MerchantManageFunsTypeEnum type) {
        clickItem((GridView) hub.findViewById(R.id.gv_funs), position(hub, type));
        // The clock is moved on by 10 after each tap, before callers check what the tap started.
        advance(10);
    }

    private static WifiQrCodeActivity openWifi(MultipleSettingActivity hub) {
        tap(hub, WifiSet);
        waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        return next(hub, WifiQrCodeActivity.class);
    }

    /** The text of the Wi-Fi QR code on the screen, read back with zxing. */
    private static String qrText(WifiQrCodeActivity qr) {
        // Same decoding as the home QR check: ARGB pixels, then grey levels, a binarized bitmap
        // and the decoded text.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_wifiQrCode)).getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            // Decode failures become AssertionErrors, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Chooses the custom range of days from..to (relative to today) in the date dialog. */
    private static void range(Activity screen, int from, int to) {
        // Writes the start and end dates straight into the dialog's texts in ISO form (from -3
        // means three days ago) before confirming, so the screen must read its range from those
        // views.
        click(screen, R.id.img_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_headContent)).setText(LocalDate.now().plusDays(from).toString());
        ((TextView) dialog.findViewById(R.id.tv_endContent)).setText(LocalDate.now().plusDays(to).toString());
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /**
     * The times of the data's YoEarn records of the store: of those types (null: all), dated in the days
     * from..to (relative to today), of that sub-account ("": all), newest first.
     */
    private static List<String> rows(String collection, List<String> types, int from, int to, String key) {
        List<String> out = new ArrayList<>();
        for (JsonObject t : server().of(collection, M1)) {
            // The day is taken from the first 10 characters of transDate, and both ends of the
            // range count.
            LocalDate day = LocalDate.parse(str(t, "transDate").substring(0, 10));
            if ((types == null || types.contains(str(t, "transType")))
                    && (key.isEmpty() || key.equals(str(t, "merchantKeyid")))
                    && !day.isBefore(LocalDate.now().plusDays(from)) && !day.isAfter(LocalDate.now().plusDays(to))) {
                out.add(str(t, "transDate"));
            }
        }
        // Descending string order matches time order because the dates share one fixed-width
        // format.
        out.sort(Collections.reverseOrder());
        // A filter that matches nothing fails here, so no comparison can pass against two empty
        // lists.
        assertFalse(out.isEmpty());
        return out;
    }

    /** The times a record list shows, top to bottom. */
    @SuppressWarnings("unchecked")
    private static List<String> shown(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds every position into a fresh holder, like HomeTest's column, so unseen rows
            // count too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.tv_time)).getText().toString());
        }
        return out;
    }

    private static void expect(RecyclerView list, List<String> rows) {
        try {
            // Waits for the match, then asserts in finally, so a timeout reports the expected and
            // shown lists instead of a bare timeout.
            waitUntil(() -> shown(list).equals(rows));
        } finally {
            assertEquals(rows, shown(list));
        }
    }

    /** The store's service-bell calls, newest first. */
    private static List<JsonObject> calls() {
        List<JsonObject> calls = server().of("bells", M1);
        // Sorted in place by callTime string, newest first.
        calls.sort((a, b) -> str(b, "callTime").compareTo(str(a, "callTime")));
        return calls;
    }

    private static void expectText(Activity screen, int id, String want) {
        try {
            // Same wait-then-assert pattern as expect, so a mismatch reports both texts.
            waitUntil(() -> text(screen, id).equals(want));
        } finally {
            assertEquals(want, text(screen, id));
        }
    }

    private static int count(String collection, String code, String flag, boolean value) {
        int n = 0;
        for (JsonObject o : server().of(collection, code)) {
            // Rows without the flag count for neither value.
            n += o.has(flag) && o.get(flag).getAsBoolean() == value ? 1 : 0;
        }
        return n;
    }

    private static String fmt(double v) {
        // Uses the app's own two-decimal formatter, so the expected texts are formatted exactly as
        // the screen formats them.
        return YpNumberUtil.decimalFormat_2(v);
    }

    private static List<String> texts(Activity a, int... ids) {
        // The texts come back in the order the ids are given, to be compared with a list built in
        // the same order.
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(a, id));
        }
        return out;
    }

}
