/*
 * A layout modifier that raises a child's minimum width and height to minWidth and minHeight, each
 * rounded to pixels, and takes the child's measured size as its own. NaN in either field leaves
 * that axis alone. measure rewrites the incoming minimums before measuring, and the four intrinsic
 * methods raise the child's intrinsic value to the same minimums.
 */
package unnamed;

public final class MinSizeModifier extends ModifierNode implements MeasuringNode {
    public float minWidth;
    public float minHeight;

    @Override
    public final LayoutResult measure(MeasureContext context, DensityConverter measurable, long constraints) {
        int resolvedMinWidth;
        // The minimum is replaced only when the incoming minimum is 0; a nonzero incoming minimum
        // is kept even if it is smaller. The new value is clamped to 0..maxWidth, so 48 px with
        // maxWidth 30 gives 30, and -5 gives 0.
        if (!Float.isNaN(this.minWidth) && ConstraintMath.minWidth(constraints) == 0) {
            int target = context.roundToPixels(this.minWidth);
            resolvedMinWidth = ConstraintMath.maxWidth(constraints);
            if (target < 0) {
                target = 0;
            }
            if (target <= resolvedMinWidth) {
                resolvedMinWidth = target;
            }
        } else {
            resolvedMinWidth = ConstraintMath.minWidth(constraints);
        }
        int maxWidth = ConstraintMath.maxWidth(constraints);
        int resolvedMinHeight;
        if (!Float.isNaN(this.minHeight) && ConstraintMath.minHeight(constraints) == 0) {
            int target = context.roundToPixels(this.minHeight);
            resolvedMinHeight = ConstraintMath.maxHeight(constraints);
            if (target < 0) {
                target = 0;
            }
            if (target <= resolvedMinHeight) {
                resolvedMinHeight = target;
            }
        } else {
            resolvedMinHeight = ConstraintMath.minHeight(constraints);
        }
        // Only the minimums differ from the incoming constraints, and the measured width and
        // height become this layout's size.
        MeasuredBox box = measurable.toDpSize(ConstraintFactory.create(resolvedMinWidth, maxWidth, resolvedMinHeight, ConstraintMath.maxHeight(constraints)));
        int width = box.width;
        int height = box.height;
        PlacementLambda placement = new PlacementLambda(box, 18);
        return context.layout(width, height, EmptyLinkedMap.INSTANCE, placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, DensityConverter measurable, int width) {
        int minimum;
        int measured = measurable.toSp(width);
        float f = this.minHeight;
        if (!Float.isNaN(f)) {
            minimum = scope.roundToPixels(f);
        } else {
            minimum = 0;
        }
        // The child's intrinsic height is raised to the pixel minimum, so 20 with a 48 px minimum
        // returns 48. A NaN minHeight makes the minimum 0.
        if (measured < minimum) {
            return minimum;
        }
        return measured;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, DensityConverter measurable, int height) {
        int width = measurable.toDp(height);
        int minWidthPixels = !Float.isNaN(minWidth) ? scope.roundToPixels(minWidth) : 0;
        return width < minWidthPixels ? minWidthPixels : width;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, DensityConverter measurable, int width) {
        int measured = measurable.toPxOffset(width);
        int minHeightPixels = !Float.isNaN(minHeight) ? scope.roundToPixels(minHeight) : 0;
        return measured < minHeightPixels ? minHeightPixels : measured;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, DensityConverter measurable, int height) {
        int measured = measurable.roundToPx(height);
        int minWidthPixels = !Float.isNaN(minWidth) ? scope.roundToPixels(minWidth) : 0;
        if (measured < minWidthPixels) {
            measured = minWidthPixels;
        }
        return measured;
    }
}
