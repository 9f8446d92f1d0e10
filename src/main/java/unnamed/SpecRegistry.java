/*
 * Holds constant ry1 and p42 entries, each built from a pair of objects, plus a helper that
 * evaluates a spec through an l42 resolver. Every ry1 entry passes 3 first. Static initializers
 * run top to bottom, so the unstored ry1 in the static block is built after entry15 and before
 * entry16.
 */
package unnamed;

public abstract class SpecRegistry {
    public static final ry1 entry1 = new ry1(3,
            new m42(1), new fo1(17));

    public static final ry1 entry2 = new ry1(3,
            new m42(8), new fo1(29));

    public static final ry1 entry3 = new ry1(3,
            new m42(20), new n42(11));

    public static final ry1 entry4 = new ry1(3,
            new m42(27), new n42(13));

    public static final ry1 entry5 = new ry1(3,
            new m42(29), new n42(14));

    public static final ry1 entry6 = new ry1(3,
            new m42(6), new fo1(26));

    public static final ry1 entry7 = new ry1(3,
            new m42(17), new n42(7));

    public static final ry1 entry8 = new ry1(3,
            new m42(28), new n42(15));

    /**
     * entry9 and entry10 are the only entries built with an o42 first object.
     */
    public static final ry1 entry9 = new ry1(3,
            new o42(0), new n42(16));

    public static final ry1 entry10 = new ry1(3,
            new o42(1), new fo1(16));

    public static final ry1 entry11 = new ry1(3,
            new m42(2), new fo1(18));

    public static final ry1 entry12 = new ry1(3,
            new m42(3), new fo1(19));

    public static final ry1 entry13 = new ry1(3,
            new m42(4), new fo1(20));

    public static final ry1 entry14 = new ry1(3,
            new m42(5), new fo1(21));

    public static final ry1 entry15 = new ry1(3,
            new m42(7), new fo1(22));

    static {
        // No field keeps this ry1; only its construction happens.
        new ry1(3,
                new m42(9), new fo1(23));
    }

    public static final ry1 entry16 = new ry1(3,
            new m42(10), new fo1(24));

    /**
     * entry17 alone reuses existing static values, yu.o and ab.l, instead of new objects.
     */
    public static final p42 entry17 = new p42(
            yu.o, ab.l);

    /**
     * The p42 entries take their two objects without the leading 3 that each ry1 gets.
     */
    public static final p42 entry18 = new p42(
            new m42(11), new fo1(25));

    public static final p42 entry19 = new p42(
            new m42(12), new fo1(27));

    public static final p42 entry20 = new p42(
            new m42(13), new fo1(28));

    public static final ry1 entry21 = new ry1(3,
            new m42(14), new n42(0));

    public static final ry1 entry22 = new ry1(3,
            new m42(15), new n42(1));

    public static final p42 entry23 = new p42(
            new m42(16), new n42(2));

    public static final p42 entry24 = new p42(
            new m42(18), new n42(3));

    public static final p42 entry25 = new p42(
            new m42(19), new n42(4));

    public static final ry1 entry26 = new ry1(3,
            new m42(21), new n42(5));

    public static final ry1 entry27 = new ry1(3,
            new m42(22), new n42(6));

    public static final ry1 entry28 = new ry1(3,
            new m42(23), new n42(8));

    public static final p42 entry29 = new p42(
            new m42(24), new n42(9));

    public static final p42 entry30 = new p42(
            new m42(25), new n42(10));

    public static final p42 entry31 = new p42(
            new m42(26), new n42(12));

    /**
     * Never returns null. Example: a null spec gives FALSE without calling j; a spec whose j
     * result is null also gives FALSE; any other result is returned as is.
     */
    public static final Object evaluateOrFalse(Object spec,
                                               l42 resolver,
                                               r32 context) {
        // With a non-null spec, a null resolver throws NullPointerException.
        Object result = spec != null ? resolver.j(context, spec) : null;
        return result != null ? result : Boolean.FALSE;
    }
}
