/*
 * Gives access to an Activity and its LifecycleCallback, registers i03 callbacks, and starts
 * activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityHost {
    Activity getActivity();

    LifecycleCallback getLifecycleCallback();

    void registerCallback(i03 callback);

    void startActivityForResult(Intent intent, int requestCode);
}
