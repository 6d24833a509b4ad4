/*
 * Handles a bring-into-view request at the Android View level: it maps the target rectangle into
 * root coordinates and asks the hosting View to show it, returning Unit without suspending.
 */
package app.sync;

import android.graphics.Rect;
import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;


import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;
import layout.NodeHandle;

import kotlin.Unit;

public final class BringIntoViewRequesterNode implements SuspendBlock {
    public final NodeHandle node;

    public BringIntoViewRequesterNode(NodeHandle node) {
        this.node = node;
    }

    @Override
    public final Object invoke(LayoutCoordinates layoutScope, Function0 action, ContinuationImpl continuation) {
        View view = DelegatableNodeKt.requireView(node);
        // localToRoot of the zero offset gives where this layout's origin sits in the root.
        long offset = layoutScope.localToRoot(0L);
        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) action.invoke();
        androidx.compose.ui.geometry.Rect translated;
        if (rect != null) {
            translated = rect.translate(offset);
        } else {
            translated = null;
        }
        if (translated != null) {
            // Float edges are truncated to int, e.g. left 10.7 becomes 10; the false flag asks for
            // a non-immediate scroll.
            view.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
