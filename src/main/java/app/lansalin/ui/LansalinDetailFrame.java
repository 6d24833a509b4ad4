/*
 * Draws a message detail view as the content of a box. A full-size column holds, in order:
 * optional tags, the header and divider, a signed banner, a title editor, an invite card, a move
 * receipt card, the message body, and an attachment list with a footnote. A restore button is
 * emitted after that column is closed. All inputs are captured in the constructor and read when
 * Compose calls invoke with the box scope, the composer and the changed flags. Each optional part
 * sits in its own replace group, and its absent case still opens a group, so the slot table keeps
 * one shape whichever parts are shown.
 */
package app.lansalin.ui;

import app.lansalin.connect.OptionPicker;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import app.theme.ViewMode;

import java.util.List;
import java.util.Map;

public final class LansalinDetailFrame implements kotlin.jvm.functions.Function3 {
   /**
    * Adds a top inset to the header and is one of the two conditions for drawing the restore
    * button.
    */
   public final boolean fullscreen;
   /**
    * May be null. The restore button is drawn only when this is set and fullscreen is true.
    */
   public final kotlin.jvm.functions.Function0 onRestore;
   public final List tags;
   public final boolean isLoading;
   public final LansalinMessage message;
   public final LansalinColors colors;
   public final LansalinSigned signed;
   public final boolean isEditable;
   public final boolean isDraft;
   public final androidx.compose.runtime.MutableState titleState;
   public final kotlin.jvm.functions.Function1 onBodyChange;
   public final LansalinInvite invite;
   public final MoveReceipt moveReceipt;
   public final ViewMode viewMode;
   public final kotlin.jvm.functions.Function1 onInviteNote;
   public final kotlin.jvm.functions.Function0 onAccept;
   public final kotlin.jvm.functions.Function0 onDecline;
   public final kotlin.jvm.functions.Function0 onMoveDone;
   public final String note;
   /**
    * Used as the click handler for each attachment chip. When it is null, the chips get no click
    * handler.
    */
   public final kotlin.jvm.functions.Function1 onTagTap;
   /**
    * Used as the long-press handler for each attachment chip. When it is null, the chips get no
    * long-press handler.
    */
   public final kotlin.jvm.functions.Function1 onTagLongTap;

   public LansalinDetailFrame(boolean fullscreen, kotlin.jvm.functions.Function0 onRestore, List tags, boolean isLoading, LansalinMessage message, LansalinColors colors, LansalinSigned signed, boolean isEditable, boolean isDraft, androidx.compose.runtime.MutableState titleState, kotlin.jvm.functions.Function1 onBodyChange, LansalinInvite invite, MoveReceipt moveReceipt, ViewMode viewMode, kotlin.jvm.functions.Function1 onInviteNote, kotlin.jvm.functions.Function0 onAccept, kotlin.jvm.functions.Function0 onDecline, kotlin.jvm.functions.Function0 onMoveDone, String note, kotlin.jvm.functions.Function1 onTagTap, kotlin.jvm.functions.Function1 onTagLongTap) {
      this.fullscreen = fullscreen;
      this.onRestore = onRestore;
      this.tags = tags;
      this.isLoading = isLoading;
      this.message = message;
      this.colors = colors;
      this.signed = signed;
      this.isEditable = isEditable;
      this.isDraft = isDraft;
      this.titleState = titleState;
      this.onBodyChange = onBodyChange;
      this.invite = invite;
      this.moveReceipt = moveReceipt;
      this.viewMode = viewMode;
      this.onInviteNote = onInviteNote;
      this.onAccept = onAccept;
      this.onDecline = onDecline;
      this.onMoveDone = onMoveDone;
      this.note = note;
      this.onTagTap = onTagTap;
      this.onTagLongTap = onTagLongTap;
   }

