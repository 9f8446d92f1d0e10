/*
 * Holds a single Boolean flag, starting false, for the notification explainer. It works the same
 * way as the access flag: it is a Compose MutableState behind one shared instance. Readers inside
 * composition recompose whenever setValue stores a new value.
 */
package com.rentavel.mobile.setup;

import androidx.compose.runtime.MutableState;

import unnamed.StateFactory;

public final class PendingNotificationExplain {
    public static final int $stable = 0;

    public static final PendingNotificationExplain INSTANCE;
    private static final MutableState<Boolean> valueState;

    static {
        PendingNotificationExplain pendingNotificationExplain = new PendingNotificationExplain();
        INSTANCE = pendingNotificationExplain;
        valueState = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    /**
     * The constructor is private, so INSTANCE, created in the static block, is the only way to
     * reach the flag.
     */
    private PendingNotificationExplain() {
    }

    public final boolean getValue() {
        return ((Boolean) valueState.getValue()).booleanValue();
    }

    public final void setValue(boolean z) {
        valueState.setValue(Boolean.valueOf(z));
    }
}
