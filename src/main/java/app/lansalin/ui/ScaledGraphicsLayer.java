package app.lansalin.ui;

public final class ScaledGraphicsLayer implements kotlin.jvm.functions.Function1 {
    public final float $fraction;
    public final float $scale;

    public ScaledGraphicsLayer(float fraction, float scale) {
        this.$fraction = fraction;
        this.$scale = scale;
    }

    @Override
    public final Object invoke(Object var1) {
        androidx.compose.ui.graphics.ReusableGraphicsLayerScope $this$graphicsLayer = (androidx.compose.ui.graphics.ReusableGraphicsLayerScope) var1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        float fraction = this.$fraction;
        float scale = this.$scale;
        // The translation Y is fraction times scale minus the layer height. For example,
        // fraction 0.5 and scale 2 give 1.0 minus that term.
        $this$graphicsLayer.setTranslationY(fraction * scale - app.theme.ComposeLayout.height($this$graphicsLayer));
        $this$graphicsLayer.setAlpha(scale);
        return kotlin.Unit.INSTANCE;
    }
}
