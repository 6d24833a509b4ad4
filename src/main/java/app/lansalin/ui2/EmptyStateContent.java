package app.lansalin.ui2;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

public final class EmptyStateContent implements e8.f_2 {
   public final int kind;
   public final LansalinColors colors;

   public EmptyStateContent(LansalinColors colors, int kind) {
      this.kind = kind;
      this.colors = colors;
   }

   @Override
   public final Object f(Object receiver, Object composer, Object changed) {
      // Kind 0 draws the empty-list item; any other kind draws the delete-folder dialog text. The
      // receiver type must match the kind, or the cast throws.
      switch (this.kind) {
         case 0:
            androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)receiver;
            u0.m_2 itemComposer = (u0.m_2)composer;
            int itemChanged = (Integer)changed;
            f8.q_2.f(itemScope, "$this$item");
            // When bit 4 is set and bit 0 is clear, the composer may skip and nothing is drawn.
            if ((itemChanged & 17) == 16) {
               u0.p_2 skipping = (u0.p_2)itemComposer;
               if (skipping.C()) {
                  skipping.P();
                  return q7.c0_2.a;
               }
            }

            o2.i0_2 bodyStyle = TextStyles.body;
            long textColor = this.colors.secondaryText;
            float pagePadding = ThemeDimens.pagePadding;
            q0.r5_2.b("Nothing scheduled", androidx.compose.foundation.layout.a_2.m(g1.l_2.a, pagePadding, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, itemComposer, 6, 0, 65528);
            return q7.c0_2.a;
         default:
            z.t_2 dialogScope = (z.t_2)receiver;
            u0.m_2 dialogComposer = (u0.m_2)composer;
            int dialogChanged = (Integer)changed;
            f8.q_2.f(dialogScope, "$this$LansalinDialog");
            // This is the same skip rule as kind 0, applied to the dialog scope.
            if ((dialogChanged & 17) == 16) {
               u0.p_2 skipping = (u0.p_2)dialogComposer;
               if (skipping.C()) {
                  skipping.P();
                  return q7.c0_2.a;
               }
            }

            o2.i0_2 dialogStyle = TextStyles.body;
            q0.r5_2.b("The folder goes for good. Any mail in it moves to Trash.", null, this.colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, dialogStyle, dialogComposer, 6, 0, 65530);
            return q7.c0_2.a;
      }
   }
}
