/*
 * Calls one of three ShapeRenderer functions with the stored source and target, chosen by kind: 0
 * calls renderIn, 1 calls renderOut, and any other value calls renderFrame.
 */
package unnamed;

public final class RenderLambda implements BiCallback {
   public final byte kind;
   public final ShapeSource source;
   public final ShapeTarget target;
   public final int flags;

   public RenderLambda(ShapeSource source, ShapeTarget target, int flags, byte kind) {
      this.kind = kind;
      this.source = source;
      this.target = target;
      this.flags = flags;
   }

   @Override
   public final Object call(Object composer, Object changed) {
      byte kind = this.kind;
      VoidResult done = VoidResult.INSTANCE;
      int flags = this.flags;
      ShapeTarget target = this.target;
      ShapeSource source = this.source;
      // The first call argument must be a ComposeContext. The changed argument is not read.
      ComposeContext context = (ComposeContext)composer;
      // Bit 1 is set on the stored flags before they pass through updateChangedFlags, so flags 6
      // become 7. The same adjusted value reaches whichever renderer runs.
      int updatedFlags = flags | 1;
      switch(kind) {
      case 0:
         ShapeRenderer.renderIn(source, target, context, ComposableUtilsKt.updateChangedFlags(updatedFlags));
         return done;
      case 1:
         ShapeRenderer.renderOut(source, target, context, ComposableUtilsKt.updateChangedFlags(updatedFlags));
         return done;
      default:
         ShapeRenderer.renderFrame(source, target, context, ComposableUtilsKt.updateChangedFlags(updatedFlags));
         return done;
      }
   }
}
