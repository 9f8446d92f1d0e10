package com.rentavel.mobile.discover

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.TrendingUp
import androidx.compose.material.icons.rounded.NewReleases
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material.icons.rounded.Whatshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.ui.components.Tints

/** The rows of the Discover hub, in order: each one a server feed ([kind]) with its heading. */
enum class DiscoverPage(val kind: GridClient.Kind, val label: String, val icon: ImageVector, val tint: Color) {
    /**
     * Declaration order is the row order of the hub. These labels repeat sectionTitleOf's for the
     * same kinds, so change both together.
     */
    TRENDING(GridClient.Kind.TRENDING, "Trendler", Icons.AutoMirrored.Rounded.TrendingUp, Tints.orange),
    POPULAR(GridClient.Kind.POPULAR, "Popüler", Icons.Rounded.Whatshot, Tints.pink),
    ANTICIPATED(GridClient.Kind.ANTICIPATED, "Beklenenler", Icons.Rounded.Schedule, Tints.blue),
    NEW_RELEASES(GridClient.Kind.NEW_RELEASES, "Yayınlar", Icons.Rounded.NewReleases, Tints.teal),
}
