// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * JSON helpers: the reply envelope, null-safe field reads and the number formats the app shows.
 */
final class Json {

    private Json() {
    }

    /** A success reply: {@code {"rcd":"00","rmk":""}}; handlers add their fields to it. */
    static JsonObject ok() {
        return error("00", "");
    }

    /**
     * An error reply. "02" makes the app fetch new auth keys and retry; any other code is shown to
     * the user with rmk.
     */
    static JsonObject error(String rcd, String rmk) {
        JsonObject o = new JsonObject();
        o.addProperty("rcd", rcd);
        o.addProperty("rmk", rmk);
        return o;
    }

    /** The string value of a field; "" when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The numeric value of a field (a number or a numeric string); 0 when absent or empty. */
    static double num(JsonObject o, String name) {
        String s = str(o, name);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The object held by a field; an empty object when absent. */
    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The array held by a field; an empty array when absent. */
    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Sum of the numeric values of an object, e.g. an order's fees {"serviceFeeAmt":7.6,...}. */
    static double sum(JsonObject o) {
        double s = 0;
        for (String k : o.keySet()) {
            s += num(o, k);
        }
        return s;
    }

    /** An amount as the app shows it: two decimals, no grouping, e.g. "1234.50". */
    static String money(double v) {
        return String.format(Locale.US, "%.2f", v + 0.0);
    }

    /** A count as text, e.g. "12". */
    static String count(double v) {
        return String.valueOf(Math.round(v));
    }

    /**
     * Change of cur against prev in percent, rounded to 2 decimals: 100 when only cur is above
     * zero, -100 when only prev is, 0 when both are zero.
     */
    static double rate(double cur, double prev) {
        if (prev == 0) {
            return cur > 0 ? 100 : cur < 0 ? -100 : 0;
        }
        return Math.round((cur - prev) / Math.abs(prev) * 10000) / 100.0;
    }

    /** A rate as signed percent text, e.g. "+12.50%", "-3.00%", "0.00%". */
    static String rateStr(double rate) {
        return (rate > 0 ? "+" : "") + money(rate) + "%";
    }

    /** A share in percent text, e.g. 3 of 8 gives "37.50%"; "0.00%" when whole is zero. */
    static String percent(double part, double whole) {
        return money(whole == 0 ? 0 : part * 100 / whole) + "%";
    }
}
