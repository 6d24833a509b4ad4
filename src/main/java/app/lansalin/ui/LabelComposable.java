/*
 * Saves the arguments of one MailListUi.SearchMessage call so Compose can run it again. invoke
 * ignores its int argument, sets bit 0 of the saved changed flags and passes them through
 * updateChangedFlags. flags is passed as the last argument unchanged.
 */
package app.lansalin.ui;

public final class LabelComposable implements kotlin.jvm.functions.Function2 {
   public final String text;
   public final boolean flag;
   public final int changed;
   public final int flags;

   /**
    * The constructor takes changed and flags first, then text and flag, which is a different order
    * from the field declarations.
    */
   public LabelComposable(int changed, int flags, String text, boolean flag) {
      this.text = text;
      this.flag = flag;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object value0, Object value1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value0;
      ((Number)value1).intValue();
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      MailListUi.SearchMessage(this.text, this.flag, composer, changedFlags, this.flags);
      return kotlin.Unit.INSTANCE;
   }
}
