package unnamed;

public final class ColorResolver implements zr {
    public final Object node;

    public ColorResolver(Object obj) {
        this.node = obj;
    }

    /**
     * Resolves a color from three sources in order: the node's own value, then a local f22, then
     * the wr default from xx.a.
     */
    public long a() {
        r30 node = (r30) this.node;
        // A value of 16 means no color is set here; fall back to the next source.
        long c = ((k22) node.y.f).c;
        // Only a value other than 16 counts as set.
        if (c != 16) {
            return c;
        }
        f22 localColor = (f22) yb1.o(node, i22.a);
        if (localColor != null) {
            long color = localColor.a;
            if (color != 16) {
                return color;
            }
        }
        return ((wr) yb1.o(node, xx.a)).a;
    }
}
