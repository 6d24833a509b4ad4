/*
 * Element that attaches a TraversablePrefetchStateNode carrying a PrefetchState. create builds the
 * node, update copies the current state onto an existing node, and equality and hashing use only
 * the state.
 */
package unnamed;

final class TraversablePrefetchStateModifier extends ModifierNodeElement {
   public final PrefetchState prefetchState;

   public TraversablePrefetchStateModifier(PrefetchState prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; another element is equal when its prefetch state
      // compares equal.
      if(this != other) {
         if(!(other instanceof TraversablePrefetchStateModifier)) {
            return false;
         }

         if(!Objects2.areEqual(this.prefetchState, ((TraversablePrefetchStateModifier)other).prefetchState)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final BaseModifier create() {
      TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   @Override
   public final void update(BaseModifier node) {
      ((TraversablePrefetchStateNode)node).prefetchState = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      // Agrees with equals, since both use only prefetchState; a null state throws
      // NullPointerException here.
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
   }
}
