/*
 * Shifts a graphics layer along one axis by the current value of a shared MutableFloatState, with
 * edge choosing the axis. Whoever writes that state moves the layer without rebuilding this block.
 */
package app.lansalin.ui;

public final class GraphicsLayerLambda implements kotlin.jvm.functions.Function1 {
    public final int edge;
    public final androidx.compose.runtime.MutableFloatState offsetProvider;

    public GraphicsLayerLambda(androidx.compose.runtime.MutableFloatState offsetProvider, int i) {
        this.edge = i;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Edge 0 passes the provider's value to translationY and any other edge to translationX. The value is
        // read on every call, not at construction.
        int i = this.edge;
        // The argument must be a ReusableGraphicsLayerScope, or the cast throws before any
        // translation is set.
        androidx.compose.ui.graphics.ReusableGraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) obj;
        switch (i) {
            case 0:
                // A null scope throws here, in either branch, so no translation is applied.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setTranslationY(this.offsetProvider.getFloatValue());
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setTranslationX(this.offsetProvider.getFloatValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
