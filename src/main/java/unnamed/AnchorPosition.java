/*
 * Three positions relative to an anchor: before it, on it, after it.
 */
package unnamed;

public enum AnchorPosition {
    BEFORE,
    ON,
    AFTER
}
