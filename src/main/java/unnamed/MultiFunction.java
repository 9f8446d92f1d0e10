/*
 * Bundles several unrelated single-argument callbacks into one Callback1. The constructor stores
 * an index and up to four captured values, and invoke picks the body by that index, casts the
 * captured values and its argument to the types that body expects, and either works on them in
 * place or delegates to a screen-level function. The captured objects are shared across calls, so
 * bodies that mutate them (the animation clock, the layout counter, the scroll offset) carry state
 * from one invocation to the next. An index outside 0 to 8 runs the last branch.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import com.rentavel.mobile.MainActivity;
import com.rentavel.mobile.activity.DetailScreenKt;
import com.rentavel.mobile.grid.GridFilters;
import com.rentavel.mobile.grid.SectionPrefsKt;
import com.rentavel.mobile.network.MediaDetail;
import com.rentavel.mobile.search.SearchScreenKt;

import java.util.ArrayList;
import java.util.List;

public final class MultiFunction implements Callback1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final int $arity;
    /**
     * Captured values in constructor order; their types depend on $arity, and a mismatched pairing
     * fails with ClassCastException inside invoke.
     */
    public final Object function1;
    public final Object function2;
    public final Object function3;
    public final Object function4;

    public MultiFunction(Object arg0, Object arg1, Object arg2, Object arg3, int i) {
        this.$arity = i;
        this.function1 = arg0;
        this.function2 = arg1;
        this.function3 = arg2;
        this.function4 = arg3;
    }

    /**
     * Always selects the cross-axis measuring body (index 3), and fills the four fields in the
     * order that body reads them.
     */
    public MultiFunction(ArrayList arrayList, Counter counter, List list, int i, Layout layout) {
        this.$arity = 3;
        this.function1 = arrayList;
        this.function2 = counter;
        this.function3 = list;
        this.function4 = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.$arity;
        Unit unitValue = Unit.INSTANCE;
        switch (id) {
            case 0:
                RequestJob requestJob = (RequestJob) this.function1;
                JobHolder jobHolder = (JobHolder) this.function2;
                ScopeHolder scopeHolder = (ScopeHolder) this.function3;
                Emitter emitter = (Emitter) this.function4;
                // Nothing is dispatched for an inactive job, but a Result is still returned.
                if (requestJob.isActive()) {
                    JobConfig config = requestJob.config;
                    Callback callback = requestJob.callback;
                    Callback resultCallback = requestJob.resultCallback;
                    // The same Ref goes to the wrapper and is filled only after dispatch returns,
                    // so the wrapper can reach the subscription from then on; the subscription is
                    // also stored on the holder and on the job.
                    Ref location = new Ref();
                    Wrapper retryAwareCallback = new Wrapper(config, callback, location, 17);
                    Dispatcher dispatcher = jobHolder.dispatcher;
                    dispatcher.dispatch(scopeHolder, emitter, retryAwareCallback, resultCallback);
                    Subscription subscription = new Subscription(jobHolder, dispatcher);
                    jobHolder.subscriptionRef.set(subscription);
                    location.value = subscription;
                    requestJob.subscription = subscription;
                }
                return new Result(1);
            case 1:
                ResultProvider titleId = (ResultProvider) this.function1;
                MutableValue isInWatchlist = (MutableValue) this.function2;
                Context context = (Context) this.function3;
                MediaDetail anime = (MediaDetail) this.function4;
                Integer score = (Integer) obj;
                return DetailScreenKt.onScoreSelected(titleId, isInWatchlist, context, anime, score);
            case 2:
                final MutableValue shouldStop = (MutableValue) this.function1;
                final AnimationGroup state = (AnimationGroup) this.function2;
                final FloatHolder durationScale = (FloatHolder) this.function3;
                final ResultProvider clockFrame = (ResultProvider) this.function4;
                // The argument is the frame time in the units of startTimeNanos; a value held by
                // shouldStop replaces it for play-time math, while a restart still anchors on the
                // real frame time.
                final long longValue = ((Long) obj).longValue();
                StateValue stateValue = (StateValue) shouldStop.getValue();
                final long frameTime = stateValue != null ? ((Number) stateValue.getValue()).longValue() : longValue;
                long startTime = state.startTimeNanos;
                final SlotList slotList = state.slots;
                // Long.MIN_VALUE marks a clock that has not started; a first frame or a changed
                // duration scale re-anchors the clock, caches the new scale and flags every slot
                // to take its own start on the next step.
                if (startTime == Long.MIN_VALUE || durationScale.value != Clock.durationScale(clockFrame.provideResult())) {
                    state.startTimeNanos = longValue;
                    Object[] slots = slotList.items;
                    int slotCount = slotList.size;
                    for (int index = 0; index < slotCount; index++) {
                        ((Slot) slots[index]).restartPending = true;
                    }
                    durationScale.value = Clock.durationScale(clockFrame.provideResult());
                }
                // With a zero scale the slots jump straight to their target values instead of
                // dividing by zero, and stay flagged to restart.
                if (durationScale.value == 0.0f) {
                    Object[] slots2 = slotList.items;
                    int slotsSize = slotList.size;
                    for (int index = 0; index < slotsSize; index++) {
                        Slot slot = (Slot) slots2[index];
                        slot.valueState.setValue(slot.animation.targetValue);
                        slot.restartPending = true;
                    }
                } else {
                    // Example: frameTime 1,500,000,000, startTimeNanos 1,000,000,000 and scale 2.0
                    // give playTime 250,000,000.
                    final long playTime = (long) ((frameTime - state.startTimeNanos) / durationScale.value);
                    Object[] slots3 = slotList.items;
                    int slotsSize2 = slotList.size;
                    boolean allFinished = true;
                    for (int index = 0; index < slotsSize2; index++) {
                        Slot slot2 = (Slot) slots3[index];
                        boolean finished = slot2.finished;
                        if (!finished) {
                            slot2.status.running.setValue(Boolean.FALSE);
                            // A slot flagged for restart takes the current play time as its zero,
                            // so its own time this frame is 0.
                            if (slot2.restartPending) {
                                slot2.restartPending = false;
                                slot2.startPlayTime = playTime;
                            }
                            long playTimeNanos = playTime - slot2.startPlayTime;
                            Object animatedValue = slot2.animation.valueAt(playTimeNanos);
                            slot2.valueState.setValue(animatedValue);
                            finished = slot2.animation.isFinishedAt(playTimeNanos);
                            slot2.finished = finished;
                        }
                        // Slots that finished earlier count as finished without being sampled;
                        // with no slots, allFinished stays true and isRunning becomes false.
                        allFinished = allFinished && finished;
                    }
                    state.isRunning.setValue(Boolean.valueOf(!allFinished));
                }
                return unitValue;
            case 3:
                List list = (List) this.function1;
                Counter counter = (Counter) this.function2;
                List placeables = (List) this.function3;
                final Layout layout = (Layout) this.function4;
                final Measurable measurable = (Measurable) obj;
                SizeArray sizeArray = measurable.sizes;
                int itemCount;
                // A null size array means no items, so the sum is 0 and that 0 is still recorded.
                if (sizeArray != null) {
                    itemCount = sizeArray.size();
                } else {
                    itemCount = 0;
                }
                int childrenCrossAxisSize = 0;
                for (int index = 0; index < itemCount; index++) {
                    LayoutAxis orientation = layout.orientation;
                    // Each size is packed into one long: the low half is taken for vertical, the high half otherwise.
                    long packedSize = 0L;
                    if (orientation == LayoutAxis.Vertical) {
                        SizeArray sizeArray2 = measurable.sizes;
                        if (sizeArray2 != null) {
                            packedSize = sizeArray2.get(index);
                        }
                        // Example: packed 0x0000006400000032 adds 50 (low half) when vertical and
                        // 100 (high half) otherwise.
                        childrenCrossAxisSize += (int) (4294967295L & packedSize);
                    } else {
                        SizeArray sizeArray3 = measurable.sizes;
                        if (sizeArray3 != null) {
                            packedSize = sizeArray3.get(index);
                        }
                        childrenCrossAxisSize += (int) (packedSize >> 32);
                    }
                }
                if (list != null) {
                    list.add(Integer.valueOf(childrenCrossAxisSize));
                }
                // The counter advances by one per call and stops once it equals the number of
                // placeables.
                if (counter.count != placeables.size()) {
                    counter.count++;
                }
                return unitValue;
            case 4:
                final TransportContext transportContext = (TransportContext) this.function1;
                final TransportFactory transportFactory = (TransportFactory) this.function2;
                Backend backend = (Backend) this.function3;
                TransportEvent event = (TransportEvent) this.function4;
                final Scope scope = (Scope) obj;
                // The context's config is replaced on every call before the Task is built around
                // that same context.
                transportContext.config = new TransportConfig(transportFactory, backend, event);
                return new Task(transportContext, 8);
            case 5:
                return MainActivity.onLoginSuccess((MainActivity) this.function1, (SharedPreferences) this.function2, (MutableValue) this.function3, (MutableValue) this.function4, (String) obj);
            case 6:
                final FloatHolder accumulatedOffset = (FloatHolder) this.function1;
                final Scale scale = (Scale) this.function2;
                final Dimension density = (Dimension) this.function3;
                final Predicate shouldSnapPast = (Predicate) this.function4;
                final Handle scrollScope = (Handle) obj;
                // The step is the offset's movement since the last call, because accumulatedOffset
                // keeps the running total across calls.
                float value = ((Number) scrollScope.offset.getValue()).floatValue() - accumulatedOffset.value;
                // A negligible step adds nothing but still lets the predicate cancel based on the
                // current total.
                if (FloatUtils.isNegligible(value)) {
                    if ((Boolean) shouldSnapPast.invoke(accumulatedOffset.value)) {
                        scrollScope.cancel();
                    }
                } else {
                    // Any part of the step the scale does not consume cancels the scroll;
                    // otherwise the full step, not the consumed amount, is added. Example: total
                    // 10 and offset 25 give a step of 15; if 15 is consumed the total becomes 25
                    // and the predicate is checked on 25.
                    float consumed = scale.consume(density, value);
                    if (!FloatUtils.isNegligible(value - consumed)) {
                        scrollScope.cancel();
                    } else {
                        accumulatedOffset.value += value;
                        if ((Boolean) shouldSnapPast.invoke(accumulatedOffset.value)) {
                            scrollScope.cancel();
                        }
                    }
                }
                return unitValue;
            case 7:
                List filteredResults = (List) this.function1;
                final Context context2 = (Context) this.function2;
                final Callback1 onItemClick = (Callback1) this.function3;
                final MutableValue isLibraryState = (MutableValue) this.function4;
                LazyListBuilder LazyColumn = (LazyListBuilder) obj;
                return SearchScreenKt.searchResultItems(filteredResults, context2, onItemClick, isLibraryState, LazyColumn);
            case 8:
                final Context context3 = (Context) this.function1;
                final String title = (String) this.function2;
                final GridFilters filter = (GridFilters) this.function3;
                final MutableValue currentFilters = (MutableValue) this.function4;
                String selected = (String) obj;
                return SectionPrefsKt.selectFilterOption(context3, title, filter, currentFilters, selected);
            // Reached by index 9 and by any other value not matched above; the callee takes the
            // selected option before the filter state, with the section last.
            default:
                final Context context4 = (Context) this.function1;
                final String title2 = (String) this.function2;
                final String section2 = (String) this.function3;
                final MutableValue currentFilters2 = (MutableValue) this.function4;
                GridFilters selectedOption2 = (GridFilters) obj;
                return SectionPrefsKt.saveFiltersAndClose(context4, title2, selectedOption2, currentFilters2, section2);
        }
    }
}
