/*
 * Applies the current number held by one Compose State to a graphics layer as scale, opacity,
 * scale with fade, or a horizontal slide, or turns it into a horizontal offset for drawing. Each
 * invoke reads the State again, so the block follows the value as it animates. The value is cast
 * to Number, so any boxed numeric type works, and the result is used without clamping.
 */
package app.intent;

import kotlin.jvm.functions.Function1;

import app.theme.ComposeDrawing;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

import androidx.compose.runtime.State;

public final class GraphicsLayerBlock implements Function1 {
    /**
     * Kinds 0, 3, 4, 5 and 7 run identical scale code, and kinds 1 and 6 identical alpha code, so
     * they differ only in which caller built them.
     */
    public final int kind;
    /**
     * Read fresh on every invoke rather than cached, so the layer always sees the newest value.
     */
    public final State valueState;

    public GraphicsLayerBlock(State valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 to 9 expect a graphics layer scope and return Unit; any other kind expects a draw
        // scope and returns a float.
        switch (this.kind) {
            // Scales both axes by the raw value, so at 0 the content collapses and at 1 it is
            // drawn at full size.
            case 0: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                // scaleX and scaleY always receive the same value in these branches.
                layer.setScaleX(((Number) this.valueState.getValue()).floatValue());
                layer.setScaleY(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            // Writes the value straight to opacity; whether it stays within 0 to 1 depends on
            // whatever drives the State.
            case 1: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setAlpha(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setAlpha(((Number) this.valueState.getValue()).floatValue());
                // Maps 0 to 1 onto 0.85 to 1, so the content never shrinks below 85 percent; at
                // 0.5 this gives 0.5 * 0.15 + 0.85 = 0.925.
                layer.setScaleX(((Number) this.valueState.getValue()).floatValue() * 0.15F + 0.85F);
                layer.setScaleY(((Number) this.valueState.getValue()).floatValue() * 0.15F + 0.85F);
                ComposeDrawing.transformOrigin(layer, 1.0F, 0.5F);
                return Unit.INSTANCE;
            }
            case 3: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setScaleX(((Number) this.valueState.getValue()).floatValue());
                layer.setScaleY(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 4: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setScaleX(((Number) this.valueState.getValue()).floatValue());
                layer.setScaleY(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 5: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setScaleX(((Number) this.valueState.getValue()).floatValue());
                layer.setScaleY(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 6: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setAlpha(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 7: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setScaleX(((Number) this.valueState.getValue()).floatValue());
                layer.setScaleY(((Number) this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 8: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                layer.setAlpha(((Number) this.valueState.getValue()).floatValue());
                // Computed once and reused for both axes; it maps 0 to 1 onto 0.96 to about 1.0,
                // so a value of 0.5 gives 0.02 + 0.96 = 0.98.
                float scale = ((Number) this.valueState.getValue()).floatValue() * 0.04000002F + 0.96F;
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                return Unit.INSTANCE;
            }
            case 9: {
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) o;
                // slides in from the left by the layer's width
                float offset = -ComposeDrawing.width(layer);
                // At 0 the translation is minus the whole width and at 1 it is zero; with a width
                // of 400 and a value of 0.25 it is 0.75 * -400 = -300.
                layer.setTranslationX((1.0F - ((Number) this.valueState.getValue()).floatValue()) * offset);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope scope = (DrawScope) o;
                float width = ComposeDrawing.width(scope);
                // Returns a boxed Float instead of Unit, shrinking from the full width at 0 to
                // zero at 1; a width of 200 and a value of 0.5 give 100.
                return (1.0F - ((Number) this.valueState.getValue()).floatValue()) * width;
            }
        }
    }
}
