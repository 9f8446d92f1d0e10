/*
 * Provides per-section sort and filter controls for a poster grid, and a pure helper that applies
 * those choices to a card list. storeKeyOf turns a section kind into the key under which
 * SectionPrefs keeps that section's sort key and GridFilters. On each run, SectionTools reads both
 * values, draws two round MiniTool buttons, and composes SortSheet or GridFilterSheet depending on
 * two remembered open flags. Applying a choice in either sheet saves it together with the other,
 * unchanged value, then clears that sheet's flag. applySection filters a list with
 * GridFiltersKt.matches and sorts it by the option from sortOptionsFor whose key equals the stored
 * sort key.
 */
package com.rentavel.mobile.grid;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.network.GridClient;
import com.rentavel.mobile.network.PosterCardData;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AndroidLocals;
import unnamed.BackgroundModifier;
import unnamed.BorderStrokeInfo;
import unnamed.BoxLayoutFactory;
import unnamed.BoxSpec;
import unnamed.ClickLambda;
import unnamed.ClipModifierHelper;
import unnamed.ColorValues;
import unnamed.ColumnHelperFactory;
import unnamed.ColumnLayoutHelper;
import unnamed.ComposableLambda;
import unnamed.ComposeIntUtils;
import unnamed.ComposeLambdaHolder;
import unnamed.ComposeNodeKey;
import unnamed.ComposeTokens;
import unnamed.ComposeUpdater;
import unnamed.ComposerEmptyKey;
import unnamed.CornerRadius;
import unnamed.ElevationProvider;
import unnamed.EqualityHelper;
import unnamed.FilterIcon;
import unnamed.FontWeightSet;
import unnamed.IconHelper;
import unnamed.LambdaFactory;
import unnamed.ListFirstHelper;
import unnamed.LocalTheme;
import unnamed.MiniToolRecomposeLambda;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import unnamed.OptionSelectLambda;
import unnamed.PrefsSaveLambda;
import unnamed.RecomposeLambda;
import unnamed.RowSpacing;
import unnamed.SheetHelper;
import unnamed.SheetStateLambda;
import unnamed.SizeModifierFactory;
import unnamed.SortIcon;
import unnamed.SortSheetContentLambda;
import unnamed.SpaceBackground;
import unnamed.SpacerHelper;
import unnamed.StateFactory;

/**
 * Holds only static members: two sort options beyond those in GridScreenKt, the helpers and
 * composables below, and public wrappers that the lambda classes call.
 */
public final class SectionPrefsKt {

    /**
     * Orders by rating, highest first; a card with no rating counts as -1.0, so it sorts after
     * every rating above that. Example: a=7.5, b=null gives Double.compare(-1.0, 7.5) < 0, so a
     * comes before b.
     */
    private static final SortOption SORT_RATING = new SortOption("rating", "Puan", new Comparator<PosterCardData>() {
        public final int compare(PosterCardData a, PosterCardData b) {
            Double ratingB = b.getRating();
            double sB = ratingB != null ? ratingB.doubleValue() : -1.0d;
            Double ratingA = a.getRating();
            // Comparing b's value against a's, rather than a's against b's, is what makes this
            // order descending.
            return Double.compare(sB, ratingA != null ? ratingA.doubleValue() : -1.0d);
        }
    });
    
    /**
     * Orders by runtime, longest first, using the same swap as SORT_RATING; a missing runtime
     * counts as -1 and goes after every runtime of 0 or more. Example: a=90, b=120 gives
     * Integer.compare(120, 90) > 0, so the 120 card is placed first.
     */
    private static final SortOption SORT_RUNTIME = new SortOption("runtime", "Süre", new Comparator<PosterCardData>() {
        public final int compare(PosterCardData a, PosterCardData b) {
            Integer rtB = b.getRuntime();
            int tB = rtB != null ? rtB.intValue() : -1;
            Integer rtA = a.getRuntime();
            return Integer.compare(tB, rtA != null ? rtA.intValue() : -1);
        }
    });

    public static final SortOption getSORT_RATING() {
        return SORT_RATING;
    }

    public static final SortOption getSORT_RUNTIME() {
        return SORT_RUNTIME;
    }

