package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Bridge for the decompiled Java (orig. {@code vg2}): runtime Updater's set and reconcile. */
public final class vg2 {
    private vg2() {
    }

    public static void i(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, (Function2<Object, Object, Unit>) setter, value);
    }

    public static void h(Composer composer, Function1 block) {
        ComposeUpdater.init(composer, (Function1<Object, Unit>) block);
    }
}
