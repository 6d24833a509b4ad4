/*
 * Composable body that wires the mail screen to its view models: it reads the host SyncController
 * from a composition local, launches a refresh effect keyed on the account key, reads the screen's
 * State holders, builds cached method references and callbacks on MailViewModel and SyncViewModel,
 * and hands everything to MailScreens.renderMailScreen. Each cached value sits in a remembered
 * slot that is rebuilt only when its key inputs change or the slot is still empty. Slots are
 * matched by position, so the remember blocks must run in the same order on every pass.
 */
package app.agenda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.lansalin.ui.AttachmentStager;
import app.lansalin.ui.LansalinCalendarContent;
import app.lansalin.ui.LansalinContactContent;
import app.lansalin.ui.LansalinFolderContent;
import app.lansalin.ui.HomeScreenKt;
import app.lansalin.ui.LansalinHost;
import app.lansalin.ui.SyncController;
import app.lansalin.ui.MailContent;
import app.lansalin.ui.LansalinMarker;
import app.lansalin.ui.MessageSender;
import app.lansalin.ui.RefreshCoroutine;
import app.ui.ScheduledContent;
import app.ui.SnoozedContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.Set;

/**
 * Instances capture their constructor arguments once; invoke then runs on each composition with a
 * Composer and a changed-flags int.
 */
