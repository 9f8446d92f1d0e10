/*
 * Captures eight settings values and, on each three-argument call, passes them with the arguments
 * cast to ms, zv and Integer to DetectionExtrasKt.detectionExtrasContent.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.settings.DetectionExtrasKt;

public final class DetectionExtrasInvoker implements jm0 {
    public final boolean enabled;
    public final sl0 onChange;
    public final Context context;
    public final boolean showBanner;
    public final boolean useCache;
    public final boolean allowRetry;
    public final lh2 policy;
    public final boolean compact;

    /**
     * The fh1 policy is stored in an lh2 field, so fh1 must be assignable to lh2.
     */
    public DetectionExtrasInvoker(boolean enabled, sl0 onChange, Context context, boolean showBanner, boolean useCache, boolean allowRetry, fh1 policy, boolean compact) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.context = context;
        this.showBanner = showBanner;
        this.useCache = useCache;
        this.allowRetry = allowRetry;
        this.policy = policy;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A wrongly typed argument throws ClassCastException before the call.
        return DetectionExtrasKt.detectionExtrasContent(enabled, onChange, context, showBanner, useCache, allowRetry, policy, compact, (ms) p1, (zv) p2, (Integer) p3);
    }
}
