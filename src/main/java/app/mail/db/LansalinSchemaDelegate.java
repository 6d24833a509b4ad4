/*
 * Defines the SQLite schema of a mail, calendar and contacts store and checks an existing database
 * against it through Room's open-delegate callbacks. createAllTables builds thirteen tables, one
 * of them an FTS4 virtual table, plus three indexes and Room's master row; dropAllTables removes
 * the same thirteen tables. When Room asks for validation, onValidateSchema builds an expected
 * description of each table and compares it with what TableInfo or FtsTableInfo reads from the
 * live connection, stopping at the first difference. The CREATE statements, the expected column
 * maps and the identity string given to the constructor all describe one schema, so a change to
 * any of them must be mirrored in the others. onOpen passes each opened connection to the owning
 * database, and onPostMigrate clears FTS sync triggers once a migration has run.
 */
package app.mail.db;

import app.lansalin.core.data.db.LansalinDatabase_Impl;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Creates, drops and validates the schema of {@link LansalinDatabase_Impl}.
 */
public final class LansalinSchemaDelegate extends RoomOpenDelegate {
    /**
     * Owning database, assigned once in the constructor. Within this class it is used only by
     * onOpen, which passes each opened connection to it.
     */
    public final LansalinDatabase_Impl database;

    public LansalinSchemaDelegate(LansalinDatabase_Impl database) {
        // Passes schema version 27 and two identity strings to RoomOpenDelegate. The first string
        // is the same text that createAllTables writes into room_master_table, and Room compares
        // the stored value with this one when it opens the file. Changing the schema means
        // changing this string, the stored row and the validation maps together.
        super(27, "3318dd9583eb5ac3d2331fd544d28b59", "31a6c5d81b9d9411c94f3979f70c1470");
        this.database = database;
    }

