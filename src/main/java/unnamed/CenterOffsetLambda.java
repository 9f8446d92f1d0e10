/*
 * Draws a measured placeable inside a box of the stored width and height. The box size and the
 * anchor are packed longs with x in the high 32 bits and y in the low 32 bits. Half the leftover
 * space on each axis is scaled by a bias taken from the layout direction, repacked, and passed to
 * DrawScope.drawPlaceable.
 */
package unnamed;

public final class CenterOffsetLambda extends LambdaBase implements Callback1 {

    public final long anchor;
    public final int width;
    public final int height;
    public final LayoutCoordinates coordinates;
    public final Placeable placeable;

    public CenterOffsetLambda(ContentMeasure contentMeasure, long anchor, int width, int height, LayoutCoordinates layoutCoordinates, Placeable placeable) {
        super(1);
        this.anchor = anchor;
        this.width = width;
        this.height = height;
        this.coordinates = layoutCoordinates;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The mask keeps a negative height from sign-extending into the width bits.
        long size = ((long) this.width << 32) | ((long) this.height & 4294967295L);
        LayoutDirectionEnum layoutDirection = this.coordinates.getLayoutDirection();
        long anchor = this.anchor;
        // For example, width 100 and an anchor 60 wide give halfSpaceX 20.
        float halfSpaceX = ((int) (size >> 32) - (int) (anchor >> 32)) / 2.0f;
        float halfSpaceY = ((int) (size & 4294967295L) - (int) (anchor & 4294967295L)) / 2.0f;
        // start edge of the layout direction, top edge vertically
        float horizontalBias = layoutDirection == LayoutDirectionEnum.Ltr ? -1.0f : -1.0f * -1.0f;
        float offsetY = (1.0f + -1.0f) * halfSpaceY;
        // With that gap, bias -1 (Ltr) gives x offset 0, and bias 1 gives round(2 × 20) = 40, the
        // whole gap.
        int offsetX = Math.round((horizontalBias + 1.0f) * halfSpaceX);
        long position = Math.round(offsetY) & 4294967295L | (long) offsetX << 32;
        DrawScope.drawPlaceable(drawScope, this.placeable, position);
        return Unit.INSTANCE;
    }
}
