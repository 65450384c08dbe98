/*
 * Drives the store's product screens under Robolectric the way a user would, then checks both what
 * the screens show and the records the test server holds: the group tree, the product form and its
 * later editing, product pictures, option groups and combos, sale by weight, publishing, and
 * refused input. Most tests follow the same order. productList logs in and opens the list,
 * newProduct fills a new form, and save waits for the result. back hands that result to the parent
 * and resumes it, and edit reopens a product from its row. Dialog helpers all act on Robolectric's
 * latest dialog, so each must run right after the tap that opened that dialog.
 */
package com.solvetix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvetix.adapter.ProductReleaseAdapter;
import com.solvetix.ui.AddProductRelaseActivity;
import com.solvetix.ui.CombinationChooseActivity;
import com.solvetix.ui.DisPlayPicActivity;
import com.solvetix.ui.OptionSettingActivity;
import com.solvetix.ui.ProduceManageActivity;
import com.solvetix.ui.ProduceStyleActivity;
import com.solvetix.ui.ProduceTypeChooseActivity;
import com.solvetix.ui.ProductReleaseActivity;
import com.solvetix.ui.SelectPhotoActivity;
import com.solvetix.ui.SolveTixManageActivity;
import com.solvetix.view.CustomSwitchButton;
import com.solvetix.wsbean.info.YoShopProdImgInfo;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product groups, the product form, images, options and combos on a product, publish. */
public class ProductsTest extends AppTest {

    static final String STORE = M1;

    static Dialog dialog() {
        // Robolectric keeps the most recently shown dialog globally, so this returns whatever the
        // app opened last, even one that is already dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the latest dialog's field and presses its confirm button. */
    static void answer(int field, String text) {
        // The text is set before confirm is tapped, so the dialog's confirm handler reads the
        // typed value.
        Dialog d = dialog();
        seen((EditText) d.findViewById(field)).setText(text);
        click(d.findViewById(R.id.btn_confirm));
    }

    /** A row of a (nested) group list, as the list draws it. */
    static View group(ExpandableListAdapter a, int pos, ExpandableListView parent) {
        // Passing null as the convert view makes the adapter build a fresh row each call, so
        // reading a row never depends on which rows the list currently has on screen.
        return a.getGroupView(pos, false, null, parent);
    }

    /** The row the tree shows for a level-1 group, or (child >= 0) the nested list of its level-2 group. */
    static View shown(ExpandableListView list, int group, int child) {
        // The group or child position is packed into a long and mapped to the flat position, which
        // counts the rows of every expanded group above it. Example: if group 0 is open with two
        // children, group 1 sits at flat position 3. A child can only be reached this way once its
        // group is expanded, which is why level2 calls expand first.
        return shownRow(list, list.getFlatListPosition(child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child)));
    }

    /** Taps a group's row to open it, unless it is open. */
    static void expand(ExpandableListView list, int group) {
        // A tap on a group row toggles it, so tapping an already open group would close it; the
        // check makes repeated calls harmless.
        if (!list.isGroupExpanded(group)) {
            click(shown(list, group, -1));
        }
    }

