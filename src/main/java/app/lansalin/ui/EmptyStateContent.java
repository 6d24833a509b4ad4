/*
 * Draws one of two fixed secondary-colour texts in bodyMedium style, chosen by the kind set at
 * construction. Kind 0 expects a lazy-list item receiver and shows a padded "Nothing scheduled"
 * line; every other kind expects a dialog column receiver and shows the folder deletion warning.
 * Both branches check the receiver for null, may skip when the composer allows it, and otherwise
 * return Unit after emitting a single text.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

public final class EmptyStateContent implements kotlin.jvm.functions.Function3 {
   /**
    * Only 0 is treated specially; every other value, negative ones included, selects the dialog
    * text.
    */
   public final int kind;
   /**
    * Supplies textSecondary for both branches.
    */
   public final LansalinColors colors;

   public EmptyStateContent(LansalinColors colors, int kind) {
      this.kind = kind;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object receiver, Object composer, Object changed) {
      // Kind 0 draws the empty-list item; any other kind draws the delete-folder dialog text. The
      // receiver type must match the kind, or the cast throws.
      switch (this.kind) {
         case 0:
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)receiver;
            androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer)composer;
            // The changed argument must be an Integer; a null value fails when it is unboxed.
            int itemChanged = (Integer)changed;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // When bit 4 is set and bit 0 is clear, the composer may skip and nothing is drawn.
            if ((itemChanged & 17) == 16) {
               androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)itemComposer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return kotlin.Unit.INSTANCE;
               }
            }

            androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.bodyMedium;
            // The colour is read from the stored palette on every call, so changing the palette
            // object's colour changes the output.
            long textColor = this.colors.textSecondary;
            float pagePadding = ThemeDimens.pagePadding;
            // The empty-list text gets a pagePadding modifier, while the dialog text passes null
            // and gets none.
            app.theme.ComposeText.text("Nothing scheduled", app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, pagePadding, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, itemComposer, 6, 0, 65528);
            return kotlin.Unit.INSTANCE;
         default:
            androidx.compose.foundation.layout.ColumnScopeInstance dialogScope = (androidx.compose.foundation.layout.ColumnScopeInstance)receiver;
            androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer)composer;
            // Like the item branch, a null or non-Integer changed value throws here.
            int dialogChanged = (Integer)changed;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScope, "$this$LansalinDialog");
            // This is the same skip rule as kind 0, applied to the dialog scope.
            if ((dialogChanged & 17) == 16) {
               androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)dialogComposer;
               if (skipping.getSkipping()) {
                  skipping.skipToGroupEnd();
                  return kotlin.Unit.INSTANCE;
               }
            }

            androidx.compose.ui.text.TextStyle dialogStyle = TextStyles.bodyMedium;
            // The dialog text has no modifier, so it takes its placement from the enclosing dialog
            // column.
            app.theme.ComposeText.text("The folder goes for good. Any mail in it moves to Trash.", null, this.colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, dialogStyle, dialogComposer, 6, 0, 65530);
            return kotlin.Unit.INSTANCE;
      }
   }
}
