/*
 * Serves many unrelated two-argument callbacks from one class, chosen by variant. Variants 0–6 are
 * settings-screen renderers and 7 and 8 are empty composable bodies. Variants 9–12 are layout-node
 * setters, and 13, 15 and 16 combine coroutine contexts. Variants 17, 21, 22, 23 and the default
 * build state snapshots for savers, 24–27 are density conversions, and 14, 18, 19, 20 and 28 are
 * small helpers. No state is kept beyond variant, and branches cast their arguments to the types
 * they need, so other types throw ClassCastException.
 */
package unnamed;

import com.rentavel.mobile.activity.DetailScreenKt;
import com.rentavel.mobile.settings.ComposableSingletons$SettingsScreenKt;

import java.util.Map;

public final class NodeSetterKey implements Function2 {
    public final int variant;

    public NodeSetterKey(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        // The saver branches return this instead of an empty map, so an empty snapshot becomes
        // null.
        Map none = null;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                return ComposableSingletons$SettingsScreenKt.renderEmptyPlaceholder((Composer) first, (Integer) second);
            case 1:
                return ComposableSingletons$SettingsScreenKt.renderRemoveDeviceButton((Composer) first, (Integer) second);
            case 2:
                return ComposableSingletons$SettingsScreenKt.renderTraktRemoveConfirmText((Composer) first, (Integer) second);
            case 3:
                return ComposableSingletons$SettingsScreenKt.renderDeleteAccountButton((Composer) first, (Integer) second);
            case 4:
                return ComposableSingletons$SettingsScreenKt.renderSignOutButton((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$SettingsScreenKt.renderConnectTraktButton((Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$SettingsScreenKt.renderWatchedAppsTitle((Composer) first, (Integer) second);
            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // shouldRun is false only when the low two bits of changed equal 2, and
                // shouldExecute also receives bit 0. When shouldExecute refuses, the group is
                // skipped; either way nothing is emitted.
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer active = (ActiveComposer) composer;
                if (!active.shouldExecute(changed & 1, shouldRun)) {
                    active.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer active = (ActiveComposer) composer;
                if (!active.shouldExecute(changed & 1, shouldRun)) {
                    active.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final ComposePreviewHelper helper = (ComposePreviewHelper) first;
                final Modifier modifier = (Modifier) second;
                ((ComposeNodeKey) helper).setModifier(modifier);
                return unit;
            }
            case 10: {
                final ComposePreviewHelper helper = (ComposePreviewHelper) first;
                final CompositionLocals locals = (CompositionLocals) second;
                final ComposeNodeKey node = (ComposeNodeKey) helper;
                // The locals are stored first, and density, layout direction and view
                // configuration are then read from them in that order.
                node.localMap = locals;
                final NodeChain chain = node.nodes;
                final CompositionContextRef localMap = (CompositionContextRef) locals;
                node.setDensity((Density) CommonUtils.readLocal(localMap, ListItemContent.LOCAL_DENSITY));
                final LayoutDirectionEnum direction = (LayoutDirectionEnum) CommonUtils.readLocal(localMap, ListItemContent.LOCAL_LAYOUT_DIRECTION);
                // Work happens only on a real direction change. Measurements are invalidated
                // first, then the parent's layer, or the owner view when there is no parent, then
                // this node's layers. Finally, each modifier node from the chain head onward is
                // told of the change.
                if (node.layoutDirection != direction) {
                    node.layoutDirection = direction;
                    node.invalidateMeasurements();
                    final ComposeNodeKey parent = node.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        final NodeOwner owner = node.owner;
                        if (owner != null) {
                            ((ComposeHostView) owner).invalidate();
                        }
                    }
                    node.invalidateLayers();
                    for (ModifierNode chained = chain.head; chained != null; chained = chained.child) {
                        chained.onLayoutDirectionChanged();
                    }
                }
                node.setViewConfiguration((ViewConfig) CommonUtils.readLocal(localMap, ListItemContent.LOCAL_VIEW_CONFIGURATION));
                // Refresh every node that reads composition locals, also inside delegating nodes.
                ModifierNode current = chain.head;
                // head is read without a null check, so the chain must have a head here. If its
                // aggregateKinds lacks the 0x8000 bit, the walk is skipped entirely.
                if ((current.aggregateKinds & 0x8000) != 0) {
                    for (; current != null; current = current.child) {
                        if ((current.kinds & 0x8000) != 0) {
                            ModifierNode pending = current;
                            SlotList stack = null;
                            while (pending != null) {
                                // An attached consumer's target is refreshed at once; a detached
                                // one only gets needsLocalsRefresh set.
                                if (pending instanceof LocalConsumer) {
                                    final ModifierNode target = ((ModifierNode) (LocalConsumer) pending).node;
                                    if (target.attached) {
                                        NodeInvalidation.refreshLocals(target);
                                    } else {
                                        target.needsLocalsRefresh = true;
                                    }
                                } else if ((pending.kinds & 0x8000) != 0 && pending instanceof DelegatingNode) {
                                    // In the delegate chain, a single child with the bit becomes
                                    // pending, and the loop continues with it directly. With two
                                    // or more, the first match and every later one are pushed onto
                                    // a stack, created lazily with room for 16.
                                    ModifierNode delegate = ((DelegatingNode) pending).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x8000) != 0) {
                                            if (++count == 1) {
                                                pending = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new SlotList(new ModifierNode[16]);
                                                }
                                                if (pending != null) {
                                                    stack.add(pending);
                                                    pending = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from popOrNull(stack), and the inner walk
                                // for this chain node ends when that yields null.
                                pending = FloatUtils.popOrNull(stack);
                            }
                        }
                        // Once a visited node's aggregateKinds lacks the bit, the method returns
                        // without visiting later nodes.
                        if ((current.aggregateKinds & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 11: {
                final ComposePreviewHelper helper = (ComposePreviewHelper) first;
                final MeasurePolicy measurePolicy = (MeasurePolicy) second;
                ((ComposeNodeKey) helper).setMeasurePolicy(measurePolicy);
                return unit;
            }
            case 12: {
                final ComposePreviewHelper helper = (ComposePreviewHelper) first;
                ComposeNodeKey node = (ComposeNodeKey) helper;
                // This only dereferences the node, so a null argument throws NullPointerException
                // and no property is set.
                node.getClass();
                return unit;
            }
            case 13: {
                final CoroutineContext context = (CoroutineContext) first;
                final ContextElement element = (ContextElement) second;
                CoroutineContext result = element;
                // Removing the element's key first means an element with the same key already in
                // context is replaced, not duplicated. If nothing else remains, the element alone
                // is returned.
                final CoroutineContext remaining = context.minusKey(element.getKey());
                final EmptyContext emptyContext = EmptyContext.INSTANCE;
                // Adds the element while keeping any interceptor outermost.
                if (remaining != emptyContext) {
                    final ComposeTokens interceptorKey = ComposeTokens.INTERCEPTOR_KEY;
                    final Interceptor interceptor = (Interceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new JoinedContext(element, remaining);
                    } else {
                        final CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == emptyContext) {
                            result = new JoinedContext(interceptor, result);
                        } else {
                            result = new JoinedContext(interceptor, new JoinedContext(element, rest));
                        }
                    }
                }
                return result;
            }
            case 14: {
                // Returns first unchanged and ignores second; a null first throws
                // NullPointerException on unboxing.
                final boolean value = (Boolean) first;
                return value;
            }
            case 15:
                // Cases 15 and 16 behave identically, both delegating to plus.
                return ((CoroutineContext) first).plus((ContextElement) second);
            case 16:
                return ((CoroutineContext) first).plus((ContextElement) second);
            case 17: {
                final Object[] values = new Object[3];
                final PagerStateImpl state = (PagerStateImpl) second;
                // Saves the current page, then the offset fraction clamped to -0.5..0.5 (0.7 is
                // stored as 0.5), then the page count.
                values[0] = ((IntStateHolder) state.scrollPosition.currentPage).getIntValue();
                values[1] = RangeUtils.clampFloat(((FloatStateHolder) state.scrollPosition.offsetFraction).getFloatValue(), -0.5F, 0.5F);
                values[2] = state.getPageCount();
                return SpaceBackground.listOf(values);
            }
            case 18:
                // The arguments are used crosswise: second is the Integer and first is the String.
                return DetailScreenKt.consumeText((Integer) second, (String) first);
            case 19:
                return EqualityHelper.areEqual(first, second);
            case 20:
                // Ignores both arguments and returns a new LongWrapper(1) on each call.
                return new LongWrapper(1L);
            case 21: {
                final Integer[] values = new Integer[2];
                final ListScrollState state = (ListScrollState) second;
                // Stores position index then offset; case 22 does the same for a grid state.
                values[0] = state.position.index.getIntValue();
                values[1] = state.position.offset.getIntValue();
                return SpaceBackground.listOf(values);
            }
            case 22: {
                final Integer[] values = new Integer[2];
                final GridScrollState state = (GridScrollState) second;
                values[0] = state.position.index.getIntValue();
                values[1] = state.position.offset.getIntValue();
                return SpaceBackground.listOf(values);
            }
            case 23: {
                final Map saved = ((StateRegistryHolder) second).snapshotState();
                return !saved.isEmpty() ? saved : none;
            }
            case 24:
                // Cases 24 to 27 each pass the Integer to one DensityConverter method and box its
                // int result.
                return ((DensityConverter) first).toSp((Integer) second);
            case 25:
                return ((DensityConverter) first).toDp((Integer) second);
            case 26:
                return ((DensityConverter) first).toPxOffset((Integer) second);
            case 27:
                return ((DensityConverter) first).roundToPx((Integer) second);
            case 28: {
                final int count = (Integer) first;
                // Increments the count; a null first throws NullPointerException on unboxing.
                return count + 1;
            }
            default: {
                final SavedStateSaver saver = (SavedStateSaver) second;
                // values is the saver's own map, which is updated in place and returned itself
                // when non-empty.
                final Map values = saver.values;
                final HashSlotMap registry = saver.registry;
                final Object[] keys = registry.entryKeys;
                final Object[] entries = registry.entryValues;
                final long[] metadata = registry.metadata;
                final int lastGroup = metadata.length - 2;
                // Visits every occupied slot of the hash table, eight slots per metadata word.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // When the masked word equals the constant, the whole group is skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for groups before lastGroup and 7 at lastGroup, after
                            // which the loop stops. For example, with 3 metadata words lastGroup
                            // is 1, group 0 covers slots 0–7, and group 1 covers slots 8–14.
                            final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A metadata byte below 128 marks an occupied slot. Its index is
                                // group × 8 + slot, used into both entryKeys and entryValues.
                                if ((0xffL & word) < 128L) {
                                    final int index = (group << 3) + slot;
                                    final Object key = keys[index];
                                    final Map saved = ((RegistryEntry) entries[index]).saveEntries();
                                    if (saved.isEmpty()) {
                                        // An entry with nothing to save has its key removed, so an
                                        // earlier value under that key does not remain.
                                        values.remove(key);
                                    } else {
                                        values.put(key, saved);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return !values.isEmpty() ? values : none;
            }
        }
    }
}
