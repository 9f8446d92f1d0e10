/*
 * Holds two objects in the final fields first and second.
 */
package unnamed;

public final class TwoValues {
    public final Object first;
    public final Object second;

    public TwoValues(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
