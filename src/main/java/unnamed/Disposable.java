/*
 * Declares one operation, dispose, with no arguments or result.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
