package app.sync;

import coroutineimpl.ContinuationImpl;

import functions.Action;

import layout.LayoutScope;

public interface SuspendBlock {
    /**
     * Returns either a result or the coroutine suspension marker, as BringIntoViewNode.invoke
     * does.
     */
    Object invoke(LayoutScope coordinates, Action target, ContinuationImpl continuation);
}
