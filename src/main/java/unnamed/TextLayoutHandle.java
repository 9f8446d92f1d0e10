/*
 * Queries on a text layout for selection: the validity check, the start, end, cursor and position
 * handles, bounds, metrics, line and offset counts, and creating a selection.
 */
package unnamed;

public interface TextLayoutHandle {
    boolean isValid();

    SelectionAnchor getStartHandle();

    SelectionAnchor getHandleAt(long position);

    LayoutInfo getBounds();

    SelectionAnchor getEndHandle();

    void setDragListener(DragListener listener);

    SelectionAnchor getCursorHandle();

    int getLineCount();

    boolean sameAs(TextLayoutHandle other);

    SelectionResult createSelection(LayoutInfo bounds);

    int getSelectionStart();

    SelectionAnchor getSelectionEnd();

    LayoutMetrics getMetrics();

    int getOffsetCount();
}
