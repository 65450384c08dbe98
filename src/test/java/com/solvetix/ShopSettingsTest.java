/*
 * Robolectric tests that drive the shop-settings screens against the in-memory server and check
 * what each save stores and what a fresh screen shows afterwards. Most tests follow one path: open
 * the screen from the hub, wait for the loaded data, type and click, save, wait for the screen to
 * finish and toast, read the server's records, then build a new instance to see the saved values
 * read back. Tests that change shared records take deep copies first with copies and put them back
 * in finally with restore, so later tests see the same data. Child editors are reached with
 * started, and their results are handed back with returnTo or saveAndReturn. Time dialogs are
 * filled by time.
 */
package com.solvetix;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvetix.adapter.TimeSettingAdapter;
import com.solvetix.ui.AddChangeFreightActivity;
import com.solvetix.ui.AddPeriodTimeActivity;
import com.solvetix.ui.FreightActivity;
import com.solvetix.ui.OtherSettingActivity;
import com.solvetix.ui.PickupDeliveryTimeActivity;
import com.solvetix.ui.SalesReportActivity;
import com.solvetix.ui.TimePeriodSettingActivity;
import com.solvetix.ui.TimeSettingActivity;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.wsbean.info.MertFreightInfo;
import com.solvetix.wsbean.info.ReportTimesInfo;
import com.solvetix.wsbean.result.EPosMertLoginResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.solvetix.TablesTest.fromHub;
import static com.solvetix.TablesTest.saveAndReturn;
import static com.solvetix.TablesTest.shows;
import static com.solvetix.TablesTest.started;
import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.FreightSet;
import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.OtherSetting;
import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.PickupDeliveryTime;
import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.TimeSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Other fees, pickup and delivery hours, report times, delivery fees. */
public class ShopSettingsTest extends AppTest {

