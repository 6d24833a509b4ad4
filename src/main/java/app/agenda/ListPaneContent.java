/*
 * Packs the screen state and callbacks that renderMailScreen prepares into the composable content
 * it provides under RecentMailLocal. renderMailScreen builds a new ListPaneContent on each pass
 * and hands it to rememberComposableLambda. invoke emits a BoxWithConstraints over modifier. The
 * nested Layout then receives the constraints scope and forwards every stored value, in
 * renderListPane's parameter order, to MailScreens.renderListPane. Every field is final, so each
 * instance is a snapshot of one pass. The MutableState and MutableIntState fields are shared
 * holders, and the rest are values resolved for that pass.
 */
package app.agenda;

import android.content.Context;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.lansalin.ui.AttachmentStager;
import app.lansalin.ui.CalendarViewMode;
import app.lansalin.ui.LansalinFolder;
import app.lansalin.ui.LansalinFolderContent;
import app.lansalin.ui.MailContent;
import app.lansalin.ui.MessageSender;
import app.lansalin.ui.LansalinMarker;
import app.lansalin.ui.SheetAction;
import app.lansalin.ui.PaneSelection;
import app.mail.sync.FilterState;
import app.theme.LansalinColors;
import app.ui.ScheduledContent;
import app.ui.SnoozedContent;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * renderMailScreen's content under its CompositionLocalProvider (MailScreens calls it
 * MailScreenContent; that name is taken by unnamed/MailScreenContent.java, MailScreen's own content):
 * a BoxWithConstraints over the modifier whose content (Layout, below) hands every capture, the
 * constraints scope, the composer and the flags to MailScreens.renderListPane. The named build's twin
 * is ui.PickerContent / ui.ComposeScreen (90 captures, the same two steps).
 */
