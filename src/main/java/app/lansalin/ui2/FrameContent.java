package app.lansalin.ui2;

import app.theme.ThemeSpacing;

public final class FrameContent implements e8.f_2 {
    public final int kind;
    public final c1.b_2 content;

    public FrameContent(c1.b_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        u0.m_2 composer = (u0.m_2) p2;
        int changed = (Integer) p3;
        q7.c0_2 a = q7.c0_2.a;
        c1.b_2 value = this.content;
        // The cast of p1 depends on kind: z.q_2 for kind 0 and the default branch, z.t_2 for kind
        // 1. A receiver of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                f8.q_2.f((z.q_2) p1, "$this$LansalinScaffold");
                // True only when bit 0 of changed is clear and bit 4 is set, e.g. 16 or 48 but not
                // 17.
                if ((changed & 17) == 16) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        value.g(composer, 6);
                    }
                } else {
                    value.g(composer, 6);
                }
                break;
            case 1:
                f8.q_2.f((z.t_2) p1, "$this$LansalinFieldFrame");
                if ((changed & 17) == 16) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        // Kind 1 hands content a 1.0F-fraction modifier and 54, while kind 0
                        // passes only 6.
                        value.f(androidx.compose.foundation.layout.d_2.d(g1.l_2.a, 1.0F), composer, 54);
                    }
                } else {
                    value.f(androidx.compose.foundation.layout.d_2.d(g1.l_2.a, 1.0F), composer, 54);
                }
                break;
            default:
                f8.q_2.f((z.q_2) p1, "$this$LansalinDetailFrame");
                if ((changed & 17) == 16) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        break;
                    }
                }
                float spacing = ThemeSpacing.defaultSpacing;
                value.f(androidx.compose.foundation.layout.a_2.a(1, 0.0F), composer, 0);
                break;
        }
        return a;
    }
}
