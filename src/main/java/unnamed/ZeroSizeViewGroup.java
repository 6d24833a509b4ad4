/*
 * ViewGroup that always measures to 0 by 0, reports no children and ignores layout requests.
 * drawChildFrom lets code that holds a canvas wrapper draw a child view through the superclass
 * drawChild on the wrapped Android canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ZeroSizeViewGroup extends ViewGroup {


    public ZeroSizeViewGroup(Context context) {
        super(context);
    }

    public final void drawChildFrom(DrawCanvas canvas, View child, long drawingTime) {
        Canvas unpacked = CanvasDefaults.emptyCanvas;
        // The canvas argument must be a CanvasWrapper, or the cast throws ClassCastException.
        super.drawChild(((CanvasWrapper) canvas).canvas, child, drawingTime);
    }


    @Override
    public int getChildCount() {
        // Callers of getChildCount see zero whatever views were added.
        return 0x0;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0x0, 0x0);
    }


    /**
     * Ignoring the request stops a layout change here from being passed up to the parent through
     * this call.
     */
    @Override
    public final void requestLayout() {
    }


    @Override
    public final void forceLayout() {
    }


    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the walk up the parent chain for invalidation that comes through
        // this method.
        return null;
    }
}