public final class MailScreen implements Function2 {
    /**
     * onRefresh, onLoadMore and onDismiss are not called here; they are handed to
     * MarkerOpenAction.
     */
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final Function0 onDismiss;
    public final String $accountKey;
    public final MailViewModel $viewModel;
    public final SyncViewModel $mailState;
    public final LansalinMarker $dimens;
    public final androidx.compose.runtime.State $foldersState;
    public final androidx.compose.runtime.State $actionsState;
    public final androidx.compose.runtime.State $eventState;
    public final androidx.compose.runtime.State $draftState;
    public final androidx.compose.runtime.State $inviteState;
    public final androidx.compose.runtime.State $snoozeState;
    public final androidx.compose.ui.Modifier $navigator;
    /**
     * $onOpen is captured by PickEventFileAction and $onBack by SaveAttachmentAction.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher $onOpen;
    public final androidx.activity.compose.ManagedActivityResultLauncher $onBack;
    public final String $folderTitle;
    public final MessageSender $theme;
    public final androidx.compose.runtime.State $contactsState;
    public final androidx.compose.runtime.State $selectedIds;
    public final androidx.compose.runtime.MutableState $pendingSnooze;
    public final androidx.compose.runtime.MutableState $pendingDraft;
    public final AttachmentStager $scrollState;

    /**
     * Argument order matters: action, action2 and action3 become onRefresh, onLoadMore and
     * onDismiss, the eight State arguments map in turn to $foldersState through $selectedIds, and
     * mutableState9 and mutableState10 become $pendingSnooze and $pendingDraft. Since the States
     * share one type, swapping two of them still compiles but feeds the wrong content into the
     * screen.
     */
    public MailScreen(final String str, final MailViewModel mailViewModel, final SyncViewModel syncViewModel, final androidx.compose.ui.Modifier navigator, final MessageSender messageSender, final AttachmentStager attachmentStager, final androidx.activity.compose.ManagedActivityResultLauncher onOpen, final androidx.activity.compose.ManagedActivityResultLauncher onBack, final String str2, final LansalinMarker marker, final Function0 action, final Function0 action2, final Function0 action3, final androidx.compose.runtime.State mutableState, final androidx.compose.runtime.State mutableState2, final androidx.compose.runtime.State mutableState3, final androidx.compose.runtime.State mutableState4, final androidx.compose.runtime.State mutableState5, final androidx.compose.runtime.State mutableState6, final androidx.compose.runtime.State mutableState7, final androidx.compose.runtime.State mutableState8, final androidx.compose.runtime.MutableState mutableState9, final androidx.compose.runtime.MutableState mutableState10) {
        this.$accountKey = str;
        this.$viewModel = mailViewModel;
        this.$mailState = syncViewModel;
        this.$navigator = navigator;
        this.$theme = messageSender;
        this.$scrollState = attachmentStager;
        this.$onOpen = onOpen;
        this.$onBack = onBack;
        this.$folderTitle = str2;
        this.$dimens = marker;
        this.onRefresh = action;
        this.onLoadMore = action2;
        this.onDismiss = action3;
        this.$foldersState = mutableState;
        this.$actionsState = mutableState2;
        this.$eventState = mutableState3;
        this.$draftState = mutableState4;
        this.$inviteState = mutableState5;
        this.$snoozeState = mutableState6;
        this.$contactsState = mutableState7;
        this.$selectedIds = mutableState8;
        this.$pendingSnooze = mutableState9;
        this.$pendingDraft = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the current Composer and obj2 the changed-flags word whose low two bits are
        // tested below.
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip the group when nothing changed since the last composition
        if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Skipping leaves the previous output and remembered slots untouched, so none of the
            // work below runs.
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.runtime.StaticProvidableCompositionLocal localConfig = LansalinHost.LocalLansalinConfig;
            composerImpl = (ComposerImpl) composer;
            // consume returns the value provided nearest above this point, cast to SyncController.
            final SyncController hostConfig = (SyncController) composerImpl.consume(localConfig);
            // changed compares hostConfig by equals with the value stored on the previous pass and
            // stores the new one.
            boolean zChanged = composerImpl.changed(hostConfig);
            Object objRememberedValue = composerImpl.rememberedValue();
            // empty is read once and reused for every slot check below.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // getEmpty is the sentinel for a slot never written, so the first composition always
            // builds the value; after that it is rebuilt only when hostConfig differs.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new RefreshCoroutine(hostConfig, null, 2);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // LaunchedEffect restarts only when $accountKey changes; a new RefreshCoroutine built
            // after a config change is not launched until the key changes or the effect leaves and
            // re-enters composition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(this.$accountKey, (Function2) objRememberedValue, composerImpl, 0);
            // Reading a State's value during composition records the read, so a later change to
            // $foldersState recomposes this body; the cast requires the State to hold a
            // MailContent, otherwise a ClassCastException is thrown.
            MailContent mailContent = (MailContent) this.$foldersState.getValue();
            // changedInstance compares by identity, so a different MailViewModel object rebuilds
            // the reference even if it equals the old one.
            boolean zChangedInstance = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == empty) {
                // Arity 2 matches act's two parameters, a Set and a LansalinMailAction, per the
                // descriptor whose trailing V means void; the name and descriptor identify the
                // bound method.
                objRememberedValue2 = new MailReferenceLambda(2, this.$viewModel, MailViewModel.class, "act", "act(Ljava/util/Set;Lapp/lansalin/ui/lansalin/LansalinMailAction;)V", 0, 0, 4);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The remembered Object is cast to FunctionReferenceImpl here and to its specific
            // FunctionN further down.
            kotlin.jvm.internal.FunctionReferenceImpl actRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue2;
            boolean zChangedInstance2 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChangedInstance2 || objRememberedValue3 == empty) {
                // open takes one String, so arity 1 and the reference is later used as a
                // Function1.
                objRememberedValue3 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "open", "open(Ljava/lang/String;)V", 0, 0, 17);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            kotlin.jvm.internal.FunctionReferenceImpl openRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue3;
            boolean zChangedInstance3 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChangedInstance3 || objRememberedValue4 == empty) {
                objRememberedValue4 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "search", "search(Ljava/lang/String;)V", 0, 0, 18);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            kotlin.jvm.internal.FunctionReferenceImpl searchRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue4;
            boolean zChangedInstance4 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChangedInstance4 || objRememberedValue5 == empty) {
                objRememberedValue5 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "toggleThread", "toggleThread(Ljava/lang/String;)V", 0, 0, 19);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            kotlin.jvm.internal.FunctionReferenceImpl toggleThreadRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue5;
            boolean zChangedInstance5 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChangedInstance5 || objRememberedValue6 == empty) {
                // filter takes a MailFilter, as its descriptor shows, and is used as a Function1.
                objRememberedValue6 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "filter", "filter(Lapp/lansalin/core/data/mail/MailFilter;)V", 0, 0, 20);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            kotlin.jvm.internal.FunctionReferenceImpl filterRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue6;
            boolean zChangedInstance6 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (zChangedInstance6 || objRememberedValue7 == empty) {
                // setImagesAllowed takes a String and a boolean (Z), hence arity 2 and the later
                // Function2 cast.
                objRememberedValue7 = new MailReferenceLambda(2, this.$viewModel, MailViewModel.class, "setImagesAllowed", "setImagesAllowed(Ljava/lang/String;Z)V", 0, 0, 7);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            kotlin.jvm.internal.FunctionReferenceImpl setImagesAllowedRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue7;
            boolean zChangedInstance7 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (zChangedInstance7 || objRememberedValue8 == empty) {
                // setTag's three parameters give arity 3; SetTagReference implements Function3,
                // which the onSetTag cast relies on.
                objRememberedValue8 = new SetTagReference(3, this.$viewModel, MailViewModel.class, "setTag", "setTag(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 0);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            kotlin.jvm.internal.FunctionReferenceImpl setTagRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue8;
            // The current action is a Function0 taken from $actionsState and passed to the screen
            // unchanged.
            Function0 actionInvoke = (Function0) this.$actionsState.getValue();
            boolean zChangedInstance8 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (zChangedInstance8 || objRememberedValue9 == empty) {
                objRememberedValue9 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "openAttachment", "openAttachment(Lapp/lansalin/ui/lansalin/LansalinAttachment;)V", 0, 0, 21);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            kotlin.jvm.internal.FunctionReferenceImpl openAttachmentRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue9;
            boolean zChangedInstance9 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue10 = composerImpl.rememberedValue();
            if (zChangedInstance9 || objRememberedValue10 == empty) {
                objRememberedValue10 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "respondToInvite", "respondToInvite(Ljava/lang/String;)V", 0, 0, 8);
                composerImpl.updateRememberedValue(objRememberedValue10);
            }
            kotlin.jvm.internal.FunctionReferenceImpl respondToInviteRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue10;
            boolean zChangedInstance10 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue11 = composerImpl.rememberedValue();
            if (zChangedInstance10 || objRememberedValue11 == empty) {
                // addInviteToCalendar takes no arguments and returns a boolean (Z), so arity 0 and
                // the reference is used as a Function0.
                objRememberedValue11 = new MailActionRunner(0, this.$viewModel, MailViewModel.class, "addInviteToCalendar", "addInviteToCalendar()Z", 0, 0, 17);
                composerImpl.updateRememberedValue(objRememberedValue11);
            }
            kotlin.jvm.internal.FunctionReferenceImpl addInviteToCalendarRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue11;
            boolean zChangedInstance11 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue12 = composerImpl.rememberedValue();
            if (zChangedInstance11 || objRememberedValue12 == empty) {
                // openInvitationFile and sendReadReceipt also take nothing and return void, so
                // both are used as Function0.
                objRememberedValue12 = new MailActionRunner(0, this.$viewModel, MailViewModel.class, "openInvitationFile", "openInvitationFile()V", 0, 0, 18);
                composerImpl.updateRememberedValue(objRememberedValue12);
            }
            kotlin.jvm.internal.FunctionReferenceImpl openInvitationFileRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue12;
            boolean zChangedInstance12 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue13 = composerImpl.rememberedValue();
            if (zChangedInstance12 || objRememberedValue13 == empty) {
                objRememberedValue13 = new MailActionRunner(0, this.$viewModel, MailViewModel.class, "sendReadReceipt", "sendReadReceipt()V", 0, 0, 19);
                composerImpl.updateRememberedValue(objRememberedValue13);
            }
            kotlin.jvm.internal.FunctionReferenceImpl sendReadReceiptRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue13;
            // State reads use no remembered slot, so only the remember blocks around them need a
            // fixed per-pass order; $eventState must hold a LansalinFolderContent.
            LansalinFolderContent folderContent = (LansalinFolderContent) this.$eventState.getValue();
            boolean zChangedInstance13 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue14 = composerImpl.rememberedValue();
            if (zChangedInstance13 || objRememberedValue14 == empty) {
                objRememberedValue14 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "editFolder", "editFolder(Lapp/lansalin/ui/lansalin/LansalinFolderEdit;)V", 0, 0, 9);
                composerImpl.updateRememberedValue(objRememberedValue14);
            }
            kotlin.jvm.internal.FunctionReferenceImpl editFolderRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue14;
            boolean zChangedInstance14 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue15 = composerImpl.rememberedValue();
            if (zChangedInstance14 || objRememberedValue15 == empty) {
                // move takes a Set and a String, so its reference is cast to Function2 as onMove.
                objRememberedValue15 = new MailReferenceLambda(2, this.$viewModel, MailViewModel.class, "move", "move(Ljava/util/Set;Ljava/lang/String;)V", 0, 0, 2);
                composerImpl.updateRememberedValue(objRememberedValue15);
            }
            kotlin.jvm.internal.FunctionReferenceImpl moveRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue15;
            boolean zChangedInstance15 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue16 = composerImpl.rememberedValue();
            if (zChangedInstance15 || objRememberedValue16 == empty) {
                objRememberedValue16 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "unsubscribe", "unsubscribe(Lapp/lansalin/ui/lansalin/LansalinUnsubscribe;)V", 0, 0, 10);
                composerImpl.updateRememberedValue(objRememberedValue16);
            }
            kotlin.jvm.internal.FunctionReferenceImpl unsubscribeRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue16;
            boolean zChangedInstance16 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue17 = composerImpl.rememberedValue();
            if (zChangedInstance16 || objRememberedValue17 == empty) {
                objRememberedValue17 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "openFolder", "openFolder(Ljava/lang/String;)V", 0, 0, 11);
                composerImpl.updateRememberedValue(objRememberedValue17);
            }
            kotlin.jvm.internal.FunctionReferenceImpl openFolderRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue17;
            // $draftState is read as LansalinCalendarContent and $inviteState as
            // LansalinContactContent; both casts throw if the State holds another type.
            LansalinCalendarContent calendarContent = (LansalinCalendarContent) this.$draftState.getValue();
            LansalinContactContent contactContent = (LansalinContactContent) this.$inviteState.getValue();
            // calendarSync and contactsSync are plain field reads on $mailState, not State reads,
            // so the objects present at this composition are passed as they are.
            DavSyncClient calendarEvent = this.$mailState.calendarSync;
            DavSyncClient calendarEvent2 = this.$mailState.contactsSync;
            // References on $mailState are keyed on that SyncViewModel instance, separately from
            // those keyed on $viewModel.
            boolean zChangedInstance17 = composerImpl.changedInstance(this.$mailState);
            Object objRememberedValue18 = composerImpl.rememberedValue();
            if (zChangedInstance17 || objRememberedValue18 == empty) {
                // This openAttachment is bound to $mailState, not $viewModel; the two references
                // share a method name and descriptor on different classes, and this one becomes
                // onSyncOpenAttachment.
                objRememberedValue18 = new SyncActionRef(1, this.$mailState, SyncViewModel.class, "openAttachment", "openAttachment(Lapp/lansalin/ui/lansalin/LansalinAttachment;)V", 0, 0, 12);
                composerImpl.updateRememberedValue(objRememberedValue18);
            }
            kotlin.jvm.internal.FunctionReferenceImpl syncOpenAttachmentRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue18;
            boolean zChangedInstance18 = composerImpl.changedInstance(this.$mailState);
            Object objRememberedValue19 = composerImpl.rememberedValue();
            if (zChangedInstance18 || objRememberedValue19 == empty) {
                // attachmentsSupported is a suspend method: its descriptor ends in a Continuation
                // and returns Object, so the arity-2 reference takes the event and the
                // continuation.
                objRememberedValue19 = new SyncReferenceLambda(2, this.$mailState, SyncViewModel.class, "attachmentsSupported", "attachmentsSupported(Lapp/lansalin/ui/lansalin/LansalinEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 3);
                composerImpl.updateRememberedValue(objRememberedValue19);
            }
            kotlin.jvm.internal.FunctionReferenceImpl attachmentsSupportedRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue19;
            boolean zChangedInstance19 = composerImpl.changedInstance(this.$mailState);
            Object objRememberedValue20 = composerImpl.rememberedValue();
            if (zChangedInstance19 || objRememberedValue20 == empty) {
                // removeAttachment takes a LansalinEvent and a LansalinAttachment, so arity 2.
                objRememberedValue20 = new SyncReferenceLambda(2, this.$mailState, SyncViewModel.class, "removeAttachment", "removeAttachment(Lapp/lansalin/ui/lansalin/LansalinEvent;Lapp/lansalin/ui/lansalin/LansalinAttachment;)V", 0, 0, 5);
                composerImpl.updateRememberedValue(objRememberedValue20);
            }
            kotlin.jvm.internal.FunctionReferenceImpl removeAttachmentRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue20;
            // $snoozeState supplies the ScheduledContent and, two reads later, $contactsState
            // supplies the SnoozedContent.
            ScheduledContent snoozeState = (ScheduledContent) this.$snoozeState.getValue();
            boolean zChangedInstance20 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue21 = composerImpl.rememberedValue();
            if (zChangedInstance20 || objRememberedValue21 == empty) {
                // cancelScheduled takes a long (J), so the Function1 receives a boxed Long.
                objRememberedValue21 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "cancelScheduled", "cancelScheduled(J)V", 0, 0, 13);
                composerImpl.updateRememberedValue(objRememberedValue21);
            }
            kotlin.jvm.internal.FunctionReferenceImpl cancelScheduledRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue21;
            SnoozedContent snoozedContent = (SnoozedContent) this.$contactsState.getValue();
            boolean zChangedInstance21 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue22 = composerImpl.rememberedValue();
            if (zChangedInstance21 || objRememberedValue22 == empty) {
                // snooze takes a String and a long, giving arity 2.
                objRememberedValue22 = new MailReferenceLambda(2, this.$viewModel, MailViewModel.class, "snooze", "snooze(Ljava/lang/String;J)V", 0, 0, 6);
                composerImpl.updateRememberedValue(objRememberedValue22);
            }
            kotlin.jvm.internal.FunctionReferenceImpl snoozeRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue22;
            boolean zChangedInstance22 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue23 = composerImpl.rememberedValue();
            if (zChangedInstance22 || objRememberedValue23 == empty) {
                objRememberedValue23 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "wakeSnoozed", "wakeSnoozed(Lapp/lansalin/ui/lansalin/LansalinSnoozedKey;)V", 0, 0, 14);
                composerImpl.updateRememberedValue(objRememberedValue23);
            }
            kotlin.jvm.internal.FunctionReferenceImpl wakeSnoozedRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue23;
            boolean zChangedInstance23 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue24 = composerImpl.rememberedValue();
            if (zChangedInstance23 || objRememberedValue24 == empty) {
                objRememberedValue24 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "editDraft", "editDraft(Ljava/lang/String;)V", 0, 0, 15);
                composerImpl.updateRememberedValue(objRememberedValue24);
            }
            kotlin.jvm.internal.FunctionReferenceImpl editDraftRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue24;
            boolean zChangedInstance24 = composerImpl.changedInstance(this.$viewModel);
            Object objRememberedValue25 = composerImpl.rememberedValue();
            if (zChangedInstance24 || objRememberedValue25 == empty) {
                objRememberedValue25 = new MailActionRef(1, this.$viewModel, MailViewModel.class, "emptyFolder", "emptyFolder(Ljava/lang/String;)V", 0, 0, 16);
                composerImpl.updateRememberedValue(objRememberedValue25);
            }
            kotlin.jvm.internal.FunctionReferenceImpl emptyFolderRef = (kotlin.jvm.internal.FunctionReferenceImpl) objRememberedValue25;
            // $selectedIds must hold a Set; reading it here recomposes this body when the
            // selection changes.
            Set set = (Set) this.$selectedIds.getValue();
            // Each cast from FunctionReferenceImpl to a FunctionN succeeds only if the reference
            // class implements that interface for its arity, so an arity change must go with a
            // matching cast.
            Function1 onSyncOpenAttachment = (Function1) syncOpenAttachmentRef;
            Function2 onAttachmentsSupported = (Function2) attachmentsSupportedRef;
            androidx.activity.compose.ManagedActivityResultLauncher openLauncher = this.$onOpen;
            boolean zChangedInstance25 = composerImpl.changedInstance(openLauncher);
            Object objRememberedValue26 = composerImpl.rememberedValue();
            // The file-pick callback is rebuilt only when the launcher instance changes;
            // $pendingSnooze is the same final MutableState field each time.
            if (zChangedInstance25 || objRememberedValue26 == empty) {
                objRememberedValue26 = new PickEventFileAction(openLauncher, this.$pendingSnooze);
                composerImpl.updateRememberedValue(objRememberedValue26);
            }
            Function1 onOpenCallback = (Function1) objRememberedValue26;
            Function2 onRemoveAttachment = (Function2) removeAttachmentRef;
            Function2 onAct = (Function2) actRef;
            Function1 onOpenMessage = (Function1) openRef;
            Function1 onSearch = (Function1) searchRef;
            Function1 onToggleThread = (Function1) toggleThreadRef;
            Function1 onFilter = (Function1) filterRef;
            Function2 onSetImagesAllowed = (Function2) setImagesAllowedRef;
            Function1 onOpenAttachment = (Function1) openAttachmentRef;
            // This callback depends on two instances, so it is rebuilt when either the view model
            // or $onBack changes.
            boolean zChangedInstance26 = composerImpl.changedInstance(this.$viewModel);
            androidx.activity.compose.ManagedActivityResultLauncher backLauncher = this.$onBack;
            // Bitwise | rather than || makes every changedInstance call run, since each call also
            // stores its argument in the next slot; short-circuiting would skip that store and
            // misalign the slots that follow.
            boolean zChangedAny = zChangedInstance26 | composerImpl.changedInstance(backLauncher);
            Object objRememberedValue27 = composerImpl.rememberedValue();
            if (zChangedAny || objRememberedValue27 == empty) {
                objRememberedValue27 = new SaveAttachmentAction(this.$viewModel, backLauncher, this.$pendingDraft);
                composerImpl.updateRememberedValue(objRememberedValue27);
            }
            Function1 onBackCallback = (Function1) objRememberedValue27;
            Function1 onRespondToInvite = (Function1) respondToInviteRef;
            Function0 onAddInviteToCalendar = (Function0) addInviteToCalendarRef;
            Function0 onOpenInvitationFile = (Function0) openInvitationFileRef;
            Function0 onSendReadReceipt = (Function0) sendReadReceiptRef;
            Function3 onSetTag = (Function3) setTagRef;
            Function1 onEditFolder = (Function1) editFolderRef;
            Function2 onMove = (Function2) moveRef;
            Function1 onUnsubscribe = (Function1) unsubscribeRef;
            Function1 onOpenFolder = (Function1) openFolderRef;
            Function1 onCancelScheduled = (Function1) cancelScheduledRef;
            Function2 onSnooze = (Function2) snoozeRef;
            Function1 onWakeSnoozed = (Function1) wakeSnoozedRef;
            Function1 onEditDraft = (Function1) editDraftRef;
            Function1 onEmptyFolder = (Function1) emptyFolderRef;
            LansalinMarker marker = this.$dimens;
            boolean zChangedMarker = composerImpl.changed(marker);
            Function0 refresh = this.onRefresh;
            // The same non-short-circuit chain keys MarkerOpenAction on the marker and all three
            // lambdas, compared with changed, which uses equals rather than identity.
            boolean zChangedRefresh = zChangedMarker | composerImpl.changed(refresh);
            Function0 loadMore = this.onLoadMore;
            boolean zChangedLoadMore = zChangedRefresh | composerImpl.changed(loadMore);
            Function0 dismiss = this.onDismiss;
            boolean zChangedDismiss = zChangedLoadMore | composerImpl.changed(dismiss);
            Object objRememberedValue28 = composerImpl.rememberedValue();
            if (zChangedDismiss || objRememberedValue28 == empty) {
                // MarkerOpenAction captures the marker and the refresh, load-more and dismiss
                // lambdas; the result goes to the screen as onSetup.
                objRememberedValue28 = new MarkerOpenAction(marker, refresh, loadMore, dismiss);
                composerImpl.updateRememberedValue(objRememberedValue28);
            }
            Function0 onSetup = (Function0) objRememberedValue28;
            // Arguments are positional and many share a function type, so swapping two callbacks
            // still compiles but wires the wrong action; the nulls and 0.0F are passed for
            // parameters this caller does not supply, the accounts value is read from
            // getAccountsFlow at this call, and the trailing 0 passes no changed flags, so
            // renderMailScreen checks its inputs itself.
            MailScreens.renderMailScreen(this.$navigator, null, null, null, null, 0.0F, this.$theme, this.$scrollState, calendarEvent, calendarEvent2, onSyncOpenAttachment, onAttachmentsSupported, onOpenCallback, onRemoveAttachment, mailContent, onAct, onOpenMessage, onSearch, onToggleThread, onFilter, null, onSetImagesAllowed, onOpenAttachment, onBackCallback, onRespondToInvite, onAddInviteToCalendar, onOpenInvitationFile, onSendReadReceipt, onSetTag, actionInvoke, null, null, MailViewQueriesKt.getAccountsFlow(this.$viewModel.accountStore).getValue(), folderContent, onEditFolder, onMove, onUnsubscribe, onOpenFolder, calendarContent, contactContent, this.$folderTitle, snoozeState, onCancelScheduled, snoozedContent, onSnooze, onWakeSnoozed, onEditDraft, onEmptyFolder, marker, onSetup, set, composerImpl, 0);
        }
        // Returns Unit whether the group was skipped or composed.
        return Unit.INSTANCE;
    }
}
