package unnamed;

import androidx.compose.runtime.Composer;

/** Bridge for the decompiled Java: {@code Composer.Empty}, the marker of a slot not remembered yet. */
public final class ComposerEmptyKey {
    private ComposerEmptyKey() {
    }

    /**
     * Compare rememberedValue() against this marker. All three names hold one object, each for its
     * own reader.
     */
    public static final Object empty = Composer.Companion.getEmpty();

    /** The same marker under the name SectionPrefsKt reads. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** The same marker under the name RewatchCardKt reads. */
    public static final Object Empty = Composer.Companion.getEmpty();
}
