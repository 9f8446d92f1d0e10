/*
 * Holds a shared default LocalTypographyKey, built once at class load from a DefaultFactory.
 */
package unnamed;

public abstract class Animations {
    public static final LocalTypographyKey defaultSpec;

    static {
        DefaultFactory factory = new DefaultFactory(0);
        defaultSpec = new LocalTypographyKey(factory, 0);
    }
}
