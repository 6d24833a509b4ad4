/*
 * Suspend lambda that packs a Set and two booleans into a Triple of ids, isRead and isFlagged.
 * invoke stores its arguments in a fresh instance and calls invokeSuspend at once with Unit; as
 * the body never suspends, the Triple is returned directly rather than a suspension marker.
 */
package app.agenda;

import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Set;

public final class SelectionContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Set ids;
    public boolean isRead;
    public boolean isFlagged;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Set set = (Set) obj;
        boolean z = (Boolean) obj2;
        boolean z2 = (Boolean) obj3;
        Continuation continuation = (Continuation) obj4;
        SelectionContinuation selectionContinuation = new SelectionContinuation(4, continuation);
        selectionContinuation.ids = set;
        selectionContinuation.isRead = z;
        selectionContinuation.isFlagged = z2;
        return selectionContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set = ids;
        boolean read = isRead;
        boolean flagged = isFlagged;
        // Rethrows only if obj is a failed Result, which the Unit passed by invoke never is.
        ResultKt.throwOnFailure(obj);
        return new Triple(set, read, flagged);
    }

    /**
     * Arity 4 counts the three inputs plus the continuation.
     */
    public SelectionContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
