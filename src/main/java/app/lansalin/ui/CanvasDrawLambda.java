/*
 * Paints an animated loader mark on a Compose Canvas from a progress value and a palette. invoke
 * derives a scale from the draw scope, clamps progress, then draws ticks, pulse and spinner dots
 * in that order, so later layers paint over earlier ones.
 */
package app.lansalin.ui;

public final class CanvasDrawLambda implements kotlin.jvm.functions.Function1 {
    public final float progress;
    public final LansalinMarkPalette state;

    public CanvasDrawLambda(float progress, LansalinMarkPalette lansalinMarkPalette) {
        this.progress = progress;
        this.state = lansalinMarkPalette;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Scale relative to a 48-unit design size
        float scale = app.theme.ComposeDrawing.minDimension(drawScope) / 48.0f;
        // Out-of-range values are pulled into range: 1.4 becomes 1.0 and -0.2 becomes 0.0, so
        // pulse and dots never see them.
        float clampedProgress = kotlin.ranges.RangesKt.coerceIn(this.progress, 0.0f, 1.0f);
        LansalinMarkPalette lansalinMarkPalette = this.state;
        LoaderIcons.drawTicks(drawScope, lansalinMarkPalette, scale, 1.0f);
        LoaderIcons.drawPulse(drawScope, lansalinMarkPalette, scale, clampedProgress, 1.0f);
        LoaderIcons.drawSpinnerDots(drawScope, lansalinMarkPalette, scale, clampedProgress, 1.0f);
        return kotlin.Unit.INSTANCE;
    }
}
