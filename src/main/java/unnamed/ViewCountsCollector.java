/*
 * Turns a drafts count and the scheduled and snoozed sources into counts per folder. invoke copies
 * its three arguments into a new collector bound to the given continuation, then runs
 * invokeSuspend, which reads those fields.
 */
package unnamed;

public final class ViewCountsCollector extends SuspendLambdaBase implements QuadFunction {
    public int draftCount;
    public ScheduledSource scheduled;
    public SnoozedSource snoozed;

    public ViewCountsCollector(int arity, ContinuationRef continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object drafts, Object scheduledArg, Object snoozedArg, Object continuationArg) {
        int intValue = ((Number) drafts).intValue();
        ScheduledSource scheduledSource = (ScheduledSource) scheduledArg;
        SnoozedSource snoozedSource = (SnoozedSource) snoozedArg;
        ContinuationRef continuation = (ContinuationRef) continuationArg;
        // A fresh instance per call leaves the receiver's fields untouched.
        ViewCountsCollector collector = new ViewCountsCollector(4, continuation);
        collector.draftCount = intValue;
        collector.scheduled = scheduledSource;
        collector.snoozed = snoozedSource;
        return collector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MailboxRef[] mailboxRefArr = new MailboxRef[3];
        int draftTotal = this.draftCount;
        ScheduledSource listState = this.scheduled;
        SnoozedSource snoozedState = this.snoozed;
        // A failed result is rethrown before any count is built.
        RuntimeHelpers.throwOnFailure($result);
        // With 2 drafts, 3 scheduled items and no snoozed items, the entries are DRAFTS 2,
        // SCHEDULED 3 and SNOOZED 0, passed to Lists.toMap in that order.
        mailboxRefArr[0] = new MailboxRef(FolderType.DRAFTS, new Integer(draftTotal));
        mailboxRefArr[1] = new MailboxRef(FolderType.SCHEDULED, new Integer(listState.items.size()));
        mailboxRefArr[2] = new MailboxRef(FolderType.SNOOZED, new Integer(snoozedState.items.size()));
        return Lists.toMap(mailboxRefArr);
    }
}
