/*
 * Draws a modal side panel over a dimming scrim. AnimatedPanel remembers a visibility flag that
 * starts false, hands it to a launched effect, and animates a progress from 0 to 1 out of it. Both
 * the scrim's alpha and the graphics layer of Frame read that progress. A back press and a tap on
 * the scrim run one remembered dismiss task, which gets the coroutine scope, the visibility state
 * and onDismiss. Frame sizes the panel from the box constraints, styles it, pads it by the system
 * bars, keeps taps on it from reaching the scrim, and hosts the caller's content in a scrolling
 * column.
 */
package app.lansalin.ui;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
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
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * ActionWrappers.AnimatedPanel (the navigation menu's slide-out panel; its content checks "$this$LansalinSlideOutPanel")
 * moved here with its names mended, as ModalHost did for AnimatedModal (ActionWrappers delegates here), and its frame,
 * MessageActionsSheet kind 1, as [Frame] (MessageActionsSheet delegates to it).
 */
public final class SlideOutPanel {
   /**
    * Despite its name, this is used as an upper bound on the panel's width in dp: Frame takes the
    * smaller of this and 84% of the available width.
    */
   public static final float MaxPanelHeight = (float)360;

   /** The screen's SyncController (LansalinHost.LocalLansalinConfig), for Kotlin callers: the local's type is internal to Compose. */
   public static final SyncController controller(Composer composer) {
      // consume reads the local's value at this point of the composition. The cast expects a
      // SyncController.
      return (SyncController) composer.consume(LansalinHost.LocalLansalinConfig);
   }

   /**
    * onDismiss is called to close the panel, and content is composed inside the panel's column
    * with ColumnScope as its receiver. $changed carries the caller's stability bits for onDismiss,
    * the modifier slot and content.
    */
   public static final void AnimatedPanel(Function0 onDismiss, ComposableLambda content, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1829430379);
      int dirty;
      // Each argument has a slot of bits in $changed. When the caller left a slot unset, the
      // composer compares the argument with the last one and records 4 for changed or 2 for same,
      // shifted to that slot.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         // The modifier slot is always compared against Modifier.Companion, because the panel
         // takes no modifier argument.
         dirty |= composer.changed(Modifier.Companion) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      // 147 masks the force bit and the "same" bit of all three slots. A result of 146 means every
      // argument was unchanged and nothing is forced, so the body can be skipped while the
      // composer is skipping.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LansalinColors colors = (LansalinColors)composer.consume(ThemeKt.LocalColorScheme);
         float corner = ThemeDimens.cornerLarge;
         // This is the progress target while visible is false.
         float hidden = 0.0F;
         Shape shape = SlideOutPanelParts.endRounded(corner);
         WindowInsets baseInsets = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
         // The system-bar insets are turned into padding using the current density. Frame later
         // applies only their top and bottom values.
         PaddingValues dialogProvider = WindowInsetsKt.asPaddingValues(baseInsets, (Density)composer.consume(CompositionLocalsKt.getLocalDensity()));
         // Remembered slots come in the same order as in AnimatedModal; reordering them shifts
         // every later slot.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // Visibility starts false, so the progress animation begins at 0 on the first
            // composition.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState visible = (MutableState)remembered;
         Object rememberedScope = composer.rememberedValue();
         // The coroutine scope is remembered once for this group, and it is cancelled when the
         // group leaves the composition. The dismiss task receives it.
         CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller)(rememberedScope == empty ? app.lansalin.AppOutlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedScope)).getCoroutineScope();
         Object rememberedEffect = composer.rememberedValue();
         if (rememberedEffect == empty) {
            rememberedEffect = new RevealEffect(visible, null, 1);
            composer.updateRememberedValue(rememberedEffect);
         }

         // Because it is keyed on Unit, the effect starts once when the panel enters the
         // composition and is not restarted by recomposition.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)rememberedEffect, composer, 6);
         // Progress is a 200 ms fast-out-slow-in tween toward 1 while visible is true and toward 0
         // otherwise. The label panelProgress names the animation for tooling.
         State progress = AnimateAsStateKt.animateFloatAsState(((Boolean)visible.getValue()).booleanValue() ? 1.0F : hidden, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "panelProgress", null, composer, 3072, 20);
         // (dirty & 14) == 4 holds only when onDismiss was reported changed. So the dismiss task
         // is rebuilt when onDismiss or the scope changes, and reused otherwise. The
         // non-short-circuit | makes sure changedInstance still runs, which keeps the slot order
         // stable.
         boolean dismissChanged = (dirty & 14) == 4 | composer.changedInstance(coroutineScope);
         Object rememberedDismiss = composer.rememberedValue();
         if (dismissChanged || rememberedDismiss == empty) {
            rememberedDismiss = new ToggleResetTask(coroutineScope, visible, onDismiss, 1);
            composer.updateRememberedValue(rememberedDismiss);
         }

         Function0 animatedDismiss = (Function0)rememberedDismiss;
         // Back presses are intercepted only while the panel is visible. They run the same dismiss
         // task as a tap on the scrim.
         androidx.activity.compose.BackHandlerKt.BackHandler((Boolean)visible.getValue(), animatedDismiss, composer, 0, 0);
         androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
         long scrim = colors.scrim;
         // For example, with a scrim alpha of 0.6 and progress 0.5 the drawn alpha is 0.3; at
         // progress 0 the scrim is fully transparent.
         float scrimAlpha = ModalPieces.alpha(scrim);
         // The scrim fades in with the panel progress.
         Modifier scrimModifier = app.theme.ComposeLayout.background(fillMaxSize, app.theme.ComposeColors.withAlpha(((Number)progress.getValue()).floatValue() * scrimAlpha, scrim), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
         // A single interaction source serves the scrim's click; the first composition creates it.
         Object rememberedSource = composer.rememberedValue();
         // The whole scrim area is clickable and calls animatedDismiss.
         androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(ModalPieces.clickable(scrimModifier, (MutableInteractionSource)(rememberedSource == empty ? ModalPieces.newInteractionSource(composer) : rememberedSource), animatedDismiss), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-874357823, true, new Frame(progress, shape, composer.consume(Defaults.compositionLocal), dialogProvider, content), composer, 54), composer, 3072, 6);
      }

      // endRestartGroup returns null when nothing in the body can invalidate the group. Otherwise
      // the runtime keeps AnimatedModalRestart, built with the original $changed, so that it can
      // restart this group.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AnimatedModalRestart(onDismiss, (androidx.compose.runtime.internal.ComposableLambdaImpl) content, $changed, 1));
      }

   }

   /** MessageActionsSheet kind 1, moved here with its names mended: the panel over the scrim. */
   public static final class Frame implements Function3 {
      /**
       * The field names do not match their contents: state holds the progress, folder the shape,
       * onAction the layer holder passed to withGradient, onDismiss the inset padding, and content
       * the caller's lambda.
       */
      public final Object state;
      public final Object folder;
      public final Object onAction;
      public final Object onDismiss;
      public final Object content;

      public Frame(State progress, Shape shape, Object cardsHolder, PaddingValues insetsPadding, ComposableLambda composableContent) {
         this.state = progress;
         this.folder = shape;
         this.onAction = cardsHolder;
         this.onDismiss = insetsPadding;
         this.content = composableContent;
      }

      @Override
      public final Object invoke(Object object, Object object2, Object object3) {
                State scrollState = (State) this.state;
                Shape bitmap = (Shape) this.folder;
                PaddingValues insets = (PaddingValues) this.onDismiss;
                ComposableLambda composableContent = (ComposableLambda) this.content;
                // The three arguments are the BoxWithConstraints receiver, the composer and the
                // changed flags.
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) object;
                Composer composer = (Composer) object2;
                int iIntValue = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // The constraints-scope flag is computed only when the caller left the slot
                // covered by mask 6 unset.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).changed(BoxWithConstraints) ? 4 : 2;
                }
                // 19 masks the force bit and the receiver's "same" bit. A result of 18 means the
                // receiver was unchanged and nothing is forced, so the whole frame is skipped
                // while the composer is skipping.
                if ((iIntValue & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The panel is at most 84% of the available width, capped by the panel limit.
                float tempResult = app.theme.ComposeLayout.maxWidth(BoxWithConstraints) * 0.84f;
                // For example, a width of 1000 gives 840. The smaller of that and MaxPanelHeight
                // is used.
                float sheetHeight = Math.min(tempResult, MaxPanelHeight);
                // The width is fixed in dp, and the panel fills the full height of the box.
                Modifier sizedModifier = app.theme.ComposeLayout.width(androidx.compose.ui.Modifier.Companion, sheetHeight).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean zChanged = composerImpl.changed(scrollState);
                Object layerBlock = composerImpl.rememberedValue();
                Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The layer block is rebuilt only when a different progress State object is passed
                // in, not on every change of its value.
                if (zChanged || layerBlock == empty2) {
                    layerBlock = new SlideOutPanelParts.SlideLayer(scrollState, 9);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (Function1) layerBlock);
                // The shape and the layer holder read in AnimatedPanel style the panel here.
                Modifier withGradient = ActionWrappers.withGradient(layered, bitmap, (CardsLayerHolder) this.onAction, null, composerImpl, 4);
                // Remembered values are read in call order. Moving one of these reads would pair
                // it with another call's slot.
                Object remembered = composerImpl.rememberedValue();
                // Making the panel itself clickable, with its own interaction source, keeps taps
                // on it from reaching the scrim's dismiss click underneath.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty2 ? ModalPieces.newInteractionSource(composerImpl) : remembered);
                Object onClick = composerImpl.rememberedValue();
                // The click block has no inputs, so it is created once and never rebuilt.
                if (onClick == empty2) {
                    onClick = ModalPieces.consumeClick();
                    composerImpl.updateRememberedValue(onClick);
                }
                // Only the top and bottom insets are applied; the horizontal values are 0.
                Modifier scrolled = SlideOutPanelParts.verticalScroll(app.theme.ComposeLayout.padding(ModalPieces.clickable(withGradient, interactionSource, (Function0) onClick), 0.0f, SlideOutPanelParts.top(insets), 0.0f, SlideOutPanelParts.bottom(insets), 5), composerImpl, 0);
                // The column places children from the top at the start edge. The steps below
                // create or reuse its layout node directly.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                // The compound key hash identifies this position in the composition. It is written
                // to the node only when inserting, or when it differs from the value remembered
                // last time.
                int i5 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, scrolled);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // The first composition creates a new node; a recomposition reuses the existing
                // one and updates only the properties that changed.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy, locals, key hash and modifier are set on the node in this
                // order, before its children are composed.
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composerImpl);
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope, composerImpl);
                Function2 reconciler = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i5))) {
                    app.util.SharedOutlines.updateCompositeKeyHash(i5, composerImpl, i5, reconciler);
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier, composerImpl);
                // The content runs inside the column node, before endGroup(true) closes it.
                composableContent.invoke(ColumnScopeInstance.INSTANCE, composerImpl, 6);
                // This closes the column node opened by startReusableNode, after the content has
                // been added.
                composerImpl.endNode();
                return Unit.INSTANCE;
      }
   }
}
