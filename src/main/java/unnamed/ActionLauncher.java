/*
 * When invoked, wraps the stored context and string in a ContextCommand, passes it to the stored
 * callback and returns Unit. The variant byte picks the command code.
 */
package unnamed;

import android.content.Context;

public final class ActionLauncher implements Function0 {
   public final byte variant;
   public final Function1 callback;
   public final Context context;
   public final String value;

   public ActionLauncher(Function1 callback, Context context, String value, byte variant) {
      this.variant = variant;
      this.callback = callback;
      this.context = context;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      String value = this.value;
      Context context = this.context;
      Function1 callback = this.callback;
      // Variant 0 maps to code 0, 1 to 2 and 2 to 3. Any other byte, negatives included, maps to
      // 4, so code 1 never comes from here.
      switch(variant) {
      case 0:
         callback.invoke(new ContextCommand(context, value, (byte)0));
         break;
      case 1:
         callback.invoke(new ContextCommand(context, value, (byte)2));
         break;
      case 2:
         callback.invoke(new ContextCommand(context, value, (byte)3));
         break;
      default:
         callback.invoke(new ContextCommand(context, value, (byte)4));
      }

      return unit;
   }
}
