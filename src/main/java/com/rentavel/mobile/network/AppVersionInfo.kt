/*
 * Describes an app release by version code, name, notes and URL.
 */
package com.rentavel.mobile.network

data class AppVersionInfo(
    val versionCode: Int,
    val versionName: String,
    val notes: String,
    val url: String,
)
