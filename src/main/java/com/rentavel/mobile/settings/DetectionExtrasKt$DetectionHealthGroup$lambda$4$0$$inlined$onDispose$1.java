package com.rentavel.mobile.settings;

import unnamed.EffectDisposer;
import unnamed.LifecycleHost;
import unnamed.LifecycleListener;

/**
 * Disposer for the health group's lifecycle effect. It removes exactly the observer that was
 * added, so a recreated owner does not keep stale observers.
 */
public final class DetectionExtrasKt$DetectionHealthGroup$lambda$4$0$$inlined$onDispose$1 implements EffectDisposer {
    final LifecycleHost $lifecycleOwner$inlined;
    final LifecycleListener $observer$inlined;

    public DetectionExtrasKt$DetectionHealthGroup$lambda$4$0$$inlined$onDispose$1(LifecycleHost lifecycleOwner,
            LifecycleListener observer) {
        $lifecycleOwner$inlined = lifecycleOwner;
        $observer$inlined = observer;
    }

    @Override
    public void dispose() {
        $lifecycleOwner$inlined.getLifecycle().removeObserver($observer$inlined);
    }
}
