/*
 * Draws the bar for a message being sent: a screen-filling box aligns a rounded, shadowed row to
 * the bottom centre, and the row holds a weighted column with a "Sending" label and recipient
 * caption, a spacer and the round undo button. sendingBar remembers a float remaining and an
 * Animatable visibility per send id and passes both, with progress and onExpire, to an
 * ExpireCountdown started through LaunchedEffect. visibility is also given to the AlphaLayer on
 * the row, and remaining reaches undoButton's ProgressRing through a FloatReader. Each function
 * hands updateScope a lambda built from its original arguments and flags.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import groups.SendingBarRecompose;
import lambdas.FloatReader;
import theme.AppTheme;
import theme.Borders;
import theme.Corners;
import theme.Palette;
import theme.Spacing;
import app.theme.TextStyles;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Bar shown while a message is being sent, with a recipients summary and an undo button with a
 * progress ring.
 */
public abstract class SendingBar {
  public static final float SPACING_SMALL;
  /**
   * ICON_PADDING insets the progress ring inside the undo button, whose width and height are both
   * UNDO_BUTTON_SIZE.
   */
  public static final float ICON_PADDING;
  public static final float UNDO_BUTTON_SIZE;
  public static final float SPACING_LARGE;

  static {
    SPACING_SMALL = 3;
    ICON_PADDING = 4;
    UNDO_BUTTON_SIZE = 56;
    SPACING_LARGE = 16;
  }

