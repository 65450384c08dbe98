/*
 * Drives the order-related report screens and checks them against the server's JSON records whose
 * merchantCode equals M1. report() opens a tile of the report hub, records() and amount()
 * recompute what a screen should list, and expectOrders compares the order list's count, total and
 * first page of codes. The refund test changes the server's order record and then checks that a
 * detail opened before the refund is refused. The order-search test adds filters one at a time,
 * each paired with the predicate it should apply.
 */
package com.solvetix;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.solvetix.MPChartLib.data.Entry;
import com.solvetix.MPChartLib.data.PieEntry;
import com.solvetix.MPChartLib.charts.PieChart;
import com.solvetix.adapter.OrderReportDataAdapter;
import com.solvetix.ui.ChargebackRecordActivity;
import com.solvetix.ui.CountReportActivity;
import com.solvetix.ui.LineChartActivity;
import com.solvetix.ui.MembershipStatisticsActivity;
import com.solvetix.ui.OrderDetailsActivity;
import com.solvetix.ui.OrderReportActivity;
import com.solvetix.ui.ProductDeletionRecordActivity;
import com.solvetix.ui.ProductDeletionRecordDetailsActivity;
import com.solvetix.ui.SeatReportActivity;
import com.solvetix.ui.StoredValueReportActivity;
import com.solvetix.ui.StoredValueReportDailyDetailActivity;
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
import com.solvetix.view.CreditDetailsDialogView;
import com.solvetix.view.RefundDialogView;
import com.solvetix.wsbean.info.TableOrderDateInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order search, refund, chargeback and removed-product records, seat, stored-value and
 *  member reports. */
public class OrdersTest extends AppTest {

    // ---- the server's data ----

    private static String day(int offset) {
        // ISO yyyy-MM-dd text of today plus offset, the prefix that record dates are matched with
        // through startsWith.
        return LocalDate.now().plusDays(offset).toString();
    }

    private static List<JsonObject> records(String collection, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server().root().getAsJsonArray(collection)) {
            JsonObject o = e.getAsJsonObject();
            // Keeps, in the server's array order, the records whose merchantCode equals M1 and
            // that pass p.
            if (M1.equals(str(o, "merchantCode")) && p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static double num(JsonObject o, String f) {
        // A missing field counts as 0.
        return o.has(f) ? o.get(f).getAsDouble() : 0;
    }

    /** Lines (with their options and package parts) and fees less discounts: what an order comes to. */
    private static double amount(JsonObject o) {
        double s = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            double unit = num(line, "prodPrice");
            // Lines without options or packItems iterate an empty array.
            for (JsonElement p : line.has("options") ? line.getAsJsonArray("options") : new com.google.gson.JsonArray()) {
                unit += num(p.getAsJsonObject(), "optPrice");
            }
            for (JsonElement p : line.has("packItems") ? line.getAsJsonArray("packItems") : new com.google.gson.JsonArray()) {
                // A package part adds matchPrice times its own prodQty to the unit price before
                // the line's prodQty multiplies it: prodPrice 10, an option of 2 and a part of 3 ×
                // 2 give unit 18, and line quantity 2 gives 36.
                unit += num(p.getAsJsonObject(), "matchPrice") * num(p.getAsJsonObject(), "prodQty");
            }
            s += num(line, "prodQty") * unit;
        }
        // The order must carry fees and discounts objects; every value in them is added or
        // subtracted whatever its key.
        for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("fees").entrySet()) {
            s += f.getValue().getAsDouble();
        }
        for (Map.Entry<String, JsonElement> f : o.getAsJsonObject("discounts").entrySet()) {
            s -= f.getValue().getAsDouble();
        }
        return s;
    }

    private static boolean paidWith(JsonObject o, String payMethod) {
        // True if any payment of the order has this payMethod.
        for (JsonElement e : o.getAsJsonArray("payments")) {
            if (payMethod.equals(str(e.getAsJsonObject(), "payMethod"))) {
                return true;
            }
        }
        return false;
    }

    private static String money(double v) {
        // Adding 0.0 turns -0.0 into 0.0, so a zero result prints "0.00" rather than "-0.00";
        // Locale.US keeps the dot.
        return String.format(Locale.US, "%.2f", v + 0.0);
    }

    // ---- the screens ----

