/*
 * Describes a modifier node that holds a handler: create builds a HandlerNode and update refreshes
 * an existing one, and both reset its packed value to the same sentinel.
 */
package unnamed;

final class NodeFactoryElement extends ModifierNodeElement {
   public final Function1 handler;

   public NodeFactoryElement(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final ModifierNode create() {
      HandlerNode node = new HandlerNode();
      node.handler = this.handler;
      // Int.MIN_VALUE packed into both 32-bit halves
      node.packedValue = -9223372034707292160L;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      HandlerNode node = (HandlerNode)modifierNode;
      node.handler = this.handler;
      // Setting the sentinel again on update clears whatever value the node stored under the
      // previous handler.
      node.packedValue = -9223372034707292160L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      boolean isElement = other instanceof NodeFactoryElement;
      boolean same = false;
      if (!isElement) {
         return false;
      } else {
         Function1 otherHandler = ((NodeFactoryElement)other).handler;
         isElement = same;
         // Elements are equal only when they hold the very same handler instance; equal but
         // distinct handlers compare unequal.
         if (this.handler == otherHandler) {
            isElement = true;
         }

         return isElement;
      }
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }
}
