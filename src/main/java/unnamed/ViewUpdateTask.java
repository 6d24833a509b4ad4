/*
 * Runnable that performs one deferred text change, chosen by mode. Mode 0 applies a typeface and
 * style to a TextView; mode 1 calls setText(style, text) on a TextTarget. The two constructors put
 * their arguments into the shared value and target fields in opposite roles, and run casts them
 * back according to mode.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public final class ViewUpdateTask implements Runnable {
    public final byte mode;
    public final Object value;
    public final int style;
    public final Object target;

    /**
     * Mode 0: target holds the TextView and value holds the Typeface.
     */
    public ViewUpdateTask(final TextView textView, final Typeface t, final int style) {
        this.mode = 0;
        this.target = textView;
        this.value = t;
        this.style = style;
    }

    public ViewUpdateTask(TextTarget target, int style, CharSequence text) {
        this.mode = 1;
        // Here value holds the TextTarget and target holds the text, the reverse of the first
        // constructor.
        this.value = target;
        this.style = style;
        this.target = text;
    }

    @Override
    public void run() {
        int mode = this.mode;
        int style = this.style;
        Object target = this.target;
        Object value = this.value;
        switch (mode) {
            case 0:
                final TextView textView = (TextView) target;
                Typeface typeface = (Typeface) value;
                FontCache fontCache = TextViewFonts.fontCache;

                // Variation settings are cleared before the typeface change and restored afterwards.
                final String originalVariationsSettings = textView.getFontVariationSettings();
                // Only non-empty settings are cleared and restored; a null or empty setting is
                // left as it is.
                if (!TextUtils.isEmpty(originalVariationsSettings)) {
                    TextViewFonts.setFontVariationSettingsSafe(textView, null);
                }
                textView.setTypeface(typeface, style);
                if (!TextUtils.isEmpty(originalVariationsSettings)) {
                    TextViewFonts.setFontVariationSettingsSafe(textView, originalVariationsSettings);
                }
                break;
            default:
                TextTarget textTarget = (TextTarget) value;
                CharSequence text = (CharSequence) target;

                // In mode 1, style is passed as the int first argument of setText rather than used
                // as a typeface style.
                textTarget.setText(style, text);
                break;
        }
    }
}
