/*
 * Visitor callback whose variant byte picks one of seven behaviours over the shared
 * ExpansionState.value. Most variants return a Boolean that turns false once a match is found;
 * variant 2 returns Unit and the default returns a TraversalResult.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class NodeFilter implements Function1 {
   public final byte variant;
   public final ExpansionState ref;

   public NodeFilter(ExpansionState ref, byte variant) {
      this.variant = variant;
      this.ref = ref;
   }

   @Override
   public final Object invoke(Object value) {
      byte variant = this.variant;
      boolean keepGoing = true;
      ExpansionState ref = this.ref;
      switch(variant) {
      case 0:
         ref.value = (FoundNode)value;
         return Boolean.TRUE;
      case 1:
         // Stores the first holder whose state is "waiting" and returns false; any other state
         // leaves ref untouched and returns true.
         StatusHolder holder = (StatusHolder)value;
         if (Objects2.areEqual(holder.getState(), "waiting")) {
            ref.value = holder;
            keepGoing = false;
         }

         return keepGoing;
      case 2:
         ref.value = (String)value;
         return Unit.INSTANCE;
      case 3:
         FlaggedItem item = (FlaggedItem)value;
         // Only the first active item is kept: once ref.value is set, later items are just
         // null-checked and the result stays true.
         if (ref.value == null) {
            if (item.active) {
               ref.value = item;
            }
         } else {
            item.getClass();
         }

         return Boolean.TRUE;
      case 4:
         String key = (String)value;
         key.getClass();
         // A null Bundle counts as not holding the key, so the result stays true.
         Bundle bundle = (Bundle)ref.value;
         if (bundle != null && bundle.containsKey(key)) {
            keepGoing = false;
         }

         return keepGoing;
      case 5:
         Traversable node = (Traversable)value;
         // Stops at the first node whose modifier node is attached, storing it.
         if (((BaseModifier)node).node.attached) {
            ref.value = node;
            keepGoing = false;
         }

         return keepGoing;
      default:
         // Adds each node's prefetch state to the list in ref.value, creating the list on the
         // first node. Skipping the subtree means nodes nested below a match are not visited.
         Traversable traversed = (Traversable)value;
         PrefetchState state = ((TraversablePrefetchStateNode)traversed).prefetchState;
         List states = (List)ref.value;
         if (states != null) {
            states.add(state);
         } else {
            states = Checks.mutableListOf(new PrefetchState[]{state});
         }

         ref.value = states;
         return TraversalResult.SkipSubtreeAndContinueTraversal;
      }
   }
}
