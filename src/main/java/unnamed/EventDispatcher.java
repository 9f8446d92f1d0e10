/*
 * Keeps the handlers and listeners of one host and passes them to a shared HandlerChain. register
 * ties a handler to this dispatcher and puts it first in the chain. add and addWithPriority pass
 * each listener to the chain only once. When the chain is idle, dispatch picks a handler, records
 * it as active and passes the event on.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class EventDispatcher {
   public final DispatcherHost host;
   public final HandlerChain chain;
   public final LinkedHashSet handlers;
   public final LinkedHashSet listeners;

   public EventDispatcher(DispatcherHost host) {
      super();
      this.host = host;
      this.chain = new HandlerChain();
      new LinkedHashSet();
      this.handlers = new LinkedHashSet();
      this.listeners = new LinkedHashSet();
   }

   /**
    * A handler already in the set is ignored; a handler that is already tied to a dispatcher makes
    * Errors.fail run instead of being linked.
    */
   public static void register(EventDispatcher dispatcher, EventHandler handler) {
      if (dispatcher.handlers.add(handler)) {
         HandlerChain chain = dispatcher.chain;
         if (handler.dispatcher == null) {
            chain.handlers.addFirst(handler);
            handler.dispatcher = dispatcher;
            chain.refresh();
            return;
         }

         Errors.fail("Handler '", handler, "' is already registered with a dispatcher");
      }
   }

   /**
    * Plain listeners enter the chain with priority -1.
    */
   public final void add(DispatchListener listener) {
      if (this.listeners.add(listener)) {
         this.chain.add(this, listener, -1);
      }
   }

   public final void addWithPriority(PriorityListener listener, int priority) {
      // Only priorities 0 and 1 are accepted; any other value is reported and the listener is not
      // stored.
      if (priority != 1 && priority != 0) {
         ComposeLambdaHolder.reportArgumentError(Messages.withNumber(priority, "Unsupported priority value: "));
      } else if (this.listeners.add(listener)) {
         this.chain.add(this, listener, priority);
      }
   }

   public final void dispatch(DispatchListener listener, DispatchEvent event) {
      HandlerChain chain = this.chain;
      // Runs only while activePriority is 0; otherwise the call does nothing.
      if (chain.activePriority == 0) {
         EventHandler handler = chain.findHandler(-1);
         chain.active = handler;
         chain.activePriority = -1;
         chain.activeListener = listener;
         // A null event only records the active handler and listener. With an event, the handler
         // handles it if there is one, and then the wrapped event is emitted to progress.
         if (event != null) {
            if (handler != null) {
               handler.handle(event);
            }

            chain.progress.emit(null, new EventWrapper(event));
         }
      }
   }
}
