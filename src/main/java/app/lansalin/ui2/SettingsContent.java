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
public final class SettingsContent implements kotlin.jvm.functions.Function3 {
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
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.f(itemScope, "$this$item");
                    androidx.compose.runtime.ComposerImpl impl;
                    // (flags & 0x11) == 16 needs bit 0x10 set and bit 0x01 clear. For example, 16
                    // passes, while 17 and 0 do not. Only then is impl.C() consulted, and only if
                    // it returns true is the body replaced by P().
                    if ((flags & 0x11) == 16 && (impl = (androidx.compose.runtime.ComposerImpl) c).C()) {
                        impl.P();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.a;
                        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.d(modifier, 1.0F);
                        float pad = ThemeDimens.horizontalPadding;
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.PaddingKt.n(fill, pad,
                                CalendarScreensKt.timelinePadding, pad, ThemeDimens.verticalSpacing);
                        androidx.compose.ui.Alignment.Vertical centerVertical = androidx.compose.ui.Alignment.Companion.q;
                        androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.a, centerVertical, c, 48);
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        int compoundHash = impl1.P;
                        androidx.compose.runtime.PersistentCompositionLocalMap locals = impl1.m();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.c(padded, c);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                        // This Z / O / l-or-i0 opening is repeated for every layout node in this
                        // file. The W calls after it keep the same order each time: policy,
                        // locals, compound hash, modifier.
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, rowPolicy, c);
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, locals, c);
                        f2.h_2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                        // The hash setter runs only when impl1.O is true or the stored value
                        // differs from compoundHash. An unchanged hash is not applied again.
                        if (impl1.O || !kotlin.jvm.internal.Intrinsics.a(impl1.L(), compoundHash)) {
                            m0.a_2.p(compoundHash, impl1, compoundHash, setCompositeKey);
                        }
                        u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, rowModifier, c);
                        String formatted = date.format(CalendarScreensKt.fullDateFormat);
                        kotlin.jvm.internal.Intrinsics.e(formatted, "format(...)");
                        androidx.compose.ui.text.TextStyle textStyles = TextStyles.bodyLarge;
                        // The date text switches to colors.accent only when date equals today.
                        // Every other date uses colors.textSecondary.
                        androidx.compose.material3.TextKt.b(formatted, null, date.equals(today) ? colors.accent : colors.textSecondary, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, textStyles, c, 0, 0, 65530);
                        // Each arm opens with its own V key and closes with p(false), so both arms
                        // leave the same nesting. Only today's row gets the spacer and the "Today"
                        // chip.
                        if (date.equals(today)) {
                            impl1.V(383757733);
                            z.b_2.b(androidx.compose.foundation.layout.SizeKt.r(modifier, ThemeDimens.smallSpacing), c);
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
                    return kotlin.Unit.a;
                }
            case 1:
                {
                    AttachmentStager stager = (AttachmentStager) this.first;
                    androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) this.second;
                    androidx.activity.compose.ManagedActivityResultLauncher host = (androidx.activity.compose.ManagedActivityResultLauncher) this.third;
                    androidx.compose.animation.AnimatedVisibilityScope animScope = (androidx.compose.animation.AnimatedVisibilityScope) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.f(animScope, "$this$AnimatedVisibility");
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((flags & 0x11) == 16 && (impl = (androidx.compose.runtime.ComposerImpl) c).C()) {
                        impl.P();
                    } else {
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        // The non-short-circuit | makes every input check run on each pass, even
                        // after an earlier one has reported a change.
                        boolean changed = impl1.h(stager) | impl1.f(visible) | impl1.h(host);
                        Object value = impl1.L();
                        // A new ActionTask is built only when an input changed or the slot still
                        // holds the sentinel u0.l_2.a. Otherwise the value from L() is reused.
                        if (changed || value == androidx.compose.runtime.Composer.Companion.a) {
                            value = new ActionTask(stager, host, visible, 3);
                            impl1.f0(value);
                        }
                        ComposeHelpers.AttachFileButton((kotlin.jvm.functions.Function0) value, null, impl1, 0);
                    }
                    return kotlin.Unit.a;
                }
            case 2:
                {
                    androidx.compose.ui.platform.ClipboardManager target = (androidx.compose.ui.platform.ClipboardManager) this.first;
                    Contact contact = (Contact) this.second;
                    kotlin.jvm.functions.Function1 onWrite = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.f(rowScope, "$this$LansalinDetailActionPill");
                    androidx.compose.runtime.ComposerImpl impl;
                    // If bits 0x6 are clear, the receiver check adds 4 or 2. The skip test then
                    // needs (flags & 0x13) == 18. For example, flags 16 with f(rowScope) false
                    // becomes 18 and may skip, and with true it becomes 20 and never skips.
                    if ((((flags & 6) == 0 ? flags | (((androidx.compose.runtime.ComposerImpl) c).f(rowScope) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (androidx.compose.runtime.ComposerImpl) c).C()) {
                        impl.P();
                    } else {
                        androidx.compose.ui.graphics.vector.ImageVector copyIcon = k5.x_2.u();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.a;
                        androidx.compose.ui.Modifier weighted = rowScope.a(modifier, 1.0F, true);
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        boolean changed = impl1.h(target) | impl1.h(contact);
                        Object value = impl1.L();
                        u0.o0_2 unset = androidx.compose.runtime.Composer.Companion.a;
                        // The copy action is rebuilt only when target or contact changed or the
                        // slot is unset. The write action below is rebuilt the same way from
                        // onWrite and contact.
                        if (changed || value == unset) {
                            value = new ActionLambda(11, target, contact);
                            impl1.f0(value);
                        }
                        LansalinComponents.Button("Copy", copyIcon, (kotlin.jvm.functions.Function0) value, weighted, "Copy address", impl1,
                                24582, 0);
                        androidx.compose.ui.graphics.vector.ImageVector writeIcon = u4.x_2.m();
                        boolean changed2 = impl1.f(onWrite) | impl1.h(contact);
                        Object value2 = impl1.L();
                        if (changed2 || value2 == unset) {
                            value2 = new ActionInvoker(onWrite, contact, 1);
                            impl1.f0(value2);
                        }
                        // Both buttons get the same rowScope.a(modifier, 1.0F, true) arguments, so
                        // they are laid out alike.
                        LansalinComponents.Button("Write", writeIcon, (kotlin.jvm.functions.Function0) value2, rowScope.a(modifier, 1.0F, true),
                                null, impl1, 6, 16);
                    }
                    return kotlin.Unit.a;
                }
            case 3:
                {
                    ActionGroupPayload payload = (ActionGroupPayload) this.first;
                    LansalinEvent event = (LansalinEvent) this.second;
                    LansalinColors colors = (LansalinColors) this.third;
                    androidx.compose.foundation.layout.ColumnScopeInstance boxScope = (androidx.compose.foundation.layout.ColumnScopeInstance) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.f(boxScope, "$this$LansalinDialog");
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((flags & 0x11) == 16 && (impl = (androidx.compose.runtime.ComposerImpl) c).C()) {
                        impl.P();
                    } else {
                        // The message is rebuilt on every pass. A null payload.name or event.title
                        // is concatenated as the text "null".
                        String text = payload.name + " will be deleted from " + event.title
                                + " for everyone it is shared with. This cannot be undone.";
                        androidx.compose.ui.text.TextStyle dialogStyle = TextStyles.titleLarge;
                        androidx.compose.material3.TextKt.b(text, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, dialogStyle,
                                c, 0, 0, 65530);
                    }
                    return kotlin.Unit.a;
                }
            case 4:
                {
                    androidx.compose.material3.SnackbarHostState repository = (androidx.compose.material3.SnackbarHostState) this.first;
                    androidx.activity.compose.ManagedActivityResultLauncher host = (androidx.activity.compose.ManagedActivityResultLauncher) this.second;
                    androidx.activity.compose.ManagedActivityResultLauncher host2 = (androidx.activity.compose.ManagedActivityResultLauncher) this.third;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.f(padding, "padding");
                    androidx.compose.runtime.ComposerImpl impl;
                    // Same receiver-aware skip test as above. Bits 0x10 and 0x2 must be set and
                    // 0x1 clear.
                    if ((((flags & 6) == 0 ? flags | (((androidx.compose.runtime.ComposerImpl) c).f(padding) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (androidx.compose.runtime.ComposerImpl) c).C()) {
                        impl.P();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.SizeKt.c;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.e(androidx.compose.ui.Alignment.Companion.g, false);
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        int hash = impl1.P;
                        androidx.compose.runtime.PersistentCompositionLocalMap locals = impl1.m();
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.c(fillElement, c);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        f2.h_2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.f;
                        u0.d_2.W(setPolicy, boxPolicy, c);
                        f2.h_2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.e;
                        u0.d_2.W(setLocals, locals, c);
                        f2.h_2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                        if (impl1.O || !kotlin.jvm.internal.Intrinsics.a(impl1.L(), hash)) {
                            m0.a_2.p(hash, impl1, hash, setHash);
                        }
                        f2.h_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.d;
                        u0.d_2.W(setModifier, boxModifier, c);
                        // The column inherits fillElement plus the scaffold padding, so its
                        // content starts inside the padded area.
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.ScrollKt.W(androidx.compose.foundation.layout.PaddingKt.j(fillElement, padding),
                                androidx.compose.foundation.ScrollKt.K(c));
                        androidx.compose.foundation.layout.ColumnMeasurePolicy colPolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, c, 0);
                        int hash2 = impl1.P;
                        androidx.compose.runtime.PersistentCompositionLocalMap locals2 = impl1.m();
                        androidx.compose.ui.Modifier columnModifier2 = androidx.compose.ui.ComposedModifierKt.c(columnModifier, c);
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        u0.d_2.W(setPolicy, colPolicy, c);
                        u0.d_2.W(setLocals, locals2, c);
                        if (impl1.O || !kotlin.jvm.internal.Intrinsics.a(impl1.L(), hash2)) {
                            m0.a_2.p(hash2, impl1, hash2, setHash);
                        }
                        u0.d_2.W(setModifier, columnModifier2, c);
                        SettingsScreensKt.SectionHeading(BaseDataDecoder.getStringResource(R.string.settings_backup_section, c),
                                androidx.compose.runtime.internal.ComposableLambdaKt.b(-976872191, new SectionContent(29, host, host2), c), c, 48);
                        // This p(true) closes the column and the one after q0.i4_2.g closes the
                        // box. The repository call therefore sits in the box, outside the column,
                        // aligned by horizontal.
                        impl1.p(true);
                        androidx.compose.ui.Alignment horizontal = androidx.compose.ui.Alignment.Companion.n;
                        q0.i4_2.g(repository,
                                androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.layout.BoxScopeInstance.a.a(horizontal),
                                padding), null, c, 6);
                        impl1.p(true);
                    }
                    return kotlin.Unit.a;
                }
            default:
                {
                    // policy is shared by the states created once further down.
                    u0.o0_2 policy = u0.o0_2.l;
                    androidx.compose.runtime.State allowlist = (androidx.compose.runtime.State) this.first;
                    SettingsViewModel viewModel = (SettingsViewModel) this.second;
                    androidx.compose.runtime.MutableState showUnused = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.f(padding, "padding");
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((flags & 6) == 0 ? flags | (((androidx.compose.runtime.ComposerImpl) c).f(padding) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (androidx.compose.runtime.ComposerImpl) c).C()) {
                        impl.P();
                    } else {
                        androidx.compose.ui.Modifier columnBase = androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.layout.SizeKt.c,
                                padding);
                        androidx.compose.foundation.layout.ColumnMeasurePolicy colPolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, c, 0);
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        int hash = impl1.P;
                        androidx.compose.runtime.PersistentCompositionLocalMap locals = impl1.m();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.c(columnBase, c);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        f2.h_2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.f;
                        u0.d_2.W(setPolicy, colPolicy, c);
                        f2.h_2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.e;
                        u0.d_2.W(setLocals, locals, c);
                        f2.h_2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                        if (impl1.O || !kotlin.jvm.internal.Intrinsics.a(impl1.L(), hash)) {
                            m0.a_2.p(hash, impl1, hash, setHash);
                        }
                        f2.h_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.d;
                        u0.d_2.W(setModifier, columnModifier, c);
                        String caption = BaseDataDecoder.getStringResource(R.string.settings_image_allowlist_caption, c);
                        androidx.compose.runtime.StaticProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.a;
                        androidx.compose.runtime.ComposerImpl p3 = (androidx.compose.runtime.ComposerImpl) c;
                        androidx.compose.ui.text.TextStyle typography = ((androidx.compose.material3.Typography) p3.k(localTypography)).k;
                        androidx.compose.runtime.StaticProvidableCompositionLocal localColors = androidx.compose.material3.ColorSchemeKt.a;
                        long captionColor = ((androidx.compose.material3.ColorScheme) p3.k(localColors)).s;
                        float padH = 16;
                        float padV = 8;
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion.a;
                        androidx.compose.material3.TextKt.b(caption, androidx.compose.foundation.layout.PaddingKt.l(modifier, padH, padV), captionColor, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, typography, c, 48, 0, 65528);
                        androidx.compose.ui.Modifier fillLine = androidx.compose.foundation.layout.PaddingKt.m(
                                androidx.compose.foundation.layout.SizeKt.d(modifier, 1.0F), padV, 0.0F, 2);
                        androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.g(padV), androidx.compose.ui.Alignment.Companion.p, c, 6);
                        int hash3 = impl1.P;
                        androidx.compose.runtime.PersistentCompositionLocalMap locals3 = impl1.m();
                        androidx.compose.ui.Modifier lineModifier = androidx.compose.ui.ComposedModifierKt.c(fillLine, c);
                        impl1.Z();
                        if (impl1.O) {
                            impl1.l(factory);
                        } else {
                            impl1.i0();
                        }
                        u0.d_2.W(setPolicy, rowPolicy, c);
                        u0.d_2.W(setLocals, locals3, c);
                        if (impl1.O || !kotlin.jvm.internal.Intrinsics.a(impl1.L(), hash3)) {
                            m0.a_2.p(hash3, impl1, hash3, setHash);
                        }
                        u0.d_2.W(setModifier, lineModifier, c);
                        // The ResetFlagTask is created only on the first pass. Later changes to
                        // showUnused never rebuild it, because only the sentinel test guards it.
                        Object value = impl1.L();
                        u0.o0_2 emptyAction = androidx.compose.runtime.Composer.Companion.a;
                        androidx.compose.runtime.MutableState showState;
                        if (value == emptyAction) {
                            value = new ResetFlagTask(showState = showUnused, 9);
                            impl1.f0(value);
                        } else {
                            showState = showUnused;
                        }
                        q0.i4_2.h((kotlin.jvm.functions.Function0) value, null, false, null, null, null, SettingsScreensKt.dialogButtonContent, c,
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
                            q0.i4_2.h((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) value2, null, false, null, null, null,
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
                            androidx.compose.ui.text.TextStyle typography1 = ((androidx.compose.material3.Typography) p3.k(localTypography)).k;
                            long emptyColor = ((androidx.compose.material3.ColorScheme) p3.k(localColors)).s;
                            androidx.compose.material3.TextKt.b(emptyText, androidx.compose.foundation.layout.PaddingKt.l(modifier, padH, padV), emptyColor,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, typography1, c, 48, 0, 65528);
                            impl1.p(false);
                        } else {
                            impl1.V(1071337899);
                            androidx.compose.ui.Modifier matched = androidx.compose.foundation.layout.ColumnScopeInstance.b(modifier);
                            boolean changedBoth = impl1.f(allowlist) | impl1.h(viewModel);
                            Object value3 = impl1.L();
                            if (changedBoth || value3 == emptyAction) {
                                value3 = new MultiLambda(allowlist, viewModel);
                                impl1.f0(value3);
                            }
                            BaseDataDecoder.ThemedSurface(matched, null, null, null, null, null, false, (kotlin.jvm.functions.Function1) value3, c,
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
                            androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) value4;
                            Object value5 = impl1.L();
                            // pageState reuses the stored slot value unless that value is the
                            // sentinel.
                            androidx.compose.ui.focus.FocusRequester pageState = (androidx.compose.ui.focus.FocusRequester) (value5 == emptyAction
                                    ? androidx.datastore.preferences.protobuf.m0_2.p(impl1)
                                    : value5);
                            Object value6 = impl1.L();
                            if (value6 == emptyAction) {
                                value6 = u0.d_2.O(Boolean.FALSE, policy);
                                impl1.f0(value6);
                            }
                            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) value6;
                            Object value7 = impl1.L();
                            androidx.compose.runtime.MutableState showState2;
                            if (value7 == emptyAction) {
                                // Like the earlier ResetFlagTask, this one is created only on the
                                // first pass and then reused.
                                value7 = new ResetFlagTask(showState2 = showState, 10);
                                impl1.f0(value7);
                            } else {
                                showState2 = showState;
                            }
                            q0.i4_2.a((kotlin.jvm.functions.Function0) value7,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.b(251217410, new SettingsLambda(viewModel, textState, showState2), c), null,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.b(535202948, new SignInScreenLambda(showState2, 12), c),
                                    SettingsScreensKt.dialogIcon,
                                    androidx.compose.runtime.internal.ComposableLambdaKt.b(-1186302393, new SettingsContentLambda(viewModel, pageState, textState,
                                            flagState, showState2, 14), c),
                                    null, 0L, 0L, 0L, 0L, 0.0F, null, c, 1772598, 16276);
                            impl1.p(false);
                        } else {
                            impl1.V(1276801645);
                            impl1.p(false);
                        }
                    }
                    return kotlin.Unit.a;
                }
        }
    }
}
