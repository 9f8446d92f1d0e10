/*
 * Holds two shared Dimension constants that are built once at class load and read by every user.
 */
package unnamed;

public final class SpacingTokens {
    public static final Dimension LARGE;
    public static final Dimension SMALL;

    static {
        SMALL = new Dimension(19);
        Dimension dimension = new Dimension(20);
        LARGE = dimension;
    }

    public SpacingTokens() {
    }
}
