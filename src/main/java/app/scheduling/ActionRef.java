/*
 * Routes many UI callbacks through one Kotlin function-reference type, picking the behaviour by an
 * integer id fixed at construction. Each branch of invoke casts the stored receiver and the single
 * argument to the types that branch expects, so an instance built with one id and a receiver of
 * another type fails with ClassCastException. The branches handle focus moves between Android
 * views and Compose hosts, hardware-key input for a text field, and mail, calendar and settings
 * actions. Most view-model branches check guard state on the receiver, update its flows or fields,
 * then start a coroutine in the view-model scope.
 */
package app.scheduling;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import app.lansalin.settings.SettingsWriteCoroutines;
import androidx.lifecycle.MergedSuspendBlocks;
import app.lansalin.settings.SettingsSaveCoroutines;

import account.AccountCredentials;

import app.lansalin.core.jmap.model.EmailBodyPart;

import calendar.AttachmentSource;
import calendar.BlobSource;
import app.calendar.parse.MappingFunction;
import calendar.MessageSource;
import app.calendar.parse.ParsedEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.nav.util.CollectionUtils;
import app.nav.util.EmptyCollections;
import app.nav.util.NavUtils;
import collection.RawEvent;

import components.ComponentToggler;

import shared.AppContainerProvider;

import app.contacts.sync.SyncRunnable;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.contacts.DavItemMapper;

import app.mail.sync.FilterState;

import kotlinx.coroutines.flow.MutableStateFlow;

import focus.FocusDirections;
import focus.FocusRequest;
import androidx.compose.ui.focus.FocusOwner;
import focus.PagerState;

import geometry.FocusRectSource;

import androidx.compose.ui.graphics.RectHelper_androidKt;

import androidx.compose.ui.platform.AndroidComposeView;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;

import app.lansalin.settings.SettingsUtils;

import app.lansalin.ui.InviteReplyCoroutine;
import mailui.InviteResponse;
import mailui.MailAttachment;
import mailui.MailInvite;
import app.lansalin.ui.Marker;
import app.lansalin.ui.OpenMessage;
import app.lansalin.ui.SnoozedKey;
import app.lansalin.ui.SyncController;
import app.lansalin.ui.UnsubscribeInfo;

import node.FocusHostAccess;

import runtime.BooleanRef;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import selection.SelectionHolder;

import app.lansalin.settings.AccountListViewModel;
import settings.BooleanActionCoroutine;
import app.lansalin.settings.SettingsViewModel;

import state.ComposeStateUpdate;

import kotlin.text.StringsKt;

import sync.CalendarImportCoroutine;

import syncitems.SyncAccount;
import syncitems.SyncAddressBook;
import syncitems.SyncCalendar;
import syncitems.SyncFolder;

import androidx.compose.foundation.text.DeadKeyCombiner;
import textfield.KeyCommand;
import textfield.KeyRepeatJob;
import androidx.compose.foundation.text.TextFieldKeyInput;

import androidx.compose.ui.text.TextRange;

import theme.AppTheme;

import vectors.ActionSet;

import app.agenda.AttachmentOpener;
import app.agenda.InviteReply;
import app.agenda.MailViewModel;
import app.agenda.OpenInvite;
import app.agenda.SyncViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One class stands in for many callable references: the superclass holds receiver, owner, name and
 * signature, and this class adds only the branch selector.
 */