  /**
   * pendingSend is dereferenced before the restart group opens, so a null argument throws before
   * anything is composed. onUndo reaches only the undo button, and onExpire only the countdown
   * effect.
   */
  public static final void sendingBar(PendingSend pendingSend, kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onExpire, androidx.compose.ui.Modifier modifier, Float progress,
      androidx.compose.runtime.Composer composer, int changed) {
    int sendId = pendingSend.id;
    androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
    group.startRestartGroup(-1966804690);
    // Each parameter has a two-bit pair that reads 2, 16, 128, 1024 or 8192 when unchanged and
    // twice that when changed. 0xc00 is always set, so the modifier pair never counts as changed.
    int dirty = changed | (group.f(pendingSend) ? 4 : 2) | (group.changedInstance(onUndo) ? 32 : 16) | (group.changedInstance(onExpire) ? 256 : 128) | 0xc00
        | (group.changed(progress) ? 16384 : 8192);
    androidx.compose.ui.Modifier usedModifier;
    // Skipping requires every pair to read unchanged and bit 1 to be clear: 2+16+128+1024+8192 =
    // 9362.
    if ((dirty & 0x2493) == 9362 && group.getSkipping()) {
      // A skipped pass leaves the remembered states, the effect and the nodes as they were.
      group.skipToGroupEnd();
      // A skipped pass hands the caller's modifier to the recompose lambda. A full pass hands
      // base.
      usedModifier = modifier;
    } else {
      Palette palette = (Palette) group.k(AppTheme.LOCAL_PALETTE);
      // dark keys the AlphaLayer together with visibility, so a theme switch builds a new layer.
      boolean dark = AppTheme.isDark(group);
      boolean idChanged = group.changed(sendId);
      Object cachedRemaining = group.rememberedValue();
      // empty marks a slot that has never been written; every cache below compares against it.
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      // remaining resets whenever sendId changes. It starts at progress, or 1.0 when progress is
      // null.
      if (idChanged || cachedRemaining == empty) {
        cachedRemaining = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(progress != null ? progress.floatValue() : 1.0F);
        group.updateRememberedValue(cachedRemaining);
      }
      androidx.compose.runtime.MutableFloatState remaining = (androidx.compose.runtime.MutableFloatState) cachedRemaining;
      // A second changed(sendId) call gives visibility its own comparison, so both remembered
      // values are replaced on the same pass when the id changes.
      boolean idChangedForVisibility = group.changed(sendId);
      Object cachedVisibility = group.rememberedValue();
      if (idChangedForVisibility || cachedVisibility == empty) {
        // Visibility starts at 1 when progress is given and at 0 when it is null, again per
        // sendId.
        cachedVisibility = androidx.compose.animation.core.AnimatableKt.Animatable(progress != null ? 1.0F : 0.0F, 0.01F);
        group.updateRememberedValue(cachedVisibility);
      }
      androidx.compose.animation.core.Animatable visibility = (androidx.compose.animation.core.Animatable) cachedVisibility;
      // key boxes sendId so it can be passed as an effect key object.
      Integer key = sendId;
      // The countdown is rebuilt when onExpire changed (0x380 == 256), progress changed (0xe000 ==
      // 16384), or visibility or remaining differ.
      boolean effectChanged = (dirty & 0x380) == 256 | ((0xe000 & dirty) == 16384 | group.changedInstance(visibility) | group.changed(remaining));
      Object effect = group.rememberedValue();
      if (effectChanged || effect == empty) {
        // A new countdown captures the current progress, states and onExpire; until one of the
        // checks above fires, the stored instance keeps the values it was built with.
        ExpireCountdown countdown = new ExpireCountdown(progress, remaining, visibility, onExpire, null);
        group.f0(countdown);
        effect = countdown;
      }
      // The effect is keyed by sendId and progress.
      androidx.compose.runtime.EffectsKt.LaunchedEffect(key, progress, (kotlin.jvm.functions.Function2) effect, group, 0);
      // This shape is shared by the shadow, both backgrounds and the border.
      androidx.compose.foundation.shape.RoundedCornerShape shape = app.theme.ComposeLayout.rounded(Corners.RADIUS);
      androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
      WeakHashMap insetsHolders = androidx.compose.foundation.layout.WindowInsetsHolder.u;
      androidx.compose.ui.Modifier outerModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.a(fill, z.k0_2.e(group).g);
      // The outer box fills the screen and aligns its only child, the bar row, to the bottom
      // centre.
      androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomCenter(), false);
      int outerHash = group.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap outerLocals = group.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, outerModifier);
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      // Each node follows the same sequence: startReusableNode, createNode on first insertion or
      // useNode afterwards, then measure policy, locals, key hash and modifier.
      group.startReusableNode();
      if (group.getInserting()) {
        group.createNode(nodeFactory);
      } else {
        group.useNode();
      }
      kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
      app.theme.ComposeNodes.set(setPolicy, boxPolicy, group);
      kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      app.theme.ComposeNodes.set(setLocals, outerLocals, group);
      kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written on insertion or when the stored value differs from outerHash;
      // otherwise the update is skipped.
      if (group.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(group.rememberedValue(), outerHash)) {
        app.util.SharedOutlines.updateCompositeKeyHash(outerHash, group, outerHash, setHash);
      }
      kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
      app.theme.ComposeNodes.set(setModifier, outerMaterialized, group);
      float horizontal = Spacing.HORIZONTAL;
      float barHeight = Surfaces.BAR_HEIGHT;
      // The bottom padding adds the bar height to both spacings.
      float bottom = horizontal + barHeight + Spacing.BOTTOM;
      androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(base, horizontal, 0.0F, horizontal, bottom, 2);
      boolean layerChanged = group.changedInstance(visibility) | group.changed(dark);
      Object layer = group.rememberedValue();
      if (layerChanged || layer == empty) {
        layer = new AlphaLayer(visibility, dark, 2);
        group.updateRememberedValue(layer);
      }
      androidx.compose.ui.Modifier barModifier = app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(padded,
          (kotlin.jvm.functions.Function1) layer), 1.0F), barHeight);
      androidx.compose.ui.graphics.Color shadow = palette.shadow;
      String recipientsText = null;
      androidx.compose.ui.graphics.Color shadowColor;
      if (shadow != null) {
        // The palette shadow is used at 0.28 alpha. A palette without a shadow passes null.
        long faded = app.theme.ComposeColors.withAlpha(0.28F, shadow.a);
        shadowColor = new androidx.compose.ui.graphics.Color(faded);
      } else {
        shadowColor = null;
      }
      // The chain adds a shadow at 0.4, surface and overlay backgrounds and a border, all in the
      // same rounded shape, then inner padding; shadowColor may be null here.
      androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.border(app.theme.ComposeLayout.background(app.theme.ComposeLayout.background(Surfaces.shadow(barModifier,
          shadowColor, 0.4F), palette.surface, shape), palette.overlay, shape), Borders.WIDTH, palette.border, shape), horizontal, 0.0F, Spacing.END, 0.0F, 10);
      androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
      // Children run from the start and are centred vertically: the weighted column, a spacer of
      // Spacing.GAP, then the undo button.
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, group, 48);
      int rowHash = group.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowModifier);
      group.startReusableNode();
      if (group.getInserting()) {
        group.createNode(nodeFactory);
      } else {
        group.useNode();
      }
      app.theme.ComposeNodes.set(setPolicy, rowPolicy, group);
      app.theme.ComposeNodes.set(setLocals, rowLocals, group);
      if (group.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(group.rememberedValue(), rowHash)) {
        app.util.SharedOutlines.updateCompositeKeyHash(rowHash, group, rowHash, setHash);
      }
      app.theme.ComposeNodes.set(setModifier, rowMaterialized, group);
      if (!(1.0F > 0.0)) {
        String message = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
            "; must be greater than zero");
        throw new IllegalArgumentException(message.toString());
      }
      // The weight 1.0 passes the positive check above and is below Float.MAX_VALUE, so the column
      // gets weight 1.0 with fill true and takes the row width the spacer and button leave.
      LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
          true);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), group, 0);
      int columnHash = group.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, element);
      group.startReusableNode();
      if (group.getInserting()) {
        group.createNode(nodeFactory);
      } else {
        group.useNode();
      }
      app.theme.ComposeNodes.set(setPolicy, columnPolicy, group);
      app.theme.ComposeNodes.set(setLocals, columnLocals, group);
      if (group.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(group.rememberedValue(), columnHash)) {
        app.util.SharedOutlines.updateCompositeKeyHash(columnHash, group, columnHash, setHash);
      }
      app.theme.ComposeNodes.set(setModifier, columnMaterialized, group);
      androidx.compose.ui.text.TextStyle labelStyle = TextStyles.LABEL;
      // The "Sending" label in primaryText is the column's first child.
      app.theme.ComposeText.text("Sending", null, palette.primaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, group, 6, 3072, 57338);
      Iterable recipients = pendingSend.message.draft.recipients;
      // list gets one name per recipient, in iteration order, and the summary below reads only its
      // size and its first two entries.
      ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.Q(recipients, 10));
      for (Contact recipient : (Iterable<Contact>) recipients) {
        list.add(recipient.name());
      }
      // Summary line naming the recipients.
      int size = list.size();
      if (size != 0) {
        if (size != 1) {
          // Three or more recipients name only the first: four recipients give "to A and 3
          // others". With no recipients, recipientsText stays null and no caption is drawn.
          if (size != 2) {
            Object first = list.get(0);
            // others is the size minus one, which is at least 2 here because exactly two
            // recipients take the other arm, so "others" is always plural.
            int others = list.size() - 1;
            recipientsText = "to " + first + " and " + others + " others";
          } else {
            // Exactly two recipients are both named, as "to A and B".
            Object first = list.get(0);
            Object second = list.get(1);
            recipientsText = "to " + first + " and " + second;
          }
        } else {
          // A single recipient gives "to A".
          recipientsText = "to " + list.get(0);
        }
      }
      // Both arms open and close a group with distinct keys, so the calls stay balanced whether or
      // not a caption is shown.
      if (recipientsText != null) {
        group.startReplaceGroup(1840770473);
        androidx.compose.ui.text.TextStyle captionStyle = TextStyles.CAPTION;
        // The caption in secondaryText follows the label inside the column.
        app.theme.ComposeText.text(recipientsText, null, palette.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, group, 0, 3120, 55290);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1841044916);
        group.endReplaceGroup();
      }
      // This endNode closes the text column, so the Spacer and undo button that follow are
      // children of the row.
      group.endNode();
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, Spacing.GAP), group, 0);
      boolean remainingChanged = group.changed(remaining);
      Object progressReader = group.rememberedValue();
      // remaining is replaced only when sendId changes, so a new FloatReader is normally built
      // once per send.
      if (remainingChanged || progressReader == empty) {
        progressReader = new FloatReader(11, remaining);
        group.updateRememberedValue(progressReader);
      }
      // onUndo occupies bits 16 and 32 in both functions, so masking with 0x70 passes its pair
      // through unchanged.
      undoButton((kotlin.jvm.functions.Function0) progressReader, onUndo, group, dirty & 0x70);
      // These two endNode calls close the row and then the outer box, matching the order the nodes
      // were opened.
      group.endNode();
      group.endNode();
      usedModifier = base;
    }
    // endRestartGroup returns null when the group read no state that can invalidate it, and then
    // no lambda is registered.
    androidx.compose.runtime.ScopeUpdateScope scopeUpdate = group.endRestartGroup();
    if (scopeUpdate != null) {
      // The recompose lambda gets the original changed value, not dirty.
      scopeUpdate.updateScope(new SendingBarRecompose(pendingSend, onUndo, onExpire, usedModifier, progress, changed, 4));
    }
  }

  /**
   * Draws a clickable circle of UNDO_BUTTON_SIZE holding a ProgressRing inset by ICON_PADDING and
   * an "Undo" label in the accent colour. progress is handed to the ring as a function; undoButton
   * never calls it itself.
   */
  public static final void undoButton(kotlin.jvm.functions.Function0 progress, kotlin.jvm.functions.Function0 onUndo, androidx.compose.runtime.Composer composer, int changed) {
    androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
    group.startRestartGroup(210035885);
    int dirty;
    // Pairs already set by the caller are kept. Only a zero pair is computed from progress or
    // onUndo.
    if ((changed & 6) == 0) {
      // sendingBar passes dirty & 0x70, so the progress pair arrives as 0 and is always checked
      // here, while the onUndo pair of 16 or 32 is taken as given.
      dirty = (group.changedInstance(progress) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // The onUndo pair follows the same rule: only a zero pair at 0x30 is filled from
    // changedInstance, 32 for changed and 16 for unchanged.
    int dirtyAll = (changed & 0x30) == 0 ? dirty | (group.changedInstance(onUndo) ? 32 : 16) : dirty;
    // 18 is both "unchanged" bits (2 and 16) with bit 1 clear.
    if ((dirtyAll & 0x13) == 18 && group.getSkipping()) {
      group.skipToGroupEnd();
    } else {
      Palette palette = (Palette) group.k(AppTheme.LOCAL_PALETTE);
      // The button is sized, clipped to the circle shape, then given onUndo through
      // ComposeLayout.clickable.
      androidx.compose.ui.Modifier buttonModifier = app.theme.ComposeLayout.clickable(androidx.compose.ui.draw.ClipKt.clip(app.theme.ComposeLayout.size(androidx.compose.ui.Modifier.Companion, UNDO_BUTTON_SIZE),
          androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), false, null, null, onUndo, 7);
      androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
      // notChanged stays false and only fills the else arm of the progress test in ringChanged.
      boolean notChanged = false;
      androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
      int hash = group.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap locals = group.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, buttonModifier);
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      group.startReusableNode();
      if (group.getInserting()) {
        group.createNode(nodeFactory);
      } else {
        group.useNode();
      }
      app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, group);
      app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, group);
      kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (group.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(group.rememberedValue(), hash)) {
        app.util.SharedOutlines.updateCompositeKeyHash(hash, group, hash, setHash);
      }
      app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, group);
      long accent = palette.accent;
      androidx.compose.ui.Modifier ringModifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), SendingBar.ICON_PADDING);
      // The ring is rebuilt when progress changed (pair equals 4) or the accent colour differs.
      boolean ringChanged = ((dirtyAll & 0xe) == 4 ? true : notChanged) | group.e(accent);
      Object ring = group.rememberedValue();
      if (ringChanged || ring == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        // The ring holds the accent read here and the same progress function, so a new accent
        // colour gives a new ring.
        ring = new ProgressRing(0, accent, progress);
        group.updateRememberedValue(ring);
      }
      o0.d_2.d(ringModifier, (kotlin.jvm.functions.Function1) ring, group, 6);
      androidx.compose.ui.text.TextStyle buttonStyle = TextStyles.BUTTON;
      app.theme.ComposeText.text("Undo", null, palette.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, buttonStyle, group, 6, 3072, 57338);
      // This endNode closes the button box, so the ring and label composed above sit inside it,
      // centred.
      group.endNode();
    }
    androidx.compose.runtime.ScopeUpdateScope scopeUpdate = group.endRestartGroup();
    if (scopeUpdate != null) {
      // As in sendingBar, the lambda receives the caller's changed value, not dirtyAll.
      scopeUpdate.updateScope(new UndoButtonRecompose(progress, onUndo, changed, 3));
    }
  }
}
