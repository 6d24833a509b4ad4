package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;

import app.lansalin.R;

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
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

public abstract class MailScreens {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Object requestCompanion = LansalinComposeRequest.Companion;
        ComposeDraft.Companion.getClass();
        ComposeDraft sample = ComposeDraft.SAMPLE;
        new LansalinComposeRequest(sample, null, 6);
    }

    public static final void renderMailScreen(ia3 modifier, Destination initialDestination, Set initialCheckedIds,
            AppLockManager calendarMode, FolderListStyle folderListStyle, float openOffset, ThreadSender threadSender,
            AttachmentStager attachmentStager, CalendarEventActions eventActions, EventBus contactActions,
            hg1 onEventSelected, Function2 onEventMoved, hg1 onContactSelected, Function2 onContactMoved,
            MailContentState content, Function2 onMessageUpdate, hg1 onOpenMessage, hg1 onInboxLoadMore,
            hg1 onInboxAction, hg1 onFilterSelected, FilterOptions filter, Function2 onDetailToggle,
            hg1 onDetailOpenLink, hg1 onDetailOpenAttachment, hg1 onDetailLabel, wf1 onDetailRefresh,
            wf1 onDetailArchive, wf1 onDetailDelete, mg1 onDetailAction, wf1 onDetailBack, Function2 onDetailSelect,
            Function2 onScheduleMessage, List accounts, FolderState folderState, hg1 onCreateFolder, Function2 onCopyMessage,
            hg1 onMessageCommand, hg1 onFolderChanged, CalendarEventsList calendarEvents, ExtraSource extraSource,
            String searchQuery, ScheduledMessages scheduled, hg1 onScheduledSelected, SnoozedMessages snoozed,
            Function2 onSnoozeMessage, hg1 onSnoozedSelected, hg1 onOpenDraft, hg1 onFolderSettings, SectionItem section,
            wf1 onSectionConsumed, Set detailActions, w60 composerArg, int changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.c0(-73587969);
        // Parameter i owns bits 3i+1 to 3i+3, and each ternary writes 4·8^i or 2·8^i into it, so
        // modifier uses 4 or 2 at field 0. The constant 0x36db6db0 writes 6 into fields 1 to 9,
        // which always sets their 2 bit. Those nine parameters can therefore never make the skip
        // test below fail on their own.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | 0x36db6db0;
        // Fields 0 to 6 of this group are fixed at 6 by the constant. Only threadSender (field 7,
        // 8388608 or 4194304), attachmentStager (field 8) and eventActions (field 9) are actually
        // checked here.
        int dirty1 = 0x91b6db6 | (composer.h(threadSender) ? 8388608 : 4194304)
                | (composer.h(attachmentStager) ? 67108864 : 33554432)
                | (composer.f(eventActions) ? 536870912 : 268435456);
        int dirtyContacts = (composer.f(contactActions) ? 4 : 2) | (composer.h(onEventSelected) ? 32 : 16);
        int dirtyEventMove = dirtyContacts | (composer.f(onEventMoved) ? 256 : 128);
        int dirtyContactSelect = dirtyEventMove | (composer.h(onContactSelected) ? 2048 : 1024);
        int dirtyContactMove = dirtyContactSelect | (composer.h(onContactMoved) ? 16384 : 8192);
        int dirtyContent = dirtyContactMove | (composer.f(content) ? 131072 : 65536);
        int dirty2 = dirtyContent | (composer.h(onMessageUpdate) ? 1048576 : 524288)
                | (composer.h(onOpenMessage) ? 8388608 : 4194304)
                | (composer.h(onInboxLoadMore) ? 67108864 : 33554432)
                | (composer.h(onInboxAction) ? 536870912 : 268435456);
        // The literal 0x10 is the 2-pattern in field 1, the slot between onFilterSelected and
        // onDetailToggle. That slot therefore always counts as unchanged in the skip test.
        int dirty3 = (composer.h(onFilterSelected) ? 4 : 2) | 0x10 | (composer.h(onDetailToggle) ? 256 : 128)
                | (composer.h(onDetailOpenLink) ? 2048 : 1024)
                | (composer.h(onDetailOpenAttachment) ? 16384 : 8192)
                | (composer.h(onDetailLabel) ? 131072 : 65536) | (composer.h(onDetailRefresh) ? 1048576 : 524288)
                | (composer.h(onDetailArchive) ? 8388608 : 4194304)
                | (composer.h(onDetailDelete) ? 67108864 : 33554432)
                | (composer.h(onDetailAction) ? 536870912 : 268435456);
        int dirty4 = (composer.h(onDetailBack) ? 4 : 2) | (composer.f(onDetailSelect) ? 32 : 16)
                | (composer.f(onScheduleMessage) ? 256 : 128) | (composer.f(accounts) ? 2048 : 1024)
                | (composer.f(folderState) ? 16384 : 8192) | (composer.h(onCreateFolder) ? 131072 : 65536)
                | (composer.h(onCopyMessage) ? 1048576 : 524288)
                | (composer.h(onMessageCommand) ? 8388608 : 4194304)
                | (composer.h(onFolderChanged) ? 67108864 : 33554432)
                | (composer.f(calendarEvents) ? 536870912 : 268435456);
        int dirty5 = (composer.f(extraSource) ? 4 : 2) | (composer.f(searchQuery) ? 32 : 16)
                | (composer.f(scheduled) ? 256 : 128) | (composer.h(onScheduledSelected) ? 2048 : 1024)
                | (composer.f(snoozed) ? 16384 : 8192) | (composer.h(onSnoozeMessage) ? 131072 : 65536)
                | (composer.h(onSnoozedSelected) ? 1048576 : 524288) | (composer.h(onOpenDraft) ? 8388608 : 4194304)
                | (composer.h(onFolderSettings) ? 67108864 : 33554432)
                | (composer.f(section) ? 536870912 : 268435456);
        // Only two fields exist in this last group, so its test further down uses mask 0x13 and
        // expects 18: bit 0 clear, and the 2 bit set in fields 0 and 1.
        int dirty6 = (composer.h(onSectionConsumed) ? 4 : 2) | (composer.f(detailActions) ? 32 : 16);
        FilterOptions filterValue;
        FolderListStyle listStyle;
        AppLockManager mode;
        Destination destination;
        Set checked;
        // The skip test keeps one bit per three-bit parameter field. Mask 0x12492493 keeps bit 0
        // plus bits 1, 4, 7 … 28. 306783378 is 0x12492492, the same bits without bit 0. A group
        // passes as unchanged only when bit 0 is clear and every field holds the 2-pattern. One
        // field built with the 4-pattern, or a set bit 0 in changed, makes the whole condition
        // true and the body runs.
        if (composer.S(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x12492493) != 306783378
                || (dirty6 & 0x13) != 18)) {
            composer.X();
            r31 emptySet = r31.g;
            // The six leading parameters keep the caller's values only when bit 0 of changed is
            // set and composer.B() is false. In every other case they are overwritten with fixed
            // defaults: INBOX, MONTH, SHEET, FilterOptions.DEFAULT, an offset of 1.0 and the empty
            // set.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                destination = initialDestination;
                checked = initialCheckedIds;
                mode = calendarMode;
                listStyle = folderListStyle;
                filterValue = filter;
            } else {
                destination = Destination.INBOX;
                FilterOptions.Companion.getClass();
                mode = AppLockManager.MONTH;
                listStyle = FolderListStyle.SHEET;
                filterValue = FilterOptions.DEFAULT;
                openOffset = 1.0F;
                checked = emptySet;
            }
            composer.q();
            Object[] destinationKeys = {destination};
            Object destinationInit = composer.P();
            dk5 empty = u60.a;
            if (destinationInit == empty) {
                destinationInit = new InitialValueLambda(destination, (byte) 24);
                composer.k0(destinationInit);
            }
            MutableState destinationState = (MutableState) k34.u(destinationKeys, (wf1) destinationInit, composer, 0);
            Object[] checkedKeys = {checked};
            Object saveCached = composer.P();
            if (saveCached == empty) {
                saveCached = new StateSaveLambda((byte) 13);
                composer.k0(saveCached);
            }
            Function2 saveFn = (Function2) saveCached;
            Object restoreCached = composer.P();
            if (restoreCached == empty) {
                restoreCached = new StateMapLambda((byte) 17);
                composer.k0(restoreCached);
            }
            nr2 checkedSaver = lg0.x(saveFn, (hg1) restoreCached);
            Object checkedInit = composer.P();
            if (checkedInit == empty) {
                checkedInit = new InitialValueLambda(checked, (byte) 25);
                composer.k0(checkedInit);
            }
            MutableState checkedIds = (MutableState) k34.w(checkedKeys, checkedSaver, (wf1) checkedInit, composer, 0);
            Object composeRequestCached = composer.P();
            if (composeRequestCached == empty) {
                composeRequestCached = b34.t(null);
                composer.k0(composeRequestCached);
            }
            MutableState composeRequest = (MutableState) composeRequestCached;
            Object[] scheduledKeys = new Object[0];
            Object scheduledInit = composer.P();
            if (scheduledInit == empty) {
                scheduledInit = new InitialStateLambda((byte) 0);
                composer.k0(scheduledInit);
            }
            MutableState scheduledOpen = (MutableState) k34.u(scheduledKeys, (wf1) scheduledInit, composer, 48);
            Object[] snoozedKeys = new Object[0];
            Object snoozedInit = composer.P();
            if (snoozedInit == empty) {
                snoozedInit = new InitialStateLambda((byte) 1);
                composer.k0(snoozedInit);
            }
            MutableState snoozedOpen = (MutableState) k34.u(snoozedKeys, (wf1) snoozedInit, composer, 48);
            Object snoozeIdCached = composer.P();
            if (snoozeIdCached == empty) {
                snoozeIdCached = b34.t(null);
                composer.k0(snoozeIdCached);
            }
            MutableState snoozeMessageId = (MutableState) snoozeIdCached;
            Object pickerCached = composer.P();
            if (pickerCached == empty) {
                pickerCached = b34.t(Boolean.FALSE);
                composer.k0(pickerCached);
            }
            MutableState datePickerOpen = (MutableState) pickerCached;
            Object snoozeDateCached = composer.P();
            if (snoozeDateCached == empty) {
                snoozeDateCached = b34.t(null);
                composer.k0(snoozeDateCached);
            }
            MutableState snoozeDate = (MutableState) snoozeDateCached;
            Object reminderCached = composer.P();
            if (reminderCached == empty) {
                reminderCached = b34.t(null);
                composer.k0(reminderCached);
            }
            MutableState pendingReminder = (MutableState) reminderCached;
            Object draftCounterCached = composer.P();
            if (draftCounterCached == empty) {
                draftCounterCached = new np3(0);
                composer.k0(draftCounterCached);
            }
            np3 draftCounter = (np3) draftCounterCached;
            Object draftStatusCached = composer.P();
            if (draftStatusCached == empty) {
                draftStatusCached = b34.t(null);
                composer.k0(draftStatusCached);
            }
            MutableState draftStatus = (MutableState) draftStatusCached;
            Object quoteCached = composer.P();
            if (quoteCached == empty) {
                quoteCached = new LansalinQuote();
                composer.k0(quoteCached);
            }
            LansalinQuote quote = (LansalinQuote) quoteCached;
            Object scopeCached = composer.P();
            if (scopeCached == empty) {
                scopeCached = ps.x(composer);
                composer.k0(scopeCached);
            }
            of0 scope = (of0) scopeCached;
            String replyAllUnavailable = e24.B(R.string.reply_all_original_unavailable, composer);
            String queueFailed = e24.B(R.string.gl_list_error_queue_failed, composer);
            String scheduleFailed = e24.B(R.string.gl_list_error_schedule_failed, composer);
            String eventSaveFailed = e24.B(R.string.gl_list_error_event_save_failed, composer);
            String contactSaveFailed = e24.B(R.string.gl_list_error_contact_save_failed, composer);
            String contactDeleteFailed = e24.B(R.string.gl_list_error_contact_delete_failed, composer);
            String draftReopenFailed = e24.B(R.string.gl_list_error_draft_reopen_failed, composer);
            String forwardAttachFailed = e24.B(R.string.gl_list_error_forward_attach_failed, composer);
            String draftSaveFailed = e24.B(R.string.gl_list_error_draft_save_failed, composer);
            String draftLabel = e24.B(R.string.draft_label, composer);
            LansalinColors colors = (LansalinColors) composer.j(ColorSchemes.LOCAL_COLORS);
            Object[] messageKeys = {null};
            Object messageInit = composer.P();
            if (messageInit == empty) {
                messageInit = new InitialStateLambda((byte) 2);
                composer.k0(messageInit);
            }
            MutableState selectedMessageId = (MutableState) k34.u(messageKeys, (wf1) messageInit, composer, 0);
            Object[] closedKeys = {null};
            Object closedInit = composer.P();
            if (closedInit == empty) {
                closedInit = new InitialStateLambda((byte) 3);
                composer.k0(closedInit);
            }
            MutableState closedMessageId = (MutableState) k34.u(closedKeys, (wf1) closedInit, composer, 48);
            Object[] contactKeys = {null};
            Object contactInit = composer.P();
            if (contactInit == empty) {
                contactInit = new InitialStateLambda((byte) 4);
                composer.k0(contactInit);
            }
            MutableState selectedContactId = (MutableState) k34.u(contactKeys, (wf1) contactInit, composer, 0);
            Object[] eventKeys = {null};
            Object eventInit = composer.P();
            if (eventInit == empty) {
                eventInit = new InitialStateLambda((byte) 5);
                composer.k0(eventInit);
            }
            MutableState selectedEventId = (MutableState) k34.u(eventKeys, (wf1) eventInit, composer, 0);
            Object calendarDateCached = composer.P();
            if (calendarDateCached == empty) {
                calendarDateCached = b34.t(null);
                composer.k0(calendarDateCached);
            }
            MutableState calendarDate = (MutableState) calendarDateCached;
            Object[] folderKeys = {null};
            Object folderInit = composer.P();
            if (folderInit == empty) {
                folderInit = new InitialStateLambda((byte) 6);
                composer.k0(folderInit);
            }
            MutableState selectedFolderId = (MutableState) k34.u(folderKeys, (wf1) folderInit, composer, 0);
            Object[] historyKeys = {null};
            Object historyInit = composer.P();
            if (historyInit == empty) {
                historyInit = new InitialStateLambda((byte) 7);
                composer.k0(historyInit);
            }
            MutableState folderHistory = (MutableState) k34.u(historyKeys, (wf1) historyInit, composer, 48);
            Object fallbackCached = composer.P();
            if (fallbackCached == empty) {
                fallbackCached = b34.t(FolderDefaults.DEFAULTS);
                composer.k0(fallbackCached);
            }
            MutableState fallbackFolders = (MutableState) fallbackCached;
            List folders;
            // When folderState or its folder list is null, the list held in fallbackFolders is
            // used. That holder starts as FolderDefaults.DEFAULTS, so the screen always has a
            // folder list to show.
            if (folderState == null || (folders = folderState.folders) == null) {
                folders = (List) fallbackFolders.getValue();
            }
            SyncManager syncManager = (SyncManager) composer.j(ThemeHelpers.LOCAL_SYNC);
            boolean foldersChanged = composer.f(syncManager) | composer.h(folders);
            Object foldersEffect = composer.P();
            if (foldersChanged || foldersEffect == empty) {
                foldersEffect = new EffectLambda(syncManager, folders, (byte) 12);
                composer.k0(foldersEffect);
            }
            ps.u((wf1) foldersEffect, composer);
            Set inboxIds;
            // With no folderState at all, the literal id "inbox" is the only inbox id. With a
            // folderState that has no folder of role INBOX, the set is empty. When several folders
            // carry that role, only the first one in list order counts.
            if (folderState != null) {
                Iterator iterator = folderState.folders.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((FolderItem) candidate).role != FolderRole.INBOX);
                FolderItem inbox = (FolderItem) candidate;
                String inboxId;
                if (inbox != null) {
                    inboxId = inbox.id;
                } else {
                    inboxId = null;
                }
                inboxIds = inboxId != null ? tf4.v(inboxId) : emptySet;
            } else {
                inboxIds = tf4.v("inbox");
            }
            String folderId = getAccountValue(selectedFolderId);
            // 0xe000000 isolates field 8 of dirty4, which holds onFolderChanged. 67108864 is its
            // 4-pattern, so the folder effect is rebuilt when that callback reported a change, as
            // well as when composer.f(selectedFolderId) is true.
            boolean folderChanged = (dirty4 & 0xe000000) == 67108864 | composer.f(selectedFolderId);
            Object folderEffect = composer.P();
            if (folderChanged || folderEffect == empty) {
                folderEffect = new FolderChangeEffect(onFolderChanged, selectedFolderId, null, (byte) 3);
                composer.k0(folderEffect);
            }
            ps.p(composer, (Function2) folderEffect, folderId);
            Object recentEventsCached = composer.P();
            l31 emptyList = l31.g;
            if (recentEventsCached == empty) {
                recentEventsCached = b34.t(emptyList);
                composer.k0(recentEventsCached);
            }
            MutableState recentEvents = (MutableState) recentEventsCached;
            Object eventIndexCached = composer.P();
            m31 emptyMap = m31.g;
            if (eventIndexCached == empty) {
                eventIndexCached = b34.t(emptyMap);
                composer.k0(eventIndexCached);
            }
            MutableState eventIndex = (MutableState) eventIndexCached;
            Object recentContactsCached = composer.P();
            if (recentContactsCached == empty) {
                recentContactsCached = b34.t(emptyList);
                composer.k0(recentContactsCached);
            }
            MutableState recentContacts = (MutableState) recentContactsCached;
            Object contactIndexCached = composer.P();
            if (contactIndexCached == empty) {
                contactIndexCached = b34.t(emptyMap);
                composer.k0(contactIndexCached);
            }
            MutableState contactIndex = (MutableState) contactIndexCached;
            Object deletedCached = composer.P();
            if (deletedCached == empty) {
                deletedCached = b34.t(emptySet);
                composer.k0(deletedCached);
            }
            MutableState deletedIds = (MutableState) deletedCached;
            List eventsValue = (List) recentEvents.getValue();
            Map eventIndexValue = (Map) eventIndex.getValue();
            List contactsValue = (List) recentContacts.getValue();
            Map contactIndexValue = (Map) contactIndex.getValue();
            Set deletedValue = (Set) deletedIds.getValue();
            // Besides the five state values, RecentMailState is rebuilt when dirty4 field 9
            // (calendarEvents, 536870912) or dirty5 fields 0 and 1 (extraSource, 4; searchQuery,
            // 32) carry the 4-pattern. A change to any of those three parameters alone is enough.
            boolean recentChanged = composer.f(eventsValue) | composer.f(eventIndexValue) | composer.f(contactsValue)
                    | composer.f(contactIndexValue) | composer.f(deletedValue)
                    | (dirty4 & 0x70000000) == 536870912 | (dirty5 & 0xe) == 4 | (dirty5 & 0x70) == 32;
            Object recentCached = composer.P();
            if (recentChanged || recentCached == empty) {
                // The state values are read again here rather than taken from the locals above.
                // Both reads come from the same holders within one pass, so they match.
                recentCached = new RecentMailState((List) recentEvents.getValue(), (Map) eventIndex.getValue(),
                        (List) recentContacts.getValue(), (Map) contactIndex.getValue(), calendarEvents, extraSource,
                        searchQuery, (Set) deletedIds.getValue());
                composer.k0(recentCached);
            }
            RecentMailState recentMail = (RecentMailState) recentCached;
            Object createCached = composer.P();
            if (createCached == empty) {
                createCached = b34.t(null);
                composer.k0(createCached);
            }
            MutableState createRequest = (MutableState) createCached;
            Object eventSavingCached = composer.P();
            if (eventSavingCached == empty) {
                eventSavingCached = b34.t(Boolean.FALSE);
                composer.k0(eventSavingCached);
            }
            MutableState eventSaving = (MutableState) eventSavingCached;
            Object eventErrorCached = composer.P();
            if (eventErrorCached == empty) {
                eventErrorCached = b34.t(null);
                composer.k0(eventErrorCached);
            }
            MutableState eventError = (MutableState) eventErrorCached;
            Object editingEventCached = composer.P();
            if (editingEventCached == empty) {
                editingEventCached = b34.t(null);
                composer.k0(editingEventCached);
            }
            MutableState editingEvent = (MutableState) editingEventCached;
            Object deleteEventCached = composer.P();
            if (deleteEventCached == empty) {
                deleteEventCached = b34.t(null);
                composer.k0(deleteEventCached);
            }
            MutableState eventToDelete = (MutableState) deleteEventCached;
            Object editingContactCached = composer.P();
            if (editingContactCached == empty) {
                editingContactCached = b34.t(null);
                composer.k0(editingContactCached);
            }
            MutableState editingContact = (MutableState) editingContactCached;
            Object contactSavingCached = composer.P();
            if (contactSavingCached == empty) {
                contactSavingCached = b34.t(Boolean.FALSE);
                composer.k0(contactSavingCached);
            }
            MutableState contactSaving = (MutableState) contactSavingCached;
            Context context = (Context) composer.j(oa.b);
            Object importingCached = composer.P();
            if (importingCached == empty) {
                importingCached = b34.t(Boolean.FALSE);
                composer.k0(importingCached);
            }
            MutableState contactImporting = (MutableState) importingCached;
            Object importCached = composer.P();
            if (importCached == empty) {
                importCached = b34.t(null);
                composer.k0(importCached);
            }
            MutableState contactImport = (MutableState) importCached;
            Object deletingCached = composer.P();
            if (deletingCached == empty) {
                deletingCached = b34.t(Boolean.FALSE);
                composer.k0(deletingCached);
            }
            MutableState contactDeleting = (MutableState) deletingCached;
            Object contactErrorCached = composer.P();
            if (contactErrorCached == empty) {
                contactErrorCached = b34.t(null);
                composer.k0(contactErrorCached);
            }
            MutableState contactError = (MutableState) contactErrorCached;
            // The event date is re-derived only when composer.g() returns true for whether
            // recentMail has events, or when nothing has been cached yet. When the selected id is
            // null or findEvent finds no event, the cached date is null.
            boolean hasEvents = composer.g(!recentMail.events.isEmpty());
            Object eventDateCached = composer.P();
            if (hasEvents || eventDateCached == empty) {
                String eventId = (String) selectedEventId.getValue();
                CalendarEvent found;
                if (eventId != null && (found = recentMail.findEvent(eventId)) != null) {
                    eventDateCached = found.date;
                } else {
                    eventDateCached = null;
                }
                composer.k0(eventDateCached);
            }
            LocalDate selectedEventDate = (LocalDate) eventDateCached;
            String openMessageId = (String) selectedMessageId.getValue();
            // A message whose id equals closedMessageId is treated as not open, even while
            // selectedMessageId still holds that id. This lets a close take effect without
            // clearing the selection state itself.
            if (openMessageId == null || wh2.k(openMessageId, (String) closedMessageId.getValue())) {
                openMessageId = null;
            }
            Message2 openMessage;
            if (openMessageId != null) {
                // Without content, the message comes straight from MessageStore.forId. None of the
                // body merging below applies in that case.
                if (content == null) {
                    openMessage = MessageStore.forId(openMessageId);
                } else {
                    // Looks the message up in the list, the open thread, the folder and the search results in turn.
                    Iterator iterator = content.messages.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!wh2.k(((Message2) candidate).id, openMessageId));
                    Message2 found = (Message2) candidate;
                    if (found == null) {
                        ThreadDetails thread = content.thread;
                        if (thread != null) {
                            Iterator threadIterator = thread.messages.iterator();
                            while (true) {
                                Object threadCandidate;
                                if (threadIterator.hasNext()) {
                                    threadCandidate = threadIterator.next();
                                    if (!wh2.k(((Message2) threadCandidate).id, openMessageId)) {
                                        continue;
                                    }
                                } else {
                                    threadCandidate = null;
                                }
                                found = (Message2) threadCandidate;
                                break;
                            }
                        } else {
                            found = null;
                        }
                        if (found == null) {
                            FolderMessages folderMessages;
                            if (folderState != null && (folderMessages = folderState.folderMessages) != null) {
                                ArrayList messages = folderMessages.messages;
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
                                } while (!wh2.k(((Message2) folderCandidate).id, openMessageId));
                                found = (Message2) folderCandidate;
                            } else {
                                found = null;
                            }
                            if (found == null) {
                                SearchResults search = content.searchResults;
                                if (search != null) {
                                    Iterable results = search.messages;
                                    if (results != null) {
                                        Iterator resultIterator = results.iterator();
                                        Object resultCandidate;
                                        do {
                                            if (!resultIterator.hasNext()) {
                                                resultCandidate = null;
                                                break;
                                            }
                                            resultCandidate = resultIterator.next();
                                        } while (!wh2.k(((Message2) resultCandidate).id, openMessageId));
                                        found = (Message2) resultCandidate;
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
                    MessageBody body = content.openBody;
                    if (body == null || !wh2.k(body.messageId, openMessageId)) {
                        body = null;
                    }
                    if (found != null) {
                        String bodyText;
                        if (body != null) {
                            bodyText = body.body;
                        } else {
                            bodyText = null;
                        }
                        // Missing body parts fall back to empty values: an empty string for the
                        // text, and empty list, map or image list for the rest. Only html and meta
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
                        boolean needsLoad = found.bodyPending && body == null;
                        boolean complete;
                        if (body != null && body.complete) {
                            complete = true;
                        } else {
                            complete = false;
                        }
                        Map headers;
                        String html;
                        if (body != null) {
                            html = body.html;
                            headers = body.headers;
                        } else {
                            headers = null;
                            html = null;
                        }
                        Map headerMap = headers == null ? emptyMap : headers;
                        List images;
                        MessageMeta meta;
                        if (body != null) {
                            meta = body.meta;
                            images = body.inlineImages;
                        } else {
                            images = null;
                            meta = null;
                        }
                        openMessage = Message2.copy(found, false, attachmentList, needsLoad, null, text, complete, html,
                                headerMap, meta, false, null, images == null ? emptyList : images, 32791039);
                    } else {
                        openMessage = null;
                    }
                }
            } else {
                openMessage = null;
            }
            Object lastMessageCached = composer.P();
            if (lastMessageCached == empty) {
                lastMessageCached = b34.t(null);
                composer.k0(lastMessageCached);
            }
            ou4 lastMessage = (MutableState) lastMessageCached;
            boolean messageChanged = composer.h(openMessage);
            Object rememberMessage = composer.P();
            if (messageChanged || rememberMessage == empty) {
                rememberMessage = new EffectLambda(openMessage, lastMessage, (byte) 13);
                composer.k0(rememberMessage);
            }
            ps.u((wf1) rememberMessage, composer);
            // Keeps showing the last loaded message while the current one is unavailable.
            if (openMessage == null) {
                openMessage = (Message2) lastMessage.getValue();
                // The remembered message is reused only when its id equals openMessageId. A null
                // openMessageId, or a message remembered for another id, yields no open message at
                // all.
                if (openMessage == null || !wh2.k(openMessage.id, openMessageId)) {
                    openMessage = null;
                }
            }
            String contactId = (String) selectedContactId.getValue();
            ContactItem openContact;
            if (contactId != null) {
                Iterator iterator = recentMail.contacts.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!wh2.k(((ContactItem) candidate).id, contactId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    openContact = (ContactItem) candidate;
                    break;
                }
            } else {
                openContact = null;
            }
            String eventId = (String) selectedEventId.getValue();
            CalendarEvent openEvent;
            if (eventId != null) {
                openEvent = recentMail.findEvent(eventId);
            } else {
                openEvent = null;
            }
            String currentFolderId = getAccountValue(selectedFolderId);
            FolderItem openFolder;
            if (currentFolderId != null) {
                openFolder = lg0.p(currentFolderId, folders);
            } else {
                openFolder = null;
            }
            // The selection type follows the destination ordinal. Ordinal 0 builds a message
            // selection; ordinal 1 also builds one but needs an open folder as well. Ordinal 2
            // builds an event selection and ordinal 3 a contact selection. Any other ordinal calls
            // sp2.d() and returns before anything is drawn.
            int ordinal = getFolderValue(destinationState).ordinal();
            RemoteOpCoroutine selection;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            sp2.d();
                            return;
                        }
                        if (openContact != null) {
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
                    selection = new MessageSelection(openMessage);
                } else {
                    selection = null;
                }
            } else if (openMessage != null) {
                selection = new MessageSelection(openMessage);
            } else {
                selection = null;
            }
            // The starting pane offset is picked once, the first time this slot is empty. It is
            // 0.0 when no message, contact, event or folder id is selected, and openOffset
            // otherwise. Example: a restored message id with the default 1.0 starts at 1.0. Later
            // changes to openOffset do not reach the existing value.
            Object offsetCached = composer.P();
            if (offsetCached == empty) {
                offsetCached = d64.a((String) selectedMessageId.getValue() == null
                        && (String) selectedContactId.getValue() == null
                        && (String) selectedEventId.getValue() == null && getAccountValue(selectedFolderId) == null
                        ? 0.0F : openOffset);
                composer.k0(offsetCached);
            }
            uf paneOffset = (uf) offsetCached;
            // The selection effect is restarted on the boolean noSelection, not on the selection
            // object. Switching from one open item to another keeps the same key, and only the
            // rebuilt lambda carries the new selection.
            Boolean noSelection = selection == null;
            boolean selectionChanged = composer.h(selection) | composer.h(paneOffset);
            Object selectionEffect = composer.P();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(selection, paneOffset, null, (byte) 28);
                composer.k0(selectionEffect);
            }
            ps.p(composer, (Function2) selectionEffect, noSelection);
            // noSelectionState mirrors selection == null as a state value, so the offset effect
            // can read the current answer instead of the value captured when it was built.
            MutableState noSelectionState = b34.u(selection == null, composer);
            boolean offsetChanged = composer.h(paneOffset) | composer.f(noSelectionState);
            Object offsetEffect = composer.P();
            if (offsetChanged || offsetEffect == empty) {
                offsetEffect = new SelectionEffect(paneOffset, noSelectionState, null, (byte) 29);
                composer.k0(offsetEffect);
            }
            ps.p(composer, (Function2) offsetEffect, paneOffset);
            Object expandedCached = composer.P();
            if (expandedCached == empty) {
                expandedCached = b34.t(Boolean.FALSE);
                composer.k0(expandedCached);
            }
            MutableState detailExpanded = (MutableState) expandedCached;
            Object scrollCached = composer.P();
            if (scrollCached == empty) {
                scrollCached = b34.t(null);
                composer.k0(scrollCached);
            }
            MutableState scrollRequest = (MutableState) scrollCached;
            Object scrollCounterCached = composer.P();
            if (scrollCounterCached == empty) {
                scrollCounterCached = new np3(0);
                composer.k0(scrollCounterCached);
            }
            np3 scrollCounter = (np3) scrollCounterCached;
            Object moveCached = composer.P();
            if (moveCached == empty) {
                moveCached = b34.t(null);
                composer.k0(moveCached);
            }
            MutableState moveMessageId = (MutableState) moveCached;
            Object copyCached = composer.P();
            if (copyCached == empty) {
                copyCached = b34.t(null);
                composer.k0(copyCached);
            }
            MutableState copyMessageId = (MutableState) copyCached;
            Context paneContext = (Context) composer.j(oa.b);
            // The pane content gets both the raw id holders and the derived values: selection,
            // openMessageId and inboxIds. The derived values are recomputed on each pass above,
            // and the holders are shared with every handler below, so writes through any handler
            // reach all panes.
            na.c(RecentMailLocal.LOCAL_RECENT_MAIL.a(recentMail),
                    wh2.C(2118026815,
                    new MailScreenContent(modifier, selection, paneOffset, folders, destinationState,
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
                    quote, queueFailed, scheduleFailed, draftCounter), composer), composer, 56);
        } else {
            composer.V();
            destination = initialDestination;
            checked = initialCheckedIds;
            mode = calendarMode;
            filterValue = filter;
            listStyle = folderListStyle;
        }
        r14 restartScope = composer.u();
        if (restartScope != null) {
            // The restart lambda receives the values resolved above (destination, checked, mode,
            // listStyle, filterValue and possibly the reset openOffset), not the raw arguments. A
            // later re-run therefore starts from what this pass actually used.
            restartScope.e(new MailScreenRestart(modifier, destination, checked, mode, listStyle, openOffset,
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
    public static final void launchAction(of0 scope, MutableState editingEvent, MutableState saving, MutableState error,
            CalendarEventActions eventActions, String errorMessage, MutableState events, CalendarEvent event,
            EventDraft draft) {
        CalendarEvent current = (CalendarEvent) editingEvent.getValue();
        if (current == null) {
            return;
        }
        // The saving flag is set and the old error cleared before the job is launched. The editor
        // therefore shows progress and no stale error from its first frame on, whatever the job
        // does later.
        saving.setValue(Boolean.TRUE);
        error.setValue(null);
        na.S(scope, null, null, new EventSaveJob(eventActions, event, current, draft, errorMessage, saving, error,
                events, editingEvent, null), 3);
    }

    /**
     * The snooze message id, the chosen date and the picker flag are cleared first, so both
     * dialogs close before onScheduleMessage runs.
     */
    public static final void resetAndRefresh(Function2 onScheduleMessage, RemoteOpCoroutine selection,
            MutableState messageIdState, MutableState dateState, MutableState pickerState, of0 scope, uf paneOffset, MutableState detailExpanded,
            MutableState selectedMessageId, MutableState selectedContactId, MutableState selectedEventId, String messageId, long time) {
        String noId = null;
        messageIdState.setValue(null);
        dateState.setValue(null);
        pickerState.setValue(Boolean.FALSE);
        onScheduleMessage.g(messageId, time);
        MessageSelection messageSelection;
        if (selection instanceof MessageSelection) {
            messageSelection = (MessageSelection) selection;
        } else {
            messageSelection = null;
        }
        // The pane is dismissed only when the current selection is a message with the same id as
        // the one just scheduled. Scheduling any other message leaves the open item in place.
        if (wh2.k(messageSelection != null ? messageSelection.message.id : noId, messageId)) {
            launchRefresh(selection, scope, paneOffset, detailExpanded, selectedMessageId, selectedContactId,
                    selectedEventId);
        }
    }

    /**
     * Detail expansion is always collapsed, and then only the id matching the selection's kind is
     * cleared. A null selection stops after the collapse. Any other selection type ends in
     * sp2.d().
     */
    public static final void clearSelection(MutableState detailExpanded, MutableState selectedMessageId, MutableState selectedContactId,
            MutableState selectedEventId, RemoteOpCoroutine selection) {
        detailExpanded.setValue(Boolean.FALSE);
        if (selection instanceof MessageSelection) {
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
        sp2.d();
    }

    /**
     * The dismissal runs as a job in scope. It receives the pane offset and all three id holders,
     * because the selection it clears may be of any kind.
     */
    public static final void launchRefresh(RemoteOpCoroutine selection, of0 scope, uf paneOffset,
            MutableState detailExpanded, MutableState selectedMessageId, MutableState selectedContactId, MutableState selectedEventId) {
        na.S(scope, null, null, new SelectionDismissJob(paneOffset, null, selection, detailExpanded,
                selectedMessageId, selectedContactId, selectedEventId), 3);
    }

    /**
     * The counter is raised before the request is built, so every request carries a new number.
     * Example: a counter at 4 becomes 5, and the request for targetId carries 5. Two requests for
     * the same target and field still differ by that number.
     */
    public static void addPage(np3 counter, MutableState scrollRequest, RemoteOpCoroutine selection, of0 scope,
            uf paneOffset, MutableState detailExpanded, MutableState selectedMessageId, MutableState selectedContactId, MutableState selectedEventId,
            String targetId, RecipientField field) {
        counter.i(counter.h() + 1);
        scrollRequest.setValue(new PageRequest(tf4.v(targetId), counter.h(), field, null));
        launchRefresh(selection, scope, paneOffset, detailExpanded, selectedMessageId, selectedContactId,
                selectedEventId);
    }

    public static final CalendarEvent getEventValue(MutableState state) {
        return (CalendarEvent) state.getValue();
    }

    public static final String getTextValue(MutableState state) {
        return (String) state.getValue();
    }

    public static final PageRequest getPageValue(MutableState state) {
        return (PageRequest) state.getValue();
    }

    public static final String getLabelValue(MutableState state) {
        return (String) state.getValue();
    }

    public static final String getTitleValue(MutableState state) {
        return (String) state.getValue();
    }

    public static final void renderListPane(RemoteOpCoroutine selection, uf paneOffset, List folders,
            MutableState destinationState, MutableState selectedFolderId, MutableState folderHistory, MutableState selectedMessageId, MutableState scheduledOpen,
            MutableState snoozedOpen, MailContentState content, AttachmentStager attachmentStager, String draftReopenFailed,
            MutableState composeRequest, hg1 onOpenDraft, SectionItem section, MutableState closedMessageId, hg1 onOpenMessage,
            wf1 onSectionConsumed, of0 scope, String openMessageId, MutableState selectedContactId, MutableState selectedEventId,
            MutableState checkedIds, Context paneContext, Function2 onScheduleMessage, String replyAllUnavailable, List accounts,
            String forwardAttachFailed, Function2 onMessageUpdate, hg1 onMessageCommand, FolderItem openFolder,
            MutableState createRequest, MutableState editingEvent, MutableState editingContact, MutableState draftStatus, MutableState detailExpanded,
            np3 scrollCounter, MutableState scrollRequest, MutableState moveMessageId, MutableState snoozeMessageId, mg1 onDetailAction,
            Function2 onDetailSelect, Function2 onDetailToggle, hg1 onDetailOpenLink, hg1 onDetailOpenAttachment,
            Set detailActions, wf1 onDetailBack, hg1 onDetailLabel, wf1 onDetailRefresh, wf1 onDetailArchive,
            wf1 onDetailDelete, CalendarEventActions eventActions, hg1 onEventSelected, Function2 onEventMoved,
            hg1 onContactSelected, Function2 onContactMoved, EventBus contactActions, String contactSaveFailed,
            String contactDeleteFailed, String eventSaveFailed, MutableState contactSaving, MutableState contactError,
            MutableState recentContacts, MutableState contactDeleting, MutableState contactIndex, MutableState deletedIds, MutableState eventSaving,
            MutableState eventError, MutableState recentEvents, MutableState eventToDelete, MutableState eventIndex, MutableState calendarDate,
            LansalinColors colors, ScheduledMessages scheduled, hg1 onScheduledSelected, SnoozedMessages snoozed,
            hg1 onSnoozedSelected, hg1 onInboxAction, hg1 onInboxLoadMore, hg1 onFilterSelected, FilterOptions filter,
            Function2 onCopyMessage, FolderState folderState, hg1 onFolderSettings, String draftLabel, hg1 onCreateFolder,
            Set inboxIds, FolderListStyle listStyle, AppLockManager calendarMode, LocalDate selectedEventDate,
            Context context, MutableState copyMessageId, MutableState fallbackFolders, MutableState contactImport, MutableState contactImporting,
            Function2 onSnoozeMessage, MutableState snoozeDate, MutableState datePickerOpen, ThreadSender threadSender,
            String draftSaveFailed, MutableState pendingReminder, LansalinQuote quote, String queueFailed,
            String scheduleFailed, np3 draftCounter, et constraints, w60 composerArg, int changed) {
        Integer paneFlags = 432;
        constraints.getClass();
        // Only when the caller left the constraints field empty is it filled from
        // composer.f(constraints). A field the caller already set is kept as given.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composerArg).f(constraints) ? 4 : 2;
        }
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.S(forceFlag, shouldCompose)) {
            float maxWidth = constraints.c();
            nz0 windowLocal = n52.a;
            boolean wide;
            // The layout counts as wide when the constraint's maximum width compares at or above
            // 600. Width 600 itself is wide. Everything that follows switches between the one-pane
            // and two-pane behaviour on this flag.
            if (ow0.a(maxWidth, 600.0F) >= 0) {
                wide = true;
            } else {
                wide = false;
            }
            Boolean wideKey = wide;
            boolean layoutChanged = composer.g(wide) | composer.h(selection) | composer.h(paneOffset);
            Object layoutEffect = composer.P();
            dk5 empty = u60.a;
            if (layoutChanged || layoutEffect == empty) {
                LayoutModeEffect effect = new LayoutModeEffect(wide, selection, paneOffset, null, (byte) 3);
                composer.k0(effect);
                layoutEffect = effect;
            }
            ps.q(wideKey, selection, (Function2) layoutEffect, composer);
            int overlay;
            // overlay is 1 when a compose request, a create request, an edited event or contact,
            // or the scheduled or snoozed dialog is present. Every back-handling condition below
            // requires overlay == 0, so back presses are left to the open overlay.
            if ((LansalinComposeRequest) composeRequest.getValue() == null
                    && (CreateRequest) createRequest.getValue() == null
                    && (CalendarEvent) editingEvent.getValue() == null
                    && (ContactItem) editingContact.getValue() == null && !(Boolean) scheduledOpen.getValue()
                    && !(Boolean) snoozedOpen.getValue()) {
                overlay = 0;
            } else {
                overlay = 1;
            }
            SyncManager syncManager = (SyncManager) composer.j(ThemeHelpers.LOCAL_SYNC);
            OpenRequest openRequest = (OpenRequest) syncManager.openRequests.getValue();
            // The handlers for openRequests, folderRequests and tabRequests are restarted on the
            // latest value read from syncManager. Each one is rebuilt only when one of the holders
            // or objects it writes to reported a change.
            boolean openChanged = composer.f(syncManager) | composer.h(folders) | composer.f(destinationState)
                    | composer.f(selectedFolderId) | composer.f(folderHistory) | composer.f(selectedMessageId)
                    | composer.h(paneOffset) | composer.f(scheduledOpen) | composer.f(snoozedOpen);
            Object openEffect = composer.P();
            SyncManager sync;
            if (!openChanged && openEffect != empty) {
                sync = syncManager;
            } else {
                sync = syncManager;
                openEffect = new OpenRequestEffect(sync, folders, paneOffset, destinationState, selectedFolderId,
                        folderHistory, selectedMessageId, scheduledOpen, snoozedOpen, null);
                composer.k0(openEffect);
            }
            ps.p(composer, (Function2) openEffect, openRequest);
            OpenRequest folderRequest = (OpenRequest) sync.folderRequests.getValue();
            boolean folderChanged = composer.f(sync) | composer.f(destinationState) | composer.f(selectedFolderId)
                    | composer.h(paneOffset) | composer.f(folderHistory) | composer.f(selectedMessageId);
            Object folderEffect = composer.P();
            if (folderChanged || folderEffect == empty) {
                FolderRequestEffect effect = new FolderRequestEffect(sync, paneOffset, destinationState,
                        selectedFolderId, folderHistory, selectedMessageId, null);
                composer.k0(effect);
                folderEffect = effect;
            }
            ps.p(composer, (Function2) folderEffect, folderRequest);
            Integer tabRequest = (Integer) sync.tabRequests.getValue();
            boolean tabChanged = composer.f(sync) | composer.f(destinationState) | composer.f(selectedFolderId)
                    | composer.f(selectedMessageId) | composer.h(paneOffset);
            Object tabEffect = composer.P();
            if (tabChanged || tabEffect == empty) {
                TabRequestEffect effect = new TabRequestEffect(sync, paneOffset, destinationState, selectedFolderId,
                        selectedMessageId, null, (byte) 9);
                composer.k0(effect);
                tabEffect = effect;
            }
            ps.p(composer, (Function2) tabEffect, tabRequest);
            ListQuery query;
            // The list query follows a fixed priority: the scheduled list, then the snoozed list,
            // then the selected folder (only on FOLDERS with a folder id), then INBOX, then
            // everything else. An open scheduled or snoozed dialog therefore wins over the
            // destination.
            if ((Boolean) scheduledOpen.getValue()) {
                query = new ListQuery(null, SpecialList.SCHEDULED, 3);
            } else if ((Boolean) snoozedOpen.getValue()) {
                query = new ListQuery(null, SpecialList.SNOOZED, 3);
            } else if (getFolderValue(destinationState) == Destination.FOLDERS
                    && getAccountValue(selectedFolderId) != null) {
                query = new ListQuery(getAccountValue(selectedFolderId), null, 5);
            } else if (getFolderValue(destinationState) == Destination.INBOX) {
                query = new ListQuery(null, null, 6);
            } else {
                query = new ListQuery(null, null, 7);
            }
            boolean queryChanged = composer.f(sync) | composer.f(query);
            Object queryEffect = composer.P();
            if (queryChanged || queryEffect == empty) {
                queryEffect = new EffectLambda(sync, query, (byte) 14);
                composer.k0(queryEffect);
            }
            ps.u((wf1) queryEffect, composer);
            ComposeDraft pendingDraft;
            if (content != null) {
                pendingDraft = content.pendingDraft;
            } else {
                pendingDraft = null;
            }
            boolean draftChanged = composer.f(content) | composer.h(attachmentStager) | composer.f(draftReopenFailed)
                    | composer.f(composeRequest) | composer.f(onOpenDraft);
            Object draftEffect = composer.P();
            if (draftChanged || draftEffect == empty) {
                DraftRequestEffect effect = new DraftRequestEffect(content, attachmentStager, onOpenDraft,
                        draftReopenFailed, draftStatus, composeRequest, null);
                composer.k0(effect);
                draftEffect = effect;
            }
            // The draft handler restarts on the pending draft from content. A null content yields
            // a null key, which is a value of its own.
            ps.p(composer, (Function2) draftEffect, pendingDraft);
            Object revealCached = composer.P();
            if (revealCached == empty) {
                revealCached = b34.t(null);
                composer.k0(revealCached);
            }
            // revealFolderId is written through SectionEffect and FolderRevealEffect. The reveal
            // effect below restarts on its value, on whether there is a selection and on the
            // layout width.
            MutableState revealFolderId = (MutableState) revealCached;
            boolean sectionChanged = composer.f(section) | composer.f(selectedFolderId) | composer.f(destinationState)
                    | composer.f(selectedMessageId) | composer.f(closedMessageId) | composer.f(onOpenMessage)
                    | composer.f(onSectionConsumed) | composer.g(wide) | composer.h(scope) | composer.h(paneOffset)
                    | composer.f(composeRequest);
            Object sectionCached = composer.P();
            Object sectionEffect;
            boolean wideLayout;
            if (!sectionChanged && sectionCached != empty) {
                sectionEffect = sectionCached;
                wideLayout = wide;
            } else {
                wideLayout = wide;
                sectionEffect = new SectionEffect(section, onOpenMessage, onSectionConsumed, wideLayout, scope,
                        paneOffset, selectedFolderId, destinationState, selectedMessageId, closedMessageId,
                        revealFolderId, composeRequest, null);
                composer.k0(sectionEffect);
            }
            ps.p(composer, (Function2) sectionEffect, section);
            String revealFolder = getSubjectValue(revealFolderId);
            Boolean hasSelection = selection != null;
            Boolean wideKey2 = wideLayout;
            boolean revealChanged = composer.f(openMessageId) | composer.h(selection) | composer.g(wideLayout)
                    | composer.h(paneOffset);
            Object revealEffect = composer.P();
            boolean twoPane;
            if (!revealChanged && revealEffect != empty) {
                twoPane = wideLayout;
            } else {
                twoPane = wideLayout;
                FolderRevealEffect effect = new FolderRevealEffect(openMessageId, selection, twoPane, paneOffset,
                        revealFolderId, null);
                composer.k0(effect);
                revealEffect = effect;
            }
            ps.r(revealFolder, hasSelection, wideKey2, (Function2) revealEffect, composer);
            // The return-to-inbox handler is enabled only off the INBOX destination, with no
            // selection, no checked items and no overlay. Every more specific step back must
            // already have been taken.
            boolean backToInbox = getFolderValue(destinationState) != Destination.INBOX && selection == null
                    && ((Set) checkedIds.getValue()).isEmpty() && overlay == 0;
            boolean destinationKeyChanged = composer.f(destinationState);
            Object inboxBack = composer.P();
            if (destinationKeyChanged || inboxBack == empty) {
                inboxBack = new StateResetLambda(destinationState, (byte) 3);
                composer.k0(inboxBack);
            }
            pq0.F(backToInbox, (wf1) inboxBack, composer, 0, 0);
            // This handler is enabled only on FOLDERS with a folder open and nothing selected,
            // checked or overlaid. It steps back through folderHistory before the
            // destination-level handler can apply.
            boolean backFromFolder = getFolderValue(destinationState) == Destination.FOLDERS
                    && getAccountValue(selectedFolderId) != null && selection == null
                    && ((Set) checkedIds.getValue()).isEmpty() && overlay == 0;
            boolean folderBackChanged = composer.f(selectedFolderId) | composer.f(folderHistory)
                    | composer.f(destinationState);
            Object folderBack = composer.P();
            if (folderBackChanged || folderBack == empty) {
                folderBack = new FolderBackLambda(selectedFolderId, folderHistory, destinationState, (byte) 9);
                composer.k0(folderBack);
            }
            pq0.F(backFromFolder, (wf1) folderBack, composer, 0, 0);
            // In two-pane mode closing is a plain ClickHandler. In one-pane mode it is a
            // PredictiveBackEffect that also receives paneOffset, so the sliding detail pane can
            // follow the gesture. Either form is enabled only with a selection and no overlay.
            if (twoPane) {
                composer.b0(1982136387);
                boolean closeEnabled;
                if (selection != null && overlay == 0) {
                    closeEnabled = true;
                } else {
                    closeEnabled = false;
                }
                boolean closeChanged = composer.f(selectedMessageId) | composer.f(selectedContactId)
                        | composer.f(selectedEventId) | composer.h(selection);
                Object closeHandler = composer.P();
                if (closeChanged || closeHandler == empty) {
                    ClickHandler handler = new ClickHandler(selection, detailExpanded, selectedMessageId,
                            selectedContactId, selectedEventId, (byte) 6);
                    composer.k0(handler);
                    closeHandler = handler;
                }
                pq0.F(closeEnabled, (wf1) closeHandler, composer, 0, 0);
                composer.t();
            } else {
                composer.b0(1982567628);
                boolean closeEnabled = selection != null && overlay == 0;
                boolean closeChanged = composer.h(selection) | composer.h(paneOffset) | composer.f(selectedMessageId)
                        | composer.f(selectedContactId) | composer.f(selectedEventId);
                Object closeHandler = composer.P();
                if (closeChanged || closeHandler == empty) {
                    PredictiveBackEffect handler = new PredictiveBackEffect(paneOffset, null, selection,
                            detailExpanded, selectedMessageId, selectedContactId, selectedEventId);
                    composer.k0(handler);
                    closeHandler = handler;
                }
                oq0.l(closeEnabled, (Function2) closeHandler, composer, 0);
                composer.t();
            }
            // Collapsing an expanded detail needs no inputs beyond detailExpanded, so its handler
            // is built once and then reused.
            boolean collapseEnabled = (Boolean) detailExpanded.getValue() && overlay == 0;
            Object collapseHandler = composer.P();
            if (collapseHandler == empty) {
                collapseHandler = new StateResetLambda(detailExpanded, (byte) 12);
                composer.k0(collapseHandler);
            }
            pq0.F(collapseEnabled, (wf1) collapseHandler, composer, 48, 0);
            // With checked items, back first clears the checks. The handler also receives
            // destinationState.
            boolean uncheckEnabled = !((Collection) (Set) checkedIds.getValue()).isEmpty() && overlay == 0;
            boolean uncheckChanged = composer.f(checkedIds) | composer.f(destinationState);
            Object uncheckHandler = composer.P();
            if (uncheckChanged || uncheckHandler == empty) {
                uncheckHandler = new PairResetLambda(checkedIds, destinationState, (byte) 10);
                composer.k0(uncheckHandler);
            }
            pq0.F(uncheckEnabled, (wf1) uncheckHandler, composer, 0, 0);
            boolean actionChanged = composer.h(paneContext) | composer.h(onScheduleMessage)
                    | composer.f(composeRequest) | composer.h(scope) | composer.f(replyAllUnavailable)
                    | composer.h(accounts) | composer.h(attachmentStager) | composer.f(forwardAttachFailed)
                    | composer.h(selection) | composer.h(paneOffset) | composer.f(selectedMessageId)
                    | composer.f(selectedContactId) | composer.f(selectedEventId) | composer.f(onMessageUpdate)
                    | composer.f(onMessageCommand);
            Object actionCached = composer.P();
            if (actionChanged || actionCached == empty) {
                actionCached = new MessageActionHandler(paneContext, onScheduleMessage, scope, attachmentStager,
                        onMessageUpdate, onMessageCommand, composeRequest, replyAllUnavailable, draftStatus, accounts,
                        forwardAttachFailed, scrollCounter, scrollRequest, selection, paneOffset, detailExpanded,
                        selectedMessageId, selectedContactId, selectedEventId, moveMessageId, snoozeMessageId);
                composer.k0(actionCached);
            }
            hg1 messageHandler = (hg1) actionCached;
            i50 detailPane = wh2.C(-1757383835,
                    new DetailPaneContent(messageHandler, content, onDetailAction, onDetailSelect, selectedMessageId,
                    selectedContactId, selectedEventId, selection, scope, paneOffset, onDetailToggle,
                    onDetailOpenLink, onDetailOpenAttachment, detailActions, onDetailBack, onDetailLabel,
                    onDetailRefresh, onDetailArchive, onDetailDelete, destinationState, closedMessageId,
                    onOpenMessage, twoPane, composeRequest, paneContext, eventActions, onEventSelected, onEventMoved,
                    onContactSelected, onContactMoved, detailExpanded, editingContact, editingEvent), composer);
            // In branch 1 the placeholder asks for a folder until one is open, and only then for a
            // message. Any ordinal past 3 calls sp2.d() and returns.
            int destinationOrdinal = getFolderValue(destinationState).ordinal();
            int selectMessage = R.string.gl_list_pane_select_message;
            String placeholder;
            if (destinationOrdinal != 0) {
                if (destinationOrdinal != 1) {
                    if (destinationOrdinal != 2) {
                        if (destinationOrdinal != 3) {
                            composer.b0(-350855307);
                            composer.t();
                            sp2.d();
                            return;
                        }
                        composer.b0(-350850979);
                        placeholder = e24.B(R.string.gl_list_pane_select_contact, composer);
                        composer.t();
                    } else {
                        composer.b0(-350847749);
                        placeholder = e24.B(R.string.gl_list_pane_select_event, composer);
                        composer.t();
                    }
                } else {
                    composer.b0(-350831203);
                    placeholder = e24.B(openFolder == null ? R.string.gl_list_pane_select_folder : selectMessage,
                            composer);
                    composer.t();
                }
            } else {
                composer.b0(-350854211);
                placeholder = e24.B(R.string.gl_list_pane_select_message, composer);
                composer.t();
            }
            i50 sidePane;
            // A side pane exists only in two-pane mode. In one-pane mode null is passed, and the
            // detail pane is drawn separately further down.
            if (twoPane) {
                composer.b0(2009742166);
                sidePane = wh2.C(-480510638,
                        new DualPaneContent(scope, contactActions, contactSaveFailed, contactDeleteFailed,
                        selectedContactId, eventActions, eventSaveFailed, selection, selectedEventId, placeholder,
                        detailPane, destinationState, createRequest, editingContact, editingEvent, contactSaving,
                        contactError, recentContacts, contactDeleting, contactIndex, deletedIds, eventSaving,
                        eventError, recentEvents, eventToDelete, eventIndex, calendarDate, detailExpanded), composer);
                composer.t();
            } else {
                composer.b0(2017255853);
                composer.t();
                sidePane = null;
            }
            fa3 baseModifier = fa3.a;
            ia3 fillModifier = op4.c(baseModifier);
            uq topStart = f8.h;
            c83 boxPolicy = ys.c(topStart, false);
            int keyHash = Long.hashCode(u73.r(composer));
            vr3 locals = composer.z();
            ia3 materialized = hl5.H(composer, fillModifier);
            o60.d.getClass();
            composer.e0();
            boolean inserting = composer.D();
            zi2 nodeFactory = LayoutNode.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            k50 setPolicy = f8.G;
            e24.z(composer, setPolicy, boxPolicy);
            k50 setLocals = f8.F;
            e24.z(composer, setLocals, locals);
            Integer keyHashBoxed = keyHash;
            k50 setHash = f8.H;
            e24.z(composer, setHash, keyHashBoxed);
            e24.u(composer);
            k50 setModifier = f8.E;
            e24.z(composer, setModifier, materialized);
            boolean paneChanged = composer.g(twoPane) | composer.h(paneOffset);
            Object paneLambda = composer.P();
            if (paneChanged || paneLambda == empty) {
                paneLambda = new PaneModifierLambda(twoPane, paneOffset);
                composer.k0(paneLambda);
            }
            ia3 paneModifier = pq0.e0(baseModifier, (hg1) paneLambda);
            c83 innerPolicy = ys.c(topStart, false);
            int innerHash = Long.hashCode(u73.r(composer));
            vr3 innerLocals = composer.z();
            ia3 innerMaterialized = hl5.H(composer, paneModifier);
            composer.e0();
            if (composer.D()) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            e24.z(composer, setPolicy, innerPolicy);
            e24.z(composer, setLocals, innerLocals);
            km3.o(innerHash, composer, setHash, composer);
            e24.z(composer, setModifier, innerMaterialized);
            int listOrdinal = getFolderValue(destinationState).ordinal();
            if (listOrdinal != 0) {
                if (listOrdinal != 1) {
                    if (listOrdinal != 2) {
                        if (listOrdinal != 3) {
                            composer.b0(1676921907);
                            composer.t();
                            sp2.d();
                            return;
                        }
                        composer.b0(464798237);
                        Destination destination = getFolderValue(destinationState);
                        String importValue = getTextValue(contactImport);
                        // In every branch the selected id is handed to the list only in two-pane
                        // mode. In one-pane mode the list gets null, because the selected item is
                        // shown in the sliding pane instead.
                        String contactId = twoPane ? (String) selectedContactId.getValue() : null;
                        boolean destinationChanged = composer.f(destinationState);
                        Object destinationCached = composer.P();
                        if (destinationChanged || destinationCached == empty) {
                            destinationCached = new DestinationLambda(destinationState, (byte) 21);
                            composer.k0(destinationCached);
                        }
                        hg1 onDestination = (hg1) destinationCached;
                        boolean contactChanged = composer.f(selectedContactId) | composer.g(twoPane)
                                | composer.h(scope) | composer.h(paneOffset);
                        Object contactCached = composer.P();
                        if (contactChanged || contactCached == empty) {
                            contactCached = new SelectionLambda(twoPane, scope, selectedContactId, paneOffset,
                                    (byte) 1);
                            composer.k0(contactCached);
                        }
                        hg1 onContact = (hg1) contactCached;
                        Object createCached = composer.P();
                        if (createCached == empty) {
                            createCached = new StateResetLambda(createRequest, (byte) 6);
                            composer.k0(createCached);
                        }
                        wf1 onCreate = (wf1) createCached;
                        boolean importChanged = composer.h(context) | composer.h(scope) | composer.h(contactActions)
                                | composer.f(contactSaveFailed);
                        Object importCached = composer.P();
                        if (importChanged || importCached == empty) {
                            importCached = new ContactImportLambda(context, scope, contactImporting, contactImport,
                                    contactActions, contactSaveFailed, recentContacts);
                            composer.k0(importCached);
                        }
                        u73.e(destination, onDestination, null, onContact, onCreate, sidePane, contactId,
                                (Function2) (wg1) importCached, importValue, composer, 196608);
                        composer.t();
                    } else {
                        composer.b0(461128519);
                        Destination destination = getFolderValue(destinationState);
                        boolean openChangedEvent = composer.h(eventActions);
                        Object openCached = composer.P();
                        if (openChangedEvent || openCached == empty) {
                            openCached = new EventOpenLambda(eventActions);
                            composer.k0(openCached);
                        }
                        wg1 onEventOpen = (wg1) openCached;
                        boolean moveChanged = composer.h(eventActions);
                        Object moveCached = composer.P();
                        if (moveChanged || moveCached == empty) {
                            moveCached = new EventMoveLambda(eventActions);
                            composer.k0(moveCached);
                        }
                        wg1 onEventMove = (wg1) moveCached;
                        LocalDate shownDate = getDueDate(calendarDate);
                        String eventId = twoPane ? (String) selectedEventId.getValue() : null;
                        boolean destinationChanged = composer.f(destinationState);
                        Object destinationCached = composer.P();
                        if (destinationChanged || destinationCached == empty) {
                            destinationCached = new DestinationLambda(destinationState, (byte) 19);
                            composer.k0(destinationCached);
                        }
                        hg1 onDestination = (hg1) destinationCached;
                        Object createCached = composer.P();
                        if (createCached == empty) {
                            createCached = new DestinationLambda(createRequest, (byte) 20);
                            composer.k0(createCached);
                        }
                        hg1 onCreate = (hg1) createCached;
                        boolean eventChanged = composer.f(selectedEventId) | composer.g(twoPane) | composer.h(scope)
                                | composer.h(paneOffset);
                        Object eventCached = composer.P();
                        if (eventChanged || eventCached == empty) {
                            eventCached = new SelectionLambda(twoPane, scope, selectedEventId, paneOffset, (byte) 0);
                            composer.k0(eventCached);
                        }
                        hg1 onEvent = (hg1) eventCached;
                        boolean dateChanged = composer.f(selectedEventId);
                        Object dateCached = composer.P();
                        if (dateChanged || dateCached == empty) {
                            dateCached = new DatePickLambda(calendarDate, selectedEventId, (byte) 5);
                            composer.k0(dateCached);
                        }
                        CalendarScreen.show(destination, onDestination, null, calendarMode, selectedEventDate,
                                onCreate, onEvent, eventId, sidePane, (hg1) dateCached, shownDate,
                                (Function2) onEventOpen, (ng1) onEventMove, composer, 196608);
                        composer.t();
                    }
                } else {
                    composer.b0(1677067839);
                    if (openFolder != null) {
                        composer.b0(449442201);
                        // folderMessages may be null, and the copy and update handlers are passed
                        // only when folderState exists. Without folder state the folder screen
                        // gets neither handler.
                        FolderMessages folderMessages = folderState != null ? folderState.folderMessages : null;
                        Destination destination = getFolderValue(destinationState);
                        String messageId = twoPane ? openMessageId : null;
                        wf1 onSettings;
                        // The settings action exists only when onFolderSettings was supplied. Its
                        // lambda is tied to the open folder, so switching folders rebuilds it.
                        if (onFolderSettings == null) {
                            composer.b0(455706587);
                            composer.t();
                            onSettings = null;
                        } else {
                            composer.b0(455706588);
                            boolean settingsChanged = composer.f(onFolderSettings) | composer.h(openFolder);
                            Object settingsCached = composer.P();
                            if (settingsChanged || settingsCached == empty) {
                                settingsCached = new FolderLambda(onFolderSettings, openFolder, (byte) 2);
                                composer.k0(settingsCached);
                            }
                            onSettings = (wf1) settingsCached;
                            composer.t();
                        }
                        Function2 updateHandler = folderState != null ? onMessageUpdate : null;
                        hg1 onCopy;
                        if (folderState != null) {
                            composer.b0(456856657);
                            Object copyCached = composer.P();
                            if (copyCached == empty) {
                                copyCached = new FolderStateLambda(copyMessageId, (byte) 1);
                                composer.k0(copyCached);
                            }
                            onCopy = (hg1) copyCached;
                            composer.t();
                        } else {
                            composer.b0(456976441);
                            composer.t();
                            onCopy = null;
                        }
                        boolean messageChanged = composer.h(openFolder) | composer.f(folderState)
                                | composer.f(composeRequest) | composer.f(draftLabel) | composer.f(onOpenDraft)
                                | composer.f(selectedMessageId) | composer.f(closedMessageId)
                                | composer.f(onOpenMessage) | composer.g(twoPane) | composer.h(scope)
                                | composer.h(paneOffset);
                        Object messageCached = composer.P();
                        if (messageChanged || messageCached == empty) {
                            messageCached = new FolderMessageHandler(openFolder, folderState, draftLabel,
                                    onOpenDraft, onOpenMessage, twoPane, scope, composeRequest, selectedMessageId,
                                    closedMessageId, paneOffset);
                            composer.k0(messageCached);
                        }
                        hg1 onMessage = (hg1) messageCached;
                        boolean backChanged = composer.f(selectedFolderId) | composer.f(folderHistory)
                                | composer.f(destinationState);
                        Object backCached = composer.P();
                        if (backChanged || backCached == empty) {
                            backCached = new FolderBackHandler(selectedFolderId, folderHistory, destinationState,
                                    (byte) 0);
                            composer.k0(backCached);
                        }
                        hg1 onBack = (hg1) backCached;
                        boolean requestChanged = composer.f(composeRequest);
                        Object composeCached = composer.P();
                        if (requestChanged || composeCached == empty) {
                            composeCached = new StateResetLambda(composeRequest, (byte) 4);
                            composer.k0(composeCached);
                        }
                        FolderScreens.folderMessages(openFolder, onMessage, destination, onBack, null,
                                folderMessages, onSettings, updateHandler, onCopy, (wf1) composeCached, sidePane,
                                messageId, composer, 8);
                        composer.t();
                    } else {
                        composer.b0(457244157);
                        Destination destination = getFolderValue(destinationState);
                        // Without folder state the folder list shows as not refreshing and ready
                        // (true), so it never waits for data that cannot arrive.
                        boolean refreshing = folderState != null && folderState.refreshing;
                        boolean ready = folderState != null ? folderState.ready : true;
                        String folderId = twoPane ? getAccountValue(selectedFolderId) : null;
                        boolean destinationChanged = composer.f(destinationState);
                        Object destinationCached = composer.P();
                        if (destinationChanged || destinationCached == empty) {
                            destinationCached = new DestinationLambda(destinationState, (byte) 18);
                            composer.k0(destinationCached);
                        }
                        hg1 onDestination = (hg1) destinationCached;
                        boolean stateChanged = composer.f(folderState);
                        Object refreshCached = composer.P();
                        if (stateChanged || refreshCached == empty) {
                            refreshCached = new RefreshLambda(folderState, fallbackFolders, (byte) 9);
                            composer.k0(refreshCached);
                        }
                        hg1 onRefresh = (hg1) refreshCached;
                        boolean openChangedFolder = composer.f(selectedFolderId) | composer.f(folderHistory)
                                | composer.f(selectedMessageId) | composer.h(scope) | composer.h(paneOffset);
                        Object openCached = composer.P();
                        if (openChangedFolder || openCached == empty) {
                            openCached = new PaneLambda(scope, selectedFolderId, folderHistory, selectedMessageId,
                                    paneOffset, (byte) 7);
                            composer.k0(openCached);
                        }
                        hg1 onFolderOpen = (hg1) openCached;
                        boolean requestChanged = composer.f(composeRequest);
                        Object composeCached = composer.P();
                        if (requestChanged || composeCached == empty) {
                            composeCached = new StateResetLambda(composeRequest, (byte) 5);
                            composer.k0(composeCached);
                        }
                        FolderListScreen.show(destination, onDestination, folders, onRefresh, onCreateFolder, null,
                                refreshing, ready, inboxIds, listStyle, sidePane, folderId, onFolderOpen,
                                (wf1) composeCached, composer, 0);
                        composer.t();
                    }
                    composer.t();
                }
            } else {
                composer.b0(444486789);
                Destination destination = getFolderValue(destinationState);
                String messageId = twoPane ? openMessageId : null;
                Set checked = (Set) checkedIds.getValue();
                PageRequest pageRequest = getPageValue(scrollRequest);
                boolean destinationChanged = composer.f(destinationState);
                Object destinationCached = composer.P();
                if (destinationChanged || destinationCached == empty) {
                    destinationCached = new DestinationLambda(destinationState, (byte) 22);
                    composer.k0(destinationCached);
                }
                hg1 onDestination = (hg1) destinationCached;
                boolean checkedChanged = composer.f(checkedIds);
                Object checkedCached = composer.P();
                if (checkedChanged || checkedCached == empty) {
                    checkedCached = new DestinationLambda(checkedIds, (byte) 23);
                    composer.k0(checkedCached);
                }
                hg1 onChecked = (hg1) checkedCached;
                boolean closedChanged = composer.f(openMessageId) | composer.f(closedMessageId);
                Object closedCached = composer.P();
                if (closedChanged || closedCached == empty) {
                    closedCached = new RefreshLambda(openMessageId, closedMessageId, (byte) 10);
                    composer.k0(closedCached);
                }
                hg1 onClosed = (hg1) closedCached;
                Object snoozeCached = composer.P();
                if (snoozeCached == empty) {
                    snoozeCached = new DestinationLambda(snoozeMessageId, (byte) 25);
                    composer.k0(snoozeCached);
                }
                hg1 onSnooze = (hg1) snoozeCached;
                boolean openChangedMessage = composer.f(selectedMessageId) | composer.f(closedMessageId)
                        | composer.f(onOpenMessage) | composer.g(twoPane) | composer.h(scope)
                        | composer.h(paneOffset);
                Object openCached = composer.P();
                if (openChangedMessage || openCached == empty) {
                    openCached = new MessageOpenLambda(onOpenMessage, twoPane, scope, selectedMessageId,
                            closedMessageId, paneOffset, (byte) 1);
                    composer.k0(openCached);
                }
                hg1 onOpen = (hg1) openCached;
                boolean requestChanged = composer.f(composeRequest);
                Object composeCached = composer.P();
                if (requestChanged || composeCached == empty) {
                    composeCached = new StateResetLambda(composeRequest, (byte) 19);
                    composer.k0(composeCached);
                }
                MessageListScreen.show(destination, onDestination, null, content, checked, onChecked, onInboxAction,
                        onInboxLoadMore, onFilterSelected, filter, pageRequest, sidePane, messageId, onClosed,
                        onMessageUpdate, onSnooze, onOpen, (wf1) composeCached, folders, onCopyMessage, composer, 0);
                composer.t();
            }
            composer.s();
            // The scrim is drawn only in one-pane mode and only while the offset is above 0.0. Its
            // look also depends on colors.darkTheme.
            if (((Number) paneOffset.d()).floatValue() > 0.0F && !twoPane) {
                composer.b0(339712304);
                boolean darkTheme = colors.darkTheme;
                ia3 scrimModifier = op4.c(baseModifier);
                boolean scrimChanged = composer.h(paneOffset) | composer.g(darkTheme);
                Object scrimCached = composer.P();
                if (scrimChanged || scrimCached == empty) {
                    scrimCached = new PaneModifierLambda(paneOffset, darkTheme, (byte) 0);
                    composer.k0(scrimCached);
                }
                ys.a(na.K(scrimModifier, (hg1) scrimCached), composer, 0);
                composer.t();
            } else {
                composer.b0(341387327);
                composer.t();
            }
            // In one-pane mode the detail pane sits in its own box over the list, moved by
            // OffsetLambda from paneOffset. It is composed only while something is selected.
            if (!twoPane) {
                composer.b0(703761190);
                if (selection == null) {
                    composer.b0(341760411);
                    composer.t();
                } else {
                    composer.b0(341760412);
                    boolean offsetChanged = composer.h(paneOffset);
                    Object offsetCached = composer.P();
                    if (offsetChanged || offsetCached == empty) {
                        offsetCached = new OffsetLambda(paneOffset, (byte) 1);
                        composer.k0(offsetCached);
                    }
                    ia3 slideModifier = pq0.e0(baseModifier, (hg1) offsetCached);
                    c83 slidePolicy = ys.c(topStart, false);
                    int slideHash = Long.hashCode(u73.r(composer));
                    vr3 slideLocals = composer.z();
                    ia3 slideMaterialized = hl5.H(composer, slideModifier);
                    composer.e0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    e24.z(composer, setPolicy, slidePolicy);
                    e24.z(composer, setLocals, slideLocals);
                    km3.o(slideHash, composer, setHash, composer);
                    e24.z(composer, setModifier, slideMaterialized);
                    detailPane.p(selection, Boolean.FALSE, composer, paneFlags);
                    composer.s();
                    composer.t();
                }
                composer.t();
            } else {
                composer.b0(342119423);
                composer.t();
            }
            // In two-pane mode an expanded detail is drawn once more over the whole area, in
            // addition to its place in the side pane.
            if (twoPane && (Boolean) detailExpanded.getValue()) {
                composer.b0(703801426);
                if (selection == null) {
                    composer.b0(343007727);
                } else {
                    composer.b0(343007728);
                    detailPane.p(selection, Boolean.FALSE, composer, paneFlags);
                }
                composer.t();
                composer.t();
            } else {
                composer.b0(343070751);
                composer.t();
            }
            // Editors for new items are shown here only in one-pane mode. In two-pane mode
            // createRequest goes to DualPaneContent instead. Any create request other than the two
            // known kinds ends in sp2.d() and returns.
            CreateRequest create = (CreateRequest) createRequest.getValue();
            if (create instanceof CreateEventRequest) {
                if (!twoPane) {
                    composer.b0(343832359);
                    String title = e24.B(R.string.gl_list_new_event, composer);
                    LocalDate day = ((CreateEventRequest) create).date;
                    boolean saving = (Boolean) eventSaving.getValue();
                    String error = (String) eventError.getValue();
                    boolean saveChanged = composer.h(scope) | composer.h(eventActions) | composer.f(eventSaveFailed);
                    Object saveCached = composer.P();
                    if (saveChanged || saveCached == empty) {
                        saveCached = new EventCreateLambda(scope, eventSaving, eventError, eventActions,
                                eventSaveFailed, recentEvents, createRequest, (byte) 0);
                        composer.k0(saveCached);
                    }
                    hg1 onSave = (hg1) saveCached;
                    Object dismissCached = composer.P();
                    if (dismissCached == empty) {
                        // Dismissing clears the create request together with the event error, so a
                        // reopened editor does not start with an old message. The contact form
                        // does the same with contactError.
                        dismissCached = new PairResetLambda(createRequest, eventError, (byte) 6);
                        composer.k0(dismissCached);
                    }
                    EventEditor.show(title, day, null, onSave, (wf1) dismissCached, null, saving, error, false,
                            composer, 24960, 288);
                    composer.t();
                } else {
                    composer.b0(344615295);
                    composer.t();
                }
            } else if (wh2.k(create, CreateContactRequest.INSTANCE)) {
                if (!twoPane) {
                    composer.b0(344717843);
                    String title = e24.B(R.string.gl_list_new_contact, composer);
                    boolean saving = (Boolean) contactSaving.getValue();
                    String error = (String) contactError.getValue();
                    boolean saveChanged = composer.h(scope) | composer.h(contactActions)
                            | composer.f(contactSaveFailed);
                    Object saveCached = composer.P();
                    if (saveChanged || saveCached == empty) {
                        saveCached = new ContactCreateLambda(scope, contactSaving, contactError, contactActions,
                                contactSaveFailed, recentContacts, createRequest, (byte) 0);
                        composer.k0(saveCached);
                    }
                    hg1 onSave = (hg1) saveCached;
                    Object dismissCached = composer.P();
                    if (dismissCached == empty) {
                        dismissCached = new PairResetLambda(createRequest, contactError, (byte) 7);
                        composer.k0(dismissCached);
                    }
                    ContactEditor.show(title, null, onSave, (wf1) dismissCached, null, saving, error, false, null,
                            false, composer, 3120, 912);
                    composer.t();
                } else {
                    composer.b0(345150975);
                    composer.t();
                }
            } else if (create != null) {
                sp2.d();
                return;
            }
            // The full-screen edit forms for contacts and events are used only in one-pane mode.
            // The two-pane layout handles editing in its side pane.
            if (!twoPane) {
                composer.b0(345854024);
                ContactItem contact = (ContactItem) editingContact.getValue();
                if (contact == null) {
                    composer.b0(345863354);
                    composer.t();
                } else {
                    composer.b0(345863355);
                    String title = e24.B(R.string.gl_list_edit_contact, composer);
                    ContactDetails details = contact.details();
                    boolean saving = (Boolean) contactSaving.getValue();
                    boolean deleting = (Boolean) contactDeleting.getValue();
                    String error = (String) contactError.getValue();
                    boolean saveChanged = composer.h(scope) | composer.h(contactActions)
                            | composer.f(contactSaveFailed) | composer.h(contact);
                    Object saveCached = composer.P();
                    if (saveChanged || saveCached == empty) {
                        saveCached = new ContactUpdateLambda(contact, scope, contactSaving, contactError,
                                contactActions, contactSaveFailed, contactIndex, editingContact, (byte) 0);
                        composer.k0(saveCached);
                    }
                    hg1 onSave = (hg1) saveCached;
                    Object dismissCached = composer.P();
                    if (dismissCached == empty) {
                        dismissCached = new PairResetLambda(editingContact, contactError, (byte) 8);
                        composer.k0(dismissCached);
                    }
                    wf1 onDismiss = (wf1) dismissCached;
                    boolean deleteChanged = composer.h(scope) | composer.h(contactActions)
                            | composer.f(contactDeleteFailed) | composer.f(selectedContactId) | composer.h(contact);
                    Object deleteCached = composer.P();
                    if (deleteChanged || deleteCached == empty) {
                        ContactDeleteLambda onDelete = new ContactDeleteLambda(contact, scope, contactDeleting,
                                contactError, contactActions, contactDeleteFailed, deletedIds, recentContacts,
                                contactIndex, editingContact, selectedContactId, (byte) 0);
                        composer.k0(onDelete);
                        deleteCached = onDelete;
                    }
                    ContactEditor.show(title, details, onSave, onDismiss, null, saving, error, false,
                            (wf1) deleteCached, deleting, composer, 3072, 144);
                    composer.t();
                }
                CalendarEvent event = (CalendarEvent) editingEvent.getValue();
                if (event == null) {
                    composer.b0(346727014);
                    composer.t();
                } else {
                    composer.b0(346727015);
                    // The event editor group is tied to event.id. Editing a different event gives
                    // a fresh group rather than reusing the previous editor's state.
                    composer.Z(2052084956, event.id);
                    String title = e24.B(R.string.gl_list_edit_event, composer);
                    LocalDate day = event.date;
                    boolean saving = (Boolean) eventSaving.getValue();
                    String error = (String) eventError.getValue();
                    boolean saveChanged = composer.h(scope) | composer.h(eventActions) | composer.f(eventSaveFailed);
                    Object saveCached = composer.P();
                    if (saveChanged || saveCached == empty) {
                        saveCached = new EventUpdateLambda(editingEvent, eventError, eventToDelete, scope,
                                eventSaving, eventActions, eventSaveFailed, eventIndex, (byte) 0);
                        composer.k0(saveCached);
                    }
                    hg1 onSave = (hg1) saveCached;
                    Object dismissCached = composer.P();
                    if (dismissCached == empty) {
                        dismissCached = new PairResetLambda(editingEvent, eventError, (byte) 9);
                        composer.k0(dismissCached);
                    }
                    EventEditor.show(title, day, event, onSave, (wf1) dismissCached, null, saving, error, false,
                            composer, 25088, 288);
                    composer.r();
                    composer.t();
                }
                composer.t();
            } else {
                composer.b0(347352223);
                composer.t();
            }
            if ((Boolean) scheduledOpen.getValue()) {
                composer.b0(347897575);
                boolean stateChanged = composer.f(scheduledOpen);
                Object closeCached = composer.P();
                if (stateChanged || closeCached == empty) {
                    closeCached = new StateResetLambda(scheduledOpen, (byte) 7);
                    composer.k0(closeCached);
                }
                FolderScreens.scheduledDialog((wf1) closeCached, null, scheduled, onScheduledSelected, composer, 0);
                composer.t();
            } else {
                composer.b0(348135903);
                composer.t();
            }
            if ((Boolean) snoozedOpen.getValue()) {
                composer.b0(348259190);
                boolean stateChanged = composer.f(snoozedOpen);
                Object closeCached = composer.P();
                if (stateChanged || closeCached == empty) {
                    closeCached = new StateResetLambda(snoozedOpen, (byte) 8);
                    composer.k0(closeCached);
                }
                SnoozeDialogs.snoozedDialog((wf1) closeCached, null, snoozed, onSnoozedSelected, composer, 0);
                composer.t();
            } else {
                composer.b0(348483103);
                composer.t();
            }
            String snoozeId = getNoteValue(snoozeMessageId);
            if (snoozeId == null) {
                composer.b0(349273633);
                composer.t();
            } else {
                composer.b0(349273634);
                boolean idChanged = composer.f(snoozeId);
                Object optionsCached = composer.P();
                if (idChanged || optionsCached == empty) {
                    // The snooze options are worked out from the time at which the snooze id first
                    // appears or changes. They are not moved forward while the picker stays open.
                    ZonedDateTime now = ZonedDateTime.now();
                    now.getClass();
                    optionsCached = SnoozeDialogs.snoozeOptions(now);
                    composer.k0(optionsCached);
                }
                List options = (List) optionsCached;
                boolean snoozeChanged = composer.f(onSnoozeMessage) | composer.h(selection) | composer.h(scope)
                        | composer.h(paneOffset) | composer.f(selectedMessageId) | composer.f(selectedContactId)
                        | composer.f(selectedEventId) | composer.f(snoozeId);
                Object snoozeCached = composer.P();
                if (snoozeChanged || snoozeCached == empty) {
                    snoozeCached = new SnoozeLambda(snoozeId, onSnoozeMessage, selection, snoozeMessageId,
                            snoozeDate, datePickerOpen, scope, paneOffset, detailExpanded, selectedMessageId,
                            selectedContactId, selectedEventId);
                    composer.k0(snoozeCached);
                }
                hg1 onSnooze = (hg1) snoozeCached;
                Object customCached = composer.P();
                if (customCached == empty) {
                    customCached = new StateResetLambda(datePickerOpen, (byte) 9);
                    composer.k0(customCached);
                }
                wf1 onCustom = (wf1) customCached;
                Object dismissCached = composer.P();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(snoozeMessageId, (byte) 10);
                    composer.k0(dismissCached);
                }
                SnoozeDialogs.snoozePicker(options, onSnooze, onCustom, (wf1) dismissCached, composer, 3456);
                composer.t();
            }
            if (isFlagSet(datePickerOpen)) {
                composer.b0(350224559);
                // Today's date is taken once for this slot and passed to the date picker as its
                // reference day.
                Object todayCached = composer.P();
                if (todayCached == empty) {
                    todayCached = LocalDate.now();
                    composer.k0(todayCached);
                }
                LocalDate today = (LocalDate) todayCached;
                today.getClass();
                Object pickCached = composer.P();
                if (pickCached == empty) {
                    pickCached = new DestinationLambda(snoozeDate, (byte) 24);
                    composer.k0(pickCached);
                }
                hg1 onPick = (hg1) pickCached;
                Object dismissCached = composer.P();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(datePickerOpen, (byte) 11);
                    composer.k0(dismissCached);
                }
                DateTimeDialogs.datePicker(today, onPick, (wf1) dismissCached, null, composer, 432);
                composer.t();
            } else {
                composer.b0(350485951);
                composer.t();
            }
            LocalDate snoozeDay = getDateValue(snoozeDate);
            if (snoozeDay == null) {
                composer.b0(350559172);
                composer.t();
            } else {
                composer.b0(350559173);
                a34 formatterCache = DraftSheets.FORMATTER;
                // The day label uses the platform's best pattern for a skeleton of weekday, day
                // and short month in the locale from na.O(). The field order therefore follows the
                // locale instead of being fixed.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                        DateFormat.getBestDateTimePattern(na.O(), "EEEdMMM"), na.O());
                formatter.getClass();
                String dayLabel = snoozeDay.format(formatter);
                dayLabel.getClass();
                Object timeCached = composer.P();
                if (timeCached == empty) {
                    // The initial time comes from DraftSheets.defaultTime for the day shown when
                    // this slot was first filled.
                    timeCached = DraftSheets.defaultTime(snoozeDay);
                    composer.k0(timeCached);
                }
                LocalTime initialTime = (LocalTime) timeCached;
                // A lower time bound is set only when the chosen day is today, and it is the
                // current time. Any other day allows every time.
                LocalTime earliestTime = wh2.k(snoozeDay, LocalDate.now()) ? LocalTime.now() : null;
                boolean snoozeChanged = composer.f(onSnoozeMessage) | composer.h(selection) | composer.h(scope)
                        | composer.h(paneOffset) | composer.f(selectedMessageId) | composer.f(selectedContactId)
                        | composer.f(selectedEventId) | composer.h(snoozeDay);
                Object snoozeCached = composer.P();
                if (snoozeChanged || snoozeCached == empty) {
                    SnoozeLambda onSnooze = new SnoozeLambda(snoozeMessageId, snoozeDay, onSnoozeMessage,
                            selection, snoozeDate, datePickerOpen, scope, paneOffset, detailExpanded,
                            selectedMessageId, selectedContactId, selectedEventId);
                    composer.k0(onSnooze);
                    snoozeCached = onSnooze;
                }
                hg1 onTime = (hg1) snoozeCached;
                Object dismissCached = composer.P();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(snoozeDate, (byte) 13);
                    composer.k0(dismissCached);
                }
                DateTimeDialogs.timePicker(dayLabel, initialTime, onTime, (wf1) dismissCached, null, earliestTime,
                        composer, 3072, 16);
                composer.t();
            }
            CalendarEvent deleteEvent = getEventValue(eventToDelete);
            if (deleteEvent == null) {
                composer.b0(352351871);
                composer.t();
            } else {
                composer.b0(352351872);
                boolean deleteChanged = composer.h(scope) | composer.h(eventActions) | composer.f(eventSaveFailed)
                        | composer.h(deleteEvent);
                Object deleteCached = composer.P();
                if (deleteChanged || deleteCached == empty) {
                    deleteCached = new EventDeleteLambda(deleteEvent, eventToDelete, scope, editingEvent,
                            eventSaving, eventError, eventActions, eventSaveFailed, eventIndex, (byte) 2);
                    composer.k0(deleteCached);
                }
                hg1 onDelete = (hg1) deleteCached;
                Object dismissCached = composer.P();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(eventToDelete, (byte) 14);
                    composer.k0(dismissCached);
                }
                EventDeleteDialog.show(deleteEvent, onDelete, (wf1) dismissCached, null, composer, 392);
                composer.t();
            }
            String moveId = getLabelValue(moveMessageId);
            if (moveId == null) {
                composer.b0(353634868);
                composer.t();
            } else {
                composer.b0(353634869);
                Object dismissCached = composer.P();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(moveMessageId, (byte) 15);
                    composer.k0(dismissCached);
                }
                wf1 onDismiss = (wf1) dismissCached;
                boolean moveChanged = composer.h(selection) | composer.h(scope) | composer.h(paneOffset)
                        | composer.f(selectedMessageId) | composer.f(selectedContactId)
                        | composer.f(selectedEventId) | composer.f(moveId);
                Object moveCached = composer.P();
                if (moveChanged || moveCached == empty) {
                    moveCached = new FolderMoveLambda(moveId, moveMessageId, scrollCounter, scrollRequest,
                            selection, scope, paneOffset, detailExpanded, selectedMessageId, selectedContactId,
                            selectedEventId);
                    composer.k0(moveCached);
                }
                // Move and copy both use the same folder picker with the current folder id, but
                // they differ in what happens on a pick. The move lambda also clears the selection
                // and raises scrollCounter; the copy lambda only calls onCopyMessage.
                FolderPicker.show(folders, 1, onDismiss, (hg1) moveCached, null, getAccountValue(selectedFolderId),
                        composer, 432);
                composer.t();
            }
            String copyId = getTitleValue(copyMessageId);
            if (copyId == null) {
                composer.b0(354523917);
                composer.t();
            } else {
                composer.b0(354523918);
                Object dismissCached = composer.P();
                if (dismissCached == empty) {
                    dismissCached = new StateResetLambda(copyMessageId, (byte) 16);
                    composer.k0(dismissCached);
                }
                wf1 onDismiss = (wf1) dismissCached;
                boolean copyChanged = composer.f(onCopyMessage) | composer.f(copyId);
                Object copyCached = composer.P();
                if (copyChanged || copyCached == empty) {
                    copyCached = new FolderCopyLambda(onCopyMessage, copyId, copyMessageId, (byte) 19);
                    composer.k0(copyCached);
                }
                FolderPicker.show(folders, 1, onDismiss, (hg1) copyCached, null, getAccountValue(selectedFolderId),
                        composer, 432);
                composer.t();
            }
            LansalinComposeRequest request = (LansalinComposeRequest) composeRequest.getValue();
            if (request == null) {
                composer.b0(355065673);
                composer.t();
            } else {
                composer.b0(355065674);
                boolean sendChanged = composer.f(composeRequest) | composer.h(scope) | composer.h(threadSender)
                        | composer.f(forwardAttachFailed);
                Object sendCached = composer.P();
                if (sendChanged || sendCached == empty) {
                    sendCached = new PaneLambda(scope, composeRequest, draftStatus, threadSender,
                            forwardAttachFailed);
                    composer.k0(sendCached);
                }
                hg1 onSend = (hg1) sendCached;
                boolean saveChanged = composer.h(threadSender) | composer.f(pendingReminder)
                        | composer.f(composeRequest) | composer.h(quote) | composer.h(scope)
                        | composer.f(draftSaveFailed);
                Object saveCached = composer.P();
                if (saveChanged || saveCached == empty) {
                    saveCached = new DraftSaveLambda(threadSender, quote, scope, draftStatus, draftCounter,
                            pendingReminder, composeRequest, draftSaveFailed);
                    composer.k0(saveCached);
                }
                hg1 onSave = (hg1) saveCached;
                boolean discardChanged = composer.h(threadSender) | composer.f(composeRequest) | composer.h(scope)
                        | composer.f(queueFailed);
                Object discardCached = composer.P();
                if (discardChanged || discardCached == empty) {
                    discardCached = new DraftDiscardLambda(threadSender, scope, draftStatus, composeRequest,
                            queueFailed, (byte) 9);
                    composer.k0(discardCached);
                }
                // The compose sheet is shown whenever a compose request is set. Send, save and
                // discard each carry the failure text of their own operation, and draftStatus
                // feeds the sheet's status line.
                DraftSheets.composeSheet(onSend, null, onSave, (Function2) discardCached, request.draft, request.focus,
                        getNameValue(draftStatus), attachmentStager, accounts, composer, 0);
                composer.t();
            }
            EventQuery reminder = getReminderValue(pendingReminder);
            if (reminder == null) {
                composer.b0(357601628);
                composer.t();
            } else {
                composer.b0(357601629);
                boolean reminderChanged = composer.f(pendingReminder) | composer.f(composeRequest)
                        | composer.f(reminder) | composer.h(quote) | composer.h(scope);
                Object confirmCached = composer.P();
                if (reminderChanged || confirmCached == empty) {
                    confirmCached = new ClickHandler(reminder, quote, scope, pendingReminder, composeRequest,
                            (byte) 7);
                    composer.k0(confirmCached);
                }
                wf1 onConfirm = (wf1) confirmCached;
                boolean stateChanged = composer.f(pendingReminder);
                Object dismissCached = composer.P();
                if (stateChanged || dismissCached == empty) {
                    dismissCached = new StateResetLambda(pendingReminder, (byte) 17);
                    composer.k0(dismissCached);
                }
                // The reminder dialog follows pendingReminder. Confirming also gets the compose
                // request and quote, while dismissing clears only the reminder.
                ReminderDialog.show(reminder, onConfirm, (wf1) dismissCached, null, null, composer, 0);
                composer.t();
            }
            composer.s();
        } else {
            composer.V();
        }
    }

    public static final LansalinComposeRequest createForwardDraft(Context context, Message2 message, List accounts,
            List attachments) {
        context.getClass();
        attachments.getClass();
        String subject = message.subject;
        // Otherwise "Fwd: " is prepended, so "Lunch" becomes "Fwd: Lunch". The header's subject
        // line below still uses the original subject.
        String forwardSubject = lw4.S(subject, "Fwd: ", true) ? subject : "Fwd: ".concat(subject);
        Object requestCompanion = LansalinComposeRequest.Companion;
        Object draftCompanion = ComposeDraft.Companion;
        String title = context.getString(R.string.message_forward);
        title.getClass();
        a34 formatterCache = MessageTextUtils.FORMATTER;
        StringBuilder builder = new StringBuilder().append(context.getString(R.string.gl_compose_forward_header))
                .append('\n')
                .append(context.getString(R.string.gl_compose_forward_from, message.fromName, message.fromAddress()))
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
        String header = builder.append(context.getString(R.string.gl_compose_forward_date,
                formatted != null ? km3.k(formatted.date, ", ", formatted.time) : message.dateText)).append('\n')
                .append(context.getString(R.string.gl_compose_forward_subject, subject)).toString();
        String plainQuote = MessageTextUtils.plainQuote(message);
        String htmlQuote = MessageTextUtils.htmlQuote(message);
        ForwardQuote quote = new ForwardQuote(header, plainQuote, htmlQuote);
        l31 emptyList = l31.g;
        ComposeDraft draft = new ComposeDraft(title, emptyList, forwardSubject, "", quote, attachments);
        RecipientKind focus = RecipientKind.TO;
        // The request is tied to the id of the forwarded message through
        // ComposeRequests.forMessage, and the cursor starts in the TO field.
        LansalinComposeRequest request = ComposeRequests.forMessage(new LansalinComposeRequest(draft, focus, 4),
                message.id);
        List recipients = message.toAddresses;
        recipients.getClass();
        accounts.getClass();
        SenderIdentity sender = request.draft.sender;
        AccountIdentity identity = null;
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
            } while (!wh2.k(((MailAccount) candidate).id, sender != null ? sender.accountId : null));
            MailAccount account = (MailAccount) candidate;
            // An account is sought by the draft's accountId. When none matches, including when
            // there is no sender, u20.P0(accounts) is used. If that is null too, the request is
            // returned unchanged.
            if (account == null) {
                account = (MailAccount) u20.P0(accounts);
                if (account == null) {
                    return request;
                }
            }
            // Recipients are tried in their original order, and the first one matching an identity
            // of the chosen account decides the sender. Identities of other accounts are never
            // considered.
            for (String address : (List<String>) recipients) {
                ArrayList identities = account.identities;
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
                } while (!lw4.N(((AccountIdentity) match).address, address, true));
                AccountIdentity found = (AccountIdentity) match;
                if (found != null) {
                    identity = found;
                    break;
                }
            }
            // With no matching identity the request keeps its empty sender.
            if (identity != null) {
                ComposeDraft current = request.draft;
                String accountId = account.id;
                String identityAddress = identity.address;
                request = LansalinComposeRequest.copy(request,
                        ComposeDraft.copy(current, null, null, null, null, null, null, null, null,
                        new SenderIdentity(accountId, identityAddress), null, null, null, 15871));
            }
            return request;
        }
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

    public static final void renderTopBar(Destination destination, hg1 onDestinationSelected, ia3 modifier,
            boolean compact, hg1 onMenu, wf1 onBack, wf1 onSearch, i50 title, i50 actions, DefaultDates listMode,
            i50 bottomBar, i50 content, i50 overlay, w60 composerArg, int changed, int defaults) {
        destination.getClass();
        onDestinationSelected.getClass();
        ComposerImpl composer = (ComposerImpl) composerArg;
        composer.c0(1788259444);
        int dirty;
        // Each field is filled from the composer only when the caller left it empty. The
        // destination is compared by ordinal rather than by the enum object.
        if ((changed & 6) == 0) {
            dirty = (composer.d(destination.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDestinationSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int defaultCompact = defaults & 8;
        // When a default bit in defaults is set, the field is filled with 6 (0xc00 here, 0x6000,
        // 0x30000, 12582912 or 0x30000000 for later ones). It then always counts as unchanged, and
        // the real default is put in place inside the body.
        if (defaultCompact != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(compact) ? 2048 : 1024;
        }
        int defaultMenu = defaults & 0x10;
        hg1 menuHandler;
        if (defaultMenu != 0) {
            dirty |= 0x6000;
            menuHandler = onMenu;
        } else if ((changed & 0x6000) == 0) {
            menuHandler = onMenu;
            dirty |= composer.h(onMenu) ? 16384 : 8192;
        } else {
            menuHandler = onMenu;
        }
        int defaultBack = defaults & 0x20;
        wf1 backHandler;
        if (defaultBack != 0) {
            dirty |= 0x30000;
            backHandler = onBack;
        } else if ((0x30000 & changed) == 0) {
            backHandler = onBack;
            dirty |= composer.h(onBack) ? 131072 : 65536;
        } else {
            backHandler = onBack;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onSearch) ? 1048576 : 524288;
        }
        int defaultTitle = defaults & 0x80;
        int titleBits = 12582912;
        if (defaultTitle == 0) {
            if ((changed & 0xc00000) == 0) {
                titleBits = composer.h(title) ? 8388608 : 4194304;
                dirty |= titleBits;
            }
        } else {
            dirty |= titleBits;
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.h(actions) ? 67108864 : 33554432) : dirty;
        int defaultListMode = defaults & 0x200;
        if (defaultListMode != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            // A null listMode is compared as ordinal -1, so a change between null and a set mode
            // is still noticed.
            dirtyAll |= composer.d(listMode == null ? -1 : listMode.ordinal()) ? 536870912 : 268435456;
        }
        int defaultBottomBar = defaults & 0x400;
        int dirty1;
        if (defaultBottomBar != 0) {
            // 438 is 0x1b6, the 2-pattern in fields 0 to 2 of the second group, so bottomBar,
            // content and overlay count as unchanged. Otherwise only bottomBar is checked, and
            // 0x1b0 fixes the other two.
            dirty1 = 438;
        } else {
            dirty1 = 0x1b0 | (composer.h(bottomBar) ? 4 : 2);
        }
        i50 titleSlot;
        i50 bottomSlot;
        DefaultDates mode;
        // This uses the same rule as renderMailScreen: 306783378 with bit 0 clear for the first
        // group, and 0x93 against 146 for the three fields of the second.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            if (defaultCompact != 0) {
                compact = false;
            }
            dk5 empty = u60.a;
            // The defaults are compact false, a StateMapLambda menu handler built once, no back
            // handler, no title, FIXED_LIST and no bottom bar.
            if (defaultMenu != 0) {
                Object menuCached = composer.P();
                if (menuCached == empty) {
                    menuCached = new StateMapLambda((byte) 19);
                    composer.k0(menuCached);
                }
                menuHandler = (hg1) menuCached;
            }
            jj1 blurState = null;
            if (defaultBack != 0) {
                backHandler = null;
            }
            if (defaultTitle != 0) {
                titleSlot = null;
            } else {
                titleSlot = title;
            }
            if (defaultListMode != 0) {
                mode = DefaultDates.FIXED_LIST;
            } else {
                mode = listMode;
            }
            if (defaultBottomBar != 0) {
                bottomSlot = null;
            } else {
                bottomSlot = bottomBar;
            }
            LansalinColors colors = (LansalinColors) composer.j(ColorSchemes.LOCAL_COLORS);
            Object[] blurKeys = new Object[1];
            SyncManager syncManager = (SyncManager) composer.j(ThemeHelpers.LOCAL_SYNC);
            PaneLayout layout = (PaneLayout) syncManager.paneLayout.getValue();
            // The blur flag is kept per syncManager.accountKey. A new key starts it again from
            // InitialValueLambda.
            blurKeys[0] = syncManager.accountKey;
            boolean syncChanged = composer.f(syncManager);
            Object blurInit = composer.P();
            if (syncChanged || blurInit == empty) {
                blurInit = new InitialValueLambda(syncManager, (byte) 26);
                composer.k0(blurInit);
            }
            MutableState blurEnabled = (MutableState) k34.u(blurKeys, (wf1) blurInit, composer, 0);
            nz0 densityLocal = o70.h;
            et0 density = (et0) composer.j(densityLocal);
            Object headerCached = composer.P();
            if (headerCached == empty) {
                // Header and footer heights start at zero, and TopBarContent receives both
                // holders.
                headerCached = b34.t(new ow0(0.0F));
                composer.k0(headerCached);
            }
            MutableState headerHeight = (MutableState) headerCached;
            Object footerCached = composer.P();
            if (footerCached == empty) {
                footerCached = b34.t(new ow0(0.0F));
                composer.k0(footerCached);
            }
            MutableState footerHeight = (MutableState) footerCached;
            nz0 blurLocal = ht1.a;
            composer.b0(977685334);
            // The blur layer needs RenderEffect, available from API 31.
            if (Build.VERSION.SDK_INT >= 31) {
                int blurVersion = pi1.b;
                ji1 graphicsContext = (ji1) composer.j(o70.g);
                Object holderCached = composer.P();
                if (holderCached == empty) {
                    holderCached = new ki1(graphicsContext);
                    composer.k0(holderCached);
                }
                li1 blurLayer = ((ki1) holderCached).h;
                float radiusPx = ((et0) composer.j(densityLocal)).B(ht1.b);
                boolean radiusChanged = composer.f(blurLayer) | composer.c(radiusPx);
                Object blurCached = composer.P();
                if (radiusChanged || blurCached == empty) {
                    // The same radius in pixels is used on both axes. It is written to the layer
                    // only when it differs, so an unchanged radius does not touch the layer again.
                    vr blurRadius = new vr(radiusPx, radiusPx);
                    ni1 layerState = blurLayer.a;
                    if (!wh2.k(layerState.h(), blurRadius)) {
                        layerState.t(blurRadius);
                    }
                    blurCached = new jj1(blurLayer);
                    composer.k0(blurCached);
                }
                blurState = (jj1) blurCached;
            }
            composer.p(false);
            ia3 fillModifier = modifier.d(op4.c);
            c83 boxPolicy = ys.c(f8.h, false);
            int keyHash = Long.hashCode(composer.T);
            vr3 localMap = composer.l();
            ia3 materialized = hl5.H(composer, fillModifier);
            o60.d.getClass();
            composer.e0();
            if (composer.S) {
                composer.k(LayoutNode.Y);
            } else {
                composer.n0();
            }
            e24.z(composer, f8.G, boxPolicy);
            e24.z(composer, f8.F, localMap);
            Integer keyHashBoxed = keyHash;
            e24.z(composer, f8.H, keyHashBoxed);
            e24.u(composer);
            e24.z(composer, f8.E, materialized);
            boolean blurOn = (Boolean) blurEnabled.getValue();
            ia3 base = fa3.a;
            // Below API 31 blurState stays null, so the content is drawn without blur even when
            // blurEnabled is true.
            ia3 contentModifier = blurState != null && blurOn ? na.M(base, new BlurModifierLambda(blurState, (byte) 8))
                    : base;
            TopBarContent topBarContent = new TopBarContent(titleSlot, density, colors, overlay, headerHeight,
                    destination, onDestinationSelected, compact, menuHandler, actions, onSearch, blurEnabled, layout,
                    content, bottomSlot, backHandler, mode, footerHeight);
            ou4 blurFlag = blurEnabled;
            vh2.c(contentModifier, wh2.C(2099642002, topBarContent, composer), composer, 48);
            // The overlay is added only while blur is enabled, and it receives blurState, which is
            // null below API 31.
            if ((Boolean) blurFlag.getValue()) {
                composer.b0(253087873);
                na.c(ht1.a.a(blurState), wh2.C(1314393651, new BlurOverlayContent(syncManager, layout, blurFlag,
                        (byte) 20), composer), composer, 56);
                composer.p(false);
            } else {
                composer.b0(257565172);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
            titleSlot = title;
            mode = listMode;
            bottomSlot = bottomBar;
        }
        r14 restartScope = composer.u();
        if (restartScope != null) {
            // The restart lambda stores the resolved handlers and slots, so a re-run passes on the
            // defaults already chosen together with the original changed and defaults bits.
            restartScope.d = new TopBarRestart(destination, onDestinationSelected, modifier, compact, menuHandler,
                    backHandler, onSearch, titleSlot, actions, mode, bottomSlot, content, overlay, changed, defaults);
        }
    }

    public static final ia3 applyHorizontalPadding(ia3 modifier, boolean enabled) {
        modifier.getClass();
        // modifier must be non-null. enabled is passed only to the outer ToggleActionLambda.
        return na.M(pq0.e0(modifier, new StateMapLambda((byte) 18)), new ToggleActionLambda((byte) 5, enabled));
    }
}
