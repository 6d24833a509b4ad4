/*
 * A no-argument callback that passes its stored ImportSource to the stored one-argument function
 * and returns Unit. The constructor takes kind last, and invoke switches on it.
 */
package app.lansalin.ui;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 delegate;
   public final ImportSource source;

   public DelegatingAction(kotlin.jvm.functions.Function1 delegate, ImportSource source, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.delegate.invoke(this.source);
            break;
         default:
            this.delegate.invoke(this.source);
      }

      return kotlin.Unit.INSTANCE;
   }
}
