package unnamed;

/** Bridge for the decompiled Java (orig. {@code xu2}): VectorKt's default fill type, PathFillType.NonZero (0). */
public final class xu2 {
    private xu2() {
    }

    public static final int a = 0;
}
