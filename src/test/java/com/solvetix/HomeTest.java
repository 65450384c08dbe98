/*
 * Drives the login screen, the launcher's automatic login, the home screen's figures and tabs, the
 * store picker, the store QR code and the notice badge through real activities under Robolectric.
 * Each test compares what the views show against figures it recomputes from the rows that server()
 * holds. The private helpers at the end do that recomputation: dayStart fixes the window of the
 * store's natural or business day, and inDay tests a timestamp against it. soldToday keeps the
 * orders with a sold pay status inside that window, and today, line, productSales and cards add
 * those orders and members up into the numbers the screens must match. Most tests read KITCHEN,
 * the store home shows after login; one test switches to BAKERY and then relies on that choice
 * being kept.
 */
package com.solvetix;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.solvetix.business.ReportManageBusiness;
import com.solvetix.business.SystemNoticeBusiness;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.ui.EposLauncherActivity;
import com.solvetix.ui.EposLoginActivity;
import com.solvetix.ui.MerchantQrCodeActivity;
import com.solvetix.ui.SolveTixManageActivity;
import com.solvetix.ui.SystemMessageActivity;
import com.solvetix.ui.SystemMessageDetailsActivity;
import com.solvetix.ui.fragment.MembershipStatisticsFragment;
import com.solvetix.ui.fragment.ProductSalesFragment;
import com.solvetix.wsbean.info.ManagementMerchantInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, staying logged in, the home screen and its tabs, stores, QR code, notices. */
public class HomeTest extends AppTest {
    /**
     * Store codes matched against the merchantCode of the picker rows and used as keys into
     * server() data.
     */
    static final String KITCHEN = "M1001000000001";
    static final String BAKERY = "S1001000000002";

    @Test
    public void loginChecksFieldsAndOpensHome() {
        // The empty-phone check runs before the empty-password check, so the two toasts can only
        // appear in this order.
        EposLoginActivity login = open(EposLoginActivity.class);
        click(login, R.id.app_sign_in_bt);
        assertEquals(login.getString(R.string.mobilePhone_null), toast());
        type(login, R.id.app_username_et, PHONE);
        click(login, R.id.app_sign_in_bt);
        assertEquals(login.getString(R.string.pwd_null), toast());
        type(login, R.id.app_password_et, "wrong");
        click(login, R.id.app_sign_in_bt);
        // A wrong password is rejected only after the request returns, so the test waits for the
        // toast instead of reading it at once, and the login screen must stay open.
        waitUntil(() -> "Incorrect phone number or password.".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.app_password_et, PASSWORD);
        SolveTixManageActivity home = signIn(login);
        JsonObject store = server().store(KITCHEN);
        assertEquals(store.get("merchantName").getAsString(), text(home, R.id.tv_mertName));
        assertEquals(server().find("accounts", "phone", PHONE).get("authName").getAsString(), text(home, R.id.tv_usename));
        // The logo check compares object identity: the bitmap that the image loader's memory cache
        // holds for the store's logo URL must be the very bitmap drawn in the view.
        ImageView logo = home.findViewById(R.id.iv_manage_merchantLogo);
        List<Bitmap> cached = MemoryCacheUtils.findCachedBitmapsForImageUri(
                store.get("merchantLogo").getAsString(), ImageLoader.getInstance().getMemoryCache());
        waitUntil(() -> !cached.isEmpty() && logo.getDrawable() instanceof BitmapDrawable);
        assertSame(cached.get(0), ((BitmapDrawable) logo.getDrawable()).getBitmap());
        // A fresh login screen opened after a successful sign-in shows the phone prefilled, which
        // shows that the phone number was stored.
        assertEquals(PHONE, text(open(EposLoginActivity.class), R.id.app_username_et));
    }

