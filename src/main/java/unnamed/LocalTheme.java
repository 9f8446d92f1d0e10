package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Bridge for the decompiled Java: material3 LocalTypography (read as MaterialTheme.typography). A
 * Java class: the local is internal to material3 in Kotlin.
 */
public final class LocalTheme {
    /**
     * Every field here is the same material3 LocalTypography, so a value provided through one is
     * read through all the others.
     */
    public static final ProvidableCompositionLocal<Typography> TYPOGRAPHY = TypographyKt.getLocalTypography();

    private LocalTheme() {
    }

    /**
     * Each name is read by a different Java caller; renaming or dropping one breaks only that
     * caller.
     */
    public static final ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();
    /** The same local under the name SectionPrefsKt reads. */
    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();

    /** The same local under the name ComposableSingletons$DetectionExtrasKt reads. */
    public static final ProvidableCompositionLocal<Typography> key = TypographyKt.getLocalTypography();

    /** The same local under the name RewatchCardKt reads. */
    public static final ProvidableCompositionLocal<Typography> typographyKey = TypographyKt.getLocalTypography();
}