public final class ListPaneContent implements Function2 {
    /**
     * The only field invoke reads itself, because it goes to BoxWithConstraints. Every other field
     * is read only by Layout when it calls renderListPane.
     */
    public final Modifier modifier;
    /**
     * The PaneSelection that renderMailScreen derived from the destination ordinal and the open
     * message, event or contact. It is null when nothing is open. renderListPane keys its layout
     * effect, reveal effect and close handlers on this value, and it also decides whether the
     * slide box exists at all.
     */
    public final PaneSelection selection;
    /**
     * The Animatable that renderMailScreen remembers once. renderListPane and every handler it
     * builds share this single instance to slide, snap or read the detail pane position, so no
     * second offset exists anywhere in the flow.
     */
    public final Animatable paneOffset;
    /**
     * Either folderState.tree or, when that is missing, the current value of fallbackFolders. It
     * is a plain list, never the fallback holder itself.
     */
    public final List folders;
    /**
     * From here on the MutableState fields are the remembered holders themselves, not their
     * values. A handler that writes one is therefore seen by every pane and by renderMailScreen on
     * its next pass.
     */
    public final MutableState destinationState;
    public final MutableState selectedFolderId;
    public final MutableState folderHistory;
    public final MutableState selectedMessageId;
    public final MutableState scheduledOpen;
    public final MutableState snoozedOpen;
    public final MailContent content;
    public final AttachmentStager attachmentStager;
    /**
     * The String fields are string resources resolved by renderMailScreen on its latest pass. The
     * handlers receive them as the text to show when the matching operation fails.
     */
    public final String draftReopenFailed;
    public final MutableState composeRequest;
    public final Function1 onOpenDraft;
    public final LansalinMarker section;
    public final MutableState closedMessageId;
    public final Function1 onOpenMessage;
    public final Function0 onSectionConsumed;
    public final CoroutineScope scope;
    /**
     * Already null when selectedMessageId is null or equals closedMessageId, unlike the raw holder
     * selectedMessageId kept beside it.
     */
    public final String openMessageId;
    public final MutableState selectedContactId;
    public final MutableState selectedEventId;
    public final MutableState checkedIds;
    public final Context paneContext;
    public final Function2 onScheduleMessage;
    public final String replyAllUnavailable;
    public final List accounts;
    public final String forwardAttachFailed;
    public final Function2 onMessageUpdate;
    public final Function1 onMessageCommand;
    /**
     * The folder matching selectedFolderId in folders, found through AccountOption.findFolder. It
     * is null when no folder id is selected or none matches.
     */
    public final LansalinFolder openFolder;
    public final MutableState createRequest;
    public final MutableState editingEvent;
    public final MutableState editingContact;
    public final MutableState draftStatus;
    public final MutableState detailExpanded;
    /**
     * Raised by addPage before each request it writes into scrollRequest, so consecutive requests
     * carry distinct numbers.
     */
    public final MutableIntState scrollCounter;
    public final MutableState scrollRequest;
    public final MutableState moveMessageId;
    public final MutableState snoozeMessageId;
    public final Function3 onDetailAction;
    public final Function2 onDetailSelect;
    public final Function2 onDetailToggle;
    public final Function1 onDetailOpenLink;
    public final Function1 onDetailOpenAttachment;
    public final Set detailActions;
    public final Function0 onDetailBack;
    public final Function1 onDetailLabel;
    public final Function0 onDetailRefresh;
    public final Function0 onDetailArchive;
    public final Function0 onDetailDelete;
    public final DavSyncClient eventActions;
    public final Function1 onEventSelected;
    public final Function2 onEventMoved;
    public final Function1 onContactSelected;
    public final Function2 onContactMoved;
    public final DavSyncClient contactActions;
    public final String contactSaveFailed;
    public final String contactDeleteFailed;
    public final String eventSaveFailed;
    public final MutableState contactSaving;
    public final MutableState contactError;
    public final MutableState recentContacts;
    public final MutableState contactDeleting;
    public final MutableState contactIndex;
    public final MutableState deletedIds;
    public final MutableState eventSaving;
    public final MutableState eventError;
    public final MutableState recentEvents;
    public final MutableState eventToDelete;
    public final MutableState eventIndex;
    public final MutableState calendarDate;
    public final LansalinColors colors;
    public final ScheduledContent scheduled;
    public final Function1 onScheduledSelected;
    public final SnoozedContent snoozed;
    public final Function1 onSnoozedSelected;
    public final Function1 onInboxAction;
    public final Function1 onInboxLoadMore;
    public final Function1 onFilterSelected;
    /**
     * The filter used on this pass. It is the caller's value when renderMailScreen kept its
     * arguments, and FilterState.DEFAULT when it reset its defaults.
     */
    public final FilterState filter;
    public final Function2 onCopyMessage;
    public final LansalinFolderContent folderState;
    public final Function1 onFolderSettings;
    public final String draftLabel;
    public final Function1 onCreateFolder;
    /**
     * Holds the id of the first INBOX-role folder, is empty when folderState has none, and is the
     * literal "inbox" when folderState is null.
     */
    public final Set inboxIds;
    /**
     * listStyle and calendarMode are likewise the resolved values, SHEET and MONTH after a reset
     * of the defaults.
     */
    public final SheetAction listStyle;
    public final CalendarViewMode calendarMode;
    /**
     * Date of the selected event as cached by renderMailScreen. It is null when no event is
     * selected or the selected id is not found.
     */
    public final LocalDate selectedEventDate;
    /**
     * context and paneContext are both read from LocalContext during the same renderMailScreen
     * pass, so they hold the same value when an instance is built.
     */
    public final Context context;
    public final MutableState copyMessageId;
    public final MutableState fallbackFolders;
    public final MutableState contactImport;
    public final MutableState contactImporting;
    public final Function2 onSnoozeMessage;
    public final MutableState snoozeDate;
    public final MutableState datePickerOpen;
    public final MessageSender threadSender;
    public final String draftSaveFailed;
    public final MutableState pendingReminder;
    /**
     * The single LansalinQuote remembered by renderMailScreen. The draft-save handler and the
     * reminder confirmation both receive this same object.
     */
    public final LansalinQuote quote;
    public final String queueFailed;
    public final String scheduleFailed;
    /**
     * Starts at 0 in renderMailScreen and is handed to the draft-save handler.
     */
    public final MutableIntState draftCounter;

