/*
 * Draws a text label whose string is first looked up through I18n.INSTANCE.tx, taking the same
 * styling parameters as a standard text composable. Text__4IGK_g works out a change state for each
 * parameter from changed, changed1 and the defaults bitmask, fills in values for omitted
 * arguments, translates the string and passes everything to TextHelper.basicText with the flags
 * moved to match that call's parameter positions. When the restart group returns a scope, a
 * TextUpdater built from the resolved arguments is registered on it. renderTextKeyed and its
 * public forwarder forwardTranslatedText call Text__4IGK_g again with the force bit set.
 */
package com.rentavel.mobile.i18n;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ColorValues;
import unnamed.TextHelper;
import unnamed.TextUpdater;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.TextUnits;

public final class I18nTextKt {
    /**
     * changed and changed1 hold the caller's change states for the first ten and the last seven
     * parameters, in slots of three bits starting at bit 1. Bit 0 is the force bit. defaults has
     * one bit for each omitted parameter, from 2 for modifier up to 65536 for style.
     */
    public static final void Text__4IGK_g(
            String text,
            Modifier modifier,
            long color,
            long fontSize,
            FontStyle fontStyle,
            FontWeight fontWeight,
            FontFamily fontFamily,
            long letterSpacing,
            TextDecoration textDecoration,
            TextAlign textAlign,
            long lineHeight,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            Function1 onTextLayout,
            TextStyle style,
            Composer composer,
            int changed,
            int changed1,
            int defaults
    ) {
        // Throws a NullPointerException for a null text before any group is opened.
        text.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        // This must stay paired with the endRestartGroup call at the end of the method, on both
        // the run and skip paths.
        composer2.startRestartGroup(-1904797348);
        int i = changed;
        // The text slot is compared against the stored value only when the caller left it
        // uncertain (0). For example, changed = 0 with a new string gives 4 ("different"), and an
        // equal string gives 2 ("same").
        if ((changed & 6) == 0) {
            i |= composer2.changed(text) ? 4 : 2;
        }
        // An omitted parameter gets both low bits of its slot (48 here), which sets the "same"
        // bit, so it never forces the body to run.
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer2.changed(color) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i |= 3072;
        } else if ((changed & 3072) == 0) {
            i |= composer2.changed(fontSize) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= composer2.changed(fontStyle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            i |= 196608;
        } else if ((changed & 196608) == 0) {
            i |= composer2.changed(fontWeight) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            i |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i |= composer2.changed(fontFamily) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            i |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i |= composer2.changed(letterSpacing) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            i |= 100663296;
        } else if ((changed & 100663296) == 0) {
            i |= composer2.changed(textDecoration) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            i |= 805306368;
        } else if ((changed & 805306368) == 0) {
            i |= composer2.changed(textAlign) ? 536870912 : 268435456;
        }
        int i2 = changed1;
        if ((defaults & 1024) != 0) {
            i2 |= 6;
        } else if ((changed1 & 6) == 0) {
            i2 |= composer2.changed(lineHeight) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            i2 |= 48;
        } else if ((changed1 & 48) == 0) {
            i2 |= composer2.changed(overflow) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            i2 |= 384;
        } else if ((changed1 & 384) == 0) {
            i2 |= composer2.changed(softWrap) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            i2 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            i2 |= composer2.changed(maxLines) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            i2 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            i2 |= composer2.changed(minLines) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            i2 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            // The lambda is compared by instance identity. The ternary is written the other way
            // round but gives the same 131072/65536 mapping as the other parameters.
            i2 |= !composer2.changedInstance(onTextLayout) ? 65536 : 131072;
        }
        if ((changed1 & 1572864) == 0) {
            // style is the only parameter with no constant default. When it is omitted it is
            // marked "same" (524288) without a comparison, and its slot is cleared again once the
            // real value has been read.
            i2 |= ((65536 & defaults) == 0 && composer2.changed(style)) ? 1048576 : 524288;
        }
        // Values actually used; they replace the defaulted arguments when defaults are applied
        Modifier modifier2 = modifier;
        long color2 = color;
        long fontSize2 = fontSize;
        FontStyle fontStyle2 = fontStyle;
        FontWeight fontWeight2 = fontWeight;
        FontFamily fontFamily2 = fontFamily;
        long letterSpacing2 = letterSpacing;
        TextDecoration textDecoration2 = textDecoration;
        TextAlign textAlign2 = textAlign;
        long lineHeight2 = lineHeight;
        int overflow2 = overflow;
        boolean softWrap2 = softWrap;
        int maxLines2 = maxLines;
        int minLines2 = minLines;
        Function1 onTextLayout2 = onTextLayout;
        // The body is skipped only when every slot's "same" bit (2, 16, 128, … in both words) is
        // set and bit 0 is clear in both words. For example, a changed fontSize puts 2048 in its
        // slot, bit 10 is then unset, and the body runs.
        if (composer2.shouldExecute((i & 306783379) != 306783378 || (599187 & i2) != 599186, i & 1)) {
            composer2.startDefaults();
            // Defaults are recomputed unless this is a restart call (bit 0 set) whose stored
            // defaults are still valid.
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
                color2 = (defaults & 4) != 0 ? ColorValues.unspecified : color;
                fontSize2 = (defaults & 8) != 0 ? TextUnits.unspecified() : fontSize;
                fontStyle2 = (defaults & 16) != 0 ? null : fontStyle;
                fontWeight2 = (defaults & 32) != 0 ? null : fontWeight;
                fontFamily2 = (defaults & 64) != 0 ? null : fontFamily;
                letterSpacing2 = (defaults & 128) != 0 ? TextUnits.unspecified() : letterSpacing;
                textDecoration2 = (defaults & 256) != 0 ? null : textDecoration;
                textAlign2 = (defaults & 512) != 0 ? null : textAlign;
                lineHeight2 = (defaults & 1024) != 0 ? TextUnits.unspecified() : lineHeight;
                // These constants are what the omitted overflow, maxLines and minLines become.
                // Integer.MAX_VALUE leaves the line count unbounded.
                overflow2 = (defaults & 2048) != 0 ? 1 : overflow;
                // Because of the ||, an omitted softWrap always becomes true, whatever was passed
                // in.
                softWrap2 = (defaults & 4096) != 0 || softWrap;
                maxLines2 = (defaults & 8192) != 0 ? Integer.MAX_VALUE : maxLines;
                minLines2 = (defaults & 16384) != 0 ? 1 : minLines;
                onTextLayout2 = (defaults & 32768) != 0 ? null : onTextLayout;
                if ((defaults & 65536) != 0) {
                    // The default style is read from the LocalTextStyle composition local at this
                    // point in the tree.
                    style = (TextStyle) composer2.consume(TextKt.getLocalTextStyle());
                    // ~3670016 clears bits 19–21, which resets the style slot to uncertain because
                    // the value just read was never compared.
                    i2 &= -3670017;
                }
            } else {
                // On a restart with valid defaults, the defaults group is skipped and the
                // arguments passed back in are used as they are.
                composer2.skipToGroupEnd();
                if ((defaults & 65536) != 0) {
                    i2 &= -3670017;
                }
            }
            composer2.endDefaults();
            // The translation runs on every execution of the body and is not remembered. The
            // untranslated text is what is stored for restarts.
            String translatedText = I18n.INSTANCE.tx(text);
            // basicText has an extra parameter after color (the null below), so every slot from
            // fontSize onward moves up one position. For example, fontSize's 3072 shifted by 3
            // becomes 24576, which falls inside 57344. i & 1008 passes only the modifier and color
            // slots unshifted. The text slot is dropped because the translated string was never
            // compared.
            int i3 = i << 3;
            // textAlign's slot (bits 28–30) would overflow after the shift, so (i >> 27) & 14
            // moves it into the first slot of the second word. The i2 slots shift by 3 the same
            // way, lineHeight to 112 and style to 29360128.
            TextHelper.basicText(
                    translatedText,
                    modifier2,
                    color2,
                    null,
                    fontSize2,
                    fontStyle2,
                    fontWeight2,
                    fontFamily2,
                    letterSpacing2,
                    textDecoration2,
                    textAlign2,
                    lineHeight2,
                    overflow2,
                    softWrap2,
                    maxLines2,
                    minLines2,
                    onTextLayout2,
                    style,
                    composer2,
                    (i & 1008)
                            | (57344 & i3)
                            | (458752 & i3)
                            | (3670016 & i3)
                            | (29360128 & i3)
                            | (234881024 & i3)
                            | (i3 & 1879048192),
                    ((i >> 27) & 14)
                            | ((i2 << 3) & 112)
                            | ((i2 << 3) & 896)
                            | ((i2 << 3) & 7168)
                            | ((i2 << 3) & 57344)
                            | ((i2 << 3) & 458752)
                            | ((i2 << 3) & 3670016)
                            | ((i2 << 3) & 29360128),
                    8
            );
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope means the runtime may need to run this call again. The updater stores
        // the resolved values together with the original flags.
        ScopeUpdateScope scopeUpdate2 = composer2.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.updateScope(new TextUpdater(
                    text,
                    modifier2,
                    color2,
                    fontSize2,
                    fontStyle2,
                    fontWeight2,
                    fontFamily2,
                    letterSpacing2,
                    textDecoration2,
                    textAlign2,
                    lineHeight2,
                    overflow2,
                    softWrap2,
                    maxLines2,
                    minLines2,
                    onTextLayout2,
                    style,
                    changed,
                    changed1,
                    defaults,
                    0
            ));
        }
    }

    /**
     * The force parameter is not used. Setting bit 0 of changed makes the re-entered call run its
     * body and reuse the stored defaults. updateChangedFlags adjusts both words before they are
     * passed back in.
     */
    private static final Unit renderTextKeyed(
            String text,
            Modifier modifier,
            long color,
            long fontSize,
            FontStyle fontStyle,
            FontWeight fontWeight,
            FontFamily fontFamily,
            long letterSpacing,
            TextDecoration textDecoration,
            TextAlign textAlign,
            long lineHeight,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            Function1 onTextLayout,
            TextStyle style,
            int changed,
            int changed1,
            int defaults,
            Composer composer,
            int force
    ) {
        Text__4IGK_g(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * This is a public forwarder with the same argument order as renderTextKeyed, where the flag
     * words come before the composer.
     */
    public static Unit forwardTranslatedText(
            String text,
            Modifier modifier,
            long color,
            long fontSize,
            FontStyle fontStyle,
            FontWeight fontWeight,
            FontFamily fontFamily,
            long letterSpacing,
            TextDecoration textDecoration,
            TextAlign textAlign,
            long lineHeight,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            Function1 onTextLayout,
            TextStyle style,
            int changed,
            int changed1,
            int defaults,
            Composer composer,
            int force
    ) {
        return renderTextKeyed(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, changed, changed1, defaults, composer, force);
    }
}
