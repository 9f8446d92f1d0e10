/*
 * Declares one method that returns a ProvidedResult on request.
 */
package unnamed;

public interface ResultProvider {
    ProvidedResult provideResult();
}
