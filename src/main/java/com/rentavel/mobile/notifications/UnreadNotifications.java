package com.rentavel.mobile.notifications;

import unnamed.IntStateCell;
import unnamed.IntStateHolder;

/**
 * Unread notification count, held in observable state.
 */
public final class UnreadNotifications {

    public static final UnreadNotifications INSTANCE = new UnreadNotifications();

    /**
     * One process-wide cell starting at 0; every reader observes the same count.
     */
    private static final IntStateHolder countState = new IntStateCell(0);

    private UnreadNotifications() {
    }

    public final int getCount() {
        // The cast relies on the holder always being the IntStateCell built at the field, which
        // reads the int without boxing.
        return ((IntStateCell) countState).getIntValue();
    }

    public final void setCount(int value) {
        ((IntStateCell) countState).setIntValue(value);
    }
}
