/*
 * Packs many unrelated no-argument callbacks into one class. Each constructor stores up to three
 * captured objects plus a caseIndex, and invoke() switches on that index and casts the objects
 * back to the types its case expects. Most cases forward to a screen-level function. The others do
 * the work inline: releasing a handle and decrementing a shared counter, bring-into-view
 * bookkeeping, recomposing against a borrowed change list and reader, updating layer shape state,
 * or merging segment lists. Only caseIndex gives first, second and third their meaning, so the
 * constructor and index used must match the case that reads them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.work.Data;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.rentavel.mobile.MainActivity;
import com.rentavel.mobile.MainActivityKt;
import com.rentavel.mobile.activity.ActivityScreenKt;
import com.rentavel.mobile.activity.IdentifyDialogKt;
import com.rentavel.mobile.activity.IdentifyOption;
import com.rentavel.mobile.detection.RewatchPrefs;
import com.rentavel.mobile.discover.DiscoverHubScreenKt;
import com.rentavel.mobile.discover.DiscoverPage;
import com.rentavel.mobile.grid.CalendarMonthKt;
import com.rentavel.mobile.i18n.AppLang;
import com.rentavel.mobile.i18n.LanguageDropdownKt;
import com.rentavel.mobile.lists.SmartList;
import com.rentavel.mobile.lists.SmartListsScreenKt;
import com.rentavel.mobile.network.Announcement;
import com.rentavel.mobile.network.AppVersionInfo;
import com.rentavel.mobile.network.EventItem;
import com.rentavel.mobile.network.LiveItem;
import com.rentavel.mobile.settings.SettingsScreenKt;
import com.rentavel.mobile.setup.ServerSetupScreenKt;
import com.rentavel.mobile.ui.components.SelectionKt;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class DayClickCallbackWrapper implements Callback0 {
    /**
     * Captured objects have no fixed type; each case casts them, so a mismatched caseIndex
     * surfaces as a ClassCastException inside invoke().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch of invoke(); values 0 to 25 have their own case and any other value falls
     * through to the work-progress default.
     */
    public final int caseIndex;

    public DayClickCallbackWrapper(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex= caseIndex;
        this.first=first;
        this.second=second;
        this.third=third;
    }
    /**
     * Fixes caseIndex at 11 and stores onDone in first, ahead of the two states, matching the
     * casts in case 11.
     */
    public DayClickCallbackWrapper(MutableState listState, MutableState typeState, Callback0 onDone) {
        this.caseIndex= 11;
        this.first=onDone;
        this.second=listState;
        this.third=typeState;
    }
    /**
     * Stores state in second and the second argument in third. This overload is more specific than
     * the all-Object one, so any call whose third argument is statically a MutableState lands
     * here; that is why cases such as 7, 9, 10 and 15 pass third before second when forwarding.
     */
    public DayClickCallbackWrapper(Object first, Object third, MutableState state, int caseIndex) {
        this.caseIndex= caseIndex;
        this.first=first;
        this.second=state;
        this.third=third;
    }
    /**
     * Fixes caseIndex at 8; only the composer, change list and reader are kept, in first, second
     * and third.
     */
    public DayClickCallbackWrapper(ComposerImpl composerImpl, ChangeList changeList, SlotReader reader, ContentState contentState) {
        this.caseIndex= 8;
        this.first=composerImpl;
        this.second=changeList;
        this.third=reader;
    }
    @Override
    public final Object invoke() {
        // Shared result for the cases that have nothing else to return.
        Unit unit=Unit.INSTANCE;
        switch(caseIndex) {
            case 0:
                return ActivityScreenKt.activityScreenLambda31Live((LiveItem) first,(MutableState) second, (MutableState) third);
            case 1:
                return ActivityScreenKt.activityScreenLambda31Click((EventItem) first,(MutableState) second, (MutableState) third);
            case 2: {
                Handle handle= (Handle) first;
                CounterHolder holder= (CounterHolder)second;
                IntHolder expected= (IntHolder)third;
                // The handle is released before the counter is touched, whether or not the id
                // matches.
                handle.release();
                AtomicInteger counter= (AtomicCounter)holder.counter;
                int id = expected.value;
                int current;
                // decrements the counter only while its bits 27..30 hold the expected id
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == id ? current - 1 : current));
                return unit;
            }
            case 3: {
                Controller controller= (Controller) first;
                ResultProvider scope= (ResultProvider) third;
                MutableState mutableState= (MutableState) second;
                // Only an active controller launches the task and clears the flag; otherwise the
                // state is left untouched.
                if(controller.isActive()) {
                    // The state is set to false right after the launch, without waiting for the
                    // ScopedTask to run.
                    EqualityHelper.launch(scope,null,null,new ScopedTask(controller,null,0),3);
                    mutableState.setValue(false);
                }
                return unit;
            }
            case 4: {
                BringIntoViewHandler handler = (BringIntoViewHandler) first;
                // Resolves the requested rectangle in the handler's local space; a null result
                // means nothing to bring into view, and the case returns null.
                Bounds localRect = BringIntoViewHandler.localRectOf(handler,(LayerCoordinator)second,(BoundsSource)third);
                Bounds result = null;
                if (localRect != null) {
                    // The rectangle is shifted by the negation of the container's relocation
                    // offset for its current container size.
                    ViewportNode container = handler.container;
                    // A viewport size of -1 means the container is not placed yet, as the error
                    // text states.
                    if (SizeUtil.same(container.viewportSize, -1L)) {
                        ErrorHelper.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the xor flips the sign of both packed float components
                    result = localRect.translate(container.relocationOffset(localRect, container.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 5:

                        return CalendarMonthKt.selectDateAndMonth((LocalDate) first, (MutableState)second, (MutableState) third);

            case 6: {
                ViewportNode node= (ViewportNode) first;
                ObjectHolder ref= (ObjectHolder) second;
                Viewport viewport= (Viewport) third;
                // Drains pending requests from the end of the queue for as long as each one's
                // bounds are gone or already in view.
                RequestQueue listenerList= node.requests;
                while(true) {
                    ItemVector requests = listenerList.items;
                    int size = requests.size;
                    if(size == 0){
                        break;
                    }
                    if(size==0) {
                        ViewCallback.throwEmpty("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // Reads the newest request, in the last slot, and asks its provider for
                    // current bounds.
                    Bounds invoke= (Bounds) ((Request) requests.content[size]).boundsProvider.invoke();
                    boolean consumed;
                    // A request whose bounds are gone is treated as satisfied and removed like one
                    // in view.
                    if(invoke==null) {
                        consumed=true;
                    }else{
                        consumed= ViewportNode.isInView(node,invoke, 0L, 0L, 3);
                    }
                    // The first request still out of view stops the loop, leaving it and every
                    // older request queued.
                    if(!consumed){
                        break;
                    }
                    // Removes that last request and resumes its waiting continuation with Unit.
                    ItemVector remaining = listenerList.items;
                    ((Request) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                }
                // Stops tracking the focused child once its bounds fit in view.
                if (node.trackingFocusedChild) {
                    Bounds invoke2 = (Bounds) node.focusedChildBounds.invoke();
                    if (invoke2 != null && ViewportNode.isInView(node, invoke2, 0L, 0L, 3)) {
                        node.trackingFocusedChild = false;
                    }
                }
                // The destination computed for the viewport goes back through the ref holder, not
                // the return value.
                ref.value= node.computeDestination(viewport, 0L);
                return unit;
            }
            case 7:

                    return DiscoverHubScreenKt.onPageSelected((TwoArgFunction) first,(DiscoverPage) third, (MutableState) second);
            case 8: {
                ComposerImpl composer = (ComposerImpl)this.first;
                ChangeList changeList = (ChangeList) second;
                SlotReader reader = (SlotReader)third;
                // Temporarily points the composer at the given change list and slot reader, runs
                // recomposeContent, then restores every swapped value.
                ChangeListWriter writer= composer.changeListWriter;
                ChangeList savedChangeList = writer.changeList;
                try {
                    writer.changeList=changeList;
                    SlotReader savedReader=composer.reader;
                    int[] savedOverrides = composer.nodeCountOverrides;
                    ProviderUpdates savedUpdates= composer.providerUpdates;
                    // Overrides and provider updates are nulled so the nested pass starts without
                    // the outer pass's values.
                    composer.nodeCountOverrides=null;
                    composer.providerUpdates=null;
                    try {
                        composer.reader = reader;
                        boolean savedImplicitRootStart= writer.implicitRootStart;
                        // implicitRootStart is switched off for the nested pass only.
                        writer.implicitRootStart=false;
                        try {
                            composer.recomposeContent(null, null);

                        }finally {
                            // Each finally restores what its own try changed, innermost first, so
                            // an exception from recomposeContent still leaves the composer and
                            // writer as they were.
                            writer.implicitRootStart = savedImplicitRootStart;
                        }

                    } finally {

                        composer.reader = savedReader;
                        composer.nodeCountOverrides = savedOverrides;
                        composer.providerUpdates=savedUpdates;
                    }

                }finally {
                    writer.changeList=savedChangeList;
                }

                return unit;
            }
            case 9:
                return IdentifyDialogKt.onBackClicked((IdentifyOption) first, (Callback0) third, (MutableState) second);
            case 10:

                        return LanguageDropdownKt.chooseLanguage((Context) first, (AppLang) third, (MutableState)second);
            case 11: {

                        MutableState listState=(MutableState)second;
                        MutableState typeState= (MutableState)third;
                        Callback0 onDone=(Callback0)first;

                        // Both states are read at call time, so later changes show up on the next
                        // invoke; onDone's result is converted through Number to an int.
                        return new ItemContentHolder((ThreeArgFunction)listState.getValue(),(Callback1)typeState.getValue(),((Number)onDone.invoke()).intValue());
            }
            case 12: {
                ValueHolder contentHolder = (ValueHolder) first;
                ItemProviderScope providerScope = (ItemProviderScope) second;
                SlotPair subcompose = (SlotPair) third;

                // Reads this pass's content once, so the key map and the provider are built from
                // the same content.
                IntervalContent contentFactoryOfCurrentPass =
                        (IntervalContent) contentHolder.getValue();

                // Maps keys to indices within the state's current nearest range.
                KeyIndexMap keyIndexMap =
                        new KeyIndexMap(
                                (IndexRange) providerScope.state.nearestRange.getValue(),
                                contentFactoryOfCurrentPass);

                return new ItemProviderImpl(
                        providerScope,
                        contentFactoryOfCurrentPass,
                        subcompose,
                        keyIndexMap);
            }
            case 13: {

                        TwoArgFunction action= (TwoArgFunction) first;
                        MutableValue holder= (MutableValue) second;
                        ScopeKey key= (ScopeKey) third;
                        ScopeOwner owner= (ScopeOwner)holder.value;
                        KeyedMap placementScopeMap= owner.scopeMap;
                        // Creates the owner's key map on first use and stores it on the owner, so
                        // later calls share it.
                        if(placementScopeMap==null) {
                            long[] emptyGroup= ScatterMapDefaults.emptyGroup;
                            placementScopeMap= new KeyedMap();
                            owner.scopeMap = placementScopeMap;
                        }

                        Object toPut;
                        // Gets or creates the entry for key; a repeated key reuses the existing
                        // entry rather than replacing it.
                        Object existing= placementScopeMap.get(key);
                        if(existing==null) {
                            ScopeEntry created= new ScopeEntry(owner);
                            placementScopeMap.put(key, created);
                            toPut=created;
                        }else{
                            toPut= existing;
                        }
                        ScopeEntry entry= (ScopeEntry) toPut;
                        // Every call marks the entry inactive before handing it and the key to
                        // action.
                        entry.active = false;
                        action.invoke(entry, (Object)key);

                        return unit;
            }
            case 14:

                        return MainActivity.handlePrefsAction((SharedPreferences) first,(MutableState) second, (MutableState) third);

            case 15:

                        // Cases 15 and 16 pass third before second, matching the swapped storage
                        // of the MutableState constructor.
                        return MainActivityKt.dismissVersion((SharedPreferences) first, (AppVersionInfo) third, (MutableState)second);

            case 16:

                        return MainActivityKt.dismissAnnouncement((SharedPreferences) first, (Announcement) third, (MutableState) second);
            case 17:

                        return MainActivityKt.openUpdateLink((AppVersionInfo) first, (MutableState)second, (Context)third);

            case 18: {
                SheetState currentNode= (SheetState) first;
                ResultProvider coroutineScope= (ResultProvider) second;
                SheetState target= (SheetState) third;
                // Asks the sheet's confirm callback whether moving to Expanded is allowed.
                final Boolean currentValue=
                        (Boolean)currentNode.anchoredState.confirmValueChange.invoke(SheetValue.Expanded);
                if(currentValue) {
                    // The SheetTask on target is launched only when confirmed, and it is not
                    // awaited.
                    EqualityHelper.launch(coroutineScope,null,null,new SheetTask(target,null, 6),3);
                }
                // Returns TRUE whether or not the change was confirmed.
                return Boolean.TRUE;
            }
            case 19: {
                Callback1 block=(Callback1)first;
                LayerCoordinator wrapped= (LayerCoordinator)second;
                BooleanHolder positionChanged=(BooleanHolder)third;
                // Runs block against one static scope object, so its fields hold this block's
                // values only until the next caller reuses it.
                LayerScope scope1= LayerCoordinator.sharedLayerScope;
                block.invoke(scope1);
                // Shape, clip and outline bounds are each compared with what wrapped stored last
                // time.
                boolean shapeUnchanged = EqualityHelper.areEqual(wrapped.lastShape, scope1.shape);
                boolean clipChanged = wrapped.lastClip != scope1.clip;
                ShapeOutline outline = scope1.shape.createOutline(scope1.size,scope1.layoutDirection,scope1.density);
                scope1.outline = outline;
                boolean boundsUnchanged = EqualityHelper.areEqual(wrapped.outlineBounds, outline!=null?outline.getBounds():null);
                // positionChanged reports only whether the outline bounds moved, not shape or clip
                // changes.
                positionChanged.value=!boundsUnchanged;
                if(!shapeUnchanged || clipChanged || !boundsUnchanged) {
                    wrapped.lastShape = scope1.shape;
                    wrapped.lastClip = scope1.clip;
                    ShapeOutline currentOutline= scope1.outline;
                    Bounds zero= Bounds.ZERO;
                    Bounds bounds;
                    // Without an outline or outline bounds, both stored bounds fall back to
                    // Bounds.ZERO.
                    if(currentOutline==null || (bounds = currentOutline.getBounds())==null) {
                        bounds= zero;
                    }
                    wrapped.outlineBounds = bounds;
                    ShapeOutline roundedOutline= scope1.outline;
                    if(roundedOutline!=null) {
                        Bounds outlineRect= roundedOutline.getBounds();
                        if(outlineRect!=null) {
                            // The rounded copy has integer edges converted back into Bounds.
                            IntBounds rect= ComposeIntUtils.roundToIntBounds(outlineRect);
                            zero= new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                        }
                    }
                    wrapped.roundedOutlineBounds= zero;
                    // The layer is invalidated only after the first run, and only when clipping
                    // was toggled or clipping stays on with a new shape. Example: a new shape with
                    // clip off stores the new values but does not invalidate.
                    if (wrapped.initialized && (clipChanged || (wrapped.lastClip && !shapeUnchanged))) {
                        wrapped.layoutNode.invalidateLayer();
                    }
                }
                // Set after every run, so the very first run never invalidates.
                wrapped.initialized=true;
                return unit;
            }
            case 20: {
                Anchor scrollAmountProvider = (Anchor) first;
                Cursor preFetchState = (Cursor) second;
                SegmentSource state = (SegmentSource) third;
                // Moves the cursor to the anchor's position when one is given. Example: cursor at
                // 5 and anchor at 12 advances by 7.
                if (scrollAmountProvider != null) {
                    preFetchState.advance(preFetchState.positionOf(scrollAmountProvider) - preFetchState.position);
                }
                // Collects the segments up to the cursor position.
                List collected = BackgroundModifier.collectSegments(preFetchState, null, preFetchState.position, null);
                Segment lastSegment = (Segment) ListFirstHelper.lastOrNull(collected);
                Integer lastIndex;
                if(lastSegment==null) {
                    lastIndex=null;
                }else{
                    lastIndex = lastSegment.index;
                }
                // Fetches the segments after the last collected index; a null index is passed when
                // nothing was collected.
                List following = state.segmentsFrom(lastIndex);
                // The first following segment is rebuilt with its offset, a null middle field and
                // the last collected index, linking the two lists.
                if(lastIndex!=null && !following.isEmpty()) {
                    Segment firstFollowing = (Segment) ListFirstHelper.first(following);
                    List rest = ListFirstHelper.drop(1, following);
                    following = ListFirstHelper.plus(SpaceBackground.listOf(new Segment(firstFollowing.offset, null, lastIndex)), rest);
                }
                // The result joins collected and following segments and carries the state's tail.
                return new SegmentResult(ListFirstHelper.plus(collected, following), state.tail());
            }
            case 21:
                return SelectionKt.openListPicker((Context) first, (MutableState)second, (MutableState) third);
            case 22:
                return ServerSetupScreenKt.invokeSave((TwoArgFunction) first, (MutableState)second, (MutableState) third);
            case 23:

                        return SettingsScreenKt.detectionModeOption((Context) first, ( RewatchPrefs.Mode)third, (MutableState)second);

            case 24:

                        return SmartListsScreenKt.removeAndReload((Context) first, ( SmartList) third, (MutableState)second);

            case 25: {
                View previewView= (HostView) first;
                AttachListener attachListener= (AttachListener) second;
                ViewCallback boundLookaheadLocator= (ViewCallback) third;

                // Detaches both the attach listener and the registered callback from the view.
                previewView.removeOnAttachStateChangeListener(attachListener);
                ViewCallbackRegistry.from(previewView).callbacks.remove(boundLookaheadLocator);
                return unit;
            }
            default:
                // Any caseIndex outside 0 to 25 runs the work-progress update with the stored id
                // and data.
                return WorkProgressUpdater.a((WorkProgressUpdater) first, (UUID) second, (Data) third);
        }
    }

}
