/*
 * Runnable that carries a target, an argument and a flag. On run it either reports a finished
 * admin action to the activity (caseIndex 0) or calls Processor.b with a work id (any other
 * index).
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.rentavel.mobile.admin.AdminPanelActivity;

public final class RunnableTask implements Runnable {
   public final int caseIndex;
   public final Object target;
   public final Object argument;
   public final boolean flag;

   /**
    * Sets caseIndex 1, so run takes the default branch.
    */
   public RunnableTask(Processor context, WorkGenerationalId id, boolean interrupted) {
      super();
      this.caseIndex = 1;
      this.target = context;
      this.argument = id;
      this.flag = interrupted;
   }

   @Override
   public final void run() {
      int kind = this.caseIndex;
      boolean enabled = this.flag;
      Object value = this.argument;
      Object owner = this.target;
      switch(kind) {
         case 0:
            AdminPanelActivity.onActionFinished(((AdminPanelActivity)owner), enabled, ((String)value));
            break;
         default:
            Processor.b(((Processor)owner), (WorkGenerationalId)value, enabled);
      }
   }

   /**
    * Sets caseIndex 0; the flag and message are passed straight to onActionFinished.
    */
   public RunnableTask(AdminPanelActivity activity, boolean enabled, String message) {
      super();
      this.caseIndex = 0;
      this.target = activity;
      this.flag = enabled;
      this.argument = message;
   }
}
