/*
 * Disposal handle for a Compose DisposableEffect. It holds the lifecycle owner and the observer
 * that were registered together, and dispose() unregisters that observer from the owner's
 * lifecycle.
 */
package com.rentavel.mobile.settings;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DetectionExtrasKt$DetectionHealthGroup$lambda$4$0$$inlined$onDispose$1 implements DisposableEffectResult {
    final LifecycleOwner $lifecycleOwner$inlined;
    final LifecycleEventObserver $observer$inlined;

    public DetectionExtrasKt$DetectionHealthGroup$lambda$4$0$$inlined$onDispose$1(LifecycleOwner lifecycleOwner,
            LifecycleEventObserver observer) {
        $lifecycleOwner$inlined = lifecycleOwner;
        $observer$inlined = observer;
    }

    @Override
    public void dispose() {
        // It removes the same observer instance that was added, so resume events stop reaching the
        // counter once the effect leaves composition.
        $lifecycleOwner$inlined.getLifecycle().removeObserver($observer$inlined);
    }
}
