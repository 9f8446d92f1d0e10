/*
 * Iterates an indexed source from index 0, reading each element with get; removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator {
    public final IndexedSource source;
    public int position;
    public final int size;

    public ItemIterator(IndexedSource source) {
        this.source = source;
        this.position = 0;
        // The size is read once, so hasNext doesn't see later growth or shrinkage of the source.
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        int position = this.position;
        if (position < this.size) {
            this.position = position + 1;
            return this.source.get(position);
        }
        // Past the end, next goes to Failures.noSuchElement instead of reading the source.
        Failures.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
