/*
 * Draws the mail screen as a composable body whose inputs are all fixed in fields at construction.
 * When composer.S lets a pass run, g starts a sync effect keyed to accountName and reads the
 * current value of each mutable state. It then obtains 23 method references on the MailViewModel
 * and 3 on the DavSyncViewModel, plus two dispatcher callbacks and one slot-actions object. Each
 * of these is built anew only when its composer check is true or composer.P returns Empty.EMPTY.
 * Everything is then passed with the fields to MailScreens.renderMailScreen; otherwise only
 * composer.V runs.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Remembers the view-model callbacks and renders the mail screen with them.
 */
public final class MailScreenContent implements Function2 {
    /**
     * Passed with the sync effect to MailUiUtils.runEffect on every emitted pass.
     */
    public final String accountName;
    /**
     * The target of 23 method references; composer.h on it decides whether each one is rebuilt,
     * and it is also captured by the secondary DispatchLambda.
     */
    public final MailViewModel mailActions;
    /**
     * The source of three method references and of the retryAction and launcher fields, which are
     * read directly on each pass.
     */
    public final DavSyncViewModel eventActions;
    /**
     * Passed as the first argument of renderMailScreen.
     */
    public final ChainableModifier modifier;
    /**
     * This field and navigator are passed unchanged as the seventh and eighth arguments of
     * renderMailScreen.
     */
    public final ThreadSender theme;
    public final AttachmentStager navigator;
    /**
     * Combined with pendingState to build the BindingDispatcher that serves as the primary
     * callback.
     */
    public final LauncherDispatcher primaryState;
    /**
     * Captured together with the view model and scrollState in the DispatchLambda that serves as
     * the secondary callback.
     */
    public final LauncherDispatcher secondaryState;
    /**
     * This field and selectedKey are forwarded to renderMailScreen without being read here.
     */
    public final List entries;
    public final String selectedKey;
    /**
     * Passed directly to renderMailScreen, and also placed in SlotActions with the three slot
     * actions below; if composer.f reports a change for any of the four, that object is rebuilt.
     */
    public final SectionItem scope;
    public final Action leadingSlot;
    public final Action trailingSlot;
    public final Action footerSlot;
    /**
     * This and the following states are read through getValue and cast to fixed types: accounts to
     * MailContentState, tags to Action, folders to FoldersUiState, invites to CalendarEventsList,
     * readReceipt to ExtraSource, snooze to InviteStatus, drafts to DraftsSnapshot and selected to
     * Set; a value of any other type throws ClassCastException.
     */
    public final MutableState accountsState;
    public final MutableState tagsState;
    public final MutableState foldersState;
    public final MutableState inviteState;
    public final MutableState readReceiptState;
    public final MutableState snoozeState;
    public final MutableState draftsState;
    public final MutableState selectedState;
    /**
     * pendingState and scrollState are never read here; they are only handed to the two dispatcher
     * objects.
     */
    public final MutableState pendingState;
    public final MutableState scrollState;

    /**
     * Stores all 24 inputs as given, with no checks; the list and the states stay shared with the
     * caller.
     */
    public MailScreenContent(String accountName, MailViewModel mailActions, DavSyncViewModel eventActions,
            ChainableModifier modifier, ThreadSender theme, AttachmentStager navigator,
            LauncherDispatcher primaryState, LauncherDispatcher secondaryState, List entries, String selectedKey,
            SectionItem scope, Action leadingSlot, Action trailingSlot, Action footerSlot,
            MutableState accountsState, MutableState tagsState, MutableState foldersState, MutableState inviteState, MutableState readReceiptState,
            MutableState snoozeState, MutableState draftsState, MutableState selectedState, MutableState pendingState, MutableState scrollState) {
        this.accountName = accountName;
        this.mailActions = mailActions;
        this.eventActions = eventActions;
        this.modifier = modifier;
        this.theme = theme;
        this.navigator = navigator;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.entries = entries;
        this.selectedKey = selectedKey;
        this.scope = scope;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.footerSlot = footerSlot;
        this.accountsState = accountsState;
        this.tagsState = tagsState;
        this.foldersState = foldersState;
        this.inviteState = inviteState;
        this.readReceiptState = readReceiptState;
        this.snoozeState = snoozeState;
        this.draftsState = draftsState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.scrollState = scrollState;
    }