    /**
     * Maps each section kind to the fixed string that SectionTools passes to SectionPrefs for both
     * reading and saving, so each kind keeps its own sort and filters. Changing a string here
     * changes which stored entry that section reads.
     */
    public static final String storeKeyOf(GridClient.Kind kind) {
        switch (kind) {
            case TRENDING: return "trending";
            case POPULAR: return "popular";
            case RECOMMENDATIONS: return "recommendations";
            case ANTICIPATED: return "anticipated";
            case NEW_RELEASES: return "newReleases";
            case WATCHLIST: return "watchlist";
            case HISTORY: return "history";
            case CALENDAR: return "calendar";
            case CONTINUE_WATCHING: return "continueWatching";
            default:
                ComposeLambdaHolder.throwNoBranch();
                return null;
        }
    }

    /**
     * Builds the sort choices a section offers, in display order, and every list starts with the
     * shared default option. CALENDAR, CONTINUE_WATCHING and NEW_RELEASES get three options,
     * TRENDING, POPULAR, RECOMMENDATIONS and ANTICIPATED get four, WATCHLIST gets five and HISTORY
     * gets six.
     */
    public static final List<SortOption> sortOptionsFor(GridClient.Kind kind) {
        switch (kind) {
            case TRENDING:
            case POPULAR:
            case RECOMMENDATIONS:
                return SpaceBackground.listOf(GridScreenKt.getSORT_DEFAULT(), GridScreenKt.getSORT_TITLE(), GridScreenKt.getSORT_YEAR(), SORT_RATING);
            case ANTICIPATED:
                return SpaceBackground.listOf(GridScreenKt.getSORT_DEFAULT(), GridScreenKt.getSORT_TITLE(), GridScreenKt.getSORT_YEAR(), SORT_RATING);
            case NEW_RELEASES:
                return SpaceBackground.listOf(GridScreenKt.getSORT_DEFAULT(), GridScreenKt.getSORT_TITLE(), SORT_RATING);
            case WATCHLIST:
                // This date entry keeps the key "date" and the comparator of GridScreenKt's
                // SORT_DATE, but has its own label. applySection matches on key only, so a stored
                // "date" choice resolves to whichever date option the current kind lists.
                return SpaceBackground.listOf(
                        GridScreenKt.getSORT_DEFAULT(), 
                        new SortOption("date", "Eklenme Tarihi", GridScreenKt.getSORT_DATE().getComparator()),
                        GridScreenKt.getSORT_TITLE(), 
                        GridScreenKt.getSORT_YEAR(), 
                        SORT_RATING);
            case HISTORY:
                return SpaceBackground.listOf(
                        GridScreenKt.getSORT_DEFAULT(), 
                        new SortOption("date", "Son İzlenme", GridScreenKt.getSORT_DATE().getComparator()), 
                        GridScreenKt.getSORT_TITLE(), 
                        GridScreenKt.getSORT_YEAR(), 
                        SORT_RATING, 
                        SORT_RUNTIME);
            case CALENDAR:
                // Calendar dates sort ascending, and a missing sort date counts as Long.MAX_VALUE,
                // so undated cards go last. Example: dates 100 and null give Long.compare(100,
                // MAX_VALUE) < 0, which keeps the dated card first.
                return SpaceBackground.listOf(GridScreenKt.getSORT_DEFAULT(), new SortOption("date", "Yayınlanma Tarihi", new Comparator<PosterCardData>() {
                    public final int compare(PosterCardData a, PosterCardData b) {
                        Long dateA = a.getSortDate();
                        long longA = dateA != null ? dateA.longValue() : Long.MAX_VALUE;
                        Long dateB = b.getSortDate();
                        return Long.compare(longA, dateB != null ? dateB.longValue() : Long.MAX_VALUE);
                    }
                }), GridScreenKt.getSORT_TITLE());
            // This list has no rating or runtime option, so any other stored key finds no match in
            // applySection and the filtered order stays as it is.
            case CONTINUE_WATCHING:
                return SpaceBackground.listOf(GridScreenKt.getSORT_DEFAULT(), GridScreenKt.getSORT_TITLE(), GridScreenKt.getSORT_YEAR());
            default:
                ComposeLambdaHolder.throwNoBranch();
                return null;
        }
    }

    /**
     * Builds the list a section displays. It copies each card of src that GridFiltersKt.matches
     * accepts under filters, in src order, then sorts that copy with the comparator of the first
     * option whose key equals sort. src is only iterated, never changed. If no key matches, the
     * filtered list comes back in src order, and an empty src yields an empty list.
     */
    public static final List<PosterCardData> applySection(List<PosterCardData> src, String sort, GridFilters filters, List<SortOption> options) {
        List filtered = new ArrayList();
        for (Object element : src) {
            PosterCardData card = (PosterCardData) element;
            if (GridFiltersKt.matches(filters, card)) {
                filtered.add(element);
            }
        }

        // Stays null when no option matches. The loop stops at the first match, so if two options
        // share a key the earlier one wins.
        Comparator selectedComparator = null;
        for (SortOption opt : options) {
            if (EqualityHelper.areEqual(opt.getKey(), sort)) {
                selectedComparator = opt.getComparator();
                break;
            }
        }

        return selectedComparator != null ? ListFirstHelper.sortedWith(filtered, selectedComparator) : filtered;
    }