    /**
     * Runs every statement with IF NOT EXISTS, so running it against a file that already holds
     * some of these tables skips those tables instead of failing. An existing table is not checked
     * or altered here; only onValidateSchema compares its shape.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // The key is (accountId, id), in that order. This is why the validation map below gives
        // accountId primary-key position 1 and id position 2. The same message id may appear under
        // two accounts, but it cannot appear twice in one account.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `emails` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `threadId` TEXT, `subject` TEXT, `preview` TEXT, `receivedAt` TEXT, `fromName` TEXT, `fromEmail` TEXT, `seen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `hasAttachment` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `recipientsJson` TEXT, `keywordsJson` TEXT, PRIMARY KEY(`accountId`, `id`))");
        // Non-unique index on mailboxId alone. Its name, column and ascending order must match the
        // Index object built in onValidateSchema, or validation fails even though the data is
        // intact.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_emails_mailboxId` ON `emails` (`mailboxId`)");
        // FTS4 virtual table with the unicode61 tokenizer and diacritics removed, so a search term
        // with no accents also matches accented text. Eleven columns are notindexed: they are
        // stored and returned with a match but cannot be searched. That leaves subject, sender,
        // body and preview as the only full-text searchable columns. onValidateSchema re-parses
        // this exact text, so the copy used there must change with it.
        SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `email_fts` USING FTS4(`emailId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `threadId` TEXT, `subject` TEXT NOT NULL, `sender` TEXT NOT NULL, `body` TEXT NOT NULL, `preview` TEXT, `receivedAt` TEXT, `fromName` TEXT, `fromEmail` TEXT, `seen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `hasAttachment` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, tokenize=unicode61 `remove_diacritics=1`, notindexed=`emailId`, notindexed=`accountId`, notindexed=`mailboxId`, notindexed=`threadId`, notindexed=`receivedAt`, notindexed=`fromName`, notindexed=`fromEmail`, notindexed=`seen`, notindexed=`flagged`, notindexed=`hasAttachment`, notindexed=`sortKey`)");
        // Keyed like emails by (accountId, id), so each message has at most one body row per
        // account. Every column is NOT NULL, which means a row can only be inserted once the body
        // JSON, the inline images JSON and the fetch time are all known.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `email_bodies` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `bodyJson` TEXT NOT NULL, `inlineImagesJson` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mailboxes` (`accountId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `role` TEXT, `parentId` TEXT, `sortOrder` INTEGER NOT NULL, `totalEmails` INTEGER NOT NULL, `unreadEmails` INTEGER NOT NULL, `mayRename` INTEGER, `mayDelete` INTEGER, PRIMARY KEY(`accountId`, `id`))");
        // AUTOINCREMENT makes SQLite hand out ids that only grow and are not reused after a row is
        // deleted. The key is id alone, and accountId is a plain column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `scheduled_sends` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `recipients` TEXT NOT NULL, `cc` TEXT, `bcc` TEXT, `subject` TEXT NOT NULL, `textBody` TEXT NOT NULL, `htmlBody` TEXT, `fromName` TEXT, `fromEmail` TEXT, `inReplyTo` TEXT, `references` TEXT, `sendAtMillis` INTEGER NOT NULL, `draftEmailId` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `snoozed` (`emailId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `until` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `emailId`))");
        // The key is the email column alone with no accountId, so one row per address is shared
        // across all accounts. Inserting the same address again conflicts unless the insert
        // resolves the conflict.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_contacts` (`email` TEXT NOT NULL, `name` TEXT, `lastSeen` INTEGER NOT NULL, PRIMARY KEY(`email`))");
        // Holds the same twelve message columns as scheduled_sends, from id to references. It adds
        // attachment JSON, timing columns, a NOT NULL state text, an attempt counter, error
        // details, PGP settings and a draft id. It has its own AUTOINCREMENT id sequence.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `recipients` TEXT NOT NULL, `cc` TEXT, `bcc` TEXT, `subject` TEXT NOT NULL, `textBody` TEXT NOT NULL, `htmlBody` TEXT, `fromName` TEXT, `fromEmail` TEXT, `inReplyTo` TEXT, `references` TEXT, `attachmentsJson` TEXT NOT NULL, `createdAtMillis` INTEGER NOT NULL, `notBeforeMillis` INTEGER NOT NULL, `state` TEXT NOT NULL, `attemptCount` INTEGER NOT NULL, `lastError` TEXT, `lastAttemptMillis` INTEGER, `pgpMode` TEXT, `pgpEntityPath` TEXT, `draftEmailId` TEXT)");
        // Three-column key (purgeId, accountId, emailId). mailboxId is not part of it, so within
        // one purge the same email can be recorded only once, whichever mailbox it came from.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `purge_snapshot` (`purgeId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `emailId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `uidValidity` INTEGER, PRIMARY KEY(`purgeId`, `accountId`, `emailId`))");
        // One row per (accountId, mailboxId). Only uidValidity is required, while highestModSeq,
        // uidNext and messageCount may be NULL when no value has been stored for them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mailbox_uidvalidity` (`accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `uidValidity` INTEGER NOT NULL, `highestModSeq` INTEGER, `uidNext` INTEGER, `messageCount` INTEGER, PRIMARY KEY(`accountId`, `mailboxId`))");
        // Collections are keyed by (accountId, url), so the same collection URL can exist under
        // different accounts. sortOrder is NOT NULL and remoteId is optional.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dav_collections` (`accountId` TEXT NOT NULL, `url` TEXT NOT NULL, `kind` TEXT NOT NULL, `displayName` TEXT, `color` TEXT, `syncToken` TEXT, `sortOrder` INTEGER NOT NULL, `remoteId` TEXT, PRIMARY KEY(`accountId`, `url`))");
        // Keyed by (accountId, href). startDay is a NOT NULL integer and endDay may be NULL;
        // together they give the numeric range used by the index created next.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `calendar_events` (`accountId` TEXT NOT NULL, `href` TEXT NOT NULL, `collectionUrl` TEXT NOT NULL, `etag` TEXT, `uid` TEXT NOT NULL, `summary` TEXT, `location` TEXT, `organizerEmail` TEXT, `startLocal` TEXT NOT NULL, `endLocal` TEXT, `zoneId` TEXT NOT NULL, `allDay` INTEGER NOT NULL, `cancelled` INTEGER NOT NULL, `rrule` TEXT, `exDates` TEXT NOT NULL, `recurrenceId` TEXT, `startDay` INTEGER NOT NULL, `endDay` INTEGER, `raw` TEXT NOT NULL, `payloadFormat` TEXT NOT NULL, `remoteId` TEXT, PRIMARY KEY(`accountId`, `href`))");
        // Composite index on (accountId, startDay), both ascending. It must match the Index built
        // for calendar_events in onValidateSchema, including its name and column order.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_calendar_events_accountId_startDay` ON `calendar_events` (`accountId`, `startDay`)");
        // Keyed by (accountId, href) like calendar_events. displayName, fileAsFamily, fileAsGiven
        // and primaryEmail are NOT NULL, so a contact without a name or address must be stored
        // with some non-null text in those fields.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `address_book_contacts` (`accountId` TEXT NOT NULL, `href` TEXT NOT NULL, `collectionUrl` TEXT NOT NULL, `etag` TEXT, `uid` TEXT NOT NULL, `displayName` TEXT NOT NULL, `fileAsFamily` TEXT NOT NULL, `fileAsGiven` TEXT NOT NULL, `organization` TEXT, `title` TEXT, `isOrganization` INTEGER NOT NULL, `primaryEmail` TEXT NOT NULL, `emails` TEXT NOT NULL, `raw` TEXT NOT NULL, `payloadFormat` TEXT NOT NULL, `remoteId` TEXT, PRIMARY KEY(`accountId`, `href`))");
        // Composite ascending index on (accountId, fileAsFamily); its definition is repeated in
        // onValidateSchema and the two must agree.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_address_book_contacts_accountId_fileAsFamily` ON `address_book_contacts` (`accountId`, `fileAsFamily`)");
        // Bookkeeping table that Room reads to find the identity of the schema that built this
        // file. It is created here but is not among the tables dropped by dropAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting any earlier
        // identity. The quoted value must equal the first identity string passed to the
        // constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3318dd9583eb5ac3d2331fd544d28b59')");
    }

    /**
     * Drops the thirteen tables created by createAllTables but leaves room_master_table. IF EXISTS
     * lets it run on a partly built file without failing.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // No table declares foreign keys, so the order of these drops carries no dependency.
        // SQLite also removes a table's indexes along with the table, so the three indexes need no
        // separate drop.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `emails`");
        // Dropping the FTS4 virtual table also removes the shadow tables SQLite created to back
        // it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `email_fts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `email_bodies`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mailboxes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `scheduled_sends`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `snoozed`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_contacts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `outbox`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `purge_snapshot`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mailbox_uidvalidity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dav_collections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `calendar_events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `address_book_contacts`");
    }

    /**
     * Left empty: no rows are seeded when a new file is created, so every table starts empty apart
     * from the master row.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Runs on every open, after creation or migration. It passes the connection to the owning
        // database's initInvalidationTracker.
        database.initInvalidationTracker(connection);
    }

    /**
     * Left empty: no work is done before a migration starts.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // Room helper that drops the FTS content-sync triggers still present in the migrated file.
        // email_fts declares no external content table, so this schema has no sync triggers of its
        // own to keep.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Checks the tables one after another in a fixed order. Each check builds an expected
     * TableInfo from column maps, foreign keys and indexes, reads the actual one from the
     * connection and compares them with equals. The first mismatch returns a failed result naming
     * the table, its entity class and both dumps, so tables later in the order are not checked in
     * that run.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map emailsColumns = new LinkedHashMap();
        // Column arguments are name, SQL type, not-null flag, primary-key position (0 means not in
        // the key), default value (null here, so no default is expected) and a final flag that is
        // 1 for every column in this class. id is 2 because it comes second in PRIMARY
        // KEY(accountId, id).
        emailsColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 2, null, 1));
        emailsColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        emailsColumns.put("mailboxId", new androidx.room.util.TableInfo.Column("mailboxId", "TEXT", true, 0, null, 1));
        emailsColumns.put("threadId", new androidx.room.util.TableInfo.Column("threadId", "TEXT", false, 0, null, 1));
        emailsColumns.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", false, 0, null, 1));
        emailsColumns.put("preview", new androidx.room.util.TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        emailsColumns.put("receivedAt", new androidx.room.util.TableInfo.Column("receivedAt", "TEXT", false, 0, null, 1));
        emailsColumns.put("fromName", new androidx.room.util.TableInfo.Column("fromName", "TEXT", false, 0, null, 1));
        emailsColumns.put("fromEmail", new androidx.room.util.TableInfo.Column("fromEmail", "TEXT", false, 0, null, 1));
        emailsColumns.put("seen", new androidx.room.util.TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        emailsColumns.put("flagged", new androidx.room.util.TableInfo.Column("flagged", "INTEGER", true, 0, null, 1));
        emailsColumns.put("hasAttachment", new androidx.room.util.TableInfo.Column("hasAttachment", "INTEGER", true, 0, null, 1));
        emailsColumns.put("sortKey", new androidx.room.util.TableInfo.Column("sortKey", "INTEGER", true, 0, null, 1));
        emailsColumns.put("recipientsJson", new androidx.room.util.TableInfo.Column("recipientsJson", "TEXT", false, 0, null, 1));
        emailsColumns.put("keywordsJson", new androidx.room.util.TableInfo.Column("keywordsJson", "TEXT", false, 0, null, 1));
        // Empty because emails declares no foreign keys. A live table that did have one would not
        // equal this expected description.
        LinkedHashSet emailsForeignKeys = new LinkedHashSet();
        LinkedHashSet emailsIndices = new LinkedHashSet();
        // Expected index: name, not unique, column list and sort orders. CollectionsKt.listOf
        // builds single-element lists here, while the calendar and contacts checks use
        // ArraysKt.toList for two elements; either way the result is a list.
        emailsIndices.add(new androidx.room.util.TableInfo.Index("index_emails_mailboxId", false, CollectionsKt.listOf("mailboxId"), CollectionsKt.listOf("ASC")));
        TableInfo expectedEmails = new TableInfo("emails", emailsColumns, emailsForeignKeys, emailsIndices);
        // Reads the table's columns, foreign keys and indexes from the connection. A table that is
        // missing reads back with no columns, so the comparison fails and the message shows an
        // empty Found section.
        TableInfo actualEmails = TableInfo.read(connection, "emails");
        if (!expectedEmails.equals(actualEmails)) {
            // The message puts the table name, then the entity class in parentheses, then the
            // expected and found dumps on their own lines, so the two can be compared side by
            // side.
            return new RoomOpenDelegate.ValidationResult(false, "emails(app.lansalin.core.data.db.EmailEntity).\n Expected:\n" + expectedEmails + "\n Found:\n" + actualEmails);
        }
        // Only column names are listed for the FTS table. Column types and NOT NULL flags from the
        // CREATE text are not compared for it.
        LinkedHashSet ftsColumns = new LinkedHashSet();
        ftsColumns.add("emailId");
        ftsColumns.add("accountId");
        ftsColumns.add("mailboxId");
        ftsColumns.add("threadId");
        ftsColumns.add("subject");
        ftsColumns.add("sender");
        ftsColumns.add("body");
        ftsColumns.add("preview");
        ftsColumns.add("receivedAt");
        ftsColumns.add("fromName");
        ftsColumns.add("fromEmail");
        ftsColumns.add("seen");
        ftsColumns.add("flagged");
        ftsColumns.add("hasAttachment");
        ftsColumns.add("sortKey");
        // The expected side is built from the column names, in declaration order, and the options
        // parsed from the CREATE statement. Types and NOT NULL do not enter it.
        FtsTableInfo expectedFts = new FtsTableInfo("email_fts", ftsColumns, "CREATE VIRTUAL TABLE IF NOT EXISTS `email_fts` USING FTS4(`emailId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `threadId` TEXT, `subject` TEXT NOT NULL, `sender` TEXT NOT NULL, `body` TEXT NOT NULL, `preview` TEXT, `receivedAt` TEXT, `fromName` TEXT, `fromEmail` TEXT, `seen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `hasAttachment` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, tokenize=unicode61 `remove_diacritics=1`, notindexed=`emailId`, notindexed=`accountId`, notindexed=`mailboxId`, notindexed=`threadId`, notindexed=`receivedAt`, notindexed=`fromName`, notindexed=`fromEmail`, notindexed=`seen`, notindexed=`flagged`, notindexed=`hasAttachment`, notindexed=`sortKey`)");
        // Reads the FTS table's column names and its CREATE text from the connection and parses
        // that text's options the same way as the expected side. A file created with a different
        // tokenizer or notindexed list therefore fails here.
        FtsTableInfo actualFts = FtsTableInfo.read(connection, "email_fts");
        if (!expectedFts.equals(actualFts)) {
            return new RoomOpenDelegate.ValidationResult(false, "email_fts(app.lansalin.core.data.db.EmailFtsEntity).\n Expected:\n" + expectedFts + "\n Found:\n" + actualFts);
        }
        // email_bodies has the same (accountId, id) key as emails, so accountId is position 1 and
        // id is position 2 even though id is put into the map first.
        Map bodiesColumns = new LinkedHashMap();
        bodiesColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 2, null, 1));
        bodiesColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        bodiesColumns.put("bodyJson", new androidx.room.util.TableInfo.Column("bodyJson", "TEXT", true, 0, null, 1));
        bodiesColumns.put("inlineImagesJson", new androidx.room.util.TableInfo.Column("inlineImagesJson", "TEXT", true, 0, null, 1));
        bodiesColumns.put("fetchedAt", new androidx.room.util.TableInfo.Column("fetchedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet bodiesForeignKeys = new LinkedHashSet();
        LinkedHashSet bodiesIndices = new LinkedHashSet();
        TableInfo expectedBodies = new TableInfo("email_bodies", bodiesColumns, bodiesForeignKeys, bodiesIndices);
        TableInfo actualBodies = TableInfo.read(connection, "email_bodies");
        if (!expectedBodies.equals(actualBodies)) {
            return new RoomOpenDelegate.ValidationResult(false, "email_bodies(app.lansalin.core.data.db.EmailBodyEntity).\n Expected:\n" + expectedBodies + "\n Found:\n" + actualBodies);
        }
        // In mailboxes the key columns are listed in key order: accountId at position 1 and id at
        // position 2. mayRename and mayDelete are nullable integers, unlike the NOT NULL counters.
        Map mailboxesColumns = new LinkedHashMap();
        mailboxesColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        mailboxesColumns.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 2, null, 1));
        mailboxesColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        mailboxesColumns.put("role", new androidx.room.util.TableInfo.Column("role", "TEXT", false, 0, null, 1));
        mailboxesColumns.put("parentId", new androidx.room.util.TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        mailboxesColumns.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        mailboxesColumns.put("totalEmails", new androidx.room.util.TableInfo.Column("totalEmails", "INTEGER", true, 0, null, 1));
        mailboxesColumns.put("unreadEmails", new androidx.room.util.TableInfo.Column("unreadEmails", "INTEGER", true, 0, null, 1));
        mailboxesColumns.put("mayRename", new androidx.room.util.TableInfo.Column("mayRename", "INTEGER", false, 0, null, 1));
        mailboxesColumns.put("mayDelete", new androidx.room.util.TableInfo.Column("mayDelete", "INTEGER", false, 0, null, 1));
        LinkedHashSet mailboxesForeignKeys = new LinkedHashSet();
        LinkedHashSet mailboxesIndices = new LinkedHashSet();
        TableInfo expectedMailboxes = new TableInfo("mailboxes", mailboxesColumns, mailboxesForeignKeys, mailboxesIndices);
        TableInfo actualMailboxes = TableInfo.read(connection, "mailboxes");
        if (!expectedMailboxes.equals(actualMailboxes)) {
            return new RoomOpenDelegate.ValidationResult(false, "mailboxes(app.lansalin.core.data.db.MailboxEntity).\n Expected:\n" + expectedMailboxes + "\n Found:\n" + actualMailboxes);
        }
        Map scheduledColumns = new LinkedHashMap();
        // The single-column AUTOINCREMENT key is position 1. accountId has position 0 here because
        // it is not part of this table's key.
        scheduledColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        scheduledColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
        scheduledColumns.put("recipients", new androidx.room.util.TableInfo.Column("recipients", "TEXT", true, 0, null, 1));
        scheduledColumns.put("cc", new androidx.room.util.TableInfo.Column("cc", "TEXT", false, 0, null, 1));
        scheduledColumns.put("bcc", new androidx.room.util.TableInfo.Column("bcc", "TEXT", false, 0, null, 1));
        scheduledColumns.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        scheduledColumns.put("textBody", new androidx.room.util.TableInfo.Column("textBody", "TEXT", true, 0, null, 1));
        scheduledColumns.put("htmlBody", new androidx.room.util.TableInfo.Column("htmlBody", "TEXT", false, 0, null, 1));
        scheduledColumns.put("fromName", new androidx.room.util.TableInfo.Column("fromName", "TEXT", false, 0, null, 1));
        scheduledColumns.put("fromEmail", new androidx.room.util.TableInfo.Column("fromEmail", "TEXT", false, 0, null, 1));
        scheduledColumns.put("inReplyTo", new androidx.room.util.TableInfo.Column("inReplyTo", "TEXT", false, 0, null, 1));
        scheduledColumns.put("references", new androidx.room.util.TableInfo.Column("references", "TEXT", false, 0, null, 1));
        scheduledColumns.put("sendAtMillis", new androidx.room.util.TableInfo.Column("sendAtMillis", "INTEGER", true, 0, null, 1));
        scheduledColumns.put("draftEmailId", new androidx.room.util.TableInfo.Column("draftEmailId", "TEXT", false, 0, null, 1));
        LinkedHashSet scheduledForeignKeys = new LinkedHashSet();
        LinkedHashSet scheduledIndices = new LinkedHashSet();
        TableInfo expectedScheduled = new TableInfo("scheduled_sends", scheduledColumns, scheduledForeignKeys, scheduledIndices);
        TableInfo actualScheduled = TableInfo.read(connection, "scheduled_sends");
        if (!expectedScheduled.equals(actualScheduled)) {
            return new RoomOpenDelegate.ValidationResult(false, "scheduled_sends(app.lansalin.core.data.db.ScheduledSendEntity).\n Expected:\n" + expectedScheduled + "\n Found:\n" + actualScheduled);
        }
        Map snoozedColumns = new LinkedHashMap();
        // emailId is position 2 and accountId position 1, following PRIMARY KEY(accountId,
        // emailId) rather than the order the columns are declared in.
        snoozedColumns.put("emailId", new androidx.room.util.TableInfo.Column("emailId", "TEXT", true, 2, null, 1));
        snoozedColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        snoozedColumns.put("until", new androidx.room.util.TableInfo.Column("until", "INTEGER", true, 0, null, 1));
        LinkedHashSet snoozedForeignKeys = new LinkedHashSet();
        LinkedHashSet snoozedIndices = new LinkedHashSet();
        TableInfo expectedSnoozed = new TableInfo("snoozed", snoozedColumns, snoozedForeignKeys, snoozedIndices);
        TableInfo actualSnoozed = TableInfo.read(connection, "snoozed");
        if (!expectedSnoozed.equals(actualSnoozed)) {
            return new RoomOpenDelegate.ValidationResult(false, "snoozed(app.lansalin.core.data.db.SnoozedEntity).\n Expected:\n" + expectedSnoozed + "\n Found:\n" + actualSnoozed);
        }
        Map contactsColumns = new LinkedHashMap();
        // email is the only key column, position 1. No column in this table is tied to an account.
        contactsColumns.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", true, 1, null, 1));
        contactsColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        contactsColumns.put("lastSeen", new androidx.room.util.TableInfo.Column("lastSeen", "INTEGER", true, 0, null, 1));
        LinkedHashSet contactsForeignKeys = new LinkedHashSet();
        LinkedHashSet contactsIndices = new LinkedHashSet();
        TableInfo expectedContacts = new TableInfo("recent_contacts", contactsColumns, contactsForeignKeys, contactsIndices);
        TableInfo actualContacts = TableInfo.read(connection, "recent_contacts");
        if (!expectedContacts.equals(actualContacts)) {
            return new RoomOpenDelegate.ValidationResult(false, "recent_contacts(app.lansalin.core.data.db.RecentContactEntity).\n Expected:\n" + expectedContacts + "\n Found:\n" + actualContacts);
        }
        // Twenty-two expected columns, the same number as in the CREATE statement. A column added
        // to one but not the other fails this check on the next open.
        Map outboxColumns = new LinkedHashMap();
        outboxColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        outboxColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
        outboxColumns.put("recipients", new androidx.room.util.TableInfo.Column("recipients", "TEXT", true, 0, null, 1));
        outboxColumns.put("cc", new androidx.room.util.TableInfo.Column("cc", "TEXT", false, 0, null, 1));
        outboxColumns.put("bcc", new androidx.room.util.TableInfo.Column("bcc", "TEXT", false, 0, null, 1));
        outboxColumns.put("subject", new androidx.room.util.TableInfo.Column("subject", "TEXT", true, 0, null, 1));
        outboxColumns.put("textBody", new androidx.room.util.TableInfo.Column("textBody", "TEXT", true, 0, null, 1));
        outboxColumns.put("htmlBody", new androidx.room.util.TableInfo.Column("htmlBody", "TEXT", false, 0, null, 1));
        outboxColumns.put("fromName", new androidx.room.util.TableInfo.Column("fromName", "TEXT", false, 0, null, 1));
        outboxColumns.put("fromEmail", new androidx.room.util.TableInfo.Column("fromEmail", "TEXT", false, 0, null, 1));
        outboxColumns.put("inReplyTo", new androidx.room.util.TableInfo.Column("inReplyTo", "TEXT", false, 0, null, 1));
        outboxColumns.put("references", new androidx.room.util.TableInfo.Column("references", "TEXT", false, 0, null, 1));
        outboxColumns.put("attachmentsJson", new androidx.room.util.TableInfo.Column("attachmentsJson", "TEXT", true, 0, null, 1));
        outboxColumns.put("createdAtMillis", new androidx.room.util.TableInfo.Column("createdAtMillis", "INTEGER", true, 0, null, 1));
        outboxColumns.put("notBeforeMillis", new androidx.room.util.TableInfo.Column("notBeforeMillis", "INTEGER", true, 0, null, 1));
        outboxColumns.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", true, 0, null, 1));
        outboxColumns.put("attemptCount", new androidx.room.util.TableInfo.Column("attemptCount", "INTEGER", true, 0, null, 1));
        outboxColumns.put("lastError", new androidx.room.util.TableInfo.Column("lastError", "TEXT", false, 0, null, 1));
        outboxColumns.put("lastAttemptMillis", new androidx.room.util.TableInfo.Column("lastAttemptMillis", "INTEGER", false, 0, null, 1));
        outboxColumns.put("pgpMode", new androidx.room.util.TableInfo.Column("pgpMode", "TEXT", false, 0, null, 1));
        outboxColumns.put("pgpEntityPath", new androidx.room.util.TableInfo.Column("pgpEntityPath", "TEXT", false, 0, null, 1));
        outboxColumns.put("draftEmailId", new androidx.room.util.TableInfo.Column("draftEmailId", "TEXT", false, 0, null, 1));
        LinkedHashSet outboxForeignKeys = new LinkedHashSet();
        LinkedHashSet outboxIndices = new LinkedHashSet();
        TableInfo expectedOutbox = new TableInfo("outbox", outboxColumns, outboxForeignKeys, outboxIndices);
        TableInfo actualOutbox = TableInfo.read(connection, "outbox");
        if (!expectedOutbox.equals(actualOutbox)) {
            return new RoomOpenDelegate.ValidationResult(false, "outbox(app.lansalin.core.data.db.OutboxEntity).\n Expected:\n" + expectedOutbox + "\n Found:\n" + actualOutbox);
        }
        Map purgeColumns = new LinkedHashMap();
        // Positions follow PRIMARY KEY(purgeId, accountId, emailId): purgeId 1, accountId 2,
        // emailId 3. mailboxId and createdAt stay at 0, and uidValidity is the only nullable
        // column.
        purgeColumns.put("purgeId", new androidx.room.util.TableInfo.Column("purgeId", "TEXT", true, 1, null, 1));
        purgeColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 2, null, 1));
        purgeColumns.put("mailboxId", new androidx.room.util.TableInfo.Column("mailboxId", "TEXT", true, 0, null, 1));
        purgeColumns.put("emailId", new androidx.room.util.TableInfo.Column("emailId", "TEXT", true, 3, null, 1));
        purgeColumns.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        purgeColumns.put("uidValidity", new androidx.room.util.TableInfo.Column("uidValidity", "INTEGER", false, 0, null, 1));
        LinkedHashSet purgeForeignKeys = new LinkedHashSet();
        LinkedHashSet purgeIndices = new LinkedHashSet();
        TableInfo expectedPurge = new TableInfo("purge_snapshot", purgeColumns, purgeForeignKeys, purgeIndices);
        TableInfo actualPurge = TableInfo.read(connection, "purge_snapshot");
        if (!expectedPurge.equals(actualPurge)) {
            return new RoomOpenDelegate.ValidationResult(false, "purge_snapshot(app.lansalin.core.data.db.PurgeSnapshotEntity).\n Expected:\n" + expectedPurge + "\n Found:\n" + actualPurge);
        }
        Map uidValidityColumns = new LinkedHashMap();
        // accountId is position 1 and mailboxId position 2. Only uidValidity among the other
        // columns is expected NOT NULL.
        uidValidityColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        uidValidityColumns.put("mailboxId", new androidx.room.util.TableInfo.Column("mailboxId", "TEXT", true, 2, null, 1));
        uidValidityColumns.put("uidValidity", new androidx.room.util.TableInfo.Column("uidValidity", "INTEGER", true, 0, null, 1));
        uidValidityColumns.put("highestModSeq", new androidx.room.util.TableInfo.Column("highestModSeq", "INTEGER", false, 0, null, 1));
        uidValidityColumns.put("uidNext", new androidx.room.util.TableInfo.Column("uidNext", "INTEGER", false, 0, null, 1));
        uidValidityColumns.put("messageCount", new androidx.room.util.TableInfo.Column("messageCount", "INTEGER", false, 0, null, 1));
        LinkedHashSet uidValidityForeignKeys = new LinkedHashSet();
        LinkedHashSet uidValidityIndices = new LinkedHashSet();
        TableInfo expectedUidValidity = new TableInfo("mailbox_uidvalidity", uidValidityColumns, uidValidityForeignKeys, uidValidityIndices);
        TableInfo actualUidValidity = TableInfo.read(connection, "mailbox_uidvalidity");
        if (!expectedUidValidity.equals(actualUidValidity)) {
            return new RoomOpenDelegate.ValidationResult(false, "mailbox_uidvalidity(app.lansalin.core.data.db.MailboxUidValidityEntity).\n Expected:\n" + expectedUidValidity + "\n Found:\n" + actualUidValidity);
        }
        Map davColumns = new LinkedHashMap();
        // The key is (accountId, url). kind and sortOrder are required, and the display, color,
        // token and remote id columns are nullable.
        davColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        davColumns.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", true, 2, null, 1));
        davColumns.put("kind", new androidx.room.util.TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        davColumns.put("displayName", new androidx.room.util.TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        davColumns.put("color", new androidx.room.util.TableInfo.Column("color", "TEXT", false, 0, null, 1));
        davColumns.put("syncToken", new androidx.room.util.TableInfo.Column("syncToken", "TEXT", false, 0, null, 1));
        davColumns.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        davColumns.put("remoteId", new androidx.room.util.TableInfo.Column("remoteId", "TEXT", false, 0, null, 1));
        LinkedHashSet davForeignKeys = new LinkedHashSet();
        LinkedHashSet davIndices = new LinkedHashSet();
        TableInfo expectedDav = new TableInfo("dav_collections", davColumns, davForeignKeys, davIndices);
        TableInfo actualDav = TableInfo.read(connection, "dav_collections");
        if (!expectedDav.equals(actualDav)) {
            return new RoomOpenDelegate.ValidationResult(false, "dav_collections(app.lansalin.core.data.db.DavCollectionEntity).\n Expected:\n" + expectedDav + "\n Found:\n" + actualDav);
        }
        Map calendarColumns = new LinkedHashMap();
        // accountId 1 and href 2 form the key. Nine columns are NOT NULL, among them uid,
        // startLocal, zoneId, exDates, raw and payloadFormat.
        calendarColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        calendarColumns.put("href", new androidx.room.util.TableInfo.Column("href", "TEXT", true, 2, null, 1));
        calendarColumns.put("collectionUrl", new androidx.room.util.TableInfo.Column("collectionUrl", "TEXT", true, 0, null, 1));
        calendarColumns.put("etag", new androidx.room.util.TableInfo.Column("etag", "TEXT", false, 0, null, 1));
        calendarColumns.put("uid", new androidx.room.util.TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        calendarColumns.put("summary", new androidx.room.util.TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        calendarColumns.put("location", new androidx.room.util.TableInfo.Column("location", "TEXT", false, 0, null, 1));
        calendarColumns.put("organizerEmail", new androidx.room.util.TableInfo.Column("organizerEmail", "TEXT", false, 0, null, 1));
        calendarColumns.put("startLocal", new androidx.room.util.TableInfo.Column("startLocal", "TEXT", true, 0, null, 1));
        calendarColumns.put("endLocal", new androidx.room.util.TableInfo.Column("endLocal", "TEXT", false, 0, null, 1));
        calendarColumns.put("zoneId", new androidx.room.util.TableInfo.Column("zoneId", "TEXT", true, 0, null, 1));
        calendarColumns.put("allDay", new androidx.room.util.TableInfo.Column("allDay", "INTEGER", true, 0, null, 1));
        calendarColumns.put("cancelled", new androidx.room.util.TableInfo.Column("cancelled", "INTEGER", true, 0, null, 1));
        calendarColumns.put("rrule", new androidx.room.util.TableInfo.Column("rrule", "TEXT", false, 0, null, 1));
        calendarColumns.put("exDates", new androidx.room.util.TableInfo.Column("exDates", "TEXT", true, 0, null, 1));
        calendarColumns.put("recurrenceId", new androidx.room.util.TableInfo.Column("recurrenceId", "TEXT", false, 0, null, 1));
        calendarColumns.put("startDay", new androidx.room.util.TableInfo.Column("startDay", "INTEGER", true, 0, null, 1));
        calendarColumns.put("endDay", new androidx.room.util.TableInfo.Column("endDay", "INTEGER", false, 0, null, 1));
        calendarColumns.put("raw", new androidx.room.util.TableInfo.Column("raw", "TEXT", true, 0, null, 1));
        calendarColumns.put("payloadFormat", new androidx.room.util.TableInfo.Column("payloadFormat", "TEXT", true, 0, null, 1));
        calendarColumns.put("remoteId", new androidx.room.util.TableInfo.Column("remoteId", "TEXT", false, 0, null, 1));
        LinkedHashSet calendarForeignKeys = new LinkedHashSet();
        LinkedHashSet calendarIndices = new LinkedHashSet();
        // Both columns ascending, listed in the same order as the CREATE INDEX statement. Swapping
        // them on either side would make the two index descriptions unequal.
        calendarIndices.add(new androidx.room.util.TableInfo.Index("index_calendar_events_accountId_startDay", false, ArraysKt.toList(new String[]{"accountId", "startDay"}), ArraysKt.toList(new String[]{"ASC", "ASC"})));
        TableInfo expectedCalendar = new TableInfo("calendar_events", calendarColumns, calendarForeignKeys, calendarIndices);
        TableInfo actualCalendar = TableInfo.read(connection, "calendar_events");
        if (!expectedCalendar.equals(actualCalendar)) {
            return new RoomOpenDelegate.ValidationResult(false, "calendar_events(app.lansalin.core.data.db.CalendarEventEntity).\n Expected:\n" + expectedCalendar + "\n Found:\n" + actualCalendar);
        }
        Map contactBookColumns = new LinkedHashMap();
        // Same (accountId, href) key layout as calendar_events, with accountId at position 1 and
        // href at position 2.
        contactBookColumns.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        contactBookColumns.put("href", new androidx.room.util.TableInfo.Column("href", "TEXT", true, 2, null, 1));
        contactBookColumns.put("collectionUrl", new androidx.room.util.TableInfo.Column("collectionUrl", "TEXT", true, 0, null, 1));
        contactBookColumns.put("etag", new androidx.room.util.TableInfo.Column("etag", "TEXT", false, 0, null, 1));
        contactBookColumns.put("uid", new androidx.room.util.TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        contactBookColumns.put("displayName", new androidx.room.util.TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        contactBookColumns.put("fileAsFamily", new androidx.room.util.TableInfo.Column("fileAsFamily", "TEXT", true, 0, null, 1));
        contactBookColumns.put("fileAsGiven", new androidx.room.util.TableInfo.Column("fileAsGiven", "TEXT", true, 0, null, 1));
        contactBookColumns.put("organization", new androidx.room.util.TableInfo.Column("organization", "TEXT", false, 0, null, 1));
        contactBookColumns.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        contactBookColumns.put("isOrganization", new androidx.room.util.TableInfo.Column("isOrganization", "INTEGER", true, 0, null, 1));
        contactBookColumns.put("primaryEmail", new androidx.room.util.TableInfo.Column("primaryEmail", "TEXT", true, 0, null, 1));
        contactBookColumns.put("emails", new androidx.room.util.TableInfo.Column("emails", "TEXT", true, 0, null, 1));
        contactBookColumns.put("raw", new androidx.room.util.TableInfo.Column("raw", "TEXT", true, 0, null, 1));
        contactBookColumns.put("payloadFormat", new androidx.room.util.TableInfo.Column("payloadFormat", "TEXT", true, 0, null, 1));
        contactBookColumns.put("remoteId", new androidx.room.util.TableInfo.Column("remoteId", "TEXT", false, 0, null, 1));
        LinkedHashSet contactBookForeignKeys = new LinkedHashSet();
        LinkedHashSet contactBookIndices = new LinkedHashSet();
        // Expected composite index on accountId then fileAsFamily, both ascending, matching the
        // statement in createAllTables.
        contactBookIndices.add(new androidx.room.util.TableInfo.Index("index_address_book_contacts_accountId_fileAsFamily", false, ArraysKt.toList(new String[]{"accountId", "fileAsFamily"}), ArraysKt.toList(new String[]{"ASC", "ASC"})));
        TableInfo expectedContactBook = new TableInfo("address_book_contacts", contactBookColumns, contactBookForeignKeys, contactBookIndices);
        TableInfo actualContactBook = TableInfo.read(connection, "address_book_contacts");
        if (!expectedContactBook.equals(actualContactBook)) {
            return new RoomOpenDelegate.ValidationResult(false, "address_book_contacts(app.lansalin.core.data.db.AddressBookContactEntity).\n Expected:\n" + expectedContactBook + "\n Found:\n" + actualContactBook);
        }
        // Reached only when all thirteen tables matched. A successful result carries no message,
        // so null is passed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
