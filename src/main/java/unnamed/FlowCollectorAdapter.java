/*
 * Bridges a value collector to a sink by sending each emitted value to the delegate with the
 * caller's continuation.
 */
package unnamed;

import kotlin.Unit;

public final class FlowCollectorAdapter implements ValueCollector {
    public final SuspendSink delegate;

    public FlowCollectorAdapter(SharedSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.delegate.send(continuation, value);
        // The suspended marker is passed through so the caller suspends; any other result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
