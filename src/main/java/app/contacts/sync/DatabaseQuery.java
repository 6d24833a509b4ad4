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
     * queryKind picks the branch in invoke. Values 0 to 27 each have their own case. Any other
     * value, negatives included, falls through to the semantics branch.
     */
    public final int queryKind;
    public final String accountId;
    public final String key;

    public DatabaseQuery(int queryKind, String accountId, String key) {
        this.queryKind = queryKind;
        this.accountId = accountId;
        this.key = key;
    }

    /**
     * Returns null both when no email matches and when keywordsJson is NULL, so a caller cannot
     * tell those two apart.
     */
    private Object readKeywordsJson(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT keywordsJson FROM emails WHERE accountId = ? AND id = ? LIMIT 1");
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            // Java evaluates the return expression before the finally block runs, so the column is
            // read while the statement is still open.
            return statement.W() && !statement.isNull(0) ? statement.o(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * This is a three-state result. It is null for a missing row or a NULL column, false for 0,
     * and true for any other value that survives the int narrowing below.
     */
    private Object readSeen(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT seen FROM emails WHERE accountId = ? AND id = ? LIMIT 1");
        Boolean seen;
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            boolean hasRow = statement.W();
            seen = null;
            if (hasRow) {
                // The long is narrowed to int before the zero test, so only its low 32 bits count.
                // A stored 4294967296 reads as 0 and therefore as not seen.
                Integer value = statement.isNull(0) ? null : (int) statement.getLong(0);
                if (value != null) {
                    seen = value != 0;
                }
            }
        } finally {
            statement.close();
        }
        return seen;
    }

    /**
     * Returns null when the email is absent or its mailboxId is NULL.
     */
    private Object readMailboxId(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT mailboxId FROM emails WHERE accountId = ? AND id = ? LIMIT 1");
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            return statement.W() && !statement.isNull(0) ? statement.o(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Here key is matched against role, not id. With LIMIT 1 and no ORDER BY, if several mailboxes
     * of the account share a role, the query does not fix which id comes back.
     */
    private Object findMailboxIdByRole(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT id FROM mailboxes WHERE accountId = ? AND role = ? LIMIT 1");
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            return statement.W() && !statement.isNull(0) ? statement.o(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns null when no mailbox matches. name gets no NULL check, and unreadEmails is narrowed
     * to int.
     */
    private Object readMailboxSummary(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT name, unreadEmails FROM mailboxes WHERE accountId = ? AND id = ? LIMIT 1");
        MailboxWidgetSummary summary;
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            if (statement.W()) {
                String name = statement.o(0);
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
     * Returns null when the mailbox is absent or has no role.
     */
    private Object readMailboxRole(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT role FROM mailboxes WHERE accountId = ? AND id = ? LIMIT 1");
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            return statement.W() && !statement.isNull(0) ? statement.o(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Here key is a mailbox id. The query has no LIMIT, but only the first row is read. The value
     * is boxed so that a missing row or a NULL value can come back as null.
     */
    private Object readUidValidity(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT uidValidity FROM mailbox_uidvalidity WHERE accountId = ? AND mailboxId = ?");
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            return statement.W() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Only the first matching row is used. uidValidity may be NULL and then stays null, while
     * mailboxId is read without a NULL check.
     */
    private Object readPurgeSnapshotHead(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT mailboxId, uidValidity FROM purge_snapshot WHERE purgeId = ? AND accountId = ? LIMIT 1");
        PurgeSnapshotHead head;
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            head = null;
            if (statement.W()) {
                String mailboxId = statement.o(0);
                Long uidValidity = statement.isNull(1) ? null : Long.valueOf(statement.getLong(1));
                head = new PurgeSnapshotHead(mailboxId, uidValidity);
            }
        } finally {
            statement.close();
        }
        return head;
    }

    /**
     * Returns at most 500 ids in rowid order, and an empty list rather than null when nothing
     * matches. With the same arguments, the same first 500 come back on every call until those
     * rows are gone.
     */
    private Object readPurgeSnapshotEmailIds(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT emailId FROM purge_snapshot WHERE purgeId = ? AND accountId = ? ORDER BY rowid LIMIT ?");
        ArrayList<String> emailIds;
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            // binds the LIMIT parameter to 500
            statement.c(500, 3);
            emailIds = new ArrayList<>();
            while (statement.W()) {
                emailIds.add(statement.o(0));
            }
        } finally {
            statement.close();
        }
        return emailIds;
    }

    /**
     * Returns Unit even when no row matched. A missing snooze entry is not an error.
     */
    private Object deleteSnoozed(Object obj) {
        String accountId = this.accountId;
        String key = this.key;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM snoozed WHERE accountId = ? AND emailId = ?");
        try {
            statement.J(1, accountId);
            statement.J(2, key);
            statement.W();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * The type of obj depends on queryKind. Case 0 expects a ContentProviderOperation.Builder, the
     * default branch expects an m2.k_2, and every other case expects a b5.a_2. Any other pairing
     * throws ClassCastException. Lookups return an entity, list, String, Long or Boolean, or null
     * when nothing is found. Writes and deletes return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (queryKind) {
            case 0: {
                ContentProviderOperation.Builder builder = (ContentProviderOperation.Builder) obj;
                // data2 is set to 1 on every call, even when both fields are null.
                builder.withValue("data2", 1);
                String accountId = this.accountId;
                // A null field leaves its column out of the operation entirely, rather than
                // writing it as null.
                if (accountId != null) {
                    builder.withValue("data1", accountId);
                }
                String key = this.key;
                if (key != null) {
                    builder.withValue("data4", key);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // The query has no LIMIT, but only the first matching row becomes an entity.
                // Further matches are ignored, and the result is null when nothing matches.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM address_book_contacts WHERE accountId = ? AND href = ?");
                AddressBookContactEntity contact;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    // Each index is tied to a column name rather than a fixed position, because
                    // SELECT * returns columns in table order. These indexes are obtained once
                    // before the first row is read.
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int hrefIndex = z4.i_2.i(statement, "href");
                    int collectionUrlIndex = z4.i_2.i(statement, "collectionUrl");
                    int etagIndex = z4.i_2.i(statement, "etag");
                    int uidIndex = z4.i_2.i(statement, "uid");
                    int displayNameIndex = z4.i_2.i(statement, "displayName");
                    int fileAsFamilyIndex = z4.i_2.i(statement, "fileAsFamily");
                    int fileAsGivenIndex = z4.i_2.i(statement, "fileAsGiven");
                    int organizationIndex = z4.i_2.i(statement, "organization");
                    int titleIndex = z4.i_2.i(statement, "title");
                    int isOrganizationIndex = z4.i_2.i(statement, "isOrganization");
                    int primaryEmailIndex = z4.i_2.i(statement, "primaryEmail");
                    int emailsIndex = z4.i_2.i(statement, "emails");
                    int rawIndex = z4.i_2.i(statement, "raw");
                    int payloadFormatIndex = z4.i_2.i(statement, "payloadFormat");
                    int remoteIdIndex = z4.i_2.i(statement, "remoteId");
                    contact = null;
                    if (statement.W()) {
                        String rowAccountId = statement.o(accountIdIndex);
                        String href = statement.o(hrefIndex);
                        String collectionUrl = statement.o(collectionUrlIndex);
                        // Only etag, organization, title and remoteId are allowed to be NULL here.
                        // The other columns go into the entity as read.
                        String etag = statement.isNull(etagIndex) ? null : statement.o(etagIndex);
                        String uid = statement.o(uidIndex);
                        String displayName = statement.o(displayNameIndex);
                        String fileAsFamily = statement.o(fileAsFamilyIndex);
                        String fileAsGiven = statement.o(fileAsGivenIndex);
                        String organization = statement.isNull(organizationIndex) ? null : statement.o(organizationIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.o(titleIndex);
                        // Nonzero means true, but only after narrowing to int, so a stored
                        // 4294967296 counts as false.
                        boolean isOrganization = (int) statement.getLong(isOrganizationIndex) != 0;
                        String primaryEmail = statement.o(primaryEmailIndex);
                        String emails = statement.o(emailsIndex);
                        String raw = statement.o(rawIndex);
                        String payloadFormat = statement.o(payloadFormatIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.o(remoteIdIndex);
                        // The arguments are positional, and most of them are adjacent Strings.
                        // Swapping two of them compiles cleanly but stores values in the wrong
                        // fields.
                        contact = new AddressBookContactEntity(rowAccountId, href, collectionUrl, etag, uid, displayName,
                                fileAsFamily, fileAsGiven, organization, title, isOrganization, primaryEmail, emails, raw,
                                payloadFormat, remoteId);
                    }
                } finally {
                    statement.close();
                }
                return contact;
            }
            case 2: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Here the match is on uid, not href. With LIMIT 1 and no ORDER BY, if several
                // contacts share a uid, the query does not fix which one is returned.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM address_book_contacts WHERE accountId = ? AND uid = ? LIMIT 1");
                AddressBookContactEntity contact;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int hrefIndex = z4.i_2.i(statement, "href");
                    int collectionUrlIndex = z4.i_2.i(statement, "collectionUrl");
                    int etagIndex = z4.i_2.i(statement, "etag");
                    int uidIndex = z4.i_2.i(statement, "uid");
                    int displayNameIndex = z4.i_2.i(statement, "displayName");
                    int fileAsFamilyIndex = z4.i_2.i(statement, "fileAsFamily");
                    int fileAsGivenIndex = z4.i_2.i(statement, "fileAsGiven");
                    int organizationIndex = z4.i_2.i(statement, "organization");
                    int titleIndex = z4.i_2.i(statement, "title");
                    int isOrganizationIndex = z4.i_2.i(statement, "isOrganization");
                    int primaryEmailIndex = z4.i_2.i(statement, "primaryEmail");
                    int emailsIndex = z4.i_2.i(statement, "emails");
                    int rawIndex = z4.i_2.i(statement, "raw");
                    int payloadFormatIndex = z4.i_2.i(statement, "payloadFormat");
                    int remoteIdIndex = z4.i_2.i(statement, "remoteId");
                    contact = null;
                    if (statement.W()) {
                        String rowAccountId = statement.o(accountIdIndex);
                        String href = statement.o(hrefIndex);
                        String collectionUrl = statement.o(collectionUrlIndex);
                        String etag = statement.isNull(etagIndex) ? null : statement.o(etagIndex);
                        String uid = statement.o(uidIndex);
                        String displayName = statement.o(displayNameIndex);
                        String fileAsFamily = statement.o(fileAsFamilyIndex);
                        String fileAsGiven = statement.o(fileAsGivenIndex);
                        String organization = statement.isNull(organizationIndex) ? null : statement.o(organizationIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.o(titleIndex);
                        boolean isOrganization = (int) statement.getLong(isOrganizationIndex) != 0;
                        String primaryEmail = statement.o(primaryEmailIndex);
                        String emails = statement.o(emailsIndex);
                        String raw = statement.o(rawIndex);
                        String payloadFormat = statement.o(payloadFormatIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.o(remoteIdIndex);
                        contact = new AddressBookContactEntity(rowAccountId, href, collectionUrl, etag, uid, displayName,
                                fileAsFamily, fileAsGiven, organization, title, isOrganization, primaryEmail, emails, raw,
                                payloadFormat, remoteId);
                    }
                } finally {
                    statement.close();
                }
                return contact;
            }
            case 3: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Removes every contact of the account in the given collection. Matching nothing
                // is not an error, and the case ends with Unit.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM address_book_contacts WHERE accountId = ? AND collectionUrl = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 4: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Removes the contacts of the account whose remoteId equals key. A NULL remoteId
                // never equals a bound value in SQL, so such rows are left alone.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM address_book_contacts WHERE accountId = ? AND remoteId = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 5: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Like the contact lookup by href, only the first matching row is turned into an
                // entity, and null comes back when none matches.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM calendar_events WHERE accountId = ? AND href = ?");
                CalendarEventEntity event;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int hrefIndex = z4.i_2.i(statement, "href");
                    int collectionUrlIndex = z4.i_2.i(statement, "collectionUrl");
                    int etagIndex = z4.i_2.i(statement, "etag");
                    int uidIndex = z4.i_2.i(statement, "uid");
                    int summaryIndex = z4.i_2.i(statement, "summary");
                    int locationIndex = z4.i_2.i(statement, "location");
                    int organizerEmailIndex = z4.i_2.i(statement, "organizerEmail");
                    int startLocalIndex = z4.i_2.i(statement, "startLocal");
                    int endLocalIndex = z4.i_2.i(statement, "endLocal");
                    int zoneIdIndex = z4.i_2.i(statement, "zoneId");
                    int allDayIndex = z4.i_2.i(statement, "allDay");
                    int cancelledIndex = z4.i_2.i(statement, "cancelled");
                    int rruleIndex = z4.i_2.i(statement, "rrule");
                    int exDatesIndex = z4.i_2.i(statement, "exDates");
                    int recurrenceIdIndex = z4.i_2.i(statement, "recurrenceId");
                    int startDayIndex = z4.i_2.i(statement, "startDay");
                    int endDayIndex = z4.i_2.i(statement, "endDay");
                    int rawIndex = z4.i_2.i(statement, "raw");
                    int payloadFormatIndex = z4.i_2.i(statement, "payloadFormat");
                    int remoteIdIndex = z4.i_2.i(statement, "remoteId");
                    event = null;
                    if (statement.W()) {
                        String rowAccountId = statement.o(accountIdIndex);
                        String href = statement.o(hrefIndex);
                        String collectionUrl = statement.o(collectionUrlIndex);
                        // The nullable columns are etag, summary, location, organizerEmail,
                        // endLocal, rrule, recurrenceId, endDay and remoteId. The rest are read
                        // without a NULL check.
                        String etag = statement.isNull(etagIndex) ? null : statement.o(etagIndex);
                        String uid = statement.o(uidIndex);
                        String summary = statement.isNull(summaryIndex) ? null : statement.o(summaryIndex);
                        String location = statement.isNull(locationIndex) ? null : statement.o(locationIndex);
                        String organizerEmail = statement.isNull(organizerEmailIndex) ? null : statement.o(organizerEmailIndex);
                        String startLocal = statement.o(startLocalIndex);
                        String endLocal = statement.isNull(endLocalIndex) ? null : statement.o(endLocalIndex);
                        String zoneId = statement.o(zoneIdIndex);
                        // Both flags are narrowed to int before the zero test, so only the low 32
                        // bits decide.
                        boolean allDay = (int) statement.getLong(allDayIndex) != 0;
                        boolean cancelled = (int) statement.getLong(cancelledIndex) != 0;
                        String rrule = statement.isNull(rruleIndex) ? null : statement.o(rruleIndex);
                        String exDates = statement.o(exDatesIndex);
                        String recurrenceId = statement.isNull(recurrenceIdIndex) ? null : statement.o(recurrenceIdIndex);
                        // startDay is always read as a primitive. endDay is boxed so that a NULL
                        // end can stay null.
                        long startDay = statement.getLong(startDayIndex);
                        Long endDay = statement.isNull(endDayIndex) ? null : Long.valueOf(statement.getLong(endDayIndex));
                        String raw = statement.o(rawIndex);
                        String payloadFormat = statement.o(payloadFormatIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.o(remoteIdIndex);
                        // The constructor takes 21 positional arguments. Their order here must
                        // match the entity's constructor, not the column order of the table.
                        event = new CalendarEventEntity(rowAccountId, href, collectionUrl, etag, uid, summary, location,
                                organizerEmail, startLocal, endLocal, zoneId, allDay, cancelled, rrule, exDates,
                                recurrenceId, startDay, endDay, raw, payloadFormat, remoteId);
                    }
                } finally {
                    statement.close();
                }
                return event;
            }
            case 6: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Removes the events of the account whose remoteId equals key. Rows with a NULL
                // remoteId never match.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM calendar_events WHERE accountId = ? AND remoteId = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 7: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Removes every event of the account in the given collection. Matching nothing is
                // not an error.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM calendar_events WHERE accountId = ? AND collectionUrl = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 8: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // url breaks ties between equal sortOrder values, so the list order is the same on
                // every call.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM dav_collections WHERE accountId = ? AND kind = ? ORDER BY sortOrder, url");
                ArrayList<DavCollectionEntity> collections;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int urlIndex = z4.i_2.i(statement, "url");
                    int kindIndex = z4.i_2.i(statement, "kind");
                    int displayNameIndex = z4.i_2.i(statement, "displayName");
                    int colorIndex = z4.i_2.i(statement, "color");
                    int syncTokenIndex = z4.i_2.i(statement, "syncToken");
                    int sortOrderIndex = z4.i_2.i(statement, "sortOrder");
                    int remoteIdIndex = z4.i_2.i(statement, "remoteId");
                    // An empty list, never null, comes back when the account has no collection of
                    // that kind.
                    collections = new ArrayList<>();
                    while (statement.W()) {
                        String rowAccountId = statement.o(accountIdIndex);
                        String url = statement.o(urlIndex);
                        String kind = statement.o(kindIndex);
                        String displayName = statement.isNull(displayNameIndex) ? null : statement.o(displayNameIndex);
                        String color = statement.isNull(colorIndex) ? null : statement.o(colorIndex);
                        String syncToken = statement.isNull(syncTokenIndex) ? null : statement.o(syncTokenIndex);
                        // sortOrder is narrowed from long to int.
                        int sortOrder = (int) statement.getLong(sortOrderIndex);
                        String remoteId = statement.isNull(remoteIdIndex) ? null : statement.o(remoteIdIndex);
                        collections.add(new DavCollectionEntity(rowAccountId, url, kind, displayName, color, syncToken,
                                sortOrder, remoteId));
                    }
                } finally {
                    statement.close();
                }
                return collections;
            }
            case 9: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Here the id must match exactly. Case 10 is the pattern form.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM email_bodies WHERE accountId = ? AND id = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 10: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // key is a LIKE pattern. In SQL the escape character is a single backslash. For
                // example, "abc%" removes every body whose id starts with abc, and a literal % or
                // _ in an id must be written as \% or \_.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM email_bodies WHERE accountId = ? AND id LIKE ? ESCAPE '\\'");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 11: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Returns null when the body is not stored.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM email_bodies WHERE accountId = ? AND id = ? LIMIT 1");
                EmailBodyEntity body;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    int idIndex = z4.i_2.i(statement, "id");
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int bodyJsonIndex = z4.i_2.i(statement, "bodyJson");
                    int inlineImagesJsonIndex = z4.i_2.i(statement, "inlineImagesJson");
                    int fetchedAtIndex = z4.i_2.i(statement, "fetchedAt");
                    if (statement.W()) {
                        String id = statement.o(idIndex);
                        String rowAccountId = statement.o(accountIdIndex);
                        String bodyJson = statement.o(bodyJsonIndex);
                        String inlineImagesJson = statement.o(inlineImagesJsonIndex);
                        long fetchedAt = statement.getLong(fetchedAtIndex);
                        // fetchedAt comes first in the constructor, ahead of the four Strings,
                        // which follow the column order.
                        body = new EmailBodyEntity(fetchedAt, id, rowAccountId, bodyJson, inlineImagesJson);
                    } else {
                        body = null;
                    }
                } finally {
                    statement.close();
                }
                return body;
            }
            case 12: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Only the emails row is removed. Rows for the same email in email_bodies,
                // email_fts and snoozed are cleared by cases 9, 13 and 27.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM emails WHERE accountId = ? AND id = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 13: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Rows in this table are keyed by an emailId column, not id.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM email_fts WHERE accountId = ? AND emailId = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 14: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // The query has no ORDER BY, so the order of the ids is not fixed by SQL. The
                // result is an empty list when the mailbox holds nothing.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT id FROM emails WHERE accountId = ? AND mailboxId = ?");
                ArrayList<String> ids;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    ids = new ArrayList<>();
                    while (statement.W()) {
                        ids.add(statement.o(0));
                    }
                } finally {
                    statement.close();
                }
                return ids;
            }
            case 15: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // The highest sortKey comes first. Rows with equal sortKey have no defined order
                // among themselves.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM emails WHERE accountId = ? AND mailboxId = ? ORDER BY sortKey DESC");
                ArrayList<EmailEntity> emails;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    int idIndex = z4.i_2.i(statement, "id");
                    int accountIdIndex = z4.i_2.i(statement, "accountId");
                    int mailboxIdIndex = z4.i_2.i(statement, "mailboxId");
                    int threadIdIndex = z4.i_2.i(statement, "threadId");
                    int subjectIndex = z4.i_2.i(statement, "subject");
                    int previewIndex = z4.i_2.i(statement, "preview");
                    int receivedAtIndex = z4.i_2.i(statement, "receivedAt");
                    int fromNameIndex = z4.i_2.i(statement, "fromName");
                    int fromEmailIndex = z4.i_2.i(statement, "fromEmail");
                    int seenIndex = z4.i_2.i(statement, "seen");
                    int flaggedIndex = z4.i_2.i(statement, "flagged");
                    int hasAttachmentIndex = z4.i_2.i(statement, "hasAttachment");
                    int sortKeyIndex = z4.i_2.i(statement, "sortKey");
                    int recipientsJsonIndex = z4.i_2.i(statement, "recipientsJson");
                    int keywordsJsonIndex = z4.i_2.i(statement, "keywordsJson");
                    emails = new ArrayList<>();
                    while (statement.W()) {
                        String id = statement.o(idIndex);
                        String rowAccountId = statement.o(accountIdIndex);
                        String mailboxId = statement.o(mailboxIdIndex);
                        // All text columns except id, accountId and mailboxId may be NULL.
                        String threadId = statement.isNull(threadIdIndex) ? null : statement.o(threadIdIndex);
                        String subject = statement.isNull(subjectIndex) ? null : statement.o(subjectIndex);
                        String preview = statement.isNull(previewIndex) ? null : statement.o(previewIndex);
                        String receivedAt = statement.isNull(receivedAtIndex) ? null : statement.o(receivedAtIndex);
                        String fromName = statement.isNull(fromNameIndex) ? null : statement.o(fromNameIndex);
                        String fromEmail = statement.isNull(fromEmailIndex) ? null : statement.o(fromEmailIndex);
                        // The three flags are narrowed to int before the zero test, so only the
                        // low 32 bits decide.
                        boolean seen = (int) statement.getLong(seenIndex) != 0;
                        boolean flagged = (int) statement.getLong(flaggedIndex) != 0;
                        boolean hasAttachment = (int) statement.getLong(hasAttachmentIndex) != 0;
                        long sortKey = statement.getLong(sortKeyIndex);
                        String recipientsJson = statement.isNull(recipientsJsonIndex) ? null : statement.o(recipientsJsonIndex);
                        String keywordsJson = statement.isNull(keywordsJsonIndex) ? null : statement.o(keywordsJsonIndex);
                        emails.add(new EmailEntity(id, rowAccountId, mailboxId, threadId, subject, preview, receivedAt,
                                fromName, fromEmail, seen, flagged, hasAttachment, sortKey, recipientsJson, keywordsJson));
                    }
                } finally {
                    statement.close();
                }
                return emails;
            }
            case 16: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // This reads only id and sortKey, without an ORDER BY. It is a lighter form of
                // case 15 that builds no full entities.
                androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT id, sortKey FROM emails WHERE accountId = ? AND mailboxId = ?");
                ArrayList<EmailRetentionRow> rows;
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    rows = new ArrayList<>();
                    while (statement.W()) {
                        String id = statement.o(0);
                        long sortKey = statement.getLong(1);
                        // sortKey comes before id in the constructor, the reverse of the selected
                        // column order.
                        rows.add(new EmailRetentionRow(sortKey, id));
                    }
                } finally {
                    statement.close();
                }
                return rows;
            }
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
            case 26: {
                String accountId = this.accountId;
                String key = this.key;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Clears every snapshot row of the account for the mailbox, whatever its purgeId.
                androidx.sqlite.SQLiteStatement statement = connection.e0("DELETE FROM purge_snapshot WHERE accountId = ? AND mailboxId = ?");
                try {
                    statement.J(1, accountId);
                    statement.J(2, key);
                    statement.W();
                } finally {
                    statement.close();
                }
                break;
            }
            case 27:
                return deleteSnoozed(obj);
            default: {
                // semantics block: both values joined with a space
                androidx.compose.ui.semantics.SemanticsConfiguration semantics = (androidx.compose.ui.semantics.SemanticsConfiguration) obj;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.d(semantics, kotlin.collections.CollectionsKt.l0(kotlin.collections.ArraysKt.R(new String[]{this.accountId, this.key}), " ", null, null, null, 62));
                break;
            }
        }
        // Writes, deletes and the semantics branch arrive here. Every lookup returns from inside
        // its own case.
        return Unit.INSTANCE;
    }
}
