/*
 * Two-mode Function2, with the mode set by which constructor is used. The String constructor sets
 * mode 0, where invoke renders ComposeWidgets.LabelChip with the label, timestamp, force flag and
 * action. The BooleanRef constructor sets mode 1, where invoke acts as a throttle gate: it writes
 * the decision into the shared BooleanRef and returns the time to keep as the last one.
 */
package app.lansalin.ui;

import app.mail.sync.ThrottleConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.io.Serializable;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ThrottledHandler implements Function2 {
    /**
     * Holds a ThrottleConfig in mode 1 or a Function0 in mode 0, and invoke casts it to match.
     */
    public final Object limit;
    public final int mode;
    /**
     * Holds a Ref.BooleanRef in mode 1 or the label String in mode 0.
     */
    public final Serializable state;
    public final boolean force;
    public final long timestamp;

    public ThrottledHandler(Ref.BooleanRef state, boolean force, long timestamp, ThrottleConfig limit) {
        this.mode = 1;
        this.state = state;
        this.force = force;
        this.timestamp = timestamp;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        long result;
        switch (this.mode) {
            case 0:
                ((Integer) num).intValue();
                ComposeWidgets.LabelChip((String) this.state, this.timestamp, this.force, (Function0) this.limit, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // In mode 1 the second argument is the previously kept time, and a null value
                // counts as 0.
                Long l = (Long) num;
                // A null first argument throws here; otherwise that argument is not used.
                Intrinsics.checkNotNullParameter(composer, "<unused var>");
                Ref.BooleanRef throttleState = (Ref.BooleanRef) this.state;
                long j = this.timestamp;
                // Allowed when forced or once the configured interval has passed since the last value.
                boolean z = this.force || j - (l != null ? l.longValue() : 0L) >= ((ThrottleConfig) this.limit).limit;
                throttleState.element = z;
                if (z) {
                    result = j;
                } else {
                    result = l != null ? l.longValue() : 0L;
                }
                return Long.valueOf(result);
        }
        // Only mode 0 reaches this line, because mode 1 returns its Long above.
        return Unit.INSTANCE;
    }

    public ThrottledHandler(String label, long timestamp, boolean force, Function0 action, int flags) {
        this.mode = 0;
        this.state = label;
        this.timestamp = timestamp;
        this.force = force;
        this.limit = action;
    }
}
