/*
 * Text span that applies a ty0 paint style to a TextPaint when text is drawn. FillStyle.INSTANCE
 * selects fill. A StrokeStyle selects stroke and copies its width, miter, join and cap. Any other
 * style is passed to Errors2.noWhenBranchMatched and the paint is left unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class uy0 extends CharacterStyle implements UpdateAppearance {
    public final ty0 style;

    public uy0(ty0 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            ty0 style = this.style;
            if (wh2.k(style, FillStyle.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (!(style instanceof StrokeStyle)) {
                Errors2.noWhenBranchMatched();
                return;
            }
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle strokeStyle = (StrokeStyle) style;
            textPaint.setStrokeWidth(strokeStyle.width);
            textPaint.setStrokeMiter(strokeStyle.miter);
            int join = strokeStyle.join;
            // Codes 0, 1 and 2 map to miter, round and bevel. Any other code falls back to miter,
            // so 5 gives MITER.
            textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = strokeStyle.cap;
            // Codes 0, 1 and 2 map to butt, round and square, and any other code falls back to
            // butt.
            textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            // Clears any path effect already on the paint. The fill branch returns before this
            // line and leaves the path effect as it was.
            textPaint.setPathEffect(null);
        }
    }
}
