/*
 * Writes into an observable state when invoked. Type 1 toggles the key in a Set held by the state,
 * and every other type stores the key itself.
 */
package unnamed;

import java.util.Set;

public final class ToggleSetAction implements Task {
   public final byte actionType;
   public final String key;
   public final ObservableValue setState;

   public ToggleSetAction(String key, ObservableValue setState, byte actionType) {
      this.actionType = actionType;
      this.key = key;
      this.setState = setState;
   }

   @Override
   public final Object invoke() {
      byte actionType = this.actionType;
      UnitResult result = UnitResult.INSTANCE;
      ObservableValue setState = this.setState;
      String key = this.key;
      switch (actionType) {
         case 0:
            setState.setValue(key);
            return result;
         case 1:
            {
               // Adds the key when absent, removes it when present.
               Set value = (Set) setState.getValue();
               // Example: {a, b} with key a becomes {b}, and {b} with key a becomes {a, b}. The
               // state must hold a Set for this cast, and the SetOps result replaces the value.
               setState.setValue(value.contains(key) ? SetOps.minus(value, key) : SetOps.plus(value, key));
               return result;
            }
         default:
            setState.setValue(key);
            return result;
      }
   }
}