    /**
     * Takes the composer context first and an Integer change mask second; other types throw
     * ClassCastException, and the method always returns Unit.INSTANCE.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Context5 context = (Context5) o;
        int changed = (Integer) o1;
        // paramsChanged is false only when the low two bits equal 2; for example 2 or 6 give
        // false, 0 gives true, and 3 gives true with forceFlag 1.
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) context;
        if (composer.S(forceFlag, paramsChanged)) {
            // The manager is fetched through composer.j with ThemeHelpers.LOCAL_SYNC, and the
            // SyncEffect (manager, null, tag 1) is rebuilt when composer.f reports a change or
            // composer.P returns Empty.EMPTY.
            SyncManager syncManager = (SyncManager) composer.j(ThemeHelpers.LOCAL_SYNC);
            boolean syncChanged = composer.f(syncManager);
            Object syncEffect = composer.P();
            DefaultState empty = Empty.EMPTY;
            if (syncChanged || syncEffect == empty) {
                syncEffect = new SyncEffect(syncManager, null, (byte) 1);
                composer.k0(syncEffect);
            }
            // runEffect receives the effect and accountName on every emitted pass, whether or not
            // the effect object was just rebuilt.
            MailUiUtils.runEffect(composer, (Function2) syncEffect, accountName);
            MailContentState accounts = (MailContentState) accountsState.getValue();
            // Every callback below follows one pattern: composer.h on its view model, then one
            // composer.P call. A true check or an Empty.EMPTY result creates a fresh reference and
            // hands it to composer.k0; otherwise the object from composer.P is used as it is. The
            // blocks always run in the same fixed order.
            MailViewModel viewModel = this.mailActions;
            boolean actChanged = composer.h(viewModel);
            Object actRef = composer.P();
            if (actChanged || actRef == empty) {
                // In each reference here, the first constructor argument equals the parameter
                // count in its descriptor string, and a trailing Continuation counts: for example
                // 2 for act(Set, action), 0 for addInviteToCalendar() and 3 for setTag.
                CalendarVisibilityLambda act = new CalendarVisibilityLambda(2, viewModel, MailViewModel.class, "act",
                        "act(Ljava/util/Set;Lapp/lansalin/ui/lansalin/LansalinMailAction;)V", 0, (byte) 6);
                composer.k0(act);
                actRef = act;
            }
            FunctionReferenceBase onAct = (FunctionReferenceBase) actRef;
            boolean openChanged = composer.h(viewModel);
            Object openRef = composer.P();
            if (openChanged || openRef == empty) {
                // Within each reference class used here, no two instances share a trailing byte:
                // the ActionDispatcher2 instances use each value from 6 to 19 once, the
                // CalendarVisibilityLambda instances each value from 4 to 11 once, and the
                // BackgroundTask instances 19 to 21.
                ActionDispatcher2 open = new ActionDispatcher2(1, viewModel, MailViewModel.class, "open",
                        "open(Ljava/lang/String;)V", 0, (byte) 16);
                composer.k0(open);
                openRef = open;
            }
            FunctionReferenceBase onOpen = (FunctionReferenceBase) openRef;
            boolean searchChanged = composer.h(viewModel);
            Object searchRef = composer.P();
            if (searchChanged || searchRef == empty) {
                ActionDispatcher2 search = new ActionDispatcher2(1, viewModel, MailViewModel.class, "search",
                        "search(Ljava/lang/String;)V", 0, (byte) 17);
                composer.k0(search);
                searchRef = search;
            }
            FunctionReferenceBase onSearch = (FunctionReferenceBase) searchRef;
            boolean toggleThreadChanged = composer.h(viewModel);
            Object toggleThreadRef = composer.P();
            if (toggleThreadChanged || toggleThreadRef == empty) {
                toggleThreadRef = new ActionDispatcher2(1, viewModel, MailViewModel.class, "toggleThread",
                        "toggleThread(Ljava/lang/String;)V", 0, (byte) 18);
                composer.k0(toggleThreadRef);
            }
            FunctionReferenceBase onToggleThread = (FunctionReferenceBase) toggleThreadRef;
            boolean filterChanged = composer.h(viewModel);
            Object filterRef = composer.P();
            if (filterChanged || filterRef == empty) {
                ActionDispatcher2 filter = new ActionDispatcher2(1, viewModel, MailViewModel.class, "filter",
                        "filter(Lapp/lansalin/core/data/mail/MailFilter;)V", 0, (byte) 19);
                composer.k0(filter);
                filterRef = filter;
            }
            FunctionReferenceBase onFilter = (FunctionReferenceBase) filterRef;
            boolean setImagesChanged = composer.h(viewModel);
            Object setImagesRef = composer.P();
            if (setImagesChanged || setImagesRef == empty) {
                CalendarVisibilityLambda setImages = new CalendarVisibilityLambda(2, viewModel, MailViewModel.class,
                        "setImagesAllowed", "setImagesAllowed(Ljava/lang/String;Z)V", 0, (byte) 10);
                composer.k0(setImages);
                setImagesRef = setImages;
            }
            FunctionReferenceBase onSetImagesAllowed = (FunctionReferenceBase) setImagesRef;
            boolean setTagChanged = composer.h(viewModel);
            Object setTagRef = composer.P();
            if (setTagChanged || setTagRef == empty) {
                // setTag is the only three-argument reference, and its SetTagFunction takes no
                // trailing byte.
                SetTagFunction setTag = new SetTagFunction(3, viewModel, MailViewModel.class, "setTag",
                        "setTag(Ljava/lang/String;Ljava/lang/String;Z)V", 0);
                composer.k0(setTag);
                setTagRef = setTag;
            }
            FunctionReferenceBase onSetTag = (FunctionReferenceBase) setTagRef;
            Action tags = (Action) tagsState.getValue();
            boolean rawHeadersChanged = composer.h(viewModel);
            Object rawHeadersRef = composer.P();
            if (rawHeadersChanged || rawHeadersRef == empty) {
                // rawHeaders and replyOriginal have descriptors that end in a Continuation and
                // return Object, and their arity of 2 includes that Continuation.
                CalendarVisibilityLambda rawHeaders = new CalendarVisibilityLambda(2, viewModel, MailViewModel.class,
                        "rawHeaders",
                        "rawHeaders(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        (byte) 11);
                composer.k0(rawHeaders);
                rawHeadersRef = rawHeaders;
            }
            FunctionReferenceBase onRawHeaders = (FunctionReferenceBase) rawHeadersRef;
            boolean replyOriginalChanged = composer.h(viewModel);
            Object replyOriginalRef = composer.P();
            if (replyOriginalChanged || replyOriginalRef == empty) {
                CalendarVisibilityLambda replyOriginal = new CalendarVisibilityLambda(2, viewModel,
                        MailViewModel.class, "replyOriginal",
                        "replyOriginal(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        (byte) 4);
                composer.k0(replyOriginal);
                replyOriginalRef = replyOriginal;
            }
            FunctionReferenceBase onReplyOriginal = (FunctionReferenceBase) replyOriginalRef;
            boolean openAttachmentChanged = composer.h(viewModel);
            Object openAttachmentRef = composer.P();
            if (openAttachmentChanged || openAttachmentRef == empty) {
                ActionDispatcher2 openAttachment = new ActionDispatcher2(1, viewModel, MailViewModel.class,
                        "openAttachment", "openAttachment(Lapp/lansalin/ui/lansalin/LansalinAttachment;)V", 0,
                        (byte) 6);
                composer.k0(openAttachment);
                openAttachmentRef = openAttachment;
            }
            FunctionReferenceBase onOpenAttachment = (FunctionReferenceBase) openAttachmentRef;
            boolean respondChanged = composer.h(viewModel);
            Object respondRef = composer.P();
            if (respondChanged || respondRef == empty) {
                ActionDispatcher2 respondToInvite = new ActionDispatcher2(1, viewModel, MailViewModel.class,
                        "respondToInvite", "respondToInvite(Ljava/lang/String;)V", 0, (byte) 7);
                composer.k0(respondToInvite);
                respondRef = respondToInvite;
            }
            FunctionReferenceBase onRespondToInvite = (FunctionReferenceBase) respondRef;
            boolean addInviteChanged = composer.h(viewModel);
            Object addInviteRef = composer.P();
            if (addInviteChanged || addInviteRef == empty) {
                // No-argument methods use BackgroundTask with arity 0 and are later cast to
                // Action.
                BackgroundTask addInvite = new BackgroundTask(0, viewModel, MailViewModel.class,
                        "addInviteToCalendar", "addInviteToCalendar()Z", 0, (byte) 19);
                composer.k0(addInvite);
                addInviteRef = addInvite;
            }
            FunctionReferenceBase onAddInviteToCalendar = (FunctionReferenceBase) addInviteRef;
            boolean invitationFileChanged = composer.h(viewModel);
            Object invitationFileRef = composer.P();
            if (invitationFileChanged || invitationFileRef == empty) {
                BackgroundTask openInvitationFile = new BackgroundTask(0, viewModel, MailViewModel.class,
                        "openInvitationFile", "openInvitationFile()V", 0, (byte) 20);
                composer.k0(openInvitationFile);
                invitationFileRef = openInvitationFile;
            }
            FunctionReferenceBase onOpenInvitationFile = (FunctionReferenceBase) invitationFileRef;
            boolean readReceiptChanged = composer.h(viewModel);
            Object readReceiptRef = composer.P();
            if (readReceiptChanged || readReceiptRef == empty) {
                BackgroundTask sendReadReceipt = new BackgroundTask(0, viewModel, MailViewModel.class,
                        "sendReadReceipt", "sendReadReceipt()V", 0, (byte) 21);
                composer.k0(sendReadReceipt);
                readReceiptRef = sendReadReceipt;
            }
            FunctionReferenceBase onSendReadReceipt = (FunctionReferenceBase) readReceiptRef;
            FoldersUiState folders = (FoldersUiState) this.foldersState.getValue();
            boolean editFolderChanged = composer.h(viewModel);
            Object editFolderRef = composer.P();
            if (editFolderChanged || editFolderRef == empty) {
                ActionDispatcher2 editFolder = new ActionDispatcher2(1, viewModel, MailViewModel.class, "editFolder",
                        "editFolder(Lapp/lansalin/ui/lansalin/LansalinFolderEdit;)V", 0, (byte) 8);
                composer.k0(editFolder);
                editFolderRef = editFolder;
            }
            FunctionReferenceBase onEditFolder = (FunctionReferenceBase) editFolderRef;
            boolean moveChanged = composer.h(viewModel);
            Object moveRef = composer.P();
            if (moveChanged || moveRef == empty) {
                CalendarVisibilityLambda move = new CalendarVisibilityLambda(2, viewModel, MailViewModel.class, "move",
                        "move(Ljava/util/Set;Ljava/lang/String;)V", 0, (byte) 5);
                composer.k0(move);
                moveRef = move;
            }
            FunctionReferenceBase onMove = (FunctionReferenceBase) moveRef;
            boolean unsubscribeChanged = composer.h(viewModel);
            Object unsubscribeRef = composer.P();
            if (unsubscribeChanged || unsubscribeRef == empty) {
                ActionDispatcher2 unsubscribe = new ActionDispatcher2(1, viewModel, MailViewModel.class,
                        "unsubscribe", "unsubscribe(Lapp/lansalin/ui/lansalin/LansalinUnsubscribe;)V", 0, (byte) 9);
                composer.k0(unsubscribe);
                unsubscribeRef = unsubscribe;
            }
            FunctionReferenceBase onUnsubscribe = (FunctionReferenceBase) unsubscribeRef;
            boolean openFolderChanged = composer.h(viewModel);
            Object openFolderRef = composer.P();
            if (openFolderChanged || openFolderRef == empty) {
                ActionDispatcher2 openFolder = new ActionDispatcher2(1, viewModel, MailViewModel.class, "openFolder",
                        "openFolder(Ljava/lang/String;)V", 0, (byte) 10);
                composer.k0(openFolder);
                openFolderRef = openFolder;
            }
            FunctionReferenceBase onOpenFolder = (FunctionReferenceBase) openFolderRef;
            CalendarEventsList invites = (CalendarEventsList) inviteState.getValue();
            ExtraSource readReceipt = (ExtraSource) readReceiptState.getValue();
            DavSyncViewModel eventViewModel = this.eventActions;
            // retryAction and launcher are plain field reads on each emitted pass, never stored
            // through composer.k0, so renderMailScreen always receives their current values.
            CalendarEventActions retryAction = eventViewModel.retryAction;
            DavContactManager launcher = eventViewModel.launcher;
            // These three event blocks pass eventViewModel, not viewModel, to composer.h.
            boolean eventAttachmentChanged = composer.h(eventViewModel);
            Object eventAttachmentRef = composer.P();
            if (eventAttachmentChanged || eventAttachmentRef == empty) {
                // Uses the same method name as the mail openAttachment reference, but this one is
                // bound to DavSyncViewModel and tagged 11 instead of 6.
                eventAttachmentRef = new ActionDispatcher2(1, eventViewModel, DavSyncViewModel.class,
                        "openAttachment", "openAttachment(Lapp/lansalin/ui/lansalin/LansalinAttachment;)V", 0,
                        (byte) 11);
                composer.k0(eventAttachmentRef);
            }
            FunctionReferenceBase onOpenEventAttachment = (FunctionReferenceBase) eventAttachmentRef;
            boolean attachmentsSupportedChanged = composer.h(eventViewModel);
            Object attachmentsSupportedRef = composer.P();
            if (attachmentsSupportedChanged || attachmentsSupportedRef == empty) {
                // Like rawHeaders, this descriptor ends in a Continuation, which the arity of 2
                // counts.
                attachmentsSupportedRef = new CalendarVisibilityLambda(2, eventViewModel, DavSyncViewModel.class,
                        "attachmentsSupported",
                        "attachmentsSupported(Lapp/lansalin/ui/lansalin/LansalinEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, (byte) 7);
                composer.k0(attachmentsSupportedRef);
            }
            FunctionReferenceBase onAttachmentsSupported = (FunctionReferenceBase) attachmentsSupportedRef;
            boolean removeAttachmentChanged = composer.h(eventViewModel);
            Object removeAttachmentRef = composer.P();
            if (removeAttachmentChanged || removeAttachmentRef == empty) {
                removeAttachmentRef = new CalendarVisibilityLambda(2, eventViewModel, DavSyncViewModel.class,
                        "removeAttachment",
                        "removeAttachment(Lapp/lansalin/ui/lansalin/LansalinEvent;Lapp/lansalin/ui/lansalin/LansalinAttachment;)V",
                        0, (byte) 8);
                composer.k0(removeAttachmentRef);
            }
            FunctionReferenceBase onRemoveAttachment = (FunctionReferenceBase) removeAttachmentRef;
            InviteStatus snooze = (InviteStatus) this.snoozeState.getValue();
            boolean cancelScheduledChanged = composer.h(viewModel);
            Object cancelScheduledRef = composer.P();
            if (cancelScheduledChanged || cancelScheduledRef == empty) {
                // cancelScheduled takes one long (J in the descriptor); snooze below takes a
                // String and a long.
                ActionDispatcher2 cancelScheduled = new ActionDispatcher2(1, viewModel, MailViewModel.class,
                        "cancelScheduled", "cancelScheduled(J)V", 0, (byte) 12);
                composer.k0(cancelScheduled);
                cancelScheduledRef = cancelScheduled;
            }
            FunctionReferenceBase onCancelScheduled = (FunctionReferenceBase) cancelScheduledRef;
            DraftsSnapshot drafts = (DraftsSnapshot) draftsState.getValue();
            boolean snoozeChanged = composer.h(viewModel);
            Object snoozeRef = composer.P();
            if (snoozeChanged || snoozeRef == empty) {
                CalendarVisibilityLambda snoozeCall = new CalendarVisibilityLambda(2, viewModel, MailViewModel.class,
                        "snooze", "snooze(Ljava/lang/String;J)V", 0, (byte) 9);
                composer.k0(snoozeCall);
                snoozeRef = snoozeCall;
            }
            FunctionReferenceBase onSnooze = (FunctionReferenceBase) snoozeRef;
            boolean wakeSnoozedChanged = composer.h(viewModel);
            Object wakeSnoozedRef = composer.P();
            if (wakeSnoozedChanged || wakeSnoozedRef == empty) {
                ActionDispatcher2 wakeSnoozed = new ActionDispatcher2(1, viewModel, MailViewModel.class,
                        "wakeSnoozed", "wakeSnoozed(Lapp/lansalin/ui/lansalin/LansalinSnoozedKey;)V", 0, (byte) 13);
                composer.k0(wakeSnoozed);
                wakeSnoozedRef = wakeSnoozed;
            }
            FunctionReferenceBase onWakeSnoozed = (FunctionReferenceBase) wakeSnoozedRef;
            boolean editDraftChanged = composer.h(viewModel);
            Object editDraftRef = composer.P();
            if (editDraftChanged || editDraftRef == empty) {
                ActionDispatcher2 editDraft = new ActionDispatcher2(1, viewModel, MailViewModel.class, "editDraft",
                        "editDraft(Ljava/lang/String;)V", 0, (byte) 14);
                composer.k0(editDraft);
                editDraftRef = editDraft;
            }
            FunctionReferenceBase onEditDraft = (FunctionReferenceBase) editDraftRef;
            boolean emptyFolderChanged = composer.h(viewModel);
            Object emptyFolderRef = composer.P();
            if (emptyFolderChanged || emptyFolderRef == empty) {
                ActionDispatcher2 emptyFolder = new ActionDispatcher2(1, viewModel, MailViewModel.class,
                        "emptyFolder", "emptyFolder(Ljava/lang/String;)V", 0, (byte) 15);
                composer.k0(emptyFolder);
                emptyFolderRef = emptyFolder;
            }
            FunctionReferenceBase onEmptyFolder = (FunctionReferenceBase) emptyFolderRef;
            // selected is the last state read, and it becomes the final data argument before the
            // composer.
            Set selected = (Set) selectedState.getValue();
            // From here each stored reference is cast by arity: 0 to Action, 1 to hg1, 2 to
            // Function2 and 3 to mg1, so a reference and its cast must change together.
            hg1 openEventAttachmentFn = (hg1) onOpenEventAttachment;
            Function2 attachmentsSupportedFn = (Function2) onAttachmentsSupported;
            LauncherDispatcher primary = this.primaryState;
            // Only primaryState goes through composer.h here; pendingState is not checked, so a
            // different pendingState alone does not rebuild the BindingDispatcher (tag 5).
            boolean primaryChanged = composer.h(primary);
            Object primaryRef = composer.P();
            if (primaryChanged || primaryRef == empty) {
                primaryRef = new BindingDispatcher(primary, pendingState, (byte) 5);
                composer.k0(primaryRef);
            }
            hg1 primaryCallback = (hg1) primaryRef;
            Function2 removeAttachmentFn = (Function2) onRemoveAttachment;
            Function2 actFn = (Function2) onAct;
            hg1 openFn = (hg1) onOpen;
            hg1 searchFn = (hg1) onSearch;
            hg1 toggleThreadFn = (hg1) onToggleThread;
            hg1 filterFn = (hg1) onFilter;
            Function2 setImagesAllowedFn = (Function2) onSetImagesAllowed;
            hg1 openAttachmentFn = (hg1) onOpenAttachment;
            // The two checks are joined with the non-short-circuit |, so composer.h runs for both
            // the view model and secondaryState on every pass; with || the second call would be
            // skipped whenever the first is true. scrollState is not part of this check.
            boolean viewModelChanged = composer.h(viewModel);
            LauncherDispatcher secondary = this.secondaryState;
            boolean secondaryChanged = viewModelChanged | composer.h(secondary);
            Object secondaryRef = composer.P();
            if (secondaryChanged || secondaryRef == empty) {
                secondaryRef = new DispatchLambda(viewModel, secondary, scrollState, (byte) 17);
                composer.k0(secondaryRef);
            }
            hg1 secondaryCallback = (hg1) secondaryRef;
            hg1 respondToInviteFn = (hg1) onRespondToInvite;
            Action addInviteToCalendarFn = (Action) onAddInviteToCalendar;
            Action openInvitationFileFn = (Action) onOpenInvitationFile;
            Action sendReadReceiptFn = (Action) onSendReadReceipt;
            mg1 setTagFn = (mg1) onSetTag;
            Function2 rawHeadersFn = (Function2) onRawHeaders;
            Function2 replyOriginalFn = (Function2) onReplyOriginal;
            hg1 editFolderFn = (hg1) onEditFolder;
            Function2 moveFn = (Function2) onMove;
            hg1 unsubscribeFn = (hg1) onUnsubscribe;
            hg1 openFolderFn = (hg1) onOpenFolder;
            hg1 cancelScheduledFn = (hg1) onCancelScheduled;
            Function2 snoozeFn = (Function2) onSnooze;
            hg1 wakeSnoozedFn = (hg1) onWakeSnoozed;
            hg1 editDraftFn = (hg1) onEditDraft;
            hg1 emptyFolderFn = (hg1) onEmptyFolder;
            // The four composer.f checks are chained with | for the same reason, and a change
            // reported for any one of scope, leading, trailing or footer rebuilds SlotActions.
            SectionItem sectionScope = this.scope;
            boolean scopeChanged = composer.f(sectionScope);
            Action leading = this.leadingSlot;
            boolean leadingChanged = scopeChanged | composer.f(leading);
            Action trailing = this.trailingSlot;
            boolean trailingChanged = leadingChanged | composer.f(trailing);
            Action footer = this.footerSlot;
            boolean slotsChanged = trailingChanged | composer.f(footer);
            Object slotsRef = composer.P();
            if (slotsChanged || slotsRef == empty) {
                // SlotActions takes the scope and the three slot actions in that order, with tag
                // 7.
                slotsRef = new SlotActions(sectionScope, leading, trailing, footer, (byte) 7);
                composer.k0(slotsRef);
            }
            Action slotsAction = (Action) slotsRef;
            // Arguments are positional: modifier first, then four nulls and 0.0F, theme and
            // navigator, the event retry action and launcher, and so on through selected, the
            // composer and a trailing 0; both openAttachment callbacks appear, the event one early
            // and the mail one later.
            app.agenda.MailScreens.renderMailScreen(modifier, null, null, null, null, 0.0F, theme, navigator, retryAction,
                    launcher, openEventAttachmentFn, attachmentsSupportedFn, primaryCallback, removeAttachmentFn,
                    accounts, actFn, openFn, searchFn, toggleThreadFn, filterFn, null, setImagesAllowedFn,
                    openAttachmentFn, secondaryCallback, respondToInviteFn, addInviteToCalendarFn,
                    openInvitationFileFn, sendReadReceiptFn, setTagFn, tags, rawHeadersFn, replyOriginalFn,
                    this.entries, folders, editFolderFn, moveFn, unsubscribeFn, openFolderFn, invites, readReceipt,
                    selectedKey, snooze, cancelScheduledFn, drafts, snoozeFn, wakeSnoozedFn, editDraftFn,
                    emptyFolderFn, sectionScope, slotsAction, selected, composer, 0);
        } else {
            // When composer.S returns false, only composer.V runs: there is no effect, no state
            // read and no callback creation on that pass.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
