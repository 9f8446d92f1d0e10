/*
 * Composes one indexed item for a captured object, with the rendering chosen by kind. Kinds 1 to 3
 * serve list, grid and pager providers: each finds the interval entry for the global index,
 * converts the index to a position within that interval and invokes the interval's item content,
 * or skips the group when the composer reports nothing to run. The other kinds hand the captured
 * object, index, composer and flags straight to app screen cards. Any kind outside 0 to 8,
 * negative ones included, shows the stats map card.
 */
package unnamed;

import kotlin.Unit;

import com.rentavel.mobile.activity.DetailScreenKt;
import com.rentavel.mobile.activity.RewatchCardKt;
import com.rentavel.mobile.activity.SeasonComment;
import com.rentavel.mobile.activity.SeasonCommentsKt;
import com.rentavel.mobile.detection.DetectedPlayback;
import com.rentavel.mobile.detection.PlaybackListenerService;
import com.rentavel.mobile.network.CastMember;
import com.rentavel.mobile.settings.SettingsScreenKt;
import com.rentavel.mobile.stats.StatsScreenKt;
import com.rentavel.mobile.stats.UserStats;
import com.rentavel.mobile.ui.components.SettingsKitKt;

import java.util.Map;

public final class SwitchLambda2 implements TwoArgFunction {
    public final int kind;
    public final Object captured;
    public final int index;

    public SwitchLambda2(Object captured, int index, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unitValue = Unit.INSTANCE;
        int index = this.index;
        switch (this.kind) {
            case 0:
                return DetailScreenKt.CastCardRecomposed((CastMember) this.captured, index, (Composer) composer, (Integer) flags);
            case 1: {
                ListItemProvider provider = (ListItemProvider) this.captured;
                int changed = (Integer) flags;
                // Only the low two bits matter here: changed 6 gives 6 & 3 = 2 and so false, while
                // 0 or 1 give true; the composer then decides, using the lowest bit as well.
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldRun(changed & 1, shouldRun)) {
                    IntervalEntry entry = provider.intervalContent.intervals.get(index);
                    // The entry's start index is subtracted to get a position inside that
                    // interval; global index 7 in an interval starting at 5 becomes 2.
                    int localIndex = index - entry.startIndex;
                    ComposableContent item = ((ListInterval) entry.value).item;
                    // List items receive the shared default scope and 6 as their changed flags.
                    item.invoke(DefaultItemScope.INSTANCE, Integer.valueOf(localIndex), activeComposer, Integer.valueOf(6));
                } else {
                    activeComposer.skipGroup();
                }
                return unitValue;
            }
            case 2: {
                GridItemProvider provider = (GridItemProvider) this.captured;
                int changed = (Integer) flags;
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldRun(changed & 1, shouldRun)) {
                    IntervalEntry entry = provider.intervalContent.intervals.get(index);
                    // The interval lookup matches the list case, but grid items get the provider's
                    // own item scope and 0 as their changed flags.
                    int localIndex = index - entry.startIndex;
                    ((GridInterval) entry.value).item.invoke(provider.itemScope, Integer.valueOf(localIndex), activeComposer, Integer.valueOf(0));
                } else {
                    activeComposer.skipGroup();
                }
                return unitValue;
            }
            case 3: {
                PagerItemProvider provider = (PagerItemProvider) this.captured;
                int changed = (Integer) flags;
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldRun(changed & 1, shouldRun)) {
                    // Pager intervals come from a method call rather than a field, and their items
                    // get the shared page scope and 0.
                    IntervalEntry entry = provider.intervalContent.intervals().get(index);
                    int localIndex = index - entry.startIndex;
                    FourArgFunction item = ((PagerInterval) entry.value).item;
                    item.invoke(PageScope.INSTANCE, Integer.valueOf(localIndex), activeComposer, Integer.valueOf(0));
                } else {
                    activeComposer.skipGroup();
                }
                return unitValue;
            }
            case 4:
                return RewatchCardKt.renderRewatchCard((PlaybackListenerService.RewatchPrompt) this.captured, index, (Composer) composer, (Integer) flags);
            case 5:
                return SeasonCommentsKt.renderCommentCard((SeasonComment) this.captured, index, (Composer) composer, (Integer) flags);
            case 6:
                return SettingsKitKt.invokeGroupContent((ClickAction) this.captured, index, (Composer) composer, (Integer) flags);
            case 7:
                return SettingsScreenKt.playbackSummaryCard((DetectedPlayback) this.captured, index, (Composer) composer, (Integer) flags);
            case 8:
                return StatsScreenKt.userStatsCard((UserStats) this.captured, index, (Composer) composer, (Integer) flags);
            default:
                return StatsScreenKt.statsMapCard((Map) this.captured, index, (Composer) composer, (Integer) flags);
        }
    }
}
