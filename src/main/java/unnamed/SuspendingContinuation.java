/*
 * Continuation that stores its resume result, marks label as resumed and re-enters
 * EventBusyCache.execute with itself as the frame.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
   public StoreHandle store;
   public Object result;
   public int label;
   public SourceHandle source;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return EventBusyCache.execute(null, null, this);
   }

   public SuspendingContinuation(ry $completion) {
      super($completion);
   }
}
