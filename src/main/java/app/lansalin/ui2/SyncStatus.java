package app.lansalin.ui2;

import app.theme.LansalinColors;
import app.theme.ThemeKt;

/**
 * label is the display text for each state.
 */
public enum SyncStatus {
    SYNCED("Synced"),
    SYNCING("Syncing"),
    OFFLINE("Offline");

    public final String label;

    SyncStatus(String str) {
        this.label = str;
    }

    /**
     * The colour is chosen by ordinal(), so reordering the constants changes which colour each
     * state gets. Every branch calls V with its own constant before the read and p(false) after
     * it. Keep each pair together and the constants distinct.
     */
    public final long resolveColor(u0.m_2 composer) {
        long j;
        int ordinal = ordinal();
        if (ordinal == 0) {
            u0.p_2 composerImpl = (u0.p_2) composer;
            composerImpl.V(1579709473);
            j = ((LansalinColors) composerImpl.k(ThemeKt.LocalColorScheme)).positive;
            composerImpl.p(false);
        } else if (ordinal != 1) {
            // Only reachable for an ordinal above 2, which this three-value enum cannot produce.
            // It throws g5.c_2.
            if (ordinal != 2) {
                u0.p_2 composerImpl2 = (u0.p_2) composer;
                composerImpl2.V(1579707937);
                composerImpl2.p(false);
                throw new g5.c_2(0);
            }
            u0.p_2 composerImpl3 = (u0.p_2) composer;
            composerImpl3.V(1579712550);
            j = ((LansalinColors) composerImpl3.k(ThemeKt.LocalColorScheme)).textSecondary;
            composerImpl3.p(false);
        } else {
            u0.p_2 composerImpl4 = (u0.p_2) composer;
            composerImpl4.V(1579711039);
            j = ((LansalinColors) composerImpl4.k(ThemeKt.LocalColorScheme)).accent;
            composerImpl4.p(false);
        }
        return j;
    }
}
