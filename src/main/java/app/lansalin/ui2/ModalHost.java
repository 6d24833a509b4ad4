package app.lansalin.ui2;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.DialogProperties;
import app.lansalin.util.BaseDataDecoder;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * ActionWrappers' modal (DismissableModal, AnimatedModal, ContentBox and the card surface of withGradient),
 * moved here with their names mended so the pickers and forms build without the rest of ActionWrappers
 * (ActionWrappers' own four methods delegate here). The pieces they call that have no body in either build
 * are in ModalPieces.kt: the card lambda (the decompiled ContentWrapper kind 2), the dialog frame
 * (connect.SettingsContentLambda kind 3) and RevealEffect; the restart lambdas are ModalRestart below.
 */
public final class ModalHost {
   public static final void DismissableModal(Function0 onDismiss, Modifier modifier, ComposableLambda content, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1916774094);
      int dirty;
      // Each parameter owns three bits, starting at bit 1: parameter 0 uses 2-14, parameter 1 uses
      // 16-112, and so on. A caller that already knows the state sets the low two bits. Otherwise
      // the value is compared here, writing 4 for changed or 2 for same.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      // 147 selects bit 0, the forced-recompose bit, plus the low two bits of each of the three
      // slots. 146 means every slot reads "same" and nothing is forced, so the previous output is
      // reused.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         // The modifier and content are wrapped in one lambda, so AnimatedModal sees a single
         // content slot. dirty & 14 forwards onDismiss's state, and 432 (48 | 384) marks
         // AnimatedModal's second and third slots as known so they are not compared again.
         AnimatedModal(onDismiss, ComposableLambdaKt.rememberComposableLambda(1656226571, true, ModalPieces.card(modifier, content), composer, 54), composer, dirty & 14 | 432);
      }

      Modifier m = modifier;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block replays this call with the original flags and the resolved modifier.
         scope.updateScope(new ModalRestart(0, onDismiss, m, content, $changed, $default));
      }

   }

   /**
    * Dialog host that animates a 0-to-1 progress and sends every dismissal through one remembered
    * task. That task is built from the coroutine scope, the visibility state and onDismiss.
    */
   public static final void AnimatedModal(Function0 onDismiss, ComposableLambda content, Composer $composer, int $changed) {
      Alignment center = Alignment.Companion.getCenter();
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(6470271);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= composer.changed(center) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // provider carries only the base insets, while combinedProvider merges the base and extra
         // insets. Both read the density from the same local.
         WindowInsets baseInsets = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
         PaddingValues provider = WindowInsetsKt.asPaddingValues(baseInsets, (Density)composer.consume(CompositionLocalsKt.getLocalDensity()));
         WindowInsets insets = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
         WindowInsets extraInsets = WindowInsetsHolder.Companion.current(composer, 0).getIme();
         WindowInsets parent = WindowInsetsKt.union(insets, extraInsets);
         PaddingValues combinedProvider = WindowInsetsKt.asPaddingValues(parent, (Density)composer.consume(CompositionLocalsKt.getLocalDensity()));
         // Remembered values are read back in call order: visibility state, scope holder, reveal
         // effect, dismiss task. Adding or moving a remembered call here shifts every later slot.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // Visibility starts false, so the first animation target is 0.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState visible = (MutableState)remembered;
         Object rememberedScope = composer.rememberedValue();
         CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller)(rememberedScope == empty ? androidx.datastore.preferences.protobuf.m0_2.q(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedScope)).getCoroutineScope();
         Object rememberedEffect = composer.rememberedValue();
         if (rememberedEffect == empty) {
            rememberedEffect = new RevealEffect(visible, null, 0);
            composer.updateRememberedValue(rememberedEffect);
         }

         // Because the key is the constant Unit, recomposition alone never relaunches this effect.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)rememberedEffect, composer, 6);
         // Progress targets 1 while visible and 0 otherwise, over a 200 ms tween.
         State progress = AnimateAsStateKt.animateFloatAsState(((Boolean)visible.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "modalProgress", null, composer, 3072, 20);
         // Slot value 4 means onDismiss was reported changed. In that case, or when the scope
         // instance differs, the task is rebuilt so it holds the current onDismiss.
         boolean dismissChanged = (dirty & 14) == 4 | composer.changedInstance(coroutineScope);
         Object rememberedDismiss = composer.rememberedValue();
         if (dismissChanged || rememberedDismiss == empty) {
            rememberedDismiss = new ToggleResetTask(coroutineScope, visible, onDismiss, 0);
            composer.updateRememberedValue(rememberedDismiss);
         }

         Function0 animatedDismiss = (Function0)rememberedDismiss;
         // The same animatedDismiss goes to the host and into the content lambda, so both paths
         // dismiss the same way.
         BaseDataDecoder.AndroidViewHost(animatedDismiss, new DialogProperties(true, false, false), (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1117037496, true, ModalPieces.frame(animatedDismiss, combinedProvider, progress, content, provider), composer, 54), composer, 432);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModalRestart(1, onDismiss, null, content, $changed, 0));
      }

   }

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
         // withGradient's card surface with its defaults: no cards holder (fill alpha 0.94) and
         // no draw layer.
         Modifier gradientModifier = withGradient(modifier, app.theme.ComposeLayout.rounded(ThemeDimens.cornerLarge), composer);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == empty ? ModalPieces.newInteractionSource(composer) : remembered);
         Object rememberedClick = composer.rememberedValue();
         if (rememberedClick == empty) {
            // Remembering the click handler keeps the clickable modifier equal across
            // recompositions.
            rememberedClick = ModalPieces.consumeClick();
            composer.updateRememberedValue(rememberedClick);
         }

         Modifier clickableModifier = ModalPieces.clickable(gradientModifier, interactionSource, (Function0)rememberedClick);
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
            m0.a_2.p(keyHash, composer, keyHash, setKeyHash);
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
         scope.updateScope(new ModalRestart(2, null, modifier, content, $changed, 0));
      }

   }

   /**
    * withGradient's path without a cards holder (the one ContentBox takes): clip to the shape, fill
    * with the raised surface composited over the background at 0.94 alpha, an optional gradient
    * overlay, then a hairline border.
    */
   public static final Modifier withGradient(Modifier $this$withGradient, Shape brush, Composer $composer) {
      ComposerImpl composer = (ComposerImpl)$composer;
      LansalinColors colors = (LansalinColors)composer.consume(ThemeKt.LocalColorScheme);
      float alpha = 0.94F;
      long raised = colors.surfaceRaised;
      long background = colors.background;
      boolean colorsChanged = composer.changed(raised) | composer.changed(background) | composer.changed(alpha);
      Object remembered = composer.rememberedValue();
      // The fill is recomputed only on first composition or when the raised color, background or
      // alpha changes.
      if (colorsChanged || remembered == Composer.Companion.getEmpty()) {
         long blended = colors.surfaceRaised;
         // A translucent raised surface is composited over the opaque background.
         if (!(ModalPieces.alpha(blended) >= 1.0F)) {
            blended = app.theme.ComposeColors.over(blended, background);
         }

         long tinted = app.theme.ComposeColors.withAlpha(alpha, blended);
         remembered = tinted;
         composer.updateRememberedValue(remembered);
      }

      long fillColor = (Long)remembered;
      Modifier clipped = ClipKt.clip($this$withGradient, brush);
      Modifier filled = app.theme.ComposeLayout.background(clipped, fillColor, brush);
      Modifier overlay = ModalPieces.scrimOverlay(colors, brush);
      // The border uses the same brush shape as the clip and the fill.
      return app.theme.ComposeLayout.border(filled.then(overlay), ThemeSpacing.hairline, colors.surfaceBorder, brush);
   }

   /** The restart lambdas: 0 DismissableModal, 1 AnimatedModal, 2 ContentBox (the decompiled ComposableBlock, ActionInvoker3 default, ScreenContent3 2). */
   static final class ModalRestart implements Function2 {
      final int kind;
      final Function0 onDismiss;
      final Modifier modifier;
      final ComposableLambda content;
      final int changed;
      final int defaults;

      ModalRestart(int kind, Function0 onDismiss, Modifier modifier, ComposableLambda content, int changed, int defaults) {
         this.kind = kind;
         this.onDismiss = onDismiss;
         this.modifier = modifier;
         this.content = content;
         this.changed = changed;
         this.defaults = defaults;
      }

      @Override
      public final Object invoke(Object composer, Object changedArg) {
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         if (this.kind == 0) {
            DismissableModal(this.onDismiss, this.modifier, this.content, (Composer)composer, flags, this.defaults);
         } else if (this.kind == 1) {
            AnimatedModal(this.onDismiss, this.content, (Composer)composer, flags);
         } else {
            ContentBox(this.modifier, this.content, (Composer)composer, flags);
         }
         return Unit.INSTANCE;
      }
   }
}
