/*
 * Builds and binds Room UPDATE statements for nine entity tables from one class, with kind2
 * choosing the table in both overridden methods. Room's EntityDeleteOrUpdateAdapter takes the SQL
 * text from createQuery and calls bind for each entity, so both switches must pick the same case
 * for a given kind2. The bound positions must also follow the placeholder order of that SQL. Each
 * bind writes every SET column in order and then repeats the entity's own key values for the WHERE
 * clause, turns a null nullable field into SQL NULL, and stores each boolean as 1 or 0.
 */
package app.mail.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects which entity table this adapter updates.
    public final int kind2;

    /**
     * Binds one entity to the UPDATE from createQuery. obj is cast to the class that kind2
     * selects, so passing another entity type throws ClassCastException. Positions start at 1, as
     * SQLite requires, and each case binds exactly as many values as its query has placeholders.
     */
    @Override
    protected final void bind(SQLiteStatement sqlStatement, Object obj) {
        switch (this.kind2) {
            // Address book contacts: the 16 SET values go to positions 1 to 16, then accountId and
            // href go to 17 and 18 for the WHERE clause.
            case 0:
                AddressBookContactEntity addressBookContactEntity = (AddressBookContactEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(addressBookContactEntity, "entity");
                sqlStatement.bindText(1, addressBookContactEntity.accountId);
                sqlStatement.bindText(2, addressBookContactEntity.href);
                sqlStatement.bindText(3, addressBookContactEntity.collectionUrl);
                String contactEtag = addressBookContactEntity.etag;
                // etag, organization, title and remoteId are the nullable columns in this table,
                // and each is bound as SQL NULL rather than as text when it is null.
                if (contactEtag == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, contactEtag);
                }
                sqlStatement.bindText(5, addressBookContactEntity.uid);
                sqlStatement.bindText(6, addressBookContactEntity.displayName);
                sqlStatement.bindText(7, addressBookContactEntity.fileAsFamily);
                sqlStatement.bindText(8, addressBookContactEntity.fileAsGiven);
                String contactOrganization = addressBookContactEntity.organization;
                if (contactOrganization == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, contactOrganization);
                }
                String contactTitle = addressBookContactEntity.title;
                if (contactTitle == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, contactTitle);
                }
                // SQLite has no boolean type, so isOrganization is stored as the integer 1 for
                // true and 0 for false.
                sqlStatement.bindLong(11, (long) (addressBookContactEntity.isOrganization ? 1 : 0));
                sqlStatement.bindText(12, addressBookContactEntity.primaryEmail);
                sqlStatement.bindText(13, addressBookContactEntity.emails);
                sqlStatement.bindText(14, addressBookContactEntity.raw);
                sqlStatement.bindText(15, addressBookContactEntity.payloadFormat);
                String contactRemoteId = addressBookContactEntity.remoteId;
                if (contactRemoteId == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindText(16, contactRemoteId);
                }
                // The WHERE keys reuse the values bound at positions 1 and 2. The matched row is
                // therefore the one that already holds this accountId and href, and SET rewrites
                // those key columns with identical values, so this adapter never moves a row to a
                // new key.
                sqlStatement.bindText(17, addressBookContactEntity.accountId);
                sqlStatement.bindText(18, addressBookContactEntity.href);
                return;
            // Calendar events: 21 SET values, then accountId and href at positions 22 and 23,
            // matching the WHERE order.
            case 1:
                CalendarEventEntity calendarEventEntity = (CalendarEventEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(calendarEventEntity, "entity");
                sqlStatement.bindText(1, calendarEventEntity.accountId);
                sqlStatement.bindText(2, calendarEventEntity.href);
                sqlStatement.bindText(3, calendarEventEntity.collectionUrl);
                String eventEtag = calendarEventEntity.etag;
                if (eventEtag == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, eventEtag);
                }
                sqlStatement.bindText(5, calendarEventEntity.uid);
                String eventSummary = calendarEventEntity.summary;
                if (eventSummary == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, eventSummary);
                }
                String eventLocation = calendarEventEntity.location;
                if (eventLocation == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, eventLocation);
                }
                String organizerEmail = calendarEventEntity.organizerEmail;
                if (organizerEmail == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, organizerEmail);
                }
                sqlStatement.bindText(9, calendarEventEntity.startLocal);
                String endLocal = calendarEventEntity.endLocal;
                if (endLocal == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, endLocal);
                }
                sqlStatement.bindText(11, calendarEventEntity.zoneId);
                // allDay and cancelled are stored as 1 or 0.
                sqlStatement.bindLong(12, (long) (calendarEventEntity.allDay ? 1 : 0));
                sqlStatement.bindLong(13, (long) (calendarEventEntity.cancelled ? 1 : 0));
                String rrule = calendarEventEntity.rrule;
                if (rrule == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, rrule);
                }
                sqlStatement.bindText(15, calendarEventEntity.exDates);
                String recurrenceId = calendarEventEntity.recurrenceId;
                if (recurrenceId == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindText(16, recurrenceId);
                }
                // startDay is a primitive long and is always bound, while endDay below is a boxed
                // Long that becomes NULL when absent.
                sqlStatement.bindLong(17, calendarEventEntity.startDay);
                Long endDay = calendarEventEntity.endDay;
                if (endDay == null) {
                    sqlStatement.bindNull(18);
                } else {
                    // Unboxes endDay here, which is only reached after the null check above.
                    sqlStatement.bindLong(18, endDay);
                }
                sqlStatement.bindText(19, calendarEventEntity.raw);
                sqlStatement.bindText(20, calendarEventEntity.payloadFormat);
                String eventRemoteId = calendarEventEntity.remoteId;
                if (eventRemoteId == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindText(21, eventRemoteId);
                }
                sqlStatement.bindText(22, calendarEventEntity.accountId);
                sqlStatement.bindText(23, calendarEventEntity.href);
                return;
            // DAV collections are keyed by accountId and url: 8 SET values, then the two keys at
            // positions 9 and 10.
            case 2:
                DavCollectionEntity davCollectionEntity = (DavCollectionEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(davCollectionEntity, "entity");
                sqlStatement.bindText(1, davCollectionEntity.accountId);
                sqlStatement.bindText(2, davCollectionEntity.url);
                sqlStatement.bindText(3, davCollectionEntity.kind);
                String collectionDisplayName = davCollectionEntity.displayName;
                if (collectionDisplayName == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, collectionDisplayName);
                }
                String color = davCollectionEntity.color;
                if (color == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, color);
                }
                String syncToken = davCollectionEntity.syncToken;
                if (syncToken == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, syncToken);
                }
                sqlStatement.bindLong(7, davCollectionEntity.sortOrder);
                String collectionRemoteId = davCollectionEntity.remoteId;
                if (collectionRemoteId == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, collectionRemoteId);
                }
                sqlStatement.bindText(9, davCollectionEntity.accountId);
                sqlStatement.bindText(10, davCollectionEntity.url);
                return;
            // Email bodies: the SET order is id then accountId, but the WHERE clause wants
            // accountId then id, so positions 6 and 7 are bound in the reverse order. Swapping
            // them would compare each key against the other column.
            case 3:
                EmailBodyEntity emailBodyEntity = (EmailBodyEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(emailBodyEntity, "entity");
                sqlStatement.bindText(1, emailBodyEntity.id);
                sqlStatement.bindText(2, emailBodyEntity.accountId);
                sqlStatement.bindText(3, emailBodyEntity.bodyJson);
                sqlStatement.bindText(4, emailBodyEntity.inlineImagesJson);
                sqlStatement.bindLong(5, emailBodyEntity.fetchedAt);
                // Example: 5 SET placeholders plus 2 WHERE placeholders make 7, so accountId is
                // bound at 6 and id at 7.
                sqlStatement.bindText(6, emailBodyEntity.accountId);
                sqlStatement.bindText(7, emailBodyEntity.id);
                return;
            // Emails: 15 SET values, then accountId at 16 and id at 17, with the same reversal of
            // order as in the bodies case.
            case 4:
                EmailEntity emailEntity = (EmailEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(emailEntity, "entity");
                sqlStatement.bindText(1, emailEntity.id);
                sqlStatement.bindText(2, emailEntity.accountId);
                sqlStatement.bindText(3, emailEntity.mailboxId);
                String threadId = emailEntity.threadId;
                if (threadId == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, threadId);
                }
                String emailSubject = emailEntity.subject;
                if (emailSubject == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, emailSubject);
                }
                String preview = emailEntity.preview;
                if (preview == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, preview);
                }
                String receivedAt = emailEntity.receivedAt;
                if (receivedAt == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, receivedAt);
                }
                String emailFromName = emailEntity.fromName;
                if (emailFromName == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, emailFromName);
                }
                String emailFromEmail = emailEntity.fromEmail;
                if (emailFromEmail == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, emailFromEmail);
                }
                // seen, flagged and hasAttachment are each stored as 1 or 0.
                sqlStatement.bindLong(10, (long) (emailEntity.seen ? 1 : 0));
                sqlStatement.bindLong(11, (long) (emailEntity.flagged ? 1 : 0));
                sqlStatement.bindLong(12, (long) (emailEntity.hasAttachment ? 1 : 0));
                sqlStatement.bindLong(13, emailEntity.sortKey);
                String recipientsJson = emailEntity.recipientsJson;
                if (recipientsJson == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, recipientsJson);
                }
                String keywordsJson = emailEntity.keywordsJson;
                if (keywordsJson == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindText(15, keywordsJson);
                }
                sqlStatement.bindText(16, emailEntity.accountId);
                sqlStatement.bindText(17, emailEntity.id);
                return;
            // Mailboxes: 10 SET values, then accountId and id at positions 11 and 12.
            case 5:
                MailboxEntity mailboxEntity = (MailboxEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(mailboxEntity, "entity");
                sqlStatement.bindText(1, mailboxEntity.accountId);
                sqlStatement.bindText(2, mailboxEntity.id);
                sqlStatement.bindText(3, mailboxEntity.name);
                String role = mailboxEntity.role;
                if (role == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, role);
                }
                String parentId = mailboxEntity.parentId;
                if (parentId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, parentId);
                }
                sqlStatement.bindLong(6, mailboxEntity.sortOrder);
                sqlStatement.bindLong(7, mailboxEntity.totalEmails);
                sqlStatement.bindLong(8, mailboxEntity.unreadEmails);
                Boolean mayRename = mailboxEntity.mayRename;
                // mayRename has three states: null stays NULL, true becomes 1 and false becomes 0,
                // so an unknown value stays distinct from false when it is read back.
                Integer mayRenameValue = mayRename != null ? Integer.valueOf(mayRename ? 1 : 0) : null;
                if (mayRenameValue == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, ((long) mayRenameValue.intValue()));
                }
                Boolean mayDelete = mailboxEntity.mayDelete;
                // mayDelete follows the same three-state mapping at position 10.
                Integer mayDeleteValue = mayDelete != null ? Integer.valueOf(mayDelete ? 1 : 0) : null;
                if (mayDeleteValue == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, ((long) mayDeleteValue.intValue()));
                }
                sqlStatement.bindText(11, mailboxEntity.accountId);
                sqlStatement.bindText(12, mailboxEntity.id);
                return;
            // Outbox rows are keyed by id alone, so there is only one WHERE placeholder, at
            // position 23.
            case 6:
                OutboxEntity outboxEntity = (OutboxEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(outboxEntity, "entity");
                // Kept in a local so the same id is bound both as the first SET value and as the
                // WHERE key at 23.
                long outboxId = outboxEntity.id;
                sqlStatement.bindLong(1, outboxId);
                sqlStatement.bindText(2, outboxEntity.accountId);
                sqlStatement.bindText(3, outboxEntity.recipients);
                String cc = outboxEntity.cc;
                if (cc == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, cc);
                }
                String bcc = outboxEntity.bcc;
                if (bcc == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, bcc);
                }
                sqlStatement.bindText(6, outboxEntity.subject);
                sqlStatement.bindText(7, outboxEntity.textBody);
                String htmlBody = outboxEntity.htmlBody;
                if (htmlBody == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, htmlBody);
                }
                String outboxFromName = outboxEntity.fromName;
                if (outboxFromName == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, outboxFromName);
                }
                String outboxFromEmail = outboxEntity.fromEmail;
                if (outboxFromEmail == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, outboxFromEmail);
                }
                String inReplyTo = outboxEntity.inReplyTo;
                if (inReplyTo == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, inReplyTo);
                }
                String references = outboxEntity.references;
                if (references == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, references);
                }
                sqlStatement.bindText(13, outboxEntity.attachmentsJson);
                sqlStatement.bindLong(14, outboxEntity.createdAtMillis);
                sqlStatement.bindLong(15, outboxEntity.notBeforeMillis);
                // state is stored as the text that OutboxConverters.stateToString produces rather
                // than as the SendStatus object itself.
                sqlStatement.bindText(16, OutboxConverters.stateToString(outboxEntity.state));
                sqlStatement.bindLong(17, outboxEntity.attemptCount);
                String lastError = outboxEntity.lastError;
                if (lastError == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindText(18, lastError);
                }
                Long lastAttemptMillis = outboxEntity.lastAttemptMillis;
                if (lastAttemptMillis == null) {
                    sqlStatement.bindNull(19);
                } else {
                    // Unboxes lastAttemptMillis, which is only reached when it is non-null.
                    sqlStatement.bindLong(19, lastAttemptMillis);
                }
                String pgpMode = outboxEntity.pgpMode;
                if (pgpMode == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindText(20, pgpMode);
                }
                String pgpEntityPath = outboxEntity.pgpEntityPath;
                if (pgpEntityPath == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindText(21, pgpEntityPath);
                }
                String draftEmailId = outboxEntity.draftEmailId;
                if (draftEmailId == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindText(22, draftEmailId);
                }
                sqlStatement.bindLong(23, outboxId);
                return;
            // Recent contacts are keyed by email: 3 SET values, then email again at position 4.
            case 7:
                RecentContactEntity recentContactEntity = (RecentContactEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(recentContactEntity, "entity");
                sqlStatement.bindText(1, recentContactEntity.email);
                String contactName = recentContactEntity.name;
                if (contactName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, contactName);
                }
                sqlStatement.bindLong(3, recentContactEntity.lastSeen);
                sqlStatement.bindText(4, recentContactEntity.email);
                return;
            // Every kind2 outside 0 to 7 lands here and treats obj as a SnoozedEntity. The key is
            // accountId then emailId at positions 4 and 5, the reverse of the SET order.
            default:
                SnoozedEntity snoozedEntity = (SnoozedEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(snoozedEntity, "entity");
                sqlStatement.bindText(1, snoozedEntity.emailId);
                sqlStatement.bindText(2, snoozedEntity.accountId);
                sqlStatement.bindLong(3, snoozedEntity.until);
                sqlStatement.bindText(4, snoozedEntity.accountId);
                sqlStatement.bindText(5, snoozedEntity.emailId);
                return;
        }
    }

    /**
     * Returns the SQL for kind2. The placeholder counts for kinds 0 to 7 and the default are 18,
     * 23, 10, 7, 17, 12, 23, 4 and 5, and each count must equal the number of values that bind
     * writes in the same case.
     */
    @Override
    protected final String createQuery() {
        switch (this.kind2) {
            case 0:
                return "UPDATE `address_book_contacts` SET `accountId` = ?,`href` = ?,`collectionUrl` = ?,`etag` = ?,`uid` = ?,`displayName` = ?,`fileAsFamily` = ?,`fileAsGiven` = ?,`organization` = ?,`title` = ?,`isOrganization` = ?,`primaryEmail` = ?,`emails` = ?,`raw` = ?,`payloadFormat` = ?,`remoteId` = ? WHERE `accountId` = ? AND `href` = ?";
            case 1:
                return "UPDATE `calendar_events` SET `accountId` = ?,`href` = ?,`collectionUrl` = ?,`etag` = ?,`uid` = ?,`summary` = ?,`location` = ?,`organizerEmail` = ?,`startLocal` = ?,`endLocal` = ?,`zoneId` = ?,`allDay` = ?,`cancelled` = ?,`rrule` = ?,`exDates` = ?,`recurrenceId` = ?,`startDay` = ?,`endDay` = ?,`raw` = ?,`payloadFormat` = ?,`remoteId` = ? WHERE `accountId` = ? AND `href` = ?";
            case 2:
                return "UPDATE `dav_collections` SET `accountId` = ?,`url` = ?,`kind` = ?,`displayName` = ?,`color` = ?,`syncToken` = ?,`sortOrder` = ?,`remoteId` = ? WHERE `accountId` = ? AND `url` = ?";
            case 3:
                return "UPDATE `email_bodies` SET `id` = ?,`accountId` = ?,`bodyJson` = ?,`inlineImagesJson` = ?,`fetchedAt` = ? WHERE `accountId` = ? AND `id` = ?";
            case 4:
                return "UPDATE `emails` SET `id` = ?,`accountId` = ?,`mailboxId` = ?,`threadId` = ?,`subject` = ?,`preview` = ?,`receivedAt` = ?,`fromName` = ?,`fromEmail` = ?,`seen` = ?,`flagged` = ?,`hasAttachment` = ?,`sortKey` = ?,`recipientsJson` = ?,`keywordsJson` = ? WHERE `accountId` = ? AND `id` = ?";
            case 5:
                return "UPDATE `mailboxes` SET `accountId` = ?,`id` = ?,`name` = ?,`role` = ?,`parentId` = ?,`sortOrder` = ?,`totalEmails` = ?,`unreadEmails` = ?,`mayRename` = ?,`mayDelete` = ? WHERE `accountId` = ? AND `id` = ?";
            // UPDATE OR ABORT aborts the statement and undoes its changes on a constraint
            // violation. The plain UPDATE used in the other cases behaves the same way, because
            // ABORT is SQLite's default.
            case 6:
                // Quoting every column in backticks lets `references`, an SQL keyword, serve as a
                // column name.
                return "UPDATE OR ABORT `outbox` SET `id` = ?,`accountId` = ?,`recipients` = ?,`cc` = ?,`bcc` = ?,`subject` = ?,`textBody` = ?,`htmlBody` = ?,`fromName` = ?,`fromEmail` = ?,`inReplyTo` = ?,`references` = ?,`attachmentsJson` = ?,`createdAtMillis` = ?,`notBeforeMillis` = ?,`state` = ?,`attemptCount` = ?,`lastError` = ?,`lastAttemptMillis` = ?,`pgpMode` = ?,`pgpEntityPath` = ?,`draftEmailId` = ? WHERE `id` = ?";
            case 7:
                return "UPDATE `recent_contacts` SET `email` = ?,`name` = ?,`lastSeen` = ? WHERE `email` = ?";
            default:
                return "UPDATE `snoozed` SET `emailId` = ?,`accountId` = ?,`until` = ? WHERE `accountId` = ? AND `emailId` = ?";
        }
    }

    /**
     * kind2 from 0 to 7 selects contacts, events, collections, bodies, emails, mailboxes, outbox
     * and recent contacts, and any other value selects snoozed. The value is final, so one adapter
     * always serves one table.
     */
    public EntityUpdateAdapter(int i) {
        this.kind2 = i;
    }

    /**
     * Creates an adapter fixed to kind 6, the outbox case.
     */
    public EntityUpdateAdapter(OutboxConverters outboxConverters) {
        this.kind2 = 6;
    }
}