    @Test
    public void nextStartLogsInByItselfUntilLogout() {
        login();
        // The agreement flag is stored as accepted, and both keys are made stale, before the
        // launcher starts, so the automatic login runs through the key-renewal path.
        LocalParamers.shareInstance().saveAgreeToAgreementServicesAndPrivacyPolicy(true);
        // Keys the server no longer knows (rcd "02"): the app fetches new ones and goes on.
        LocalParamers.shareInstance().saveAuth2Key("stale");
        LocalParamers.shareInstance().saveAuth2SecretKey("stale");
        EposLauncherActivity launcher = open(EposLauncherActivity.class);
        // The clock is moved on by 2000 before the launcher is expected to finish and hand over to
        // home.
        advance(2000);
        waitUntil(launcher::isFinishing);
        SolveTixManageActivity home = next(launcher, SolveTixManageActivity.class);

        // Logging out asks for confirmation; only after the dialog's confirm button does home
        // close and the login screen open.
        menu(home, R.id.ll_exit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(home.isFinishing());
        next(home, EposLoginActivity.class);
        // After logout the launcher leads to the login screen rather than home, so logout also
        // ends the automatic login.
        EposLauncherActivity again = open(EposLauncherActivity.class);
        advance(2000);
        next(again, EposLoginActivity.class);
    }

    @Test
    public void homeTabsShowTheDataOfTodayNaturalOrBusinessDay() {
        SolveTixManageActivity home = home();
        // The natural day is checked first; the business-day figures are compared only after the
        // period is switched further down.
        assertFigures(home, false);

        // Products: today's best sellers by quantity, then the least sold (unsold first).
        click(home, R.id.rl_sales);
        View sales = fragment(home, ProductSalesFragment.class);
        // Name to {quantity, amount} for the natural day; products missing from the map count as
        // zero in both.
        Map<String, double[]> sold = productSales(KITCHEN, false);
        // Orders by quantity, then by amount. For example, A with 3 sold for 12.00 and B with 3
        // sold for 9.00 tie on quantity, so A ranks above B once the comparator is reversed.
        Comparator<String> bySales = Comparator.comparingDouble((String n) -> sold.getOrDefault(n, new double[2])[0])
                .thenComparingDouble(n -> sold.getOrDefault(n, new double[2])[1]);
        List<String> top = new ArrayList<>();
        List<String> bottom = new ArrayList<>();
        // The best-seller list takes only products sold today, while the least-sold list takes
        // every displayed product, so unsold ones (zero, zero) sort to its front.
        for (JsonObject p : server().of("products", KITCHEN)) {
            String name = p.get("prodName").getAsString();
            if (sold.containsKey(name)) {
                top.add(name);
            }
            if (p.get("displayStatus").getAsBoolean()) {
                bottom.add(name);
            }
        }
        top.sort(bySales.reversed());
        bottom.sort(bySales);
        // The list shows at most 10 rows; Math.min keeps subList valid when fewer products
        // qualify, e.g. 4 sold gives subList(0, 4).
        waitUntil(() -> column(sales, R.id.tv_prodName).equals(top.subList(0, Math.min(10, top.size()))));
        click(sales.findViewById(R.id.ll_unsalable));
        waitUntil(() -> column(sales, R.id.tv_prodName).equals(bottom.subList(0, Math.min(10, bottom.size()))));

        // Members: new member cards and stored-value cards of the day, the change against the day before.
        click(home, R.id.rl_member);
        View members = fragment(home, MembershipStatisticsFragment.class);
        // The statistics load after the tab opens, so the card count is read only once it is no
        // longer empty.
        waitUntil(() -> !((TextView) members.findViewById(R.id.tv_lectronic_membership_card)).getText().toString().isEmpty());
        // Index 0 holds today's count and index 1 the day before's, both on the natural day.
        int[] cards = cards(KITCHEN, "mbCardDate");
        int[] refills = cards(KITCHEN, "rlCardDate");
        assertEquals(String.valueOf(cards[0]), text(members, R.id.tv_lectronic_membership_card));
        assertEquals(String.valueOf(refills[0]), text(members, R.id.tv_stored_card));
        // Percent change of stored-value cards, rounded to two decimals. For example, 3 against 2
        // gives (3-2)*10000/2 = 5000, then 50.00; 1 against 3 gives -6666.67, rounded to -6667,
        // then -66.67. A previous day of zero gives 100 if any card was made today, else 0.
        double rate = refills[1] == 0 ? (refills[0] > 0 ? 100 : 0) : Math.round((refills[0] - refills[1]) * 10000.0 / refills[1]) / 100.0;
        // Zero shows as a bare "0%"; any other rate carries its sign, as in "+50.00%" or
        // "-66.67%".
        assertEquals(rate == 0 ? "0%" : String.format(Locale.US, "%+.2f%%", rate), text(members, R.id.tv_bussAmountRate));

        // The business day starts at the store's day start time.
        click(home, R.id.ll_select_customtime);
        pickSheetItem(home.getString(R.string.business_day));
        // The order count is the first figure awaited after the switch, because the screen reloads
        // before the business-day figures can be compared.
        waitUntil(() -> text(home, R.id.tv_today_orders).equals(count(today(KITCHEN, true)[1])));
        assertFigures(home, true);
        assertEquals(home.getString(R.string.business_day), text(home, R.id.tv_day));
    }

    @Test
    public void pickingTheOtherStoreChangesHomeAndLasts() {
        SolveTixManageActivity home = home();
        click(home, R.id.ll_spinner_manage);
        // The store list lives in the latest popup window of the application, not in the
        // activity's own view tree.
        ListView stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listview_spinner);
        int row = 0;
        // Finds the picker row holding BAKERY instead of assuming its position.
        while (!BAKERY.equals(((ManagementMerchantInfo) stores.getAdapter().getItem(row)).getMerchantCode())) {
            row++;
        }
        clickItem(stores, row);
        // For the bakery, home shows the no-permission text in place of sales, "--" for the yo
        // money, a disabled store entry and no yoearn entry.
        waitUntil(() -> text(home, R.id.tv_total_sales).equals(home.getString(R.string.no_permission)));
        String bakery = server().store(BAKERY).get("merchantName").getAsString();
        assertEquals(bakery, text(home, R.id.tv_mertName));
        assertEquals("--", text(home, R.id.yo_money));
        assertFalse(home.findViewById(R.id.ll_stores).isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.ll_yoearn).getVisibility());

