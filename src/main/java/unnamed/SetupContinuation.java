/*
 * A resumable state object for the suspending load of app.mail.sync.OpenPgpManager. L$0 keeps a
 * SetupState across suspension, and invokeSuspend re-enters load.
 */
package unnamed;

public final class SetupContinuation extends ContinuationImpl {
   public final app.mail.sync.OpenPgpManager setup;
   public SetupState L$0;
   public Object result;
   public int label;

   public SetupContinuation(app.mail.sync.OpenPgpManager setup, ContinuationImpl completion) {
      super(completion);
      this.setup = setup;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.setup.load(this);
   }
}
