/*
 * Runs one of the 29 numbered cases, or a default branch, against the object in h, which each case
 * casts to the type it needs: connect, home, mail, filters, settings and account form view models,
 * Android views, Compose focus classes or a Room database. Most cases make one call and return
 * Unit. Several connect and mail cases read screen state, write a changed copy back and pass new
 * coroutine objects to q8.a0_2.t, and some of them guard repeats with loading flags. Case 27 runs
 * three ordered passes over focus node sets. Any throwable from a case leaves a() unwrapped
 * through sneakyThrow.
 */
package app.lansalin.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.MergedSuspendBlocks;
import app.lansalin.settings.SettingsLoadCoroutines;
import app.lansalin.settings.SettingsSaveCoroutines;
import androidx.lifecycle.z0_2;

import app.lansalin.R;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.jmap.model.EmailBodyPart;

import account.AccountCredentials;
import account.MailLambdas;

import app.agenda.MailViewModel;
import app.agenda.OpenInvite;
import agenda.ReceiptRequest;

import app.calendar.parse.ParsedEvent;

import connect.ConnectCoroutine;
import connect.ConnectStart;
import connect.ConnectViewModel;
import app.lansalin.connect.Listing;
import connect.LoadingEvent;
import connect.OAuthFlow;
import connect.SignInIdle;
import app.lansalin.connect.SignInTarget;
import app.lansalin.connect.TaskLambda;

import home.HomeViewModel;

import message.ReceiptDone;
import message.ReceiptPending;

import model.ImportSource;

import prompt.PromptController;

import app.lansalin.settings.AccountFormViewModel;
import app.lansalin.settings.FiltersUiState;
import settings.FiltersViewModel;
import app.lansalin.settings.SettingsViewModel;

import state.StateLambdas;

import app.contacts.sync.AccountSyncHelper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.JobSupport;
import q8.q1_2;

import t8.u0_2;

/**
 * Zero-argument function reference; {@code action} selects which bound target is invoked.
 */
