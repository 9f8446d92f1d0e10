package com.rentavel.mobile.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * The app theme: Material colours from [RentavelColors] and the stored text size factor on top of
 * the system font scale.
 */
@Composable
fun RentavelTheme(darkTheme: Boolean = RentavelColors.isDark(), content: @Composable () -> Unit) {
    val c = RentavelColors
    // The colours always come from RentavelColors; darkTheme only picks which Material base fills
    // the roles not set here.
    val scheme = if (darkTheme) {
        darkColorScheme(
            primary = c.accent, secondary = c.accentBright, background = c.background, surface = c.card,
            onBackground = c.text, onSurface = c.text, onSurfaceVariant = c.textDim, outline = c.border,
            surfaceVariant = c.card,
        )
    } else {
        lightColorScheme(
            primary = c.accent, secondary = c.accentBright, background = c.background, surface = c.card,
            onBackground = c.text, onSurface = c.text, onSurfaceVariant = c.textDim, outline = c.border,
            surfaceVariant = c.card,
        )
    }
    val density = LocalDensity.current
    // Only the font scale changes, so layout dp stay the same and sp text grows. For example, a
    // system scale of 1.15 times a stored 1.2 gives 1.38.
    CompositionLocalProvider(
        LocalDensity provides Density(density.density, density.fontScale * ThemePrefs.fontScale.floatValue),
    ) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
