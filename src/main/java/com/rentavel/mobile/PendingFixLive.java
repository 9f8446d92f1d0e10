package com.rentavel.mobile;

import androidx.compose.runtime.MutableState;

import unnamed.StateFactory;

/**
 * Düzeltmenin canlı olup olmadığını tutan gözlemlenebilir bayrak (varsayılan false).
 */
public final class PendingFixLive {

    public static final PendingFixLive INSTANCE = new PendingFixLive();

    private PendingFixLive() {}

    /**
     * Observable flag shared process-wide; it starts false until set.
     */
    private static final MutableState<Boolean> valueState = StateFactory.mutableStateOf(false);
    public boolean getValue() { return (boolean) valueState.getValue(); }
    public void setValue(boolean value) { valueState.setValue(value); }
}
