package unnamed

import androidx.compose.runtime.Composer

/**
 * Bridge for the decompiled Java: androidx.compose.runtime.Updater, the value class through which
 * an inlined `Layout` sets the properties of its node. Its `set`/`reconcile` are inline functions
 * over a constructor Java and Kotlin outside the runtime cannot reach, so these repeat their
 * bodies with the public Composer API.
 */
object ComposeUpdater {
    /** `Updater.set(value, setter)`: applies [setter] when inserting or when [value] changed. */
    @JvmStatic fun set(composer: Composer, setter: Function2<Any?, Any?, Unit>, value: Any?) {
        // While inserting, the setter must always run, because the slot is new and may not hold
        // value yet. Otherwise equals() decides, so an equal value is not set again.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            // apply defers the setter to the applier; inside the lambda, this is the node.
            composer.apply<Any?, Any?>(value) { setter(this, it) }
        }
    }

    /** `Updater.reconcile(block)`: applies [block] to the node on every composition. */
    @JvmStatic fun init(composer: Composer, block: Function1<Any?, Unit>) {
        // There is no remembered check, so block runs on every composition and must tolerate
        // repeats.
        composer.apply<Unit, Any?>(Unit) { block(this) }
    }

    /** [init] under the name SettingsKitKt calls it by. */
    @JvmStatic fun dispatch(composer: Composer, block: Function1<Any?, Unit>) = init(composer, block)

    /** [init] under the name SectionPrefsKt calls it by. */
    @JvmStatic fun update(composer: Composer, block: Function1<Any?, Unit>) = init(composer, block)
}
