/*
 * Combines a draft count, scheduled content and snoozed content into a map from folder constant to
 * item count, as a suspending three-value function. invoke copies its arguments into the fields of
 * a fresh instance and runs invokeSuspend on it straight away. invokeSuspend reads those fields
 * back, rethrows a failed result and builds a three-entry map keyed by DRAFTS, SCHEDULED and
 * SNOOZED.
 */
package app.agenda;

import app.lansalin.ui.ConnectionState;
import app.ui.ScheduledContent;
import app.ui.SnoozedContent;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class InboxCountsLoader extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Written only by invoke, before invokeSuspend reads them.
     */
    public int draftCount;
    public ScheduledContent scheduled;
    public SnoozedContent snoozed;

    @Override
    public final Object invoke(Object draftCount, Object scheduled, Object snoozed, Object continuation) {
        int count = ((Number) draftCount).intValue();
        ScheduledContent scheduledContent = (ScheduledContent) scheduled;
        SnoozedContent snoozedContent = (SnoozedContent) snoozed;
        Continuation completion = (Continuation) continuation;
        // A fresh instance per call means separate invocations never share field state; the arity
        // of 4 counts the continuation along with the three values.
        InboxCountsLoader loader = new InboxCountsLoader(4, completion);
        loader.draftCount = count;
        loader.scheduled = scheduledContent;
        loader.snoozed = snoozedContent;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair[] pairs = new Pair[3];
        int draftCount = this.draftCount;
        ScheduledContent scheduled = this.scheduled;
        SnoozedContent snoozed = this.snoozed;
        // A failed resume is rethrown before any count is read.
        ResultKt.throwOnFailure(result);
        ConnectionState drafts = ConnectionState.DRAFTS;
        Integer draftTotal = new Integer(draftCount);
        pairs[0] = new Pair(drafts, draftTotal);
        ConnectionState scheduledFolder = ConnectionState.SCHEDULED;
        // Counts are the list sizes at this moment, not a live view, so later changes to the lists
        // need a new call.
        int scheduledSize = scheduled.items.size();
        Integer scheduledTotal = new Integer(scheduledSize);
        pairs[1] = new Pair(scheduledFolder, scheduledTotal);
        ConnectionState snoozedFolder = ConnectionState.SNOOZED;
        int snoozedSize = snoozed.items.size();
        Integer snoozedTotal = new Integer(snoozedSize);
        pairs[2] = new Pair(snoozedFolder, snoozedTotal);
        // For example, 2 drafts, 5 scheduled items and no snoozed items give DRAFTS to 2,
        // SCHEDULED to 5 and SNOOZED to 0.
        return MapsKt.mapOf(pairs);
    }

    public InboxCountsLoader(int arity, Continuation completion) {
        super(arity, completion);
    }
}
