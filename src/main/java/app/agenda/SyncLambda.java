/*
 * SyncLambda is one suspend lambda class that runs three different transformations, chosen by
 * variant. b copies its four inputs into the shared fields in an order that depends on the
 * variant. It then builds a new instance that resumes the fifth argument and runs invokeSuspend on
 * it at once. invokeSuspend reads those fields back and returns the built content directly.
 */
package app.agenda;

import app.calendar.parse.Occurrence;
import app.calendar.parse.ParsedAttachment;
import shared.AppContainerProvider;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.FocusEvent;
import app.lansalin.ui.LansalinAttachment;
import app.lansalin.ui.LansalinCalendarContent;
import app.lansalin.ui.LansalinEvent;
import app.lansalin.ui.LansalinSnoozedContent;
import app.lansalin.ui.SnoozedKey;
import app.intent.PendingImportKt;
import app.mail.db.SnoozedListRow;
import app.mail.sync.FilterState;
import app.mail.sync.MailboxRef;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Variant 0 builds the calendar content, 1 the inbox window, 2 the snoozed list.
public final class SyncLambda extends SuspendLambda implements kotlin.jvm.functions.Function5 {

    /**
     * variant picks the branch in both b and invokeSuspend; any value other than 0 or 1 takes the
     * snoozed branch.
     */
    public final int variant;
    /**
     * The four mutable fields are reused across variants. For example, payload holds a LocalDate
     * for variant 0, a FilterState for 1 and the snoozed rows for 2. In variants 1 and 2,
     * ownDomain is compared with account ids.
     */
    public String ownDomain;
    public Object payload;
    public List items;
    public boolean multiple;

