package unnamed;

/**
 * Holds a jk1 wrapping FALSE; building it first forces the l33, v33 and y33 classes to initialize.
 */
public final class SentinelHolder {
    public static final jk1 falseValue;

    static {
        // These reads are unused; they trigger class initialization.
        int classInitValue = l33.h_2;
        Object[] classInitArray = v33.n;
        new y33("FIDO");
        falseValue = new jk1(Boolean.FALSE);
    }
}
