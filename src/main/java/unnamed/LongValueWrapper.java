/*
 * Wraps an sl0 provider: b invokes it and returns field a of the ok1 result, and a returns the
 * provider itself.
 */
package unnamed;

public final class LongValueWrapper implements tk1, rm0 {
    public final sl0 provider;

    public LongValueWrapper(sl0 provider) {
        this.provider = provider;
    }

    @Override
    public final em0 a() {
        return provider;
    }

    @Override
    public final long b() {
        return ((ok1) provider.invoke()).a;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Equality and hash go by the provider alone; the other object must implement both tk1 and
        // rm0.
        if (obj instanceof tk1 && obj instanceof rm0) {
            em0 other = ((rm0) obj).a();
            result = hy0.h(provider, other);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return provider.hashCode();
    }
}
