/*
 * Provides modal, dialog and panel composables for the UI, plus a modifier that paints a
 * translucent themed card surface. Most functions pass their arguments and Compose flag words
 * straight to ModalHost or SlideOutPanel. ConfirmationDialog tracks its own parameter changes,
 * hands a remembered card lambda to AnimatedModal, and registers a restart scope so Compose can
 * re-invoke it with the same arguments. withGradient reads the theme colors from LocalColorScheme
 * and remembers a blended fill color keyed on them. It then chains a clip, optional layer drawing,
 * the fill, an optional scrim built from scrimColorStops, and a hairline border.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import app.lansalin.connect.SettingsContentLambda;
import app.lansalin.util.BaseDataDecoder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.theme.LansalinColors;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.BorderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.DialogProperties;

/**
 * All members are static, and being abstract the class cannot be instantiated directly.
 */
public abstract class ActionWrappers {
   public static final float MaxPanelHeight = (float)360;
   public static final float MaxDialogWidth = (float)400;
   /**
    * Three stops for the scrim in withGradient: white at alpha 0.14 at the start, white at 0.02 by
    * 40% of the way, and black at 0.05 at the end. Each color is boxed because a Pair holds
    * objects.
    */
   public static final List scrimColorStops = CollectionsKt.listOf(new Pair[]{new Pair(0.0F, app.theme.ComposeColors.box(app.theme.ComposeColors.withAlpha(0.14F, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF)))), new Pair(0.4F, app.theme.ComposeColors.box(app.theme.ComposeColors.withAlpha(0.02F, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF)))), new Pair(1.0F, app.theme.ComposeColors.box(app.theme.ComposeColors.withAlpha(0.05F, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000))))});

   /**
    * Passes the composer and both flag words through untouched, so their bits keep the meaning
    * they had for this parameter order.
    */
   public static final void DismissableModal(Function0 onDismiss, Modifier modifier, ComposableLambda content, Composer $composer, int $changed, int $default) {
      // Moved to ModalHost (built there without the rest of this file).
      ModalHost.DismissableModal(onDismiss, modifier, content, $composer, $changed, $default);

   }

   /**
    * title, onConfirm and onDismiss must be non-null. In $default, bit 32 leaves isDangerous at
    * its default of true, and bit 64 leaves isEnabled at its default of false.
    */
   public static final void ConfirmationDialog(String title, String confirmText, Function0 onConfirm, Function0 onDismiss, Modifier modifier, boolean isDangerous, boolean isEnabled, ComposableLambda content, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1376231068);
      int dirty;
      // Each parameter owns a three-bit slot in $changed. When the caller has not already settled
      // a slot, the value is compared with the one stored at this call site, giving 4 for changed
      // or 2 for unchanged in title's slot (bits 1 and 2).
      if (($changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= composer.changed(confirmText) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         // Lambdas are compared with changedInstance, so a new lambda object counts as a change
         // even if it behaves the same.
         dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
      }

      // The modifier slot gets fixed bits instead of a comparison.
      int dirtyFlags = dirty | 24576;
      int dangerousDefault = $default & 32;
      if (dangerousDefault != 0) {
         // A defaulted isDangerous sets both of its slot bits without comparing, and the skip test
         // below reads that as unchanged.
         dirtyFlags = 221184 | dirty;
      } else if ((196608 & $changed) == 0) {
         dirtyFlags |= composer.changed(isDangerous) ? 131072 : 65536;
      }

      int enabledDefault = $default & 64;
      if (enabledDefault != 0) {
         dirtyFlags |= 1572864;
      } else if ((1572864 & $changed) == 0) {
         dirtyFlags |= composer.changed(isEnabled) ? 1048576 : 524288;
      }

      int allDirty = (12582912 & $changed) == 0 ? dirtyFlags | (composer.changedInstance(content) ? 8388608 : 4194304) : dirtyFlags;
      Modifier m;
      // 4793490 is the low "unchanged" bit of all eight slots, and the mask adds bit 0, which
      // forces a rerun. If title changed, its slot holds 4 instead of 2, so bit 1 is clear, the
      // masked value differs, and the body runs even while skipping is allowed.
      if ((4793491 & allDirty) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         m = modifier;
      } else {
         // Defaults are resolved only when the body runs. The resolved isEnabled is written back
         // so the restart scope below re-invokes with it.
         isDangerous = dangerousDefault != 0 ? true : isDangerous;
         boolean enabled = enabledDefault != 0 ? false : isEnabled;
         LansalinColors colors = (LansalinColors)composer.consume(ThemeKt.LocalColorScheme);
         // rememberComposableLambda keeps one lambda object at this call site across
         // recompositions. allDirty >> 9 & 14 moves onDismiss's slot (bits 10 and 11) down into
         // AnimatedModal's first slot, and 432 supplies fixed bits for the later slots.
         AnimatedModal(onDismiss, ComposableLambdaKt.rememberComposableLambda(971125055, true, new ModalCardContent(colors, title, (ComposableLambdaImpl)content, onDismiss, confirmText, onConfirm, isDangerous, enabled, 1), composer, 54), composer, allDirty >> 9 & 14 | 432);
         m = Modifier.Companion;
         isEnabled = enabled;
      }

      // When Compose returns a scope, it receives a SheetContentWrapper built from the current
      // arguments and the original $changed and $default words.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SheetContentWrapper(title, confirmText, onConfirm, onDismiss, m, isDangerous, isEnabled, (ComposableLambdaImpl)content, $changed, $default));
      }

   }

   public static final void AnimatedModal(Function0 onDismiss, ComposableLambda content, Composer $composer, int $changed) {
      // Moved to ModalHost (built there without the rest of this file).
      ModalHost.AnimatedModal(onDismiss, content, $composer, $changed);

   }

   public static final void ContentBox(Modifier modifier, ComposableLambda content, Composer $composer, int $changed) {
      // Moved to ModalHost (built there without the rest of this file).
      ModalHost.ContentBox(modifier, content, $composer, $changed);

   }

   public static final void IconLabelItem(String label, ImageVector icon, Function0 accent, Modifier modifier, String onClick, Color supportingText, float enabled, Function2 trailingContent, Composer $composer, int $changed, int $default) {
      // Moved to ModalHost (built there without the rest of this file).
      ModalHost.IconLabelItem(label, icon, accent, modifier, onClick, supportingText, enabled, trailingContent, $composer, $changed, $default);

   }

   public static final void Divider(Modifier modifier, Composer $composer, int $changed) {
      // Moved to ModalHost (built there without the rest of this file).
      ModalHost.Divider(modifier, $composer, $changed);

   }

   public static final void VerticalSpacer(int height, Composer $composer) {
      // Moved to ModalHost (built there without the rest of this file).
      ModalHost.VerticalSpacer(height, $composer);

   }

   public static final void TitleRow(String title, ImageVector icon, Modifier modifier, String subtitle, Composer $composer, int $changed, int $default) {
      // Moved to ModalHost (built there without the rest of this file).
      ModalHost.TitleRow(title, icon, modifier, subtitle, $composer, $changed, $default);

   }

   public static final void AnimatedPanel(Function0 onDismiss, ComposableLambda content, Composer $composer, int $changed) {
      // Moved to SlideOutPanel (built there without the rest of this file).
      SlideOutPanel.AnimatedPanel(onDismiss, content, $composer, $changed);

   }

   /**
    * Forwards to ModalHost with the same arguments and flag words.
    */
   public static final void ClickableLabel(String label, Function0 onClick, Modifier modifier, boolean isEnabled, long color, Composer $composer, int $changed, int $default) {
      ModalHost.ClickableLabel(label, onClick, modifier, isEnabled, color, $composer, $changed, $default);
   }

   /**
    * Builds a themed card surface clipped to the shape passed as brush. Here $changed doubles as a
    * defaults word: bit 2 drops surfaceRaised, and bit 4 replaces rim with a remembered shift
    * function. With a CardsLayerHolder the fill is more see-through (alpha 0.58 versus 0.94), and
    * a CardsLayerDraw is placed ahead of the fill in the chain.
    */
   public static final Modifier withGradient(Modifier $this$withGradient, Shape brush, CardsLayerHolder surfaceRaised, Function1 rim, Composer $composer, int $changed) {
      CardsLayerHolder cardsHolder;
      if (($changed & 2) != 0) {
         cardsHolder = null;
      } else {
         cardsHolder = surfaceRaised;
      }

      int rimDefault = $changed & 4;
      Object empty = Composer.Companion.getEmpty();
      Function1 shift;
      if (rimDefault != 0) {
         ComposerImpl defaultsComposer = (ComposerImpl)$composer;
         // The empty sentinel makes this create one DispatchLambdaSource per call site, and later
         // compositions reuse that same object.
         Object rememberedShift = defaultsComposer.rememberedValue();
         if (rememberedShift == empty) {
            rememberedShift = new DispatchLambdaSource(23);
            defaultsComposer.updateRememberedValue(rememberedShift);
         }

         shift = (Function1)rememberedShift;
      } else {
         shift = rim;
      }

      CompositionLocal colorsLocal = ThemeKt.LocalColorScheme;
      ComposerImpl composer = (ComposerImpl)$composer;
      LansalinColors colors = (LansalinColors)composer.consume(colorsLocal);
      float alpha;
      if (cardsHolder != null) {
         alpha = 0.58F;
      } else {
         alpha = 0.94F;
      }

      long raised = colors.surfaceRaised;
      long background = colors.background;
      // The non-short-circuit | makes all three changed() calls run every time. Each call stores
      // its value in the composer's slots, so skipping one would misalign the next comparison.
      boolean colorsChanged = composer.changed(raised) | composer.changed(background) | composer.changed(alpha);
      Object remembered = composer.rememberedValue();
      if (colorsChanged || remembered == empty) {
         long blended = colors.surfaceRaised;
         // A translucent raised surface is composited over the opaque background.
         if (!(ModalPieces.alpha(blended) >= 1.0F)) {
            // Source-over per channel: raised * a + background * (1 - a). With raised red 0.8 at
            // alpha 0.5 over background red 0.2, the result is 0.4 + 0.1 = 0.5, and the blended
            // color is opaque sRGB.
            float raisedAlpha = ModalPieces.alpha(blended);
            float redPart = ModalPieces.red(blended) * raisedAlpha;
            float backgroundRed = ModalPieces.red(background);
            float backgroundWeight = 1.0F - raisedAlpha;
            float greenPart = ModalPieces.green(blended) * raisedAlpha;
            float green = ModalPieces.green(background) * backgroundWeight + greenPart;
            float bluePart = ModalPieces.blue(blended) * raisedAlpha;
            blended = androidx.compose.ui.graphics.ColorKt.Color(backgroundRed * backgroundWeight + redPart, green, ModalPieces.blue(background) * backgroundWeight + bluePart, 1.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
         }

         // The final alpha is applied after blending, so an opaque surfaceRaised skips the mix and
         // only gains alpha 0.94, or 0.58 with cards. The color is boxed to sit in the remembered
         // slot and unboxed below.
         long tinted = app.theme.ComposeColors.withAlpha(alpha, blended);
         remembered = app.theme.ComposeColors.box(tinted);
         composer.updateRememberedValue(remembered);
      }

      long fillColor = app.theme.ComposeColors.value((Color)remembered);
      Modifier clipped = androidx.compose.ui.draw.ClipKt.clip($this$withGradient, brush);
      CompositionLocal cardsLocal = Defaults.compositionLocal;
      Intrinsics.checkNotNullParameter(clipped, "<this>");
      // shift must be non-null here, so a null rim passed without the default bit fails this
      // check.
      Intrinsics.checkNotNullParameter(shift, "shift");
      // The clip comes first so every later layer is limited to the shape. Next comes the optional
      // CardsLayerDraw, then the fill in the same shape.
      Modifier filled = app.theme.ComposeLayout.background(cardsHolder != null ? androidx.compose.ui.draw.DrawModifierKt.drawWithContent(clipped, new CardsLayerDraw(shift, cardsHolder)) : clipped, fillColor, brush);
      boolean gradientEnabled = colors.usesShadows;
      Modifier overlay = Modifier.Companion;
      // usesShadows decides whether the scrim is added. When it is false, overlay stays
      // Modifier.Companion, and then() adds nothing.
      if (gradientEnabled) {
         Pair[] emptyStops = new Pair[0];
         // The stop list is copied into an array for ModalPieces.linearGradient, and the gradient
         // is painted in the same shape at full alpha.
         Pair[] stops = (Pair[])scrimColorStops.toArray(emptyStops);
         overlay = androidx.compose.foundation.BackgroundKt.background(overlay, ModalPieces.linearGradient(Arrays.copyOf(stops, stops.length), 0L, 9187343241974906880L), brush, 1.0F);
      }

      // The border wraps both the fill and the scrim, using the theme's hairline width and
      // surfaceBorder color on the same shape, so the outline follows the clipped corners.
      return app.theme.ComposeLayout.border(filled.then(overlay), ThemeSpacing.hairline, colors.surfaceBorder, brush);
   }
}
