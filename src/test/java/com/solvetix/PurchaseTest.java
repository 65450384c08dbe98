/*
 * Drives the procurement screens through Robolectric and checks each change twice: once in what
 * the screen lists, and once in what the server stored through stored(). The screens covered are
 * suppliers, purchase types, purchased products and the purchase of a menu product. Row helpers
 * read ListView rows through shownRow, and RecyclerView rows by creating and binding a fresh view
 * holder. Sheets and dialogs are found by comparing ShadowDialog.getLatestDialog() before and
 * after a tap. Each test logs in first, and waitUntil polls for every screen update instead of
 * asserting right after a tap.
 */
package com.solvetix;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.solvetix.adapter.ProductReleaseAdapter;
import com.solvetix.ui.AddPurchaseProductActivity;
import com.solvetix.ui.ProcureTypeActivity;
import com.solvetix.ui.ProcurementRecordsActivity;
import com.solvetix.ui.ProduceManageActivity;
import com.solvetix.ui.ProductProcurementActivity;
import com.solvetix.ui.ProductReleaseActivity;
import com.solvetix.ui.PurchaseProductActivity;
import com.solvetix.ui.SupplierManagementActivity;
import com.solvetix.ui.zxingscan.ScanCodeByZXingActivity;
import com.solvetix.utils.PreviewUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.solvetix.MembersTest.back;
import static com.solvetix.MembersTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Suppliers, purchase types, purchased products, purchases for a menu product. */
public class PurchaseTest extends AppTest {

    /** The procurement screen, as home's "procurement records" tile opens it. */
    static ProcurementRecordsActivity records() {
        // Logs in before the screen is started directly with open, not by tapping the home tile.
        login();
        return open(ProcurementRecordsActivity.class);
    }

    /** A list row's text views, read through its adapter. */
    static String row(ListView list, int i, int id) {
        // Reads the text of view id in row i as shownRow renders it, so the value is what the
        // screen shows rather than the adapter's model.
        return text(shownRow(list, i), id);
    }

    /**
     * Scans every adapter row and returns the first row whose view id shows exactly this text, or
     * -1 when none does. Case and spaces must match, and with duplicate names the lowest index
     * wins.
     */
    static int indexOf(ListView list, int id, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(list, i, id).equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** A purchased-product row, bound by the list's adapter. */
    static View row(RecyclerView list, int i) {
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
        // Each call builds a new holder of view type 0 and binds position i into it, so the
        // returned view is not one of the list's own children. Taps in the tests therefore go
        // through shownRow instead.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, 0);
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** The purchased products listed, as "name purchased/remaining type supplier". */
    static List<String> products(PurchaseProductActivity a) {
        // Only the text views are read, so the strings reflect what the adapter binds, not the
        // underlying items.
        RecyclerView list = a.findViewById(R.id.recy_purchase);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            // Builds one string per row, for example "Jasmine Rice 25/25 " followed by type and
            // supplier, so tests can compare a whole row with one equals or contains.
            out.add(text(r, R.id.tv_prodname) + " " + text(r, R.id.tv_purchased) + "/" + text(r, R.id.tv_prodqty)
                    + " " + text(r, R.id.tv_type) + " " + text(r, R.id.tv_supplier));
        }
        return out;
    }

    static int productIndex(PurchaseProductActivity a, String name) {
        List<String> rows = products(a);
        for (int i = 0; i < rows.size(); i++) {
            // The trailing space stops a name from matching a longer name that continues without a
            // space. For example, "Soy" misses "Soybean …" but would still match a row starting
            // "Soy Sauce …". The first match wins.
            if (rows.get(i).startsWith(name + " ")) {
                return i;
            }
        }
        return -1;
    }

    /** Taps a view that opens a sheet (supplier, purchase type) and picks the named item. */
    static void pick(Activity a, int id, String name) {
        // The dialog shown before the tap is kept so the wait can tell the new sheet from one left
        // over from an earlier pick. Without it, pickSheetItem could choose from the stale sheet.
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, id);
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        pickSheetItem(name);
    }

    static Dialog dialog(Dialog before) {
        // Needs both a different dialog and one that is showing. Callers pass the previous form,
        // so an edit dialog opened after an add dialog is not mistaken for it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void enter(Dialog d, int id, String text) {
        seen((EditText) d.findViewById(id)).setText(text);
    }

