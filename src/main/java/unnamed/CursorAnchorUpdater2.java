/*
 * Builds a CursorAnchorInfo for the input method from the current text value, offset mapping, text
 * layout and two bounds rectangles, then sends it through the InputMethodManager. Nothing is sent
 * unless the manager is active for the view and all five inputs are set. The include flags pick
 * the sections that go in: the insertion marker, composing-text character bounds, editor bounds
 * from API 33 and visible line bounds from API 34. The builder, matrix and float array are reused
 * on every call, so each call resets them before filling them.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater2 {
    public boolean monitorEnabled;
    /**
     * Cleared only after an update is actually sent; a call that bails out leaves it set.
     */
    public boolean hasPendingRequest;
    /**
     * These four flags decide which optional sections sendCursorAnchorInfo adds, and all start
     * false.
     */
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    /**
     * The five fields below must all be non-null, or sendCursorAnchorInfo sends nothing.
     */
    public EditValue textFieldValue;
    public LayoutResult textLayoutResult;
    public OffsetMapper offsetMapping;
    public BoundsRect innerBounds;
    public BoundsRect decorationBounds;
    public final TextInputHost owner;
    public final ViewServices services;
    public final Object lock = new Object();
    public final CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
    /**
     * Scratch transform values, rewritten on every send.
     */
    public final float[] matrixValues = Vec4Holder.create();
    public final Matrix matrix = new Matrix();

    public CursorAnchorUpdater2(TextInputHost owner, ViewServices services) {
        this.owner = owner;
        this.services = services;
    }

    public final void sendCursorAnchorInfo() {
        ViewServices services = this.services;
        InputMethodManager imm = services.inputMethodManager();
        View view = (View) services.view;
        if (imm.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayoutResult != null
                && this.innerBounds != null && this.decorationBounds != null) {
            float[] matrixValues = this.matrixValues;
            // The array is shared between calls, so it goes back to identity before the screen
            // transform is applied; without this the previous call's transform would compound.
            Vec4Holder.resetToIdentity(matrixValues);
            LayoutCoords coordinates = (LayoutCoords) this.owner.state.layoutCoordinates.getValue();
            if (coordinates != null) {
                // Detached coordinates count as absent, which leaves the identity transform.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(matrixValues);
                }
            }
            BoundsRect decorationBoxBounds = this.decorationBounds;
            // Applies a translation by minus the decoration box's left and top to the transform
            // before it is copied into the Matrix.
            Vec4Holder.translate(matrixValues, -decorationBoxBounds.left, -decorationBoxBounds.top);
            Matrix matrix = this.matrix;
            ObjectsUtil.setFrom(matrix, matrixValues);
            EditValue textFieldValue = this.textFieldValue;
            long selection = textFieldValue.selection;
            OffsetMapper offsetMapping = this.offsetMapping;
            LayoutResult textLayoutResult = this.textLayoutResult;
            MultiLineLayout paragraphs = textLayoutResult.paragraphs;
            BoundsRect innerTextFieldBounds = this.innerBounds;
            float innerBottom = innerTextFieldBounds.bottom;
            float innerTop = innerTextFieldBounds.top;
            boolean includeInsertionMarker = this.includeInsertionMarker;
            boolean includeCharacterBounds = this.includeCharacterBounds;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeLineBounds = this.includeLineBounds;
            CursorAnchorInfo.Builder builder = this.builder;
            // Clears whatever the previous call put into the shared builder.
            builder.reset();
            builder.setMatrix(matrix);
            TextSpan composition = textFieldValue.composition;
            // The selection is a packed long, and start and end are unpacked from it; a negative
            // start skips the insertion marker below.
            int selectionStart = TextSpan.start(selection);
            builder.setSelectionRange(selectionStart, TextSpan.end(selection));
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            // flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
            if (includeInsertionMarker && selectionStart >= 0) {
                // The layout works on transformed text, so the raw offset is mapped first.
                int transformedOffset = offsetMapping.toTransformed(selectionStart);
                BoundsRect cursorRect = textLayoutResult.cursorRect(transformedOffset);
                // The x position is clamped to [0, layout width], where the width is the upper 32
                // bits of size; with a width of 300, a cursor left of 310 becomes 300.
                float horizontalPosition = RangeUtils.clampFloat(cursorRect.left, 0.0F, (int) (textLayoutResult.size >> 32));
                boolean isTopVisible = EmojiLoadCallback.containsInclusive(innerTextFieldBounds, horizontalPosition, cursorRect.top);
                boolean isBottomVisible = EmojiLoadCallback.containsInclusive(innerTextFieldBounds, horizontalPosition, cursorRect.bottom);
                boolean isRtl = textLayoutResult.bidiDirection(transformedOffset) == rtl;
                int flags;
                // For example, both ends visible gives 1, only the top visible gives 1 | 2 = 3,
                // and neither visible gives 2; an RTL position adds 4 to each.
                if (!isTopVisible && !isBottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!isTopVisible || !isBottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                // The cursor bottom is passed both as the baseline and as the bottom.
                builder.setInsertionMarkerLocation(horizontalPosition, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
            }
            if (includeCharacterBounds) {
                // Both ends stay -1 when there is no composition, so the range test below fails
                // and no character bounds are added.
                int compositionEnd = -1;
                int compositionStart;
                if (composition != null) {
                    compositionStart = TextSpan.start(composition.packed);
                } else {
                    compositionStart = -1;
                }
                if (composition != null) {
                    compositionEnd = TextSpan.end(composition.packed);
                }
                // An empty composition, where start equals end, is skipped as well.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    builder.setComposingText(compositionStart, textFieldValue.content.text.subSequence(compositionStart, compositionEnd));
                    int transformedStart = offsetMapping.toTransformed(compositionStart);
                    int transformedEnd = offsetMapping.toTransformed(compositionEnd);
                    // Four floats per transformed character (left, top, right, bottom); a
                    // transformed range from 3 to 6 needs 12 floats.
                    float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                    paragraphs.fillBoundingBoxes(TextSpans.pack(transformedStart, transformedEnd), boxes);
                    for (; compositionStart < compositionEnd; compositionStart++) {
                        // Each raw offset is mapped separately, and its box is read at four times
                        // its distance from transformedStart; offset 5 with a start of 3 reads
                        // boxes[8] to boxes[11].
                        int transformedOffset = offsetMapping.toTransformed(compositionStart);
                        int boxIndex = (transformedOffset - transformedStart) * 4;
                        float left = boxes[boxIndex];
                        float top = boxes[boxIndex + 1];
                        float right = boxes[boxIndex + 2];
                        float bottom = boxes[boxIndex + 3];
                        // Each comparison yields 0 or 1 and the results are ANDed, so the visible
                        // bit is set only when the box strictly overlaps the inner bounds on both
                        // axes.
                        int flags = (innerTextFieldBounds.left < right ? 1 : 0) & (left < innerTextFieldBounds.right ? 1 : 0)
                                & (innerTop < bottom ? 1 : 0) & (top < innerBottom ? 1 : 0);
                        // The invisible bit is added when either the top-left or the bottom-right
                        // corner lies outside the inner bounds, so a partly clipped box carries
                        // both bits.
                        if (!EmojiLoadCallback.containsInclusive(innerTextFieldBounds, left, top)
                                || !EmojiLoadCallback.containsInclusive(innerTextFieldBounds, right, bottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.bidiDirection(transformedOffset) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33 && includeEditorBounds) {
                EditorBoundsHelper.setEditorBounds(builder, decorationBoxBounds);
            }
            // Line bounds need API 34 and are skipped when the inner bounds are empty.
            if (sdk >= 34 && includeLineBounds && !innerTextFieldBounds.isEmpty()) {
                // With no lines, lastLine is held at 0 so that the clamps below keep a valid
                // range.
                int lastLine = paragraphs.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                // The inner top and bottom pick the first and last visible lines, each clamped to
                // [0, lastLine].
                int firstVisibleLine = RangeUtils.clampInt(paragraphs.lineForVertical(innerTop), 0, lastLine);
                int lastVisibleLine = RangeUtils.clampInt(paragraphs.lineForVertical(innerBottom), 0, lastLine);
                if (firstVisibleLine <= lastVisibleLine) {
                    // Adds every line from the first visible line to the last, both inclusive.
                    while (true) {
                        LineBoundsHelper.addVisibleLineBounds(builder, textLayoutResult.lineLeft(firstVisibleLine), paragraphs.lineTop(firstVisibleLine),
                                textLayoutResult.lineRight(firstVisibleLine), paragraphs.lineBottom(firstVisibleLine));
                        if (firstVisibleLine == lastVisibleLine) {
                            break;
                        }
                        firstVisibleLine++;
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            services.inputMethodManager().updateCursorAnchorInfo(view, info);
            this.hasPendingRequest = false;
        }
    }
}
