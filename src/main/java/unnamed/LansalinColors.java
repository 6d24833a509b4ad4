/*
 * Holds one complete set of theme values: long values for each color slot, two lists for gradient
 * and aurora, three d30 glow values and a shadows flag, all in final fields set only by the
 * constructor. copy builds a new set from an existing one plus replacement values, with mask bits
 * deciding which slots keep the existing value. equals compares all 28 fields, and hashCode and
 * toString take in every field in constructor order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LansalinColors {
   public final long background;
   /**
    * gradient may be null: equals compares it through ObjectEquality.equal and hashCode adds 0 for
    * it.
    */
   public final List gradient;
   /**
    * glow, warmGlow and actionGlow may each be null; hashCode adds 0 for a null glow.
    */
   public final d30 glow;
   /**
    * Unlike gradient, aurora is compared with its own equals rather than through
    * ObjectEquality.equal.
    */
   public final List aurora;
   public final long surface;
   public final long listSurface;
   public final long surfaceBorder;
   public final long surfaceRaised;
   public final long textPrimary;
   public final long textSecondary;
   public final long accent;
   public final long onAccent;
   public final long accentWarm;
   public final long onAccentWarm;
   public final d30 warmGlow;
   public final long positive;
   public final long attention;
   public final long caution;
   public final long destructive;
   public final d30 actionGlow;
   public final long selection;
   public final long divider;
   public final long fieldLabelFill;
   public final long fieldLabelText;
   public final long fieldFill;
   public final long fieldBorder;
   public final long scrim;
   /**
    * The only boolean slot; copy always takes it from the given colors, never from an argument.
    */
   public final boolean usesShadows;

   /**
    * Parameter order matters beyond construction: copy's mask tests bit n for the parameter at
    * position n here, from background at bit 0 up to scrim at bit 26.
    */
   public LansalinColors(long background, List gradient, d30 glow, List aurora, long surface, long listSurface, long surfaceBorder, long surfaceRaised, long textPrimary, long textSecondary, long accent, long onAccent, long accentWarm, long onAccentWarm, d30 warmGlow, long positive, long attention, long caution, long destructive, d30 actionGlow, long selection, long divider, long fieldLabelFill, long fieldLabelText, long fieldFill, long fieldBorder, long scrim, boolean usesShadows) {
      this.background = background;
      this.gradient = gradient;
      this.glow = glow;
      this.aurora = aurora;
      this.surface = surface;
      this.listSurface = listSurface;
      this.surfaceBorder = surfaceBorder;
      this.surfaceRaised = surfaceRaised;
      this.textPrimary = textPrimary;
      this.textSecondary = textSecondary;
      this.accent = accent;
      this.onAccent = onAccent;
      this.accentWarm = accentWarm;
      this.onAccentWarm = onAccentWarm;
      this.warmGlow = warmGlow;
      this.positive = positive;
      this.attention = attention;
      this.caution = caution;
      this.destructive = destructive;
      this.actionGlow = actionGlow;
      this.selection = selection;
      this.divider = divider;
      this.fieldLabelFill = fieldLabelFill;
      this.fieldLabelText = fieldLabelText;
      this.fieldFill = fieldFill;
      this.fieldBorder = fieldBorder;
      this.scrim = scrim;
      this.usesShadows = usesShadows;
   }

   // Bits of mask choose which values are taken from the given colors instead of the arguments.
   public static LansalinColors copy(LansalinColors colors, long background, List gradient, d30 glow, ArrayList aurora, long surface, long listSurface, long surfaceBorder, long surfaceRaised, long textPrimary, long textSecondary, long accent, long onAccent, long accentWarm, long onAccentWarm, d30 warmGlow, long attention, long caution, d30 actionGlow, long selection, long divider, long fieldLabelFill, long fieldLabelText, long fieldFill, long fieldBorder, long scrim, int mask) {
      // Only nine bits are tested: 1 background, 2 gradient, 4 glow, 8 aurora, 32 listSurface,
      // 16384 warmGlow, 131072 caution, 524288 actionGlow and 67108864 scrim; any other bit has no
      // effect.
      long newBackground;
      // With mask 5 (1 | 4), background and glow come from colors while gradient, whose bit 2 is
      // clear, comes from the argument.
      if ((mask & 1) != 0) {
         newBackground = colors.background;
      } else {
         newBackground = background;
      }

      List newGradient;
      if ((mask & 2) != 0) {
         newGradient = colors.gradient;
      } else {
         newGradient = gradient;
      }

      d30 newGlow;
      if ((mask & 4) != 0) {
         newGlow = colors.glow;
      } else {
         newGlow = glow;
      }

      List newAurora;
      if ((mask & 8) != 0) {
         newAurora = colors.aurora;
      } else {
         newAurora = aurora;
      }

      long newListSurface;
      if ((mask & 32) != 0) {
         newListSurface = colors.listSurface;
      } else {
         newListSurface = listSurface;
      }

      d30 newWarmGlow;
      if ((mask & 16384) != 0) {
         newWarmGlow = colors.warmGlow;
      } else {
         newWarmGlow = warmGlow;
      }

      // positive has no argument, so it is always copied from colors whatever the mask;
      // destructive and usesShadows below work the same way.
      long positive = colors.positive;

      long newCaution;
      if ((mask & 131072) != 0) {
         newCaution = colors.caution;
      } else {
         newCaution = caution;
      }

      long destructive = colors.destructive;

      d30 newActionGlow;
      if ((mask & 524288) != 0) {
         newActionGlow = colors.actionGlow;
      } else {
         newActionGlow = actionGlow;
      }

      long newScrim;
      if ((mask & 67108864) != 0) {
         newScrim = colors.scrim;
      } else {
         newScrim = scrim;
      }

      boolean usesShadows = colors.usesShadows;
      // Slots without a mask test, such as surface, surfaceBorder, surfaceRaised, the text and
      // accent colors, attention, selection, divider and the four field colors, always take the
      // argument value.
      return new LansalinColors(newBackground, newGradient, newGlow, newAurora, surface, newListSurface, surfaceBorder, surfaceRaised, textPrimary, textSecondary, accent, onAccent, accentWarm, onAccentWarm, newWarmGlow, positive, attention, newCaution, destructive, newActionGlow, selection, divider, fieldLabelFill, fieldLabelText, fieldFill, fieldBorder, newScrim, usesShadows);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise an argument that is not a
      // LansalinColors, including null, returns false.
      if (this != other) {
         if (!(other instanceof LansalinColors)) {
            return false;
         }

         LansalinColors colors = (LansalinColors)other;
         // Long slots go through ColorValues.equalLong, gradient and the glows through
         // ObjectEquality.equal and usesShadows through !=; the chain stops at the first differing
         // field.
         if (!ColorValues.equalLong(this.background, colors.background) || !ObjectEquality.equal(this.gradient, colors.gradient) || !ObjectEquality.equal(this.glow, colors.glow) || !this.aurora.equals(colors.aurora) || !ColorValues.equalLong(this.surface, colors.surface) || !ColorValues.equalLong(this.listSurface, colors.listSurface) || !ColorValues.equalLong(this.surfaceBorder, colors.surfaceBorder) || !ColorValues.equalLong(this.surfaceRaised, colors.surfaceRaised) || !ColorValues.equalLong(this.textPrimary, colors.textPrimary) || !ColorValues.equalLong(this.textSecondary, colors.textSecondary) || !ColorValues.equalLong(this.accent, colors.accent) || !ColorValues.equalLong(this.onAccent, colors.onAccent) || !ColorValues.equalLong(this.accentWarm, colors.accentWarm) || !ColorValues.equalLong(this.onAccentWarm, colors.onAccentWarm) || !ObjectEquality.equal(this.warmGlow, colors.warmGlow) || !ColorValues.equalLong(this.positive, colors.positive) || !ColorValues.equalLong(this.attention, colors.attention) || !ColorValues.equalLong(this.caution, colors.caution) || !ColorValues.equalLong(this.destructive, colors.destructive) || !ObjectEquality.equal(this.actionGlow, colors.actionGlow) || !ColorValues.equalLong(this.selection, colors.selection) || !ColorValues.equalLong(this.divider, colors.divider) || !ColorValues.equalLong(this.fieldLabelFill, colors.fieldLabelFill) || !ColorValues.equalLong(this.fieldLabelText, colors.fieldLabelText) || !ColorValues.equalLong(this.fieldFill, colors.fieldFill) || !ColorValues.equalLong(this.fieldBorder, colors.fieldBorder) || !ColorValues.equalLong(this.scrim, colors.scrim) || this.usesShadows != colors.usesShadows) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Follows the usual 31-multiplier scheme, starting from background's Long.hashCode and
      // multiplying the running result by 31 after each field. A glow adds Long.hashCode of its a
      // field rather than its own hashCode.
      int result = Long.hashCode(this.background) * 31;
      List gradient = this.gradient;
      result = (result + (gradient == null ? 0 : gradient.hashCode())) * 31;
      d30 glow = this.glow;
      result = (result + (glow == null ? 0 : Long.hashCode(glow.a))) * 31;
      result = CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(app.hash.HashUtil.combine(this.aurora, result, 31), 31, this.surface), 31, this.listSurface), 31, this.surfaceBorder), 31, this.surfaceRaised), 31, this.textPrimary), 31, this.textSecondary), 31, this.accent), 31, this.onAccent), 31, this.accentWarm), 31, this.onAccentWarm);
      d30 warmGlow = this.warmGlow;
      // warmGlow is folded in the same way as glow, adding 0 when null, before the next four color
      // slots.
      result = CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c((result + (warmGlow == null ? 0 : Long.hashCode(warmGlow.a))) * 31, 31, this.positive), 31, this.attention), 31, this.caution), 31, this.destructive);
      d30 actionGlow = this.actionGlow;
      // actionGlow follows the same rule, 0 when null, before the remaining seven color slots.
      result = CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c(CodeOutlines.c((result + (actionGlow != null ? Long.hashCode(actionGlow.a) : 0)) * 31, 31, this.selection), 31, this.divider), 31, this.fieldLabelFill), 31, this.fieldLabelText), 31, this.fieldFill), 31, this.fieldBorder), 31, this.scrim);
      // The usesShadows hash is added last, with no further multiply by 31.
      return Boolean.hashCode(this.usesShadows) + result;
   }

   @Override
   public final String toString() {
      // Color longs are turned to text through d30.h first. The lists, the d30 fields and the
      // boolean are appended through their own toString. Fields appear in constructor order, from
      // "LansalinColors(background=" to ", usesShadows=...)".
      String backgroundText = d30.h(this.background);
      String surfaceText = d30.h(this.surface);
      String listSurfaceText = d30.h(this.listSurface);
      String surfaceBorderText = d30.h(this.surfaceBorder);
      String surfaceRaisedText = d30.h(this.surfaceRaised);
      String textPrimaryText = d30.h(this.textPrimary);
      String textSecondaryText = d30.h(this.textSecondary);
      String accentText = d30.h(this.accent);
      String onAccentText = d30.h(this.onAccent);
      String accentWarmText = d30.h(this.accentWarm);
      String onAccentWarmText = d30.h(this.onAccentWarm);
      String positiveText = d30.h(this.positive);
      String attentionText = d30.h(this.attention);
      String cautionText = d30.h(this.caution);
      String destructiveText = d30.h(this.destructive);
      String selectionText = d30.h(this.selection);
      String dividerText = d30.h(this.divider);
      String fieldLabelFillText = d30.h(this.fieldLabelFill);
      String fieldLabelTextText = d30.h(this.fieldLabelText);
      String fieldFillText = d30.h(this.fieldFill);
      String fieldBorderText = d30.h(this.fieldBorder);
      String scrimText = d30.h(this.scrim);
      StringBuilder builder = new StringBuilder("LansalinColors(background=");
      builder.append(backgroundText);
      builder.append(", gradient=");
      builder.append(this.gradient);
      builder.append(", glow=");
      builder.append(this.glow);
      builder.append(", aurora=");
      builder.append(this.aurora);
      builder.append(", surface=");
      CodeOutlines.v(builder, surfaceText, ", listSurface=", listSurfaceText, ", surfaceBorder=");
      CodeOutlines.v(builder, surfaceBorderText, ", surfaceRaised=", surfaceRaisedText, ", textPrimary=");
      CodeOutlines.v(builder, textPrimaryText, ", textSecondary=", textSecondaryText, ", accent=");
      CodeOutlines.v(builder, accentText, ", onAccent=", onAccentText, ", accentWarm=");
      CodeOutlines.v(builder, accentWarmText, ", onAccentWarm=", onAccentWarmText, ", warmGlow=");
      builder.append(this.warmGlow);
      builder.append(", positive=");
      builder.append(positiveText);
      builder.append(", attention=");
      CodeOutlines.v(builder, attentionText, ", caution=", cautionText, ", destructive=");
      builder.append(destructiveText);
      builder.append(", actionGlow=");
      builder.append(this.actionGlow);
      builder.append(", selection=");
      CodeOutlines.v(builder, selectionText, ", divider=", dividerText, ", fieldLabelFill=");
      CodeOutlines.v(builder, fieldLabelFillText, ", fieldLabelText=", fieldLabelTextText, ", fieldFill=");
      CodeOutlines.v(builder, fieldFillText, ", fieldBorder=", fieldBorderText, ", scrim=");
      builder.append(scrimText);
      builder.append(", usesShadows=");
      builder.append(this.usesShadows);
      builder.append(")");
      return builder.toString();
   }
}
