/*
 * Drives the table, buffet, booth area and booth screens through Robolectric and checks each
 * screen against the JSON records that server() hands out, so both the views and the stored data
 * must agree after every step. A test reaches its screen through fromHub or builds it directly
 * after login, acts by typing and tapping, waits for the list or the records to change, then
 * asserts. The shared helpers chain: started turns the next started intent into a running screen,
 * shows captures the dialog an action opens, and saveAndReturn passes a form's result back to the
 * list screen that started it. Tests that add or switch records remove or reset them at the end,
 * so the stored counts the other tests read stay as the data has them.
 */
package com.solvetix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.solvetix.constants.dim.MerchantManageFunsTypeEnum;
import com.solvetix.localstore.localbean.MerchantManageFunsBean;
import com.solvetix.ui.AddBoothsActivity;
import com.solvetix.ui.AddBoothsAreaActivity;
import com.solvetix.ui.AddProductRelaseActivity;
import com.solvetix.ui.AddSeatActivity;
import com.solvetix.ui.BoothsManagerActivity;
import com.solvetix.ui.ChooseBoothsActivity;
import com.solvetix.ui.ModifyTableNoActivity;
import com.solvetix.ui.MultiProTypeChooseActivity;
import com.solvetix.ui.MultipleSettingActivity;
import com.solvetix.ui.SelectPhotoActivity;
import com.solvetix.ui.SetBoothsAreaActivity;
import com.solvetix.ui.TableNoManageActivity;
import com.solvetix.utils.PreviewUtil;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.wsbean.info.BoothInfo;
import com.solvetix.wsbean.info.ProductGroupInfo;
import com.solvetix.wsbean.info.TableInfo;
import com.solvetix.wsbean.result.EPosMertLoginResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.AreaSetting;
import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.StallSetting;
import static com.solvetix.constants.dim.MerchantManageFunsTypeEnum.TABLEMANAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tables, buffet, booth areas and booths. */
public class TablesTest extends AppTest {
    /** Tabs, group strip and name search follow the data; a new group's tables A1..A10 list; an edit keeps its group. */
    @Test
    public void tablesListSearchAddAndEdit() {
        // The controller is kept, not only the activity, so the screen can be paused and resumed
        // after the add form has finished.
        ActivityController<TableNoManageActivity> c = fromHub(TABLEMANAGE, TableNoManageActivity.class);
        TableNoManageActivity a = c.get();
        // Page 1 is the waiting tab and page 0 the opened tab; tables() keeps the store's order
        // and at most 20 names, so this waits for the first page of closed tables exactly.
        waitUntil(() -> names(list(a, 1)).equals(tables(false, t -> true)));
        assertEquals(tables(true, t -> true), names(list(a, 0)));
        // The label's "xxx" becomes the count of closed tables on the first page, which tables()
        // caps at 20; for example, 7 closed tables give the label with 7, and 25 would still give
        // 20.
        assertEquals(a.getString(R.string.tableno_forfounding_xxx).replace("xxx", "" + tables(false, t -> true).size()), text(a, R.id.btn_waitOpen));
        RecyclerView strip = a.findViewById(R.id.rv_tableNo);
        // The groups come by a call of their own, apart from the tables.
        waitUntil(() -> strip.getAdapter().getItemCount() > 0);
        // The strip has one tab more than the store's groups, so its count is checked as groups
        // plus one.
        assertEquals(server().of("tableGroups", M1).size() + 1, strip.getAdapter().getItemCount());
        type(a, R.id.et_search_query, "b");
        // Both a real 750 ms sleep and an 800 ms advance of the test clock pass before the
        // filtered list is expected.
        pause(750);
        advance(800);
        // The filter is a case-insensitive "contains b" on table names: "B1" and "Bar" match, "A1"
        // does not.
        waitUntil(() -> names(list(a, 1)).equals(tables(false, t -> str(t, "tableName").toLowerCase(Locale.ROOT).contains("b"))));

        click(a, R.id.ib_addSeat);
        ActivityController<AddSeatActivity> addC = started(a, AddSeatActivity.class);
        AddSeatActivity add = addC.get();
        // The nanosecond suffix makes the group name unique, so the lookup by groupDesc finds only
        // this run's group.
        String group = "Terrace " + System.nanoTime();
        // Tapping the type field opens a text dialog; its confirm is what creates the group in the
        // store.
        Dialog input = shows(() -> click(add, R.id.tv_addType));
        seen((EditText) input.findViewById(R.id.et_edittext)).setText(group);
        click(input.findViewById(R.id.btn_confirm));
        waitUntil(() -> server().find("tableGroups", "groupDesc", group) != null);
        // The group's keyid is what the new tables and the edited table must carry.
        String groupKey = str(server().find("tableGroups", "groupDesc", group), "keyid");
        shows(() -> click(add, R.id.spinner_seatType));
        pickSheetItem(group);
        shows(() -> click(add, R.id.rl_printerSet));
        pickSheetItem("Kitchen printer");
        GridView types = add.findViewById(R.id.grid_call_type);
        // The line-type grid loads on its own, so the test waits until it shows every stored line
        // type before tapping the one at index 1.
        waitUntil(() -> types.getAdapter().getCount() == server().of("yolineTypes", M1).size());
        click(shownRow(types, 1));
        // Prefix "A", numbers 1 to 10 and capacity 4 ask for ten tables, A1 to A10, each seating
        // 4.
        type(add, R.id.edit_roomName, "A");
        type(add, R.id.edit_tableHead, "1");
        type(add, R.id.edit_tableEnd, "10");
        type(add, R.id.et_capacity, "4");
        click(add, R.id.addNewSeat);
        waitUntil(add::isFinishing);
        // where returns the tables of the new group in store order, which must be A1, A2, ...,
        // A10.
        List<JsonObject> added = server().where("tables", "tableGroupKeyid", groupKey);
        List<String> expected = new ArrayList<>();
        for (int n = 1; n <= 10; n++) {
            expected.add("A" + n);
        }
        assertEquals(expected, added.stream().map(t -> str(t, "tableName")).collect(Collectors.toList()));
        for (JsonObject t : added) {
            // Each new table must carry capacity 4, the printer key "PR-M1-1" and the keyid of the
            // line type tapped at index 1.
            assertEquals("4|PR-M1-1|" + str(server().of("yolineTypes", M1).get(1), "keyid"),
                    str(t, "maxSeats") + "|" + str(t, "printerKeyId") + "|" + str(t, "lineKeyId"));
        }

        // The search button reloads the strip's groups (once, not appended) and the new group's tab lists its tables.
        c.pause().resume();
        click(a, R.id.btn_search);
        // Waiting for exactly groups plus one tabs, now counting the new group, shows the reload
        // replaced the strip's groups instead of appending a second copy.
        waitUntil(() -> strip.getAdapter().getItemCount() == server().of("tableGroups", M1).size() + 1);
        tab(strip, group);
        waitUntil(() -> names(list(a, 1)).equals(expected));

        // The new tables are closed, so A3 is looked up on the waiting tab.
        click(a, R.id.btn_waitOpen);
        click(row(a, 1, "A3"));
        ModifyTableNoActivity edit = started(a, ModifyTableNoActivity.class).get();
        // The edit form opens with the table's group already shown.
        assertEquals(group, text(edit, R.id.txt_seatType));
        type(edit, R.id.et_capacity, "6");
        click(edit, R.id.updateTable);
        waitUntil(edit::isFinishing);
        // added follows A1..A10 order, as asserted above, so index 2 is A3.
        JsonObject a3 = added.get(2);
        assertEquals("6|" + groupKey, str(a3, "maxSeats") + "|" + str(a3, "tableGroupKeyid"));
        // The row must show the new capacity and still name the same group.
        waitUntil(() -> "6".equals(text(row(a, 1, "A3"), R.id.tv_maxSeats)));
        assertEquals(group, text(row(a, 1, "A3"), R.id.tv_classify_table));
        // The test's own tables and group go again, so the store's table count stays as the data has it.
        added.forEach(server().list("tables")::remove);
        server().list("tableGroups").remove(server().find("tableGroups", "keyid", groupKey));
    }

