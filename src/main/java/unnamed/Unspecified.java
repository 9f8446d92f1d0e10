package unnamed;

/** Bridge for the decompiled Java: TextUnit.Unspecified as the packed long that Java sees. */
public final class Unspecified {
    public static final long c = TextUnits.unspecified();

    private Unspecified() {
    }
}
