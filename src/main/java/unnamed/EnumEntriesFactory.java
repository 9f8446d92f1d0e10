package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Bridge for the decompiled Java: kotlin.enums.EnumEntriesKt. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static <E extends Enum<E>> EnumEntries<E> create(E[] values) {
        // Entries keep the array's order, so pass the values in declaration order.
        return EnumEntriesKt.enumEntries(values);
    }
}