    /** Open one table (message), close it after the confirm, open all, close all with the unpaid-tables warning. */
    @Test
    public void openCloseOneAndAll() {
        // This test builds the table screen directly after login instead of going through the hub.
        login();
        TableNoManageActivity a = Robolectric.buildActivity(TableNoManageActivity.class).setup().get();
        waitUntil(() -> names(list(a, 1)).contains("B1"));
        click(a, R.id.btn_waitOpen);
        // Switching B1 on from the waiting tab opens it; no dialog comes first.
        click(switchOf(row(a, 1, "B1")));
        waitUntil(() -> names(list(a, 0)).contains("B1"));
        // The toast text is the success resource with "XXX" replaced by the table name.
        assertEquals(a.getString(R.string.open_success).replace("XXX", "B1"), toast());
        // T-M1-B1 is the stored record of B1.
        assertTrue(bool(server().find("tables", "keyid", "T-M1-B1"), "opened"));

        // Cancelling the close leaves the table open and its switch on.
        click(a, R.id.btn_hadOpen);
        // Switching an opened table off first asks for a confirm; here it is cancelled.
        click(shows(() -> click(switchOf(row(a, 0, "B1")))).findViewById(R.id.btn_cancel));
        assertTrue(((CustomSwitchButton) switchOf(row(a, 0, "B1"))).isChecked() && bool(server().find("tables", "keyid", "T-M1-B1"), "opened"));
        // The second try confirms, so B1 must move back to the waiting tab.
        click(shows(() -> click(switchOf(row(a, 0, "B1")))).findViewById(R.id.btn_confirm));
        waitUntil(() -> names(list(a, 1)).contains("B1") && !names(list(a, 0)).contains("B1"));
        assertEquals(a.getString(R.string.close_success).replace("XXX", "B1"), toast());

        click(a, R.id.btn_waitOpen);
        // Opening all tables asks for a confirm first.
        click(shows(() -> click(a, R.id.btn_openAlltable)).findViewById(R.id.btn_confirm));
        // The waiting tab empties and the opened tab lists the first page of all tables.
        waitUntil(() -> list(a, 1).getCount() == 0);
        assertEquals(tables(true, t -> true), names(list(a, 0)));
        assertTrue(server().of("tables", M1).stream().allMatch(t -> bool(t, "opened")));

        // Counts tables, not orders: a table with at least one order whose payStatus is "0" counts
        // once, so a table with two unpaid orders adds 1.
        long unpaid = server().of("tables", M1).stream().filter(t -> server().where("orders", "tableKeyid", str(t, "keyid"))
                .stream().anyMatch(o -> "0".equals(str(o, "payStatus")))).count();
        // The data must hold unpaid orders, or the warning text below would not be tested with a
        // real count.
        assertTrue(unpaid > 0);
        Dialog warn = shows(() -> click(a, R.id.tv_closeAlltable));
        // The warning's "XXX" becomes the unpaid table count; confirming it still closes every
        // table.
        assertEquals(a.getString(R.string.remain_tableNopay).replace("XXX", "" + unpaid), ((TextView) warn.findViewById(R.id.tv_context)).getText().toString());
        click(warn.findViewById(R.id.btn_confirm));
        waitUntil(() -> list(a, 0).getCount() == 0);
        assertEquals(tables(false, t -> true), names(list(a, 1)));
        assertTrue(server().of("tables", M1).stream().noneMatch(t -> bool(t, "opened")));
    }

