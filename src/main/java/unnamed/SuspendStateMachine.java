/*
 * Continuation frame for a suspending ViewModelScope.resume call. Its mutable fields hold values
 * across suspension, and invokeSuspend re-enters resume with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public final ViewModelScope adapterClass;
    public CoroutineDispatcher delegateObserver;
    public ViewModelScope delegateRegistry;
    public Object error;
    public Object pending;
    public ValueRef firstRef;
    public ValueRef secondRef;
    public ValueRef thirdRef;
    public ValueRef fourthRef;
    public Object result;
    public int whenGone;

    public SuspendStateMachine(ViewModelScope viewModelScope, ContinuationImpl continuation) {
        super(continuation);
        this.adapterClass = viewModelScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // sign bit marks the call as a resumption
        this.whenGone = Integer.MIN_VALUE | this.whenGone;
        // The regular arguments are null here, so resume must take what it needs from this frame.
        obj2 = this.adapterClass.resume(null, null, null, null, this);
        return obj2;
    }
}
