/*
 * Draws a full-height rectangle whose width is the absolute value of a float state. A positive
 * value grows it from the left edge in the fixed color, and a negative value grows it from the
 * right edge in the color held by colorState.
 */
package app.lansalin.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;

public final class ProgressIndicatorDrawer implements Function1 {
    public final long indicatorColor;
    public final MutableFloatState progressState;
    public final State colorState;

    public ProgressIndicatorDrawer(long indicatorColor, MutableFloatState progressState, State colorState) {
        this.indicatorColor = indicatorColor;
        this.progressState = progressState;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object canvasArg) {
        DrawScope canvas = (DrawScope) canvasArg;
        float offset = this.progressState.getFloatValue();
        // Zero draws nothing. On a 300-pixel-wide canvas, an offset of -50 gives extent 50 and
        // start 250, covering 250 to 300.
        if (offset != 0.0f) {
            float extent = Math.abs(offset);
            float start = offset > 0.0f ? 0.0f : app.theme.ComposeDrawing.width(canvas) - extent;
            long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(start, 0.0f);
            app.theme.ComposeDrawing.drawRect(canvas, offset > 0.0f ? this.indicatorColor : app.theme.ComposeColors.value((Color) this.colorState.getValue()), topLeft, androidx.compose.ui.geometry.SizeKt.Size(extent, app.theme.ComposeDrawing.height(canvas)));
        }
        return Unit.INSTANCE;
    }
}
