/*
 * Wraps a fixed thread and returns it as its bound thread.
 */
package unnamed;

public final class ThreadWrapper extends ThreadBound {
   public final Thread thread;

   public ThreadWrapper(Thread thread) {
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
