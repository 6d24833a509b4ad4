package app.agenda;

import java.util.List;

/**
 * Two variants chosen by $switch_field: 0 marks contacts as syncing, any other value marks the
 * calendar.
 */
public final class MarkSeenAction extends w7.i_2 implements e8.e_2 {
    public final int $switch_field;
    public final SyncViewModel this$0;

    public MarkSeenAction(SyncViewModel syncViewModel, u7.c_2 continuation, int i) {
        super(2, continuation);
        this.$switch_field = i;
        this.this$0 = syncViewModel;
    }

    /**
     * The list argument is never read. Each call builds a fresh action of the same variant and
     * runs it once.
     */
    @Override
    public final Object g(Object items, Object continuation) {
        List list = (List) items;
        u7.c_2 completion = (u7.c_2) continuation;
        switch (this.$switch_field) {
            case 0:
                {
                    MarkSeenAction action = (MarkSeenAction) r(list, completion);
                    q7.c0_2 unit = q7.c0_2.a;
                    action.u(unit);
                    return unit;
                }
            default:
                {
                    MarkSeenAction action = (MarkSeenAction) r(list, completion);
                    q7.c0_2 unit = q7.c0_2.a;
                    action.u(unit);
                    return unit;
                }
        }
    }

    @Override
    public final u7.c_2 r(Object value, u7.c_2 continuation) {
        switch (this.$switch_field) {
            case 0:
                return new MarkSeenAction(this.this$0, continuation, 0);
            default:
                return new MarkSeenAction(this.this$0, continuation, 1);
        }
    }

    /**
     * Always sets the chosen flow to TRUE. Nothing here ever sets it back to false.
     */
    @Override
    public final Object u(Object result) {
        switch (this.$switch_field) {
            case 0:
                q7.a_2.e(result);
                this.this$0.syncingContactsFlow.j(null, Boolean.TRUE);
                return q7.c0_2.a;
            default:
                q7.a_2.e(result);
                this.this$0.syncingCalendarFlow.j(null, Boolean.TRUE);
                return q7.c0_2.a;
        }
    }
}
