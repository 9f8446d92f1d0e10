package unnamed;

import kotlin.Unit;

/** Bridge for the decompiled Java: {@code kotlin.Unit.INSTANCE}. */
public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit instance = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;
}
