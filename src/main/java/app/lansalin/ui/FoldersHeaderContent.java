/*
 * Renders the Folders header, either drawing the title and status directly or re-entering
 * AccountOption.FoldersHeader, depending on the $unread field. Note that the constructor's first
 * int goes to $mailboxCount and its second to $unread.
 */
package app.lansalin.ui;

public final class FoldersHeaderContent implements kotlin.jvm.functions.Function2 {
    public final int $unread;
    public final boolean $syncing;
    public final int $mailboxCount;

    public FoldersHeaderContent(int i, int i2, boolean z) {
        this.$unread = i2;
        this.$syncing = z;
        this.$mailboxCount = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // $unread chooses the branch. 0 draws the title and status here, and any other value
        // recomposes FoldersHeader with $mailboxCount ORed with 1 as its changed flags.
        switch (this.$unread) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // When the low two bits of the changed value equal 2 and the composer is skipping,
                // the inputs are unchanged and the whole group is skipped.
                if ((((Integer) changedObj).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) $composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Status text is "Loading" while syncing. Otherwise a count of exactly 1 gives
                    // "1 mailbox", and any other count, 0 included, is passed with " mailboxes" to
                    // AppOutlines.concat.
                    SearchUi.TitleAndStatus("Folders", 0, null, 0, this.$syncing ? "Loading" : this.$mailboxCount == 1 ? "1 mailbox" : app.lansalin.AppOutlines.concat(this.$mailboxCount, " mailboxes"), $composer, 54, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$mailboxCount | 1);
                AccountOption.FoldersHeader(this.$syncing, $composer2, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
