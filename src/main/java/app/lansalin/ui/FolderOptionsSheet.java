/*
 * Draws the body of a folder options sheet inside a Compose column: a title row for the folder,
 * then up to three action items chosen from the folder's flags. The constructor captures the
 * folder and its callbacks, and Compose then calls invoke with the column scope, the composer and
 * change flags on each composition. Notification watching is offered for every role except INBOX,
 * and Rename only when mayRename is set. Delete appears only when mayDelete is set, and its click
 * action stays null while the folder still has children.
 */
package app.lansalin.ui;

import app.theme.LansalinColors;
import java.util.ArrayList;
import java.util.List;

/**
 * The folder ⋮ sheet: notification watch, rename, delete.
 *
 * Delete is withheld rather than greyed for any folder the account may not destroy, and offered
 * without an action while the folder still holds subfolders.
 */
public final class FolderOptionsSheet implements kotlin.jvm.functions.Function3 {
    public final LansalinFolder state;
    /**
     * Parent location used for the title subtitle; it may be null, and then the title row gets no
     * subtitle.
     */
    public final String location;
    public final kotlin.jvm.functions.Function1 onNotifyChange;
    /**
     * Read only when the folder is watched, to choose between the live subtitle and the polled
     * subtitle.
     */
    public final boolean notifyImmediately;
    public final kotlin.jvm.functions.Function0 onRename;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final LansalinColors colors;

    public FolderOptionsSheet(LansalinFolder state, String location, kotlin.jvm.functions.Function1 onNotifyChange, boolean notifyImmediately, kotlin.jvm.functions.Function0 onRename, kotlin.jvm.functions.Function0 onDelete, LansalinColors colors) {
        this.state = state;
        this.location = location;
        this.onNotifyChange = onNotifyChange;
        this.notifyImmediately = notifyImmediately;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LansalinFolder s = this.state;
        final MailboxType mailboxType = s.role;
        final List list = s.children;
        boolean mayDelete = s.mayDelete;
        androidx.compose.foundation.layout.ColumnScopeInstance $this$LansalinCenterSheet = (androidx.compose.foundation.layout.ColumnScopeInstance) p0;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        int $dirty = (Integer) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LansalinCenterSheet, "$this$LansalinCenterSheet");
        androidx.compose.runtime.ComposerImpl composerImpl;
        // When the flags have bit 16 set and bit 1 clear and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if (($dirty & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String name = s.name;
            boolean watched = s.watched;
            androidx.compose.ui.graphics.vector.ImageVector imageVector = AccountOption.roleIcon(mailboxType);
            String location = this.location;
            // A location of "Drafts" yields the subtitle "in Drafts"; a null location leaves the
            // subtitle null.
            ActionWrappers.TitleRow(name, imageVector, null, location != null ? "in ".concat(location) : null, $composer, 0, 4);
            ActionWrappers.Divider(null, $composer, 0);
            // Each branch opens a replace group under its own key, the empty else branches
            // included, so Compose can match emitted items to the right branch when a flag flips
            // between compositions.
            if (mailboxType != MailboxType.INBOX) {
                androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                $composer2.startReplaceGroup(616968753);
                androidx.compose.ui.graphics.vector.ImageVector icon = watched ? androidx.compose.material.icons.outlined.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Outlined.INSTANCE) : androidx.compose.material.icons.outlined.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                kotlin.jvm.functions.Function1 onNotifyChange = this.onNotifyChange;
                // The click action is rebuilt only when the callback or the folder instance
                // changed, or when nothing was remembered yet; otherwise the remembered Function0
                // is reused across recompositions.
                boolean changed = $composer2.changed(onNotifyChange) | $composer2.changedInstance(s);
                Object remembered = $composer2.rememberedValue();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new FieldAction(onNotifyChange, s, 0);
                    $composer2.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                // An unwatched folder gets the off text, a watched folder with notifyImmediately
                // gets the live text, and a watched folder without it gets the 30-minute text.
                String subtitle = !watched ? "Off. Only the inbox raises a notification" : this.notifyImmediately ? "On. New mail here notifies as it arrives" : "On, but checked every 30 min. IMAP only reports the inbox live";
                // The trailing slot is a remembered composable lambda that draws FolderWatchSwitch
                // for the same folder.
                ActionWrappers.IconLabelItem("Notify me here", icon, action, null, subtitle, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(832693999, true, new FolderWatchSwitch(s), $composer2, 0), $composer2, 12582918, 104);
                $composer2.endReplaceGroup();
            } else {
                androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                $composer2.startReplaceGroup(618106577);
                $composer2.endReplaceGroup();
            }
            if (s.mayRename) {
                androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                $composer2.startReplaceGroup(618143219);
                androidx.compose.ui.graphics.vector.ImageVector renameIcon = androidx.compose.material.icons.outlined.DriveFileRenameOutlineKt.getDriveFileRenameOutline(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                ActionWrappers.IconLabelItem("Rename", renameIcon, this.onRename, null, null, null, 0.0f, null, $composer2, 6, 248);
                $composer2.endReplaceGroup();
            } else {
                androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                $composer2.startReplaceGroup(618325809);
                $composer2.endReplaceGroup();
            }
            if (mayDelete) {
                androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                $composer2.startReplaceGroup(618381547);
                androidx.compose.ui.graphics.vector.ImageVector deleteIcon = androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                // Delete is shown whenever mayDelete holds, but its action is onDelete only when
                // the children list is empty; with children it stays null and a subtitle gives the
                // reason.
                kotlin.jvm.functions.Function0 deleteAction = mayDelete && list.isEmpty() ? this.onDelete : null;
                String subtitle2;
                if (mayDelete && list.isEmpty()) {
                    subtitle2 = null;
                } else {
                    // With one child the subtitle reads "Empty it first: 1 folder inside"; with
                    // three it reads "Empty it first: 3 folders inside".
                    int size = list.size();
                    subtitle2 = "Empty it first: " + (size == 1 ? "1 folder" : size + " folders") + " inside";
                }
                // The theme's destructive colour is kept as a packed long and boxed before being
                // passed to the item.
                long destructive = this.colors.destructive;
                ActionWrappers.IconLabelItem("Delete", deleteIcon, deleteAction, null, subtitle2, app.theme.ComposeColors.box(destructive), 0.0f, null, $composer2, 6, 200);
                $composer2.endReplaceGroup();
            } else {
                androidx.compose.runtime.ComposerImpl $composer2 = (androidx.compose.runtime.ComposerImpl) $composer;
                $composer2.startReplaceGroup(619156113);
                $composer2.endReplaceGroup();
            }
            // A trailing spacer closes the sheet body after whichever items were drawn.
            ActionWrappers.VerticalSpacer(0, $composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
