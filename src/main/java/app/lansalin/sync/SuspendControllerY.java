/*
 * Resumes a suspended SessionState.syncFolders call: invokeSuspend keeps the result in third, sets
 * the sign bit of second and re-enters syncFolders with this object.
 */
package app.lansalin.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendControllerY extends ContinuationImpl {
   public int second;
   public Object third;
   public final SessionState first;

   public SuspendControllerY(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.first = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.third = result;
      this.second |= Integer.MIN_VALUE;
      return this.first.syncFolders(null, this);
   }
}
