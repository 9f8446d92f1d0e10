package unnamed;

/**
 * An installed app as DetectionExtrasKt's access controls list it: its label ({@link #first}) and
 * package name ({@link #second}), a pair the Java builds and reads itself.
 */
public final class AppEntry {
    /**
     * Both fields are untyped, so callers must cast: the label comes first and the package name
     * second.
     */
    public final Object first;
    public final Object second;

    public AppEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
