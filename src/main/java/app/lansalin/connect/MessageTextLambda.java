package app.lansalin.connect;

import app.lansalin.R;

import q0.r5_2;

/**
 * lambdaId picks the body g runs, and every body shows text in some form. Ids 0 to 7 have their
 * own case and any other id runs the default, so a new id needs its own case above the default.
 */
public final class MessageTextLambda implements e8.e_2 {
    public final int lambdaId;
    public final String text;

    public MessageTextLambda(String str, int i) {
        this.lambdaId = i;
        this.text = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                u0.m_2 composer = (u0.m_2) obj;
                // This early skip is the same in every case: low flag bits of 2 plus a true C()
                // call P() and return without drawing.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return q7.c0_2.a;
                    }
                }
                String str = this.text;
                u0.p_2 groupComposer = (u0.p_2) composer;
                // Empty text draws nothing. Each branch calls V with its own key and then reaches
                // p(false) below, so a new branch needs a distinct key and must not return before
                // p(false).
                if (str.length() > 0) {
                    groupComposer.V(43399725);
                    r5_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, groupComposer, 0, 0, 131070);
                } else {
                    groupComposer.V(1345411658);
                }
                groupComposer.p(false);
                break;
            case 1:
                u0.m_2 composer2 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl2 = (u0.p_2) composer2;
                    if (composerImpl2.C()) {
                        composerImpl2.P();
                        return q7.c0_2.a;
                    }
                }
                // Cases 1 to 5 and the default draw text unchanged, even when it is empty, unlike
                // case 0.
                r5_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 2:
                u0.m_2 composer3 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl3 = (u0.p_2) composer3;
                    if (composerImpl3.C()) {
                        composerImpl3.P();
                        return q7.c0_2.a;
                    }
                }
                r5_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                break;
            case 3:
                u0.m_2 composer4 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl4 = (u0.p_2) composer4;
                    if (composerImpl4.C()) {
                        composerImpl4.P();
                        return q7.c0_2.a;
                    }
                }
                r5_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                break;
            case 4:
                u0.m_2 composer5 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl5 = (u0.p_2) composer5;
                    if (composerImpl5.C()) {
                        composerImpl5.P();
                        return q7.c0_2.a;
                    }
                }
                r5_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                break;
            case 5:
                u0.m_2 composer6 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl6 = (u0.p_2) composer6;
                    if (composerImpl6.C()) {
                        composerImpl6.P();
                        return q7.c0_2.a;
                    }
                }
                r5_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                break;
            case 6:
                u0.m_2 composer7 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl7 = (u0.p_2) composer7;
                    if (composerImpl7.C()) {
                        composerImpl7.P();
                        return q7.c0_2.a;
                    }
                }
                // text fills the single format argument of the title resource. Case 7 does the
                // same with the body resource.
                r5_2.b(a.a_2.C0(R.string.settings_system_sync_other_title, new Object[]{this.text}, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                break;
            case 7:
                u0.m_2 composer8 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl8 = (u0.p_2) composer8;
                    if (composerImpl8.C()) {
                        composerImpl8.P();
                        return q7.c0_2.a;
                    }
                }
                r5_2.b(a.a_2.C0(R.string.settings_system_sync_other_body, new Object[]{this.text}, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                break;
            default:
                u0.m_2 composer9 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl9 = (u0.p_2) composer9;
                    if (composerImpl9.C()) {
                        composerImpl9.P();
                        return q7.c0_2.a;
                    }
                }
                r5_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                break;
        }
        return q7.c0_2.a;
    }
}
