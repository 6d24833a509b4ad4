package app.intent;

import kotlin.jvm.functions.Function1;

import app.theme.ComposeDrawing;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import kotlin.Unit;

public final class GraphicsLayerFloatBlock implements Function1 {
    public final int kind;
    public final androidx.compose.animation.core.Animatable valueSource;

    public GraphicsLayerFloatBlock(androidx.compose.animation.core.Animatable valueSource, int kind) {
        this.kind = kind;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
        // Kind 0 passes the raw value to translationX, kind 1 to alpha, and any other kind derives an
        // offset from the width.
        switch (kind) {
            case 0:
                layer.setTranslationX(((Number) this.valueSource.getValue()).floatValue());
                break;
            case 1:
                layer.setAlpha(((Number) this.valueSource.getValue()).floatValue());
                break;
            default: {
                // slides in from the right by the layer's width
                float width = ComposeDrawing.width(layer);
                // At a value of 0 the offset is the full width, and at 1 it is 0; a value of 0.5
                // with a width of 200 gives 100.
                layer.setTranslationX((1.0F - ((Number) this.valueSource.getValue()).floatValue()) * width);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
