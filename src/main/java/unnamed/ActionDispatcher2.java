/*
 * Dispatches one-argument callbacks. Each instance carries a kind byte fixed at construction, and
 * i(obj) switches on it. It casts obj and the field h to the types that kind expects, then runs
 * that kind's action. Many kinds read or update state on a view model, resolve the selected or
 * matching account, and pass a continuation object to na.S; some keep the returned job in a field
 * that gets c(null) before it is replaced. Kinds 2, 3, 4, 25, 26 and 27 map their argument and
 * return the result instead of Unit. A kind that does not match its argument or h type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.lansalin.R;
import app.lansalin.core.jmap.model.EmailBodyPart;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

/**
 * Each instance is bound to one behaviour by kind; the other six constructor arguments go
 * unchanged to the wg1 constructor.
 */
public final class ActionDispatcher2 extends wg1 implements hg1 {
    /**
     * Selects the branch in i: values 0 to 27 have their own cases, and every other value falls to
     * the default ColorTone branch.
     */
    public final byte kind;

    public ActionDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Unit.INSTANCE is returned by every kind except 2, 3, 4, 25, 26 and 27, which return a
     * String, an Integer or whatever their static helper yields.
     */
    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                v0 node = (v0) this.h;
                ic3 keyPresses = node.K;
                // True only calls f1. False does two things: when w is set, it hands each lw3
                // stored in K and then the pending M to na.S. In either case it then empties K,
                // nulls M and calls g1.
                if (booleanValue) {
                    node.f1();
                } else {
                    if (node.w != null) {
                        // Walk the set's control bytes and launch for every occupied slot
                        Object[] values = keyPresses.c_2;
                        long[] metadata = keyPresses.a;
                        // The final metadata word is never scanned as a group, so an array shorter
                        // than two words has nothing to walk; for length 3, groups 0 and 1 are
                        // scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The literal equals 0x8080808080808080. The expression sets a
                                // byte's top bit only when that byte has its top bit set and its
                                // lowest bit clear, so the whole group is skipped when all eight
                                // bytes match that pattern.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For group < lastGroup, group - lastGroup is negative, its
                                    // complement is non-negative and >>> 31 gives 0, so 8 slots.
                                    // At group == lastGroup the complement of 0 is -1, >>> 31
                                    // gives 1, so 7 slots.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A control byte below 128 (top bit clear) marks a slot to
                                        // visit; word shifts right by 8 after each slot so the
                                        // next byte is always in the low 8 bits.
                                        if ((0xffL & word) < 128L) {
                                            // Slot s of group g maps to values index g * 8 + s,
                                            // e.g. group 2, slot 3 is index 19.
                                            lw3 press = (lw3) values[(group << 3) + slot];
                                            na.S(node.I0(), null, null, new t0(node, press, null, (byte) 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so this break
                                    // ends the walk after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                // Ends the walk when the last group was skipped by the test above
                                // and the slot loop never ran.
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // M is handed over after the set entries, with t0 tag 1 instead of 0.
                        lw3 pending = node.M;
                        if (pending != null) {
                            na.S(node.I0(), null, null, new t0(node, pending, null, (byte) 1), 3);
                        }
                    }
                    // Runs whether or not w is null, so K and M are emptied even when nothing went
                    // to na.S.
                    keyPresses.a();
                    node.M = null;
                    node.g1();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                // getClass() here and in later cases is used only for its null check: a null
                // argument or receiver throws NullPointerException before any state changes.
                str.getClass();
                StoreHolder storeHolder = (StoreHolder) this.h;
                storeHolder.getClass();
                storeHolder.store.save(str);
                // The flag is cleared after the save and before refresh, so refresh runs with
                // pushEnabled already false.
                AppFlags.pushEnabled = false;
                storeHolder.refresh();
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                str.getClass();
                ((PhoneNumbers) this.h).getClass();
                StringBuilder sb2 = new StringBuilder();
                for (int i16 = 0; i16 < str.length(); i16++) {
                    char charAt = str.charAt(i16);
                    // Keeps digits and every '+', wherever it appears: "+1 (555) 010-9999" becomes
                    // "+15550109999". Character.isDigit also accepts non-ASCII digits, so those
                    // pass through too.
                    if (Character.isDigit(charAt) || charAt == '+') {
                        sb2.append(charAt);
                    }
                }
                return sb2.toString();
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                ((RuleMatcher) this.h).getClass();
                // Only prefixes the id, with no escaping or checks: "abc" becomes
                // "jmap:calendar/abc"; kind 4 does the same with the address book prefix.
                return "jmap:calendar/".concat(str);
            }
            case 4: {
                String str = (String) obj;
                str.getClass();
                ((RuleMatcher) this.h).getClass();
                return "jmap:addressbook/".concat(str);
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                app.util.ValueHolder valueHolder = (app.util.ValueHolder) this.h;
                valueHolder.getClass();
                // The int is wrapped in IntEvent with tag 3 before update.
                valueHolder.update(new IntEvent(intValue, (byte) 3));
                return Unit.INSTANCE;
            }
            case 6: {
                AttachmentRef attachment = (AttachmentRef) obj;
                attachment.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                // While isSyncing is true the request is dropped. It is set to true just before
                // the opener goes to na.S, so a repeat call while it stays true does nothing.
                if (!mailViewModel.isSyncing) {
                    AttachmentCandidate attachmentCandidate = (AttachmentCandidate) mailViewModel.composeState.getValue();
                    if (attachmentCandidate != null) {
                        String accountKey = attachmentCandidate.accountKey;
                        // The attachment id must yield a Number through kw4.K. Its int value then
                        // picks a body part from folderList via u20.Q0, and a null at any step
                        // ends the call silently.
                        Number number = kw4.K(attachment.id);
                        if (number != null) {
                            EmailBodyPart emailBodyPart = (EmailBodyPart) u20.Q0(number.intValue(), mailViewModel.folderList);
                            if (emailBodyPart != null) {
                                dp3 found = mailViewModel.findAccountForKey(attachmentCandidate.accountKey);
                                if (found != null) {
                                    Account2 account = (Account2) found.g;
                                    String accountInfo = (String) found.h;
                                    mailViewModel.isSyncing = true;
                                    Application application = mailViewModel.application;
                                    // The account's status text, formatted with the attachment
                                    // name, is set before the opener is started.
                                    mailViewModel.updateFieldForAccount(accountKey, mailViewModel.formatString(R.string.gl_vm_attachment_opening, attachment.name));
                                    na.S(ng5.a(mailViewModel), null, null, new AttachmentOpener(mailViewModel, account, emailBodyPart, accountInfo, application, accountKey, attachment, null), 3);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String str = (String) obj;
                str.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                AttachmentCandidate attachmentCandidate = (AttachmentCandidate) mailViewModel.composeState.getValue();
                if (attachmentCandidate != null) {
                    String accountKey = attachmentCandidate.accountKey;
                    EmailSpec replyDraft = attachmentCandidate.replyDraft;
                    // Skipped entirely when the reply draft's label matches LabelMarker.INSTANCE
                    // under wh2.k; a null draft passes a null label into that check.
                    if (!wh2.k(replyDraft != null ? replyDraft.label : null, LabelMarker.INSTANCE)) {
                        OpenInvite activeInvite = mailViewModel.pendingInvite;
                        InviteContext inviteContext = null;
                        if (activeInvite != null) {
                            // An invite whose ownerId differs from the compose state's account is
                            // discarded, so only the owning account can reply.
                            if (!wh2.k(activeInvite.ownerId, accountKey)) {
                                activeInvite = null;
                            }
                            if (activeInvite != null) {
                                CalendarEvent3 calendarEvent = activeInvite.calendarEvent;
                                if (calendarEvent != null) {
                                    String replyTo = calendarEvent.replyTo;
                                    if (replyTo != null) {
                                        // A replyTo for which dw4.g0 holds is treated the same as
                                        // null.
                                        if (dw4.g0(replyTo)) {
                                            replyTo = null;
                                        }
                                        if (replyTo != null) {
                                            dp3 found = mailViewModel.findAccountForKey(accountKey);
                                            if (found != null) {
                                                Account2 account = (Account2) found.g;
                                                if (account != null) {
                                                    inviteContext = new InviteContext(calendarEvent, replyTo, account);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (inviteContext != null) {
                            // The timestamp is taken at dispatch, not when the worker runs, and
                            // the invite state gets update tag 24 before the launch.
                            long currentTimeMillis = System.currentTimeMillis();
                            Application application = mailViewModel.application;
                            mailViewModel.updateInviteState(accountKey, new InviteStateUpdate((byte) 24));
                            na.S(ng5.a(mailViewModel), null, null, new InviteReplyWorker(inviteContext, str, currentTimeMillis, application, mailViewModel, attachmentCandidate, null, (byte) 1), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ActionRequest actionRequest = (ActionRequest) obj;
                actionRequest.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                // Needs a selected account key that accounts.find resolves; otherwise the request
                // is dropped without feedback.
                String selected = (String) mailViewModel.selectedAccount.getValue();
                if (selected != null) {
                    Account2 account = mailViewModel.accounts.find(selected);
                    if (account != null) {
                        na.S(ng5.a(mailViewModel), null, null, new ActionContinuation(actionRequest, mailViewModel, account, selected, null, (byte) 4), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UnsubscribeInfo unsubscribeInfo = (UnsubscribeInfo) obj;
                unsubscribeInfo.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                String url = unsubscribeInfo.url;
                if (url != null) {
                    // Only a url for which lw4.S(url, "https:", true) holds goes on; any other
                    // value is dropped as if null.
                    if (!lw4.S(url, "https:", true)) {
                        url = null;
                    }
                    if (url != null) {
                        Context context = mailViewModel.application;
                        // Entries without oneClick open the page in a chooser; oneClick entries go
                        // to UnsubscribeContinuation with tag 17 instead.
                        if (!unsubscribeInfo.oneClick) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            try {
                                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android
                                // requires when an activity is started from the Application
                                // context instead of an Activity.
                                context.startActivity(Intent.createChooser(intent, mailViewModel.formatString(R.string.gl_vm_open_with)).addFlags(268435456));
                            } catch (Throwable th2) {
                                // Any Throwable from the start is logged and shown as a long toast
                                // (duration 1) instead of being propagated.
                                Log.w("Postwell", "unsubscribe page failed to open", th2);
                                Toast.makeText(context, context.getString(R.string.gl_vm_unsubscribe_page_failed), 1).show();
                            }
                        } else {
                            na.S(ng5.a(mailViewModel), null, null, new UnsubscribeContinuation(context, mailViewModel, url, null, (byte) 17), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Unlike most kinds, a null string is accepted here and is stored as the draft
                // value.
                String str = (String) obj;
                MailViewModel mailViewModel = (MailViewModel) this.h;
                ru4 draftState = mailViewModel.draftState;
                // Nothing happens when str equals the current draftState under wh2.k, so repeating
                // the same value restarts nothing.
                if (!wh2.k(draftState.getValue(), str)) {
                    draftState.i(str);
                    ul2 refreshJob = mailViewModel.refreshJob;
                    if (refreshJob != null) {
                        // The previous refresh job gets c(null) before any replacement. A null str
                        // or an unresolved account starts no new one.
                        refreshJob.c(null);
                    }
                    if (str != null) {
                        String selected = (String) mailViewModel.selectedAccount.getValue();
                        if (selected != null) {
                            Account2 account = mailViewModel.accounts.find(selected);
                            if (account != null) {
                                mailViewModel.refreshJob = na.S(ng5.a(mailViewModel), null, null, new app.lansalin.LauncherIconTask(mailViewModel, selected, account, str, null, (byte) 15), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AttachmentRef attachment = (AttachmentRef) obj;
                attachment.getClass();
                DavSyncViewModel davSyncViewModel = (DavSyncViewModel) this.h;
                davSyncViewModel.getClass();
                if (!davSyncViewModel.loading) {
                    String id = attachment.id;
                    id.getClass();
                    // "dav:" ids may carry a "mid|...|>" prefix, followed by "blob|<id>" or a plain reference
                    Object source;
                    // Ids that fail this test give no source, so nothing is loaded for them.
                    if (lw4.S(id, "dav:", false)) {
                        String rest = dw4.n0("dav:", id);
                        if (lw4.S(rest, "mid|", false)) {
                            // The search for "|>" passes 4 as its third argument, and
                            // substring(end + 2) skips the two characters of the separator. A
                            // negative result leaves rest empty, so nothing after an unterminated
                            // part is used.
                            int end = dw4.e0(rest, "|>", 4, false, 4);
                            if (end < 0) {
                                rest = "";
                            } else {
                                rest = rest.substring(end + 2);
                            }
                        }
                        if (lw4.S(rest, "blob|", false)) {
                            String blobId = dw4.n0("blob|", rest);
                            // A blob id for which dw4.g0 holds gives no source, as does a
                            // remainder for which it holds in the href branch.
                            if (dw4.g0(blobId)) {
                                blobId = null;
                            }
                            if (blobId != null) {
                                source = new BlobSource(blobId);
                            } else {
                                source = null;
                            }
                        } else if (!dw4.g0(rest)) {
                            source = new HrefSource(rest);
                        } else {
                            source = null;
                        }
                    } else {
                        source = null;
                    }
                    if (source != null) {
                        String calendarUrl = (String) davSyncViewModel.calendarUrl.getValue();
                        if (calendarUrl != null) {
                            // loading is set before the coroutine goes to na.S. Together with the
                            // check above, it blocks a second load while it stays true. A null
                            // calendarUrl leaves it untouched.
                            davSyncViewModel.loading = true;
                            Application application = davSyncViewModel.application;
                            na.S(ng5.a(davSyncViewModel), null, null, new MailActionCoroutine(davSyncViewModel, calendarUrl, source, attachment, application, null, (byte) 5), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                long longValue = ((Number) obj).longValue();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                // The long is forwarded unchanged to ScheduledSendJob with tag 1.
                na.S(ng5.a(mailViewModel), null, null, new ScheduledSendJob(mailViewModel, longValue, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                Change change = (Change) obj;
                change.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                // The Change goes straight to SaveContinuation with tag 26, with no account
                // lookup.
                na.S(ng5.a(mailViewModel), null, null, new SaveContinuation(mailViewModel, change, null, (byte) 26), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                String str = (String) obj;
                MailViewModel mailViewModel = (MailViewModel) this.h;
                // A null key clears accountEmailState. An unresolved key leaves both that state
                // and notifyJob as they were.
                if (str == null) {
                    mailViewModel.accountEmailState.i(null);
                } else {
                    dp3 found = mailViewModel.findAccountForKey(str);
                    if (found != null) {
                        Account2 account = (Account2) found.g;
                        String accountInfo = (String) found.h;
                        ul2 notifyJob = mailViewModel.notifyJob;
                        if (notifyJob != null) {
                            notifyJob.c(null);
                        }
                        mailViewModel.notifyJob = na.S(ng5.a(mailViewModel), null, null, new UnsubscribeContinuation(mailViewModel, account, accountInfo, null, (byte) 15), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                // Empty strings are ignored. pendingKey, the pair of account id and str, is
                // compared and set before the launch, so the same pair twice in a row starts only
                // one job.
                if (str.length() != 0) {
                    String selected = (String) mailViewModel.selectedAccount.getValue();
                    if (selected != null) {
                        Account2 account = mailViewModel.accounts.find(selected);
                        if (account != null) {
                            String accountId = account.id;
                            dp3 pair = new dp3(accountId, str);
                            if (!wh2.k(mailViewModel.pendingKey, pair)) {
                                mailViewModel.pendingKey = pair;
                                na.S(ng5.a(mailViewModel), null, null, new WidgetSyncContinuation(mailViewModel, account, str, pair, null, (byte) 2), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                String str = (String) obj;
                str.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                dp3 found = mailViewModel.findAccountForKey(str);
                if (found != null) {
                    Account2 account = (Account2) found.g;
                    String accountInfo = (String) found.h;
                    ul2 syncJob = mailViewModel.syncJob;
                    if (syncJob != null) {
                        syncJob.c(null);
                    }
                    // The compose state, folder list and invite fields are cleared before the new
                    // sync job starts, so kinds 6 and 7 can't act on the previous account's data.
                    // An unresolved key changes nothing.
                    mailViewModel.composeState.i(null);
                    mailViewModel.folderList = l31.g;
                    mailViewModel.pendingInvite = null;
                    mailViewModel.inviteStatus = null;
                    mailViewModel.syncJob = na.S(ng5.a(mailViewModel), null, null, new WidgetSyncContinuation(mailViewModel, account, accountInfo, str, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                ru4 searchQuery = mailViewModel.searchQuery;
                searchQuery.getClass();
                // The query is always stored. A new search job starts only when dw4.g0(str) is
                // false and there is no searchJob, or its b() returns false.
                searchQuery.j(null, str);
                if (!dw4.g0(str)) {
                    ul2 searchJob = mailViewModel.searchJob;
                    if (searchJob == null || !searchJob.b()) {
                        String selected = (String) mailViewModel.selectedAccount.getValue();
                        if (selected != null) {
                            mailViewModel.searchJob = na.S(ng5.a(mailViewModel), null, null, new ActionContinuation(mailViewModel, selected, null, (byte) 5), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String str = (String) obj;
                str.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                ru4 sortState = mailViewModel.sortState;
                Set set = (Set) sortState.getValue();
                // Stores tf4.p(set, str) when str is already in the set and tf4.t(set, str) when
                // it isn't.
                sortState.j(null, set.contains(str) ? tf4.p(set, str) : tf4.t(set, str));
                return Unit.INSTANCE;
            }
            case 19: {
                FilterOptions filterOptions = (FilterOptions) obj;
                filterOptions.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.h;
                mailViewModel.getClass();
                ru4 sortOrder = mailViewModel.sortOrder;
                sortOrder.getClass();
                sortOrder.j(null, filterOptions);
                return Unit.INSTANCE;
            }
            case 20: {
                boolean booleanValue = (Boolean) obj;
                MailViewModel mailViewModel = (MailViewModel) this.h;
                // Resets the same fields as kind 16 and also sets sortState to r31.g, but starts
                // OpenNotification instead of a new sync job.
                ul2 syncJob = mailViewModel.syncJob;
                if (syncJob != null) {
                    syncJob.c(null);
                }
                mailViewModel.composeState.i(null);
                mailViewModel.folderList = l31.g;
                mailViewModel.pendingInvite = null;
                mailViewModel.inviteStatus = null;
                ru4 sortState = mailViewModel.sortState;
                r31 empty = r31.g;
                sortState.getClass();
                sortState.j(null, empty);
                na.S(ng5.a(mailViewModel), null, null, new OpenNotification(mailViewModel, booleanValue, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                ThemeMode themeMode = (ThemeMode) obj;
                SyncManager syncManager = (SyncManager) this.h;
                // No null check here, unlike kind 22; capabilities and the sync state's theme both
                // receive the same value.
                syncManager.capabilities.setValue(themeMode);
                syncManager.getSyncState().theme.i(themeMode);
                return Unit.INSTANCE;
            }
            case 22: {
                ColorTone colorTone = (ColorTone) obj;
                colorTone.getClass();
                SyncManager syncManager = (SyncManager) this.h;
                syncManager.getClass();
                syncManager.filter.setValue(colorTone);
                syncManager.getSyncState().tone.i(colorTone);
                return Unit.INSTANCE;
            }
            case 23: {
                Set tableIds = (Set) obj;
                tableIds.getClass();
                ji2 tracker = (ji2) this.h;
                // The observer collection is read through u20.o1 while tracker.d is held.
                // notifyByTableIds runs only after unlock, so no observer callback runs under the
                // lock. The finally block unlocks even if the read throws.
                ReentrantLock reentrantLock = tracker.d;
                reentrantLock.lock();
                Iterable observers;
                try {
                    observers = u20.o1((Iterable) tracker.c.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = observers.iterator();
                while (it.hasNext()) {
                    ((ij3) it.next()).notifyByTableIds(tableIds);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable th5 = (Throwable) obj;
                ((InvalidateSourceFlow) this.h).report(th5);
                return Unit.INSTANCE;
            }
            case 25: {
                Set set2 = (Set) obj;
                // "work" is tested first, so a set with both "work" and "home" gives 2, and an
                // empty set gives 3.
                set2.getClass();
                ((TypeLabels) this.h).getClass();
                // 2 for work, 1 for home, 3 otherwise
                return !set2.contains("work") ? set2.contains("home") ? 1 : 3 : 2;
            }
            case 26: {
                String str = (String) obj;
                str.getClass();
                ((LabelRules) this.h).getClass();
                return LabelRules.classify(str);
            }
            case 27: {
                Set set3 = (Set) obj;
                set3.getClass();
                ((TypeLabels) this.h).getClass();
                return TypeLabels.typesOf(set3);
            }
            default: {
                // Every kind outside 0 to 27 lands here and must receive a ColorTone with h
                // holding a SettingsStore.
                ColorTone colorTone2 = (ColorTone) obj;
                colorTone2.getClass();
                SettingsStore settingsStore = (SettingsStore) this.h;
                settingsStore.getClass();
                na.S(ng5.a(settingsStore), null, null, new ThemeUpdate(settingsStore, colorTone2, null, (byte) 19), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
