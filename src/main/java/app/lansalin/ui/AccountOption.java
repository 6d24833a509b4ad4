package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.theme.ComposeLayout;
import app.theme.LansalinColors;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;

/**
 * Statics of the ui screens that R8 merged into one class (their bodies are not in the tree);
 * only the members the built callers use, written from those callers.
 */
public abstract class AccountOption {

    /**
     * The contact editor's delete confirmation body (ConfirmationDialog's content, no body in either
     * build): nothing is drawn below the dialog's title.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultContent = (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1409219513, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    /**
     * Empty space of the given width (dp) that lines a row's content up with its indent.
     */
    public static final void HeaderSpacer(Modifier modifier, float width, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(1419628390);
        Modifier used = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeLayout.width(used, width), impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                HeaderSpacer(modifier, width, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * A full-width hairline of the given thickness (dp) in the theme's divider colour.
     */
    public static final void ListDivider(Modifier modifier, float thickness, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(-286148542);
        Modifier used = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        LansalinColors colors = (LansalinColors) impl.consume(ThemeKt.LocalColorScheme);
        Modifier line = ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(used, 1.0f), thickness);
        androidx.compose.foundation.layout.BoxKt.Box(ComposeLayout.background(line, colors.divider, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), impl, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ListDivider(modifier, thickness, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * A list divider that starts after the given inset (dp), under the row text.
     */
    public static final void insetDivider(Modifier modifier, float inset, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(-1828420214);
        Modifier used = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        ListDivider(ComposeLayout.padding(used, inset, 0.0f, 0.0f, 0.0f), ThemeDimens.listDivider, impl, 0, 0);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                insetDivider(modifier, inset, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The icon of a mailbox by its role; folders of the user's own get the plain folder.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector folderIcon(MailboxType role) {
        androidx.compose.material.icons.Icons.Outlined icons = androidx.compose.material.icons.Icons.Outlined.INSTANCE;
        switch (role) {
            case INBOX:
                return androidx.compose.material.icons.outlined.InboxKt.getInbox(icons);
            case DRAFTS:
                return androidx.compose.material.icons.outlined.DraftsKt.getDrafts(icons);
            case SENT:
                return androidx.compose.material.icons.automirrored.outlined.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
            case ARCHIVE:
                return androidx.compose.material.icons.outlined.ArchiveKt.getArchive(icons);
            case JUNK:
                return androidx.compose.material.icons.outlined.ReportKt.getReport(icons);
            case TRASH:
                return androidx.compose.material.icons.outlined.DeleteKt.getDelete(icons);
            default:
                return androidx.compose.material.icons.outlined.FolderKt.getFolder(icons);
        }
    }

    /**
     * The icon a folder's options sheet shows for the folder's role (the same set as the lists).
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector roleIcon(MailboxType role) {
        return folderIcon(role);
    }

    /**
     * The name of a mailbox role as the message sheets show it ("Folder" for the user's own).
     */
    public static final String mailboxLabel(MailboxType role) {
        switch (role) {
            case INBOX:
                return "Inbox";
            case DRAFTS:
                return "Drafts";
            case SENT:
                return "Sent";
            case ARCHIVE:
                return "Archive";
            case JUNK:
                return "Junk";
            case TRASH:
                return "Trash";
            default:
                return "Folder";
        }
    }

    /**
     * The reply to a message: its sender in To, "Re: " before the subject (once), the message quoted, the cursor
     * in the body; it goes from the message's account.
     */
    public static final ComposeRequest replyTo(LansalinMessage message) {
        String subject = kotlin.text.StringsKt.startsWith(message.subject, "Re: ", true) ? message.subject : "Re: " + message.subject;
        java.util.List recipients = kotlin.collections.CollectionsKt.listOfNotNull(ComposeHelpers.parseTypedEmail(message.resolveSenderAddress()));
        MessageDraft draft = new MessageDraft("Reply", recipients, "", subject, "", MessageTextUtils.buildReply(message),
                kotlin.collections.CollectionsKt.emptyList(), null, kotlin.collections.CollectionsKt.emptyList());
        return app.lansalin.ui.ComposeRequests.forMessage(new ComposeRequest(draft, ComposeField.BODY, false), message.id);
    }

    /**
     * Text made safe to splice into HTML (the printed message header): &, < and > escaped.
     */
    public static final String escapeHtml(String text) {
        return app.sync.HtmlFormat.escape(text);
    }

    /**
     * A mailto: link part with its %XX escapes decoded (a '+' stays a '+', as mailto: has it).
     */
    public static final String urlDecode(String text) {
        return android.net.Uri.decode(text);
    }

    /**
     * The folder with that id anywhere in the tree (depth first), or null.
     */
    public static final LansalinFolder findFolder(String id, java.util.List folders) {
        for (Object item : folders) {
            LansalinFolder folder = (LansalinFolder) item;
            if (folder.id.equals(id)) {
                return folder;
            }
            LansalinFolder found = findFolder(id, folder.children);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The tree without the folder of that id (and its subtree), at whatever depth it sits.
     */
    public static final java.util.ArrayList removeFolder(String id, java.util.List folders) {
        java.util.ArrayList kept = new java.util.ArrayList();
        for (Object item : folders) {
            LansalinFolder folder = (LansalinFolder) item;
            if (!folder.id.equals(id)) {
                kept.add(LansalinFolder.copy(folder, null, 0, removeFolder(id, folder.children), false, 143));
            }
        }
        return kept;
    }

    /**
     * Whether a folder may be dropped under a new parent (null = top level): the folder must be in
     * the tree, and the parent must be neither the folder itself nor inside its subtree.
     */
    public static final boolean canMove(String folderId, String targetParentId, java.util.List folders) {
        LansalinFolder folder = findFolder(folderId, folders);
        if (folder == null) {
            return false;
        }
        return targetParentId == null || (!targetParentId.equals(folderId) && findFolder(targetParentId, folder.children) == null);
    }

    /**
     * The tree with the folder of that id replaced by change(folder) (a rename, a new child), at
     * whatever depth it sits; the other folders are kept as they are.
     */
    public static final java.util.ArrayList updateFolder(java.util.List folders, String id, kotlin.jvm.functions.Function1 change) {
        java.util.ArrayList updated = new java.util.ArrayList();
        for (Object item : folders) {
            LansalinFolder folder = (LansalinFolder) item;
            if (folder.id.equals(id)) {
                updated.add(change.invoke(folder));
            } else {
                updated.add(LansalinFolder.copy(folder, null, 0, updateFolder(folder.children, id, change), false, 143));
            }
        }
        return updated;
    }

    /**
     * A dragged folder put under its new parent: change adds it to that parent's children.
     */
    public static final java.util.ArrayList insertInto(java.util.List folders, String parentId, kotlin.jvm.functions.Function1 change) {
        return updateFolder(folders, parentId, change);
    }

    /**
     * A new folder put under its parent: change adds it to that parent's children.
     */
    public static final java.util.ArrayList insertChild(java.util.List folders, String parentId, kotlin.jvm.functions.Function1 change) {
        return updateFolder(folders, parentId, change);
    }

    /**
     * LansalinFolderScreen$dismiss (DismissAction; ListContentLambda 2 calls it as dismissDialogs), no body in either
     * build: the folder list's folder menu and the dialog over it both close.
     */
    public static final void dismiss(androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState dialogState) {
        menuState.setValue(null);
        dialogState.setValue(null);
    }
    /**
     * A row's swipe actions from the swipe settings: read and star toggle by the row's own flags (an unread
     * row is marked read, a starred one unstarred).
     */
    public static final SwipeActions getActions(LansalinSwipeConfig config, boolean unread, boolean starred) {
        return new SwipeActions(rowAction(config.right, unread, starred), rowAction(config.leftShort, unread, starred),
                rowAction(config.leftLong, unread, starred));
    }

    private static SwipeActionType rowAction(app.lansalin.sync.SwipeAction action, boolean unread, boolean starred) {
        switch (action) {
            case ARCHIVE: return SwipeActionType.ARCHIVE;
            case TOGGLE_READ: return unread ? SwipeActionType.MARK_READ : SwipeActionType.MARK_UNREAD;
            case TOGGLE_STAR: return starred ? SwipeActionType.UNSTAR : SwipeActionType.STAR;
            default: return SwipeActionType.DELETE;
        }
    }

    /**
     * The message toolbar's split (DetailFrameContent2, no body in either build): the chosen thread actions in
     * their settings order, the first pillMode in the bar and the rest in the "More" sheet; "More" shows when the
     * sheet holds an action or the message can be unsubscribed from (the sheet's first entry).
     */
    public static final LansalinToolbarLayout buildPillGroup(java.util.Set items, boolean hasUnsubscribe, int pillMode) {
        java.util.ArrayList inBar = new java.util.ArrayList();
        java.util.ArrayList inSheet = new java.util.ArrayList();
        for (app.lansalin.sync.ThreadToolbarAction action : app.lansalin.sync.ThreadToolbarAction.values()) {
            if (items.contains(action)) {
                (inBar.size() < pillMode ? inBar : inSheet).add(action);
            }
        }
        return new LansalinToolbarLayout(inBar, inSheet, !inSheet.isEmpty() || hasUnsubscribe);
    }

    /** A "More" sheet entry's label (CenterSheetContent 1); starred turns Star into Unstar. */
    public static final String sheetActionLabel(app.lansalin.sync.ThreadToolbarAction action, boolean starred) {
        switch (action) {
            case FORWARD: return "Forward";
            case ARCHIVE: return "Archive";
            case REPLY_ALL: return "Reply all";
            case DELETE: return "Delete";
            case MOVE: return "Move";
            case MARK_UNREAD: return "Mark as unread";
            case STAR: return starred ? "Unstar" : "Star";
            case PRINT: return "Print";
            case JUNK: return "Junk";
            default: return "Snooze";
        }
    }

    /** A "More" sheet entry's icon (CenterSheetContent 1); a starred message shows the filled star. */
    public static final androidx.compose.ui.graphics.vector.ImageVector sheetActionIcon(app.lansalin.sync.ThreadToolbarAction action, boolean starred) {
        androidx.compose.material.icons.Icons.Outlined icons = androidx.compose.material.icons.Icons.Outlined.INSTANCE;
        switch (action) {
            case FORWARD: return androidx.compose.material.icons.automirrored.outlined.ForwardKt.getForward(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
            case ARCHIVE: return androidx.compose.material.icons.outlined.ArchiveKt.getArchive(icons);
            case REPLY_ALL: return androidx.compose.material.icons.automirrored.outlined.ReplyAllKt.getReplyAll(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
            case DELETE: return androidx.compose.material.icons.outlined.DeleteKt.getDelete(icons);
            case MOVE: return androidx.compose.material.icons.automirrored.outlined.DriveFileMoveKt.getDriveFileMove(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE);
            case MARK_UNREAD: return androidx.compose.material.icons.outlined.MarkEmailUnreadKt.getMarkEmailUnread(icons);
            case STAR: return starred ? androidx.compose.material.icons.outlined.StarKt.getStar(icons) : androidx.compose.material.icons.outlined.StarBorderKt.getStarBorder(icons);
            case PRINT: return androidx.compose.material.icons.outlined.PrintKt.getPrint(icons);
            case JUNK: return androidx.compose.material.icons.outlined.ReportKt.getReport(icons);
            default: return androidx.compose.material.icons.outlined.SnoozeKt.getSnooze(icons);
        }
    }

    /** What a toolbar action does to the open message (SettingsLoader): Star on a starred message unstars it. */
    public static final MessageAction buildMessageAction(app.lansalin.sync.ThreadToolbarAction action, boolean starred) {
        switch (action) {
            case FORWARD: return MessageAction.FORWARD;
            case ARCHIVE: return MessageAction.ARCHIVE;
            case REPLY_ALL: return MessageAction.REPLY_ALL;
            case DELETE: return MessageAction.DELETE;
            case MOVE: return MessageAction.MOVE;
            case MARK_UNREAD: return MessageAction.MARK_UNREAD;
            case STAR: return starred ? MessageAction.UNSTAR : MessageAction.STAR;
            case PRINT: return MessageAction.PRINT;
            case JUNK: return MessageAction.SPAM;
            default: return MessageAction.SNOOZE;
        }
    }
}
