/*
 * Clears one kind of pending request from MainActivity, chosen by kind: a share (0), an email to
 * open (1) or a section to open (2). Each case nulls the activity's pending value and strips the
 * matching data from its Intent, then returns VoidResult.INSTANCE. Any other kind only reads
 * pendingState and returns that value.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import app.lansalin.LansalinApplication;
import app.lansalin.MainActivity;

public final class IntentResetAction implements Task {
   public final byte kind;
   public final MainActivity activity;

   public IntentResetAction(MainActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      VoidResult done = VoidResult.INSTANCE;
      MainActivity activity = this.activity;
      switch (kind) {
         case 0:
            {
               // Clearing both the pending value and the Intent keeps a later getIntent, such as
               // after the activity is recreated, from carrying the consumed request.
               activity.pendingShare.setValue(null);
               Intent intent = activity.getIntent();
               if (intent != null) {
                  // A mailto launch keeps its action and loses only its data URI.
                  if ("mailto".equalsIgnoreCase(intent.getScheme())) {
                     intent.setData(null);
                  }
                  // Consume a share intent so it is not handled again.
                  if (Equality.areEqual(intent.getAction(), "android.intent.action.SEND")
                        || Equality.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
                     intent.setAction("android.intent.action.MAIN");
                     intent.removeExtra("android.intent.extra.SUBJECT");
                     intent.removeExtra("android.intent.extra.TEXT");
                     intent.removeExtra("android.intent.extra.STREAM");
                     // The cast requires the Application to be a LansalinApplication. Its shared
                     // items are reset to the empty list along with the removed extras.
                     Application application = activity.getApplication();
                     ((LansalinApplication) application).shareState().items = EmptyItemList.INSTANCE;
                  }
               }
               return done;
            }
         case 1:
            {
               activity.pendingOpenEmail.setValue(null);
               Intent intent = activity.getIntent();
               if (intent != null) {
                  // Removes all three id extras, so no partial email, account or mailbox target
                  // remains on the Intent.
                  intent.removeExtra("app.lansalin.OPEN_EMAIL_ID");
                  intent.removeExtra("app.lansalin.OPEN_ACCOUNT_ID");
                  intent.removeExtra("app.lansalin.OPEN_MAILBOX_ID");
               }
               return done;
            }
         case 2:
            {
               activity.pendingSection.setValue(null);
               Intent intent = activity.getIntent();
               if (intent != null) {
                  intent.removeExtra("app.lansalin.OPEN_SECTION");
               }
               return done;
            }
         // Kinds other than 0 to 2 clear nothing and return the read state instead of done.
         default:
            return StateReader.read(activity.pendingState);
      }
   }
}
