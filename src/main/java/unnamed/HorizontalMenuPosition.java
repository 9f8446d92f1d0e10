/*
 * Computes a menu's horizontal position from an anchor rectangle by aligning a point in the anchor
 * with a point in the menu and adding a fixed offset. Equality is by value over the two alignments
 * and the offset.
 */
package unnamed;

public final class HorizontalMenuPosition implements Measurer {
    public final ArrangementSpec menuAlignment;
    public final ArrangementSpec anchorAlignment;
    public final int offset;

    public HorizontalMenuPosition(ArrangementSpec menuAlignment, ArrangementSpec anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    /**
     * The result is the anchor's left, plus the anchor alignment point, minus the menu alignment
     * point, plus the offset, whose sign flips outside LTR. If the anchor point is 200, the menu
     * point is 150 and the offset is 8, an anchor at left 100 gives 158 in LTR and 142 in RTL.
     */
    @Override
    public final int measure(PixelRect anchorBounds, long windowSize, int menuWidth, LayoutDirectionEnum layoutDirection) {
        int anchorWidth = anchorBounds.width();
        int anchorOffset = this.anchorAlignment.align(0, anchorWidth, layoutDirection);
        int menuOffset = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        LayoutDirectionEnum ltr = LayoutDirectionEnum.Ltr;
        int offset = this.offset;
        if (layoutDirection != ltr) {
            offset = -offset;
        }
        return anchorBounds.left + anchorOffset + menuOffset + offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalMenuPosition)) {
            return false;
        }
        HorizontalMenuPosition that = (HorizontalMenuPosition) other;
        return this.menuAlignment.equals(that.menuAlignment) && this.anchorAlignment.equals(that.anchorAlignment) && this.offset == that.offset;
    }

    @Override
    public final int hashCode() {
        // Mixes the two alignment biases, with the menu bias hash scaled by 31, then adds the
        // offset's hash.
        return Integer.hashCode(this.offset) + LayoutHelper.mixHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
