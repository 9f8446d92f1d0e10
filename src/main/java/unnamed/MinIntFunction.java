/*
 * Shared two-argument function returning the smaller of two Numbers as an Integer, each truncated
 * to int first; example: 3.9 and 5 give 3.
 */
package unnamed;

public final class MinIntFunction extends um0 implements im0 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, yb1.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
