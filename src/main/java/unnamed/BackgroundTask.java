/*
 * Runs one of many small actions behind a single Function0, chosen by taskId, and each case casts
 * this.h to the type it works on. Most cases return Unit. Cases 0, 13 and 18 return a computed
 * value and case 19 returns a Boolean. The ConnectViewModel cases share tokenState: case 9 stores
 * a launched coroutine there, and cases 8, 10, 11 and 12 call c(null) on it and clear it. The
 * MailViewModel cases use the isOnline and isSyncing flags to decide whether to launch another
 * coroutine.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.lansalin.R;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.jmap.model.EmailBodyPart;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;

public final class BackgroundTask extends wg1 implements Function0 {
    /**
     * Picks the switch case in invoke. A value from 0 to 25 selects its own case, and any other
     * value falls to the default case.
     */
    public final byte taskId;

    /**
     * Fixes taskId at 6, the case that may reset ConnectViewModel.accountsState, and passes the
     * leaveImportListing name and signature to the superclass.
     */
    public BackgroundTask(Object obj) {
        super(0, obj, ConnectViewModel.class, "leaveImportListing", "leaveImportListing()V", 0);
        this.taskId = (byte) 6;
    }

    /**
     * Any Throwable raised by a case leaves through rethrow, so checked exceptions from close() in
     * case 22 reach the caller unwrapped.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.taskId) {
                // Returns null below API 29, or when yh.d gives no session. Otherwise it returns a
                // we2 that wraps the session and the view.
                case (byte) 0: {
                    View view = (View) this.h;
                    int i = Build.VERSION.SDK_INT;
                    // On API 30 and above x2.g(view) runs first, whether or not a session is found
                    // after it.
                    if (i >= 30) {
                        x2.g(view);
                    }
                    we2 captureSession = null;
                    if (i >= 29) {
                        ContentCaptureSession session = yh.d(view);
                        if (session != null) {
                            captureSession = new we2(session, view, (byte) 13);
                        }
                    }
                    return captureSession;
                }
                // Passes Boolean.FALSE to appLockEnabled.j.
                case (byte) 1:
                    ((app.lansalin.lock.AppLockManager) this.h).appLockEnabled.j(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                // Cases 2, 3 and 4 run the same refresh on the same Refreshable cast.
                case (byte) 2:
                    ((Refreshable) this.h).refresh();
                    return Unit.INSTANCE;
                case (byte) 3:
                    ((Refreshable) this.h).refresh();
                    return Unit.INSTANCE;
                case (byte) 4:
                    ((Refreshable) this.h).refresh();
                    return Unit.INSTANCE;
                // Each job field is cleared only after c(null) has been called on it, so a
                // repeated run finds null and skips the call.
                case (byte) 5: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    ul2 oauthJob = connectViewModel.oauthState;
                    if (oauthJob != null) {
                        oauthJob.c(null);
                    }
                    connectViewModel.oauthState = null;
                    AccountSyncWorker accountSyncWorker = connectViewModel.appContainer.accountSync;
                    ul2 sessionJob = (LoggingErrorHandler) accountSyncWorker.activeSession;
                    if (sessionJob != null) {
                        sessionJob.c(null);
                    }
                    accountSyncWorker.activeSession = null;
                    ((ru4) accountSyncWorker.eventRepository).j(null, SyncIdle.INSTANCE);
                    ru4 signInState = connectViewModel.signInState;
                    signInState.getClass();
                    signInState.j(null, SignInIdle.INSTANCE);
                    return Unit.INSTANCE;
                }
                case (byte) 6: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    LoadedAccounts loadedAccounts = connectViewModel.getLoadedAccounts();
                    // Moves accountsState to AccountsIdle only when no import is open. That covers
                    // both no loaded accounts and loadedAccounts with a null importState. An open
                    // import leaves the state as it is.
                    if ((loadedAccounts != null ? loadedAccounts.importState : null) == null) {
                        ru4 accountsState = connectViewModel.accountsState;
                        accountsState.getClass();
                        accountsState.j(null, AccountsIdle.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 7:
                    ((ConnectViewModel) this.h).refreshAccountsIfEmpty();
                    return Unit.INSTANCE;
                // Clears the token job, then writes back a copy of the import state built with
                // false and nulls. If no import is open, only the job is cleared.
                case (byte) 8: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    ul2 tokenJob = connectViewModel.tokenState;
                    if (tokenJob != null) {
                        tokenJob.c(null);
                    }
                    connectViewModel.tokenState = null;
                    LoadedAccounts loadedAccounts = connectViewModel.getLoadedAccounts();
                    if (loadedAccounts != null) {
                        ImportUiState importUiState = loadedAccounts.importState;
                        if (importUiState != null) {
                            connectViewModel.accountsState.j(null, LoadedAccounts.copy(loadedAccounts, ImportUiState.copy(importUiState, false, null, null, false, 53)));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 9: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    LoadedAccounts loadedAccounts = connectViewModel.getLoadedAccounts();
                    if (loadedAccounts != null) {
                        ImportUiState importUiState = loadedAccounts.importState;
                        if (importUiState != null) {
                            ServerInfo server = importUiState.account.server;
                            // A launch needs a known server, no connection already in progress and
                            // no earlier error. A second call while connecting is therefore
                            // ignored.
                            if (server != null && !importUiState.connecting && importUiState.error == null) {
                                // The loaded accounts are read again before the write. If they
                                // have gone by now, the state is not changed, but the coroutine
                                // below is still launched.
                                LoadedAccounts currentAccounts = connectViewModel.getLoadedAccounts();
                                if (currentAccounts != null) {
                                    ImportUiState currentImport = currentAccounts.importState;
                                    if (currentImport != null) {
                                        connectViewModel.accountsState.j(null, LoadedAccounts.copy(currentAccounts, ImportUiState.copy(currentImport, true, null, null, false, 41)));
                                    }
                                }
                                // The launched coroutine is kept in tokenState so that cases 8,
                                // 10, 11 and 12 can reach it later.
                                connectViewModel.tokenState = ComposeUtils.launch(ng5.a(connectViewModel), null, null, new MailActionCoroutine(connectViewModel, server, importUiState, null), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 10: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    ul2 tokenJob = connectViewModel.tokenState;
                    if (tokenJob != null) {
                        tokenJob.c(null);
                    }
                    connectViewModel.tokenState = null;
                    LoadedAccounts loadedAccounts = connectViewModel.getLoadedAccounts();
                    if (loadedAccounts != null) {
                        ImportUiState importUiState = loadedAccounts.importState;
                        if (importUiState != null) {
                            // The email is saved before the UI state is rebuilt, and it is taken
                            // from the import state read first.
                            connectViewModel.appContainer.accountStore.saveEmail(importUiState.account.email);
                            LoadedAccounts currentAccounts = connectViewModel.getLoadedAccounts();
                            if (currentAccounts != null) {
                                ImportUiState currentImport = currentAccounts.importState;
                                if (currentImport != null) {
                                    ru4 accountsState = connectViewModel.accountsState;
                                    ImportAccount importAccount = currentImport.account;
                                    String email = importAccount.email;
                                    String username = importAccount.username;
                                    String password = importAccount.password;
                                    // Replaces the import state with a fresh one built from the
                                    // same email, username and password but with AuthType.BASIC,
                                    // so every other field of the old ImportUiState is dropped.
                                    accountsState.j(null, LoadedAccounts.copy(currentAccounts, new ImportUiState(new ImportAccount(email, username, password, AuthType.BASIC, null), false, null, null, false, true)));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Cases 11 and 12 are identical: clear the token job, then select no account.
                case (byte) 11: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    ul2 tokenJob = connectViewModel.tokenState;
                    if (tokenJob != null) {
                        tokenJob.c(null);
                    }
                    connectViewModel.tokenState = null;
                    connectViewModel.selectAccount(null);
                    return Unit.INSTANCE;
                }
                case (byte) 12: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.h;
                    ul2 tokenJob = connectViewModel.tokenState;
                    if (tokenJob != null) {
                        tokenJob.c(null);
                    }
                    connectViewModel.tokenState = null;
                    connectViewModel.selectAccount(null);
                    return Unit.INSTANCE;
                }
                case (byte) 13:
                    return ((m15) this.h).B0();
                case (byte) 14:
                    ((FilterRulesViewModel) this.h).reload();
                    return Unit.INSTANCE;
                case (byte) 15:
                    ((FilterRulesViewModel) this.h).onEvent(new TaskHandler((byte) 24));
                    return Unit.INSTANCE;
                // Does nothing without a current account. Otherwise it keeps only the non-default
                // rules, so rules [default A, custom B, custom C] give the list [B, C].
                case (byte) 16: {
                    FilterRulesViewModel viewModel = (FilterRulesViewModel) this.h;
                    ru4 uiState = viewModel.uiState;
                    Account2 account = viewModel.accountSource.currentAccount();
                    if (account != null) {
                        Iterable<FilterRule> iterable = ((FilterRulesState) uiState.getValue()).rules;
                        ArrayList arrayList = new ArrayList();
                        for (FilterRule filterRule : iterable) {
                            if (!filterRule.isDefault()) {
                                arrayList.add(filterRule);
                            }
                        }
                        Object value;
                        FilterRulesState updated;
                        // A fresh value is read and a fresh copy is built on each pass, until
                        // uiState.h accepts the pair. A concurrent change makes the loop rebuild
                        // the copy from the newer value.
                        do {
                            value = uiState.getValue();
                            updated = FilterRulesState.copy((FilterRulesState) value, false, null, arrayList, true, null, null, 0, false, 14783);
                        } while (!uiState.h(value, updated));
                        // The coroutine gets the same filtered list that was written into the
                        // state.
                        ComposeUtils.launch(ng5.a(viewModel), null, null, new FilterRulesCoroutine(viewModel, account, arrayList, null, (byte) 11), 3);
                    }
                    return Unit.INSTANCE;
                }
                // Gives a bc1 state to cb1 entries held in the two zc3 sets of mb1, then runs the
                // closing steps on owner and invalidation. Which branch runs depends on whether
                // owner.g() returns a node.
                case (byte) 17: {
                    mb1 invalidation = (mb1) this.h;
                    zc3 pendingTargets = invalidation.c;
                    zc3 pendingEvents = invalidation.d;
                    qb1 owner = invalidation.a;
                    fc1 node = owner.g();
                    bc1 modifiers = bc1.Inactive;
                    // With no node, every full slot of pendingEvents gets bc1.Inactive.
                    if (node == null) {
                        // Walk the occupied slots of the set, eight control bytes per metadata word.
                        Object[] elements = pendingEvents.b;
                        long[] metadata = pendingEvents.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long slots = metadata[index];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For a word before the last one, index - lastIndex is
                                    // negative, its complement is non-negative and >>> 31 gives 0,
                                    // so count is 8. On the last word the shift gives 1, so count
                                    // is 7. With lastIndex 2, words 0 and 1 scan 8 slots and word
                                    // 2 scans 7.
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int k = 0; k < count; k++) {
                                        // A control byte below 128 marks a full slot. Its element
                                        // sits at index * 8 + k, so word 1, slot 3 is element 11.
                                        if ((slots & 0xffL) < 128L) {
                                            ((cb1) elements[(index << 3) + k]).Z(modifiers);
                                        }
                                        // Shifting right by 8 brings the next slot's control byte
                                        // into the low byte.
                                        slots >>= 8;
                                    }
                                    // A count below 8 only happens on the last word, so the loop
                                    // ends there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    } else if (node.t) {
                        // Here the node is attached. node.a1() runs only when
                        // pendingTargets.c(node) is true, and node.Z0() is read after it, so the
                        // state passed on reflects that call.
                        if (pendingTargets.c(node)) {
                            node.a1();
                        }
                        bc1 state = node.Z0();
                        // me2.b is called with this message when node.g is not attached, and the
                        // walk still goes on after it.
                        if (!node.g.t) {
                            me2.b("visitAncestors called on an unattached node");
                        }
                        ha3 current = node.g;
                        // Walks from the node's own LayoutNode up through each parent. A
                        // LayoutNode whose chain mask has no 5120 bit set is skipped whole.
                        LayoutNode layoutNode = fg0.a0(node);
                        int matchCount = 0;
                        while (layoutNode != null) {
                            if ((layoutNode.L.f.j & 5120) != 0) {
                                for (; current != null; current = current.k) {
                                    int kindSet = current.i;
                                    if ((kindSet & 5120) != 0) {
                                        // Entries with bit 1024 are counted as the walk meets
                                        // them, and the count includes the entry being checked.
                                        if ((kindSet & 1024) != 0) {
                                            matchCount++;
                                        }
                                        if (current instanceof cb1 && pendingEvents.c(current)) {
                                            // Only cb1 entries that pendingEvents.c accepts are
                                            // touched. Those reached while the count is at most 1
                                            // get state, and later ones get ActiveParent. For
                                            // example, the first 1024-flagged entry makes the
                                            // count 1 and gets state, and the second makes it 2
                                            // and gets ActiveParent.
                                            if (matchCount <= 1) {
                                                ((cb1) current).Z(state);
                                            } else {
                                                ((cb1) current).Z(bc1.ActiveParent);
                                            }
                                            pendingEvents.l(current);
                                        }
                                    }
                                }
                            }
                            // Each parent LayoutNode resumes the entry walk at its chain's field
                            // e. With no parent, or a null chain, current becomes null and the
                            // outer loop ends.
                            layoutNode = layoutNode.u();
                            if (layoutNode != null) {
                                ah3 chain = layoutNode.L;
                                if (chain != null) {
                                    current = chain.e;
                                    continue;
                                }
                            }
                            current = null;
                        }
                        // Walk the occupied slots of the set, eight control bytes per metadata word.
                        Object[] elements = pendingEvents.b;
                        // This scan runs after the ancestor walk and gives bc1.Inactive to each
                        // full slot that pendingEvents still holds.
                        long[] metadata = pendingEvents.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long slots = metadata[index];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int k = 0; k < count; k++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((cb1) elements[(index << 3) + k]).Z(modifiers);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // Runs after every branch. owner.d() is called when owner has no node now, or
                    // when owner.c_2 reports Inactive.
                    if (owner.g() == null || owner.c_2.Z0() == modifiers) {
                        owner.d();
                    }
                    // b() is called on both sets and invalidation.e is set to false whichever
                    // branch ran.
                    pendingTargets.b();
                    pendingEvents.b();
                    invalidation.e = false;
                    return Unit.INSTANCE;
                }
                // Returns fc1.c1 applied to the B field of the kc1.
                case (byte) 18:
                    return fc1.c1(((kc1) this.h).B);
                // Acts only when the current AttachmentInfo has a pending invite with the same id
                // and a calendar event. Every other path returns false.
                case (byte) 19: {
                    MailViewModel mailViewModel = (MailViewModel) this.h;
                    AttachmentInfo attachmentInfo = (AttachmentInfo) mailViewModel.composeState.getValue();
                    if (attachmentInfo != null) {
                        String key = attachmentInfo.id;
                        OpenInvite openInvite = mailViewModel.pendingInvite;
                        if (openInvite != null) {
                            if (!Intrinsics.areEqual(openInvite.id, key)) {
                                openInvite = null;
                            }
                            if (openInvite != null) {
                                CalendarEvent3 calendarEvent = openInvite.event;
                                if (calendarEvent != null) {
                                    String resolveAccountEmail = mailViewModel.resolveAccountEmail(key);
                                    // With no account email resolved for the key, the result of
                                    // addToCalendar is returned directly.
                                    if (resolveAccountEmail == null) {
                                        return Boolean.valueOf(mailViewModel.addToCalendar(key, calendarEvent));
                                    }
                                    // isOnline blocks a second launch: while it is true the call
                                    // returns false and does nothing.
                                    if (mailViewModel.isOnline) {
                                        return Boolean.valueOf(false);
                                    }
                                    // The flag is set before the invite state is updated and the
                                    // coroutine launched. The call still returns false after a
                                    // launch.
                                    mailViewModel.isOnline = true;
                                    mailViewModel.updateInviteState(key, new InviteStateUpdate(mailViewModel, (byte) 2));
                                    ComposeUtils.launch(ng5.a(mailViewModel), null, null, new InviteCoroutine(mailViewModel, resolveAccountEmail, attachmentInfo, calendarEvent, null, (byte) 3), 3);
                                    return Boolean.valueOf(false);
                                }
                            }
                        }
                    }
                    return Boolean.valueOf(false);
                }
                case (byte) 20: {
                    MailViewModel mailViewModel = (MailViewModel) this.h;
                    // isSyncing blocks a second launch in the same way isOnline does in case 19.
                    if (!mailViewModel.isSyncing) {
                        AttachmentInfo attachmentInfo = (AttachmentInfo) mailViewModel.composeState.getValue();
                        if (attachmentInfo != null) {
                            String key = attachmentInfo.id;
                            OpenInvite openInvite = mailViewModel.pendingInvite;
                            if (openInvite != null) {
                                if (!Intrinsics.areEqual(openInvite.id, key)) {
                                    openInvite = null;
                                }
                                if (openInvite != null) {
                                    EmailBodyPart emailBodyPart = openInvite.body;
                                    // The invite body is passed on even when it is null. Only a
                                    // missing account pair from findAccountForKey stops the
                                    // launch.
                                    dp3 found = mailViewModel.findAccountForKey(key);
                                    if (found != null) {
                                        Account2 account = (Account2) found.g;
                                        String accountName = (String) found.h;
                                        // isSyncing is set before the launch, and the state update
                                        // with tag 1 comes before the coroutine starts.
                                        mailViewModel.isSyncing = true;
                                        Application application = mailViewModel.application;
                                        mailViewModel.updateInviteState(key, new InviteStateUpdate(mailViewModel, (byte) 1));
                                        ComposeUtils.launch(ng5.a(mailViewModel), null, null, new MailActionCoroutine(mailViewModel, account, emailBodyPart, accountName, application, attachmentInfo, null), 3);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 21: {
                    MailViewModel mailViewModel = (MailViewModel) this.h;
                    AttachmentInfo attachmentInfo = (AttachmentInfo) mailViewModel.composeState.getValue();
                    if (attachmentInfo != null) {
                        String key = attachmentInfo.id;
                        InviteInfo invite = attachmentInfo.invite;
                        InviteStatusSending sending = InviteStatusSending.INSTANCE;
                        InviteStatus status;
                        PendingReply reply;
                        // reply is kept only if the attachment has an invite, its status is
                        // neither Sending nor Sent, and inviteStatus is for the same id. Because
                        // the state is marked Sending below, a repeat call while sending finds
                        // nothing to do.
                        if (invite == null || (status = invite.status).equals(sending) || status.equals(InviteStatusSent.INSTANCE)
                                || (reply = mailViewModel.inviteStatus) == null || !reply.id.equals(key)) {
                            reply = null;
                        }
                        if (reply != null) {
                            dp3 found = mailViewModel.findAccountForKey(key);
                            if (found != null) {
                                Account2 account = (Account2) found.g;
                                if (account != null) {
                                    Application application = mailViewModel.application;
                                    ru4 composeState = mailViewModel.composeState;
                                    AttachmentInfo current = (AttachmentInfo) composeState.getValue();
                                    // If composeState still holds the same attachment with an
                                    // invite, a copy whose invite status is Sending is written. In
                                    // every other case the current value is read again and written
                                    // back as it is.
                                    if (current != null) {
                                        if (!Intrinsics.areEqual(current.id, key)) {
                                            current = null;
                                        }
                                        if (current != null) {
                                            InviteInfo currentInvite = current.invite;
                                            if (currentInvite != null) {
                                                Set set = MailViewModel.localOnlyRoles;
                                                current = AttachmentInfo.copy(current, null, null, InviteInfo.withStatus(currentInvite, sending), null, 3583);
                                            }
                                        } else {
                                            current = (AttachmentInfo) composeState.getValue();
                                        }
                                    } else {
                                        current = (AttachmentInfo) composeState.getValue();
                                    }
                                    composeState.i(current);
                                    // The coroutine receives the attachmentInfo read at the start,
                                    // not the copy marked Sending.
                                    ComposeUtils.launch(ng5.a(mailViewModel), null, null, new CoroutineBlock(mailViewModel, account, reply, application, attachmentInfo, null, (byte) 8), 3);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Tear-down in a fixed order: the coroutine scope goes through ga5.s, then
                // database.f(), then the connection manager's e, and last its f when that is
                // present.
                case (byte) 22: {
                    c64 database = (c64) this.h;
                    fe0 scope = database.a;
                    // A null scope or a null connection manager ends in the throw that follows the
                    // Intrinsics.H call, so nothing after that point runs.
                    if (scope == null) {
                        Intrinsics.H("coroutineScope");
                        throw null;
                    }
                    ga5.s(scope, null);
                    database.f();
                    fj connectionManager = database.e;
                    if (connectionManager == null) {
                        Intrinsics.H("connectionManager");
                        throw null;
                    }
                    ((hq3) connectionManager.e).close();
                    Closeable helper = (rx4) connectionManager.f;
                    if (helper != null) {
                        helper.close();
                    }
                    return Unit.INSTANCE;
                }
                // Launches an AgendaLoader coroutine in the SettingsStore's scope and returns at
                // once.
                case (byte) 23: {
                    SettingsStore settingsStore = (SettingsStore) this.h;
                    settingsStore.getClass();
                    ComposeUtils.launch(ng5.a(settingsStore), null, null, new AgendaLoader(settingsStore, null, (byte) 18), 3);
                    return Unit.INSTANCE;
                }
                // Requests a sync of contacts and calendar for each account of the app's account
                // type. If there are no such accounts, nothing is requested.
                case (byte) 24: {
                    BaseViewModel baseViewModel = (SettingsStore) this.h;
                    baseViewModel.getClass();
                    LansalinAccountSync lansalinAccountSync = LansalinAccountSync.INSTANCE;
                    Context context = baseViewModel.context;
                    AccountManager accountManager = AccountManager.get(context);
                    String string = context.getString(R.string.lansalin_account_type);
                    Account[] accountsByType = accountManager.getAccountsByType(string);
                    Iterator it = ((List) hm.i0(accountsByType)).iterator();
                    while (it.hasNext()) {
                        Account account = (Account) it.next();
                        // The "force" and "expedited" extras are standard sync extras that ask the
                        // sync manager to run the sync now, ahead of the normal schedule.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("force", true);
                        bundle.putBoolean("expedited", true);
                        // One Bundle serves both requests, so the contacts and calendar
                        // authorities get the same extras.
                        ContentResolver.requestSync(account, "com.android.contacts", bundle);
                        ContentResolver.requestSync(account, "com.android.calendar", bundle);
                    }
                    return Unit.INSTANCE;
                }
                // Case 25 moves the StepController forward, and every unlisted taskId moves it
                // back.
                case (byte) 25:
                    ((StepController) this.h).next();
                    return Unit.INSTANCE;
                default:
                    ((StepController) this.h).back();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds the superclass fields and takes the case to run as an explicit taskId.
     */
    public BackgroundTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte taskId) {
        super(arity, receiver, owner, name, signature, flags);
        this.taskId = taskId;
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
