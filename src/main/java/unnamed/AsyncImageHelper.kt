@file:JvmName("AsyncImageHelper")

package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

// Bridge for the decompiled Java: coil3 SingletonAsyncImageKt (AsyncImage, whose JVM name is
// mangled) and androidx.compose.animation.core InfiniteTransitionKt.

/**
 * coil3 `AsyncImage(model, contentDescription, modifier, alpha = alpha)`, cropped to fill the
 * modifier's bounds (the content scale and alignment are the constants the app passed and R8
 * folded out of the call).
 */
@JvmName("asyncImage")
@Composable
fun asyncImageHelperAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alpha: Float = DefaultAlpha,
) = AsyncImage(
    model = model,
    contentDescription = contentDescription,
    modifier = modifier,
    alignment = Alignment.Center,
    contentScale = ContentScale.Crop,
    alpha = alpha,
)

/** [asyncImageHelperAsyncImage] under the name RewatchCardKt calls it by. */
@JvmName("load")
@Composable
fun asyncImageHelperLoad(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alpha: Float = DefaultAlpha,
) = asyncImageHelperAsyncImage(model, contentDescription, modifier, alpha)

/** `rememberInfiniteTransition(label)`. */
@JvmName("infiniteTransition")
@Composable
fun asyncImageHelperInfiniteTransition(label: String): InfiniteTransition = rememberInfiniteTransition(label)

/** `transition.animateFloat(initialValue, targetValue, animationSpec, label)`. */
@JvmName("animateFloat")
@Composable
fun asyncImageHelperAnimateFloat(
    transition: InfiniteTransition,
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = transition.animateFloat(initialValue, targetValue, animationSpec, label)
