package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo

/** Bridge for the decompiled Java: an API-30 framework call outlined by R8 (all processes, no limit). */
object ProcessExitInfos {
    /**
     * pid 0 means all processes and maxNum 0 means no limit. The call needs API 30.
     */
    @JvmStatic fun getHistoricalProcessExitReasons(am: ActivityManager, packageName: String): List<ApplicationExitInfo> =
        am.getHistoricalProcessExitReasons(packageName, 0, 0)
}
