/*
 * Re-enters MailScreens.renderMailScreen when the runtime restarts that composable's group.
 * renderMailScreen builds one instance after each pass and stores the values that pass used: the
 * resolved destination, checked set, calendar mode, list style and filter, the openOffset it may
 * have reset to 1.0, every other argument as given, and the caller's original changed word. invoke
 * ignores the changed word it is handed. It calls renderMailScreen with the stored word with bit 0
 * set, which forces the body to run and lets it keep the stored leading values unless the composer
 * reports its defaults as invalid.
 */
package app.agenda;

import androidx.compose.ui.Modifier;
import app.lansalin.ui.AttachmentStager;
import app.lansalin.ui.CalendarViewMode;
import app.lansalin.ui.Destination;
import app.lansalin.ui.LansalinCalendarContent;
import app.lansalin.ui.LansalinContactContent;
import app.lansalin.ui.LansalinFolderContent;
import app.lansalin.ui.MailContent;
import app.lansalin.ui.MessageSender;
import app.lansalin.ui.LansalinMarker;
import app.lansalin.ui.SheetAction;
import app.mail.sync.FilterState;
import app.ui.ScheduledContent;
import app.ui.SnoozedContent;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * MailScreens.renderMailScreen's restart lambda: one call back with the arguments this pass used (the defaults
 * already resolved) and the caller's changed bits with the force bit set.
 */
public final class MailScreenRestart implements Function2 {
    /**
     * The fields mirror renderMailScreen's parameters in the same order, without the composer.
     * invoke passes them back by position.
     */
    public final Modifier modifier;
    /**
     * Holds the destination renderMailScreen actually used, not necessarily the one its caller
     * passed. After a reset of the defaults it is INBOX.
     */
    public final Destination initialDestination;
    /**
     * Likewise the checked set used on that pass, which is the empty set after a reset.
     */
    public final Set initialCheckedIds;
    public final CalendarViewMode calendarMode;
    public final SheetAction folderListStyle;
    /**
     * The offset as renderMailScreen left it: 1.0 when the defaults were reset, otherwise the
     * caller's value.
     */
    public final float openOffset;
    public final MessageSender threadSender;
    public final AttachmentStager attachmentStager;
    public final DavSyncClient eventActions;
    public final DavSyncClient contactActions;
    public final Function1 onEventSelected;
    public final Function2 onEventMoved;
    public final Function1 onContactSelected;
    public final Function2 onContactMoved;
    public final MailContent content;
    public final Function2 onMessageUpdate;
    public final Function1 onOpenMessage;
    public final Function1 onInboxLoadMore;
    public final Function1 onInboxAction;
    public final Function1 onFilterSelected;
    /**
     * The resolved filter, which is FilterState.DEFAULT after a reset.
     */
    public final FilterState filter;
    public final Function2 onDetailToggle;
    public final Function1 onDetailOpenLink;
    public final Function1 onDetailOpenAttachment;
    public final Function1 onDetailLabel;
    public final Function0 onDetailRefresh;
    public final Function0 onDetailArchive;
    public final Function0 onDetailDelete;
    public final Function3 onDetailAction;
    public final Function0 onDetailBack;
    public final Function2 onDetailSelect;
    public final Function2 onScheduleMessage;
    public final List accounts;
    public final LansalinFolderContent folderState;
    public final Function1 onCreateFolder;
    public final Function2 onCopyMessage;
    public final Function1 onMessageCommand;
    public final Function1 onFolderChanged;
    public final LansalinCalendarContent calendarEvents;
    public final LansalinContactContent extraSource;
    public final String searchQuery;
    public final ScheduledContent scheduled;
    public final Function1 onScheduledSelected;
    public final SnoozedContent snoozed;
    public final Function2 onSnoozeMessage;
    public final Function1 onSnoozedSelected;
    public final Function1 onOpenDraft;
    public final Function1 onFolderSettings;
    public final LansalinMarker section;
    public final Function0 onSectionConsumed;
    public final Set detailActions;
    /**
     * The caller's changed word before renderMailScreen added any bits of its own. The dirty words
     * built from it are not stored.
     */
    public final int changed;

