package app.lansalin.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import app.lansalin.ui.PushScreenKt;
import app.lansalin.ui.SettingsContent;
import app.lansalin.ui3.HomeUiUtils;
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
    * Header heights: expanded when a photo resolves, collapsed for the gradient fallback.
    */
   public static final float PhotoHeightExpanded = 300f;
   public static final float PhotoHeightCollapsed = 168f;
   /**
    * In this file these two only place the MessageTile icon.
    */
   public static final float TextTopPadding = 2f;
   public static final float ContentPadding = 16f;

   /**
    * Row with a leading icon, a one-line title and, when enabled, the label as supporting text.
    * The row is clickable only when it has a click action.
    */
   public static final void MessageTile(LinkRow row, g1.o_2 modifier, u0.m_2 composer, int $changed) {
      u0.p_2 $composer = (u0.p_2) composer;
      $composer.X(-1265237764);
      g1.o_2 usedModifier;
      // 0x30 is always or-ed in, so the masked value is 18 (0x12) exactly when bit 0 of $changed
      // is clear and bit 1 is set, either by $changed or by f(row) returning false. With $changed
      // 0 and f false: (0|2|0x30)&0x13 = 18. The body is then skipped if C() also returns true.
      if ((($changed | ($composer.f(row) ? 4 : 2) | 0x30) & 0x13) == 18 && $composer.C()) {
         $composer.P();
         usedModifier = modifier;
      } else {
         LansalinColors colors = (LansalinColors) $composer.k(ThemeKt.LocalColorScheme);
         g1.l_2 base = g1.l_2.a;
         g1.o_2 rowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0F);
         e8.a_2 onClick = row.onClick;
         // With a null onClick the modifier is left as it is.
         g1.o_2 clickableRow = onClick != null
               ? androidx.compose.foundation.a_2.e(rowModifier, false, null, null, onClick, 7)
               : rowModifier;
         float horizontalPadding = ThemeDimens.screenPadding;
         // Padding is horizontal plus bottomPadding below; the top stays 0.
         g1.o_2 paddedRow = androidx.compose.foundation.layout.a_2.o(clickableRow, horizontalPadding, 0.0F,
               horizontalPadding, ThemeDimens.bottomPadding, 2);
         g1.f_2 verticalAlignment = g1.b_2.p;
         z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, verticalAlignment, $composer, 48);
         int composerHash = $composer.P;
         u0.e1_2 compositionContext = $composer.m();
         g1.o_2 rowModifier1 = g1.a_2.c(paddedRow, $composer);
         f2.k_2.b.getClass();
         f2.i_2 factory = f2.j.b;
         $composer.Z();
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.i0();
         }
         f2.h_2 setMeasurePolicy = f2.j.f;
         u0.d_2.W(setMeasurePolicy, rowPolicy, $composer);
         f2.h_2 setLocals = f2.j.e;
         u0.d_2.W(setLocals, compositionContext, $composer);
         f2.h_2 setHash = f2.j.g;
         if ($composer.O || !f8.q_2.a($composer.L(), composerHash)) {
            m0.a_2.p(composerHash, $composer, composerHash, setHash);
         }
         f2.h_2 setModifier = f2.j.d;
         u0.d_2.W(setModifier, rowModifier1, $composer);
         t1.f_2 icon = row.icon;
         String label = row.label;
         long iconTint = colors.textSecondary;
         // TextTopPadding (2) shifts the icon down, and ContentPadding (16) goes to the outer
         // modifier call. Changing either constant changes the icon's layout.
         q0.e3_2.b(icon, label,
               androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.a_2.o(base, 0.0F,
               TextTopPadding, 0.0F, 0.0F, 13), ContentPadding), iconTint, $composer, 384, 0);
         g1.o_2 column = androidx.compose.foundation.layout.a_2.o(base, ThemeDimens.iconGap, 0.0F, 0.0F, 0.0F, 14);
         z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, $composer, 0);
         int composerHash2 = $composer.P;
         u0.e1_2 compositionContext2 = $composer.m();
         g1.o_2 columnModifier = g1.a_2.c(column, $composer);
         $composer.Z();
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.i0();
         }
         u0.d_2.W(setMeasurePolicy, columnPolicy, $composer);
         u0.d_2.W(setLocals, compositionContext2, $composer);
         if ($composer.O || !f8.q_2.a($composer.L(), composerHash2)) {
            m0.a_2.p(composerHash2, $composer, composerHash2, setHash);
         }
         u0.d_2.W(setModifier, columnModifier, $composer);
         String title = row.title;
         o2.i0_2 titleStyle = TextStyles.rowTitle;
         q0.r5_2.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer, 0,
               3120, 55290);
         // The supporting text repeats the label, which is also the icon's content description.
         if (row.showLabel) {
            $composer.V(-2126470427);
            String supportingText = row.label;
            o2.i0_2 captionStyle = TextStyles.caption;
            long supportingColor = colors.textSecondary;
            q0.r5_2.b(supportingText, androidx.compose.foundation.layout.a_2.o(base, 0.0F, ThemeDimens.lineGap, 0.0F,
                  0.0F, 13), supportingColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, $composer, 0,
                  3120, 55288);
            $composer.p(false);
         } else {
            $composer.V(-2126142292);
            $composer.p(false);
         }
         $composer.p(true);
         $composer.p(true);
         // On the composed path, base is recorded for the restart instead of the caller's
         // modifier. The caller's modifier is kept only when the body is skipped.
         usedModifier = base;
      }
      u0.i1_2 scope = $composer.u();
      if (scope != null) {
         // A restart rebuilds the call from the same row, the recorded modifier and the original
         // $changed.
         scope.d = new SettingsContent(row, usedModifier, $changed, 12);
      }
   }

   /**
    * Contact header: the contact's photo, or a gradient in the contact's domain colour when there is
    * no photo, darkened by a scrim, with a colour stripe and the name, description and detail lines
    * at the bottom. Long names get a smaller font size.
    */
   public static final void MessageHeader(Contact contact, g1.o_2 modifier, u0.m_2 composer, int $changed) {
      u0.p_2 $composer = (u0.p_2) composer;
      $composer.X(-879692984);
      g1.o_2 usedModifier;
      // Same skip test as MessageTile, with h applied to the contact instead of f.
      if ((($changed | ($composer.h(contact) ? 4 : 2) | 0x30) & 0x13) == 18 && $composer.C()) {
         $composer.P();
         usedModifier = modifier;
      } else {
         long color = ThemeKt.domainColor((ThemeVariant) $composer.k(ThemeKt.LocalThemeVariant), contact.domain());
         n1.e0_2 photo = MailComponents.resolvePhoto(contact.photo, $composer);
         // When resolvePhoto returns null, contact.id still goes to f8.q_2.f, and the header falls
         // back to the collapsed gradient.
         if (photo == null) {
            $composer.V(723608150);
            f8.q_2.f(contact.id, "id");
            $composer.V(-1234236397);
            $composer.p(false);
            $composer.p(false);
            photo = null;
         } else {
            $composer.V(723606445);
            $composer.p(false);
         }
         String name = contact.displayName();
         g1.l_2 base = g1.l_2.a;
         // The box is 300 with a photo and 168 for the gradient. Its height depends only on
         // whether a photo was resolved.
         g1.o_2 boxed = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(base, 1.0F),
               photo != null ? PhotoHeightExpanded : PhotoHeightCollapsed);
         d2.f0_2 boxPolicy = z.n_2.e(g1.b_2.g, false);
         int composerHash = $composer.P;
         u0.e1_2 compositionContext = $composer.m();
         g1.o_2 boxModifier = g1.a_2.c(boxed, $composer);
         f2.k_2.b.getClass();
         f2.i_2 factory = f2.j.b;
         $composer.Z();
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.i0();
         }
         f2.h_2 setMeasurePolicy = f2.j.f;
         u0.d_2.W(setMeasurePolicy, boxPolicy, $composer);
         f2.h_2 setLocals = f2.j.e;
         u0.d_2.W(setLocals, compositionContext, $composer);
         f2.h_2 setHash = f2.j.g;
         if ($composer.O || !f8.q_2.a($composer.L(), composerHash)) {
            m0.a_2.p(composerHash, $composer, composerHash, setHash);
         }
         f2.h_2 setModifier = f2.j.d;
         u0.d_2.W(setModifier, boxModifier, $composer);
         if (photo != null) {
            $composer.V(-1627757427);
            o0.f_2.d(photo, "Photo of " + name, androidx.compose.foundation.layout.d_2.c, $composer, 28032, 224);
            $composer.p(false);
         } else {
            $composer.V(-1627312763);
            FillElement fillMax = androidx.compose.foundation.layout.d_2.c;
            n1.v_2[] gradientColors = new n1.v_2[2];
            // Both gradient ends scale the red, green and blue channels and keep alpha. A channel
            // at 0.5 becomes 0.31 at the lighter end and 0.13 at the darker one. The lighter
            // colour goes first in the list.
            long lighter = n1.o0_2.e(n1.v_2.h(color) * 0.62F, n1.v_2.g(color) * 0.62F, n1.v_2.e(color) * 0.62F,
                  n1.v_2.d(color), null, 16);
            gradientColors[0] = new n1.v_2(lighter);
            long darker = n1.o0_2.e(n1.v_2.h(color) * 0.26F, n1.v_2.g(color) * 0.26F, n1.v_2.e(color) * 0.26F,
                  n1.v_2.d(color), null, 16);
            gradientColors[1] = new n1.v_2(darker);
            List gradientList = r7.l_2.E(gradientColors);
            z.n_2.a(androidx.compose.foundation.a_2.a(fillMax, new n1.g0_2(gradientList, null, 0L,
                  9187343241974906880L), null, 6), $composer, 0);
            $composer.p(false);
         }
         // Scrim that darkens the bottom of the header behind the text.
         FillElement fillMax2 = androidx.compose.foundation.layout.d_2.c;
         // Stops must rise from 0 to 1. The top is fully clear at 0, then the shade grows to the
         // black value scaled by 0.2 at 0.45 and by 0.78 at the end, where the name and lines sit.
         q7.i_2[] scrimStops = new q7.i_2[3];
         Float startStop = 0.0F;
         long transparent = n1.v_2.f;
         n1.v_2 transparentColor = new n1.v_2(transparent);
         scrimStops[0] = new q7.i_2(startStop, transparentColor);
         Float middleStop = 0.45F;
         long black = n1.v_2.b;
         long lightShade = n1.v_2.b(0.2F, black);
         n1.v_2 lightShadeColor = new n1.v_2(lightShade);
         scrimStops[1] = new q7.i_2(middleStop, lightShadeColor);
         Float endStop = 1.0F;
         long darkShade = n1.v_2.b(0.78F, black);
         n1.v_2 darkShadeColor = new n1.v_2(darkShade);
         scrimStops[2] = new q7.i_2(endStop, darkShadeColor);
         // Later children of the box draw over earlier ones, so the scrim sits on the photo or
         // gradient and under the stripe and text. Moving it later would shade the text too.
         z.n_2.a(androidx.compose.foundation.a_2.a(fillMax2, a4.l_2.o(scrimStops), null, 6), $composer, 6);
         // The stripe is accentStripeWidth wide and uses the contact's domain colour, the same
         // colour the gradient is built from.
         z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.r(base,
               ThemeSpacing.accentStripeWidth).k(androidx.compose.foundation.layout.d_2.b), color, n1.o0_2.a),
               $composer, 0);
         g1.g_2 columnAlignment = g1.b_2.m;
         g1.o_2 alignedColumn = androidx.compose.foundation.layout.d_2.d(
               androidx.compose.foundation.layout.b_2.a.a(columnAlignment), 1.0F);
         float horizontalPadding = ThemeDimens.screenPadding;
         g1.o_2 column = androidx.compose.foundation.layout.a_2.o(alignedColumn, horizontalPadding, 0.0F,
               horizontalPadding, ThemeDimens.bottomPadding, 2);
         z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, $composer, 0);
         int composerHash2 = $composer.P;
         u0.e1_2 compositionContext2 = $composer.m();
         g1.o_2 columnModifier = g1.a_2.c(column, $composer);
         $composer.Z();
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.i0();
         }
         u0.d_2.W(setMeasurePolicy, columnPolicy, $composer);
         u0.d_2.W(setLocals, compositionContext2, $composer);
         if ($composer.O || !f8.q_2.a($composer.L(), composerHash2)) {
            m0.a_2.p(composerHash2, $composer, composerHash2, setHash);
         }
         u0.d_2.W(setModifier, columnModifier, $composer);
         // The font shrinks with name length in UTF-16 chars. Up to 16 keeps headerName, 17 to 26
         // uses 32 with 36, and longer names use 26 with 30. A 20-character name gets the 32
         // variant.
         o2.i0_2 nameStyle = name.length() <= 16 ? TextStyles.headerName
               : name.length() <= 26
               ? o2.i0_2.a(TextStyles.headerName, 0L, l5.s_2.z(32), null, null, 0L, l5.s_2.z(36), null, 16646141)
               : o2.i0_2.a(TextStyles.headerName, 0L, l5.s_2.z(26), null, null, 0L, l5.s_2.z(30), null, 16646141);
         long textColor = n1.v_2.c;
         q0.r5_2.b(name, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, nameStyle, $composer, 384, 3120,
               55290);
         if (!n8.m_2.n0(contact.description)) {
            $composer.V(-553178505);
            String description = contact.description;
            o2.i0_2 subtitleStyle = TextStyles.subtitle;
            // Description and detail take the name colour scaled by 0.88 and 0.72, so each line
            // below the name is fainter than the one above.
            long descriptionColor = n1.v_2.b(0.88F, textColor);
            q0.r5_2.b(description, androidx.compose.foundation.layout.a_2.o(base, 0.0F, ThemeDimens.smallGap, 0.0F,
                  0.0F, 13), descriptionColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, $composer, 384,
                  3120, 55288);
            $composer.p(false);
         } else {
            $composer.V(-552827306);
            $composer.p(false);
         }
         if (!n8.m_2.n0(contact.detail)) {
            $composer.V(-552585289);
            String detail = contact.detail;
            o2.i0_2 captionStyle = TextStyles.caption;
            long detailColor = n1.v_2.b(0.72F, textColor);
            q0.r5_2.b(detail, androidx.compose.foundation.layout.a_2.o(base, 0.0F, ThemeDimens.lineGap, 0.0F, 0.0F,
                  13), detailColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, $composer, 384, 3120,
                  55288);
            $composer.p(false);
         } else {
            $composer.V(-552234090);
            $composer.p(false);
         }
         $composer.p(true);
         $composer.p(true);
         usedModifier = base;
      }
      u0.i1_2 scope = $composer.u();
      if (scope != null) {
         scope.d = new SettingsContent(contact, usedModifier, $changed, 11);
      }
   }

   /**
    * Message list row: the subject (bold when unread), an attachment icon when the message has
    * attachments, the time label and an unread dot. Clicking the row runs the action.
    */
   public static final void AttachmentRow(LansalinMessage message, e8.a_2 action, g1.o_2 modifier,
         u0.m_2 composer, int $changed) {
      u0.p_2 $composer = (u0.p_2) composer;
      $composer.X(-522157956);
      g1.o_2 usedModifier;
      // This is the same test over two parameters. 0x180 fixes the modifier slot, and 146 is 0x92:
      // the low bit of the message, action and modifier slots, with bit 0 clear.
      if ((($changed | ($composer.f(message) ? 4 : 2) | ($composer.h(action) ? 32 : 16) | 0x180) & 0x93) == 146
            && $composer.C()) {
         $composer.P();
         usedModifier = modifier;
      } else {
         LansalinColors colors = (LansalinColors) $composer.k(ThemeKt.LocalColorScheme);
         g1.l_2 base = g1.l_2.a;
         float weight = 1.0F;
         // The row has a fixed rowHeight, full width and screenPadding on the sides, and it is
         // clickable with action, so the whole row is the click target.
         g1.o_2 paddedRow = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(
               androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(base, 1.0F),
               ThemeSpacing.rowHeight), false, null, null, action, 7), ThemeDimens.screenPadding, 0.0F, 2);
         g1.f_2 verticalAlignment = g1.b_2.q;
         z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, verticalAlignment, $composer, 48);
         int composerHash = $composer.P;
         u0.e1_2 compositionContext = $composer.m();
         g1.o_2 rowModifier = g1.a_2.c(paddedRow, $composer);
         f2.k_2.b.getClass();
         f2.i_2 factory = f2.j.b;
         $composer.Z();
         if ($composer.O) {
            $composer.l(factory);
         } else {
            $composer.i0();
         }
         u0.d_2.W(f2.j.f, rowPolicy, $composer);
         u0.d_2.W(f2.j.e, compositionContext, $composer);
         f2.h_2 setHash = f2.j.g;
         if ($composer.O || !f8.q_2.a($composer.L(), composerHash)) {
            m0.a_2.p(composerHash, $composer, composerHash, setHash);
         }
         u0.d_2.W(f2.j.d, rowModifier, $composer);
         String subject = message.subject;
         boolean unread = message.unread;
         // Unread status picks both the subject's weight and its colour, so read and unread rows
         // differ even apart from the dot.
         o2.i0_2 subjectStyle = o2.i0_2.a(TextStyles.body, 0L, 0L, unread ? t2.s_2.l : t2.s_2.k, null, 0L, 0L, null,
               16777211);
         long subjectColor = unread ? colors.textPrimary : colors.textSecondary;
         // Same check as a row weight; 1.0 always passes.
         if (!(1.0F > 0.0)) {
            String error = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0F,
                  "; must be greater than zero");
            throw new IllegalArgumentException(error.toString());
         }
         // The subject takes all width left after the icon, time and dot, with fill on, so those
         // items stay at the end of the row.
         q0.r5_2.b(subject, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
               subjectColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, subjectStyle, $composer, 0, 3120, 55288);
         // Either a non-empty attachments list or the hasAttachment flag shows the icon.
         // attachments must be non-null.
         if (message.attachments.isEmpty() && !message.hasAttachment) {
            $composer.V(1970465866);
            $composer.p(false);
         } else {
            $composer.V(1970166685);
            t1.f_2 attachIcon = HomeUiUtils.getAttachFileIcon();
            long iconTint = colors.textSecondary;
            q0.e3_2.b(attachIcon, "Has attachment",
                  androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.a_2.o(base,
                  ThemeDimens.smallGap, 0.0F, 0.0F, 0.0F, 14), 14), iconTint, $composer, 48, 0);
            $composer.p(false);
         }
         String timeLabel = message.timeLabel;
         o2.i0_2 labelStyle = TextStyles.label;
         // Unread rows show the time and the trailing dot in the accent colour. The dot follows a
         // spacer of the same smallGap used before the time.
         long timeColor = unread ? colors.accent : colors.textSecondary;
         float gap = ThemeDimens.smallGap;
         q0.r5_2.b(timeLabel, androidx.compose.foundation.layout.a_2.o(base, gap, 0.0F, 0.0F, 0.0F, 14), timeColor,
               0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 0, 0, 65528);
         if (unread) {
            $composer.V(1970759281);
            z.b_2.b(androidx.compose.foundation.layout.d_2.r(base, gap), $composer);
            z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.n(base,
                  ThemeSpacing.dotSize), colors.accent, f0.e_2.a), $composer, 0);
            $composer.p(false);
         } else {
            $composer.V(1970998570);
            $composer.p(false);
         }
         $composer.p(true);
         usedModifier = base;
      }
      u0.i1_2 scope = $composer.u();
      if (scope != null) {
         scope.d = new EmailRow(message, action, usedModifier, $changed, 0);
      }
   }

   /**
    * Contact screen: a push screen titled with the contact's name (empty when the title is hidden),
    * with the contact's actions in the top bar and the messages sent by this contact as content.
    * No messages are listed while the agenda state hides them.
    */
   public static final void MessageScreen(Contact contact, e8.a_2 onBack, e8.c_2 onOpenMessage, e8.c_2 onWrite,
         e8.c_2 onEdit, g1.o_2 modifier, boolean hideTitle, u0.m_2 composer, int $changed) {
      // contact must be non-null, because its id is read before the f8.q_2.f calls on the
      // callbacks.
      String contactId = contact.id;
      f8.q_2.f(onBack, "onBack");
      f8.q_2.f(onOpenMessage, "onOpenMessage");
      f8.q_2.f(onWrite, "onWrite");
      f8.q_2.f(onEdit, "onEdit");
      u0.p_2 $composer = (u0.p_2) composer;
      $composer.X(-1167047969);
      int dirty;
      if (($changed & 6) == 0) {
         // Bit 0x8 of $changed chooses h over f for the contact. When either bit of 0x6 is set,
         // the probe is skipped and the caller's bits are kept.
         dirty = ((($changed & 8) == 0 ? $composer.f(contact) : $composer.h(contact)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= $composer.h(onBack) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= $composer.h(onOpenMessage) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= $composer.h(onWrite) ? 2048 : 1024;
      }
      // The modifier slot is never probed. 0x30000 forces its low value so the skip test can still
      // pass.
      int dirtyWithEdit = (($changed & 0x6000) == 0 ? dirty | ($composer.h(onEdit) ? 16384 : 8192) : dirty)
            | 0x30000;
      int dirtyAll = (0x180000 & $changed) == 0
            ? dirtyWithEdit | ($composer.g(hideTitle) ? 1048576 : 524288)
            : dirtyWithEdit;
      g1.o_2 usedModifier;
      // Each parameter owns a three-bit slot in dirtyAll, starting at bit 3i+1 for parameter i.
      // 0x92493 keeps bit 0 and the low bit of every slot. 599186 is 0x92492, so the body is
      // skipped only when bit 0 is clear, every slot carries its 2<<3i value, and C() returns
      // true.
      if ((0x92493 & dirtyAll) == 599186 && $composer.C()) {
         $composer.P();
         usedModifier = modifier;
      } else {
         LansalinColors colors = (LansalinColors) $composer.k(ThemeKt.LocalColorScheme);
         Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
         g2.h1_2 platformHandler = (g2.h1_2) $composer.k(g2.l1_2.d);
         e8.c_2 lifecycleOwner = PushScreenKt.currentLifecycleObserver($composer);
         AgendaState state = (AgendaState) $composer.k(KeySequence.cache);
         boolean invalid = $composer.f(contactId) | $composer.f(state);
         Object value = $composer.L();
         // The filtered list is rebuilt only when f returns true for contactId or state, or when
         // L() returned u0.l_2.a. Otherwise the stored list is reused, so a change to
         // SampleMailbox.inboxMessages alone does not refilter.
         if (invalid || value == u0.l_2.a) {
            // While hideMessages is set, the mailbox is not scanned and r7.u_2.g is stored.
            if (state.hideMessages) {
               value = r7.u_2.g;
            } else {
               // Messages whose sender resolves to this contact.
               ArrayList inbox = SampleMailbox.inboxMessages;
               ArrayList filtered = new ArrayList<>();
               int size = inbox.size();
               int index = 0;
               while (index < size) {
                  Object element = inbox.get(index);
                  index++;
                  LansalinMessage message = (LansalinMessage) element;
                  // Each sender is resolved from address and name on every rebuild. A message
                  // counts when the resolved contact's id matches contactId.
                  Contact sender = AddressResolver.resolve(message.senderAddress, message.senderName);
                  if (f8.q_2.a(sender != null ? sender.id : null, contactId)) {
                     filtered.add(element);
                  }
               }
               value = filtered;
            }
            $composer.f0(value);
         }
         List contactMessages = (List) value;
         // hideTitle blanks the title string and is also passed to PushScaffold.
         String title = hideTitle ? "" : contact.displayName();
         c1.b_2 topBarActions = c1.g_2.b(497055962, new ContactActions(onEdit, contact, platformHandler, onWrite, 1),
               $composer);
         c1.b_2 content = c1.g_2.b(-1634160627, new ContactMessagesContent(contact, colors, state, contactMessages,
               onWrite, lifecycleOwner, context, onOpenMessage), $composer);
         // The shift moves the modifier slot (bits 16-18) to bits 7-9 and the hideTitle slot (bits
         // 19-21) to bits 10-12. Those are the third and fourth argument slots of PushScaffold,
         // while onBack stays in 0x70 as its second argument.
         int shifted = dirtyAll >> 9;
         g1.l_2 base = g1.l_2.a;
         MailComponents.PushScaffold(title, onBack, base, hideTitle, topBarActions, null, null, false, content,
               $composer, dirtyAll & 0x70 | 0x6006000 | shifted & 0x380 | shifted & 0x1c00, 224);
         usedModifier = base;
      }
      u0.i1_2 scope = $composer.u();
      if (scope != null) {
         // The restart passes the original $changed, not dirtyAll, so the slots are probed again.
         scope.d = new MessageRenderer(contact, onBack, onOpenMessage, onWrite, onEdit, usedModifier, hideTitle,
               $changed);
      }
   }
}
