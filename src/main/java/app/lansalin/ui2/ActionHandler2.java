package app.lansalin.ui2;

import e8.a_2;
import e8.e_2;
import q7.c0_2;
import app.sync2.d_2;
import app.sync2.m_2;

/**
 * Composable-style wrapper that keeps AccountOption.Show's arguments and replays them each time g
 * is called.
 */
public final class ActionHandler2 implements e_2 {
    public final a_2 callback;
    public final boolean enabled;
    public final int flags;
    public final int pageIndex;
    public final boolean reverse;

    public ActionHandler2(int pageIndex, boolean enabled, boolean reverse, a_2 callback, int flags) {
        this.pageIndex = pageIndex;
        this.enabled = enabled;
        this.reverse = reverse;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object num) {
        ((Integer) num).intValue();
        // The composer must be an m_2; flags is ORed with 1 before being passed through d_2.a0.
        AccountOption.Show(this.pageIndex, this.enabled, this.reverse, this.callback, (m_2) composer, d_2.a0(this.flags | 1));
        return c0_2.a;
    }
}
