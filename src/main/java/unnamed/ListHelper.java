package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Bridge for the decompiled Java: kotlin.collections (CollectionsKt). */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        // For a non-Collection Iterable the size is unknown, so 10 is returned instead;
        // Collections return their real size.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
