/*
 * Runs one of several text-field actions picked by kind. Kinds 0 and 4 close through
 * ActionHelpers, 1 to 3 copy, cut and paste through host.selection, 5 selects all, and 6 passes
 * host.options.imeAction to the input owner's action handler. Any other kind focuses the field, or
 * shows the keyboard if it already has focus.
 */
package unnamed;

public final class ActionRunner implements Task {
   public final byte kind;
   public final ActionHost host;

   public ActionRunner(ActionHost host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ActionHost host = this.host;
      switch (kind) {
         case 0:
            ActionHelpers.close(host);
            // Close kinds return Unit, while every other branch falls through to return
            // Boolean.TRUE.
            return unit;
         case 1:
            host.selection.copy(true);
            break;
         case 2:
            host.selection.cut(true);
            break;
         case 3:
            host.selection.paste();
            break;
         case 4:
            ActionHelpers.close(host);
            return unit;
         case 5:
            host.selection.selectAll();
            break;
         case 6:
            InputContext input = host.state.input;
            int action = host.options.imeAction;
            input.owner.actionHandler.onAction(action);
            break;
         default:
            FieldState state = host.state;
            FocusHandle focus = host.focus;
            boolean readOnly = host.readOnly;
            // An unfocused field only gets a focus request; the keyboard is shown on a later call
            // once the field has focus, and never when readOnly is set.
            if (!state.isFocused()) {
               FocusHandle.request(focus);
               break;
            }
            if (!readOnly) {
               SoftwareKeyboard keyboard = state.keyboard;
               if (keyboard != null) {
                  ((KeyboardController) keyboard).show();
               }
            }
            break;
      }

      return Boolean.TRUE;
   }
}
