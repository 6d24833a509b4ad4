/*
 * Handles a cancellation signal in one of two ways, picked by kind. Kind 0 reports null to a
 * LoggingErrorHandler. Every other kind treats the target as an InputSession and resets both its
 * cursor position and its selection to Offsets.ZERO.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
   public final byte kind;
   public final Object target;

   public CancelListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      switch(this.kind) {
      case 0:
         ((LoggingErrorHandler)this.target).report(null);
         return;
      default:
         InputSession session = (InputSession)this.target;
         if (session != null) {
            TextInputState state = session.state;
            if (state != null) {
               state.setCursorPosition(Offsets.ZERO);
            }

            // state is read from the session a second time instead of being reused, and each read
            // is null-checked on its own.
            state = session.state;
            if (state != null) {
               state.setSelection(Offsets.ZERO);
            }
         }
         return;
      }
   }
}
