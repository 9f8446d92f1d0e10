/*
 * Holds one process-wide Boolean flag, starting false, in a Compose MutableState. Because the
 * value is kept in a MutableState, composables that read it through getValue are recomposed when
 * setValue changes it.
 */
package com.rentavel.mobile.setup;

import androidx.compose.runtime.MutableState;

import unnamed.StateFactory;

public final class PendingAccessExplain {
    public static final int $stable = 0;

    /**
     * The private constructor means this instance, created in the static block, is the only one.
     */
    public static final PendingAccessExplain INSTANCE;
    private static final MutableState<Boolean> valueState;

    static {
        PendingAccessExplain pendingAccessExplain = new PendingAccessExplain();
        INSTANCE = pendingAccessExplain;
        valueState = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    private PendingAccessExplain() {
    }

    public final boolean getValue() {
        // The Boolean is unboxed on each read.
        return ((Boolean) valueState.getValue()).booleanValue();
    }

    public final void setValue(boolean z) {
        valueState.setValue(Boolean.valueOf(z));
    }
}
