/*
 * Contract a layout uses to measure, size and place children along a main axis, then build a
 * LayoutResult from placeables, positions and cross-axis offsets.
 */
package unnamed;

public interface ChildArranger {
    void arrangeChildren(int totalSize, int[] sizes, int[] positions, LayoutCoordinates layoutCoordinates);

    long measureChild(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean prioritize);

    int getChildSize(Placeable placeable);

    LayoutResult createLayoutResult(Placeable[] placeables, LayoutCoordinates layoutCoordinates, int beforeCrossAxisAlignmentLine, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int currentLineIndex, int startIndex, int endIndex);

    int getMinSize(Placeable placeable);
}
