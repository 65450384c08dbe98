/*
 * Robolectric tests that drive the product screens through their own buttons, lists and popups,
 * then check the list against the records that server() holds for the store. The first two tests
 * cover the product list: keyword, barcode and type search, paging, bulk discount, recommend and
 * delete, and single moves and deletes. The next three reach the option, option-group and combo
 * screens from the products menu, and the last covers a food court's booth products. The static
 * helpers read shown rows (names, column) and stored records (storedNames, storedColumn), so each
 * test can assert that both agree in the same order. Helpers that wait for a list, dialog or popup
 * must run after the action that fills or opens it.
 */
package com.solvetix;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.solvetix.business.YoShopProdBusiness;
import com.solvetix.network.SuccessListener;
import com.solvetix.ui.AddMertOptionActivity;
import com.solvetix.ui.AddOptionClassifyActivity;
import com.solvetix.ui.AddProductRelaseActivity;
import com.solvetix.ui.BoothsViewActivity;
import com.solvetix.ui.ChooseReleaseProduceActivity;
import com.solvetix.ui.CombinationAddActivity;
import com.solvetix.ui.CombinationEditActivity;
import com.solvetix.ui.CombinationSetttingActivity;
import com.solvetix.ui.MertOptionsActivity;
import com.solvetix.ui.OptionClassifyActivity;
import com.solvetix.ui.ProduceManageActivity;
import com.solvetix.ui.ProduceTypeChooseActivity;
import com.solvetix.ui.ProductReleaseActivity;
import com.solvetix.ui.SelectMertOptionsActivity;
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
import com.solvetix.wsbean.info.YoShopProdManageInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static com.solvetix.ProductsTest.back;
import static com.solvetix.ProductsTest.dialog;
import static com.solvetix.ProductsTest.launch;
import static com.solvetix.ProductsTest.productList;
import static com.solvetix.ProductsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding products, bulk edits, options, option groups, combos, booth products. */
public class ProductsFindTest extends AppTest {