    /** The nested list of a level-2 group, opened: its row 0 is the group, then its level-3 groups. */
    static ExpandableListView level2(ExpandableListView list, int group, int child) {
        // Level-2 groups are drawn as nested ExpandableListViews inside the child rows of level 1.
        // The parent must be open before that child row exists, and the nested list's own group 0
        // must be open before its level-3 rows exist.
        expand(list, group);
        ExpandableListView nested = (ExpandableListView) shown(list, group, child);
        expand(nested, 0);
        return nested;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Long-presses a group row and taps one of its actions. */
    static void action(View row, int id) {
        longClick(row);
        click(row.findViewById(id));
    }

    /** The group names of the tree as the screen holds it: "A", "A/B", "A/B/C". */
    static List<String> tree(ExpandableListView list) {
        // Walks the adapters rather than the rows on screen, so collapsed groups are listed too.
        // The order is depth first: each level-1 name, then each of its level-2 names, each
        // followed by its level-3 names.
        List<String> out = new ArrayList<>();
        ExpandableListAdapter first = list.getExpandableListAdapter();
        for (int g = 0; g < first.getGroupCount(); g++) {
            String a = title(group(first, g, list));
            out.add(a);
            for (int c = 0; c < first.getChildrenCount(g); c++) {
                // Each level-1 child view is itself a nested list whose single group (position 0)
                // is the level-2 group; that group's children are the level-3 groups.
                ExpandableListView nested = (ExpandableListView) first.getChildView(g, c, false, null, list);
                ExpandableListAdapter second = nested.getExpandableListAdapter();
                String b = a + "/" + title(group(second, 0, nested));
                out.add(b);
                for (int k = 0; k < second.getChildrenCount(0); k++) {
                    out.add(b + "/" + title(second.getChildView(0, k, false, null, nested)));
                }
            }
        }
        return out;
    }

    /** The store's group tree as the stand-in holds it, in the same form. */
    static List<String> storedTree(String parentKeyid, String prefix) {
        List<String> out = new ArrayList<>();
        // Recurses depth first, using each group's keyid as the parent key for the next level and
        // extending the prefix with "/". The list comes out in the order of the stored records, so
        // comparing it with tree() checks order as well as names.
        for (JsonObject g : stored("productGroups", "parentKeyid", parentKeyid)) {
            String name = prefix + g.get("grpName").getAsString();
            out.add(name);
            out.addAll(storedTree(g.get("keyid").getAsString(), name + "/"));
        }
        return out;
    }

    static boolean shown(Activity a, int id) {
        // True only for VISIBLE. INVISIBLE and GONE both count as hidden, and a parent's
        // visibility is not considered.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a check box as a finger does (its listener reacts only while it is pressed). */
    static void tap(CompoundButton box) {
        // performClick flips the checked state while the pressed flag is still set. Idling the
        // main looper then runs any work the listener posted before the caller asserts.
        seen(box).setPressed(true);
        box.performClick();
        box.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A real JPEG picture in the app's cache, as a gallery would hand it over. */
    static Uri jpeg(String name) {
        try {
            // Writes a real 64 by 48 JPEG to the cache directory so the app has actual bytes to
            // read, decode and upload; one pixel is set to a colour.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
            BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            img.setRGB(3, 4, 0xff8800);
            ImageIO.write(img, "jpg", file);
            return Uri.fromFile(file);
        } catch (java.io.IOException e) {
            // The checked IOException is rethrown as an AssertionError so a failed write fails the
            // test directly.
            throw new AssertionError(e);
        }
    }

    /**
     * Adds a picture through SelectPhotoActivity: it asks Android's gallery for a picture and the
     * test answers that intent.
     */
    static void addPhoto(AddProductRelaseActivity f, Uri picture) {
        GridView grid = f.findViewById(R.id.gv_image);
        // The count is taken before the pick because the new cell appears only after the upload
        // finishes asynchronously; waiting for exactly one more cell also works when the same Uri
        // is added repeatedly.
        int before = grid.getAdapter().getCount();
        pickPhoto(f, R.id.bt_addImg, picture);
        waitUntil(() -> grid.getAdapter().getCount() == before + 1);
    }

    /** Taps the host's picture button and answers the gallery intent of SelectPhotoActivity. */
    static void pickPhoto(Activity host, int button, Uri picture) {
        click(host, button);
        SelectPhotoActivity pick = next(host, SelectPhotoActivity.class);
        click(pick, R.id.btn_pick_photo);
        // getNextStartedActivity consumes the intent, and the action check fails if the picker
        // started anything other than a content request.
        Intent gallery = shadowOf(pick).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Delivers RESULT_OK with the picture's Uri as the data, as a gallery would. The picker is
        // then expected to finish, having passed the picture on to its host.
        shadowOf(pick).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(pick.isFinishing());
    }

    /** The row of a list whose text view (id) starts with the given text, as the list shows it. */
    static View rowOf(ListView list, int id, String text) {
        // Renders every row in adapter order and returns the first match. startsWith lets a label
        // carry extra text after the searched name, and rows without the given view are skipped.
        // If nothing matches, an AssertionError names the missing text.
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            View v = shownRow(list, i);
            TextView t = v.findViewById(id);
            if (t != null && t.getText().toString().startsWith(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The view shows the picture behind the link: a bitmap with the pixels of the one that the
     * stand-in stored for it, decoded as the app's loader does (not a placeholder or another one).
     */
    static boolean showsPicture(ImageView v, String url) {
        // Returns false while the view holds no bitmap yet (for example a placeholder drawable) or
        // while no image record has this URL, so a waitUntil around it keeps polling until the
        // real picture arrives.
        Drawable d = v.getDrawable();
        JsonObject img = server().find("images", "imageURL", url);
        if (!(d instanceof BitmapDrawable) || img == null) {
            return false;
        }
        // The stored bytes are Base64 text. They are decoded as RGB_565 because Bitmap.sameAs also
        // compares size and config, so a bitmap decoded in another config would never match the
        // view's bitmap even with identical pixels.
        byte[] b = Base64.getDecoder().decode(img.get("bytes").getAsString());
        BitmapFactory.Options rgb565 = new BitmapFactory.Options();
        rgb565.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeByteArray(b, 0, b.length, rgb565).sameAs(((BitmapDrawable) d).getBitmap());
    }

    /** Starts the activity that the given one asked for and keeps its controller. */
    static <T extends Activity> ActivityController<T> launch(Activity from, Class<T> expected) {
        // Consumes the intent the activity started and checks that it targets the expected class
        // before building that class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity receives a parcel round-tripped copy, so any extra that cannot be parcelled
        // fails here as it would on a device. setup() runs create, start and resume.
        return Robolectric.buildActivity(expected, parceled(intent)).setup();
    }

    /** A copy of the intent through a Parcel, as Android hands intents between activities. */
    static Intent parceled(Intent intent) {
        // Null passes straight through because a child that set no result has a null result
        // intent.
        if (intent == null) {
            return null;
        }
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // The parcel's position must be reset to 0 after writing, otherwise reading would start at
        // the end and find nothing.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /**
     * The child closes (by the back key unless it finished itself): its result goes to the
     * parent, which comes to the front again.
     */
    static void back(ActivityController<?> child, ActivityController<?> parent) {
        Activity c = child.get();
        // A child that already called finish(), for example from its own back button, is not sent
        // the back key a second time.
        if (!c.isFinishing()) {
            c.onBackPressed();
        }
        // The parent is paused before it receives the result and is resumed afterwards, matching
        // Android's order in which onActivityResult runs before onResume. The result intent is
        // parcelled like any intent between activities.
        child.pause().stop().destroy();
        parent.pause();
        // The child's launch intent identifies the request the parent made, and the child's
        // recorded result code and intent are delivered as its answer.
        shadowOf(parent.get()).receiveResult(child.getIntent(), shadowOf(c).getResultCode(),
                parceled(shadowOf(c).getResultIntent()));
        parent.resume();
        // Idling lets work the parent posted on resume, such as a list refresh, finish before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ProductReleaseAdapter rows(ProductReleaseActivity a) {
        ListView list = a.findViewById(R.id.lv_products_release);
        // The product list has header views, so ListView wraps its adapter in a
        // HeaderViewListAdapter; unwrapping it gives the product items themselves.
        return (ProductReleaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** A row of the product list as the list shows it. */
    static View row(ProductReleaseActivity a, int i) {
        return shownRow((ListView) a.findViewById(R.id.lv_products_release), i);
    }

    /** The position of the product with this name in the list, or -1. */
    static int find(ProductReleaseActivity a, String name) {
        // A linear search by exact product name; the first match wins.
        for (int i = 0; i < rows(a).getCount(); i++) {
            if (name.equals(rows(a).getItem(i).getProdName())) {
                return i;
            }
        }
        return -1;
    }

    /** Logs in and opens the product list from the products menu; waits for its first page. */
    static ActivityController<ProductReleaseActivity> productList() {
        login();
        ProduceManageActivity menu = open(ProduceManageActivity.class);
        click(menu, R.id.ll_prodRelease);
        ActivityController<ProductReleaseActivity> c = launch(menu, ProductReleaseActivity.class);
        // Waits for at least one product row, so the store must already hold products before any
        // test that starts here.
        waitUntil(() -> rows(c.get()).getCount() > 0);
        return c;
    }

    /** The stand-in's record of the store's product with this code. */
    static JsonObject product(String code) {
        List<JsonObject> found = stored("products", "prodCode", code);
        // Returns the first record with the code, or null when none exists; the validation test
        // relies on that null.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Fills a new product's required fields and saves it; returns the form, its result set. */
    static ActivityController<AddProductRelaseActivity> newProduct(ActivityController<ProductReleaseActivity> list,
                                                                   String code, String name) {
        click(list.get(), R.id.ll_addNewCard);
        ActivityController<AddProductRelaseActivity> form = launch(list.get(), AddProductRelaseActivity.class);
        AddProductRelaseActivity f = form.get();
        // The packing-box area becoming visible is the sign that the form has finished its setup
        // and its fields are ready to be typed into.
        waitUntil(() -> shown(f, R.id.rl_packing_box1));
        type(f, R.id.et_prodCode, code);
        type(f, R.id.et_prodName, name);
        // Besides code and name, a price of 12.00 and a quantity of 9 are filled in. The form is
        // left unsaved, so callers either call save or tap the save button themselves.
        type(f, R.id.et_prodPrice, "12.00");
        type(f, R.id.et_prodQty, "9");
        return form;
    }

    /** Saves the form and waits for the saved product to come back as its result. */
    static void save(AddProductRelaseActivity f) {
        click(f, R.id.tv_warehouse);
        // Waits for both a result intent and a showing dialog. The caller must then dismiss that
        // dialog: a new product's dialog with btn_confirm, an edited one's with btn_tip_confirm.
        waitUntil(() -> shadowOf(f).getResultIntent() != null && dialog().isShowing());
    }

    /** Taps a product row: the full record is fetched and the form opens for editing. */
    static ActivityController<AddProductRelaseActivity> edit(ActivityController<ProductReleaseActivity> list, String name) {
        click(row(list.get(), find(list.get(), name)));
        // The form opens only after the app fetches the full product, so the wait is for the start
        // request to appear. The printer list then filling is taken as the sign that the fetched
        // values are on the form.
        waitUntil(() -> shadowOf(list.get()).peekNextStartedActivity() != null);
        ActivityController<AddProductRelaseActivity> form = launch(list.get(), AddProductRelaseActivity.class);
        waitUntil(() -> ((ListView) form.get().findViewById(R.id.print_list)).getAdapter().getCount() > 0);
        return form;
    }

    static ProduceStyleActivity openGroups(ProduceManageActivity menu) {
        click(menu, R.id.ll_prodType);
        ProduceStyleActivity groups = next(menu, ProduceStyleActivity.class);
        // The edit button becomes enabled only once the group tree has loaded, so the tree's
        // counts can be read after this.
        waitUntil(() -> groups.findViewById(R.id.tv_overwrite).isEnabled());
        return groups;
    }

    @Test
    public void groupsTreeAddRenameMoveDelete() {
        login();
        SolveTixManageActivity home = open(SolveTixManageActivity.class);
        click(home, R.id.ll_produce_manage);
        ProduceManageActivity menu = next(home, ProduceManageActivity.class);
        ProduceStyleActivity screen = openGroups(menu);
        ExpandableListView list = screen.findViewById(R.id.expandable_listview);
        ExpandableListAdapter first = list.getExpandableListAdapter();
        // The number of level-1 groups before edit mode; in edit mode an extra "add" row sits at
        // this position.
        int top = first.getGroupCount();

        // Edit mode: the "add" row at the end of level 1 adds a group with its channels.
        click(screen, R.id.tv_overwrite);
        // In edit mode the row at index top is the "add" row. In its dialog, bnt_delivery is
        // toggled before the name is given, and the stored group is then checked for in-shop sale
        // on and takeaway off.
        click(shown(list, top, -1));
        Dialog d = dialog();
        click(d.findViewById(R.id.bnt_delivery));
        answer(R.id.et_edittext, "T35 Snacks");
        // top + 2 counts the old groups, the new group and the "add" row, which is still shown in
        // edit mode.
        waitUntil(() -> first.getGroupCount() == top + 2);
        JsonObject snacks = stored("productGroups", "grpName", "T35 Snacks").get(0);
        assertTrue(snacks.get("salesChannelInshop").getAsBoolean());
        assertTrue(!snacks.get("salesChannelTakeaway").getAsBoolean());

        // Its "add" child row adds level 2, and that one's "add" row level 3.
        expand(list, top);
        // The new group has no level-2 groups yet, so row 0 of its nested list is the "add" row;
        // afterwards the group has two children, the new group and the "add" row.
        click(shownRow((ExpandableListView) shown(list, top, 0), 0));
        answer(R.id.et_edittext, "T35 Fried");
        waitUntil(() -> first.getChildrenCount(top) == 2);
        // The nested list's row 0 is the level-2 group and rows 1..n are its n children, the "add"
        // row last. Example: the first pass finds n = 1 (only the add row), taps row 1, and waits
        // for 2 children.
        for (String name : new String[]{"T35 Wings", "T35 Ribs"}) {
            ExpandableListView second = level2(list, top, 0);
            ExpandableListAdapter a = second.getExpandableListAdapter();
            int n = a.getChildrenCount(0);
            click(shownRow(second, n));
            answer(R.id.et_edittext, name);
            waitUntil(() -> a.getChildrenCount(0) == n + 1);
        }
        String fried = stored("productGroups", "grpName", "T35 Fried").get(0).get("keyid").getAsString();
        assertEquals(2, stored("productGroups", "parentKeyid", fried).size());
        // Leaves edit mode so that long-press actions work on the rows.
        click(screen, R.id.tv_overwrite);

        // Rename level 1, move it up and down again.
        action(shown(list, top, -1), R.id.layout_edit);
        answer(R.id.et_edittext, "T35 Bites");
        waitUntil(() -> "T35 Bites".equals(title(shown(list, top, -1))));
        // Reads the record fetched before the rename again and expects it to carry the new name.
        assertEquals("T35 Bites", snacks.get("grpName").getAsString());
        List<String> before = storedTree("", "");
        action(shown(list, top, -1), R.id.layout_up);
        waitUntil(() -> "T35 Bites".equals(title(shown(list, top - 1, -1))));
        // Moving up must give the group an earlier place in the stored order, and moving it down
        // again must restore the stored tree exactly as it was.
        assertTrue(storedTree("", "").indexOf("T35 Bites") < before.indexOf("T35 Bites"));
        action(shown(list, top - 1, -1), R.id.layout_down);
        waitUntil(() -> "T35 Bites".equals(title(shown(list, top, -1))));
        assertEquals(before, storedTree("", ""));

        // Delete one level-3 group from its long-press bar.
        ExpandableListView second = level2(list, top, 0);
        // Outside edit mode there is no "add" row, so the nested rows are Fried (0), Wings (1) and
        // Ribs (2); after Ribs is deleted only one child remains.
        assertEquals("T35 Ribs", title(shownRow(second, 2)));
        action(shownRow(second, 2), R.id.tv_delete);
        click(dialog().findViewById(R.id.btn_confirm));
        waitUntil(() -> second.getExpandableListAdapter().getChildrenCount(0) == 1);
        assertTrue(stored("productGroups", "grpName", "T35 Ribs").isEmpty());

        // Reopening shows the tree as saved.
        ExpandableListView again = openGroups(menu).findViewById(R.id.expandable_listview);
        assertEquals(storedTree("", ""), tree(again));
        assertTrue(tree(again).contains("T35 Bites/T35 Fried/T35 Wings"));

        // Bulk delete: checking the level-1 group deletes it with everything below it.
        ProduceStyleActivity last = (ProduceStyleActivity) again.getContext();
        click(last, R.id.tv_overwrite);
        ExpandableListAdapter a = again.getExpandableListAdapter();
        // Only the level-1 checkbox is ticked, yet the stored checks below expect its level-3
        // descendant to be gone as well.
        click(shown(again, top, -1).findViewById(R.id.item_checkbox));
        click(last, R.id.tv_delete);
        click(dialog().findViewById(R.id.btn_confirm));
        // top + 1 is the remaining groups plus the "add" row, since edit mode is still on.
        waitUntil(() -> a.getGroupCount() == top + 1);
        assertTrue(stored("productGroups", "grpName", "T35 Bites").isEmpty());
        assertTrue(stored("productGroups", "grpName", "T35 Wings").isEmpty());
        // Leaving edit mode removes the "add" row before the whole tree is compared with the
        // stored one.
        click(last, R.id.tv_overwrite);
        assertEquals(storedTree("", ""), tree(again));
    }

    @Test
    public void createProductThenEditShowsEveryValueAndKeepsAChange() {
        ActivityController<ProductReleaseActivity> list = productList();
        // The row count before the new product is created; it must rise by exactly one and stay
        // there after the later edit.
        int count = rows(list.get()).getCount();
        ActivityController<AddProductRelaseActivity> form = newProduct(list, "T36-1", "T36 Chicken Pie");
        AddProductRelaseActivity f = form.get();
        type(f, R.id.et_prodPrice, "32.50");
        type(f, R.id.et_marketPrice, "40.00");
        type(f, R.id.et_prodQty, "20");
        click(f, R.id.ll_essential_info);
        ((RichEditor) f.findViewById(R.id.rd_prodDesc)).setHtml("<p>Flaky <b>pie</b></p>");

        // The group comes from the group picker.
        click(f, R.id.rl_prodStyle);
        ProduceTypeChooseActivity types = next(f, ProduceTypeChooseActivity.class);
        ListView tree = types.findViewById(R.id.expandable_listview);
        waitUntil(() -> tree.getAdapter() != null);
        // The group picker's checkbox reacts only to a pressed tap, hence tap(); after confirming,
        // the picker writes the group name into the form.
        tap(rowOf(tree, R.id.tv_title, "Drinks").findViewById(R.id.item_checkbox));
        click(types, R.id.tv_surefinish);
        assertEquals("Drinks", text(f, R.id.prodStyle));

        // Each switch is clicked once from its default state, and the stored flags asserted below
        // show the result. Some flags end true and some false, so a click does not simply turn
        // every switch on.
        for (int id : new int[]{R.id.btn_hotStatus, R.id.btn_discount, R.id.btn_reMark, R.id.btn_channel,
                R.id.btn_charge_service_fee, R.id.bnt_delivery, R.id.btn_takeout, R.id.use_plastic_bags}) {
            click(f, id);
        }
        ListView printers = f.findViewById(R.id.print_list);
        // The printer list becomes tappable only after the print row is opened; the selected
        // printer's keyId must then appear as the only entry in printerKeyids.
        click(f, R.id.rl_print);
        click(rowOf(printers, R.id.tv_printName, "Bar printer"));
        type(f, R.id.et_big_box, "2");
        type(f, R.id.et_small_box, "1");
        type(f, R.id.et_bag_qty, "3");
        // Each specification dialog needs a name in et_spName first, then the price goes through
        // answer(), which also confirms. After two dialogs the form shows the count 2.
        for (String[] spec : new String[][]{{"Small", "28.00"}, {"Large", "36.00"}}) {
            click(f, R.id.tv_addSpecificationName);
            seen((EditText) dialog().findViewById(R.id.et_spName)).setText(spec[0]);
            answer(R.id.et_spCount, spec[1]);
        }
        assertEquals("2", text(f, R.id.tv_specificationStyle));
        save(f);
        // Saving a new product ends in a dialog confirmed with btn_confirm. The form then stays
        // open and gains its header and publish button.
        click(dialog().findViewById(R.id.btn_confirm));
        assertTrue(shown(f, R.id.ll_head) && shown(f, R.id.tv_publish));

        JsonObject p = product("T36-1");
        assertEquals("32.50", p.get("prodPrice").getAsString());
        // Picking "Drinks" must store that group's code, G102, in the product's group info.
        assertEquals("G102", p.getAsJsonObject("productGroupInfo").get("grpCode").getAsString());
        assertEquals("<p>Flaky <b>pie</b></p>", p.get("prodDesc").getAsString());
        assertTrue(p.get("recmdStatus").getAsBoolean() && p.get("vipStatus").getAsBoolean()
                && p.get("customRmkStatus").getAsBoolean() && p.get("serviceFeeStatus").getAsBoolean());
        assertTrue(!p.get("gateWayDiscStatus").getAsBoolean() && !p.get("salesChannelTakeaway").getAsBoolean()
                && p.get("salesChannelInshop").getAsBoolean());
        assertEquals("2", p.get("printLabelType").getAsString());
        assertEquals("[\"" + stored("printers", "printName", "Bar printer").get(0).get("keyId").getAsString() + "\"]",
                p.get("printerKeyids").toString());
        assertEquals("2", p.getAsJsonArray("packingBoxInfos").get(0).getAsJsonObject().get("qty").getAsString());
        assertEquals("3", p.get("bagCapacity").getAsString());
        assertEquals(2, p.getAsJsonArray("prodSpecAry").size());

        // Back in the list the new product shows once.
        back(form, list);
        // Returning the form's result adds the new product to the list exactly once, shown with a
        // "$" prefix on its price and the group name.
        assertEquals(count + 1, rows(list.get()).getCount());
        View row = row(list.get(), find(list.get(), "T36 Chicken Pie"));
        assertEquals("$32.50", ((TextView) row.findViewById(R.id.tv_prodPrice)).getText().toString());
        assertEquals("Drinks", ((TextView) row.findViewById(R.id.tv_productStyle)).getText().toString());

        // Editing shows every value saved; a change is kept.
        ActivityController<AddProductRelaseActivity> again = edit(list, "T36 Chicken Pie");
        AddProductRelaseActivity e = again.get();
        assertEquals("T36-1", text(e, R.id.et_prodCode));
        assertEquals("20", text(e, R.id.et_prodQty));
        assertEquals("40.00", text(e, R.id.et_marketPrice));
        assertEquals("Drinks", text(e, R.id.prodStyle));
        assertEquals("<p>Flaky <b>pie</b></p>", ((RichEditor) e.findViewById(R.id.rd_prodDesc)).getHtml());
        assertTrue(((CustomSwitchButton) e.findViewById(R.id.btn_hotStatus)).isChecked());
        assertTrue(!((CustomSwitchButton) e.findViewById(R.id.btn_channel)).isChecked());
        // After reloading, the delivery icon is hidden while the dine-in and takeout icons are
        // shown, matching the channel flags saved above.
        assertTrue(!shown(e, R.id.iv_delivery) && shown(e, R.id.iv_dineIn) && shown(e, R.id.iv_takeout));
        ListView printers2 = e.findViewById(R.id.print_list);
        click(e, R.id.rl_print);
        assertTrue(shown(rowOf(printers2, R.id.tv_printName, "Bar printer"), R.id.iv_select));
        assertEquals("2", text(e, R.id.et_big_box));
        assertEquals("3", text(e, R.id.et_bag_qty));
        assertEquals("2", text(e, R.id.tv_specificationStyle));
        type(e, R.id.et_prodPrice, "35.00");
        save(e);
        // Saving an existing product ends in a tip dialog closed with btn_tip_confirm rather than
        // btn_confirm.
        click(dialog().findViewById(R.id.btn_tip_confirm));
        back(again, list);
        assertEquals("35.00", product("T36-1").get("prodPrice").getAsString());
        row = row(list.get(), find(list.get(), "T36 Chicken Pie"));
        assertEquals("$35.00", ((TextView) row.findViewById(R.id.tv_prodPrice)).getText().toString());
        // The count is still one more than at the start, so the edit updated the existing row
        // instead of adding another.
        assertEquals(count + 1, rows(list.get()).getCount());
    }

    @Test
    public void imagesAddShowDeleteAndTheEleventhIsRefused() {
        ActivityController<ProductReleaseActivity> list = productList();
        ActivityController<AddProductRelaseActivity> form = newProduct(list, "T37-1", "T37 Photo Cake");
        AddProductRelaseActivity f = form.get();
        // The product is saved first so that it has a keyid, and pictures uploaded later are
        // stored under that keyid.
        save(f);
        click(dialog().findViewById(R.id.btn_confirm));
        String keyid = product("T37-1").get("keyid").getAsString();

        Uri picture = jpeg("t37");
        // The same JPEG is added ten times; each call waits for its own new cell, so the uploads
        // run strictly one after another.
        for (int i = 1; i <= 10; i++) {
            addPhoto(f, picture);
        }
        assertEquals("10", text(f, R.id.tv_imageCount));
        assertEquals(10, stored("images", "prodKeyid", keyid).size());
        // The saved picture shows on the form, loaded from its link.
        GridView cells = f.findViewById(R.id.gv_image);
        String url = ((YoShopProdImgInfo) cells.getAdapter().getItem(0)).getImgUrl();
        waitUntil(() -> showsPicture(shownRow(cells, 0).findViewById(R.id.iv_prodImage), url));
        click(f, R.id.bt_addImg);
        // With ten pictures the add button starts no picker and only shows the limit toast.
        assertNull(shadowOf(f).getNextStartedActivity());
        assertEquals(f.getString(R.string.addprodrelea_pic_tip), toast());

        // All pictures: delete the first one.
        click(f, R.id.iv_morePicc);
        ActivityController<DisPlayPicActivity> all = launch(f, DisPlayPicActivity.class);
        GridView grid = all.get().findViewById(R.id.gv_dispic);
        String gone = ((YoShopProdImgInfo) grid.getAdapter().getItem(0)).getKeyid();
        waitUntil(() -> showsPicture(shownRow(grid, 0).findViewById(R.id.iv_pic), url));
        // Tapping a picture opens a popup window rather than a dialog, so its delete button is
        // found through the application's latest popup.
        clickItem(grid, 0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.btn_del));
        click(dialog().findViewById(R.id.btn_confirm));
        waitUntil(() -> server().find("images", "keyId", gone) == null);
        assertEquals(9, grid.getAdapter().getCount());
        // reback finishes the screen itself, so back() skips the back key and only hands the
        // result to the form, which then shows nine pictures.
        click(all.get(), R.id.reback);
        back(all, form);
        assertEquals("9", text(f, R.id.tv_imageCount));

        // Saved, the product holds the nine left; the first is its picture.
        click(f, R.id.tv_warehouse);
        // The tip dialog's confirm button being shown marks the end of the save, and only then are
        // the stored picture fields read.
        waitUntil(() -> dialog().isShowing() && dialog().findViewById(R.id.btn_tip_confirm).isShown());
        JsonObject p = product("T37-1");
        assertEquals(9, p.getAsJsonArray("prodImgAry").size());
        assertEquals(p.getAsJsonArray("prodImgAry").get(0).getAsJsonObject().get("imgUrl").getAsString(),
                p.get("imgUrl").getAsString());
        // The deleted picture's keyid must not appear anywhere in the saved product, in its
        // picture array or elsewhere.
        assertTrue(!p.toString().contains(gone));
    }

    @Test
    public void optionGroupsOptionsAndComboOnAProduct() {
        ActivityController<ProductReleaseActivity> list = productList();
        ActivityController<AddProductRelaseActivity> form = newProduct(list, "T38-1", "T38 Noodle Soup");
        AddProductRelaseActivity f = form.get();

        click(f.findViewById(R.id.tv_addMertName));
        ActivityController<OptionSettingActivity> options = launch(f, OptionSettingActivity.class);
        OptionSettingActivity o = options.get();
        ListView groups = o.findViewById(R.id.lv_isoptionclassify);
        ListView single = o.findViewById(R.id.lv_noOptionclassify);
        waitUntil(() -> groups.getAdapter() != null && single.getAdapter() != null);
        for (String name : new String[]{"Sweetness", "Add-ons"}) {
            // Option groups are picked on the first list; btn_noClassify switches to the list of
            // single options, where two more are ticked.
            click(rowOf(groups, R.id.tv_combinationType, name).findViewById(R.id.iv_checkbox));
        }
        click(o, R.id.btn_noClassify);
        for (String name : new String[]{"Less sugar", "Extra egg"}) {
            click(rowOf(single, R.id.tv_productName, name).findViewById(R.id.cbx_status));
        }
        click(o, R.id.tv_confirm);
        back(options, form);
        // The form counts both kinds together: two groups plus two single options give 4.
        assertEquals("4", text(f, R.id.tv_mertCount));

        click(f, R.id.rl_combination);
        ActivityController<CombinationChooseActivity> combos = launch(f, CombinationChooseActivity.class);
        ListView cl = combos.get().findViewById(R.id.listview_combination);
        // Waits for more than one combo row before searching for "Noodle set".
        waitUntil(() -> cl.getAdapter() != null && cl.getAdapter().getCount() > 1);
        click(rowOf(cl, R.id.tv_combinationType, "Noodle set").findViewById(R.id.iv_checkbox));
        click(combos.get(), R.id.tv_confirm);
        back(combos, form);
        assertEquals("1", text(f, R.id.tv_combinaCount));
        save(f);

        JsonObject p = product("T38-1");
        assertEquals(2, p.getAsJsonArray("prodOptAry").size());
        assertEquals(2, p.getAsJsonArray("optGroupInfoAry").size());
        // The stored combo must carry the key SM-M1-1 of the "Noodle set" combo that was picked.
        assertEquals("SM-M1-1", p.getAsJsonArray("prodMatchAry").get(0).getAsJsonObject()
                .getAsJsonObject("salesPromMatchInfo").get("keyid").getAsString());

        // Reopened, the product shows the same selection.
        back(form, list);
        ActivityController<AddProductRelaseActivity> again = edit(list, "T38 Noodle Soup");
        AddProductRelaseActivity e = again.get();
        assertEquals("4", text(e, R.id.tv_mertCount));
        assertEquals("1", text(e, R.id.tv_combinaCount));
        click(e.findViewById(R.id.tv_addMertName));
        OptionSettingActivity o2 = launch(e, OptionSettingActivity.class).get();
        ListView single2 = o2.findViewById(R.id.lv_noOptionclassify);
        waitUntil(() -> single2.getAdapter() != null);
        click(o2, R.id.btn_noClassify);
        // On reopening, a ticked option must be checked again and an option never picked must stay
        // unchecked.
        assertTrue(((CheckBox) rowOf(single2, R.id.tv_productName, "Extra egg").findViewById(R.id.cbx_status)).isChecked());
        assertTrue(!((CheckBox) rowOf(single2, R.id.tv_productName, "Large size").findViewById(R.id.cbx_status)).isChecked());
        // This options screen is finished without confirming and without being handed back to the
        // form; only the combo count is checked after that.
        o2.finish();
        click(e, R.id.rl_combination);
        ActivityController<CombinationChooseActivity> c2 = launch(e, CombinationChooseActivity.class);
        ListView cl2 = c2.get().findViewById(R.id.listview_combination);
        waitUntil(() -> cl2.getAdapter() != null && cl2.getAdapter().getCount() > 1);
        // Confirming the combo screen without any change must keep the count at 1.
        click(c2.get(), R.id.tv_confirm);
        back(c2, again);
        assertEquals("1", text(e, R.id.tv_combinaCount));
    }

    @Test
    public void sellByWeightWithPackSpecsAndValidDays() {
        ActivityController<ProductReleaseActivity> list = productList();
        ActivityController<AddProductRelaseActivity> form = newProduct(list, "T39-1", "T39 Roast Pork");
        AddProductRelaseActivity f = form.get();
        assertTrue(shown(f, R.id.rl_specification) && shown(f, R.id.rl_combination));
        click(f, R.id.rl_weight_unit);
        click(dialog().findViewById(R.id.ll_weight_unit_kg));
        assertEquals(f.getString(R.string.weight_unit_kg), text(f, R.id.tv_weight_unit));
        // Choosing kilograms hides the specification and combo rows and shows pack specs and the
        // expiry field in their place.
        assertTrue(!shown(f, R.id.rl_specification) && !shown(f, R.id.rl_combination));
        assertTrue(shown(f, R.id.rl_pack_spec) && shown(f, R.id.rl_expiration_date));
        // Each pack dialog takes a name, a deduct quantity and a price; answer() types the price
        // and confirms. After two packs the form shows 2.
        for (String[] pack : new String[][]{{"Half", "0.5", "60.00"}, {"Whole", "1", "110.00"}}) {
            click(f, R.id.rl_pack_spec);
            seen((EditText) dialog().findViewById(R.id.et_pack_spec)).setText(pack[0]);
            seen((EditText) dialog().findViewById(R.id.et_deduct_qty)).setText(pack[1]);
            answer(R.id.et_sales_price, pack[2]);
        }
        assertEquals("2", text(f, R.id.tv_printStyle));
        type(f, R.id.et_days, "5");
        save(f);
        JsonObject p = product("T39-1");
        assertEquals("KG", p.get("unitDesc").getAsString());
        assertEquals("5", p.get("validDays").getAsString());
        assertEquals(2, p.getAsJsonArray("scalePackInfos").size());
        // The second pack's price is compared as a double with zero tolerance, so it must come
        // back as exactly 110.
        assertEquals(110.0, p.getAsJsonArray("scalePackInfos").get(1).getAsJsonObject().get("price").getAsDouble(), 0);

        back(form, list);
        AddProductRelaseActivity e = edit(list, "T39 Roast Pork").get();
        assertEquals(f.getString(R.string.weight_unit_kg), text(e, R.id.tv_weight_unit));
        assertTrue(!shown(e, R.id.rl_specification) && !shown(e, R.id.rl_combination) && shown(e, R.id.rl_pack_spec));
        assertEquals("2", text(e, R.id.tv_printStyle));
        // Reopened, the pack list holds both packs, read from the recycler's adapter.
        assertEquals(2, ((RecyclerView) e.findViewById(R.id.rv_add_pack_spec_set)).getAdapter().getItemCount());
        assertEquals("5", text(e, R.id.et_days));
    }

    /** Opens the product from the list, taps publish (or take off), confirms, and comes back. */
    static void togglePublish(ActivityController<ProductReleaseActivity> list, String name, int label) {
        ActivityController<AddProductRelaseActivity> form = edit(list, name);
        AddProductRelaseActivity f = form.get();
        // The button's label tells which way the toggle goes: the post-now text publishes, the
        // sold-out text takes the product off.
        assertEquals(f.getString(label), text(f, R.id.tv_publish));
        click(f, R.id.tv_publish);
        click(dialog().findViewById(R.id.btn_confirm));
        // After the confirm, the save finishes once there is a result and a tip dialog; closing
        // that dialog finishes the form.
        waitUntil(() -> shadowOf(f).getResultIntent() != null && dialog().isShowing());
        click(dialog().findViewById(R.id.btn_tip_confirm));
        assertTrue(f.isFinishing());
        back(form, list);
    }

    static String label(ProductReleaseActivity a, String name) {
        // Reads the publish-state text of the product's row as the list shows it.
        return ((TextView) row(a, find(a, name)).findViewById(R.id.tv_publishState)).getText().toString();
    }

    @Test
    public void publishAndTakeOffAgain() {
        ActivityController<ProductReleaseActivity> list = productList();
        ActivityController<AddProductRelaseActivity> form = newProduct(list, "T40-1", "T40 Lemon Tart");
        save(form.get());
        click(dialog().findViewById(R.id.btn_confirm));
        back(form, list);
        ProductReleaseActivity a = list.get();
        // A product that has only been saved is listed as not published.
        assertEquals(a.getString(R.string.notpublish), label(a, "T40 Lemon Tart"));

        togglePublish(list, "T40 Lemon Tart", R.string.addprorelase_postnow);
        assertEquals(a.getString(R.string.publish), label(a, "T40 Lemon Tart"));
        assertTrue(product("T40-1").get("displayStatus").getAsBoolean());

        // Take off, cancelled, then a plain save: the product stays on display.
        ActivityController<AddProductRelaseActivity> kept = edit(list, "T40 Lemon Tart");
        click(kept.get(), R.id.tv_publish);
        // The take-off is cancelled, and an ordinary save follows; the product must still be on
        // display, both stored and in the list.
        click(dialog().findViewById(R.id.btn_cancel));
        click(kept.get(), R.id.tv_warehouse);
        ProductsFindTest.closeTip();
        back(kept, list);
        assertTrue("a cancelled take-off was saved", product("T40-1").get("displayStatus").getAsBoolean());
        assertEquals(a.getString(R.string.publish), label(a, "T40 Lemon Tart"));

        // Taking the product off flips the list label back and clears displayStatus.
        togglePublish(list, "T40 Lemon Tart", R.string.addprorelase_soldout);
        assertEquals(a.getString(R.string.notpublish), label(a, "T40 Lemon Tart"));
        assertTrue(!product("T40-1").get("displayStatus").getAsBoolean());
    }

    @Test
    public void productFormRefusesAMissingRequiredFieldAndStoresNothing() {
        ActivityController<ProductReleaseActivity> list = productList();
        ActivityController<AddProductRelaseActivity> form = newProduct(list, "T36-2", "T36 No Price");
        AddProductRelaseActivity f = form.get();
        // Clearing the price and saving shows the price toast; once the price is restored,
        // clearing the quantity shows the quantity toast.
        type(f, R.id.et_prodPrice, "");
        click(f, R.id.tv_warehouse);
        assertEquals(f.getString(R.string.addprodrelea_toast_inputproprice), toast());
        type(f, R.id.et_prodPrice, "8");
        type(f, R.id.et_prodQty, "");
        click(f, R.id.tv_warehouse);
        assertEquals(f.getString(R.string.addprodrelea_toast_inputproqty), toast());
        // Neither refused save stores the product, and the publish button, which appears only
        // after a save, stays hidden.
        assertNull(product("T36-2"));
        assertTrue(!shown(f, R.id.tv_publish));
    }
}
