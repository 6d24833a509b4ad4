/*
 * Width and spacing helpers for list layout. The static initializer computes baseWidth and
 * extraWidth once, when the class loads, from theme spacing constants. columnCount and
 * horizontalSpacing read composition locals through the Composer, so they only work during
 * composition, and totalWidth builds on horizontalSpacing plus baseWidth.
 */
package app.lansalin.ui;

import app.lansalin.sync.ListDensity;
import app.lansalin.sync.PreviewLines;
import app.intent.StyleDefaults;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

public abstract class DimensionUtils {
   public static final float baseWidth;
   public static final float extraWidth;

   static {
      float narrowWidthRead = ThemeSpacing.narrowWidth;
      float narrowWidth = ThemeSpacing.narrowWidth;
      float hairline = ThemeDimens.hairline;
      // baseWidth is the narrow width minus the edge inset on both sides. Example: 360 - 2 * 16 =
      // 328.
      baseWidth = narrowWidth - ThemeDimens.edgeInset * 2;
      // extraWidth is how much the wide width exceeds the narrow one, and it comes out negative if
      // the wide width is smaller.
      extraWidth = ThemeSpacing.wideWidth - narrowWidth;
   }

   public static final int columnCount(androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.DynamicProvidableCompositionLocal layoutKey = StyleDefaults.secondaryStyle;
      // The local's value is cast to PreviewLines and its lines field is returned, so a value of
      // another type throws ClassCastException.
      return ((PreviewLines)((androidx.compose.runtime.ComposerImpl)composer).consume(layoutKey)).lines;
   }

   public static final float totalWidth(androidx.compose.runtime.Composer composer) {
      // Spacing is added on both sides. Example: baseWidth 328 with spacing 8 gives 344.
      return horizontalSpacing(composer) * 2 + baseWidth;
   }

   public static final float horizontalSpacing(androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.DynamicProvidableCompositionLocal iconKey = StyleDefaults.primaryStyle;
      // The consumed value is cast to ListDensity; a null value would fail at ordinal() below.
      ListDensity style = (ListDensity)((androidx.compose.runtime.ComposerImpl)composer).consume(iconKey);
      float spacing;
      // Ordinals 0, 1 and 2 map to extraSmall, small and medium. Any other ordinal throws.
      switch (style.ordinal()) {
         case 0:
            spacing = ThemeDimens.extraSmall;
            break;
         case 1:
            spacing = ThemeDimens.small;
            break;
         case 2:
            spacing = ThemeDimens.medium;
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      // The returned spacing depends only on the ListDensity ordinal, so totalWidth grows by twice
      // this value.
      return spacing;
   }
}
