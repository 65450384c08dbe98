/*
 * Checks the multi-store report screens against figures it recomputes from the server's JSON
 * orders, tables and member transactions for the two stores in STORES. Helpers keep a store's sold
 * orders of one natural or business day, sum their turnover or received amounts, and format a
 * change rate in the two ways the screens word it. Every test reaches its screen through stores()
 * and report(), reads fragments and fields by reflection, and compares row texts and totals with
 * the recomputed values. The last test relies on the day mode picked on one screen carrying over
 * to screens opened later from the same stores list.
 */
package com.solvetix;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvetix.ui.BusinessStatusActivity;
import com.solvetix.ui.BusinessStructureActivity;
import com.solvetix.ui.IncomeStatisticsActivity;
import com.solvetix.ui.OrderTypeStatisticsActivity;
import com.solvetix.ui.PaymentMethodStatisticsActivity;
import com.solvetix.ui.SolveTixManageActivity;
import com.solvetix.ui.StoresActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import static com.solvetix.ReportsTest.day;
import static com.solvetix.ReportsTest.money;
import static com.solvetix.ReportsTest.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The multi-store reports, one row per store of the account, against its orders. */
public class MultiStoreTest extends AppTest {
    /** The account's stores, in the order the app lists them. */
    static final String[] STORES = {"M1001000000001", "S1001000000002"};

    // ---- the stand-in's data ----

