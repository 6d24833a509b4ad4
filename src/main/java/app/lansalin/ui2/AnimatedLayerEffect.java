package app.lansalin.ui2;

import java.util.List;

/**
 * Drawing and layer callback whose effect is chosen by mode, all driven by the current value of
 * progress.
 */
public final class AnimatedLayerEffect implements e8.c_2 {
    public final int mode;
    public final t.c_2 progress;
    public final boolean isCollapsed;

    public AnimatedLayerEffect(t.c_2 scrollState, boolean isCollapsed, int mode) {
        this.mode = mode;
        this.progress = scrollState;
        this.isCollapsed = isCollapsed;
    }

    @Override
    public final Object j(Object receiver) {
        q7.c0_2 unit = q7.c0_2.a;
        // 0: scrim with edge shadow, 1: horizontal shift, otherwise: fade and slide
        switch (this.mode) {
            case 0:
                p1.d_2 drawScope = (p1.d_2) receiver;
                f8.q_2.f(drawScope, "$this$drawBehind");
                float fraction = ((Number) this.progress.d()).floatValue();
                // Scrim alpha is fraction × 0.34, for example 0.17 at fraction 0.5.
                p1.d_2.l(drawScope, n1.v_2.b, 0L, 0L, fraction * 0.34f, 118);
                if (this.isCollapsed) {
                    // The edge moves from full width at fraction 0 to 0 at fraction 1. For
                    // example, width 400 at fraction 0.5 puts it at 200, and the gradient fills
                    // shadowWidth to its left.
                    float edgeX = (1.0f - fraction) * m1.f_2.d(drawScope.f());
                    float shadowWidth = drawScope.D(HomeScreenKt.DefaultIconSize);
                    List gradientColors = r7.l_2.E(new n1.v_2(n1.v_2.f), new n1.v_2(n1.v_2.b(fraction * 0.36f, n1.v_2.b)));
                    float startX = edgeX - shadowWidth;
                    long startOffset = x1.c_2.a(startX, 0.0f);
                    long endOffset = x1.c_2.a(edgeX, 0.0f);
                    p1.d_2.v0(drawScope, new n1.g0_2(gradientColors, null, startOffset, endOffset), x1.c_2.a(startX, 0.0f), k5.x_2.d(shadowWidth, m1.f_2.b(drawScope.f())), 0.0f, null, 0, 120);
                }
                return unit;
            case 1:
                n1.r0_2 layerScope = (n1.r0_2) receiver;
                f8.q_2.f(layerScope, "$this$graphicsLayer");
                // The shift is -0.28 × width × progress, for example -280 for width 1000 at
                // progress 1. When collapsed it stays at 0.
                layerScope.s(this.isCollapsed ? 0.0f : (-m1.f_2.d(layerScope.v)) * 0.28f * ((Number) this.progress.d()).floatValue());
                return unit;
            default:
                n1.r0_2 fadeLayerScope = (n1.r0_2) receiver;
                f8.q_2.f(fadeLayerScope, "$this$graphicsLayer");
                t.c_2 scrollState = this.progress;
                fadeLayerScope.b(((Number) scrollState.d()).floatValue());
                // The offset shrinks to 0 as progress reaches 1.
                if (!this.isCollapsed) {
                    fadeLayerScope.t((1.0f - ((Number) scrollState.d()).floatValue()) * (fadeLayerScope.a() * UndoSnackbarKt.StandardPadding));
                }
                return unit;
        }
    }

    /**
     * This constructor always selects mode 1.
     */
    public AnimatedLayerEffect(boolean isCollapsed, t.c_2 progress) {
        this.mode = 1;
        this.isCollapsed = isCollapsed;
        this.progress = progress;
    }
}
