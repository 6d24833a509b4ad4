/*
 * Stores the arguments for a MathUtil.render call and replays them when invoked. The composer is
 * cast to Context5, and the flags always come from ComposeFlags.updateChangedFlags(1). The force
 * argument must be an Integer, or the cast throws.
 */
package unnamed;

public final class TextLambda implements Function2 {
   public final String first;
   public final String second;
   public final boolean enabled;
   public final Function1 onSelect;
   public final boolean checked;
   public final byte mode;

   public TextLambda(String first, String second, boolean enabled, Function1 onSelect, boolean checked, int changedFlags, int mode) {
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.checked = checked;
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Context5 context = (Context5)composer;
      ((Integer)force).getClass();
      int updatedFlags = ComposeFlags.updateChangedFlags(1);
      MathUtil.render(this.first, this.second, this.enabled, this.onSelect, this.checked, context, updatedFlags, this.mode);
      return Unit.INSTANCE;
   }
}
