package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Bridge for the decompiled Java: kotlin.collections.CollectionsKt (an inlined buildList, listOf). */
public final class SpaceBackground {
    private SpaceBackground() {
    }

    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
