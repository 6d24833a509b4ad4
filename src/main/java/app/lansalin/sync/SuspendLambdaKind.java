/*
 * Runs one of four small suspend lambda bodies chosen by kind, each taking its argument from
 * subject: removing SessionState.clearedKey from a Preferences object, and three Boolean tests on
 * a SharingCommand, a Recomposer state and a DataStore state. invoke always goes through create
 * first, so every call works on a fresh instance holding its argument.
 */
package app.lansalin.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaKind extends SuspendLambda implements Function2 {
   public final int kind;
   public Object subject;

   /**
    * create ignores this arity and always passes 2, and maps any kind outside 0 to 2 onto 3, so
    * kind 5 runs the DataStore test.
    */
   public SuspendLambdaKind(int arity, Continuation completion, int kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Object result = null;
      // kind selects which of the merged lambda bodies runs
      switch (kind) {
         case 0:
            // Case 0 drops invokeSuspend's result and returns Unit; the other cases return the
            // Boolean computed there.
            SuspendLambdaKind lambda = (SuspendLambdaKind)this.create((androidx.datastore.preferences.core.Preferences)value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            result = unit;
            break;
         case 1:
            result = ((SuspendLambdaKind)this.create((kotlinx.coroutines.flow.SharingCommand)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            break;
         case 2:
            result = ((SuspendLambdaKind)this.create((androidx.compose.runtime.Recomposer.State)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            break;
         default:
            result = ((SuspendLambdaKind)this.create((androidx.datastore.core.State)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }

      return result;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SuspendLambdaKind result = null;
      SuspendLambdaKind lambda;
      switch (this.kind) {
         case 0:
            lambda = new SuspendLambdaKind(2, completion, 0);
            lambda.subject = value;
            result = lambda;
            break;
         case 1:
            lambda = new SuspendLambdaKind(2, completion, 1);
            lambda.subject = value;
            result = lambda;
            break;
         case 2:
            lambda = new SuspendLambdaKind(2, completion, 2);
            lambda.subject = value;
            result = lambda;
            break;
         default:
            lambda = new SuspendLambdaKind(2, completion, 3);
            lambda.subject = value;
            result = lambda;
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean notStart = true;
      boolean shutDown = false;
      boolean otherState = false;
      Object value = null;
      switch (this.kind) {
         case 0:
            androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences)this.subject;
            ResultKt.throwOnFailure(result);
            androidx.datastore.preferences.core.Preferences.Key key = SessionState.clearedKey;
            // b is called before the key is removed through a; this body returns Unit.
            preferences.b();
            preferences.a.remove(key);
            value = Unit.INSTANCE;
            break;
         case 1:
            kotlinx.coroutines.flow.SharingCommand command = (kotlinx.coroutines.flow.SharingCommand)this.subject;
            ResultKt.throwOnFailure(result);
            // True for every command except START: a STOP command leaves notStart true, while
            // START turns it false.
            if (command == kotlinx.coroutines.flow.SharingCommand.START) {
               notStart = false;
            }

            value = notStart;
            break;
         case 2:
            ResultKt.throwOnFailure(result);
            // Only ShutDown yields true; any other Recomposer state, such as Idle, yields false.
            if ((androidx.compose.runtime.Recomposer.State)this.subject == androidx.compose.runtime.Recomposer.State.ShutDown) {
               shutDown = true;
            }

            value = shutDown;
            break;
         default:
            ResultKt.throwOnFailure(result);
            // True when the DataStore state is not a y3.y_2 instance, false when it is.
            if (!((androidx.datastore.core.State)this.subject instanceof y3.y_2)) {
               otherState = true;
            }

            value = otherState;
      }

      return value;
   }
}
