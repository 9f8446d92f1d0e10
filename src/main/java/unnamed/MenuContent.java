package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.i18n.LanguageDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The items of the language menu (kind 2): one entry per language. */
public final class MenuContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final Context context;
    private final int kind;
    private final MutableState expanded;

    /**
     * Holds the Context and the menu's expanded state that the item list needs.
     */
    public MenuContent(Context context, int kind, MutableState expanded) {
        this.context = context;
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // changed is the caller's flag int and is passed through unchanged.
        return LanguageDropdownKt.languageMenuItems(context, expanded, scope, composer, changed);
    }
}
