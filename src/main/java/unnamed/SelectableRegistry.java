/*
 * Keeps the list of registered selectables and relays selection start, update and end events to
 * whichever callbacks are set; when a callback is missing, a call does nothing or reports success.
 * The current selection map lives in an observable state that starts empty. sort orders the list
 * once with a comparator built from coordinates, and the sorted flag records that it has done so.
 * A static StateSaver pairs the save and restore lambdas for the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SelectableRegistry {
    public static final StateSaver registry;
    /**
     * Once this is true, sort returns the list unchanged, so whoever changes the list must clear
     * it for the list to be sorted again.
     */
    public boolean sorted;
    public SelectableCallback startHandle;
    public DragCallback onDrag;
    public SelectionHandler handler;
    public EndCallback onEnd;
    public SelectableCallback startPoint;
    public SelectableCallback endPoint;
    public final ArrayList selectables = new ArrayList<>();
    public final SelectionMap dragState;
    /**
     * Seeded with the starting id passed to the constructor.
     */
    public final AtomicLong lastId;
    public final ObservableState selectionFlow;

    static {
        SaveLambda save = new SaveLambda(9);
        RestoreLambda restore = new RestoreLambda(0);
        registry = new StateSaver(3, save, restore);
    }

    public SelectableRegistry(long startingSelectableId) {
        SelectionMap initialMap = SelectionMaps.EMPTY;
        this.dragState = new SelectionMap();
        this.lastId = new AtomicLong(startingSelectableId);
        SelectionMap emptyMap = SelectionMaps.EMPTY;
        this.selectionFlow = StateFactory.create(emptyMap);
    }

    public final SelectionMap selectionMap() {
        return (SelectionMap) this.selectionFlow.getValue();
    }

    /**
     * Both positions are converted through the handler's controller for the given coordinates, and
     * the start-handle flag is set before the update, whose result is returned. With no handler,
     * the update counts as accepted and the method returns true.
     */
    public final boolean notifySelectionUpdate(LayoutCoords coordinates, long startPosition, long endPosition, SelectionAdjustment adjustment, boolean isStartHandle) {
        SelectionHandler handler = this.handler;
        if (handler != null) {
            SelectionController controller = handler.controller;
            long adjustedStart = controller.convertPosition(coordinates, startPosition);
            long adjustedEnd = controller.convertPosition(coordinates, endPosition);
            controller.setStartHandle(isStartHandle);
            return controller.updateSelection(adjustedStart, adjustedEnd, false, adjustment);
        }
        return true;
    }

    public final void notifySelectionEnd() {
        EndCallback onEnd = this.onEnd;
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    /**
     * Forwards to the drag callback with the position boxed as an offset, and does nothing when no
     * callback is set.
     */
    public final void notifySelectionStart(LayoutCoords coordinates, long position, SelectionAdjustment event, boolean isStart) {
        DragCallback onDrag = this.onDrag;
        if (onDrag != null) {
            onDrag.invoke(isStart, coordinates, new BoxedOffset(position), event);
        }
    }

    /**
     * The coordinates are used only on the first call after the flag is cleared; later calls keep
     * the existing order, whatever coordinates they pass.
     */
    public final ArrayList sort(LayoutCoords coordinates) {
        boolean sorted = this.sorted;
        ArrayList selectables = this.selectables;
        if (!sorted) {
            CapturingLambda comparison = new CapturingLambda(coordinates, 28);
            ListUtils.sortWith(selectables, new ComparatorAdapter(comparison, 2));
            this.sorted = true;
        }
        return selectables;
    }
}
