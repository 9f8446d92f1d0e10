package unnamed;

/** The app's R8 string outlines (orig. {@code a81}). */
public final class a81 {
    private a81() {
    }

    /** {@code pre + n + post}, e.g. " (2021)". */
    public static String j(int n, String pre, String post) {
        return pre + n + post;
    }

    /** {@code pre + n}, e.g. "+2". */
    public static String h(int n, String pre) {
        return pre + n;
    }
}
