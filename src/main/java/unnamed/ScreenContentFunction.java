/*
 * Content callback that renders one of two composables, chosen by kind, from fields that play
 * different roles in each case. The constructor that takes the list first sets kind 0 and holds a
 * settings view model, an Android context, an item callback and a state holder for
 * NotificationItems. The constructor that takes strings first sets kind 1 for PermissionCard, with
 * a title, a description and two click functions.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.notifications.NotificationsScreenKt;
import com.rentavel.mobile.setup.PermissionsScreenKt;

import java.util.List;

public final class ScreenContentFunction implements ClickAction {
   public final int kind;
   public final AnyFunction callback;
   public final Object context;
   public final List items;
   public final Object state;
   public final Object action;

   public ScreenContentFunction(String title, String description, ZeroArgFunction callback, List items, ZeroArgFunction action) {
      this.kind = 1;
      // In this form, state holds the title and context holds the description.
      this.state = title;
      this.context = description;
      this.callback = callback;
      this.items = items;
      this.action = action;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      int kind = this.kind;
      Object action = this.action;
      AnyFunction callback = this.callback;
      Object context = this.context;
      Object state = this.state;
      switch (kind) {
         case 0: {
            SettingsViewModel viewModel = (SettingsViewModel)state;
            Context androidContext = (Context)context;
            TwoArgFunction onItem = (TwoArgFunction)callback;
            StateHolder holder = (StateHolder)action;
            ListScope listScope = (ListScope)scope;
            zv composerValue = (zv)composer;
            int changedFlags = (Integer)changed;
            return NotificationsScreenKt.NotificationItems(this.items, viewModel, androidContext, onItem, holder, listScope, composerValue, changedFlags);
         }
         default: {
            String title = (String)state;
            String description = (String)context;
            ZeroArgFunction onClick = (ZeroArgFunction)callback;
            ZeroArgFunction onAction = (ZeroArgFunction)action;
            ContentScope contentScope = (ContentScope)scope;
            zv composerValue = (zv)composer;
            int changedFlags = (Integer)changed;
            return PermissionsScreenKt.PermissionCard(title, description, onClick, this.items, onAction, contentScope, composerValue, changedFlags);
         }
      }
   }

   public ScreenContentFunction(List items, SettingsViewModel state, Context context, TwoArgFunction callback, StateHolder action) {
      this.kind = 0;
      this.items = items;
      this.state = state;
      this.context = context;
      this.callback = callback;
      this.action = action;
   }
}
