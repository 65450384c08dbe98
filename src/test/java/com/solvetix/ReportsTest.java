/*
 * Checks what the report hub and the sales reports show against figures computed independently
 * from the server's JSON collections: orders with their items, options, package parts and
 * payments, plus products, groups, shifts and member transactions. Data helpers keep M1's records,
 * filter sold orders by comparing date strings and sum amounts per order or per line key. Screen
 * helpers open hub tiles by position, pick presets from sheets, set dialog ranges and wait for the
 * expected text. Every date is an offset from LocalDate.now(), so the expected values follow the
 * day the tests run on.
 */
package com.solvetix;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvetix.MPChartLib.charts.LineChart;
import com.solvetix.MPChartLib.charts.PieChart;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.PieEntry;
import com.solvetix.ui.BuinessBeportDailyDetailActivity;
import com.solvetix.ui.BusinessDetailsActivity;
import com.solvetix.ui.BusinessReportActivity;
import com.solvetix.ui.CashReportActivity;
import com.solvetix.ui.CashierDailyReportActiviy;
import com.solvetix.ui.CashierReportActivity;
import com.solvetix.ui.CategoryDetailActivity;
import com.solvetix.ui.CategoryReportActivity;
import com.solvetix.ui.CategoryReportGroupActivity;
import com.solvetix.ui.CountReportActivity;
import com.solvetix.ui.DailyDetailBusinessTableActivity;
import com.solvetix.ui.EposLauncherActivity;
import com.solvetix.ui.LineChartActivity;
import com.solvetix.ui.OptionDetailReportActivity;
import com.solvetix.ui.OptionSalesReportActivity;
import com.solvetix.ui.PackageSalesActivity;
import com.solvetix.ui.ProdSalesTypChooseActivity;
import com.solvetix.ui.ProductSalesReportActivity;
import com.solvetix.ui.SalesReportActivity;
import com.solvetix.ui.SolveTixManageActivity;
import com.solvetix.wsbean.info.OptionDateCashRptInfo;
import com.solvetix.wsbean.info.ProdDateCashRptInfo;
import com.solvetix.wsbean.info.ProdGrpCashRptInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The report hub and the sales reports, against sums over the stand-in's orders. */
public class ReportsTest extends AppTest {

    // ---- the stand-in's data ----

    static String day(int offset) {
        // Gives an ISO date string such as today plus offset days; -1 is yesterday. These strings
        // sort chronologically, which the string comparisons below rely on.
        return LocalDate.now().plusDays(offset).toString();
    }

    static double num(JsonObject o, String f) {
        // A missing field counts as 0, so absent prices, refunds or fees add nothing.
        return o.has(f) ? o.get(f).getAsDouble() : 0;
    }

    static String money(double v) {
        // Locale.US fixes the decimal point, and adding 0.0 turns -0.0 into 0.0 so "-0.00" is
        // never printed. For example, 1234.5 gives "1234.50" with no grouping.
        return String.format(Locale.US, "%.2f", v + 0.0);
    }

