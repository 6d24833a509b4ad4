/*
 * A span that changes text geometry by one amount, applied the same way when measuring and when
 * drawing so layout matches what is painted. Kind 0 shifts the baseline by a fraction of the font
 * ascent, and any other kind adds the amount to the horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
   public final byte kind;
   public final float amount;

   @Override
   public final void updateMeasureState(TextPaint textPaint) {
      byte kind = this.kind;
      float factor = this.amount;
      switch (kind) {
         case 0:
            // ascent() is negative, so a positive amount moves text up and adds to any earlier
            // shift: ascent -21 with amount 0.5 gives ceil(-10.5) = -10.
            textPaint.baselineShift = textPaint.baselineShift + (int)(float)Math.ceil(textPaint.ascent() * factor);
            break;
         default:
            textPaint.setTextSkewX(textPaint.getTextSkewX() + factor);
      }

   }

   public TextStyleSpan(float amount, byte kind) {
      super();
      this.kind = kind;
      this.amount = amount;
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      byte kind = this.kind;
      float factor = this.amount;
      switch (kind) {
         case 0:
            textPaint.baselineShift = textPaint.baselineShift + (int)(float)Math.ceil(textPaint.ascent() * factor);
            break;
         default:
            textPaint.setTextSkewX(textPaint.getTextSkewX() + factor);
      }

   }
}