    /** The names the product list shows, in its order. */
    static List<String> names(ProductReleaseActivity a) {
        // Calls rows(a) again on each pass, so the result is the adapter's current contents in the
        // order shown, including rows loaded by later pages.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(a).getCount(); i++) {
            out.add(rows(a).getItem(i).getProdName());
        }
        return out;
    }

    /** The names of the store's stored products that pass the filter, in the stand-in's order. */
    static List<String> storedNames(Predicate<JsonObject> filter) {
        // Walks every stored product of ProductsTest.STORE in stored order and keeps the names
        // that pass the filter; p -> true gives the whole catalogue.
        List<String> out = new ArrayList<>();
        for (JsonObject p : server().of("products", ProductsTest.STORE)) {
            if (filter.test(p)) {
                out.add(p.get("prodName").getAsString());
            }
        }
        return out;
    }

    /** The list is scrolled to its end and comes to rest there, as when a finger lets go. */
    static void scrollToEnd(ListView list) {
        // Selecting the last adapter index puts the end of the list on screen; on an empty adapter
        // this index would be -1.
        list.setSelection(list.getAdapter().getCount() - 1);
        advance(100);
        // AbsListView offers no getter for its scroll listener, so the private field is read to
        // reach whatever listener the screen installed.
        AbsListView.OnScrollListener l = ReflectionHelpers.getField(list, "mOnScrollListener");
        // Reporting the idle state by hand stands in for the fling ending, which is the moment the
        // list's own paging code reacts to.
        l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        advance(1000);
    }

    @Test
    public void findByKeywordBarcodeAndTypeAndPageToTheEnd() throws Exception {
        // Uses the stored catalogue as expected data, so the test needs at least ten stored
        // products for the first-page subList below.
        ActivityController<ProductReleaseActivity> list = productList();
        ProductReleaseActivity a = list.get();
        ListView lv = a.findViewById(R.id.lv_products_release);
        // The first page shows exactly ten rows, in stored order.
        List<String> first = storedNames(p -> true).subList(0, 10);
        assertEquals(first, names(a));
        // A product moved up keeps its place when the next pages come.
        longClick(shownRow(lv, 1));
        click(popup().findViewById(R.id.ll_up));
        // The second row moves to the top; the wait is on the list, which changes only after the
        // move has been saved.
        waitUntil(() -> names(a).indexOf(first.get(1)) == 0);
        // The full stored order is read only after the move, so it already holds the moved product
        // at its new place and the paged list must match it.
        List<String> all = storedNames(p -> true);

        // Scrolling to the end loads the next pages; an empty page shows the end tip.
        while (names(a).size() < all.size()) {
            // Each pass must show more rows than before, or the wait fails; this proves every
            // scroll to the end fetched a further page.
            int shown = names(a).size();
            scrollToEnd(lv);
            waitUntil(() -> names(a).size() > shown);
        }
        assertEquals(all, names(a));
        // With every product shown, one more scroll fetches an empty page, which is what makes the
        // end tip visible.
        scrollToEnd(lv);
        waitUntil(() -> a.findViewById(R.id.hadShowAllTips).getVisibility() == View.VISIBLE);

        // A keyword narrows the list.
        type(a, R.id.et_keyword, "tea");
        click(a, R.id.tv_search);
        waitUntil(() -> names(a).size() < all.size());
        // The expected names use the same case-insensitive match: "Lemon Tea" contains "tea" once
        // both are lower-cased with Locale.ROOT.
        assertEquals(storedNames(p -> p.get("prodName").getAsString().toLowerCase(Locale.ROOT).contains("tea")), names(a));

        // A scanned barcode finds its product.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission is granted first so the scan button opens the scanner screen.
        click(a, R.id.img_scan);
        ActivityController<ScanCodeByZXingActivity> scan = launch(a, ScanCodeByZXingActivity.class);
        // decodeFrame reports true when the 640 by 480 frame yields a code; the scanned code then
        // flows back through back() into the keyword box and the search.
        assertTrue(scan.get().decodeFrame(frame("4890000000010", BarcodeFormat.EAN_13), 640, 480));
        advance(1000);
        back(scan, list);
        waitUntil(() -> names(a).size() == 1);
        assertEquals("4890000000010", text(a, R.id.et_keyword));
        assertEquals(Arrays.asList("Lemon Tea"), names(a));

        // With the box cleared the full list is back, and a type narrows it.
        type(a, R.id.et_keyword, "");
        // Emptying the box restores the full list without pressing search, and the list keeps the
        // paged order checked earlier.
        assertEquals(all, names(a));
        click(a, R.id.tv_typeNema);
        ActivityController<ProduceTypeChooseActivity> types = launch(a, ProduceTypeChooseActivity.class);
        ListView tree = types.get().findViewById(R.id.expandable_listview);
        waitUntil(() -> tree.getAdapter() != null);
        // Ticks the check box of the "Drinks" row of the type tree; the tree adapter must be set
        // first, hence the wait above.
        ProductsTest.tap(ProductsTest.rowOf(tree, R.id.tv_title, "Drinks").findViewById(R.id.item_checkbox));
        click(types.get(), R.id.tv_surefinish);
        back(types, list);
        waitUntil(() -> !names(a).equals(all));
        // The expected list is every stored product whose group code is G102, the group the test
        // expects "Drinks" to stand for.
        assertEquals(storedNames(p -> "G102".equals(p.getAsJsonObject("productGroupInfo").get("grpCode").getAsString())),
                names(a));
        assertEquals("Drinks", text(a, R.id.tv_typeNema));
    }

    /** Saves a product through the app's own product code; returns its keyid. */
    static String seed(String code, String name) {
        // Only store, code, name, price and quantity are set; the other fields keep whatever
        // YoShopProdManageInfo starts with.
        YoShopProdManageInfo p = new YoShopProdManageInfo();
        p.setMemberCode(ProductsTest.STORE);
        p.setProdCode(code);
        p.setProdName(name);
        p.setProdPrice("10.00");
        p.setProdQty("5");
        // A one-element array holds the result because the anonymous listener cannot assign a
        // local variable of this method.
        String[] keyid = new String[1];
        YoShopProdBusiness.shareInstance().saveOrUpdateProd(p, new SuccessListener<String>() {
            @Override
            public void onSuccess(String data) {
                keyid[0] = data;
            }
        });
        // The save may answer later, so this blocks until onSuccess has stored the keyid.
        waitUntil(() -> keyid[0] != null);
        return keyid[0];
    }

    /** The T42 products as the stand-in holds them, in its order. */
    static List<String> storedT42() {
        // Matches on product code, so seeded products count here while "T42" in other fields does
        // not.
        return storedNames(p -> p.get("prodCode").getAsString().startsWith("T42"));
    }

    /** The popup of the last long press. */
    static View popup() {
        // Reads the content of the most recent popup window, which is the move/delete panel a long
        // press opens.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void bulkDeleteDiscountRecommendMoveAndDeleteOne() {
        login();
        for (String n : new String[]{"A", "B", "C", "D", "E"}) {
            // Seeds five products with codes T42A to T42E and names "T42 Item A" to "T42 Item E".
            seed("T42" + n, "T42 Item " + n);
        }
        ActivityController<ProductReleaseActivity> list = productList();
        ProductReleaseActivity a = list.get();
        ListView lv = a.findViewById(R.id.lv_products_release);
        type(a, R.id.et_keyword, "T42");
        click(a, R.id.tv_search);
        // The keyword "T42" matches all five seeded names, so exactly five rows are expected.
        waitUntil(() -> names(a).size() == 5);
        assertEquals(storedT42(), names(a));

        // Select B and C: discount, then recommend them.
        click(a, R.id.tv_edit);
        // In edit mode rows 1 and 2 are B and C, as the order check just before proves.
        click(shownRow(lv, 1).findViewById(R.id.cbx_status));
        click(shownRow(lv, 2).findViewById(R.id.cbx_status));
        assertEquals("2 products selected", text(a, R.id.tv_prods));
        ImageView check = shownRow(lv, 2).findViewById(R.id.cbx_status);
        assertEquals(R.drawable.selected_no, shadowOf(check.getDrawable()).getCreatedFromResId());
        click(a, R.id.tv_productDiscount);
        type(a, R.id.et_putDiscount, "80");
        click(a, R.id.tv_submit);
        // The wait is on the second row's discount, since the list reloads only after the bulk
        // discount is saved.
        waitUntil(() -> "80".equals(rows(a).getItem(1).getDiscRate()));
        for (String c : new String[]{"T42B", "T42C"}) {
            assertEquals("80", ProductsTest.product(c).get("discRate").getAsString());
        }
        assertEquals("80", text(shownRow(lv, 2), R.id.tv_discount));
        click(a, R.id.tv_productHot);
        // Recommend acts on the same two selected rows; waiting on row 2 and then checking T42B
        // shows the selection survived the discount.
        waitUntil(() -> rows(a).getItem(2).isRecmdStatus());
        assertTrue(ProductsTest.product("T42B").get("recmdStatus").getAsBoolean());
        seen(shownRow(lv, 1).findViewById(R.id.tv_hot));

        // Delete them: the list and the stand-in agree, and nothing stays selected.
        click(a, R.id.tv_allDel);
        click(dialog().findViewById(R.id.btn_confirm));
        waitUntil(() -> names(a).size() == 3);
        assertEquals(storedT42(), names(a));
        // After the delete only A, D and E remain; selecting one row and seeing a count of 1 shows
        // no earlier selection carried over.
        click(shownRow(lv, 0).findViewById(R.id.cbx_status));
        assertEquals("1 products selected", text(a, R.id.tv_prods));
        // Leaves edit mode, so the long presses below open the move/delete panel.
        click(a, R.id.tv_edit);

        // Move D up and down again, then delete it alone.
        longClick(shownRow(lv, 1));
        // Row 1 is D, because the remaining order is A, D, E; moving it up gives D, A, E.
        click(popup().findViewById(R.id.ll_up));
        waitUntil(() -> names(a).indexOf("T42 Item D") == 0);
        assertEquals(storedT42(), names(a));
        longClick(shownRow(lv, 0));
        // D is now row 0; moving it down restores A, D, E, and each step is also checked against
        // stored order.
        click(popup().findViewById(R.id.ll_moveDown));
        waitUntil(() -> names(a).indexOf("T42 Item D") == 1);
        assertEquals(storedT42(), names(a));
        longClick(shownRow(lv, 1));
        click(popup().findViewById(R.id.btn_del));
        click(dialog().findViewById(R.id.btn_confirm));
        waitUntil(() -> names(a).size() == 2);
        // Deleting D leaves exactly A and E both in storage and on screen.
        assertEquals(Arrays.asList("T42 Item A", "T42 Item E"), storedT42());
        assertEquals(storedT42(), names(a));
    }

    /** Logs in and opens a screen of the products menu; waits for its list to fill. */
    static <T extends Activity> ActivityController<T> fromMenu(int entry, Class<T> screen, int list) {
        // Each caller gets a fresh login and menu; entry is the menu item's view id and list the
        // id of the new screen's ListView.
        login();
        ProduceManageActivity menu = open(ProduceManageActivity.class);
        click(menu, entry);
        ActivityController<T> c = launch(menu, screen);
        ListView lv = c.get().findViewById(list);
        // Returns only once the list has an adapter with at least one row, so callers can read
        // rows at once.
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return c;
    }

    /** The texts of one text view of every row of a list, in its order. */
    static List<String> column(ListView lv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Builds a fresh view for each position rather than reading on-screen children, so
            // rows scrolled out of view are counted too.
            TextView t = lv.getAdapter().getView(i, null, lv).findViewById(id);
            // Rows without a view of that id, such as a footer, are skipped, so the result can be
            // shorter than the adapter.
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The values of a field of the store's records of a collection, in the stand-in's order. */
    static List<String> storedColumn(String collection, String field, String prefix) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : server().of(collection, ProductsTest.STORE)) {
            // An empty prefix keeps every record, which is how callers compare whole lists.
            if (o.get(field).getAsString().startsWith(prefix)) {
                out.add(o.get(field).getAsString());
            }
        }
        return out;
    }

    /**
     * Keeps the strings of a list that start with prefix, in their order.
     */
    static List<String> only(List<String> all, String prefix) {
        List<String> out = new ArrayList<>();
        for (String s : all) {
            if (s.startsWith(prefix)) {
                out.add(s);
            }
        }
        return out;
    }

    /** Waits for the tip dialog of a save and closes it. */
    static void closeTip() {
        // The save tip may appear after the reply, so this waits until the dialog is showing with
        // its confirm button.
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.btn_tip_confirm) != null);
        click(dialog().findViewById(R.id.btn_tip_confirm));
    }

    /** Opens the option form from the list (a row, or "add" for -1) and fills it. */
    static ActivityController<AddMertOptionActivity> optionForm(ActivityController<MertOptionsActivity> list, int row,
                                                                String code, String name, String price) {
        ListView lv = list.get().findViewById(R.id.lv_meroption);
        // A negative row means the add button; otherwise the existing row is clicked and the form
        // opens prefilled with that option.
        if (row < 0) {
            click(list.get(), R.id.add_mertoptions);
        } else {
            clickItem(lv, row);
        }
        ActivityController<AddMertOptionActivity> form = launch(list.get(), AddMertOptionActivity.class);
        type(form.get(), R.id.et_mertCode, code);
        type(form.get(), R.id.et_mertName, name);
        type(form.get(), R.id.et_mertPrice, price);
        return form;
    }

    static void saveOption(ActivityController<MertOptionsActivity> list, ActivityController<AddMertOptionActivity> form) {
        ListView lv = list.get().findViewById(R.id.lv_meroption);
        click(form.get(), R.id.confirm);
        closeTip();
        back(form, list);
        // Waits until the names shown equal every stored option name in order, so the next step
        // sees the saved state.
        waitUntil(() -> column(lv, R.id.tv_productName).equals(storedColumn("options", "optName", "")));
    }

    @Test
    public void optionsAddEditMoveDeleteAndRefusals() {
        ActivityController<MertOptionsActivity> list = fromMenu(R.id.ll_mixSetting, MertOptionsActivity.class, R.id.lv_meroption);
        ListView lv = list.get().findViewById(R.id.lv_meroption);

        // The name is left empty on purpose so the first confirm is refused.
        ActivityController<AddMertOptionActivity> form = optionForm(list, -1, "T43A", "", "3");
        AddMertOptionActivity f = form.get();
        click(f, R.id.confirm);
        assertEquals(f.getString(R.string.addmertpotion_tip_inputmetname), toast());
        type(f, R.id.et_mertName, "T43 Extra cheese");
        // A price of "0" is refused as well, with its own message.
        type(f, R.id.et_mertPrice, "0");
        click(f, R.id.confirm);
        assertEquals(f.getString(R.string.addmertpotion_tip_inputmetprice), toast());
        // Both refusals stored nothing under code T43.
        assertTrue(storedColumn("options", "optCode", "T43").isEmpty());
        type(f, R.id.et_mertPrice, "6.50");
        ProductsTest.pickPhoto(f, R.id.iv_memberCard, ProductsTest.jpeg("t43"));
        // Turns publishing on, which the saved record shows as optStatus true and the row as the
        // publish label.
        click(f, R.id.btn_publishStatus);
        saveOption(list, form);
        // The price is stored as the typed text "6.50", not as a number.
        JsonObject o = server().find("options", "optCode", "T43A");
        assertTrue(o.get("optStatus").getAsBoolean());
        assertEquals("6.50", o.get("priceValue").getAsString());
        // The photo was uploaded: an image record exists whose URL is the option's optUrl.
        assertTrue(server().find("images", "imageURL", o.get("optUrl").getAsString()) != null);
        int at = column(lv, R.id.tv_productName).indexOf("T43 Extra cheese");
        assertEquals(f.getString(R.string.publish), column(lv, R.id.tv_publishState).get(at));

        // Edit it; add two more.
        saveOption(list, optionForm(list, at, "T43A", "T43 Extra cheese", "7.00"));
        // Reopening row at and saving under the same code updates the option in place; the price
        // becomes "7.00".
        assertEquals("7.00", server().find("options", "optCode", "T43A").get("priceValue").getAsString());
        saveOption(list, optionForm(list, -1, "T43B", "T43 Bacon", "5"));
        saveOption(list, optionForm(list, -1, "T43C", "T43 Onion", "2"));

        // Move Bacon up: the list and the stand-in agree, and its row now opens Bacon.
        int bacon = column(lv, R.id.tv_productName).indexOf("T43 Bacon");
        // Bacon was added after Extra cheese, so it has a row above it to move past.
        longClickItem(lv, bacon);
        click(popup().findViewById(R.id.ll_up));
        // Waiting for Bacon to be one row higher proves the move was saved and the list reloaded.
        waitUntil(() -> column(lv, R.id.tv_productName).indexOf("T43 Bacon") == bacon - 1);
        assertEquals(storedColumn("options", "optName", ""), column(lv, R.id.tv_productName));
        // Clicking the new position must open Bacon, so row clicks follow the reordered data, not
        // the old positions.
        clickItem(lv, bacon - 1);
        ActivityController<AddMertOptionActivity> opened = launch(list.get(), AddMertOptionActivity.class);
        assertEquals("T43 Bacon", text(opened.get(), R.id.et_mertName));
        back(opened, list);

        // Delete Onion alone, then the other two together.
        longClickItem(lv, column(lv, R.id.tv_productName).indexOf("T43 Onion"));
        click(popup().findViewById(R.id.btn_del));
        click(dialog().findViewById(R.id.btn_confirm));
        waitUntil(() -> !column(lv, R.id.tv_productName).contains("T43 Onion"));
        // Only Bacon and Extra cheese remain, Bacon first since it was moved above Extra cheese.
        assertEquals(Arrays.asList("T43 Bacon", "T43 Extra cheese"), storedColumn("options", "optName", "T43"));
        click(list.get(), R.id.tv_edit);
        for (String name : new String[]{"T43 Bacon", "T43 Extra cheese"}) {
            int i = column(lv, R.id.tv_productName).indexOf(name);
            click(shownRow(lv, i).findViewById(R.id.cbx_status));
        }
        // The delete button's counter shows the two selected rows as "(2)".
        assertEquals("(2)", text(list.get(), R.id.tv_delMixCount));
        click(list.get(), R.id.rl_allMixDel);
        click(dialog().findViewById(R.id.btn_confirm));
        // only() drops options from other tests or seeds, so the wait ends when no T43 name
        // remains.
        waitUntil(() -> only(column(lv, R.id.tv_productName), "T43").isEmpty());
        assertTrue(storedColumn("options", "optName", "T43").isEmpty());
        assertEquals(storedColumn("options", "optName", ""), column(lv, R.id.tv_productName));
    }

    /** A screen started without a result closes; the one below comes to the front again. */
    static void close(ActivityController<?> child, ActivityController<?> parent) {
        // The child screen has called finish; this waits for that before tearing it down.
        waitUntil(() -> child.get().isFinishing());
        // Robolectric does not end the screen by itself, so its lifecycle is driven to destroy by
        // hand.
        child.pause().stop().destroy();
        // Pausing and resuming the parent runs its onResume, where screens like these can reload
        // their lists.
        parent.pause().resume();
        // Runs the tasks posted to the main thread by that resume before the test reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void optionGroupsAddEditReorderDelete() {
        ActivityController<OptionClassifyActivity> list = fromMenu(R.id.ll_option_classify, OptionClassifyActivity.class,
                R.id.lv_option_classify);
        ListView lv = list.get().findViewById(R.id.lv_option_classify);
        // XselectY is a pattern whose X and Y the test replaces with numbers to build the row
        // text.
        String of = list.get().getString(R.string.XselectY);

        // Add: name, choose count, options picked with "+", required and repeatable.
        click(list.get(), R.id.tv_increase);
        ActivityController<AddOptionClassifyActivity> form = launch(list.get(), AddOptionClassifyActivity.class);
        AddOptionClassifyActivity f = form.get();
        type(f, R.id.et_combinationName, "T44 Toppings");
        type(f, R.id.et_chooseCount, "2");
        GridView grid = f.findViewById(R.id.gv_addProduce);
        // Cell 0 of the grid is the "+" cell that opens the option picker.
        click(shownRow(grid, 0).findViewById(R.id.layout_item));
        ActivityController<SelectMertOptionsActivity> pick = launch(f, SelectMertOptionsActivity.class);
        ListView opts = pick.get().findViewById(R.id.lv_mertoptions);
        waitUntil(() -> opts.getAdapter() != null);
        for (String name : new String[]{"Extra egg", "Large size"}) {
            click(ProductsTest.rowOf(opts, R.id.tv_productName, name).findViewById(R.id.cbx_status));
        }
        click(pick.get(), R.id.tv_confirm);
        // The picker finishes without a result, so close() is used instead of back().
        close(pick, form);
        assertEquals("2", text(f, R.id.tv_prodCount));
        click(f, R.id.obligatory);
        click(f, R.id.pepeatable_selection);
        click(f, R.id.tv_confirm);
        close(form, list);
        // X becomes the number of picked options and Y the choose count, both 2 here, appended
        // straight after the name.
        String row = "T44 Toppings" + of.replace("X", "2").replace("Y", "2");
        waitUntil(() -> column(lv, R.id.tv_combinationType).contains(row));
        JsonObject g = server().find("optionGroups", "groupName", "T44 Toppings");
        assertEquals("1", g.get("required").getAsString());
        // Required is stored as the string "1" and repeat as the number 1.
        assertEquals(1, g.get("repeat").getAsInt());
        assertEquals("[{\"optKeyid\":\"OP-M1-2\",\"optName\":\"Extra egg\"},{\"optKeyid\":\"OP-M1-3\",\"optName\":\"Large size\"}]",
                g.get("optionProductInfo").toString());

        // Edit it: an option removed, a new name and choose count.
        clickItem(lv, column(lv, R.id.tv_combinationType).indexOf(row));
        // Opens the group just saved; the form comes back prefilled with its two options.
        ActivityController<AddOptionClassifyActivity> edit = launch(list.get(), AddOptionClassifyActivity.class);
        assertEquals("2", text(edit.get(), R.id.tv_prodCount));
        GridView cells = edit.get().findViewById(R.id.gv_addProduce);
        // Cell 0 is still the "+" cell, so cell 2 is the second picked option.
        View cell = shownRow(cells, 2);
        longClick(cell.findViewById(R.id.layout_item));
        click(cell.findViewById(R.id.tv_delete));
        assertEquals("1", text(edit.get(), R.id.tv_prodCount));
        type(edit.get(), R.id.et_combinationName, "T44 Sauces");
        type(edit.get(), R.id.et_chooseCount, "1");
        click(edit.get(), R.id.tv_confirm);
        close(edit, list);
        String edited = "T44 Sauces" + of.replace("X", "1").replace("Y", "1");
        waitUntil(() -> column(lv, R.id.tv_combinationType).contains(edited));
        // g is the record read before the edit; these checks read that same object after the save.
        assertEquals("1", g.get("chooseCount").getAsString());
        assertEquals(1, g.getAsJsonArray("optionProductInfo").size());

        // Reorder: up one; the list and the stand-in agree. Then delete it.
        int at = column(lv, R.id.tv_combinationType).indexOf(edited);
        longClickItem(lv, at);
        click(popup().findViewById(R.id.ll_up));
        waitUntil(() -> column(lv, R.id.tv_combinationType).indexOf(edited) == at - 1);
        List<String> names = new ArrayList<>();
        for (String c : column(lv, R.id.tv_combinationType)) {
            // Each row is the name followed by the count text, so the name is everything before
            // the first '('.
            names.add(c.substring(0, c.indexOf('(')));
        }
        assertEquals(storedColumn("optionGroups", "groupName", ""), names);
        longClickItem(lv, at - 1);
        click(popup().findViewById(R.id.btn_del));
        click(dialog().findViewById(R.id.btn_confirm));
        waitUntil(() -> !column(lv, R.id.tv_combinationType).contains(edited));
        assertTrue(storedColumn("optionGroups", "groupName", "T44").isEmpty());
    }

    @Test
    public void combosAddEditReorderDelete() {
        ActivityController<CombinationSetttingActivity> list = fromMenu(R.id.ll_groupSetting, CombinationSetttingActivity.class,
                R.id.listview_combination);
        ListView lv = list.get().findViewById(R.id.listview_combination);
        // Waits for rows carrying the type column, not just any adapter row.
        waitUntil(() -> column(lv, R.id.tv_combinationType).size() > 0);
        String of = list.get().getString(R.string.XselectY);

        // Add: name, choose count, price and two products with their sale prices.
        click(list.get(), R.id.tv_increase);
        ActivityController<CombinationAddActivity> form = launch(list.get(), CombinationAddActivity.class);
        CombinationAddActivity f = form.get();
        type(f, R.id.et_combinationName, "T45 Lunch set");
        type(f, R.id.et_combinationCount, "1");
        type(f, R.id.et_price, "58");
        GridView grid = f.findViewById(R.id.gv_addProduce);
        click(shownRow(grid, 0).findViewById(R.id.layout_item));
        ActivityController<ChooseReleaseProduceActivity> pick = launch(f, ChooseReleaseProduceActivity.class);
        ListView prods = pick.get().findViewById(R.id.lv_releaseproduce);
        waitUntil(() -> prods.getAdapter() != null);
        View tart = ProductsTest.rowOf(prods, R.id.tv_prodName, "Char Siu Rice");
        // The sale price is typed before ticking the row, and for Milk Tea after it; both orders
        // must keep the price.
        seen((EditText) tart.findViewById(R.id.et_salePrice)).setText("10");
        click(tart.findViewById(R.id.ll_checkbox));
        View tea = ProductsTest.rowOf(prods, R.id.tv_prodName, "Milk Tea");
        click(tea.findViewById(R.id.ll_checkbox));
        seen((EditText) tea.findViewById(R.id.et_salePrice)).setText("18");
        assertEquals("2", text(pick.get(), R.id.tv_selected_qty));
        click(pick.get(), R.id.confirm);
        close(pick, form);
        assertEquals("2", text(f, R.id.tv_prodCount));
        click(f, R.id.obligatory);
        click(f, R.id.confirm);
        closeTip();
        close(form, list);
        // Here X is 2 products and Y the choose count 1, after the name and a space.
        String row = "T45 Lunch set " + of.replace("X", "2").replace("Y", "1");
        waitUntil(() -> column(lv, R.id.tv_combinationType).contains(row));
        int at = column(lv, R.id.tv_combinationType).indexOf(row);
        assertEquals("$58", column(lv, R.id.tv_price).get(at));
        JsonObject c = server().find("salesMatches", "promName", "T45 Lunch set");
        assertEquals("1", c.get("required").getAsString());
        // Each chosen product is stored with its keyid, name and the sale price typed in the
        // picker, not its list price.
        assertEquals("[{\"prodKeyId\":\"P-M01-04\",\"prodName\":\"Char Siu Rice\",\"prodPrice\":\"10\"},"
                + "{\"prodKeyId\":\"P-M01-09\",\"prodName\":\"Milk Tea\",\"prodPrice\":\"18\"}]",
                c.get("optionProductInfo").toString());

        // Edit the price.
        clickItem(lv, at);
        // Opens the combo just saved; the edit form comes back with its two products.
        ActivityController<CombinationEditActivity> edit = launch(list.get(), CombinationEditActivity.class);
        assertEquals("2", text(edit.get(), R.id.tv_prodCount));
        type(edit.get(), R.id.et_price, "60");
        click(edit.get(), R.id.tv_confirm);
        closeTip();
        // The edit screen returns a result, so back() is used rather than close().
        back(edit, list);
        waitUntil(() -> column(lv, R.id.tv_price).contains("$60"));
        assertEquals("60", c.get("promPrice").getAsString());
        assertEquals(2, c.getAsJsonArray("optionProductInfo").size());

        // Up one, then delete it: the list and the stand-in agree after each.
        longClickItem(lv, at);
        click(popup().findViewById(R.id.ll_up));
        waitUntil(() -> column(lv, R.id.tv_combinationType).indexOf(row) == at - 1);
        List<String> names = new ArrayList<>();
        for (String n : column(lv, R.id.tv_combinationType)) {
            // Combo rows separate name and count with " (", so the name is cut there; the space
            // stays out.
            names.add(n.substring(0, n.indexOf(" (")));
        }
        assertEquals(storedColumn("salesMatches", "promName", ""), names);
        int count = column(lv, R.id.tv_combinationType).size();
        longClickItem(lv, at - 1);
        click(popup().findViewById(R.id.btn_del));
        click(dialog().findViewById(R.id.btn_confirm));
        // Counts all rows rather than checking for a name, since other combos remain.
        waitUntil(() -> column(lv, R.id.tv_combinationType).size() == count - 1);
        assertTrue(!column(lv, R.id.tv_combinationType).contains(row));
        assertTrue(storedColumn("salesMatches", "promName", "T45").isEmpty());

        // At the end the footer shows while the next page loads: a long press on it opens no panel.
        List<String> left = storedColumn("salesMatches", "promName", "");
        // Scrolling to the last row and reporting idle starts loading the next page, which adds
        // the footer row.
        lv.setSelection(lv.getCount() - 1);
        advance(100);
        ReflectionHelpers.<AbsListView.OnScrollListener>getField(lv, "mOnScrollListener")
                .onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The last index is now the footer, so this long press lands on it.
        longClickItem(lv, lv.getCount() - 1);
        // The message names the case that must not happen: the footer row showing the move/delete
        // panel.
        assertTrue("the footer row opens the move/delete panel", !popup().isShown());
        assertTrue(!list.get().isFinishing());
        // No combo was moved or deleted by the press on the footer.
        assertEquals(left, storedColumn("salesMatches", "promName", ""));
    }

    /** The food court's products of a booth, in the stand-in's order. */
    static List<String> boothProducts(String booth) {
        List<String> out = new ArrayList<>();
        // Reads the products of the food court account SQUARE, not of ProductsTest.STORE.
        for (JsonObject p : server().of("products", SQUARE)) {
            // Products without booth information are skipped; the rest are matched on their
            // booth's keyid.
            if (p.has("boothInfo") && booth.equals(str(p.getAsJsonObject("boothInfo"), "keyid"))) {
                out.add(p.get("prodName").getAsString());
            }
        }
        return out;
    }

    @Test
    public void boothProductsBelongToTheBooth() {
        // The food court's products menu opens its booth list: each area with its booths.
        login(SQUARE_PHONE, SQUARE_PASSWORD);
        ProduceManageActivity menu = open(ProduceManageActivity.class);
        click(menu, R.id.ll_prodRelease);
        ActivityController<BoothsViewActivity> booths = launch(menu, BoothsViewActivity.class);
        ListView areas = booths.get().findViewById(R.id.lv_booths);
        // The food court has two areas; row 0 is East court and row 1 West court.
        waitUntil(() -> areas.getAdapter().getCount() == 2);
        assertEquals("West court", text(shownRow(areas, 1), R.id.tv_position));
        View east = shownRow(areas, 0);
        assertEquals("East court", text(east, R.id.tv_position));
        GridView stalls = east.findViewById(R.id.gv_stall);
        // The first stall of East court is Dumpling House, which the test expects to be booth
        // BT-F6-1.
        clickItem(stalls, 0);
        ActivityController<ProductReleaseActivity> list = launch(booths.get(), ProductReleaseActivity.class);
        ProductReleaseActivity a = list.get();
        assertEquals("Dumpling House", text(a, R.id.tv_booths_code));
        waitUntil(() -> rows(a).getCount() > 0);
        assertEquals(Arrays.asList("Pork Dumplings", "Leek Dumplings"), names(a));
        assertEquals(boothProducts("BT-F6-1"), names(a));

        // A product added here belongs to the booth and shows in its list, also when it opens again.
        click(a, R.id.ll_addNewCard);
        ActivityController<AddProductRelaseActivity> form = launch(a, AddProductRelaseActivity.class);
        AddProductRelaseActivity f = form.get();
        // The form has asked for the store's packing boxes (the food court has none).
        waitUntil(() -> ReflectionHelpers.<YoShopProdManageInfo>getField(f, "prodManageInfo").getPackingBoxInfos() != null);
        type(f, R.id.et_prodCode, "T46-1");
        type(f, R.id.et_prodName, "T46 Fish Balls");
        type(f, R.id.et_prodPrice, "12.00");
        type(f, R.id.et_prodQty, "9");
        ProductsTest.save(f);
        // Confirms the dialog that the save opens before going back to the list.
        click(dialog().findViewById(R.id.btn_confirm));
        back(form, list);
        assertTrue(names(a).contains("T46 Fish Balls"));
        assertEquals(boothProducts("BT-F6-1"), names(a));
        back(list, booths);
        // Reopens the same stall in a new list screen, so the product must come from storage, not
        // from the old screen's rows.
        clickItem(stalls, 0);
        ActivityController<ProductReleaseActivity> again = launch(booths.get(), ProductReleaseActivity.class);
        waitUntil(() -> rows(again.get()).getCount() > 0);
        // The new product follows the booth's two existing products.
        assertEquals(Arrays.asList("Pork Dumplings", "Leek Dumplings", "T46 Fish Balls"), names(again.get()));
    }
}
