package app.lansalin.ui2;

public final class DismissAction2 implements e8.a_2 {
   public final int kind;
   public final e8.a_2 onConfirm;
   public final u0.t0_2 visible;

   public DismissAction2(e8.a_2 onConfirm, u0.t0_2 visible, int kind) {
      this.kind = kind;
      this.onConfirm = onConfirm;
      this.visible = visible;
   }

   @Override
   public final Object a() {
      // Every kind hides the dialog before calling onConfirm. Only kind 0 tolerates a null
      // onConfirm; the others throw NullPointerException.
      switch (this.kind) {
         case 0:
            this.visible.setValue(false);
            e8.a_2 confirm = this.onConfirm;
            if (confirm != null) {
               confirm.a();
            }

            return q7.c0_2.a;
         case 1:
            this.visible.setValue(false);
            this.onConfirm.a();
            break;
         case 2:
            this.visible.setValue(false);
            this.onConfirm.a();
            break;
         case 3:
            this.visible.setValue(false);
            this.onConfirm.a();
            break;
         case 4:
            this.visible.setValue(false);
            this.onConfirm.a();
            break;
         case 5:
            this.visible.setValue(false);
            this.onConfirm.a();
            break;
         default:
            this.visible.setValue(false);
            this.onConfirm.a();
      }

      return q7.c0_2.a;
   }
}