    public SyncLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        switch (this.variant) {
            case 0:
                SyncLambda calendarLambda = new SyncLambda(5, (Continuation) serializable, 0);
                calendarLambda.items = (List) obj;
                calendarLambda.multiple = ((Boolean) obj2).booleanValue();
                calendarLambda.payload = (LocalDate) obj3;
                calendarLambda.ownDomain = (String) obj4;
                return calendarLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                SyncLambda inboxLambda = new SyncLambda(5, (Continuation) serializable, 1);
                inboxLambda.ownDomain = (String) obj;
                inboxLambda.items = (List) obj2;
                inboxLambda.payload = (FilterState) obj3;
                inboxLambda.multiple = ((Boolean) obj4).booleanValue();
                return inboxLambda.invokeSuspend(Unit.INSTANCE);
            default:
                SyncLambda snoozedLambda = new SyncLambda(5, (Continuation) serializable, 2);
                snoozedLambda.ownDomain = (String) obj;
                snoozedLambda.multiple = ((Boolean) obj2).booleanValue();
                snoozedLambda.items = (List) obj3;
                snoozedLambda.payload = (List) obj4;
                return snoozedLambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // The calendar branch passes the four fields unchanged to a new
                // AgendaStateTransform with a null continuation and returns its result.
                return new AgendaStateTransform(5, null, 0).invoke(this.items, this.multiple, this.payload, this.ownDomain, null);
            case 1:
                String ownDomain = this.ownDomain;
                List<StoredAccount> accounts = this.items;
                FilterState filterState = (FilterState) this.payload;
                boolean showAll = this.multiple;
                // throwOnFailure throws only when obj is a failed Result; b passes Unit.INSTANCE.
                ResultKt.throwOnFailure(obj);

                // Only accounts whose inboxId is non-null take part in either window built below.
                List<StoredAccount> withToken = new ArrayList<>();
                for (StoredAccount account : accounts) {
                    if (account.inboxId != null) withToken.add(account);
                }

                // Single-account mode applies when showAll is false or when at most one account
                // has an inbox, so showAll true with exactly one such account still lands here.
                if (!showAll || withToken.size() <= 1) {
                    StoredAccount primary = null;
                    for (StoredAccount candidate : withToken) {
                        if (Intrinsics.areEqual(candidate.id, ownDomain)) {
                            primary = candidate;
                            break;
                        }
                    }
                    // If no account with an inbox has the id ownDomain, the result is null rather
                    // than a window.
                    if (primary == null) return null;
                    // The same r7.v_2.g value fills both middle InboxWindow arguments, the
                    // positions that take the state map and the avatar colors in the multi-account
                    // path.
                    r7.v_2 none = r7.v_2.g;
                    return new InboxWindow(
                            AppContainerProvider.listOf(
                                    new MailboxRef(
                                            primary.settings.limit,
                                            primary.id,
                                            primary.inboxId != null ? primary.inboxId : "")),
                            none, none, filterState);
                }

                List refs = new ArrayList<>(kotlin.collections.CollectionsKt.Q(withToken, 10));
                for (StoredAccount acct : withToken) {
                    refs.add(new MailboxRef(
                            acct.settings.limit,
                            acct.id,
                            acct.inboxId != null ? acct.inboxId : ""));
                }

                // LinkedHashMap keeps insertion order, so states follow account order, and
                // capacity is never below 16. If an account id repeats, it keeps its first
                // position but gets its last state.
                int capacity = kotlin.collections.MapsKt.Y(kotlin.collections.CollectionsKt.Q(withToken, 10));
                Map statePerAccount = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (StoredAccount acct : withToken) {
                    statePerAccount.put(acct.id, acct.state());
                }

                // Avatar colors come from every account, not only those with an inbox, as (id,
                // avatarColor) pairs.
                List<Pair<String, Integer>> handles = new ArrayList<>(kotlin.collections.CollectionsKt.Q(accounts, 10));
                for (StoredAccount acct : accounts) {
                    handles.add(new Pair<>(acct.id, acct.avatarColor));
                }

                return new InboxWindow(refs, statePerAccount,
                        PendingImportKt.assignAvatarColors(handles),
                        filterState);

            default:
                String ownDomain2 = this.ownDomain;
                boolean showAll2 = this.multiple;
                List<StoredAccount> accounts2 = this.items;
                List<SnoozedListRow> snoozedRows = (List) this.payload;
                ResultKt.throwOnFailure(obj);

                // When showAll2 is true, all account ids are visible. Otherwise the set comes from
                // r7.d0_2.B on ownDomain2, and a null ownDomain2 gives EmptySet, so no row passes
                // the filter.
                Set visibleAccounts;
                if (showAll2) {
                    List accountIds = new ArrayList<>(kotlin.collections.CollectionsKt.Q(accounts2, 10));
                    for (StoredAccount acct : accounts2) {
                        accountIds.add(acct.id);
                    }
                    visibleAccounts = kotlin.collections.CollectionsKt.F0(accountIds);
                } else {
                    visibleAccounts = ownDomain2 != null ? r7.d0_2.B(ownDomain2) : kotlin.collections.EmptySet.g;
                }

                // Rows keep their input order and stay only if their accountId is in the visible
                // set.
                List<SnoozedListRow> filteredRows = new ArrayList<>();
                for (SnoozedListRow row : snoozedRows) {
                    if (visibleAccounts.contains(row.accountId)) {
                        filteredRows.add(row);
                    }
                }

                List eventList = new ArrayList<>(kotlin.collections.CollectionsKt.Q(filteredRows, 10));
                // The subject falls back to the preview, then to an empty string, and a null
                // sender becomes an empty string. For example, a null subject with preview "hi"
                // yields "hi".
                for (SnoozedListRow row : filteredRows) {
                    SnoozedKey key = new SnoozedKey(row.accountId, row.emailId);
                    String subject = row.subject;
                    if (subject == null) subject = row.preview;
                    if (subject == null) subject = "";
                    String from = row.sender;
                    if (from == null) from = "";
                    eventList.add(new FocusEvent(key, subject, from, row.snoozedUntil));
                }

                return new LansalinSnoozedContent(eventList);
        }
    }
}
