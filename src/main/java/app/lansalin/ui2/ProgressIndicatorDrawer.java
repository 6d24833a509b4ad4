package app.lansalin.ui2;

import app.lansalin.ui3.HomeUiUtils;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import x1.SettingsUtils;

/**
 * Draws a full-height bar whose width is the absolute value of progressState. A positive value
 * anchors the bar at the left edge in indicatorColor. A negative value anchors it at the right
 * edge in the color read from colorState.
 */
public final class ProgressIndicatorDrawer implements Function1 {
    public final long indicatorColor;
    public final ScrollState progressState;
    public final State colorState;

    public ProgressIndicatorDrawer(long indicatorColor, ScrollState progressState, State colorState) {
        this.indicatorColor = indicatorColor;
        this.progressState = progressState;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object canvasArg) {
        DrawScope canvas = (DrawScope) canvasArg;
        float offset = this.progressState.floatValue();
        // A zero value draws nothing.
        if (offset != 0.0f) {
            float extent = Math.abs(offset);
            // For example, with a canvas width of 300 and a value of -40, extent is 40 and start
            // is 260, so the bar covers 260 to 300.
            float start = offset > 0.0f ? 0.0f : Size.width(canvas.size()) - extent;
            long topLeft = SettingsUtils.packOffset(start, 0.0f);
            DrawScope.drawRectDefault(canvas, offset > 0.0f ? this.indicatorColor : ((Color) this.colorState.getValue()).value, topLeft, HomeUiUtils.packFloats(extent, Size.height(canvas.size())), 0.0f, 120);
        }
        return Unit.INSTANCE;
    }
}