    /** Opens the report hub and taps its tile (CountReportActivity's order). */
    private static <T extends Activity> T report(int tile, Class<T> screen) {
        login();
        CountReportActivity hub = open(CountReportActivity.class);
        // tile is a row position in the hub's statistics list; these tests use 4, 5, 10, 11, 12
        // and 13.
        click(shownRow((RecyclerView) hub.findViewById(R.id.rl_statistics_report), tile));
        return next(hub, screen);
    }

    /** The row of a list as laid out on screen, scrolled to. */
    /** A finger drags the view up by dy pixels, slowly enough not to fling, and lifts. */
    private static void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // The touch starts 10 px above the view's bottom edge at half its width.
        float y = v.getHeight() - 10f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 50 ms apart each add dy/10, so dy 300 moves 30 px a step; the lift comes
            // 500 ms after the last move at the same spot, leaving no speed for a fling.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - dy, 0));
        // Idling the main looper runs whatever the gesture queued before the caller checks the
        // list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks row i of the item list in the dialog on top. */
    private static void pick(int i) {
        // Uses the most recent dialog, so the caller must have just opened the picker.
        clickItem((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview_text), i);
    }

    private static void pick(Activity a, int field, int i) {
        click(a, field);
        pick(i);
    }

    private static OrderReportDataAdapter rows(OrderReportActivity a) {
        ListView list = a.findViewById(R.id.lv_orderdata);
        // The list's adapter is a HeaderViewListAdapter, so the order adapter is unwrapped to read
        // its items.
        return (OrderReportDataAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Waits until the order list shows the expected orders, newest first, with their count and total. */
    private static void expectOrders(OrderReportActivity a, List<JsonObject> expected) {
        // Count and total are awaited first because the list fills later; the total is amount()
        // over every expected order, not just the first page.
        String total = money(expected.stream().mapToDouble(OrdersTest::amount).sum());
        waitUntil(() -> text(a, R.id.tv_orderCount).equals(String.valueOf(expected.size()))
                && text(a, R.id.tv_totalAmo).equals(total));
        // Sorts the caller's list in place, newest orderDate first, to match the screen.
        expected.sort((x, y) -> str(y, "orderDate").compareTo(str(x, "orderDate")));
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < rows(a).getCount(); i++) {
            codes.add(rows(a).getItem(i).getPoCode());
        }
        // Only the first ten expected codes are compared with the rows, so the first page holds at
        // most ten orders.
        assertEquals(expected.stream().limit(10).map(o -> str(o, "poCode")).collect(Collectors.toList()), codes);
    }

    private static <T extends Activity> T openDetail(ActivityController<T> c) {
        // setup() takes the activity to resumed; a filled order number means the detail has
        // loaded.
        T a = c.setup().get();
        waitUntil(() -> !text(a, R.id.tv_order_number).isEmpty());
        return a;
    }

    private static ActivityController<OrderDetailsActivity> detail(String txKeyid) {
        // The order is chosen by the odHeaderKeyid extra, filled with the record's txKeyid.
        return Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("odHeaderKeyid", txKeyid));
    }

