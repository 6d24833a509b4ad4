package app.intent;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.m0_2;
import androidx.lifecycle.n0;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.ScreenButtonContent;
import app.lansalin.ui.ScreenNavigation;
import app.lansalin.ui.ScreenRestartLambda;
import app.lansalin.ui.SettingsLambda;
import app.lansalin.ui.SwipeLambda;
import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;
import account.AuthType;

import d2.f0_2;

import g2.l1_2;

import o2.i0_2;

import q0.e3_2;
import q0.i4_2;
import q0.q0_2;
import q0.r5_2;
import q0.s0_2;
import q0.u6;
import q0.v6_2;

import q7.c0_2;

import t1.h0_2;

import app.sync2.d2_2;
import app.sync2.i1_2;
import app.sync2.o0_2;
import app.sync2.t0_2;
import app.sync2.y0_2;

import app.lansalin.task.x_2;

import z.d1_2;
import z.e1_2;
import z.z0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import n1.v_2;
import n1.w0_2;

public abstract class PendingImportKt {

    public static final c1.b_2 contentLambda = new c1.b_2(1895399926, new ScreenButtonContent(1), false);

    public static final void PendingImportPreview(int i, u0.m_2 composer) {
        u0.p_2 cmp = (u0.p_2) composer;
        cmp.X(101495891);
        if (i != 0 || !cmp.C()) {
            Context ctx = (Context) cmp.k(AndroidCompositionLocals_androidKt.b);
            e8.c_2 onPopBack = ScreenNavigation.rememberNavigator(cmp);
            boolean keyChanged = cmp.f(onPopBack) | cmp.h(ctx);
            Object rememberedValue = cmp.L();
            // Rebuilt only when the navigator or the context changes.
            if (keyChanged || rememberedValue == u0.l_2.a) {
                rememberedValue = new DeferredIntentTask(onPopBack, ctx, 0);
                cmp.f0(rememberedValue);
            }
            e8.a_2 action = (e8.a_2) rememberedValue;
            float previewPadding = (float) 4;
            float verticalPreviewPadding = (float) 0;
            i4_2.h(action, null, false, null, null, new z0_2(previewPadding, verticalPreviewPadding, previewPadding, verticalPreviewPadding), contentLambda, cmp, 817889280, 382);
        } else {
            cmp.P();
        }
        i1_2 endRestartGroup = cmp.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenRestartLambda(i, 6);
        }
    }

    public static final void AccountPendingRow(StoredAccount storedAccount, e8.a_2 onSignIn, u0.m_2 composer, int i) {
        u0.p_2 cmp = (u0.p_2) composer;
        cmp.X(350297997);
        // The body is skipped only when the mask equals 18 and cmp.C() agrees. That needs both
        // arguments reported unchanged (2 and 16) and bit 1 of i clear. A changed account adds 4
        // instead of 2, giving 16 and forcing the body.
        if ((((cmp.h(storedAccount) ? 4 : 2) | i | (cmp.h(onSignIn) ? 32 : 16)) & 19) != 18 || !cmp.C()) {
            g1.l_2 modifierCompanion = g1.l_2.a;
            g1.o_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), false, null, null, onSignIn, 7);
            float dp = (float) 12;
            g1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, 16, dp);
            e1_2 columnMeasurePolicy = d1_2.b(z.i_2.g(dp), g1.b_2.q, cmp, 54);
            int hashCode = cmp.P;
            u0.e1_2 compositionContext = cmp.m();
            g1.o_2 columnModifier = g1.a_2.c(paddedModifier, cmp);
            f2.k_2.b.getClass();
            f2.i_2 composeNodeFactory = f2.j.b;
            cmp.Z();
            if (cmp.O) {
                cmp.l(composeNodeFactory);
            } else {
                cmp.i0();
            }
            u0.d_2.W(f2.j.f, columnMeasurePolicy, cmp);
            u0.d_2.W(f2.j.e, compositionContext, cmp);
            f2.h_2 setCompositeKeyHash = f2.j.g;
            if (cmp.O || !f8.q_2.a(cmp.L(), hashCode)) {
                m0.a_2.p(hashCode, cmp, hashCode, setCompositeKeyHash);
            }
            u0.d_2.W(f2.j.d, columnModifier, cmp);
            if (1.0f > 0.0f) {
                z.s_2 rowMeasurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, cmp, 0);
                int hashCode2 = cmp.P;
                u0.e1_2 compositionContext2 = cmp.m();
                g1.o_2 rowModifier = g1.a_2.c(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), cmp);
                cmp.Z();
                if (cmp.O) {
                    cmp.l(composeNodeFactory);
                } else {
                    cmp.i0();
                }
                u0.d_2.W(f2.j.f, rowMeasurePolicy, cmp);
                u0.d_2.W(f2.j.e, compositionContext2, cmp);
                if (cmp.O || !f8.q_2.a(cmp.L(), hashCode2)) {
                    m0.a_2.p(hashCode2, cmp, hashCode2, f2.j.g);
                }
                u0.d_2.W(f2.j.d, rowModifier, cmp);
                r5_2.b(storedAccount.getDisplayName(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((u6) cmp.k(v6_2.a)).j, cmp, 0, 3120, 55294);
                int stringResource;
                // OAuth accounts whose host findByHost recognises get the microsoft hint. Other
                // OAuth accounts get the generic OAuth hint, and everything else gets the password
                // hint.
                if (storedAccount.authType == AuthType.OAUTH) {
                    OAuthProviderCompanion oAuthProvider = OAuthProvider.Companion;
                    String host = storedAccount.host;
                    oAuthProvider.getClass();
                    if (OAuthProviderCompanion.findByHost(host) != null) {
                        stringResource = R.string.import_pending_hint_microsoft;
                    } else {
                        stringResource = storedAccount.authType == AuthType.OAUTH ? R.string.import_pending_hint_oauth : R.string.import_pending_hint_password;
                    }
                } else {
                    stringResource = storedAccount.authType == AuthType.OAUTH ? R.string.import_pending_hint_oauth : R.string.import_pending_hint_password;
                }
                String hintText = a.a_2.B0(stringResource, cmp);
                i0_2 hintStyle = ((u6) cmp.k(v6_2.a)).l;
                r5_2.b(hintText, null, ((q0_2) cmp.k(s0_2.a)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, cmp, 0, 3120, 55290);
                cmp.p(true);
                // The chevron vector is built once and cached in x_2.b_3, and later rows reuse it.
                t1.f_2 cachedIcon = x_2.b_3;
                if (cachedIcon == null) {
                    t1.e_2 imageVectorBuilder = new t1.e_2("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i5 = h0_2.a;
                    w0_2 solidColor = new w0_2(v_2.b);
                    ArrayList arrayList = new ArrayList(32);
                    // The 24 by 24 path moves to (10, 6) and draws lines to (8.59, 7.41) and
                    // (13.17, 12). It then goes relative (-4.58, 4.59), to (10, 18), relative (6,
                    // -6), and closes.
                    arrayList.add(new t1.n_2(10.0f, 6.0f));
                    arrayList.add(new t1.m_2(8.59f, 7.41f));
                    arrayList.add(new t1.m_2(13.17f, 12.0f));
                    arrayList.add(new t1.u_2(-4.58f, 4.59f));
                    arrayList.add(new t1.m_2(10.0f, 18.0f));
                    arrayList.add(new t1.u_2(6.0f, -6.0f));
                    arrayList.add(t1.j.c);
                    t1.e_2.a(imageVectorBuilder, arrayList, solidColor, null, 1.0f, 0, 2, 14336);
                    cachedIcon = imageVectorBuilder.b();
                    x_2.b_3 = cachedIcon;
                }
                e3_2.b(cachedIcon, null, null, ((q0_2) cmp.k(s0_2.a)).s, cmp, 48, 4);
                cmp.p(true);
            } else {
                String weightSpacerMessage = m0_2.h("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(weightSpacerMessage.toString());
            }
        } else {
            cmp.P();
        }
        i1_2 endRestartGroup = cmp.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwipeLambda(storedAccount, onSignIn, i, 3);
        }
    }

    public static final void PendingAccountList(List accounts, e8.c_2 onSignIn, e8.c_2 onDismiss, g1.o_2 modifier, u0.m_2 composer, int i) {
        List list = accounts;
        f8.q_2.f(list, "accounts");
        f8.q_2.f(onSignIn, "onSignIn");
        f8.q_2.f(onDismiss, "onDismiss");
        u0.p_2 cmp = (u0.p_2) composer;
        cmp.X(420926333);
        int i2 = i;
        // 0xc00 is always added, so the skip test needs list, onSignIn and onDismiss all unchanged
        // (2, 16, 128) plus bit 1024. That sum is 1170 = 1024 + 128 + 16 + 2.
        i2 |= (cmp.f(list) ? 4 : 2) | (cmp.h(onSignIn) ? 32 : 16) | (cmp.h(onDismiss) ? 256 : 128) | 0xc00;
        g1.o_2 appliedModifier;
        if ((i2 & 1171) != 1170 || !cmp.C()) {
            // An empty list renders nothing but still registers the restart, so a later
            // recomposition with accounts can draw the list.
            if (list.isEmpty()) {
                i1_2 endRestartGroup = cmp.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new SettingsLambda(i, 1, list, onSignIn, onDismiss);
                    return;
                }
                return;
            }
            g1.l_2 modifierCompanion = g1.l_2.a;
            g1.o_2 columnModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f);
            z.s_2 vertical = z.r_2.a(z.i_2.c, g1.b_2.s, cmp, 0);
            int hashCode = cmp.P;
            u0.e1_2 compositionContext = cmp.m();
            g1.o_2 columnModifier2 = g1.a_2.c(columnModifier, cmp);
            f2.k_2.b.getClass();
            f2.i_2 composeNodeFactory = f2.j.b;
            cmp.Z();
            if (cmp.O) {
                cmp.l(composeNodeFactory);
            } else {
                cmp.i0();
            }
            u0.d_2.W(f2.j.f, vertical, cmp);
            u0.d_2.W(f2.j.e, compositionContext, cmp);
            f2.h_2 setCompositeKeyHash = f2.j.g;
            if (cmp.O || !f8.q_2.a(cmp.L(), hashCode)) {
                m0.a_2.p(hashCode, cmp, hashCode, setCompositeKeyHash);
            }
            u0.d_2.W(f2.j.d, columnModifier2, cmp);
            r5_2.b(a.a_2.B0(R.string.import_pending_title, cmp), androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16, 8), ((q0_2) cmp.k(s0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((u6) cmp.k(v6_2.a)).i, cmp, 48, 0, 65528);
            cmp.V(1019767532);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                StoredAccount storedAccount = (StoredAccount) iterator.next();
                // Keyed by account id, so remembered state follows each account when the list
                // reorders or loses entries.
                cmp.T(1019768762, storedAccount.id);
                // (i2 & 896) == 256 holds when onDismiss was reported changed. In that case, or
                // when the account differs, the dismiss action is rebuilt.
                boolean keyChanged = (i2 & 896) == 256 | cmp.h(storedAccount);
                Object rememberedValue = cmp.L();
                if (keyChanged || rememberedValue == u0.l_2.a) {
                    rememberedValue = new AccountAction(onDismiss, storedAccount, 0);
                    cmp.f0(rememberedValue);
                }
                SwipeToDismissItem((e8.a_2) rememberedValue, c1.g_2.b(-1272484821, new SwipeLambda(1, storedAccount, onSignIn), cmp), cmp, 48);
                cmp.p(false);
            }
            cmp.p(false);
            cmp.p(true);
            appliedModifier = modifierCompanion;
        } else {
            cmp.P();
            appliedModifier = modifier;
        }
        i1_2 endRestartGroup2 = cmp.u();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new PendingAccountListRestart((Object) list, (Object) onSignIn, (Object) onDismiss, (Object) appliedModifier, i, 0);
        }
    }

    public static final void SwipeToDismissItem(e8.a_2 onDismiss, c1.b_2 content, u0.m_2 composer, int i) {
        c1.b_2 composableContent = content;
        u0.p_2 cmp = (u0.p_2) composer;
        cmp.X(948370127);
        if (((i | (cmp.h(onDismiss) ? 4 : 2)) & 19) != 18 || !cmp.C()) {
            // The offset starts at 0 and is remembered without keys, so it lasts across
            // recompositions for the life of this item.
            Object rememberedValue = cmp.L();
            o0_2 emptyMarker = u0.l_2.a;
            if (rememberedValue == emptyMarker) {
                rememberedValue = t.d_2.a(0.0f);
                cmp.f0(rememberedValue);
            }
            t.c_2 offsetX = (t.c_2) rememberedValue;
            Object rememberedValue2 = cmp.L();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = u0.d_2.N(0);
                cmp.f0(rememberedValue2);
            }
            y0_2 itemWidthState = (y0_2) rememberedValue2;
            t0_2 currentOnDismiss = u0.d_2.S(onDismiss, cmp);
            v1.a_2 hapticFeedback = (v1.a_2) cmp.k(l1_2.j);
            g1.l_2 modifierCompanion = g1.l_2.a;
            g1.o_2 fillModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f);
            Object sizeCallback = cmp.L();
            if (sizeCallback == emptyMarker) {
                sizeCallback = new SizeChangedLambda(itemWidthState, 0);
                cmp.f0(sizeCallback);
            }
            g1.o_2 contentFormat2 = androidx.compose.ui.layout.a_2.e(fillModifier, (e8.c_2) sizeCallback);
            // Rebuilt only when the offset holder or currentOnDismiss changes. onDismiss reaches
            // the handler through currentOnDismiss rather than as a key.
            boolean keyChanged = cmp.h(offsetX) | cmp.f(currentOnDismiss);
            Object rememberedValue3 = cmp.L();
            if (keyChanged || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new n0(offsetX, itemWidthState, currentOnDismiss, null, 3);
                cmp.f0(rememberedValue3);
            }
            e8.e_2 effect = (e8.e_2) rememberedValue3;
            g1.o_2 horizontalModifier = z1.u_2.a(contentFormat2, c0_2.a, effect);
            g1.g_2 boxAlignment = g1.b_2.g;
            f0_2 boxMeasurePolicy = z.n_2.e(boxAlignment, false);
            int hashCode = cmp.P;
            u0.e1_2 compositionContext = cmp.m();
            g1.o_2 boxModifier = g1.a_2.c(horizontalModifier, cmp);
            f2.k_2.b.getClass();
            f2.i_2 composeNodeFactory = f2.j.b;
            cmp.Z();
            if (cmp.O) {
                cmp.l(composeNodeFactory);
            } else {
                cmp.i0();
            }
            f2.h_2 setMeasurePolicy = f2.j.f;
            u0.d_2.W(setMeasurePolicy, boxMeasurePolicy, cmp);
            f2.h_2 setCompositionContext = f2.j.e;
            u0.d_2.W(setCompositionContext, compositionContext, cmp);
            f2.h_2 setCompositeKeyHash = f2.j.g;
            if (cmp.O || !f8.q_2.a(cmp.L(), hashCode)) {
                m0.a_2.p(hashCode, cmp, hashCode, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, boxModifier, cmp);
            float dragAmount = ((Number) offsetX.d()).floatValue();
            a4.l_2 backgroundShape = n1.o0_2.a;
            // With no offset the reveal layer is not composed at all. The two branches open groups
            // with different keys so their remembered values stay apart.
            if (dragAmount == 0.0f) {
                cmp.V(1175103245);
                cmp.p(false);
            } else {
                cmp.V(1173556996);
                int dragRight = ((Number) offsetX.d()).floatValue() > 0.0f ? 1 : 0;
                // Dismissal is armed once the item is dragged 40% of its width.
                boolean pastThreshold;
                // itemWidthState stays 0 until the size callback reports a width, and the > 0 test
                // keeps this from dividing by zero. The absolute offset is used, so either
                // direction arms. Example: width 300 with offset -130 gives 0.43 and arms; -110
                // gives 0.37 and does not.
                if (itemWidthState.h() > 0 && Math.abs(((Number) offsetX.d()).floatValue()) / itemWidthState.h() >= 0.4f) {
                    pastThreshold = true;
                } else {
                    pastThreshold = false;
                }
                long bgTarget;
                if (pastThreshold) {
                    cmp.V(869147335);
                    bgTarget = ((q0_2) cmp.k(s0_2.a)).h;
                } else {
                    cmp.V(869148937);
                    bgTarget = ((q0_2) cmp.k(s0_2.a)).G;
                }
                cmp.p(false);
                d2_2 animatedBg = s.s0_2.a(bgTarget, t.d_2.r(120, 0, null, 6), "dismissRevealBg", cmp, 432, 8);
                long fgTarget;
                if (pastThreshold) {
                    cmp.V(869156393);
                    fgTarget = ((q0_2) cmp.k(s0_2.a)).i;
                } else {
                    cmp.V(869158053);
                    fgTarget = ((q0_2) cmp.k(s0_2.a)).s;
                }
                cmp.p(false);
                d2_2 animatedFg = s.s0_2.a(fgTarget, t.d_2.r(120, 0, null, 6), "dismissRevealFg", cmp, 432, 8);
                // While armed, the label grows to 1.12 times its size.
                float targetScale = pastThreshold ? 1.12f : 1.0f;
                d2_2 animatedScale = t.e_2.b(targetScale, t.d_2.q(0.0f, 0.0f, null, 7), "dismissRevealScale", cmp, 3120, 20);
                Boolean thresholdKey = pastThreshold;
                // Keyed on the armed flag, so the effect below restarts each time the threshold is
                // crossed, in either direction.
                boolean scaleChanged = cmp.g(pastThreshold) | cmp.h(hapticFeedback);
                Object rememberedValue4 = cmp.L();
                if (scaleChanged || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new c.o_2(pastThreshold, hapticFeedback, null, 1);
                    cmp.f0(rememberedValue4);
                }
                u0.d_2.f((e8.e_2) rememberedValue4, thresholdKey, cmp);
                g1.o_2 revealModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.a.b(),
                        ((v_2) animatedBg.getValue()).a, backgroundShape), 24, 0.0f, 2);
                // Label alignment follows the drag direction: g1.b_2.j for a rightward drag,
                // g1.b_2.l otherwise.
                f0_2 revealMeasurePolicy = z.n_2.e(dragRight != 0 ? g1.b_2.j : g1.b_2.l, false);
                int revealHashCode = cmp.P;
                u0.e1_2 revealComposition = cmp.m();
                g1.o_2 revealNodeModifier = g1.a_2.c(revealModifier, cmp);
                cmp.Z();
                if (cmp.O) {
                    cmp.l(composeNodeFactory);
                } else {
                    cmp.i0();
                }
                u0.d_2.W(setMeasurePolicy, revealMeasurePolicy, cmp);
                u0.d_2.W(setCompositionContext, revealComposition, cmp);
                if (cmp.O || !f8.q_2.a(cmp.L(), revealHashCode)) {
                    m0.a_2.p(revealHashCode, cmp, revealHashCode, setCompositeKeyHash);
                }
                u0.d_2.W(setModifier, revealNodeModifier, cmp);
                String dismissText = a.a_2.B0(R.string.import_pending_dismiss, cmp);
                long fgColor = ((v_2) animatedFg.getValue()).a;
                i0_2 dismissStyle = ((u6) cmp.k(v6_2.a)).m;
                boolean scaleStateChanged = cmp.f(animatedScale);
                Object rememberedValue5 = cmp.L();
                if (scaleStateChanged || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new ScaleLayerLambda(animatedScale, 0);
                    cmp.f0(rememberedValue5);
                }
                r5_2.b(dismissText, androidx.compose.ui.graphics.a_2.a(modifierCompanion, (e8.c_2) rememberedValue5), fgColor, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, dismissStyle, cmp, 0, 0, 65528);
                cmp.p(true);
                cmp.p(false);
            }
            boolean offsetChanged = cmp.h(offsetX);
            Object rememberedValue6 = cmp.L();
            if (offsetChanged || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new OffsetLayerLambda(offsetX, 0);
                cmp.f0(rememberedValue6);
            }
            // The row is emitted after the reveal layer in the same box, so it is drawn above it
            // and hides it until offsetX moves it.
            g1.o_2 rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(modifierCompanion, (e8.c_2) rememberedValue6),
                    ((q0_2) cmp.k(s0_2.a)).p, backgroundShape);
            f0_2 rowMeasurePolicy = z.n_2.e(boxAlignment, false);
            int rowHashCode = cmp.P;
            u0.e1_2 rowComposition = cmp.m();
            g1.o_2 rowNodeModifier = g1.a_2.c(rowModifier, cmp);
            cmp.Z();
            if (cmp.O) {
                cmp.l(composeNodeFactory);
            } else {
                cmp.i0();
            }
            u0.d_2.W(setMeasurePolicy, rowMeasurePolicy, cmp);
            u0.d_2.W(setCompositionContext, rowComposition, cmp);
            if (cmp.O || !f8.q_2.a(cmp.L(), rowHashCode)) {
                m0.a_2.p(rowHashCode, cmp, rowHashCode, setCompositeKeyHash);
            }
            u0.d_2.W(setModifier, rowNodeModifier, cmp);
            composableContent.g(cmp, 6);
            cmp.p(true);
            cmp.p(true);
        } else {
            cmp.P();
        }
        i1_2 endRestartGroup = cmp.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwipeLambda(onDismiss, content, i, 2);
        }
    }

    /**
     * list is not null-checked, unlike receiver and onFill, and is passed on to ContentWrapper as
     * given.
     */
    public static final g1.o_2 onFillModifier(g1.o_2 receiver, List list, e8.c_2 onFill) {
        f8.q_2.f(receiver, "<this>");
        f8.q_2.f(onFill, "onFill");
        return g1.a_2.a(receiver, new ContentWrapper(0, list, onFill));
    }

    // Picks whichever of the two fixed colours contrasts more with the given colour, by relative luminance.
    public static final long contrastingColor(long j) {
        float jRed = linearizeChannel(v_2.h(j));
        // Weights 0.2126, 0.7152 and 0.0722 go to the channels read by v_2.h, v_2.g and v_2.e.
        // Channels are expected in 0..1.
        float srgb = jRed * 0.2126f;
        float contrastingColor = (linearizeChannel(v_2.g(j)) * 0.7152f) + srgb;
        float resolvedBg = 0.05f;
        float luminance = contrastingColor + (linearizeChannel(v_2.e(j)) * 0.0722f) + resolvedBg;
        // luminance already includes the 0.05 offset, so this is (1 + 0.05) / (L + 0.05), the
        // ratio against luminance 1. linear below is (L + 0.05) / 0.05, the ratio against
        // luminance 0. Example: all channels 0.5 give L + 0.05 ≈ 0.264, so 3.98 against 5.28, and
        // v_2.b is returned. The ratios cross near L ≈ 0.18, and a tie returns v_2.b.
        float contrastWhite = 1.05f / luminance;
        float linear = luminance / resolvedBg;
        if (linear < contrastWhite) {
            int i = v_2.h;
            return v_2.c;
        } else {
            int i2 = v_2.h;
            return v_2.b;
        }
    }

    // Converts an sRGB channel value to linear light.
    public static final float linearizeChannel(float f) {
        // Below 0.03928 the curve is linear. Examples: 0.02 gives about 0.00155, 0.5 gives about
        // 0.214, and 1.0 gives 1.0.
        return f <= 0.03928f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4);
    }

    // Keeps colours already set; the rest take the first palette colour not yet used, or cycle through the palette.
    public static final LinkedHashMap assignAvatarColors(ArrayList usedColors) {

        Iterable palette = AccountOption.palette;

        // Palette entries are compared as the int from n1.o0_2.A, the same form used for explicit
        // colours and for the map values.
        ArrayList tileHashCodes = new ArrayList(r7.o_2.Q(palette, 10));
        Iterator<v_2> it = ((Iterable<v_2>) palette).iterator();
        while (it.hasNext()) {
            tileHashCodes.add(Integer.valueOf(n1.o0_2.A(it.next().a)));
        }

        ArrayList explicitColors = new ArrayList();
        int size = usedColors.size();
        for (int index = 0; index < size; index++) {
            q7.i_2 usedColor = (q7.i_2) usedColors.get(index);
            Integer avatarColor = (Integer) usedColor.h;
            if (avatarColor != null) {
                explicitColors.add(avatarColor);
            }
        }

        // Explicit colours are gathered before any assignment, so a free palette slot never takes
        // a colour that a later entry sets itself.
        Set mutableUsedColors = r7.m_2.E0(explicitColors);

        LinkedHashMap<String, Integer> resultMap = new LinkedHashMap(usedColors.size());
        int resultIndex = 0;
        int usedColorsSize = usedColors.size();
        for (int i = 0; i < usedColorsSize; i++) {

            q7.i_2 usedColor = (q7.i_2) usedColors.get(i);
            String tileTitle = (String) usedColor.g;
            Integer avatarColor = (Integer) usedColor.h;
            int resolvedTileColor;

            if (avatarColor == null) {

                Integer firstAvailable = null;
                int candidatesSize = tileHashCodes.size();
                for (int j = 0; j < candidatesSize; j++) {

                    Object candidate = tileHashCodes.get(j);

                    Integer candidateHashCode = (Integer) candidate;
                    if (!mutableUsedColors.contains(candidateHashCode.intValue())) {
                        firstAvailable = candidateHashCode;
                        break;
                    }

                }
                if (firstAvailable != null) {
                    resolvedTileColor = firstAvailable.intValue();
                } else {
                    // Reached only when every palette colour is taken. resultIndex counts only
                    // these fallbacks, so they cycle from the first palette entry whichever
                    // colours are taken. The palette must not be empty here, or the modulo throws
                    // ArithmeticException. Example: palette [A, B, C] and input [(x, null), (y,
                    // B), (z, null), (w, null), (v, null)] give x=A, y=B, z=C, then w=A and v=B by
                    // cycling.
                    resolvedTileColor = ((Number) tileHashCodes.get(resultIndex % tileHashCodes.size())).intValue();
                    resultIndex++;
                }
            } else {
                resolvedTileColor = avatarColor.intValue();
            }

            // Recorded as used so that the following null entries move on to the next free colour.
            mutableUsedColors.add(resolvedTileColor);
            // The map keeps input order. A repeated title keeps its first position but ends up
            // with the last value.
            resultMap.put(tileTitle, resolvedTileColor);
        }
        return resultMap;
    }
}
