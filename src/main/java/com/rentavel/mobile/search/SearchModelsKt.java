/*
 * Names the history preference file, key and ten-entry cap, matching SearchHistoryStore's
 * literals.
 */
package com.rentavel.mobile.search;

/**
 * Search history persistence constants.
 */
public final class SearchModelsKt {

    private static final String PREFS = "rentavel_search_history";

    private static final String KEY = "items";

    private static final int MAX_HISTORY = 10;
}
