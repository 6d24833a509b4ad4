/*
 * Compose content lambda whose kind byte picks one of four bodies. Kind 0 draws the
 * nothing-scheduled string and kind 1 the folder-delete body string, both in the scheme's
 * textSecondary colour. Kind 2 paints a 22-unit box with the accent colour and surfaceBorder
 * applied through TextRenderer.background and Objects2.withAlpha. Any other kind draws an
 * indicator on a track built from SizeModifier.fillFraction(1.0F) and a height of 4.0F. Every
 * branch casts its arguments to a scope, a ComposerImpl and an Integer of change bits. It draws
 * only when shouldExecute allows it, otherwise calls skipCurrentGroup, and returns Unit.
 */
package unnamed;

import app.lansalin.R;

public final class DialogContentLambda implements ComposableContent2 {
   /**
    * Chooses the branch in invoke: 0, 1 and 2 are handled explicitly, and every other value falls
    * through to the progress-track branch.
    */
   public final byte kind;
   public final ColorScheme2 state;

   public DialogContentLambda(ColorScheme2 scheme, byte kind) {
      this.kind = kind;
      this.state = scheme;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      byte kind = this.kind;
      Color2 transparent = Color2.DEFAULT;
      Unit unit = Unit.INSTANCE;
      boolean value = false;
      ColorScheme2 cs1 = this.state;
      switch (kind) {
         case 0: {
            int value1 = (Integer) obj3;
            ContentScope columnscope = (ContentScope) obj;
            // getClass() acts as a null check: a null scope throws NullPointerException before
            // anything is composed.
            columnscope.getClass();
            // skip is false only when bit 4 is set and bit 0 is clear. For example, value1 = 16
            // gives false, while 17 or 0 give true. The ternary's false arm is the still-false
            // value, so the result equals the comparison.
            boolean skip = ((value1 & 0b10001) != 16) ? true : value;
            int check = value1 & 1;
            ComposerImpl composerImpl = (ComposerImpl) obj2;
            if (composerImpl.shouldExecute(check, skip)) {
               String str = ModifierFactory.stringResource(R.string.gl_cal_nothing_scheduled, composerImpl);
               TextStyle2 textStyle = TextStyleDefaults.defaultStyle;
               long textSecondary = cs1.textSecondary;
               TextRenderer2.drawText(str, ColorUtils.brush(transparent, 16.0F, 0.0F, 2), textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131064);
            } else {
               composerImpl.skipCurrentGroup();
            }
            return unit;
         }
         case 1: {
            int value1 = (Integer) obj3;
            FolderScope columnscope = (FolderScope) obj;
            columnscope.getClass();
            boolean skip = ((value1 & 0b10001) != 16) ? true : value;
            int check = value1 & 1;
            ComposerImpl composerImpl = (ComposerImpl) obj2;
            if (composerImpl.shouldExecute(check, skip)) {
               String str = ModifierFactory.stringResource(R.string.gl_thread_folder_delete_body, composerImpl);
               TextStyle2 textStyle = TextStyleDefaults.defaultStyle;
               // Unlike case 0, no modifier is passed here, only the secondary text colour and the
               // default text style.
               TextRenderer2.drawText(str, null, cs1.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            } else {
               composerImpl.skipCurrentGroup();
            }
            return unit;
         }
         case 2: {
            int value1 = (Integer) obj3;
            LayoutScope boxscope = (LayoutScope) obj;
            boxscope.getClass();
            boolean skip = ((value1 & 0b10001) != 16);
            int check = value1 & 1;
            ComposerImpl composerImpl = (ComposerImpl) obj2;
            if (composerImpl.shouldExecute(check, skip)) {
               Modifier size1 = SizeModifier.size(transparent, 22.0F);
               Modifier helper = TextRenderer.background(size1, cs1.accent, BlendModes.DEFAULT);
               Modifier helper3 = Objects2.withAlpha(helper, 1.0F, cs1.surfaceBorder, BlendModes.DEFAULT);
               Painter.paint(helper3, composerImpl, 0);
            } else {
               composerImpl.skipCurrentGroup();
            }
            return unit;
         }
         default: {
            LayoutScope layoutScope = (LayoutScope) obj;
            layoutScope.getClass();
            FloatRange range = layoutScope.range;
            int intValue = (Integer) obj3;
            ComposerImpl composerImpl = (ComposerImpl) obj2;
            int param = intValue;
            // When bits 1–2 hold no change information, the composer is asked whether layoutScope
            // changed. It uses changed() if bit 3 is clear and changedInstance() if bit 3 is set.
            // The answer is folded back into param as 4 for changed or 2 for unchanged.
            if ((intValue & 6) == 0) {
               if ((intValue & 8) == 0) {
                  value = composerImpl.changed(layoutScope);
               } else {
                  value = composerImpl.changedInstance(layoutScope);
               }
               param |= value ? 4 : 2;
            }
            // Worked case: intValue 16 with an unchanged scope becomes 18, and 18 & 19 == 18, so
            // skip is false. A changed scope gives 20, and 20 & 19 == 16, so skip is true.
            boolean skip = ((param & 19) != 18);
            int check = param & 1;
            if (composerImpl.shouldExecute(check, skip)) {
               AbstractFlow animatedFloat = layoutScope.progress;
               float value1 = animatedFloat.currentValue();
               // For a range of 0 to 10 and a current value of 2.5, fraction is 0.25. An empty
               // range (end == start) divides by zero in float arithmetic and yields an infinite
               // or NaN fraction instead of throwing.
               float start = range.start;
               // Position of the current value within the range.
               float fraction = (value1 - start) / (range.end - start);
               Modifier fillModifier = SizeModifier.fillFraction(transparent, 1.0F);
               Modifier trackModifier = SizeModifier.height(fillModifier, 4.0F);
               ColorScheme2 state = this.state;
               boolean composed = composerImpl.changed(state);
               boolean composed2 = composerImpl.changed(fraction);
               // Bitwise | rather than || makes both changed() calls run every time.
               boolean composed3 = composed | composed2;
               Object rememberedValue = composerImpl.rememberedValue();
               // The draw lambda is rebuilt and stored only when the scheme or fraction changed or
               // nothing was remembered yet. Otherwise the remembered instance is reused.
               if (composed3 || rememberedValue == Empty.VALUE) {
                  rememberedValue = new IndicatorDrawLambda(state, fraction, (byte) 2);
                  composerImpl.updateRememberedValue(rememberedValue);
               }
               Lists.drawIndicator(6, composerImpl, (Callback) rememberedValue, trackModifier);
            } else {
               composerImpl.skipCurrentGroup();
            }
            return unit;
         }
      }
   }
}