    /** A store's sold orders of a day (offset from today), natural or business. */
    static List<JsonObject> sold(String store, int offset, boolean business, Predicate<JsonObject> p) {
        // In business mode each bound becomes the day string, a space and the store's
        // dayStartTime, so the day runs from that start time to the same time next day; in natural
        // mode the bounds are the bare day strings. Both rely on orderDate and the bounds sorting
        // as text in time order.
        String start = business ? " " + str(server().store(store), "dayStartTime") : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server().root().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            String at = str(o, "orderDate");
            // An order is kept only if it belongs to the store, its payStatus is 1, 8 or 22, its
            // orderDate lies in [start, next start) and it passes p. A bare day string sorts
            // before any time on that day, so natural mode keeps the whole day.
            if (store.equals(str(o, "merchantCode")) && str(o, "payStatus").matches("1|8|22")
                    && at.compareTo(day(offset) + start) >= 0 && at.compareTo(day(offset + 1) + start) < 0 && p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Natural-day shorthand that keeps every sold order of the day.
     */
    static List<JsonObject> sold(String store, int offset) {
        return sold(store, offset, false, o -> true);
    }

    static double sum(List<JsonObject> orders, ToDoubleFunction<JsonObject> f) {
        return orders.stream().mapToDouble(f).sum();
    }

    /**
     * Turnover is the item value plus the order's fees, both worked out by ReportsTest.
     */
    static double turnover(JsonObject o) {
        return ReportsTest.items(o) + ReportsTest.total(o, "fees");
    }

    /**
     * Received is turnover less discounts and refundAmt; e.g. turnover 100, discounts 5 and a
     * refund of 10 give 85.
     */
    static double received(JsonObject o) {
        return turnover(o) - ReportsTest.total(o, "discounts") - num(o, "refundAmt");
    }

    /** A row's change against the period before, as the server words it. */
    static String rate(double cur, double prev) {
        // A zero previous value gives +100, -100 or 0 by the sign of cur. Otherwise the change
        // over |prev| is rounded to two decimals of a percent: cur 120, prev 100 gives round(2000)
        // / 100 = 20.0; prev -50, cur -25 gives +50.0 because the divisor is made positive.
        double r = prev == 0 ? Math.signum(cur) * 100 : Math.round((cur - prev) / Math.abs(prev) * 10000) / 100.0;
        // Zero prints as a bare "0%"; a positive rate gets a leading "+" before the number that
        // ReportsTest.money formats.
        return r == 0 ? "0%" : (r > 0 ? "+" : "") + money(r) + "%";
    }

    /** The header's growth over all stores, as the app words it. */
    static String growth(double cur, double prev) {
        // Unlike rate, a previous total of zero or less gives 100 when cur is positive and 0
        // otherwise, and nothing is rounded before formatting: cur 150, prev 100 gives "+50.00%",
        // cur 5, prev 0 gives "+100.00%".
        double g = prev > 0 ? (cur - prev) / prev * 100 : cur > 0 ? 100 : 0;
        // Locale.US keeps the dot as decimal separator; a negative value keeps the minus from
        // %.2f, e.g. -12.5 prints "-12.50%".
        return g == 0 ? "0%" : (g > 0 ? "+" : "") + String.format(Locale.US, "%.2f", g) + "%";
    }

    // ---- the app's screens ----

    static StoresActivity stores() {
        // Logs in, opens the home screen and taps its stores tile; the StoresActivity returned is
        // where each report() call starts.
        login();
        SolveTixManageActivity home = open(SolveTixManageActivity.class);
        click(home, R.id.ll_stores);
        return next(home, StoresActivity.class);
    }

    /**
     * Taps the report entry on the stores screen and returns the activity it started, typed as the
     * caller asks.
     */
    static <T extends Activity> T report(StoresActivity stores, int entry, Class<T> screen) {
        click(stores, entry);
        return next(stores, screen);
    }

    static View page(Activity screen, String fragment) {
        // Reads the activity's fragment field of that name and returns the fragment's root view,
        // so a lookup stays inside one tab's page even where several pages use the same view id,
        // such as recy_business_status.
        return ((Fragment) ReflectionHelpers.getField(screen, fragment)).getView();
    }

    /** Waits until the view shows the text; fails showing what it shows. */
    static void see(String expected, TextView view) {
        // Waiting first allows for figures that load later; if the wait fails with an
        // AssertionError, assertEquals runs again so the failure reports the expected and the
        // shown text.
        try {
            waitUntil(() -> expected.equals(view.getText().toString()));
        } catch (AssertionError e) {
            assertEquals(expected, view.getText().toString());
        }
    }

    static TextView field(Object screen, String name) {
        // Reads a TextView field of the screen by name through reflection.
        return ReflectionHelpers.getField(screen, name);
    }

    /** The row that the list shows at the position, as laid out on the screen. */
    static RecyclerView list(View page, int id, int rows) {
        // Waits until the adapter holds exactly rows items before handing back the list, so
        // callers read shownRow only after the load.
        RecyclerView list = page.findViewById(id);
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Amount tab: each store shows its name, today's turnover and rate() against yesterday; the
     * header sums both stores and uses growth() on the totals.
     */
    @Test
    public void businessStatusTabsListStoresWithGrowthAndSort() {
        BusinessStatusActivity status = report(stores(), R.id.ll_business_status, BusinessStatusActivity.class);
        View amounts = page(status, "businessFragment");
        RecyclerView rows = list(amounts, R.id.recy_business_status, 2);
        double total = 0;
        double prevTotal = 0;
        for (int i = 0; i < 2; i++) {
            // cur is today's turnover and prev the day before's, both natural days.
            double cur = sum(sold(STORES[i], 0), MultiStoreTest::turnover);
            double prev = sum(sold(STORES[i], -1), MultiStoreTest::turnover);
            View r = shownRow(rows, i);
            assertEquals(str(server().store(STORES[i]), "merchantName"), text(r, R.id.tv_store_name));
            assertEquals(money(cur), text(r, R.id.tv_amount));
            assertEquals(rate(cur, prev), text(r, R.id.tv_rate));
            total += cur;
            prevTotal += prev;
        }
        assertEquals(money(total), text(amounts, R.id.tv_total_amt));
        assertEquals(growth(total, prevTotal), text(amounts, R.id.tv_total_reta));

        // Orders, customers and table rate per store, each on its tab.
        click(status, R.id.rl_orders);
        // Each tab is tapped before its page is read; each page is found through its own fragment
        // field because all of them use recy_business_status.
        RecyclerView orders = list(page(status, "orderFragment"), R.id.recy_business_status, 2);
        click(status, R.id.rl_passenger_flow);
        RecyclerView guests = list(page(status, "flowFragment"), R.id.recy_business_status, 2);
        for (int i = 0; i < 2; i++) {
            // The orders tab shows the number of sold orders; the guests tab shows the guestQty
            // sum printed as a whole number by the long cast.
            assertEquals(String.valueOf(sold(STORES[i], 0).size()), text(shownRow(orders, i), R.id.tv_amount));
            assertEquals(String.valueOf((long) sum(sold(STORES[i], 0), o -> num(o, "guestQty"))), text(shownRow(guests, i), R.id.tv_amount));
        }
        click(status, R.id.rl_turnover_rate);
        RecyclerView tables = list(page(status, "turnoverFragment"), R.id.recy_business_status, 2);
        // The table rate is checked for the first store only: orders with orderWay "0" on a table
        // that isTable accepts, over that store's table count.
        long sat = sold(STORES[0], 0, false, o -> "0".equals(str(o, "orderWay")) && isTable(str(o, "tableKeyid"))).size();
        long tableQty = 0;
        // Counts the first store's tables that isTable accepts.
        for (JsonElement t : server().root().getAsJsonArray("tables")) {
            tableQty += STORES[0].equals(str(t.getAsJsonObject(), "merchantCode")) && isTable(str(t.getAsJsonObject(), "keyid")) ? 1 : 0;
        }
        // A percent rounded to two decimals: 3 orders over 8 tables gives 30000 / 8 = 3750,
        // rounded 3750, then 37.5 printed through money with "%".
        assertEquals(money(Math.round(sat * 10000.0 / tableQty) / 100.0) + "%", text(shownRow(tables, 0), R.id.tv_amount));

        // Sorting by turnover: least first.
        click(status, R.id.rl_business_amount);
        // The sort icon sits on the amounts page; after one tap the first row must be the store
        // with less turnover, and a tie picks STORES[1].
        click(amounts.findViewById(R.id.img_sort));
        int least = sum(sold(STORES[0], 0), MultiStoreTest::turnover) < sum(sold(STORES[1], 0), MultiStoreTest::turnover) ? 0 : 1;
        assertEquals(str(server().store(STORES[least]), "merchantName"), text(shownRow(rows, 0), R.id.tv_store_name));
    }

    /**
     * True only when a tables entry has this keyid and its takeawayStatus is false; a keyid
     * without an entry gives false.
     */
    static boolean isTable(String keyid) {
        for (JsonElement t : server().root().getAsJsonArray("tables")) {
            if (keyid.equals(str(t.getAsJsonObject(), "keyid"))) {
                return !t.getAsJsonObject().get("takeawayStatus").getAsBoolean();
            }
        }
        return false;
    }

    /**
     * Structure screen: header turnover, received and refund totals over both stores, the
     * on-account rate, per-store received rows, and the arrow that folds a row.
     */
    @Test
    public void businessStructureBillsPerStoreWithTotalsAndExpand() {
        BusinessStructureActivity structure = report(stores(), R.id.ll_business_structure, BusinessStructureActivity.class);
        double turnover = 0;
        double received = 0;
        double refunds = 0;
        for (String store : STORES) {
            turnover += sum(sold(store, 0), MultiStoreTest::turnover);
            received += sum(sold(store, 0), MultiStoreTest::received);
            refunds += sum(sold(store, 0), o -> num(o, "refundAmt"));
        }
        // see waits for the header turnover; once it shows, the other header fields are read
        // without waiting.
        see(money(turnover), field(structure, "tvAmount"));
        assertEquals(money(received), field(structure, "tvReceivedAmt").getText().toString());
        // Refunds are shown with a leading minus.
        assertEquals("-" + money(refunds), field(structure, "tvRefundAmt").getText().toString());
        // On account where the day before had none: a finite rise, not "-∞%".
        double onCredit = 0;
        double onCreditBefore = 0;
        for (String store : STORES) {
            onCredit += ReportsTest.paid(sold(store, 0), "oncredit");
            onCreditBefore += ReportsTest.paid(sold(store, -1), "oncredit");
        }
        // The data must have on-account payments today and none the day before, so growth's
        // zero-previous branch is what the rate shows.
        assertTrue(onCredit > 0 && onCreditBefore == 0);
        assertEquals(growth(onCredit, onCreditBefore), field(structure, "tvOnAccountRate").getText().toString());
        // The store rows are on the activity's own layout, so the whole decor view is searched.
        RecyclerView rows = list(structure.getWindow().getDecorView(), R.id.recyc_business, 2);
        for (int i = 0; i < 2; i++) {
            View r = shownRow(rows, i);
            assertEquals(str(server().store(STORES[i]), "merchantName"), text(r, R.id.tv_matchName));
            assertEquals(money(sum(sold(STORES[i], 0), MultiStoreTest::received)), text(r, R.id.tv_total_amount));
        }

        // A store's other figures fold away and open again with its arrow.
        assertEquals(View.VISIBLE, shownRow(rows, 0).findViewById(R.id.ll_expand_info).getVisibility());
        // The arrow folds only its own row: row 0 hides its extra figures, row 1 stays open, and a
        // second tap opens row 0 again.
        click(shownRow(rows, 0).findViewById(R.id.iv_arrow));
        assertEquals(View.GONE, shownRow(rows, 0).findViewById(R.id.ll_expand_info).getVisibility());
        assertEquals(View.VISIBLE, shownRow(rows, 1).findViewById(R.id.ll_expand_info).getVisibility());
        click(shownRow(rows, 0).findViewById(R.id.iv_arrow));
        assertEquals(View.VISIBLE, shownRow(rows, 0).findViewById(R.id.ll_expand_info).getVisibility());
    }

    /**
     * Each order-way tab lists the stores that sold that way today or yesterday; its header sums
     * only today's turnover of those stores.
     */
    @Test
    public void orderTypesPerStoreEachShownWhereAnotherIsMissing() {
        OrderTypeStatisticsActivity types = report(stores(), R.id.ll_order_type_statistics, OrderTypeStatisticsActivity.class);
        // The bakery sells only packed orders: it has a pack row but no dine-in row.
        String[][] tabs = {{"dineIn", "0"}, {"pack", "3"}, {"takeaway", "1"}, {"pickup", "2"}};
        // taps[t] switches to tabs[t]; each tabs entry pairs a fragment field name with the
        // orderWay code it filters on.
        int[] taps = {R.id.rl_dineIn, R.id.rl_pack, R.id.rl_takeaway, R.id.rl_pickup};
        for (int t = 0; t < tabs.length; t++) {
            String[] tab = tabs[t];
            click(types, taps[t]);
            List<String> names = new ArrayList<>();
            double total = 0;
            for (String store : STORES) {
                // A store qualifies on orders of either day, so it can be listed with zero
                // turnover today; names keep STORES order, which the rows must follow.
                if (!sold(store, 0, false, o -> tab[1].equals(str(o, "orderWay"))).isEmpty()
                        || !sold(store, -1, false, o -> tab[1].equals(str(o, "orderWay"))).isEmpty()) {
                    names.add(str(server().store(store), "merchantName"));
                    total += sum(sold(store, 0, false, o -> tab[1].equals(str(o, "orderWay"))), MultiStoreTest::turnover);
                }
            }
            // The header is the tvAmount field of the tab's fragment, read from the fragment field
            // named tab[0] on the activity.
            TextView header = ReflectionHelpers.getField(ReflectionHelpers.getField(types, tab[0]), "tvAmount");
            see(money(total), header);
            // The row count must equal the qualifying stores, so a store that lacks the order way
            // on both days has no row.
            RecyclerView rows = list(page(types, tab[0]), R.id.recy_ordertype, names.size());
            for (int i = 0; i < names.size(); i++) {
                assertEquals(names.get(i), text(shownRow(rows, i), R.id.tv_matchName));
            }
        }
        // The pack list holds a row for each of the two stores.
        assertEquals(2, ((RecyclerView) page(types, "pack").findViewById(R.id.recy_ordertype)).getAdapter().getItemCount());
    }

    /** Stored-value top-ups of a store on a day. */
    static double topUps(String store, int offset) {
        double s = 0;
        for (JsonElement e : server().root().getAsJsonArray("memberTxns")) {
            JsonObject t = e.getAsJsonObject();
            // Adds receiveValue of the store's transactions whose txDate starts with the day
            // string and whose txTp is 1, 3, 4, 6 or 8; sendValue is not counted.
            s += store.equals(str(t, "merchantCode")) && str(t, "txDate").startsWith(day(offset))
                    && str(t, "txTp").matches("1|3|4|6|8") ? num(t, "receiveValue") : 0;
        }
        return s;
    }

    /**
     * Income: per-store received and refund amounts with their total, per-store top-ups on the
     * recharge tab, then a switch to business days that must change the first store's received
     * amount.
     */
    @Test
    public void incomePerStoreAndInTotalFollowsTheDayMode() {
        IncomeStatisticsActivity income = report(stores(), R.id.ll_income_statistics, IncomeStatisticsActivity.class);
        RecyclerView business = list(page(income, "businessFragment"), R.id.recy_business_status, 2);
        double total = 0;
        for (int i = 0; i < 2; i++) {
            View r = shownRow(business, i);
            assertEquals(str(server().store(STORES[i]), "merchantName"), text(r, R.id.tv_name));
            assertEquals(money(sum(sold(STORES[i], 0), MultiStoreTest::received)), text(r, R.id.tv_amount));
            assertEquals(money(sum(sold(STORES[i], 0), o -> num(o, "refundAmt"))), text(r, R.id.tv_refund_amount));
            total += sum(sold(STORES[i], 0), MultiStoreTest::received);
        }
        assertEquals(money(total), text(page(income, "businessFragment"), R.id.tv_total_amt));
        // The recharge tab's page is the one held in the orderFragment field.
        click(income, R.id.rl_recharge_collection);
        RecyclerView recharges = list(page(income, "orderFragment"), R.id.recy_business_status, 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(money(topUps(STORES[i], 0)), text(shownRow(recharges, i), R.id.tv_amount));
        }

        // Switching to business days reloads the figures.
        click(income, R.id.ll_customtime);
        // Picks the business-day option from the sheet by its label.
        pickSheetItem(income.getString(R.string.business_day));
        assertEquals(income.getString(R.string.business_day), ReportsTest.text(income, R.id.tv_day));
        click(income, R.id.rl_business_amount);
        String expected = money(sum(sold(STORES[0], 0, true, o -> true), MultiStoreTest::received));
        // Passes only once the list holds both stores again and row 0 shows STORES[0]'s received
        // amount over its business day.
        waitUntil(() -> business.getAdapter().getItemCount() == 2 && expected.equals(text(shownRow(business, 0), R.id.tv_amount)));
    }

    /**
     * Checks the eight tab titles in order, then on tabs 0 and 4 each store's amount as the sum of
     * its listed pay methods, and the page total.
     */
    @Test
    public void paymentFamiliesPerStoreWithTabTitles() {
        PaymentMethodStatisticsActivity pay = report(stores(), R.id.ll_pay_method_statistics, PaymentMethodStatisticsActivity.class);
        TabLayout tabs = pay.findViewById(R.id.tab_layout);
        int[] titles = {R.string.cash, R.string.cashierreport_otherpay, R.string.cashierreport_storevalue_card,
                R.string.cashierreport_e_card, R.string.cashierreport_netpay, R.string.voucher_deduction,
                R.string.deposit_received, R.string.yoern};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(pay.getString(titles[i]), String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The fragments list is read by reflection and indexed by tab position, so
        // pages.get(tab[f]) is the tapped tab's page.
        List<Fragment> pages = ReflectionHelpers.getField(pay, "fragments");
        // families[f] holds the pay methods summed on tab[f]: "cash" and "cashMOP" on tab 0;
        // "010", "011" and "012" on tab 4.
        String[][] families = {{"cash", "cashMOP"}, {"010", "011", "012"}};
        int[] tab = {0, 4};
        for (int f = 0; f < families.length; f++) {
            click(tabs.getTabAt(tab[f]).view);
            View page = pages.get(tab[f]).getView();
            RecyclerView rows = list(page, R.id.recy_payment, 2);
            double total = 0;
            for (int i = 0; i < 2; i++) {
                double amount = 0;
                for (String method : families[f]) {
                    amount += ReportsTest.paid(sold(STORES[i], 0), method);
                }
                assertEquals(str(server().store(STORES[i]), "merchantName"), text(shownRow(rows, i), R.id.tv_store_name));
                assertEquals(money(amount), text(shownRow(rows, i), R.id.tv_amount));
                total += amount;
            }
            assertEquals(money(total), text(page, R.id.tv_total_amt));
        }
    }

    // ---- faults: the day mode of the multi-store screens ----

    @Test
    public void theScreensShareTheDayModeTheyAreSwitchedTo() {
        // The business day picked on the status screen must carry to the structure and payment
        // screens opened afterwards from the same stores screen, and the structure header must
        // then total business-day turnover.
        StoresActivity stores = stores();
        BusinessStatusActivity status = report(stores, R.id.ll_business_status, BusinessStatusActivity.class);
        // Waiting for the status rows lets that screen finish loading before its day selector is
        // tapped.
        list(page(status, "businessFragment"), R.id.recy_business_status, 2);
        click(status, R.id.ll_select_customtime);
        pickSheetItem(status.getString(R.string.business_day));

        BusinessStructureActivity structure = report(stores, R.id.ll_business_structure, BusinessStructureActivity.class);
        assertEquals(structure.getString(R.string.business_day), ReportsTest.text(structure, R.id.tv_day));
        double turnover = sum(sold(STORES[0], 0, true, o -> true), MultiStoreTest::turnover)
                + sum(sold(STORES[1], 0, true, o -> true), MultiStoreTest::turnover);
        see(money(turnover), field(structure, "tvAmount"));
        PaymentMethodStatisticsActivity pay = report(stores, R.id.ll_pay_method_statistics, PaymentMethodStatisticsActivity.class);
        assertEquals(pay.getString(R.string.business_day), ReportsTest.text(pay, R.id.tv_day));
    }
}
