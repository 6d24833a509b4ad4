package app.lansalin.connect;

import app.lansalin.R;

import q0.e4_2;
import q0.r5_2;

/**
 * Two button bodies for one ImportUiState. Each shows the e4_2.a element while loading and a label
 * otherwise, and they differ only in the string and the keys passed to V.
 */
public final class MicrosoftSignInContent implements e8.f_2 {
    public final int kind;
    public final ImportUiState state;

    public MicrosoftSignInContent(ImportUiState uiState, int i) {
        this.kind = i;
        this.state = uiState;
    }

    @Override // e8.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        ImportUiState uiState = this.state;
        switch (i) {
            case 0:
                z.f1_2 scope = (z.f1_2) obj;
                u0.m_2 composer = (u0.m_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                f8.q_2.f(scope, "$this$Button");
                // The body is emitted unless the flags have the value-1 bit clear and the value-16
                // bit set and C() returns true. Example: flags 16 with C() true calls P().
                if ((intValue & 17) != 16 || !((u0.p_2) composer).C()) {
                    // loading is read from the ImportUiState given to the constructor on every
                    // call, so the body follows that object's current flag.
                    if (uiState.loading) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        // Each branch opens with V and its own key and ends with p(false). The
                        // loading and label branches never share a key.
                        composerImpl.V(599607752);
                        // The same value 20 is passed to both d_2.f and d_2.r.
                        float size = 20;
                        e4_2.a(androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.f(g1.l_2.a, size), size), 0L, 0.0F, 0L, 0, composerImpl, 6, 30);
                        composerImpl.p(false);
                    } else {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        composerImpl.V(599717523);
                        r5_2.b(a.a_2.B0(R.string.connect_import_signin_microsoft, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                        composerImpl.p(false);
                    }
                    break;
                } else {
                    ((u0.p_2) composer).P();
                }
                break;
            default:
                z.f1_2 scope2 = (z.f1_2) obj;
                u0.m_2 composer2 = (u0.m_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                f8.q_2.f(scope2, "$this$Button");
                if ((intValue2 & 17) != 16 || !((u0.p_2) composer2).C()) {
                    // Same loading check as kind 0, with different keys and the generic sign-in
                    // string.
                    if (uiState.loading) {
                        u0.p_2 composerImpl2 = (u0.p_2) composer2;
                        composerImpl2.V(260236474);
                        float size2 = 20;
                        e4_2.a(androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.f(g1.l_2.a, size2), size2), 0L, 0.0F, 0L, 0, composerImpl2, 6, 30);
                        composerImpl2.p(false);
                    } else {
                        u0.p_2 composerImpl2 = (u0.p_2) composer2;
                        composerImpl2.V(260338216);
                        r5_2.b(a.a_2.B0(R.string.connect_import_signin_button, composerImpl2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                        composerImpl2.p(false);
                    }
                    break;
                } else {
                    ((u0.p_2) composer2).P();
                }
                break;
        }
        return q7.c0_2.a;
    }
}
