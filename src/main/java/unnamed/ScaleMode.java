/*
 * Two scaling choices: FILL and FIT.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT
}