    /** Buffet on with adult and child prices; seating a table with head counts shows its costs; new counts update them. */
    @Test
    public void buffetPricesSeatingAndCounts() {
        login();
        TableNoManageActivity a = Robolectric.buildActivity(TableNoManageActivity.class).setup().get();
        // The finally block turns buffet off and closes B2 again, so later tests see the data as
        // loaded even when an assertion fails.
        try {
            waitUntil(() -> names(list(a, 1)).contains("B2"));
            // The switch turns buffet on: the buffet header becomes visible and the store's
            // setting turns true.
            click(a, R.id.btn_switch);
            waitUntil(() -> a.findViewById(R.id.layout_buffet).getVisibility() == View.VISIBLE);
            assertTrue(bool(server().of("tableManages", M1).get(0), "eatByHimself"));
            // The price dialog takes the adult price in its first field and the child price in its
            // second.
            Dialog prices = shows(() -> click(a, R.id.layout_eat));
            seen((EditText) prices.findViewById(R.id.et_edittext)).setText("50");
            seen((EditText) prices.findViewById(R.id.et_edittext2)).setText("25");
            click(prices.findViewById(R.id.btn_confirm));
            // The prices are read from the buffet header, since list rows reuse the same view ids.
            waitUntil(() -> "50|25".equals(header(a, R.id.tv_oneAdultCost) + "|" + header(a, R.id.tv_onechildCost)));
            assertEquals("50|25", str(server().of("tableManages", M1).get(0), "adultAmt") + "|" + str(server().of("tableManages", M1).get(0), "childAmt"));

            click(a, R.id.btn_waitOpen);
            // Switching a table on while buffet is on opens a seating dialog prefilled with the
            // adult price.
            Dialog seat = shows(() -> click(switchOf(row(a, 1, "B2"))));
            EditText adultPrice = seen(seat.findViewById(R.id.et_adult_cast));
            assertEquals("50", adultPrice.getText().toString());
            // A 0 typed before the price ("050"): only the leading 0 is dropped.
            adultPrice.getText().insert(0, "0");
            assertEquals("50", adultPrice.getText().toString());
            seen((EditText) seat.findViewById(R.id.et_show_adultNumb)).setText("2");
            seen((EditText) seat.findViewById(R.id.et_show_childNumb)).setText("1");
            click(seat.findViewById(R.id.btn_confirm));
            waitUntil(() -> names(list(a, 0)).contains("B2"));
            click(a, R.id.btn_hadOpen);
            // The seating stores the adult unit price on the table.
            assertEquals(50.0, num(server().find("tables", "keyid", "T-M1-B2"), "adultAmt"), 0);
            assertCosts(row(a, 0, "B2"));

            // Tapping the row's management area opens the head count dialog; only adults change,
            // from 2 to 3, while children stay 1.
            Dialog counts = shows(() -> click(row(a, 0, "B2").findViewById(R.id.ll_management)));
            seen((EditText) counts.findViewById(R.id.et_show_adultNumb)).setText("3");
            click(counts.findViewById(R.id.btn_confirm));
            // With 50 and 25 as prices, the costs become 150.0, 25.0 and 175.0.
            waitUntil(() -> "3".equals(str(server().find("tables", "keyid", "T-M1-B2"), "adults")));
            waitUntil(() -> "3".equals(text(row(a, 0, "B2"), R.id.tv_adultCount)));
            assertCosts(row(a, 0, "B2"));
        } finally {
            // Both resets write straight into the stored records.
            server().of("tableManages", M1).forEach(m -> m.addProperty("eatByHimself", false));
            server().find("tables", "keyid", "T-M1-B2").addProperty("opened", false);
        }
    }

