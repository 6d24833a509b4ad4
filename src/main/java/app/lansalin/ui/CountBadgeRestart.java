/*
 * Holds the arguments of one MailListUi.CountBadge call and replays that call when invoked. The
 * second invoke argument is ignored; the stored changed flags, with bit 1 set and passed through
 * updateChangedFlags, are used instead.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MailListUi.CountBadge's restart. */
public final class CountBadgeRestart implements Function2 {
    private final int count;
    private final Function0 onDismiss;
    private final Function1 onConfirm;
    private final int changed;

    public CountBadgeRestart(int count, Function0 onDismiss, Function1 onConfirm, int changed) {
        this.count = count;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be a Composer, or the cast throws.
        MailListUi.CountBadge(count, onDismiss, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
