package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

/**
 * Applies font-variation-settings on TextViews.
 */
public abstract class TextViewFonts {
    private static final int MAX_CACHE = 30;

    public static final LruCache2 fontCache = new LruCache2(MAX_CACHE);

    public static Paint sharedPaint;

    /**
     * Apply font variation settings to the provided TextView.
     */
    public static void setFontVariationSettingsSafe(TextView textView, String settings) {
        if (Objects.equals(textView.getFontVariationSettings(), settings)) {
            // clear first so that the same settings are applied again
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(settings);
    }
}