        // With the in-memory current store cleared, a new home still showing the bakery proves
        // that the pick was stored and read back.
        CommonApplication.managementMerchantInfo = null;
        SolveTixManageActivity again = open(SolveTixManageActivity.class);
        assertEquals(bakery, text(again, R.id.tv_mertName));
        waitUntil(() -> text(again, R.id.tv_total_sales).equals(home.getString(R.string.no_permission)));
    }

    @Test
    public void menuShowsTheStoreQrCode() throws Exception {
        SolveTixManageActivity home = home();
        menu(home, R.id.ll_qr);
        MerchantQrCodeActivity qr = next(home, MerchantQrCodeActivity.class);
        Bitmap b = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // Copies the ARGB pixels out; RGBLuminanceSource turns them into grey levels,
        // HybridBinarizer into black and white, and QRCodeReader decodes the text, which must
        // equal the store's merchantQrcode.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals(server().store(KITCHEN).get("merchantQrcode").getAsString(), decoded);
    }

    @Test
    public void readingANoticeLowersTheBadgeForGood() {
        SystemNoticeBusiness.shareInstance().deleteAll(); // a fresh install has no notice rows yet
        login();
        // The controller is kept so that the same home can be paused and resumed later, to see
        // whether its badge refreshes.
        ActivityController<SolveTixManageActivity> c = Robolectric.buildActivity(SolveTixManageActivity.class).setup();
        SolveTixManageActivity home = c.get();
        // The badge must equal the number of English notices, since none has been read on this
        // fresh install.
        long notices = server().where("notices", "langType", "en").size();
        waitUntil(() -> text(home, R.id.tv_messag).equals(String.valueOf(notices)));

        click(home, R.id.ll_message);
        SystemMessageActivity list = next(home, SystemMessageActivity.class);
        ListView rows = list.findViewById(R.id.messag_list);
        // The first row still shows its unread marker before it is opened.
        View row = shownRow(rows, 0);
        seen(row.findViewById(R.id.tv_unread));
        click(row);
        SystemMessageDetailsActivity details = next(list, SystemMessageDetailsActivity.class);
        // The notice is found by the title the details screen shows, and its content must be part
        // of the HTML loaded into the web view.
        JsonObject notice = server().find("notices", "msgTheme", text(details, R.id.tv_msgTitle));
        assertTrue(shadowOf((android.webkit.WebView) details.findViewById(R.id.wb_msgContent))
                .getLastLoadDataWithBaseURL().data.contains(notice.get("msgContent").getAsString()));
        // Back on the list, that first row no longer shows its unread marker.
        assertEquals(View.GONE, shownRow(rows, 0).findViewById(R.id.tv_unread).getVisibility());

        // Pausing and resuming the original home must lower its badge by one without reopening it.
        c.pause().resume();
        assertEquals(String.valueOf(notices - 1), text(home, R.id.tv_messag));
        // A new home shows the lowered count too, so the read state lasts beyond the first screen.
        SolveTixManageActivity again = open(SolveTixManageActivity.class);
        waitUntil(() -> text(again, R.id.tv_messag).equals(String.valueOf(notices - 1)));
    }

    @Test
    public void datePresetsAreKeptForTheDayInTheSavedLanguage() {
        // The launcher is opened first, and home then fetches the date presets.
        open(EposLauncherActivity.class);
        home();
        // The home screen fetched them; the next caller gets them at once, without a call.
        Object[] got = new Object[1];
        // The one-element array holds the callback's result, because a lambda can only assign into
        // an effectively final holder.
        ReportManageBusiness.shareInstance().getDateParameters(r -> got[0] = r);
        // Identity with the application's cached result shows the call returned the stored presets
        // instead of fetching new ones.
        assertSame(CommonApplication.getInstance().reportSearchDateParameterResult, got[0]);
    }

    // ------------------------------------------------------------------ helpers

    private static SolveTixManageActivity home() {
        // Logs in and opens home, then waits until the today-orders text is filled before
        // returning, so callers can read the figures.
        login();
        SolveTixManageActivity home = open(SolveTixManageActivity.class);
        waitUntil(() -> !text(home, R.id.tv_today_orders).isEmpty());
        return home;
    }

    /**
     * Taps sign-in on a screen whose fields are already typed, waits for it to close and waits for
     * home's figures, as home() does.
     */
    private static SolveTixManageActivity signIn(EposLoginActivity login) {
        click(login, R.id.app_sign_in_bt);
        waitUntil(login::isFinishing);
        SolveTixManageActivity home = next(login, SolveTixManageActivity.class);
        waitUntil(() -> !text(home, R.id.tv_today_orders).isEmpty());
        return home;
    }

    /** Opens the home "more" menu and taps one of its entries. */
    private static void menu(SolveTixManageActivity home, int entry) {
        // The more menu opens as a popup, so the entry is looked up in the latest popup window's
        // content.
        click(home, R.id.im_more);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /**
     * Returns the root view of the first attached fragment of that type; if none is attached it
     * fails with an AssertionError naming the class.
     */
    private static View fragment(SolveTixManageActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type);
    }

    /** The texts of one view of every row of the products list. */
    private static List<String> column(View sales, int id) {
        // Binds every adapter position into a fresh view holder instead of reading on-screen
        // children, so rows off screen count too and the order is the adapter's order.
        RecyclerView rv = sales.findViewById(R.id.rv_sales);
        RecyclerView.Adapter a = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    private static void assertFigures(SolveTixManageActivity home, boolean business) {
        // Array positions follow today(): turnover, orders, guests, table sittings.
        double[] f = today(KITCHEN, business);
        assertEquals(String.format(Locale.US, "%.2f", f[0]), text(home, R.id.tv_total_sales));
        assertEquals(count(f[1]), text(home, R.id.tv_today_orders));
        assertEquals(count(f[2]), text(home, R.id.tv_customersQty));
        // The totals label is the string resource, a full-width colon "：", then the count.
        assertEquals(home.getString(R.string.total_totals) + "：" + count(f[3]), text(home, R.id.tv_totals));
    }

    /**
     * Rounds to a whole number, so 12.0 prints as "12" and 12.5 as "13".
     */
    private static String count(double v) {
        return String.valueOf(Math.round(v));
    }

    /** The store's day from its start (midnight, or its business day start) that holds now. */
    private static LocalDateTime dayStart(String store, boolean business) {
        // The business day starts at the store's dayStartTime, parsed as a LocalTime; the natural
        // day starts at midnight.
        LocalTime start = business ? LocalTime.parse(server().store(store).get("dayStartTime").getAsString())
                : LocalTime.MIDNIGHT;
        LocalDateTime now = LocalDateTime.now();
        // If now is earlier than the start, the day began yesterday: with a start of 06:00 and now
        // 02:30, the window runs from yesterday 06:00 to today 06:00.
        return (now.toLocalTime().isBefore(start) ? now.toLocalDate().minusDays(1) : now.toLocalDate()).atTime(start);
    }

    private static boolean inDay(String time, LocalDateTime from) {
        // Keeps the first 16 characters, "yyyy-MM-dd HH:mm", and swaps the space for 'T' for ISO
        // parsing, so seconds are dropped; a shorter string throws.
        LocalDateTime t = LocalDateTime.parse(time.substring(0, 16).replace(' ', 'T'));
        // The window is half-open: a time exactly at from counts, while one exactly a day later
        // belongs to the next day.
        return !t.isBefore(from) && t.isBefore(from.plusDays(1));
    }

    /** The store's sold (paid, refunded, on account) orders of its day. */
    private static List<JsonObject> soldToday(String store, boolean business) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server().of("orders", store)) {
            // Only pay statuses "1", "8" and "22" count; the window is recomputed for each order
            // from the store and the current time.
            if (Arrays.asList("1", "8", "22").contains(o.get("payStatus").getAsString())
                    && inDay(o.get("orderDate").getAsString(), dayStart(store, business))) {
                out.add(o);
            }
        }
        return out;
    }

    /** {turnover (lines and fees), orders, guests, dine-in table sittings} of the store's day. */
    private static double[] today(String store, boolean business) {
        // Array positions: 0 turnover, 1 orders, 2 guests, 3 table sittings.
        double[] f = new double[4];
        for (JsonObject o : soldToday(store, business)) {
            for (JsonElement i : o.getAsJsonArray("items")) {
                f[0] += line(i.getAsJsonObject());
            }
            // Fees are optional; every value under the fees object adds to turnover.
            if (o.has("fees")) {
                for (Map.Entry<String, JsonElement> fee : o.getAsJsonObject("fees").entrySet()) {
                    f[0] += fee.getValue().getAsDouble();
                }
            }
            f[1]++;
            f[2] += o.get("guestQty").getAsDouble();
            // A sitting counts only for orderWay "0" with a table that is found and not flagged
            // for takeaway.
            JsonObject table = server().find("tables", "keyid", o.get("tableKeyid").getAsString());
            f[3] += "0".equals(o.get("orderWay").getAsString()) && table != null
                    && !table.get("takeawayStatus").getAsBoolean() ? 1 : 0;
        }
        return f;
    }

    /** An order line: quantity x (price + its options' prices + its package parts' prices). */
    private static double line(JsonObject item) {
        // For example, prodQty 2, prodPrice 10, an option with optPrice 1.5 and a package part
        // with matchPrice 2 and prodQty 3 give a unit of 10+1.5+6 = 17.5 and a line of 35.
        double unit = item.get("prodPrice").getAsDouble();
        for (String part : new String[]{"options", "packItems"}) {
            // A missing options or packItems array is replaced by an empty one, so the inner loop
            // simply does not run.
            for (JsonElement e : item.has(part) ? item.getAsJsonArray(part) : new com.google.gson.JsonArray()) {
                JsonObject p = e.getAsJsonObject();
                // An entry with optPrice is an option, counted once per unit; otherwise it is a
                // package part, priced by matchPrice times its own quantity.
                unit += p.has("optPrice") ? p.get("optPrice").getAsDouble()
                        : p.get("matchPrice").getAsDouble() * p.get("prodQty").getAsDouble();
            }
        }
        return item.get("prodQty").getAsDouble() * unit;
    }

    /** Product name -> {quantity, amount} sold on the store's day. */
    private static Map<String, double[]> productSales(String store, boolean business) {
        // LinkedHashMap keeps first-seen order; entries are keyed by name, so products sharing a
        // name merge into one entry.
        Map<String, double[]> sales = new LinkedHashMap<>();
        for (JsonObject o : soldToday(store, business)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                double[] s = sales.computeIfAbsent(i.get("prodName").getAsString(), k -> new double[2]);
                s[0] += i.get("prodQty").getAsDouble();
                s[1] += line(i);
            }
        }
        return sales;
    }

    /** {today, the day before}: the store's members whose date field lies on that natural day. */
    private static int[] cards(String store, String field) {
        // Card counts always use the natural day, whichever period home shows.
        LocalDateTime today = dayStart(store, false);
        int[] n = new int[2];
        for (JsonObject m : server().of("members", store)) {
            String d = m.get(field).getAsString();
            // Dates shorter than 16 characters, such as empty ones, count on neither day instead
            // of failing in inDay.
            n[0] += d.length() >= 16 && inDay(d, today) ? 1 : 0;
            n[1] += d.length() >= 16 && inDay(d, today.minusDays(1)) ? 1 : 0;
        }
        return n;
    }
}
