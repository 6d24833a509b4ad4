package app.lansalin.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A swipe row's accessibility action (SwipeSemantics): ui/ActionLambda case 23, moved here verbatim so the swipe
 * row builds while that group stays out; the group delegates to it.
 */
public final class SwipeSemanticsAction implements Function0 {
    public final Object firstCaptured;
    public final Object secondCaptured;

    public SwipeSemanticsAction(Object firstCaptured, Object secondCaptured) {
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke() {
        Object second = this.secondCaptured;
        Object first = firstCaptured;
                {
                    SwipeActionType actionType = (SwipeActionType) first;
                    ((Function1) ((MutableState) second).getValue()).invoke(actionType);
                    // This case returns TRUE instead of Unit.
                    return Boolean.TRUE;
                }
    }
}
