/*
 * Holds a suspended awaitEvent call's scope, pending change, result and label between resumptions.
 */
package unnamed;

public final class PlaybackContinuation extends ContinuationBase {
    public AwaitScope L$0;
    public EventChange L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters awaitEvent with null and zero arguments and
        // this object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return EventAwaits.awaitEvent(null, 0L, this);
    }

    public PlaybackContinuation(Continuation completion) {
        super(completion);
    }
}
