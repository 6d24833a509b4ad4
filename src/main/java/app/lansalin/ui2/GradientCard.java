package app.lansalin.ui2;

import android.graphics.Color;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import app.theme.ComposeColors;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;
import helpers.BoolHashCombiner;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gradient card surface (ActionWrappers.ContentBox with the withGradient modifier and the
 * scrim stops it draws, moved here so the loader builds without ActionWrappers' other members).
 */
public abstract class GradientCard {
   /**
    * The scrim's two tones: a white sheen at the top, a black shade at the bottom (chosen here: the
    * decompiled constants' values are not in the tree).
    */
   public static final long startTone = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
   public static final long endTone = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
   /**
    * These are three vertical stops. The top stop is startTone at 0.14 alpha, the stop at 40%
    * falls to 0.02, and the bottom stop is endTone at 0.05.
    */
   public static final List scrimColorStops = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair(0.0F, ComposeColors.box(ComposeColors.withAlpha(0.14F, startTone))), new Pair(0.4F, ComposeColors.box(ComposeColors.withAlpha(0.02F, startTone))), new Pair(1.0F, ComposeColors.box(ComposeColors.withAlpha(0.05F, endTone)))});

   /**
    * Column container that draws the gradient card surface and consumes clicks through a
    * remembered handler.
    */
   public static final void ContentBox(Modifier modifier, ComposableLambda content, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(477407445);
      // The modifier is always compared; only content honours a state supplied by the caller.
      int dirtyModifier = (composer.changed(modifier) ? 4 : 2) | $changed;
      int $dirty = ($changed & 48) == 0 ? dirtyModifier | (composer.changedInstance(content) ? 32 : 16) : dirtyModifier;
      if (($dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The 6 sets bits 2 and 4, which withGradient reads as defaults, so surfaceRaised becomes
         // null and rim becomes its remembered lambda.
         Modifier gradientModifier = withGradient(modifier, app.theme.ComposeLayout.rounded(ThemeDimens.cornerLarge), null, null, composer, 6);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == empty ? BoolHashCombiner.newInteractionSource(composer) : remembered);
         Object rememberedClick = composer.rememberedValue();
         if (rememberedClick == empty) {
            // Remembering the click handler keeps the clickable modifier equal across
            // recompositions.
            rememberedClick = (Function0) () -> kotlin.Unit.INSTANCE;
            composer.updateRememberedValue(rememberedClick);
         }

         Modifier clickableModifier = app.theme.ComposeLayout.clickable(gradientModifier, interactionSource, null, (Function0)rememberedClick);
         int contentChanged = $dirty << 6 & 7168;
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // A new node is created only while inserting; otherwise the existing node is reused and
         // the setters below update it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on insert or when the stored value differs.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            BoolHashCombiner.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
         }

         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
         // Content's slot makes a round trip through bits 10-12 and comes back to bits 4-6, and
         // the scope slot is set to 6. For example, a content "changed" flag of 32 becomes 2048,
         // then 32, giving 38.
         Integer contentFlags = contentChanged >> 6 & 112 | 6;
         content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
         // Closes the node opened by startNode.
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new GradientCardRestart(modifier, (androidx.compose.runtime.internal.ComposableLambdaImpl) content, $changed));
      }

   }

   /**
    * Builds the card surface: clip to brush, fill with a remembered blended color, an optional
    * draw layer, an optional gradient overlay, then a hairline border. Here $changed is read as a
    * defaults mask: bit 2 defaults surfaceRaised to null and bit 4 defaults rim to a remembered
    * lambda.
    */
   public static final Modifier withGradient(Modifier $this$withGradient, Shape brush, ContentWrapper2 surfaceRaised, Function1 rim, Composer $composer, int $changed) {
      ContentWrapper2 cardsHolder;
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
      // With a cards holder the fill alpha drops to 0.58; without one it is 0.94.
      if (cardsHolder != null) {
         alpha = 0.58F;
      } else {
         alpha = 0.94F;
      }

      long raised = colors.surfaceRaised;
      long background = colors.background;
      boolean colorsChanged = composer.changed(raised) | composer.changed(background) | composer.changed(alpha);
      Object remembered = composer.rememberedValue();
      // The fill is recomputed only on first composition or when the raised color, background or
      // alpha changes. Otherwise the stored Color is reused, even though surfaceRaised is read
      // again inside.
      if (colorsChanged || remembered == empty) {
         long blended = colors.surfaceRaised;
         // A translucent raised surface is composited over the opaque background.
         if (!(Color.alpha(blended) >= 1.0F)) {
            // Each channel is raised * a + background * (1 - a). For example, a raised red of 1.0
            // at alpha 0.5 over a background red of 0.2 gives 0.5 + 0.1 = 0.6.
            float raisedAlpha = Color.alpha(blended);
            float redPart = Color.red(blended) * raisedAlpha;
            float backgroundRed = Color.red(background);
            float backgroundWeight = 1.0F - raisedAlpha;
            float greenPart = Color.green(blended) * raisedAlpha;
            float green = Color.green(background) * backgroundWeight + greenPart;
            float bluePart = Color.blue(blended) * raisedAlpha;
            // The alpha given here is discarded, because withAlpha below sets the final alpha to
            // 0.58 or 0.94.
            blended = androidx.compose.ui.graphics.ColorKt.Color(backgroundRed * backgroundWeight + redPart, green, Color.blue(background) * backgroundWeight + bluePart, 1.0F, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
         }

         long tinted = ComposeColors.withAlpha(alpha, blended);
         remembered = ComposeColors.box(tinted);
         composer.updateRememberedValue(remembered);
      }

      long fillColor = ComposeColors.value((androidx.compose.ui.graphics.Color)remembered);
      Modifier clipped = androidx.compose.ui.draw.ClipKt.clip($this$withGradient, brush);
      CompositionLocal cardsLocal = Defaults.compositionLocal;
      Intrinsics.checkNotNullParameter(clipped, "<this>");
      Intrinsics.checkNotNullParameter(shift, "shift");
      // The draw-layer step is added only when a cards holder is present; the lambda captures both
      // shift and the holder.
      Modifier filled = app.theme.ComposeLayout.background(cardsHolder != null ? androidx.compose.ui.draw.DrawModifierKt.drawWithContent(clipped, new CardLayerDraw(shift, cardsHolder)) : clipped, fillColor, brush);
      boolean gradientEnabled = colors.usesShadows;
      Modifier overlay = Modifier.Companion;
      // When the theme disables gradients the overlay stays the empty companion. Otherwise the
      // three scrimColorStops are copied into a new array for the vertical gradient.
      if (gradientEnabled) {
         Pair[] emptyStops = new Pair[0];
         Pair[] stops = (Pair[])scrimColorStops.toArray(emptyStops);
         overlay = androidx.compose.foundation.BackgroundKt.background(overlay, app.theme.ComposeDrawing.linearGradient(Arrays.copyOf(stops, stops.length), 0L, 9187343241974906880L), brush, 1.0F);
      }

      // The border uses the same brush shape as the clip and the fill.
      return app.theme.ComposeLayout.border(filled.then(overlay), ThemeSpacing.hairline, colors.surfaceBorder, brush);
   }
}
