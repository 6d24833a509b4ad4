/*
 * Holds the arguments of a ContentComposables.content call so the call can be replayed with a
 * composer. invoke casts the composer to Context5, sets bit 0x1 in the stored flags, passes them
 * through ComposeFlags.updateChangedFlags, then calls content again with the same stored values.
 */
package unnamed;

public final class ContentLambda2 extends Lambda implements Function2 {
   public final Object value;
   public final ChainableModifier vector;
   public final Function1 onChange;
   public final Context4 modifier;
   public final String label;
   public final Function1 onClick;
   public final RetryPolicy alignment;
   public final int flags;
   public final byte bits;

   public ContentLambda2(Object value, ChainableModifier vector, Function1 onChange, Context4 modifier, String label, Function1 onClick, RetryPolicy alignment, int flags, int bits) {
      super(2);
      this.value = value;
      this.vector = vector;
      this.onChange = onChange;
      this.modifier = modifier;
      this.label = label;
      this.onClick = onClick;
      this.alignment = alignment;
      this.flags = flags;
      // Narrowed to a byte, so only the low 8 bits of the int argument are kept.
      this.bits = (byte)bits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Context5 context = (Context5)composer;
      ((Number)changed).intValue();
      int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 0x1);
      byte bits = this.bits;
      ContentComposables.content(this.value, this.vector, this.onChange, this.modifier, this.label, this.onClick, this.alignment, context, updatedFlags, bits);
      return Unit.INSTANCE;
   }
}
