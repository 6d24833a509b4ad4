/*
 * Applies one visual effect driven by the progress Animatable, as a Function1 object whose mode
 * picks both the receiver type and the work: mode 0 draws on a DrawScope, and any other mode sets
 * values on a ReusableGraphicsLayerScope. Each invoke reads progress.d() afresh and combines it
 * with isCollapsed. The second constructor fixes mode to 1 and takes its arguments in the opposite
 * order.
 */
package app.lansalin.ui;

import java.util.List;

public final class AnimatedLayerEffect implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.animation.core.Animatable progress;
    public final boolean isCollapsed;

    public AnimatedLayerEffect(androidx.compose.animation.core.Animatable scrollState, boolean isCollapsed, int mode) {
        this.mode = mode;
        this.progress = scrollState;
        this.isCollapsed = isCollapsed;
    }

    @Override
    public final Object invoke(Object receiver) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // 0: scrim with edge shadow, 1: horizontal shift, otherwise: fade and slide
        switch (this.mode) {
            case 0:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float fraction = ((Number) this.progress.d()).floatValue();
                // The fifth argument scales with fraction: fraction 0.5 gives 0.34 * 0.5 = 0.17,
                // and fraction 0 gives 0.
                androidx.compose.ui.graphics.drawscope.DrawScope.l(drawScope, androidx.compose.ui.graphics.Color.b, 0L, 0L, fraction * 0.34f, 118);
                if (this.isCollapsed) {
                    // edgeX moves from the full Size.d value toward 0 as fraction grows: with
                    // Size.d 400 and fraction 0.25 it is 0.75 * 400 = 300.
                    float edgeX = (1.0f - fraction) * androidx.compose.ui.geometry.Size.d(drawScope.f());
                    float shadowWidth = drawScope.D(HomeScreenKt.DefaultIconSize);
                    List gradientColors = kotlin.collections.ArraysKt.asList(new androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.Color.f), new androidx.compose.ui.graphics.Color(app.theme.ComposeColors.withAlpha(fraction * 0.36f, androidx.compose.ui.graphics.Color.b)));
                    // The strip ends at edgeX and starts shadowWidth before it, so edgeX 300 and
                    // shadowWidth 48 give x 252 to 300; the gradient offsets use the same two x
                    // values.
                    float startX = edgeX - shadowWidth;
                    long startOffset = x1.c_2.a(startX, 0.0f);
                    long endOffset = x1.c_2.a(edgeX, 0.0f);
                    androidx.compose.ui.graphics.drawscope.DrawScope.v0(drawScope, new androidx.compose.ui.graphics.LinearGradient(gradientColors, null, startOffset, endOffset), x1.c_2.a(startX, 0.0f), k5.x_2.d(shadowWidth, androidx.compose.ui.geometry.Size.b(drawScope.f())), 0.0f, null, 0, 120);
                }
                return unit;
            case 1:
                androidx.compose.ui.graphics.ReusableGraphicsLayerScope layerScope = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Collapsed passes 0; otherwise Size.d 400 and progress 0.5 give -400 * 0.28 * 0.5
                // = -56.
                layerScope.s(this.isCollapsed ? 0.0f : (-androidx.compose.ui.geometry.Size.d(layerScope.v)) * 0.28f * ((Number) this.progress.d()).floatValue());
                return unit;
            default:
                androidx.compose.ui.graphics.ReusableGraphicsLayerScope fadeLayerScope = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) receiver;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fadeLayerScope, "$this$graphicsLayer");
                androidx.compose.animation.core.Animatable scrollState = this.progress;
                fadeLayerScope.b(((Number) scrollState.d()).floatValue());
                if (!this.isCollapsed) {
                    // Progress 1 makes this 0, and progress 0 gives the full a() *
                    // StandardPadding; when collapsed, t is not called.
                    fadeLayerScope.t((1.0f - ((Number) scrollState.d()).floatValue()) * (fadeLayerScope.a() * UndoSnackbarKt.StandardPadding));
                }
                return unit;
        }
    }

    public AnimatedLayerEffect(boolean isCollapsed, androidx.compose.animation.core.Animatable progress) {
        this.mode = 1;
        this.isCollapsed = isCollapsed;
        this.progress = progress;
    }
}
