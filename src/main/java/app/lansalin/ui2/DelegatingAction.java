package app.lansalin.ui2;

public final class DelegatingAction implements e8.a_2 {
   public final int kind;
   public final e8.c_2 delegate;
   public final ImportSource source;

   public DelegatingAction(e8.c_2 delegate, ImportSource source, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.source = source;
   }

   @Override
   public final Object a() {
      // Every kind forwards source to the same delegate, so kind does not change the outcome.
      switch (this.kind) {
         case 0:
            this.delegate.j(this.source);
            break;
         default:
            this.delegate.j(this.source);
      }

      return q7.c0_2.a;
   }
}
