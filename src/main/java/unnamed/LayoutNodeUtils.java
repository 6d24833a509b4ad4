/*
 * Holds a shared defaultHolder made once by oh0.d(), plus requireOwner, which returns a
 * LayoutNode's owner or throws when none is set.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
   public static final ht0 defaultHolder = oh0.d();

   public static final x9 requireOwner(LayoutNode $this$requireOwner) {
      var owner = $this$requireOwner.t;
      if (owner == null) {
         throw app.util.ComposeOutlines.d("LayoutNode should be attached to an owner");
      } else {
         return owner;
      }
   }
}
