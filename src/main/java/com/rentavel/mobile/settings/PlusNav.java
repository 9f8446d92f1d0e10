/*
 * Holds one observable boolean, initially false, that callers set to ask for the Plus page; it
 * lives in snapshot state, so composables reading it update when it changes.
 */
package com.rentavel.mobile.settings;

import androidx.compose.runtime.MutableState;
import unnamed.StateFactory;

/**
 * Observable flag requesting that the Plus page be opened.
 */
public final class PlusNav {

    public static final PlusNav INSTANCE = new PlusNav();

    private static final MutableState openRequestedState = StateFactory.mutableStateOf(Boolean.FALSE);

    private PlusNav() {
    }

    public final boolean getOpenRequested() {
        return ((Boolean) openRequestedState.getValue()).booleanValue();
    }

    public final void setOpenRequested(boolean z) {
        openRequestedState.setValue(z);
    }
}
