package app.lansalin.settings;

import app.lansalin.R;

import q0.r5_2;
import q0.u6;
import q0.v6_2;

/**
 * Supporting text for the email field. invalid takes precedence over notServer. When neither flag
 * is set, the neutral supporting string is shown.
 */
public final class EmailErrorText implements e8.e_2 {
    public final boolean invalid;
    public final boolean notServer;

    public EmailErrorText(boolean invalid, boolean notServer) {
        this.invalid = invalid;
        this.notServer = notServer;
    }

    @Override // e8.e_2
    public final Object g(Object composerArg, Object changedArg) {
        u0.m_2 composer = (u0.m_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2) {
            u0.p_2 composerImpl = (u0.p_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return q7.c0_2.a;
            }
        }
        // The group key and the string resource are chosen by the same condition, so each of the
        // three messages keeps its own key.
        String text = androidx.datastore.preferences.protobuf.m0_2.o((u0.p_2) composer, this.invalid ? 635726362 : this.notServer ? 635729789 : 635733085, this.invalid ? R.string.settings_email_invalid : this.notServer ? R.string.settings_email_not_server : R.string.settings_email_supporting, (u0.p_2) composer, false);
        u0.e2_2 typographyLocal = v6_2.a;
        u0.p_2 composerImpl2 = (u0.p_2) composer;
        o2.i0_2 textStyle = ((u6) composerImpl2.k(typographyLocal)).l;
        long textColor;
        // Only the invalid case uses the w color. notServer shares the s color with the neutral
        // text.
        if (this.invalid) {
            composerImpl2.V(-1766866656);
            textColor = ((q0.q0_2) composerImpl2.k(q0.s0_2.a)).w;
            composerImpl2.p(false);
        } else {
            composerImpl2.V(-1766742315);
            textColor = ((q0.q0_2) composerImpl2.k(q0.s0_2.a)).s;
            composerImpl2.p(false);
        }
        r5_2.b(text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
        return q7.c0_2.a;
    }
}
