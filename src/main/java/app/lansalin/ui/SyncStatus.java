package app.lansalin.ui;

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
     * state gets. Every branch calls startReplaceGroup with its own constant before the read and
     * endReplaceGroup after it. Keep each pair together and the constants distinct.
     */
    public final long resolveColor(androidx.compose.runtime.Composer composer) {
        long j;
        int ordinal = ordinal();
        if (ordinal == 0) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(1579709473);
            j = ((LansalinColors) composerImpl.consume(ThemeKt.LocalColorScheme)).positive;
            composerImpl.endReplaceGroup();
        } else if (ordinal != 1) {
            // Only reachable for an ordinal above 2, which this three-value enum cannot produce.
            // It throws g5.c_2.
            if (ordinal != 2) {
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl2.startReplaceGroup(1579707937);
                composerImpl2.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
            androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl3.startReplaceGroup(1579712550);
            j = ((LansalinColors) composerImpl3.consume(ThemeKt.LocalColorScheme)).textSecondary;
            composerImpl3.endReplaceGroup();
        } else {
            androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl4.startReplaceGroup(1579711039);
            j = ((LansalinColors) composerImpl4.consume(ThemeKt.LocalColorScheme)).accent;
            composerImpl4.endReplaceGroup();
        }
        return j;
    }
}
