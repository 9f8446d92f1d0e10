/*
 * Shows a rounded chip labelled with the current language, which opens a dropdown listing
 * I18n.INSTANCE.getLanguages(). Choosing an entry closes the menu and calls I18n.INSTANCE.setLang.
 * LanguageDropdown remembers a single MutableState of Boolean, expanded, and hands it to the
 * chip's click handler, the menu's dismiss handler and the MenuContent that builds the items.
 * I18n.INSTANCE.init runs with the local Context each time the body runs, before the language list
 * or current code is read. The public static methods give outside access to the private bodies
 * that set the flag, build the items, draw each label and restart the dropdown.
 */
package com.rentavel.mobile.i18n;

import android.content.Context;

import com.rentavel.mobile.ui.theme.RentavelColors;

import java.util.Iterator;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.BackgroundModifier;
import unnamed.ClickHandler;
import unnamed.ComposableLambdas;
import unnamed.ComposeTokens;
import unnamed.ComposeUpdater;
import unnamed.CornerRadius;
import unnamed.DayClickCallbackWrapper;
import unnamed.DropdownHost;
import unnamed.LanguageDropdownUpdater;
import unnamed.LanguageLabel;
import unnamed.MenuContent;
import unnamed.ModifierExtensions;
import unnamed.StateFactory;
import unnamed.TextHelper;
import unnamed.UiNodeHolder;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDropdownKt {
    /**
     * Bit 1 of defaults marks the modifier as omitted. Slot bits 1–2 of changed hold the
     * modifier's change state, and bit 0 is the force bit.
     */
    public static final void LanguageDropdown(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-57931834);
        int i = changed;
        if ((defaults & 1) != 0) {
            i |= 6;
        } else if ((changed & 6) == 0) {
            i |= composer2.changed(modifier) ? 4 : 2;
        }
        Modifier modifier2 = modifier;
        // The body runs unless the modifier is flagged "same" (bit 1) and the force bit is clear.
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // This must come before getLanguages() and getLang() are read below.
            I18n.INSTANCE.init(context);
            Object remembered = composer2.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // The state is created once, on first composition, starting collapsed. Later passes
            // get the same object back, so every handler shares it.
            if (remembered == emptyKey) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // Find the entry for the current language code
            Iterator it = I18n.INSTANCE.getLanguages().iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((AppLang) obj).getCode(), I18n.INSTANCE.getLang())) {
                    break;
                }
            }
            AppLang lang = (AppLang) obj;
            String name = lang == null ? null : lang.getName();
            if (name == null) {
                name = I18n.INSTANCE.getLang();
            }
            // The following steps emit one layout node. startReusableNode and endNode must stay
            // paired, and the setters must run between them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap scopeState = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
            UiNodeHolder.d.getClass();
            composer2.startReusableNode();
            // A node is created only on first insertion. Later passes reuse the existing node and
            // only update its properties.
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, ComposeTokens.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.set(composer2, ComposeTokens.SET_RESOLVED_LOCALS, scopeState);
            ComposeUpdater.set(composer2, ComposeTokens.SET_COMPOSITE_KEY_HASH, compositeKeyHash);
            ComposeUpdater.init(composer2, ComposeTokens.APPLY_KEY_HASH);
            ComposeUpdater.set(composer2, ComposeTokens.SET_MODIFIER, materializedModifier);
            // The label shows the resolved name between a globe symbol and a down arrow.
            String str = "🌐 " + name + "  ▾";
            long text_0d7_KjU = RentavelColors.INSTANCE.getText_0d7_KjU();
            FontWeight fontWeightSet = FontWeight.Companion.getSemiBold();
            TextStyle textStyleHolder = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
            Modifier modifierCompanion = Modifier.Companion;
            long background_0d7_KjU = RentavelColors.INSTANCE.getBackground_0d7_KjU();
            // The background is applied first, then the click handler, then padding. This puts the
            // 14×9 padding inside both the clickable area and the rounded background.
            Shape cornerRadius = CornerRadius.roundedCorner(999.0f);
            Modifier backgroundModifier = BackgroundModifier.background(modifierCompanion, background_0d7_KjU, cornerRadius);
            // Remembered once, with no inputs. That is safe because expanded is itself remembered
            // and never replaced.
            Object openAction = composer2.rememberedValue();
            Object emptyKey2 = Composer.Companion.getEmpty();
            if (openAction == emptyKey2) {
                openAction = new ClickHandler(24, expanded);
                composer2.updateRememberedValue(openAction);
            }
            TextHelper.basicText(
                    str,
                    ModifierExtensions.paddingSymmetric(ModifierExtensions.clickable(backgroundModifier, false, null, (Function0) openAction, 15), 14.0f, 9.0f),
                    text_0d7_KjU,
                    null,
                    0L,
                    null,
                    fontWeightSet,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyleHolder,
                    composer2,
                    1572864,
                    0,
                    131000
            );
            // Reading the state here subscribes this scope, so the open and close handlers trigger
            // recomposition of the menu.
            boolean isExpanded = readExpanded(expanded);
            Object closeAction = composer2.rememberedValue();
            // This reuses the empty sentinel read earlier, which is the same
            // Composer.Companion.getEmpty() value.
            if (closeAction == emptyKey2) {
                closeAction = new ClickHandler(25, expanded);
                composer2.updateRememberedValue(closeAction);
            }
            DropdownHost.dropdownMenu(isExpanded, (Function0) closeAction, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdas.composableLambda(-313034255, new MenuContent(context, 2, expanded), composer2), composer2, 48);
            // Closes the node opened above. The dropdown menu is emitted inside it, after the chip
            // text.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // The updater gets the resolved modifier and the original flags so the call can be run
        // again on invalidation.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LanguageDropdownUpdater(modifier2, changed, defaults));
        }
    }

    /**
     * Unboxes the Boolean held by the shared expanded state.
     */
    private static final boolean readExpanded(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void writeExpanded(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Opening only sets the flag. The menu is shown on the next recomposition, through the value
     * read into isExpanded.
     */
    private static final Unit expandMenu(MutableState mutableState) {
        writeExpanded(mutableState, true);
        return Unit.INSTANCE;
    }

    private static final Unit collapseMenu(MutableState mutableState) {
        writeExpanded(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Emits one menu item per language, in list order, without keys, so remembered slots are
     * matched by position. Each item's click handler is rebuilt when the context or the AppLang
     * instance changes.
     */
    private static final Unit buildMenuItems(Context context, MutableState mutableState, ColumnScope dropdownScope, Composer composer, int changed) {
        // Throws a NullPointerException if the dropdown scope is null.
        dropdownScope.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The body is skipped only when bit 4 ("same" for the scope slot) is set and force bit 0
        // is clear.
        if (composer2.shouldExecute((changed & 17) != 16, changed & 1)) {
            Iterator it = I18n.INSTANCE.getLanguages().iterator();
            while (it.hasNext()) {
                AppLang lang = (AppLang) it.next();
                Function2 label = ComposableLambdas.composableLambda(1769230537, new LanguageLabel(lang, 16), composer2);
                boolean inputsChanged = composer2.changedInstance(context) | composer2.changedInstance(lang);
                Object remembered = composer2.rememberedValue();
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DayClickCallbackWrapper(context, lang, mutableState, 10);
                    composer2.updateRememberedValue(remembered);
                }
                DropdownHost.dropdownMenuItem(label, (Function0) remembered, null, false, null, null, composer2, 6);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one item's name, semibold when its code equals the current language and normal
     * otherwise.
     */
    private static final Unit selectLanguage(AppLang lang, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextHelper.basicText(
                    lang.getName(),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    Intrinsics.areEqual(lang.getCode(), I18n.INSTANCE.getLang()) ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    0,
                    0,
                    262078
            );
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The menu is closed before the language is changed, so the flag is already false when setLang
     * runs.
     */
    private static final Unit chooseAndCollapse(Context context, AppLang lang, MutableState mutableState) {
        writeExpanded(mutableState, false);
        I18n.INSTANCE.setLang(context, lang.getCode());
        return Unit.INSTANCE;
    }

    /**
     * force is not used. changed | 1 forces the restarted LanguageDropdown to run its body.
     */
    private static final Unit buildDropdown(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        LanguageDropdown(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit forwardLanguageDropdown(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return buildDropdown(modifier, changed, defaults, composer, force);
    }

    public static Unit languageItemText(AppLang lang, Composer composer, int changed) {
        return selectLanguage(lang, composer, changed);
    }

    public static Unit openLanguageMenu(MutableState mutableState) {
        return expandMenu(mutableState);
    }

    public static Unit chooseLanguage(Context context, AppLang lang, MutableState mutableState) {
        return chooseAndCollapse(context, lang, mutableState);
    }

    public static Unit closeLanguageMenu(MutableState mutableState) {
        return collapseMenu(mutableState);
    }

    public static Unit languageMenuItems(Context context, MutableState mutableState, ColumnScope dropdownScope, Composer composer, int changed) {
        return buildMenuItems(context, mutableState, dropdownScope, composer, changed);
    }
}
