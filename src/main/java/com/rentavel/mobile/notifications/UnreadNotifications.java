package com.rentavel.mobile.notifications;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Unread notification count, held in observable state.
 */
public final class UnreadNotifications {

    public static final UnreadNotifications INSTANCE = new UnreadNotifications();

    /**
     * One process-wide cell starting at 0; every reader observes the same count.
     */
    private static final MutableIntState countState = SnapshotIntStateKt.mutableIntStateOf(0);

    private UnreadNotifications() {
    }

    public static int getCount() {
        // The int state reads the count without boxing.
        return countState.getIntValue();
    }

    public static void setCount(int value) {
        countState.setIntValue(value);
    }
}
