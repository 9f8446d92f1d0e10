/*
 * Continuation that records its resume result and re-enters collector.emit; setting the sign bit
 * on label marks the call as a resumption of this frame.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final u70 collector;

   public EmitContinuation(u70 collector, ry completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
