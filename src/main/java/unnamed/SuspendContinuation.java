/*
 * Resumes a suspended runWith call. invokeSuspend stores the result, sets the sign bit of label,
 * and calls flowOwner.runWith again with 0.0f and this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    
    public Object result;
    
    public int label;
    public final FlowOwner flowOwner;
    
    public SuspendContinuation(final FlowOwner flowOwner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.flowOwner = flowOwner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowOwner.runWith(0.0f, this);
    }
}