    @Test
    public void suppliersAddEditFindDelete() {
        ProcurementRecordsActivity records = records();
        click(records, R.id.ll_supplier);
        SupplierManagementActivity screen = next(records, SupplierManagementActivity.class);
        ListView list = screen.findViewById(R.id.listview_supplier);
        // Waits until the list holds as many rows as the server has suppliers for M1, so the index
        // lookups below run on the fully loaded list.
        waitUntil(() -> list.getAdapter().getCount() == server().of("suppliers", M1).size());

        // Recorded before the tap so dialog() can return the add form that the tap opens.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, R.id.tv_new_add);
        Dialog form = dialog(before);
        enter(form, R.id.ed_supplier_name, "Golden Rice Trading");
        enter(form, R.id.ed_contact_number, "29876543");
        enter(form, R.id.ed_contact_address, "3 Canal Road, Wan Chai");
        click(form.findViewById(R.id.tv_submit));
        // The new supplier's row appears only after the save round trip, so the test polls before
        // reading its index.
        waitUntil(() -> indexOf(list, R.id.tv_supliername, "Golden Rice Trading") >= 0);
        int at = indexOf(list, R.id.tv_supliername, "Golden Rice Trading");
        assertEquals("3 Canal Road, Wan Chai", row(list, at, R.id.tv_address));
        // The stored object is kept, and the edit check below reads its contactTelphone field
        // again instead of querying the server anew.
        JsonObject saved = stored("suppliers", "contactName", "Golden Rice Trading").get(0);

        // Edit: the dialog opens filled in; the row and the stored supplier change.
        click(shownRow(list, at));
        // The add form is the latest dialog at this point, so passing it makes the wait return the
        // edit dialog that the row tap opens.
        Dialog edit = dialog(form);
        assertEquals("29876543", ((EditText) edit.findViewById(R.id.ed_contact_number)).getText().toString());
        enter(edit, R.id.ed_contact_number, "29870000");
        click(edit.findViewById(R.id.tv_submit));
        // Both sides must change: the stored phone number and the phone shown on the same row
        // index.
        waitUntil(() -> "29870000".equals(saved.get("contactTelphone").getAsString())
                && "29870000".equals(row(list, at, R.id.tv_phone_no)));

        // A keyword over name, phone and address finds it.
        type(screen, R.id.et_keyword, "canal");
        click(screen, R.id.tv_search);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("Golden Rice Trading", row(list, 0, R.id.tv_supliername));

        // The row is looked up again after the long press, so the delete button is taken from the
        // row as shown after it.
        longClick(shownRow(list, 0));
        click(shownRow(list, 0).findViewById(R.id.tv_delete));
        waitUntil(() -> list.getAdapter().getCount() == 0);
        // The delete is checked on the server as well, by name.
        assertTrue(stored("suppliers", "contactName", "Golden Rice Trading").isEmpty());
    }

    @Test
    public void purchaseTypesAddModifyDelete() {
        ProcurementRecordsActivity records = records();
        click(records, R.id.ll_purchase_type);
        ProcureTypeActivity screen = next(records, ProcureTypeActivity.class);
        ListView list = screen.findViewById(R.id.listview_purchase_type);
        // Same readiness wait as for suppliers, against M1's stored purchase types.
        waitUntil(() -> list.getAdapter().getCount() == server().of("purchaseTypes", M1).size());

        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, R.id.tv_new_add);
        Dialog add = dialog(before);
        enter(add, R.id.et_type_code, "T09");
        enter(add, R.id.et_edittext, "Dry goods");
        // The confirm button sends the code and name typed above.
        click(add.findViewById(R.id.btn_confirm));
        waitUntil(() -> indexOf(list, R.id.tv_procure_type_name, "Dry goods") >= 0);
        int at = indexOf(list, R.id.tv_procure_type_name, "Dry goods");
        assertEquals("T09", row(list, at, R.id.tv_code));
        JsonObject saved = stored("purchaseTypes", "typeName", "Dry goods").get(0);
        // The type code is checked both on the row and in the stored record.
        assertEquals("T09", saved.get("typeCode").getAsString());

