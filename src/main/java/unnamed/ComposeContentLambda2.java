/*
 * A composable callback that ignores its own changed argument. It forwards the captured content,
 * size, elevation and background to CardTransformer.d together with the given composer.
 */
package unnamed;

public final class ComposeContentLambda2 implements Function2 {
   public final RetryPolicy content;
   public final long width;
   public final long height;
   public final float elevation;
   public final RetryPolicy background;
   public final int changed;

   public ComposeContentLambda2(RetryPolicy content, long width, long height, float elevation, RetryPolicy background, int changed) {
      this.content = content;
      this.width = width;
      this.height = height;
      this.elevation = elevation;
      this.background = background;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Context5 composer = (Context5) composerArg;
      ((Number) changedArg).intValue();
      // The incoming changed value is read and discarded. The flags come from the captured changed
      // value with bit 1 set.
      int flags = s14.H(this.changed | 1);
      CardTransformer.d(this.content, this.width, this.height, this.elevation, this.background, composer, flags);
      return Unit.INSTANCE;
   }
}
