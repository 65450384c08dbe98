/*
 * Drives the printer settings screens end to end under Robolectric and checks both the widgets and
 * the JSON records that server() holds. Each test logs in, opens the hub with printerHub, and taps
 * and types through helpers inherited from AppTest. The helpers printer, count and bool read
 * server records by store and kind, row finds a list row by printer key, and returnResult hands a
 * finished screen's result back to its caller. The network and smart printer tests start a device
 * object on HOST first and stop it in finally, so it is released even when an assertion fails.
 */
package com.solvetix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.j256.ormlite.table.TableUtils;
import com.netelis.service.PrinterService;
import com.solvetix.business.CloudPrinterBusiness;
import com.solvetix.localstore.db.AuthorizePrintMerchantDB;
import com.solvetix.localstore.db.DatabaseHelper;
import com.solvetix.localstore.localbean.AuthorizePrintMerchantBean;
import com.solvetix.localstore.localbean.NetWorkPrinterBean;
import com.solvetix.ui.AddIntelPrinterActivity;
import com.solvetix.ui.AddNetPrinterActivity;
import com.solvetix.ui.PrintAuthorizeActivity;
import com.solvetix.ui.PrinterDetailActivity;
import com.solvetix.ui.PrinterManageActivity;
import com.solvetix.ui.PrinterSimpleDetailActivity;
import com.solvetix.view.AlertEditDialog;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.info.LanguageInfo;
import com.solvetix.wsbean.info.ManagementMerchantInfo;
import com.solvetix.wsbean.result.CloudPrinterSetResult;
import com.solvetix.wsbean.result.EPosMertLoginResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import printerdevice.NetworkPrinter;
import printerdevice.SmartPrinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receipt print language, print station, network printers, smart Wi-Fi printers. */
public class PrintersTest extends AppTest {

    /**
     * The store whose printer and print-station records the tests look up and assert against; the
     * Harbour Kitchen name checked below belongs to it.
     */
    static final String STORE = "M1001000000001";
    /** The loopback address of this run; the printer stand-ins listen on it. */
    static final String HOST = System.getProperty("merchant.server.host", "127.0.0.1");

    /**
     * A fresh process: the app's tap guards remember no earlier tap, its toast no earlier text, and
     * its database holds no print station or printer (statics and a database that outlive one
     * test's Application).
     */
    @Before
    public void freshProcess() throws Exception {
        // Both tables are emptied before every test, so a station bound by an earlier test cannot
        // make a screen open already started or a lookup by key find an old row.
        TableUtils.clearTable(DatabaseHelper.getHelper().getConnectionSource(), AuthorizePrintMerchantBean.class);
        TableUtils.clearTable(DatabaseHelper.getHelper().getConnectionSource(), NetWorkPrinterBean.class);
    }

    /** The printer screen as the settings hub's printer tile opens it, for the current store. */
    static PrinterManageActivity printerHub() {
        // Reads the application's current store, so login() or setManagementMerchantInfo must run
        // first; the store-switch test relies on this to reopen the hub for the second store.
        String store = CommonApplication.managementMerchantInfo.getMerchantCode();
        // The merchantName extra is taken from the server's record for that store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrinterManageActivity.class)
                .putExtra("merchantName", str(server().store(store), "merchantName"));
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests have started when this returns.
        return Robolectric.buildActivity(PrinterManageActivity.class, intent).setup().get();
    }

    /** Opens the printer screen and taps its print-station icon. */
    static PrinterManageActivity printerHubClick() {
        PrinterManageActivity hub = printerHub();
        // The tap starts PrintAuthorizeActivity, which callers then fetch with next(hub, ...).
        click(hub, R.id.img_add_printerCode);
        return hub;
    }

    /**
     * A missing field reads as false, so assertFalse(bool(...)) also passes when the flag was
     * never set.
     */
    static boolean bool(JsonObject o, String field) {
        return o.has(field) && o.get(field).getAsBoolean();
    }

    /** The store's printer of a kind ("net", "smart") with that name on the server, or null. */
    static JsonObject printer(String kind, String name) {
        // Returns the first of STORE's records that matches both kind and name, so for duplicate
        // names only the first is found. The tests poll the returned object for later edits, so
        // they rely on the server updating that record in place.
        for (JsonObject p : server().of("printers", STORE)) {
            if (kind.equals(str(p, "kind")) && name.equals(str(p, "printName"))) {
                return p;
            }
        }
        // Returning null rather than failing lets waitUntil(() -> printer(...) == null) poll for a
        // deletion.
        return null;
    }

