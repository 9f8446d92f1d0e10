/*
 * Exposes a zero constant; loading the class also runs ox.b once.
 */
package unnamed;

public abstract class Flags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ox.b(0, 0, 0, 0, 5);
    }
}
