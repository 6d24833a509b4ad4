/*
 * Composable body that shows one message either as a compact row (index 0) or as a card (any other
 * index), passing the same message, click callback and modifier to either one.
 */
package app.lansalin.ui;

public final class MessageRenderer implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final LansalinMessage message;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public MessageRenderer(LansalinMessage message, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int index) {
        this.index = index;
        this.message = message;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (index) {
            case 0:
                {
                    // The incoming flags are only null-checked through getClass; each branch
                    // passes a fixed changed mask from updateChangedFlags(1) rather than the
                    // caller's flags.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    MessageRows.CompactRow(this.message, this.onClick, this.modifier, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    MessageCards.Card(this.message, this.onClick, this.modifier, composer, changed);
                    break;
                }
        }
        // Always returns Unit; the drawn UI is the only effect.
        return kotlin.Unit.INSTANCE;
    }
}
