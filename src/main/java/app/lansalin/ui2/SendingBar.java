package app.lansalin.ui2;

import androidx.compose.foundation.layout.FillElement;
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
  public static final float ICON_PADDING;
  public static final float UNDO_BUTTON_SIZE;
  public static final float SPACING_LARGE;

  static {
    SPACING_SMALL = 3;
    ICON_PADDING = 4;
    UNDO_BUTTON_SIZE = 56;
    SPACING_LARGE = 16;
  }

  public static final void sendingBar(PendingSend pendingSend, e8.a_2 onUndo, e8.a_2 onExpire, g1.o_2 modifier, Float progress,
      u0.m_2 composer, int changed) {
    int sendId = pendingSend.id;
    u0.p_2 group = (u0.p_2) composer;
    group.X(-1966804690);
    // Each parameter has a two-bit pair that reads 2, 16, 128, 1024 or 8192 when unchanged and
    // twice that when changed. 0xc00 is always set, so the modifier pair never counts as changed.
    int dirty = changed | (group.f(pendingSend) ? 4 : 2) | (group.h(onUndo) ? 32 : 16) | (group.h(onExpire) ? 256 : 128) | 0xc00
        | (group.f(progress) ? 16384 : 8192);
    g1.o_2 usedModifier;
    // Skipping requires every pair to read unchanged and bit 1 to be clear: 2+16+128+1024+8192 =
    // 9362.
    if ((dirty & 0x2493) == 9362 && group.C()) {
      group.P();
      // A skipped pass hands the caller's modifier to the recompose lambda. A full pass hands
      // base.
      usedModifier = modifier;
    } else {
      Palette palette = (Palette) group.k(AppTheme.LOCAL_PALETTE);
      boolean dark = AppTheme.isDark(group);
      boolean idChanged = group.d(sendId);
      Object cachedRemaining = group.L();
      u0.o0_2 empty = u0.l_2.a;
      // remaining resets whenever sendId changes. It starts at progress, or 1.0 when progress is
      // null.
      if (idChanged || cachedRemaining == empty) {
        cachedRemaining = u0.d_2.M(progress != null ? progress.floatValue() : 1.0F);
        group.f0(cachedRemaining);
      }
      u0.x0_2 remaining = (u0.x0_2) cachedRemaining;
      boolean idChangedForVisibility = group.d(sendId);
      Object cachedVisibility = group.L();
      if (idChangedForVisibility || cachedVisibility == empty) {
        // Visibility starts at 1 when progress is given and at 0 when it is null, again per
        // sendId.
        cachedVisibility = t.d_2.a(progress != null ? 1.0F : 0.0F);
        group.f0(cachedVisibility);
      }
      t.c_2 visibility = (t.c_2) cachedVisibility;
      Integer key = sendId;
      // The countdown is rebuilt when onExpire changed (0x380 == 256), progress changed (0xe000 ==
      // 16384), or visibility or remaining differ.
      boolean effectChanged = (dirty & 0x380) == 256 | ((0xe000 & dirty) == 16384 | group.h(visibility) | group.f(remaining));
      Object effect = group.L();
      if (effectChanged || effect == empty) {
        ExpireCountdown countdown = new ExpireCountdown(progress, remaining, visibility, onExpire, null);
        group.f0(countdown);
        effect = countdown;
      }
      // The effect is keyed by sendId and progress.
      u0.d_2.g(key, progress, (e8.e_2) effect, group);
      f0.d_2 shape = f0.e_2.a(Corners.RADIUS);
      FillElement fill = androidx.compose.foundation.layout.d_2.c;
      WeakHashMap insetsHolders = z.m1_2.u;
      g1.o_2 outerModifier = z.o1_2.a(fill, z.k0_2.e(group).g);
      d2.f0_2 boxPolicy = z.n_2.e(g1.b_2.n, false);
      int outerHash = group.P;
      u0.e1_2 outerLocals = group.m();
      g1.o_2 outerMaterialized = g1.a_2.c(outerModifier, group);
      f2.i_2 nodeFactory = f2.j.b;
      group.Z();
      if (group.O) {
        group.l(nodeFactory);
      } else {
        group.i0();
      }
      f2.h_2 setPolicy = f2.j.f;
      u0.d_2.W(setPolicy, boxPolicy, group);
      f2.h_2 setLocals = f2.j.e;
      u0.d_2.W(setLocals, outerLocals, group);
      f2.h_2 setHash = f2.j.g;
      if (group.O || !f8.q_2.a(group.L(), outerHash)) {
        m0.a_2.p(outerHash, group, outerHash, setHash);
      }
      f2.h_2 setModifier = f2.j.d;
      u0.d_2.W(setModifier, outerMaterialized, group);
      float horizontal = Spacing.HORIZONTAL;
      float barHeight = Surfaces.BAR_HEIGHT;
      // The bottom padding adds the bar height to both spacings.
      float bottom = horizontal + barHeight + Spacing.BOTTOM;
      g1.l_2 base = g1.l_2.a;
      g1.o_2 padded = androidx.compose.foundation.layout.a_2.o(base, horizontal, 0.0F, horizontal, bottom, 2);
      boolean layerChanged = group.h(visibility) | group.g(dark);
      Object layer = group.L();
      if (layerChanged || layer == empty) {
        layer = new AlphaLayer(visibility, dark, 2);
        group.f0(layer);
      }
      g1.o_2 barModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.graphics.a_2.a(padded,
          (e8.c_2) layer), 1.0F), barHeight);
      n1.v_2 shadow = palette.shadow;
      String recipientsText = null;
      n1.v_2 shadowColor;
      if (shadow != null) {
        // The palette shadow is used at 0.28 alpha. A palette without a shadow passes null.
        long faded = n1.v_2.b(0.28F, shadow.a);
        shadowColor = new n1.v_2(faded);
      } else {
        shadowColor = null;
      }
      g1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(o0.b_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.b(Surfaces.shadow(barModifier,
          shadowColor, 0.4F), palette.surface, shape), palette.overlay, shape), Borders.WIDTH, palette.border, shape), horizontal, 0.0F, Spacing.END, 0.0F, 10);
      g1.f_2 centerVertically = g1.b_2.q;
      z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, centerVertically, group, 48);
      int rowHash = group.P;
      u0.e1_2 rowLocals = group.m();
      g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, group);
      group.Z();
      if (group.O) {
        group.l(nodeFactory);
      } else {
        group.i0();
      }
      u0.d_2.W(setPolicy, rowPolicy, group);
      u0.d_2.W(setLocals, rowLocals, group);
      if (group.O || !f8.q_2.a(group.L(), rowHash)) {
        m0.a_2.p(rowHash, group, rowHash, setHash);
      }
      u0.d_2.W(setModifier, rowMaterialized, group);
      if (!(1.0F > 0.0)) {
        String message = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0F,
            "; must be greater than zero");
        throw new IllegalArgumentException(message.toString());
      }
      LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
          true);
      z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, group, 0);
      int columnHash = group.P;
      u0.e1_2 columnLocals = group.m();
      g1.o_2 columnMaterialized = g1.a_2.c(element, group);
      group.Z();
      if (group.O) {
        group.l(nodeFactory);
      } else {
        group.i0();
      }
      u0.d_2.W(setPolicy, columnPolicy, group);
      u0.d_2.W(setLocals, columnLocals, group);
      if (group.O || !f8.q_2.a(group.L(), columnHash)) {
        m0.a_2.p(columnHash, group, columnHash, setHash);
      }
      u0.d_2.W(setModifier, columnMaterialized, group);
      o2.i0_2 labelStyle = TextStyles.LABEL;
      q0.r5_2.b("Sending", null, palette.primaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, group, 6, 3072, 57338);
      Iterable recipients = pendingSend.message.draft.recipients;
      ArrayList list = new ArrayList<>(r7.o_2.Q(recipients, 10));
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
            int others = list.size() - 1;
            recipientsText = "to " + first + " and " + others + " others";
          } else {
            Object first = list.get(0);
            Object second = list.get(1);
            recipientsText = "to " + first + " and " + second;
          }
        } else {
          recipientsText = "to " + list.get(0);
        }
      }
      // Both arms open and close a group with distinct keys, so the calls stay balanced whether or
      // not a caption is shown.
      if (recipientsText != null) {
        group.V(1840770473);
        o2.i0_2 captionStyle = TextStyles.CAPTION;
        q0.r5_2.b(recipientsText, null, palette.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, group, 0, 3120, 55290);
        group.p(false);
      } else {
        group.V(1841044916);
        group.p(false);
      }
      group.p(true);
      z.b_2.b(androidx.compose.foundation.layout.d_2.r(base, Spacing.GAP), group);
      boolean remainingChanged = group.f(remaining);
      Object progressReader = group.L();
      if (remainingChanged || progressReader == empty) {
        progressReader = new FloatReader(11, remaining);
        group.f0(progressReader);
      }
      // onUndo occupies bits 16 and 32 in both functions, so masking with 0x70 passes its pair
      // through unchanged.
      undoButton((e8.a_2) progressReader, onUndo, group, dirty & 0x70);
      group.p(true);
      group.p(true);
      usedModifier = base;
    }
    u0.i1_2 scopeUpdate = group.u();
    if (scopeUpdate != null) {
      // The recompose lambda gets the original changed value, not dirty.
      scopeUpdate.d = new SendingBarRecompose(pendingSend, onUndo, onExpire, usedModifier, progress, changed, 4);
    }
  }

  public static final void undoButton(e8.a_2 progress, e8.a_2 onUndo, u0.m_2 composer, int changed) {
    u0.p_2 group = (u0.p_2) composer;
    group.X(210035885);
    int dirty;
    // Pairs already set by the caller are kept. Only a zero pair is computed from progress or
    // onUndo.
    if ((changed & 6) == 0) {
      dirty = (group.h(progress) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int dirtyAll = (changed & 0x30) == 0 ? dirty | (group.h(onUndo) ? 32 : 16) : dirty;
    // 18 is both "unchanged" bits (2 and 16) with bit 1 clear.
    if ((dirtyAll & 0x13) == 18 && group.C()) {
      group.P();
    } else {
      Palette palette = (Palette) group.k(AppTheme.LOCAL_PALETTE);
      g1.o_2 buttonModifier = androidx.compose.foundation.a_2.e(q9.g_2.l(androidx.compose.foundation.layout.d_2.n(g1.l_2.a, UNDO_BUTTON_SIZE),
          f0.e_2.a), false, null, null, onUndo, 7);
      g1.g_2 center = g1.b_2.k;
      boolean notChanged = false;
      d2.f0_2 boxPolicy = z.n_2.e(center, false);
      int hash = group.P;
      u0.e1_2 locals = group.m();
      g1.o_2 materialized = g1.a_2.c(buttonModifier, group);
      f2.i_2 nodeFactory = f2.j.b;
      group.Z();
      if (group.O) {
        group.l(nodeFactory);
      } else {
        group.i0();
      }
      u0.d_2.W(f2.j.f, boxPolicy, group);
      u0.d_2.W(f2.j.e, locals, group);
      f2.h_2 setHash = f2.j.g;
      if (group.O || !f8.q_2.a(group.L(), hash)) {
        m0.a_2.p(hash, group, hash, setHash);
      }
      u0.d_2.W(f2.j.d, materialized, group);
      long accent = palette.accent;
      g1.o_2 ringModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, SendingBar.ICON_PADDING);
      // The ring is rebuilt when progress changed (pair equals 4) or the accent colour differs.
      boolean ringChanged = ((dirtyAll & 0xe) == 4 ? true : notChanged) | group.e(accent);
      Object ring = group.L();
      if (ringChanged || ring == u0.l_2.a) {
        ring = new ProgressRing(0, accent, progress);
        group.f0(ring);
      }
      o0.d_2.d(ringModifier, (e8.c_2) ring, group, 6);
      o2.i0_2 buttonStyle = TextStyles.BUTTON;
      q0.r5_2.b("Undo", null, palette.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, buttonStyle, group, 6, 3072, 57338);
      group.p(true);
    }
    u0.i1_2 scopeUpdate = group.u();
    if (scopeUpdate != null) {
      scopeUpdate.d = new UndoButtonRecompose(progress, onUndo, changed, 3);
    }
  }
}
