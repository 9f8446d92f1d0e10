/*
 * Packages the arguments of one of three composable calls so they can be run later as a Function2
 * taking a Composer and an update-flags int. The fields are shared between the calls. For variants
 * 0 and 1, subject and action hold a title and a content lambda; for the grid filter sheet they
 * hold a GridFilters and a dismiss callback.
 */
package unnamed;

import com.rentavel.mobile.grid.GridFilters;
import com.rentavel.mobile.grid.GridFiltersKt;
import com.rentavel.mobile.ui.components.CommonComponentsKt;

import java.util.List;

public final class ComponentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final Object subject;
    public final boolean flag;
    public final Callback1 onChange;
    public final FunctionType action;
    public final boolean extraFlag;
    public final int changed;
    public final int defaults;

    /**
     * Always sets variant 2, the grid filter sheet. onDismiss is stored in action, and
     * activeFilterCount and selectedSort in changed and defaults.
     */
    public ComponentLambda(List items, GridFilters viewModel,
                             boolean showRatingFilter, Callback1 onFilterChanged,
                             Callback0 onDismiss, boolean showTasteProfileSort,
                             int activeFilterCount, int selectedSort) {
        this.variant = 2;
        this.items = items;
        this.subject = viewModel;
        this.flag = showRatingFilter;
        this.onChange = onFilterChanged;
        this.action = onDismiss;
        this.extraFlag = showTasteProfileSort;
        this.changed = activeFilterCount;
        this.defaults = selectedSort;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int updateFlags = (Integer) obj2;
                String title = (String) subject;
                Function2 content = (Function2) action;
                return CommonComponentsKt.labeledItemList(items, title, content, onChange, flag, extraFlag, changed, defaults, composer, updateFlags);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updateFlags = (Integer) obj2;
                String title = (String) subject;
                Function2 content = (Function2) action;
                return CommonComponentsKt.labeledItemPicker(items, title, content, onChange, flag, extraFlag, changed, defaults, composer, updateFlags);
            }
            default: {
                Composer composer = (Composer) obj;
                int updateFlags = (Integer) obj2;
                // Here flag is passed before onChange, unlike the order in the two label calls.
                GridFilters filterState = (GridFilters) subject;
                Callback0 onDismissCallback = (Callback0) action;
                return GridFiltersKt.showGridFilterSheet(items, filterState, flag, onChange, onDismissCallback, extraFlag, changed, defaults, composer, updateFlags);
            }
        }
    }

    /**
     * Only variants 0 and 1 work with this constructor, because any other value reaches the
     * default branch, whose GridFilters cast of the String title throws ClassCastException.
     */
    public ComponentLambda(List items, String title, Function2 content,
                           Callback1 onChange, boolean flag, boolean extraFlag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.items = items;
        this.subject = title;
        this.action = content;
        this.onChange = onChange;
        this.flag = flag;
        this.extraFlag = extraFlag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
