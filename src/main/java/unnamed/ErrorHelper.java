/*
 * Throws IllegalStateException with the given message, so fail never returns normally.
 */
package unnamed;

public abstract class ErrorHelper
{
    public static final void fail(final String message) {
        throw new IllegalStateException(message);
    }
}
