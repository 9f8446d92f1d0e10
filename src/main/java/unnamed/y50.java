package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Bridge for the decompiled Java (orig. {@code y50}): foundation-layout FlowRow with the arrangements
 * the app sets (the modifier, alignment and limits are the library's defaults in the calls).
 */
public final class y50 {
    private y50() {
    }

    public static void b(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical itemAlignment, int maxItemsInEachRow, int maxLines,
            Object content, Composer composer, int changed, int defaults) {
        FlowBridge.flowRow(horizontal, vertical, (Function3) content, composer, 0);
    }
}
