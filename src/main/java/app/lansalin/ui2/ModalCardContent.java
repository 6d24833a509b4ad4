package app.lansalin.ui2;

import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

/**
 * Index 0 draws the card's content. Any other index wraps a new index-0 instance, built from the
 * same fields, in a box of cardWidth.
 */
public final class ModalCardContent implements e8.f_2 {
    public final int index;
    public final LansalinColors colors;
    public final String title;
    public final c1.b_2 content;
    public final e8.a_2 onCancel;
    public final String confirmLabel;
    public final e8.a_2 onConfirm;
    public final boolean confirmEnabled;
    public final boolean destructive;

    public ModalCardContent(LansalinColors colors, String title, c1.b_2 content, e8.a_2 onCancel, String confirmLabel, e8.a_2 onConfirm, boolean confirmEnabled, boolean destructive, int index) {
        this.index = index;
        this.colors = colors;
        this.title = title;
        this.content = content;
        this.onCancel = onCancel;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.confirmEnabled = confirmEnabled;
        this.destructive = destructive;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                {
                    z.t_2 columnScope = (z.t_2) obj;
                    u0.m_2 composer = (u0.m_2) obj2;
                    int changed = (Integer) obj3;
                    f8.q_2.f(columnScope, "$this$LansalinModalCard");
                    u0.p_2 skippingComposer;
                    // Skips only when the changed bits masked with 0x11 equal 16 and the
                    // composer's C() returns true. Otherwise the whole card is emitted again.
                    if ((changed & 0x11) == 16 && (skippingComposer = (u0.p_2) composer).C()) {
                        skippingComposer.P();
                    } else {
                        // Column with the title and the caller's content
                        float cardPadding = ThemeDimens.cardPadding;
                        g1.l_2 modifier = g1.l_2.a;
                        g1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, cardPadding);
                        z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        int columnHash = composerImpl.P;
                        u0.e1_2 columnLocals = composerImpl.m();
                        g1.o_2 columnModifier = g1.a_2.c(paddedModifier, composer);
                        f2.k_2.b.getClass();
                        f2.i_2 nodeFactory = f2.j.b;
                        // Each Z() here is matched by a p(true) further down. The column is closed
                        // before the button row opens, so the row becomes a sibling of the column,
                        // not a child.
                        composerImpl.Z();
                        // When O is set, a new node is created from nodeFactory. Otherwise i0()
                        // reuses the existing one.
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        f2.h_2 setPolicy = f2.j.f;
                        // Policy, locals, hash and modifier are set in this order for both the
                        // column and the row.
                        u0.d_2.W(setPolicy, columnPolicy, composer);
                        f2.h_2 setLocals = f2.j.e;
                        u0.d_2.W(setLocals, columnLocals, composer);
                        f2.h_2 setHash = f2.j.g;
                        // The hash setter runs only while creating, or when the stored value
                        // differs from columnHash.
                        if (composerImpl.O || !f8.q_2.a(composerImpl.L(), columnHash)) {
                            m0.a_2.p(columnHash, composerImpl, columnHash, setHash);
                        }
                        f2.h_2 setModifier = f2.j.d;
                        u0.d_2.W(setModifier, columnModifier, composer);
                        o2.i0_2 titleStyle = TextStyles.title;
                        LansalinColors colors = this.colors;
                        long textColor = colors.textPrimary;
                        q0.r5_2.b(this.title, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                        z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifier, ThemeDimens.sectionSpacing), composer);
                        Integer contentChanged = 6;
                        // The caller's content is drawn below the title and spacing, inside the
                        // same column.
                        this.content.f(z.t_2.a, composer, contentChanged);
                        composerImpl.p(true);
                        // Row with the cancel and confirm buttons
                        g1.o_2 fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                        float buttonRowPadding = ThemeDimens.buttonRowPadding;
                        // The top padding is zero, and the other three sides use buttonRowPadding.
                        g1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, buttonRowPadding, 0.0F, buttonRowPadding, buttonRowPadding, 2);
                        z.e1_2 rowPolicy = z.d1_2.b(z.i_2.b, g1.b_2.q, composer, 54);
                        int rowHash = composerImpl.P;
                        u0.e1_2 rowLocals = composerImpl.m();
                        g1.o_2 materializedRow = g1.a_2.c(rowModifier, composer);
                        composerImpl.Z();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.i0();
                        }
                        u0.d_2.W(setPolicy, rowPolicy, composer);
                        u0.d_2.W(setLocals, rowLocals, composer);
                        // Same rule as for the column: rowHash is written only on creation or when
                        // it differs.
                        if (composerImpl.O || !f8.q_2.a(composerImpl.L(), rowHash)) {
                            m0.a_2.p(rowHash, composerImpl, rowHash, setHash);
                        }
                        u0.d_2.W(setModifier, materializedRow, composer);
                        ModalComponents.ClickableLabel("Cancel", this.onCancel, null, false, 0L, composer, 6, 28);
                        z.b_2.b(androidx.compose.foundation.layout.d_2.r(modifier, ThemeDimens.buttonSpacing), composer);
                        // destructive swaps the accent colour for the destructive one, on the
                        // confirm label only.
                        long confirmColor = this.destructive ? colors.destructive : colors.accent;
                        // confirmEnabled is passed only to the confirm label, and Cancel gets
                        // false.
                        ModalComponents.ClickableLabel(this.confirmLabel, this.onConfirm, null, this.confirmEnabled, confirmColor, composer, 0, 4);
                        composerImpl.p(true);
                    }
                    return q7.c0_2.a;
                }
            default:
                {
                    z.y0_2 paddingValues = (z.y0_2) obj;
                    u0.m_2 composer = (u0.m_2) obj2;
                    int changed = (Integer) obj3;
                    f8.q_2.f(paddingValues, "it");
                    u0.p_2 skippingComposer;
                    if ((changed & 0x11) == 16 && (skippingComposer = (u0.p_2) composer).C()) {
                        skippingComposer.P();
                    } else {
                        float cardWidth = ModalComponents.cardWidth;
                        // A new index-0 instance is built on each recomposition with every field
                        // copied, so both indices show the same card.
                        ModalComponents.ContentBox(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.s(g1.l_2.a,
                                cardWidth), 1.0F), c1.g_2.b(382102526, new ModalCardContent(this.colors, this.title, this.content, this.onCancel, this.confirmLabel, this.onConfirm, this.confirmEnabled, this.destructive, 0), composer), composer, 48);
                    }
                    return q7.c0_2.a;
                }
        }
    }
}
