/*
 * Element that creates a RectTrackingNode and lets callers suspend until a shared CompletionSignal
 * finishes. The first computeLayout call creates that signal. If a node is attached, that call
 * also registers a callback for the node's id with the RectManager, sets flag bits on the root
 * slot and asks the manager to invalidate. Later calls only wait on the same signal. Equality is
 * identity, so two instances never count as the same element.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredRectUpdate extends NodeElement {
   public RectTrackingNode node;
   public CompletionSignal batch;

   @Override
   public final ElementNode create() {
      return new RectTrackingNode(this);
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return 234;
   }

   @Override
   public final void update(ElementNode elementNode) {
      // Update leaves the node unchanged.
      RectTrackingNode trackingNode = (RectTrackingNode)elementNode;
   }

   public final Object computeLayout(ContinuationBase continuation) {
      CompletionSignal batch = this.batch;
      // Only the first call builds and registers, because batch stays set afterwards, so
      // registration happens at most once per instance.
      if (batch == null) {
         batch = new CompletionSignal(true);
         batch.attach(null);
         this.batch = batch;
         RectTrackingNode node = this.node;
         // A detached or missing node gets no callback, but callers still wait on the new signal.
         if (node != null && node.attached) {
            DeferredRectUpdate element = node.element;
            MultiLambda action = new MultiLambda(4, node, element);
            ComposeOpTag tag = FloatUtils.tagOf(node);
            int id = tag.id;
            RectManager rectManager = ((RectOwner)OwnerLookup.require(tag)).getRectManager();
            CallbackRegistry callbacks = rectManager.callbacks;
            IntKeyedMap entries = callbacks.entries;
            RectCallback callback = new RectCallback(callbacks, id, node, action);
            Object existing = entries.get(id);
            // The first callback for an id becomes the head and is then found as last, so it is
            // never linked to itself.
            if (existing == null) {
               entries.set(id, callback);
               existing = callback;
            }

            RectCallback last = (RectCallback)existing;
            // appends the new callback to the end of the chain for this id
            if (last != callback) {
               while(true) {
                  RectCallback next = last.next;
                  if (next == null) {
                     break;
                  }

                  last = next;
               }

               last.next = callback;
            }

            ComposeOpTag rootTag = FloatUtils.tagOf(node.delegate);
            if (rootTag.state != -4) {
               RectBuffer buffer = rectManager.buffer;
               int slot = rectManager.slotOf(rootTag);
               long[] data = (long[])buffer.data;
               int flags = slot + 2;
               // Clears and then sets bits 63 and 60 of the slot's flag word and leaves the other
               // bits as they were.
               data[flags] = data[flags] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }

            rectManager.dirty = true;
            rectManager.invalidate();
            node.registration = callback;
         }
      }

      Object result = batch.await(continuation);
      // Returns the suspension marker while the signal is pending; otherwise the call finishes
      // with Unit.
      if (result == b00.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }
}