    /** The row's costs: unit price x count per adult and child, and their total, from the stored table. */
    private static void assertCosts(View row) {
        // The costs are taken from the stored table, so the row must match what the server holds,
        // not what was typed.
        JsonObject t = server().find("tables", "keyid", "T-M1-B2");
        // For example, adultAmt 50 and adults 2 give 100.0; an empty field reads as 0 through num.
        double adults = num(t, "adultAmt") * num(t, "adults");
        double children = num(t, "childAmt") * num(t, "children");
        // Doubles are joined as strings, so the row must show "100.0|25.0|125.0", decimal point
        // included, for 2 adults and 1 child.
        assertEquals("" + adults + "|" + children + "|" + (adults + children), ((TextView) row.findViewById(R.id.tv_allAdultCost)).getText()
                + "|" + ((TextView) row.findViewById(R.id.tv_allChildCost)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_totalCost)).getText());
    }

    /** Booth areas: add with name and description, edit, delete; the list follows. */
    @Test
    public void boothAreasAddEditDelete() {
        // The hub's area tile leads to the booth area list.
        ActivityController<SetBoothsAreaActivity> c = fromHub(AreaSetting, SetBoothsAreaActivity.class);
        SetBoothsAreaActivity areas = c.get();
        ListView lv = areas.findViewById(R.id.lv_booths_area);
        // The adapter is set after loading, so it is checked for null before its count is compared
        // with the store.
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == server().of("boothGroups", M1).size());

        click(areas, R.id.tv_addNewBoothsArea);
        AddBoothsAreaActivity add = started(areas, AddBoothsAreaActivity.class).get();
        type(add, R.id.et_area_name, "South court");
        type(add, R.id.et_area_desc, "Near the lifts");
        saveAndReturn(c, add);
        waitUntil(() -> areaNames(lv).contains("South court"));
        // The area's name is stored as groupCode and its description as groupDesc.
        JsonObject saved = server().find("boothGroups", "groupCode", "South court");
        assertEquals("Near the lifts", str(saved, "groupDesc"));

        // Tapping the area's item reopens the same form with the saved name filled in.
        clickItem(lv, areaNames(lv).indexOf("South court"));
        AddBoothsAreaActivity edit = started(areas, AddBoothsAreaActivity.class).get();
        assertEquals("South court", text(edit, R.id.et_area_name));
        type(edit, R.id.et_area_desc, "By the escalator");
        saveAndReturn(c, edit);
        // saved was found before the edit, so this wait passes only if the edit changes that
        // record itself instead of adding another.
        waitUntil(() -> "By the escalator".equals(str(saved, "groupDesc")));
        waitUntil(() -> areaNames(lv).contains("South court")
                && text(shownRow(lv, areaNames(lv).indexOf("South court")), R.id.tv_areaDesc).equals("By the escalator"));

        // A long press on the item opens the popup whose delete button deleteConfirmed taps.
        longClickItem(lv, areaNames(lv).indexOf("South court"));
        deleteConfirmed();
        waitUntil(() -> !areaNames(lv).contains("South court"));
        assertEquals(null, server().find("boothGroups", "groupCode", "South court"));
        // After the delete, the list again holds as many areas as the store.
        assertEquals(server().of("boothGroups", M1).size(), lv.getAdapter().getCount());
    }

    /** Booths: add one in an area with logo and product groups, edit it, close and open it, delete it; a product picks a booth. */
    @Test
    public void boothsAddEditSwitchDeleteAndPick() {
        ActivityController<BoothsManagerActivity> c = fromHub(StallSetting, BoothsManagerActivity.class);
        BoothsManagerActivity booths = c.get();
        ListView lv = booths.findViewById(R.id.lv_booths);
        // The list must show the store's booth names in the store's order.
        waitUntil(() -> boothNames(lv).equals(server().of("booths", M1).stream().map(b -> str(b, "boothName")).collect(Collectors.toList())));

        click(booths, R.id.tv_addNewBooths);
        AddBoothsActivity add = started(booths, AddBoothsActivity.class).get();
        type(add, R.id.et_boothsCode, "S01");
        type(add, R.id.et_boothsName, "Sushi Bar");
        type(add, R.id.et_booths_contacts, "May Ng");
        type(add, R.id.et_booths_tel, "93456789");
        type(add, R.id.et_booths_email, "may@sushi.example");
        // The logo tap starts the photo picker, which is not run; the photo arrives instead by the
        // "takeBoothsLogoPhoto" broadcast, sent only to this package, with a 4 by 4 bitmap under
        // "picdata".
        click(add, R.id.iv_memberCard);
        assertEquals(SelectPhotoActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        add.sendBroadcast(new Intent("takeBoothsLogoPhoto").setPackage(add.getPackageName())
                .putExtra("picdata", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        shows(() -> click(add, R.id.ll_select_booths));
        pickSheetItem("North court");
        // The product group picker is not run either; its result is handed back with
        // receiveResult.
        click(add, R.id.rl_prodStyle);
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(MultiProTypeChooseActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<ProductGroupInfo> chosen = new ArrayList<>();
        // The first two stored product groups stand as the picked ones, carrying keyid and name
        // under the "ProductGroupInfo" extra.
        for (JsonObject g : server().of("productGroups", M1).subList(0, 2)) {
            ProductGroupInfo info = new ProductGroupInfo();
            info.setKeyid(str(g, "keyid"));
            info.setGrpName(str(g, "grpName"));
            chosen.add(info);
        }
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("ProductGroupInfo", (Serializable) chosen));
        // The picked group names are shown joined by ", " in picked order.
        assertEquals(chosen.get(0).getGrpName() + ", " + chosen.get(1).getGrpName(), text(add, R.id.tv_prodStyle));
        saveAndReturn(c, add);
        waitUntil(() -> boothNames(lv).contains("Sushi Bar"));
        JsonObject booth = server().find("booths", "boothName", "Sushi Bar");
        // A new booth is saved with its contact fields, the area key "BG-M1-1" and openStatus
        // true.
        assertEquals("S01|May Ng|93456789|may@sushi.example|BG-M1-1|true", String.join("|", str(booth, "boothCode"), str(booth, "contactName"),
                str(booth, "contactTel"), str(booth, "contactEmail"), str(booth, "boothGroupKeyid"), str(booth, "openStatus")));
        // The logo bitmap must have been turned into a stored https address.
        assertTrue(str(booth, "logoUrl").startsWith("https://"));
        List<String> groups = new ArrayList<>();
        booth.getAsJsonArray("prodGroups").forEach(e -> groups.add(str(e.getAsJsonObject(), "prodGroupKeyid")));
        // The stored product groups keep the picked keys in picked order.
        assertEquals(chosen.stream().map(ProductGroupInfo::getKeyid).collect(Collectors.toList()), groups);

        // The item object is kept so the wait below can tell the list was reloaded and not only
        // edited in place.
        Object before = boothInfos(lv).get(boothNames(lv).indexOf("Sushi Bar"));
        click(boothRow(lv, "Sushi Bar"));
        AddBoothsActivity edit = started(booths, AddBoothsActivity.class).get();
        // The edit form opens with the booth's code and its area filled in.
        assertEquals("S01|North court", text(edit, R.id.et_boothsCode) + "|" + text(edit, R.id.tv_select));
        type(edit, R.id.et_boothsName, "Sushi Counter");
        saveAndReturn(c, edit);
        // The edit changes the row's booth in place; the list is reloaded once the save returns.
        waitUntil(() -> boothNames(lv).contains("Sushi Counter") && !boothInfos(lv).contains(before));
        // The edit renames the stored booth and keeps both of its product groups.
        assertEquals("Sushi Counter|2", str(booth, "boothName") + "|" + booth.getAsJsonArray("prodGroups").size());

        // The row's switch closes the booth, first in the store, then in the list's item.
        click(boothRow(lv, "Sushi Counter").findViewById(R.id.btn_switch));
        waitUntil(() -> !bool(booth, "openStatus"));
        waitUntil(() -> !((BoothInfo) boothInfos(lv).get(boothNames(lv).indexOf("Sushi Counter"))).isOpenStatus());
        click(boothRow(lv, "Sushi Counter").findViewById(R.id.btn_switch));
        waitUntil(() -> bool(booth, "openStatus"));

        // A long press on the row opens the delete popup.
        longClick(boothRow(lv, "Sushi Counter"));
        deleteConfirmed();
        waitUntil(() -> !boothNames(lv).contains("Sushi Counter"));
        assertEquals(null, server().find("booths", "boothName", "Sushi Counter"));

        // In the food square's account, the product form picks a booth of an area through ChooseBoothsActivity.
        login(SQUARE_PHONE, SQUARE_PASSWORD);
        BoothInfo first = new BoothInfo();
        first.setBoothName("Any");
        // The product form gets a BoothInfo named "Any" under "boothInfo" in its start intent.
        ActivityController<AddProductRelaseActivity> formC = Robolectric.buildActivity(AddProductRelaseActivity.class,
                new Intent(booths, AddProductRelaseActivity.class).putExtra("boothInfo", first)).setup();
        AddProductRelaseActivity form = formC.get();
        click(form, R.id.rl_boothSetting);
        ActivityController<ChooseBoothsActivity> chooseC = started(form, ChooseBoothsActivity.class);
        ChooseBoothsActivity choose = chooseC.get();
        ListView stalls = choose.findViewById(R.id.lv_stalls);
        waitUntil(() -> stalls.getAdapter() != null && stalls.getAdapter().getCount() > 0);
        // The first area's stall grid is tapped at its first stall, which ends the chooser at
        // once.
        clickItem((GridView) shownRow(stalls, 0).findViewById(R.id.gv_stall), 0);
        assertTrue(choose.isFinishing());
        formC.pause();
        // The chooser's result goes back to the form as on a return, between pause and resume.
        shadowOf(form).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        formC.resume();
        // The expected area is the first stored area of the square that has at least one booth;
        // its first booth's name must appear on the form.
        JsonObject area = server().of("boothGroups", SQUARE).stream().filter(g -> !server().where("booths", "boothGroupKeyid", str(g, "keyid")).isEmpty())
                .findFirst().get();
        assertEquals(str(server().where("booths", "boothGroupKeyid", str(area, "keyid")).get(0), "boothName"), text(form, R.id.tv_booth));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the hub as the store screen does, taps the tile and starts the screen it asks for. */
    static <T extends Activity> ActivityController<T> fromHub(MerchantManageFunsTypeEnum tile, Class<T> screen) {
        // The default login's result supplies the merchant the hub is opened for.
        return fromHub(tile, screen, login());
    }

    /** The same, for the store of the given login. */
    static <T extends Activity> ActivityController<T> fromHub(MerchantManageFunsTypeEnum tile, Class<T> screen, EPosMertLoginResult login) {
        // The hub is given the merchant and a title, as the store screen passes them.
        Intent intent = new Intent(CommonApplication.getInstance(), MultipleSettingActivity.class)
                .putExtra("managementMerchantInfo", login.getCurrentLoginMerchant()).putExtra("titleName", "Store");
        MultipleSettingActivity hub = Robolectric.buildActivity(MultipleSettingActivity.class, intent).setup().get();
        GridView grid = hub.findViewById(R.id.gv_funs);
        // Every tile of the given type is tapped; if none matches, no screen is started and
        // started fails on the null intent.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MerchantManageFunsBean) grid.getAdapter().getItem(i)).getMerchantFunsType() == tile) {
                clickItem(grid, i);
            }
        }
        return started(hub, screen);
    }

    /** Starts the screen that from asked for, as Android would, and keeps its controller. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> screen) {
        // Each call consumes the next started intent, so two calls in a row see two different
        // starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs the screen through create, start and resume with the intent it was asked for.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Confirms the form, then its success tip, and hands its result back to the list screen, which comes to the front. */
    static void saveAndReturn(ActivityController<?> list, Activity form) {
        // The form's confirm shows a tip dialog; only confirming the tip ends the form.
        Dialog tip = shows(() -> click(form, R.id.confirm));
        click(tip.findViewById(R.id.btn_tip_confirm));
        assertTrue(form.isFinishing());
        // The list is paused before it receives the result and resumed after, as Android does on a
        // return.
        list.pause();
        shadowOf(list.get()).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        list.resume();
    }

    /** Taps delete on the long-press popup and confirms. */
    private static void deleteConfirmed() {
        // The popup's delete button is read from a static field of PreviewUtil, so it must be
        // taken right after the long press that showed it.
        click(shows(() -> click(PreviewUtil.btn_delete)).findViewById(R.id.btn_confirm));
    }

    /** Runs the action and returns the dialog it shows. */
    static Dialog shows(Runnable action) {
        // The dialog shown before the action is kept, so a dialog left over from an earlier step
        // is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        // An action that shows no dialog makes this wait fail instead of returning the old dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the strip's tab of the group. */
    private static void tab(RecyclerView strip, String group) {
        // The strip lays out only the tabs in view, so each position is scrolled to and the clock
        // advanced before its holder is read.
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            strip.scrollToPosition(i);
            advance(100);
            View tab = strip.findViewHolderForAdapterPosition(i).itemView;
            if (group.equals(text(tab, R.id.tv_tableName))) {
                click(tab);
                return;
            }
        }
        // No tab with that group name fails the test.
        throw new AssertionError("no tab " + group);
    }

    /** The opened (0) or waiting (1) tab's list. */
    private static ListAdapter list(TableNoManageActivity a, int page) {
        // The list view wraps its adapter for headers and footers; the wrapped one counts only the
        // table items.
        return ((HeaderViewListAdapter) listView(a, page).getAdapter()).getWrappedAdapter();
    }

    private static ListView listView(TableNoManageActivity a, int page) {
        // The pager's child at the page index holds that tab's list.
        return ((ViewPager) a.findViewById(R.id.pager)).getChildAt(page).findViewById(R.id.listview);
    }

    private static List<String> names(ListAdapter tables) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tables.getCount(); i++) {
            out.add(((TableInfo) tables.getItem(i)).getTableName());
        }
        return out;
    }

    /** The shown row of the table on the opened (0) or waiting (1) tab. */
    private static View row(TableNoManageActivity a, int page, String name) {
        // A name not on the tab gives index -1.
        return shownRow(listView(a, page), names(list(a, page)).indexOf(name));
    }

    private static View switchOf(View row) {
        // The clock is advanced first so the row is laid out and its switch can be found.
        advance(1000);
        return row.findViewById(R.id.sh_on_off);
    }

    /** The store's tables in that state that pass the filter, as the first page lists them. */
    private static List<String> tables(boolean opened, Predicate<JsonObject> filter) {
        // Only the store's M1 tables in the asked state pass, in store order.
        List<String> out = server().of("tables", M1).stream().filter(t -> bool(t, "opened") == opened && filter.test(t))
                .map(t -> str(t, "tableName")).collect(Collectors.toList());
        // The cap of 20 matches the first page the screen lists; a shorter list is kept whole.
        return out.subList(0, Math.min(20, out.size()));
    }

    private static List<String> areaNames(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // An area is named by its groupCode.
            out.add(((com.solvetix.wsbean.info.BoothGroupInfo) lv.getAdapter().getItem(i)).getGroupCode());
        }
        return out;
    }

    /** The booth list's rows. */
    private static List<?> boothInfos(ListView lv) {
        // The item objects themselves are returned, so callers can check whether a reload replaced
        // them.
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(lv.getAdapter().getItem(i));
        }
        return out;
    }

    private static List<String> boothNames(ListView lv) {
        return boothInfos(lv).stream().map(b -> ((BoothInfo) b).getBoothName()).collect(Collectors.toList());
    }

    private static View boothRow(ListView lv, String name) {
        return shownRow(lv, boothNames(lv).indexOf(name));
    }

    /** The text of a view of the screen's header (the list rows below reuse some ids). */
    private static String header(TableNoManageActivity a, int id) {
        // The lookup is limited to the buffet header, since the rows below reuse some of its ids.
        return text(a.findViewById(R.id.layout_buffet), id);
    }

    private static void pause(long millis) {
        try {
            // This sleep takes real time, not test clock time; an interrupt ends the test with an
            // AssertionError.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean bool(JsonObject o, String f) {
        // Only the text "true" counts as true; false, an empty value or any other text is false.
        return "true".equals(str(o, f));
    }

    private static double num(JsonObject o, String f) {
        // An empty field counts as 0; any other text must parse as a double.
        return str(o, f).isEmpty() ? 0 : Double.parseDouble(str(o, f));
    }
}
