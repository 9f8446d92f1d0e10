/*
 * No-argument callback that captures a result provider, a context and six mutable states, and
 * forwards them unchanged to one of two settings-screen functions chosen by kind.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.settings.SettingsScreenKt;

public final class SettingsScreenLambda implements Callback0 {
    public final int kind;
    public final ResultProvider viewModel;
    public final MutableState onRefresh;
    public final Context context;
    public final MutableState onEdit;
    public final MutableState onDelete;
    public final MutableState onSync;
    public final MutableState onToggle;
    public final MutableState onLogout;

    /**
     * Arguments map in order: the provider, then mutableState to onRefresh, then the context, then
     * mutableState2 through mutableState6 to onEdit, onDelete, onSync, onToggle and onLogout.
     */
    public SettingsScreenLambda(ResultProvider resultProvider, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int kind) {
        this.kind = kind;
        this.viewModel = resultProvider;
        this.onRefresh = mutableState;
        this.context = context;
        this.onEdit = mutableState2;
        this.onDelete = mutableState3;
        this.onSync = mutableState4;
        this.onToggle = mutableState5;
        this.onLogout = mutableState6;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same eight values in the same order; kind 0 picks the
        // subscription row and any other kind picks the page content.
        switch (this.kind) {
            case 0:
                return SettingsScreenKt.profileSubscriptionRow(this.viewModel, this.onRefresh, this.context, this.onEdit, this.onDelete, this.onSync, this.onToggle, this.onLogout);
            default:
                return SettingsScreenKt.profilePageContent(this.viewModel, this.onRefresh, this.context, this.onEdit, this.onDelete, this.onSync, this.onToggle, this.onLogout);
        }
    }
}
