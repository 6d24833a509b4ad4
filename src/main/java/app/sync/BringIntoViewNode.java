/*
 * A focus-aware modifier node that answers bring-into-view requests. onFocusChanged keeps hasFocus
 * current, and calculateBringIntoViewTarget uses it together with the attach state to decide
 * whether a request yields a rectangle at all. invoke wraps the call in a BringIntoViewRequest and
 * runs SyncWorker kind 0 inside coroutineScope, so the call completes only after the child
 * coroutines that worker launches.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Rect;

import lambdas.BringIntoViewRequest;

import layout.BringIntoViewChild;
import layout.FocusAwareNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNodeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.geometry.OffsetKt;

import prefs.PushPreferences;

import scroll.ScrollSpec;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BringIntoViewNode extends Modifier.Node implements SuspendBlock, FocusAwareNode, BringIntoViewChild {
    public static final PushPreferences TRAVERSE_KEY = new PushPreferences(8);
    public ScrollSpec spec;
    public boolean hasFocus;

    public static final Rect calculateBringIntoViewTarget(BringIntoViewNode node, LayoutCoordinates source, Function0 target) {
        // A detached or unfocused node produces no target, so nothing is scrolled for it.
        if (!node.isAttached || !node.hasFocus) {
            return null;
        }
        LayoutCoordinates layoutScope = DelegatableNodeKt.requireScope(node);
        if (!source.getNode().isAttached) {
            source = null;
        }
        if (source == null) {
            return null;
        }
        Rect floatRectInvoke = (Rect) target.invoke();
        if (floatRectInvoke != null) {
            // Shifts the target from the source's coordinates into this node's, using the top-left
            // of the source's bounding box; e.g. target (10,10)-(20,20) with the source at left
            // 100, top 50 becomes (110,60)-(120,70).
            Rect floatRectLocalBoundingBoxOf = layoutScope.localBoundingBoxOf(source, false);
            return floatRectInvoke.translate(OffsetKt.pack(floatRectLocalBoundingBoxOf.left, floatRectLocalBoundingBoxOf.top));
        }
        return null;
    }

    @Override
    public final Object invoke(LayoutCoordinates layoutScope, Function0 action, ContinuationImpl continuation) {
        BringIntoViewRequest request = new BringIntoViewRequest(this, layoutScope, action);
        Object objL = BuildersKt.coroutineScope(new SyncWorker(this, layoutScope, action, request, null), continuation);
        return objL == CoroutineSingletons.COROUTINE_SUSPENDED ? objL : Unit.INSTANCE;
    }

    @Override
    public final void onFocusChanged(FocusState state) {
        this.hasFocus = state.isFocused();
    }

    @Override
    public final Object getDefaultSpec() {
        return TRAVERSE_KEY;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