    /**
     * Stores each argument in the field of the same name and does nothing else. The parameter
     * order is renderListPane's, with modifier put first. renderMailScreen passes its locals by
     * position, so inserting or moving a parameter means changing that call, this constructor and
     * renderListPane together.
     */
    public ListPaneContent(Modifier modifier, PaneSelection selection, Animatable paneOffset, List folders, MutableState destinationState, MutableState selectedFolderId, MutableState folderHistory, MutableState selectedMessageId, MutableState scheduledOpen, MutableState snoozedOpen, MailContent content, AttachmentStager attachmentStager, String draftReopenFailed, MutableState composeRequest, Function1 onOpenDraft, LansalinMarker section, MutableState closedMessageId, Function1 onOpenMessage, Function0 onSectionConsumed, CoroutineScope scope, String openMessageId, MutableState selectedContactId, MutableState selectedEventId, MutableState checkedIds, Context paneContext, Function2 onScheduleMessage, String replyAllUnavailable, List accounts, String forwardAttachFailed, Function2 onMessageUpdate, Function1 onMessageCommand, LansalinFolder openFolder, MutableState createRequest, MutableState editingEvent, MutableState editingContact, MutableState draftStatus, MutableState detailExpanded, MutableIntState scrollCounter, MutableState scrollRequest, MutableState moveMessageId, MutableState snoozeMessageId, Function3 onDetailAction, Function2 onDetailSelect, Function2 onDetailToggle, Function1 onDetailOpenLink, Function1 onDetailOpenAttachment, Set detailActions, Function0 onDetailBack, Function1 onDetailLabel, Function0 onDetailRefresh, Function0 onDetailArchive, Function0 onDetailDelete, DavSyncClient eventActions, Function1 onEventSelected, Function2 onEventMoved, Function1 onContactSelected, Function2 onContactMoved, DavSyncClient contactActions, String contactSaveFailed, String contactDeleteFailed, String eventSaveFailed, MutableState contactSaving, MutableState contactError, MutableState recentContacts, MutableState contactDeleting, MutableState contactIndex, MutableState deletedIds, MutableState eventSaving, MutableState eventError, MutableState recentEvents, MutableState eventToDelete, MutableState eventIndex, MutableState calendarDate, LansalinColors colors, ScheduledContent scheduled, Function1 onScheduledSelected, SnoozedContent snoozed, Function1 onSnoozedSelected, Function1 onInboxAction, Function1 onInboxLoadMore, Function1 onFilterSelected, FilterState filter, Function2 onCopyMessage, LansalinFolderContent folderState, Function1 onFolderSettings, String draftLabel, Function1 onCreateFolder, Set inboxIds, SheetAction listStyle, CalendarViewMode calendarMode, LocalDate selectedEventDate, Context context, MutableState copyMessageId, MutableState fallbackFolders, MutableState contactImport, MutableState contactImporting, Function2 onSnoozeMessage, MutableState snoozeDate, MutableState datePickerOpen, MessageSender threadSender, String draftSaveFailed, MutableState pendingReminder, LansalinQuote quote, String queueFailed, String scheduleFailed, MutableIntState draftCounter) {
        this.modifier = modifier;
        this.selection = selection;
        this.paneOffset = paneOffset;
        this.folders = folders;
        this.destinationState = destinationState;
        this.selectedFolderId = selectedFolderId;
        this.folderHistory = folderHistory;
        this.selectedMessageId = selectedMessageId;
        this.scheduledOpen = scheduledOpen;
        this.snoozedOpen = snoozedOpen;
        this.content = content;
        this.attachmentStager = attachmentStager;
        this.draftReopenFailed = draftReopenFailed;
        this.composeRequest = composeRequest;
        this.onOpenDraft = onOpenDraft;
        this.section = section;
        this.closedMessageId = closedMessageId;
        this.onOpenMessage = onOpenMessage;
        this.onSectionConsumed = onSectionConsumed;
        this.scope = scope;
        this.openMessageId = openMessageId;
        this.selectedContactId = selectedContactId;
        this.selectedEventId = selectedEventId;
        this.checkedIds = checkedIds;
        this.paneContext = paneContext;
        this.onScheduleMessage = onScheduleMessage;
        this.replyAllUnavailable = replyAllUnavailable;
        this.accounts = accounts;
        this.forwardAttachFailed = forwardAttachFailed;
        this.onMessageUpdate = onMessageUpdate;
        this.onMessageCommand = onMessageCommand;
        this.openFolder = openFolder;
        this.createRequest = createRequest;
        this.editingEvent = editingEvent;
        this.editingContact = editingContact;
        this.draftStatus = draftStatus;
        this.detailExpanded = detailExpanded;
        this.scrollCounter = scrollCounter;
        this.scrollRequest = scrollRequest;
        this.moveMessageId = moveMessageId;
        this.snoozeMessageId = snoozeMessageId;
        this.onDetailAction = onDetailAction;
        this.onDetailSelect = onDetailSelect;
        this.onDetailToggle = onDetailToggle;
        this.onDetailOpenLink = onDetailOpenLink;
        this.onDetailOpenAttachment = onDetailOpenAttachment;
        this.detailActions = detailActions;
        this.onDetailBack = onDetailBack;
        this.onDetailLabel = onDetailLabel;
        this.onDetailRefresh = onDetailRefresh;
        this.onDetailArchive = onDetailArchive;
        this.onDetailDelete = onDetailDelete;
        this.eventActions = eventActions;
        this.onEventSelected = onEventSelected;
        this.onEventMoved = onEventMoved;
        this.onContactSelected = onContactSelected;
        this.onContactMoved = onContactMoved;
        this.contactActions = contactActions;
        this.contactSaveFailed = contactSaveFailed;
        this.contactDeleteFailed = contactDeleteFailed;
        this.eventSaveFailed = eventSaveFailed;
        this.contactSaving = contactSaving;
        this.contactError = contactError;
        this.recentContacts = recentContacts;
        this.contactDeleting = contactDeleting;
        this.contactIndex = contactIndex;
        this.deletedIds = deletedIds;
        this.eventSaving = eventSaving;
        this.eventError = eventError;
        this.recentEvents = recentEvents;
        this.eventToDelete = eventToDelete;
        this.eventIndex = eventIndex;
        this.calendarDate = calendarDate;
        this.colors = colors;
        this.scheduled = scheduled;
        this.onScheduledSelected = onScheduledSelected;
        this.snoozed = snoozed;
        this.onSnoozedSelected = onSnoozedSelected;
        this.onInboxAction = onInboxAction;
        this.onInboxLoadMore = onInboxLoadMore;
        this.onFilterSelected = onFilterSelected;
        this.filter = filter;
        this.onCopyMessage = onCopyMessage;
        this.folderState = folderState;
        this.onFolderSettings = onFolderSettings;
        this.draftLabel = draftLabel;
        this.onCreateFolder = onCreateFolder;
        this.inboxIds = inboxIds;
        this.listStyle = listStyle;
        this.calendarMode = calendarMode;
        this.selectedEventDate = selectedEventDate;
        this.context = context;
        this.copyMessageId = copyMessageId;
        this.fallbackFolders = fallbackFolders;
        this.contactImport = contactImport;
        this.contactImporting = contactImporting;
        this.onSnoozeMessage = onSnoozeMessage;
        this.snoozeDate = snoozeDate;
        this.datePickerOpen = datePickerOpen;
        this.threadSender = threadSender;
        this.draftSaveFailed = draftSaveFailed;
        this.pendingReminder = pendingReminder;
        this.quote = quote;
        this.queueFailed = queueFailed;
        this.scheduleFailed = scheduleFailed;
        this.draftCounter = draftCounter;
    }

