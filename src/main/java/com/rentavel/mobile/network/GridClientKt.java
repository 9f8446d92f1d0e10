/*
 * Builds a Turkish label for how many days ahead a date lies, and reads optional JSON strings.
 * formatRelativeDay uses DateUtilKt.parseIsoToMillis and compares calendar days in the default
 * zone. optStringOrNull has the same body as the one in DetailClientKt.
 */
package com.rentavel.mobile.network;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import org.json.JSONObject;

import unnamed.StringSearch;

public final class GridClientKt {
    static final String formatRelativeDay(String isoString) {
        Long epochMillis = DateUtilKt.parseIsoToMillis(isoString);
        if (epochMillis == null) {
            return null;
        }
        LocalDate datePart = Instant.ofEpochMilli(epochMillis.longValue()).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate today = LocalDate.now();
        // The argument order gives days from today to the date, so past dates are negative.
        long delta = ChronoUnit.DAYS.between(today, datePart);
        if (delta < 0) {
            return "Geçti";
        }
        if (delta == 0) {
            return "Bugün";
        }
        if (delta == 1) {
            return "Yarın";
        }
        if (2 <= delta && delta < 7) {
            return delta + " gün sonra";
        }
        if (7 <= delta && delta < 14) {
            return "Gelecek hafta";
        }
        // Deltas of 31 or more fall through to the ISO local date produced by LocalDate.toString.
        if (!(14 <= delta && delta < 31)) {
            LocalDate datePart2 = Instant.ofEpochMilli(epochMillis.longValue()).atZone(ZoneId.systemDefault()).toLocalDate();
            return datePart2.toString();
        }
        // Uses integer division: 14 to 20 days give 2 weeks, 21 to 27 give 3, and 28 to 30 give 4.
        return delta / 7 + " hafta sonra";
    }

    static final String optStringOrNull(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        if (StringSearch.isBlank(value)) {
            return null;
        }
        return value;
    }
}
