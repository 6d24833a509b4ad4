/*
 * Draws AccountOption.Show again, as a composable body, with the page index, enabled and reverse
 * flags and callback captured at construction. It passes in the composer it receives and returns
 * Unit.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.sync.d_2;
import androidx.compose.runtime.Composer;

public final class ActionHandler2 implements Function2 {
    public final Function0 callback;
    public final boolean enabled;
    public final int flags;
    public final int pageIndex;
    public final boolean reverse;

    public ActionHandler2(int pageIndex, boolean enabled, boolean reverse, Function0 callback, int flags) {
        this.pageIndex = pageIndex;
        this.enabled = enabled;
        this.reverse = reverse;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so this call always carries
        // that low bit; for example, stored flags 6 become 7.
        AccountOption.Show(this.pageIndex, this.enabled, this.reverse, this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
