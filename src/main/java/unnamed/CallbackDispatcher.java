/*
 * Implements one Callback1 whose behaviour is chosen by the kind passed to the constructor. invoke
 * casts its argument to the type that branch expects and returns a result for it. Many branches
 * only cast and return Unit. Others return a boolean test on the argument, pass it through, look
 * up resources or device defaults from local values, set a flag property on a sink, or refresh,
 * release or run the argument.
 */
package unnamed;

import android.content.Context;

public final class CallbackDispatcher implements Callback1 {

    /**
     * Fixed at construction and used only to pick the branch in invoke. Any value outside 0 to 28
     * falls through to the default branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of a type other than the one the branch casts to throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0: {
                StatusHolder holder = (StatusHolder) obj;
                boolean matches = false;
                // Gives false only for a non-null holder whose status is 2. A null holder or any
                // other status gives true.
                if (holder != null && holder.status == 2) {
                    matches = true;
                }
                return Boolean.valueOf(!matches);
            }
            case 1: {
                PropertySink semantics = (PropertySink) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                PropertySink sink = (PropertySink) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                Candidate candidate = (Candidate) obj;
                return Boolean.TRUE;
            }
            case 4:
                return ComposeIntUtils.nameOf((NameSource) obj);
            case 5: {
                OwnerRef owner = (OwnerRef) obj;
                return owner;
            }
            case 6: {
                LocalValues compositionLocals = (LocalValues) obj;
                LocalKey configurationKey = AndroidLocals.configuration;
                LocalAccess.current(compositionLocals, configurationKey);
                // The Resources come from the Context held in the current context local. The
                // configuration local is read just above and its value is discarded.
                return ((Context) LocalAccess.current(compositionLocals, AndroidLocals.context)).getResources();
            }
            case 7:
                return ComposeIntUtils.nameOf((NameSource) obj);
            case 8: {
                PropertySink sink = (PropertySink) obj;
                PropertyRef[] delegates = PropertyDefinitions.delegates;
                // The sink gets the primary flag with Unit as its value. Kind 10 does the same for
                // the secondary flag.
                sink.set(PropertyKeys.primaryFlag, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 10: {
                PropertySink sink = (PropertySink) obj;
                PropertyRef[] delegates = PropertyDefinitions.delegates;
                sink.set(PropertyKeys.secondaryFlag, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 12: {
                DrawScope drawScope = (DrawScope) obj;
                return Unit.INSTANCE;
            }
            case 13: {
                ShapeEntry entry = (ShapeEntry) obj;
                // Here, true ^ x is a negation: the result is true for any argument that is not an
                // EmptyShapeEntry, null included.
                return Boolean.valueOf(true ^ (entry instanceof EmptyShapeEntry));
            }
            case 14: {
                DrawScope drawWithCache = (DrawScope) obj;
                return Unit.INSTANCE;
            }
            case 15: {
                DeltaValue delta = (DeltaValue) obj;
                return delta;
            }
            case 16: {
                ModifierElement element = (ModifierElement) obj;
                ArrowRightCache.refresh(element);
                return Unit.INSTANCE;
            }
            case 17:
                ((ModifierElement) obj).release();
                return Unit.INSTANCE;
            case 18: {
                TextLayout layout = (TextLayout) obj;
                return Unit.INSTANCE;
            }
            case 19: {
                // The Long is handed back unchanged, so this branch works as an identity function
                // for Long arguments.
                Long l = (Long) obj;
                l.longValue();
                return l;
            }
            case 20:
                ((PendingWork) obj).run();
                return Unit.INSTANCE;
            case 21: {
                DrawScope drawWithContent = (DrawScope) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                DrawScope drawBehind = (DrawScope) obj;
                return Unit.INSTANCE;
            }
            case 23: {
                LocalValues compositionLocals = (LocalValues) obj;
                LocalKey contextKey = AndroidLocals.context;
                Object defaults;
                // Leanback devices get their own defaults.
                if (!((Context) LocalAccess.current(compositionLocals, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceDefaults.instance.getClass();
                    defaults = MobileDefaults.value;
                } else {
                    defaults = TvDefaults.value;
                }
                return defaults;
            }
            case 24:
                // Applies level 0 to the sink through PropertyDefinitions.
                PropertyDefinitions.applyLevel((PropertySink) obj, 0);
                return Unit.INSTANCE;
            case 25: {
                PropertySink semantics = (PropertySink) obj;
                return Unit.INSTANCE;
            }
            case 26: {
                NodeOwner owner = (NodeOwner) obj;
                // The owner must also be an UpdatableNode, or this second cast throws. The flag is
                // cleared before requestUpdate runs, and the branch always returns FALSE.
                UpdatableNode node = (UpdatableNode) owner;
                node.updatePending = false;
                LayoutUtils.requestUpdate(node);
                return Boolean.FALSE;
            }
            case 27:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 28: {
                ComposePreviewHelper it = (ComposePreviewHelper) obj;
                // Only a ComposeNodeKey that is deactivated gets reported. Every other argument
                // type passes with no check.
                ComposeNodeKey node = it instanceof ComposeNodeKey ? (ComposeNodeKey) it : null;
                if (node != null && node.deactivated) {
                    ErrorReporter.fail("Apply is called on deactivated node " + it);
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierEntry modifier = (ModifierEntry) obj;
                // Default branch, reached for kind 0 through 28 not matched above: true for any
                // argument that is not a WrapperEntry, null included.
                return Boolean.valueOf(true ^ (modifier instanceof WrapperEntry));
            }
        }
    }
}