   @Override
   public final Object invoke(Object frameScope, Object composer, Object changed) {
      androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope)frameScope;
      androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer)composer;
      int changedFlags = (Integer)changed;
      // A null scope fails here with an exception before any node is emitted.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$LansalinDetailFrame");
      // When the caller has not said whether the scope changed (both bits of mask 6 are clear),
      // the composer is asked. 4 marks the scope as changed and 2 marks it as the same.
      if ((changedFlags & 6) == 0) {
         changedFlags |= ((androidx.compose.runtime.ComposerImpl)composerValue).changed(boxScope) ? 4 : 2;
      }

      // The body is skipped only when the scope is unchanged and bit 0 is clear. For changed = 18,
      // 18 & 19 = 18, so a skipping composer keeps the previous output. For 19 (19 & 19 = 19) or
      // 20 (20 & 19 = 16), the body runs.
      if ((changedFlags & 19) == 18) {
         androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl)composerValue;
         if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
         }
      }

      // The outer column fills the box, stacks its children from the top and aligns them to the
      // start.
      androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
      androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
      androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerValue, 0);
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl)composerValue;
      int compositeKey = impl.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerValue, fillMaxSize);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      // nodeFactory and the setter functions fetched below are reused for the nested attachment
      // column.
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      // This opens the outer column node, which endNode() after the attachments closes. The restore
      // button below is therefore placed in the box, not the column.
      impl.startReusableNode();
      if (impl.getInserting()) {
         impl.createNode(nodeFactory);
      } else {
         impl.useNode();
      }

      kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
      app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composerValue);
      kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      app.theme.ComposeNodes.set(setLocals, locals, composerValue);
      kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key hash is written only on first insertion or when the remembered value
      // differs from the current hash, so an unchanged node gets no redundant update.
      if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
         app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, impl, compositeKey, setCompositeKey);
      }

      kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
      app.theme.ComposeNodes.set(setModifier, columnModifier, composerValue);
      List tagList = this.tags;
      // Tags are drawn only for a non-empty list. The empty branch still opens and closes a group,
      // so both cases take exactly one group.
      boolean noTags = tagList.isEmpty();
      androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
      if (!noTags) {
         impl.startReplaceGroup(1562643235);
         float pagePadding = ThemeDimens.pagePadding;
         TagRowKt.TagRow(tagList, app.theme.ComposeLayout.padding(baseModifier, pagePadding, ThemeDimens.small, pagePadding, 0.0F, 8), composerValue, 0);
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(1562978624);
         impl.endReplaceGroup();
      }

      boolean isFullscreen = this.fullscreen;
      boolean loading = this.isLoading;
      LansalinMessage shown = this.message;
      LansalinColors palette = this.colors;
      // isLoading is read only here. While loading, the header and divider are left out and every
      // later part is still drawn.
      if (!loading) {
         impl.startReplaceGroup(1563033370);
         // For example, in fullscreen the header's top inset is headerHeight + small + extraSmall;
         // in any other mode it is 0.
         float topInset = isFullscreen ? ThemeSpacing.headerHeight + ThemeDimens.small + ThemeDimens.extraSmall : 0;
         kotlin.text.Regex pattern = LansalinMessage.NON_ALNUM_PATTERN;
         DetailParts.Header(shown, null, false, topInset, composerValue, 0, 6);
         // The divider is a full-width box of height dividerHeight, filled with palette.divider in
         // a rectangle shape, placed directly under the header.
         androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), ThemeSpacing.dividerHeight), palette.divider, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerValue, 0);
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(1563838688);
         impl.endReplaceGroup();
      }

      LansalinSigned signature = this.signed;
      if (signature == null) {
         // Both branches leave their group open. A single endReplaceGroup() after the if/else closes
         // whichever one was started.
         impl.startReplaceGroup(1565260409);
      } else {
         impl.startReplaceGroup(1565260410);
         DetailParts.SignedBanner(signature, null, composerValue, 0);
      }

      impl.endReplaceGroup();
      boolean editable = this.isEditable;
      boolean draft = this.isDraft;
      Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
      // The title editor appears only for an editable message that is not a draft. The same draft
      // flag also turns off text selection in the body below.
      if (editable && !draft) {
         impl.startReplaceGroup(1565354867);
         String subject = shown.subject;
         androidx.compose.runtime.MutableState title = this.titleState;
         // The StateAction wrapping titleState is kept across recompositions. It is rebuilt only
         // when titleState changes or, on first composition, when the slot is still empty, so
         // TitleEditor keeps getting the same instance.
         boolean titleChanged = impl.changed(title);
         Object titleAction = impl.rememberedValue();
         if (titleChanged || titleAction == emptySlot) {
            titleAction = new StateAction(title, 11);
            impl.updateRememberedValue(titleAction);
         }

         kotlin.jvm.functions.Function0 onTitle = (kotlin.jvm.functions.Function0)titleAction;
         kotlin.jvm.functions.Function1 bodyChange = this.onBodyChange;
         boolean bodyChanged = impl.changed(bodyChange);
         Object bodyAction = impl.rememberedValue();
         if (bodyChanged || bodyAction == emptySlot) {
            // The body callback follows the same remember pattern: a new OptionPicker wrapping
            // onBodyChange is created only when that function changes.
            bodyAction = new OptionPicker(17, bodyChange);
            impl.updateRememberedValue(bodyAction);
         }

         DetailParts.TitleEditor(subject, onTitle, (kotlin.jvm.functions.Function0)bodyAction, null, composerValue, 0);
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(1565582624);
         impl.endReplaceGroup();
      }

      LansalinInvite pendingInvite = this.invite;
      if (pendingInvite == null) {
         impl.startReplaceGroup(1566008594);
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(1566008595);
         // The invite card is drawn only for a non-null invite and receives the note, accept and
         // decline callbacks.
         DetailParts.InviteCard(pendingInvite, null, this.onInviteNote, this.onAccept, this.onDecline, composerValue, 0);
         impl.endReplaceGroup();
      }

      MoveReceipt receipt = this.moveReceipt;
      if (receipt == null) {
         // As with the signed banner, both groups are closed by the shared endReplaceGroup() after this
         // block.
         impl.startReplaceGroup(1566493279);
      } else {
         impl.startReplaceGroup(1566493280);
         DetailParts.MoveReceiptCard(receipt, null, this.onMoveDone, composerValue, 0);
      }

      impl.endReplaceGroup();
      String html = shown.htmlBody;
      List attachments = shown.attachments;
      // The HTML body is only used when the plain text body is blank
      if (html == null || !kotlin.text.StringsKt.isBlank(shown.textBody)) {
         html = null;
      }

      // Example: htmlBody "<p>Hi</p>" with textBody "  " keeps html and draws HtmlContent. The
      // same htmlBody with textBody "Hi" is set to null, so TextContent draws "Hi" instead.
      if (html != null) {
         impl.startReplaceGroup(1567137305);
         // weight(1, fill = true) gives the body all column height left after the parts above and
         // the attachment list below, which keeps the attachments at the bottom of the column.
         DetailParts.HtmlContent(0, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true), 1.0F), html, composerValue);
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(1567415127);
         String text = shown.textBody;
         long bodyColor = palette.bodyText;
         // A draft body is not selectable; any other message body is.
         boolean selectable = !draft;
         long linkColor = palette.linkText;
         ViewMode day = ViewMode.DAY;
         boolean notDayView;
         // notDayView is true for every view mode except DAY. It is passed to TextContent together
         // with the body and link colors.
         if (this.viewMode != day) {
            notDayView = true;
         } else {
            notDayView = false;
         }

         boolean showImages = shown.showImages;
         Map inlineImages = shown.inlineImages;
         DetailParts.TextContent(text, selectable, bodyColor, linkColor, notDayView, HomeScreenKt.textSelection(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true), 1.0F), false), showImages, inlineImages, null, composerValue, 0, 256);
         impl.endReplaceGroup();
      }

      // Attachments go in a nested column node, spaced by extraSmall. It is created or reused
      // exactly as the outer column is, and it is configured with the same setter functions.
      if (!attachments.isEmpty()) {
         impl.startReplaceGroup(1568522850);
         float horizontalPadding = ThemeDimens.large;
         float gap = ThemeDimens.extraSmall;
         androidx.compose.ui.Modifier listModifier = app.theme.ComposeLayout.padding(baseModifier, horizontalPadding, gap, horizontalPadding, ThemeDimens.small);
         androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.theme.ComposeLayout.spacedBy(gap), horizontalAlignment, composerValue, 0);
         int listKey = impl.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap listLocals = impl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerValue, listModifier);
         impl.startReusableNode();
         if (impl.getInserting()) {
            impl.createNode(nodeFactory);
         } else {
            impl.useNode();
         }

         app.theme.ComposeNodes.set(setMeasurePolicy, listPolicy, composerValue);
         app.theme.ComposeNodes.set(setLocals, listLocals, composerValue);
         if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), listKey)) {
            app.util.SharedOutlines.updateCompositeKeyHash(listKey, impl, listKey, setCompositeKey);
         }

         app.theme.ComposeNodes.set(setModifier, listMaterialized, composerValue);
         // The loop gets its own group, so a changing number of chips stays inside it and does not
         // shift the groups that follow.
         impl.startReplaceGroup(-1213685965);

         // attachments is cast to a list of ActionGroupPayload. An element of any other type fails
         // with a ClassCastException when the loop reaches it.
         for (ActionGroupPayload attachment : (List<ActionGroupPayload>)attachments) {
            kotlin.jvm.functions.Function1 tap = this.onTagTap;
            kotlin.jvm.functions.Function0 onClick;
            // A null onTagTap gives a null click handler and an empty group. Each chip therefore
            // opens one group here whether or not a handler exists.
            if (tap == null) {
               impl.startReplaceGroup(-360666514);
               impl.endReplaceGroup();
               onClick = null;
            } else {
               impl.startReplaceGroup(-360666513);
               // Using `|` instead of `||` runs both checks on every pass, so the second is not
               // skipped when the tap function has changed. The remembered action is rebuilt when
               // either check reports a change.
               boolean clickInvalid = impl.changed(tap) | impl.f(attachment);
               Object clickAction = impl.rememberedValue();
               if (clickInvalid || clickAction == emptySlot) {
                  clickAction = new AttachmentAction(tap, attachment, 1);
                  impl.updateRememberedValue(clickAction);
               }

               onClick = (kotlin.jvm.functions.Function0)clickAction;
               impl.endReplaceGroup();
            }

            kotlin.jvm.functions.Function1 longTap = this.onTagLongTap;
            kotlin.jvm.functions.Function0 onLongClick;
            // This is the long-press handler, built in the same way as the click handler but from
            // onTagLongTap.
            if (longTap == null) {
               impl.startReplaceGroup(-360574258);
               impl.endReplaceGroup();
               onLongClick = null;
            } else {
               impl.startReplaceGroup(-360574257);
               boolean longClickInvalid = impl.changed(longTap) | impl.f(attachment);
               Object longClickAction = impl.rememberedValue();
               if (longClickInvalid || longClickAction == emptySlot) {
                  longClickAction = new AttachmentAction(longTap, attachment, 2);
                  impl.updateRememberedValue(longClickAction);
               }

               onLongClick = (kotlin.jvm.functions.Function0)longClickAction;
               impl.endReplaceGroup();
            }

            DetailParts.AttachmentChip(attachment, null, onClick, onLongClick, null, composerValue, 0, 18);
         }

         impl.endReplaceGroup();
         // The footnote is emitted inside the attachment column after the chips. It is therefore
         // shown only when the message has at least one attachment, and then only when note is
         // non-null.
         String footnote = this.note;
         if (footnote == null) {
            impl.startReplaceGroup(1030831226);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(1030831227);
            androidx.compose.ui.text.TextStyle captionStyle = TextStyles.caption;
            // The footnote is drawn in the caption text style using palette.secondaryText.
            app.theme.ComposeText.text(footnote, null, palette.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerValue, 0, 0, 65530);
            impl.endReplaceGroup();
         }

         // The first endNode() closes the attachment column node. The following endReplaceGroup() closes the
         // group opened with key 1568522850.
         impl.endNode();
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(1570058528);
         impl.endReplaceGroup();
      }

      impl.endNode();
      // The restore button needs both fullscreen and a non-null onRestore. The two missing cases
      // use the same group key, 2011370998, so they leave an identical empty group.
      if (isFullscreen) {
         kotlin.jvm.functions.Function0 restore = this.onRestore;
         if (restore != null) {
            impl.startReplaceGroup(2011052907);
            androidx.compose.ui.graphics.vector.ImageVector icon = a.a_2.o;
            // The vector is built only while the cached field is null, and the result is stored
            // back. Later compositions reuse that one instance instead of rebuilding the paths.
            if (icon == null) {
               // This is a 24 by 24 icon on a 24 by 24 viewport with a solid fill. It is made of
               // two closed sub-paths built below.
               androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.CloseFullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
               androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
               androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
               path.moveTo(22.0F, 3.41F);
               path.lineToRelative(-5.29F, 5.29F);
               path.lineTo(20.0F, 12.0F);
               path.horizontalLineToRelative(-8.0F);
               path.verticalLineTo(4.0F);
               path.lineToRelative(3.29F, 3.29F);
               app.util.SharedOutlines.lineToLineToClose(path, 20.59F, 2.0F, 22.0F, 3.41F);
               path.moveTo(3.41F, 22.0F);
               path.lineToRelative(5.29F, -5.29F);
               path.lineTo(12.0F, 20.0F);
               path.verticalLineToRelative(-8.0F);
               path.horizontalLineTo(4.0F);
               path.lineToRelative(3.29F, 3.29F);
               app.util.SharedOutlines.lineToLineToClose(path, 2.0F, 20.59F, 3.41F, 22.0F);
               androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), fill, null, 1.0F, 0, 2, 14336);
               icon = builder.build();
               a.a_2.o = icon;
            }

            // The button is padded by ThemeDimens.small, uses the text "Restore", and calls
            // onRestore when used.
            DetailParts.IconAction(icon, "Restore", restore, app.theme.ComposeLayout.padding(boxScope.a(androidx.compose.ui.Alignment.Companion.getTopEnd()), ThemeDimens.small), 0.0F, composerValue, 48, 16);
            impl.endReplaceGroup();
         } else {
            impl.startReplaceGroup(2011370998);
            impl.endReplaceGroup();
         }
      } else {
         impl.startReplaceGroup(2011370998);
         impl.endReplaceGroup();
      }

      return kotlin.Unit.INSTANCE;
   }
}
