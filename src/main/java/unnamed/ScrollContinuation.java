/*
 * Holds a suspended awaitScroll call's scope, drag state, event change, one long value, result and
 * label.
 */
package unnamed;

public final class ScrollContinuation extends ContinuationBase {
    public AwaitScope L$0;
    public DragState L$1;
    public EventChange L$2;
    public long J$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters awaitScroll with null and zero arguments and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return ArrowLeftCache.awaitScroll(null, null, null, 0, this);
    }

    public ScrollContinuation(Continuation completion) {
        super(completion);
    }
}
