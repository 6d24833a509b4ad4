/*
 * Writes the mail tag list, encoded by MailTagJson.encodeTags, into a Preferences object under
 * SessionState.mailTagsKey as a two-argument suspend lambda. invoke builds a fresh copy through
 * create, which stores the Preferences in subject, then runs invokeSuspend on it; both kind values
 * lead to the same write, and the return is always Unit.
 */
package app.lansalin.sync;

import app.lansalin.core.data.settings.MailTagJson;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaItems extends SuspendLambda implements Function2 {
   /**
    * Only 0 and 1 are produced by create: any non-zero kind is copied as 1.
    */
   public final int kind;
   public Object subject;
   /**
    * Shared by reference with every copy made in create, so changes to this list before a call
    * show up in that call's write.
    */
   public final ArrayList items;

   public SuspendLambdaItems(ArrayList items, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Object result = null;
      switch (kind) {
         case 0:
            // Case 0 ignores invokeSuspend's return and answers Unit itself; the default branch
            // passes the return through, which is Unit as well.
            SuspendLambdaItems lambda = (SuspendLambdaItems)this.create((androidx.datastore.preferences.core.Preferences)value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            result = unit;
            break;
         default:
            result = ((SuspendLambdaItems)this.create((androidx.datastore.preferences.core.Preferences)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }

      return result;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SuspendLambdaItems result = null;
      SuspendLambdaItems lambda;
      switch (this.kind) {
         case 0:
            lambda = new SuspendLambdaItems(this.items, completion, 0);
            lambda.subject = value;
            result = lambda;
            break;
         default:
            lambda = new SuspendLambdaItems(this.items, completion, 1);
            lambda.subject = value;
            result = lambda;
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      ArrayList items = this.items;
      switch (kind) {
         case 0:
            androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences)this.subject;
            // Rethrows the failure carried by result, if any, before anything is written.
            ResultKt.throwOnFailure(result);
            androidx.datastore.preferences.core.Preferences.Key key = SessionState.mailTagsKey;
            c9.r_2 json = MailTagJson.json;
            preferences.d(key, MailTagJson.encodeTags(items));
            break;
         default:
            androidx.datastore.preferences.core.Preferences store = (androidx.datastore.preferences.core.Preferences)this.subject;
            ResultKt.throwOnFailure(result);
            androidx.datastore.preferences.core.Preferences.Key tagsKey = SessionState.mailTagsKey;
            c9.r_2 tagJson = MailTagJson.json;
            store.d(tagsKey, MailTagJson.encodeTags(items));
      }

      return unit;
   }
}
