/*
 * Groups a Trakt status with two numeric watch-progress settings.
 */
package com.rentavel.mobile.settings

data class AppSettingsInfo(
    val trakt: TraktStatus,
    val watchThreshold: Double,
    val genericMinWatchSeconds: Double,
)
