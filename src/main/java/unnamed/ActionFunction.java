/*
 * Dispatches a call on the SqlDatabase passed to i according to mode. Mode 0 returns the result of
 * store.cache.get for that driver and params; any other mode passes them to
 * store.stateListener.onChange and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionFunction implements hg1 {
   public final byte mode;
   public final AttachmentStore2 store;
   public final ActionHandler3 params;

   public ActionFunction(AttachmentStore2 store, ActionHandler3 params, byte mode) {
      this.mode = mode;
      this.store = store;
      this.params = params;
   }

   @Override
   public final Object i(Object o) {
      byte mode = this.mode;
      ActionHandler3 params = this.params;
      AttachmentStore2 store = this.store;
      // The cast throws ClassCastException if i receives anything other than a SqlDatabase.
      SqlDatabase driver = (SqlDatabase) o;
      switch (mode) {
         case 0:
            return store.cache.get(driver, params);
         default:
            store.stateListener.onChange(driver, params);
            return Unit.INSTANCE;
      }
   }
}
