/*
 * Lazily builds image caches for a context-holding object. Variant 0 creates a new in-memory cache
 * sized from the device's memory class. Any other variant returns one disk cache shared by the
 * whole process, created once under the DiskCacheSingleton lock. The low-RAM, memory-class and
 * disk-size lookups catch exceptions and fall back to fixed defaults, so a failed query still
 * yields a cache.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;
import java.util.LinkedHashMap;

public final class CacheFactory implements Callback0 {
    public final int variant;
    public final ContextHolder holder;

    public CacheFactory(ContextHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ContextHolder holder = this.holder;
        switch (i) {
            case 0: {
                Context context = (Context) holder.context;
                Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
                // This is the fraction of the app memory class given to the cache: 0.2 normally
                // and 0.15 on low-RAM devices. If the service lookup throws, 0.2 stays.
                double d = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                WeakCache weakCache = new WeakCache();
                weakCache.entries = new LinkedHashMap();
                int maxSize;
                if (d > 0.0d) {
                    Bitmap.Config config1 = BitmapDefaults.DEFAULT_CONFIG;
                    int memoryClass = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // When this application-info flag bit is set, the large memory class is
                        // read, otherwise the normal one; 256 is kept if either call throws.
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }
                    // The memory class is in megabytes, so for example 0.2 × 256 × 1024 × 1024 =
                    // 53687091.2, truncated to 53687091 bytes. On a low-RAM device, 0.15 × 256 MB
                    // gives 40265318.
                    maxSize = (int) (d * ((double) memoryClass) * 1024.0d * 1024.0d);
                } else {
                    maxSize = 0;
                }
                // A positive size wraps the weak cache in a size-bounded strong cache; otherwise a
                // DelegatingHolder over the same weak cache is used.
                return new MemoryCacheImpl((StrongCache) (maxSize > 0 ? new BoundedStrongCache(maxSize, weakCache) : new DelegatingHolder(weakCache, 7)), weakCache);
            }
            default: {
                DiskCacheSingleton lock = DiskCacheSingleton.INSTANCE;
                Context context2 = (Context) holder.context;
                DiskCacheImpl cache;
                // The lock makes concurrent first calls build only one DiskCacheImpl; later calls
                // return the stored instance without touching the file system.
                synchronized (lock) {
                    cache = DiskCacheSingleton.cache;
                    if (cache == null) {
                        FileSystemApi fileSystem = FileSystems.DEFAULT;
                        TaskDispatcher dispatcher = DispatcherRegistry.io;
                        CleanupScope cleanupScope = CleanupScope.INSTANCE;
                        Bitmap.Config config2 = BitmapDefaults.DEFAULT_CONFIG;
                        File cacheDir = context2.getCacheDir();
                        if (cacheDir == null) {
                            // This is thrown inside the lock before anything is stored, so cache
                            // stays null and the next call tries again.
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File directory = FileUtils.cacheSubdirectory(cacheDir);
                        String str = FsPath.SEPARATOR;
                        FsPath path = PathUtils.toPath(directory);
                        long j = 10485760;
                        try {
                            File file = path.toFile();
                            file.mkdir();
                            StatFs statFs = new StatFs(file.getAbsolutePath());
                            // The size is 2% of the volume's total bytes, clamped to
                            // 10485760..262144000. For example, a 64 GiB volume gives about 1.37
                            // GB, which is clamped to 262144000. If StatFs fails, 10485760 is
                            // kept.
                            j = RangeUtils.clamp((long) (0.02d * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), 10485760L, 262144000L);
                        } catch (Exception ignored) {
                        }
                        cache = DiskCacheSingleton.cache = new DiskCacheImpl(j, cleanupScope, fileSystem, path);
                    }
                }
                return cache;
            }
        }
    }
}
