package app.lansalin.ui2;

import e8.a_2;
import e8.c_2;
import e8.e_2;
import java.util.List;
import q7.c0_2;
import app.sync2.d_2;
import app.sync2.m_2;

/**
 * The mode picks the block: 0 renders RecipientsBlock and any other value renders SummaryBlock.
 */
public final class DispatchAction implements e_2 {
    public final c_2 onItem;
    public final a_2 onFirst;
    public final a_2 onLast;
    public final int mode;
    public final List items;

    public DispatchAction(List items, c_2 onItem, a_2 onFirst, a_2 onLast, int flags, int mode) {
        this.mode = mode;
        // The list is kept by reference, so caller changes reach the next render.
        this.items = items;
        this.onItem = onItem;
        this.onFirst = onFirst;
        this.onLast = onLast;
    }

    @Override
    public final Object g(Object composer, Object num) {
        switch (this.mode) {
            case 0:
                ((Integer) num).intValue();
                // RecipientsBlock receives d_2.a0(1) and SummaryBlock receives d_2.a0(3457).
                ComposeHelpers.RecipientsBlock(this.items, this.onItem, this.onFirst, this.onLast, (m_2) composer, d_2.a0(1));
                break;
            default:
                ((Integer) num).intValue();
                SummaryBlock.Show(this.items, this.onItem, this.onFirst, this.onLast, (m_2) composer, d_2.a0(3457));
                break;
        }
        return c0_2.a;
    }
}
