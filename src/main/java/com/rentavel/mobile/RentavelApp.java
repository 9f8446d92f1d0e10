package com.rentavel.mobile;

import android.app.Application;

/**
 * Uygulama başlarken çökme raporlayıcıyı kurar (uncaught exception + ANR/çökme
 * sistem kaydı okuma) ve bekleyen raporları sunucuya gönderir.
 */
public final class RentavelApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Installed in Application.onCreate so the handler covers every later component and queued
        // reports are sent at each launch.
        CrashReporter.INSTANCE.install(this);
    }
}
