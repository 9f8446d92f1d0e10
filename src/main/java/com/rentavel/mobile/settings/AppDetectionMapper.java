package com.rentavel.mobile.settings;

import com.rentavel.mobile.detection.DetectionPrefs;

import unnamed.Callback1;

/**
 * Maps an app detection entry for the feedback page.
 */
public final class AppDetectionMapper implements Callback1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than an AppDetection is passed.
        return SettingsScreenKt$FeedbackPage$1$1$6$1$1.describeDetection((DetectionPrefs.AppDetection) obj);
    }
}
