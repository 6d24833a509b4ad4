/*
 * Single-method interface that produces a WindowMetricsData from a Context and a LayoutSpec.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
    WindowMetricsData create(Context context, LayoutSpec layoutParams);
}
