package app.sync;

import android.graphics.Rect;
import android.view.View;

import coroutineimpl.ContinuationImpl;

import functions.Action;

import geometry.FloatRect;

import layout.LayoutScope;
import layout.NodeCoordinatorUtils;
import layout.NodeHandle;

import stdlib.Unit;

public final class BringIntoViewRequesterNode implements SuspendBlock {
    public final NodeHandle node;

    public BringIntoViewRequesterNode(NodeHandle node) {
        this.node = node;
    }

    @Override
    public final Object invoke(LayoutScope layoutScope, Action action, ContinuationImpl continuation) {
        View view = NodeCoordinatorUtils.requireView(node);
        // The requesting layout's origin is mapped to root coordinates, and the requested rect is
        // shifted by that offset.
        long offset = layoutScope.localToRoot(0L);
        FloatRect rect = (FloatRect) action.invoke();
        FloatRect translated;
        if (rect != null) {
            translated = rect.translate(offset);
        } else {
            translated = null;
        }
        // A null rect means there is nothing to show, so no request is made.
        if (translated != null) {
            // The casts truncate the float edges, e.g. 10.7 becomes 10. Passing false makes the
            // request non-immediate.
            view.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