    /**
     * Compared with a list adapter's count to prove the screen shows exactly the server's printers
     * of that kind; for example, after a delete both must drop from 2 to 1 together.
     */
    static int count(String kind) {
        int n = 0;
        for (JsonObject p : server().of("printers", STORE)) {
            n += kind.equals(str(p, "kind")) ? 1 : 0;
        }
        return n;
    }

    /** A printer list's row, as the list shows it, for the printer with this key. */
    static View row(ListView list, String keyId) {
        // Every item is cast to CloudPrinterInfo, so this helper fits only lists that are backed
        // by those items.
        Adapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (keyId.equals(((CloudPrinterInfo) a.getItem(i)).getKeyId())) {
                // shownRow turns the adapter position into the row view as shown, so that child
                // views such as the edit or delete buttons can be clicked.
                return shownRow(list, i);
            }
        }
        // Failing with the key in the message makes a missing printer show up as a clear assertion
        // rather than a later NullPointerException.
        throw new AssertionError("no row for " + keyId);
    }

    /** Gives the caller the result that the finished screen set, as Android does. */
    static void returnResult(Activity finished, Activity caller) {
        // Passes the finished screen's request intent, result code and result data into the
        // caller, so the caller (here the manage list after an edit) can react to them.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @Test
    public void printLanguageIsSavedAndShownAgain() {
        login();
        PrinterManageActivity hub = printerHub();
        // Records the stored language so that the pick below is always a different one; choosing
        // the same language again would not prove that anything was saved.
        String before = str(server().find("printLanguages", "merchantCode", STORE), "printerLanguage");
        click(hub, R.id.layout_language);
        // The language picker is a popup window rather than a dialog, so its list is found through
        // the application's latest popup.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listview_spinner);
        // Waits until the hub has filled in its current language label, so the change comes after
        // the screen's initial load.
        waitUntil(() -> !text(hub, R.id.txt_language_label).isEmpty());
        // Takes the first entry whose code differs from the stored one; for example, if entry 0 is
        // the stored language, pick ends at 1.
        int pick = 0;
        while (((LanguageInfo) list.getAdapter().getItem(pick)).getLanguageCode().equals(before)) {
            pick++;
        }
        LanguageInfo chosen = (LanguageInfo) list.getAdapter().getItem(pick);
        clickItem(list, pick);
        // The label changing marks the end of the save round trip; the server record and the toast
        // are checked only after that.
        waitUntil(() -> chosen.getLanguage().equals(text(hub, R.id.txt_language_label)));
        assertEquals(chosen.getLanguageCode(), str(server().find("printLanguages", "merchantCode", STORE), "printerLanguage"));
        assertEquals(hub.getString(R.string.edit_successfully), toast());

        // A freshly built hub must show the chosen language too, which proves the value is read
        // back rather than kept in the first screen.
        PrinterManageActivity again = printerHub();
        waitUntil(() -> chosen.getLanguage().equals(text(again, R.id.txt_language_label)));
    }

    @Test
    public void printStationBindsWithTheStoresCodeAndStops() {
        login();
        PrinterManageActivity hub = printerHub();
        click(hub, R.id.img_add_printerCode);
        PrintAuthorizeActivity auth = next(hub, PrintAuthorizeActivity.class);
        assertEquals("Harbour Kitchen", text(auth, R.id.tv_mertchantName));
        Button open = auth.findViewById(R.id.btn_open);

        // This code is not one of the store's stations, so the server refuses it and the button
        // keeps its start label.
        type(auth, R.id.et_printerCode, "HK0000");
        click(open);
        // The button is disabled while the request runs, so its being enabled again marks the end
        // of the round trip.
        waitUntil(open::isEnabled);
        assertEquals("The printer code is not valid for this store.", toast());
        assertEquals(auth.getString(R.string.start_to_use), open.getText().toString());

        // The store's first station record; this same object is checked for its bound flag after
        // binding.
        JsonObject code = server().of("printStations", STORE).get(0);
        type(auth, R.id.et_printerCode, str(code, "printerCode"));
        click(open);
        waitUntil(() -> auth.getString(R.string.stop_to_use).equals(open.getText().toString()));
        assertTrue(bool(code, "bound"));
        // Binding also writes the local record, with the server's poKeyId as the API key and the
        // typed code as the SCN.
        AuthorizePrintMerchantBean bound = CloudPrinterBusiness.shareInstance().getAuthMerchant();
        assertTrue(bound.isAuthStatus());
        assertEquals(str(code, "poKeyId"), bound.getPrinterApiKey());
        assertEquals(str(code, "printerCode"), bound.getPrinterScn());
        seen(auth.findViewById(R.id.tv_startService));
        // The started intent reaches the declared stand-in of the print module, which runs for the store.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The started intent is resolved through the package manager to check its declared target,
        // and the service is then started by hand, because Robolectric records started services
        // without running them.
        assertEquals(PrinterService.class.getName(), auth.getPackageManager().resolveService(started, 0).serviceInfo.name);
        ServiceController<PrinterService> station = Robolectric.buildService(PrinterService.class, started).create().startCommand(0, 1);
        assertTrue(station.get().isRunning());
        assertEquals(STORE, station.get().getMerchantCode());

        // Tapping again stops the station: the label reverts at once without a wait, the local
        // auth flag clears, and a stop for the same service is recorded.
        click(open);
        assertEquals(auth.getString(R.string.start_to_use), open.getText().toString());
        assertFalse(CloudPrinterBusiness.shareInstance().getAuthMerchant().isAuthStatus());
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(PrinterService.class.getName(), auth.getPackageManager().resolveService(stopped, 0).serviceInfo.name);
        // Destroying the hand-built service matches the recorded stop, after which isRunning must
        // report false.
        station.destroy();
        assertFalse(station.get().isRunning());
    }

    @Test
    public void networkPrinterIsAddedEditedTestedAndDeleted() throws Exception {
        // Started before login so the test print has a receiver; the finally block stops it on
        // every path.
        NetworkPrinter device = NetworkPrinter.start(HOST);
        try {
            login();
            PrinterManageActivity hub = printerHub();
            // The add icon becomes visible only after the hub has loaded, so tapping it earlier
            // would miss.
            waitUntil(() -> hub.findViewById(R.id.iv_add_netPrinter).getVisibility() == View.VISIBLE);
            click(hub, R.id.iv_add_netPrinter);
            AddNetPrinterActivity add = next(hub, AddNetPrinterActivity.class);
            type(add, R.id.edit_printerName, "Pass counter");
            // This address is later replaced by HOST, so the test print reaching the device proves
            // that the edit took effect.
            type(add, R.id.edit_ip, "192.168.1.60");
            // Selects 80 mm paper; with the custom tap that follows, the saved record shows
            // printerModel 80, customerStatus false and bookingStatus true.
            click(add, R.id.tv_printType80);
            click(add, R.id.tv_customPrint);
            click(add, R.id.btn_confirm);
            waitUntil(add::isFinishing);
            JsonObject saved = printer("net", "Pass counter");
            assertEquals("192.168.1.60", str(saved, "printerIp"));
            // The port is never typed, so 9100 is the value the add screen sends on its own.
            assertEquals("9100", str(saved, "printPort"));
            assertEquals("80", str(saved, "printerModel"));
            assertFalse(bool(saved, "customerStatus"));
            assertTrue(bool(saved, "bookingStatus"));
            String key = str(saved, "keyId");
            // The printer is also stored locally under the server's keyId, so the local row and
            // the server record share one key.
            NetWorkPrinterBean local = (NetWorkPrinterBean) DatabaseHelper.getHelper().getDao(NetWorkPrinterBean.class).queryForId(key);
            assertEquals("Pass counter", local.getPrintName());

            click(hub, R.id.img_manage_simple);
            PrinterSimpleDetailActivity manage = next(hub, PrinterSimpleDetailActivity.class);
            ListView list = manage.findViewById(R.id.listview_printer);
            waitUntil(() -> list.getAdapter() != null);
            assertEquals(count("net"), list.getAdapter().getCount());

            // Rename.
            click(row(list, key).findViewById(R.id.rLayout_edit_printerName));
            AlertEditDialog rename = next(manage, AlertEditDialog.class);
            type(rename, R.id.edit_printer_name, "Pass");
            click(rename.findViewById(R.id.btn_layout_update));
            // saved is polled directly, so the rename has to update that same server record.
            waitUntil(() -> "Pass".equals(str(saved, "printName")));
            // Receipt types.
            click(row(list, key).findViewById(R.id.check_pickFoodPrint));
            // Unchecking the pick-food box must clear voucherStatus on the server.
            waitUntil(() -> !bool(saved, "voucherStatus"));
            // Address.
            click(row(list, key));
            AddNetPrinterActivity edit = next(manage, AddNetPrinterActivity.class);
            type(edit, R.id.edit_ip, HOST);
            click(edit, R.id.btn_confirm);
            waitUntil(edit::isFinishing);
            assertEquals(HOST, str(saved, "printerIp"));
            // The name must survive the address edit, so the edit screen has to start from the
            // renamed record.
            assertEquals("Pass", str(saved, "printName"));
            // Delivers the edit result to the manage list before its row is fetched again below.
            returnResult(edit, manage);

            // The test print reaches the printer at the new address.
            View row = row(list, key);
            // The long press reveals the row's action buttons that the next taps use.
            longClick(row);
            click(row.findViewById(R.id.btn_reSetting));
            waitUntil(() -> device.printed(Charset.forName("GBK")).contains("Pass" + HOST + "\nTest Connect Success!"));
            waitUntil(() -> manage.getString(R.string.print_connsuccessfully).equals(toast()));

            click(row(list, key).findViewById(R.id.btn_delete));
            // Deleting asks for confirmation in a dialog before any request is sent.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
            waitUntil(() -> printer("net", "Pass") == null);
            // The row goes once the server's answer arrives.
            waitUntil(() -> count("net") == list.getAdapter().getCount());
        } finally {
            device.stop();
        }
    }

    @Test
    public void smartPrinterIsAddedAndProvisionedWithTheStoresWifi() throws Exception {
        SmartPrinter device = SmartPrinter.start(HOST);
        // Points the app at the device through a system property, which is cleared in finally so
        // that later tests do not see it.
        System.setProperty("printer.device.url", device.url());
        try {
            login();
            JsonObject wifi = server().find("wifis", "merchantCode", STORE);
            String ssid = str(wifi, "wifiId");
            // The phone is on the store's Wi-Fi and sees the new printer's own network.
            WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration home = new WifiConfiguration();
            // Android keeps configured SSIDs in double quotes, so the name is wrapped to match.
            home.SSID = "\"" + ssid + "\"";
            // Adding, enabling and reconnecting makes the shadow report the store network as the
            // current connection.
            wm.enableNetwork(wm.addNetwork(home), true);
            wm.reconnect();
            // The scan shows both the store network and the printer's own network, and the add
            // screen joins the printer's network.
            shadowOf(wm).setScanResults(new ArrayList<ScanResult>(Arrays.asList(
                    ShadowScanResult.newInstance(ssid, "0a:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
                    ShadowScanResult.newInstance("YoPrinter-3A7C", "0a:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -40, 2412))));

            PrinterManageActivity hub = printerHub();
            click(hub, R.id.iv_add_intelPrinter);
            // The add screen is started some time after the tap, not during it, so the test waits
            // before fetching it.
            waitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
            AddIntelPrinterActivity add = next(hub, AddIntelPrinterActivity.class);
            type(add, R.id.edit_printerName, "Cloud kitchen");
            click(add, R.id.tv_printerSetting);
            // The printer is allocated on the server and the phone joins the printer's Wi-Fi ...
            waitUntil(() -> wm.getConnectionInfo().getSSID().contains("YoPrinter-3A7C"));
            JsonObject saved = printer("smart", "Cloud kitchen");
            assertNotNull(saved);
            // ... which Android reports as joined.
            add.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                    .putExtra(WifiManager.EXTRA_NEW_STATE, (Parcelable) SupplicantState.COMPLETED));
            // The expected tip is the quoted printer name, the provisioning string and an
            // exclamation mark.
            String done = "\"Cloud kitchen\" " + add.getString(R.string.provisioning_successful) + "!";
            waitUntil(() -> done.equals(text(add, R.id.txt_conn_tips)));
            // The device must have received the store's SSID and password together with the
            // server-issued SCN and service URL.
            JsonObject sent = device.network();
            assertEquals(ssid, sent.get("ssid").getAsString());
            assertEquals(str(wifi, "wifiPwd"), sent.get("key").getAsString());
            assertEquals(str(saved, "printerScn"), sent.get("psn").getAsString());
            assertEquals(str(saved, "serviceUrl"), sent.get("surl").getAsString());
            assertTrue(device.acknowledged());
            // Afterwards the phone goes back to the store's Wi-Fi.
            waitUntil(() -> wm.getConnectionInfo().getSSID().contains(ssid));

            // Its details: the smart printer list shows it; re-setting opens it with the store's Wi-Fi.
            click(hub, R.id.img_manage_intel);
            PrinterDetailActivity details = next(hub, PrinterDetailActivity.class);
            ListView list = details.findViewById(R.id.listview_printer);
            waitUntil(() -> list.getAdapter() != null);
            // The list must show exactly as many printers as the server holds for this store.
            assertEquals(count("smart"), list.getAdapter().getCount());
            View row = row(list, str(saved, "keyId"));
            assertEquals(str(saved, "printerScn"), ((TextView) row.findViewById(R.id.txt_printer_Scn)).getText().toString());
            longClick(row);
            click(row.findViewById(R.id.btn_reSetting));
            waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
            AddIntelPrinterActivity again = next(details, AddIntelPrinterActivity.class);
            assertEquals("Cloud kitchen", text(again, R.id.edit_printerName));
            // The re-setting screen receives the printer's settings as a serialized extra, whose
            // Wi-Fi name is the store's network and whose psn is the saved SCN.
            CloudPrinterSetResult set = (CloudPrinterSetResult) again.getIntent().getSerializableExtra("printerSet");
            assertEquals(ssid, set.getWifiName());
            assertEquals(str(saved, "printerScn"), set.getPsn());
        } finally {
            device.stop();
            System.clearProperty("printer.device.url");
        }
    }

    /**
     * The print station belongs to one store at a time: another store's screen names the bound
     * one, and binding it there releases the first. A store restarting with its own stored code
     * stays bound.
     */
    @Test
    public void printStationMovesBetweenStoresAndRestartsWithItsCode() {
        EPosMertLoginResult login = login();
        PrinterManageActivity hub = printerHub();
        click(hub, R.id.img_add_printerCode);
        PrintAuthorizeActivity first = next(hub, PrintAuthorizeActivity.class);
        String code = str(server().of("printStations", STORE).get(0), "printerCode");
        type(first, R.id.et_printerCode, code);
        click(first, R.id.btn_open);
        waitUntil(() -> first.getString(R.string.stop_to_use).equals(text(first, R.id.btn_open)));
        // Stops the station first, so the reopen below starts from a stored but unbound code.
        click(first, R.id.btn_open);
        // Started again with the stored code, which the screen fills in.
        PrintAuthorizeActivity again = next(printerHubClick(), PrintAuthorizeActivity.class);
        assertEquals(code, text(again, R.id.et_printerCode));
        click(again, R.id.btn_open);
        assertTrue(CloudPrinterBusiness.shareInstance().getAuthMerchant().isAuthStatus());

        // Makes the second store from the login result current; printerHubClick then opens the hub
        // for that store.
        for (ManagementMerchantInfo store : login.getMerchantInfos()) {
            if ("S1001000000002".equals(store.getMerchantCode())) {
                CommonApplication.getInstance().setManagementMerchantInfo(store);
            }
        }
        PrintAuthorizeActivity other = next(printerHubClick(), PrintAuthorizeActivity.class);
        // The tip is shown because the station is still bound to STORE, and the tip names that
        // store.
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_bindTip).getVisibility());
        assertTrue(text(other, R.id.tv_bindTip).contains("Harbour Kitchen"));
        String otherCode = str(server().of("printStations", "S1001000000002").get(0), "printerCode");
        type(other, R.id.et_printerCode, otherCode);
        click(other, R.id.btn_open);
        waitUntil(() -> other.getString(R.string.stop_to_use).equals(text(other, R.id.btn_open)));
        assertTrue(CloudPrinterBusiness.shareInstance().getAuthMerchant().isAuthStatus());
        // Binding the second store's station cleared STORE's local auth record.
        assertFalse(AuthorizePrintMerchantDB.shareInstance().getAuthMerchant(STORE).isAuthStatus());
        click(other, R.id.btn_open);
    }

    /** A network printer deleted from the list stays gone when another is edited afterwards. */
    @Test
    public void deletedNetworkPrinterStaysGoneAfterEditingAnother() throws Exception {
        login();
        // Adds a network printer straight to the server's list under a fresh NP key, so it shows
        // up without going through the add screen.
        JsonObject old = new JsonObject();
        old.addProperty("merchantCode", STORE);
        old.addProperty("keyId", server().newKey("NP"));
        old.addProperty("kind", "net");
        old.addProperty("printName", "Old till");
        server().list("printers").add(old);
        PrinterManageActivity hub = printerHub();
        click(hub, R.id.img_manage_simple);
        PrinterSimpleDetailActivity manage = next(hub, PrinterSimpleDetailActivity.class);
        ListView list = manage.findViewById(R.id.listview_printer);
        waitUntil(() -> list.getAdapter() != null);
        View row = row(list, str(old, "keyId"));
        longClick(row);
        click(row.findViewById(R.id.btn_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The delete must reach the server before the unrelated edit below starts.
        waitUntil(() -> printer("net", "Old till") == null);

        // A second network printer that the server already holds for STORE; confirming its edit
        // unchanged still saves it and returns.
        click(row(list, "PR-M1-2"));
        AddNetPrinterActivity edit = next(manage, AddNetPrinterActivity.class);
        click(edit, R.id.btn_confirm);
        waitUntil(edit::isFinishing);
        returnResult(edit, manage);
        // After the edit result reaches the list, its count must still match the server's count,
        // so the deleted row must not return.
        assertEquals(count("net"), list.getAdapter().getCount());
    }
}
