/*
 * Builds the main mail, folder, calendar and contact screen directly against the Compose composer
 * API. renderMailScreen resolves its defaults and remembers the screen-wide MutableState holders.
 * It derives the open message, contact, event and folder, and from them a PaneSelection, then
 * provides RecentMailState while ListPaneContent calls renderListPane inside a BoxWithConstraints.
 * renderListPane chooses one or two panes from the width, registers request effects and back
 * handlers, and draws the list, the detail pane, the editors, the pickers and the compose sheet.
 * The holders and the paneOffset Animatable are created once and passed down, so the static
 * helpers and handler objects all write the same state.
 */
package app.agenda;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;

import app.lansalin.R;
import app.lansalin.ui.Destination;
import app.lansalin.ui.LansalinMarker;
import app.lansalin.ui.PaneSelection;
import app.lansalin.ui.MessageHandlerFactory;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.ui.MessageSelectHandler;
import app.lansalin.ui.ComposeRequest;
import app.lansalin.ui.MessageDraft;
import app.lansalin.ui.SignatureStyle;
import app.lansalin.ui.ComposeField;
import app.lansalin.ui.ThreadData;
import app.lansalin.ui.MessageSelector;
import app.lansalin.ui.AccountOption;
import app.lansalin.ui.LansalinEvent;
import app.lansalin.ui.Contact;
import app.lansalin.ui.MailAction;
import app.lansalin.ui.SyncController;
import app.lansalin.ui.PaneLayout;
import app.lansalin.ui.SyncStatus;
import app.lansalin.ui.SheetAction;
import app.lansalin.ui.CalendarViewMode;
import app.lansalin.ui.LansalinFolderContent;
import app.lansalin.ui.OpenFolder;
import app.lansalin.ui.LansalinRemoveRequest;
import app.lansalin.ui.LansalinFolder;
import app.lansalin.ui.MailboxType;
import app.lansalin.ui.MailContent;
import app.lansalin.ui.MessageSender;
import app.lansalin.ui.AttachmentStager;
import app.lansalin.ui.LansalinContactContent;
import app.lansalin.ui.LansalinCalendarContent;
import app.lansalin.ui.LansalinHost;
import app.lansalin.ui.DateTimePickersKt;
import app.lansalin.ui.EventFormKt;
import app.lansalin.ui.EventScope;
import app.lansalin.ui.ContactEditorScreen;
import app.lansalin.ui.MailListUi;
import app.ui.MailBundle;
import app.lansalin.ui.SearchContent;
import app.lansalin.ui.OpenMessage;
import app.lansalin.ui.LansalinMessage;
import app.lansalin.ui.MessageTextUtils;
import app.lansalin.ui.FormattedDate;
import app.lansalin.ui.UnsubscribeInfo;
import app.mail.sync.FilterState;
import app.ui.ScheduledContent;
import app.ui.SnoozedContent;
import app.theme.LansalinColors;
import app.theme.ThemeKt;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;
import app.theme.ComposeNodes;
import app.theme.ComposeWidgets;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import app.lansalin.ui.SearchUi;
import app.theme.ComposeDrawing;
import app.theme.ComposeLayout;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.lansalin.ui.BlurLocal;
import app.lansalin.ui.BlurModifierLambda;
import app.lansalin.ui.BlurOverlayContent;
import app.lansalin.ui.BlurState;
import app.lansalin.ui.ComposeRequests;
import app.lansalin.ui.ComposeSendLambda;
import app.lansalin.ui.DraftDiscardLambda;
import app.lansalin.ui.DraftRequestEffect;
import app.lansalin.ui.DraftSaveLambda;
import app.lansalin.ui.DraftSheets;
import app.lansalin.ui.ListQuery;
import app.lansalin.ui.SenderIdentity;
import app.lansalin.ui.SpecialList;
import app.lansalin.ui.RecentMailLocal;
import app.lansalin.ui.RecentMailState;
import app.util.ComposeOutlines;
import app.util.WhenOutlines;
import app.contacts.ContactImportLambda;

/**
 * Every member is static, and the class serves as a namespace. Its entry point is
 * renderMailScreen, which MailScreenRestart re-enters and which ListPaneContent continues into
 * renderListPane.
 */