        longClick(shownRow(list, at));
        click(shownRow(list, at).findViewById(R.id.tv_modify));
        // The add dialog is passed as the previous dialog so the wait picks up the modify dialog.
        Dialog modify = dialog(add);
        assertEquals("Dry goods", ((EditText) modify.findViewById(R.id.et_edittext)).getText().toString());
        enter(modify, R.id.et_edittext, "Rice and grains");
        click(modify.findViewById(R.id.btn_confirm));
        // The rename must reach the kept stored object and the row at the same index.
        waitUntil(() -> "Rice and grains".equals(saved.get("typeName").getAsString())
                && "Rice and grains".equals(row(list, at, R.id.tv_procure_type_name)));

        longClick(shownRow(list, at));
        click(shownRow(list, at).findViewById(R.id.tv_delete));
        // Waits for the name to vanish rather than for an empty list, because the seeded types
        // stay listed.
        waitUntil(() -> indexOf(list, R.id.tv_procure_type_name, "Rice and grains") < 0);
        // The stored record is looked up by its grpKey, which identifies it whatever name it
        // carries after the rename.
        assertTrue(stored("purchaseTypes", "grpKey", saved.get("grpKey").getAsString()).isEmpty());
    }

    /** Fills the new purchased product's form: supplier, type, price, unit, stock, paid, remark. */
    static void fill(AddPurchaseProductActivity add, String code, String name, String qty) {
        // The code goes to the product number field and the quantity to the initial stock, so one
        // call sets up a full new product.
        type(add, R.id.et_product_number, code);
        type(add, R.id.et_prodname, name);
        // Type and supplier come from sheets, picked by name through pick(), which waits for each
        // sheet to open.
        pick(add, R.id.img_purchase_type, "Vegetables");
        pick(add, R.id.img_supplier_name, "Fresh Farm Supplies");
        type(add, R.id.et_price, "18.00");
        type(add, R.id.et_unit, "bag");
        type(add, R.id.et_initial_inventory, qty);
        type(add, R.id.et_actual_payment_amount, "450.00");
        type(add, R.id.et_remarks, "first order");
    }

    static AddPurchaseProductActivity newProduct(PurchaseProductActivity list) {
        // The add button starts the form as a new activity; next returns it.
        click(list, R.id.tv_new_add);
        return next(list, AddPurchaseProductActivity.class);
    }

    static void submit(PurchaseProductActivity list, AddPurchaseProductActivity add) {
        click(add, R.id.tv_submit);
        // The form finishes only after a successful save, so waiting for isFinishing ensures the
        // toast below is the success toast.
        waitUntil(add::isFinishing);
        assertEquals(MembersTest.str(R.string.input_success), toast());
        // Returns to the list screen so the caller's next checks read the updated list.
        back(list, add);
    }

    @Test
    public void purchasedProductAddWithScannedBarcodeThenRestock() throws Exception {
        ProcurementRecordsActivity records = records();
        click(records, R.id.ll_procurement_product);
        PurchaseProductActivity list = next(records, PurchaseProductActivity.class);
        // The product list is complete before any product is added.
        waitUntil(() -> products(list).size() == server().of("purchaseProducts", M1).size());

        // A lone decimal point as the stock: a tip, the form stays and nothing is saved.
        AddPurchaseProductActivity add = newProduct(list);
        // A lone "." as the stock is rejected with the quantity tip. The form stays open and no
        // product with this name is stored.
        fill(add, "D001", "Jasmine Rice", ".");
        click(add, R.id.tv_submit);
        assertEquals(MembersTest.str(R.string.qty_tips), toast());
        assertFalse(add.isFinishing());
        assertTrue(stored("purchaseProducts", "prodName", "Jasmine Rice").isEmpty());
        // A valid stock of 25 replaces the rejected value before submitting.
        type(add, R.id.et_initial_inventory, "25");

        // The barcode typed, then scanned over it: the scan fills the field.
        type(add, R.id.et_bar_code, "4891111111110");
        // The camera permission is granted up front so tapping scan can start the scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(add, R.id.img_scan);
        ScanCodeByZXingActivity scan = next(add, ScanCodeByZXingActivity.class);
        // Feeds one 640×480 frame carrying an EAN-13 code; decodeFrame must report a successful
        // decode.
        assertTrue(scan.decodeFrame(frame("4006381333931", BarcodeFormat.EAN_13), 640, 480));
        back(add, scan);
        // The scanned code replaces the barcode typed before the scan.
        assertEquals("4006381333931", text(add, R.id.et_bar_code));
        submit(list, add);

        // Listed at once: purchased and remaining equal the starting stock.
        waitUntil(() -> productIndex(list, "Jasmine Rice") >= 0);
        // A new product starts with purchased and remaining both equal to its initial stock, here
        // 25/25.
        assertEquals("Jasmine Rice 25/25 Vegetables Fresh Farm Supplies", products(list).get(productIndex(list, "Jasmine Rice")));
        JsonObject saved = stored("purchaseProducts", "prodName", "Jasmine Rice").get(0);
        assertEquals("4006381333931", saved.get("barCode").getAsString());
        // Adding a product writes exactly one purchase record under its product key.
        assertEquals(1, stored("purchaseRecords", "prodKeyid", saved.get("prodKeyid").getAsString()).size());

        // Restock: both quantities rise by the added amount.
        click(shownRow((RecyclerView) list.findViewById(R.id.recy_purchase), productIndex(list, "Jasmine Rice")));
        AddPurchaseProductActivity restock = next(list, AddPurchaseProductActivity.class);
        // The restock form keeps the product's type but starts with an empty stock field, so the
        // entry is read as an amount to add.
        assertEquals("Vegetables", text(restock, R.id.tv_purchase_type));
        assertEquals("", text(restock, R.id.et_initial_inventory));
        type(restock, R.id.et_initial_inventory, "10");
        submit(list, restock);
        // Adding 10 to 25 raises both the purchased and the remaining quantity to 35.
        waitUntil(() -> products(list).contains("Jasmine Rice 35/35 Vegetables Fresh Farm Supplies"));

        // Opening it again and saving unchanged adds nothing.
        click(shownRow((RecyclerView) list.findViewById(R.id.recy_purchase), productIndex(list, "Jasmine Rice")));
        AddPurchaseProductActivity unchanged = next(list, AddPurchaseProductActivity.class);
        // The form shows the running total of 35. Saving it with no added stock leaves prodQty at
        // 35. The record count stays at 2: one from the first add and one from the restock.
        assertEquals("35", text(unchanged, R.id.tv_total_purchase_quantity));
        submit(list, unchanged);
        waitUntil(() -> products(list).contains("Jasmine Rice 35/35 Vegetables Fresh Farm Supplies"));
        assertEquals(35.0, saved.get("prodQty").getAsDouble(), 0);
        assertEquals(2, stored("purchaseRecords", "prodKeyid", saved.get("prodKeyid").getAsString()).size());
    }

    @Test
    public void purchasedProductsFoundByBarcodeAndTypeAndDeleted() {
        ProcurementRecordsActivity records = records();
        click(records, R.id.ll_procurement_product);
        PurchaseProductActivity list = next(records, PurchaseProductActivity.class);
        String[] names = {"Oyster Sauce", "Soy Sauce", "Sesame Oil"};
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            AddPurchaseProductActivity add = newProduct(list);
            // Products get codes S000 to S002 and barcodes 690100000 to 690100002, so each barcode
            // below matches exactly one product.
            fill(add, "S00" + i, name, "4");
            type(add, R.id.et_bar_code, "69010000" + i);
            submit(list, add);
            waitUntil(() -> productIndex(list, name) >= 0);
        }

        // By barcode (the search keyword), then by purchase type.
        type(list, R.id.et_keyword, "690100000");
        click(list, R.id.tv_search);
        waitUntil(() -> products(list).size() == 1);
        assertTrue(products(list).get(0).startsWith("Oyster Sauce "));
        // The keyword is cleared so the type filter below works on all products.
        type(list, R.id.et_keyword, "");
        // All three products were filed under Vegetables, so filtering by Seafood hides Oyster
        // Sauce.
        pick(list, R.id.tv_modify, "Seafood");
        waitUntil(() -> productIndex(list, "Oyster Sauce") < 0);
        // The filtered row count must equal the stored products under group key PT-M1-2, and every
        // row must show the type.
        assertEquals(stored("purchaseProducts", "purchGrpKey", "PT-M1-2").size(), products(list).size());
        for (String row : products(list)) {
            assertTrue(row, row.contains(" Seafood "));
        }
        // Switching back to Vegetables brings the added products back.
        pick(list, R.id.tv_modify, "Vegetables");
        waitUntil(() -> productIndex(list, "Oyster Sauce") >= 0);

        // One by its row's delete, two by multiple choice.
        RecyclerView recycler = list.findViewById(R.id.recy_purchase);
        // The first product is deleted through its row's own delete button, revealed by a long
        // press.
        View oyster = shownRow(recycler, productIndex(list, "Oyster Sauce"));
        longClick(oyster);
        click(oyster.findViewById(R.id.tv_delete));
        waitUntil(() -> productIndex(list, "Oyster Sauce") < 0);
        // Multiple choice mode shows a select box on each row. The two remaining products are
        // ticked, then deleted together.
        click(list, R.id.multiple_election);
        for (String name : new String[]{"Soy Sauce", "Sesame Oil"}) {
            click(shownRow(recycler, productIndex(list, name)).findViewById(R.id.select));
        }
        click(list, R.id.choose_delete);
        waitUntil(() -> productIndex(list, "Soy Sauce") < 0 && productIndex(list, "Sesame Oil") < 0);
        // After the batch delete the selection counter reads the template with "xxx" replaced by
        // 0.
        assertEquals(list.getString(R.string.products_have_been_selected).replace("xxx", "0"), text(list, R.id.tv_prods));
        for (String name : new String[]{"Oyster Sauce", "Soy Sauce", "Sesame Oil"}) {
            assertTrue(stored("purchaseProducts", "prodName", name).isEmpty());
        }
    }

    @Test
    public void purchaseOfAMenuProductIsRecordedAndListed() {
        login();
        // The menu product P-M01-03 is read from the server so its name can be matched on the
        // release list.
        JsonObject menu = server().find("products", "keyid", "P-M01-03");
        ProduceManageActivity products = open(ProduceManageActivity.class);
        click(products, R.id.ll_prodRelease);
        ProductReleaseActivity release = next(products, ProductReleaseActivity.class);
        ListView rows = release.findViewById(R.id.lv_products_release);
        // The ListView's adapter is a HeaderViewListAdapter, so the release adapter is unwrapped
        // to read product names from its items.
        ProductReleaseAdapter items = (ProductReleaseAdapter) ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter();
        waitUntil(() -> items.getCount() > 0);
        int at = 0;
        // Walks forward until the item's name matches, so the menu product must be on the list for
        // the loop to stop.
        while (!menu.get("prodName").getAsString().equals(items.getItem(at).getProdName())) {
            at++;
        }
        // ListView positions count header views, so the header count is added to the adapter
        // index.
        longClick(shownRow(rows, at + rows.getHeaderViewsCount()));
        // The long press shows a popup whose procurement button is held in
        // PreviewUtil.but_product_procurement.
        click(PreviewUtil.but_product_procurement);
        ProductProcurementActivity buy = next(release, ProductProcurementActivity.class);
        waitUntil(() -> text(buy, R.id.tv_prod_name).equals(menu.get("prodName").getAsString()));
        // A product with no purchases starts at a purchased quantity of 0.
        assertEquals("0", text(buy, R.id.tv_purchase_qty));
        pick(buy, R.id.img_supplier_name, "Ocean Seafood Co.");
        pick(buy, R.id.img_purchase_type, "Seafood");
        type(buy, R.id.et_price, "60.00");
        type(buy, R.id.et_unit, "goose");
        type(buy, R.id.et_increase_inventory, "5");
        type(buy, R.id.et_actual_payment_amount, "300.00");
        click(buy, R.id.tv_submit);
        waitUntil(buy::isFinishing);
        assertEquals(MembersTest.str(R.string.input_success), toast());

        // The purchase creates a purchased product linked to the menu product through
        // yoshopProdKeyid. Its quantity is the added 5, and its supplier key, SP-M1-2, is the one
        // picked.
        JsonObject saved = stored("purchaseProducts", "yoshopProdKeyid", "P-M01-03").get(0);
        assertEquals(5.0, saved.get("prodQty").getAsDouble(), 0);
        assertEquals("SP-M1-2", saved.get("suppKeyid").getAsString());
        // The payment amount is stored on the purchase record as the string "300.00".
        assertEquals("300.00", stored("purchaseRecords", "prodKeyid", saved.get("prodKeyid").getAsString()).get(0)
                .get("orderAmt").getAsString());
        PurchaseProductActivity list = open(PurchaseProductActivity.class);
        // The purchased product list shows the menu product at 5/5 with its type and supplier.
        waitUntil(() -> products(list).contains(menu.get("prodName").getAsString() + " 5/5 Seafood Ocean Seafood Co."));
    }
}
