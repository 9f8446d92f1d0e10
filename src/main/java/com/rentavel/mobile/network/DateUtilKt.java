/*
 * Converts ISO instant strings to epoch milliseconds and to Turkish relative-past labels.
 * formatRelativePast uses parseIsoToMillis for parsing and compares calendar days in the device's
 * default zone, so its result depends on that zone and on the current date.
 */
package com.rentavel.mobile.network;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import unnamed.StringSearch;

public final class DateUtilKt {
    public static final String formatRelativePast(String isoString) {
        Long epochMillis = parseIsoToMillis(isoString);
        if (epochMillis == null) {
            return "";
        }
        LocalDate datePart = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate now = LocalDate.now();
        long delta = ChronoUnit.DAYS.between(datePart, now);
        // Zero and negative deltas both give "Bugün", so a future timestamp reads as today.
        if (delta <= 0) {
            return "Bugün";
        }
        if (delta == 1) {
            return "Dün";
        }
        if (delta < 7) {
            return delta + " gün önce";
        }
        if (delta < 30) {
            // Rounds to the nearest week: 10 days is 1.43 and gives 1, while 11 days is 1.57 and
            // gives 2.
            return Math.round(delta / 7.0) + " hafta önce";
        }
        if (delta < 365) {
            // Months use 30-day units rounded the same way: 45 days is 1.5 and gives 2.
            return Math.round(delta / 30.0) + " ay önce";
        }
        String format = datePart.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.forLanguageTag("tr")));
        return format;
    }

    public static final Long parseIsoToMillis(String isoString) {
        if (isoString == null || StringSearch.isBlank(isoString)) {
            return null;
        }
        try {
            // Any string that Instant.parse rejects yields null rather than an exception.
            return Long.valueOf(Instant.parse(isoString).toEpochMilli());
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
