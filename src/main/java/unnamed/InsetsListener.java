/*
 * A single callback that takes a view and insets and returns an Insets2.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
   Insets2 onApplyInsets(View view, Insets2 insets);
}
