package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.theme.RentavelColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's R8 outline helpers that DesignSystemKt calls (the same steps unnamed/LayoutHelper.java
 * names differently): the tail of an inlined Layout's node setup, the closing of nested groups,
 * and the faded border of the round top-bar icons.
 */
public final class ElevationProvider {
    private ElevationProvider() {
    }

    /** Sets the node's composite key hash, then runs the node's reconcile step. */
    public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer initComposer,
            Function1 init) {
        // The key hash is set first and init runs after it; they take separate composer arguments.
        ComposeUpdater.set(composer, setKeyHash, keyHash);
        ComposeUpdater.init(initComposer, init);
    }

    /**
     * Three group ends in a row, each the decompiled {@code end(node)}: a node when true, a replace
     * group when false.
     */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        // Groups close innermost first, so first must describe the innermost open group.
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    /**
     * Each flag must match how its group began. An endNode for a replace group, or the reverse,
     * leaves the composer's groups unbalanced.
     */
    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** A {@code width}dp border in the theme's border colour at {@code alpha}. */
    public static BorderStrokeInfo fadedBorder(RentavelColors colors, float alpha, float width) {
        // The width is in dp. The alpha is applied through ColorValues.withAlpha to the theme's
        // border colour.
        return BackgroundModifier.border(width, ColorValues.withAlpha(alpha, colors.getBorder_0d7_KjU()));
    }

    /** In SectionPrefsKt the name stands for BoxScopeInstance, used through this instance. */
    public static final ElevationProvider INSTANCE = new ElevationProvider();

    /** {@code BoxScope.align(modifier, alignment)}. */
    public Modifier align(Modifier modifier, Alignment alignment) {
        // This forwards to BoxScopeInstance, so INSTANCE can stand where a box scope is expected.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
