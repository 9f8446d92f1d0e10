/*
 * Enumerates the watched-state badges, each pairing a fixed display label with a variant string.
 * MOVIE_WATCHED and SHOW_FINISHED share the "default" variant, while the other two each have their
 * own. getEntries returns the entries list, which is built once from values() when the class
 * initializes.
 */
package com.rentavel.mobile.network;

import kotlin.enums.EnumEntries;

import unnamed.EnumEntriesFactory;

public enum WatchedBadge {
    MOVIE_WATCHED("✔ İzledin", "default"),
    SHOW_FINISHED("✔ Dizi Bitti", "default"),
    SHOW_CAUGHT_UP("✔ Yayınlananlar İzlendi", "caught-up"),
    SHOW_IN_PROGRESS("▶ İzliyorsun", "in-progress");

    private static final EnumEntries<WatchedBadge> $ENTRIES = EnumEntriesFactory.create(values());
    private final String label;
    private final String variant;

    private WatchedBadge(String label, String variant) {
        this.label = label;
        this.variant = variant;
    }

    public static EnumEntries<WatchedBadge> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getVariant() {
        return this.variant;
    }
}
