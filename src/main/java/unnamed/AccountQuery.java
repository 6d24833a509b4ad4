/*
 * Answers three lookups over an id and a list, chosen by mode: mode 0 returns the email domain of
 * the StoredAccount whose id matches, mode 1 turns that account's MailRecord entries into an
 * AccountList of display rows, and any other mode reports whether the matching account is not of
 * type IMAP. invoke never works on the receiving object. It builds a fresh AccountQuery with the
 * same mode, stores the id and list in its fields, and runs invokeSuspend on that copy, which
 * reads them back.
 */
package unnamed;

import app.lansalin.core.data.account.StoredAccount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountQuery extends SuspendLambdaBase implements SuspendFunc3 {
    /**
     * Picks the branch in both invoke and invokeSuspend; 0 and 1 are handled as such, and every
     * other value takes the mode-2 path.
     */
    public final byte mode;
    /**
     * Set only by invoke on the fresh copy; invokeSuspend casts entries to StoredAccount in modes
     * 0 and 2 and to MailRecord in mode 1.
     */
    public List accounts;
    public String accountId;

    public AccountQuery(int arity, ContinuationHandle continuation, byte mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object id, Object items, Object continuation) {
        byte mode = this.mode;
        Object unit = UnitValue.INSTANCE;
        String accountId = (String) id;
        List list = (List) items;
        ContinuationHandle handle = (ContinuationHandle) continuation;
        // The three cases differ only in the mode given to the copy, so an out-of-range mode such
        // as 5 is stored as 2 on the copy.
        switch (mode) {
            case 0: {
                AccountQuery query = new AccountQuery(3, handle, (byte) 0);
                query.accountId = accountId;
                query.accounts = list;
                return query.invokeSuspend(unit);
            }
            case 1: {
                AccountQuery query = new AccountQuery(3, handle, (byte) 1);
                query.accountId = accountId;
                query.accounts = list;
                return query.invokeSuspend(unit);
            }
            default: {
                AccountQuery query = new AccountQuery(3, handle, (byte) 2);
                query.accountId = accountId;
                query.accounts = list;
                return query.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                String accountId = this.accountId;
                Iterable accounts = this.accounts;
                RuntimeHelpers.throwOnFailure(result);
                Iterator iterator = accounts.iterator();
                Object found;
                // Linear search for the first element whose id equals accountId; when the iterator
                // runs out, found is null. Each element checked is cast to StoredAccount, so any
                // other element type fails with ClassCastException when reached.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectEquality.areEqual(((StoredAccount) found).id, accountId));
                StoredAccount account = (StoredAccount) found;
                Object domain = null;
                if (account != null) {
                    String email = account.email;
                    if (email != null) {
                        domain = StringUtils.substringAfter(email, '@', "");
                    }
                }
                return domain != null ? domain : "";
            }
            case 1: {
                String accountId = this.accountId;
                Iterable records = this.accounts;
                RuntimeHelpers.throwOnFailure(result);
                // First pass keeps only records whose accountId matches, in list order.
                ArrayList matching = new ArrayList<>();
                for (Object entry : records) {
                    if (ObjectEquality.areEqual(((MailRecord) entry).accountId, accountId)) {
                        matching.add(entry);
                    }
                }

                // Second pass maps each matching record to one AccountItem; the list is sized from
                // the filtered count.
                ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(matching, 10));
                for (Object entry : matching) {
                    MailRecord record = (MailRecord) entry;
                    // Recipients are split on commas, each piece goes through OidHelper.addSplit
                    // into trimmed, and empty strings are dropped in the next loop.
                    Iterable tos = StringUtils.split(record.recipients, new char[]{','}, 0, 6);
                    ArrayList trimmed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(tos, 10));
                    for (String to : (Iterable<String>) tos) {
                        app.util.OidHelper.addSplit(to, trimmed);
                    }

                    ArrayList parts = new ArrayList<>();
                    for (Object part : trimmed) {
                        if (((String) part).length() > 0) {
                            parts.add(part);
                        }
                    }

                    long recordId = record.id;
                    String summary;
                    // The summary shows the first recipient and a count of the rest: no pieces
                    // give "", one gives that piece, and pieces a, b, c give "a +2".
                    switch (parts.size()) {
                        case 0:
                            summary = "";
                            break;
                        case 1:
                            summary = (String) ListUtils.first(parts);
                            break;
                        default:
                            Object first = ListUtils.first(parts);
                            int others = parts.size() - 1;
                            summary = first + " +" + others;
                    }

                    items.add(new AccountItem(summary, record.subject, recordId, record.timestamp));
                }

                return new AccountList(items);
            }
            default: {
                String accountId = this.accountId;
                Iterable accounts = this.accounts;
                RuntimeHelpers.throwOnFailure(result);
                Iterator iterator = accounts.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ObjectEquality.areEqual(((StoredAccount) found).id, accountId));
                StoredAccount account = (StoredAccount) found;
                // True unless the matching account is IMAP; with no match the left side is null,
                // which differs from IMAP, so an unknown id also yields true.
                return (account != null ? account.accountType : null) != DistributorType.IMAP;
            }
        }
    }
}
