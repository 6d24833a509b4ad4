/*
 * A task that writes a fixed int into a state holder, records it under a key in a MailSyncContext,
 * and then runs the next task.
 */
package unnamed;

public final class SetValueAction implements Task {
   public final int value;
   public final MailSyncContext logger;
   public final String key;
   public final Task next;
   public final MutableState state;

   public SetValueAction(int value, MailSyncContext logger, String key, Task next, MutableState state) {
      this.value = value;
      this.logger = logger;
      this.key = key;
      this.next = next;
      this.state = state;
   }

   @Override
   public final Object a() {
      // The same boxed Integer goes to both the state and the logger. The next task runs only
      // after both writes, so it sees the new value.
      Integer boxed = this.value;
      this.state.setValue(boxed);
      this.logger.put(this.key, boxed);
      this.next.a();
      return Unit.INSTANCE;
   }
}
