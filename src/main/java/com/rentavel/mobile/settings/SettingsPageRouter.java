/*
 * Wraps a selector and a shared state object into a one-argument callback; each call casts its
 * argument to SettingsPage and passes both to a SettingsScreenKt handler chosen by the selector.
 */
package com.rentavel.mobile.settings;

import unnamed.Callback1;
import unnamed.MutableState;

/**
 * Forwards a selected settings page, together with its state, to one of the screen's handlers.
 */
public final class SettingsPageRouter implements Callback1 {
    public final int selector;
    public final MutableState state;

    public SettingsPageRouter(int selector, MutableState state) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        MutableState state = this.state;
        SettingsPage page = (SettingsPage) obj;
        // Selectors 0, 1 and 2 each pick their own handler; any other value, such as 7, falls
        // through to settingsPageSelected.
        switch (selector) {
            case 0:
                return SettingsScreenKt.settingsScreenPage(state, page);
            case 1:
                return SettingsScreenKt.settingsScreenRoute(state, page);
            case 2:
                return SettingsScreenKt.openSettingsPage(state, page);
            default:
                return SettingsScreenKt.settingsPageSelected(state, page);
        }
    }
}
