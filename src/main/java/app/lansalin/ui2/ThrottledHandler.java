package app.lansalin.ui2;

import app.mail.sync.ThrottleConfig;
import e8.a_2;
import e8.e_2;
import f8.q_2;
import f8.y_2;
import java.io.Serializable;
import q7.c0_2;
import app.sync2.d_2;
import app.sync2.m_2;

/**
 * The constructor sets mode and how the untyped fields are cast: mode 0 renders LabelChip, and
 * mode 1 computes a throttled timestamp.
 */
public final class ThrottledHandler implements e_2 {
    public final Object limit;
    public final int mode;
    public final Serializable state;
    public final boolean force;
    public final long timestamp;

    public ThrottledHandler(y_2 state, boolean force, long timestamp, ThrottleConfig limit) {
        this.mode = 1;
        this.state = state;
        this.force = force;
        this.timestamp = timestamp;
        this.limit = limit;
    }

    @Override
    public final Object g(Object composer, Object num) {
        long result;
        switch (this.mode) {
            case 0:
                ((Integer) num).intValue();
                ComposeWidgets.LabelChip((String) this.state, this.timestamp, this.force, (a_2) this.limit, (m_2) composer, d_2.a0(1));
                break;
            default:
                // In mode 1, num is the last accepted timestamp; null counts as 0.
                Long l = (Long) num;
                q_2.f(composer, "<unused var>");
                y_2 throttleState = (y_2) this.state;
                long j = this.timestamp;
                // Allowed when forced or once the configured interval has passed since the last value.
                boolean z = this.force || j - (l != null ? l.longValue() : 0L) >= ((ThrottleConfig) this.limit).limit;
                // The decision is written to state before the result is returned.
                throttleState.g = z;
                if (z) {
                    result = j;
                } else {
                    result = l != null ? l.longValue() : 0L;
                }
                return Long.valueOf(result);
        }
        return c0_2.a;
    }

    public ThrottledHandler(String label, long timestamp, boolean force, a_2 action, int flags) {
        this.mode = 0;
        this.state = label;
        this.timestamp = timestamp;
        this.force = force;
        this.limit = action;
    }
}
