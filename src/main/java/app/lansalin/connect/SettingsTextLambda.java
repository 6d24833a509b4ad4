package app.lansalin.connect;

import app.lansalin.R;
import app.lansalin.ui2.FormComponents;

import o2.i0_2;

import q0.q0_2;
import q0.r5_2;
import q0.s0_2;
import q0.u6;
import q0.v6_2;

/**
 * One class backs four text renderers. variant picks the renderer, with any value above 2 taking
 * the default branch, and flag picks between two string resources in each.
 */
public final class SettingsTextLambda implements e8.e_2 {
    public final int variant;
    public final boolean flag;

    public SettingsTextLambda(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each variant renders a text unless the composer may skip this group
        switch (this.variant) {
            case 0:
                u0.m_2 composer = (u0.m_2) obj;
                u0.p_2 composerImpl = (u0.p_2) composer;
                // Rendering is skipped only when the low two bits of the second argument equal 2
                // and C() is true. Any other pattern, such as 0 or 3, always renders.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerImpl.C()) {
                    r5_2.b(a.a_2.B0(this.flag ? R.string.connect_auth_api_token : R.string.connect_password, composer), null, 0L,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composerImpl.P();
                }
                return q7.c0_2.a;
            case 1:
                u0.m_2 composer2 = (u0.m_2) obj;
                u0.p_2 composerImpl2 = (u0.p_2) composer2;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerImpl2.C()) {
                    FormComponents.OnOffLabel(this.flag, null, composer2, 0);
                } else {
                    composerImpl2.P();
                }
                return q7.c0_2.a;
            case 2:
                u0.m_2 composer3 = (u0.m_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((u0.p_2) composer3).C()) {
                    String stringResource = a.a_2.B0(this.flag ? R.string.settings_signature_supporting_html : R.string.settings_signature_supporting, composer3);
                    u0.e2_2 typographyLocal = v6_2.a;
                    u0.p_2 composerImpl3 = (u0.p_2) composer3;
                    // Variant 2 takes its style from field l of the typography and its color from
                    // field s of s0_2.a. The default branch uses field j and no explicit color.
                    i0_2 textStyle = ((u6) composerImpl3.k(typographyLocal)).l;
                    r5_2.b(stringResource, null, ((q0_2) composerImpl3.k(s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            textStyle, composer3, 0, 0, 65530);
                } else {
                    ((u0.p_2) composer3).P();
                }
                return q7.c0_2.a;
            default:
                u0.m_2 composer4 = (u0.m_2) obj;
                u0.p_2 composerImpl4 = (u0.p_2) composer4;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composerImpl4.C()) {
                    int i = this.flag ? R.string.settings_protocol_imap_smtp : R.string.settings_protocol_jmap;
                    u0.p_2 composerImpl5 = (u0.p_2) composer4;
                    // The numeric key passed here changes together with the resource id, so each
                    // protocol label goes through its own key.
                    String label = androidx.datastore.preferences.protobuf.m0_2.o(composerImpl5, this.flag ? -1365853033 : -1365748036, i, composerImpl5, false);
                    u0.e2_2 typographyLocal2 = v6_2.a;
                    i0_2 textStyle2 = ((u6) ((u0.p_2) composer4).k(typographyLocal2)).j;
                    // Only this branch passes a modifier built from 16 and 8, and 48 instead of 0
                    // after the composer.
                    r5_2.b(label, androidx.compose.foundation.layout.a_2.l(g1.l_2.a, 16, 8), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, textStyle2, composer4, 48, 0, 65532);
                } else {
                    composerImpl4.P();
                }
                return q7.c0_2.a;
        }
    }
}
