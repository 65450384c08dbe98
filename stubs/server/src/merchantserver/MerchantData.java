// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's data, held in memory as one JSON object of named collections (arrays of records),
 * loaded from the data file at start. Every reply is computed from it, and calls that save change
 * it in place.
 *
 * Records that belong to a store carry its "merchantCode". Date strings in the file may use
 * "${today}", "${today-3}" or "${today+1}", replaced at load by that day as yyyy-MM-dd, so the
 * data always lies around the day the server runs. A collection missing from the file reads as
 * empty, so a new area can add its collection to the file or fill it at run time.
 */
public final class MerchantData {

    private static final Pattern TODAY = Pattern.compile("\\$\\{today([+-]\\d+)?\\}");

    private final String path;
    private final JsonObject root = new JsonObject();
    private LocalDate day;
    private int lastKey;

    MerchantData(String path) throws IOException {
        this.path = path;
        load();
    }

    /**
     * Reads the file again if the day has changed since it was read, so that the data lies around
     * the new day too; for tests, between two of them (a run that goes on past midnight).
     */
    public synchronized void reloadOnNewDay() throws IOException {
        if (!LocalDate.now().equals(day)) {
            load();
        }
    }

    private synchronized void load() throws IOException {
        JsonObject read;
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            read = JsonParser.parseReader(in).getAsJsonObject();
        }
        day = LocalDate.now();
        resolveDates(read, day);
        root.entrySet().clear();
        for (Map.Entry<String, JsonElement> e : read.entrySet()) {
            root.add(e.getKey(), e.getValue());
        }
    }

    /** The whole data, for tests that check what a call stored. */
    public JsonObject root() {
        return root;
    }

    /** A collection; created empty when the file has none. */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The records of a collection whose field equals value, in stored order. */
    public synchronized List<JsonObject> where(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (value.equals(Json.str(e.getAsJsonObject(), field))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The records of a store in a collection. */
    public List<JsonObject> of(String name, String merchantCode) {
        return where(name, "merchantCode", merchantCode);
    }

    /** The first record whose field equals value, or null. */
    public JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The store with this merchant code, or null. */
    public JsonObject store(String merchantCode) {
        return find("stores", "merchantCode", merchantCode);
    }

    /** A new key for a saved record, unique in this server's life, e.g. "OD-1001". */
    public synchronized String newKey(String prefix) {
        return prefix + "-" + (1000 + ++lastKey);
    }

    private static void resolveDates(JsonElement e, LocalDate today) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    f.setValue(new JsonPrimitive(resolve(v.getAsString(), today)));
                } else {
                    resolveDates(v, today);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    a.set(i, new JsonPrimitive(resolve(v.getAsString(), today)));
                } else {
                    resolveDates(v, today);
                }
            }
        }
    }

    private static String resolve(String s, LocalDate today) {
        if (s.indexOf("${today") < 0) {
            return s;
        }
        Matcher m = TODAY.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            m.appendReplacement(sb, today.plusDays(days).toString());
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
