package app.mail.db;

import app.lansalin.core.data.db.LansalinDatabase_Impl;
import app.lansalin.task.AppUtilities;
import app.lansalin.task.ValidationResult;
import app.nav.util.ListHelpers;
import arrays.ArrayHelpers;
import delegate.OpenDelegate;
import driver.Connection;
import schema.ColumnInfo;
import schema.DatabaseQueries;
import schema.FtsTableInfo;
import schema.IndexInfo;
import schema.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Creates, drops and validates the schema of {@link LansalinDatabase_Impl}.
 */
public final class LansalinSchemaDelegate extends OpenDelegate {
    public final LansalinDatabase_Impl database;

    public LansalinSchemaDelegate(LansalinDatabase_Impl database) {
        // The hash literal passed here is the same string createAllTables writes into
        // room_master_table. Editing one without the other leaves the stored row and this delegate
        // holding different values.
        super(27, "3318dd9583eb5ac3d2331fd544d28b59", "311bde4da9df9e1c58e1d94fcc5542e5");
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this over an existing database fails on none
     * of them. It also leaves existing tables exactly as they are: a new column or changed
     * constraint never reaches a table that is already there through this method. The CREATE
     * strings and the maps in onValidateSchema describe the same layout and must change together.
     */
    @Override
    public final void createAllTables(Connection connection) {
        // Keys lead with accountId, so the same message id can be stored once per account without
        // collision. email_bodies, mailboxes, snoozed and the other per-account tables follow the
        // same pattern. scheduled_sends and outbox key on their own id, and recent_contacts keys
        // on email alone.
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `emails` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `threadId` TEXT, `subject` TEXT, `preview` TEXT, `receivedAt` TEXT, `fromName` TEXT, `fromEmail` TEXT, `seen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `hasAttachment` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, `recipientsJson` TEXT, `keywordsJson` TEXT, PRIMARY KEY(`accountId`, `id`))");
        AppUtilities.execute(connection, "CREATE INDEX IF NOT EXISTS `index_emails_mailboxId` ON `emails` (`mailboxId`)");
        // Every column except subject, sender, body and preview is marked notindexed. Only those
        // four are tokenized and can be matched by a full-text query; the others are stored and
        // returned with each hit but never matched. unicode61 with remove_diacritics=1 folds
        // accented letters, so a search for "cafe" also finds "café". A column added here also
        // needs an entry in ftsColumns in onValidateSchema.
        AppUtilities.execute(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `email_fts` USING FTS4(`emailId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `threadId` TEXT, `subject` TEXT NOT NULL, `sender` TEXT NOT NULL, `body` TEXT NOT NULL, `preview` TEXT, `receivedAt` TEXT, `fromName` TEXT, `fromEmail` TEXT, `seen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `hasAttachment` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, tokenize=unicode61 `remove_diacritics=1`, notindexed=`emailId`, notindexed=`accountId`, notindexed=`mailboxId`, notindexed=`threadId`, notindexed=`receivedAt`, notindexed=`fromName`, notindexed=`fromEmail`, notindexed=`seen`, notindexed=`flagged`, notindexed=`hasAttachment`, notindexed=`sortKey`)");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `email_bodies` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `bodyJson` TEXT NOT NULL, `inlineImagesJson` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `id`))");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `mailboxes` (`accountId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `role` TEXT, `parentId` TEXT, `sortOrder` INTEGER NOT NULL, `totalEmails` INTEGER NOT NULL, `unreadEmails` INTEGER NOT NULL, `mayRename` INTEGER, `mayDelete` INTEGER, PRIMARY KEY(`accountId`, `id`))");
        // With AUTOINCREMENT, SQLite never hands out an id again, even after the row holding the
        // highest id is deleted. Without it, a new row could take a freed id and be confused with
        // an earlier entry.
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `scheduled_sends` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `recipients` TEXT NOT NULL, `cc` TEXT, `bcc` TEXT, `subject` TEXT NOT NULL, `textBody` TEXT NOT NULL, `htmlBody` TEXT, `fromName` TEXT, `fromEmail` TEXT, `inReplyTo` TEXT, `references` TEXT, `sendAtMillis` INTEGER NOT NULL, `draftEmailId` TEXT)");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `snoozed` (`emailId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `until` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `emailId`))");
        // There is no accountId column and the key is the address alone, so one row per address is
        // shared by all accounts.
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `recent_contacts` (`email` TEXT NOT NULL, `name` TEXT, `lastSeen` INTEGER NOT NULL, PRIMARY KEY(`email`))");
        // Like scheduled_sends, ids here are AUTOINCREMENT and never reused. The columns up to
        // references match scheduled_sends name for name. A change to one of those shared columns
        // has to be made in both CREATE statements and in both validation maps.
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `recipients` TEXT NOT NULL, `cc` TEXT, `bcc` TEXT, `subject` TEXT NOT NULL, `textBody` TEXT NOT NULL, `htmlBody` TEXT, `fromName` TEXT, `fromEmail` TEXT, `inReplyTo` TEXT, `references` TEXT, `attachmentsJson` TEXT NOT NULL, `createdAtMillis` INTEGER NOT NULL, `notBeforeMillis` INTEGER NOT NULL, `state` TEXT NOT NULL, `attemptCount` INTEGER NOT NULL, `lastError` TEXT, `lastAttemptMillis` INTEGER, `pgpMode` TEXT, `pgpEntityPath` TEXT, `draftEmailId` TEXT)");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `purge_snapshot` (`purgeId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `emailId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `uidValidity` INTEGER, PRIMARY KEY(`purgeId`, `accountId`, `emailId`))");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `mailbox_uidvalidity` (`accountId` TEXT NOT NULL, `mailboxId` TEXT NOT NULL, `uidValidity` INTEGER NOT NULL, `highestModSeq` INTEGER, `uidNext` INTEGER, `messageCount` INTEGER, PRIMARY KEY(`accountId`, `mailboxId`))");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `dav_collections` (`accountId` TEXT NOT NULL, `url` TEXT NOT NULL, `kind` TEXT NOT NULL, `displayName` TEXT, `color` TEXT, `syncToken` TEXT, `sortOrder` INTEGER NOT NULL, `remoteId` TEXT, PRIMARY KEY(`accountId`, `url`))");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `calendar_events` (`accountId` TEXT NOT NULL, `href` TEXT NOT NULL, `collectionUrl` TEXT NOT NULL, `etag` TEXT, `uid` TEXT NOT NULL, `summary` TEXT, `location` TEXT, `organizerEmail` TEXT, `startLocal` TEXT NOT NULL, `endLocal` TEXT, `zoneId` TEXT NOT NULL, `allDay` INTEGER NOT NULL, `cancelled` INTEGER NOT NULL, `rrule` TEXT, `exDates` TEXT NOT NULL, `recurrenceId` TEXT, `startDay` INTEGER NOT NULL, `endDay` INTEGER, `raw` TEXT NOT NULL, `payloadFormat` TEXT NOT NULL, `remoteId` TEXT, PRIMARY KEY(`accountId`, `href`))");
        // Putting accountId first serves lookups that fix one account and range or sort over
        // startDay. A query that filters on startDay without accountId does not get the same use
        // from this index.
        AppUtilities.execute(connection, "CREATE INDEX IF NOT EXISTS `index_calendar_events_accountId_startDay` ON `calendar_events` (`accountId`, `startDay`)");
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS `address_book_contacts` (`accountId` TEXT NOT NULL, `href` TEXT NOT NULL, `collectionUrl` TEXT NOT NULL, `etag` TEXT, `uid` TEXT NOT NULL, `displayName` TEXT NOT NULL, `fileAsFamily` TEXT NOT NULL, `fileAsGiven` TEXT NOT NULL, `organization` TEXT, `title` TEXT, `isOrganization` INTEGER NOT NULL, `primaryEmail` TEXT NOT NULL, `emails` TEXT NOT NULL, `raw` TEXT NOT NULL, `payloadFormat` TEXT NOT NULL, `remoteId` TEXT, PRIMARY KEY(`accountId`, `href`))");
        // Same layout as the calendar index: it covers lookups and ordering by fileAsFamily within
        // one account.
        AppUtilities.execute(connection, "CREATE INDEX IF NOT EXISTS `index_address_book_contacts_accountId_fileAsFamily` ON `address_book_contacts` (`accountId`, `fileAsFamily`)");
        // Created last and holds the one hash row written by the next statement.
        AppUtilities.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is a fixed primary key value, so INSERT OR REPLACE overwrites the same row on
        // every call instead of adding one. Running createAllTables again still leaves exactly one
        // hash row.
        AppUtilities.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3318dd9583eb5ac3d2331fd544d28b59')");
    }

    /**
     * Dropping a table in SQLite also drops its indexes, so the three CREATE INDEX statements need
     * no matching DROP INDEX here. room_master_table is not dropped. The next createAllTables
     * replaces its single row rather than adding one.
     */
    @Override
    public final void dropAllTables(Connection connection) {
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `emails`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `email_fts`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `email_bodies`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `mailboxes`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `scheduled_sends`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `snoozed`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `recent_contacts`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `outbox`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `purge_snapshot`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `mailbox_uidvalidity`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `dav_collections`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `calendar_events`");
        AppUtilities.execute(connection, "DROP TABLE IF EXISTS `address_book_contacts`");
    }

    @Override
    public final void onCreate(Connection connection) {
    }

    @Override
    public final void onOpen(Connection connection) {
        // Runs on every open, not only on first creation. onCreate adds nothing of its own, since
        // the tables come from createAllTables.
        database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(Connection connection) {
    }

    @Override
    public final void onPostMigrate(Connection connection) {
        // Runs once a migration has finished, before the schema is used again.
        DatabaseQueries.afterMigration(connection);
    }

    /**
     * Checks each table against the layout createAllTables builds. A change to any CREATE
     * statement or index has to be repeated here column by column, or this returns a failed result
     * for that table.
     */
    @Override
    public final ValidationResult onValidateSchema(Connection connection) {
        Map emailsColumns = new LinkedHashMap();
        // The third argument mirrors NOT NULL in the CREATE statement. The fourth is the column's
        // 1-based place in the PRIMARY KEY clause, or 0 outside the key. PRIMARY KEY(`accountId`,
        // `id`) gives accountId 1 and id 2, even though id is declared first.
        emailsColumns.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
        emailsColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        emailsColumns.put("mailboxId", new ColumnInfo("mailboxId", "TEXT", true, 0, null, 1));
        emailsColumns.put("threadId", new ColumnInfo("threadId", "TEXT", false, 0, null, 1));
        emailsColumns.put("subject", new ColumnInfo("subject", "TEXT", false, 0, null, 1));
        emailsColumns.put("preview", new ColumnInfo("preview", "TEXT", false, 0, null, 1));
        emailsColumns.put("receivedAt", new ColumnInfo("receivedAt", "TEXT", false, 0, null, 1));
        emailsColumns.put("fromName", new ColumnInfo("fromName", "TEXT", false, 0, null, 1));
        emailsColumns.put("fromEmail", new ColumnInfo("fromEmail", "TEXT", false, 0, null, 1));
        emailsColumns.put("seen", new ColumnInfo("seen", "INTEGER", true, 0, null, 1));
        emailsColumns.put("flagged", new ColumnInfo("flagged", "INTEGER", true, 0, null, 1));
        emailsColumns.put("hasAttachment", new ColumnInfo("hasAttachment", "INTEGER", true, 0, null, 1));
        emailsColumns.put("sortKey", new ColumnInfo("sortKey", "INTEGER", true, 0, null, 1));
        emailsColumns.put("recipientsJson", new ColumnInfo("recipientsJson", "TEXT", false, 0, null, 1));
        emailsColumns.put("keywordsJson", new ColumnInfo("keywordsJson", "TEXT", false, 0, null, 1));
        LinkedHashSet emailsForeignKeys = new LinkedHashSet();
        LinkedHashSet emailsIndices = new LinkedHashSet();
        // The index name, column list and ASC order must match the CREATE INDEX statement in
        // createAllTables exactly. false corresponds to a plain, non-UNIQUE CREATE INDEX.
        emailsIndices.add(new IndexInfo("index_emails_mailboxId", ListHelpers.asList("mailboxId"), ListHelpers.asList("ASC"), false));
        TableInfo expectedEmails = new TableInfo("emails", emailsColumns, emailsForeignKeys, emailsIndices);
        TableInfo actualEmails = DatabaseQueries.readTable(connection, "emails");
        // Tables are compared one at a time, and the method returns at the first mismatch. The
        // message then shows only that table's expected and found layout, and the tables after it
        // go unchecked.
        if (!expectedEmails.equals(actualEmails)) {
            return new ValidationResult("emails(app.lansalin.core.data.db.EmailEntity).\n Expected:\n" + expectedEmails + "\n Found:\n" + actualEmails, false);
        }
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
        // The expected side is built from column names alone, in declaration order. Types, NOT
        // NULL and the tokenizer options from the CREATE statement do not enter it.
        FtsTableInfo expectedFts = new FtsTableInfo(ftsColumns);
        FtsTableInfo actualFts = DatabaseQueries.readFtsTable(connection);
        if (!expectedFts.equals(actualFts)) {
            return new ValidationResult("email_fts(app.lansalin.core.data.db.EmailFtsEntity).\n Expected:\n" + expectedFts + "\n Found:\n" + actualFts, false);
        }
        Map bodiesColumns = new LinkedHashMap();
        bodiesColumns.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
        bodiesColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        bodiesColumns.put("bodyJson", new ColumnInfo("bodyJson", "TEXT", true, 0, null, 1));
        bodiesColumns.put("inlineImagesJson", new ColumnInfo("inlineImagesJson", "TEXT", true, 0, null, 1));
        bodiesColumns.put("fetchedAt", new ColumnInfo("fetchedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet bodiesForeignKeys = new LinkedHashSet();
        LinkedHashSet bodiesIndices = new LinkedHashSet();
        TableInfo expectedBodies = new TableInfo("email_bodies", bodiesColumns, bodiesForeignKeys, bodiesIndices);
        TableInfo actualBodies = DatabaseQueries.readTable(connection, "email_bodies");
        if (!expectedBodies.equals(actualBodies)) {
            return new ValidationResult("email_bodies(app.lansalin.core.data.db.EmailBodyEntity).\n Expected:\n" + expectedBodies + "\n Found:\n" + actualBodies, false);
        }
        Map mailboxesColumns = new LinkedHashMap();
        mailboxesColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        mailboxesColumns.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
        mailboxesColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        mailboxesColumns.put("role", new ColumnInfo("role", "TEXT", false, 0, null, 1));
        mailboxesColumns.put("parentId", new ColumnInfo("parentId", "TEXT", false, 0, null, 1));
        mailboxesColumns.put("sortOrder", new ColumnInfo("sortOrder", "INTEGER", true, 0, null, 1));
        mailboxesColumns.put("totalEmails", new ColumnInfo("totalEmails", "INTEGER", true, 0, null, 1));
        mailboxesColumns.put("unreadEmails", new ColumnInfo("unreadEmails", "INTEGER", true, 0, null, 1));
        mailboxesColumns.put("mayRename", new ColumnInfo("mayRename", "INTEGER", false, 0, null, 1));
        mailboxesColumns.put("mayDelete", new ColumnInfo("mayDelete", "INTEGER", false, 0, null, 1));
        LinkedHashSet mailboxesForeignKeys = new LinkedHashSet();
        LinkedHashSet mailboxesIndices = new LinkedHashSet();
        TableInfo expectedMailboxes = new TableInfo("mailboxes", mailboxesColumns, mailboxesForeignKeys, mailboxesIndices);
        TableInfo actualMailboxes = DatabaseQueries.readTable(connection, "mailboxes");
        if (!expectedMailboxes.equals(actualMailboxes)) {
            return new ValidationResult("mailboxes(app.lansalin.core.data.db.MailboxEntity).\n Expected:\n" + expectedMailboxes + "\n Found:\n" + actualMailboxes, false);
        }
        Map scheduledColumns = new LinkedHashMap();
        // id is the only key column, so its position is 1 and every other column in this table is
        // 0.
        scheduledColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        scheduledColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 0, null, 1));
        scheduledColumns.put("recipients", new ColumnInfo("recipients", "TEXT", true, 0, null, 1));
        scheduledColumns.put("cc", new ColumnInfo("cc", "TEXT", false, 0, null, 1));
        scheduledColumns.put("bcc", new ColumnInfo("bcc", "TEXT", false, 0, null, 1));
        scheduledColumns.put("subject", new ColumnInfo("subject", "TEXT", true, 0, null, 1));
        scheduledColumns.put("textBody", new ColumnInfo("textBody", "TEXT", true, 0, null, 1));
        scheduledColumns.put("htmlBody", new ColumnInfo("htmlBody", "TEXT", false, 0, null, 1));
        scheduledColumns.put("fromName", new ColumnInfo("fromName", "TEXT", false, 0, null, 1));
        scheduledColumns.put("fromEmail", new ColumnInfo("fromEmail", "TEXT", false, 0, null, 1));
        scheduledColumns.put("inReplyTo", new ColumnInfo("inReplyTo", "TEXT", false, 0, null, 1));
        scheduledColumns.put("references", new ColumnInfo("references", "TEXT", false, 0, null, 1));
        scheduledColumns.put("sendAtMillis", new ColumnInfo("sendAtMillis", "INTEGER", true, 0, null, 1));
        scheduledColumns.put("draftEmailId", new ColumnInfo("draftEmailId", "TEXT", false, 0, null, 1));
        LinkedHashSet scheduledForeignKeys = new LinkedHashSet();
        LinkedHashSet scheduledIndices = new LinkedHashSet();
        TableInfo expectedScheduled = new TableInfo("scheduled_sends", scheduledColumns, scheduledForeignKeys, scheduledIndices);
        TableInfo actualScheduled = DatabaseQueries.readTable(connection, "scheduled_sends");
        if (!expectedScheduled.equals(actualScheduled)) {
            return new ValidationResult("scheduled_sends(app.lansalin.core.data.db.ScheduledSendEntity).\n Expected:\n" + expectedScheduled + "\n Found:\n" + actualScheduled, false);
        }
        Map snoozedColumns = new LinkedHashMap();
        snoozedColumns.put("emailId", new ColumnInfo("emailId", "TEXT", true, 2, null, 1));
        snoozedColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        snoozedColumns.put("until", new ColumnInfo("until", "INTEGER", true, 0, null, 1));
        LinkedHashSet snoozedForeignKeys = new LinkedHashSet();
        LinkedHashSet snoozedIndices = new LinkedHashSet();
        TableInfo expectedSnoozed = new TableInfo("snoozed", snoozedColumns, snoozedForeignKeys, snoozedIndices);
        TableInfo actualSnoozed = DatabaseQueries.readTable(connection, "snoozed");
        if (!expectedSnoozed.equals(actualSnoozed)) {
            return new ValidationResult("snoozed(app.lansalin.core.data.db.SnoozedEntity).\n Expected:\n" + expectedSnoozed + "\n Found:\n" + actualSnoozed, false);
        }
        Map contactsColumns = new LinkedHashMap();
        // email is the whole key, position 1; name and lastSeen sit outside it.
        contactsColumns.put("email", new ColumnInfo("email", "TEXT", true, 1, null, 1));
        contactsColumns.put("name", new ColumnInfo("name", "TEXT", false, 0, null, 1));
        contactsColumns.put("lastSeen", new ColumnInfo("lastSeen", "INTEGER", true, 0, null, 1));
        LinkedHashSet contactsForeignKeys = new LinkedHashSet();
        LinkedHashSet contactsIndices = new LinkedHashSet();
        TableInfo expectedContacts = new TableInfo("recent_contacts", contactsColumns, contactsForeignKeys, contactsIndices);
        TableInfo actualContacts = DatabaseQueries.readTable(connection, "recent_contacts");
        if (!expectedContacts.equals(actualContacts)) {
            return new ValidationResult("recent_contacts(app.lansalin.core.data.db.RecentContactEntity).\n Expected:\n" + expectedContacts + "\n Found:\n" + actualContacts, false);
        }
        Map outboxColumns = new LinkedHashMap();
        outboxColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
        outboxColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 0, null, 1));
        outboxColumns.put("recipients", new ColumnInfo("recipients", "TEXT", true, 0, null, 1));
        outboxColumns.put("cc", new ColumnInfo("cc", "TEXT", false, 0, null, 1));
        outboxColumns.put("bcc", new ColumnInfo("bcc", "TEXT", false, 0, null, 1));
        outboxColumns.put("subject", new ColumnInfo("subject", "TEXT", true, 0, null, 1));
        outboxColumns.put("textBody", new ColumnInfo("textBody", "TEXT", true, 0, null, 1));
        outboxColumns.put("htmlBody", new ColumnInfo("htmlBody", "TEXT", false, 0, null, 1));
        outboxColumns.put("fromName", new ColumnInfo("fromName", "TEXT", false, 0, null, 1));
        outboxColumns.put("fromEmail", new ColumnInfo("fromEmail", "TEXT", false, 0, null, 1));
        outboxColumns.put("inReplyTo", new ColumnInfo("inReplyTo", "TEXT", false, 0, null, 1));
        outboxColumns.put("references", new ColumnInfo("references", "TEXT", false, 0, null, 1));
        outboxColumns.put("attachmentsJson", new ColumnInfo("attachmentsJson", "TEXT", true, 0, null, 1));
        outboxColumns.put("createdAtMillis", new ColumnInfo("createdAtMillis", "INTEGER", true, 0, null, 1));
        outboxColumns.put("notBeforeMillis", new ColumnInfo("notBeforeMillis", "INTEGER", true, 0, null, 1));
        outboxColumns.put("state", new ColumnInfo("state", "TEXT", true, 0, null, 1));
        outboxColumns.put("attemptCount", new ColumnInfo("attemptCount", "INTEGER", true, 0, null, 1));
        outboxColumns.put("lastError", new ColumnInfo("lastError", "TEXT", false, 0, null, 1));
        outboxColumns.put("lastAttemptMillis", new ColumnInfo("lastAttemptMillis", "INTEGER", false, 0, null, 1));
        outboxColumns.put("pgpMode", new ColumnInfo("pgpMode", "TEXT", false, 0, null, 1));
        outboxColumns.put("pgpEntityPath", new ColumnInfo("pgpEntityPath", "TEXT", false, 0, null, 1));
        outboxColumns.put("draftEmailId", new ColumnInfo("draftEmailId", "TEXT", false, 0, null, 1));
        LinkedHashSet outboxForeignKeys = new LinkedHashSet();
        LinkedHashSet outboxIndices = new LinkedHashSet();
        TableInfo expectedOutbox = new TableInfo("outbox", outboxColumns, outboxForeignKeys, outboxIndices);
        TableInfo actualOutbox = DatabaseQueries.readTable(connection, "outbox");
        if (!expectedOutbox.equals(actualOutbox)) {
            return new ValidationResult("outbox(app.lansalin.core.data.db.OutboxEntity).\n Expected:\n" + expectedOutbox + "\n Found:\n" + actualOutbox, false);
        }
        Map purgeColumns = new LinkedHashMap();
        // The key here spans three columns, PRIMARY KEY(`purgeId`, `accountId`, `emailId`), so the
        // positions run 1, 2, 3. mailboxId is outside the key and stays 0.
        purgeColumns.put("purgeId", new ColumnInfo("purgeId", "TEXT", true, 1, null, 1));
        purgeColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 2, null, 1));
        purgeColumns.put("mailboxId", new ColumnInfo("mailboxId", "TEXT", true, 0, null, 1));
        purgeColumns.put("emailId", new ColumnInfo("emailId", "TEXT", true, 3, null, 1));
        purgeColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        purgeColumns.put("uidValidity", new ColumnInfo("uidValidity", "INTEGER", false, 0, null, 1));
        LinkedHashSet purgeForeignKeys = new LinkedHashSet();
        LinkedHashSet purgeIndices = new LinkedHashSet();
        TableInfo expectedPurge = new TableInfo("purge_snapshot", purgeColumns, purgeForeignKeys, purgeIndices);
        TableInfo actualPurge = DatabaseQueries.readTable(connection, "purge_snapshot");
        if (!expectedPurge.equals(actualPurge)) {
            return new ValidationResult("purge_snapshot(app.lansalin.core.data.db.PurgeSnapshotEntity).\n Expected:\n" + expectedPurge + "\n Found:\n" + actualPurge, false);
        }
        Map uidValidityColumns = new LinkedHashMap();
        uidValidityColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        uidValidityColumns.put("mailboxId", new ColumnInfo("mailboxId", "TEXT", true, 2, null, 1));
        uidValidityColumns.put("uidValidity", new ColumnInfo("uidValidity", "INTEGER", true, 0, null, 1));
        uidValidityColumns.put("highestModSeq", new ColumnInfo("highestModSeq", "INTEGER", false, 0, null, 1));
        uidValidityColumns.put("uidNext", new ColumnInfo("uidNext", "INTEGER", false, 0, null, 1));
        uidValidityColumns.put("messageCount", new ColumnInfo("messageCount", "INTEGER", false, 0, null, 1));
        LinkedHashSet uidValidityForeignKeys = new LinkedHashSet();
        LinkedHashSet uidValidityIndices = new LinkedHashSet();
        TableInfo expectedUidValidity = new TableInfo("mailbox_uidvalidity", uidValidityColumns, uidValidityForeignKeys, uidValidityIndices);
        TableInfo actualUidValidity = DatabaseQueries.readTable(connection, "mailbox_uidvalidity");
        if (!expectedUidValidity.equals(actualUidValidity)) {
            return new ValidationResult("mailbox_uidvalidity(app.lansalin.core.data.db.MailboxUidValidityEntity).\n Expected:\n" + expectedUidValidity + "\n Found:\n" + actualUidValidity, false);
        }
        Map davColumns = new LinkedHashMap();
        davColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        davColumns.put("url", new ColumnInfo("url", "TEXT", true, 2, null, 1));
        davColumns.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        davColumns.put("displayName", new ColumnInfo("displayName", "TEXT", false, 0, null, 1));
        davColumns.put("color", new ColumnInfo("color", "TEXT", false, 0, null, 1));
        davColumns.put("syncToken", new ColumnInfo("syncToken", "TEXT", false, 0, null, 1));
        davColumns.put("sortOrder", new ColumnInfo("sortOrder", "INTEGER", true, 0, null, 1));
        davColumns.put("remoteId", new ColumnInfo("remoteId", "TEXT", false, 0, null, 1));
        LinkedHashSet davForeignKeys = new LinkedHashSet();
        LinkedHashSet davIndices = new LinkedHashSet();
        TableInfo expectedDav = new TableInfo("dav_collections", davColumns, davForeignKeys, davIndices);
        TableInfo actualDav = DatabaseQueries.readTable(connection, "dav_collections");
        if (!expectedDav.equals(actualDav)) {
            return new ValidationResult("dav_collections(app.lansalin.core.data.db.DavCollectionEntity).\n Expected:\n" + expectedDav + "\n Found:\n" + actualDav, false);
        }
        Map calendarColumns = new LinkedHashMap();
        calendarColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        calendarColumns.put("href", new ColumnInfo("href", "TEXT", true, 2, null, 1));
        calendarColumns.put("collectionUrl", new ColumnInfo("collectionUrl", "TEXT", true, 0, null, 1));
        calendarColumns.put("etag", new ColumnInfo("etag", "TEXT", false, 0, null, 1));
        calendarColumns.put("uid", new ColumnInfo("uid", "TEXT", true, 0, null, 1));
        calendarColumns.put("summary", new ColumnInfo("summary", "TEXT", false, 0, null, 1));
        calendarColumns.put("location", new ColumnInfo("location", "TEXT", false, 0, null, 1));
        calendarColumns.put("organizerEmail", new ColumnInfo("organizerEmail", "TEXT", false, 0, null, 1));
        calendarColumns.put("startLocal", new ColumnInfo("startLocal", "TEXT", true, 0, null, 1));
        calendarColumns.put("endLocal", new ColumnInfo("endLocal", "TEXT", false, 0, null, 1));
        calendarColumns.put("zoneId", new ColumnInfo("zoneId", "TEXT", true, 0, null, 1));
        calendarColumns.put("allDay", new ColumnInfo("allDay", "INTEGER", true, 0, null, 1));
        calendarColumns.put("cancelled", new ColumnInfo("cancelled", "INTEGER", true, 0, null, 1));
        calendarColumns.put("rrule", new ColumnInfo("rrule", "TEXT", false, 0, null, 1));
        calendarColumns.put("exDates", new ColumnInfo("exDates", "TEXT", true, 0, null, 1));
        calendarColumns.put("recurrenceId", new ColumnInfo("recurrenceId", "TEXT", false, 0, null, 1));
        calendarColumns.put("startDay", new ColumnInfo("startDay", "INTEGER", true, 0, null, 1));
        calendarColumns.put("endDay", new ColumnInfo("endDay", "INTEGER", false, 0, null, 1));
        calendarColumns.put("raw", new ColumnInfo("raw", "TEXT", true, 0, null, 1));
        calendarColumns.put("payloadFormat", new ColumnInfo("payloadFormat", "TEXT", true, 0, null, 1));
        calendarColumns.put("remoteId", new ColumnInfo("remoteId", "TEXT", false, 0, null, 1));
        LinkedHashSet calendarForeignKeys = new LinkedHashSet();
        LinkedHashSet calendarIndices = new LinkedHashSet();
        // Both lists have one entry per indexed column, in the order `accountId`, `startDay` used
        // by the CREATE INDEX. Swapping them describes a different index and fails the comparison.
        calendarIndices.add(new IndexInfo("index_calendar_events_accountId_startDay", ArrayHelpers.toList(new String[]{"accountId", "startDay"}), ArrayHelpers.toList(new String[]{"ASC", "ASC"}), false));
        TableInfo expectedCalendar = new TableInfo("calendar_events", calendarColumns, calendarForeignKeys, calendarIndices);
        TableInfo actualCalendar = DatabaseQueries.readTable(connection, "calendar_events");
        if (!expectedCalendar.equals(actualCalendar)) {
            return new ValidationResult("calendar_events(app.lansalin.core.data.db.CalendarEventEntity).\n Expected:\n" + expectedCalendar + "\n Found:\n" + actualCalendar, false);
        }
        Map contactBookColumns = new LinkedHashMap();
        contactBookColumns.put("accountId", new ColumnInfo("accountId", "TEXT", true, 1, null, 1));
        contactBookColumns.put("href", new ColumnInfo("href", "TEXT", true, 2, null, 1));
        contactBookColumns.put("collectionUrl", new ColumnInfo("collectionUrl", "TEXT", true, 0, null, 1));
        contactBookColumns.put("etag", new ColumnInfo("etag", "TEXT", false, 0, null, 1));
        contactBookColumns.put("uid", new ColumnInfo("uid", "TEXT", true, 0, null, 1));
        contactBookColumns.put("displayName", new ColumnInfo("displayName", "TEXT", true, 0, null, 1));
        contactBookColumns.put("fileAsFamily", new ColumnInfo("fileAsFamily", "TEXT", true, 0, null, 1));
        contactBookColumns.put("fileAsGiven", new ColumnInfo("fileAsGiven", "TEXT", true, 0, null, 1));
        contactBookColumns.put("organization", new ColumnInfo("organization", "TEXT", false, 0, null, 1));
        contactBookColumns.put("title", new ColumnInfo("title", "TEXT", false, 0, null, 1));
        contactBookColumns.put("isOrganization", new ColumnInfo("isOrganization", "INTEGER", true, 0, null, 1));
        contactBookColumns.put("primaryEmail", new ColumnInfo("primaryEmail", "TEXT", true, 0, null, 1));
        contactBookColumns.put("emails", new ColumnInfo("emails", "TEXT", true, 0, null, 1));
        contactBookColumns.put("raw", new ColumnInfo("raw", "TEXT", true, 0, null, 1));
        contactBookColumns.put("payloadFormat", new ColumnInfo("payloadFormat", "TEXT", true, 0, null, 1));
        contactBookColumns.put("remoteId", new ColumnInfo("remoteId", "TEXT", false, 0, null, 1));
        LinkedHashSet contactBookForeignKeys = new LinkedHashSet();
        LinkedHashSet contactBookIndices = new LinkedHashSet();
        contactBookIndices.add(new IndexInfo("index_address_book_contacts_accountId_fileAsFamily", ArrayHelpers.toList(new String[]{"accountId", "fileAsFamily"}), ArrayHelpers.toList(new String[]{"ASC", "ASC"}), false));
        TableInfo expectedContactBook = new TableInfo("address_book_contacts", contactBookColumns, contactBookForeignKeys, contactBookIndices);
        TableInfo actualContactBook = DatabaseQueries.readTable(connection, "address_book_contacts");
        if (!expectedContactBook.equals(actualContactBook)) {
            return new ValidationResult("address_book_contacts(app.lansalin.core.data.db.AddressBookContactEntity).\n Expected:\n" + expectedContactBook + "\n Found:\n" + actualContactBook, false);
        }
        // Reached only when all thirteen checked tables match. room_master_table is not among the
        // tables checked.
        return new ValidationResult(null, true);
    }
}