    /**
     * Called by the runtime with the composer and a changed word, and returns Unit on both paths.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Bits 0 and 1 of changedArg read 2 when the caller reports nothing changed. Only then,
        // and only while the composer is skipping, is the box left out and its earlier output
        // kept. Example: changedArg 2 while skipping skips; changedArg 3 recomposes, since 3 & 3
        // is 3, not 2.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new Layout is built around this instance on every pass. rememberComposableLambda
            // keeps one lambda under its fixed key and gives it the latest block, so the box
            // content always reads the newest fields.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1404113592, true, new Layout(this), composer, 54),
                    composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }

    /** The BoxWithConstraints content: one call to renderListPane with the scope. */
    public static final class Layout implements Function3 {
        /**
         * The enclosing instance. Layout holds no state of its own and reads every value through
         * this reference.
         */
        public final ListPaneContent c;

        public Layout(ListPaneContent c) {
            this.c = c;
        }

        /**
         * Invoked by BoxWithConstraints with its scope, the composer and a changed word.
         */
        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            // Passes every stored value in renderListPane's parameter order, then the scope, the
            // composer and changedArg as received. renderListPane fills in the constraints bits of
            // that word only when the caller left them at zero. Differently typed neighbours in
            // the wrong order would not compile, but two same-typed neighbours, such as
            // MutableState holders, would be swapped without any sign.
            MailScreens.renderListPane(c.selection, c.paneOffset, c.folders, c.destinationState, c.selectedFolderId, c.folderHistory, c.selectedMessageId, c.scheduledOpen, c.snoozedOpen, c.content, c.attachmentStager, c.draftReopenFailed, c.composeRequest, c.onOpenDraft, c.section, c.closedMessageId, c.onOpenMessage, c.onSectionConsumed, c.scope, c.openMessageId, c.selectedContactId, c.selectedEventId, c.checkedIds, c.paneContext, c.onScheduleMessage, c.replyAllUnavailable, c.accounts, c.forwardAttachFailed, c.onMessageUpdate, c.onMessageCommand, c.openFolder, c.createRequest, c.editingEvent, c.editingContact, c.draftStatus, c.detailExpanded, c.scrollCounter, c.scrollRequest, c.moveMessageId, c.snoozeMessageId, c.onDetailAction, c.onDetailSelect, c.onDetailToggle, c.onDetailOpenLink, c.onDetailOpenAttachment, c.detailActions, c.onDetailBack, c.onDetailLabel, c.onDetailRefresh, c.onDetailArchive, c.onDetailDelete, c.eventActions, c.onEventSelected, c.onEventMoved, c.onContactSelected, c.onContactMoved, c.contactActions, c.contactSaveFailed, c.contactDeleteFailed, c.eventSaveFailed, c.contactSaving, c.contactError, c.recentContacts, c.contactDeleting, c.contactIndex, c.deletedIds, c.eventSaving, c.eventError, c.recentEvents, c.eventToDelete, c.eventIndex, c.calendarDate, c.colors, c.scheduled, c.onScheduledSelected, c.snoozed, c.onSnoozedSelected, c.onInboxAction, c.onInboxLoadMore, c.onFilterSelected, c.filter, c.onCopyMessage, c.folderState, c.onFolderSettings, c.draftLabel, c.onCreateFolder, c.inboxIds, c.listStyle, c.calendarMode, c.selectedEventDate, c.context, c.copyMessageId, c.fallbackFolders, c.contactImport, c.contactImporting, c.onSnoozeMessage, c.snoozeDate, c.datePickerOpen, c.threadSender, c.draftSaveFailed, c.pendingReminder, c.quote, c.queueFailed, c.scheduleFailed, c.draftCounter,
                    (BoxWithConstraintsScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            return Unit.INSTANCE;
        }
    }
}
