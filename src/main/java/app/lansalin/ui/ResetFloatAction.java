/*
 * Callback that takes an Offset and sets a shared FloatRef back to zero. Whoever holds the same
 * reference sees the reset, and the call returns Unit.
 */
package app.lansalin.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetFloatAction implements Function1 {
    /**
     * This Ref is shared with its creator, so the write below is how the reset reaches the caller.
     */
    public final kotlin.jvm.internal.Ref.FloatRef target;
    public final int mode;

    public ResetFloatAction(kotlin.jvm.internal.Ref.FloatRef target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // A non-Offset argument throws ClassCastException here, before the value is reset.
        androidx.compose.ui.geometry.Offset drawScope = (androidx.compose.ui.geometry.Offset) obj;
        // Both variants reset the captured value to zero.
        switch (mode) {
            case 0:
                this.target.element = 0.0F;
                break;
            default:
                this.target.element = 0.0F;
                break;
        }
        return Unit.INSTANCE;
    }
}
