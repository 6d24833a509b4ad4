/*
 * Graphics-layer block that applies one captured factor to both axes, so content scales uniformly.
 */
package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleBlock implements Function1 {
    public final float $scale;

    public ScaleBlock(float f) {
        this.$scale = f;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((androidx.compose.ui.graphics.ReusableGraphicsLayerScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * The factor is applied as given, with no clamping: 1 leaves the size unchanged, and 0
     * collapses the content.
     */
    public final void invoke(androidx.compose.ui.graphics.ReusableGraphicsLayerScope graphicsLayer) {
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        float f = this.$scale;
        graphicsLayer.setScaleX(f);
        graphicsLayer.setScaleY(f);
    }
}
