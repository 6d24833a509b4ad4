/*
 * Composable building blocks for modals and sheets, written directly against the Composer. Each
 * function opens a restart group and builds a dirty mask from $changed. In that mask each
 * parameter has a three-bit slot, where 4 means changed and 2 means same. The function skips its
 * body when every slot is "same" and the composer is skipping. On exit it registers a restart
 * object that reruns it with its arguments. DismissableModal wraps content in a card and passes it
 * to AnimatedModal, which hosts a frame in a dialog. The row, box and label functions create
 * layout nodes themselves through the ComposeUiNode setters, using theme colours and dimensions.
 */
package app.lansalin.ui;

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
 * ActionWrappers' modal (DismissableModal, AnimatedModal, ContentBox),
 * moved here with their names mended so the pickers and forms build without the rest of ActionWrappers
 * (ActionWrappers' own four methods delegate here). The pieces they call that have no body in either build
 * are in ModalPieces.kt: the card lambda (the decompiled ContentWrapper kind 2), the dialog frame
 * (connect.SettingsContentLambda kind 3) and RevealEffect; the restart lambdas are ModalRestart below.
 */
public final class ModalHost {
   /**
    * Card modal: DismissableModal wraps content with ModalPieces.card and delegates to
    * AnimatedModal.
    */
   public static final void DismissableModal(Function0 onDismiss, Modifier modifier, ComposableLambda content, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1916774094);
      int dirty;
      // Slot 0 (bits 1–2, mask 6) belongs to onDismiss. It is compared only when the caller left
      // it undetermined; 4 marks it changed and 2 marks it the same.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // $default bit 2 means the caller left out modifier. Its slot is then marked static (48) and
      // Modifier.Companion is substituted below.
      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      // 147 = 1+2+16+128 selects the force bit plus the low bit of each of the three slots. The
      // result equals 146 (2+16+128) only when no force is set and all three slots are "same".
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         // dirty & 14 passes along onDismiss's slot; 432 (48+384) marks AnimatedModal's other two
         // slots static, so it does not compare them again.
         AnimatedModal(onDismiss, ComposableLambdaKt.rememberComposableLambda(1656226571, true, ModalPieces.card(modifier, content), composer, 54), composer, dirty & 14 | 432);
      }

      // The restart keeps the resolved modifier but the caller's original $changed and $default,
      // not dirty.
      Modifier m = modifier;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModalRestart(0, onDismiss, m, content, $changed, $default));
      }

   }

   /**
    * Shows content in a dialog whose frame gets a progress value animated from the remembered
    * visible flag, together with the system-bar and IME paddings.
    */
   public static final void AnimatedModal(Function0 onDismiss, ComposableLambda content, Composer $composer, int $changed) {
      // Only used for the dirty check of slot 1; the frame receives no alignment from here.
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
         // provider is padding for the system bars alone; combinedProvider below adds the IME
         // insets, so content can be lifted above the keyboard separately.
         PaddingValues provider = WindowInsetsKt.asPaddingValues(baseInsets, (Density)composer.consume(CompositionLocalsKt.getLocalDensity()));
         WindowInsets insets = WindowInsetsHolder.Companion.current(composer, 0).getSystemBars();
         WindowInsets extraInsets = WindowInsetsHolder.Companion.current(composer, 0).getIme();
         WindowInsets parent = WindowInsetsKt.union(insets, extraInsets);
         PaddingValues combinedProvider = WindowInsetsKt.asPaddingValues(parent, (Density)composer.consume(CompositionLocalsKt.getLocalDensity()));
         // The remembered values are read in a fixed order (visible, scope, effect, dismiss). The
         // composer matches them by position, so reordering or making one of these reads
         // conditional would hand back the wrong object.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            // visible starts false, so progress starts at 0 on entry.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         MutableState visible = (MutableState)remembered;
         Object rememberedScope = composer.rememberedValue();
         // The coroutine scope is created once per entry into composition and reused afterwards.
         CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller)(rememberedScope == empty ? app.lansalin.AppOutlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : rememberedScope)).getCoroutineScope();
         Object rememberedEffect = composer.rememberedValue();
         if (rememberedEffect == empty) {
            rememberedEffect = new RevealEffect(visible, null, 0);
            composer.updateRememberedValue(rememberedEffect);
         }

         // The Unit key makes the effect launch once per entry into composition and never restart
         // on recomposition.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)rememberedEffect, composer, 6);
         // progress moves toward 1 when visible is true and toward 0 when it is false, over 200 ms
         // with FastOutSlowIn easing.
         State progress = AnimateAsStateKt.animateFloatAsState(((Boolean)visible.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F, "modalProgress", null, composer, 3072, 20);
         // The dismiss action is rebuilt when onDismiss's slot says changed (4) or the scope
         // instance differs; otherwise the remembered one is reused.
         boolean dismissChanged = (dirty & 14) == 4 | composer.changedInstance(coroutineScope);
         Object rememberedDismiss = composer.rememberedValue();
         if (dismissChanged || rememberedDismiss == empty) {
            rememberedDismiss = new ToggleResetTask(coroutineScope, visible, onDismiss, 0);
            composer.updateRememberedValue(rememberedDismiss);
         }

         // The same action is handed to the dialog as its dismiss request and to the frame, so
         // both paths go through ToggleResetTask.
         Function0 animatedDismiss = (Function0)rememberedDismiss;
         // DialogProperties(true, false, false): back press dismisses, tapping outside does not,
         // and the platform default width is off.
         BaseDataDecoder.AndroidViewHost(animatedDismiss, new DialogProperties(true, false, false), (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1117037496, true, ModalPieces.frame(animatedDismiss, combinedProvider, progress, content, provider), composer, 54), composer, 432);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart passes 0 as its last argument, with the original $changed.
         scope.updateScope(new AnimatedModalRestart(onDismiss, (androidx.compose.runtime.internal.ComposableLambdaImpl)content, $changed, 0));
      }

   }

   /**
    * Column box with a large rounded gradient background and a click handler of its own; content
    * is laid out inside it.
    */
   public static final void ContentBox(Modifier modifier, ComposableLambda content, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(477407445);
      // Slot 0 (modifier) is always compared, because this function never checks $changed for it.
      int dirtyModifier = (composer.changed(modifier) ? 4 : 2) | $changed;
      int $dirty = ($changed & 48) == 0 ? dirtyModifier | (composer.changedInstance(content) ? 32 : 16) : dirtyModifier;
      // 19 = 1+2+16 and 18 = 2+16: the body is skipped only when both slots are "same" and no
      // force bit is set.
      if (($dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier gradientModifier = ActionWrappers.withGradient(modifier, app.theme.ComposeLayout.rounded(ThemeDimens.cornerLarge), null, null, composer, 6);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // An existing remembered source is reused; only the empty marker leads to
         // ModalPieces.newInteractionSource.
         MutableInteractionSource interactionSource = (MutableInteractionSource)(remembered == empty ? ModalPieces.newInteractionSource(composer) : remembered);
         Object rememberedClick = composer.rememberedValue();
         if (rememberedClick == empty) {
            // Remembered so the clickable modifier gets the same handler instance on every
            // recomposition.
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
         // createNode runs only while inserting; on recomposition useNode reuses the existing
         // node, and the setters below update it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written only on insertion or when it differs from the
         // remembered one.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
         // Example: content "changed" is 32; 32<<6 = 2048, then 2048>>6 & 112 = 32, and |6 marks
         // the ColumnScope slot static, giving 38.
         Integer contentFlags = contentChanged >> 6 & 112 | 6;
         // content runs between startReusableNode and endNode, so its children attach to this
         // column.
         content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentBoxRestart(modifier, (androidx.compose.runtime.internal.ComposableLambdaImpl)content, $changed));
      }

   }

   /** ActionWrappers.Divider (the sheets' SheetParts.SheetDivider), moved here with names mended: a hairline in the divider colour. */
   public static final void Divider(Modifier modifier, Composer $composer, int $changed) {
      // Full-width box ThemeSpacing.hairline tall, filled with the scheme's divider colour as a
      // rectangle.
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-1991808434);
      // ORing in 6 fills slot 0, so &3 reduces to the force bit plus 2. The body is skipped only
      // when the force bit is clear and the composer is skipping.
      if ((($changed | 6) & 3) != 2 || !composer.getSkipping()) {
         Modifier.Companion empty = Modifier.Companion;
         androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), ThemeSpacing.hairline), ((LansalinColors)composer.consume(ThemeKt.LocalColorScheme)).divider, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
         // After a composed run the restart receives Modifier.Companion.
         modifier = empty;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SheetDividerRestart(modifier));
      }

   }

   /** ActionWrappers.VerticalSpacer (the sheets' SheetParts.SheetBottomSpacer), moved here with names mended. */
   public static final void VerticalSpacer(int height, Composer $composer) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(2025846903);
      // The spacer is always ThemeDimens.small tall. height only decides skipping: the body is
      // skipped only when it is 0 and the composer is skipping.
      if (height == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(Modifier.Companion, ThemeDimens.small), composer, 0);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Kind 4 sends the rerun to VerticalSpacer; height rides in the changed field, and that
         // is what the rerun passes back as height.
         scope.updateScope(new ModalRestart(4, null, null, null, height, 0));
      }

   }

   /** ActionWrappers.TitleRow (the sheets' SheetParts.SheetHeader), moved here with names mended: icon, title and an optional subtitle. */
   public static final void TitleRow(String title, androidx.compose.ui.graphics.vector.ImageVector icon, Modifier modifier, String subtitle, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(888329521);
      // Slot 0 compares title only when undetermined; slot 1 always compares icon.
      int dirty = (($changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | $changed : $changed) | (composer.changed(icon) ? 32 : 16);
      // 384 marks the modifier slot static.
      int $dirty = dirty | 384;
      int subtitleDefault = $default & 8;
      String secondaryText;
      if (subtitleDefault != 0) {
         $dirty = dirty | 3456;
         secondaryText = subtitle;
      } else if (($changed & 3072) == 0) {
         secondaryText = subtitle;
         $dirty |= composer.changed(subtitle) ? 2048 : 1024;
      } else {
         secondaryText = subtitle;
      }

      Modifier m;
      // 1171 adds 1024 (subtitle's low bit) to 147, so all four slots must be "same" for the body
      // to be skipped.
      if (($dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         m = modifier;
      } else {
         // Resolved here, and the restart receives this resolved value.
         secondaryText = subtitleDefault != 0 ? null : secondaryText;
         LansalinColors colors = (LansalinColors)composer.consume(ThemeKt.LocalColorScheme);
         Modifier.Companion empty = Modifier.Companion;
         Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
         float largePadding = ThemeDimens.large;
         Modifier paddedModifier = app.theme.ComposeLayout.padding(filled, largePadding, largePadding, largePadding, ThemeDimens.medium);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composer);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         app.theme.ComposeNodes.set(setLocalMap, rowContext, composer);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
         long iconColor = colors.textSecondary;
         // A 20 dp icon in textSecondary; $dirty >> 3 & 14 moves icon's slot down to slot 0 of the
         // call.
         app.theme.ComposeLayout.icon(icon, null, app.theme.ComposeLayout.size(empty, 20.0F), iconColor, composer, $dirty >> 3 & 14 | 432, 0);
         Modifier textModifier = app.theme.ComposeLayout.padding(empty, ThemeDimens.small, 0.0F, 0.0F, 0.0F, 14);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composer);
         app.theme.ComposeNodes.set(setLocalMap, columnContext, composer);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
         androidx.compose.ui.text.TextStyle bodyStyle = app.theme.TextStyles.bodyLarge;
         // The title in bodyLarge and textPrimary; $dirty & 14 is title's own slot.
         app.theme.ComposeText.text(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, $dirty & 14, 0, 65530);
         if (secondaryText != null) {
            // Different replace-group keys for the with-subtitle and without-subtitle branches, so
            // the composer can tell the two shapes apart when subtitle appears or disappears.
            composer.startReplaceGroup(169026667);
            androidx.compose.ui.text.TextStyle captionStyle = app.theme.TextStyles.captionStyle;
            // $dirty >> 9 & 14 moves subtitle's slot (bits 10–11) down to slot 0.
            app.theme.ComposeText.text(secondaryText, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, $dirty >> 9 & 14, 0, 65530);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(169194315);
            composer.endReplaceGroup();
         }

         // The first endNode closes the text column and the second closes the row, matching the
         // two startReusableNode calls.
         composer.endNode();
         composer.endNode();
         // The restart receives Modifier.Companion after a composed run, or the caller's modifier
         // after a skip.
         m = empty;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MenuTextRestart(title, secondaryText, icon, m, $changed, $default));
      }

   }

   /** ActionWrappers.IconLabelItem (the sheets' SheetParts.SheetActionRow), moved here with names mended: icon, label, an optional second line and trailing content. */
   public static final void IconLabelItem(String label, androidx.compose.ui.graphics.vector.ImageVector icon, Function0 accent, Modifier modifier, String onClick, androidx.compose.ui.graphics.Color supportingText, float enabled, Function2 trailingContent, Composer $composer, int $changed, int $default) {
      // As used below, accent is the click handler, onClick is the second line of text,
      // supportingText is the label tint, and enabled is extra start padding.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(icon, "icon");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-769916977);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(label) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(icon) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(accent) ? 256 : 128;
      }

      // $default bits 8, 16, 32, 64 and 128 mark modifier, second line, tint, padding and trailing
      // as omitted. Each omitted slot is marked static, and its default is applied after the skip
      // check.
      int modifierDefault = $default & 8;
      Modifier m;
      if (modifierDefault != 0) {
         $dirty |= 3072;
         m = modifier;
      } else if (($changed & 3072) == 0) {
         m = modifier;
         $dirty |= composer.changed(modifier) ? 2048 : 1024;
      } else {
         m = modifier;
      }

      int textDefault = $default & 16;
      String secondaryText;
      if (textDefault != 0) {
         $dirty |= 24576;
         secondaryText = onClick;
      } else if (($changed & 24576) == 0) {
         secondaryText = onClick;
         $dirty |= composer.changed(onClick) ? 16384 : 8192;
      } else {
         secondaryText = onClick;
      }

      int tintDefault = $default & 32;
      androidx.compose.ui.graphics.Color tint;
      if (tintDefault != 0) {
         $dirty |= 196608;
         tint = supportingText;
      } else if ((196608 & $changed) == 0) {
         tint = supportingText;
         $dirty |= composer.changed(supportingText) ? 131072 : 65536;
      } else {
         tint = supportingText;
      }

      int paddingDefault = $default & 64;
      if (paddingDefault != 0) {
         $dirty |= 1572864;
      } else if ((1572864 & $changed) == 0) {
         $dirty |= composer.changed(enabled) ? 1048576 : 524288;
      }

      int trailingDefault = $default & 128;
      if (trailingDefault != 0) {
         $dirty |= 12582912;
      } else if (($changed & 12582912) == 0) {
         $dirty |= composer.changedInstance(trailingContent) ? 8388608 : 4194304;
      }

      Function2 trailing;
      // 4793490 is the "same" bit of all eight slots (2, 16, 128, 1024, 8192, 65536, 524288,
      // 4194304); the 1 in 4793491 adds the force bit.
      if (($dirty & 4793491) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         trailing = trailingContent;
      } else {
         Modifier clickModifier = Modifier.Companion;
         if (modifierDefault != 0) {
            m = clickModifier;
         }

         if (textDefault != 0) {
            secondaryText = null;
         }

         if (tintDefault != 0) {
            tint = null;
         }

         // Omitted padding defaults to 0.
         enabled = paddingDefault != 0 ? 0 : enabled;
         if (trailingDefault != 0) {
            trailing = null;
         } else {
            trailing = trailingContent;
         }

         LansalinColors colors = (LansalinColors)composer.consume(ThemeKt.LocalColorScheme);
         int clickable;
         if (accent != null) {
            clickable = 1;
         } else {
            clickable = 0;
         }

         // Without a handler the label and icon use textSecondary; with one they use tint when it
         // is given and textPrimary otherwise.
         long labelColor = clickable == 0 ? colors.textSecondary : tint != null ? app.theme.ComposeColors.value(tint) : colors.textPrimary;
         Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(m, 1.0F);
         Modifier base;
         if (clickable != 0) {
            Intrinsics.checkNotNull(accent);
            base = clickModifier;
            // The clickable is chained only when accent is non-null, so a row without a handler
            // takes no clicks.
            clickModifier = app.theme.ComposeLayout.clickable(base, false, null, null, accent, 7);
         } else {
            base = clickModifier;
         }

         Modifier rowModifier = filled.then(clickModifier);
         float horizontalPadding = ThemeDimens.large;
         float verticalPadding = ThemeDimens.small;
         // Large horizontal and small vertical padding, then enabled as extra start padding.
         Modifier paddedModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.padding(rowModifier, horizontalPadding, verticalPadding), enabled, 0.0F, 0.0F, 0.0F, 14);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composer);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         app.theme.ComposeNodes.set(setLocalMap, rowContext, composer);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         app.theme.ComposeNodes.set(setModifier, rowMaterialized, composer);
         // The icon takes the same colour as the label, so a row with no handler also shows a
         // dimmed icon.
         app.theme.ComposeLayout.icon(icon, null, app.theme.ComposeLayout.size(base, 20.0F), labelColor, composer, $dirty >> 3 & 14 | 432, 0);
         Modifier textModifier = app.theme.ComposeLayout.padding(base, ThemeDimens.medium, 0.0F, 0.0F, 0.0F, 14);
         Modifier weightModifier;
         if (trailing != null) {
            if (!(1.0F > 0.0)) {
               String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F, "; must be greater than zero");
               throw new IllegalArgumentException(message.toString());
            }

            // A weight of 1 with fill only when trailing content exists, so the text column takes
            // the space between the icon and the trailing content.
            weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
         } else {
            weightModifier = base;
         }

         Modifier columnModifier = textModifier.then(weightModifier);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composer);
         app.theme.ComposeNodes.set(setLocalMap, columnContext, composer);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         app.theme.ComposeNodes.set(setModifier, columnMaterialized, composer);
         app.theme.ComposeText.text(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.theme.TextStyles.bodyLarge, composer, $dirty & 14, 0, 65530);
         if (secondaryText != null) {
            composer.startReplaceGroup(-2143206835);
            androidx.compose.ui.text.TextStyle captionStyle = app.theme.TextStyles.captionStyle;
            // $dirty >> 12 & 14 moves the second line's slot down to slot 0.
            app.theme.ComposeText.text(secondaryText, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, $dirty >> 12 & 14, 0, 65530);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2143039187);
            composer.endReplaceGroup();
         }

         // Closes the text column before the trailing content, so that content becomes a sibling
         // in the row.
         composer.endNode();
         if (trailing != null) {
            composer.startReplaceGroup(-351553251);
            // A gap ThemeDimens.small wide separates the text from the trailing content.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, verticalPadding), composer, 0);
            // $dirty >> 21 & 14 moves trailing's slot down to slot 0 of its call.
            trailing.invoke(composer, $dirty >> 21 & 14);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-351466761);
            composer.endReplaceGroup();
         }

         // Closes the row.
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart stores the resolved modifier, second line, tint, padding and trailing
         // content, together with the caller's original flags.
         scope.updateScope(new IconLabelItemRestart(label, icon, accent, m, secondaryText, tint, enabled, trailing, $changed, $default));
      }

   }

   /** IconLabelItem's restart lambda (the decompiled IconLabelItemContent, no file). */
   /**
    * ActionWrappers.ClickableLabel (the sheets' text button), moved here with names mended: a label in a small rounded box,
    * clickable while enabled.
    */
   public static final void ClickableLabel(String label, Function0 onClick, Modifier modifier, boolean isEnabled, long color, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1042881959);
      // Slot 0 compares label only when undetermined; slot 1 always compares onClick.
      int dirty = (($changed & 6) == 0 ? $changed | (composer.changed(label) ? 4 : 2) : $changed) | (composer.changedInstance(onClick) ? 32 : 16);
      int modifierDefault = $default & 4;
      int dirtyModifier;
      Modifier m;
      if (modifierDefault != 0) {
         dirtyModifier = dirty | 384;
         m = modifier;
      } else {
         m = modifier;
         // modifier is compared whenever it was given, whatever $changed says about it.
         dirtyModifier = dirty | (composer.changed(modifier) ? 256 : 128);
      }

      int enabledDefault = $default & 8;
      int dirtyEnabled;
      if (enabledDefault != 0) {
         dirtyEnabled = dirtyModifier | 3072;
      } else {
         dirtyEnabled = dirtyModifier | (composer.changed(isEnabled) ? 2048 : 1024);
      }

      int colorFlags;
      // color counts as changed (16384) only when it was supplied and differs; an omitted color
      // counts as "same".
      if (($default & 16) == 0 && composer.changed(color)) {
         colorFlags = 16384;
      } else {
         colorFlags = 8192;
      }

      int $dirty = dirtyEnabled | colorFlags;
      // 9363 = 147 + 1024 + 8192: the body is skipped only when all five slots are "same" and no
      // force bit is set.
      if (($dirty & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Default values are resolved inside the defaults group, so a forced restart with valid
         // defaults can skip recomputing them.
         composer.startDefaults();
         // The force bit is set and the stored defaults are still valid, so they are kept. An
         // omitted color has its slot bits cleared so they are not read as "changed".
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            $dirty = ($default & 16) != 0 ? $dirty & ~57344 : $dirty;
         } else {
            if (modifierDefault != 0) {
               m = Modifier.Companion;
            }

            if (enabledDefault != 0) {
               isEnabled = true;
            }

            if (($default & 16) != 0) {
               // The default color is the scheme's accent, read from the theme local.
               color = ((LansalinColors)composer.consume(ThemeKt.LocalColorScheme)).accent;
               $dirty &= ~57344;
            }
         }

         composer.endDefaults();
         LansalinColors colors = (LansalinColors)composer.consume(ThemeKt.LocalColorScheme);
         // Clipped to small rounded corners before clickable so that the ripple stays inside them.
         // Clickable only while isEnabled, with the button role, then padded.
         Modifier boxModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(ClipKt.clip(m, app.theme.ComposeLayout.rounded(ThemeDimens.cornerSmall)), isEnabled, null, FormAdapters.buttonRole(), onClick, 2), ThemeDimens.spacingMedium, ThemeDimens.spacingSmall);
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
         // The label style keeps TextStyles.label but takes the body font size (both 15 here).
         androidx.compose.ui.text.TextStyle labelStyle = app.theme.TextStyles.labelMedium;
         // Enabled labels use color; disabled labels use textSecondary at 45% alpha.
         app.theme.ComposeText.text(label, null, isEnabled ? color : app.theme.ComposeColors.withAlpha(0.45F, colors.textSecondary), 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, $dirty & 14, 3120, 55290);
         composer.endNode();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ClickableLabelRestart(label, onClick, m, isEnabled, color, $changed, $default));
      }

   }

   /** ClickableLabel's restart lambda (the decompiled PushPreferencesContent, no file). */
   static final class ClickableLabelRestart implements Function2 {
      /**
       * Arguments saved for the rerun; changed and defaults are the caller's original masks.
       */
      final String label; final Function0 onClick; final Modifier modifier; final boolean isEnabled; final long color; final int changed; final int defaults;

      ClickableLabelRestart(String label, Function0 onClick, Modifier modifier, boolean isEnabled, long color, int changed, int defaults) {
         this.label = label; this.onClick = onClick; this.modifier = modifier; this.isEnabled = isEnabled; this.color = color;
         this.changed = changed; this.defaults = defaults;
      }

      @Override
      public final Object invoke(Object composer, Object changedArg) {
         // ORing 1 sets the force bit, so the rerun composes instead of skipping on its stored
         // flags.
         ClickableLabel(this.label, this.onClick, this.modifier, this.isEnabled, this.color, (Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
         return Unit.INSTANCE;
      }
   }

   /**
    * IconLabelItem's restart object; it reruns IconLabelItem with the resolved values and the
    * original masks.
    */
   static final class IconLabelItemRestart implements Function2 {
      final String label; final androidx.compose.ui.graphics.vector.ImageVector icon; final Function0 accent; final Modifier modifier;
      final String secondaryText; final androidx.compose.ui.graphics.Color tint; final float enabled; final Function2 trailing; final int changed; final int defaults;

      IconLabelItemRestart(String label, androidx.compose.ui.graphics.vector.ImageVector icon, Function0 accent, Modifier modifier, String secondaryText, androidx.compose.ui.graphics.Color tint, float enabled, Function2 trailing, int changed, int defaults) {
         this.label = label; this.icon = icon; this.accent = accent; this.modifier = modifier; this.secondaryText = secondaryText;
         this.tint = tint; this.enabled = enabled; this.trailing = trailing; this.changed = changed; this.defaults = defaults;
      }

      @Override
      public final Object invoke(Object composer, Object changedArg) {
         // Same force-bit rerun as ClickableLabelRestart.
         IconLabelItem(this.label, this.icon, this.accent, this.modifier, this.secondaryText, this.tint, this.enabled, this.trailing, (Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
         return Unit.INSTANCE;
      }
   }

   /** The restart lambdas: 0 DismissableModal, 4 VerticalSpacer (the decompiled ComposableBlock, LambdaDispatcher2 1); AnimatedModal's is AnimatedModalRestart 0, ContentBox's ContentBoxRestart, Divider's SheetDividerRestart. */
   static final class ModalRestart implements Function2 {
      /**
       * 0 reruns DismissableModal; any other value reruns VerticalSpacer.
       */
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
         // Computed for both kinds, but only the DismissableModal branch uses it.
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         if (this.kind == 0) {
            DismissableModal(this.onDismiss, this.modifier, this.content, (Composer)composer, flags, this.defaults);
         } else {
            // changed holds the height that VerticalSpacer stored.
            VerticalSpacer(this.changed, (Composer)composer);
         }
         return Unit.INSTANCE;
      }
   }
}
