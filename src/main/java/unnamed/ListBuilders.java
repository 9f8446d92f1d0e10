package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Bridge for the decompiled Java: an inlined buildList (kotlin.collections.CollectionsKt). */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List create() {
        return CollectionsKt.createListBuilder();
    }

    /**
     * After build, the returned list is read-only, and mutating the builder throws.
     */
    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
