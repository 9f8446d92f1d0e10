package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import com.rentavel.mobile.ui.theme.RentavelColors

/**
 * The app's R8 outline helpers that the decompiled Java calls. (LayoutHelper.java, the decompiled
 * outline class, names its members differently and stays out of the build.)
 */
object LayoutHelper {
    /**
     * The parameters are non-null Kotlin types, so a Java caller passing null fails the parameter
     * check before any concatenation.
     */
    @JvmStatic fun join(first: String, second: String, third: String): String = first + second + third

    /** The border stroke of cards: [width] wide in the theme border color at [alpha]. */
    @JvmStatic fun borderColor(colors: RentavelColors, alpha: Float, width: Float): BorderStrokeInfo =
        BorderStrokeInfo(width, SolidColor(colors.border.copy(alpha = alpha)))

    /** Sets the node's composite key hash, then runs the deactivated-node check on [target]. */
    @JvmStatic fun applyCompositeKeyHash(
        hash: Int, composer: Composer, setter: Function2<Any?, Any?, Unit>, target: Composer, check: Function1<Any?, Unit>,
    ) {
        // The hash is set through composer first. Only after that does check run on target.
        ComposeUpdater.set(composer, setter, hash)
        ComposeUpdater.dispatch(target, check)
    }

    /** A new path that moves to ([x], [y]) and draws a line to ([lineX], [lineY]). */
    @JvmStatic fun startPath(x: Float, y: Float, lineX: Float, lineY: Float): PathBuilder =
        PathBuilder().moveTo(x, y).lineTo(lineX, lineY)

    /** Ends three nested layout nodes, innermost first (each flag is true: a node, not a group). */
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        // Nodes end in argument order, so first must be the innermost. A false flag ends a replace
        // group instead of a node; for example, (true, true, false) ends two nodes, then one
        // group.
        for (node in booleanArrayOf(first, second, third)) if (node) composer.endNode() else composer.endReplaceGroup()
    }
    /** [applyCompositeKeyHash] under the name RewatchCardKt calls it by. */
    @JvmStatic fun setCompoundHash(
        hash: Int, composer: Composer, setter: Function2<Any?, Any?, Unit>, target: Composer, check: Function1<Any?, Unit>,
    ) = applyCompositeKeyHash(hash, composer, setter, target, check)
}
