/*
 * Declares provide, which maps a ValueRequest to a ResolvedValue, and redeclares hashCode.
 */
package unnamed;

public interface ValueProvider
{
    ResolvedValue provide(final ValueRequest request);
    
    @Override
    int hashCode();
}
