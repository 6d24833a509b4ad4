package app.lansalin.ui2;

import android.content.Context;

import app.common.TextLambda;
import app.filters.FilterEditorsKt;
import app.lansalin.core.data.filter.RuleCondition;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

/**
 * Several composable lambdas merged into one class; {@code caseIndex} selects the body that runs.
 */
public final class ComposeLambda implements e8.e_2 {
    /**
     * first, second and third are untyped captures whose real types depend on caseIndex. g casts
     * them to those types, so arguments that do not match their caseIndex fail with
     * ClassCastException only when g runs, not at construction.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * extra is accepted but never stored; caseIndex comes from the caller.
     */
    public ComposeLambda(Object first, Object second, boolean flag, Object third, int extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public ComposeLambda(boolean flag, Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always selects case 9, which casts all three captures to e8.a_2.
     */
    public ComposeLambda(e8.a_2 first, e8.a_2 second, e8.a_2 third, boolean flag) {
        this.caseIndex = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Always selects case 6; these parameter types match the casts made there.
     */
    public ComposeLambda(e8.a_2 first, boolean flag, u0.t0_2 second, e8.c_2 third) {
        this.caseIndex = 6;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * extra is ignored here as well; the caller supplies caseIndex.
     */
    public ComposeLambda(Object first, boolean flag, q7.e_2 second, Object third, int extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        g1.l_2 modifier = g1.l_2.a;
        u0.o0_2 empty = u0.l_2.a;
        q7.c0_2 unit = q7.c0_2.a;
        // Values 0 to 9 have their own bodies; any other caseIndex runs the default body. Every
        // path returns unit.
        switch (caseIndex) {
            case 0:
                {
                    Context context = (Context) first;
                    u0.t0_2 sortState = (u0.t0_2) second;
                    u0.y0_2 sortHolder = (u0.y0_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        u0.p_2 impl = (u0.p_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    SortOrder value = (SortOrder) sortState.getValue();
                    u0.p_2 impl = (u0.p_2) composer;
                    // The non-short-circuit | makes both impl.g and impl.h run on every call; with
                    // || the second call would be skipped whenever the first returned true.
                    boolean keysChanged = impl.g(flag) | impl.h(context);
                    Object remembered = impl.L();
                    // A stored value equal to the empty sentinel means nothing has been remembered
                    // yet, so the callback is built even if no key changed.
                    if (keysChanged || remembered == empty) {
                        // Only flag and context are keys. sortState and sortHolder are taken from
                        // the call that built the callback, and later calls reuse that callback
                        // even if they pass different ones.
                        ToggleCallback callback = new ToggleCallback(flag, context, sortState, sortHolder, 0);
                        impl.f0(callback);
                        remembered = callback;
                    }
                    SortOrderToggleKt.SortOrderToggle(value, (e8.a_2) remembered, null, impl, 0);
                    return unit;
                }
            case 1:
                {
                    String label = (String) first;
                    t1.f_2 icon = (t1.f_2) second;
                    e8.a_2 onClick = (e8.a_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    ((Integer) changed).getClass();
                    int changedFlags = u0.d_2.a0(7);
                    FilterOptionKt.FilterOption(label, icon, flag, onClick, composer, changedFlags);
                    return unit;
                }
            case 2:
                {
                    LansalinColors colors = (LansalinColors) first;
                    String description = (String) second;
                    String text = (String) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        u0.p_2 impl = (u0.p_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    o2.i0_2 style = TextStyles.label;
                    // flag alone picks between the two colors.
                    long color = flag ? colors.selectedColor : colors.unselectedColor;
                    u0.p_2 impl = (u0.p_2) composer;
                    // Only description is a key, so the remembered TextLambda is rebuilt only when
                    // the description changes.
                    boolean keysChanged = impl.f(description);
                    Object remembered = impl.L();
                    if (keysChanged || remembered == empty) {
                        remembered = new TextLambda(description, 23);
                        impl.f0(remembered);
                    }
                    q0.r5_2.b(text, m2.m_2.b(modifier, false, (e8.c_2) remembered), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            style, impl, 0, 0, 65528);
                    return unit;
                }
            case 3:
                {
                    LansalinColors colors = (LansalinColors) first;
                    t1.f_2 icon = (t1.f_2) second;
                    String description = (String) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        u0.p_2 impl = (u0.p_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    long color = flag ? colors.selectedColor : colors.unselectedColor;
                    q0.e3_2.b(icon, description, androidx.compose.foundation.layout.d_2.n(modifier, RichTextToolbarKt.buttonSpacing),
                            color, composer, 384, 0);
                    return unit;
                }
            case 4:
                {
                    e8.a_2 onClick = (e8.a_2) first;
                    g1.o_2 loaderModifier = (g1.o_2) second;
                    LoaderState state = (LoaderState) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    ((Integer) changed).getClass();
                    int changedFlags = u0.d_2.a0(1);
                    LoaderAnimation.showAnimatedLoader(onClick, loaderModifier, flag, state, composer, changedFlags);
                    return unit;
                }
            case 5:
                {
                    String label = (String) first;
                    e8.a_2 onClick = (e8.a_2) second;
                    g1.o_2 rowModifier = (g1.o_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    ((Integer) changed).getClass();
                    int changedFlags = u0.d_2.a0(55);
                    CommonWidgets.showRow(label, flag, onClick, rowModifier, composer, changedFlags);
                    return unit;
                }
            case 6:
                {
                    e8.a_2 onMaximize = (e8.a_2) first;
                    u0.t0_2 state = (u0.t0_2) second;
                    e8.c_2 onStarChange = (e8.c_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        u0.p_2 impl = (u0.p_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    z.k0_2 defaultArrangement = z.i_2.a;
                    z.e1_2 rowPolicy = z.d1_2.b(z.i_2.g(ThemeDimens.rowSpacing), g1.b_2.q, composer, 48);
                    u0.p_2 impl = (u0.p_2) composer;
                    int keyHash = impl.P;
                    u0.e1_2 locals = impl.m();
                    g1.o_2 materialized = g1.a_2.c(modifier, composer);
                    f2.k_2.b.getClass();
                    f2.i_2 factory = f2.j.b;
                    // Start the row node
                    impl.Z();
                    if (impl.O) {
                        impl.l(factory);
                    } else {
                        impl.i0();
                    }
                    u0.d_2.W(f2.j.f, rowPolicy, composer);
                    u0.d_2.W(f2.j.e, locals, composer);
                    f2.h_2 setKeyHash = f2.j.g;
                    // The key hash is written when impl.O is set or when the stored value differs
                    // from keyHash; an equal stored value skips the write.
                    if (impl.O || !f8.q_2.a(impl.L(), keyHash)) {
                        m0.a_2.p(keyHash, impl, keyHash, setKeyHash);
                    }
                    u0.d_2.W(f2.j.d, materialized, composer);
                    // The maximize button appears only when onMaximize is non-null. Each branch
                    // calls V with its own key and then p(false), so the calls stay paired
                    // whichever branch runs.
                    if (onMaximize != null) {
                        impl.V(213328269);
                        t1.f_2 maximizeIcon = r7.d0_2.c;
                        // The icon lives in a static field, so the path below is built at most
                        // once per null check rather than on every recomposition.
                        if (maximizeIcon == null) {
                            // Build the icon once and cache it
                            t1.e_2 builder = new t1.e_2("Outlined.OpenInFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = t1.h0_2.a;
                            n1.w0_2 fill = new n1.w0_2(n1.v_2.b);
                            f6.h0_2 path = new f6.h0_2(4);
                            path.n(21.0F, 11.0F);
                            path.m(0.0F, -8.0F);
                            path.m(-8.0F, 0.0F);
                            path.m(3.29F, 3.29F);
                            path.m(-10.0F, 10.0F);
                            path.m(-3.29F, -3.29F);
                            path.m(0.0F, 8.0F);
                            path.m(8.0F, 0.0F);
                            path.m(-3.29F, -3.29F);
                            path.m(10.0F, -10.0F);
                            path.g();
                            t1.e_2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                            maximizeIcon = builder.b();
                            r7.d0_2.c = maximizeIcon;
                        }
                        CommonWidgets.iconButton(maximizeIcon, "Maximize", onMaximize, null, 0.0F, composer, 48, 24);
                        impl.p(false);
                    } else {
                        impl.V(213561792);
                        impl.p(false);
                    }
                    t1.f_2 starredIcon = o0.d_2.u();
                    t1.f_2 unstarredIcon = k5.x_2.v();
                    boolean starred = flag;
                    // The label describes the action a tap will take, so a starred item reads
                    // "Remove star".
                    String starLabel = starred ? "Remove star" : "Star";
                    // All three captured values are keys, so StarToggleAction is rebuilt whenever
                    // starred, state or onStarChange changes and never holds an old value. The |
                    // keeps every comparison running.
                    boolean keysChanged = impl.g(starred) | impl.f(state) | impl.f(onStarChange);
                    Object remembered = impl.L();
                    if (keysChanged || remembered == empty) {
                        remembered = new StarToggleAction(starred, onStarChange, state);
                        impl.f0(remembered);
                    }
                    CommonWidgets.toggleIconButton(starredIcon, unstarredIcon, starLabel, starred, (e8.a_2) remembered, null, 0.0F,
                            composer, 0);
                    impl.p(true);
                    return unit;
                }
            case 7:
                {
                    RuleCondition condition = (RuleCondition) first;
                    e8.c_2 onChange = (e8.c_2) second;
                    e8.a_2 onRemove = (e8.a_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    ((Integer) changed).getClass();
                    int changedFlags = u0.d_2.a0(1);
                    FilterEditorsKt.FilterConditionEditor(condition, flag, onChange, onRemove, composer, changedFlags);
                    return unit;
                }
            case 8:
                {
                    String label = (String) first;
                    String value = (String) second;
                    e8.c_2 onValueChange = (e8.c_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    ((Integer) changed).getClass();
                    int changedFlags = u0.d_2.a0(385);
                    FilterEditorsKt.LabeledTextField(label, value, flag, onValueChange, composer, changedFlags);
                    return unit;
                }
            case 9:
                {
                    e8.a_2 function0 = (e8.a_2) first;
                    e8.a_2 function02 = (e8.a_2) second;
                    e8.a_2 function03 = (e8.a_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        u0.p_2 impl = (u0.p_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    // rowModifier is built from modifier only; the three callbacks and flag go to
                    // ActionPillRowLambda.
                    g1.o_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    z.k0_2 defaultArrangement = z.i_2.a;
                    z.e0_2.a(rowModifier, new z.f_2(8, new z.h_2(2, 1)), null, 0, 0, null,
                            c1.g_2.b(-535689001, new ActionPillRowLambda(function0, function02, function03, flag), composer),
                            composer, 1572918, 60);
                    return unit;
                }
            default:
                {
                    // This body serves every caseIndex outside 0 to 9, so these casts apply to all
                    // such values.
                    e8.e_2 onToggle = (e8.e_2) first;
                    u0.t0_2 firstState = (u0.t0_2) second;
                    u0.t0_2 secondState = (u0.t0_2) third;
                    u0.m_2 composer = (u0.m_2) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        u0.p_2 impl = (u0.p_2) composer;
                        if (impl.C()) {
                            impl.P();
                            return unit;
                        }
                    }
                    u0.p_2 impl = (u0.p_2) composer;
                    boolean enabled = flag;
                    // Only enabled and onToggle are keys. firstState and secondState are captured
                    // when the callback is first built, and a later call with different state
                    // objects keeps the earlier ones.
                    boolean keysChanged = impl.g(enabled) | impl.f(onToggle);
                    Object remembered = impl.L();
                    if (keysChanged || remembered == empty) {
                        ToggleCallback callback = new ToggleCallback(enabled, onToggle, firstState, secondState, 3);
                        impl.f0(callback);
                        remembered = callback;
                    }
                    q0.i4_2.h((e8.a_2) remembered, null, enabled, null, null, null, FilterEditorsKt.buttonContent, impl,
                            805306368, 506);
                    return unit;
                }
        }
    }
}
