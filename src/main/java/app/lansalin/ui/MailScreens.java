/*
 * Composables for the mail screens, written against the Compose runtime's composer directly: each
 * opens a restart group, works out from $changed and the composer's comparisons whether it may
 * skip, emits its layout nodes, and registers a restart lambda that can call it again later.
 * MessageTile draws a link row, MessageHeader the contact banner and AttachmentRow one message in
 * a list. MessageScreen reads the theme colours, clipboard and AgendaState, remembers the list of
 * inbox messages whose sender resolves to the contact, and hands that list and the contact actions
 * to MailComponents.PushScaffold. Sizes and colours come from the theme objects and the constants
 * declared here.
 */
package app.lansalin.ui;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;
import app.theme.ThemeVariant;

/**
 * Mail screens: a link row, the contact header, a message list row and the contact's message screen.
 * Colours, type styles and spacing come from the active theme.
 */
public abstract class MailScreens {

   /**
    * Height of the contact header box when a photo resolved; MessageHeader picks it in place of
    * PhotoHeightCollapsed.
    */
   public static final float PhotoHeightExpanded = 300f;
   /**
    * Height of the header box when no photo resolved, so the gradient banner is shorter than a
    * photo, 168 against 300.
    */
   public static final float PhotoHeightCollapsed = 168f;
   /**
    * Top padding above the leading icon in MessageTile, which nudges the icon down toward the
    * title's first line.
    */
   public static final float TextTopPadding = 2f;
   /**
    * Used by MessageTile as the icon's size, not as padding, so the leading icon is 16 by 16.
    */
   public static final float ContentPadding = 16f;