    /** Amounts, switches, slot charges (a second slot added), packing boxes and bag saved and shown again; a food-square store initialises its local server. */
    @Test
    public void otherFeesSavedAndLocalServerInitialised() {
        // Deep copies are taken before anything is typed, so the finally block can undo the save.
        // The two fee lists are per store and are restored separately.
        List<JsonObject> boxes = copies("packingBoxes", M1);
        List<JsonObject> fees = copies("otherFees", M1);
        List<JsonObject> squareFees = copies("otherFees", SQUARE);
        try {
            ActivityController<OtherSettingActivity> c = fromHub(OtherSetting, OtherSettingActivity.class);
            OtherSettingActivity a = c.get();
            // Waiting for the stored minimum amount to appear means the form has loaded, so the
            // typed values go over loaded data rather than being set before the load.
            waitUntil(() -> text(a, R.id.edit_minDeliveAmt).equals(str(fees.get(0), "minDeliveAmt")));
            // The switch's starting state is read so the expected stored value can be its inverse
            // after the single click below. For example, if it loads unchecked, freeServiceStatus
            // must be "true".
            boolean feeFree = ((CustomSwitchButton) a.findViewById(R.id.switch_feeFree)).isChecked();
            type(a, R.id.edit_minDeliveAmt, "120");
            type(a, R.id.edit_taxRate, "5");
            type(a, R.id.edit_luckyShakeAmt, "8");
            click(a, R.id.switch_feeFree);
            type(a, R.id.tv_cover_charge, "4");
            type(a, R.id.tv_serviceRates, "12");
            click(a, R.id.tv_add);
            // The add button must reveal the second slot row before its fields can be used.
            assertEquals(View.VISIBLE, a.findViewById(R.id.rl_slot2).getVisibility());
            // shows returns the dialog the click opens, and time sets its wheels to 18 and 00.
            time(shows(() -> click(a, R.id.rl_validFrom2)), "18:00");
            time(shows(() -> click(a, R.id.rl_validEnd2)), "22:00");
            type(a, R.id.tv_cover_charge2, "5");
            type(a, R.id.tv_serviceRates2, "15");
            type(a, R.id.et_packing_box_name, "Soup bowl");
            type(a, R.id.et_price, "3.5");
            type(a, R.id.et_qty, "4");
            type(a, R.id.et_plastic_bag_price, "0.5");
            click(a, R.id.confirm);
            waitUntil(a::isFinishing);
            assertEquals(a.getString(R.string.wifiset_save_success), toast());
            JsonObject fee = server().of("otherFees", M1).get(0);
            // The six fields are joined so one assertion checks them all. The quantity typed into
            // et_qty is stored as bagCapacity "4", and the plastic bag price is stored as bagPrice
            // "0.5".
            assertEquals("120|5|8|" + !feeFree + "|4|0.5", String.join("|", str(fee, "minDeliveAmt"), str(fee, "taxRate"),
                    str(fee, "luckyShakeAmt"), str(fee, "freeServiceStatus"), str(fee, "bagCapacity"), str(fee, "bagPrice")));
            List<String> slots = new ArrayList<>();
            for (JsonElement e : fee.getAsJsonArray("otherFeeTimesInfos")) {
                JsonObject s = e.getAsJsonObject();
                slots.add(String.join(" ", str(s, "ftime"), str(s, "etime"), str(s, "fee"), str(s, "servicefee")));
            }
            // The first slot keeps the times from the snapshot but takes the typed cover charge 4
            // and service rate 12.
            assertEquals(str(fees.get(0).getAsJsonArray("otherFeeTimesInfos").get(0).getAsJsonObject(), "ftime") + " "
                    + str(fees.get(0).getAsJsonArray("otherFeeTimesInfos").get(0).getAsJsonObject(), "etime") + " 4 12", slots.get(0));
            assertEquals("18:00 22:00 5 15", slots.get(1));
            JsonObject box = server().of("packingBoxes", M1).get(0);
            // The first stored box still carries the snapshot's code, so the saved name and price
            // replaced the existing first box's values.
            assertEquals(str(boxes.get(0), "code") + " Soup bowl 3.5", str(box, "code") + " " + str(box, "name") + " " + str(box, "price"));

            // Building a new instance from the same intent makes it load from the server, so the
            // assertions test saved data, not the old screen's fields.
            OtherSettingActivity again = Robolectric.buildActivity(OtherSettingActivity.class, a.getIntent()).setup().get();
            waitUntil(() -> text(again, R.id.edit_minDeliveAmt).equals("120"));
            assertEquals("18:00|22:00|5|Soup bowl|3.5|4", String.join("|", text(again, R.id.tv_validFrom2), text(again, R.id.tv_validEnd2),
                    text(again, R.id.tv_cover_charge2), text(again, R.id.et_packing_box_name), text(again, R.id.et_price), text(again, R.id.et_qty)));
            assertEquals(!feeFree, ((CustomSwitchButton) again.findViewById(R.id.switch_feeFree)).isChecked());
            assertEquals(View.VISIBLE, again.findViewById(R.id.rl_slot2).getVisibility());

            // The food-square account's store initialises its local server at the address entered (this machine's stand-in).
            EPosMertLoginResult square = login(SQUARE_PHONE, SQUARE_PASSWORD);
            // The second account's login result is passed to fromHub, so the screen opens for the
            // SQUARE store's data.
            OtherSettingActivity fs = fromHub(OtherSetting, OtherSettingActivity.class, square).get();
            waitUntil(() -> text(fs, R.id.edit_minDeliveAmt).equals(str(squareFees.get(0), "minDeliveAmt")));
            // The init button is visible before the local server is set up. Its hiding is the
            // signal waited on below.
            assertEquals(View.VISIBLE, fs.findViewById(R.id.tv_initSetting).getVisibility());
            type(fs, R.id.et_serviceAddress, "https://api.example");
            click(fs, R.id.tv_initSetting);
            waitUntil(() -> fs.findViewById(R.id.tv_initSetting).getVisibility() == View.GONE);
            assertEquals(fs.getString(R.string.init_data_successTip), toast());
            JsonObject local = server().of("localServers", SQUARE).get(0);
            // The stored record pairs the entered address with the store's member name.
            assertEquals("https://api.example|Harbour Food Court", str(local, "localServerUrl") + "|" + str(local, "memberName"));
            OtherSettingActivity fs2 = Robolectric.buildActivity(OtherSettingActivity.class, fs.getIntent()).setup().get();
            waitUntil(() -> text(fs2, R.id.et_serviceAddress).equals("https://api.example"));
            // A reopened screen shows the saved address and keeps the button hidden, so the
            // initialised state survives a reload.
            assertEquals(View.GONE, fs2.findViewById(R.id.tv_initSetting).getVisibility());
        } finally {
            restore("packingBoxes", M1, boxes);
            restore("otherFees", M1, fees);
            restore("otherFees", SQUARE, squareFees);
            // Restoring an empty list removes every local-server record for SQUARE that the init
            // step added.
            restore("localServers", SQUARE, new ArrayList<>());
        }
    }

