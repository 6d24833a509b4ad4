/*
 * WebView that reports non-empty size changes to a listener. Once a drag passes the system touch
 * slop, it stops its parent from intercepting unless the drag is mostly horizontal.
 */
package app.lansalin.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;

public final class SlopWebView extends WebView {
    public ActionLambda sizeListener;
    public float downX;
    public float downY;
    public boolean hasMoved;
    public final int touchSlop;

    public SlopWebView(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final int verticalScrollRange() {
        return computeVerticalScrollRange();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Sizes with a zero width or height are ignored, so the listener runs only once the view
        // has real dimensions.
        if (i > 0 && i2 > 0) {
            ActionLambda sizeListener = this.sizeListener;
            if (sizeListener != null) {
                sizeListener.a();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN, which resets the start point. Action 2 is ACTION_MOVE, which is
        // checked only until the first move past the slop in each gesture.
        if (action != 0) {
            if (action == 2 && !this.hasMoved) {
                float dx = Math.abs(motionEvent.getX() - this.downX);
                float dy = Math.abs(motionEvent.getY() - this.downY);
                float slop = this.touchSlop;
                // With dx 30 and dy 9, 30 > 27 leaves the parent free to intercept. With dy 11, 30
                // is not above 33, so the parent is told not to intercept.
                if (dx > slop || dy > slop) {
                    this.hasMoved = true;
                    // Keep the gesture from the parent unless it is clearly horizontal.
                    if (!(dx > dy * 3.0F)) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.hasMoved = false;
        }
        // Every event still goes to WebView's own handler.
        return super.onTouchEvent(motionEvent);
    }
}
