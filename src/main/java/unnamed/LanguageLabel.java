package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.i18n.AppLang;
import com.rentavel.mobile.i18n.LanguageDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The text of one language entry in the language menu (kind 16). */
public final class LanguageLabel implements Function2<Composer, Integer, Unit> {
    private final AppLang lang;
    private final int kind;

    public LanguageLabel(AppLang lang, int kind) {
        this.lang = lang;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Renders lang's entry text, forwarding the caller's changed int unchanged.
        return LanguageDropdownKt.languageItemText(lang, composer, changed);
    }
}
