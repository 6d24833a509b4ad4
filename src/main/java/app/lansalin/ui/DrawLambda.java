/*
 * Implements three drawing callbacks in one Function1, picked by kind. Two of them fade and scale
 * a graphics layer from state values, and the third paints a radial gradient circle behind
 * content. The constructor sets every field once, and each invoke reads them again, so later state
 * changes show on the next call. Every call returns Unit.
 */
package app.lansalin.ui;

import java.util.List;

/**
 * kind decides the casts. Kinds 0 and 1 need a graphics layer, a MutableFloatState and a State. Any
 * other kind needs a draw scope, a Function1 and a Color, and a mismatch throws ClassCastException.
 */
public final class DrawLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Kind 0 uses the float state as it is, kind 1 uses its negation, and any other value takes
     * the gradient branch.
     */
    public final int kind;
    /**
     * In kinds 0 and 1 this divides the state value to get alpha; in the gradient branch it
     * multiplies the larger side to get the radius.
     */
    public final float factor;
    public final Object first;
    public final Object second;

    /**
     * The arguments are in a different order from the fields: the factor comes first and the kind
     * comes last.
     */
    public DrawLambda(float f, Object first, Object second, int i) {
        this.kind = i;
        this.factor = f;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.graphics.ReusableGraphicsLayerScope layer = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Alpha is the state value over the factor, clamped to 0..1. For example, 50 / 100
                // gives 0.5, 150 / 100 gives 1, and any negative value gives 0.
                layer.setAlpha(kotlin.ranges.RangesKt.coerceIn(((androidx.compose.runtime.MutableFloatState) this.first).getFloatValue() / this.factor, 0.0f, 1.0f));
                // Both axes read the same State value, so scaling stays uniform. The value must be
                // a Number or the cast fails.
                layer.setScaleX(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                layer.setScaleY(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                break;
            case 1:
                androidx.compose.ui.graphics.ReusableGraphicsLayerScope mirroredLayer = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mirroredLayer, "$this$graphicsLayer");
                // The negation makes only negative state values visible. For example, -30 with
                // factor 60 gives alpha 0.5, while any positive value clamps to 0.
                mirroredLayer.setAlpha(kotlin.ranges.RangesKt.coerceIn((-((androidx.compose.runtime.MutableFloatState) this.first).getFloatValue()) / this.factor, 0.0f, 1.0f));
                mirroredLayer.setScaleX(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                mirroredLayer.setScaleY(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                break;
            default:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // The radius grows from the larger side. A 200 by 100 scope with factor 0.5 gives
                // radius 100.
                float radius = Math.max(app.theme.ComposeDrawing.width(drawScope), app.theme.ComposeDrawing.height(drawScope)) * this.factor;
                // The function in first maps the boxed size of the scope to the gradient centre,
                // so the caller decides where the circle sits.
                androidx.compose.ui.geometry.Offset center = (androidx.compose.ui.geometry.Offset) ((kotlin.jvm.functions.Function1) this.first).invoke(app.theme.ComposeDrawing.boxedSize(drawScope));
                // The gradient runs from the colour in second at the centre to transparent at the
                // radius.
                List colors = kotlin.collections.ArraysKt.asList(new androidx.compose.ui.graphics.Color[]{(androidx.compose.ui.graphics.Color) this.second, app.theme.ComposeColors.box(app.theme.ComposeColors.getTransparent())});
                app.theme.ComposeDrawing.drawCircle(drawScope, app.theme.ComposeDrawing.radialGradient(colors, center, radius), radius, center);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