    /** Order types, advance days, two periods on Monday, Tuesday closed, and Sunday (which the data has no hours for) set; saved and shown again. */
    @Test
    public void pickupDeliveryTypesAndHours() {
        List<JsonObject> kept = copies("bussTimeSettings", M1);
        try {
            ActivityController<PickupDeliveryTimeActivity> c = fromHub(PickupDeliveryTime, PickupDeliveryTimeActivity.class);
            PickupDeliveryTimeActivity a = c.get();
            waitUntil(() -> text(a, R.id.ev_days).equals(str(kept.get(0), "orderDays")));
            // Day "1" is the one shown in the Monday second row, compared in the stored format
            // that hours builds.
            assertEquals(hours(kept.get(0), "1"), text(a, R.id.tv_delivery_on_mondays));
            // Each switch is clicked once. The assertion below expects canPickup true and
            // canTakeaway false, so the test depends on the snapshot having them the other way
            // round.
            click(a, R.id.switch_canPickup);
            click(a, R.id.switch_takeaway);
            type(a, R.id.ev_days, "10");
            // Four times fill both periods. The first period shows in tv_delivery_on_monday and
            // the second in tv_delivery_on_mondays.
            day(c, R.id.tv_delivery_on_mondays, "10:00", "14:00", "17:00", "21:00");
            // With no times, day presses the closed switch, and the row then shows the closed
            // string.
            day(c, R.id.tv_delivery_on_tuesdays);
            day(c, R.id.tv_delivery_sundays, "09:00", "12:00");
            assertEquals("10:00-14:00|17:00-21:00|" + a.getString(R.string.closed) + "|09:00-12:00", String.join("|", text(a, R.id.tv_delivery_on_monday),
                    text(a, R.id.tv_delivery_on_mondays), text(a, R.id.tv_delivery_on_tuesdays), text(a, R.id.tv_delivery_sundays)));
            click(a, R.id.bnt_confirm);
            waitUntil(a::isFinishing);
            assertEquals(a.getString(R.string.wifiset_save_success), toast());
            JsonObject set = server().of("bussTimeSettings", M1).get(0);
            assertEquals("true|false|true|10", String.join("|", str(set, "canPickup"), str(set, "canTakeaway"), str(set, "canInshop"), str(set, "orderDays")));
            // Keys map "0" to Sunday, "1" to Monday and "2" to Tuesday, which is empty because it
            // is closed. Day "3" was not edited, so it must match the snapshot.
            assertEquals("09:00-12:00|10:00-14:00 17:00-21:00||" + hours(kept.get(0), "3"),
                    String.join("|", hours(set, "0"), hours(set, "1"), hours(set, "2"), hours(set, "3")));

            // No intent is given here, so this reload depends only on the saved server data.
            PickupDeliveryTimeActivity again = Robolectric.buildActivity(PickupDeliveryTimeActivity.class).setup().get();
            waitUntil(() -> text(again, R.id.ev_days).equals("10"));
            assertEquals("10:00-14:00|17:00-21:00|09:00-12:00", String.join("|", text(again, R.id.tv_delivery_on_monday),
                    text(again, R.id.tv_delivery_on_mondays), text(again, R.id.tv_delivery_sundays)));
        } finally {
            restore("bussTimeSettings", M1, kept);
        }
    }

    /** A day's hours as stored: "from-end", a second "from-end" after a space, "" when closed or absent. */
    private static String hours(JsonObject setting, String day) {
        // Each entry of onlineBussTimeInfos holds one day, keyed by validDate.
        for (JsonElement e : setting.getAsJsonArray("onlineBussTimeInfos")) {
            JsonObject d = e.getAsJsonObject();
            if (day.equals(str(d, "validDate"))) {
                // An empty first start hour yields "", which is how a closed day is stored.
                String one = str(d, "validFromHour").isEmpty() ? "" : str(d, "validFromHour") + "-" + str(d, "validEndHour");
                // Worked case: 10:00, 14:00, 17:00 and 21:00 give "10:00-14:00 17:00-21:00". With
                // no second start hour, only the first period is returned.
                return str(d, "validFromHour2").isEmpty() ? one : one + " " + str(d, "validFromHour2") + "-" + str(d, "validEndHour2");
            }
        }
        // A day with no entry also gives "", so an absent day and a closed day compare equal.
        return "";
    }