public final class ActionRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch in invoke; ids 0 to 28 have their own cases and any other value falls to
     * the default branch, which delegates to a PushAllAccountsRef on the same receiver.
     */
    public final int functionId;

    /**
     * All arguments except functionId go unchanged to FunctionReferenceImpl, so the reference
     * keeps the name and signature given by the caller.
     */
    public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int functionId) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.functionId = functionId;
    }

    /**
     * Every branch returns a value, even for side-effect-only actions: Unit for those, PagerState
     * for the host-focus cases, Boolean for key and focus handling, and a String for the id
     * mappers.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.functionId) {
            case 0:
                // Branch 0 tries to give focus to the host view when it holds none. If the host
                // view is neither focused nor holds a focused descendant, it asks FocusDirections
                // to move focus in the converted direction, using the rect from the Compose focus
                // owner. Only a failed move turns the result into NOT_CAPTURED.
                int direction = ((FocusRequest) arg).direction;
                FocusHost focusHost = (FocusHost) this.receiver;
                // Calling getClass on the receiver only serves to throw NullPointerException when
                // the receiver is null.
                focusHost.getClass();
                View hostView = FocusViewUtils.getHostView(focusHost);
                PagerState pagerState = PagerState.CAPTURED;
                // When the host view already has focus, nothing is moved and CAPTURED is returned.
                if (!hostView.isFocused() && !hostView.hasFocus()) {
                    FocusOwner focusOwner = ((AndroidComposeView) FocusHostAccess.getOwnerView(focusHost)).getFocusOwner();
                    Object ownerView = FocusHostAccess.getOwnerView(focusHost);
                    if (!FocusDirections.moveFocusTo(hostView, FocusDirections.toFocusDirection(direction), FocusViewUtils.getFocusRect(focusOwner, (View) ownerView, hostView))) {
                        pagerState = PagerState.NOT_CAPTURED;
                    }
                }
                return pagerState;
            case 1:
                // Branch 1 works only while the host view holds focus; otherwise it returns
                // CAPTURED without doing anything. It then either finds the next focus target
                // inside the host or returns focus to the owner view.
                int direction2 = ((FocusRequest) arg).direction;
                FocusHost focusHost2 = (FocusHost) this.receiver;
                focusHost2.getClass();
                View hostView2 = FocusViewUtils.getHostView(focusHost2);
                PagerState pagerState2 = PagerState.CAPTURED;
                if (hostView2.hasFocus()) {
                    FocusOwner focusOwner2 = ((AndroidComposeView) FocusHostAccess.getOwnerView(focusHost2)).getFocusOwner();
                    Object ownerView2 = FocusHostAccess.getOwnerView(focusHost2);
                    // A host that is not a ViewGroup cannot contain a next target, so focus goes
                    // straight back to the owner view; if the owner refuses focus, the code throws
                    // instead of leaving focus in an unknown place.
                    if (!(hostView2 instanceof ViewGroup)) {
                        if (!((View) ownerView2).requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        return pagerState2;
                    }
                    // The rect is taken before the search because it is needed both as the search
                    // origin when no view was focused last and as the hint passed to requestFocus.
                    Rect focusRect = FocusViewUtils.getFocusRect(focusOwner2, (View) ownerView2, hostView2);
                    Integer focusDirection = FocusDirections.toFocusDirection(direction2);
                    // A direction that FocusDirections cannot convert falls back to the fixed
                    // value 130, so the FocusFinder search always gets a direction.
                    if (focusDirection != null) {
                        direction2 = focusDirection.intValue();
                    } else {
                        direction2 = 130;
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View lastFocused = focusHost2.lastFocused;
                    View nextFocus;
                    // The search starts from the view focused last inside the host when one is
                    // recorded. Otherwise it starts from the focus rect. Both searches run over
                    // the owner view, which is cast to ViewGroup here.
                    if (lastFocused != null) {
                        nextFocus = focusFinder.findNextFocus((ViewGroup) ownerView2, lastFocused, direction2);
                    } else {
                        nextFocus = focusFinder.findNextFocusFromRect((ViewGroup) ownerView2, focusRect, direction2);
                    }
                    // A found view counts only if it lies inside the host view. Focusing it gives
                    // NOT_CAPTURED. A result of null, or a view outside the host, sends focus back
                    // to the owner view and gives CAPTURED.
                    if (nextFocus != null && FocusViewUtils.isDescendantOf(hostView2, nextFocus)) {
                        nextFocus.requestFocus(direction2, focusRect);
                        return PagerState.NOT_CAPTURED;
                    }
                    if (!((View) ownerView2).requestFocus()) {
                        throw new IllegalStateException("host view did not take focus");
                    }
                }
                return pagerState2;
            case 2:
                // Branches 2 and 3 map a bare id to a prefixed key; for example "abc" becomes
                // "jmap:calendar/abc" here and "jmap:addressbook/abc" in the next case. A null id
                // fails the check with an exception.
                String calendarId = (String) arg;
                Intrinsics.checkNotNullParameter(calendarId, "p0");
                ((DavItemMapper) this.receiver).getClass();
                return "jmap:calendar/".concat(calendarId);
            case 3:
                String addressBookId = (String) arg;
                Intrinsics.checkNotNullParameter(addressBookId, "p0");
                ((DavItemMapper) this.receiver).getClass();
                return "jmap:addressbook/".concat(addressBookId);
            case 4:
                // Branch 4 stores the chosen theme in two places: the controller's callback state,
                // which updates at once, and its settings, which keep the choice.
                AppTheme appTheme = (AppTheme) arg;
                SyncController syncController = (SyncController) this.receiver;
                syncController.onSyncCallbackState.setValue(appTheme);
                syncController.getSettings().theme.set(appTheme);
                return Unit.INSTANCE;
            case 5:
                // Branch 5 handles one hardware key event for a text field and returns whether it
                // was consumed. Printable key-down events become typed text, with dead-key accents
                // combined into the next character. Every other event goes through the key mapper
                // as an editing command.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) arg).keyEvent;
                TextFieldKeyInput textInputState = (TextFieldKeyInput) this.receiver;
                SelectionHolder selectionHolder = textInputState.selectionState;
                boolean enabled = textInputState.enabled;
                int keyAction = keyEvent.getAction();
                boolean handled = true;
                CommitTextCommand commitText;
                // Only action 0 with a non-control Unicode character can produce typed text;
                // control characters and other actions go on to the command path.
                if (keyAction == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyState = textInputState.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit marks a dead key; it is kept and combined with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored without its marker bit and nothing is typed yet.
                        // Because commitText stays null, this event then goes on to the command
                        // path.
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyState.pendingDeadChar;
                        // The pending accent is cleared before combining, so it affects only one
                        // following key. If getDeadChar returns 0 because the pair has no combined
                        // form, the plain character is typed and the accent is lost.
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // The code point becomes a one-character string and is committed with the
                    // cursor placed after it.
                    if (codePoint != null) {
                        String typedText = new StringBuilder().appendCodePoint(codePoint).toString();
                        commitText = new CommitTextCommand(typedText, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                if (commitText != null) {
                    // Text is committed only while the field is enabled. After a commit the
                    // selection holder's pending value is cleared. A disabled field reports the
                    // key as not handled, even though any pending accent was already used up
                    // above.
                    if (enabled) {
                        textInputState.dispatch(AppContainerProvider.wrapAction(commitText));
                        selectionHolder.pending = null;
                    } else {
                        handled = false;
                    }
                } else if (SettingsUtils.mapKeyAction(keyEvent) == 2) {
                    int command = textInputState.keyMapper.map(keyEvent);
                    // A mapper result of 0 means no command, so the key is unhandled.
                    if (command != 0) {
                        // Commands left at 1 only run while the field is enabled
                        int requiresEditable = 1;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                // The commands listed here run even when the field is disabled.
                                // The ones in the next group leave requiresEditable at 1 and are
                                // skipped for a disabled field.
                                requiresEditable = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            // Any command id outside both groups throws instead of being ignored.
                            default:
                                throw null;
                        }
                        if (requiresEditable == 0 || enabled) {
                            // The flag starts true and is handed to the command, so the command
                            // itself can mark the key as not consumed; its final value becomes the
                            // result.
                            BooleanRef booleanRef = new BooleanRef();
                            booleanRef.value = true;
                            KeyCommand keyCommand = new KeyCommand(command, textInputState, booleanRef);
                            TextFieldValue editState = textInputState.editState;
                            // The command runs against a separate edit request built from the
                            // current value, layout and selection holder. This lets the old and
                            // new selection and composition be compared afterwards.
                            LegacyTextInputMethodRequest legacyTextInputMethodRequest = new LegacyTextInputMethodRequest(editState, textInputState.textLayout, textInputState.layoutResult.current(), selectionHolder);
                            keyCommand.execute(legacyTextInputMethodRequest);
                            // onEdit is called only when the selection range or the composition
                            // changed, so commands that leave both alone cause no edit callback.
                            if (!TextRange.isSameRange(legacyTextInputMethodRequest.selection, editState.selection) || !Intrinsics.areEqual(legacyTextInputMethodRequest.composition, editState.composition)) {
                                Function1 onEdit = textInputState.onEdit;
                                long newSelection = legacyTextInputMethodRequest.selection;
                                onEdit.invoke(TextFieldValue.copy(editState, legacyTextInputMethodRequest.composition, newSelection, 4));
                            }
                            KeyRepeatJob keyRepeatJob = textInputState.repeatJob;
                            if (keyRepeatJob != null) {
                                // Running a command marks any key-repeat job as cancelled, so a
                                // repeat still in progress stops once another command has run.
                                keyRepeatJob.cancelled = true;
                            }
                            handled = booleanRef.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 6:
                // Branch 6 adds the callback to the view's action set unless it is already there,
                // so the same callback is never queued twice.
                Function0 callback = (Function0) arg;
                ActionSet actionSet = ((AndroidComposeView) this.receiver).actionSet;
                if (!actionSet.contains(callback)) {
                    actionSet.add(callback);
                }
                return Unit.INSTANCE;
            case 7:
                int direction3 = ((FocusRequest) arg).direction;
                AndroidComposeView composeHostView = (AndroidComposeView) this.receiver;
                composeHostView.getClass();
                // Branch 7 moves focus out of the Compose view into the Android view tree.
                // Directions 7 and 8 return false at once, and a direction with no Android
                // equivalent throws.
                if (!(direction3 == 7 || direction3 == 8)) {
                    Integer focusDirection2 = FocusDirections.toFocusDirection(direction3);
                    if (focusDirection2 != null) {
                        int intValue = focusDirection2.intValue();
                        FocusRectSource focusRectSource = composeHostView.getFocusRectSource();
                        // When the view supplies a focus rect, the search starts from that rect
                        // and the rect goes to moveFocusTo too. Otherwise the search starts from
                        // the currently focused view inside this view.
                        Rect rect = focusRectSource != null ? RectHelper_androidKt.toRect(focusRectSource) : null;
                        FocusFinder focusFinder2 = FocusFinder.getInstance();
                        View nextFocus2 = rect == null ? focusFinder2.findNextFocus(composeHostView, composeHostView.findFocus(), intValue) : focusFinder2.findNextFocusFromRect(composeHostView, rect, intValue);
                        // The result is true only if a next view was found and moving focus to it
                        // worked.
                        return Boolean.valueOf(nextFocus2 != null ? FocusDirections.moveFocusTo(nextFocus2, intValue, rect) : false);
                    }
                    throw new IllegalStateException("Invalid focus direction");
                }
                return Boolean.FALSE;
            case 8:
                // Branch 8 sends a reply to the open message's invite. Only an explicit
                // NO_RESPONSE on the invite stops it; a message with no invite passes this check,
                // because null differs from NO_RESPONSE.
                String response = (String) arg;
                Intrinsics.checkNotNullParameter(response, "p0");
                MailViewModel mailViewModel = (MailViewModel) this.receiver;
                mailViewModel.getClass();
                OpenMessage openMessage = (OpenMessage) mailViewModel.mailState.getValue();
                if (openMessage != null) {
                    String messageId = openMessage.messageId;
                    MailInvite mailInvite = openMessage.invite;
                    if (!Intrinsics.areEqual(mailInvite != null ? mailInvite.response : null, InviteResponse.NO_RESPONSE)) {
                        OpenInvite openInvite = mailViewModel.pendingInvite;
                        InviteReply inviteReply = null;
                        if (openInvite != null) {
                            // The pending invite is used only if it belongs to the open message,
                            // has a parsed event with a non-blank organizer, and the message key
                            // resolves to an account; any miss leaves inviteReply null and nothing
                            // happens.
                            if (!Intrinsics.areEqual(openInvite.ownerId, messageId)) {
                                openInvite = null;
                            }
                            if (openInvite != null) {
                                ParsedEvent parsedEvent = openInvite.event;
                                if (parsedEvent != null) {
                                    String organizerEmail = parsedEvent.organizerEmail;
                                    if (organizerEmail != null) {
                                        String organizer = StringsKt.isNullOrBlank(organizerEmail) ? null : organizerEmail;
                                        if (organizer != null) {
                                            Pair parseAccountKey = mailViewModel.parseAccountKey(messageId);
                                            AccountCredentials accountCredentials = parseAccountKey != null ? (AccountCredentials) parseAccountKey.first : null;
                                            if (accountCredentials != null) {
                                                inviteReply = new InviteReply(parsedEvent, organizer, accountCredentials);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (inviteReply != null) {
                            // The time is read before the coroutine starts, so the reply carries
                            // the moment of the tap. The message's compose state is updated before
                            // launching, so that update is in place before the coroutine's work
                            // begins.
                            long currentTimeMillis = System.currentTimeMillis();
                            Application application = mailViewModel.getApplication();
                            mailViewModel.updateComposeState(messageId, new ComposeStateUpdate(5));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel), null, null, new InviteReplyCoroutine(inviteReply, response, currentTimeMillis, application, mailViewModel, openMessage, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Marker marker = (Marker) arg;
                Intrinsics.checkNotNullParameter(marker, "p0");
                MailViewModel mailViewModel2 = (MailViewModel) this.receiver;
                mailViewModel2.getClass();
                // Branch 9 needs a selected account id that accountStore can resolve; without
                // either, the marker is dropped.
                String accountId = (String) mailViewModel2.selectedAccountId.getValue();
                if (accountId != null) {
                    AccountCredentials account = mailViewModel2.accountStore.findAccount(accountId);
                    if (account != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel2), null, null, new MergedSuspendBlocks(marker, mailViewModel2, account, accountId, null, 13), 3);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                UnsubscribeInfo unsubscribeInfo = (UnsubscribeInfo) arg;
                Intrinsics.checkNotNullParameter(unsubscribeInfo, "p0");
                MailViewModel mailViewModel3 = (MailViewModel) this.receiver;
                mailViewModel3.getClass();
                // Branch 10 handles unsubscribe links. Only URLs starting with "https:", in any
                // letter case, are used, so a missing or plain-http link does nothing.
                String url = unsubscribeInfo.httpUrl;
                if (url != null) {
                    if (!StringsKt.startsWith(url, "https:", true)) {
                        url = null;
                    }
                    if (url != null) {
                        Context context = mailViewModel3.getApplication();
                        // Links that are not one-click open in a chooser started from the
                        // application context with an extra flag. One-click links are handled by a
                        // coroutine instead.
                        if (!unsubscribeInfo.oneClick) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            try {
                                context.startActivity(Intent.createChooser(intent, "Open with").addFlags(268435456));
                            } catch (Throwable e) {
                                Log.w("MailApp", "unsubscribe page failed to open", e);
                                Toast.makeText(context, "Couldn't open the unsubscribe page.", 1).show();
                            }
                        } else {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel3), null, null, new SettingsSaveCoroutines(context, mailViewModel3, url, null, 9), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                String folderId = (String) arg;
                MailViewModel mailViewModel4 = (MailViewModel) this.receiver;
                MutableStateFlow eventBus = mailViewModel4.selectedFolder;
                // Branch 11 does nothing when the folder is already selected. On a change it
                // publishes the new folder and cancels the job for the previous folder before it
                // starts a new one.
                if (!Intrinsics.areEqual(eventBus.getValue(), folderId)) {
                    eventBus.publish(folderId);
                    Job job = mailViewModel4.inviteJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // A null folder only clears the selection. A folder starts a new job only when
                    // the selected account resolves, and that job is stored so the next change can
                    // cancel it.
                    if (folderId != null) {
                        String accountId2 = (String) mailViewModel4.selectedAccountId.getValue();
                        if (accountId2 != null) {
                            AccountCredentials account2 = mailViewModel4.accountStore.findAccount(accountId2);
                            if (account2 != null) {
                                mailViewModel4.inviteJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel4), null, null, new MergedSuspendBlocks(mailViewModel4, accountId2, account2, folderId, null, 14), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                MailAttachment attachment = (MailAttachment) arg;
                Intrinsics.checkNotNullParameter(attachment, "p0");
                SyncViewModel syncViewModel = (SyncViewModel) this.receiver;
                syncViewModel.getClass();
                // Branch 12 imports an attachment into the selected calendar, but only while no
                // import is running.
                if (!syncViewModel.calendarSyncing) {
                    AttachmentSource attachmentSource = null;
                    String attachmentId = attachment.id;
                    Intrinsics.checkNotNullParameter(attachmentId, "id");
                    // "dav:" ids point either at a blob ("blob|...") or at a message, optionally behind a "mid|...|>" prefix
                    if (StringsKt.startsWith(attachmentId, "dav:", false)) {
                        String substringAfter = StringsKt.substringAfter(attachmentId, "dav:");
                        if (StringsKt.startsWith(substringAfter, "mid|", false)) {
                            // The search for "|>" starts at index 4, just past "mid|", so the
                            // marker found is the first one after that prefix.
                            int indexOf = StringsKt.indexOf(substringAfter, "|>", 4, false, 4);
                            if (indexOf >= 0) {
                                substringAfter = substringAfter.substring(indexOf + 2);
                                Intrinsics.checkNotNullExpressionValue(substringAfter, "substring(...)");
                            } else {
                                substringAfter = "";
                            }
                        }
                        String sourceKey = substringAfter;
                        if (StringsKt.startsWith(sourceKey, "blob|", false)) {
                            String blobId = StringsKt.substringAfter(sourceKey, "blob|");
                            // A blank blob id after "blob|" gives no source instead of an empty
                            // BlobSource.
                            if (StringsKt.isNullOrBlank(blobId)) {
                                blobId = null;
                            }
                            if (blobId != null) {
                                attachmentSource = new BlobSource(blobId);
                            }
                        } else if (!StringsKt.isNullOrBlank(sourceKey)) {
                            attachmentSource = new MessageSource(sourceKey);
                        }
                    }
                    AttachmentSource attachmentSource2 = attachmentSource;
                    if (attachmentSource2 != null) {
                        String calendarId2 = (String) syncViewModel.selectedCalendar.getValue();
                        if (calendarId2 != null) {
                            // The busy flag is set before the coroutine starts, so a second tap
                            // that arrives while the import runs is ignored by the guard above.
                            syncViewModel.calendarSyncing = true;
                            Application application3 = syncViewModel.getApplication();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(syncViewModel), null, null, new CalendarImportCoroutine(syncViewModel, calendarId2, attachmentSource2, attachment, application3, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // Branch 13 passes the number on as a long to a ScheduledSendJob started in the
                // view-model scope.
                long longValue = ((Number) arg).longValue();
                MailViewModel mailViewModel5 = (MailViewModel) this.receiver;
                mailViewModel5.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel5), null, null, new ScheduledSendJob(mailViewModel5, longValue, null, 1), 3);
                return Unit.INSTANCE;
            case 14:
                SnoozedKey snoozedKey = (SnoozedKey) arg;
                Intrinsics.checkNotNullParameter(snoozedKey, "p0");
                MailViewModel mailViewModel6 = (MailViewModel) this.receiver;
                mailViewModel6.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel6), null, null, new SettingsWriteCoroutines(mailViewModel6, snoozedKey, null, 14), 3);
                return Unit.INSTANCE;
            case 15:
                String emailKey = (String) arg;
                MailViewModel mailViewModel7 = (MailViewModel) this.receiver;
                // In branch 15, a null key clears the selected email. A key that parseAccountKey
                // cannot resolve is ignored and leaves the current selection in place.
                if (emailKey == null) {
                    mailViewModel7.selectedEmailId.publish(null);
                } else {
                    Pair parseAccountKey2 = mailViewModel7.parseAccountKey(emailKey);
                    if (parseAccountKey2 != null) {
                        AccountCredentials accountCredentials2 = (AccountCredentials) parseAccountKey2.first;
                        String emailId = (String) parseAccountKey2.second;
                        // Cancelling the previous job first keeps at most one such job stored in
                        // syncJob.
                        Job job2 = mailViewModel7.syncJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        mailViewModel7.syncJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel7), null, null, new SettingsSaveCoroutines(mailViewModel7, accountCredentials2, emailId, null, 7), 3);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                String input = (String) arg;
                Intrinsics.checkNotNullParameter(input, "p0");
                MailViewModel mailViewModel8 = (MailViewModel) this.receiver;
                mailViewModel8.getClass();
                // Branch 16 ignores empty input and input for which no account resolves.
                if (input.length() != 0) {
                    String accountId3 = (String) mailViewModel8.selectedAccountId.getValue();
                    AccountCredentials account3 = accountId3 != null ? mailViewModel8.accountStore.findAccount(accountId3) : null;
                    if (account3 != null) {
                        String accountKeyId = account3.id;
                        Pair pair = new Pair(accountKeyId, input);
                        // The (account id, input) pair is stored before launching. A repeat call
                        // with the same pair is then skipped, even while the first job is still
                        // running.
                        if (!Intrinsics.areEqual(mailViewModel8.pendingAccountKey, pair)) {
                            mailViewModel8.pendingAccountKey = pair;
                            BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel8), null, null, new SyncRunnable(mailViewModel8, account3, input, pair, null, 5), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                String mailboxKey = (String) arg;
                Intrinsics.checkNotNullParameter(mailboxKey, "p0");
                MailViewModel mailViewModel9 = (MailViewModel) this.receiver;
                mailViewModel9.getClass();
                // Branch 17 starts only for a key that parseAccountKey resolves to an account and
                // mailbox id.
                Pair parseAccountKey3 = mailViewModel9.parseAccountKey(mailboxKey);
                if (parseAccountKey3 != null) {
                    AccountCredentials accountCredentials3 = (AccountCredentials) parseAccountKey3.first;
                    String mailboxId = (String) parseAccountKey3.second;
                    // Before the new job starts, the old one is cancelled and the open message,
                    // selection, pending invite and pending signature are reset. This keeps state
                    // from the previous mailbox from carrying over.
                    Job job3 = mailViewModel9.searchJob;
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    mailViewModel9.mailState.publish(null);
                    mailViewModel9.selection = EmptyCollections.EMPTY;
                    mailViewModel9.pendingInvite = null;
                    mailViewModel9.pendingSignature = null;
                    mailViewModel9.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel9), null, null, new SyncRunnable(mailViewModel9, accountCredentials3, mailboxId, mailboxKey, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 18:
                String searchText = (String) arg;
                Intrinsics.checkNotNullParameter(searchText, "p0");
                MailViewModel mailViewModel10 = (MailViewModel) this.receiver;
                mailViewModel10.getClass();
                MutableStateFlow eventBus2 = mailViewModel10.searchQuery;
                eventBus2.getClass();
                // Branch 18 always stores the query text, blank or not. It then starts a job only
                // for non-blank text, when a selected account exists and no earlier job is still
                // active, so a stream of keystrokes starts one job at a time.
                eventBus2.update(null, searchText);
                if (!StringsKt.isNullOrBlank(searchText)) {
                    Job job4 = mailViewModel10.conflictJob;
                    if (job4 == null || !job4.isActive()) {
                        String accountId4 = (String) mailViewModel10.selectedAccountId.getValue();
                        if (accountId4 != null) {
                            mailViewModel10.conflictJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel10), null, null, new MergedSuspendBlocks(mailViewModel10, accountId4, null, 15), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                String accountKey = (String) arg;
                Intrinsics.checkNotNullParameter(accountKey, "p0");
                MailViewModel mailViewModel11 = (MailViewModel) this.receiver;
                mailViewModel11.getClass();
                MutableStateFlow eventBus3 = mailViewModel11.accountsState;
                Set set = (Set) eventBus3.getValue();
                // Branch 19 toggles membership: with the set {a}, the key "a" leaves {} and the
                // key "b" leaves {a, b}.
                eventBus3.update(null, set.contains(accountKey) ? NavUtils.minusElement(set, accountKey) : NavUtils.plusElement(set, accountKey));
                return Unit.INSTANCE;
            case 20:
                FilterState filterState = (FilterState) arg;
                Intrinsics.checkNotNullParameter(filterState, "p0");
                MailViewModel mailViewModel12 = (MailViewModel) this.receiver;
                MutableStateFlow eventBus4 = mailViewModel12.calendarOptions;
                eventBus4.getClass();
                // Branch 20 only stores the new filter state in the calendarOptions flow.
                eventBus4.update(null, filterState);
                return Unit.INSTANCE;
            case 21:
                MailAttachment attachment2 = (MailAttachment) arg;
                Intrinsics.checkNotNullParameter(attachment2, "p0");
                MailViewModel mailViewModel13 = (MailViewModel) this.receiver;
                mailViewModel13.getClass();
                // Branch 21 opens an attachment of the open message, and only while no other open
                // is running.
                if (!mailViewModel13.isSyncing) {
                    OpenMessage openMessage2 = (OpenMessage) mailViewModel13.mailState.getValue();
                    if (openMessage2 != null) {
                        String messageId2 = openMessage2.messageId;
                        // The attachment id is read as an index into the selection list; for
                        // example, id "2" picks the third body part. A non-numeric id or an index
                        // out of range is ignored.
                        Integer parseOrNull = StringsKt.parseOrNull(attachment2.id);
                        if (parseOrNull != null) {
                            EmailBodyPart emailBodyPart = (EmailBodyPart) CollectionUtils.getOrNull(parseOrNull.intValue(), (List) mailViewModel13.selection);
                            if (emailBodyPart != null) {
                                Pair parseAccountKey4 = mailViewModel13.parseAccountKey(openMessage2.messageId);
                                if (parseAccountKey4 != null) {
                                    AccountCredentials accountCredentials4 = (AccountCredentials) parseAccountKey4.first;
                                    String mailboxId2 = (String) parseAccountKey4.second;
                                    // The busy flag and the "Opening <name>…" text are set before
                                    // the coroutine starts, so the guard holds from the moment of
                                    // the tap.
                                    mailViewModel13.isSyncing = true;
                                    Application application4 = mailViewModel13.getApplication();
                                    mailViewModel13.setSelectedFolder(messageId2, "Opening " + attachment2.name + "…");
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel13), null, null, new AttachmentOpener(mailViewModel13, accountCredentials4, emailBodyPart, mailboxId2, application4, messageId2, attachment2, null), 3);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 22:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                MailViewModel mailViewModel14 = (MailViewModel) this.receiver;
                // Branch 22 runs the same reset as branch 17. It also empties the accounts state,
                // then starts a coroutine with the Boolean argument.
                Job job5 = mailViewModel14.searchJob;
                if (job5 != null) {
                    job5.cancel(null);
                }
                mailViewModel14.mailState.publish(null);
                mailViewModel14.selection = EmptyCollections.EMPTY;
                mailViewModel14.pendingInvite = null;
                mailViewModel14.pendingSignature = null;
                MutableStateFlow eventBus5 = mailViewModel14.accountsState;
                eventBus5.getClass();
                eventBus5.update(null, RawEvent.EMPTY);
                BuildersKt.launch(ViewModelKt.getViewModelScope(mailViewModel14), null, null, new BooleanActionCoroutine(mailViewModel14, booleanValue, null, 15), 3);
                return Unit.INSTANCE;
            case 23:
                int intValue2 = ((Number) arg).intValue();
                AccountListViewModel accountListViewModel = (AccountListViewModel) this.receiver;
                accountListViewModel.getClass();
                // Branch 23 wraps the integer in a MappingFunction and passes it to updateState.
                accountListViewModel.updateState(new MappingFunction(intValue2, 3));
                return Unit.INSTANCE;
            case 24:
                // Branches 24 and 28 build a settings choice reference for the named setter on the
                // same receiver and return that reference's result.
                return new app.lansalin.settings.SettingsChoiceRef(1, this.receiver, SettingsViewModel.class, "setAppIcon", "setAppIcon(Lapp/lansalin/core/data/settings/AppIcon;)V", 0, 0, 24).invoke(arg);
            case 25:
                SyncCalendar syncCalendar = (SyncCalendar) arg;
                Intrinsics.checkNotNullParameter(syncCalendar, "p0");
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                settingsViewModel2.getClass();
                // Branches 25, 26 and 27 each start a settings-write coroutine on the receiver's
                // view-model scope with the argument they were given.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new SettingsWriteCoroutines(settingsViewModel2, syncCalendar, null, 21), 3);
                return Unit.INSTANCE;
            case 26:
                SyncFolder syncFolder = (SyncFolder) arg;
                Intrinsics.checkNotNullParameter(syncFolder, "p0");
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                settingsViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel3), null, null, new SettingsWriteCoroutines(settingsViewModel3, syncFolder, null, 24), 3);
                return Unit.INSTANCE;
            case 27:
                boolean booleanValue2 = ((Boolean) arg).booleanValue();
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.receiver;
                settingsViewModel4.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel4), null, null, new BooleanActionCoroutine(settingsViewModel4, booleanValue2, null, 1), 3);
                return Unit.INSTANCE;
            case 28:
                return new app.lansalin.settings.SettingsChoiceRef(1, this.receiver, SettingsViewModel.class, "setDeliveryMode", "setDeliveryMode(Lapp/lansalin/core/data/settings/DeliveryMode;)V", 0, 0, 28).invoke(arg);
            default:
                // Every id not matched above ends here, not only the last one in use, and is
                // passed to a push-all-accounts reference on the same receiver.
                return new PushAllAccountsRef(1, this.receiver, SettingsViewModel.class, "setPushAllAccounts", "setPushAllAccounts(Z)V", 0).invoke(arg);
        }
    }
}
