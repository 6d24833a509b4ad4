/*
 * Layout parameters for LinearLayout that add no fields or behaviour of their own. Each
 * constructor forwards to the matching LinearLayout.LayoutParams constructor: explicit width and
 * height, XML attributes, or copying from generic or margin parameters.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SpacedLinearLayoutParams extends LinearLayout.LayoutParams {
    public SpacedLinearLayoutParams(int i, int i2) {
        super(i, i2);
    }

    /**
     * Reads the layout attributes from the given AttributeSet using the context.
     */
    public SpacedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpacedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * Copies the margins as well as the width and height from the source.
     */
    public SpacedLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

}