public final class ActionRunner extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 28 pick a case; any other value runs the default branch.
     */
    public final int action;

    /**
     * Runs the target chosen by action. Most cases return q7.c0_2.a; case 14 returns null or a
     * t5.e_2, case 16 the result of w(), and case 17 a Boolean.
     */
    @Override
    public final Object a() {
        // The switch sits inside one try so that checked exceptions, such as an IOException from
        // close() in the default branch, can leave a() even though a() declares none. The catch
        // rethrows each one unchanged through sneakyThrow.
        try {
            // Read once; cases 27 and 28 compare against it.
            androidx.compose.ui.focus.FocusStateImpl inactive = androidx.compose.ui.focus.FocusStateImpl.Inactive;
            // Every case ends in a return or a throw, so no case falls into the next. The Object
            // return type lets Unit, Boolean, null and other values come back from the same
            // method.
            switch (this.action) {
                // Actions 0 and 1 run identical bodies, as do 3, 4 and 5, and also 12 and 13. They
                // are separate labels, so a change meant for every such action has to be made in
                // each copy, or the twins stop behaving alike.
                case 0:
                    ((h0_2) this.h).e();
                    return kotlin.Unit.INSTANCE;
                case 1:
                    ((h0_2) this.h).e();
                    return kotlin.Unit.INSTANCE;
                case 2:
                    ((PromptController) this.h).visible.j(null, Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                case 3:
                    ((HomeViewModel) this.h).refresh();
                    return kotlin.Unit.INSTANCE;
                case 4:
                    ((HomeViewModel) this.h).refresh();
                    return kotlin.Unit.INSTANCE;
                case 5:
                    ((HomeViewModel) this.h).refresh();
                    return kotlin.Unit.INSTANCE;
                // Actions 6, 7 and 8 share this path. The action value itself goes to the new
                // ViewModelCallback, so the three differ only inside that callback. Whatever its
                // invoke() returns is passed back unchanged.
                case 6: case 7: case 8:
                    return new callbacks.ViewModelCallback((app.lansalin.connect.ConnectViewModel) this.h, this.action).invoke();
                // Case 9 first calls g(null) on any stored listingJob and then nulls the field, so
                // a second run finds null and skips the call. With no listing or no selected
                // target, that reset is all that happens.
                case 9: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    JobSupport listingJob = connectViewModel.listingJob;
                    if (listingJob != null) {
                        listingJob.g(null);
                    }
                    connectViewModel.listingJob = null;
                    // After the listing job is cancelled, the selected target is kept but replaced
                    // by a copy with its first flag false.
                    Listing listing = connectViewModel.currentListing();
                    if (listing != null) {
                        SignInTarget target = listing.selection;
                        if (target != null) {
                            // The write goes through screen.j with the listing rebuilt by
                            // withSelection. The target copy gets false as its first flag and 53
                            // as its last argument, where case 10 passes true and 41.
                            connectViewModel.screen.j(null, Listing.withSelection(listing, SignInTarget.copy(target, false, null, null, false, 53)));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Case 10 reads currentListing() twice. The first read checks the selected
                // target's source, loading flag and error. The second comes just before the write,
                // so the copy is built from whatever listing is current then, while the source and
                // target from the first read go to the coroutine object.
                case 10: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    Listing listing = connectViewModel.currentListing();
                    if (listing != null) {
                        SignInTarget target = listing.selection;
                        if (target != null) {
                            ImportSource source = target.item.source;
                            // A listing job starts only for a selected target that has a source,
                            // is not loading and has no error.
                            if (source != null && !target.loading && target.error == null) {
                                // If the second read finds no listing or no selection, the write
                                // is skipped. The job below is still created and stored, because
                                // that step sits outside these checks. Any job already in
                                // listingJob is replaced without a call to g.
                                Listing current = connectViewModel.currentListing();
                                if (current != null) {
                                    SignInTarget currentTarget = current.selection;
                                    if (currentTarget != null) {
                                        // The listing is read again, and its selection is copied
                                        // with the first flag true before the job starts.
                                        connectViewModel.screen.j(null, Listing.withSelection(current, SignInTarget.copy(currentTarget, true, null, null, false, 41)));
                                    }
                                }
                                // The job is stored in listingJob so that cases 9, 11, 12 and 13
                                // can cancel it.
                                connectViewModel.listingJob = q8.a0_2.t(z0_2.j(connectViewModel), null, null, new ConnectCoroutine(connectViewModel, source, target, null, 2), 3);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // Unlike 12 and 13, case 11 does not call selectItem. After the same job reset, it
                // marks the selected item's id in importStore and passes a MailLambdas built with
                // 20 to update. Without a listing or a selection, only the job reset runs.
                case 11: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    JobSupport listingJob = connectViewModel.listingJob;
                    if (listingJob != null) {
                        listingJob.g(null);
                    }
                    connectViewModel.listingJob = null;
                    Listing listing = connectViewModel.currentListing();
                    if (listing != null) {
                        SignInTarget target = listing.selection;
                        if (target != null) {
                            // The item is marked handled before the state update runs.
                            connectViewModel.repository.importStore.markHandled(target.item.id);
                            connectViewModel.update(new MailLambdas(20));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 12: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    JobSupport listingJob = connectViewModel.listingJob;
                    if (listingJob != null) {
                        listingJob.g(null);
                    }
                    connectViewModel.listingJob = null;
                    // Same steps as case 13: cancel the listing job, then clear the selection.
                    connectViewModel.selectItem(null);
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    JobSupport listingJob = connectViewModel.listingJob;
                    if (listingJob != null) {
                        listingJob.g(null);
                    }
                    connectViewModel.listingJob = null;
                    connectViewModel.selectItem(null);
                    return kotlin.Unit.INSTANCE;
                }
                case 14: {
                    View view = (View) this.h;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The first call runs only from API 30. Content capture sessions exist only
                    // from API 29, so older versions return null, as does a view with no session.
                    if (sdkInt >= 30) {
                        // j2.f_2.a receives the view and 1, and its result is discarded. On API 30
                        // and later it still runs even when the case then returns null because no
                        // session exists.
                        j2.f_2.a(view, 1);
                    }
                    if (sdkInt < 29) {
                        return null;
                    }
                    ContentCaptureSession session = j2.e_2.a(view);
                    if (session != null) {
                        // The t5.e_2 is built only with a non-null session, so it never receives
                        // null for the session argument here.
                        return new t5.e_2(6, session, view);
                    }
                    return null;
                }
                case 15: {
                    androidx.compose.ui.platform.AndroidComposeView composeView = (androidx.compose.ui.platform.AndroidComposeView) this.h;
                    // Focus is cleared only when the view or one of its descendants holds it.
                    if (composeView.isFocused() || composeView.hasFocus()) {
                        composeView.clearFocus();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 16:
                    // Case 16 returns w()'s result without checking focus or anything else first,
                    // unlike case 15, which acts on the same view type.
                    return ((androidx.compose.ui.platform.AndroidComposeView) this.h).w();
                // Case 17 is the only case that returns a Boolean. It is false when no message is
                // open, when no invite matches it, when the invite has no parsed event, when work
                // is handed to q8.a0_2.t, or when inviteLoading is already true. Only the branch
                // without an account id can give true, through applyInvite.
                case 17: {
                    MailViewModel mailViewModel = (MailViewModel) this.h;
                    OpenMessage openMessage = (OpenMessage) mailViewModel.openMessage.getValue();
                    boolean handled = false;
                    if (openMessage != null) {
                        String str = openMessage.id;
                        OpenInvite openInvite = mailViewModel.invite;
                        // An invite counts only if its messageId equals the open message's id;
                        // otherwise it is ignored.
                        if (openInvite != null && !kotlin.jvm.internal.Intrinsics.a(openInvite.messageId, str)) {
                            openInvite = null;
                        }
                        if (openInvite != null) {
                            // An invite that matches but has no parsed event ends the case with
                            // false and leaves inviteLoading as it was.
                            ParsedEvent parsedEvent = openInvite.event;
                            if (parsedEvent != null) {
                                // The key may carry an account id in front of a NUL separator.
                                int separator = kotlin.text.StringsKt.k0(str, '\0', 0, 6);
                                kotlin.Pair keyParts;
                                if (separator < 0) {
                                    // With no separator, the whole id is the key and no account
                                    // comes from it. For example, "acc\0m1" splits into "acc" and
                                    // "m1".
                                    keyParts = new kotlin.Pair(null, str);
                                } else {
                                    // For the id "work\0abc" the separator is at index 4, so
                                    // prefix is "work" and rest is "abc". The NUL itself belongs
                                    // to neither part.
                                    String prefix = str.substring(0, separator);
                                    String rest = str.substring(separator + 1);
                                    keyParts = new kotlin.Pair(prefix, rest);
                                }
                                // applyInvite and updateMessage receive the full id str, separator
                                // included, not just the part after it.
                                String keyAccountId = (String) keyParts.g;
                                // An account id carried in the key wins over the current account.
                                String accountId = keyAccountId == null ? (String) mailViewModel.currentAccountId.getValue() : keyAccountId;
                                // Without any account id the invite is applied here and its result
                                // returned. Every other path returns false.
                                if (accountId == null) {
                                    handled = mailViewModel.applyInvite(str, parsedEvent);
                                } else if (!mailViewModel.inviteLoading) {
                                    // inviteLoading goes true before updateMessage and the
                                    // hand-off to q8.a0_2.t. A call made while it is still true
                                    // takes neither branch and returns false. Nothing in this case
                                    // sets the flag back.
                                    mailViewModel.inviteLoading = true;
                                    mailViewModel.updateMessage(str, new StateLambdas(4));
                                    q8.a0_2.t(z0_2.j(mailViewModel), null, null, new MergedSuspendBlocks(mailViewModel, accountId, openMessage, parsedEvent, null, 12), 3);
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(handled);
                }
                // Case 18 goes on only when the invite matches the open message by messageId, the
                // same test as case 17, and credentialsFor(str) gives a pair. Unlike case 17, it
                // needs no parsed event, and it passes the invite's body on.
                case 18: {
                    MailViewModel mailViewModel = (MailViewModel) this.h;
                    // bodyLoading is set before the launch, so repeated calls start only one load.
                    if (!mailViewModel.bodyLoading) {
                        OpenMessage openMessage = (OpenMessage) mailViewModel.openMessage.getValue();
                        if (openMessage != null) {
                            String str = openMessage.id;
                            OpenInvite openInvite = mailViewModel.invite;
                            if (openInvite != null && !kotlin.jvm.internal.Intrinsics.a(openInvite.messageId, str)) {
                                openInvite = null;
                            }
                            if (openInvite != null) {
                                EmailBodyPart emailBodyPart = openInvite.body;
                                // The pair's g is cast to AccountCredentials and its h to the
                                // credential id string. Both go to the coroutine object, together
                                // with the body, e()'s Application and the open message read
                                // above.
                                kotlin.Pair credentials = mailViewModel.credentialsFor(str);
                                // Without credentials for the message nothing changes.
                                if (credentials != null) {
                                    AccountCredentials accountCredentials = (AccountCredentials) credentials.g;
                                    String credentialId = (String) credentials.h;
                                    // bodyLoading is set only once credentials exist. When the
                                    // invite is missing or does not match, or credentials are
                                    // absent, it stays false and a later call tries again. Once
                                    // true, this case never resets it.
                                    mailViewModel.bodyLoading = true;
                                    Application application = mailViewModel.e();
                                    mailViewModel.updateMessage(str, new StateLambdas(3));
                                    q8.a0_2.t(z0_2.j(mailViewModel), null, null, new ConnectCoroutine(mailViewModel, accountCredentials, emailBodyPart, credentialId, application, openMessage, null), 3);
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 19: {
                    MailViewModel mailViewModel = (MailViewModel) this.h;
                    OpenMessage openMessage = (OpenMessage) mailViewModel.openMessage.getValue();
                    if (openMessage != null) {
                        String str = openMessage.id;
                        // request stays null unless every check passes. A missing receipt, a null
                        // status, a pending or done status, no stored request, or one for another
                        // message each end the case with no state change and no coroutine.
                        MoveReceipt moveReceipt = openMessage.receipt;
                        ReceiptPending pending = ReceiptPending.INSTANCE;
                        ReceiptRequest request = null;
                        if (moveReceipt != null) {
                            UiEvent status = moveReceipt.status;
                            // A send is retried only when the receipt status is neither pending
                            // nor done and the stored request is for the open message.
                            if (status != null && !status.equals(pending) && !status.equals(ReceiptDone.INSTANCE)) {
                                ReceiptRequest candidate = mailViewModel.receiptRequest;
                                if (candidate != null && kotlin.jvm.internal.Intrinsics.a(candidate.messageId, str)) {
                                    request = candidate;
                                }
                            }
                        }
                        if (request != null) {
                            kotlin.Pair credentials = mailViewModel.credentialsFor(str);
                            if (credentials != null) {
                                AccountCredentials accountCredentials = (AccountCredentials) credentials.g;
                                // Both the pair and its g must be non-null. The pair's h, which
                                // case 18 reads as a credential id, is not read here.
                                if (accountCredentials != null) {
                                    Application application = mailViewModel.e();
                                    u0_2 messageState = mailViewModel.openMessage;
                                    OpenMessage updated = (OpenMessage) messageState.getValue();
                                    // The receipt is marked pending before the coroutine starts,
                                    // but only if the same message is still open. Otherwise the
                                    // current value is written back unchanged.
                                    if (updated != null) {
                                        if (!kotlin.jvm.internal.Intrinsics.a(updated.id, str)) {
                                            updated = null;
                                        }
                                        if (updated != null) {
                                            MoveReceipt currentReceipt = updated.receipt;
                                            if (currentReceipt != null) {
                                                MailLabels labels = MailViewModel.LABELS;
                                                // Only the receipt argument is built here, by
                                                // withStatus with the pending instance. The value
                                                // 1535 and the null arguments are passed through to
                                                // OpenMessage.copy.
                                                updated = OpenMessage.copy(updated, null, null, MoveReceipt.withStatus(currentReceipt, pending), null, 1535);
                                            }
                                        } else {
                                            updated = (OpenMessage) messageState.getValue();
                                        }
                                    } else {
                                        updated = (OpenMessage) messageState.getValue();
                                    }
                                    // i receives a value on every path, including the unchanged
                                    // current one, and this happens before the coroutine object is
                                    // built. That object gets openMessage as read at the top of
                                    // the case, not the updated copy.
                                    messageState.i(updated);
                                    q8.a0_2.t(z0_2.j(mailViewModel), null, null, new SettingsLoadCoroutines(mailViewModel, accountCredentials, request, application, openMessage, null, 13), 3);
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 20:
                    ((FiltersViewModel) this.h).reload();
                    return kotlin.Unit.INSTANCE;
                case 21:
                    ((FiltersViewModel) this.h).update(new StateLambdas(27));
                    return kotlin.Unit.INSTANCE;
                case 22: {
                    FiltersViewModel filtersViewModel = (FiltersViewModel) this.h;
                    u0_2 uiState = filtersViewModel.state;
                    // With no active account nothing changes.
                    AccountCredentials accountCredentials = filtersViewModel.accounts.activeAccount();
                    if (accountCredentials != null) {
                        Iterable rules = ((FiltersUiState) uiState.getValue()).rules;
                        // Selected rules are dropped. The kept list is built once, from the state
                        // read here.
                        ArrayList remaining = new ArrayList<>();
                        // With rules A (selected), B and C (selected), remaining holds only B. If
                        // every rule is selected, remaining is empty, and that empty list is still
                        // stored and passed on.
                        for (Object rule : rules) {
                            if (!((FilterRule) rule).isSelected()) {
                                remaining.add(rule);
                            }
                        }
                        Object value;
                        // The loop repeats until h accepts the value just read together with its
                        // copy. Each try copies the newest state, but the rules it puts in are
                        // always the remaining list built from the first read above.
                        do {
                        } while (!uiState.h(value = uiState.getValue(), FiltersUiState.copy((FiltersUiState) value, false, remaining, true, null, null, 0, false, 7391)));
                        // The same remaining list object goes to both the state copy and
                        // SettingsSaveCoroutines, along with the active account read before the
                        // loop.
                        q8.a0_2.t(z0_2.j(filtersViewModel), null, null, new SettingsSaveCoroutines(filtersViewModel, accountCredentials, remaining, null, 12), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 23:
                    // Cases 23 and 24 each build a new callable reference from h,
                    // SettingsViewModel.class, a method name, a signature and their own action
                    // number. They call invoke() on it at once and return its result.
                    return new app.lansalin.settings.ImageAllowlistClear(0, this.h, SettingsViewModel.class, "clearImageAllowlist", "clearImageAllowlist()V", 0, 0, 23).invoke();
                case 24:
                    return new app.lansalin.settings.SystemSyncNow(0, this.h, SettingsViewModel.class, "syncSystemAccountsNow", "syncSystemAccountsNow()V", 0, 0, 24).invoke();
                case 25:
                    ((AccountFormViewModel) this.h).confirm();
                    return kotlin.Unit.INSTANCE;
                case 26:
                    ((AccountFormViewModel) this.h).dismiss();
                    return kotlin.Unit.INSTANCE;
                // The locals alias four of the manager's fields (d, f, c and e), so every pass and
                // the final checks act on the manager's own sets, not on copies of them.
                case 27: {
                    androidx.compose.ui.focus.FocusInvalidationManager invalidationManager = (androidx.compose.ui.focus.FocusInvalidationManager) this.h;
                    androidx.collection.MutableScatterSet eventNodes = invalidationManager.d;
                    androidx.collection.MutableScatterSet invalidatedTargets = invalidationManager.f;
                    androidx.collection.MutableScatterSet targetNodes = invalidationManager.c;
                    androidx.collection.MutableScatterSet propertiesNodes = invalidationManager.e;
                    // Each set is scanned group by group through its control bytes; a byte below 0x80 marks a filled slot.
                    Object[] propertiesSlots = propertiesNodes.b;
                    long[] propertiesMetadata = propertiesNodes.a;
                    // The final metadata word is never scanned. With a two-word array only group 0
                    // is read, and an array shorter than two words skips the set entirely.
                    int lastPropertiesGroup = propertiesMetadata.length - 2;
                    if (lastPropertiesGroup >= 0) {
                        // The scan begins at group 0. For a three-word metadata array,
                        // lastPropertiesGroup is 1, so groups 0 and 1 are read and group 1 stops
                        // after seven slots.
                        int group = 0;
                        while (true) {
                            long word = propertiesMetadata[group];
                            // The whole group is skipped only when every control byte has its top
                            // bit set and its lowest bit clear, so none of the eight can be a
                            // filled slot. The constant on the right equals 0x8080808080808080L.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group holds eight slots except the last one scanned, which
                                // holds seven. For group < lastPropertiesGroup the shifted sign
                                // bit is 0, giving 8. For group == lastPropertiesGroup, ~0 >>> 31
                                // is 1, giving 7.
                                int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                                // slotCount is 8 or 7, so slot runs from 0 to 7 or from 0 to 6,
                                // and the index (group << 3) + slot stays inside that group's
                                // eight entries.
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot, so group 2, slot 5
                                        // reads entry 21.
                                        androidx.compose.ui.Modifier.Node propertiesNode = (androidx.compose.ui.Modifier.Node) (androidx.compose.ui.focus.FocusPropertiesModifierNode) propertiesSlots[(group << 3) + slot];
                                        // The walk begins at the properties node's g, not at the
                                        // node held in the set. Each node it reaches is checked by
                                        // type and by bit 0x400 of its i field.
                                        androidx.compose.ui.Modifier.Node node = propertiesNode.g;
                                        // Detached properties nodes are skipped. Every focus
                                        // target reached from an attached one is added to
                                        // targetNodes for the final pass.
                                        if (node.s_3) {
                                            androidx.compose.runtime.collection.MutableVector stack = null;
                                            while (node != null) {
                                                // A FocusTargetNode ends its line of the walk. Its
                                                // own delegates are not examined, and the next node
                                                // comes from the stack.
                                                if (node instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                    targetNodes.a((androidx.compose.ui.focus.FocusTargetNode) node);
                                                } else if ((node.i & 0x400) != 0 && node instanceof androidx.compose.ui.node.DelegatingNode) {
                                                    androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) node).u_3;
                                                    int matches = 0;
                                                    // A single child with bit 0x400 is followed in place
                                                    // without touching the stack. A second such child
                                                    // pushes both the first one and itself. The stack is
                                                    // only allocated at that point, with room for 16.
                                                    for (; child != null; child = child.l) {
                                                        if ((child.i & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = child;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                                                                }
                                                                // Take three delegates X, Y and Z that all have the
                                                                // bit. X becomes node. At Y the stack is made, X and
                                                                // Y are pushed and node is nulled. Then Z is pushed,
                                                                // matches ends at 3, and the walk carries on from
                                                                // the stack.
                                                                if (node != null) {
                                                                    stack.b(node);
                                                                    node = null;
                                                                }
                                                                stack.b(child);
                                                            }
                                                        }
                                                    }
                                                    // With zero matches, node is left as it is; with two
                                                    // or more, it is already null. Either way, the next
                                                    // node is taken from the stack on the line below.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // When no single child was taken, the walk resumes
                                                // from the stack; it ends once this yields null.
                                                node = androidx.compose.ui.node.DelegatableNodeKt.f(stack);
                                            }
                                            androidx.compose.ui.Modifier.Node root = propertiesNode.g;
                                            // The second walk starts from the same node and needs
                                            // it to be attached; a detached one raises
                                            // IllegalStateException.
                                            if (!root.s_3) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            // branches is created fresh for each attached
                                            // properties node, apart from the first walk's stack,
                                            // so the two walks share no pending entries.
                                            androidx.compose.runtime.collection.MutableVector branches = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                                            androidx.compose.ui.Modifier.Node firstChild = root.l;
                                            // A root with no l is expanded through
                                            // DelegatableNodeKt.b instead of being pushed.
                                            // Otherwise its l alone seeds branches.
                                            if (firstChild == null) {
                                                androidx.compose.ui.node.DelegatableNodeKt.b(branches, root);
                                            } else {
                                                branches.b(firstChild);
                                            }
                                            while (branches.m()) {
                                                androidx.compose.ui.Modifier.Node branch = (androidx.compose.ui.Modifier.Node) branches.o(branches.i - 1);
                                                // A branch whose j_2 lacks bit 0x400 is only
                                                // expanded further, not visited.
                                                if ((branch.j_2 & 0x400) == 0) {
                                                    androidx.compose.ui.node.DelegatableNodeKt.b(branches, branch);
                                                    continue;
                                                }
                                                // Siblings along l are checked in order. Those
                                                // before the first one with bit 0x400 in i are
                                                // passed over, and the break below means those after
                                                // it are never reached from this branch.
                                                for (; branch != null; branch = branch.l) {
                                                    if ((branch.i & 0x400) != 0) {
                                                        androidx.compose.runtime.collection.MutableVector branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                                targetNodes.a((androidx.compose.ui.focus.FocusTargetNode) branch);
                                                            } else if ((branch.i & 0x400) != 0 && branch instanceof androidx.compose.ui.node.DelegatingNode) {
                                                                androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) branch).u_3;
                                                                int matches = 0;
                                                                for (; child != null; child = child.l) {
                                                                    if ((child.i & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = androidx.compose.ui.node.DelegatableNodeKt.f(branchStack);
                                                        }
                                                        // Only the first sibling with bit 0x400 in each
                                                        // branch is walked.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by a byte brings the next slot's control byte into
                                    // the low eight bits tested above.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so the scan
                                // stops there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // The group loop exits either here or through the break above. A group
                            // that the skip test passes over still reaches this check and moves on
                            // to the next group.
                            if (group == lastPropertiesGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Properties come first because they fill targetNodes, which the event pass
                    // below reads.
                    propertiesNodes.b();
                    // The event pass uses the same group scan. Each filled slot holds a
                    // FocusEventModifierNode, whose g starts both walks, exactly as in the
                    // properties pass.
                    Object[] eventSlots = eventNodes.b;
                    long[] eventMetadata = eventNodes.a;
                    int lastEventGroup = eventMetadata.length - 2;
                    if (lastEventGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = eventMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        androidx.compose.ui.focus.FocusEventModifierNode eventNode = (androidx.compose.ui.focus.FocusEventModifierNode) eventSlots[(group << 3) + slot];
                                        androidx.compose.ui.Modifier.Node eventModifier = (androidx.compose.ui.Modifier.Node) eventNode;
                                        androidx.compose.ui.Modifier.Node node = eventModifier.g;
                                        // A detached event node is set straight to Inactive.
                                        if (!node.s_3) {
                                            eventNode.s(inactive);
                                        } else {
                                            androidx.compose.ui.focus.FocusTargetNode target = null;
                                            androidx.compose.runtime.collection.MutableVector stack = null;
                                            // needsUpdate stays 1 only if none of the targets
                                            // found is already queued in targetNodes. A queued one
                                            // is recorded in invalidatedTargets, and the event
                                            // node is left to the target pass.
                                            int needsUpdate = 1;
                                            int multipleTargets = 0;
                                            while (node != null) {
                                                if (node instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                    // target always ends as the last target found in
                                                    // either walk. It decides the new state only when
                                                    // multipleTargets stays 0, that is, when exactly one
                                                    // target was found.
                                                    androidx.compose.ui.focus.FocusTargetNode found = (androidx.compose.ui.focus.FocusTargetNode) node;
                                                    if (target != null) {
                                                        // Finding a second target sets multipleTargets,
                                                        // whether or not either is queued.
                                                        multipleTargets = 1;
                                                    }
                                                    if (targetNodes.c(found)) {
                                                        invalidatedTargets.a(found);
                                                        needsUpdate = 0;
                                                    }
                                                    target = found;
                                                } else if ((node.i & 0x400) != 0 && node instanceof androidx.compose.ui.node.DelegatingNode) {
                                                    androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) node).u_3;
                                                    int matches = 0;
                                                    for (; child != null; child = child.l) {
                                                        if ((child.i & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = child;
                                                            } else {
                                                                if (stack == null) {
                                                                    stack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                                                                }
                                                                if (node != null) {
                                                                    stack.b(node);
                                                                    node = null;
                                                                }
                                                                stack.b(child);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = androidx.compose.ui.node.DelegatableNodeKt.f(stack);
                                            }
                                            // The second walk repeats the properties pass's
                                            // traversal, but every target it meets goes through
                                            // the same queued test and counting as in the first
                                            // walk.
                                            androidx.compose.ui.Modifier.Node root = eventModifier.g;
                                            if (!root.s_3) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            androidx.compose.runtime.collection.MutableVector branches = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                                            androidx.compose.ui.Modifier.Node firstChild = root.l;
                                            if (firstChild == null) {
                                                androidx.compose.ui.node.DelegatableNodeKt.b(branches, root);
                                            } else {
                                                branches.b(firstChild);
                                            }
                                            while (branches.m()) {
                                                androidx.compose.ui.Modifier.Node branch = (androidx.compose.ui.Modifier.Node) branches.o(branches.i - 1);
                                                if ((branch.j_2 & 0x400) == 0) {
                                                    androidx.compose.ui.node.DelegatableNodeKt.b(branches, branch);
                                                    continue;
                                                }
                                                for (; branch != null; branch = branch.l) {
                                                    if ((branch.i & 0x400) != 0) {
                                                        androidx.compose.runtime.collection.MutableVector branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                                androidx.compose.ui.focus.FocusTargetNode found = (androidx.compose.ui.focus.FocusTargetNode) branch;
                                                                if (target != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targetNodes.c(found)) {
                                                                    invalidatedTargets.a(found);
                                                                    needsUpdate = 0;
                                                                }
                                                                target = found;
                                                            } else if ((branch.i & 0x400) != 0 && branch instanceof androidx.compose.ui.node.DelegatingNode) {
                                                                androidx.compose.ui.Modifier.Node child = ((androidx.compose.ui.node.DelegatingNode) branch).u_3;
                                                                int matches = 0;
                                                                for (; child != null; child = child.l) {
                                                                    if ((child.i & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = androidx.compose.ui.node.DelegatableNodeKt.f(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                            // Take one target that is not queued: needsUpdate
                                            // stays 1 and multipleTargets 0, so the node gets that
                                            // target's K0(). If that one target was queued,
                                            // needsUpdate is 0 and s is not called at all.
                                            if (needsUpdate != 0) {
                                                // With one target the node takes that target's
                                                // state, with several l1.e_2.o decides, and with
                                                // none it becomes Inactive.
                                                eventNode.s(multipleTargets != 0 ? l1.e_2.o(eventNode) : target != null ? target.K0() : inactive);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastEventGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // eventNodes is cleared before the target pass, which reads only targetNodes
                    // and invalidatedTargets.
                    eventNodes.b();
                    // The target pass goes over targetNodes, which the properties pass fills, and
                    // checks invalidatedTargets, which the event pass fills. It uses the same
                    // group and slot scan.
                    Object[] targetSlots = targetNodes.b;
                    long[] targetMetadata = targetNodes.a;
                    int lastTargetGroup = targetMetadata.length - 2;
                    if (lastTargetGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = targetMetadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        androidx.compose.ui.focus.FocusTargetNode targetNode = (androidx.compose.ui.focus.FocusTargetNode) targetSlots[(group << 3) + slot];
                                        // A target that is detached by this point is skipped
                                        // entirely: neither N0 nor l1.e_2.A runs for it.
                                        if (targetNode.s_3) {
                                            // N0 runs between two K0 reads so a state change can
                                            // be seen. l1.e_2.A runs when the state differs or the
                                            // event pass recorded the target.
                                            androidx.compose.ui.focus.FocusStateImpl previousState = targetNode.K0();
                                            targetNode.N0();
                                            if (previousState != targetNode.K0() || invalidatedTargets.c(targetNode)) {
                                                l1.e_2.A(targetNode);
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastTargetGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // b() is then called on targetNodes and invalidatedTargets, as on the other
                    // two sets earlier, and a() on the manager's b field. All of this happens
                    // before the emptiness checks below.
                    targetNodes.b();
                    invalidatedTargets.b();
                    invalidationManager.b.a();
                    // Each set must be empty by now; a non-empty one ends in an error naming that
                    // set.
                    if (!propertiesNodes.g()) {
                        a.a_2.E0("Unprocessed FocusProperties nodes");
                        // If E0 returns, throw null raises a NullPointerException, so this branch
                        // never falls through to the next check.
                        throw null;
                    }
                    if (!eventNodes.g()) {
                        a.a_2.E0("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.g()) {
                        a.a_2.E0("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 28: {
                    androidx.compose.ui.focus.FocusOwnerImpl focusOwner = (androidx.compose.ui.focus.FocusOwnerImpl) this.h;
                    // focusOwner.c.a() runs only while focusOwner.f is Inactive.
                    if (focusOwner.f.K0() == inactive) {
                        focusOwner.c.a();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    // Any action outside 0 to 28 reaches this branch and treats h as a
                    // RoomDatabase. A receiver of any other type raises ClassCastException on this
                    // cast.
                    androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.h;
                    kotlinx.coroutines.internal.ContextScope scope = database.a;
                    // A missing coroutineScope or connectionManager raises an error naming it.
                    if (scope == null) {
                        kotlin.jvm.internal.Intrinsics.k("coroutineScope");
                        // As with the focus checks, throw null makes sure the branch ends even if
                        // k returns.
                        throw null;
                    }
                    // The scope is cancelled first, then database.j() runs, then the connections
                    // close. g may be null.
                    q8.a0_2.e(scope, null);
                    // database.j() runs between the scope call and the connection closes. If it
                    // throws, neither f nor g is closed.
                    database.j();
                    androidx.room.RoomConnectionManager connectionManager = database.e;
                    if (connectionManager == null) {
                        kotlin.jvm.internal.Intrinsics.k("connectionManager");
                        throw null;
                    }
                    // f is closed without a null check, unlike g. An exception from f's close()
                    // leaves before g is reached and passes through the catch unchanged.
                    connectionManager.f.close();
                    Closeable closeable = connectionManager.g;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The reference details are passed on unchanged; action picks the case in a().
     */
    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int action) {
        // The seven leading arguments go to the superclass constructor unchanged. action is final,
        // so a runner keeps the case it was built with for its whole life.
        super(arity, receiver, owner, name, signature, flags, extra);
        this.action = action;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable be thrown without a throws clause. The
        // original object is thrown as it is, so the declared RuntimeException is never actually
        // returned; callers write throw only to end their branch.
        throw (T) thrown;
    }
}
