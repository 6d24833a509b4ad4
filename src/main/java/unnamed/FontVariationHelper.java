/*
 * Derives a Typeface that carries font variation settings for a TextView and passes it to a
 * callback, shifting the 'wght' axis by the system font weight adjustment when one is set. Results
 * are cached in TextViewFonts.fontCache under the base typeface, the requested settings and the
 * adjustment. A cache miss is computed on TextViewFonts.sharedPaint, which is created on first
 * use. appliedTypeface remembers the last result, so the next call can tell whether the TextView's
 * paint typeface was replaced by other code.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class FontVariationHelper {
    /**
     * Receives each typeface that applyFontVariationSettings produces; it is not called when Paint
     * rejects the settings.
     */
    public final Consumer2 callback;
    public final TextView textView;
    /**
     * Base typeface that variations are layered on, unless the paint's typeface has drifted away
     * from appliedTypeface.
     */
    public Typeface typeface;
    /**
     * The settings string from the last successful call, kept as passed in (before any weight
     * adjustment) and left unchanged when a call fails.
     */
    public String fontVariationSettings;
    public Typeface appliedTypeface;

    public FontVariationHelper(TextView textView, Consumer2 typefaceCallback) {
        this.textView = textView;
        this.callback = typefaceCallback;
    }

    // return true if font variation settings has been applied
    public final boolean applyFontVariationSettings(String fontVariationSettings) {
        // variationSettings starts as the caller's string and is replaced only when a weight
        // adjustment rewrites the axes; the cache key and the stored field keep the original
        // string.
        String variationSettings = fontVariationSettings;
        Typeface baseTypeface = typeface;
        final TextView textView = this.textView;
        final Paint paint = textView.getPaint();
        // A mismatch means the paint's typeface was set outside this helper, so variations are
        // layered on whatever the paint now holds rather than on the field.
        if (appliedTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            baseTypeface = paint.getTypeface();
        }
        int ftsFontWeightAdjust = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            // Integer.MAX_VALUE marks an undefined adjustment; it is mapped to 0, so no weight
            // change happens and the key matches the unadjusted case.
            ftsFontWeightAdjust = textView.getContext().getResources().getConfiguration().fontWeightAdjustment;
            if (ftsFontWeightAdjust == Integer.MAX_VALUE) {
                ftsFontWeightAdjust = 0;
            }
        }
        if (ftsFontWeightAdjust == Integer.MAX_VALUE) {
            ftsFontWeightAdjust = 0;
        }
        // The adjustment belongs in the key because the same settings string gives a different
        // typeface under a different system weight.
        FontCacheKey key = new FontCacheKey(baseTypeface, fontVariationSettings, ftsFontWeightAdjust);
        LruCache2 fontCachex = TextViewFonts.fontCache;
        Typeface applied = (Typeface) fontCachex.get(key);
        if (applied == null) {
            Paint shared = TextViewFonts.sharedPaint;
            if (shared == null) {
                shared = new Paint();
                TextViewFonts.sharedPaint = shared;
            }
            if (ftsFontWeightAdjust != 0) {
                boolean wghtAdjusted = false;
                // Parsing the FontVariationSettings
                FontVariationAxis[] axes;
                // Null or empty settings yield no axes, so only the appended wght axis survives;
                // with an adjustment of 300 the result is a single 'wght' 700 axis.
                if (TextUtils.isEmpty(fontVariationSettings)) {
                    axes = new FontVariationAxis[0];
                } else {
                    axes = FontVariationAxis.fromFontVariationSettings(fontVariationSettings);
                }
                // Settings that cannot be parsed are applied unchanged
                if (axes != null) {
                    // Adjust the 'wght' values
                    for (int i = 0; i < axes.length; i++) {
                        if ("wght".equals(axes[i].getTag())) {
                            // Worked values: 'wght' 700 with an adjustment of 300 gives 1000;
                            // 'wght' 900 gives 1200, which is clamped to 1000; 'wght' 300 with an
                            // adjustment of -500 gives -200, which is clamped to 1.
                            float wghtValue = axes[i].getStyleValue() + ftsFontWeightAdjust;
                            if (wghtValue < 1.0F) {
                                wghtValue = 1.0F;
                            } else {
                                wghtValue = Math.min(wghtValue, 1000.0F);
                            }
                            axes[i] = new FontVariationAxis("wght", wghtValue);
                            wghtAdjusted = true;
                        }
                    }
                    // Add the wght axis if it has not yet been specified.
                    if (!wghtAdjusted) {
                        FontVariationAxis[] tmp = new FontVariationAxis[axes.length + 1];
                        System.arraycopy(axes, 0, tmp, 0, axes.length);
                        // When no wght axis was given, 400 is taken as the base, so an adjustment
                        // of 300 appends 'wght' 700 after the existing axes.
                        float wghtValue = (float) (400 + ftsFontWeightAdjust);
                        if (wghtValue < 1.0F) {
                            wghtValue = 1.0F;
                        } else {
                            wghtValue = Math.min(wghtValue, 1000.0F);
                        }
                        tmp[axes.length] = new FontVariationAxis("wght", wghtValue);
                        axes = tmp;
                    }
                    variationSettings = FontVariationAxis.toFontVariationSettings(axes);
                }
            }
            // Paint treats an unchanged settings string as already applied. Clearing it first
            // makes the next set call derive a typeface from the base typeface installed just
            // before it.
            if (Objects.equals(shared.getFontVariationSettings(), variationSettings)) {
                shared.setFontVariationSettings(null);
            }
            shared.setTypeface(baseTypeface);
            // A false result means Paint rejected the string; nothing is cached, so the same
            // request is computed again on the next call.
            if (shared.setFontVariationSettings(variationSettings)) {
                applied = shared.getTypeface();
                fontCachex.put(key, applied);
            } else {
                applied = null;
            }
        }
        if (applied != null) {
            // appliedTypeface is recorded before the callback runs. If the callback installs the
            // typeface on the TextView, the check at the top of the next call finds no divergence.
            this.appliedTypeface = applied;
            callback.accept(applied);
            this.fontVariationSettings = fontVariationSettings;
            return true;
        }
        return false;
    }
}
