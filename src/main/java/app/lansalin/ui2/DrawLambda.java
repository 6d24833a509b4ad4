package app.lansalin.ui2;

import java.util.List;

/**
 * kind decides the casts. Kinds 0 and 1 need a graphics layer, a u0.x0_2 and a u0.d2_2. Any other
 * kind needs a draw scope, an e8.c_2 and an n1.v_2, and a mismatch throws ClassCastException.
 */
public final class DrawLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float factor;
    public final Object first;
    public final Object second;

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
                layer.b(h8.a_2.j(((androidx.compose.runtime.MutableFloatState) this.first).h() / this.factor, 0.0f, 1.0f));
                layer.g(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                layer.h(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                break;
            case 1:
                androidx.compose.ui.graphics.ReusableGraphicsLayerScope mirroredLayer = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mirroredLayer, "$this$graphicsLayer");
                // The value is negated before the division, e.g. 30 with factor 60 gives -0.5 here
                // and 0.5 in kind 0. A zero factor does not throw; float division yields infinity
                // or NaN.
                mirroredLayer.b(h8.a_2.j((-((androidx.compose.runtime.MutableFloatState) this.first).h()) / this.factor, 0.0f, 1.0f));
                mirroredLayer.g(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                mirroredLayer.h(((Number) ((androidx.compose.runtime.State) this.second).getValue()).floatValue());
                break;
            default:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // The larger of the two size values times factor, e.g. 200 and 100 with factor 0.5
                // give a radius of 100.
                float radius = Math.max(androidx.compose.ui.geometry.Size.d(drawScope.f()), androidx.compose.ui.geometry.Size.b(drawScope.f())) * this.factor;
                long center = ((androidx.compose.ui.geometry.Offset) ((kotlin.jvm.functions.Function1) this.first).invoke(new androidx.compose.ui.geometry.Size(drawScope.f()))).a;
                List colors = kotlin.collections.ArraysKt.E(new androidx.compose.ui.graphics.Color[]{(androidx.compose.ui.graphics.Color) this.second, new androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.Color.f)});
                androidx.compose.ui.graphics.drawscope.DrawScope.n(drawScope, androidx.compose.ui.graphics.Brush.Companion.k(colors, center, radius), radius, center, 0.0f, 120);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