    @Test
    public void orderSearchFiltersPagesScansAndOpensDetail() throws Exception {
        // Tile 10 opens the order search, which at first lists today's orders.
        OrderReportActivity a = report(10, OrderReportActivity.class);
        List<JsonObject> today = records("orders", o -> str(o, "orderDate").startsWith(day(0)));
        expectOrders(a, today);
        // Scrolling to the bottom loads the next page.
        ListView list = a.findViewById(R.id.lv_orderdata);
        // Dragging three list heights goes past the end; after the clock moves 1 s the second page
        // must bring the rows to 20, or to all of today's orders if fewer.
        drag(list, list.getHeight() * 3);
        advance(1000);
        waitUntil(() -> rows(a).getCount() == Math.min(20, today.size()));

        // A scanned order code finds its order; its row opens the detail with lines, payments, fees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a, R.id.btn_scan);
        ScanCodeByZXingActivity scan = next(a, ScanCodeByZXingActivity.class);
        assertTrue(scan.decodeFrame(frame("M01D0037", BarcodeFormat.CODE_128), 640, 480));
        shadowOf(a).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        expectOrders(a, records("orders", o -> str(o, "poCode").equals("M01D0037")));
        clickItem(list, 0);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        OrderDetailsActivity d = next(a, OrderDetailsActivity.class);
        // The detail figures checked here depend on the data of order M01D0037.
        assertEquals("M01D0037【037】", text(d, R.id.tv_order_number));
        assertEquals(3, ((ListView) d.findViewById(R.id.pgv_prod_list)).getAdapter().getCount());
        assertEquals("$ 41.60", text(d, R.id.tv_service_charge));
        assertEquals("$ 15.60", text(d, R.id.tv_discount));
        assertEquals("$450.00", text(d, R.id.tv_totalAmo));
        click(d, R.id.tv_pay_statue);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView payments = ShadowDialog.getLatestDialog().findViewById(R.id.rv_payment_details);
        assertEquals(2, payments.getAdapter().getItemCount());

        // An order on account: its pay status opens the credit dialog with the customer and company.
        type(a, R.id.et_keyword, "M01D0011");
        click(a, R.id.btn_order_report_searchorder);
        List<JsonObject> onAccount = records("orders", o -> str(o, "poCode").equals("M01D0011"));
        expectOrders(a, onAccount);
        clickItem(list, 0);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        OrderDetailsActivity credit = next(a, OrderDetailsActivity.class);
        click(credit, R.id.tv_pay_statue);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CreditDetailsDialogView);
        View creditDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog lines join a label, ": " and the record's crdCumsName or crdCompName.
        assertEquals(a.getString(R.string.credit_customer_name) + ": " + str(onAccount.get(0), "crdCumsName"), text(creditDialog, R.id.tv_charge_name));
        assertEquals(a.getString(R.string.credit_company_name) + ": " + str(onAccount.get(0), "crdCompName"), text(creditDialog, R.id.tv_company_name));

