/*
 * Keeps an attached painter node and a z52 delegate in step with a set of layout values. I0
 * computes the direction flag, attaches the current painter's le1 node and builds the delegate
 * once. updateParams and y0 later push changed values into the delegate through l1, and J reacts
 * to a new d9 from yb1.o by dropping the secondary painter and reattaching. The attached node is
 * cached in placeable, so it can be handed to R0 before it is replaced and in J0.
 */
package unnamed;

public final class AdaptiveLayoutNode extends n30 implements jw, mk1 {

    public c9 primaryPainter;
    public c9 secondaryPainter;
    /**
     * Last d9 seen by J; a different one clears secondaryPainter and forces reattachment.
     */
    public d9 focusState;
    public boolean useSecondaryPainter;
    public qm alignment;
    public mg0 density;
    public in1 orientation;
    public a62 layoutDirection;
    public gg1 measurePolicy;
    public boolean clipContent;
    /**
     * Holds isLtrOrVertical's result rather than the orientation alone, and is passed to z52 as
     * its last argument.
     */
    public boolean isVertical;
    /**
     * Painter node last passed to Q0; null means none is cached, which makes attachCurrentPainter
     * pick one from the current painter.
     */
    public k30 placeable;
    /**
     * Built once by I0; while it is null, J and updateParams only store values and skip the l1
     * push.
     */
    public z52 delegate;

    @Override
    public final boolean F0() {
        return false;
    }

    @Override
    public final void I0() {
        // The flag must be ready before the delegate is built, because the z52 constructor takes
        // it.
        boolean ltrOrVertical = this.isLtrOrVertical();
        this.isVertical = ltrOrVertical;
        this.attachCurrentPainter();
        if (this.delegate == null) {
            a62 layoutDirection = this.layoutDirection;
            c9 painter = this.useSecondaryPainter ? this.secondaryPainter : this.primaryPainter;
            mg0 density = this.density;
            in1 orientation = this.orientation;
            boolean clip = this.clipContent;
            boolean direction = this.isVertical;
            gg1 measurePolicy = this.measurePolicy;
            qm alignment = this.alignment;
            z52 node = new z52(painter, alignment, density, measurePolicy, orientation, layoutDirection, clip, direction);
            Q0(node);
            this.delegate = node;
        }
    }

    @Override
    public final void J() {
        d9 focusState = (d9) yb1.o(this, zn1.a);
        // Nothing changes unless hy0.h rejects the old and new d9 pair.
        if (!hy0.h(focusState, this.focusState)) {
            this.focusState = focusState;
            // In secondary mode the cleared painter means attachCurrentPainter finds nothing and
            // placeable stays null.
            this.secondaryPainter = null;
            k30 placeable = this.placeable;
            if (placeable != null) {
                R0(placeable);
            }

            // Nulling placeable after R0 lets attachCurrentPainter choose a fresh node instead of
            // reusing the old one.
            this.placeable = null;
            this.attachCurrentPainter();
            z52 delegate = this.delegate;
            if (delegate != null) {
                a62 layoutDirection = this.layoutDirection;
                in1 orientation = this.orientation;
                c9 painter = this.useSecondaryPainter ? this.secondaryPainter : this.primaryPainter;
                boolean clip = this.clipContent;
                boolean direction = this.isVertical;
                mg0 density = this.density;
                gg1 measurePolicy = this.measurePolicy;
                delegate.l1(painter, this.alignment, density, measurePolicy, orientation, layoutDirection, clip, direction);
            }
        }
    }

    @Override
    public final void J0() {
        k30 placeable = this.placeable;
        if (placeable != null) {
            R0(placeable);
        }
    }

    public final void attachCurrentPainter() {
        k30 current = this.placeable;
        le1 painterNode;
        if (current == null) {
            if (this.useSecondaryPainter) {
                u30.H(this, new qn1(this, 9));
            }

            c9 painter = this.useSecondaryPainter ? this.secondaryPainter : this.primaryPainter;
            if (painter != null) {
                painterNode = painter.i;
                // A node whose f.s is already set is neither passed to Q0 nor cached, so placeable
                // stays null.
                if (!painterNode.f.s) {
                    Q0(painterNode);
                    this.placeable = painterNode;
                }
            }
        } else {
            painterNode = (le1) current;
            if (!painterNode.f.s) {
                Q0(painterNode);
            }
        }

    }

    public final boolean isLtrOrVertical() {
        e11 layoutDirection;
        // While s is false the direction falls back to Ltr, so the method returns true.
        if (s) {
            layoutDirection = l30.J(this).D;
        } else {
            layoutDirection = e11.Ltr;
        }

        boolean isRtl = layoutDirection == e11.Rtl;
        // Example: Rtl with a non-Vertical orientation gives false; Rtl with Vertical, or any Ltr
        // direction, gives true.
        return !isRtl || orientation == in1.Vertical;
    }

    public final void updateParams(c9 primaryPainter, qm alignment, mg0 density, gg1 measurePolicy, in1 orientation, a62 layoutDirection, boolean useSecondaryPainter, boolean clipContent) {
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
        boolean modeChanged;
        if (this.useSecondaryPainter != useSecondaryPainter) {
            this.useSecondaryPainter = useSecondaryPainter;
            modeChanged = true;
        } else {
            modeChanged = false;
        }

        boolean painterChanged = false;
        if (!hy0.h(this.primaryPainter, primaryPainter)) {
            this.primaryPainter = primaryPainter;
            painterChanged = true;
        }

        // A mode flip always reattaches; a new primaryPainter does so only in primary mode.
        // Example: in secondary mode a new primaryPainter is stored but the current node stays.
        if (modeChanged || painterChanged && !useSecondaryPainter) {
            k30 placeable = this.placeable;
            if (placeable != null) {
                R0(placeable);
            }
            this.placeable = null;
            this.attachCurrentPainter();
        }

        this.clipContent = clipContent;
        this.density = density;
        this.measurePolicy = measurePolicy;
        this.alignment = alignment;
        this.isVertical = this.isLtrOrVertical();
        z52 delegate = this.delegate;
        if (delegate != null) {
            c9 painter = this.useSecondaryPainter ? this.secondaryPainter : this.primaryPainter;
            delegate.l1(painter, alignment, density, measurePolicy, orientation, layoutDirection, clipContent, this.isVertical);
        }
    }

    @Override
    public final void y0() {
        boolean ltrOrVertical = this.isLtrOrVertical();
        // Only a changed flag triggers work; updateParams then recomputes it and sends the current
        // values through l1.
        if (this.isVertical != ltrOrVertical) {
            this.isVertical = ltrOrVertical;
            a62 layoutDirection = this.layoutDirection;
            in1 orientation = this.orientation;
            boolean secondary = this.useSecondaryPainter;
            c9 painter = secondary ? this.secondaryPainter : this.primaryPainter;
            boolean clip = this.clipContent;
            mg0 density = this.density;
            gg1 measurePolicy = this.measurePolicy;
            this.updateParams(painter, this.alignment, density, measurePolicy, orientation, layoutDirection, secondary, clip);
        }

    }
}
