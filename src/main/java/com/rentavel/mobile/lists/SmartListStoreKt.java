/*
 * Holds the preference file name and the key under which smart list items are stored.
 */
package com.rentavel.mobile.lists;

public final class SmartListStoreKt {
    private static final String KEY = "items";
    private static final String PREFS = "rentavel_smart_lists";
}