    static List<JsonObject> all(String collection) {
        List<JsonObject> out = new ArrayList<>();
        // Keeps only the collection's objects whose merchantCode equals M1.
        for (JsonElement e : server().root().getAsJsonArray(collection)) {
            if (M1.equals(str(e.getAsJsonObject(), "merchantCode"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A line as charged: quantity x (price + options + package surcharges). */
    static double line(JsonObject item) {
        // Example: prodPrice 30, one option at 5, and one package part with matchPrice 2 × prodQty
        // 2 give a unit of 39. With prodQty 2 the line is 78.
        double unit = num(item, "prodPrice");
        // A line without options or package parts iterates an empty array.
        for (JsonElement e : item.has("options") ? item.getAsJsonArray("options") : new com.google.gson.JsonArray()) {
            unit += num(e.getAsJsonObject(), "optPrice");
        }
        for (JsonElement e : item.has("packItems") ? item.getAsJsonArray("packItems") : new com.google.gson.JsonArray()) {
            unit += num(e.getAsJsonObject(), "matchPrice") * num(e.getAsJsonObject(), "prodQty");
        }
        return num(item, "prodQty") * unit;
    }

    /**
     * Sums every line of the order; fees, discounts and refunds are not included.
     */
    static double items(JsonObject o) {
        double s = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            s += line(e.getAsJsonObject());
        }
        return s;
    }

    /** M1's sold orders (paid, refunded, on account) from from (inclusive) to to (exclusive). */
    static List<JsonObject> sold(String from, String to, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all("orders")) {
            String at = str(o, "orderDate");
            // String.matches needs the whole status to equal one of the three codes. Dates compare
            // as strings, so a bare day includes its own times as a start but excludes them as an
            // end: day(1) as the end stops before any time on that day.
            if (str(o, "payStatus").matches("1|8|22") && at.compareTo(from) >= 0 && at.compareTo(to) < 0 && p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Natural days from..to (offsets from today). */
    static List<JsonObject> natural(int from, int to) {
        // The end is the day after to, which makes to inclusive; natural(0, 0) covers today only.
        return sold(day(from), day(to + 1), o -> true);
    }

    /** Business days from..to: each starts at the store's day start. */
    static List<JsonObject> business(int from, int to) {
        // Appends the store's day start to both ends. With a start of, say, 06:00, business(0, 0)
        // runs from today 06:00 up to, but not including, tomorrow 06:00.
        String start = " " + str(server().store(M1), "dayStartTime");
        return sold(day(from) + start, day(to + 1) + start, o -> true);
    }

    static double sum(List<JsonObject> orders, ToDoubleFunction<JsonObject> f) {
        return orders.stream().mapToDouble(f).sum();
    }

    static List<JsonObject> way(List<JsonObject> orders, String orderWay) {
        // Works on a copy, so the list passed in is left unchanged.
        List<JsonObject> out = new ArrayList<>(orders);
        out.removeIf(o -> !orderWay.equals(str(o, "orderWay")));
        return out;
    }

    // ---- the app's screens ----

    /** The home screen as the app starts: the launcher saves the language, home fetches the date presets. */
    static SolveTixManageActivity home() {
        // The launcher runs before login and home, so the app starts up the way it does on a
        // device.
        open(EposLauncherActivity.class);
        login();
        SolveTixManageActivity home = open(SolveTixManageActivity.class);
        // The report screens' date presets, such as "This week", come from this result, so home
        // must have fetched it before a report opens.
        waitUntil(() -> CommonApplication.getInstance().reportSearchDateParameterResult != null);
        return home;
    }

    static CountReportActivity hub() {
        SolveTixManageActivity home = home();
        click(home, R.id.ll_report);
        return next(home, CountReportActivity.class);
    }

    /** The row of a RecyclerView as the screen shows it, scrolled to. */
    /** Taps a tile of the hub and opens the screen it starts. */
    static <T extends Activity> T tile(CountReportActivity hub, int position, Class<T> screen) {
        // Tiles are addressed by position. The tests use 0 cashier, 1 business details, 2 business
        // report, 3 cash, 6 product sales, 7 packages, 8 categories and 9 options.
        click(shownRow((RecyclerView) hub.findViewById(R.id.rl_statistics_report), position));
        return next(hub, screen);
    }

    /** Waits for the app to start a screen (after a reply), then opens it. */
    static <T extends Activity> T started(Activity from, Class<T> screen) {
        // The report starts its chart screen only after a reply, so the test polls for a started
        // activity before next() takes it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, screen);
    }

    /** Waits until the view shows the text; fails showing what it shows. */
    static void see(String expected, Activity a, int id) {
        // Polls for the text. On timeout it asserts again so the failure message shows the text
        // actually displayed.
        try {
            waitUntil(() -> expected.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, id));
        }
    }

    /** Sets the range of the open date dialog and confirms it. */
    static void dialogRange(String from, String to) {
        // Writes the range straight into the latest dialog's start and end fields, in day()
        // format, then confirms.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.tv_headContent)).setText(from);
        ((TextView) d.findViewById(R.id.tv_endContent)).setText(to);
        click(d.findViewById(R.id.tv_confirm));
    }

    /** The store's first report time slot. */
    static JsonObject slot() {
        // Takes M1's first report time slot, as listed in the server's reportTimes.
        return all("reportTimes").get(0);
    }

    static Predicate<JsonObject> within(JsonObject slot) {
        // substring(11) drops the date and the space, leaving the time. Both ends are inclusive
        // string comparisons, so with an endTime of 14:00 an order at 14:00:30 falls outside.
        return o -> str(o, "orderDate").substring(11).compareTo(str(slot, "beginTime")) >= 0
                && str(o, "orderDate").substring(11).compareTo(str(slot, "endTime")) <= 0;
    }

    /** Sum of an order's fees or discounts. */
    static double total(JsonObject o, String amounts) {
        // Sums every value in the named object ("fees" or "discounts"); each value must be
        // numeric.
        return o.getAsJsonObject(amounts).entrySet().stream().mapToDouble(e -> e.getValue().getAsDouble()).sum();
    }

    /** Paid with one pay method. */
    static double paid(List<JsonObject> orders, String payMethod) {
        // Sums payAmount over all payments whose method equals payMethod exactly, across every
        // order given.
        double s = 0;
        for (JsonObject o : orders) {
            for (JsonElement e : o.getAsJsonArray("payments")) {
                s += payMethod.equals(str(e.getAsJsonObject(), "payMethod")) ? num(e.getAsJsonObject(), "payAmount") : 0;
            }
        }
        return s;
    }

    /** Monday of this week, as an offset from today. */
    static int monday() {
        // Wednesday has value 3, giving -(3 − 1) = -2; on Monday the offset is 0.
        return -(LocalDate.now().getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
    }

    /** The name of a line's product group; "Other" for a product without one. */
    static String group(JsonObject item) {
        // Finds the product whose keyid equals the line's prodKeyId, then the group whose grpCode
        // equals that product's. If either lookup fails, the line falls into "Other".
        for (JsonObject p : all("products")) {
            if (str(p, "keyid").equals(str(item, "prodKeyId"))) {
                String code = str(p.getAsJsonObject("productGroupInfo"), "grpCode");
                for (JsonObject g : all("productGroups")) {
                    if (code.equals(str(g, "grpCode"))) {
                        return str(g, "grpName");
                    }
                }
            }
        }
        return "Other";
    }

    /** Quantity and amount (lines with their options, without package surcharges) per key of a line. */
    static Map<String, double[]> perLine(List<JsonObject> orders, Function<JsonObject, String> key) {
        // The LinkedHashMap keeps keys in first-seen order. Element 0 of each entry is the
        // quantity and element 1 the amount.
        Map<String, double[]> m = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                double surcharge = 0;
                for (JsonElement part : item.has("packItems") ? item.getAsJsonArray("packItems") : new com.google.gson.JsonArray()) {
                    surcharge += num(part.getAsJsonObject(), "matchPrice") * num(part.getAsJsonObject(), "prodQty");
                }
                double[] v = m.computeIfAbsent(key.apply(item), k -> new double[2]);
                v[0] += num(item, "prodQty");
                // line() includes quantity × surcharge, so subtracting it leaves price plus
                // options. Example: qty 2, price 30, option 5, surcharge 4 gives 78 − 8 = 70.
                v[1] += line(item) - num(item, "prodQty") * surcharge;
            }
        }
        return m;
    }

    /** The list's own adapter (without its footer). */
    static ListAdapter rows(ListView list) {
        // Unwraps a HeaderViewListAdapter so counts and items exclude header and footer rows.
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** Clicks the row of a list whose TextView id shows the text. */
    static void clickRow(ListView list, int id, String name) {
        // Clicks the first row whose view shows the name, and fails with an AssertionError if no
        // row does.
        for (int i = 0; i < rows(list).getCount(); i++) {
            View v = shownRow(list, i);
            if (name.equals(text(v, id))) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void reportHubOpensOnlyWithReportRights() {
        CountReportActivity hub = hub();
        // The main store's account sees all 14 report tiles.
        assertEquals(14, ((RecyclerView) hub.findViewById(R.id.rl_statistics_report)).getAdapter().getItemCount());

        // The account's other store has no report rights.
        com.solvetix.localstore.paramer.LocalParamers.shareInstance().saveSpinnerMerchant(1);
        CommonApplication.managementMerchantInfo = null;
        SolveTixManageActivity other = open(SolveTixManageActivity.class);
        click(other, R.id.ll_report);
        // Without report rights the tap starts no screen and shows the no-permission message in
        // the custom toast's tv_toast.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(other.getString(R.string.no_permission),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
    }

    @Test
    public void businessReportSumsChannelsOfPresetRangeDayModeAndPeriod() {
        BusinessReportActivity report = tile(hub(), 2, BusinessReportActivity.class);
        List<JsonObject> today = natural(0, 0);
        // Turnover here is the sum of line amounts only, without fees, over today's sold orders.
        see(money(sum(today, ReportsTest::items)), report, R.id.tv_total_turnover);
        assertEquals(String.valueOf(today.size()), text(report, R.id.tv_total_number_orders));
        // Order way "0" is summed for the in-store amount and "1" for takeaway.
        assertEquals("HKD " + money(sum(way(today, "0"), ReportsTest::items)), text(report, R.id.tv_in_store_payment));
        assertEquals("HKD " + money(sum(way(today, "1"), ReportsTest::items)), text(report, R.id.tv_takeawayTotalAtm));

        // The proportion chart's slices are the in-shop, takeaway and pickup amounts.
        click(report, R.id.bnt_pieChart);
        List<Float> slices = new ArrayList<>();
        for (PieEntry e : ((PieChart) report.findViewById(R.id.pieChart)).getData().getDataSet().getEntries()) {
            slices.add(e.getValue());
        }
        List<Float> amounts = new ArrayList<>();
        // Ways are taken in the order 0, 1, 2, and a way with no sales gets no slice, so only
        // positive amounts are expected.
        for (String w : new String[]{"0", "1", "2"}) {
            double a = sum(way(today, w), ReportsTest::items);
            if (a > 0) {
                amounts.add((float) a);
            }
        }
        assertEquals(amounts, slices);

        // This week, then in business days.
        int monday = -(LocalDate.now().getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
        click(report, R.id.ll_select_time);
        pickSheetItem("This week");
        see(money(sum(natural(monday, 0), ReportsTest::items)), report, R.id.tv_total_turnover);
        click(report, R.id.text_select);
        pickSheetItem(report.getString(R.string.business_day));
        // Switching to business days recomputes the week with each day starting at the store's day
        // start.
        see(money(sum(business(monday, 0), ReportsTest::items)), report, R.id.tv_total_turnover);

        // A custom range in natural days, then its lunch period.
        click(report, R.id.text_select);
        pickSheetItem(report.getString(R.string.nature_day));
        click(report, R.id.text_showtime);
        // A custom range from three days ago to yesterday, in natural days.
        dialogRange(day(-3), day(-1));
        see(money(sum(natural(-3, -1), ReportsTest::items)), report, R.id.tv_total_turnover);
        click(report, R.id.ll_period_time);
        pickSheetItem(str(slot(), "timeName"));
        // The end, day(0), is exclusive, so this covers days -3 to -1, limited to the slot's
        // times.
        List<JsonObject> inSlot = sold(day(-3), day(0), within(slot()));
        see(money(sum(inSlot, ReportsTest::items)), report, R.id.tv_total_turnover);

        // The daily detail has a row per day; the line chart a point per day, of the period.
        click(report, R.id.bnt_detailed);
        BuinessBeportDailyDetailActivity detail = next(report, BuinessBeportDailyDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.rl_dailyDetail);
        // Three days in the range, and one row more than the number of days.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 + 1);
        View first = shownRow(rows, 0);
        // The first row's time shows the date, a line break, and then the slot's begin and end.
        assertEquals(day(-3) + "\n" + str(slot(), "beginTime") + " - " + str(slot(), "endTime"), text(first, R.id.tv_time));
        assertEquals(money(sum(sold(day(-3), day(-2), within(slot())), ReportsTest::items)),
                text(first, R.id.tv_total_turnover));
        click(report, R.id.bnt_lineChart);
        LineChart chart = started(report, LineChartActivity.class).findViewById(R.id.chart);
        List<Entry> points = chart.getData().getDataSets().get(0).getEntries();
        // One chart point per day. Point i covers day i − 3 within the slot, for example i = 0 is
        // three days ago.
        assertEquals(3, points.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(sum(sold(day(i - 3), day(i - 2), within(slot())), ReportsTest::items), points.get(i).getY(), 0.01);
        }

        // Business days drop the period: the whole business days of the range.
        click(report, R.id.text_select);
        pickSheetItem(report.getString(R.string.business_day));
        // In business days the period no longer applies, so the total covers whole business days
        // -3 to -1.
        see(money(sum(business(-3, -1), ReportsTest::items)), report, R.id.tv_total_turnover);
    }

    @Test
    public void noPeriodLeavesTheDailyRowsWithoutATime() {
        BusinessReportActivity report = tile(hub(), 2, BusinessReportActivity.class);
        see(money(sum(natural(0, 0), ReportsTest::items)), report, R.id.tv_total_turnover);
        // The periods come with a call of their own.
        waitUntil(() -> org.robolectric.util.ReflectionHelpers.<List<?>>getField(report, "reportTimes").size() > 1);
        click(report, R.id.ll_period_time);
        pickSheetItem(str(slot(), "timeName"));
        click(report, R.id.ll_period_time);
        // Choosing the empty period after a slot removes the time filter, so today's full total
        // returns.
        pickSheetItem(report.getString(R.string.empty_period));
        see(money(sum(natural(0, 0), ReportsTest::items)), report, R.id.tv_total_turnover);
        click(report, R.id.bnt_detailed);
        RecyclerView rows = next(report, BuinessBeportDailyDetailActivity.class).findViewById(R.id.rl_dailyDetail);
        // One day plus one more row. The day's row shows only the date, without a time span.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(day(0), text(shownRow(rows, 0), R.id.tv_time));
    }

    @Test
    public void businessDetailsBreakdownPerDayAndTrend() {
        BusinessDetailsActivity details = tile(hub(), 1, BusinessDetailsActivity.class);
        List<JsonObject> today = natural(0, 0);
        double lines = sum(today, ReportsTest::items);
        double fees = sum(today, o -> total(o, "fees"));
        double discounts = sum(today, o -> total(o, "discounts"));
        double refunds = sum(today, o -> num(o, "refundAmt"));
        see("HKD " + money(lines + fees), details, R.id.tv_total_turnover);
        assertEquals("HKD " + money(lines + fees - discounts - refunds), text(details, R.id.tv_totalPpaid));
        assertEquals("HKD " + money(discounts), text(details, R.id.tv_total_discount));
        assertEquals("HKD " + money(refunds), text(details, R.id.tv_total_refund));
        assertEquals("HKD " + money(sum(today, o -> num(o.getAsJsonObject("fees"), "serviceFeeAmt"))),
                text(details, R.id.tv_serviceFee));
        // The tax row is hidden for this store.
        assertEquals(View.GONE, details.findViewById(R.id.rl_report_tax).getVisibility());

        // This week in business days: a card per day, and the trend of each day's turnover.
        click(details, R.id.ll_select_customtime);
        pickSheetItem(details.getString(R.string.business_day));
        click(details, R.id.text_showtime);
        pickSheetItem("This week");
        int monday = monday();
        // Business days and the "This week" preset are picked in that order before the total is
        // checked.
        see("HKD " + money(sum(business(monday, 0), o -> items(o) + total(o, "fees"))), details, R.id.tv_total_turnover);
        click(details, R.id.tv_details);
        RecyclerView cards = next(details, DailyDetailBusinessTableActivity.class).findViewById(R.id.rl_dailyDetail);
        // Days from Monday to today number 1 − monday; the cards are one more. On a Wednesday that
        // is 3 days and 4 cards.
        waitUntil(() -> cards.getAdapter().getItemCount() == 1 - monday + 1);
        assertEquals(day(monday), text(shownRow(cards, 0), R.id.tv_time));
        click(details, R.id.fl_lineChart);
        LineChart chart = started(details, LineChartActivity.class).findViewById(R.id.chart);
        List<Entry> turnover = null;
        for (com.solvetix.MPChartLib.interfaces.datasets.ILineDataSet set : chart.getData().getDataSets()) {
            // Keeps the data set labelled with the total-turnover string. If none has that label,
            // turnover stays null.
            turnover = details.getString(R.string.total_turnover).equals(set.getLabel()) ? set.getEntries() : turnover;
        }
        // One point per business day of the week, each equal to that day's lines plus fees.
        assertEquals(1 - monday, turnover.size());
        for (int i = 0; i < turnover.size(); i++) {
            assertEquals(sum(business(monday + i, monday + i), o -> items(o) + total(o, "fees")), turnover.get(i).getY(), 0.01);
        }
    }

    @Test
    public void cashierReportPerCashierAndOrderTypeWithPieAndDaily() {
        CashierReportActivity report = tile(hub(), 0, CashierReportActivity.class);
        List<JsonObject> today = natural(0, 0);
        // Today's cash total must match the cash payments of today's sold orders.
        see(money(paid(today, "cash")), report, R.id.tv_currencyValue);
        // The first other payment method's label, with its amount from payments of method octopus.
        assertEquals("Octopus", text(report, R.id.tv_other1Name));
        assertEquals(money(paid(today, "octopus")), text(report, R.id.other1Value));

        // This week: Peter's staff orders, then everyone's self-service orders and their pie.
        int monday = monday();
        click(report, R.id.tv_showDate);
        pickSheetItem("This week");
        click(report, R.id.rl_user);
        pickSheetItem("Peter Lee");
        click(report, R.id.tv_all_orders);
        pickSheetItem(report.getString(R.string.staff_orde));
        // Staff orders are one cashier's orders whose orderSource is none of 0, 1, 2 and 4,
        // counted from Monday to today.
        see(money(paid(sold(day(monday), day(1), o -> "CSH-M1-PETER".equals(str(o, "cashBy"))
                && !str(o, "orderSource").matches("0|1|2|4")), "cash")), report, R.id.tv_currencyValue);
        click(report, R.id.rl_user);
        pickSheetItem(report.getString(R.string.all));
        click(report, R.id.tv_all_orders);
        pickSheetItem(report.getString(R.string.self_order));
        // Self-service orders are those whose orderSource is 0, 1, 2 or 4, the complement of the
        // staff filter above.
        Predicate<JsonObject> self = o -> str(o, "orderSource").matches("0|1|2|4");
        // Payments of method "011" from self-service orders, which must match both the screen
        // value and the pie slice labelled with the weChat_pay string.
        double weChat = paid(sold(day(monday), day(1), self), "011");
        see(money(paid(sold(day(monday), day(1), self), "cash")), report, R.id.tv_currencyValue);
        see(money(weChat), report, R.id.tv_weChatPayValue);
        click(report, R.id.bnt_pieChart);
        float slice = 0;
        for (PieEntry e : ((PieChart) report.findViewById(R.id.pieChart)).getData().getDataSet().getEntries()) {
            slice = report.getString(R.string.weChat_pay).equals(e.getLabel()) ? e.getValue() : slice;
        }
        assertEquals(weChat, slice, 0.01);

        // The daily report has a row per day; the trend a point per day of what was taken.
        click(report, R.id.bnt_daily);
        ListView days = next(report, CashierDailyReportActiviy.class).findViewById(R.id.lv_amount_report);
        // One row per day from Monday to today. Today's row is at index -monday, the last one; on
        // a Wednesday that is row 2 of 3.
        waitUntil(() -> rows(days).getCount() == 1 - monday);
        assertEquals(money(paid(today, "cash")), text(shownRow(days, -monday), R.id.tv_vash1Value));
        click(report, R.id.bnt_lineChart);
        LineChart chart = started(report, LineChartActivity.class).findViewById(R.id.chart);
        List<Entry> points = chart.getData().getDataSets().get(0).getEntries();
        for (int i = 0; i < 1 - monday; i++) {
            String from = day(monday + i);
            String to = day(monday + i + 1);
            List<JsonObject> orders = sold(from, to, self);
            double taken = 0;
            for (JsonObject o : orders) {
                for (JsonElement p : o.getAsJsonArray("payments")) {
                    // For each day, self-service payments count except those of method oncredit.
                    taken += "oncredit".equals(str(p.getAsJsonObject(), "payMethod")) ? 0 : num(p.getAsJsonObject(), "payAmount");
                }
            }
            for (JsonObject t : all("memberTxns")) {
                boolean in = str(t, "txDate").compareTo(from) >= 0 && str(t, "txDate").compareTo(to) < 0;
                // Member transactions of the listed types and all credit repayments dated that day
                // are added whatever the order filter is.
                taken += in && str(t, "txTp").matches("1|3|4|6|8") ? num(t, "receiveValue") : 0;
            }
            for (JsonObject c : all("creditRepayments")) {
                taken += str(c, "payDate").compareTo(from) >= 0 && str(c, "payDate").compareTo(to) < 0 ? num(c, "amount") : 0;
            }
            assertEquals(taken, points.get(i).getY(), 0.01);
        }
    }

    /** M1's handovers on a day, of one cashier or (null) all, oldest first. */
    static List<JsonObject> handovers(String day, String cashier) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : all("shiftReports")) {
            // Keeps shifts whose reportDate starts with the day, and only one cashier's shifts
            // unless cashier is null.
            if (str(s, "reportDate").startsWith(day) && (cashier == null || cashier.equals(str(s, "cashBy")))) {
                out.add(s);
            }
        }
        // String order of reportDate puts the oldest handover first, matching the list's rows.
        out.sort((a, b) -> str(a, "reportDate").compareTo(str(b, "reportDate")));
        return out;
    }

    @Test
    public void cashCounterShowsHandoversOfDayAndCashier() {
        CashReportActivity counter = tile(hub(), 3, CashReportActivity.class);
        ListView list = counter.findViewById(R.id.lv_cash_report);
        List<JsonObject> shifts = handovers(day(0), null);
        waitUntil(() -> list.getAdapter() != null && rows(list).getCount() == shifts.size());
        for (int i = 0; i < shifts.size(); i++) {
            JsonObject s = shifts.get(i);
            View r = shownRow(list, i);
            // Cash sales by the shift's cashier run from openTime to reportDate + "~". "~" sorts
            // after digits, so orders at exactly the report time are included.
            double cash = paid(sold(str(s, "openTime"), str(s, "reportDate") + "~", o -> str(s, "cashBy").equals(str(o, "cashBy"))), "cash");
            // Expected cash is opening + added − purchases + cash sales. For example, 500 + 100 −
            // 50 + 300 = 850; a count of 840 shows "-10.00".
            double expected = num(s, "openingCash") + num(s, "addCash") - num(s, "purchaseAmt") + cash;
            double counted = num(s.getAsJsonObject("counted"), "cash");
            assertEquals(str(s, "reportDate"), text(r, R.id.tv_time));
            assertEquals(money(counted), text(r, R.id.tv_cashNum));
            assertEquals(money(counted - expected), text(r, R.id.tv_diffCash1Value));
        }
        click(counter, R.id.ll_cashier_item);
        pickSheetItem("Peter Lee");
        // Filtering to one cashier leaves only that cashier's handovers of today.
        waitUntil(() -> rows(list).getCount() == handovers(day(0), "CSH-M1-PETER").size());
        assertEquals("Peter Lee", text(shownRow(list, 0), R.id.tv_usename));
        click(counter, R.id.rl_time);
        pickSheetItem("Yesterday");
        // The Yesterday preset keeps the cashier filter and shows that cashier's handovers of the
        // day before.
        waitUntil(() -> rows(list).getCount() == handovers(day(-1), "CSH-M1-PETER").size());
    }

    @Test
    public void categorySalesPerGroupSortedFilteredWithDetail() {
        CategoryReportActivity report = tile(hub(), 8, CategoryReportActivity.class);
        ListView list = report.findViewById(R.id.lv_product);
        // Today's lines grouped by product group name, with quantity and amount excluding package
        // surcharges.
        Map<String, double[]> groups = perLine(natural(0, 0), ReportsTest::group);
        waitUntil(() -> rows(list).getCount() == groups.size());
        double amount = 0;
        for (int i = 0; i < groups.size(); i++) {
            ProdGrpCashRptInfo g = (ProdGrpCashRptInfo) rows(list).getItem(i);
            // Rows are matched to the expected groups by name, not by position.
            assertEquals(groups.get(g.getProdGroupName())[0], g.getSaleProdQty(), 0.001);
            assertEquals(groups.get(g.getProdGroupName())[1], g.getProdAmt(), 0.01);
            amount += g.getProdAmt();
        }
        // The total shown equals the sum of the row amounts.
        assertEquals(money(amount), text(report, R.id.tv_totalValue));

        // By amount, least first (the "Other" row stays on top), then most first.
        click(report, R.id.rl_amountSort);
        // The first tap sorts ascending and the second descending; sortedByAmount skips row 0.
        waitUntil(() -> sortedByAmount(list, 1));
        click(report, R.id.rl_amountSort);
        waitUntil(() -> sortedByAmount(list, -1));

        // A row's detail.
        ProdGrpCashRptInfo top = (ProdGrpCashRptInfo) rows(list).getItem(1);
        click(shownRow(list, 1));
        CategoryDetailActivity detail = next(report, CategoryDetailActivity.class);
        assertEquals(top.getProdGroupName(), text(detail, R.id.tv_prodName));
        assertEquals(money(top.getProdAmt()), text(detail, R.id.tv_prodAmount));

        // The group view: the first group of the store.
        click(report, R.id.ll_switchView);
        CategoryReportGroupActivity picker = next(report, CategoryReportGroupActivity.class);
        ListView groupList = picker.findViewById(R.id.lv_secondClassify);
        // Item 0 is skipped; item 1 is taken as the store's first group, so the picker needs more
        // than one item.
        waitUntil(() -> groupList.getAdapter() != null && groupList.getAdapter().getCount() > 1);
        String first = ((com.solvetix.wsbean.info.YoShopProdGroupInfo) groupList.getAdapter().getItem(1)).getGrpName();
        clickRow(groupList, R.id.tv_prodName, first);
        // The header shows the "all" text, ">" and the chosen group, and the list narrows to that
        // single group.
        see(picker.getString(R.string.all) + ">" + first, report, R.id.tv_groupName);
        waitUntil(() -> rows(list).getCount() == 1 && first.equals(((ProdGrpCashRptInfo) rows(list).getItem(0)).getProdGroupName()));
    }

    /** Whether the rows after an "Other" row are sorted by amount (1 ascending, -1 descending). */
    static boolean sortedByAmount(ListView list, int direction) {
        // With fewer than two rows the result is false, so a wait keeps polling until the list has
        // loaded.
        if (rows(list).getCount() < 2) {
            return false;
        }
        // Pairs start at rows 1 and 2, leaving row 0 out. A pair fails when Double.compare(b, a) ×
        // direction is negative: descending with 50 then 60 gives 1 × -1 = -1. Equal amounts pass.
        for (int i = 2; i < rows(list).getCount(); i++) {
            double a = ((ProdGrpCashRptInfo) rows(list).getItem(i - 1)).getProdAmt();
            double b = ((ProdGrpCashRptInfo) rows(list).getItem(i)).getProdAmt();
            if (Double.compare(b, a) * direction < 0) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void productRankingByPeriodAndCategoryWithDetail() {
        SalesReportActivity report = tile(hub(), 6, SalesReportActivity.class);
        ListView list = report.findViewById(R.id.lv_product);
        // Today's list has one row per distinct product key sold.
        waitUntil(() -> rows(list).getCount() == perLine(natural(0, 0), i -> str(i, "prodKeyId")).size());
        JsonObject slot = slot();
        click(report, R.id.rl_timePeriod);
        // The slot is chosen before switching the view to a category.
        pickSheetItem(str(slot, "timeName"));
        click(report, R.id.ll_switchView);
        ProdSalesTypChooseActivity chooser = next(report, ProdSalesTypChooseActivity.class);
        ListView groups = chooser.findViewById(R.id.lv_prodsale1);
        waitUntil(() -> groups.getAdapter().getCount() > 1);
        clickRow(groups, R.id.tv_prodName, "Drinks");
        see(chooser.getString(R.string.all) + ">Drinks", report, R.id.tv_groupName);

        // Lines outside Drinks get the key "" and are dropped next. The rest are keyed by product
        // name for today within the slot.
        Map<String, double[]> drinks = perLine(sold(day(0), day(1), within(slot)), i -> "Drinks".equals(group(i)) ? str(i, "prodName") : "");
        drinks.remove("");
        waitUntil(() -> rows(list).getCount() == drinks.size());
        for (int i = 0; i < drinks.size(); i++) {
            ProdDateCashRptInfo p = (ProdDateCashRptInfo) rows(list).getItem(i);
            assertEquals(drinks.get(p.getProdName())[1], p.getProdAmt(), 0.01);
            // Rows must run from most sold to least by quantity; ties are allowed.
            if (i > 0) {
                assertEquals(true, p.getSaleProdQty() <= ((ProdDateCashRptInfo) rows(list).getItem(i - 1)).getSaleProdQty());
            }
        }
        ProdDateCashRptInfo top = (ProdDateCashRptInfo) rows(list).getItem(0);
        click(shownRow(list, 0));
        ProductSalesReportActivity detail = next(report, ProductSalesReportActivity.class);
        assertEquals(top.getProdName(), text(detail, R.id.tv_prodName));
        assertEquals("Drinks", text(detail, R.id.tv_product_type));
        // The detail shows the product's amount with a "$ " prefix.
        assertEquals("$ " + money(drinks.get(top.getProdName())[1]), text(detail, R.id.tv_sales_amount));
    }

    @Test
    public void productDetailShowsTheRefundWithCents() {
        SalesReportActivity report = tile(hub(), 6, SalesReportActivity.class);
        ListView list = report.findViewById(R.id.lv_product);
        waitUntil(() -> rows(list).getCount() == perLine(natural(0, 0), i -> str(i, "prodKeyId")).size());
        // Each refunded order's refund, shared among its lines by amount.
        double refund = 0;
        for (JsonObject o : natural(0, 0)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                // For example, if an order's lines total 100, its Iced Coffee line is 40 and the
                // refund is 25, then 10 is counted. An order without refundAmt adds 0.
                refund += "Iced Coffee".equals(str(item, "prodName")) ? line(item) / items(o) * num(o, "refundAmt") : 0;
            }
        }
        clickRow(list, R.id.tv_prodName, "Iced Coffee");
        ProductSalesReportActivity detail = next(report, ProductSalesReportActivity.class);
        // The refund is shown negative with the "-$ " prefix and two decimals.
        assertEquals("-$ " + money(refund), text(detail, R.id.tv_refundAmount));
    }

    @Test
    public void optionSalesSortedWithDetail() {
        OptionSalesReportActivity report = tile(hub(), 9, OptionSalesReportActivity.class);
        ListView list = report.findViewById(R.id.lv_product);
        Map<String, double[]> options = new LinkedHashMap<>();
        for (JsonObject o : natural(0, 0)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement opt : item.has("options") ? item.getAsJsonArray("options") : new com.google.gson.JsonArray()) {
                    double[] v = options.computeIfAbsent(str(opt.getAsJsonObject(), "optName"), k -> new double[2]);
                    // An option counts once per unit of its line: quantity is the line's prodQty,
                    // and the amount is prodQty × optPrice.
                    v[0] += num(item, "prodQty");
                    v[1] += num(item, "prodQty") * num(opt.getAsJsonObject(), "optPrice");
                }
            }
        }
        waitUntil(() -> rows(list).getCount() == options.size());
        // One tap sorts by amount ascending. The wait also rechecks the row count so a partly
        // loaded list is not judged sorted.
        click(report, R.id.rl_amountSort);
        waitUntil(() -> {
            if (rows(list).getCount() != options.size()) {
                return false;
            }
            for (int i = 1; i < rows(list).getCount(); i++) {
                if (((OptionDateCashRptInfo) rows(list).getItem(i)).getOptAmt() < ((OptionDateCashRptInfo) rows(list).getItem(i - 1)).getOptAmt()) {
                    return false;
                }
            }
            return true;
        });
        OptionDateCashRptInfo least = (OptionDateCashRptInfo) rows(list).getItem(0);
        double[] expected = options.get(least.getOptionName());
        click(shownRow(list, 0));
        OptionDetailReportActivity detail = next(report, OptionDetailReportActivity.class);
        assertEquals(least.getOptionName(), text(detail, R.id.tv_prodName));
        // The sold count is shown as a whole number; for example, 3.0 prints as "3".
        assertEquals(String.valueOf((long) expected[0]), text(detail, R.id.tv_sale));
        assertEquals(money(expected[1]), text(detail, R.id.tv_additionAmount));
    }

    @Test
    public void packageSalesPerPartForARange() {
        PackageSalesActivity report = tile(hub(), 7, PackageSalesActivity.class);
        // The custom range runs from three days ago to today, matching natural(-3, 0).
        click(report, R.id.ll_select_customtime);
        dialogRange(day(-3), day(0));
        Map<String, double[]> parts = new LinkedHashMap<>();
        for (JsonObject o : natural(-3, 0)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement pe : item.has("packItems") ? item.getAsJsonArray("packItems") : new com.google.gson.JsonArray()) {
                    JsonObject part = pe.getAsJsonObject();
                    // The part count is the package quantity times the part's quantity per
                    // package: 2 packages with 3 of a part give 6.
                    double n = num(item, "prodQty") * num(part, "prodQty");
                    // Keyed by package, match and part name, with element 0 the count, element 1
                    // the amount at base price and element 2 the surcharge amount.
                    double[] v = parts.computeIfAbsent(str(item, "prodName") + "/" + str(part, "matchName") + "/" + str(part, "prodName"), k -> new double[3]);
                    v[0] += n;
                    v[1] += n * num(part, "prodPrice");
                    v[2] += n * num(part, "matchPrice");
                }
            }
        }
        ListView list = report.findViewById(R.id.lv_product);
        // Also requiring at least one part stops the test from passing on a range with no package
        // sales.
        waitUntil(() -> rows(list).getCount() == parts.size() && parts.size() > 0);
        for (int i = 0; i < parts.size(); i++) {
            ProdDateCashRptInfo p = (ProdDateCashRptInfo) rows(list).getItem(i);
            // Rows are matched to expected parts by rebuilding the same package/match/part key
            // from the row.
            double[] v = parts.get(p.getProdPackageName() + "/" + p.getMatchName() + "/" + p.getProdName());
            assertEquals(v[0], p.getSaleProdQty(), 0.001);
            assertEquals(v[1], p.getProdAmt(), 0.01);
            assertEquals(v[2], p.getMatchAmt(), 0.01);
        }
    }
}