    /** Opens a day's editor from its row, picks the times given (none: closed) and goes back. */
    private static void day(ActivityController<? extends Activity> c, int row, String... times) {
        click(c.get(), row);
        TimePeriodSettingActivity p = started(c.get(), TimePeriodSettingActivity.class).get();
        if (times.length == 0) {
            // The closed switch is pressed only when no times are given, so a day with hours stays
            // open.
            click(p, R.id.switch_closed);
        }
        // Times are matched to these ids in order. More than four times would run past the array.
        int[] ids = {R.id.tv_validFrom, R.id.tv_validEnd, R.id.tv_validFrom2, R.id.tv_validEnd2};
        for (int i = 0; i < times.length; i++) {
            int id = ids[i];
            time(shows(() -> click(p, id)), times[i]);
        }
        // reback finishes the editor. returnTo then delivers its result so the list row updates.
        click(p, R.id.reback);
        returnTo(c, p);
    }

    /** The day start switched and set, slots added, edited and deleted, saved; shown again and offered by a report's period list. */
    @Test
    public void reportDayStartAndSlots() {
        List<JsonObject> kept = copies("reportTimes", M1);
        // The store's day start is a property of the store record, not a collection, so it is kept
        // as a string and put back at the end of finally.
        String dayStart = str(server().store(M1), "dayStartTime");
        try {
            ActivityController<TimeSettingActivity> c = fromHub(TimeSetting, TimeSettingActivity.class);
            TimeSettingActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.lv_details);
            // The comparison keeps order, so the adapter must list the slots exactly as the server
            // stores them.
            waitUntil(() -> slotNames(list).equals(names(kept)));
            assertEquals(dayStart, text(a, R.id.tv_business_hours));

            click(a, R.id.ll_add_time_slot);
            AddPeriodTimeActivity add = started(a, AddPeriodTimeActivity.class).get();
            type(add, R.id.et_timeName, "Supper");
            time(shows(() -> click(add, R.id.et_beginTime)), "22:00");
            time(shows(() -> click(add, R.id.et_endTime)), "23:30");
            click(add, R.id.tv_confirm);
            waitUntil(add::isFinishing);
            // Pausing and resuming the list screen runs its resume path, which is what brings the
            // slot saved by the add screen into the list.
            c.pause().resume();
            waitUntil(() -> slotNames(list).contains("Supper"));

            View supper = slot(list, "Supper");
            // Tapping the slot's name opens a text dialog, and the confirm button applies the new
            // name to the row.
            Dialog name = shows(() -> click(supper.findViewById(R.id.tv_time_slot_name)));
            seen((EditText) name.findViewById(R.id.et_edittext)).setText("Late supper");
            click(name.findViewById(R.id.btn_confirm));
            time(shows(() -> click(supper.findViewById(R.id.tv_validEnd))), "23:45");
            // The first original slot is deleted through the row's delete dialog, and the deletion
            // is then confirmed.
            String gone = names(kept).get(0);
            click(shows(() -> click(slot(list, gone).findViewById(R.id.delete))).findViewById(R.id.btn_confirm));
            // The removal is checked right away, with no wait, so the adapter list drops the slot
            // before any save.
            assertFalse(slotNames(list).contains(gone));

            // Turning the switch off clears the shown start. It is turned back on before a new
            // time can be picked.
            click(a, R.id.sb_report_time);
            assertEquals("", text(a, R.id.tv_business_hours));
            click(a, R.id.sb_report_time);
            time(shows(() -> click(a, R.id.tv_business_hours)), "04:30");
            click(a, R.id.bnt_save);
            // The save is not waited on through the screen finishing, so the test polls the store
            // record until the new start appears.
            waitUntil(() -> "04:30".equals(str(server().store(M1), "dayStartTime")));
            // The expected list is the snapshot without its first slot, with the renamed slot
            // appended last.
            List<String> expected = new ArrayList<>(names(kept).subList(1, kept.size()));
            expected.add("Late supper");
            assertEquals(expected, names(server().of("reportTimes", M1)));
            JsonObject late = server().find("reportTimes", "timeName", "Late supper");
            // The begin time is stored with seconds, as "22:00:00", while the edited end time is
            // stored as "23:45".
            assertEquals("22:00:00 23:45", str(late, "beginTime") + " " + str(late, "endTime"));

            TimeSettingActivity again = Robolectric.buildActivity(TimeSettingActivity.class).setup().get();
            RecyclerView list2 = again.findViewById(R.id.lv_details);
            waitUntil(() -> slotNames(list2).equals(expected));
            assertEquals("04:30", text(again, R.id.tv_business_hours));

            SalesReportActivity report = Robolectric.buildActivity(SalesReportActivity.class).setup().get();
            // Each try reopens the period sheet and dismisses it before returning, so repeated
            // tries do not stack dialogs.
            waitUntil(() -> {
                Dialog sheet = shows(() -> click(report, R.id.rl_timePeriod));
                ListView items = sheet.findViewById(R.id.listview_text);
                List<String> offered = new ArrayList<>();
                // Index 0 is left out, so only the entries after it are compared with the saved
                // slot names.
                for (int i = 1; i < items.getAdapter().getCount(); i++) {
                    offered.add(((ReportTimesInfo) items.getAdapter().getItem(i)).getTimeName());
                }
                sheet.dismiss();
                return offered.equals(expected);
            });
        } finally {
            restore("reportTimes", M1, kept);
            server().store(M1).addProperty("dayStartTime", dayStart);
        }
    }

    private static List<String> slotNames(RecyclerView list) {
        // This reads the adapter's backing list, so it includes slots whose rows are not on
        // screen.
        return ((TimeSettingAdapter) list.getAdapter()).getMlist().stream().map(ReportTimesInfo::getTimeName).collect(Collectors.toList());
    }

    /** The slot's row as the list shows it, scrolled to. */
    private static View slot(RecyclerView list, String name) {
        // indexOf gives -1 for an unknown name. The view-holder lookup then finds no row.
        int i = slotNames(list).indexOf(name);
        list.scrollToPosition(i);
        // Scrolling only requests a position. Advancing the clock lets the layout bind the row
        // before its holder is looked up.
        advance(100);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> names(List<JsonObject> slots) {
        return slots.stream().map(t -> str(t, "timeName")).collect(Collectors.toList());
    }

    /** A delivery-fee rule added (an empty fee refused first), edited (its tax shown with decimals) and deleted by long press; the list follows. */
    @Test
    public void deliveryFeesAddEditDelete() {
        // This test takes no snapshot. It cleans up by deleting the rule it added.
        ActivityController<FreightActivity> c = fromHub(FreightSet, FreightActivity.class);
        FreightActivity a = c.get();
        ListView lv = a.findViewById(R.id.lv_freight);
        // The list must show every stored rule's area in server order before any action.
        waitUntil(() -> areas(lv).equals(server().of("freights", M1).stream().map(f -> str(f, "areaDesc")).collect(Collectors.toList())));

        click(a, R.id.addNewCard);
        AddChangeFreightActivity add = started(a, AddChangeFreightActivity.class).get();
        type(add, R.id.et_area, "Within 5 km");
        click(add, R.id.confirm);
        assertEquals(add.getString(R.string.freight_tv_inputfreight), toast());
        // After the refusal toast, the editor must still be open, so an empty fee is never saved.
        assertFalse(add.isFinishing());
        type(add, R.id.et_freight, "20");
        type(add, R.id.et_noFreight, "300");
        // The tax has two decimals and five whole digits, and it must be stored and shown back
        // unchanged.
        type(add, R.id.et_tarrif, "12345.67");
        saveAndReturn(c, add);
        waitUntil(() -> areas(lv).contains("Within 5 km"));
        JsonObject rule = server().find("freights", "areaDesc", "Within 5 km");
        assertEquals("20|300|12345.67", str(rule, "feeValue") + "|" + str(rule, "noFeeValue") + "|" + str(rule, "taxValue"));

        // Tapping the row opens the editor filled from that rule.
        clickItem(lv, areas(lv).indexOf("Within 5 km"));
        AddChangeFreightActivity edit = started(a, AddChangeFreightActivity.class).get();
        assertEquals("20|300|12345.67|Within 5 km", String.join("|", text(edit, R.id.et_freight), text(edit, R.id.et_noFreight),
                text(edit, R.id.et_tarrif), text(edit, R.id.et_area)));
        type(edit, R.id.et_freight, "25");
        saveAndReturn(c, edit);
        waitUntil(() -> areas(lv).contains("Within 5 km") && "25".equals(text(shownRow(lv, areas(lv).indexOf("Within 5 km")), R.id.tv_freight)));
        // rule is the record found before the edit. Its changed fee shows that the server updated
        // that record in place.
        assertEquals("25", str(rule, "feeValue"));

        deleteRow(lv, areas(lv).indexOf("Within 5 km"));
        waitUntil(() -> !areas(lv).contains("Within 5 km"));
        // find returns null once no record has the area.
        assertNull(server().find("freights", "areaDesc", "Within 5 km"));
    }

    /** Fault: deleting the last rule left its row in the list. */
    @Test
    public void deletingTheLastRuleEmptiesTheList() {
        List<JsonObject> kept = copies("freights", M1);
        try {
            login();
            FreightActivity a = Robolectric.buildActivity(FreightActivity.class).setup().get();
            ListView lv = a.findViewById(R.id.lv_freight);
            // The list must hold the stored rules and at least one, or the loop below would pass
            // without deleting anything.
            waitUntil(() -> areas(lv).size() == kept.size() && !kept.isEmpty());
            while (!areas(lv).isEmpty()) {
                // n is captured on each pass, so each wait expects exactly one row fewer than
                // before that deletion.
                int n = areas(lv).size();
                deleteRow(lv, 0);
                waitUntil(() -> areas(lv).size() == n - 1);
            }
            assertTrue(server().of("freights", M1).isEmpty());
            // Once the last row is gone, the empty-data view must be shown.
            assertEquals(View.VISIBLE, a.findViewById(R.id.tv_nodata).getVisibility());
        } finally {
            restore("freights", M1, kept);
        }
    }

    private static List<String> areas(ListView lv) {
        List<String> out = new ArrayList<>();
        // A missing adapter counts as an empty list instead of failing.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            out.add(((MertFreightInfo) lv.getAdapter().getItem(i)).getAreaDesc());
        }
        return out;
    }

    /** Long-presses the row, taps delete on the popup and confirms. */
    private static void deleteRow(ListView lv, int i) {
        longClickItem(lv, i);
        // The delete button is reached through PreviewUtil's static field after the long press
        // opens the popup. Its confirm dialog is then accepted.
        click(shows(() -> click(PreviewUtil.btn_delete)).findViewById(R.id.btn_confirm));
    }

    // ---------------------------------------------------------------- helpers

    /** Hands the finished screen's result back to the screen that started it, which comes to the front. */
    private static void returnTo(ActivityController<? extends Activity> caller, Activity finished) {
        // Only a finished screen has a result to hand back.
        assertTrue(finished.isFinishing());
        // The caller is paused, given the result and resumed, which follows the lifecycle order of
        // returning from a child screen.
        caller.pause();
        shadowOf(caller.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        caller.resume();
    }

    /** Sets the hour and minute wheels of a time dialog and confirms. */
    private static void time(Dialog picker, String hhmm) {
        // The string must be HH:MM. For "04:30", substring(0, 2) gives hour 4 and substring(3)
        // gives minute 30.
        seen((NumberPicker) picker.findViewById(R.id.hour)).setValue(Integer.parseInt(hhmm.substring(0, 2)));
        seen((NumberPicker) picker.findViewById(R.id.min)).setValue(Integer.parseInt(hhmm.substring(3)));
        click(picker.findViewById(R.id.tv_pos));
    }

    /** Copies of a store's records of a collection that a test changes. */
    private static List<JsonObject> copies(String collection, String store) {
        // deepCopy detaches the copies, so later edits to the live records do not reach them.
        return server().of(collection, store).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Puts the copies back in place of the store's records. */
    private static void restore(String collection, String store, List<JsonObject> copies) {
        // The store's current records are removed from the shared collection, and the copies are
        // appended at its end. Records of other stores are left untouched.
        server().of(collection, store).forEach(server().list(collection)::remove);
        copies.forEach(server().list(collection)::add);
    }

}
