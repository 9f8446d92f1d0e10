/**
 * The detection groups of DetectionExtrasKt.java for Kotlin callers: each calls the Java composable
 * with the current composer and no known-changed bits.
 */
package com.rentavel.mobile.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Where screen reading may happen (per app and the browsers), the battery note and the last reads. */
@Composable
fun AccessControlsGroup() = DetectionExtrasKt.AccessControlsGroup(currentComposer, 0)

/** "İzinler ve durum": notification access, the listener, address-bar access and the battery. */
@Composable
fun DetectionHealthGroup(notificationAccess: Boolean, onNotificationAccess: () -> Unit) =
    DetectionExtrasKt.DetectionHealthGroup(notificationAccess, onNotificationAccess, currentComposer, 0)

/** "Algılama testi": what the listener sees now, and the five-minute diagnostics. */
@Composable
fun DetectionTestRow() = DetectionExtrasKt.DetectionTestRow(currentComposer, 0)

/** The last detections by app (nothing while there are none). */
@Composable
fun RecentAppsGroup() = DetectionExtrasKt.RecentAppsGroup(currentComposer, 0)

/** "Kısa videolar": the length below which a video is not a film or an episode. */
@Composable
fun ShortContentGroup() = DetectionExtrasKt.ShortContentGroup(currentComposer, 0)
