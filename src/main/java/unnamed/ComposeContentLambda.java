/*
 * Runs one of four small two-argument bodies, chosen by kind and bound to a single target. Kind 0
 * plays a focus-change sound on the target view; kind 3 and above render the target string as
 * text. Kinds 1 and 2 emit a box layout node by hand: remember a semantics block, create or reuse
 * the node, set its measure policy, locals, composite key hash and modifier, run the content, and
 * end the node group. Every composable kind skips to the group end when the changed mask allows
 * skipping.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

// Several small composable and callback bodies behind one Function2, selected by kind.
public final class ComposeContentLambda implements Function2 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 selects the text body.
     */
    public final int kind;
    public final Object target;

    public ComposeContentLambda(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        NodeConstructor nodeConstructor = ComposeNodeKey.CONSTRUCTOR;
        EmptyValue empty = ComposerEmptyKey.EMPTY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int pointerId = ((FocusDirectionBox) param1).value;
                boolean result = (Boolean) param2;
                // Directions with no Android equivalent map to null and play no sound.
                Integer androidFocusDirection = FocusDirectionMapper.toAndroid(pointerId);
                if (androidFocusDirection != null) {
                    int focusDirection = androidFocusDirection;
                    // From API level 31 the sound also depends on the boolean argument; on older
                    // levels only the direction picks the sound constant.
                    int soundEffect = Build.VERSION.SDK_INT >= 31 ? SoundEffectsApi31.INSTANCE.effectFor(focusDirection, result)
                                                        : SoundEffectConstants.getContantForFocusDirection(focusDirection);
                    ((ReviewSettings) target).playSoundEffect(soundEffect);
                }

                return unit;
            }
            case 1: {
                Composer $composer = (Composer) param1;
                int $changed = ((Number) param2).intValue();
                SlotContent scope = (SlotContent) target;
                // Same skip rule as the other composable bodies: the body can be skipped only when
                // the low two bits of the mask equal 2.
                boolean shouldRun = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Loads a string resource through the composer; it serves as the semantics
                    // label below.
                    String title = StringResourceHelper.load(composer, 2131624050);
                    Modifier scopeModifier = (Modifier) scope.modifier;
                    SizeToken sizeToken = SizeDefaults.DEFAULT;
                    Modifier modifier = SizeModifierFactory.sizeIn(scopeModifier, 280.0F, 0.0F, 560.0F, 10);
                    boolean titleChanged = composer.changed(title);
                    Object labelSemantics = composer.rememberedValue();
                    // The semantics block is rebuilt only when the loaded title changes or the
                    // slot is empty, so recomposing with the same title keeps the same instance.
                    if (titleChanged || labelSemantics == empty) {
                        labelSemantics = new LabelSemantics(title, 2);
                        composer.updateRememberedValue(labelSemantics);
                    }

                    Modifier modifier2 = modifier.then(SemanticsModifier.semantics(modifierCompanion, false, (Callback1) labelSemantics));
                    MeasurePolicy measurePolicy = BoxSpec.measurePolicyFor(ComposeTokens.topStart, true);
                    int compositeKeyHash = ClipModifierHelper.compositeKeyHash(composer);
                    CompositionContextRef locals = composer.currentLocals();
                    Modifier materialized = EqualityHelper.materialize(composer, modifier2);
                    RuntimeDebugger.COMPANION.getClass();
                    composer.startReusableNode();
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, ComposeTokens.setMeasurePolicy, measurePolicy);
                    ComposeUpdater.set(composer, ComposeTokens.setLocals, locals);
                    NodeSetterKey hashSetter = ComposeTokens.setCompositeKeyHash;
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered value, which avoids a redundant apply on each
                    // recomposition.
                    if (composer.inserting || !EqualityHelper.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        LayoutHelper.emitInt(compositeKeyHash, composer, compositeKeyHash, hashSetter);
                    }

                    ComposeUpdater.set(composer, ComposeTokens.setModifier, materialized);
                    ((ComposableFn) scope.content).invoke(composer, Integer.valueOf(0));
                    // Ends the node group opened by startReusableNode; the content is invoked
                    // before this, so its output becomes the box's children.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer $composer1 = (Composer) param1;
                int $changed1 = ((Number) param2).intValue();
                boolean shouldRun = ($changed1 & 3) != 2;
                int forceFlag = $changed1 & 1;
                ComposerImpl composer = (ComposerImpl) $composer1;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    Object semanticsBlock = composer.rememberedValue();
                    // This semantics block has no inputs, so it is created once and reused for the
                    // life of the slot.
                    if (semanticsBlock == empty) {
                        semanticsBlock = new IndexedCallback(14);
                        composer.updateRememberedValue(semanticsBlock);
                    }

                    Modifier modifier3 = SemanticsModifier.semantics(modifierCompanion, false, (Callback1) semanticsBlock);
                    StateValue rememberStickyContentReporter = (MutableState) target;
                    MeasurePolicy measurePolicy1 = BoxSpec.measurePolicyFor(ComposeTokens.topStart, false);
                    int compositeKeyHash = ClipModifierHelper.compositeKeyHash(composer);
                    CompositionContextRef locals = composer.currentLocals();
                    Modifier materialized = EqualityHelper.materialize(composer, modifier3);
                    RuntimeDebugger.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, ComposeTokens.setMeasurePolicy, measurePolicy1);
                    ComposeUpdater.set(composer, ComposeTokens.setLocals, locals);
                    NodeSetterKey hashSetter = ComposeTokens.setCompositeKeyHash;
                    if (composer.inserting || !EqualityHelper.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        LayoutHelper.emitInt(compositeKeyHash, composer, compositeKeyHash, hashSetter);
                    }

                    ComposeUpdater.set(composer, ComposeTokens.setModifier, materialized);
                    ((Function2) rememberStickyContentReporter.getValue()).invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer $composer2 = (Composer) param1;
                int $changed2 = ((Number) param2).intValue();
                boolean shouldRun = ($changed2 & 3) != 2;
                int forceFlag = $changed2 & 1;
                ComposerImpl composer = (ComposerImpl) $composer2;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Only the string is supplied; every other text parameter is left to its
                    // default through the trailing mask argument.
                    TextComposables.text((String) target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
