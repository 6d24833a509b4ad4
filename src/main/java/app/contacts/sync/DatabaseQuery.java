/*
 * Packs many single-purpose operations into one function object: the constructor fixes a kind
 * number and two strings, and each call to invoke runs the block that number selects against the
 * argument it is given. Kind 0 fills a contact-provider operation builder. Kinds 1 through 27
 * treat the argument as a SQLite connection and run one prepared statement, with the two strings
 * bound as its two parameters. Every other kind sets an accessibility content description on a
 * Compose semantics configuration. Reading kinds return an entity, a list, a value or null, while
 * the deleting kinds and the other blocks return Unit. Each database block prepares its own
 * statement and closes it in a finally block, so no statement stays open between calls.
 */
package app.contacts.sync;

import android.content.ContentProviderOperation;

import app.mail.db.AddressBookContactEntity;
import app.mail.db.CalendarEventEntity;
import app.mail.db.DavCollectionEntity;
import app.mail.db.EmailBodyEntity;
import app.mail.db.EmailEntity;
import app.mail.db.EmailRetentionRow;
import app.mail.db.MailboxWidgetSummary;
import app.mail.db.PurgeSnapshotHead;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function object for several small database, contact and semantics blocks;
 * {@link #queryKind} selects the block, {@link #accountId} and {@link #key} are its two arguments.
 */
public final class DatabaseQuery implements Function1<Object, Object> {
    /**
     * Selects the block that invoke runs: 0 for the contact builder, 1 to 27 for database
     * statements, and any other value, negative ones included, for the semantics block.
     */
    public final int queryKind;
    /**
     * First argument of every block. The database kinds bind it as the first statement parameter,
     * kind 0 writes it to data1, and the default kind puts it first in the joined description. In
     * kinds 24 and 25 it is matched against purgeId rather than accountId.
     */
    public final String accountId;
    /**
     * Second argument, bound as the second statement parameter. Depending on the kind it is
     * matched against id, href, uid, collectionUrl, remoteId, kind, role, mailboxId, emailId or
     * accountId, and in kind 10 it is used as a LIKE pattern.
     */
    public final String key;

    /**
     * Stores the three values unchanged. Nothing is checked here, so an unexpected queryKind only
     * shows up at invoke time, where it falls to the semantics block.
     */
    public DatabaseQuery(int queryKind, String accountId, String key) {
        this.queryKind = queryKind;
        this.accountId = accountId;
        this.key = key;
    }

    /**
     * Kind 17: returns the keywordsJson text of one email, or null. Null covers both a missing row
     * and a NULL column, so the caller cannot tell the two cases apart.
     */
    private Object readKeywordsJson(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // LIMIT 1 and a single step() together mean at most one row is read, even if accountId and
        // id were not unique.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT keywordsJson FROM emails WHERE accountId = ? AND id = ? LIMIT 1");
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            // step() is false when no row matches. The && short-circuits, so isNull and getText
            // are only called on a positioned row.
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            // close runs in finally even when binding or reading throws, so a failed read does not
            // leave the prepared statement open.
            statement.close();
        }
    }

    /**
     * Kind 18: reads the seen column of one email as a three-state Boolean. It is null when no row
     * matches or the column is NULL, otherwise true for any nonzero value and false for zero.
     */
    private Object readSeen(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT seen FROM emails WHERE accountId = ? AND id = ? LIMIT 1");
        Boolean seen;
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            boolean hasRow = statement.step();
            // Starts as null so that the no-row path returns null without a separate branch.
            seen = null;
            if (hasRow) {
                // Example: a stored 1 gives Integer 1 and then true, and a stored 0 gives false. A
                // NULL gives no Integer, so seen stays null.
                Integer value = statement.isNull(0) ? null : (int) statement.getLong(0);
                if (value != null) {
                    seen = value != 0;
                }
            }
        } finally {
            statement.close();
        }
        // Returned after finally has closed the statement; the value was captured inside the try.
        return seen;
    }

    /**
     * Kind 19: returns the mailboxId of one email, or null for a missing row or a NULL column.
     */
    private Object readMailboxId(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT mailboxId FROM emails WHERE accountId = ? AND id = ? LIMIT 1");
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 20: finds a mailbox by role, matching key against the role column and returning the id
     * of the first matching mailbox. There is LIMIT 1 and no ORDER BY, so if several mailboxes of
     * one account share a role, SQLite decides which one comes back.
     */
    private Object findMailboxIdByRole(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT id FROM mailboxes WHERE accountId = ? AND role = ? LIMIT 1");
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 21: builds a MailboxWidgetSummary from a mailbox's name and unread count, or returns
     * null when no mailbox matches the account and id.
     */
    private Object readMailboxSummary(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT name, unreadEmails FROM mailboxes WHERE accountId = ? AND id = ? LIMIT 1");
        MailboxWidgetSummary summary;
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            if (statement.step()) {
                // name and unreadEmails are read directly with no isNull guard. The count is
                // narrowed from the 64-bit getLong result to int.
                String name = statement.getText(0);
                int unreadEmails = (int) statement.getLong(1);
                summary = new MailboxWidgetSummary(name, unreadEmails);
            } else {
                summary = null;
            }
        } finally {
            statement.close();
        }
        return summary;
    }

    /**
     * Kind 22: the role of one mailbox by id, or null when the mailbox is missing or has no role
     * stored.
     */
    private Object readMailboxRole(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT role FROM mailboxes WHERE accountId = ? AND id = ? LIMIT 1");
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 23: the stored uidValidity for one mailbox, boxed as a Long, or null. The query has no
     * LIMIT, but step() is called once, so only the first matching row is read.
     */
    private Object readUidValidity(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT uidValidity FROM mailbox_uidvalidity WHERE accountId = ? AND mailboxId = ?");
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Kind 24: reads the mailbox id and the optional uidValidity of the first matching
     * purge_snapshot row into a PurgeSnapshotHead. It returns null when nothing matches.
     */
    private Object readPurgeSnapshotHead(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT mailboxId, uidValidity FROM purge_snapshot WHERE purgeId = ? AND accountId = ? LIMIT 1");
        PurgeSnapshotHead head;
        try {
            // The SQL names purgeId first, so this.accountId is bound to purgeId and this.key to
            // the accountId column. For a row to match, the first constructor value must equal a
            // purgeId and the second an accountId.
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            head = null;
            if (statement.step()) {
                String mailboxId = statement.getText(0);
                // uidValidity may be NULL and is kept as a null Long, while mailboxId is read
                // directly.
                Long uidValidity = statement.isNull(1) ? null : Long.valueOf(statement.getLong(1));
                head = new PurgeSnapshotHead(mailboxId, uidValidity);
            }
        } finally {
            statement.close();
        }
        return head;
    }

    /**
     * Kind 25: collects the emailId values of one purge snapshot in rowid order, at most 500 per
     * call. It uses the same parameter order as kind 24: the first value is matched against
     * purgeId, the second against accountId.
     */
    private Object readPurgeSnapshotEmailIds(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        // There is no offset, so repeated calls with unchanged rows return the same first ids.
        // Later ids only become reachable once earlier rows are gone.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT emailId FROM purge_snapshot WHERE purgeId = ? AND accountId = ? ORDER BY rowid LIMIT ?");
        ArrayList<String> emailIds;
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            // binds the LIMIT parameter to 500
            statement.bindLong(3, 500);
            // Returns an empty list, never null, when no rows match.
            emailIds = new ArrayList<>();
            while (statement.step()) {
                emailIds.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return emailIds;
    }

    /**
     * Kind 27: deletes the snoozed entries of one email in an account. The number of deleted rows
     * is not reported, and zero matches is not an error.
     */
    private Object deleteSnoozed(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM snoozed WHERE accountId = ? AND emailId = ?");
        try {
            statement.bindText(1, accountId);
            statement.bindText(2, key);
            // A single step() runs the DELETE to completion. Its boolean result is ignored because
            // a DELETE yields no rows.
            statement.step();
        } finally {
            statement.close();
        }
        // Returns Unit directly, which gives the same result as the deleting blocks inside invoke
        // that break to the shared return.
        return Unit.INSTANCE;
    }

    /**
     * The argument type each block expects is fixed by the kind, so a mismatched argument fails
     * with ClassCastException at that block's cast. Blocks that produce a value return from inside
     * the switch, and blocks that end with break reach the shared Unit return at the bottom.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (queryKind) {
            // Kind 0: fills a ContentProviderOperation builder. data2 is always set to 1, while
            // data1 and data4 are set only when the matching field is non-null, so a null field
            // leaves that column out of the operation instead of writing null.
            case 0: {
                ContentProviderOperation.Builder builder = (ContentProviderOperation.Builder) obj;
                builder.withValue("data2", 1);
                String accountId = this.accountId;
                if (accountId != null) {
                    builder.withValue("data1", accountId);
                }
                String key = this.key;
                if (key != null) {
                    builder.withValue("data4", key);
                }
                return Unit.INSTANCE;
            }
            // Kind 1: loads one address-book contact by account and href, or null. The query has
            // no LIMIT, but only the first row is read because step() is called once.
            case 1: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM address_book_contacts WHERE accountId = ? AND href = ?");
                AddressBookContactEntity contact;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    // Column indexes are looked up by name before stepping. If the SELECT * result
                    // lacks one of these columns, getColumnIndexOrThrow throws, and the finally
                    // block still closes the statement.
                    int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int hrefIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "href");
                    int collectionUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collectionUrl");
                    int etagIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etag");
                    int uidIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                    int displayNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                    int fileAsFamilyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileAsFamily");
                    int fileAsGivenIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileAsGiven");
                    int organizationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organization");
                    int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int isOrganizationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOrganization");
                    int primaryEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryEmail");
                    int emailsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "emails");
                    int rawIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "raw");
                    int payloadFormatIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payloadFormat");
                    int remoteIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                    contact = null;
                    // Only the first matching row is mapped, and contact stays null when there is
                    // none.
                    if (statement.step()) {
                        String rowAccountId = statement.getText(accountIdIndex);
                        String href = statement.getText(hrefIndex);
                        String collectionUrl = statement.getText(collectionUrlIndex);
                        // Only etag, organization, title and remoteId are treated as nullable; the
                        // other text columns are read directly.
                        String etag = statement.isNull(etagIndex) ? null : statement.getText(etagIndex);
                        String uid = statement.getText(uidIndex);
                        String displayName = statement.getText(displayNameIndex);
                        String fileAsFamily = statement.getText(fileAsFamilyIndex);
                        String fileAsGiven = statement.getText(fileAsGivenIndex);
                        String organization = statement.isNull(organizationIndex) ? null : statement.getText(organizationIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        // The flag is stored as an integer: any nonzero value, such as 1, becomes
                        // true, and 0 becomes false.
                        boolean isOrganization = (int) statement.getLong(isOrganizationIndex) != 0;
                        String primaryEmail = statement.getText(primaryEmailIndex);
                        String emails = statement.getText(emailsIndex);
                        String raw = statement.getText(rawIndex);
                        String payloadFormat = statement.getText(payloadFormatIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                        contact = new AddressBookContactEntity(rowAccountId, href, collectionUrl, etag, uid, displayName,
                                fileAsFamily, fileAsGiven, organization, title, isOrganization, primaryEmail, emails, raw,
                                payloadFormat, remoteId);
                    }
                } finally {
                    statement.close();
                }
                return contact;
            }
            // Kind 2: the same mapping as kind 1, but key is matched against uid, and LIMIT 1 caps
            // the result at one row inside the query itself.
            case 2: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM address_book_contacts WHERE accountId = ? AND uid = ? LIMIT 1");
                AddressBookContactEntity contact;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int hrefIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "href");
                    int collectionUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collectionUrl");
                    int etagIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etag");
                    int uidIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                    int displayNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                    int fileAsFamilyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileAsFamily");
                    int fileAsGivenIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileAsGiven");
                    int organizationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organization");
                    int titleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int isOrganizationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOrganization");
                    int primaryEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "primaryEmail");
                    int emailsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "emails");
                    int rawIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "raw");
                    int payloadFormatIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payloadFormat");
                    int remoteIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                    contact = null;
                    if (statement.step()) {
                        String rowAccountId = statement.getText(accountIdIndex);
                        String href = statement.getText(hrefIndex);
                        String collectionUrl = statement.getText(collectionUrlIndex);
                        String etag = statement.isNull(etagIndex) ? null : statement.getText(etagIndex);
                        String uid = statement.getText(uidIndex);
                        String displayName = statement.getText(displayNameIndex);
                        String fileAsFamily = statement.getText(fileAsFamilyIndex);
                        String fileAsGiven = statement.getText(fileAsGivenIndex);
                        String organization = statement.isNull(organizationIndex) ? null : statement.getText(organizationIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        boolean isOrganization = (int) statement.getLong(isOrganizationIndex) != 0;
                        String primaryEmail = statement.getText(primaryEmailIndex);
                        String emails = statement.getText(emailsIndex);
                        String raw = statement.getText(rawIndex);
                        String payloadFormat = statement.getText(payloadFormatIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                        contact = new AddressBookContactEntity(rowAccountId, href, collectionUrl, etag, uid, displayName,
                                fileAsFamily, fileAsGiven, organization, title, isOrganization, primaryEmail, emails, raw,
                                payloadFormat, remoteId);
                    }
                } finally {
                    statement.close();
                }
                return contact;
            }
            // Kind 3: removes every contact of one collection in an account. Nothing is returned;
            // the block breaks to the shared Unit return.
            case 3: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM address_book_contacts WHERE accountId = ? AND collectionUrl = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 4: removes the contacts whose remoteId equals key within the account.
            case 4: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM address_book_contacts WHERE accountId = ? AND remoteId = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 5: loads one calendar event by account and href into a CalendarEventEntity, or
            // null when there is none. Only the first row is read.
            case 5: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM calendar_events WHERE accountId = ? AND href = ?");
                CalendarEventEntity event;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int hrefIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "href");
                    int collectionUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collectionUrl");
                    int etagIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etag");
                    int uidIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                    int summaryIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summary");
                    int locationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location");
                    int organizerEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizerEmail");
                    int startLocalIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startLocal");
                    int endLocalIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endLocal");
                    int zoneIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zoneId");
                    int allDayIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allDay");
                    int cancelledIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cancelled");
                    int rruleIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rrule");
                    int exDatesIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exDates");
                    int recurrenceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceId");
                    int startDayIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDay");
                    int endDayIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDay");
                    int rawIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "raw");
                    int payloadFormatIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payloadFormat");
                    int remoteIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                    event = null;
                    if (statement.step()) {
                        String rowAccountId = statement.getText(accountIdIndex);
                        String href = statement.getText(hrefIndex);
                        String collectionUrl = statement.getText(collectionUrlIndex);
                        // The nullable columns are etag, summary, location, organizerEmail,
                        // endLocal, rrule, recurrenceId, endDay and remoteId. startLocal, zoneId,
                        // exDates, raw and payloadFormat are read as always present.
                        String etag = statement.isNull(etagIndex) ? null : statement.getText(etagIndex);
                        String uid = statement.getText(uidIndex);
                        String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                        String location = statement.isNull(locationIndex) ? null : statement.getText(locationIndex);
                        String organizerEmail = statement.isNull(organizerEmailIndex) ? null : statement.getText(organizerEmailIndex);
                        String startLocal = statement.getText(startLocalIndex);
                        String endLocal = statement.isNull(endLocalIndex) ? null : statement.getText(endLocalIndex);
                        String zoneId = statement.getText(zoneIdIndex);
                        // allDay and cancelled are stored as integers and mapped to booleans by
                        // comparison with zero.
                        boolean allDay = (int) statement.getLong(allDayIndex) != 0;
                        boolean cancelled = (int) statement.getLong(cancelledIndex) != 0;
                        String rrule = statement.isNull(rruleIndex) ? null : statement.getText(rruleIndex);
                        String exDates = statement.getText(exDatesIndex);
                        String recurrenceId = statement.isNull(recurrenceIdIndex) ? null : statement.getText(recurrenceIdIndex);
                        long startDay = statement.getLong(startDayIndex);
                        // startDay is a required long, while endDay becomes a null Long when the
                        // column is NULL, so an event can carry a start day without an end day.
                        Long endDay = statement.isNull(endDayIndex) ? null : Long.valueOf(statement.getLong(endDayIndex));
                        String raw = statement.getText(rawIndex);
                        String payloadFormat = statement.getText(payloadFormatIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                        event = new CalendarEventEntity(rowAccountId, href, collectionUrl, etag, uid, summary, location,
                                organizerEmail, startLocal, endLocal, zoneId, allDay, cancelled, rrule, exDates,
                                recurrenceId, startDay, endDay, raw, payloadFormat, remoteId);
                    }
                } finally {
                    statement.close();
                }
                return event;
            }
            // Kind 6: deletes calendar events by remoteId within an account.
            case 6: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM calendar_events WHERE accountId = ? AND remoteId = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 7: deletes every calendar event of one collection in an account, matched on
            // collectionUrl.
            case 7: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM calendar_events WHERE accountId = ? AND collectionUrl = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 8: lists all DAV collections of one kind for the account, matching key against
            // the kind column. Rows are sorted by sortOrder ascending, with url breaking ties. For
            // example, sortOrder 0 comes before 1, and two rows at 0 are ordered by url.
            case 8: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM dav_collections WHERE accountId = ? AND kind = ? ORDER BY sortOrder, url");
                ArrayList<DavCollectionEntity> collections;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int urlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int kindIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                    int displayNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                    int colorIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                    int syncTokenIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncToken");
                    int sortOrderIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                    int remoteIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteId");
                    // The list is filled row by row and is empty rather than null when no
                    // collection matches.
                    collections = new ArrayList<>();
                    while (statement.step()) {
                        String rowAccountId = statement.getText(accountIdIndex);
                        String url = statement.getText(urlIndex);
                        String kind = statement.getText(kindIndex);
                        String displayName = statement.isNull(displayNameIndex) ? null : statement.getText(displayNameIndex);
                        String color = statement.isNull(colorIndex) ? null : statement.getText(colorIndex);
                        String syncToken = statement.isNull(syncTokenIndex) ? null : statement.getText(syncTokenIndex);
                        // sortOrder is narrowed from the 64-bit getLong result to int for the
                        // entity.
                        int sortOrder = (int) statement.getLong(sortOrderIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.getText(remoteIdIndex);
                        collections.add(new DavCollectionEntity(rowAccountId, url, kind, displayName, color, syncToken,
                                sortOrder, remoteId));
                    }
                } finally {
                    statement.close();
                }
                return collections;
            }
            // Kind 9: deletes one cached email body by exact id.
            case 9: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM email_bodies WHERE accountId = ? AND id = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 10: deletes bodies whose id matches key as a LIKE pattern, so one call can
            // remove many rows. % matches any run of characters and _ matches any single
            // character, while the backslash declared by ESCAPE makes the next character literal.
            // For example, key "m1%" removes every body id that starts with m1, while "m\_1"
            // matches only the literal id m_1. SQLite's LIKE ignores ASCII case by default.
            case 10: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM email_bodies WHERE accountId = ? AND id LIKE ? ESCAPE '\\'");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 11: reads one cached body into an EmailBodyEntity, or null when no row matches.
            case 11: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM email_bodies WHERE accountId = ? AND id = ? LIMIT 1");
                EmailBodyEntity body;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int bodyJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bodyJson");
                    int inlineImagesJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inlineImagesJson");
                    int fetchedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fetchedAt");
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        String rowAccountId = statement.getText(accountIdIndex);
                        String bodyJson = statement.getText(bodyJsonIndex);
                        String inlineImagesJson = statement.getText(inlineImagesJsonIndex);
                        long fetchedAt = statement.getLong(fetchedAtIndex);
                        // The constructor takes fetchedAt first, ahead of the text fields, so its
                        // argument order differs from the column order read above.
                        body = new EmailBodyEntity(fetchedAt, id, rowAccountId, bodyJson, inlineImagesJson);
                    } else {
                        body = null;
                    }
                } finally {
                    statement.close();
                }
                return body;
            }
            // Kind 12: deletes one email row by id. This statement does not touch email_bodies or
            // email_fts; kinds 9 and 13 delete from those tables.
            case 12: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM emails WHERE accountId = ? AND id = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 13: removes the full-text index rows for one email, matched on emailId.
            case 13: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM email_fts WHERE accountId = ? AND emailId = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            // Kind 14: lists the ids of all emails in one mailbox. With no ORDER BY they come in
            // whatever order SQLite returns them, and the list is empty when the mailbox has none.
            case 14: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT id FROM emails WHERE accountId = ? AND mailboxId = ?");
                ArrayList<String> ids;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    ids = new ArrayList<>();
                    while (statement.step()) {
                        ids.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return ids;
            }
            // Kind 15: loads every email of one mailbox as EmailEntity objects, highest sortKey
            // first.
            case 15: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM emails WHERE accountId = ? AND mailboxId = ? ORDER BY sortKey DESC");
                ArrayList<EmailEntity> emails;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                    int mailboxIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mailboxId");
                    int threadIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                    int subjectIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                    int previewIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                    int receivedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "receivedAt");
                    int fromNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromName");
                    int fromEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromEmail");
                    int seenIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                    int flaggedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flagged");
                    int hasAttachmentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasAttachment");
                    int sortKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortKey");
                    int recipientsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsJson");
                    int keywordsJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "keywordsJson");
                    emails = new ArrayList<>();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String rowAccountId = statement.getText(accountIdIndex);
                        String mailboxId = statement.getText(mailboxIdIndex);
                        // Every column other than id, accountId, mailboxId, the three flags and
                        // sortKey may be NULL and is mapped to null.
                        String threadId = statement.isNull(threadIdIndex) ? null : statement.getText(threadIdIndex);
                        String subject = statement.isNull(subjectIndex) ? null : statement.getText(subjectIndex);
                        String preview = statement.isNull(previewIndex) ? null : statement.getText(previewIndex);
                        String receivedAt = statement.isNull(receivedAtIndex) ? null : statement.getText(receivedAtIndex);
                        String fromName = statement.isNull(fromNameIndex) ? null : statement.getText(fromNameIndex);
                        String fromEmail = statement.isNull(fromEmailIndex) ? null : statement.getText(fromEmailIndex);
                        // seen, flagged and hasAttachment are integer flags converted by
                        // comparison with zero, so 1 becomes true.
                        boolean seen = (int) statement.getLong(seenIndex) != 0;
                        boolean flagged = (int) statement.getLong(flaggedIndex) != 0;
                        boolean hasAttachment = (int) statement.getLong(hasAttachmentIndex) != 0;
                        long sortKey = statement.getLong(sortKeyIndex);
                        String recipientsJson = statement.isNull(recipientsJsonIndex) ? null : statement.getText(recipientsJsonIndex);
                        String keywordsJson = statement.isNull(keywordsJsonIndex) ? null : statement.getText(keywordsJsonIndex);
                        emails.add(new EmailEntity(id, rowAccountId, mailboxId, threadId, subject, preview, receivedAt,
                                fromName, fromEmail, seen, flagged, hasAttachment, sortKey, recipientsJson, keywordsJson));
                    }
                } finally {
                    statement.close();
                }
                return emails;
            }
            // Kind 16: a lighter read than kind 15 that fetches only id and sortKey for each email
            // in the mailbox, in no set order.
            case 16: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT id, sortKey FROM emails WHERE accountId = ? AND mailboxId = ?");
                ArrayList<EmailRetentionRow> rows;
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    rows = new ArrayList<>();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        long sortKey = statement.getLong(1);
                        // EmailRetentionRow takes sortKey before id, the reverse of the column
                        // order in the SELECT.
                        rows.add(new EmailRetentionRow(sortKey, id));
                    }
                } finally {
                    statement.close();
                }
                return rows;
            }
            // Kinds 17 to 25 and 27 delegate to the private readers above, which share the same
            // bind, step and close pattern.
            case 17:
                return readKeywordsJson(obj);
            case 18:
                return readSeen(obj);
            case 19:
                return readMailboxId(obj);
            case 20:
                return findMailboxIdByRole(obj);
            case 21:
                return readMailboxSummary(obj);
            case 22:
                return readMailboxRole(obj);
            case 23:
                return readUidValidity(obj);
            case 24:
                return readPurgeSnapshotHead(obj);
            case 25:
                return readPurgeSnapshotEmailIds(obj);
            // Kind 26: deletes the snapshot rows for one mailbox in an account. Unlike kinds 24
            // and 25, the first value is matched against accountId here.
            case 26: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM purge_snapshot WHERE accountId = ? AND mailboxId = ?");
                try {
                    statement.bindText(1, accountId);
                    statement.bindText(2, key);
                    statement.step();
                } finally {
                    statement.close();
                }
                break;
            }
            case 27:
                return deleteSnoozed(obj);
            // Every queryKind outside 0 to 27 lands here and treats the argument as a Compose
            // SemanticsConfiguration.
            default: {
                // semantics block: both values joined with a space
                androidx.compose.ui.semantics.SemanticsConfiguration semantics = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                // filterNotNull drops a null value before joining, so no "null" text appears. For
                // example, "Inbox" with "3 unread" gives "Inbox 3 unread", and "Inbox" with a null
                // key gives "Inbox". A limit of -1 means no truncation, so the "..." marker is
                // never added.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{this.accountId, this.key}), " ", "", "", -1, "...", null));
                break;
            }
        }
        // Shared Unit result for every block that ends in break: the deletes of kinds 3, 4, 6, 7,
        // 9, 10, 12, 13 and 26, and the semantics block.
        return Unit.INSTANCE;
    }
}