   /**
    * Row with a leading icon, a one-line title and, when enabled, the label as supporting text.
    * The row is clickable only when it has a click action.
    */
   public static final void MessageTile(LinkRow row, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
      // The composer is cast to ComposerImpl so the calls below can reach its group and node
      // methods; any other Composer implementation would fail this cast.
      androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
      // Opens the restart group that endRestartGroup closes at the end of the method; every path
      // through the body must reach that call.
      $composer.startRestartGroup(-1265237764);
      // Holds the modifier given to the restart lambda: the caller's modifier when the body is
      // skipped, Modifier.Companion after a full composition.
      androidx.compose.ui.Modifier usedModifier;
      // 0x30 is always or-ed in, so the masked value is 18 (0x12) exactly when bit 0 of $changed
      // is clear and bit 1 is set, either by $changed or by f(row) returning false. With $changed
      // 0 and f false: (0|2|0x30)&0x13 = 18. The body is then skipped if getSkipping() also returns true.
      if ((($changed | ($composer.changed(row) ? 4 : 2) | 0x30) & 0x13) == 18 && $composer.getSkipping()) {
         // Skipping leaves the nodes emitted last time in place and jumps the slot table to the
         // end of this group.
         $composer.skipToGroupEnd();
         usedModifier = modifier;
      } else {
         LansalinColors colors = (LansalinColors) $composer.consume(ThemeKt.LocalColorScheme);
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
         // The row layout starts from Modifier.Companion and fills the full width; the modifier
         // parameter is not part of this chain.
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
         kotlin.jvm.functions.Function0 onClick = row.onClick;
         // Click handling is added only for a non-null onClick, so a row without an action neither
         // reacts to taps nor shows a ripple.
         androidx.compose.ui.Modifier clickableRow = onClick != null
               ? app.theme.ComposeLayout.clickable(rowModifier, false, null, null, onClick, 7)
               : rowModifier;
         float horizontalPadding = ThemeDimens.screenPadding;
         // The screen padding goes on both sides and the theme's bottom padding below, with no top
         // padding.
         androidx.compose.ui.Modifier paddedRow = app.theme.ComposeLayout.padding(clickableRow, horizontalPadding, 0.0F,
               horizontalPadding, ThemeDimens.bottomPadding, 2);
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
         // Children are placed from the start edge and aligned to the top, so a title that wraps
         // onto two lines keeps the icon at its first line.
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
         int composerHash = $composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowModifier1 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, paddedRow);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // Node emission follows one fixed order: a reusable node is started, created on first
         // composition or reused otherwise, then its measure policy, composition locals, key hash
         // and modifier are set, and endNode closes it.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, $composer);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         app.theme.ComposeNodes.set(setLocals, compositionContext, $composer);
         kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only on insertion or when it differs from the
         // remembered value, which avoids rewriting the node on every recomposition.
         if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), composerHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(composerHash, $composer, composerHash, setHash);
         }
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         app.theme.ComposeNodes.set(setModifier, rowModifier1, $composer);
         androidx.compose.ui.graphics.vector.ImageVector icon = row.icon;
         String label = row.label;
         long iconTint = colors.textSecondary;
         // The row's label doubles as the icon's content description and the icon takes the
         // secondary text colour.
         app.theme.ComposeLayout.icon(icon, label,
               app.theme.ComposeLayout.size(app.theme.ComposeLayout.padding(base, 0.0F,
               TextTopPadding, 0.0F, 0.0F, 13), ContentPadding), iconTint, $composer, 384, 0);
         // The text column sits after the icon, separated by iconGap on its start side only.
         androidx.compose.ui.Modifier column = app.theme.ComposeLayout.padding(base, ThemeDimens.iconGap, 0.0F, 0.0F, 0.0F, 14);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
         int composerHash2 = $composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap compositionContext2 = $composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, column);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, $composer);
         app.theme.ComposeNodes.set(setLocals, compositionContext2, $composer);
         if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), composerHash2)) {
            app.util.SharedOutlines.updateCompositeKeyHash(composerHash2, $composer, composerHash2, setHash);
         }
         app.theme.ComposeNodes.set(setModifier, columnModifier, $composer);
         String title = row.title;
         androidx.compose.ui.text.TextStyle titleStyle = TextStyles.rowTitle;
         // The title uses the primary text colour and the rowTitle style.
         app.theme.ComposeText.text(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer, 0,
               3120, 55290);
         // Each branch opens a replace group with its own key, so turning showLabel on or off
         // swaps one group for the other in the slot table instead of shifting the groups that
         // follow.
         if (row.showLabel) {
            $composer.startReplaceGroup(-2126470427);
            String supportingText = row.label;
            androidx.compose.ui.text.TextStyle captionStyle = TextStyles.caption;
            long supportingColor = colors.textSecondary;
            // The supporting text repeats row.label in caption style, with lineGap above it to set
            // it off from the title.
            app.theme.ComposeText.text(supportingText, app.theme.ComposeLayout.padding(base, 0.0F, ThemeDimens.lineGap, 0.0F,
                  0.0F, 13), supportingColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, $composer, 0,
                  3120, 55288);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-2126142292);
            $composer.endReplaceGroup();
         }
         // The first endNode closes the text column and the second the row, matching the two
         // startReusableNode calls above.
         $composer.endNode();
         $composer.endNode();
         usedModifier = base;
      }
      androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the row, the modifier and the original $changed so the
         // runtime can call MessageTile again on its own when something read inside it changes.
         scope.updateScope(new ComposableBodyGroup(row, usedModifier, $changed, 12));
      }
   }

   /**
    * Contact header: the contact's photo, or a gradient in the contact's domain colour when there is
    * no photo, darkened by a scrim, with a colour stripe and the name, description and detail lines
    * at the bottom. Long names get a smaller font size.
    */
   public static final void MessageHeader(Contact contact, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
      androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
      $composer.startRestartGroup(-879692984);
      androidx.compose.ui.Modifier usedModifier;
      // Uses the same skip test as MessageTile, worked with the bit from the composer's check on
      // contact.
      if ((($changed | ($composer.h(contact) ? 4 : 2) | 0x30) & 0x13) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         usedModifier = modifier;
      } else {
         // The accent colour comes from the active theme variant and the contact's domain; it
         // drives the fallback gradient and the side stripe.
         long color = ThemeKt.domainColor((ThemeVariant) $composer.k(ThemeKt.LocalThemeVariant), contact.domain());
         androidx.compose.ui.graphics.ImageBitmap photo = MailComponents.resolvePhoto(contact.photo, $composer);
         // Both branches open a replace group under their own key so the slot table stays aligned
         // whether or not a photo resolved; when none did, photo is left null.
         if (photo == null) {
            $composer.startReplaceGroup(723608150);
            kotlin.jvm.internal.Intrinsics.f(contact.id, "id");
            $composer.startReplaceGroup(-1234236397);
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
            photo = null;
         } else {
            $composer.startReplaceGroup(723606445);
            $composer.endReplaceGroup();
         }
         // The display name is read once and reused for the photo description, the title and the
         // font-size choice below.
         String name = contact.displayName();
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
         // A resolved photo makes the header 300 tall and the gradient fallback makes it 168;
         // either way it spans the full width.
         androidx.compose.ui.Modifier boxed = app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
               photo != null ? PhotoHeightExpanded : PhotoHeightCollapsed);
         // Box children are stacked in order, so the image or gradient is drawn first and the
         // scrim, stripe and text column are layered on top of it.
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
         int composerHash = $composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, boxed);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         app.theme.ComposeNodes.set(setMeasurePolicy, boxPolicy, $composer);
         kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         app.theme.ComposeNodes.set(setLocals, compositionContext, $composer);
         kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), composerHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(composerHash, $composer, composerHash, setHash);
         }
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         app.theme.ComposeNodes.set(setModifier, boxModifier, $composer);
         // With a photo, the image fills the box and is described as "Photo of " followed by the
         // name.
         if (photo != null) {
            $composer.startReplaceGroup(-1627757427);
            o0.f_2.d(photo, "Photo of " + name, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), $composer, 28032, 224);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-1627312763);
            androidx.compose.ui.Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
            // The first gradient stop multiplies three components of the domain colour by 0.62 and
            // the second by 0.26, passing the fourth through unchanged, so the second stop is the
            // darker of the two.
            long lighter = n1.o0_2.e(androidx.compose.ui.graphics.Color.h(color) * 0.62F, androidx.compose.ui.graphics.Color.g(color) * 0.62F, androidx.compose.ui.graphics.Color.e(color) * 0.62F,
                  androidx.compose.ui.graphics.Color.d(color), null, 16);
            gradientColors[0] = new androidx.compose.ui.graphics.Color(lighter);
            long darker = n1.o0_2.e(androidx.compose.ui.graphics.Color.h(color) * 0.26F, androidx.compose.ui.graphics.Color.g(color) * 0.26F, androidx.compose.ui.graphics.Color.e(color) * 0.26F,
                  androidx.compose.ui.graphics.Color.d(color), null, 16);
            gradientColors[1] = new androidx.compose.ui.graphics.Color(darker);
            // The two colour stops become a list for the LinearGradient that paints the full-size
            // fallback box.
            List gradientList = kotlin.collections.ArraysKt.E(gradientColors);
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.a(fillMax, new androidx.compose.ui.graphics.LinearGradient(gradientList, null, 0L,
                  9187343241974906880L), null, 6), $composer, 0);
            $composer.endReplaceGroup();
         }
         // Scrim that darkens the bottom of the header behind the text.
         androidx.compose.ui.Modifier fillMax2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
         // Three stops at 0, 0.45 and 1.0: none, then the base colour at 0.2 alpha, then 0.78
         // alpha, so the shade deepens toward the bottom where the text sits.
         kotlin.Pair[] scrimStops = new kotlin.Pair[3];
         Float startStop = 0.0F;
         long transparent = androidx.compose.ui.graphics.Color.f;
         androidx.compose.ui.graphics.Color transparentColor = new androidx.compose.ui.graphics.Color(transparent);
         scrimStops[0] = new kotlin.Pair(startStop, transparentColor);
         Float middleStop = 0.45F;
         long black = androidx.compose.ui.graphics.Color.b;
         long lightShade = app.theme.ComposeColors.withAlpha(0.2F, black);
         androidx.compose.ui.graphics.Color lightShadeColor = new androidx.compose.ui.graphics.Color(lightShade);
         scrimStops[1] = new kotlin.Pair(middleStop, lightShadeColor);
         Float endStop = 1.0F;
         long darkShade = app.theme.ComposeColors.withAlpha(0.78F, black);
         androidx.compose.ui.graphics.Color darkShadeColor = new androidx.compose.ui.graphics.Color(darkShade);
         scrimStops[2] = new kotlin.Pair(endStop, darkShadeColor);
         androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.a_2.a(fillMax2, androidx.compose.ui.graphics.Brush.Companion.o(scrimStops), null, 6), $composer, 6);
         // The stripe is accentStripeWidth wide, fills the full height, and is painted in the
         // domain colour with a rectangle shape.
         androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.width(base,
               ThemeSpacing.accentStripeWidth).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F)), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
               $composer, 0);
         // The text column is aligned to the box's bottom-start corner and fills its width, so it
         // rests on the darkest part of the scrim.
         androidx.compose.ui.Alignment columnAlignment = androidx.compose.ui.Alignment.Companion.getBottomStart();
         androidx.compose.ui.Modifier alignedColumn = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
               androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.a(columnAlignment), 1.0F);
         float horizontalPadding = ThemeDimens.screenPadding;
         // Same side and bottom padding as MessageTile, from the screen padding and bottomPadding.
         androidx.compose.ui.Modifier column = app.theme.ComposeLayout.padding(alignedColumn, horizontalPadding, 0.0F,
               horizontalPadding, ThemeDimens.bottomPadding, 2);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
         int composerHash2 = $composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap compositionContext2 = $composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, column);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, $composer);
         app.theme.ComposeNodes.set(setLocals, compositionContext2, $composer);
         if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), composerHash2)) {
            app.util.SharedOutlines.updateCompositeKeyHash(composerHash2, $composer, composerHash2, setHash);
         }
         app.theme.ComposeNodes.set(setModifier, columnModifier, $composer);
         // Picks the name style by length: up to 16 characters keeps headerName as is, 17 to 26
         // passes 32 and 36 to the copy, anything longer passes 26 and 30. For example, a
         // 20-character name takes the middle branch.
         androidx.compose.ui.text.TextStyle nameStyle = name.length() <= 16 ? TextStyles.headerName
               : name.length() <= 26
               ? androidx.compose.ui.text.TextStyle.a(TextStyles.headerName, 0L, l5.s_2.z(32), null, null, 0L, l5.s_2.z(36), null, 16646141)
               : androidx.compose.ui.text.TextStyle.a(TextStyles.headerName, 0L, l5.s_2.z(26), null, null, 0L, l5.s_2.z(30), null, 16646141);
         // The name is drawn in one fixed colour, and the description and detail lines derive
         // their colour from it at 0.88 and 0.72 alpha.
         long textColor = androidx.compose.ui.graphics.Color.c;
         app.theme.ComposeText.text(name, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, nameStyle, $composer, 384, 3120,
               55290);
         // A description that is empty or whitespace only draws nothing, though its empty replace
         // group is still opened so the groups stay aligned.
         if (!kotlin.text.StringsKt.isBlank(contact.description)) {
            $composer.startReplaceGroup(-553178505);
            String description = contact.description;
            androidx.compose.ui.text.TextStyle subtitleStyle = TextStyles.subtitle;
            long descriptionColor = app.theme.ComposeColors.withAlpha(0.88F, textColor);
            app.theme.ComposeText.text(description, app.theme.ComposeLayout.padding(base, 0.0F, ThemeDimens.smallGap, 0.0F,
                  0.0F, 13), descriptionColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, $composer, 384,
                  3120, 55288);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-552827306);
            $composer.endReplaceGroup();
         }
         // The detail line follows the same blank test and is drawn in caption style with lineGap
         // above it.
         if (!kotlin.text.StringsKt.isBlank(contact.detail)) {
            $composer.startReplaceGroup(-552585289);
            String detail = contact.detail;
            androidx.compose.ui.text.TextStyle captionStyle = TextStyles.caption;
            long detailColor = app.theme.ComposeColors.withAlpha(0.72F, textColor);
            app.theme.ComposeText.text(detail, app.theme.ComposeLayout.padding(base, 0.0F, ThemeDimens.lineGap, 0.0F, 0.0F,
                  13), detailColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, $composer, 384, 3120,
                  55288);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-552234090);
            $composer.endReplaceGroup();
         }
         // These close the text column and then the outer box.
         $composer.endNode();
         $composer.endNode();
         usedModifier = base;
      }
      androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // This restart lambda carries the contact in place of a row; the trailing integer differs
         // from MessageTile's 12.
         scope.updateScope(new ComposableBodyGroup(contact, usedModifier, $changed, 11));
      }
   }

   /**
    * Message list row: the subject (bold when unread), an attachment icon when the message has
    * attachments, the time label and an unread dot. Clicking the row runs the action.
    */
   public static final void AttachmentRow(LansalinMessage message, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier,
         androidx.compose.runtime.Composer composer, int $changed) {
      androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
      $composer.startRestartGroup(-522157956);
      androidx.compose.ui.Modifier usedModifier;
      // The mask 0x93 keeps bit 0, the low bit of the message slot, the low bit of the action slot
      // and bit 7. With $changed 0, an unchanged message (2) and the same action instance (16):
      // (0|2|16|0x180) & 0x93 = 0x92 = 146, so the body is skipped if getSkipping also returns
      // true.
      if ((($changed | ($composer.changed(message) ? 4 : 2) | ($composer.changedInstance(action) ? 32 : 16) | 0x180) & 0x93) == 146
            && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         usedModifier = modifier;
      } else {
         LansalinColors colors = (LansalinColors) $composer.consume(ThemeKt.LocalColorScheme);
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
         float weight = 1.0F;
         // The row has a fixed rowHeight, fills the full width, runs the action on click and gets
         // screen padding on both sides.
         androidx.compose.ui.Modifier paddedRow = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.clickable(
               app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
               ThemeSpacing.rowHeight), false, null, null, action, 7), ThemeDimens.screenPadding, 0.0F, 2);
         // Every child is centred vertically, so the subject, icon, time and dot share one centre
         // line.
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
         int composerHash = $composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, paddedRow);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, $composer);
         app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, $composer);
         kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), composerHash)) {
            app.util.SharedOutlines.updateCompositeKeyHash(composerHash, $composer, composerHash, setHash);
         }
         app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, $composer);
         String subject = message.subject;
         boolean unread = message.unread;
         // Unread messages use one of the two FontWeight constants and read messages the other,
         // and the subject colour switches the same way between primary and secondary.
         androidx.compose.ui.text.TextStyle subjectStyle = androidx.compose.ui.text.TextStyle.a(TextStyles.body, 0L, 0L, unread ? androidx.compose.ui.text.font.FontWeight.l : androidx.compose.ui.text.font.FontWeight.k, null, 0L, 0L, null,
               16777211);
         long subjectColor = unread ? colors.textPrimary : colors.textSecondary;
         // Same check as a row weight; 1.0 always passes.
         if (!(1.0F > 0.0)) {
            String error = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                  "; must be greater than zero");
            throw new IllegalArgumentException(error.toString());
         }
         // The weight is capped at Float.MAX_VALUE and fills its share, so the subject takes all
         // the width the icon, time and dot leave over and is kept to one line.
         app.theme.ComposeText.text(subject, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
               subjectColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, subjectStyle, $composer, 0, 3120, 55288);
         // The attachment icon is shown when the message has any attachment entries or its
         // hasAttachment flag is set; it is hidden only when both say there is none.
         if (message.attachments.isEmpty() && !message.hasAttachment) {
            $composer.startReplaceGroup(1970465866);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1970166685);
            androidx.compose.ui.graphics.vector.ImageVector attachIcon = HomeUiUtils.getAttachFileIcon();
            long iconTint = colors.textSecondary;
            // The icon is 14 by 14 with a smallGap on its start side and is described as "Has
            // attachment".
            app.theme.ComposeLayout.icon(attachIcon, "Has attachment",
                  app.theme.ComposeLayout.size(app.theme.ComposeLayout.padding(base,
                  ThemeDimens.smallGap, 0.0F, 0.0F, 0.0F, 14), 14), iconTint, $composer, 48, 0);
            $composer.endReplaceGroup();
         }
         String timeLabel = message.timeLabel;
         androidx.compose.ui.text.TextStyle labelStyle = TextStyles.label;
         // The time label uses the accent colour while the message is unread and the secondary
         // text colour once it is read.
         long timeColor = unread ? colors.accent : colors.textSecondary;
         float gap = ThemeDimens.smallGap;
         app.theme.ComposeText.text(timeLabel, app.theme.ComposeLayout.padding(base, gap, 0.0F, 0.0F, 0.0F, 14), timeColor,
               0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 0, 0, 65528);
         // An unread message gets a spacer of the same smallGap and then a round dot of dotSize in
         // the accent colour; a read message draws nothing here.
         if (unread) {
            $composer.startReplaceGroup(1970759281);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(base, gap), $composer, 0);
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.size(base,
                  ThemeSpacing.dotSize), colors.accent, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), $composer, 0);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1970998570);
            $composer.endReplaceGroup();
         }
         // Only one endNode is needed because this row emits a single layout node around its
         // children.
         $composer.endNode();
         usedModifier = base;
      }
      androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda gets the message and the action together so a later recomposition
         // rebuilds the row with the same click handler.
         scope.updateScope(new EmailRow(message, action, usedModifier, $changed, 0));
      }
   }

   /**
    * Contact screen: a push screen titled with the contact's name (empty when the title is hidden),
    * with the contact's actions in the top bar and the messages sent by this contact as content.
    * No messages are listed while the agenda state hides them.
    */
   public static final void MessageScreen(Contact contact, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onOpenMessage, kotlin.jvm.functions.Function1 onWrite,
         kotlin.jvm.functions.Function1 onEdit, androidx.compose.ui.Modifier modifier, boolean hideTitle, androidx.compose.runtime.Composer composer, int $changed) {
      // contact.id is read before the parameter checks, so a null contact fails here with a
      // NullPointerException rather than a named check.
      String contactId = contact.id;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenMessage, "onOpenMessage");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onWrite, "onWrite");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEdit, "onEdit");
      androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
      $composer.startRestartGroup(-1167047969);
      int dirty;
      // A slot that already carries bits from the caller is trusted as is; otherwise the composer
      // compares the argument with the value it stored last time and writes 4 for changed or 2 for
      // unchanged into the contact slot.
      if (($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? $composer.f(contact) : $composer.h(contact)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      // The lambdas are compared by instance, each writing the high or low bit of its own slot:
      // 32/16 for onBack, 256/128 for onOpenMessage and 2048/1024 for onWrite.
      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(onBack) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(onOpenMessage) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(onWrite) ? 2048 : 1024;
      }
      // onEdit writes 16384 or 8192, and the modifier slot is forced to 0x30000 without any
      // comparison.
      int dirtyWithEdit = (($changed & 0x6000) == 0 ? dirty | ($composer.changedInstance(onEdit) ? 16384 : 8192) : dirty)
            | 0x30000;
      // hideTitle is compared by value and writes 1048576 when changed, 524288 when unchanged.
      // With $changed 0 and nothing changed, dirtyAll is 2|16|128|1024|8192|0x30000|524288, which
      // the mask below reduces to 599186.
      int dirtyAll = (0x180000 & $changed) == 0
            ? dirtyWithEdit | ($composer.changed(hideTitle) ? 1048576 : 524288)
            : dirtyWithEdit;
      androidx.compose.ui.Modifier usedModifier;
      // Each parameter owns a three-bit slot in dirtyAll, starting at bit 3i+1 for parameter i.
      // 0x92493 keeps bit 0 and the low bit of every slot. 599186 is 0x92492, so the body is
      // skipped only when bit 0 is clear, every slot carries its 2<<3i value, and getSkipping() returns
      // true.
      if ((0x92493 & dirtyAll) == 599186 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         usedModifier = modifier;
      } else {
         LansalinColors colors = (LansalinColors) $composer.consume(ThemeKt.LocalColorScheme);
         // The Android context, the clipboard manager and the lifecycle observer are read here and
         // passed only to the content and top-bar lambdas.
         Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
         androidx.compose.ui.platform.ClipboardManager platformHandler = (androidx.compose.ui.platform.ClipboardManager) $composer.k(androidx.compose.ui.platform.CompositionLocalsKt.d);
         kotlin.jvm.functions.Function1 lifecycleOwner = PushScreenKt.currentLifecycleObserver($composer);
         // AgendaState comes from the KeySequence.cache composition local; its hideMessages flag
         // decides whether the inbox is filtered at all.
         AgendaState state = (AgendaState) $composer.k(KeySequence.cache);
         boolean invalid = $composer.changed(contactId) | $composer.f(state);
         Object value = $composer.rememberedValue();
         // The filtered list is rebuilt only when f returns true for contactId or state, or when
         // rememberedValue() returned u0.l_2.a. Otherwise the stored list is reused, so a change to
         // SampleMailbox.inboxMessages alone does not refilter.
         if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // While hideMessages is set, the mailbox is not scanned and kotlin.collections.EmptyList.INSTANCE is stored.
            if (state.hideMessages) {
               value = kotlin.collections.EmptyList.INSTANCE;
            } else {
               // Messages whose sender resolves to this contact.
               ArrayList inbox = SampleMailbox.inboxMessages;
               // The list is built by index over inbox.size() taken once at the start, and
               // messages keep their inbox order.
               ArrayList filtered = new ArrayList<>();
               int size = inbox.size();
               int index = 0;
               while (index < size) {
                  Object element = inbox.get(index);
                  index++;
                  LansalinMessage message = (LansalinMessage) element;
                  Contact sender = AddressResolver.resolve(message.senderAddress, message.senderName);
                  // A message whose sender does not resolve contributes a null id, which matches
                  // only when contactId is also null.
                  if (kotlin.jvm.internal.Intrinsics.areEqual(sender != null ? sender.id : null, contactId)) {
                     filtered.add(element);
                  }
               }
               value = filtered;
            }
            // The new list is stored in the slot so later compositions reuse it until the next
            // rebuild.
            $composer.updateRememberedValue(value);
         }
         List contactMessages = (List) value;
         // A hidden title yields an empty string rather than null, and hideTitle is also passed to
         // PushScaffold itself.
         String title = hideTitle ? "" : contact.displayName();
         // Both lambdas are remembered under fixed keys, so their identity holds across
         // recompositions while their captured values are refreshed.
         androidx.compose.runtime.internal.ComposableLambdaImpl topBarActions = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(497055962, true, new ContactActions(onEdit, contact, platformHandler, onWrite, 1),
               $composer, 0);
         androidx.compose.runtime.internal.ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1634160627, true, new ContactMessagesContent(contact, colors, state, contactMessages,
               onWrite, lifecycleOwner, context, onOpenMessage), $composer, 0);
         // Shifting by 9 moves the modifier slot (bits 16 to 18) to bits 7 to 9 and the hideTitle
         // slot (bits 19 to 21) to bits 10 to 12, which are the slots of PushScaffold's third and
         // fourth parameters. dirtyAll & 0x70 carries onBack's slot straight across, and 0x6006000
         // sets constant bits for the topBarActions and content slots.
         int shifted = dirtyAll >> 9;
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
         MailComponents.PushScaffold(title, onBack, base, hideTitle, topBarActions, null, null, false, content,
               $composer, dirtyAll & 0x70 | 0x6006000 | shifted & 0x380 | shifted & 0x1c00, 224);
         usedModifier = base;
      }
      androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Unlike the other three composables, the restart lambda here captures every parameter,
         // hideTitle included, together with the original $changed.
         scope.updateScope(new MessageRenderer(contact, onBack, onOpenMessage, onWrite, onEdit, usedModifier, hideTitle,
               $changed));
      }
   }
}
