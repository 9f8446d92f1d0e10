/*
 * A two-element array of the default transition specs, first then second.
 */
package unnamed;

public abstract class TransitionSpecs {
    public static final TransitionSpec[] specs = {TransitionSpecDefaults.first, TransitionSpecDefaults.second};
}