    /**
     * Composes the row of sort and filter buttons for one section, plus whichever sheet is open.
     * handler carries the caller's change state in three-bit slots: kind in bits 1-3, src in bits
     * 4-6 and shown in bits 7-9, with bit 0 forcing the body to run.
     */
    public static final void SectionTools(final GridClient.Kind kind, final List<PosterCardData> src, final boolean shown, Composer composer, final int handler) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(284672354);
        
        int localHandler = handler;
        // A slot of 0 means the caller gave no change information, so the parameter is compared
        // with the previous run: 4 records changed and 2 records unchanged. kind is compared by
        // its ordinal.
        if ((handler & 6) == 0) {
            localHandler |= composerImpl.changed(kind.ordinal()) ? 4 : 2;
        }
        if ((handler & 48) == 0) {
            // Bit 64 in src's slot selects changedInstance instead of changed. Either way the
            // result sets 32 for changed or 16 for unchanged.
            localHandler |= ((handler & 64) == 0 ? composerImpl.changed(src) : composerImpl.changedInstance(src)) ? 32 : 16;
        }
        if ((handler & 384) == 0) {
            localHandler |= composerImpl.changed(shown) ? 256 : 128;
        }
        
        // 147 keeps bit 0 and the low bit of each slot. The masked value equals 146 only when all
        // three slots report unchanged (2, 16, 128) and bit 0 is clear, and only then is the body
        // skipped. Example: a changed kind gives 4|16|128 = 148, and 148 & 147 = 144, so the row
        // runs again.
        if (composerImpl.shouldExecute((localHandler & 147) != 146, localHandler & 1)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            String storeKey = storeKeyOf(kind);
            
            SectionPrefs.INSTANCE.getVersion();
            // The sort key and filters are read from SectionPrefs on every run rather than
            // remembered, so the buttons and sheets show the values stored now.
            String sortKey = SectionPrefs.INSTANCE.sort(context, storeKey);
            GridFilters filters = SectionPrefs.INSTANCE.filters(context, storeKey);

            // Remembered slots are handed out in call order, so the two open flags and the later
            // callbacks must be requested in the same order on every run. The sentinel check
            // creates each one only the first time.
            Object sortGroup = composerImpl.rememberedValue();
            Object emptySentinel = ComposerEmptyKey.EMPTY;
            if (sortGroup == emptySentinel) {
                sortGroup = StateFactory.stateOf(false);
                composerImpl.updateRememberedValue(sortGroup);
            }
            // Both sheets start closed, and these two flags alone decide whether SortSheet or
            // GridFilterSheet is composed below.
            MutableState sortSheetOpen = (MutableState) sortGroup;

            Object filterGroup = composerImpl.rememberedValue();
            if (filterGroup == emptySentinel) {
                filterGroup = StateFactory.stateOf(false);
                composerImpl.updateRememberedValue(filterGroup);
            }
            MutableState filterSheetOpen = (MutableState) filterGroup;

            // The buttons sit in a row spaced 6 apart with top alignment. 12 is the only non-zero
            // padding value given to the container.
            RowSpacing toolsSpacing = new RowSpacing(6.0f, true, new ComposeLambdaHolder(3));
            Modifier containerModifier = ModifierExtensions.paddingEdges(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7);

            MeasurePolicy measurePolicy = BoxLayoutFactory.rowPolicy(toolsSpacing, ComposeTokens.top, composerImpl, 6);

            int localCompoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap ref = composerImpl.getCurrentCompositionLocalMap();
            Modifier mergedModifier = EqualityHelper.materialize(composerImpl, containerModifier);
            
            // Emits the row's layout node: a new node is created on the first run and the existing
            // one is reused afterwards. The setters that follow push the policy, locals, key hash
            // and modifier onto it before the buttons are composed as children.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocalMap, ref);
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, localCompoundKeyHash);
            ComposeUpdater.update(composerImpl, ComposeTokens.applyKeyHash);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, mergedModifier);

            ImageVector sortIcon = SortIcon.getIcon();
            
            // The sort counts as active whenever the stored key is anything other than "default",
            // which tints the sort button and shows its dot.
            boolean sortActive = !EqualityHelper.areEqual(sortKey, "default");
            
            // This click handler captures only the remembered sortSheetOpen state, so it is built
            // once and never rebuilt.
            Object onSortClick = composerImpl.rememberedValue();
            if (onSortClick == emptySentinel) {
                onSortClick = new SheetStateLambda(26, sortSheetOpen);
                composerImpl.updateRememberedValue(onSortClick);
            }
            
            // 3120 = 3072 + 48 fills the label slot (48) and the onClick slot (3072), so MiniTool
            // skips its own change checks for those two arguments.
            MiniTool(sortIcon, "Sırala", sortActive, (Function0) onSortClick, composerImpl, 3120);

            ImageVector filterIcon = FilterIcon.getIcon();

            // The filter button counts as active when the filters report at least one active
            // entry.
            boolean filterActive = filters.getActiveCount() > 0;
            Object onFilterClick = composerImpl.rememberedValue();
            if (onFilterClick == emptySentinel) {
                onFilterClick = new SheetStateLambda(27, filterSheetOpen);
                composerImpl.updateRememberedValue(onFilterClick);
            }
            
            MiniTool(filterIcon, "Filtrele", filterActive, (Function0) onFilterClick, composerImpl, 3120);
            // The row node is closed before the sheets are composed, so neither sheet is a child
            // of the row layout.
            composerImpl.endNode();

            // Each branch opens a replace group with its own key, even the empty closed branch.
            // Opening or closing the sheet therefore swaps that whole group instead of shifting
            // the remembered slots that follow.
            if (isSortSheetOpen(sortSheetOpen)) {
                composerImpl.startReplaceGroup(-1885504995);
                List<SortOption> sortOptions = sortOptionsFor(kind);
                
                // The apply callback captures context, storeKey and the current filters, and it is
                // rebuilt whenever any of them changes. Saving a new sort therefore writes back
                // the filters as they are now, not an older set.
                boolean trigger = composerImpl.changedInstance(context) | composerImpl.changed(storeKey) | composerImpl.changedInstance(filters);
                Object onSortApply = composerImpl.rememberedValue();
                if (trigger || onSortApply == emptySentinel) {
                    onSortApply = new PrefsSaveLambda(context, storeKey, filters, sortSheetOpen, 8);
                    composerImpl.updateRememberedValue(onSortApply);
                }

                Object onSortDismiss = composerImpl.rememberedValue();
                if (onSortDismiss == emptySentinel) {
                    onSortDismiss = new SheetStateLambda(28, sortSheetOpen);
                    composerImpl.updateRememberedValue(onSortDismiss);
                }

                // 3072 fills onDismiss's slot for SortSheet. sortKey is passed as the current
                // choice so the matching row is highlighted.
                SortSheet(sortOptions, sortKey, (Function1) onSortApply, (Function0) onSortDismiss, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1885317600);
                composerImpl.endReplaceGroup();
            }

            if (isFilterSheetOpen(filterSheetOpen)) {
                composerImpl.startReplaceGroup(-1885288863);
                
                // This mirrors the sort case: the filter apply callback captures the current
                // sortKey and is rebuilt when it changes, so saving filters keeps the stored sort.
                boolean trigger2 = composerImpl.changedInstance(context) | composerImpl.changed(storeKey) | composerImpl.changed(sortKey);
                Object onFilterApply = composerImpl.rememberedValue();
                if (trigger2 || onFilterApply == emptySentinel) {
                    onFilterApply = new PrefsSaveLambda(context, storeKey, sortKey, filterSheetOpen, 9);
                    composerImpl.updateRememberedValue(onFilterApply);
                }

                Object onFilterDismiss = composerImpl.rememberedValue();
                if (onFilterDismiss == emptySentinel) {
                    onFilterDismiss = new SheetStateLambda(25, filterSheetOpen);
                    composerImpl.updateRememberedValue(onFilterDismiss);
                }

                // True for every kind except WATCHLIST, and passed on unchanged as
                // GridFilterSheet's sixth argument.
                boolean isDateSupported = kind != GridClient.Kind.WATCHLIST;
                // The mask shifts src's slot down three bits into the first slot (e.g. 32 >> 3 &
                // 14 = 4), places GridFilters' stability value in the second slot, keeps shown's
                // bits in the third slot via & 896, and adds 24576, which fills bits 13 and 14 of
                // the fifth slot.
                GridFiltersKt.GridFilterSheet(src, filters, shown, (Function1) onFilterApply, (Function0) onFilterDismiss, isDateSupported, composerImpl, 
                        localHandler >> 3 & 14 | 24576 | GridFilters.$stable << 3 | localHandler & 896, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1885043808);
                composerImpl.endReplaceGroup();
            }
        } else {
            // With nothing changed and no forced run, the previous output is kept.
            composerImpl.skipToGroupEnd();
        }

        // The lambda handed to the scope carries the original arguments and handler, so this row
        // can be run again on its own. The scope is null when the group needs no restart.
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new RecomposeLambda(kind, src, shown, handler, 3));
        }
    }

    /**
     * Draws one 34-size circular button. When active it has an accent-tinted background and border
     * and a 7-size accent dot in the top-end corner; otherwise it has the card background and the
     * plain border colour. flags uses the same three-bit slots as SectionTools, in the order icon,
     * labelKey, active, onClick.
     */
    private static final void MiniTool(final ImageVector icon, final String labelKey, final boolean active, final Function0 onClick, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2093252794);
        
        int localFlags = flags;
        if ((flags & 6) == 0) {
            localFlags |= composerImpl.changed(icon) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            localFlags |= composerImpl.changed(labelKey) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            localFlags |= composerImpl.changed(active) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            localFlags |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        
        // Applies the SectionTools skip test to four slots: the body skips only when icon, label,
        // active and onClick all report unchanged (2+16+128+1024 = 1170) and bit 0 is clear.
        if (composerImpl.shouldExecute((localFlags & 1171) != 1170, localFlags & 1)) {
            Modifier miniToolModifier = SizeModifierFactory.size(ModifierCompanion.INSTANCE, 34.0f);
            RoundedCornerShape roundedShape = CornerRadius.circle;
            Modifier roundedClicked = EqualityHelper.clip(miniToolModifier, roundedShape);
            long bgColor = active ? ColorValues.withAlpha(0.18f, RentavelColors.INSTANCE.getAccent_0d7_KjU()) : RentavelColors.INSTANCE.getCard_0d7_KjU();
            Modifier bg = BackgroundModifier.background(roundedClicked, bgColor, SpaceBackground.rectangle);
            
            BorderStrokeInfo border = BackgroundModifier.borderStroke(1.0f, ColorValues.withAlpha(
                    active ? 0.6f : 0.7f, 
                    active ? RentavelColors.INSTANCE.getAccent_0d7_KjU() : RentavelColors.INSTANCE.getBorder_0d7_KjU()
            ));
            Modifier borderedClicked = ClipModifierHelper.border(bg, border.width, border.brush, roundedShape);
            
            // 7168 covers onClick's slot, and the value 2048 means onClick changed, which forces a
            // new ClickLambda. With SectionTools' 3120 the slot holds 3072, which is not 2048, so
            // the handler is created only once.
            boolean changesHandler = (localFlags & 7168) == 2048;
            Object tapHandler = composerImpl.rememberedValue();
            if (changesHandler || tapHandler == ComposerEmptyKey.EMPTY) {
                tapHandler = new ClickLambda(onClick, 13);
                composerImpl.updateRememberedValue(tapHandler);
            }
            
            Modifier clickableModifier = ModifierExtensions.clickable(borderedClicked, false, null, (Function0) tapHandler, 15);

            MeasurePolicy boxMeasure = BoxSpec.boxPolicy(ComposeTokens.center, false);
            int cHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap ctxRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalModifier = EqualityHelper.materialize(composerImpl, clickableModifier);
            
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, boxMeasure);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocalMap, ctxRef);
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, cHash);
            ComposeUpdater.update(composerImpl, ComposeTokens.applyKeyHash);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, finalModifier);

            // labelKey is translated through I18n.tx, and the result becomes the icon's content
            // description rather than visible text.
            String labelText = I18n.INSTANCE.tx(labelKey);
            long iconColor = active ? RentavelColors.INSTANCE.getAccentBright_0d7_KjU() : RentavelColors.INSTANCE.getTextDim_0d7_KjU();
            
            // (localFlags & 14) forwards the icon's change bits into the first slot, and 384 fills
            // the third slot, which receives the fixed 18-size modifier.
            IconHelper.icon(icon, labelText, SizeModifierFactory.size(ModifierCompanion.INSTANCE, 18.0f), iconColor, composerImpl, (localFlags & 14) | 384, 0);

            // The dot is aligned to the box's top-end corner, inset by 5, and clipped with the
            // same circular shape as the button.
            if (active) {
                composerImpl.startReplaceGroup(-184991699);
                Modifier badgeModifier = ModifierExtensions.paddingAll(ElevationProvider.INSTANCE.align(ModifierCompanion.INSTANCE, ComposeTokens.topEnd), 5.0f);
                Modifier dotModifier = SizeModifierFactory.size(badgeModifier, 7.0f);
                
                Modifier roundedDot = EqualityHelper.clip(dotModifier, roundedShape);
                Modifier finalDot = BackgroundModifier.background(roundedDot, RentavelColors.INSTANCE.getAccent_0d7_KjU(), SpaceBackground.rectangle);
                
                BoxSpec.box(finalDot, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-184860042);
                composerImpl.endReplaceGroup();
            }
            
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Uses the same restart wiring as SectionTools, carrying the original flags.
        ScopeUpdateScope composerScope = composerImpl.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new MiniToolRecomposeLambda(icon, labelKey, active, onClick, flags));
        }
    }

    /**
     * Reads the sort flag from remembered state. Reading it during composition is what makes a
     * later change to it rerun SectionTools.
     */
    private static final boolean isSortSheetOpen(MutableState handler) {
        Boolean status = (Boolean) handler.getValue();
        return status;
    }

    /**
     * Performs the same tracked read for the filter flag.
     */
    private static final boolean isFilterSheetOpen(MutableState handler) {
        Boolean status = (Boolean) handler.getValue();
        return status;
    }

    /**
     * Writes the sort flag; setSheetFlagValue below does the same for the filter flag.
     */
    private static final void setSheetFlag(MutableState state, boolean flag) {
        state.setValue(flag);
    }

    private static final void setSheetFlagValue(MutableState state, boolean flag) {
        state.setValue(flag);
    }

    /**
     * Shows the sort choices in a sheet coloured with the card colour. Its body is a composable
     * lambda holding options, current and onChange. Bit 8 in the options slot switches that
     * parameter's comparison to changedInstance.
     */
    public static final void SortSheet(final List<SortOption> options, final String current, final Function1 onChange, final Function0 onDismiss, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1354549609);

        int localFlags = flags;
        if ((flags & 6) == 0) {
            localFlags |= ((flags & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            localFlags |= composerImpl.changed(current) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            localFlags |= composerImpl.changedInstance(onChange) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            localFlags |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }

        // Uses the same four-slot skip test as MiniTool.
        if (composerImpl.shouldExecute((localFlags & 1171) != 1170, localFlags & 1)) {
            Function0 closeAction = onDismiss;

            // localFlags >> 9 & 14 moves onDismiss's slot (bits 10-12) into bits 1-3, the first
            // slot, which is where closeAction is passed. Example: 2048 >> 9 & 14 = 4.
            SheetHelper.showSheet(closeAction, null, SheetHelper.rememberSheetState(6, composerImpl, 2), 0.0f, false, null, 
                    RentavelColors.INSTANCE.getCard_0d7_KjU(), 0L, 0L, null, null, null,
                    LambdaFactory.composableLambda(-394562699, new SortSheetContentLambda(options, current, onChange, 3), composerImpl),
                    composerImpl, localFlags >> 9 & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope composerScope = composerImpl.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new ComposableLambda(options, current, onChange, onDismiss, flags, 6));
        }
    }

    /**
     * Builds the sort sheet's content: a bold heading, then one full-width row per option in list
     * order, then a 16-high spacer. The row whose key equals current gets a 14% accent background,
     * bright semibold text and a trailing check icon; other rows are transparent with normal
     * weight. Each row's click handler is built from onChange and that option.
     */
    private static final Unit renderSortSheetBody(List options, String current, Function1 onChange, ColumnScope sheetScope, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body skips only when the bits under 17 read exactly 16, meaning that slot reports
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            Modifier sheetContent = ModifierExtensions.paddingSymmetricDefaults(SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 20.0f, 0.0f, 2);
            Modifier safeSheet = ClipModifierHelper.insetsPadding(sheetContent, ClipModifierHelper.navigationBars);

            RowSpacing labelSpacing = new RowSpacing(6.0f, true, new ComposeLambdaHolder(3));
            MeasurePolicy columnSpec = ColumnLayoutHelper.columnPolicy(labelSpacing, ComposeTokens.start, composerImpl, 6);

            int projectHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contextRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier binding = EqualityHelper.materialize(composerImpl, safeSheet);

            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, columnSpec);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocalMap, contextRef);
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, projectHash);
            ComposeUpdater.update(composerImpl, ComposeTokens.applyKeyHash);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, binding);

            long heading = RentavelColors.INSTANCE.getText_0d7_KjU();
            FontWeight fontWeight = FontWeightSet.bold;
            TextStyle bodySmall = ((Typography) composerImpl.consume(LocalTheme.localTypography)).getTitleMedium();
            
            Modifier spaced = ModifierExtensions.paddingEdges(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            I18nTextKt.Text__4IGK_g("Şuna Göre Sırala", spaced, heading, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composerImpl, 196662, 0, 65496);

            // The loop has its own replace group, so a change in the number of options reshapes
            // only that group and the spacer after it keeps its position.
            composerImpl.startReplaceGroup(-1873393233);
            Iterator it = options.iterator();
            while (it.hasNext()) {
                SortOption opt = (SortOption) it.next();
                boolean isSelected = EqualityHelper.areEqual(opt.getKey(), current);

                Modifier container = SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                Modifier rounded = EqualityHelper.clip(container, CornerRadius.rounded(16.0f));
                
                long bgColor = isSelected ? ColorValues.withAlpha(0.14f, RentavelColors.INSTANCE.getAccent_0d7_KjU()) : ColorValues.transparent;
                Modifier colored = BackgroundModifier.background(rounded, bgColor, SpaceBackground.rectangle);

                // The handler is rebuilt when onChange or this option changes, so each row's click
                // refers to the current callback and its own option.
                boolean shouldUpdate = composerImpl.changed(onChange) | composerImpl.changedInstance(opt);
                Object changeHandler = composerImpl.rememberedValue();
                if (shouldUpdate || changeHandler == ComposerEmptyKey.EMPTY) {
                    changeHandler = new OptionSelectLambda(13, onChange, opt);
                    composerImpl.updateRememberedValue(changeHandler);
                }

                Modifier clicked = ModifierExtensions.clickable(colored, false, null, (Function0) changeHandler, 15);
                Modifier padded = ModifierExtensions.paddingSymmetric(clicked, 14.0f, 14.0f);

                MeasurePolicy boxMeasure = BoxLayoutFactory.rowPolicy(ColumnHelperFactory.start, ComposeTokens.centerVertically, composerImpl, 48);
                int cHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap ctxRef = composerImpl.getCurrentCompositionLocalMap();
                Modifier finalModifier = EqualityHelper.materialize(composerImpl, padded);

                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeNodeKey.nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, boxMeasure);
                ComposeUpdater.set(composerImpl, ComposeTokens.setLocalMap, ctxRef);
                ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, cHash);
                ComposeUpdater.update(composerImpl, ComposeTokens.applyKeyHash);
                ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, finalModifier);

                String labelText = opt.getLabel();
                long fontColor = isSelected ? RentavelColors.INSTANCE.getAccentBright_0d7_KjU() : RentavelColors.INSTANCE.getText_0d7_KjU();
                FontWeight labelWt = isSelected ? FontWeightSet.semiBold : FontWeightSet.normal;
                TextStyle labelLarge = ((Typography) composerImpl.consume(LocalTheme.localTypography)).getLabelLarge();
                
                // A weight of 1 makes the label fill the remaining row width, which pushes the
                // check icon to the end.
                I18nTextKt.Text__4IGK_g(labelText, new LayoutWeightElement(1.0f, true), fontColor, 0L, null, labelWt, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composerImpl, 0, 0, 65496);

                // The selected and plain cases use different replace-group keys, and both are
                // closed by the single endReplaceGroup after the branch.
                if (isSelected) {
                    composerImpl.startReplaceGroup(1442142344);
                    IconHelper.icon(ModifierExtensions.checkIcon(), null, null, RentavelColors.INSTANCE.getAccentBright_0d7_KjU(), composerImpl, 48, 4);
                } else {
                    composerImpl.startReplaceGroup(1756823313);
                }
                composerImpl.endReplaceGroup();

                composerImpl.endNode();
            }

            composerImpl.endReplaceGroup();
            // The spacer follows all rows and comes before the column node opened above is closed.
            SpacerHelper.spacer(composerImpl, SizeModifierFactory.height(ModifierCompanion.INSTANCE, 16.0f));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }

    /**
     * Runs the button's callback and returns Unit for the click lambda.
     */
    private static final Unit invokeMiniToolClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Runs MiniTool again for a restart; setting bit 0 of flags makes the body execute instead of
     * skipping.
     */
    private static final Unit recomposeMiniTool(ImageVector icon, String labelKey, boolean active, Function0 onClick, int flags, Composer composer, int changed) {
        MiniTool(icon, labelKey, active, onClick, composer, ComposeIntUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Setting this flag to true makes SectionTools compose SortSheet on its next run, because
     * isSortSheetOpen reads it.
     */
    private static final Unit openSortSheet(MutableState state) {
        setSheetFlag(state, true);
        return Unit.INSTANCE;
    }

    private static final Unit openFilterSheet(MutableState state) {
        setSheetFlagValue(state, true);
        return Unit.INSTANCE;
    }

    /**
     * Saves the chosen sort together with the filters captured when the callback was built, so the
     * section's filters are kept, then closes the sheet.
     */
    private static final Unit applySort(Context context, String storeKey, GridFilters filters, MutableState state, String sortKey) {
        SectionPrefs.INSTANCE.save(context, storeKey, sortKey, filters);
        setSheetFlag(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Closing without a choice saves nothing, so the stored sort stays as it was.
     */
    private static final Unit closeSortSheet(MutableState state) {
        setSheetFlag(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Counterpart of applySort: saves the new filters with the captured sort key, then closes the
     * filter sheet.
     */
    private static final Unit applyFilters(Context context, String storeKey, String sortKey, MutableState state, GridFilters filters) {
        SectionPrefs.INSTANCE.save(context, storeKey, sortKey, filters);
        setSheetFlagValue(state, false);
        return Unit.INSTANCE;
    }

    private static final Unit closeFilterSheet(MutableState state) {
        setSheetFlagValue(state, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SectionTools, which forces execution with bit 0 as recomposeMiniTool does.
     */
    private static final Unit recomposeSectionTools(GridClient.Kind kind, List src, boolean shown, int handler, Composer composer, int changed) {
        SectionTools(kind, src, shown, composer, ComposeIntUtils.updateChangedFlags(handler | 1));
        return Unit.INSTANCE;
    }

    /**
     * Only the option's key reaches onChange, not its label, and keys are what applySection and
     * the sort sheet compare.
     */
    private static final Unit selectSortOption(Function1 onChange, SortOption option) {
        onChange.invoke(option.getKey());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for SortSheet, with bit 0 forcing execution.
     */
    private static final Unit recomposeSortSheet(List options, String current, Function1 onChange, Function0 onDismiss, int flags, Composer composer, int changed) {
        SortSheet(options, current, onChange, onDismiss, composer, ComposeIntUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    // Entry points called by the lambda classes created above.
    public static Unit closeSortSheetAction(MutableState state) {
        return closeSortSheet(state);
    }

    public static Unit sortSheetBodyAction(List options, String current, Function1 onChange, ColumnScope sheetScope, Composer composer, int flags) {
        return renderSortSheetBody(options, current, onChange, sheetScope, composer, flags);
    }

    /**
     * The argument order matches applySort directly: filters third and the chosen sort key last.
     */
    public static Unit applySortAction(Context context, String storeKey, GridFilters filters, MutableState state, String sortKey) {
        return applySort(context, storeKey, filters, state, sortKey);
    }

    public static Unit selectSortOptionAction(Function1 onChange, SortOption option) {
        return selectSortOption(onChange, option);
    }

    public static Unit openSortSheetAction(MutableState state) {
        return openSortSheet(state);
    }

    public static Unit recomposeSectionToolsAction(GridClient.Kind kind, List src, boolean shown, int handler, Composer composer, int changed) {
        return recomposeSectionTools(kind, src, shown, handler, composer, changed);
    }

    public static Unit closeFilterSheetAction(MutableState state) {
        return closeFilterSheet(state);
    }

    public static Unit recomposeSortSheetAction(List options, String current, Function1 onChange, Function0 onDismiss, int flags, Composer composer, int changed) {
        return recomposeSortSheet(options, current, onChange, onDismiss, flags, composer, changed);
    }

    public static Unit recomposeMiniToolAction(ImageVector icon, String labelKey, boolean active, Function0 onClick, int flags, Composer composer, int changed) {
        return recomposeMiniTool(icon, labelKey, active, onClick, flags, composer, changed);
    }

    /**
     * Takes filters third and sortKey fifth, then passes them to applyFilters in that method's
     * declared order, with sortKey third and filters last.
     */
    public static Unit applyFiltersAction(Context context, String storeKey, GridFilters filters, MutableState state, String sortKey) {
        return applyFilters(context, storeKey, sortKey, state, filters);
    }

    public static Unit openFilterSheetAction(MutableState state) {
        return openFilterSheet(state);
    }

    public static Unit miniToolClickAction(Function0 onClick) {
        return invokeMiniToolClick(onClick);
    }
}
