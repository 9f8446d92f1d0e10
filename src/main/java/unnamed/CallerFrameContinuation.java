/*
 * Continuation that hands every resumption to its delegate and reports that delegate as its caller
 * frame, while carrying a context of its own.
 */
package unnamed;

public final class CallerFrameContinuation implements ry, CallerFrame {
   public final up delegate;
   public final rz context;

   public CallerFrameContinuation(up delegate, rz context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CallerFrame getCallerFrame() {
      return this.delegate;
   }

   @Override
   public final rz getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
