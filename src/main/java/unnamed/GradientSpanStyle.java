/*
 * Text span that paints characters with a brush-based shader at a fixed alpha. The shader is a
 * derived state computed by ShaderFactoryLambda from this span, and the span's size lives in a
 * mutable state that starts out unknown. On each draw, updateDrawState applies the alpha and the
 * current shader to the paint.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpanStyle extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final ShaderBrushSource brush;
    public final MutableState2 size;
    public final DerivedStateImpl shader;

    public GradientSpanStyle(ShaderBrushSource brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Packed size with both dimensions NaN, i.e. not yet known.
        this.size = AdjustSnapScroller.mutableStateOf(new SizeValue(9205357640488583168L));
        this.shader = DerivedStates.derivedStateOf(new ShaderFactoryLambda(this, (byte) 3));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PropertyAnimator.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
