package app.intent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Size;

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
        // Kind 0 passes the raw value to s, kind 1 passes it to b, and any other kind derives an
        // offset from the width.
        switch (kind) {
            case 0:
                layer.s(((Number) this.valueSource.d()).floatValue());
                break;
            case 1:
                layer.b(((Number) this.valueSource.d()).floatValue());
                break;
            default: {
                // slides in from the right by the layer's width
                float width = Size.d(layer.v);
                // At a value of 0 the offset is the full width, and at 1 it is 0; a value of 0.5
                // with a width of 200 gives 100.
                layer.s((1.0F - ((Number) this.valueSource.d()).floatValue()) * width);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
