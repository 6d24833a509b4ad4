/*
 * Keeps the state of a suspended SessionState.saveBackup call, with the backup field, the last
 * result and label, and resumes it by calling saveBackup again.
 */
package app.lansalin.sync;

import app.lansalin.core.data.settings.SettingsBackup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBackupSave extends ContinuationImpl {
   public SettingsBackup backup;
   public Object result;
   public int label;
   public final SessionState target;

   public SuspendBackupSave(SessionState owner, ContinuationImpl completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps the low bits, so label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.target.saveBackup((String)null, this);
   }
}
