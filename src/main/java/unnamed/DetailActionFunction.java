/*
 * Two-argument callback for a media detail screen, carrying a coroutine scope, three states, a
 * context and the detail. caseIndex 0 confirms a watch date from a String and Boolean pair;
 * caseIndex 1 renders the unwatch confirmation dialog from a Composer and change flags.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.activity.DetailScreenKt;
import com.rentavel.mobile.network.MediaDetail;

public final class DetailActionFunction implements TwoArgFunction {
   public final int caseIndex;
   public final ResultProvider scope;
   public final MutableState pickerState;
   public final MutableState dialogState;
   public final MutableState watchState;
   public final Context context;
   public final MediaDetail detail;

   /**
    * Selects case 0; the two constructors differ only in parameter order, and that order alone
    * picks caseIndex.
    */
   public DetailActionFunction(ResultProvider scope, MutableState pickerState, MutableState dialogState, MutableState watchState, Context context, MediaDetail detail) {
      super();
      caseIndex=0;
      this.scope = scope;
      this.pickerState = pickerState;
      this.dialogState = dialogState;
      this.watchState = watchState;
      this.context = context;
      this.detail = detail;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(caseIndex) {
         case 0:
            return DetailScreenKt.onWatchDateConfirmed(this.scope, this.pickerState, this.dialogState, this.watchState, this.context, this.detail, (String)p1, (Boolean)p2);
         default:
            // Here p1 and p2 must be a Composer and an Integer, or the casts fail.
            return DetailScreenKt.UnwatchConfirmDialog(this.pickerState, this.dialogState, this.watchState, this.scope, this.context, this.detail, (Composer)p1, (Integer)p2);
      }

   }


   public DetailActionFunction(MutableState pickerState, MutableState dialogState, MutableState watchState, ResultProvider scope, Context context, MediaDetail detail) {
      super();
      caseIndex=1;
      this.pickerState = pickerState;
      this.dialogState = dialogState;
      this.watchState = watchState;
      this.scope = scope;
      this.context = context;
      this.detail = detail;
   }
}
