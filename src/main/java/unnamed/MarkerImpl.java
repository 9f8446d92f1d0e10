/*
 * Marker implementation that has no state or behavior of its own.
 */
package unnamed;

public final class MarkerImpl implements Marker {
}
