/*
 * One Function2 serves two composables, chosen by mode. Mode 0 sends the captured item list and
 * three callbacks to ComposeHelpers.RecipientsBlock, and any other mode sends them to
 * SummaryBlock.Show. Each call also gets the composer it receives and fixed changed-flags. The
 * second invoke argument is only cast to Integer and its value is not used, and every path returns
 * Unit.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DispatchAction implements Function2 {
    public final Function1 onItem;
    public final Function0 onFirst;
    public final Function0 onLast;
    public final int mode;
    /**
     * The same list reference goes unchanged to whichever block renders, so any change the caller
     * makes to it shows up there.
     */
    public final List items;

    public DispatchAction(List items, Function1 onItem, Function0 onFirst, Function0 onLast, int flags, int mode) {
        this.mode = mode;
        this.items = items;
        this.onItem = onItem;
        this.onFirst = onFirst;
        this.onLast = onLast;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Mode is fixed at construction, so a given instance always renders the same block; for
        // example, mode 2 falls to the default and renders SummaryBlock.
        switch (this.mode) {
            case 0:
                ((Integer) num).intValue();
                // RecipientsBlock receives androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) and SummaryBlock receives androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457).
                ComposeHelpers.RecipientsBlock(this.items, this.onItem, this.onFirst, this.onLast, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) num).intValue();
                SummaryBlock.Show(this.items, this.onItem, this.onFirst, this.onLast, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457));
                break;
        }
        return Unit.INSTANCE;
    }
}
