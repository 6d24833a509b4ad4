package app.lansalin.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.lansalin.util.BaseDataDecoder;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import java.util.List;

/**
 * Renders one of two list screens inside a detail frame. $mode 0 is the "waiting" list. Any other
 * value gives the "snoozed" list, so only 0 is special.
 */
public final class DetailFrameContent implements e8.f_2 {
    public final e8.c_2 $callback;
    public final LansalinColors $colors;
    public final List $items;
    public final int $mode;

    public DetailFrameContent(List list, e8.c_2 blockAction, LansalinColors lansalinColors, int i) {
        this.$mode = i;
        this.$items = list;
        this.$callback = blockAction;
        this.$colors = lansalinColors;
    }

    @Override
    public final Object f(Object $this$LansalinDetailFrame, Object composerObj, Object changedObj) {
        switch (this.$mode) {
            case 0: {
                z.q_2 $this$LansalinDetailFrame2 = (z.q_2) $this$LansalinDetailFrame;
                u0.m_2 composer = (u0.m_2) composerObj;
                int $changed = (Integer) changedObj;
                f8.q_2.f($this$LansalinDetailFrame2, "$this$LansalinDetailFrame");
                u0.p_2 skipComposer;
                // Skipping needs bit 16 set and bit 1 clear in $changed, and then C() must return
                // true. For example, 16 & 17 is 16 and may skip, while 17 & 17 is 17 and always
                // renders.
                if (($changed & 17) == 16 && (skipComposer = (u0.p_2) composer).C()) {
                    skipComposer.P();
                } else {
                    List list = this.$items;
                    if (list.isEmpty()) {
                        u0.p_2 $composer = (u0.p_2) composer;
                        // The empty and non-empty branches of both modes pass different constant
                        // keys to V. Keep every key in this method distinct if a branch is copied.
                        $composer.V(2146731667);
                        FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
                        d2.f0_2 measurePolicy = z.n_2.e(g1.b_2.k, false);
                        // The hash and local map are read before the modifier is built and the
                        // node opened. They are then written to the node in that order.
                        int compositeKeyHash = $composer.P;
                        u0.e1_2 localMap = $composer.m();
                        g1.o_2 modifier = g1.a_2.c(fillModifier, $composer);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = f2.j.b;
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.i0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j.f;
                        u0.d_2.W(setMeasurePolicy, measurePolicy, $composer);
                        f2.h_2 setLocalMap = f2.j.e;
                        u0.d_2.W(setLocalMap, localMap, $composer);
                        f2.h_2 setCompositeKeyHashCode = f2.j.g;
                        // The hash is written only for a new node, or when the stored value
                        // differs from compositeKeyHash.
                        if ($composer.O || !f8.q_2.a($composer.L(), Integer.valueOf(compositeKeyHash))) {
                            m0.a_2.p(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHashCode);
                        }
                        f2.h_2 setModifier = f2.j.d;
                        u0.d_2.W(setModifier, modifier, $composer);
                        g1.e_2 horizontalAlignment = g1.b_2.t;
                        // The column repeats the box's node steps with its own measure policy,
                        // hash, map and modifier.
                        z.s_2 columnMeasurePolicy = z.r_2.a(z.i_2.c, horizontalAlignment, $composer, 48);
                        int columnKeyHash = $composer.P;
                        u0.e1_2 columnLocalMap = $composer.m();
                        g1.l_2 modifierCompanion = g1.l_2.a;
                        g1.o_2 columnModifier = g1.a_2.c(modifierCompanion, $composer);
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.i0();
                        }
                        u0.d_2.W(setMeasurePolicy, columnMeasurePolicy, $composer);
                        u0.d_2.W(setLocalMap, columnLocalMap, $composer);
                        if ($composer.O || !f8.q_2.a($composer.L(), Integer.valueOf(columnKeyHash))) {
                            m0.a_2.p(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHashCode);
                        }
                        u0.d_2.W(setModifier, columnModifier, $composer);
                        o2.i0_2 titleStyle = TextStyles.bodyLarge;
                        LansalinColors colors = this.$colors;
                        q0.r5_2.b("Nothing waiting", null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 65530);
                        o2.i0_2 bodyStyle = TextStyles.bodySmall;
                        long secondaryColor = colors.textSecondary;
                        q0.r5_2.b("Messages you schedule sit here until they go.", androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, ThemeDimens.textGap, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65528);
                        // These closings mirror the openings above: two Z() nodes (box, then
                        // column), then the V(...) group. Adding or removing a level means
                        // changing this count.
                        $composer.p(true);
                        $composer.p(true);
                        $composer.p(false);
                    } else {
                        u0.p_2 $composer = (u0.p_2) composer;
                        $composer.V(2147473559);
                        // The group is closed straight away, so the list surface below sits
                        // outside it.
                        $composer.p(false);
                        g1.o_2 listModifier = HomeScreenKt.withHighlight(androidx.compose.foundation.layout.d_2.c, true);
                        ListLayoutState scrollState = LayoutSpec.rememberLayout($composer);
                        float verticalPadding = ThemeSpacing.listVertical;
                        z.z0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, verticalPadding, 0.0f, verticalPadding, 5);
                        boolean listChanged = $composer.h(list);
                        e8.c_2 blockAction = this.$callback;
                        // `|` rather than `||` makes both h and f run on every pass, not only
                        // until one of them reports a change.
                        boolean invalid = listChanged | $composer.f(blockAction);
                        Object content = $composer.L();
                        // The builder is rebuilt only when the list or the callback differs, or
                        // when the stored value is the u0.l_2.a marker. Otherwise the cached
                        // instance is reused.
                        if (invalid || content == u0.l_2.a) {
                            // The third argument tells FolderListBuilder which list this is; the
                            // snoozed mode passes 1.
                            content = new FolderListBuilder(list, blockAction, 0);
                            $composer.f0(content);
                        }
                        BaseDataDecoder.ThemedSurface(listModifier, null, contentPadding, null, null, scrollState, false, (e8.c_2) content, $composer, 0, 186);
                    }
                }
                return q7.c0_2.a;
            }
            default: {
                // Same layout as mode 0, with snooze wording. Keep both branches in step when
                // changing either one.
                z.q_2 $this$LansalinDetailFrame2 = (z.q_2) $this$LansalinDetailFrame;
                u0.m_2 composer = (u0.m_2) composerObj;
                int $changed = (Integer) changedObj;
                f8.q_2.f($this$LansalinDetailFrame2, "$this$LansalinDetailFrame");
                u0.p_2 skipComposer;
                if (($changed & 17) == 16 && (skipComposer = (u0.p_2) composer).C()) {
                    skipComposer.P();
                } else {
                    List list = this.$items;
                    if (list.isEmpty()) {
                        u0.p_2 $composer = (u0.p_2) composer;
                        $composer.V(-230172032);
                        FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
                        d2.f0_2 measurePolicy = z.n_2.e(g1.b_2.k, false);
                        int compositeKeyHash = $composer.P;
                        u0.e1_2 localMap = $composer.m();
                        g1.o_2 modifier = g1.a_2.c(fillModifier, $composer);
                        f2.k_2.b.getClass();
                        f2.i_2 factory = f2.j.b;
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.i0();
                        }
                        f2.h_2 setMeasurePolicy = f2.j.f;
                        u0.d_2.W(setMeasurePolicy, measurePolicy, $composer);
                        f2.h_2 setLocalMap = f2.j.e;
                        u0.d_2.W(setLocalMap, localMap, $composer);
                        f2.h_2 setCompositeKeyHashCode = f2.j.g;
                        if ($composer.O || !f8.q_2.a($composer.L(), Integer.valueOf(compositeKeyHash))) {
                            m0.a_2.p(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHashCode);
                        }
                        f2.h_2 setModifier = f2.j.d;
                        u0.d_2.W(setModifier, modifier, $composer);
                        g1.e_2 horizontalAlignment = g1.b_2.t;
                        z.s_2 columnMeasurePolicy = z.r_2.a(z.i_2.c, horizontalAlignment, $composer, 48);
                        int columnKeyHash = $composer.P;
                        u0.e1_2 columnLocalMap = $composer.m();
                        g1.l_2 modifierCompanion = g1.l_2.a;
                        g1.o_2 columnModifier = g1.a_2.c(modifierCompanion, $composer);
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(factory);
                        } else {
                            $composer.i0();
                        }
                        u0.d_2.W(setMeasurePolicy, columnMeasurePolicy, $composer);
                        u0.d_2.W(setLocalMap, columnLocalMap, $composer);
                        if ($composer.O || !f8.q_2.a($composer.L(), Integer.valueOf(columnKeyHash))) {
                            m0.a_2.p(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHashCode);
                        }
                        u0.d_2.W(setModifier, columnModifier, $composer);
                        o2.i0_2 titleStyle = TextStyles.bodyLarge;
                        LansalinColors colors = this.$colors;
                        q0.r5_2.b("Nothing snoozed", null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 6, 0, 65530);
                        o2.i0_2 bodyStyle = TextStyles.bodySmall;
                        long secondaryColor = colors.textSecondary;
                        q0.r5_2.b("Messages you snooze wait here until they come back.", androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, ThemeDimens.textGap, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65528);
                        $composer.p(true);
                        $composer.p(true);
                        $composer.p(false);
                    } else {
                        u0.p_2 $composer = (u0.p_2) composer;
                        $composer.V(-229424374);
                        $composer.p(false);
                        g1.o_2 listModifier = HomeScreenKt.withHighlight(androidx.compose.foundation.layout.d_2.c, true);
                        ListLayoutState scrollState = LayoutSpec.rememberLayout($composer);
                        float verticalPadding = ThemeSpacing.listVertical;
                        z.z0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, verticalPadding, 0.0f, verticalPadding, 5);
                        boolean listChanged = $composer.h(list);
                        e8.c_2 blockAction = this.$callback;
                        boolean invalid = listChanged | $composer.f(blockAction);
                        Object content = $composer.L();
                        if (invalid || content == u0.l_2.a) {
                            // Mirrors mode 0 but passes 1.
                            content = new FolderListBuilder(list, blockAction, 1);
                            $composer.f0(content);
                        }
                        BaseDataDecoder.ThemedSurface(listModifier, null, contentPadding, null, null, scrollState, false, (e8.c_2) content, $composer, 0, 186);
                    }
                }
                return q7.c0_2.a;
            }
        }
    }
}
