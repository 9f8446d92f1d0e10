package unnamed;

/** Bridge for the decompiled Java (orig. {@code e40}): RecomposeScopeImplKt.updateChangedFlags. */
public final class e40 {
    private e40() {
    }

    public static int H(int flags) {
        return ComposeIntUtils.updateChangedFlags(flags);
    }
}
