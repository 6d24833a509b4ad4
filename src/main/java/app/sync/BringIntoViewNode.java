package app.sync;

import coroutineimpl.ContinuationImpl;

import coroutines.BuildersKt;

import focus.FocusState;

import functions.Action;

import geometry.FloatRect;

import lambdas.BringIntoViewRequest;

import layout.BringIntoViewChild;
import layout.FocusAwareNode;
import layout.LayoutScope;
import layout.NodeCoordinatorUtils;

import modifier.ModifierNodeBase;

import offsets.Offsets;

import prefs.PushPreferences;

import scroll.ScrollSpec;

import stdlib.Unit;

import suspension.CoroutineSingletons;

public final class BringIntoViewNode extends ModifierNodeBase implements SuspendBlock, FocusAwareNode, BringIntoViewChild {
    public static final PushPreferences TRAVERSE_KEY = new PushPreferences(8);
    public ScrollSpec spec;
    public boolean hasFocus;

    /**
     * Returns null when the node is detached or unfocused, when the source is detached, or when
     * target yields no rect. Otherwise the rect is shifted by the source's top-left corner in this
     * node's layout: for example, (10,5) within a source whose box starts at (100,200) becomes
     * (110,205).
     */
    public static final FloatRect calculateBringIntoViewTarget(BringIntoViewNode node, LayoutScope source, Action target) {
        if (!node.isAttached || !node.hasFocus) {
            return null;
        }
        LayoutScope layoutScope = NodeCoordinatorUtils.requireScope(node);
        if (!source.getNode().isAttached) {
            source = null;
        }
        if (source == null) {
            return null;
        }
        FloatRect floatRectInvoke = (FloatRect) target.invoke();
        if (floatRectInvoke != null) {
            FloatRect floatRectLocalBoundingBoxOf = layoutScope.localBoundingBoxOf(source, false);
            return floatRectInvoke.translate(Offsets.pack(floatRectLocalBoundingBoxOf.left, floatRectLocalBoundingBoxOf.top));
        }
        return null;
    }

    @Override
    public final Object invoke(LayoutScope layoutScope, Action action, ContinuationImpl continuation) {
        BringIntoViewRequest request = new BringIntoViewRequest(this, layoutScope, action);
        Object objL = BuildersKt.coroutineScope(new SyncWorker(this, layoutScope, action, request, null), continuation);
        // The suspension marker is passed through unchanged. On immediate completion the returned
        // Job is discarded and Unit is returned.
        return objL == CoroutineSingletons.COROUTINE_SUSPENDED ? objL : Unit.INSTANCE;
    }

    @Override
    public final void onFocusChanged(FocusState state) {
        this.hasFocus = true;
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
