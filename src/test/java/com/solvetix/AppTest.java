package com.solvetix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvetix.business.ManagementBusiness;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.NetWorkError;
import com.solvetix.network.SuccessListener;
import com.solvetix.utils.ButtonUtil;
import com.solvetix.view.ToastView;
import com.solvetix.view.listener.OnMultiClickListener;
import com.solvetix.wsbean.result.EPosMertLoginResult;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import merchantserver.MerchantServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the server stand-in runs in this JVM, the app comes up from its manifest
 * under Robolectric, and each test starts from a fresh install (the app keeps its preferences and
 * the chosen store in statics that outlive one test's Application).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public abstract class AppTest {
    public static final String PHONE = "91234567";
    public static final String PASSWORD = "demo1234";
    /** The demo account's first store, with every right. */
    public static final String M1 = "M1001000000001";
    /** The food-square account (README "Accounts") and its store, with booth areas, booths and their products. */
    public static final String SQUARE_PHONE = "94567890";
    public static final String SQUARE_PASSWORD = "demo3456";
    public static final String SQUARE = "F1001000000006";

    @BeforeClass
    public static void startServer() {
        MerchantServer.start();
    }

    @Before
    public void freshInstall() throws java.io.IOException {
        // The stand-in's data lies around the day it was read: a run past midnight reads it again.
        server().reloadOnNewDay();
        BaseApplication.getInstance().getLocalStorage().edit().clear().commit();
        CommonApplication.managementMerchantInfo = null;
        // The double-tap guard's last tap and the toast's repeat guard belong to the test before.
        ReflectionHelpers.setStaticField(ButtonUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ToastView.class, "TOAST_TEXT", "");
    }

    /** The server's data, to compare what the screens show with what it holds. */
    protected static merchantserver.MerchantData server() {
        return MerchantServer.start().data();
    }

    /** Runs the main looper until the condition holds (Volley answers on it), or fails. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (quiet(condition, end)) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    /**
     * The condition, held only if it held between two calls of the stand-in, which changes its data
     * on its own thread (read halfway through a save, its first write could pass for the whole save).
     */
    private static boolean quiet(Callable<Boolean> condition, long end) throws Exception {
        while (true) {
            long calls = MerchantServer.start().calls();
            try {
                if (!Boolean.TRUE.equals(condition.call())) {
                    return false;
                }
                if (calls % 2 == 0 && calls == MerchantServer.start().calls() || System.currentTimeMillis() > end) {
                    return true;
                }
            } catch (RuntimeException e) {
                if (calls % 2 == 0 && calls == MerchantServer.start().calls() || System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
    }

    /** Lets the delayed tasks of the next span of app time run (splash delays, polls). */
    protected static void advance(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in to the demo account through the app's own login code, as the login screen does. */
    protected static EPosMertLoginResult login() {
        return login(PHONE, PASSWORD);
    }

    /** Logs in to the given account through the app's own login code. */
    protected static EPosMertLoginResult login(String phone, String password) {
        final EPosMertLoginResult[] result = new EPosMertLoginResult[1];
        ManagementBusiness.shareInstance().eposLogin(phone, password, new SuccessListener<EPosMertLoginResult>() {
            @Override
            public void onSuccess(EPosMertLoginResult data) {
                result[0] = data;
            }
        }, new ErrorListener() {
            @Override
            public void onError(NetWorkError error) {
                fail(error.getErrorMessage());
            }
        });
        waitUntil(() -> result[0] != null);
        return result[0];
    }

    /** Starts the activity that the given one asked for, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks a view the way a user does (past the app's double-tap guard), once it is seen. */
    protected static void click(View v) {
        seen(v).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses a view the way a user does, once it is seen. */
    protected static void longClick(View v) {
        seen(v).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a list at the position, as shown on screen. */
    protected static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(seen(shownRow(list, position)), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the row of a list at the position, as shown on screen. */
    protected static void longClickItem(AdapterView<?> list, int position) {
        list.getOnItemLongClickListener().onItemLongClick(list, seen(shownRow(list, position)), position,
                list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view that a list shows for the position, scrolled to if need be; fails if it shows none. */
    protected static View shownRow(AdapterView<?> list, int position) {
        advance(100);
        if (list.getChildAt(position - list.getFirstVisiblePosition()) == null) {
            list.setSelection(position);
            advance(100);
        }
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            fail(name(list) + " doesn't show row " + position + " of " + list.getCount());
        }
        return row;
    }

    /** The row view that a recycler list shows for the position, scrolled to; fails if it shows none. */
    protected static View shownRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        advance(100);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            fail(name(list) + " doesn't show row " + position + " of " + list.getAdapter().getItemCount());
        }
        return h.itemView;
    }

    /**
     * A user's pause before a tap, then the view as the user would find it (LAYOUTS "How to check a
     * screen"): fails, naming it, when it is not shown, has no width or height, or shows nothing.
     */
    protected static <V extends View> V seen(V v) {
        assertNotNull("no such view", v);
        advance(1000);
        // OnMultiClickListener times taps by the wall clock: the user paused a second too.
        ReflectionHelpers.setStaticField(OnMultiClickListener.class, "lastClickTime", 0L);
        if (!v.isShown()) {
            fail(name(v) + " is not shown");
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            fail(name(v) + " is " + v.getWidth() + "x" + v.getHeight());
        }
        if (!showsSomething(v)) {
            fail(name(v) + " shows nothing");
        }
        return v;
    }

    /** A text or the hint shown in its place, an icon, a picture, or a child that shows one. */
    private static boolean showsSomething(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            return t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0;
        }
        if (v instanceof ImageView) {
            // The app draws some icons and switches as the view's background.
            return ((ImageView) v).getDrawable() != null || v.getBackground() != null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.isShown() && c.getWidth() > 0 && c.getHeight() > 0 && showsSomething(c)) {
                    return true;
                }
            }
            return false;
        }
        // A view of the app's own draws itself; a bare View shows its background.
        return v.getClass() != View.class || v.getBackground() != null;
    }

    private static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The text of the latest toast (the app's toasts carry it in a view of their own), or "". */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** A field of a record of the stand-in's data, "" where it has none. */
    protected static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A camera preview frame (NV21, 640x480) holding the barcode in the middle. */
    protected static byte[] frame(String code, BarcodeFormat format) throws Exception {
        int w = 640;
        int h = 480;
        BitMatrix m = new MultiFormatWriter().encode(code, format, 380, 120);
        byte[] nv21 = new byte[w * h * 3 / 2];
        Arrays.fill(nv21, 0, w * h, (byte) 255);
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        int x0 = (w - m.getWidth()) / 2;
        int y0 = (h - m.getHeight()) / 2;
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) {
                    nv21[(y0 + y) * w + x0 + x] = 0;
                }
            }
        }
        return nv21;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Types into a field that the user sees. */
    protected static void type(Activity a, int id, String text) {
        seen((EditText) a.findViewById(id)).setText(text);
    }

    /** The demo store's records of a collection with the given field value ("" where it has none). */
    protected static List<JsonObject> stored(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server().of(collection, M1)) {
            if (value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Picks the entry of the open action sheet (ItemView.showItems) that has the given name. */
    protected static void pickSheetItem(String name) {
        android.widget.ListView list = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.listview_text);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((com.solvetix.view.actionsheet.IActionSheetItem) list.getAdapter().getItem(i)).getItemName())) {
                clickItem(list, i);
                return;
            }
        }
        fail("no entry " + name);
    }
}