    /**
     * Only copies its arguments. renderMailScreen builds one instance per pass, once
     * endRestartGroup has returned a scope.
     */
    public MailScreenRestart(Modifier modifier, Destination initialDestination, Set initialCheckedIds, CalendarViewMode
            calendarMode, SheetAction folderListStyle, float openOffset, MessageSender threadSender,
            AttachmentStager attachmentStager, DavSyncClient eventActions, DavSyncClient contactActions,
            Function1 onEventSelected, Function2 onEventMoved, Function1 onContactSelected, Function2
            onContactMoved, MailContent content, Function2 onMessageUpdate, Function1 onOpenMessage, Function1
            onInboxLoadMore, Function1 onInboxAction, Function1 onFilterSelected, FilterState filter,
            Function2 onDetailToggle, Function1 onDetailOpenLink, Function1 onDetailOpenAttachment, Function1
            onDetailLabel, Function0 onDetailRefresh, Function0 onDetailArchive, Function0 onDetailDelete,
            Function3 onDetailAction, Function0 onDetailBack, Function2 onDetailSelect, Function2
            onScheduleMessage, List accounts, LansalinFolderContent folderState, Function1 onCreateFolder,
            Function2 onCopyMessage, Function1 onMessageCommand, Function1 onFolderChanged,
            LansalinCalendarContent calendarEvents, LansalinContactContent extraSource, String searchQuery,
            ScheduledContent scheduled, Function1 onScheduledSelected, SnoozedContent snoozed, Function2
            onSnoozeMessage, Function1 onSnoozedSelected, Function1 onOpenDraft, Function1 onFolderSettings,
            LansalinMarker section, Function0 onSectionConsumed, Set detailActions,
            int changed) {
        this.modifier = modifier;
        this.initialDestination = initialDestination;
        this.initialCheckedIds = initialCheckedIds;
        this.calendarMode = calendarMode;
        this.folderListStyle = folderListStyle;
        this.openOffset = openOffset;
        this.threadSender = threadSender;
        this.attachmentStager = attachmentStager;
        this.eventActions = eventActions;
        this.contactActions = contactActions;
        this.onEventSelected = onEventSelected;
        this.onEventMoved = onEventMoved;
        this.onContactSelected = onContactSelected;
        this.onContactMoved = onContactMoved;
        this.content = content;
        this.onMessageUpdate = onMessageUpdate;
        this.onOpenMessage = onOpenMessage;
        this.onInboxLoadMore = onInboxLoadMore;
        this.onInboxAction = onInboxAction;
        this.onFilterSelected = onFilterSelected;
        this.filter = filter;
        this.onDetailToggle = onDetailToggle;
        this.onDetailOpenLink = onDetailOpenLink;
        this.onDetailOpenAttachment = onDetailOpenAttachment;
        this.onDetailLabel = onDetailLabel;
        this.onDetailRefresh = onDetailRefresh;
        this.onDetailArchive = onDetailArchive;
        this.onDetailDelete = onDetailDelete;
        this.onDetailAction = onDetailAction;
        this.onDetailBack = onDetailBack;
        this.onDetailSelect = onDetailSelect;
        this.onScheduleMessage = onScheduleMessage;
        this.accounts = accounts;
        this.folderState = folderState;
        this.onCreateFolder = onCreateFolder;
        this.onCopyMessage = onCopyMessage;
        this.onMessageCommand = onMessageCommand;
        this.onFolderChanged = onFolderChanged;
        this.calendarEvents = calendarEvents;
        this.extraSource = extraSource;
        this.searchQuery = searchQuery;
        this.scheduled = scheduled;
        this.onScheduledSelected = onScheduledSelected;
        this.snoozed = snoozed;
        this.onSnoozeMessage = onSnoozeMessage;
        this.onSnoozedSelected = onSnoozedSelected;
        this.onOpenDraft = onOpenDraft;
        this.onFolderSettings = onFolderSettings;
        this.section = section;
        this.onSectionConsumed = onSectionConsumed;
        this.detailActions = detailActions;
        this.changed = changed;
    }

    /**
     * composer must be the ComposerImpl that renderMailScreen casts it to. changedArg is not read
     * at all.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags adjusts the word.
        // With bit 0 set, renderMailScreen keeps the stored destination, checked set, mode, style,
        // filter and offset as long as the composer's defaults are valid. Otherwise it falls back
        // to INBOX, MONTH, SHEET, FilterState.DEFAULT, 1.0 and the empty set.
        MailScreens.renderMailScreen(modifier, initialDestination, initialCheckedIds, calendarMode, folderListStyle, openOffset,
                threadSender, attachmentStager, eventActions, contactActions, onEventSelected, onEventMoved,
                onContactSelected, onContactMoved, content, onMessageUpdate, onOpenMessage, onInboxLoadMore,
                onInboxAction, onFilterSelected, filter, onDetailToggle, onDetailOpenLink,
                onDetailOpenAttachment, onDetailLabel, onDetailRefresh, onDetailArchive, onDetailDelete,
                onDetailAction, onDetailBack, onDetailSelect, onScheduleMessage, accounts, folderState,
                onCreateFolder, onCopyMessage, onMessageCommand, onFolderChanged, calendarEvents, extraSource,
                searchQuery, scheduled, onScheduledSelected, snoozed, onSnoozeMessage, onSnoozedSelected,
                onOpenDraft, onFolderSettings, section, onSectionConsumed, detailActions,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
