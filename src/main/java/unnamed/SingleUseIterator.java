/*
 * Iterator over one value: next returns it and stores UNSET, so hasNext turns false; a later next
 * calls h.s().
 */
package unnamed;

public final class SingleUseIterator extends b43 {
    public static final Object UNSET = new Object();
    public Object value;

    public SingleUseIterator(Object first) {
        this.value = first;
    }

    public final boolean hasNext() {
        return this.value != UNSET;
    }

    public final Object next() {
        Object obj = this.value;
        if (obj == UNSET) {
            h.s();
            return null;
        }
        this.value = UNSET;
        return obj;
    }
}
