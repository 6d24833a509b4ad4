/*
 * Writes a new send state, attempt count, last error and last-attempt time to the outbox row
 * selected by id, as a callback that receives the database. The statement is compiled, bound in
 * parameter order, stepped once and closed on both the success and failure paths, and any
 * throwable is rethrown unchecked.
 */
package unnamed;

public final class OutboxStateUpdate implements OneArgFunction {
   public final app.mail.sync.MessageSendState state;
   public final long id;
   public final OutboxStateCodec stateCodec;
   public final Long lastAttemptMillis;
   public final String lastError;
   public final int attemptCount;

   public OutboxStateUpdate(OutboxStateCodec stateCodec, app.mail.sync.MessageSendState state, int attemptCount, String lastError, Long lastAttemptMillis, long id) {
      this.stateCodec = stateCodec;
      this.state = state;
      this.attemptCount = attemptCount;
      this.lastError = lastError;
      this.lastAttemptMillis = lastAttemptMillis;
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver) {
      try {
         SqlDatabase database = (SqlDatabase)receiver;
         SqlStatement statement = database.compileStatement("UPDATE outbox SET state = ?, attemptCount = ?, lastError = ?, lastAttemptMillis = ? WHERE id = ?");
         try {
            // The state is stored as the text produced by stateToString.
            statement.bindText(1, OutboxStateCodec.stateToString(this.state));
            statement.bindLong(2, this.attemptCount);
            // A null lastError is bound as SQL NULL rather than as text.
            if (this.lastError == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, this.lastError);
            }
            // A null lastAttemptMillis is stored as SQL NULL.
            if (this.lastAttemptMillis == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, this.lastAttemptMillis);
            }
            statement.bindLong(5, this.id);
            statement.step();
         } catch (Throwable e) {
            // The statement is closed before rethrowing, so a failed bind or step does not leave
            // it open.
            statement.close();
            throw e;
         }
         statement.close();
         return UnitValue.INSTANCE;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
