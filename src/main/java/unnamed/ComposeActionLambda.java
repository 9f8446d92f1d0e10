/*
 * Runs one of many small two-argument bodies chosen by kind, with target and extra as bound values
 * and p1 and p2 as call arguments. The caller must pair each kind with target, extra and arguments
 * of the types that case casts to, or the cast throws ClassCastException. Most composable cases
 * share one pattern: derive a run-or-skip decision from the changed mask, then either do the work,
 * keeping values in the composer's remembered slots, or skip to the group end. The other cases
 * insert list items, release removed slots, size grid columns, measure lazy items, draw into a
 * layer, feed scroll deltas and build a text context menu. Any kind above 17 falls through to the
 * theme recomposition.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.rentavel.mobile.discover.DiscoverHubScreenKt;
import com.rentavel.mobile.discover.DiscoverPage;
import com.rentavel.mobile.lists.MyListsScreenKt;
import com.rentavel.mobile.network.DeviceToken;
import com.rentavel.mobile.network.TraktListInfo;
import com.rentavel.mobile.settings.SettingsScreenKt;
import com.rentavel.mobile.ui.theme.ThemeKt;

import java.util.ArrayList;
import java.util.List;

// Two-argument lambda bodies (composable content, callbacks and measure blocks),
// selected by kind and bound to a target and an extra value.
public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so each instance always runs the
     * same body.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The index argument is not stored; only kind, target and extra take part in invoke.
     */
    public ComposeActionLambda(int index, int kind, Object target, Object extra) {
        this.kind   = kind;
        this.target = target;
        this.extra  = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Sentinel that rememberedValue returns for a slot that has never been written; cases 3
        // and 9 compare against it to decide when to build and store a value.
        EmptyValue empty = ComposerEmptyKey.EMPTY;
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                KeyFilter filter = (KeyFilter) target;
                ItemListState listState = (ItemListState) extra;
                int index = (Integer) p1;
                KeyedItem item = (KeyedItem) p2;
                // Items whose key is already in the filter's key set are dropped. The list is not
                // changed and no update is emitted, so repeated calls with the same key add it at
                // most once.
                if (!filter.keys.contains(item.key)) {
                    listState.insertAt(index, item);
                    // Emits only after the insert, so listeners always see the list with the new
                    // item in place.
                    listState.updates.emit(u);
                }
                return u;
            }
            case 1: {
                SlotRenderer renderer = (SlotRenderer) target;
                SlotArgs args = (SlotArgs) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming changed mask is cast but not otherwise used; the renderer gets a
                // fresh mask from ChangedFlags.update(1) instead.
                renderer.render(args, composer, ChangedFlags.update(1));
                return u;
            }
            case 2: {
                SlotContentRenderer renderer = (SlotContentRenderer) target;
                SlotContent content = (SlotContent) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                renderer.render(content, composer, ChangedFlags.update(1));
                return u;
            }
            case 3: {
                ContextMenuSource source = (ContextMenuSource) target;
                ContextMenuScope scope = (ContextMenuScope) extra;
                Composer $composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body may be skipped only when the low two bits equal 2. For example, changed
                // = 2 gives shouldRun false and forceFlag 0, so shouldExecute can return false and
                // skipToGroupEnd runs; changed = 3 gives shouldRun true and forceFlag 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    boolean sourceChanged = composer.changed(source);
                    Object dataState = composer.rememberedValue();
                    // The derived state is rebuilt only when the source object changes or the slot
                    // is still empty. Otherwise the remembered one is reused, so it keeps tracking
                    // source.data across recompositions.
                    if (sourceChanged || dataState == empty) {
                        dataState = DerivedStates.derivedOf(new MethodReferenceLambda(0, source, ContextMenuSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                2));
                        composer.updateRememberedValue(dataState);
                    }
                    // Reads the derived state's current value at composition time and hands it to
                    // the layout with a zero changed mask.
                    ContextMenuLayout.show(scope, (ContextMenuData) ((StateValue) dataState).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 4: {
                ContextMenuScope scope = (ContextMenuScope) target;
                ContextMenuData data = (ContextMenuData) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ContextMenuLayout.show(scope, data, composer, ChangedFlags.update(1));
                return u;
            }
            case 5:
                // Cases 5, 12, 15 and the default case only forward the bound values and both
                // arguments to a screen-level recompose function and return its result.
                return DiscoverHubScreenKt.recomposeDiscoverPage((DiscoverPage) target, (List) extra, (Composer) p1, (Integer) p2);
            case 6: {
                RememberManager manager = (RememberManager) target;
                SlotTableWriter writer = (SlotTableWriter) extra;
                int slotIndex = (Integer) p1;
                // Slot-removal callback. Reusable node references are queued on the manager's
                // releasing list, scope markers are ignored, and remembered entries and scope
                // updates are first recorded as removed at slotIndex in the writer. Then they are
                // forgotten or released; values of any other type are left alone.
                if (p2 instanceof ReusableNodeRef) {
                    ReusableNodeRef nodeRef = (ReusableNodeRef) p2;
                    manager.releasing.add(nodeRef);
                } else if (!(p2 instanceof ScopeMarker)) {
                    if (p2 instanceof RememberedEntry) {
                        ModifierExtensions.recordRemoval(writer, slotIndex, p2);
                        manager.forget((RememberedEntry) p2);
                    } else if (p2 instanceof ScopeUpdate) {
                        ModifierExtensions.recordRemoval(writer, slotIndex, p2);
                        ((ScopeUpdate) p2).release();
                    }
                }
                return u;
            }
            case 7: {
                ActiveFlagHolder holder = (ActiveFlagHolder) target;
                Function2 content = (Function2) extra;
                Composer $composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Boolean value = (Boolean) holder.active.getValue();
                    boolean active = value;
                    // The reusable group is keyed by the active flag itself, so switching between
                    // true and false starts a group under a different key.
                    composer.startReusableGroup(value);
                    boolean activeChanged = composer.changedFlag(active);
                    if (active) {
                        content.invoke(composer, 0);
                    } else {
                        // Deactivation is only valid before this group has emitted any node, so a
                        // nonzero node count fails here.
                        if (composer.groupNodeCount != 0) {
                            ComposeRuntimeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.inserting) {
                            // When inserting there is nothing to deactivate. If the flag did not
                            // change, the whole group is skipped; if it just turned false, a
                            // deactivate operation is recorded for the current group instead.
                            if (!activeChanged) {
                                composer.skipGroup();
                            } else {
                                SlotTableReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeRecorder changes = composer.changes;
                                changes.getClass();
                                changes.realizeOperations(false);
                                // Operations are realized first so that the deactivate operation
                                // is queued after everything recorded so far.
                                changes.recorder.operations.push(OperationKinds.deactivateCurrentGroup);
                                // Drops pending invalidations inside the group's slot range
                                // [start, end), so the deactivated content is not recomposed; the
                                // reader then jumps past the group.
                                ModifierExtensions.removeRange(composer.invalidations, start, end);
                                composer.reader.skipGroupEnd();
                            }
                        }
                    }
                    // Leaving the group that started reuse mode turns reuse off, resetting
                    // reusingGroup to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 8: {
                AdaptiveCells cells = (AdaptiveCells) target;
                HorizontalArrangement arrangement = (HorizontalArrangement) extra;
                DensityScope density = (DensityScope) p1;
                ConstraintsBox constraints = (ConstraintsBox) p2;
                // An unbounded maximum width is rejected, because the column count below divides
                // the available width.
                if (ConstraintsBox.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    ArgumentChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int gridWidth = ConstraintsBox.maxWidth(constraints.packed);
                int spacing = density.roundToPx(arrangement.spacing());
                // Fits as many columns of at least minSize as the width allows, counting one
                // spacing per column, with at least one. Example: width 1003, spacing 8, minSize
                // 100 gives count = 1011 / 108 = 9, available = 1003 - 64 = 939, cellWidth 104 and
                // remainder 3.
                int count = Math.max((gridWidth + spacing) / (density.roundToPx(cells.minSize) + spacing), 1);
                int available = gridWidth - (count - 1) * spacing;
                int cellWidth = available / count;
                int remainder = available % count;
                // The remainder pixels go one each to the leading columns, so in the example the
                // first three columns are 105 wide and the other six 104. Together the widths add
                // up to exactly the available width.
                ArrayList list = new ArrayList<>(count);
                for (int cell = 0; cell < count; cell++) {
                    list.add(Integer.valueOf((cell < remainder ? 1 : 0) + cellWidth));
                }
                int[] sizes = CollectionConversions.toIntArray(list);
                int[] positions = new int[sizes.length];
                // The arrangement fills positions with each column's x offset, always left to
                // right; the result pairs the sizes with those positions.
                arrangement.arrange(density, gridWidth, sizes, LayoutDir.Ltr, positions);
                return new PairHolder(16, sizes, positions);
            }
            case 9: {
                ItemContentFactory factory = (ItemContentFactory) target;
                CachedItemContent cached = (CachedItemContent) extra;
                Composer $composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    ItemProvider provider = (ItemProvider) factory.itemProvider.invoke();
                    int index = cached.lastIndex;
                    Object key = cached.key;
                    // The cached index is reused only while it is in range and still holds the
                    // same key. Otherwise the key is looked up again, for example lastIndex 5
                    // becomes 4 after an earlier item is removed. The cache is updated only when
                    // the key is found.
                    if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                        index = provider.indexOf(key);
                        if (index != -1) {
                            cached.lastIndex = index;
                        }
                    }
                    // A missing key (index -1) still opens and closes a replace group under a
                    // different key, so the group structure stays balanced and no item content is
                    // emitted.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        ItemContentRenderer.itemContent(provider, factory.stateHolder, index, cached.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.end(false);
                    }
                    // The disposer is rebuilt whenever a different cached instance arrives. The
                    // disposable effect is keyed by the item key, so a new key disposes the old
                    // effect.
                    boolean cachedChanged = composer.changedInstance(cached);
                    Object disposer = composer.rememberedValue();
                    if (cachedChanged || disposer == empty) {
                        disposer = new CachedItemDisposer(cached, 0);
                        composer.updateRememberedValue(disposer);
                    }
                    ModifierExtensions.disposableEffect(key, (Callback1) disposer, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 10: {
                ItemContentFactory factory = (ItemContentFactory) target;
                ItemMeasurePolicy policy = (ItemMeasurePolicy) extra;
                SubcomposeScope subcomposeScope = (SubcomposeScope) p1;
                ConstraintsBox constraints = (ConstraintsBox) p2;
                // Measurement is handed to the policy with a scope that joins the item factory and
                // the subcompose scope; the packed constraints are passed through unchanged.
                return policy.measure(new ItemMeasureScope(factory, subcomposeScope), constraints.packed);
            }
            case 11: {
                ComposableFn composableFn = (ComposableFn) target;
                ItemScope itemScope = (ItemScope) extra;
                Composer $composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    composableFn.invoke(itemScope, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return u;
            }
            case 12:
                return MyListsScreenKt.recomposeListRow((TraktListInfo) target, (MutableState) extra, (Composer) p1, (Integer) p2);
            case 13: {
                LayoutCoordinator node = (LayoutCoordinator) target;
                DrawBlock drawBlock = (DrawBlock) extra;
                CanvasRef canvas = (CanvasRef) p1;
                LayerRef layer = (LayerRef) p2;
                ComposeNodeKey layoutNode = node.layoutNode;
                // A detached layout node draws nothing and sets drawSkipped. The canvas and layer
                // are stored only while attached.
                if (layoutNode.isAttached()) {
                    node.canvas = canvas;
                    node.layer = layer;
                    SnapshotObserverHost snapshotObserver = ((ReviewSettings) OwnerLookup.requireOwner(layoutNode)).getSnapshotObserver();
                    IndexedCallback invalidation = LayoutCoordinator.layerInvalidation;
                    // Runs the draw block under snapshot read observation, with the coordinator's
                    // layer invalidation as the change callback, so state read during drawing can
                    // invalidate the layer.
                    snapshotObserver.observer.observeReads(node, invalidation, drawBlock);
                    node.drawSkipped = false;
                } else {
                    node.drawSkipped = true;
                }
                return u;
            }
            case 14: {
                FloatRef previousValue = (FloatRef) target;
                ScrollAdapter adapter = (ScrollAdapter) extra;
                float value = (Float) p1;
                ((Float) p2).getClass();
                // Delta is measured from the last consumed position, not from the last value seen.
                float delta = value - previousValue.element;
                float consumed = ((ScrollConsumer) adapter.scrollable).consume(delta);
                // Only the consumed part advances previousValue, so unconsumed distance carries
                // into the next call. Example: previous 0, value 10, consumed 6 leaves previous 6;
                // a next value of 15 gives delta 9.
                previousValue.element += consumed;
                return u;
            }
            case 15:
                return SettingsScreenKt.recomposeDeviceRow((DeviceToken) target, (MutableState) extra, (Composer) p1, (Integer) p2);
            case 16: {
                DrawablePainterHost host = (DrawablePainterHost) target;
                Drawable drawable = (Drawable) extra;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                host.render(drawable, composer, ChangedFlags.update(49));
                return u;
            }
            case 17: {
                TextSelectionState state = (TextSelectionState) target;
                ActionScope actionScope = (ActionScope) extra;
                MenuBuilder builder = (MenuBuilder) p1;
                Context context = (Context) p2;
                boolean hasSelection = state.hasSelection();
                AnnotatedText selected = state.selectedText();
                TextRangeValue anchor = null;
                String text = selected != null ? selected.text : null;
                TextRangeValue selection = state.selection;
                if (selection != null) {
                    long packed = selection.packed;
                    OffsetMapping mapping = state.offsetMapping;
                    // The packed selection keeps its start in the high 32 bits and its end in the
                    // low 32 bits. Both are mapped through the offset mapping before being
                    // repacked as the range handed to the menu.
                    long mapped = TextRanges.of(mapping.mapOffset((int) (packed >> 32)), mapping.mapOffset((int) (packed & 0xffffffffL)));
                    anchor = new TextRangeValue(mapped);
                }
                // Builds the menu entries from the selection flag, the selected text (null when
                // none), the mapped range (null when there is no selection) and the edit state.
                // Item actions go through a lambda bound to the state, action scope and context.
                ContextMenuItems.build(builder, context, hasSelection, text, anchor, state.editState, new MenuActionLambda(state, actionScope, context, 19));
                return u;
            }
            // Any kind not matched above, not only 18, recomposes the theme.
            default:
                return ThemeKt.recomposeTheme((ColorSchemeSpec) target, (Function2) extra, (Composer) p1, (Integer) p2);
        }
    }

    public ComposeActionLambda(int kind, Object target, Object extra) {
        this.kind   = kind;
        this.target = target;
        this.extra  = extra;
    }
}
