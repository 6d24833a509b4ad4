package app.lansalin.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.lansalin.connect.OptionPicker;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import app.theme.ViewMode;

import java.util.List;
import java.util.Map;

public final class LansalinDetailFrame implements e8.f_2 {
   public final boolean fullscreen;
   public final e8.a_2 onRestore;
   public final List tags;
   public final boolean isLoading;
   public final LansalinMessage message;
   public final LansalinColors colors;
   public final LansalinSigned signed;
   public final boolean isEditable;
   public final boolean isDraft;
   public final u0.t0_2 titleState;
   public final e8.c_2 onBodyChange;
   public final LansalinInvite invite;
   public final MoveReceipt moveReceipt;
   public final ViewMode viewMode;
   public final e8.c_2 onInviteNote;
   public final e8.a_2 onAccept;
   public final e8.a_2 onDecline;
   public final e8.a_2 onMoveDone;
   public final String note;
   public final e8.c_2 onTagTap;
   public final e8.c_2 onTagLongTap;

   public LansalinDetailFrame(boolean fullscreen, e8.a_2 onRestore, List tags, boolean isLoading, LansalinMessage message, LansalinColors colors, LansalinSigned signed, boolean isEditable, boolean isDraft, u0.t0_2 titleState, e8.c_2 onBodyChange, LansalinInvite invite, MoveReceipt moveReceipt, ViewMode viewMode, e8.c_2 onInviteNote, e8.a_2 onAccept, e8.a_2 onDecline, e8.a_2 onMoveDone, String note, e8.c_2 onTagTap, e8.c_2 onTagLongTap) {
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
   public final Object f(Object frameScope, Object composer, Object changed) {
      z.q_2 boxScope = (z.q_2)frameScope;
      u0.m_2 composerValue = (u0.m_2)composer;
      int changedFlags = (Integer)changed;
      f8.q_2.f(boxScope, "$this$LansalinDetailFrame");
      // If bits 1-2 are unset, the composer decides: 4 marks boxScope as changed, 2 as unchanged.
      if ((changedFlags & 6) == 0) {
         changedFlags |= ((u0.p_2)composerValue).f(boxScope) ? 4 : 2;
      }

      // Mask 19 keeps bits 0, 1 and 4. A result of 18 means the scope is unchanged and skipping is
      // allowed.
      if ((changedFlags & 19) == 18) {
         u0.p_2 skipping = (u0.p_2)composerValue;
         if (skipping.C()) {
            skipping.P();
            return q7.c0_2.a;
         }
      }

      FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
      z.c_2 verticalArrangement = z.i_2.c;
      g1.e_2 horizontalAlignment = g1.b_2.s;
      z.s_2 columnPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composerValue, 0);
      u0.p_2 impl = (u0.p_2)composerValue;
      int compositeKey = impl.P;
      u0.e1_2 locals = impl.m();
      g1.o_2 columnModifier = g1.a_2.c(fillMaxSize, composerValue);
      f2.k_2.b.getClass();
      f2.i_2 nodeFactory = f2.j.b;
      // This opens the outer column node, which p(true) after the attachments closes. The restore
      // button below is therefore placed in the box, not the column.
      impl.Z();
      if (impl.O) {
         impl.l(nodeFactory);
      } else {
         impl.i0();
      }

      f2.h_2 setMeasurePolicy = f2.j.f;
      u0.d_2.W(setMeasurePolicy, columnPolicy, composerValue);
      f2.h_2 setLocals = f2.j.e;
      u0.d_2.W(setLocals, locals, composerValue);
      f2.h_2 setCompositeKey = f2.j.g;
      if (impl.O || !f8.q_2.a(impl.L(), compositeKey)) {
         m0.a_2.p(compositeKey, impl, compositeKey, setCompositeKey);
      }

      f2.h_2 setModifier = f2.j.d;
      u0.d_2.W(setModifier, columnModifier, composerValue);
      List tagList = this.tags;
      boolean noTags = tagList.isEmpty();
      g1.l_2 baseModifier = g1.l_2.a;
      // Every conditional opens a group with its own key and closes it, even when empty, so the
      // slot layout stays the same across recompositions. Keys must stay distinct.
      if (!noTags) {
         impl.V(1562643235);
         float pagePadding = ThemeDimens.pagePadding;
         // The tag row is padded on start, top and end, with 0 at the bottom.
         TagRowKt.TagRow(tagList, androidx.compose.foundation.layout.a_2.o(baseModifier, pagePadding, ThemeDimens.small, pagePadding, 0.0F, 8), composerValue, 0);
         impl.p(false);
      } else {
         impl.V(1562978624);
         impl.p(false);
      }

      boolean isFullscreen = this.fullscreen;
      boolean loading = this.isLoading;
      LansalinMessage shown = this.message;
      LansalinColors palette = this.colors;
      // The header and its full-width divider are hidden while loading.
      if (!loading) {
         impl.V(1563033370);
         // In fullscreen the header is pushed below the overlay. For example, headerHeight 56 +
         // small 8 + extraSmall 4 gives an inset of 68. Otherwise the inset is 0.
         float topInset = isFullscreen ? ThemeSpacing.headerHeight + ThemeDimens.small + ThemeDimens.extraSmall : 0;
         n8.k_2 pattern = LansalinMessage.NON_ALNUM_PATTERN;
         DetailParts.Header(shown, null, false, topInset, composerValue, 0, 6);
         z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F), ThemeSpacing.dividerHeight), palette.divider, n1.o0_2.a), composerValue, 0);
         impl.p(false);
      } else {
         impl.V(1563838688);
         impl.p(false);
      }

      LansalinSigned signature = this.signed;
      if (signature == null) {
         // Both branches leave their group open. A single p(false) after the if/else closes
         // whichever one was started.
         impl.V(1565260409);
      } else {
         impl.V(1565260410);
         DetailParts.SignedBanner(signature, null, composerValue, 0);
      }

      impl.p(false);
      boolean editable = this.isEditable;
      boolean draft = this.isDraft;
      u0.o0_2 emptySlot = u0.l_2.a;
      // The title editor shows only for editable messages that are not drafts.
      if (editable && !draft) {
         impl.V(1565354867);
         String subject = shown.subject;
         u0.t0_2 title = this.titleState;
         boolean titleChanged = impl.f(title);
         Object titleAction = impl.L();
         // The action is cached in the slot table and rebuilt only when the captured state changes
         // or the slot is empty, so the editor receives a stable callback.
         if (titleChanged || titleAction == emptySlot) {
            titleAction = new StateAction(title, 11);
            impl.f0(titleAction);
         }

         e8.a_2 onTitle = (e8.a_2)titleAction;
         e8.c_2 bodyChange = this.onBodyChange;
         boolean bodyChanged = impl.f(bodyChange);
         Object bodyAction = impl.L();
         if (bodyChanged || bodyAction == emptySlot) {
            bodyAction = new OptionPicker(17, bodyChange);
            impl.f0(bodyAction);
         }

         DetailParts.TitleEditor(subject, onTitle, (e8.a_2)bodyAction, null, composerValue, 0);
         impl.p(false);
      } else {
         impl.V(1565582624);
         impl.p(false);
      }

      LansalinInvite pendingInvite = this.invite;
      if (pendingInvite == null) {
         impl.V(1566008594);
         impl.p(false);
      } else {
         impl.V(1566008595);
         DetailParts.InviteCard(pendingInvite, null, this.onInviteNote, this.onAccept, this.onDecline, composerValue, 0);
         impl.p(false);
      }

      MoveReceipt receipt = this.moveReceipt;
      if (receipt == null) {
         // As with the signed banner, both groups are closed by the shared p(false) after this
         // block.
         impl.V(1566493279);
      } else {
         impl.V(1566493280);
         DetailParts.MoveReceiptCard(receipt, null, this.onMoveDone, composerValue, 0);
      }

      impl.p(false);
      String html = shown.htmlBody;
      List attachments = shown.attachments;
      // The HTML body is only used when the plain text body is blank
      if (html == null || !n8.m_2.n0(shown.textBody)) {
         html = null;
      }

      // A null html, meaning none was supplied or the text body is non-blank, falls back to the
      // plain text branch.
      if (html != null) {
         impl.V(1567137305);
         DetailParts.HtmlContent(0, androidx.compose.foundation.layout.d_2.d(z.t_2.b(baseModifier), 1.0F), html, composerValue);
         impl.p(false);
      } else {
         impl.V(1567415127);
         String text = shown.textBody;
         long bodyColor = palette.bodyText;
         // Body text is selectable unless the message is a draft.
         boolean selectable = !draft;
         long linkColor = palette.linkText;
         ViewMode day = ViewMode.DAY;
         boolean notDayView;
         // notDayView is true for every view mode except DAY.
         if (this.viewMode != day) {
            notDayView = true;
         } else {
            notDayView = false;
         }

         boolean showImages = shown.showImages;
         Map inlineImages = shown.inlineImages;
         DetailParts.TextContent(text, selectable, bodyColor, linkColor, notDayView, HomeScreenKt.textSelection(androidx.compose.foundation.layout.d_2.d(z.t_2.b(baseModifier), 1.0F), false), showImages, inlineImages, null, composerValue, 0, 256);
         impl.p(false);
      }

      // The attachment list, and the note after it, appear only when attachments exist. With no
      // attachments the note is not shown even if set.
      if (!attachments.isEmpty()) {
         impl.V(1568522850);
         float horizontalPadding = ThemeDimens.large;
         float gap = ThemeDimens.extraSmall;
         g1.o_2 listModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, horizontalPadding, gap, horizontalPadding, ThemeDimens.small);
         z.s_2 listPolicy = z.r_2.a(z.i_2.g(gap), horizontalAlignment, composerValue, 0);
         int listKey = impl.P;
         u0.e1_2 listLocals = impl.m();
         g1.o_2 listMaterialized = g1.a_2.c(listModifier, composerValue);
         impl.Z();
         if (impl.O) {
            impl.l(nodeFactory);
         } else {
            impl.i0();
         }

         u0.d_2.W(setMeasurePolicy, listPolicy, composerValue);
         u0.d_2.W(setLocals, listLocals, composerValue);
         if (impl.O || !f8.q_2.a(impl.L(), listKey)) {
            m0.a_2.p(listKey, impl, listKey, setCompositeKey);
         }

         u0.d_2.W(setModifier, listMaterialized, composerValue);
         impl.V(-1213685965);

         for (ActionGroupPayload attachment : (List<ActionGroupPayload>)attachments) {
            e8.c_2 tap = this.onTagTap;
            e8.a_2 onClick;
            // A missing callback gives a null onClick under its own group key, so items with and
            // without a callback keep separate slots.
            if (tap == null) {
               impl.V(-360666514);
               impl.p(false);
               onClick = null;
            } else {
               impl.V(-360666513);
               // The non-short-circuit | makes both f() calls run, so both the callback and
               // attachment slots are checked on every pass.
               boolean clickInvalid = impl.f(tap) | impl.f(attachment);
               Object clickAction = impl.L();
               if (clickInvalid || clickAction == emptySlot) {
                  clickAction = new AttachmentAction(tap, attachment, 1);
                  impl.f0(clickAction);
               }

               onClick = (e8.a_2)clickAction;
               impl.p(false);
            }

            e8.c_2 longTap = this.onTagLongTap;
            e8.a_2 onLongClick;
            if (longTap == null) {
               impl.V(-360574258);
               impl.p(false);
               onLongClick = null;
            } else {
               impl.V(-360574257);
               boolean longClickInvalid = impl.f(longTap) | impl.f(attachment);
               Object longClickAction = impl.L();
               if (longClickInvalid || longClickAction == emptySlot) {
                  longClickAction = new AttachmentAction(longTap, attachment, 2);
                  impl.f0(longClickAction);
               }

               onLongClick = (e8.a_2)longClickAction;
               impl.p(false);
            }

            DetailParts.AttachmentChip(attachment, null, onClick, onLongClick, null, composerValue, 0, 18);
         }

         impl.p(false);
         String footnote = this.note;
         if (footnote == null) {
            impl.V(1030831226);
            impl.p(false);
         } else {
            impl.V(1030831227);
            o2.i0_2 captionStyle = TextStyles.caption;
            q0.r5_2.b(footnote, null, palette.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerValue, 0, 0, 65530);
            impl.p(false);
         }

         // The first p(true) closes the attachment column node. The following p(false) closes the
         // group opened with key 1568522850.
         impl.p(true);
         impl.p(false);
      } else {
         impl.V(1570058528);
         impl.p(false);
      }

      impl.p(true);
      // The restore button needs both fullscreen and a non-null callback. Both hidden cases reuse
      // one group key.
      if (isFullscreen) {
         e8.a_2 restore = this.onRestore;
         if (restore != null) {
            impl.V(2011052907);
            t1.f_2 icon = a.a_2.o;
            // The vector icon is built on first use and stored in a static field, and later
            // compositions reuse it.
            if (icon == null) {
               t1.e_2 builder = new t1.e_2("Outlined.CloseFullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = t1.h0_2.a;
               n1.w0_2 fill = new n1.w0_2(n1.v_2.b);
               f6.h0_2 path = new f6.h0_2(4);
               path.n(22.0F, 3.41F);
               path.m(-5.29F, 5.29F);
               path.l(20.0F, 12.0F);
               path.k(-8.0F);
               path.s(4.0F);
               path.m(3.29F, 3.29F);
               m0.a_2.s(path, 20.59F, 2.0F, 22.0F, 3.41F);
               path.n(3.41F, 22.0F);
               path.m(5.29F, -5.29F);
               path.l(12.0F, 20.0F);
               path.t(-8.0F);
               path.j(4.0F);
               path.m(3.29F, 3.29F);
               m0.a_2.s(path, 2.0F, 20.59F, 3.41F, 22.0F);
               t1.e_2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
               icon = builder.b();
               a.a_2.o = icon;
            }

            DetailParts.IconAction(icon, "Restore", restore, androidx.compose.foundation.layout.a_2.k(boxScope.a(g1.b_2.i), ThemeDimens.small), 0.0F, composerValue, 48, 16);
            impl.p(false);
         } else {
            impl.V(2011370998);
            impl.p(false);
         }
      } else {
         impl.V(2011370998);
         impl.p(false);
      }

      return q7.c0_2.a;
   }
}
