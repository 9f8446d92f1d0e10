package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Bridge for the decompiled Java (orig. {@code sc0}): kotlin's EmptyList. */
public final class sc0 {
    private sc0() {
    }

    public static final List f = CollectionsKt.emptyList();
}
