/*
 * Timeout watcher for a socket. When time runs out it closes the socket, and it also builds the
 * SocketTimeoutException reported for a timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutTask extends TimeoutWatcher {
   public final Socket socket;

   public SocketTimeoutTask(Socket socket) {
      this.socket = socket;
   }

   /**
    * Attaches cause, when there is one, so the original failure travels with the timeout.
    */
   public final IOException newTimeoutException(IOException cause) {
      SocketTimeoutException exception = new SocketTimeoutException("timeout");
      if (cause != null) {
         exception.initCause(cause);
      }

      return exception;
   }

   @Override
   public final void timedOut() {
      Socket socket = this.socket;

      try {
         socket.close();
      } catch (Exception e) {
         NetLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } catch (AssertionError e) {
         if (e.getCause() != null) {
            String message = e.getMessage();
            boolean closedSocket;
            if (message != null) {
               closedSocket = StringSearch.contains(message, "getsockname failed", false);
            } else {
               closedSocket = false;
            }

            if (closedSocket) {
               NetLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
               return;
            }
         }

         throw e;
      }
   }
}