        // Clearing the keyword searches all again; then each filter narrows as the data says.
        type(a, R.id.et_keyword, "");
        click(a, R.id.btn_order_report_searchorder);
        expectOrders(a, today);
        // steps[i] and rules[i] pair one filter selection with the predicate it should add;
        // earlier filters stay in force as later ones are added.
        List<Runnable> steps = Arrays.asList(() -> pick(a, R.id.text_time, 2), () -> pick(a, R.id.ll_payDesc, 1),
                () -> pick(a, R.id.ll_status, 2), () -> pick(a, R.id.ll_order_status, 2), () -> {
                    click(a, R.id.ll_sorce);
                    Dialog sources = ShadowDialog.getLatestDialog();
                    click(shownRow((ListView) sources.findViewById(R.id.listview_text), 1));
                    click(sources.findViewById(R.id.tv_confirm));
                }, () -> pick(a, R.id.tv_time, 1));
        List<Predicate<JsonObject>> rules = Arrays.asList(
                o -> str(o, "orderDate").substring(11).compareTo("11:00:00") >= 0 && str(o, "orderDate").substring(11).compareTo("14:59:59") <= 0,
                o -> paidWith(o, "cash"), o -> str(o, "payStatus").equals("1"), o -> str(o, "orderStatus").equals("2"),
                o -> str(o, "orderSource").equals("5"), o -> str(o, "orderDate").startsWith(day(-1)));
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        filters.add(o -> str(o, "orderDate").startsWith(day(0)));
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).run();
            filters.add(rules.get(i));
            // The sixth step picks a date option that rules[5] matches to the day before, so the
            // today predicate at index 0 is dropped then while the earlier ones still apply.
            if (i == 5) {
                filters.remove(0);
            }
            List<JsonObject> found = records("orders", o -> filters.stream().allMatch(f -> f.test(o)));
            // Each combination must match at least one order, otherwise an empty list would pass
            // without exercising the filter.
            assertFalse(found.isEmpty());
            expectOrders(a, found);
        }
    }

    /**
     * The reasons grid has a row per presetData record; submitting sets the order refunded on the
     * server and closes the detail with RESULT_OK, and a detail opened before the refund is
     * refused.
     */
    @Test
    public void refundFromDetailAndRefusedRefund() {
        login();
        // This detail is opened before the refund and kept for a second refund attempt.
        ActivityController<OrderDetailsActivity> stale = detail("OD-M01-044");
        OrderDetailsActivity old = openDetail(stale);
        OrderDetailsActivity d = openDetail(detail("OD-M01-044"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_refund).getVisibility());
        click(d, R.id.btn_refund);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gv_order_reason) != null);
        Dialog reasons = ShadowDialog.getLatestDialog();
        GridView grid = reasons.findViewById(R.id.gv_order_reason);
        assertEquals(records("presetData", p -> true).size(), grid.getAdapter().getCount());
        click(shownRow(grid, 1));
        click(reasons.findViewById(R.id.btn_submit));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RefundDialogView);
        // The clock moves 3 s once the refund dialog is up, before waiting for the detail to
        // finish.
        advance(3000);
        waitUntil(d::isFinishing);
        assertEquals(d.getString(R.string.refund_successful), toast());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        JsonObject order = records("orders", o -> str(o, "txKeyid").equals("OD-M01-044")).get(0);
        // The server record now has payStatus "8" and a refundAmt equal to the order's amount().
        assertEquals("8", str(order, "payStatus"));
        assertEquals(amount(order), num(order, "refundAmt"), 0.001);
        OrderDetailsActivity after = openDetail(detail("OD-M01-044"));
        assertEquals(after.getString(R.string.refunded), text(after, R.id.tv_receivedAmt));
        assertEquals(View.GONE, after.findViewById(R.id.btn_refund).getVisibility());

        // The screen opened before the refund still offers it: the server refuses with its reason.
        stale.pause().resume();
        click(old, R.id.btn_refund);
        // The new reasons dialog is told apart from the first by identity, because the first may
        // still be the latest.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.gv_order_reason) != null
                && ShadowDialog.getLatestDialog() != reasons);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        waitUntil(() -> toast().equals("Order M01D2044 is refunded and cannot be refunded."));
        // The button stays enabled after the refusal.
        assertTrue(old.findViewById(R.id.btn_refund).isEnabled());
    }
    @Test
    public void orderListPayStatusAllAndRefundedAndOrderWayLabels() {
        OrderReportActivity a = report(10, OrderReportActivity.class);
        Predicate<JsonObject> today = o -> str(o, "orderDate").startsWith(day(0));
        expectOrders(a, records("orders", today));
        // Status option 3 lists only today's orders with payStatus "8"; option 0 lists all of
        // today's again.
        pick(a, R.id.ll_status, 3);
        expectOrders(a, records("orders", o -> today.test(o) && str(o, "payStatus").equals("8")));
        pick(a, R.id.ll_status, 0);
        expectOrders(a, records("orders", today));
        // Rows name the order way as OrderWayEnum does: 1 delivery, 2 pick-up.
        int[] labels = {R.string.at_shop, R.string.takeaway, R.string.takeaway_pickup, R.string.shopcart_pack};
        ListView list = a.findViewById(R.id.lv_orderdata);
        for (int i = 0; i < rows(a).getCount(); i++) {
            // orderWay is parsed as an index into labels, so each row's value must be 0 to 3.
            assertEquals(a.getString(labels[Integer.parseInt(rows(a).getItem(i).getOrderWay())]), text(shownRow(list, i), R.id.tv_orderWay));
        }
    }

    /**
     * Tile 12 lists today's refunds, newest first, under a summary of their count and total.
     */
    @Test
    public void chargebackRecordsOfRangeOpenTheirOrder() {
        ChargebackRecordActivity a = report(12, ChargebackRecordActivity.class);
        // A refund counts when payStatus is 2 or 8 and its refundDate, or orderDate when it has
        // none, falls on today.
        List<JsonObject> refunds = records("orders", o -> Arrays.asList("2", "8").contains(str(o, "payStatus"))
                && (o.has("refundDate") ? str(o, "refundDate") : str(o, "orderDate")).startsWith(day(0)));
        refunds.sort((x, y) -> str(y, "refundDate").compareTo(str(x, "refundDate")));
        RecyclerView list = a.findViewById(R.id.rl_chargeback_record);
        waitUntil(() -> list.getAdapter().getItemCount() == refunds.size() && !text(a, R.id.tv_total_refund).isEmpty());
        double total = refunds.stream().mapToDouble(o -> num(o, "refundAmt")).sum();
        // The summary comes from a template whose xxx and yyy are replaced by the count and the
        // total.
        assertEquals(a.getString(R.string.qty_total_refund).replace("xxx", "" + refunds.size())
                .replace("yyy", com.solvetix.utils.YpNumberUtil.decimalFormat_2(total)), text(a, R.id.tv_total_refund));
        View row = null;
        for (int i = 0; i < refunds.size(); i++) {
            row = shownRow(list, i);
            assertEquals(str(refunds.get(i), "poCode"), text(row, R.id.tv_orderCode));
        }
        // row is the last row after the loop, so the detail opened is the oldest refund's.
        click(row);
        OrderDetailsActivity d = next(a, OrderDetailsActivity.class);
        waitUntil(() -> text(d, R.id.tv_order_number).startsWith(str(refunds.get(refunds.size() - 1), "poCode")));
    }

    @Test
    public void productDeletionRecordsDetailsAndOrder() {
        ProductDeletionRecordActivity a = report(11, ProductDeletionRecordActivity.class);
        List<JsonObject[]> removed = new ArrayList<>();
        // Flattens each order's removedItems into [order, line] pairs so a row can be traced back
        // to its order.
        for (JsonObject o : records("orders", o -> o.has("removedItems"))) {
            for (JsonElement e : o.getAsJsonArray("removedItems")) {
                if (str(e.getAsJsonObject(), "optTime").startsWith(day(0))) {
                    removed.add(new JsonObject[]{o, e.getAsJsonObject()});
                }
            }
        }
        removed.sort((x, y) -> str(y[1], "optTime").compareTo(str(x[1], "optTime")));
        RecyclerView list = a.findViewById(R.id.rl_delete_product_list);
        waitUntil(() -> list.getAdapter().getItemCount() == removed.size());
        JsonObject order = removed.get(0)[0];
        JsonObject line = removed.get(0)[1];
        View row = shownRow(list, 0);
        assertEquals(str(line, "prodName"), text(row, R.id.tv_produceName));
        // qty 2 at price 15 with option amount 3 and match amount 0 gives 33, shown as "$33.00".
        double amt = num(line, "prodQty") * num(line, "prodPrice") + num(line, "prodOptAmt") + num(line, "prodMatchAmt");
        assertEquals("$" + money(amt), text(row, R.id.tv_refund_amount));
        click(row);
        ProductDeletionRecordDetailsActivity d = next(a, ProductDeletionRecordDetailsActivity.class);
        assertEquals(str(order, "poCode"), text(d, R.id.tv_order_no));
        // The detail shows the removed quantity negated.
        assertEquals("-" + money(num(line, "prodQty")), text(d, R.id.tv_delete_qty));
        assertEquals(str(line, "optRemark"), text(d, R.id.tv_reason));
        click(d, R.id.tv_order_no);
        OrderDetailsActivity od = next(d, OrderDetailsActivity.class);
        waitUntil(() -> text(od, R.id.tv_order_number).startsWith(str(order, "poCode")));
    }

    @Test
    public void seatReportPerTableTotalsRateAndSorting() {
        SeatReportActivity a = report(13, SeatReportActivity.class);
        // Tables marked takeaway are left out; the screen's rows must follow the server's table
        // order.
        List<JsonObject> tables = records("tables", t -> !t.get("takeawayStatus").getAsBoolean());
        List<JsonObject> sat = records("orders", o -> str(o, "orderDate").startsWith(day(0)) && str(o, "orderWay").equals("0")
                && Arrays.asList("1", "8", "22").contains(str(o, "payStatus")) && !str(o, "tableKeyid").isEmpty());
        waitUntil(() -> text(a, R.id.tv_totals).equals("" + tables.size()));
        assertEquals("" + sat.size(), text(a, R.id.tv_order_qty));
        // 3 seated orders over 8 tables prints "37.50%".
        assertEquals(money(sat.size() * 100.0 / tables.size()) + "%", text(a, R.id.tv_tableRate));
        BaseAdapter rows = (BaseAdapter) ((ListView) a.findViewById(R.id.lv_table_no)).getAdapter();
        assertEquals(tables.size(), rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            TableOrderDateInfo row = (TableOrderDateInfo) rows.getItem(i);
            String key = str(tables.get(i), "keyid");
            List<JsonObject> at = sat.stream().filter(o -> str(o, "tableKeyid").equals(key)).collect(Collectors.toList());
            assertEquals(str(tables.get(i), "tableName"), row.getTname());
            assertEquals(at.size(), row.getOrderqty(), 0);
            assertEquals(at.stream().mapToDouble(o -> num(o, "guestQty")).sum(), row.getGuestqty(), 0);
            // A table's amount is amount() less refundAmt over its orders, with a tolerance of
            // 0.001.
            assertEquals(at.stream().mapToDouble(o -> amount(o) - num(o, "refundAmt")).sum(), row.getOrderamt(), 0.001);
        }
        // Three taps on the order sort: ascending order count, then descending, then back to the
        // server's table order.
        click(a, R.id.img_order);
        double min = ((TableOrderDateInfo) rows.getItem(0)).getOrderqty();
        assertTrue(min <= ((TableOrderDateInfo) rows.getItem(rows.getCount() - 1)).getOrderqty());
        click(a, R.id.img_order);
        assertTrue(((TableOrderDateInfo) rows.getItem(0)).getOrderqty() >= ((TableOrderDateInfo) rows.getItem(rows.getCount() - 1)).getOrderqty());
        click(a, R.id.img_order);
        assertEquals(str(tables.get(0), "tableName"), ((TableOrderDateInfo) rows.getItem(0)).getTname());
    }

    /** Sum of a field over the stored-value ledger records that pass. */
    private static double ledger(String field, Predicate<JsonObject> p) {
        // Only ledger records whose merchantCode equals M1 are summed; a missing field adds 0.
        return records("memberTxns", p).stream().mapToDouble(t -> num(t, field)).sum();
    }

    private static Predicate<JsonObject> types(String... txTp) {
        // Matches a record whose txTp is any of the given codes.
        return t -> Arrays.asList(txTp).contains(str(t, "txTp"));
    }

    /**
     * Records with cardType "2" count as prepaid; the rest as member cards.
     */
    private static final Predicate<JsonObject> PREPAID = t -> str(t, "cardType").equals("2");

    @Test
    @SuppressWarnings("unchecked")
    public void storedValueReportDayModeBranchChartsAndDailyPages() {
        // Tile 4: today's stored-value totals, then the business day, charts, one branch and last
        // month's daily pages.
        StoredValueReportActivity a = report(4, StoredValueReportActivity.class);
        Predicate<JsonObject> today = t -> str(t, "txDate").startsWith(day(0));
        Predicate<JsonObject> topUp = types("1", "3", "4", "6", "8");
        double vipIn = ledger("receiveValue", today.and(topUp).and(PREPAID.negate()));
        double vipSend = ledger("sendValue", today.and(topUp).and(PREPAID.negate()));
        // Prepaid top-ups count both receiveValue and sendValue into one figure.
        double prepaid = ledger("receiveValue", today.and(topUp).and(PREPAID)) + ledger("sendValue", today.and(topUp).and(PREPAID));
        // Totals carry an "HKD " prefix, while the member-card field shows vipIn without it.
        waitUntil(() -> text(a, R.id.tv_total_recharge).equals("HKD " + money(vipIn + vipSend + prepaid)));
        assertEquals(money(vipIn), text(a, R.id.tv_recharge_memberCardAtm));
        assertEquals("HKD " + money(ledger("receiveValue", today.and(types("2", "5")))), text(a, R.id.tv_total_transaction));
        assertEquals("HKD " + money(ledger("receiveValue", today.and(types("7")))), text(a, R.id.tv_total_refund));
        // The balance is taken over all dates: top-ups received and sent, less types 2 and 5, plus
        // type 7, less type 9 received and sent.
        double balance = ledger("receiveValue", topUp) + ledger("sendValue", topUp) - ledger("receiveValue", types("2", "5"))
                + ledger("receiveValue", types("7")) - ledger("receiveValue", types("9")) - ledger("sendValue", types("9"));
        assertEquals(money(balance), text(a, R.id.tv_stored_value_balance));
        // The business day starts at the store's day start (05:00).
        pick(a, R.id.tv_nature_day, 1);
        Predicate<JsonObject> businessDay = t -> str(t, "txDate").compareTo(day(0) + " 05:00") >= 0
                && str(t, "txDate").compareTo(day(1) + " 05:00") < 0;
        waitUntil(() -> text(a, R.id.tv_total_transaction).equals("HKD " + money(ledger("receiveValue", businessDay.and(types("2", "5"))))));

        // The pie's parts are the positive top-up parts; the line chart has a recharge and a transaction line.
        click(a, R.id.bnt_pieChart);
        List<PieEntry> slices = ((PieChart) a.findViewById(R.id.pieChart)).getData().getDataSet().getEntries();
        // The pie must hold exactly vipIn then vipSend, compared as floats.
        assertEquals(Arrays.asList((float) vipIn, (float) vipSend), slices.stream().map(PieEntry::getValue).collect(Collectors.toList()));
        click(a, R.id.bnt_lineChart);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chart = shadowOf(a).getNextStartedActivity();
        assertEquals(LineChartActivity.class.getName(), chart.getComponent().getClassName());
        // The line chart gets a serialized map keyed by line label; the recharge line's first
        // point must equal today's total recharge.
        Map<String, List<Entry>> lines = (Map<String, List<Entry>>) chart.getSerializableExtra("pieEntryDateMap");
        assertEquals(vipIn + vipSend + prepaid, lines.get(a.getString(R.string.total_recharge)).get(0).getY(), 0.01);

        // One branch's figures.
        pick(a, R.id.ll_branchShop, 1);
        // The branch filter applies on top of the business day still selected.
        Predicate<JsonObject> branch = t -> str(t, "branchMemberCode").equals("M1001000000001A");
        waitUntil(() -> text(a, R.id.tv_total_transaction).equals("HKD " + money(ledger("receiveValue", businessDay.and(branch).and(types("2", "5"))))));

        // Last month per day, twenty days a page.
        pick(a, R.id.rl_time, 4);
        click(a, R.id.tv_details);
        StoredValueReportDailyDetailActivity d = next(a, StoredValueReportDailyDetailActivity.class);
        RecyclerView days = d.findViewById(R.id.rv_stoedvalue_detail);
        // The first page holds 21 items.
        waitUntil(() -> days.getAdapter().getItemCount() == 21);
        days.scrollBy(0, 100000);
        // Day count of the month before this one: a month after a 30-day month waits for 31 items.
        int monthDays = LocalDate.now().withDayOfMonth(1).minusDays(1).getDayOfMonth();
        waitUntil(() -> days.getAdapter().getItemCount() == monthDays + 1);
    }

    @Test
    public void memberStatisticsCountsAndRates() {
        // Tile 5: new members, top-ups and card-paid orders today, each with its rate against
        // yesterday.
        MembershipStatisticsActivity a = report(5, MembershipStatisticsActivity.class);
        long cur = records("members", m -> str(m, "mbCardDate").startsWith(day(0))).size();
        long prev = records("members", m -> str(m, "mbCardDate").startsWith(day(-1))).size();
        waitUntil(() -> text(a, R.id.tv_membership_card_qty).equals("" + cur));
        // The label and the difference are joined by a full-width colon.
        assertEquals(a.getString(R.string.cash_difference) + "：" + (cur - prev), text(a, R.id.tv_cash_difference));
        assertRate(a, R.id.tv_menmber_value, R.id.iv_membership_card, cur, prev);
        Predicate<JsonObject> topUp = types("1", "3", "4", "6", "8");
        long topUps = records("memberTxns", topUp.and(t -> str(t, "txDate").startsWith(day(0)))).size();
        assertEquals("" + topUps, text(a, R.id.tv_fault_stored_value_orders));
        assertRate(a, R.id.tv_fault_orders_rate, R.id.iv_fault_orders_rate, topUps,
                records("memberTxns", topUp.and(t -> str(t, "txDate").startsWith(day(-1)))).size());
        long[] cardPaid = new long[2];
        for (int i = 0; i < 2; i++) {
            String d = day(-i);
            // i 0 counts today and i 1 the day before: orders with a "VIP" payment and payStatus
            // 1, 8 or 22.
            cardPaid[i] = records("orders", o -> str(o, "orderDate").startsWith(d) && paidWith(o, "VIP")
                    && Arrays.asList("1", "8", "22").contains(str(o, "payStatus"))).size();
        }
        assertEquals("" + cardPaid[0], text(a, R.id.tv_stored_value_orders));
        assertRate(a, R.id.tv_stored_value_orders_rate, R.id.iv_stored_value_orders_rate, cardPaid[0], cardPaid[1]);
    }

    /** A rate against the previous period: grey "0%" without arrow when equal, else up or down. */
    private static void assertRate(Activity a, int text, int arrow, long cur, long prev) {
        // Equal values must show "0%" with the arrow hidden; otherwise the arrow must be visible
        // with up_rate or down_rate and the text must start with "+" or "-" to match.
        View icon = a.findViewById(arrow);
        if (cur == prev) {
            assertEquals("0%", text(a, text));
            assertEquals(View.GONE, icon.getVisibility());
        } else {
            assertEquals(View.VISIBLE, icon.getVisibility());
            assertEquals(cur > prev ? R.drawable.up_rate : R.drawable.down_rate,
                    shadowOf(icon.getBackground()).getCreatedFromResId());
            assertTrue(text(a, text).startsWith(cur > prev ? "+" : "-"));
        }
    }
}
