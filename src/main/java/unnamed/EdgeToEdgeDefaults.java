package unnamed;

import androidx.activity.EdgeToEdge;

/** Bridge for the decompiled Java: androidx.activity.EdgeToEdge's default scrims, and the implementation picked once per process. */
public final class EdgeToEdgeDefaults {
    /**
     * Both scrims are read once, when the class loads.
     */
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    /**
     * This is null until assigned, so it must be set before any use.
     */
    public static EdgeToEdgeBase impl;

    private EdgeToEdgeDefaults() {
    }
}
