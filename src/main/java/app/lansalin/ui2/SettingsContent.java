package app.lansalin.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.LazyItemScope;

import app.lansalin.R;
import app.lansalin.connect.SettingsContentLambda;
import app.lansalin.connect.SignInScreenLambda;
import app.lansalin.settings.MultiLambda;
import app.lansalin.settings.ResetFlagTask;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.ui.ActionLambda;
import app.lansalin.ui.SectionContent;
import app.lansalin.ui.SettingsLambda;
import app.lansalin.util.BaseDataDecoder;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import b.ActionRunner;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Set;

/**
 * One composable body shared by six uses. selector picks the branch, and that branch fixes the
 * types first, second and third are cast to. A selector paired with arguments of other types fails
 * with ClassCastException at the first cast.
 */
public final class SettingsContent implements e8.f_2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public SettingsContent(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changedFlags) {
        switch (this.selector) {
            case 0:
                {
                    LocalDate date = (LocalDate) this.first;
                    LocalDate today = (LocalDate) this.second;
                    LansalinColors colors = (LansalinColors) this.third;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    u0.m_2 c = (u0.m_2) composer;
                    int flags = (Integer) changedFlags;
                    f8.q_2.f(itemScope, "$this$item");
                    u0.p_2 impl;
                    // (flags & 0x11) == 16 needs bit 0x10 set and bit 0x01 clear. For example, 16
                    // passes, while 17 and 0 do not. Only then is impl.C() consulted, and only if
                    // it returns true is the body replaced by P().
                    if ((flags & 0x11) == 16 && (impl = (u0.p_2) c).C()) {
                        impl.P();
                    } else {
                        g1.l_2 modifier = g1.l_2.a;
                        g1.o_2 fill = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                        float pad = ThemeDimens.horizontalPadding;
                        g1.o_2 padded = androidx.compose.foundation.layout.a_2.n(fill, pad,
                                CalendarScreensKt.timelinePadding, pad, ThemeDimens.verticalSpacing);
                        g1.f_2 centerVertical = g1.b_2.q;
                        z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, centerVertical, c, 48);
                        u0.p_2 impl1 = (u0.p_2) c;
                        int compoundHash = impl1.P;
                        u0.e1_2 locals = impl1.m();
                        g1.o_2 rowModifier = g1.a_2.c(padded, c);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = f2.j.b;
                        // This Z / O / l-or-i0 opening is repeated for every layout node in this
                        // file. The W calls after it keep the same order each time: policy,
                        // locals, compound hash, modifier.
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        u0.d_2.W(f2.j.f, rowPolicy, c);
                        u0.d_2.W(f2.j.e, locals, c);
                        f2.h_2 setCompositeKey = f2.j.g;
                        // The hash setter runs only when impl1.O is true or the stored value
                        // differs from compoundHash. An unchanged hash is not applied again.
                        if (impl1.O || !f8.q_2.a(impl1.L(), compoundHash)) {
                            m0.a_2.p(compoundHash, impl1, compoundHash, setCompositeKey);
                        }
                        u0.d_2.W(f2.j.d, rowModifier, c);
                        String formatted = date.format(CalendarScreensKt.fullDateFormat);
                        f8.q_2.e(formatted, "format(...)");
                        o2.i0_2 textStyles = TextStyles.bodyLarge;
                        // The date text switches to colors.accent only when date equals today.
                        // Every other date uses colors.textSecondary.
                        q0.r5_2.b(formatted, null, date.equals(today) ? colors.accent : colors.textSecondary, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, textStyles, c, 0, 0, 65530);
                        // Each arm opens with its own V key and closes with p(false), so both arms
                        // leave the same nesting. Only today's row gets the spacer and the "Today"
                        // chip.
                        if (date.equals(today)) {
                            impl1.V(383757733);
                            z.b_2.b(androidx.compose.foundation.layout.d_2.r(modifier, ThemeDimens.smallSpacing), c);
                            LansalinComponents.chipLabel(6, null, "Today", c);
                            impl1.p(false);
                        } else {
                            impl1.V(383900922);
                            impl1.p(false);
                        }
                        // Pairs with the Z call that opened the row above. Removing it leaves the
                        // row unclosed.
                        impl1.p(true);
                    }
                    return q7.c0_2.a;
                }
            case 1:
                {
                    AttachmentStager stager = (AttachmentStager) this.first;
                    u0.t0_2 visible = (u0.t0_2) this.second;
                    c.l_2 host = (c.l_2) this.third;
                    s.s_2 animScope = (s.s_2) scope;
                    u0.m_2 c = (u0.m_2) composer;
                    int flags = (Integer) changedFlags;
                    f8.q_2.f(animScope, "$this$AnimatedVisibility");
                    u0.p_2 impl;
                    if ((flags & 0x11) == 16 && (impl = (u0.p_2) c).C()) {
                        impl.P();
                    } else {
                        u0.p_2 impl1 = (u0.p_2) c;
                        // The non-short-circuit | makes every input check run on each pass, even
                        // after an earlier one has reported a change.
                        boolean changed = impl1.h(stager) | impl1.f(visible) | impl1.h(host);
                        Object value = impl1.L();
                        // A new ActionTask is built only when an input changed or the slot still
                        // holds the sentinel u0.l_2.a. Otherwise the value from L() is reused.
                        if (changed || value == u0.l_2.a) {
                            value = new ActionTask(stager, host, visible, 3);
                            impl1.f0(value);
                        }
                        ComposeHelpers.AttachFileButton((e8.a_2) value, null, impl1, 0);
                    }
                    return q7.c0_2.a;
                }
            case 2:
                {
                    g2.h1_2 target = (g2.h1_2) this.first;
                    Contact contact = (Contact) this.second;
                    e8.c_2 onWrite = (e8.c_2) this.third;
                    z.f1_2 rowScope = (z.f1_2) scope;
                    u0.m_2 c = (u0.m_2) composer;
                    int flags = (Integer) changedFlags;
                    f8.q_2.f(rowScope, "$this$LansalinDetailActionPill");
                    u0.p_2 impl;
                    // If bits 0x6 are clear, the receiver check adds 4 or 2. The skip test then
                    // needs (flags & 0x13) == 18. For example, flags 16 with f(rowScope) false
                    // becomes 18 and may skip, and with true it becomes 20 and never skips.
                    if ((((flags & 6) == 0 ? flags | (((u0.p_2) c).f(rowScope) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (u0.p_2) c).C()) {
                        impl.P();
                    } else {
                        t1.f_2 copyIcon = k5.x_2.u();
                        g1.l_2 modifier = g1.l_2.a;
                        g1.o_2 weighted = rowScope.a(modifier, 1.0F, true);
                        u0.p_2 impl1 = (u0.p_2) c;
                        boolean changed = impl1.h(target) | impl1.h(contact);
                        Object value = impl1.L();
                        u0.o0_2 unset = u0.l_2.a;
                        // The copy action is rebuilt only when target or contact changed or the
                        // slot is unset. The write action below is rebuilt the same way from
                        // onWrite and contact.
                        if (changed || value == unset) {
                            value = new ActionLambda(11, target, contact);
                            impl1.f0(value);
                        }
                        LansalinComponents.Button("Copy", copyIcon, (e8.a_2) value, weighted, "Copy address", impl1,
                                24582, 0);
                        t1.f_2 writeIcon = u4.x_2.m();
                        boolean changed2 = impl1.f(onWrite) | impl1.h(contact);
                        Object value2 = impl1.L();
                        if (changed2 || value2 == unset) {
                            value2 = new ActionInvoker(onWrite, contact, 1);
                            impl1.f0(value2);
                        }
                        // Both buttons get the same rowScope.a(modifier, 1.0F, true) arguments, so
                        // they are laid out alike.
                        LansalinComponents.Button("Write", writeIcon, (e8.a_2) value2, rowScope.a(modifier, 1.0F, true),
                                null, impl1, 6, 16);
                    }
                    return q7.c0_2.a;
                }
            case 3:
                {
                    ActionGroupPayload payload = (ActionGroupPayload) this.first;
                    LansalinEvent event = (LansalinEvent) this.second;
                    LansalinColors colors = (LansalinColors) this.third;
                    z.t_2 boxScope = (z.t_2) scope;
                    u0.m_2 c = (u0.m_2) composer;
                    int flags = (Integer) changedFlags;
                    f8.q_2.f(boxScope, "$this$LansalinDialog");
                    u0.p_2 impl;
                    if ((flags & 0x11) == 16 && (impl = (u0.p_2) c).C()) {
                        impl.P();
                    } else {
                        // The message is rebuilt on every pass. A null payload.name or event.title
                        // is concatenated as the text "null".
                        String text = payload.name + " will be deleted from " + event.title
                                + " for everyone it is shared with. This cannot be undone.";
                        o2.i0_2 dialogStyle = TextStyles.titleLarge;
                        q0.r5_2.b(text, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, dialogStyle,
                                c, 0, 0, 65530);
                    }
                    return q7.c0_2.a;
                }
            case 4:
                {
                    q0.w4_2 repository = (q0.w4_2) this.first;
                    c.l_2 host = (c.l_2) this.second;
                    c.l_2 host2 = (c.l_2) this.third;
                    z.y0_2 padding = (z.y0_2) scope;
                    u0.m_2 c = (u0.m_2) composer;
                    int flags = (Integer) changedFlags;
                    f8.q_2.f(padding, "padding");
                    u0.p_2 impl;
                    // Same receiver-aware skip test as above. Bits 0x10 and 0x2 must be set and
                    // 0x1 clear.
                    if ((((flags & 6) == 0 ? flags | (((u0.p_2) c).f(padding) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (u0.p_2) c).C()) {
                        impl.P();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                        d2.f0_2 boxPolicy = z.n_2.e(g1.b_2.g, false);
                        u0.p_2 impl1 = (u0.p_2) c;
                        int hash = impl1.P;
                        u0.e1_2 locals = impl1.m();
                        g1.o_2 boxModifier = g1.a_2.c(fillElement, c);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = f2.j.b;
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        f2.h_2 setPolicy = f2.j.f;
                        u0.d_2.W(setPolicy, boxPolicy, c);
                        f2.h_2 setLocals = f2.j.e;
                        u0.d_2.W(setLocals, locals, c);
                        f2.h_2 setHash = f2.j.g;
                        if (impl1.O || !f8.q_2.a(impl1.L(), hash)) {
                            m0.a_2.p(hash, impl1, hash, setHash);
                        }
                        f2.h_2 setModifier = f2.j.d;
                        u0.d_2.W(setModifier, boxModifier, c);
                        // The column inherits fillElement plus the scaffold padding, so its
                        // content starts inside the padded area.
                        g1.o_2 columnModifier = o0.g_2.W(androidx.compose.foundation.layout.a_2.j(fillElement, padding),
                                o0.g_2.K(c));
                        z.s_2 colPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, c, 0);
                        int hash2 = impl1.P;
                        u0.e1_2 locals2 = impl1.m();
                        g1.o_2 columnModifier2 = g1.a_2.c(columnModifier, c);
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        u0.d_2.W(setPolicy, colPolicy, c);
                        u0.d_2.W(setLocals, locals2, c);
                        if (impl1.O || !f8.q_2.a(impl1.L(), hash2)) {
                            m0.a_2.p(hash2, impl1, hash2, setHash);
                        }
                        u0.d_2.W(setModifier, columnModifier2, c);
                        SettingsScreensKt.SectionHeading(BaseDataDecoder.getStringResource(R.string.settings_backup_section, c),
                                c1.g_2.b(-976872191, new SectionContent(29, host, host2), c), c, 48);
                        // This p(true) closes the column and the one after q0.i4_2.g closes the
                        // box. The repository call therefore sits in the box, outside the column,
                        // aligned by horizontal.
                        impl1.p(true);
                        g1.g_2 horizontal = g1.b_2.n;
                        q0.i4_2.g(repository,
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.a.a(horizontal),
                                padding), null, c, 6);
                        impl1.p(true);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    // policy is shared by the states created once further down.
                    u0.o0_2 policy = u0.o0_2.l;
                    u0.d2_2 allowlist = (u0.d2_2) this.first;
                    SettingsViewModel viewModel = (SettingsViewModel) this.second;
                    u0.t0_2 showUnused = (u0.t0_2) this.third;
                    z.y0_2 padding = (z.y0_2) scope;
                    u0.m_2 c = (u0.m_2) composer;
                    int flags = (Integer) changedFlags;
                    f8.q_2.f(padding, "padding");
                    u0.p_2 impl;
                    if ((((flags & 6) == 0 ? flags | (((u0.p_2) c).f(padding) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (u0.p_2) c).C()) {
                        impl.P();
                    } else {
                        g1.o_2 columnBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c,
                                padding);
                        z.s_2 colPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, c, 0);
                        u0.p_2 impl1 = (u0.p_2) c;
                        int hash = impl1.P;
                        u0.e1_2 locals = impl1.m();
                        g1.o_2 columnModifier = g1.a_2.c(columnBase, c);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = f2.j.b;
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        f2.h_2 setPolicy = f2.j.f;
                        u0.d_2.W(setPolicy, colPolicy, c);
                        f2.h_2 setLocals = f2.j.e;
                        u0.d_2.W(setLocals, locals, c);
                        f2.h_2 setHash = f2.j.g;
                        if (impl1.O || !f8.q_2.a(impl1.L(), hash)) {
                            m0.a_2.p(hash, impl1, hash, setHash);
                        }
                        f2.h_2 setModifier = f2.j.d;
                        u0.d_2.W(setModifier, columnModifier, c);
                        String caption = BaseDataDecoder.getStringResource(R.string.settings_image_allowlist_caption, c);
                        u0.e2_2 localTypography = q0.v6_2.a;
                        u0.p_2 p3 = (u0.p_2) c;
                        o2.i0_2 typography = ((q0.u6) p3.k(localTypography)).k;
                        u0.e2_2 localColors = q0.s0_2.a;
                        long captionColor = ((q0.q0_2) p3.k(localColors)).s;
                        float padH = 16;
                        float padV = 8;
                        g1.l_2 modifier = g1.l_2.a;
                        q0.r5_2.b(caption, androidx.compose.foundation.layout.a_2.l(modifier, padH, padV), captionColor, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, typography, c, 48, 0, 65528);
                        g1.o_2 fillLine = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), padV, 0.0F, 2);
                        z.e1_2 rowPolicy = z.d1_2.b(z.i_2.g(padV), g1.b_2.p, c, 6);
                        int hash3 = impl1.P;
                        u0.e1_2 locals3 = impl1.m();
                        g1.o_2 lineModifier = g1.a_2.c(fillLine, c);
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        u0.d_2.W(setPolicy, rowPolicy, c);
                        u0.d_2.W(setLocals, locals3, c);
                        if (impl1.O || !f8.q_2.a(impl1.L(), hash3)) {
                            m0.a_2.p(hash3, impl1, hash3, setHash);
                        }
                        u0.d_2.W(setModifier, lineModifier, c);
                        // The ResetFlagTask is created only on the first pass. Later changes to
                        // showUnused never rebuild it, because only the sentinel test guards it.
                        Object value = impl1.L();
                        u0.o0_2 emptyAction = u0.l_2.a;
                        u0.t0_2 showState;
                        if (value == emptyAction) {
                            value = new ResetFlagTask(showState = showUnused, 9);
                            impl1.f0(value);
                        } else {
                            showState = showUnused;
                        }
                        q0.i4_2.h((e8.a_2) value, null, false, null, null, null, SettingsScreensKt.dialogButtonContent, c,
                                805306374, 510);
                        // The clear button is composed only while the allowlist is non-empty. The
                        // block below reads the value again for the empty check.
                        if (!((Collection) (Set) allowlist.getValue()).isEmpty()) {
                            impl1.V(-1884493507);
                            boolean changedVm = impl1.h(viewModel);
                            Object value2 = impl1.L();
                            if (changedVm || value2 == emptyAction) {
                                // Bound to viewModel's clearImageAllowlist. It is rebuilt only
                                // when viewModel changes or the slot is unset.
                                ActionRunner runner = new ActionRunner(0, viewModel, SettingsViewModel.class,
                                        "clearImageAllowlist", "clearImageAllowlist()V", 0, 0, 23);
                                impl1.f0(runner);
                                value2 = runner;
                            }
                            q0.i4_2.h((e8.a_2) (f8.n_2) value2, null, false, null, null, null,
                                    SettingsScreensKt.clearButtonContent, c, 805306368, 510);
                            impl1.p(false);
                        } else {
                            impl1.V(-1884299385);
                            impl1.p(false);
                        }
                        impl1.p(true);
                        // An empty set shows the empty caption instead. Otherwise ThemedSurface
                        // receives a MultiLambda built from allowlist and viewModel, rebuilt when
                        // either changes.
                        if (((Set) allowlist.getValue()).isEmpty()) {
                            impl1.V(1070960288);
                            String emptyText = BaseDataDecoder.getStringResource(R.string.settings_image_allowlist_empty, c);
                            o2.i0_2 typography1 = ((q0.u6) p3.k(localTypography)).k;
                            long emptyColor = ((q0.q0_2) p3.k(localColors)).s;
                            q0.r5_2.b(emptyText, androidx.compose.foundation.layout.a_2.l(modifier, padH, padV), emptyColor,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, typography1, c, 48, 0, 65528);
                            impl1.p(false);
                        } else {
                            impl1.V(1071337899);
                            g1.o_2 matched = z.t_2.b(modifier);
                            boolean changedBoth = impl1.f(allowlist) | impl1.h(viewModel);
                            Object value3 = impl1.L();
                            if (changedBoth || value3 == emptyAction) {
                                value3 = new MultiLambda(allowlist, viewModel);
                                impl1.f0(value3);
                            }
                            BaseDataDecoder.ThemedSurface(matched, null, null, null, null, null, false, (e8.c_2) value3, c,
                                    0, 254);
                            impl1.p(false);
                        }
                        impl1.p(true);
                        // The dialog block is composed only while showState holds true. Its states
                        // are created once and kept across passes: textState starts as "" and
                        // flagState as false.
                        if ((Boolean) showState.getValue()) {
                            impl1.V(1274630746);
                            Object value4 = impl1.L();
                            if (value4 == emptyAction) {
                                value4 = u0.d_2.O("", policy);
                                impl1.f0(value4);
                            }
                            u0.t0_2 textState = (u0.t0_2) value4;
                            Object value5 = impl1.L();
                            // pageState reuses the stored slot value unless that value is the
                            // sentinel.
                            l1.p_2 pageState = (l1.p_2) (value5 == emptyAction
                                    ? androidx.datastore.preferences.protobuf.m0_2.p(impl1)
                                    : value5);
                            Object value6 = impl1.L();
                            if (value6 == emptyAction) {
                                value6 = u0.d_2.O(Boolean.FALSE, policy);
                                impl1.f0(value6);
                            }
                            u0.t0_2 flagState = (u0.t0_2) value6;
                            Object value7 = impl1.L();
                            u0.t0_2 showState2;
                            if (value7 == emptyAction) {
                                // Like the earlier ResetFlagTask, this one is created only on the
                                // first pass and then reused.
                                value7 = new ResetFlagTask(showState2 = showState, 10);
                                impl1.f0(value7);
                            } else {
                                showState2 = showState;
                            }
                            q0.i4_2.a((e8.a_2) value7,
                                    c1.g_2.b(251217410, new SettingsLambda(viewModel, textState, showState2), c), null,
                                    c1.g_2.b(535202948, new SignInScreenLambda(showState2, 12), c),
                                    SettingsScreensKt.dialogIcon,
                                    c1.g_2.b(-1186302393, new SettingsContentLambda(viewModel, pageState, textState,
                                            flagState, showState2, 14), c),
                                    null, 0L, 0L, 0L, 0L, 0.0F, null, c, 1772598, 16276);
                            impl1.p(false);
                        } else {
                            impl1.V(1276801645);
                            impl1.p(false);
                        }
                    }
                    return q7.c0_2.a;
                }
        }
    }
}
