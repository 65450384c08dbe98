// Part of the merchant-server stand-in (stubs/server): a small working replacement of the merchant
// server that the app talks to. Not part of the app.
package merchantserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The days from..to (inclusive) of a store, as natural days (from midnight) or business days
 * (from the store's "dayStartTime", e.g. "05:00": an order at 01:30 belongs to the day before).
 * Times in the data are "yyyy-MM-dd HH:mm:ss" (or a bare "yyyy-MM-dd").
 */
final class Span {

    final JsonObject store;
    final LocalDate from;
    final LocalDate to;
    final boolean business;

    Span(JsonObject store, LocalDate from, LocalDate to, boolean business) {
        this.store = store;
        this.from = from;
        this.to = to;
        this.business = business;
    }

    /** Today of the store: in business mode, before the day start it is still yesterday. */
    static Span today(JsonObject store, boolean business) {
        LocalDateTime now = LocalDateTime.now();
        LocalDate day = now.toLocalTime().isBefore(dayStart(store, business)) ? now.toLocalDate().minusDays(1)
                : now.toLocalDate();
        return new Span(store, day, day, business);
    }

    /** The days from..to given as "yyyy-MM-dd" (a time after the date is ignored). */
    static Span of(JsonObject store, String from, String to, boolean business) {
        return new Span(store, LocalDate.parse(from.trim().substring(0, 10)),
                LocalDate.parse(to.trim().substring(0, 10)), business);
    }

    static LocalTime dayStart(JsonObject store, boolean business) {
        String start = Json.str(store, "dayStartTime");
        return business && !start.isEmpty() ? LocalTime.parse(start) : LocalTime.MIDNIGHT;
    }

    /** The same number of days just before this span. */
    Span previous() {
        long days = ChronoUnit.DAYS.between(from, to) + 1;
        return minusDays(days);
    }

    Span minusDays(long days) {
        return new Span(store, from.minusDays(days), to.minusDays(days), business);
    }

    /** True when the time lies in the span. */
    boolean contains(String time) {
        if (time.length() < 10) {
            return false;
        }
        LocalDateTime t = time.length() < 16 ? LocalDate.parse(time.substring(0, 10)).atStartOfDay()
                : LocalDateTime.parse(time.substring(0, 16).replace(' ', 'T'));
        LocalTime start = dayStart(store, business);
        return !t.isBefore(from.atTime(start)) && t.isBefore(to.plusDays(1).atTime(start));
    }

    /** The store's records of a collection whose timeField lies in the span. */
    List<JsonObject> of(MerchantData data, String collection, String timeField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : data.of(collection, Json.str(store, "merchantCode"))) {
            if (contains(Json.str(o, timeField))) {
                out.add(o);
            }
        }
        return out;
    }
}
