package com.rentavel.mobile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Polls the notification-access state every 2 seconds and stores the
 * result in [accessGranted].
 */
internal suspend fun pollNotificationAccess(
    accessGranted: MutableState<Boolean>,
    isNotificationAccessGranted: () -> Boolean,
) {
    // Never returns on its own; the loop ends only when the calling coroutine is cancelled, which
    // delay() observes.
    while (true) {
        accessGranted.value = isNotificationAccessGranted()
        // The value is read before the first wait, so the state is current at once rather than
        // after 2 seconds.
        delay(2000)
    }
}