public abstract class MailScreens {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Object requestCompanion = ComposeRequest.Companion;
        MessageDraft.Companion.getClass();
        MessageDraft sample = MessageDraft.composeDraft;
        new ComposeRequest(sample, null, 6);
    }

    /**
     * Composable entry point. The trailing composer and changed word follow the runtime's calling
     * convention. The destination, checked set, calendar mode, list style, openOffset and filter
     * may be replaced by defaults. The method opens one restart group and skips its body when
     * every parameter field reports unchanged. After the body it registers a MailScreenRestart, so
     * the runtime can call it again with the values this pass used.
     */
    public static final void renderMailScreen(Modifier modifier, Destination initialDestination, Set initialCheckedIds,
            CalendarViewMode calendarMode, SheetAction folderListStyle, float openOffset, MessageSender threadSender,
            AttachmentStager attachmentStager, DavSyncClient eventActions, DavSyncClient contactActions,
            Function1 onEventSelected, Function2 onEventMoved, Function1 onContactSelected, Function2 onContactMoved,
            MailContent content, Function2 onMessageUpdate, Function1 onOpenMessage, Function1 onInboxLoadMore,
            Function1 onInboxAction, Function1 onFilterSelected, FilterState filter, Function2 onDetailToggle,
            Function1 onDetailOpenLink, Function1 onDetailOpenAttachment, Function1 onDetailLabel, Function0 onDetailRefresh,
            Function0 onDetailArchive, Function0 onDetailDelete, Function3 onDetailAction, Function0 onDetailBack, Function2 onDetailSelect,
            Function2 onScheduleMessage, List accounts, LansalinFolderContent folderState, Function1 onCreateFolder, Function2 onCopyMessage,
            Function1 onMessageCommand, Function1 onFolderChanged, LansalinCalendarContent calendarEvents, LansalinContactContent extraSource,
            String searchQuery, ScheduledContent scheduled, Function1 onScheduledSelected, SnoozedContent snoozed,
            Function2 onSnoozeMessage, Function1 onSnoozedSelected, Function1 onOpenDraft, Function1 onFolderSettings, LansalinMarker section,
            Function0 onSectionConsumed, Set detailActions, Composer composerArg, int changed) {
        // Every composer call below goes through ComposerImpl, so a composer of any other class
        // fails here with a ClassCastException.
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The group key is fixed. The group is closed by the endRestartGroup call after the
        // if/else, and that call also yields the scope that receives MailScreenRestart.
        composer.startRestartGroup(-73587969);
        // Parameter i owns bits 3i+1 to 3i+3, and each ternary writes 4·8^i or 2·8^i into it, so
        // modifier uses 4 or 2 at field 0. The constant 0x36db6db0 writes 6 into fields 1 to 9,
        // which always sets their 2 bit. Those nine parameters can therefore never make the skip
        // test below fail on their own.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x36db6db0;
        // Fields 0 to 6 of this group are fixed at 6 by the constant. Only threadSender (field 7,
        // 8388608 or 4194304), attachmentStager (field 8) and eventActions (field 9) are actually
        // checked here.
        int dirty1 = 0x91b6db6 | (composer.changedInstance(threadSender) ? 8388608 : 4194304)
                | (composer.changedInstance(attachmentStager) ? 67108864 : 33554432)
                | (composer.changed(eventActions) ? 536870912 : 268435456);
        // The third dirty word is built one parameter at a time. changed compares the new argument
        // with the one remembered from the last pass by equals, while changedInstance compares by
        // identity. A freshly allocated lambda that equals the old one therefore counts as changed
        // only where changedInstance is used.
        int dirtyContacts = (composer.changed(contactActions) ? 4 : 2) | (composer.changedInstance(onEventSelected) ? 32 : 16);
        int dirtyEventMove = dirtyContacts | (composer.changed(onEventMoved) ? 256 : 128);
        int dirtyContactSelect = dirtyEventMove | (composer.changedInstance(onContactSelected) ? 2048 : 1024);
        int dirtyContactMove = dirtyContactSelect | (composer.changedInstance(onContactMoved) ? 16384 : 8192);
        // Worked example: if only content changed, field 5 holds 131072 instead of 65536. The skip
        // mask keeps bit 16 but not bit 17, so dirty2 & 0x12492493 comes to 306783378 − 65536 =
        // 306717842. That differs from 306783378, so the call enters the body.
        int dirtyContent = dirtyContactMove | (composer.changed(content) ? 131072 : 65536);
        int dirty2 = dirtyContent | (composer.changedInstance(onMessageUpdate) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenMessage) ? 8388608 : 4194304)
                | (composer.changedInstance(onInboxLoadMore) ? 67108864 : 33554432)
                | (composer.changedInstance(onInboxAction) ? 536870912 : 268435456);
        // The literal 0x10 is the 2-pattern in field 1, the slot between onFilterSelected and
        // onDetailToggle. That slot therefore always counts as unchanged in the skip test.
        int dirty3 = (composer.changedInstance(onFilterSelected) ? 4 : 2) | 0x10 | (composer.changedInstance(onDetailToggle) ? 256 : 128)
                | (composer.changedInstance(onDetailOpenLink) ? 2048 : 1024)
                | (composer.changedInstance(onDetailOpenAttachment) ? 16384 : 8192)
                | (composer.changedInstance(onDetailLabel) ? 131072 : 65536) | (composer.changedInstance(onDetailRefresh) ? 1048576 : 524288)
                | (composer.changedInstance(onDetailArchive) ? 8388608 : 4194304)
                | (composer.changedInstance(onDetailDelete) ? 67108864 : 33554432)
                | (composer.changedInstance(onDetailAction) ? 536870912 : 268435456);
        // dirty4 is used again in the body, not only by the skip test. Field 8 decides whether the
        // folder effect lambda is rebuilt, and field 9 (calendarEvents) feeds the rebuild check of
        // RecentMailState.
        int dirty4 = (composer.changedInstance(onDetailBack) ? 4 : 2) | (composer.changed(onDetailSelect) ? 32 : 16)
                | (composer.changed(onScheduleMessage) ? 256 : 128) | (composer.changed(accounts) ? 2048 : 1024)
                | (composer.changed(folderState) ? 16384 : 8192) | (composer.changedInstance(onCreateFolder) ? 131072 : 65536)
                | (composer.changedInstance(onCopyMessage) ? 1048576 : 524288)
                | (composer.changedInstance(onMessageCommand) ? 8388608 : 4194304)
                | (composer.changedInstance(onFolderChanged) ? 67108864 : 33554432)
                | (composer.changed(calendarEvents) ? 536870912 : 268435456);
        // Fields 0 and 1 of dirty5, extraSource and searchQuery, are also read again by the
        // rebuild check of RecentMailState.
        int dirty5 = (composer.changed(extraSource) ? 4 : 2) | (composer.changed(searchQuery) ? 32 : 16)
                | (composer.changed(scheduled) ? 256 : 128) | (composer.changedInstance(onScheduledSelected) ? 2048 : 1024)
                | (composer.changed(snoozed) ? 16384 : 8192) | (composer.changedInstance(onSnoozeMessage) ? 131072 : 65536)
                | (composer.changedInstance(onSnoozedSelected) ? 1048576 : 524288) | (composer.changedInstance(onOpenDraft) ? 8388608 : 4194304)
                | (composer.changedInstance(onFolderSettings) ? 67108864 : 33554432)
                | (composer.changed(section) ? 536870912 : 268435456);
        // Only two fields exist in this last group, so its test further down uses mask 0x13 and
        // expects 18: bit 0 clear, and the 2 bit set in fields 0 and 1.
        int dirty6 = (composer.changedInstance(onSectionConsumed) ? 4 : 2) | (composer.changed(detailActions) ? 32 : 16);
        // These five locals end up with either the caller's values or the defaults. Every path
        // through the if/else sets all five, and they feed both ListPaneContent and
        // MailScreenRestart.
        FilterState filterValue;
        SheetAction listStyle;
        CalendarViewMode mode;
        Destination destination;
        Set checked;
        // The skip test keeps one bit per three-bit parameter field. Mask 0x12492493 keeps bit 0
        // plus bits 1, 4, 7 … 28. 306783378 is 0x12492492, the same bits without bit 0. A group
        // passes as unchanged only when bit 0 is clear and every field holds the 2-pattern. One
        // field built with the 4-pattern, or a set bit 0 in changed, makes the whole condition
        // true and the body runs.
        if ((!composer.getSkipping() ||
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378
                || (dirty6 & 0x13) != 18)) {
            // startDefaults and endDefaults bracket the resolution of the defaulted parameters.
            // That resolution is the only work done before the remembered slots are read.
            composer.startDefaults();
            // This one empty set is both the default checked set and the inboxIds value when
            // folderState has no INBOX folder.
            Set emptySet = SetsKt.emptySet();
            // The six leading parameters keep the caller's values only when bit 0 of changed is
            // set and composer.B() is false. In every other case they are overwritten with fixed
            // defaults: INBOX, MONTH, SHEET, FilterState.DEFAULT, an offset of 1.0 and the empty
            // set.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                destination = initialDestination;
                checked = initialCheckedIds;
                mode = calendarMode;
                listStyle = folderListStyle;
                filterValue = filter;
            } else {
                destination = Destination.INBOX;
                FilterState.Companion.getClass();
                mode = CalendarViewMode.MONTH;
                listStyle = SheetAction.SHEET;
                filterValue = FilterState.DEFAULT;
                // The parameter itself is overwritten. Both the starting value of paneOffset and
                // the value stored for restarts therefore see 1.0 rather than the caller's offset.
                openOffset = 1.0F;
                checked = emptySet;
            }
            composer.endDefaults();
            Object[] destinationKeys = {destination};
            // Each block that reads rememberedValue, compares it with the empty sentinel and calls
            // updateRememberedValue is a remember: the object is built on the first pass and read
            // back on later ones. Slots are read in a fixed order, so adding, removing or
            // reordering one of these blocks, or putting one behind a condition, shifts every slot
            // after it and hands later reads the wrong objects.
            Object destinationInit = composer.rememberedValue();
            // The sentinel that rememberedValue returns for a slot that has never been written.
            // All the checks against empty in both render methods compare with this value.
            Object empty = Composer.Companion.getEmpty();
            if (destinationInit == empty) {
                // Built only on the first pass, so this initializer keeps the first pass's
                // destination. Later destinations reach ComposeWidgets.rememberSaveable only
                // through destinationKeys.
                destinationInit = new InitialValueLambda(destination, (byte) 24);
                composer.updateRememberedValue(destinationInit);
            }
            // destinationState holds a Destination. Every later decision on destination, such as
            // the selection kind, the list query and the back handlers, reads this holder through
            // getFolderValue rather than the destination local.
            MutableState destinationState = (MutableState) ComposeWidgets.rememberSaveable(destinationKeys, null, (Function0) destinationInit, composer, 0, 6);
            Object[] checkedKeys = {checked};
            Object saveCached = composer.rememberedValue();
            if (saveCached == empty) {
                // The Saver for checkedIds uses StateSaveLambda as its save step and
                // StateMapLambda as its restore step. Each is remembered once, so the Saver's
                // parts are the same objects on every pass.
                saveCached = new StateSaveLambda((byte) 13);
                composer.updateRememberedValue(saveCached);
            }
            Function2 saveFn = (Function2) saveCached;
            Object restoreCached = composer.rememberedValue();
            if (restoreCached == empty) {
                restoreCached = new StateMapLambda((byte) 17);
                composer.updateRememberedValue(restoreCached);
            }
            // SaverKt.Saver is called again on each pass with the two remembered lambdas. Only
            // checkedIds has a custom Saver; every other rememberSaveable call in this method
            // passes null.
            Saver checkedSaver = SaverKt.Saver(saveFn, (Function1) restoreCached);
            Object checkedInit = composer.rememberedValue();
            if (checkedInit == empty) {
                // The same rule as for the destination initializer: it captures the checked set of
                // the first pass only.
                checkedInit = new InitialValueLambda(checked, (byte) 25);
                composer.updateRememberedValue(checkedInit);
            }
            MutableState checkedIds = (MutableState) ComposeWidgets.rememberSaveable(checkedKeys, checkedSaver, (Function0) checkedInit, composer, 0, 4);
            Object composeRequestCached = composer.rememberedValue();
            if (composeRequestCached == empty) {
                // Plain remembered state, not saveable. composeRequest holds the ComposeRequest
                // whose presence opens the compose sheet and counts as an overlay in
                // renderListPane's back handling.
                composeRequestCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(composeRequestCached);
            }
            MutableState composeRequest = (MutableState) composeRequestCached;
            // An empty key array never differs between passes. scheduledOpen and snoozedOpen hold
            // Booleans that renderListPane unboxes. A true value shows the matching dialog and
            // takes priority in the list query.
            Object[] scheduledKeys = new Object[0];
            Object scheduledInit = composer.rememberedValue();
            if (scheduledInit == empty) {
                scheduledInit = new InitialStateLambda((byte) 0);
                composer.updateRememberedValue(scheduledInit);
            }
            MutableState scheduledOpen = (MutableState) ComposeWidgets.rememberSaveable(scheduledKeys, null, (Function0) scheduledInit, composer, 48, 6);
            Object[] snoozedKeys = new Object[0];
            Object snoozedInit = composer.rememberedValue();
            if (snoozedInit == empty) {
                snoozedInit = new InitialStateLambda((byte) 1);
                composer.updateRememberedValue(snoozedInit);
            }
            MutableState snoozedOpen = (MutableState) ComposeWidgets.rememberSaveable(snoozedKeys, null, (Function0) snoozedInit, composer, 48, 6);
            Object snoozeIdCached = composer.rememberedValue();
            if (snoozeIdCached == empty) {
                snoozeIdCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(snoozeIdCached);
            }
            // The snooze flow runs through three holders. A non-null snoozeMessageId shows the
            // snooze picker, datePickerOpen true shows the date picker, and a non-null snoozeDate
            // shows the time picker. resetAndRefresh clears all three before it calls
            // onScheduleMessage.
            MutableState snoozeMessageId = (MutableState) snoozeIdCached;
            Object pickerCached = composer.rememberedValue();
            if (pickerCached == empty) {
                // Starts as Boolean.FALSE, never null, because isFlagSet unboxes the value
                // directly. A null here would throw on the first read.
                pickerCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerCached);
            }
            MutableState datePickerOpen = (MutableState) pickerCached;
            Object snoozeDateCached = composer.rememberedValue();
            if (snoozeDateCached == empty) {
                snoozeDateCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(snoozeDateCached);
            }
            MutableState snoozeDate = (MutableState) snoozeDateCached;
            Object reminderCached = composer.rememberedValue();
            if (reminderCached == empty) {
                reminderCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(reminderCached);
            }
            // pendingReminder holds an EventQuery, and renderListPane shows the reminder dialog
            // while it is non-null.
            MutableState pendingReminder = (MutableState) reminderCached;
            Object draftCounterCached = composer.rememberedValue();
            if (draftCounterCached == empty) {
                // Starts at 0 and is handed only to DraftSaveLambda.
                draftCounterCached = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(draftCounterCached);
            }
            MutableIntState draftCounter = (MutableIntState) draftCounterCached;
            Object draftStatusCached = composer.rememberedValue();
            if (draftStatusCached == empty) {
                draftStatusCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(draftStatusCached);
            }
            // draftStatus holds the text the compose sheet shows as its status line, read there
            // through getNameValue. The draft effect, the message handlers and the send, save and
            // discard lambdas all receive it.
            MutableState draftStatus = (MutableState) draftStatusCached;
            Object quoteCached = composer.rememberedValue();
            if (quoteCached == empty) {
                // One LansalinQuote for the life of this composition slot. The draft-save handler
                // and the reminder confirmation share it.
                quoteCached = new LansalinQuote();
                composer.updateRememberedValue(quoteCached);
            }
            LansalinQuote quote = (LansalinQuote) quoteCached;
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                // A coroutine scope tied to this composition, built the way a remembered coroutine
                // scope is. Jobs launched in it by launchAction, launchRefresh and the handlers
                // below are cancelled when this remembered value is forgotten.
                scopeCached = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeCached).getCoroutineScope();
            // The ten texts are resolved on every pass. Several rebuild checks in renderListPane
            // include them, so a new text replaces the handler that carries it.
            String replyAllUnavailable = StringResources_androidKt.stringResource(R.string.reply_all_original_unavailable, composer, 0);
            String queueFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_queue_failed, composer, 0);
            String scheduleFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_schedule_failed, composer, 0);
            String eventSaveFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_event_save_failed, composer, 0);
            String contactSaveFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_contact_save_failed, composer, 0);
            String contactDeleteFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_contact_delete_failed, composer, 0);
            String draftReopenFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_draft_reopen_failed, composer, 0);
            String forwardAttachFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_forward_attach_failed, composer, 0);
            String draftSaveFailed = StringResources_androidKt.stringResource(R.string.gl_list_error_draft_save_failed, composer, 0);
            String draftLabel = StringResources_androidKt.stringResource(R.string.draft_label, composer, 0);
            // Read from ThemeKt.LocalColorScheme. renderListPane passes its usesShadows flag to
            // the scrim lambda.
            LansalinColors colors = (LansalinColors) composer.consume(ThemeKt.LocalColorScheme);
            // A key array holding only null never differs between passes, so these keys never
            // vary.
            Object[] messageKeys = {null};
            Object messageInit = composer.rememberedValue();
            if (messageInit == empty) {
                messageInit = new InitialStateLambda((byte) 2);
                composer.updateRememberedValue(messageInit);
            }
            // selectedMessageId, closedMessageId, selectedContactId, selectedEventId,
            // selectedFolderId and folderHistory all go through rememberSaveable. calendarDate and
            // the editing and progress holders are plain remembered state.
            MutableState selectedMessageId = (MutableState) ComposeWidgets.rememberSaveable(messageKeys, null, (Function0) messageInit, composer, 0, 6);
            Object[] closedKeys = {null};
            Object closedInit = composer.rememberedValue();
            if (closedInit == empty) {
                closedInit = new InitialStateLambda((byte) 3);
                composer.updateRememberedValue(closedInit);
            }
            // closedMessageId marks an id as closed without clearing selectedMessageId, and the
            // open-id check below compares the two.
            MutableState closedMessageId = (MutableState) ComposeWidgets.rememberSaveable(closedKeys, null, (Function0) closedInit, composer, 48, 6);
            Object[] contactKeys = {null};
            Object contactInit = composer.rememberedValue();
            if (contactInit == empty) {
                contactInit = new InitialStateLambda((byte) 4);
                composer.updateRememberedValue(contactInit);
            }
            MutableState selectedContactId = (MutableState) ComposeWidgets.rememberSaveable(contactKeys, null, (Function0) contactInit, composer, 0, 6);
            Object[] eventKeys = {null};
            Object eventInit = composer.rememberedValue();
            if (eventInit == empty) {
                eventInit = new InitialStateLambda((byte) 5);
                composer.updateRememberedValue(eventInit);
            }
            MutableState selectedEventId = (MutableState) ComposeWidgets.rememberSaveable(eventKeys, null, (Function0) eventInit, composer, 0, 6);
            Object calendarDateCached = composer.rememberedValue();
            if (calendarDateCached == empty) {
                calendarDateCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(calendarDateCached);
            }
            // calendarDate holds the LocalDate that CalendarScreen receives through getDueDate,
            // and DatePickLambda is built around it.
            MutableState calendarDate = (MutableState) calendarDateCached;
            Object[] folderKeys = {null};
            Object folderInit = composer.rememberedValue();
            if (folderInit == empty) {
                folderInit = new InitialStateLambda((byte) 6);
                composer.updateRememberedValue(folderInit);
            }
            MutableState selectedFolderId = (MutableState) ComposeWidgets.rememberSaveable(folderKeys, null, (Function0) folderInit, composer, 0, 6);
            Object[] historyKeys = {null};
            Object historyInit = composer.rememberedValue();
            if (historyInit == empty) {
                historyInit = new InitialStateLambda((byte) 7);
                composer.updateRememberedValue(historyInit);
            }
            // folderHistory is shared by FolderBackLambda, FolderBackHandler, PaneLambda and the
            // open and folder request effects, which all receive the holder itself.
            MutableState folderHistory = (MutableState) ComposeWidgets.rememberSaveable(historyKeys, null, (Function0) historyInit, composer, 48, 6);
            Object fallbackCached = composer.rememberedValue();
            if (fallbackCached == empty) {
                // Starts as FolderDefaults.DEFAULTS. RefreshLambda in the folder list receives
                // this holder along with folderState.
                fallbackCached = SnapshotStateKt.mutableStateOf(FolderDefaults.DEFAULTS, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fallbackCached);
            }
            MutableState fallbackFolders = (MutableState) fallbackCached;
            // folders is read fresh each pass, so a write to fallbackFolders or a new
            // folderState.tree changes it on the next pass.
            List folders;
            // When folderState or its folder list is null, the list held in fallbackFolders is
            // used. That holder starts as FolderDefaults.DEFAULTS, so the screen always has a
            // folder list to show.
            if (folderState == null || (folders = folderState.tree) == null) {
                folders = (List) fallbackFolders.getValue();
            }
            // The same SyncController is read again in renderListPane, where its lastResultState,
            // errorState and progressState drive the request effects.
            SyncController syncManager = (SyncController) composer.consume(LansalinHost.LocalLansalinConfig);
            // changedInstance compares folders by identity, so a new list object rebuilds the
            // effect even when its contents match the old one.
            boolean foldersChanged = composer.changed(syncManager) | composer.changedInstance(folders);
            Object foldersEffect = composer.rememberedValue();
            if (foldersChanged || foldersEffect == empty) {
                foldersEffect = new EffectLambda(syncManager, folders, (byte) 12);
                composer.updateRememberedValue(foldersEffect);
            }
            // SideEffect runs after every composition that is applied, not only when the lambda
            // was rebuilt. EffectLambda therefore hands syncManager the current folders on each
            // such pass.
            EffectsKt.SideEffect((Function0) foldersEffect, composer, 0);
            Set inboxIds;
            // With no folderState at all, the literal id "inbox" is the only inbox id. With a
            // folderState that has no folder of role INBOX, the set is empty. When several folders
            // carry that role, only the first one in list order counts.
            if (folderState != null) {
                // The loop checks hasNext before taking each element, so an empty folder list ends
                // with candidate null and an empty inboxIds.
                Iterator iterator = folders.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((LansalinFolder) candidate).role != MailboxType.INBOX);
                LansalinFolder inbox = (LansalinFolder) candidate;
                String inboxId;
                if (inbox != null) {
                    inboxId = inbox.id;
                } else {
                    inboxId = null;
                }
                inboxIds = inboxId != null ? SetsKt.setOf(inboxId) : emptySet;
            } else {
                inboxIds = SetsKt.setOf("inbox");
            }
            // Read here so the folder effect below restarts when the selected folder id changes.
            // The read also subscribes this pass to the holder.
            String folderId = getAccountValue(selectedFolderId);
            // 0xe000000 isolates field 8 of dirty4, which holds onFolderChanged. 67108864 is its
            // 4-pattern, so the folder effect is rebuilt when that callback reported a change, as
            // well as when composer.changed(selectedFolderId) is true.
            boolean folderChanged = (dirty4 & 0xe000000) == 67108864 | composer.changed(selectedFolderId);
            Object folderEffect = composer.rememberedValue();
            if (folderChanged || folderEffect == empty) {
                // FolderChangeEffect receives onFolderChanged and the holder itself, not the id
                // value read above.
                folderEffect = new FolderChangeEffect(onFolderChanged, selectedFolderId, null, (byte) 3);
                composer.updateRememberedValue(folderEffect);
            }
            // LaunchedEffect restarts only when folderId differs from the previous key. A rebuilt
            // lambda alone, for instance after a new onFolderChanged, is not started until the id
            // next changes, and the running effect keeps its old lambda.
            EffectsKt.LaunchedEffect(folderId, (Function2) folderEffect, composer, 0);
            Object recentEventsCached = composer.rememberedValue();
            // emptyList and emptyMap also stand in further down for a missing body's attachments
            // and header map.
            List emptyList = CollectionsKt.emptyList();
            if (recentEventsCached == empty) {
                recentEventsCached = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(recentEventsCached);
            }
            MutableState recentEvents = (MutableState) recentEventsCached;
            Object eventIndexCached = composer.rememberedValue();
            Map emptyMap = MapsKt.emptyMap();
            if (eventIndexCached == empty) {
                eventIndexCached = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(eventIndexCached);
            }
            MutableState eventIndex = (MutableState) eventIndexCached;
            Object recentContactsCached = composer.rememberedValue();
            if (recentContactsCached == empty) {
                recentContactsCached = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(recentContactsCached);
            }
            MutableState recentContacts = (MutableState) recentContactsCached;
            Object contactIndexCached = composer.rememberedValue();
            if (contactIndexCached == empty) {
                contactIndexCached = SnapshotStateKt.mutableStateOf(emptyMap, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(contactIndexCached);
            }
            MutableState contactIndex = (MutableState) contactIndexCached;
            Object deletedCached = composer.rememberedValue();
            if (deletedCached == empty) {
                deletedCached = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deletedCached);
            }
            // deletedIds holds a Set and starts empty. RecentMailState takes its value, and
            // ContactDeleteLambda receives the holder.
            MutableState deletedIds = (MutableState) deletedCached;
            // Reading each holder during composition subscribes this pass to it. Any write to
            // these five holders schedules another pass, where the rebuild check compares the new
            // values with the last ones.
            List eventsValue = (List) recentEvents.getValue();
            Map eventIndexValue = (Map) eventIndex.getValue();
            List contactsValue = (List) recentContacts.getValue();
            Map contactIndexValue = (Map) contactIndex.getValue();
            Set deletedValue = (Set) deletedIds.getValue();
            // Besides the five state values, RecentMailState is rebuilt when dirty4 field 9
            // (calendarEvents, 536870912) or dirty5 fields 0 and 1 (extraSource, 4; searchQuery,
            // 32) carry the 4-pattern. A change to any of those three parameters alone is enough.
            boolean recentChanged = composer.changed(eventsValue) | composer.changed(eventIndexValue) | composer.changed(contactsValue)
                    | composer.changed(contactIndexValue) | composer.changed(deletedValue)
                    | (dirty4 & 0x70000000) == 536870912 | (dirty5 & 0xe) == 4 | (dirty5 & 0x70) == 32;
            Object recentCached = composer.rememberedValue();
            if (recentChanged || recentCached == empty) {
                // The state values are read again here rather than taken from the locals above.
                // Both reads come from the same holders within one pass, so they match.
                recentCached = new RecentMailState((List) recentEvents.getValue(), (Map) eventIndex.getValue(),
                        (List) recentContacts.getValue(), (Map) contactIndex.getValue(), calendarEvents, extraSource,
                        searchQuery, (Set) deletedIds.getValue());
                composer.updateRememberedValue(recentCached);
            }
            // recentMail is also provided to everything below through RecentMailLocal, and it is
            // searched here for the open contact and event.
            RecentMailState recentMail = (RecentMailState) recentCached;
            Object createCached = composer.rememberedValue();
            if (createCached == empty) {
                createCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(createCached);
            }
            // createRequest holds a CreateRequest. In one-pane mode renderListPane opens a
            // new-event or new-contact editor for it, and in two-pane mode DualPaneContent
            // receives it. While it is set it also counts as an overlay.
            MutableState createRequest = (MutableState) createCached;
            Object eventSavingCached = composer.rememberedValue();
            if (eventSavingCached == empty) {
                eventSavingCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(eventSavingCached);
            }
            // eventSaving with eventError, and contactSaving with contactError below, are the
            // progress flag and error text the editors show. launchAction sets the saving flag and
            // clears the error before its job starts.
            MutableState eventSaving = (MutableState) eventSavingCached;
            Object eventErrorCached = composer.rememberedValue();
            if (eventErrorCached == empty) {
                eventErrorCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(eventErrorCached);
            }
            MutableState eventError = (MutableState) eventErrorCached;
            Object editingEventCached = composer.rememberedValue();
            if (editingEventCached == empty) {
                editingEventCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editingEventCached);
            }
            // A non-null editingEvent opens the event editor in one-pane mode. launchAction also
            // needs it and returns at once when it is null.
            MutableState editingEvent = (MutableState) editingEventCached;
            Object deleteEventCached = composer.rememberedValue();
            if (deleteEventCached == empty) {
                deleteEventCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deleteEventCached);
            }
            // A non-null eventToDelete opens the event delete confirmation in renderListPane.
            MutableState eventToDelete = (MutableState) deleteEventCached;
            Object editingContactCached = composer.rememberedValue();
            if (editingContactCached == empty) {
                editingContactCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editingContactCached);
            }
            // A non-null editingContact opens the contact editor in one-pane mode and counts as an
            // overlay for the back handlers.
            MutableState editingContact = (MutableState) editingContactCached;
            Object contactSavingCached = composer.rememberedValue();
            if (contactSavingCached == empty) {
                contactSavingCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(contactSavingCached);
            }
            MutableState contactSaving = (MutableState) contactSavingCached;
            // LocalContext is read again later as paneContext. Both reads happen in the same pass
            // of the same composition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object importingCached = composer.rememberedValue();
            if (importingCached == empty) {
                importingCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importingCached);
            }
            MutableState contactImporting = (MutableState) importingCached;
            Object importCached = composer.rememberedValue();
            if (importCached == empty) {
                importCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(importCached);
            }
            // contactImport and contactImporting go to ContactImportLambda in the contacts branch
            // of renderListPane.
            MutableState contactImport = (MutableState) importCached;
            Object deletingCached = composer.rememberedValue();
            if (deletingCached == empty) {
                deletingCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deletingCached);
            }
            // contactDeleting is the progress flag passed to the contact edit dialog together with
            // its delete handler.
            MutableState contactDeleting = (MutableState) deletingCached;
            Object contactErrorCached = composer.rememberedValue();
            if (contactErrorCached == empty) {
                contactErrorCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(contactErrorCached);
            }
            MutableState contactError = (MutableState) contactErrorCached;
            // The event date is re-derived only when composer.changed() returns true for whether
            // recentMail has events, or when nothing has been cached yet. When the selected id is
            // null or findEvent finds no event, the cached date is null.
            boolean hasEvents = composer.changed(!recentMail.events.isEmpty());
            Object eventDateCached = composer.rememberedValue();
            if (hasEvents || eventDateCached == empty) {
                String eventId = (String) selectedEventId.getValue();
                LansalinEvent found;
                // findEvent runs only for a non-null id, so a null id and an unknown id both cache
                // null.
                if (eventId != null && (found = recentMail.findEvent(eventId)) != null) {
                    eventDateCached = found.date;
                } else {
                    eventDateCached = null;
                }
                // A null result is stored as is. The first-pass check compares with the empty
                // sentinel, not with null, so a cached null is not recomputed until hasEvents
                // reports a change.
                composer.updateRememberedValue(eventDateCached);
            }
            LocalDate selectedEventDate = (LocalDate) eventDateCached;
            // Read from the holder, so any write to selectedMessageId, or to closedMessageId just
            // below, recomposes this method.
            String openMessageId = (String) selectedMessageId.getValue();
            // A message whose id equals closedMessageId is treated as not open, even while
            // selectedMessageId still holds that id. This lets a close take effect without
            // clearing the selection state itself.
            if (openMessageId == null || Intrinsics.areEqual(openMessageId, (String) closedMessageId.getValue())) {
                openMessageId = null;
            }
            LansalinMessage openMessage;
            if (openMessageId != null) {
                // Without content, the message comes straight from MessageStore.forId. None of the
                // body merging below applies in that case.
                if (content == null) {
                    openMessage = MessageStore.forId(openMessageId);
                } else {
                    // Looks the message up in the list, the open thread, the folder and the search results in turn.
                    Iterator iterator = content.getHumans().iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((LansalinMessage) candidate).id, openMessageId));
                    LansalinMessage found = (LansalinMessage) candidate;
                    // A later source is searched only when every earlier one found nothing. An id
                    // present in several sources is therefore taken from the first of list,
                    // thread, open folder and search results.
                    if (found == null) {
                        MailBundle thread = content.bundle;
                        // A null bundle only skips the thread. The open folder and search results
                        // are still searched afterwards.
                        if (thread != null) {
                            Iterator threadIterator = thread.items.iterator();
                            while (true) {
                                Object threadCandidate;
                                if (threadIterator.hasNext()) {
                                    threadCandidate = threadIterator.next();
                                    if (!Intrinsics.areEqual(((LansalinMessage) threadCandidate).id, openMessageId)) {
                                        continue;
                                    }
                                } else {
                                    threadCandidate = null;
                                }
                                found = (LansalinMessage) threadCandidate;
                                break;
                            }
                        } else {
                            found = null;
                        }
                        if (found == null) {
                            OpenFolder folderMessages;
                            // An indexed loop over the open folder's messages. An empty list gives
                            // no match, the same as a missing open folder.
                            if (folderState != null && (folderMessages = folderState.open) != null) {
                                List messages = folderMessages.messages;
                                int size = messages.size();
                                int index = 0;
                                Object folderCandidate;
                                do {
                                    if (index >= size) {
                                        folderCandidate = null;
                                        break;
                                    }
                                    folderCandidate = messages.get(index);
                                    index++;
                                } while (!Intrinsics.areEqual(((LansalinMessage) folderCandidate).id, openMessageId));
                                found = (LansalinMessage) folderCandidate;
                            } else {
                                found = null;
                            }
                            if (found == null) {
                                SearchContent search = content.search;
                                if (search != null) {
                                    Iterable results = search.results;
                                    // The results may be null even when search is present, and
                                    // both cases give no match.
                                    if (results != null) {
                                        Iterator resultIterator = results.iterator();
                                        Object resultCandidate;
                                        do {
                                            if (!resultIterator.hasNext()) {
                                                resultCandidate = null;
                                                break;
                                            }
                                            resultCandidate = resultIterator.next();
                                        } while (!Intrinsics.areEqual(((LansalinMessage) resultCandidate).id, openMessageId));
                                        found = (LansalinMessage) resultCandidate;
                                    } else {
                                        found = null;
                                    }
                                } else {
                                    found = null;
                                }
                            }
                        }
                    }
                    // The open body is used only when its messageId matches the id being opened. A
                    // body left over from another message is dropped, so its text, attachments and
                    // headers never leak into the wrong message.
                    OpenMessage body = content.open;
                    if (body == null || !Intrinsics.areEqual(body.messageId, openMessageId)) {
                        body = null;
                    }
                    // With no listed message found, openMessage is null even when a matching body
                    // exists. A body alone never becomes the open message.
                    if (found != null) {
                        String bodyText;
                        if (body != null) {
                            // Worked example: a matching body with html "<p>Hi</p>", null
                            // attachments and a null error gives text "<p>Hi</p>", an empty
                            // attachment list, needsLoad false, an empty header map and a null
                            // error.
                            bodyText = body.html;
                        } else {
                            bodyText = null;
                        }
                        // Missing body parts fall back to empty values: an empty string for the
                        // text, and an empty list or map for the rest. Only the error and meta
                        // stay null.
                        String text = bodyText == null ? "" : bodyText;
                        List attachments;
                        if (body != null) {
                            attachments = body.attachments;
                        } else {
                            attachments = null;
                        }
                        List attachmentList = attachments == null ? emptyList : attachments;
                        // A load is requested only when the listed message says its body is
                        // pending and no matching body has arrived. Once the body arrives,
                        // needsLoad turns false even if bodyPending is still set.
                        boolean needsLoad = found.attachmentPending && body == null;
                        boolean complete;
                        // complete is true only for a matching body whose plainText flag is set.
                        // No body always means false.
                        if (body != null && body.plainText) {
                            complete = true;
                        } else {
                            complete = false;
                        }
                        Map headers;
                        String error;
                        if (body != null) {
                            error = body.error;
                            // The header map handed to the copy is the body's inlineImages map,
                            // and emptyMap takes its place when there is no body.
                            headers = body.inlineImages;
                        } else {
                            headers = null;
                            error = null;
                        }
                        Map headerMap = headers == null ? emptyMap : headers;
                        Map images;
                        UnsubscribeInfo meta;
                        if (body != null) {
                            meta = body.unsubscribe;
                            images = body.inlineImages;
                        } else {
                            images = null;
                            meta = null;
                        }
                        // The merged message is built from found with LansalinMessage.copy and the
                        // values worked out above. found is the listed entry, and the body
                        // supplies only the filled-in parts.
                        openMessage = LansalinMessage.copy(found, false, attachmentList, needsLoad, null, text, complete, error,
                                headerMap, meta, false, null, 16395391);
                    } else {
                        openMessage = null;
                    }
                }
            } else {
                openMessage = null;
            }
            Object lastMessageCached = composer.rememberedValue();
            if (lastMessageCached == empty) {
                lastMessageCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lastMessageCached);
            }
            // Seen here only as a read-only State. EffectLambda receives the same holder, and the
            // fallback below reads it.
            State lastMessage = (MutableState) lastMessageCached;
            // changedInstance compares by identity. Each pass that has a different openMessage
            // object rebuilds EffectLambda with that message and the lastMessage holder, and the
            // SideEffect runs it after the pass is applied.
            boolean messageChanged = composer.changedInstance(openMessage);
            Object rememberMessage = composer.rememberedValue();
            if (messageChanged || rememberMessage == empty) {
                rememberMessage = new EffectLambda(openMessage, lastMessage, (byte) 13);
                composer.updateRememberedValue(rememberMessage);
            }
            EffectsKt.SideEffect((Function0) rememberMessage, composer, 0);
            // Keeps showing the last loaded message while the current one is unavailable.
            if (openMessage == null) {
                openMessage = (LansalinMessage) lastMessage.getValue();
                // The remembered message is reused only when its id equals openMessageId. A null
                // openMessageId, or a message remembered for another id, yields no open message at
                // all.
                if (openMessage == null || !Intrinsics.areEqual(openMessage.id, openMessageId)) {
                    openMessage = null;
                }
            }
            String contactId = (String) selectedContactId.getValue();
            Contact openContact;
            if (contactId != null) {
                // A linear search through recentMail.contacts in which the first contact with the
                // id wins. An id that is not present gives no open contact, and so no contact
                // selection.
                Iterator iterator = recentMail.contacts.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!Intrinsics.areEqual(((Contact) candidate).id, contactId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    openContact = (Contact) candidate;
                    break;
                }
            } else {
                openContact = null;
            }
            String eventId = (String) selectedEventId.getValue();
            LansalinEvent openEvent;
            if (eventId != null) {
                // The same findEvent lookup that produced selectedEventDate above.
                openEvent = recentMail.findEvent(eventId);
            } else {
                openEvent = null;
            }
            String currentFolderId = getAccountValue(selectedFolderId);
            LansalinFolder openFolder;
            if (currentFolderId != null) {
                // AccountOption.findFolder searches the folders list chosen above. While
                // fallbackFolders is in use, the open folder comes from that list.
                openFolder = AccountOption.findFolder(currentFolderId, folders);
            } else {
                openFolder = null;
            }
            // The selection type follows the destination ordinal. Ordinal 0 builds a message
            // selection; ordinal 1 also builds one but needs an open folder as well. Ordinal 2
            // builds an event selection and ordinal 3 a contact selection. Any other ordinal calls
            // WhenOutlines.noWhenBranchMatched() and returns before anything is drawn.
            int ordinal = getFolderValue(destinationState).ordinal();
            PaneSelection selection;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            WhenOutlines.noWhenBranchMatched();
                            return;
                        }
                        if (openContact != null) {
                            // ContactSelection and EventSelection wrap the item found. A missing
                            // item gives a null selection, which keeps the detail pane closed and
                            // sets the effects below to their no-selection state.
                            selection = new ContactSelection(openContact);
                        } else {
                            selection = null;
                        }
                    } else if (openEvent != null) {
                        selection = new EventSelection(openEvent);
                    } else {
                        selection = null;
                    }
                } else if (openFolder != null && openMessage != null) {
                    // ThreadData wraps the merged openMessage in both message branches. Ordinal 1
                    // additionally needs openFolder to be non-null.
                    selection = new ThreadData(openMessage);
                } else {
                    selection = null;
                }
            } else if (openMessage != null) {
                selection = new ThreadData(openMessage);
            } else {
                selection = null;
            }
            // The starting pane offset is picked once, the first time this slot is empty. It is
            // 0.0 when no message, contact, event or folder id is selected, and openOffset
            // otherwise. Example: a restored message id with the default 1.0 starts at 1.0. Later
            // changes to openOffset do not reach the existing value.
            Object offsetCached = composer.rememberedValue();
            if (offsetCached == empty) {
                // Animatable takes the starting value and 0.01 as its visibility threshold, the
                // distance within which an animation toward a target counts as finished.
                offsetCached = AnimatableKt.Animatable((String) selectedMessageId.getValue() == null
                        && (String) selectedContactId.getValue() == null
                        && (String) selectedEventId.getValue() == null && getAccountValue(selectedFolderId) == null
                        ? 0.0F : openOffset, 0.01F);
                composer.updateRememberedValue(offsetCached);
            }
            Animatable paneOffset = (Animatable) offsetCached;
            // The selection effect is restarted on the boolean noSelection, not on the selection
            // object. Switching from one open item to another keeps the same key, and only the
            // rebuilt lambda carries the new selection.
            Boolean noSelection = selection == null;
            // Both checks compare by identity. paneOffset is remembered once, so in practice this
            // lambda is rebuilt when the selection object changes.
            boolean selectionChanged = composer.changedInstance(selection) | composer.changedInstance(paneOffset);
            Object selectionEffect = composer.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(selection, paneOffset, null, (byte) 28);
                composer.updateRememberedValue(selectionEffect);
            }
            EffectsKt.LaunchedEffect(noSelection, (Function2) selectionEffect, composer, 0);
            // noSelectionState mirrors selection == null as a state value, so the offset effect
            // can read the current answer instead of the value captured when it was built.
            State noSelectionState = SnapshotStateKt.rememberUpdatedState(selection == null, composer, 0);
            // rememberUpdatedState returns the same remembered State object on every pass and only
            // updates its value. changed(noSelectionState) therefore normally reports no change,
            // so this lambda is rebuilt only with paneOffset.
            boolean offsetChanged = composer.changedInstance(paneOffset) | composer.changed(noSelectionState);
            Object offsetEffect = composer.rememberedValue();
            if (offsetChanged || offsetEffect == empty) {
                offsetEffect = new SelectionEffect(paneOffset, noSelectionState, null, (byte) 29);
                composer.updateRememberedValue(offsetEffect);
            }
            // Keyed on paneOffset, which is remembered once. The effect starts on the first pass
            // and is not restarted by later selection changes.
            EffectsKt.LaunchedEffect(paneOffset, (Function2) offsetEffect, composer, 0);
            Object expandedCached = composer.rememberedValue();
            if (expandedCached == empty) {
                expandedCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedCached);
            }
            // detailExpanded starts false. clearSelection resets it, and in two-pane mode a true
            // value draws the detail a second time over the whole area.
            MutableState detailExpanded = (MutableState) expandedCached;
            Object scrollCached = composer.rememberedValue();
            if (scrollCached == empty) {
                scrollCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(scrollCached);
            }
            // scrollRequest holds the latest LansalinRemoveRequest. addPage writes it, and
            // getPageValue passes it to the mail list and the folder message list. scrollCounter
            // below supplies its sequence number.
            MutableState scrollRequest = (MutableState) scrollCached;
            Object scrollCounterCached = composer.rememberedValue();
            if (scrollCounterCached == empty) {
                scrollCounterCached = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(scrollCounterCached);
            }
            MutableIntState scrollCounter = (MutableIntState) scrollCounterCached;
            Object moveCached = composer.rememberedValue();
            if (moveCached == empty) {
                moveCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(moveCached);
            }
            // A non-null moveMessageId or copyMessageId opens the folder tree picker for a move or
            // a copy. Both pickers show the same folders with the current folder id.
            MutableState moveMessageId = (MutableState) moveCached;
            Object copyCached = composer.rememberedValue();
            if (copyCached == empty) {
                copyCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(copyCached);
            }
            MutableState copyMessageId = (MutableState) copyCached;
            Context paneContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The pane content gets both the raw id holders and the derived values: selection,
            // openMessageId and inboxIds. The derived values are recomputed on each pass above,
            // and the holders are shared with every handler below, so writes through any handler
            // reach all panes.
            CompositionLocalKt.CompositionLocalProvider(RecentMailLocal.LOCAL_RECENT_MAIL.provides(recentMail),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2118026815, true,
                    new ListPaneContent(modifier, selection, paneOffset, folders, destinationState,
                    selectedFolderId, folderHistory, selectedMessageId, scheduledOpen, snoozedOpen, content,
                    attachmentStager, draftReopenFailed, composeRequest, onOpenDraft, section, closedMessageId,
                    onOpenMessage, onSectionConsumed, scope, openMessageId, selectedContactId, selectedEventId,
                    checkedIds, paneContext, onScheduleMessage, replyAllUnavailable, accounts, forwardAttachFailed,
                    onMessageUpdate, onMessageCommand, openFolder, createRequest, editingEvent, editingContact,
                    draftStatus, detailExpanded, scrollCounter, scrollRequest, moveMessageId, snoozeMessageId,
                    onDetailAction, onDetailSelect, onDetailToggle, onDetailOpenLink, onDetailOpenAttachment,
                    detailActions, onDetailBack, onDetailLabel, onDetailRefresh, onDetailArchive, onDetailDelete,
                    eventActions, onEventSelected, onEventMoved, onContactSelected, onContactMoved, contactActions,
                    contactSaveFailed, contactDeleteFailed, eventSaveFailed, contactSaving, contactError,
                    recentContacts, contactDeleting, contactIndex, deletedIds, eventSaving, eventError, recentEvents,
                    eventToDelete, eventIndex, calendarDate, colors, scheduled, onScheduledSelected, snoozed,
                    onSnoozedSelected, onInboxAction, onInboxLoadMore, onFilterSelected, filterValue, onCopyMessage,
                    folderState, onFolderSettings, draftLabel, onCreateFolder, inboxIds, listStyle, mode,
                    selectedEventDate, context, copyMessageId, fallbackFolders, contactImport, contactImporting,
                    onSnoozeMessage, snoozeDate, datePickerOpen, threadSender, draftSaveFailed, pendingReminder,
                    quote, queueFailed, scheduleFailed, draftCounter), composer, 0), composer, 56);
        } else {
            // Skipped pass. The group's earlier output is kept, and the five locals take the raw
            // arguments, which the restart lambda then stores.
            composer.skipToGroupEnd();
            destination = initialDestination;
            checked = initialCheckedIds;
            mode = calendarMode;
            filterValue = filter;
            listStyle = folderListStyle;
        }
        // endRestartGroup returns a scope only when this group can be restarted. A null result
        // means no MailScreenRestart is registered for this pass.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the values resolved above (destination, checked, mode,
            // listStyle, filterValue and possibly the reset openOffset), not the raw arguments. A
            // later re-run therefore starts from what this pass actually used.
            restartScope.updateScope(new MailScreenRestart(modifier, destination, checked, mode, listStyle, openOffset,
                    threadSender, attachmentStager, eventActions, contactActions, onEventSelected, onEventMoved,
                    onContactSelected, onContactMoved, content, onMessageUpdate, onOpenMessage, onInboxLoadMore,
                    onInboxAction, onFilterSelected, filterValue, onDetailToggle, onDetailOpenLink,
                    onDetailOpenAttachment, onDetailLabel, onDetailRefresh, onDetailArchive, onDetailDelete,
                    onDetailAction, onDetailBack, onDetailSelect, onScheduleMessage, accounts, folderState,
                    onCreateFolder, onCopyMessage, onMessageCommand, onFolderChanged, calendarEvents, extraSource,
                    searchQuery, scheduled, onScheduledSelected, snoozed, onSnoozeMessage, onSnoozedSelected,
                    onOpenDraft, onFolderSettings, section, onSectionConsumed, detailActions, changed));
        }
    }

    /**
     * Nothing happens unless an event is being edited. The save job is given both the stored event
     * and the event argument, together with the draft.
     */
    public static final void launchAction(CoroutineScope scope, MutableState editingEvent, MutableState saving, MutableState error,
            DavSyncClient eventActions, String errorMessage, MutableState events, LansalinEvent event,
            EventScope draft) {
        // The editing event is read when the call is made, not when the handler was built, so the
        // job works on whichever event is being edited at that moment.
        LansalinEvent current = (LansalinEvent) editingEvent.getValue();
        if (current == null) {
            return;
        }
        // The saving flag is set and the old error cleared before the job is launched. The editor
        // therefore shows progress and no stale error from its first frame on, whatever the job
        // does later.
        saving.setValue(Boolean.TRUE);
        error.setValue(null);
        // launch with EmptyCoroutineContext keeps the scope's own context and returns at once.
        // EventSaveJob receives the actions client, both events, the draft, the error text and the
        // holders it reports through.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventSaveJob(eventActions, event, current, draft, errorMessage, saving, error,
                events, editingEvent, null));
    }

    /**
     * The snooze message id, the chosen date and the picker flag are cleared first, so both
     * dialogs close before onScheduleMessage runs.
     */
    public static final void resetAndRefresh(Function2 onScheduleMessage, PaneSelection selection,
            MutableState messageIdState, MutableState dateState, MutableState pickerState, CoroutineScope scope, Animatable paneOffset, MutableState detailExpanded,
            MutableState selectedMessageId, MutableState selectedContactId, MutableState selectedEventId, String messageId, long time) {
        // noId stands in for the message id when the selection is not a message, so a single
        // comparison covers every selection kind.
        String noId = null;
        messageIdState.setValue(null);
        dateState.setValue(null);
        pickerState.setValue(Boolean.FALSE);
        // time is boxed to a Long for the Function2 call. By the time onScheduleMessage runs, the
        // three holders above are already cleared.
        onScheduleMessage.invoke(messageId, time);
        ThreadData messageSelection;
        if (selection instanceof ThreadData) {
            messageSelection = (ThreadData) selection;
        } else {
            messageSelection = null;
        }
        // The pane is dismissed only when the current selection is a message with the same id as
        // the one just scheduled. Scheduling any other message leaves the open item in place.
        if (Intrinsics.areEqual(messageSelection != null ? messageSelection.message.id : noId, messageId)) {
            // Intrinsics.areEqual treats two nulls as equal, so a null messageId together with a
            // contact, event or null selection also reaches launchRefresh.
            launchRefresh(selection, scope, paneOffset, detailExpanded, selectedMessageId, selectedContactId,
                    selectedEventId);
        }
    }

    /**
     * Detail expansion is always collapsed, and then only the id matching the selection's kind is
     * cleared. A null selection stops after the collapse. Any other selection type ends in
     * WhenOutlines.noWhenBranchMatched().
     */
    public static final void clearSelection(MutableState detailExpanded, MutableState selectedMessageId, MutableState selectedContactId,
            MutableState selectedEventId, PaneSelection selection) {
        // Worked example: with a ContactSelection, detailExpanded becomes false and
        // selectedContactId becomes null, while selectedMessageId and selectedEventId keep
        // whatever they held.
        detailExpanded.setValue(Boolean.FALSE);
        if (selection instanceof ThreadData) {
            selectedMessageId.setValue(null);
            return;
        }
        if (selection instanceof ContactSelection) {
            selectedContactId.setValue(null);
            return;
        }
        if (selection instanceof EventSelection) {
            selectedEventId.setValue(null);
            return;
        }
        if (selection == null) {
            return;
        }
        WhenOutlines.noWhenBranchMatched();
    }

    /**
     * The dismissal runs as a job in scope. It receives the pane offset and all three id holders,
     * because the selection it clears may be of any kind.
     */
    public static final void launchRefresh(PaneSelection selection, CoroutineScope scope, Animatable paneOffset,
            MutableState detailExpanded, MutableState selectedMessageId, MutableState selectedContactId, MutableState selectedEventId) {
        // launch returns at once and SelectionDismissJob runs later in scope. Code that runs after
        // a launchRefresh call still sees the old selection and ids, and cancelling scope drops a
        // dismissal that has not run yet.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionDismissJob(paneOffset, null, selection, detailExpanded,
                selectedMessageId, selectedContactId, selectedEventId));
    }

    /**
     * The counter is raised before the request is built, so every request carries a new number.
     * Example: a counter at 4 becomes 5, and the request for targetId carries 5. Two requests for
     * the same target and field still differ by that number.
     */
    public static void addPage(MutableIntState counter, MutableState scrollRequest, PaneSelection selection, CoroutineScope scope,
            Animatable paneOffset, MutableState detailExpanded, MutableState selectedMessageId, MutableState selectedContactId, MutableState selectedEventId,
            String targetId, MailAction field, String moveTo) {
        // Each call adds one to whatever the counter holds at that moment and then reads the new
        // value back for the request.
        counter.setIntValue(counter.getIntValue() + 1);
        // The request names only targetId, and field and moveTo pass through unchanged. The lists
        // read it through getPageValue(scrollRequest).
        scrollRequest.setValue(new LansalinRemoveRequest(SetsKt.setOf(targetId), counter.getIntValue(), field, moveTo));
        // addPage always ends by dismissing the current selection, whatever its kind.
        launchRefresh(selection, scope, paneOffset, detailExpanded, selectedMessageId, selectedContactId,
                selectedEventId);
    }

    /**
     * These one-line getters only cast the holder's value. A null value passes through as null,
     * and isFlagSet is the one exception because it unboxes.
     */
    public static final LansalinEvent getEventValue(MutableState state) {
        return (LansalinEvent) state.getValue();
    }

    public static final String getTextValue(MutableState state) {
        return (String) state.getValue();
    }

    public static final LansalinRemoveRequest getPageValue(MutableState state) {
        return (LansalinRemoveRequest) state.getValue();
    }

    public static final String getLabelValue(MutableState state) {
        return (String) state.getValue();
    }

    public static final String getTitleValue(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Draws the list area for one constraints scope. It opens no restart group of its own, so
     * recomposition reaches it through the BoxWithConstraints content that calls it. Its skip test
     * looks only at the constraints field and the caller's field 1. Every holder it receives is
     * the one renderMailScreen remembered.
     */
    public static final void renderListPane(PaneSelection selection, Animatable paneOffset, List folders,
            MutableState destinationState, MutableState selectedFolderId, MutableState folderHistory, MutableState selectedMessageId, MutableState scheduledOpen,
            MutableState snoozedOpen, MailContent content, AttachmentStager attachmentStager, String draftReopenFailed,
            MutableState composeRequest, Function1 onOpenDraft, LansalinMarker section, MutableState closedMessageId, Function1 onOpenMessage,
            Function0 onSectionConsumed, CoroutineScope scope, String openMessageId, MutableState selectedContactId, MutableState selectedEventId,
            MutableState checkedIds, Context paneContext, Function2 onScheduleMessage, String replyAllUnavailable, List accounts,
            String forwardAttachFailed, Function2 onMessageUpdate, Function1 onMessageCommand, LansalinFolder openFolder,
            MutableState createRequest, MutableState editingEvent, MutableState editingContact, MutableState draftStatus, MutableState detailExpanded,
            MutableIntState scrollCounter, MutableState scrollRequest, MutableState moveMessageId, MutableState snoozeMessageId, Function3 onDetailAction,
            Function2 onDetailSelect, Function2 onDetailToggle, Function1 onDetailOpenLink, Function1 onDetailOpenAttachment,
            Set detailActions, Function0 onDetailBack, Function1 onDetailLabel, Function0 onDetailRefresh, Function0 onDetailArchive,
            Function0 onDetailDelete, DavSyncClient eventActions, Function1 onEventSelected, Function2 onEventMoved,
            Function1 onContactSelected, Function2 onContactMoved, DavSyncClient contactActions, String contactSaveFailed,
            String contactDeleteFailed, String eventSaveFailed, MutableState contactSaving, MutableState contactError,
            MutableState recentContacts, MutableState contactDeleting, MutableState contactIndex, MutableState deletedIds, MutableState eventSaving,
            MutableState eventError, MutableState recentEvents, MutableState eventToDelete, MutableState eventIndex, MutableState calendarDate,
            LansalinColors colors, ScheduledContent scheduled, Function1 onScheduledSelected, SnoozedContent snoozed,
            Function1 onSnoozedSelected, Function1 onInboxAction, Function1 onInboxLoadMore, Function1 onFilterSelected, FilterState filter,
            Function2 onCopyMessage, LansalinFolderContent folderState, Function1 onFolderSettings, String draftLabel, Function1 onCreateFolder,
            Set inboxIds, SheetAction listStyle, CalendarViewMode calendarMode, LocalDate selectedEventDate,
            Context context, MutableState copyMessageId, MutableState fallbackFolders, MutableState contactImport, MutableState contactImporting,
            Function2 onSnoozeMessage, MutableState snoozeDate, MutableState datePickerOpen, MessageSender threadSender,
            String draftSaveFailed, MutableState pendingReminder, LansalinQuote quote, String queueFailed,
            String scheduleFailed, MutableIntState draftCounter, BoxWithConstraintsScope constraints, Composer composerArg, int changed) {
        // The same flag word goes to both detailPane.invoke calls further down.
        Integer paneFlags = 432;
        // getClass throws a NullPointerException at once when constraints is null.
        constraints.getClass();
        // Only when the caller left the constraints field empty is it filled from
        // composer.changed(constraints). A field the caller already set is kept as given.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composerArg).changed(constraints) ? 4 : 2;
        }
        // Worked example: with changed 0 and unchanged constraints, changed becomes 2, and 2 &
        // 0x13 is 2, not 18, so the body runs. Only a caller word that already carries 16 in field
        // 1 can let it skip.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((!composer.getSkipping() || shouldCompose)) {
            // maxWidth comes from ComposeLayout.maxWidth and is compared with 600 just below.
            float maxWidth = ComposeLayout.maxWidth(constraints);
            // (here stood an unused read of a minified library static, n52.a: no effect, so nothing to point at)
            boolean wide;
            // The layout counts as wide when the constraint's maximum width compares at or above
            // 600. Width 600 itself is wide. Everything that follows switches between the one-pane
            // and two-pane behaviour on this flag.
            if (Float.compare(maxWidth, 600.0F) >= 0) {
                wide = true;
            } else {
                wide = false;
            }
            Boolean wideKey = wide;
            // The layout effect is rebuilt when the width class, the selection object or
            // paneOffset changes.
            boolean layoutChanged = composer.changed(wide) | composer.changedInstance(selection) | composer.changedInstance(paneOffset);
            Object layoutEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (layoutChanged || layoutEffect == empty) {
                // In a wide layout LayoutModeEffect snaps paneOffset to 1 when there is a
                // selection and to 0 when there is none. In a narrow layout it leaves the offset
                // untouched.
                LayoutModeEffect effect = new LayoutModeEffect(wide, selection, paneOffset, null, (byte) 3);
                composer.updateRememberedValue(effect);
                layoutEffect = effect;
            }
            // Keyed on the width class and the selection. Crossing the 600 boundary, or opening
            // another item, runs the snap again.
            EffectsKt.LaunchedEffect(wideKey, selection, (Function2) layoutEffect, composer, 0);
            int overlay;
            // overlay is 1 when a compose request, a create request, an edited event or contact,
            // or the scheduled or snoozed dialog is present. Every back-handling condition below
            // requires overlay == 0, so back presses are left to the open overlay.
            if ((ComposeRequest) composeRequest.getValue() == null
                    && (CreateRequest) createRequest.getValue() == null
                    && (LansalinEvent) editingEvent.getValue() == null
                    && (Contact) editingContact.getValue() == null && !(Boolean) scheduledOpen.getValue()
                    && !(Boolean) snoozedOpen.getValue()) {
                overlay = 0;
            } else {
                overlay = 1;
            }
            SyncController syncManager = (SyncController) composer.consume(LansalinHost.LocalLansalinConfig);
            // The three sync values read here are keys. Each effect restarts only when its value
            // differs from the previous pass, so the same request value twice in a row starts
            // nothing new.
            Object openRequest = (Object) syncManager.lastResultState.getValue();
            // The handlers for openRequests, folderRequests and tabRequests are restarted on the
            // latest value read from syncManager. Each one is rebuilt only when one of the holders
            // or objects it writes to reported a change.
            boolean openChanged = composer.changed(syncManager) | composer.changedInstance(folders) | composer.changed(destinationState)
                    | composer.changed(selectedFolderId) | composer.changed(folderHistory) | composer.changed(selectedMessageId)
                    | composer.changedInstance(paneOffset) | composer.changed(scheduledOpen) | composer.changed(snoozedOpen);
            Object openEffect = composer.rememberedValue();
            SyncController sync;
            // Both branches set sync to syncManager. The branch only decides whether the effect
            // object is rebuilt.
            if (!openChanged && openEffect != empty) {
                sync = syncManager;
            } else {
                sync = syncManager;
                // OpenRequestEffect receives the sync controller, folders, paneOffset and the
                // destination, folder, history, message and both dialog holders.
                openEffect = new OpenRequestEffect(sync, folders, paneOffset, destinationState, selectedFolderId,
                        folderHistory, selectedMessageId, scheduledOpen, snoozedOpen, null);
                composer.updateRememberedValue(openEffect);
            }
            EffectsKt.LaunchedEffect(openRequest, (Function2) openEffect, composer, 0);
            // errorState keys the folder request effect, which gets the same holders minus folders
            // and the two dialog flags.
            Object folderRequest = (Object) sync.errorState.getValue();
            boolean folderChanged = composer.changed(sync) | composer.changed(destinationState) | composer.changed(selectedFolderId)
                    | composer.changedInstance(paneOffset) | composer.changed(folderHistory) | composer.changed(selectedMessageId);
            Object folderEffect = composer.rememberedValue();
            if (folderChanged || folderEffect == empty) {
                FolderRequestEffect effect = new FolderRequestEffect(sync, paneOffset, destinationState,
                        selectedFolderId, folderHistory, selectedMessageId, null);
                composer.updateRememberedValue(effect);
                folderEffect = effect;
            }
            EffectsKt.LaunchedEffect(folderRequest, (Function2) folderEffect, composer, 0);
            // progressState, read as an Integer, keys the tab request effect.
            Integer tabRequest = (Integer) sync.progressState.getValue();
            boolean tabChanged = composer.changed(sync) | composer.changed(destinationState) | composer.changed(selectedFolderId)
                    | composer.changed(selectedMessageId) | composer.changedInstance(paneOffset);
            Object tabEffect = composer.rememberedValue();
            if (tabChanged || tabEffect == empty) {
                TabRequestEffect effect = new TabRequestEffect(sync, paneOffset, destinationState, selectedFolderId,
                        selectedMessageId, null, (byte) 9);
                composer.updateRememberedValue(effect);
                tabEffect = effect;
            }
            EffectsKt.LaunchedEffect(tabRequest, (Function2) tabEffect, composer, 0);
            ListQuery query;
            // The list query follows a fixed priority: the scheduled list, then the snoozed list,
            // then the selected folder (only on FOLDERS with a folder id), then INBOX, then
            // everything else. An open scheduled or snoozed dialog therefore wins over the
            // destination.
            if ((Boolean) scheduledOpen.getValue()) {
                // Worked example: scheduledOpen true on the FOLDERS destination with a folder
                // selected still yields the SCHEDULED query.
                query = new ListQuery(null, SpecialList.SCHEDULED, 3);
            } else if ((Boolean) snoozedOpen.getValue()) {
                query = new ListQuery(null, SpecialList.SNOOZED, 3);
            } else if (getFolderValue(destinationState) == Destination.FOLDERS
                    && getAccountValue(selectedFolderId) != null) {
                // The folder id is read twice through the holder, and both reads return the same
                // value within one pass.
                query = new ListQuery(getAccountValue(selectedFolderId), null, 5);
            } else if (getFolderValue(destinationState) == Destination.INBOX) {
                query = new ListQuery(null, null, 6);
            } else {
                query = new ListQuery(null, null, 7);
            }
            // The query effect is rebuilt when the sync controller or the query compares unequal
            // to the last pass's values.
            boolean queryChanged = composer.changed(sync) | composer.changed(query);
            Object queryEffect = composer.rememberedValue();
            if (queryChanged || queryEffect == empty) {
                queryEffect = new EffectLambda(sync, query, (byte) 14);
                composer.updateRememberedValue(queryEffect);
            }
            // Runs after every applied pass, so EffectLambda hands the current query to sync each
            // time, not only when it was rebuilt.
            EffectsKt.SideEffect((Function0) queryEffect, composer, 0);
            MessageDraft pendingDraft;
            if (content != null) {
                // content.draftEdit is the key of the draft effect below.
                pendingDraft = content.draftEdit;
            } else {
                pendingDraft = null;
            }
            boolean draftChanged = composer.changed(content) | composer.changedInstance(attachmentStager) | composer.changed(draftReopenFailed)
                    | composer.changed(composeRequest) | composer.changed(onOpenDraft);
            Object draftEffect = composer.rememberedValue();
            if (draftChanged || draftEffect == empty) {
                // DraftRequestEffect also receives draftStatus, the holder behind the compose
                // sheet's status line, along with composeRequest.
                DraftRequestEffect effect = new DraftRequestEffect(content, attachmentStager, onOpenDraft,
                        draftReopenFailed, draftStatus, composeRequest, null);
                composer.updateRememberedValue(effect);
                draftEffect = effect;
            }
            // The draft handler restarts on the pending draft from content. A null content yields
            // a null key, which is a value of its own.
            EffectsKt.LaunchedEffect(pendingDraft, (Function2) draftEffect, composer, 0);
            Object revealCached = composer.rememberedValue();
            if (revealCached == empty) {
                revealCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(revealCached);
            }
            // revealFolderId is written through SectionEffect and FolderRevealEffect. The reveal
            // effect below restarts on its value, on whether there is a selection and on the
            // layout width.
            MutableState revealFolderId = (MutableState) revealCached;
            // The section effect's lambda depends on many inputs, including wide, so resizing
            // across the 600 boundary rebuilds it. The effect itself restarts only when section
            // changes.
            boolean sectionChanged = composer.changed(section) | composer.changed(selectedFolderId) | composer.changed(destinationState)
                    | composer.changed(selectedMessageId) | composer.changed(closedMessageId) | composer.changed(onOpenMessage)
                    | composer.changed(onSectionConsumed) | composer.changed(wide) | composer.changedInstance(scope) | composer.changedInstance(paneOffset)
                    | composer.changed(composeRequest);
            Object sectionCached = composer.rememberedValue();
            Object sectionEffect;
            boolean wideLayout;
            if (!sectionChanged && sectionCached != empty) {
                sectionEffect = sectionCached;
                // wideLayout, and twoPane further down, copy wide on every path, so twoPane always
                // equals wide.
                wideLayout = wide;
            } else {
                wideLayout = wide;
                // SectionEffect receives revealFolderId and composeRequest along with the
                // selection holders, and the wide flag as it stood when the lambda was built.
                sectionEffect = new SectionEffect(section, onOpenMessage, onSectionConsumed, wideLayout, scope,
                        paneOffset, selectedFolderId, destinationState, selectedMessageId, closedMessageId,
                        revealFolderId, composeRequest, null);
                composer.updateRememberedValue(sectionEffect);
            }
            EffectsKt.LaunchedEffect(section, (Function2) sectionEffect, composer, 0);
            // revealFolderId is read through getSubjectValue, and the read subscribes this pass to
            // the holder.
            String revealFolder = getSubjectValue(revealFolderId);
            Boolean hasSelection = selection != null;
            Boolean wideKey2 = wideLayout;
            boolean revealChanged = composer.changed(openMessageId) | composer.changedInstance(selection) | composer.changed(wideLayout)
                    | composer.changedInstance(paneOffset);
            Object revealEffect = composer.rememberedValue();
            boolean twoPane;
            if (!revealChanged && revealEffect != empty) {
                twoPane = wideLayout;
            } else {
                twoPane = wideLayout;
                // FolderRevealEffect receives this pass's open message id and selection, the
                // two-pane flag, paneOffset and the reveal holder.
                FolderRevealEffect effect = new FolderRevealEffect(openMessageId, selection, twoPane, paneOffset,
                        revealFolderId, null);
                composer.updateRememberedValue(effect);
                revealEffect = effect;
            }
            // Worked example: opening a different message while one is already open keeps all
            // three keys (same reveal id, hasSelection true, same width), so the reveal effect
            // does not restart.
            EffectsKt.LaunchedEffect(revealFolder, hasSelection, wideKey2, (Function2) revealEffect, composer, 0);
            // The return-to-inbox handler is enabled only off the INBOX destination, with no
            // selection, no checked items and no overlay. Every more specific step back must
            // already have been taken.
            boolean backToInbox = getFolderValue(destinationState) != Destination.INBOX && selection == null
                    && ((Set) checkedIds.getValue()).isEmpty() && overlay == 0;
            boolean destinationKeyChanged = composer.changed(destinationState);
            Object inboxBack = composer.rememberedValue();
            if (destinationKeyChanged || inboxBack == empty) {
                inboxBack = new StateResetLambda(destinationState, (byte) 3);
                composer.updateRememberedValue(inboxBack);
            }
            // The back dispatcher calls the enabled callback added most recently. With the
            // handlers added in this order on first composition, the checked-items handler takes
            // precedence over collapse, collapse over closing the selection, and closing over the
            // folder step and this inbox step.
            BackHandlerKt.BackHandler(backToInbox, (Function0) inboxBack, composer, 0, 0);
            // This handler is enabled only on FOLDERS with a folder open and nothing selected,
            // checked or overlaid. It steps back through folderHistory before the
            // destination-level handler can apply.
            boolean backFromFolder = getFolderValue(destinationState) == Destination.FOLDERS
                    && getAccountValue(selectedFolderId) != null && selection == null
                    && ((Set) checkedIds.getValue()).isEmpty() && overlay == 0;
            boolean folderBackChanged = composer.changed(selectedFolderId) | composer.changed(folderHistory)
                    | composer.changed(destinationState);
            Object folderBack = composer.rememberedValue();
            if (folderBackChanged || folderBack == empty) {
                folderBack = new FolderBackLambda(selectedFolderId, folderHistory, destinationState, (byte) 9);
                composer.updateRememberedValue(folderBack);
            }
            BackHandlerKt.BackHandler(backFromFolder, (Function0) folderBack, composer, 0, 0);
            // In two-pane mode closing is a plain ClickHandler. In one-pane mode it is a
            // PredictiveBackEffect that also receives paneOffset, so the sliding detail pane can
            // follow the gesture. Either form is enabled only with a selection and no overlay.
            if (twoPane) {
                // The two branches use different group keys. Crossing the width boundary drops one
                // handler's slots and builds the other's from scratch.
                composer.startReplaceGroup(1982136387);
                boolean closeEnabled;
                if (selection != null && overlay == 0) {
                    closeEnabled = true;
                } else {
                    closeEnabled = false;
                }
                boolean closeChanged = composer.changed(selectedMessageId) | composer.changed(selectedContactId)
                        | composer.changed(selectedEventId) | composer.changedInstance(selection);
                Object closeHandler = composer.rememberedValue();
                if (closeChanged || closeHandler == empty) {
                    // ClickHandler receives the selection and the same four holders clearSelection
                    // takes: detailExpanded and the three id holders.
                    ClickHandler handler = new ClickHandler(selection, detailExpanded, selectedMessageId,
                            selectedContactId, selectedEventId, (byte) 6);
                    composer.updateRememberedValue(handler);
                    closeHandler = handler;
                }
                BackHandlerKt.BackHandler(closeEnabled, (Function0) closeHandler, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1982567628);
                boolean closeEnabled = selection != null && overlay == 0;
                boolean closeChanged = composer.changedInstance(selection) | composer.changedInstance(paneOffset) | composer.changed(selectedMessageId)
                        | composer.changed(selectedContactId) | composer.changed(selectedEventId);
                Object closeHandler = composer.rememberedValue();
                if (closeChanged || closeHandler == empty) {
                    // PredictiveBackEffect receives paneOffset first, as SelectionDismissJob does,
                    // then the selection and the same four holders.
                    PredictiveBackEffect handler = new PredictiveBackEffect(paneOffset, null, selection,
                            detailExpanded, selectedMessageId, selectedContactId, selectedEventId);
                    composer.updateRememberedValue(handler);
                    closeHandler = handler;
                }
                // PredictiveBackHandler hands the effect a flow of back-gesture events rather than
                // a single callback.
                PredictiveBackHandlerKt.PredictiveBackHandler(closeEnabled, (Function2) closeHandler, composer, 0, 0);
                composer.endReplaceGroup();
            }
            // Collapsing an expanded detail needs no inputs beyond detailExpanded, so its handler
            // is built once and then reused.
            boolean collapseEnabled = (Boolean) detailExpanded.getValue() && overlay == 0;
            Object collapseHandler = composer.rememberedValue();
            if (collapseHandler == empty) {
                collapseHandler = new StateResetLambda(detailExpanded, (byte) 12);
                composer.updateRememberedValue(collapseHandler);
            }
            BackHandlerKt.BackHandler(collapseEnabled, (Function0) collapseHandler, composer, 48, 0);
            // With checked items, back first clears the checks. The handler also receives
            // destinationState.
            boolean uncheckEnabled = !((Collection) (Set) checkedIds.getValue()).isEmpty() && overlay == 0;
            boolean uncheckChanged = composer.changed(checkedIds) | composer.changed(destinationState);
            Object uncheckHandler = composer.rememberedValue();
            if (uncheckChanged || uncheckHandler == empty) {
                // PairResetLambda is built around checkedIds and destinationState and is rebuilt
                // when either holder changes.
                uncheckHandler = new PairResetLambda(checkedIds, destinationState, (byte) 10);
                composer.updateRememberedValue(uncheckHandler);
            }
            BackHandlerKt.BackHandler(uncheckEnabled, (Function0) uncheckHandler, composer, 0, 0);
            // The message action handler is rebuilt when any of these inputs changes, including
            // the selection and the three id holders.
            boolean actionChanged = composer.changedInstance(paneContext) | composer.changedInstance(onScheduleMessage)
                    | composer.changed(composeRequest) | composer.changedInstance(scope) | composer.changed(replyAllUnavailable)
                    | composer.changedInstance(accounts) | composer.changedInstance(attachmentStager) | composer.changed(forwardAttachFailed)
                    | composer.changedInstance(selection) | composer.changedInstance(paneOffset) | composer.changed(selectedMessageId)
                    | composer.changed(selectedContactId) | composer.changed(selectedEventId) | composer.changed(onMessageUpdate)
                    | composer.changed(onMessageCommand);
            Object actionCached = composer.rememberedValue();
            if (actionChanged || actionCached == empty) {
                // MessageHandlerFactory becomes the Function1 passed to DetailPaneContent. It
                // receives scrollCounter and scrollRequest, the same pair addPage uses, together
                // with the move and snooze id holders.
                actionCached = new MessageHandlerFactory(attachmentStager, scope, paneContext,
                        onMessageUpdate, onMessageCommand, composeRequest, draftStatus,
                        scrollCounter, scrollRequest, selection, paneOffset, detailExpanded,
                        selectedMessageId, selectedContactId, selectedEventId, moveMessageId, snoozeMessageId, replyAllUnavailable, accounts);
                composer.updateRememberedValue(actionCached);
            }
            Function1 messageHandler = (Function1) actionCached;
            // One detail pane lambda serves every place the detail appears: the slide box in
            // one-pane mode, the expanded overlay in two-pane mode, and DualPaneContent's side
            // pane.
            ComposableLambda detailPane = ComposableLambdaKt.rememberComposableLambda(-1757383835, true,
                    new DetailPaneContent(messageHandler, content, onDetailAction, onDetailSelect, selectedMessageId,
                    selectedContactId, selectedEventId, selection, scope, paneOffset, onDetailToggle,
                    onDetailOpenLink, onDetailOpenAttachment, detailActions, onDetailBack, onDetailLabel,
                    onDetailRefresh, onDetailArchive, onDetailDelete, destinationState, closedMessageId,
                    onOpenMessage, twoPane, composeRequest, paneContext, eventActions, onEventSelected, onEventMoved,
                    onContactSelected, onContactMoved, detailExpanded, editingContact, editingEvent), composer, 0);
            // In branch 1 the placeholder asks for a folder until one is open, and only then for a
            // message. Any ordinal past 3 calls WhenOutlines.noWhenBranchMatched() and returns.
            int destinationOrdinal = getFolderValue(destinationState).ordinal();
            // selectMessage is reused by the folders branch once a folder is open.
            int selectMessage = R.string.gl_list_pane_select_message;
            String placeholder;
            if (destinationOrdinal != 0) {
                if (destinationOrdinal != 1) {
                    if (destinationOrdinal != 2) {
                        if (destinationOrdinal != 3) {
                            composer.startReplaceGroup(-350855307);
                            composer.endReplaceGroup();
                            WhenOutlines.noWhenBranchMatched();
                            return;
                        }
                        composer.startReplaceGroup(-350850979);
                        placeholder = StringResources_androidKt.stringResource(R.string.gl_list_pane_select_contact, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-350847749);
                        placeholder = StringResources_androidKt.stringResource(R.string.gl_list_pane_select_event, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-350831203);
                    placeholder = StringResources_androidKt.stringResource(openFolder == null ? R.string.gl_list_pane_select_folder : selectMessage,
                            composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-350854211);
                placeholder = StringResources_androidKt.stringResource(R.string.gl_list_pane_select_message, composer, 0);
                composer.endReplaceGroup();
            }
            ComposableLambda sidePane;
            // A side pane exists only in two-pane mode. In one-pane mode null is passed, and the
            // detail pane is drawn separately further down.
            if (twoPane) {
                composer.startReplaceGroup(2009742166);
                // DualPaneContent receives the placeholder, the detail pane and the editing,
                // saving and error holders, because in two-pane mode editing is hosted beside the
                // list.
                sidePane = ComposableLambdaKt.rememberComposableLambda(-480510638, true,
                        new DualPaneContent(scope, contactActions, contactSaveFailed, contactDeleteFailed,
                        selectedContactId, eventActions, eventSaveFailed, selection, selectedEventId, placeholder,
                        detailPane, destinationState, createRequest, editingContact, editingEvent, contactSaving,
                        contactError, recentContacts, contactDeleting, contactIndex, deletedIds, eventSaving,
                        eventError, recentEvents, eventToDelete, eventIndex, calendarDate, detailExpanded), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2017255853);
                composer.endReplaceGroup();
                sidePane = null;
            }
            // Modifier.Companion is the empty modifier from which every box below starts.
            Modifier baseModifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer box node, which stays open to the end of the body. The list box,
            // scrim, slide box, editors, pickers and dialogs below are all its children, and the
            // last endNode of the body closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // createNode runs only while inserting, on the first composition of this node. Later
            // passes reuse the existing node and set its properties again through
            // ComposeNodes.set.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(setPolicy, boxPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(setLocals, locals, composer);
            Integer keyHashBoxed = keyHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(setHash, keyHashBoxed, composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(setModifier, materialized, composer);
            boolean paneChanged = composer.changed(twoPane) | composer.changedInstance(paneOffset);
            Object paneLambda = composer.rememberedValue();
            if (paneChanged || paneLambda == empty) {
                // PaneModifierLambda(twoPane, paneOffset) is the graphics-layer block of the list
                // box, and it is rebuilt when either value changes.
                paneLambda = new PaneModifierLambda(twoPane, paneOffset);
                composer.updateRememberedValue(paneLambda);
            }
            Modifier paneModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function1) paneLambda);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, paneModifier);
            // The inner box holds the list for the current destination and is closed by the
            // endNode after the destination branches.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, innerPolicy, composer);
            ComposeNodes.set(setLocals, innerLocals, composer);
            ComposeOutlines.setCompositeKeyHash(innerHash, composer, setHash, composer);
            ComposeNodes.set(setModifier, innerMaterialized, composer);
            // The list choice follows the destination ordinal, as the selection and placeholder
            // choices do: 0 the mail list, 1 folders, 2 the calendar, 3 contacts.
            int listOrdinal = getFolderValue(destinationState).ordinal();
            if (listOrdinal != 0) {
                if (listOrdinal != 1) {
                    if (listOrdinal != 2) {
                        if (listOrdinal != 3) {
                            composer.startReplaceGroup(1676921907);
                            composer.endReplaceGroup();
                            WhenOutlines.noWhenBranchMatched();
                            return;
                        }
                        composer.startReplaceGroup(464798237);
                        // ContactsScreen gets the destination and its change handler, the contact
                        // selection handler, a create handler, the side pane and the selected id.
                        Destination destination = getFolderValue(destinationState);
                        String importValue = getTextValue(contactImport);
                        // In every branch the selected id is handed to the list only in two-pane
                        // mode. In one-pane mode the list gets null, because the selected item is
                        // shown in the sliding pane instead.
                        String contactId = twoPane ? (String) selectedContactId.getValue() : null;
                        boolean destinationChanged = composer.changed(destinationState);
                        Object destinationCached = composer.rememberedValue();
                        if (destinationChanged || destinationCached == empty) {
                            destinationCached = new DestinationLambda(destinationState, (byte) 21);
                            composer.updateRememberedValue(destinationCached);
                        }
                        Function1 onDestination = (Function1) destinationCached;
                        boolean contactChanged = composer.changed(selectedContactId) | composer.changed(twoPane)
                                | composer.changedInstance(scope) | composer.changedInstance(paneOffset);
                        Object contactCached = composer.rememberedValue();
                        if (contactChanged || contactCached == empty) {
                            // SelectionLambda is told whether the layout is two-pane, along with
                            // scope, the contact id holder and paneOffset. The calendar branch
                            // builds the same class for events.
                            contactCached = new SelectionLambda(twoPane, scope, selectedContactId, paneOffset,
                                    (byte) 1);
                            composer.updateRememberedValue(contactCached);
                        }
                        Function1 onContact = (Function1) contactCached;
                        Object createCached = composer.rememberedValue();
                        if (createCached == empty) {
                            // Built once with no rebuild check, since the createRequest holder is
                            // the same remembered object on every pass.
                            createCached = new StateResetLambda(createRequest, (byte) 6);
                            composer.updateRememberedValue(createCached);
                        }
                        Function0 onCreate = (Function0) createCached;
                        boolean importChanged = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(contactActions)
                                | composer.changed(contactSaveFailed);
                        Object importCached = composer.rememberedValue();
                        if (importChanged || importCached == empty) {
                            importCached = new ContactImportLambda(context, scope, contactImporting, contactImport,
                                    contactActions, contactSaveFailed, recentContacts);
                            composer.updateRememberedValue(importCached);
                        }
                        app.lansalin.ui.ContactScreensKt.ContactsScreen(destination, onDestination, null, onContact, onCreate, sidePane, contactId,
                                composer, 196608);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(461128519);
                        Destination destination = getFolderValue(destinationState);
                        boolean openChangedEvent = composer.changedInstance(eventActions);
                        Object openCached = composer.rememberedValue();
                        if (openChangedEvent || openCached == empty) {
                            // EventOpenLambda and EventMoveLambda are function-reference objects
                            // bound to eventActions. Each is rebuilt only when that client
                            // changes.
                            openCached = new EventOpenLambda(eventActions);
                            composer.updateRememberedValue(openCached);
                        }
                        FunctionReferenceImpl onEventOpen = (FunctionReferenceImpl) openCached;
                        boolean moveChanged = composer.changedInstance(eventActions);
                        Object moveCached = composer.rememberedValue();
                        if (moveChanged || moveCached == empty) {
                            moveCached = new EventMoveLambda(eventActions);
                            composer.updateRememberedValue(moveCached);
                        }
                        FunctionReferenceImpl onEventMove = (FunctionReferenceImpl) moveCached;
                        // shownDate is the calendarDate value. selectedEventDate, cached by
                        // renderMailScreen, is passed to CalendarScreen separately.
                        LocalDate shownDate = getDueDate(calendarDate);
                        String eventId = twoPane ? (String) selectedEventId.getValue() : null;
                        boolean destinationChanged = composer.changed(destinationState);
                        Object destinationCached = composer.rememberedValue();
                        if (destinationChanged || destinationCached == empty) {
                            destinationCached = new DestinationLambda(destinationState, (byte) 19);
                            composer.updateRememberedValue(destinationCached);
                        }
                        Function1 onDestination = (Function1) destinationCached;
                        Object createCached = composer.rememberedValue();
                        if (createCached == empty) {
                            createCached = new DestinationLambda(createRequest, (byte) 20);
                            composer.updateRememberedValue(createCached);
                        }
                        Function1 onCreate = (Function1) createCached;
                        boolean eventChanged = composer.changed(selectedEventId) | composer.changed(twoPane) | composer.changedInstance(scope)
                                | composer.changedInstance(paneOffset);
                        Object eventCached = composer.rememberedValue();
                        if (eventChanged || eventCached == empty) {
                            eventCached = new SelectionLambda(twoPane, scope, selectedEventId, paneOffset, (byte) 0);
                            composer.updateRememberedValue(eventCached);
                        }
                        Function1 onEvent = (Function1) eventCached;
                        boolean dateChanged = composer.changed(selectedEventId);
                        Object dateCached = composer.rememberedValue();
                        if (dateChanged || dateCached == empty) {
                            // DatePickLambda receives calendarDate and selectedEventId and is
                            // rebuilt when the selected event id holder changes.
                            dateCached = new DatePickLambda(calendarDate, selectedEventId, (byte) 5);
                            composer.updateRememberedValue(dateCached);
                        }
                        CalendarScreen.show(destination, onDestination, null, calendarMode, selectedEventDate,
                                onCreate, onEvent, eventId, sidePane, (Function1) dateCached, shownDate,
                                (Function2) onEventOpen, (Function4) onEventMove, composer, 196608);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(1677067839);
                    // With a folder open, that folder's messages are shown; otherwise the folder
                    // list is shown.
                    if (openFolder != null) {
                        composer.startReplaceGroup(449442201);
                        // folderMessages may be null, and the copy and update handlers are passed
                        // only when folderState exists. Without folder state the folder screen
                        // gets neither handler.
                        OpenFolder folderMessages = folderState != null ? folderState.open : null;
                        Destination destination = getFolderValue(destinationState);
                        // As in the other branches, the open message id reaches the list only in
                        // two-pane mode.
                        String messageId = twoPane ? openMessageId : null;
                        Function0 onSettings;
                        // The settings action exists only when onFolderSettings was supplied. Its
                        // lambda is tied to the open folder, so switching folders rebuilds it.
                        if (onFolderSettings == null) {
                            composer.startReplaceGroup(455706587);
                            composer.endReplaceGroup();
                            onSettings = null;
                        } else {
                            composer.startReplaceGroup(455706588);
                            boolean settingsChanged = composer.changed(onFolderSettings) | composer.changedInstance(openFolder);
                            Object settingsCached = composer.rememberedValue();
                            if (settingsChanged || settingsCached == empty) {
                                settingsCached = new FolderLambda(onFolderSettings, openFolder, (byte) 2);
                                composer.updateRememberedValue(settingsCached);
                            }
                            onSettings = (Function0) settingsCached;
                            composer.endReplaceGroup();
                        }
                        // onMessageUpdate is forwarded only when folder state exists and is null
                        // otherwise, the same rule as for onCopy.
                        Function2 updateHandler = folderState != null ? onMessageUpdate : null;
                        Function1 onCopy;
                        if (folderState != null) {
                            composer.startReplaceGroup(456856657);
                            Object copyCached = composer.rememberedValue();
                            if (copyCached == empty) {
                                copyCached = new FolderStateLambda(copyMessageId, (byte) 1);
                                composer.updateRememberedValue(copyCached);
                            }
                            onCopy = (Function1) copyCached;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(456976441);
                            composer.endReplaceGroup();
                            onCopy = null;
                        }
                        boolean messageChanged = composer.changedInstance(openFolder) | composer.changed(folderState)
                                | composer.changed(composeRequest) | composer.changed(draftLabel) | composer.changed(onOpenDraft)
                                | composer.changed(selectedMessageId) | composer.changed(closedMessageId)
                                | composer.changed(onOpenMessage) | composer.changed(twoPane) | composer.changedInstance(scope)
                                | composer.changedInstance(paneOffset);
                        Object messageCached = composer.rememberedValue();
                        if (messageChanged || messageCached == empty) {
                            // MessageSelectHandler needs the open folder and folder state along
                            // with the draft and open callbacks. It is rebuilt when any of them,
                            // twoPane, scope, paneOffset or the holders change.
                            messageCached = new MessageSelectHandler(openFolder, folderState,
                                    onOpenDraft, onOpenMessage, twoPane, scope, composeRequest, selectedMessageId,
                                    closedMessageId, paneOffset);
                            composer.updateRememberedValue(messageCached);
                        }
                        Function1 onMessage = (Function1) messageCached;
                        boolean backChanged = composer.changed(selectedFolderId) | composer.changed(folderHistory)
                                | composer.changed(destinationState);
                        Object backCached = composer.rememberedValue();
                        if (backChanged || backCached == empty) {
                            backCached = new FolderBackHandler(selectedFolderId, folderHistory, destinationState,
                                    (byte) 0);
                            composer.updateRememberedValue(backCached);
                        }
                        Function1 onBack = (Function1) backCached;
                        boolean requestChanged = composer.changed(composeRequest);
                        Object composeCached = composer.rememberedValue();
                        if (requestChanged || composeCached == empty) {
                            composeCached = new StateResetLambda(composeRequest, (byte) 4);
                            composer.updateRememberedValue(composeCached);
                        }
                        // The current scrollRequest value is handed to the folder message list as
                        // its page request.
                        FolderScreens.folderMessages(openFolder, onMessage, destination, onBack, null,
                                folderMessages, onSettings, updateHandler, onCopy, (Function0) composeCached, sidePane,
                                messageId, getPageValue(scrollRequest), onCopyMessage, composer, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(457244157);
                        Destination destination = getFolderValue(destinationState);
                        // Without folder state the folder list shows as not refreshing, and a
                        // watched folder as notified at once (true: the state's watchIsInstant).
                        boolean refreshing = folderState != null && folderState.loading;
                        // Worked example: a null folderState gives refreshing false and ready
                        // true. A folderState with loading true and watchIsInstant false gives
                        // refreshing true and ready false.
                        boolean ready = folderState != null ? folderState.watchIsInstant : true;
                        // The selected folder id reaches the folder list only in two-pane mode.
                        String folderId = twoPane ? getAccountValue(selectedFolderId) : null;
                        boolean destinationChanged = composer.changed(destinationState);
                        Object destinationCached = composer.rememberedValue();
                        if (destinationChanged || destinationCached == empty) {
                            destinationCached = new DestinationLambda(destinationState, (byte) 18);
                            composer.updateRememberedValue(destinationCached);
                        }
                        Function1 onDestination = (Function1) destinationCached;
                        boolean stateChanged = composer.changed(folderState);
                        Object refreshCached = composer.rememberedValue();
                        if (stateChanged || refreshCached == empty) {
                            // RefreshLambda receives folderState, which may be null, together with
                            // the fallbackFolders holder.
                            refreshCached = new RefreshLambda(folderState, fallbackFolders, (byte) 9);
                            composer.updateRememberedValue(refreshCached);
                        }
                        Function1 onRefresh = (Function1) refreshCached;
                        boolean openChangedFolder = composer.changed(selectedFolderId) | composer.changed(folderHistory)
                                | composer.changed(selectedMessageId) | composer.changedInstance(scope) | composer.changedInstance(paneOffset);
                        Object openCached = composer.rememberedValue();
                        if (openChangedFolder || openCached == empty) {
                            // The folder-open handler is a PaneLambda given scope, the folder,
                            // history and message holders and paneOffset.
                            openCached = new PaneLambda(scope, selectedFolderId, folderHistory, selectedMessageId,
                                    paneOffset, (byte) 7);
                            composer.updateRememberedValue(openCached);
                        }
                        Function1 onFolderOpen = (Function1) openCached;
                        boolean requestChanged = composer.changed(composeRequest);
                        Object composeCached = composer.rememberedValue();
                        if (requestChanged || composeCached == empty) {
                            composeCached = new StateResetLambda(composeRequest, (byte) 5);
                            composer.updateRememberedValue(composeCached);
                        }
                        FolderListScreen.show(destination, onDestination, folders, onRefresh, onCreateFolder, null,
                                refreshing, ready, inboxIds, listStyle, sidePane, folderId, onFolderOpen,
                                (Function0) composeCached, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(444486789);
                Destination destination = getFolderValue(destinationState);
                String messageId = twoPane ? openMessageId : null;
                // Reads the checked set directly, which subscribes this pass to checkedIds.
                Set checked = (Set) checkedIds.getValue();
                LansalinRemoveRequest pageRequest = getPageValue(scrollRequest);
                boolean destinationChanged = composer.changed(destinationState);
                Object destinationCached = composer.rememberedValue();
                if (destinationChanged || destinationCached == empty) {
                    destinationCached = new DestinationLambda(destinationState, (byte) 22);
                    composer.updateRememberedValue(destinationCached);
                }
                Function1 onDestination = (Function1) destinationCached;
                boolean checkedChanged = composer.changed(checkedIds);
                Object checkedCached = composer.rememberedValue();
                if (checkedChanged || checkedCached == empty) {
                    checkedCached = new DestinationLambda(checkedIds, (byte) 23);
                    composer.updateRememberedValue(checkedCached);
                }
                Function1 onChecked = (Function1) checkedCached;
                boolean closedChanged = composer.changed(openMessageId) | composer.changed(closedMessageId);
                Object closedCached = composer.rememberedValue();
                if (closedChanged || closedCached == empty) {
                    // RefreshLambda here receives this pass's open message id and the closed id
                    // holder, and it is rebuilt when either changes.
                    closedCached = new RefreshLambda(openMessageId, closedMessageId, (byte) 10);
                    composer.updateRememberedValue(closedCached);
                }
                Function1 onClosed = (Function1) closedCached;
                Object snoozeCached = composer.rememberedValue();
                if (snoozeCached == empty) {
                    // Built once, since the snoozeMessageId holder is the same object on every
                    // pass. The snooze picker below opens while that holder has an id.
                    snoozeCached = new DestinationLambda(snoozeMessageId, (byte) 25);
                    composer.updateRememberedValue(snoozeCached);
                }
                Function1 onSnooze = (Function1) snoozeCached;
                boolean openChangedMessage = composer.changed(selectedMessageId) | composer.changed(closedMessageId)
                        | composer.changed(onOpenMessage) | composer.changed(twoPane) | composer.changedInstance(scope)
                        | composer.changedInstance(paneOffset);
                Object openCached = composer.rememberedValue();
                if (openChangedMessage || openCached == empty) {
                    // MessageSelector gets twoPane, scope and paneOffset besides the id holders,
                    // as the contact and event selection handlers do.
                    openCached = new MessageSelector(onOpenMessage, twoPane, scope, selectedMessageId,
                            closedMessageId, paneOffset);
                    composer.updateRememberedValue(openCached);
                }
                Function1 onOpen = (Function1) openCached;
                boolean requestChanged = composer.changed(composeRequest);
                Object composeCached = composer.rememberedValue();
                if (requestChanged || composeCached == empty) {
                    composeCached = new StateResetLambda(composeRequest, (byte) 19);
                    composer.updateRememberedValue(composeCached);
                }
                // MailListScreen gets filter, the value resolved in renderMailScreen, and the page
                // request read above.
                MailListUi.MailListScreen(destination, onDestination, null, content, checked, onChecked, onInboxAction,
                        onInboxLoadMore, onFilterSelected, filter, pageRequest, sidePane, messageId, onClosed,
                        onMessageUpdate, onSnooze, onOpen, (Function0) composeCached, folders, onCopyMessage, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the inner list box. The nodes that follow are its siblings inside the outer
            // box and are drawn over it in order.
            composer.endNode();
            // The scrim is drawn only in one-pane mode and only while the offset is above 0.0. Its
            // look also depends on colors.darkTheme.
            if (((Number) paneOffset.getValue()).floatValue() > 0.0F && !twoPane) {
                composer.startReplaceGroup(339712304);
                // usesShadows is the colour flag passed to the scrim lambda.
                boolean darkTheme = colors.usesShadows;
                Modifier scrimModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                boolean scrimChanged = composer.changedInstance(paneOffset) | composer.changed(darkTheme);
                Object scrimCached = composer.rememberedValue();
                if (scrimChanged || scrimCached == empty) {
                    // The scrim lambda is rebuilt when paneOffset or the flag changes, and it
                    // draws behind a full-size box.
                    scrimCached = new PaneModifierLambda(paneOffset, darkTheme, (byte) 0);
                    composer.updateRememberedValue(scrimCached);
                }
                BoxKt.Box(DrawModifierKt.drawBehind(scrimModifier, (Function1) scrimCached), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(341387327);
                composer.endReplaceGroup();
            }
            // In one-pane mode the detail pane sits in its own box over the list, moved by
            // OffsetLambda from paneOffset. It is composed only while something is selected.
            if (!twoPane) {
                composer.startReplaceGroup(703761190);
                // A null selection adds no slide box, so the detail is no longer composed here
                // once the selection is cleared.
                if (selection == null) {
                    composer.startReplaceGroup(341760411);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(341760412);
                    boolean offsetChanged = composer.changedInstance(paneOffset);
                    Object offsetCached = composer.rememberedValue();
                    if (offsetChanged || offsetCached == empty) {
                        // OffsetLambda(paneOffset) is the graphics-layer block of the slide box.
                        offsetCached = new OffsetLambda(paneOffset, (byte) 1);
                        composer.updateRememberedValue(offsetCached);
                    }
                    Modifier slideModifier = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function1) offsetCached);
                    MeasurePolicy slidePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int slideHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
                    CompositionLocalMap slideLocals = composer.getCurrentCompositionLocalMap();
                    Modifier slideMaterialized = ComposedModifierKt.materializeModifier(composer, slideModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, slidePolicy, composer);
                    ComposeNodes.set(setLocals, slideLocals, composer);
                    ComposeOutlines.setCompositeKeyHash(slideHash, composer, setHash, composer);
                    ComposeNodes.set(setModifier, slideMaterialized, composer);
                    // Draws the detail for the selection inside the slide box.
                    detailPane.invoke(selection, Boolean.FALSE, composer, paneFlags);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(342119423);
                composer.endReplaceGroup();
            }
            // In two-pane mode an expanded detail is drawn once more over the whole area, in
            // addition to its place in the side pane.
            if (twoPane && (Boolean) detailExpanded.getValue()) {
                composer.startReplaceGroup(703801426);
                if (selection == null) {
                    composer.startReplaceGroup(343007727);
                } else {
                    composer.startReplaceGroup(343007728);
                    detailPane.invoke(selection, Boolean.FALSE, composer, paneFlags);
                }
                // The two endReplaceGroup calls close the inner group opened in either branch and
                // then the outer group.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(343070751);
                composer.endReplaceGroup();
            }
            // Editors for new items are shown here only in one-pane mode. In two-pane mode
            // createRequest goes to DualPaneContent instead. Any create request other than the two
            // known kinds ends in WhenOutlines.noWhenBranchMatched() and returns.
            CreateRequest create = (CreateRequest) createRequest.getValue();
            if (create instanceof CreateEventRequest) {
                if (!twoPane) {
                    composer.startReplaceGroup(343832359);
                    String title = StringResources_androidKt.stringResource(R.string.gl_list_new_event, composer, 0);
                    // The new-event editor opens on the date carried by the CreateEventRequest.
                    LocalDate day = ((CreateEventRequest) create).date;
                    boolean saving = (Boolean) eventSaving.getValue();
                    String error = (String) eventError.getValue();
                    boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(eventActions) | composer.changed(eventSaveFailed);
                    Object saveCached = composer.rememberedValue();
                    if (saveChanged || saveCached == empty) {
                        // EventCreateLambda receives createRequest and recentEvents besides the
                        // saving and error holders.
                        saveCached = new EventCreateLambda(scope, eventSaving, eventError, eventActions,
                                eventSaveFailed, recentEvents, createRequest, (byte) 0);
                        composer.updateRememberedValue(saveCached);
                    }
                    Function1 onSave = (Function1) saveCached;
                    Object dismissCached = composer.rememberedValue();
                    if (dismissCached == empty) {
                        // Dismissing clears the create request together with the event error, so a
                        // reopened editor does not start with an old message. The contact form
                        // does the same with contactError.
                        dismissCached = new PairResetLambda(createRequest, eventError, (byte) 6);
                        composer.updateRememberedValue(dismissCached);
                    }
                    EventFormKt.EventFormScreen(title, day, null, onSave, (Function0) dismissCached, null, saving, error, false,
                            composer, 24960, 288);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(344615295);
                    composer.endReplaceGroup();
                }
            } else if (Intrinsics.areEqual(create, CreateContactRequest.INSTANCE)) {
                if (!twoPane) {
                    composer.startReplaceGroup(344717843);
                    String title = StringResources_androidKt.stringResource(R.string.gl_list_new_contact, composer, 0);
                    boolean saving = (Boolean) contactSaving.getValue();
                    String error = (String) contactError.getValue();
                    boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(contactActions)
                            | composer.changed(contactSaveFailed);
                    Object saveCached = composer.rememberedValue();
                    if (saveChanged || saveCached == empty) {
                        // ContactCreateLambda receives createRequest and recentContacts besides
                        // the saving and error holders.
                        saveCached = new ContactCreateLambda(scope, contactSaving, contactError, contactActions,
                                contactSaveFailed, recentContacts, createRequest, (byte) 0);
                        composer.updateRememberedValue(saveCached);
                    }
                    Function1 onSave = (Function1) saveCached;
                    Object dismissCached = composer.rememberedValue();
                    if (dismissCached == empty) {
                        dismissCached = new PairResetLambda(createRequest, contactError, (byte) 7);
                        composer.updateRememberedValue(dismissCached);
                    }
                    ContactEditorScreen.ContactEditDialog(title, null, onSave, (Function0) dismissCached, null, saving, error, false, null,
                            false, composer, 3120, 912);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(345150975);
                    composer.endReplaceGroup();
                }
            } else if (create != null) {
                WhenOutlines.noWhenBranchMatched();
                return;
            }
            // The full-screen edit forms for contacts and events are used only in one-pane mode.
            // The two-pane layout handles editing in its side pane.
            if (!twoPane) {
                composer.startReplaceGroup(345854024);
                // The contact editor for an existing contact opens while editingContact holds a
                // contact.
                Contact contact = (Contact) editingContact.getValue();
                if (contact == null) {
                    composer.startReplaceGroup(345863354);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(345863355);
                    String title = StringResources_androidKt.stringResource(R.string.gl_list_edit_contact, composer, 0);
                    Contact details = contact;
                    boolean saving = (Boolean) contactSaving.getValue();
                    boolean deleting = (Boolean) contactDeleting.getValue();
                    String error = (String) contactError.getValue();
                    boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(contactActions)
                            | composer.changed(contactSaveFailed) | composer.changedInstance(contact);
                    Object saveCached = composer.rememberedValue();
                    if (saveChanged || saveCached == empty) {
                        // Rebuilt when the contact instance changes, so the save handler holds the
                        // contact currently being edited.
                        saveCached = new ContactUpdateLambda(contact, scope, contactSaving, contactError,
                                contactActions, contactSaveFailed, contactIndex, editingContact, (byte) 0);
                        composer.updateRememberedValue(saveCached);
                    }
                    Function1 onSave = (Function1) saveCached;
                    Object dismissCached = composer.rememberedValue();
                    if (dismissCached == empty) {
                        dismissCached = new PairResetLambda(editingContact, contactError, (byte) 8);
                        composer.updateRememberedValue(dismissCached);
                    }
                    Function0 onDismiss = (Function0) dismissCached;
                    boolean deleteChanged = composer.changedInstance(scope) | composer.changedInstance(contactActions)
                            | composer.changed(contactDeleteFailed) | composer.changed(selectedContactId) | composer.changedInstance(contact);
                    Object deleteCached = composer.rememberedValue();
                    if (deleteChanged || deleteCached == empty) {
                        // The delete handler receives the holders deletedIds, recentContacts,
                        // contactIndex, editingContact and selectedContactId, and it is rebuilt
                        // when the contact instance changes.
                        ContactDeleteLambda onDelete = new ContactDeleteLambda(contact, scope, contactDeleting,
                                contactError, contactActions, contactDeleteFailed, deletedIds, recentContacts,
                                contactIndex, editingContact, selectedContactId, (byte) 0);
                        composer.updateRememberedValue(onDelete);
                        deleteCached = onDelete;
                    }
                    // Unlike the create dialog, the edit dialog gets the contact, a delete handler
                    // and the deleting flag.
                    ContactEditorScreen.ContactEditDialog(title, details, onSave, onDismiss, null, saving, error, false,
                            (Function0) deleteCached, deleting, composer, 3072, 144);
                    composer.endReplaceGroup();
                }
                LansalinEvent event = (LansalinEvent) editingEvent.getValue();
                if (event == null) {
                    composer.startReplaceGroup(346727014);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(346727015);
                    // The event editor group is tied to event.id. Editing a different event gives
                    // a fresh group rather than reusing the previous editor's state.
                    composer.startMovableGroup(2052084956, event.id);
                    String title = StringResources_androidKt.stringResource(R.string.gl_list_edit_event, composer, 0);
                    LocalDate day = event.date;
                    boolean saving = (Boolean) eventSaving.getValue();
                    String error = (String) eventError.getValue();
                    boolean saveChanged = composer.changedInstance(scope) | composer.changedInstance(eventActions) | composer.changed(eventSaveFailed);
                    Object saveCached = composer.rememberedValue();
                    if (saveChanged || saveCached == empty) {
                        // EventUpdateLambda receives the editingEvent and eventToDelete holders
                        // rather than the event value, and its rebuild check leaves the event out.
                        saveCached = new EventUpdateLambda(editingEvent, eventError, eventToDelete, scope,
                                eventSaving, eventActions, eventSaveFailed, eventIndex, (byte) 0);
                        composer.updateRememberedValue(saveCached);
                    }
                    Function1 onSave = (Function1) saveCached;
                    Object dismissCached = composer.rememberedValue();
                    if (dismissCached == empty) {
                        dismissCached = new PairResetLambda(editingEvent, eventError, (byte) 9);
                        composer.updateRememberedValue(dismissCached);
                    }
                    // The edit form gets the event as its third argument, where the create form
                    // above passes null.
                    EventFormKt.EventFormScreen(title, day, event, onSave, (Function0) dismissCached, null, saving, error, false,
                            composer, 25088, 288);
                    // endMovableGroup closes the group keyed on event.id.
                    composer.endMovableGroup();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(347352223);
                composer.endReplaceGroup();
            }
            if ((Boolean) scheduledOpen.getValue()) {
                composer.startReplaceGroup(347897575);
                // scheduledOpen drives this dialog, and its close lambda is rebuilt only if the
                // holder itself changes.
                boolean stateChanged = composer.changed(scheduledOpen);
                Object closeCached = composer.rememberedValue();
                if (stateChanged || closeCached == empty) {
                    closeCached = new StateResetLambda(scheduledOpen, (byte) 7);
                    composer.updateRememberedValue(closeCached);
                }
                FolderScreens.scheduledDialog((Function0) closeCached, null, scheduled, onScheduledSelected, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(348135903);
                composer.endReplaceGroup();
            }
            if ((Boolean) snoozedOpen.getValue()) {
                composer.startReplaceGroup(348259190);
                boolean stateChanged = composer.changed(snoozedOpen);
                Object closeCached = composer.rememberedValue();
                if (stateChanged || closeCached == empty) {
                    closeCached = new StateResetLambda(snoozedOpen, (byte) 8);
                    composer.updateRememberedValue(closeCached);
                }
                SnoozeDialogs.snoozedDialog((Function0) closeCached, null, snoozed, onSnoozedSelected, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(348483103);
                composer.endReplaceGroup();
            }
            // getNoteValue reads snoozeMessageId.
            String snoozeId = getNoteValue(snoozeMessageId);
            if (snoozeId == null) {
                composer.startReplaceGroup(349273633);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(349273634);
                boolean idChanged = composer.changed(snoozeId);
                Object optionsCached = composer.rememberedValue();
                if (idChanged || optionsCached == empty) {
                    // The snooze options are worked out from the time at which the snooze id first
                    // appears or changes. They are not moved forward while the picker stays open.
                    ZonedDateTime now = ZonedDateTime.now();
                    now.getClass();
                    // The options slot lives in this group. Closing the picker discards it, so the
                    // next opening computes the options from the current time again.
                    optionsCached = SnoozeDialogs.snoozeOptions(now);
                    composer.updateRememberedValue(optionsCached);
                }
                List options = (List) optionsCached;
                boolean snoozeChanged = composer.changed(onSnoozeMessage) | composer.changedInstance(selection) | composer.changedInstance(scope)
                        | composer.changedInstance(paneOffset) | composer.changed(selectedMessageId) | composer.changed(selectedContactId)
                        | composer.changed(selectedEventId) | composer.changed(snoozeId);
                Object snoozeCached = composer.rememberedValue();
                if (snoozeChanged || snoozeCached == empty) {
                    // SnoozeLambda receives the snooze id, onSnoozeMessage and the same holders
                    // resetAndRefresh takes.
                    snoozeCached = new SnoozeLambda(snoozeId, onSnoozeMessage, selection, snoozeMessageId,
                            snoozeDate, datePickerOpen, scope, paneOffset, detailExpanded, selectedMessageId,
                            selectedContactId, selectedEventId);
                    composer.updateRememberedValue(snoozeCached);
                }
                Function1 onSnooze = (Function1) snoozeCached;
                Object customCached = composer.rememberedValue();
                if (customCached == empty) {
                    customCached = new StateResetLambda(datePickerOpen, (byte) 9);
                    composer.updateRememberedValue(customCached);
                }
                Function0 onCustom = (Function0) customCached;
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(snoozeMessageId, (byte) 10);
                    composer.updateRememberedValue(dismissCached);
                }
                // onCustom and the dismiss lambda are each built once around their holders.
                SnoozeDialogs.snoozePicker(options, onSnooze, onCustom, (Function0) dismissCached, composer, 3456);
                composer.endReplaceGroup();
            }
            if (isFlagSet(datePickerOpen)) {
                composer.startReplaceGroup(350224559);
                // Today's date is taken once for this slot and passed to the date picker as its
                // reference day.
                Object todayCached = composer.rememberedValue();
                if (todayCached == empty) {
                    // This slot lives inside the group, so closing the date picker drops it and
                    // reopening takes today's date afresh.
                    todayCached = LocalDate.now();
                    composer.updateRememberedValue(todayCached);
                }
                LocalDate today = (LocalDate) todayCached;
                today.getClass();
                Object pickCached = composer.rememberedValue();
                if (pickCached == empty) {
                    // The pick handler is built around snoozeDate, whose non-null value opens the
                    // time picker below.
                    pickCached = new DestinationLambda(snoozeDate, (byte) 24);
                    composer.updateRememberedValue(pickCached);
                }
                Function1 onPick = (Function1) pickCached;
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(datePickerOpen, (byte) 11);
                    composer.updateRememberedValue(dismissCached);
                }
                DateTimePickersKt.showDatePicker(today, onPick, (Function0) dismissCached, null, composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(350485951);
                composer.endReplaceGroup();
            }
            LocalDate snoozeDay = getDateValue(snoozeDate);
            if (snoozeDay == null) {
                composer.startReplaceGroup(350559172);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(350559173);
                Regex formatterCache = DraftSheets.emailPattern;
                // The day label uses the platform's best pattern for a skeleton of weekday, day
                // and short month in the locale from Locale.getDefault(). The field order therefore follows the
                // locale instead of being fixed.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                        DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMM"), Locale.getDefault());
                formatter.getClass();
                // snoozeDay formatted this way is the title text of the time picker.
                String dayLabel = snoozeDay.format(formatter);
                dayLabel.getClass();
                Object timeCached = composer.rememberedValue();
                if (timeCached == empty) {
                    // The initial time comes from ComposeRecipientsKt.defaultTime for the day shown when
                    // this slot was first filled.
                    timeCached = DraftSheets.defaultTime(snoozeDay);
                    composer.updateRememberedValue(timeCached);
                }
                LocalTime initialTime = (LocalTime) timeCached;
                // A lower time bound is set only when the chosen day is today, and it is the
                // current time. Any other day allows every time.
                LocalTime earliestTime = Intrinsics.areEqual(snoozeDay, LocalDate.now()) ? LocalTime.now() : null;
                // Worked example: picking today at 14:30 gives an earliest time of 14:30, and
                // picking tomorrow gives null.
                boolean snoozeChanged = composer.changed(onSnoozeMessage) | composer.changedInstance(selection) | composer.changedInstance(scope)
                        | composer.changedInstance(paneOffset) | composer.changed(selectedMessageId) | composer.changed(selectedContactId)
                        | composer.changed(selectedEventId) | composer.changedInstance(snoozeDay);
                Object snoozeCached = composer.rememberedValue();
                if (snoozeChanged || snoozeCached == empty) {
                    // This SnoozeLambda form takes the snoozeMessageId holder and the chosen day
                    // rather than a fixed id.
                    SnoozeLambda onSnooze = new SnoozeLambda(snoozeMessageId, snoozeDay, onSnoozeMessage,
                            selection, snoozeDate, datePickerOpen, scope, paneOffset, detailExpanded,
                            selectedMessageId, selectedContactId, selectedEventId);
                    composer.updateRememberedValue(onSnooze);
                    snoozeCached = onSnooze;
                }
                Function1 onTime = (Function1) snoozeCached;
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(snoozeDate, (byte) 13);
                    composer.updateRememberedValue(dismissCached);
                }
                DateTimePickersKt.showTimePicker(dayLabel, initialTime, onTime, (Function0) dismissCached, null, earliestTime,
                        composer, 3072, 16);
                composer.endReplaceGroup();
            }
            // getEventValue reads eventToDelete, and the dialog stays open while it holds an
            // event.
            LansalinEvent deleteEvent = getEventValue(eventToDelete);
            if (deleteEvent == null) {
                composer.startReplaceGroup(352351871);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(352351872);
                boolean deleteChanged = composer.changedInstance(scope) | composer.changedInstance(eventActions) | composer.changed(eventSaveFailed)
                        | composer.changedInstance(deleteEvent);
                Object deleteCached = composer.rememberedValue();
                if (deleteChanged || deleteCached == empty) {
                    // EventDeleteLambda receives editingEvent and eventIndex besides the saving
                    // and error holders, and it is rebuilt when the event instance changes.
                    deleteCached = new EventDeleteLambda(deleteEvent, eventToDelete, scope, editingEvent,
                            eventSaving, eventError, eventActions, eventSaveFailed, eventIndex, (byte) 2);
                    composer.updateRememberedValue(deleteCached);
                }
                Function1 onDelete = (Function1) deleteCached;
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(eventToDelete, (byte) 14);
                    composer.updateRememberedValue(dismissCached);
                }
                EventDeleteDialog.show(deleteEvent, onDelete, (Function0) dismissCached, null, composer, 392);
                composer.endReplaceGroup();
            }
            String moveId = getLabelValue(moveMessageId);
            if (moveId == null) {
                composer.startReplaceGroup(353634868);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(353634869);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(moveMessageId, (byte) 15);
                    composer.updateRememberedValue(dismissCached);
                }
                Function0 onDismiss = (Function0) dismissCached;
                boolean moveChanged = composer.changedInstance(selection) | composer.changedInstance(scope) | composer.changedInstance(paneOffset)
                        | composer.changed(selectedMessageId) | composer.changed(selectedContactId)
                        | composer.changed(selectedEventId) | composer.changed(moveId);
                Object moveCached = composer.rememberedValue();
                if (moveChanged || moveCached == empty) {
                    // FolderMoveLambda gets scrollCounter and scrollRequest, the pair addPage
                    // works on, together with the selection holders.
                    moveCached = new FolderMoveLambda(moveId, moveMessageId, scrollCounter, scrollRequest,
                            selection, scope, paneOffset, detailExpanded, selectedMessageId, selectedContactId,
                            selectedEventId);
                    composer.updateRememberedValue(moveCached);
                }
                // Move and copy both use the same folder picker with the current folder id, but
                // they differ in what happens on a pick. The move lambda also clears the selection
                // and raises scrollCounter; the copy lambda only calls onCopyMessage.
                app.lansalin.ui.FolderTreeDialogs.showFolderTree(folders, 1, onDismiss, (Function1) moveCached, null, getAccountValue(selectedFolderId),
                        composer, 432);
                composer.endReplaceGroup();
            }
            String copyId = getTitleValue(copyMessageId);
            if (copyId == null) {
                composer.startReplaceGroup(354523917);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(354523918);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(copyMessageId, (byte) 16);
                    composer.updateRememberedValue(dismissCached);
                }
                Function0 onDismiss = (Function0) dismissCached;
                boolean copyChanged = composer.changed(onCopyMessage) | composer.changed(copyId);
                Object copyCached = composer.rememberedValue();
                if (copyChanged || copyCached == empty) {
                    // FolderCopyLambda needs only onCopyMessage, the id and its holder.
                    copyCached = new FolderCopyLambda(onCopyMessage, copyId, copyMessageId, (byte) 19);
                    composer.updateRememberedValue(copyCached);
                }
                app.lansalin.ui.FolderTreeDialogs.showFolderTree(folders, 1, onDismiss, (Function1) copyCached, null, getAccountValue(selectedFolderId),
                        composer, 432);
                composer.endReplaceGroup();
            }
            // The compose sheet opens for any non-null composeRequest, and its draft and focus
            // come from that request.
            ComposeRequest request = (ComposeRequest) composeRequest.getValue();
            if (request == null) {
                composer.startReplaceGroup(355065673);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(355065674);
                boolean sendChanged = composer.changed(composeRequest) | composer.changedInstance(scope) | composer.changedInstance(threadSender)
                        | composer.changed(forwardAttachFailed);
                Object sendCached = composer.rememberedValue();
                if (sendChanged || sendCached == empty) {
                    // The send handler is rebuilt when the request holder, scope, threadSender or
                    // forwardAttachFailed changes.
                    sendCached = new ComposeSendLambda(scope, composeRequest, draftStatus, threadSender,
                            forwardAttachFailed);
                    composer.updateRememberedValue(sendCached);
                }
                Function1 onSend = (Function1) sendCached;
                boolean saveChanged = composer.changedInstance(threadSender) | composer.changed(pendingReminder)
                        | composer.changed(composeRequest) | composer.changedInstance(quote) | composer.changedInstance(scope)
                        | composer.changed(draftSaveFailed);
                Object saveCached = composer.rememberedValue();
                if (saveChanged || saveCached == empty) {
                    // DraftSaveLambda gets quote, draftCounter and pendingReminder besides the
                    // sender and status holders.
                    saveCached = new DraftSaveLambda(threadSender, quote, scope, draftStatus, draftCounter,
                            pendingReminder, composeRequest, draftSaveFailed);
                    composer.updateRememberedValue(saveCached);
                }
                Function1 onSave = (Function1) saveCached;
                boolean discardChanged = composer.changedInstance(threadSender) | composer.changed(composeRequest) | composer.changedInstance(scope)
                        | composer.changed(queueFailed);
                Object discardCached = composer.rememberedValue();
                if (discardChanged || discardCached == empty) {
                    // DraftDiscardLambda receives queueFailed as its error text and is passed to
                    // the sheet as a Function2.
                    discardCached = new DraftDiscardLambda(threadSender, scope, draftStatus, composeRequest,
                            queueFailed, (byte) 9);
                    composer.updateRememberedValue(discardCached);
                }
                // The compose sheet is shown whenever a compose request is set. Send, save and
                // discard each carry the failure text of their own operation, and draftStatus
                // feeds the sheet's status line.
                DraftSheets.composeSheet(onSend, null, onSave, (Function2) discardCached, request.draft, request.focus,
                        getNameValue(draftStatus), attachmentStager, accounts, composer, 0);
                composer.endReplaceGroup();
            }
            EventQuery reminder = getReminderValue(pendingReminder);
            if (reminder == null) {
                composer.startReplaceGroup(357601628);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(357601629);
                // The confirm handler is rebuilt when the reminder value, the holders, quote or
                // scope change.
                boolean reminderChanged = composer.changed(pendingReminder) | composer.changed(composeRequest)
                        | composer.changed(reminder) | composer.changedInstance(quote) | composer.changedInstance(scope);
                Object confirmCached = composer.rememberedValue();
                if (reminderChanged || confirmCached == empty) {
                    confirmCached = new ClickHandler(reminder, quote, scope, pendingReminder, composeRequest,
                            (byte) 7);
                    composer.updateRememberedValue(confirmCached);
                }
                Function0 onConfirm = (Function0) confirmCached;
                boolean stateChanged = composer.changed(pendingReminder);
                Object dismissCached = composer.rememberedValue();
                if (stateChanged || dismissCached == empty) {
                    dismissCached = new StateResetLambda(pendingReminder, (byte) 17);
                    composer.updateRememberedValue(dismissCached);
                }
                // The reminder dialog follows pendingReminder. Confirming also gets the compose
                // request and quote, while dismissing clears only the reminder.
                ReminderDialog.show(reminder, onConfirm, (Function0) dismissCached, null, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer box node opened before the list.
            composer.endNode();
        } else {
            // Skipped pass: the earlier output of this call is kept.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Builds the ComposeRequest that opens the compose sheet for forwarding message. The request
     * has a prefixed subject, a header, a quoted body and the given attachments, and it picks a
     * sender from the recipients when it can.
     */
    public static final ComposeRequest createForwardDraft(Context context, LansalinMessage message, List accounts,
            List attachments) {
        // The getClass calls throw a NullPointerException at once for a null context or
        // attachments. recipients and accounts are checked the same way further down.
        context.getClass();
        attachments.getClass();
        // The prefix test ignores case, so a subject that already starts with "FWD: " or "fwd: "
        // is kept as it is.
        String subject = message.subject;
        // Otherwise "Fwd: " is prepended, so "Lunch" becomes "Fwd: Lunch". The header's subject
        // line below still uses the original subject.
        String forwardSubject = StringsKt.startsWith(subject, "Fwd: ", true) ? subject : "Fwd: ".concat(subject);
        Object requestCompanion = ComposeRequest.Companion;
        Object draftCompanion = MessageDraft.Companion;
        // title is the forward label string, passed as the draft's first value.
        String title = context.getString(R.string.message_forward);
        title.getClass();
        Regex formatterCache = MessageTextUtils.bodyPattern;
        // The header lines are the header text, then From with sender name and address, then Date
        // and Subject. Each is followed by a newline except the last.
        StringBuilder builder = new StringBuilder().append(context.getString(R.string.gl_compose_forward_header))
                .append('\n')
                .append(context.getString(R.string.gl_compose_forward_from, message.sender, message.resolveSenderAddress()))
                .append('\n');
        String rawDate = message.rawDate;
        // The first configured locale formats the date line. The JVM default is used when that
        // slot is null.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
            locale.getClass();
        }
        // When formatDate returns null, the date line falls back to the message's own dateText, so
        // the header always has a date.
        FormattedDate formatted = MessageTextUtils.formatDate(rawDate, locale, DateFormat.is24HourFormat(context));
        // Worked example: a formatted date D and time T give the date line "D, T". Without a
        // formatted result the line shows message.timestamp.
        String header = builder.append(context.getString(R.string.gl_compose_forward_date,
                formatted != null ? ComposeOutlines.concat(formatted.date, ", ", formatted.time) : message.timestamp)).append('\n')
                .append(context.getString(R.string.gl_compose_forward_subject, subject)).toString();
        String plainQuote = MessageTextUtils.toPlainText(message);
        String htmlQuote = MessageTextUtils.toPreviewHtml(message);
        // The quote holds three forms: the header text, an HTML preview of the message and its
        // plain text.
        SignatureStyle quote = new SignatureStyle(header, htmlQuote, plainQuote);
        List emptyList = CollectionsKt.emptyList();
        // Besides title, subject, quote and attachments, the draft starts with an empty list and
        // an empty string.
        MessageDraft draft = new MessageDraft(title, emptyList, forwardSubject, "", quote, attachments);
        ComposeField focus = ComposeField.TO;
        // The request is tied to the id of the forwarded message through
        // ComposeRequests.forMessage, and the cursor starts in the TO field.
        ComposeRequest request = ComposeRequests.forMessage(new ComposeRequest(draft, focus, 4),
                message.id);
        List recipients = message.toAddresses;
        recipients.getClass();
        accounts.getClass();
        // The sender is read after ComposeRequests.forMessage, so any sender that call sets is
        // respected.
        SenderIdentity sender = request.draft.sender;
        StoredIdentity identity = null;
        // Without a sender address, pick the identity of the account that matches one of the original recipients.
        if ((sender != null ? sender.address : null) == null && !recipients.isEmpty()) {
            Iterator iterator = accounts.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((StoredAccount) candidate).id, sender != null ? sender.accountId : null));
            StoredAccount account = (StoredAccount) candidate;
            // An account is sought by the draft's accountId. When none matches, including when
            // there is no sender, CollectionsKt.firstOrNull(accounts) is used. If that is null too, the request is
            // returned unchanged.
            if (account == null) {
                account = (StoredAccount) CollectionsKt.firstOrNull(accounts);
                if (account == null) {
                    return request;
                }
            }
            // Recipients are tried in their original order, and the first one matching an identity
            // of the chosen account decides the sender. Identities of other accounts are never
            // considered.
            for (String address : (List<String>) recipients) {
                List identities = account.identities;
                int size = identities.size();
                int index = 0;
                Object match;
                do {
                    if (index >= size) {
                        match = null;
                        break;
                    }
                    match = identities.get(index);
                    index++;
                } while (!StringsKt.equals(((StoredIdentity) match).email, address, true));
                StoredIdentity found = (StoredIdentity) match;
                if (found != null) {
                    identity = found;
                    break;
                }
            }
            // With no matching identity the request keeps its empty sender.
            if (identity != null) {
                MessageDraft current = request.draft;
                String accountId = account.id;
                String identityAddress = identity.email;
                // Only the sender changes: the copy replaces the draft's sender with a
                // SenderIdentity of the account id and the identity's address.
                request = ComposeRequest.copy(request,
                        MessageDraft.copy(current, null, null, null, null, null, null, null, null,
                        new SenderIdentity(accountId, identityAddress), null, null, null, 15871));
            }
            return request;
        }
        // Reached when the draft already has a sender address or the message has no recipients,
        // and the request is returned as built.
        return request;
    }

    public static final String getSubjectValue(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Each of these getters casts the holder's value. A holder storing another type fails with a
     * ClassCastException at the call site.
     */
    public static final Destination getFolderValue(MutableState state) {
        return (Destination) state.getValue();
    }

    public static final String getNoteValue(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The stored value is unboxed directly, so this holder must always contain a Boolean, never
     * null.
     */
    public static final boolean isFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final LocalDate getDateValue(MutableState state) {
        return (LocalDate) state.getValue();
    }

    public static final EventQuery getReminderValue(MutableState state) {
        return (EventQuery) state.getValue();
    }

    public static final String getNameValue(MutableState state) {
        return (String) state.getValue();
    }

    public static final LocalDate getDueDate(MutableState state) {
        return (LocalDate) state.getValue();
    }

    public static final String getAccountValue(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Composable top bar and content frame. Bit i of defaults marks parameter i as defaulted:
     * compact 3, onMenu 4, onBack 5, title 7, listMode 9, bottomBar 10. onSearch, actions, content
     * and overlay have no default bit.
     */
    public static final void renderTopBar(Destination destination, Function1 onDestinationSelected, Modifier modifier,
            boolean compact, Function1 onMenu, Function0 onBack, Function0 onSearch, ComposableLambda title, ComposableLambda actions, PaneLayout listMode,
            ComposableLambda bottomBar, ComposableLambda content, ComposableLambda overlay, Composer composerArg, int changed, int defaults) {
        // getClass throws a NullPointerException at once when destination or onDestinationSelected
        // is null.
        destination.getClass();
        onDestinationSelected.getClass();
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The fixed key is closed by the endRestartGroup after the if/else, which also yields the
        // scope for TopBarRestart.
        composer.startRestartGroup(1788259444);
        int dirty;
        // Each field is filled from the composer only when the caller left it empty. The
        // destination is compared by ordinal rather than by the enum object.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(destination.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The handler is compared by identity, so a new lambda object counts as a change.
            dirty |= composer.changedInstance(onDestinationSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int defaultCompact = defaults & 8;
        // When a default bit in defaults is set, the field is filled with 6 (0xc00 here, 0x6000,
        // 0x30000, 12582912 or 0x30000000 for later ones). It then always counts as unchanged, and
        // the real default is put in place inside the body.
        if (defaultCompact != 0) {
            // Worked example: defaults 8 puts 0xc00 in dirty. That is the 6-pattern in field 3,
            // whose 2 bit 1024 passes the skip mask, and compact becomes false in the body.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(compact) ? 2048 : 1024;
        }
        int defaultMenu = defaults & 0x10;
        Function1 menuHandler;
        if (defaultMenu != 0) {
            dirty |= 0x6000;
            menuHandler = onMenu;
        } else if ((changed & 0x6000) == 0) {
            menuHandler = onMenu;
            dirty |= composer.changedInstance(onMenu) ? 16384 : 8192;
        } else {
            menuHandler = onMenu;
        }
        int defaultBack = defaults & 0x20;
        Function0 backHandler;
        if (defaultBack != 0) {
            dirty |= 0x30000;
            backHandler = onBack;
        } else if ((0x30000 & changed) == 0) {
            backHandler = onBack;
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        } else {
            backHandler = onBack;
        }
        if ((0x180000 & changed) == 0) {
            // onSearch has no default bit, so it is always checked unless the caller filled its
            // field.
            dirty |= composer.changedInstance(onSearch) ? 1048576 : 524288;
        }
        int defaultTitle = defaults & 0x80;
        // 12582912 is 0xc00000, the 6-pattern in field 7, used when title is defaulted.
        int titleBits = 12582912;
        if (defaultTitle == 0) {
            if ((changed & 0xc00000) == 0) {
                titleBits = composer.changedInstance(title) ? 8388608 : 4194304;
                dirty |= titleBits;
            }
        } else {
            dirty |= titleBits;
        }
        // actions likewise has no default bit and is checked by identity.
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.changedInstance(actions) ? 67108864 : 33554432) : dirty;
        int defaultListMode = defaults & 0x200;
        if (defaultListMode != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // A null listMode is compared as ordinal -1, so a change between null and a set mode
            // is still noticed.
            dirtyAll |= composer.changed(listMode == null ? -1 : listMode.ordinal()) ? 536870912 : 268435456;
        }
        int defaultBottomBar = defaults & 0x400;
        int dirty1;
        if (defaultBottomBar != 0) {
            // 438 is 0x1b6, the 2-pattern in fields 0 to 2 of the second group, so bottomBar,
            // content and overlay count as unchanged. Otherwise only bottomBar is checked, and
            // 0x1b0 fixes the other two.
            dirty1 = 438;
        } else {
            dirty1 = 0x1b0 | (composer.changedInstance(bottomBar) ? 4 : 2);
        }
        ComposableLambda titleSlot;
        ComposableLambda bottomSlot;
        PaneLayout mode;
        // This uses the same rule as renderMailScreen: 306783378 with bit 0 clear for the first
        // group, and 0x93 against 146 for the three fields of the second.
        if ((!composer.getSkipping() || (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            if (defaultCompact != 0) {
                compact = false;
            }
            Object empty = Composer.Companion.getEmpty();
            // The defaults are compact false, a StateMapLambda menu handler built once, no back
            // handler, no title, FIXED_LIST and no bottom bar.
            if (defaultMenu != 0) {
                // The default menu handler is a StateMapLambda remembered once.
                Object menuCached = composer.rememberedValue();
                if (menuCached == empty) {
                    menuCached = new StateMapLambda((byte) 19);
                    composer.updateRememberedValue(menuCached);
                }
                menuHandler = (Function1) menuCached;
            }
            BlurState blurState = null;
            if (defaultBack != 0) {
                backHandler = null;
            }
            if (defaultTitle != 0) {
                titleSlot = null;
            } else {
                titleSlot = title;
            }
            if (defaultListMode != 0) {
                mode = PaneLayout.FIXED_LIST;
            } else {
                mode = listMode;
            }
            if (defaultBottomBar != 0) {
                bottomSlot = null;
            } else {
                bottomSlot = bottomBar;
            }
            LansalinColors colors = (LansalinColors) composer.consume(ThemeKt.LocalColorScheme);
            Object[] blurKeys = new Object[1];
            SyncController syncManager = (SyncController) composer.consume(LansalinHost.LocalLansalinConfig);
            // layout is the current SyncStatus, and both TopBarContent and BlurOverlayContent
            // receive it.
            SyncStatus layout = (SyncStatus) syncManager.syncStatusState.getValue();
            // The blur flag is kept per syncManager.accountKey. A new key starts it again from
            // InitialValueLambda.
            blurKeys[0] = syncManager.autoMode;
            // InitialValueLambda is rebuilt around syncManager when that object changes. The only
            // saveable key is syncManager.autoMode.
            boolean syncChanged = composer.changed(syncManager);
            Object blurInit = composer.rememberedValue();
            if (syncChanged || blurInit == empty) {
                blurInit = new InitialValueLambda(syncManager, (byte) 26);
                composer.updateRememberedValue(blurInit);
            }
            // blurEnabled is a Boolean holder that is unboxed below and passed to TopBarContent.
            MutableState blurEnabled = (MutableState) ComposeWidgets.rememberSaveable(blurKeys, null, (Function0) blurInit, composer, 0, 6);
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            Object headerCached = composer.rememberedValue();
            if (headerCached == empty) {
                // Header and footer heights start at zero, and TopBarContent receives both
                // holders.
                headerCached = SnapshotStateKt.mutableStateOf(ComposeDrawing.dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(headerCached);
            }
            MutableState headerHeight = (MutableState) headerCached;
            Object footerCached = composer.rememberedValue();
            if (footerCached == empty) {
                footerCached = SnapshotStateKt.mutableStateOf(ComposeDrawing.dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(footerCached);
            }
            MutableState footerHeight = (MutableState) footerCached;
            CompositionLocal blurLocal = BlurLocal.local;
            composer.startReplaceGroup(977685334);
            // The blur layer needs RenderEffect, available from API 31.
            if (Build.VERSION.SDK_INT >= 31) {
                // (here stood an unused read of a minified library int, pi1.b, e.g. a $stable flag: no effect)
                GraphicsLayer blurLayer = GraphicsLayerScopeKt.rememberGraphicsLayer(composer, 0);
                // The radius BlurLocal.radius is converted to pixels with the current density. A
                // density change therefore gives a new radius and rebuilds BlurState.
                float radiusPx = ComposeDrawing.toPx((Density) composer.consume(densityLocal), BlurLocal.radius);
                boolean radiusChanged = composer.changed(blurLayer) | composer.changed(radiusPx);
                Object blurCached = composer.rememberedValue();
                if (radiusChanged || blurCached == empty) {
                    // The same radius in pixels is used on both axes. It is written to the layer
                    // only when it differs, so an unchanged radius does not touch the layer again.
                    RenderEffect blurRadius = ComposeDrawing.blurEffect(radiusPx, radiusPx);
                    GraphicsLayer layerState = blurLayer;
                    if (!Intrinsics.areEqual(layerState.getRenderEffect(), blurRadius)) {
                        layerState.setRenderEffect(blurRadius);
                    }
                    // BlurState wraps the layer whose render effect was just set.
                    blurCached = new BlurState(blurLayer);
                    composer.updateRememberedValue(blurCached);
                }
                blurState = (BlurState) blurCached;
            }
            composer.endReplaceGroup();
            // The caller's modifier comes first, then fillMaxSize.
            Modifier fillModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Integer keyHashBoxed = keyHash;
            ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed, composer);
            ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            boolean blurOn = (Boolean) blurEnabled.getValue();
            Modifier base = Modifier.Companion;
            // Below API 31 blurState stays null, so the content is drawn without blur even when
            // blurEnabled is true.
            Modifier contentModifier = blurState != null && blurOn ? DrawModifierKt.drawWithContent(base, new BlurModifierLambda(blurState, (byte) 8))
                    : base;
            // TopBarContent receives every slot and handler, the header and footer height holders,
            // and blurEnabled.
            TopBarContent topBarContent = new TopBarContent(titleSlot, density, colors, overlay, headerHeight,
                    destination, onDestinationSelected, compact, menuHandler, actions, onSearch, blurEnabled, layout,
                    content, bottomSlot, backHandler, mode, footerHeight);
            State blurFlag = blurEnabled;
            // ContentBox draws TopBarContent inside contentModifier, which is the blur drawing
            // modifier while blur is active.
            SearchUi.ContentBox(contentModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(2099642002, true, topBarContent, composer, 0), composer, 48);
            // The overlay is added only while blur is enabled, and it receives blurState, which is
            // null below API 31.
            if ((Boolean) blurFlag.getValue()) {
                composer.startReplaceGroup(253087873);
                CompositionLocalKt.CompositionLocalProvider(BlurLocal.local.provides(blurState), (Function2) ComposableLambdaKt.rememberComposableLambda(1314393651, true, new BlurOverlayContent(syncManager, layout, blurFlag,
                        (byte) 20), composer, 0), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(257565172);
                composer.endReplaceGroup();
            }
            // Closes the root box.
            composer.endNode();
        } else {
            // In the skip branch the slots are taken as given, so the restart lambda stores the
            // raw arguments.
            composer.skipToGroupEnd();
            titleSlot = title;
            mode = listMode;
            bottomSlot = bottomBar;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda stores the resolved handlers and slots, so a re-run passes on the
            // defaults already chosen together with the original changed and defaults bits.
            restartScope.updateScope(new TopBarRestart(destination, onDestinationSelected, modifier, compact, menuHandler,
                    backHandler, onSearch, titleSlot, actions, mode, bottomSlot, content, overlay, changed, defaults));
        }
    }

    /**
     * Wraps modifier in a graphicsLayer whose block is StateMapLambda, then adds a drawWithContent
     * using FadeMaskLambda. Because the draw modifier follows the layer, its drawing is recorded
     * into that layer. Each call builds new lambda objects.
     */
    public static final Modifier applyHorizontalPadding(Modifier modifier, boolean enabled) {
        modifier.getClass();
        // modifier must be non-null. enabled is passed only to the outer FadeMaskLambda.
        return DrawModifierKt.drawWithContent(GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) new StateMapLambda((byte) 18)), (Function1) new FadeMaskLambda((byte) 5, enabled));
    }
}
