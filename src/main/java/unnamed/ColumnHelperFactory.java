package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Bridge for the decompiled Java: the arrangements of androidx.compose.foundation.layout.Arrangement. */
public final class ColumnHelperFactory {
    private ColumnHelperFactory() {
    }

    /**
     * Each field is a separate name for a library value. Callers bind to the names, so keep every
     * name even where the values repeat.
     */
    public static final Arrangement.Horizontal arrangeStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
    /**
     * SpaceEvenly and SpaceBetween are HorizontalOrVertical, so they fit a Row or a Column.
     */
    public static final Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical DEFAULT = Arrangement.INSTANCE.getTop();

    /** Arrangement.Start under the name SectionPrefsKt reads. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    /** Arrangement.Top under the name DetectionExtrasKt reads. */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
}
