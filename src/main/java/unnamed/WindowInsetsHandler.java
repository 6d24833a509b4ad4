/*
 * Passes window insets to an InsetsListener and returns its result as platform insets. Below API
 * 30 it first applies the insets to the held view. If they equal the last insets seen, it returns
 * the listener's result without recording them or asking for another pass. Otherwise it records
 * them and calls requestApplyInsets on the view given to the callback.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;
    public Insets2 lastInsets = null;

    public WindowInsetsHandler(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets2 windowInsets2 = Insets2.from(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener insetsListener = this.listener;
        if (i < 30) {
            View view2 = this.view;
            InsetsUtils.apply(windowInsets, view2);
            if (windowInsets2.equals(this.lastInsets)) return insetsListener.onApplyInsets(view, windowInsets2).toWindowInsets();
        }
        this.lastInsets = windowInsets2;
        Insets2 onApplyInsets = insetsListener.onApplyInsets(view, windowInsets2);
        if (i >= 30) return onApplyInsets.toWindowInsets();
        WeakHashMap weakHashMap = Views.tags;
        // Runs only below API 30; on API 30 and later the method has already returned above.
        view.requestApplyInsets();
        return onApplyInsets.toWindowInsets();
    }
}
