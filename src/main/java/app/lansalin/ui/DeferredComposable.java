/*
 * Saves the arguments of one SkeletonBar call so Compose can run it again. invoke ignores its int
 * argument, sets bit 0 of the saved changed flags, passes them through updateChangedFlags, and
 * then calls SkeletonLayouts.SkeletonBar with the saved modifier and padding.
 */
package app.lansalin.ui;

public final class DeferredComposable implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier format;
   public final float padding;
   public final int changed;

   public DeferredComposable(androidx.compose.ui.Modifier format, float padding, int changed) {
      this.format = format;
      this.padding = padding;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object value0, Object value1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)value0;
      ((Number)value1).intValue();
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      SkeletonLayouts.SkeletonBar(this.format, this.padding, composer, changedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
