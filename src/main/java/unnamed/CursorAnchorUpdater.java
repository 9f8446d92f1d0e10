/*
 * Builds a CursorAnchorInfo from the current editor state, text layout and visible bounds, and
 * sends it to the InputMethodManager when that manager is active for the view. Before
 * updateCursorAnchorInfo is called, selection, textLayoutResult, layout, startRect and endRect
 * must be set, because it requires each to be non-null. The include flags choose which sections go
 * into the info. The transform comes from matrixCallback and is then mapped to screen coordinates
 * by the owner. updatePending is cleared only after a send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public final class CursorAnchorUpdater {

    public final Object lock;
    public final CursorAnchorInfo.Builder infoBuilder;
    /**
     * Reused on every update: matrixCallback fills it, localToScreen maps it, and it is then
     * copied into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public final InputMethodAccess inputConnection;
    public final ReviewSettings owner;
    
    /**
     * Starts as SwitchLambda.defaultInstance. On each update it receives matrixValues wrapped in a
     * Vec4Holder.
     */
    public Callback1 matrixCallback;
    public boolean monitoring;
    public boolean updatePending;
    public boolean includeInsertion;
    public boolean includeComposing;
    public boolean includeBounds;
    public boolean includeVisibility;
    
    public EditorState selection;
    public OffsetTranslator textLayoutResult;
    public TextLayout layout;
    public BoundsRect startRect;
    public BoundsRect endRect;

    public CursorAnchorUpdater(ReviewSettings reviewSettings, InputMethodAccess inputMethodAccess) {
        this.owner = reviewSettings;
        this.inputConnection = inputMethodAccess;
        this.lock = new Object();
        this.matrixCallback = SwitchLambda.defaultInstance;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = Vec4Holder.create();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        InputMethodAccess access = this.inputConnection;
        LazyValue managerHolder = (LazyValue) access.inputMethodManager;
        InputMethodManager inputMethodManager = (InputMethodManager) managerHolder.getValue();
        View view = (View) access.view;
        // When the input method is not active for the view, nothing is built and updatePending
        // keeps its value.
        if (inputMethodManager.isActive(view)) {
            float[] values = this.matrixValues;
            this.matrixCallback.invoke(new Vec4Holder(values));
            this.owner.localToScreen(values);
            Matrix matrix = this.matrix;
            // The order matters: the callback fills the local transform, the owner maps it to the
            // screen, and only then is it copied into the matrix.
            EqualityHelper.setFrom(matrix, values);
            EditorState state = this.selection;
            // Each requireNonNull throws NullPointerException when required state is missing, and
            // this happens before the shared builder is reset.
            Objects.requireNonNull(state);
            long selectionRange = state.selectionRange;
            OffsetTranslator offsets = this.textLayoutResult;
            Objects.requireNonNull(offsets);
            TextLayout layout = this.layout;
            Objects.requireNonNull(layout);
            ParagraphSet paragraphs = layout.paragraphs;
            BoundsRect visibleRect = this.startRect;
            Objects.requireNonNull(visibleRect);
            float bottom = visibleRect.bottom;
            float top = visibleRect.top;
            BoundsRect editorRect = this.endRect;
            Objects.requireNonNull(editorRect);
            boolean insertion = this.includeInsertion;
            boolean composing = this.includeComposing;
            boolean editorBounds = this.includeBounds;
            boolean lineBounds = this.includeVisibility;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            // The builder is shared across calls, so reset drops the previous call's data.
            builder.reset();
            builder.setMatrix(matrix);
            SelectionSpan composition = state.composition;
            int selectionStart = SelectionSpan.startOf(selectionRange);
            builder.setSelectionRange(selectionStart, SelectionSpan.endOf(selectionRange));
            TextDirection rtl = TextDirection.Rtl;
            // CursorAnchorInfo flags: 1 has visible region, 2 has invisible region, 4 is RTL.
            if (insertion && selectionStart >= 0) {
                int offset = offsets.toTransformed(selectionStart);
                BoundsRect cursor = layout.cursorRect(offset);
                // The cursor x is clamped to the layout width, which is stored in the high 32 bits
                // of layout.size. Example: width 200 and cursor left 250 give x = 200.
                float x = LayoutUtils.clampFloat(cursor.left, 0.0f, (int) (layout.size >> 32));
                boolean topVisible = EqualityHelper.containsPoint(visibleRect, x, cursor.top);
                boolean bottomVisible = EqualityHelper.containsPoint(visibleRect, x, cursor.bottom);
                boolean isRtl = layout.directionAt(offset) == rtl;
                // Example: top visible and bottom hidden gives 1 | 2 = 3; both visible gives 1;
                // both hidden gives 2. An RTL offset adds 4 to any of these.
                int flags = (topVisible || bottomVisible) ? 1 : 0;
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                // cursor.bottom is passed both as the baseline and as the bottom of the marker.
                builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags);
            }
            if (composing) {
                int end = -1;
                int start;
                if (composition != null) {
                    start = SelectionSpan.startOf(composition.packed);
                } else {
                    start = -1;
                }
                if (composition != null) {
                    end = SelectionSpan.endOf(composition.packed);
                }
                // A null composition leaves start and end at -1, so composing text is added only
                // for a non-empty span with a start of 0 or more.
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, state.content.text.subSequence(start, end));
                    int firstOffset = offsets.toTransformed(start);
                    int lastOffset = offsets.toTransformed(end);
                    // The array holds four floats per transformed offset: left, top, right,
                    // bottom. Example: transformed offsets 10 to 13 give 12 floats, and the
                    // character at transformed offset 11 reads from index 4.
                    float[] boxes = new float[(lastOffset - firstOffset) * 4];
                    paragraphs.fillBoxes(RangePacking.pack(firstOffset, lastOffset), boxes);
                    for (; start < end; start++) {
                        int charOffset = offsets.toTransformed(start);
                        int index = (charOffset - firstOffset) * 4;
                        float boxLeft = boxes[index];
                        float boxTop = boxes[index + 1];
                        float boxRight = boxes[index + 2];
                        float boxBottom = boxes[index + 3];
                        // The visible bit is 1 only when the box overlaps the visible rect on both
                        // axes. The comparisons are combined with a non-short-circuit &, so all
                        // four are always evaluated.
                        int flags = (visibleRect.left < boxRight ? 1 : 0) & (boxLeft < visibleRect.right ? 1 : 0) & (top < boxBottom ? 1 : 0) & (boxTop < bottom ? 1 : 0);
                        // The bit for 2 is set when either the top-left or the bottom-right corner
                        // of the box is outside the visible rect.
                        if (!EqualityHelper.containsPoint(visibleRect, boxLeft, boxTop) || !EqualityHelper.containsPoint(visibleRect, boxRight, boxBottom)) {
                            flags |= 2;
                        }
                        if (layout.directionAt(charOffset) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(start, boxLeft, boxTop, boxRight, boxBottom, flags);
                    }
                }
            }
            // setEditorBounds is used only from API 33 and addVisibleLineBounds only from API 34,
            // since those are the platform levels that add them.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33 && editorBounds) {
                CursorAnchorApi33.setEditorBounds(builder, editorRect);
            }
            if (sdk >= 34 && lineBounds && !visibleRect.isEmpty()) {
                // lastLine is kept at 0 or above, so a layout with no lines still gives a valid
                // clamp range.
                int lastLine = paragraphs.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                // The lines under the top and bottom edges of the visible rect are clamped into
                // 0..lastLine, and every line between them, both ends included, is added.
                int firstVisible = LayoutUtils.clampInt(paragraphs.lineForVertical(top), 0, lastLine);
                int lastVisible = LayoutUtils.clampInt(paragraphs.lineForVertical(bottom), 0, lastLine);
                if (firstVisible <= lastVisible) {
                    while (true) {
                        CursorAnchorApi34.addVisibleLineBounds(builder, layout.lineLeft(firstVisible), paragraphs.lineTop(firstVisible), layout.lineRight(firstVisible), paragraphs.lineBottom(firstVisible));
                        if (firstVisible == lastVisible) {
                            break;
                        }
                        firstVisible++;
                    }
                }
            }
            CursorAnchorInfo cursorAnchorInfo = builder.build();
            ((InputMethodManager) managerHolder.getValue()).updateCursorAnchorInfo(view, cursorAnchorInfo);
            // Reached only after the info has been sent.
            this.updatePending = false;
        }
    }
}
