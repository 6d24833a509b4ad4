package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * One pointer change of a swipe row's drag (trackSwipeDrag): velocity sample, offset moved within the row's width
 * on the sides that have an action. connect/ActionLambda case 7, moved here verbatim so the swipe row builds while
 * that group stays out; the group delegates to it.
 */
public final class SwipeDragStep implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwipeDragStep(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
                androidx.compose.ui.input.pointer.util.VelocityTracker listener = (androidx.compose.ui.input.pointer.util.VelocityTracker) this.first;
                androidx.compose.runtime.MutableIntState revealWidthPx = (androidx.compose.runtime.MutableIntState) this.second;
                androidx.compose.runtime.State swipeActions = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableFloatState offset = (androidx.compose.runtime.MutableFloatState) this.fourth;
                androidx.compose.ui.input.pointer.PointerInputChange dragAmount = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                app.theme.ComposeDrawing.addPosition(listener, dragAmount);
                SwipeActions swipeActions2 = (SwipeActions) swipeActions.getValue();
                float padding = SwipeRowKt.iconPadding;
                float revealWidth = revealWidthPx.getIntValue();
                long positionChange = androidx.compose.ui.input.pointer.PointerEventKt.positionChange(dragAmount);
                // The offset is clamped to a range. The low end is -revealWidth only if leftShort or
                // leftLong exists, and the high end is revealWidth only if right exists.
                // Example: revealWidth 120 with only right gives [0, 120], so 100 plus a drag
                // of 50 becomes 120. revealWidth must be at least 0, or coerceIn gets min greater
                // than max when both sides have actions.
                offset.setFloatValue(RangesKt.coerceIn(offset.getFloatValue() + androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(positionChange), swipeActions2.leftShort == null && swipeActions2.leftLong == null ? 0.0f : -revealWidth, swipeActions2.right == null ? 0.0f : revealWidth));
                dragAmount.consume();
                return Unit.INSTANCE;
    }
}
