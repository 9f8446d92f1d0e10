/*
 * Starts emoji-compat loading off the calling thread when notified. Each notification builds its
 * own one-thread pool and queues a load task on it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatBootstrap implements OnValueChanged {
    public final Context context;

    /**
     * Mode 1 keeps the given context; any other mode stores its application context.
     */
    public EmojiCompatBootstrap(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override
    public void onChanged(AsyncImageHelper asyncImageHelper) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        // Core size 0, maximum 1 and an unbounded queue mean tasks run one at a time on a single
        // thread, which ends after 15 idle seconds.
        ThreadPoolExecutor adapterClass = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, linkedBlockingDeque, namedThreadFactory);
        adapterClass.allowCoreThreadTimeOut(true);
        adapterClass.execute(new EmojiLoadTask(this, asyncImageHelper, adapterClass, 2));
    }
}
