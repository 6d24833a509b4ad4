package app.lansalin.connect;

import app.lansalin.R;

import q0.r5_2;
import q0.u6;
import q0.v6_2;

import app.theme.ThemeDimens;

/**
 * One class serves six button bodies, and kind picks which one. The state is read with getValue on
 * every call rather than held as a value, so each call shows its current content.
 */
public final class ConnectButtonContent implements e8.f_2 {
    public final int kind;
    public final u0.t0_2 state;

    public ConnectButtonContent(u0.t0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // e8.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Cases 0, 1 and 3 and any kind above 4 cast the state to Boolean, case 2 to ConnectStatus
        // and case 4 to String. A state holding another type fails the cast with
        // ClassCastException.
        int i = this.kind;
        u0.t0_2 mutableState = this.state;
        switch (i) {
            case 0:
                z.f1_2 scope = (z.f1_2) obj;
                u0.m_2 composer = (u0.m_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                f8.q_2.f(scope, "$this$TextButton");
                // The label is emitted unless the flags have the value-1 bit clear and the
                // value-16 bit set and C() also returns true; only then is P() called instead.
                // Example: flags 16 with C() true calls P(), while flags 17 or 0 always emit.
                if ((intValue & 17) != 16 || !((u0.p_2) composer).C()) {
                    // True shows the hide text and false the show text. A state holding null fails
                    // the Boolean unboxing.
                    r5_2.b(a.a_2.B0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_details_hide : R.string.connect_details_show, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((u0.p_2) composer).P();
                }
                break;
            case 1:
                z.f1_2 scope2 = (z.f1_2) obj;
                u0.m_2 composer2 = (u0.m_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                f8.q_2.f(scope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !((u0.p_2) composer2).C()) {
                    // True shows the copied text and false the copy prompt, chosen from the same
                    // state on every call.
                    r5_2.b(a.a_2.B0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_details_copied : R.string.connect_details_copy, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    ((u0.p_2) composer2).P();
                }
                break;
            case 2:
                z.f1_2 scope3 = (z.f1_2) obj;
                u0.m_2 composer3 = (u0.m_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                f8.q_2.f(scope3, "$this$Button");
                if ((intValue3 & 17) != 16 || !((u0.p_2) composer3).C()) {
                    ConnectStatus status = (ConnectStatus) mutableState.getValue();
                    u0.p_2 composerImpl;
                    int labelRes;
                    int groupKey;
                    // Discovering and Connecting get their own labels. Every other status, and a
                    // null status since instanceof is false for null, gets the plain connect
                    // label.
                    if (status instanceof Discovering) {
                        composerImpl = (u0.p_2) composer3;
                        labelRes = R.string.connect_discovering;
                        groupKey = 986712406;
                    } else if (status instanceof Connecting) {
                        composerImpl = (u0.p_2) composer3;
                        labelRes = R.string.connect_connecting;
                        groupKey = 986715829;
                    } else {
                        composerImpl = (u0.p_2) composer3;
                        labelRes = R.string.connect_connect;
                        groupKey = 986718514;
                    }
                    // Label text for the current status, inside its own group key
                    r5_2.b(androidx.datastore.preferences.protobuf.m0_2.o(composerImpl, groupKey, labelRes, composerImpl, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    ((u0.p_2) composer3).P();
                }
                break;
            case 3:
                z.f1_2 scope4 = (z.f1_2) obj;
                u0.m_2 composer4 = (u0.m_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                f8.q_2.f(scope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !((u0.p_2) composer4).C()) {
                    // True shows the advanced-hide text and false the advanced-show text.
                    r5_2.b(a.a_2.B0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_advanced_hide : R.string.connect_advanced_show, composer4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    ((u0.p_2) composer4).P();
                }
                break;
            case 4:
                z.y0_2 padding = (z.y0_2) obj;
                u0.m_2 composer5 = (u0.m_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                f8.q_2.f(padding, "padding");
                // Case 4 receives padding instead of a scope. If the value-6 bits of the flags are
                // clear, 4 or 2 is added depending on f(padding), and the result is then checked
                // with mask 19 against 18. Example: flags 0 with f(padding) false gives 2, and 2 &
                // 19 = 2 ≠ 18, so the body is emitted.
                if (((((intValue5 & 6) == 0 ? intValue5 | (((u0.p_2) composer5).f(padding) ? 4 : 2) : intValue5) & 19) != 18) || !((u0.p_2) composer5).C()) {
                    g1.o_2 modifier = androidx.compose.foundation.layout.a_2.m(o0.g_2.W(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, padding), o0.g_2.K(composer5)), ThemeDimens.horizontalPadding, 0.0F, 2);
                    z.s_2 measurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer5, 0);
                    u0.p_2 composerImpl3 = (u0.p_2) composer5;
                    int compoundKey = composerImpl3.P;
                    u0.e1_2 localMap = composerImpl3.m();
                    g1.o_2 materialized = g1.a_2.c(modifier, composer5);
                    f2.k_2.b.getClass();
                    f2.i_2 nodeFactory = f2.j.b;
                    composerImpl3.Z();
                    if (composerImpl3.O) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.i0();
                    }
                    u0.d_2.W(f2.j.f, measurePolicy, composer5);
                    u0.d_2.W(f2.j.e, localMap, composer5);
                    f2.h_2 setCompoundKey = f2.j.g;
                    // The compound key is written only when O is set or L() differs from
                    // compoundKey, so an unchanged key is not written again.
                    if (composerImpl3.O || !f8.q_2.a(composerImpl3.L(), Integer.valueOf(compoundKey))) {
                        m0.a_2.p(compoundKey, composerImpl3, compoundKey, setCompoundKey);
                    }
                    u0.d_2.W(f2.j.d, materialized, composer5);
                    // The state's String is the only text in this column, followed by a spacer of
                    // ThemeDimens.spacerHeight.
                    String text = (String) mutableState.getValue();
                    u0.e2_2 typographyLocal = v6_2.a;
                    u0.p_2 composerImpl4 = (u0.p_2) composer5;
                    o2.i0_2 textStyle = o2.i0_2.a(((u6) composerImpl4.k(typographyLocal)).l, 0L, 0L, null, t2.i_2.i, 0L, 0L, null, 16777183);
                    long color = ((q0.q0_2) composerImpl4.k(q0.s0_2.a)).s;
                    u.l1_2 scrollState = o0.g_2.K(composer5);
                    g1.l_2 modifierCompanion = g1.l_2.a;
                    r5_2.b(text, o0.g_2.z(modifierCompanion, scrollState), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 0, 384, 61432);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, ThemeDimens.spacerHeight), composer5);
                    composerImpl3.p(true);
                    break;
                } else {
                    ((u0.p_2) composer5).P();
                }
                break;
            default:
                z.f1_2 scope6 = (z.f1_2) obj;
                u0.m_2 composer6 = (u0.m_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                f8.q_2.f(scope6, "$this$Button");
                if ((intValue6 & 17) != 16 || !((u0.p_2) composer6).C()) {
                    u0.p_2 composerImpl5;
                    int labelRes2;
                    int groupKey2;
                    // True shows the saved label and false the save label. Each label comes with
                    // its own group key.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composerImpl5 = (u0.p_2) composer6;
                        labelRes2 = R.string.settings_saved;
                        groupKey2 = 1022052658;
                    } else {
                        composerImpl5 = (u0.p_2) composer6;
                        labelRes2 = R.string.settings_save;
                        groupKey2 = 1022152819;
                    }
                    r5_2.b(androidx.datastore.preferences.protobuf.m0_2.o(composerImpl5, groupKey2, labelRes2, composerImpl5, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    ((u0.p_2) composer6).P();
                }
                break;
        }
        // Every kind, including the P() branches, returns the same q7.c0_2.a.
        return q7.c0_2.a;
    }
}
