/*
 * One Function1 whose invoke does one of three things, picked by kind, and the constructor's first
 * and second slots hold that kind's captured objects. The argument passed to invoke is the
 * launcher's or menu's result, and the code casts it to the type the chosen kind expects. Each
 * handled case checks its inputs, then hands the work to a coroutine and returns at once. A kind
 * not listed falls through the switch and only Unit is returned.
 */
package app.contacts.sync;

import android.app.Application;
import android.net.Uri;

import app.lansalin.ui.EventFileUpload;

import app.lansalin.core.jmap.model.EmailBodyPart;

import app.lansalin.ui.EventHandles;
import app.lansalin.ui.LansalinAttachment;
import app.lansalin.ui.LansalinEvent;
import app.lansalin.ui.AttachmentSaveCoroutine;
import app.lansalin.ui.OpenMessage;

import app.agenda.MailViewModel;
import app.agenda.SyncViewModel;

import app.lansalin.sync.SessionState;

import app.theme.ThemeMode;

import account.AccountCredentials;

import java.util.List;

/**
 * homeHost's three callbacks (DispatchLambda kinds 23-25, moved here so the home builds without that
 * group's other bodies): 23 the menu's theme pick (stored in the settings), 24 the attachment save
 * launcher's result (the picked attachment written to the chosen Uri), 25 the event file launcher's
 * result (the file attached to the picked event).
 */
public final class HomeHostDispatch implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the case in invoke, and the cast types of first and second depend on it, so a kind
     * paired with objects of other types throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public HomeHostDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs on the caller's thread and never blocks, since each case only launches a coroutine.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 23: {
                Application application = (Application) this.first;
                SessionState sessionState = (SessionState) this.second;
                ThemeMode themeMode = (ThemeMode) obj;
                // The write runs in the app container's scope, not a view model's, so it is not
                // tied to any one screen.
                kotlinx.coroutines.BuildersKt.launch(shared.AppContainerProvider.from(application).appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.lansalin.settings.SettingsWriteCoroutines(sessionState, themeMode, null, 12));
                break;
            }
            case 24: {
                MailViewModel mailViewModel = (MailViewModel) this.first;
                Uri uri = (Uri) obj;
                androidx.compose.runtime.MutableState pendingAttachment = (androidx.compose.runtime.MutableState) this.second;
                LansalinAttachment lansalinAttachment = (LansalinAttachment) pendingAttachment.getValue();
                // The pending attachment is cleared before the Uri is checked, so a cancelled
                // picker (null Uri) also drops it and a later pick cannot reuse it.
                pendingAttachment.setValue(null);
                if (uri != null && lansalinAttachment != null) {
                    OpenMessage openMessage = (OpenMessage) mailViewModel.mailState.getValue();
                    if (openMessage != null) {
                        String messageId = openMessage.messageId;
                        // The attachment id is read as an index into the view model's selection
                        // list; an id of "2" picks the third part, while a non-numeric id or an
                        // index past the end stops here without saving.
                        Number partIndex = kotlin.text.StringsKt.toIntOrNull(lansalinAttachment.id);
                        if (partIndex != null) {
                            EmailBodyPart emailBodyPart = (EmailBodyPart) kotlin.collections.CollectionsKt.getOrNull((List) mailViewModel.selection, partIndex.intValue());
                            if (emailBodyPart != null) {
                                // A message id the view model cannot split into credentials and a
                                // message key ends the save silently.
                                kotlin.Pair parsedKey = mailViewModel.parseAccountKey(openMessage.messageId);
                                if (parsedKey != null) {
                                    AccountCredentials accountCredentials = (AccountCredentials) parsedKey.getFirst();
                                    String messageKey = (String) parsedKey.getSecond();
                                    Application application = mailViewModel.getApplication();
                                    // Shows "Saving " plus the attachment name before the
                                    // coroutine starts, keyed by the message id.
                                    mailViewModel.setSelectedFolder(messageId, "Saving " + lansalinAttachment.name + "…");
                                    // Launched in the view model's scope, so clearing the view
                                    // model cancels an unfinished save.
                                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AttachmentSaveCoroutine(mailViewModel, accountCredentials, emailBodyPart, messageKey, messageId, lansalinAttachment, application, uri, null));
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 25: {
                SyncViewModel syncViewModel = (SyncViewModel) this.first;
                Uri uri = (Uri) obj;
                androidx.compose.runtime.MutableState pendingEvent = (androidx.compose.runtime.MutableState) this.second;
                LansalinEvent lansalinEvent = (LansalinEvent) pendingEvent.getValue();
                // Cleared up front for the same reason as the pending attachment: a null Uri still
                // ends the pick.
                pendingEvent.setValue(null);
                // contactsSyncing acts as a busy flag here, and while it is true a new pick is
                // dropped rather than queued.
                if (uri != null && lansalinEvent != null && !syncViewModel.contactsSyncing) {
                    String calendarId = (String) syncViewModel.selectedCalendar.getValue();
                    if (calendarId != null) {
                        // Only the first part of the split handle is used as the event id, and a
                        // blank one skips the upload.
                        String eventId = (String) EventHandles.split(lansalinEvent.handle).getFirst();
                        if (!kotlin.text.StringsKt.isBlank(eventId)) {
                            // Set before the launch so a second result arriving at once sees the
                            // flag and is ignored.
                            syncViewModel.contactsSyncing = true;
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(syncViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EventFileUpload(syncViewModel, calendarId, eventId, syncViewModel.getApplication(), uri, null));
                        }
                    }
                }
                break;
            }
        }
        return unit;
    }
}
