/*
 * Closes one open handle on a cached entry. It decrements the entry's open count under the cache's
 * lock and removes the entry when the count reaches zero, provided removal was already requested.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableRef implements Closeable {
    public boolean closed;
    public final EntryCache owner;
    public final CacheEntry ref;

    public CloseableRef(EntryCache owner, CacheEntry ref) {
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final void close() {
        // A second close call returns here, so one handle doesn't decrement the count twice.
        if (this.closed) {
            return;
        }
        this.closed = true;
        EntryCache cache = this.owner;
        synchronized (cache) {
            CacheEntry entry = this.ref;
            if (--entry.openCount == 0 && entry.removalPending) {
                CachePolicy policy = EntryCache.POLICY;
                cache.removeEntry(entry);
            }
        }
    }
}
