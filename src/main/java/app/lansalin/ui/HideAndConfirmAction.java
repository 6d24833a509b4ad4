/*
 * Confirm callback for a dialog: sets the shared visible state to false, then runs onConfirm and
 * returns Unit; kind picks the switch case.
 */
package app.lansalin.ui;

public final class HideAndConfirmAction implements kotlin.jvm.functions.Function0 {
   /**
    * Kinds 1 to 5 and any value outside 0 to 5 run identical steps.
    */
   public final int kind;
   public final kotlin.jvm.functions.Function0 onConfirm;
   public final androidx.compose.runtime.MutableState visible;

   public HideAndConfirmAction(kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.MutableState visible, int kind) {
      this.kind = kind;
      this.onConfirm = onConfirm;
      this.visible = visible;
   }

   @Override
   public final Object invoke() {
      // Every kind hides the dialog before calling onConfirm. Only kind 0 tolerates a null
      // onConfirm; the others throw NullPointerException.
      switch (this.kind) {
         case 0:
            // Because visible is already false when onConfirm runs, a confirm action that sets it
            // back to true leaves the dialog shown.
            this.visible.setValue(false);
            kotlin.jvm.functions.Function0 confirm = this.onConfirm;
            if (confirm != null) {
               confirm.invoke();
            }

            // Returns here directly; the other cases break to the shared return below.
            return kotlin.Unit.INSTANCE;
         case 1:
            this.visible.setValue(false);
            this.onConfirm.invoke();
            break;
         case 2:
            this.visible.setValue(false);
            this.onConfirm.invoke();
            break;
         case 3:
            this.visible.setValue(false);
            this.onConfirm.invoke();
            break;
         case 4:
            this.visible.setValue(false);
            this.onConfirm.invoke();
            break;
         case 5:
            this.visible.setValue(false);
            this.onConfirm.invoke();
            break;
         default:
            this.visible.setValue(false);
            this.onConfirm.invoke();
      }

      return kotlin.Unit.INSTANCE;
   }
}
