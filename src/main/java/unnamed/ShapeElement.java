/*
 * Describes a shape node by its corner shape and elevation. create builds a new ShapeNode from
 * them, and update copies both onto an existing node. equals and hashCode compare the same two
 * values.
 */
package unnamed;

final class ShapeElement extends NodeElement {
   public final CornerShape shape;
   public final float elevation;

   public ShapeElement(CornerShape shape, float elevation) {
      this.shape = shape;
      this.elevation = elevation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShapeElement)) {
         return false;
      } else {
         ShapeElement element = (ShapeElement)other;
         CornerShape otherShape = element.shape;
         // shape is compared by reference, so two distinct CornerShape objects make the elements
         // unequal even when they look alike.
         if (this.shape != otherShape || this.elevation != element.elevation) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final ElementNode create() {
      ShapeNode node = new ShapeNode();
      node.shape = this.shape;
      node.elevation = this.elevation;
      return node;
   }

   @Override
   public final int hashCode() {
      // With elevation 0f the hash is shape.hashCode() * 31, because Float.hashCode(0f) is 0.
      // shape must not be null here.
      return Float.hashCode(this.elevation) + this.shape.hashCode() * 31;
   }

   @Override
   public final void update(ElementNode elementNode) {
      ShapeNode node = (ShapeNode)elementNode;
      node.shape = this.shape;
      node.elevation = this.elevation;
   }
}
