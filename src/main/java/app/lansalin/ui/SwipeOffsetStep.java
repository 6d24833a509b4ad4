package app.lansalin.ui;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function2;

/**
 * A swipe row's settle animation step (AnimateScrollJob's spring block): ui/ScreenLambda case 6, moved here
 * verbatim so the swipe row builds while that group stays out; the group delegates to it.
 */
public final class SwipeOffsetStep implements Function2 {
    public final Object captured;

    public SwipeOffsetStep(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                {
                    MutableFloatState floatState = (MutableFloatState) captured;
                    // Here the arguments are Floats, not a composer: first is unboxed and written
                    // to floatState, and second only has to be a non-null Float.
                    float floatValue = (Float) first;
                    ((Float) second).getClass();
                    float iconPadding = SwipeRowKt.iconPadding;
                    floatState.setFloatValue(floatValue);
                    return unit;
                }
    }
}
