/*
 * Subclass that adds no behaviour of its own. Its two constructors forward the parent Insets2
 * together with either platform WindowInsets or another instance of this class to
 * WindowInsetsCompatBase.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi21 extends WindowInsetsCompatBase {
   public WindowInsetsCompatApi21(Insets2 parent, WindowInsets insets) {
      super(parent, insets);
   }

   public WindowInsetsCompatApi21(Insets2 parent, WindowInsetsCompatApi21 other) {
      super(parent, other);
   }
}
