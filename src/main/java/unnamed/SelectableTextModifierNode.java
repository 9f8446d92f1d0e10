/*
 * Text modifier node whose measuring, intrinsic sizing and drawing are all forwarded to a single
 * text layout delegate built from the constructor's arguments. Alongside that it keeps the
 * selection controller in step. onSelectionStart and onReset toggle the attached flag and start or
 * stop the controller only on a real change. Attach, observe and detach refresh the controller's
 * params with the current text layout coordinates, or with null on detach. Drag updates store the
 * new position and notify the selection manager's position callback.
 */
package unnamed;

// Modifier node that delegates layout, drawing and intrinsics measurement to an
// internal text delegate and keeps the selection controller informed of its
// attach state, coordinates and position.
public final class SelectableTextModifierNode extends DelegatingModifierNode
        implements MeasuringNode, DrawingNode, PositionedNode, AttachableNode, ObservingNode, PlacementNode, TraversableTextNode {

    /**
     * Set by onSelectionStart and cleared by onReset, so start and stop each run at most once per
     * transition.
     */
    public boolean attached;
    public final TextLayoutDelegate delegate;
    public TextSelectionController selectionController;

    public SelectableTextModifierNode(
            AnnotatedText text,
            TextStyleSpec style,
            FontResolver fontResolver,
            Callback1 onTextLayout,
            int overflow,
            boolean softWrap,
            int maxLines,
            int minLines,
            TextSelectionController selectionController) {

        this.selectionController = selectionController;

        // The delegate is registered before the controller check below, so a null controller fails
        // only after the delegate has been built.
        TextLayoutDelegate textDelegate = new TextLayoutDelegate(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, selectionController);
        addDelegate(textDelegate);
        this.delegate = textDelegate;

        if (this.selectionController == null) {
            throw LayoutHelper.createAnnotatedChecked(
                "Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public void onReset() {
        if (this.attached) {
            this.attached = false;
            TextSelectionController sh = this.selectionController;
            if (sh != null) sh.stop();
        }
    }

    @Override
    public boolean shouldAutoInvalidate() { return false; }

    @Override
    public void onAttach() {
        TextSelectionController sh = this.selectionController;
        if (sh != null) {
            NodeCoordinates tl = getTextLayout();
            // Copies the params with the current text layout coordinates and leaves the other
            // fields as they are.
            sh.params = SelectionParams.copyWith(sh.params, null, null, tl, 3);
        }
    }

    @Override
    public void onObserve() {
        TextSelectionController sh = this.selectionController;
        if (sh != null) {
            NodeCoordinates tl = getTextLayout();
            sh.params = SelectionParams.copyWith(sh.params, null, null, tl, 3);
        }
    }

    @Override
    public void onDetach() {
        TextSelectionController sh = this.selectionController;
        // Clears the coordinates on detach, so the controller does not keep coordinates from a
        // detached node.
        if (sh != null) sh.params = SelectionParams.copyWith(sh.params, null, null, null, 3);
    }

    @Override
    public void draw(DrawContext scope) { this.delegate.draw(scope); }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope m, DensityConverter layoutCoordinates, int i) {
        return this.delegate.maxIntrinsicWidth(m, layoutCoordinates, i);
    }

    public NodeCoordinates getTextLayout() {
        Ref layoutRef = new Ref();
        // The lambda writes the coordinates into the Ref while reads are observed; the value is
        // read back only after observeReads returns.
        EventBusyCache.observeReads(this, new BoundLambda(14, layoutRef, this));
        return (NodeCoordinates) layoutRef.element;
    }

    @Override
    public MeasureOutcome measure(MeasureContext m, DensityConverter layoutCoordinates, long j) {
        return this.delegate.measure(m, layoutCoordinates, j);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope m, DensityConverter layoutCoordinates, int i) {
        return this.delegate.minIntrinsicHeight(m, layoutCoordinates, i);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope m, DensityConverter layoutCoordinates, int i) {
        return this.delegate.maxIntrinsicHeight(m, layoutCoordinates, i);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope m, DensityConverter layoutCoordinates, int i) {
        return this.delegate.minIntrinsicWidth(m, layoutCoordinates, i);
    }

    @Override
    public void onSelectionStart(LayoutPosition position) {
        if (!this.attached) {
            this.attached = true;
            TextSelectionController sh = this.selectionController;
            if (sh != null) sh.start();
        }
    }

    @Override
    public void updateDrag(LayoutCoordinator position) {
        TextSelectionController sh = this.selectionController;
        if (sh != null) {
            // Stores the new position first, then turns off the manager's enabled flag and, when a
            // callback is set, invokes it with this node's selectable id.
            sh.params = SelectionParams.copyWith(sh.params, position, null, null, 6);
            SelectionManager mgr = sh.manager;
            long j = sh.selectableId;
            mgr.enabled = false;
            LongCallback callback = mgr.onPositionChange;
            if (callback != null) callback.invoke(j);
        }
    }
}
