package app.mail.db;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;

/**
 * One adapter serves thirteen tables. tableIndex picks both the statement text in l() and the
 * binding branch in d(), so the two switches must use the same numbering. Any index outside 0 to
 * 11 falls to the snoozed table in both switches.
 */
public final class DaoInsertAdapter extends EntityInsertAdapter {
    // Selects the table: both the INSERT statement and how an entity is bound to it.
    public final int tableIndex;

    /**
     * The index is not range-checked. A value above 11 or below 0 is not rejected and behaves as
     * the snoozed table.
     */
    public DaoInsertAdapter(int tableIndex) {
        this.tableIndex = tableIndex;
    }

    // Adapter for the outbox table.
    public DaoInsertAdapter(OutboxConverters outboxConverters) {
        // The argument is neither stored nor read. Only the fixed index 8 matters: it selects the
        // outbox statement and the OutboxEntity binding.
        this.tableIndex = 8;
    }

    /**
     * Each placeholder position here must match the number that the same case in d() binds.
     * Adding, removing or reordering a column means changing both switches at the same position,
     * or values land in the wrong columns.
     */
    @Override
    public final String l() {
        switch (this.tableIndex) {
            case 0:
                // A plain INSERT has no conflict clause, so SQLite's default ABORT applies when a
                // row violates a constraint. The same holds for the other plain INSERT cases.
                return "INSERT INTO `address_book_contacts` (`accountId`,`href`,`collectionUrl`,`etag`,`uid`,`displayName`,`fileAsFamily`,`fileAsGiven`,`organization`,`title`,`isOrganization`,`primaryEmail`,`emails`,`raw`,`payloadFormat`,`remoteId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT INTO `calendar_events` (`accountId`,`href`,`collectionUrl`,`etag`,`uid`,`summary`,`location`,`organizerEmail`,`startLocal`,`endLocal`,`zoneId`,`allDay`,`cancelled`,`rrule`,`exDates`,`recurrenceId`,`startDay`,`endDay`,`raw`,`payloadFormat`,`remoteId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT INTO `dav_collections` (`accountId`,`url`,`kind`,`displayName`,`color`,`syncToken`,`sortOrder`,`remoteId`) VALUES (?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT INTO `email_bodies` (`id`,`accountId`,`bodyJson`,`inlineImagesJson`,`fetchedAt`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT INTO `emails` (`id`,`accountId`,`mailboxId`,`threadId`,`subject`,`preview`,`receivedAt`,`fromName`,`fromEmail`,`seen`,`flagged`,`hasAttachment`,`sortKey`,`recipientsJson`,`keywordsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // nullif(?, 0) turns a bound 0 into NULL for rowid. d() always binds 0 here, so
                // SQLite picks the rowid itself.
                return "INSERT OR ABORT INTO `email_fts` (`rowid`,`emailId`,`accountId`,`mailboxId`,`threadId`,`subject`,`sender`,`body`,`preview`,`receivedAt`,`fromName`,`fromEmail`,`seen`,`flagged`,`hasAttachment`,`sortKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT INTO `mailboxes` (`accountId`,`id`,`name`,`role`,`parentId`,`sortOrder`,`totalEmails`,`unreadEmails`,`mayRename`,`mayDelete`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // OR REPLACE makes a row that clashes on a unique or primary key replace the
                // existing one instead of failing, so saving the same mailbox state twice
                // overwrites it.
                return "INSERT OR REPLACE INTO `mailbox_uidvalidity` (`accountId`,`mailboxId`,`uidValidity`,`highestModSeq`,`uidNext`,`messageCount`) VALUES (?,?,?,?,?,?)";
            case 8:
                // A bound id of 0 is sent as NULL through nullif. Any other id is inserted as
                // given, and a clash aborts the statement.
                return "INSERT OR ABORT INTO `outbox` (`id`,`accountId`,`recipients`,`cc`,`bcc`,`subject`,`textBody`,`htmlBody`,`fromName`,`fromEmail`,`inReplyTo`,`references`,`attachmentsJson`,`createdAtMillis`,`notBeforeMillis`,`state`,`attemptCount`,`lastError`,`lastAttemptMillis`,`pgpMode`,`pgpEntityPath`,`draftEmailId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // OR REPLACE here too: a conflicting snapshot row is replaced rather than raising
                // an error.
                return "INSERT OR REPLACE INTO `purge_snapshot` (`purgeId`,`accountId`,`mailboxId`,`emailId`,`createdAt`,`uidValidity`) VALUES (?,?,?,?,?,?)";
            case 10:
                return "INSERT INTO `recent_contacts` (`email`,`name`,`lastSeen`) VALUES (?,?,?)";
            case 11:
                // The id handling is the same as the outbox: 0 becomes NULL through nullif, and a
                // nonzero clashing id aborts.
                return "INSERT OR ABORT INTO `scheduled_sends` (`id`,`accountId`,`recipients`,`cc`,`bcc`,`subject`,`textBody`,`htmlBody`,`fromName`,`fromEmail`,`inReplyTo`,`references`,`sendAtMillis`,`draftEmailId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // This branch covers every index not listed above, including negative ones.
            default:
                return "INSERT INTO `snoozed` (`emailId`,`accountId`,`until`) VALUES (?,?,?)";
        }
    }

    /**
     * Binds one entity to the statement from l(). obj is cast to the entity type that tableIndex
     * implies, so a mismatched object fails with ClassCastException before anything is bound.
     * Nullable fields go through a() at their position when null and through J() or c() otherwise.
     * c() takes the value first and the position second, the reverse of J().
     */
    @Override
    public final void d(SQLiteStatement sqlStatement, Object obj) {
        switch (this.tableIndex) {
            case 0:
                // The cast must agree with case 0 of l(), which has 16 placeholders bound below in
                // column order.
                AddressBookContactEntity addressBookContactEntity = (AddressBookContactEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(addressBookContactEntity, "entity");
                sqlStatement.J(1, addressBookContactEntity.accountId);
                sqlStatement.J(2, addressBookContactEntity.href);
                sqlStatement.J(3, addressBookContactEntity.collectionUrl);
                String contactEtag = addressBookContactEntity.etag;
                if (contactEtag == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.J(4, contactEtag);
                }
                sqlStatement.J(5, addressBookContactEntity.uid);
                sqlStatement.J(6, addressBookContactEntity.displayName);
                sqlStatement.J(7, addressBookContactEntity.fileAsFamily);
                sqlStatement.J(8, addressBookContactEntity.fileAsGiven);
                String contactOrganization = addressBookContactEntity.organization;
                if (contactOrganization == null) {
                    sqlStatement.a(9);
                } else {
                    sqlStatement.J(9, contactOrganization);
                }
                String contactTitle = addressBookContactEntity.title;
                if (contactTitle == null) {
                    sqlStatement.a(10);
                } else {
                    sqlStatement.J(10, contactTitle);
                }
                // Booleans are stored as the long 1 or 0, never as null.
                sqlStatement.c((long) (addressBookContactEntity.isOrganization ? 1 : 0), 11);
                sqlStatement.J(12, addressBookContactEntity.primaryEmail);
                sqlStatement.J(13, addressBookContactEntity.emails);
                sqlStatement.J(14, addressBookContactEntity.raw);
                sqlStatement.J(15, addressBookContactEntity.payloadFormat);
                String contactRemoteId = addressBookContactEntity.remoteId;
                if (contactRemoteId == null) {
                    sqlStatement.a(16);
                    return;
                } else {
                    sqlStatement.J(16, contactRemoteId);
                    return;
                }
            case 1:
                // Case 1 of l() has 21 placeholders. etag, summary, location, organizerEmail,
                // endLocal, rrule, recurrenceId, endDay and remoteId are the nullable ones.
                CalendarEventEntity calendarEventEntity = (CalendarEventEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(calendarEventEntity, "entity");
                sqlStatement.J(1, calendarEventEntity.accountId);
                sqlStatement.J(2, calendarEventEntity.href);
                sqlStatement.J(3, calendarEventEntity.collectionUrl);
                String eventEtag = calendarEventEntity.etag;
                if (eventEtag == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.J(4, eventEtag);
                }
                sqlStatement.J(5, calendarEventEntity.uid);
                String eventSummary = calendarEventEntity.summary;
                if (eventSummary == null) {
                    sqlStatement.a(6);
                } else {
                    sqlStatement.J(6, eventSummary);
                }
                String eventLocation = calendarEventEntity.location;
                if (eventLocation == null) {
                    sqlStatement.a(7);
                } else {
                    sqlStatement.J(7, eventLocation);
                }
                String eventOrganizerEmail = calendarEventEntity.organizerEmail;
                if (eventOrganizerEmail == null) {
                    sqlStatement.a(8);
                } else {
                    sqlStatement.J(8, eventOrganizerEmail);
                }
                sqlStatement.J(9, calendarEventEntity.startLocal);
                String eventEndLocal = calendarEventEntity.endLocal;
                if (eventEndLocal == null) {
                    sqlStatement.a(10);
                } else {
                    sqlStatement.J(10, eventEndLocal);
                }
                sqlStatement.J(11, calendarEventEntity.zoneId);
                sqlStatement.c((long) (calendarEventEntity.allDay ? 1 : 0), 12);
                sqlStatement.c((long) (calendarEventEntity.cancelled ? 1 : 0), 13);
                String eventRrule = calendarEventEntity.rrule;
                if (eventRrule == null) {
                    sqlStatement.a(14);
                } else {
                    sqlStatement.J(14, eventRrule);
                }
                // exDates is bound directly with no null branch, unlike rrule and recurrenceId
                // around it.
                sqlStatement.J(15, calendarEventEntity.exDates);
                String eventRecurrenceId = calendarEventEntity.recurrenceId;
                if (eventRecurrenceId == null) {
                    sqlStatement.a(16);
                } else {
                    sqlStatement.J(16, eventRecurrenceId);
                }
                // startDay is a primitive and is always bound. endDay is a nullable Long and takes
                // the a() branch when null.
                sqlStatement.c(calendarEventEntity.startDay, 17);
                Long eventEndDay = calendarEventEntity.endDay;
                if (eventEndDay == null) {
                    sqlStatement.a(18);
                } else {
                    sqlStatement.c(eventEndDay, 18);
                }
                sqlStatement.J(19, calendarEventEntity.raw);
                sqlStatement.J(20, calendarEventEntity.payloadFormat);
                String eventRemoteId = calendarEventEntity.remoteId;
                if (eventRemoteId == null) {
                    sqlStatement.a(21);
                    return;
                } else {
                    sqlStatement.J(21, eventRemoteId);
                    return;
                }
            case 2:
                // Case 2 of l() has 8 placeholders. sortOrder at position 7 is bound as a number;
                // the rest are strings.
                DavCollectionEntity davCollectionEntity = (DavCollectionEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(davCollectionEntity, "entity");
                sqlStatement.J(1, davCollectionEntity.accountId);
                sqlStatement.J(2, davCollectionEntity.url);
                sqlStatement.J(3, davCollectionEntity.kind);
                String collectionDisplayName = davCollectionEntity.displayName;
                if (collectionDisplayName == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.J(4, collectionDisplayName);
                }
                String collectionColor = davCollectionEntity.color;
                if (collectionColor == null) {
                    sqlStatement.a(5);
                } else {
                    sqlStatement.J(5, collectionColor);
                }
                String collectionSyncToken = davCollectionEntity.syncToken;
                if (collectionSyncToken == null) {
                    sqlStatement.a(6);
                } else {
                    sqlStatement.J(6, collectionSyncToken);
                }
                sqlStatement.c(davCollectionEntity.sortOrder, 7);
                String collectionRemoteId = davCollectionEntity.remoteId;
                if (collectionRemoteId == null) {
                    sqlStatement.a(8);
                    return;
                } else {
                    sqlStatement.J(8, collectionRemoteId);
                    return;
                }
            case 3:
                // Every field is bound directly with no null branch. fetchedAt goes through c() at
                // position 5.
                EmailBodyEntity emailBodyEntity = (EmailBodyEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(emailBodyEntity, "entity");
                sqlStatement.J(1, emailBodyEntity.id);
                sqlStatement.J(2, emailBodyEntity.accountId);
                sqlStatement.J(3, emailBodyEntity.bodyJson);
                sqlStatement.J(4, emailBodyEntity.inlineImagesJson);
                sqlStatement.c(emailBodyEntity.fetchedAt, 5);
                return;
            case 4:
                // Case 4 of l() has 15 placeholders. Only id, accountId and mailboxId are bound
                // without a null check, along with the flags and sortKey.
                EmailEntity emailEntity = (EmailEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(emailEntity, "entity");
                sqlStatement.J(1, emailEntity.id);
                sqlStatement.J(2, emailEntity.accountId);
                sqlStatement.J(3, emailEntity.mailboxId);
                String emailThreadId = emailEntity.threadId;
                if (emailThreadId == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.J(4, emailThreadId);
                }
                String emailSubject = emailEntity.subject;
                if (emailSubject == null) {
                    sqlStatement.a(5);
                } else {
                    sqlStatement.J(5, emailSubject);
                }
                String emailPreview = emailEntity.preview;
                if (emailPreview == null) {
                    sqlStatement.a(6);
                } else {
                    sqlStatement.J(6, emailPreview);
                }
                String emailReceivedAt = emailEntity.receivedAt;
                if (emailReceivedAt == null) {
                    sqlStatement.a(7);
                } else {
                    sqlStatement.J(7, emailReceivedAt);
                }
                String emailFromName = emailEntity.fromName;
                if (emailFromName == null) {
                    sqlStatement.a(8);
                } else {
                    sqlStatement.J(8, emailFromName);
                }
                String emailFromEmail = emailEntity.fromEmail;
                if (emailFromEmail == null) {
                    sqlStatement.a(9);
                } else {
                    sqlStatement.J(9, emailFromEmail);
                }
                // seen, flagged and hasAttachment become 1 or 0. They use the same encoding as the
                // matching email_fts columns in case 5.
                sqlStatement.c((long) (emailEntity.seen ? 1 : 0), 10);
                sqlStatement.c((long) (emailEntity.flagged ? 1 : 0), 11);
                sqlStatement.c((long) (emailEntity.hasAttachment ? 1 : 0), 12);
                sqlStatement.c(emailEntity.sortKey, 13);
                String emailRecipientsJson = emailEntity.recipientsJson;
                if (emailRecipientsJson == null) {
                    sqlStatement.a(14);
                } else {
                    sqlStatement.J(14, emailRecipientsJson);
                }
                String emailKeywordsJson = emailEntity.keywordsJson;
                if (emailKeywordsJson == null) {
                    sqlStatement.a(15);
                    return;
                } else {
                    sqlStatement.J(15, emailKeywordsJson);
                    return;
                }
            case 5:
                EmailFtsEntity emailFtsEntity = (EmailFtsEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(emailFtsEntity, "entity");
                // rowid 0 becomes NULL through nullif, so SQLite assigns one
                sqlStatement.c(0, 1);
                sqlStatement.J(2, emailFtsEntity.emailId);
                sqlStatement.J(3, emailFtsEntity.accountId);
                sqlStatement.J(4, emailFtsEntity.mailboxId);
                String ftsThreadId = emailFtsEntity.threadId;
                if (ftsThreadId == null) {
                    sqlStatement.a(5);
                } else {
                    sqlStatement.J(5, ftsThreadId);
                }
                sqlStatement.J(6, emailFtsEntity.subject);
                sqlStatement.J(7, emailFtsEntity.sender);
                // The body column always receives an empty string. No field of emailFtsEntity is
                // read for it.
                sqlStatement.J(8, "");
                String ftsPreview = emailFtsEntity.preview;
                if (ftsPreview == null) {
                    sqlStatement.a(9);
                } else {
                    sqlStatement.J(9, ftsPreview);
                }
                String ftsReceivedAt = emailFtsEntity.receivedAt;
                if (ftsReceivedAt == null) {
                    sqlStatement.a(10);
                } else {
                    sqlStatement.J(10, ftsReceivedAt);
                }
                String ftsFromName = emailFtsEntity.fromName;
                if (ftsFromName == null) {
                    sqlStatement.a(11);
                } else {
                    sqlStatement.J(11, ftsFromName);
                }
                String ftsFromEmail = emailFtsEntity.fromEmail;
                if (ftsFromEmail == null) {
                    sqlStatement.a(12);
                } else {
                    sqlStatement.J(12, ftsFromEmail);
                }
                // These flags and sortKey mirror the email columns at positions 10 to 13 of case
                // 4, shifted to 13 to 16.
                sqlStatement.c((long) (emailFtsEntity.seen ? 1 : 0), 13);
                sqlStatement.c((long) (emailFtsEntity.flagged ? 1 : 0), 14);
                sqlStatement.c((long) (emailFtsEntity.hasAttachment ? 1 : 0), 15);
                sqlStatement.c(emailFtsEntity.sortKey, 16);
                return;
            case 6:
                MailboxEntity mailboxEntity = (MailboxEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(mailboxEntity, "entity");
                sqlStatement.J(1, mailboxEntity.accountId);
                sqlStatement.J(2, mailboxEntity.id);
                sqlStatement.J(3, mailboxEntity.name);
                String mailboxRole = mailboxEntity.role;
                if (mailboxRole == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.J(4, mailboxRole);
                }
                String mailboxParentId = mailboxEntity.parentId;
                if (mailboxParentId == null) {
                    sqlStatement.a(5);
                } else {
                    sqlStatement.J(5, mailboxParentId);
                }
                sqlStatement.c(mailboxEntity.sortOrder, 6);
                sqlStatement.c(mailboxEntity.totalEmails, 7);
                sqlStatement.c(mailboxEntity.unreadEmails, 8);
                // mayRename and mayDelete are nullable Booleans kept three-valued. null takes the
                // a() branch and is not folded into 0; true and false become 1 and 0.
                Boolean mayRename = mailboxEntity.mayRename;
                // mayDeleteValue starts as null and is only set when mayDelete is non-null, so the
                // check below covers both cases.
                Integer mayDeleteValue = null;
                Integer mayRenameValue = mayRename != null ? Integer.valueOf(mayRename.booleanValue() ? 1 : 0) : null;
                if (mayRenameValue == null) {
                    sqlStatement.a(9);
                } else {
                    sqlStatement.c(mayRenameValue.intValue(), 9);
                }
                Boolean mayDelete = mailboxEntity.mayDelete;
                if (mayDelete != null) {
                    mayDeleteValue = Integer.valueOf(mayDelete.booleanValue() ? 1 : 0);
                }
                if (mayDeleteValue == null) {
                    sqlStatement.a(10);
                    return;
                } else {
                    sqlStatement.c(mayDeleteValue.intValue(), 10);
                    return;
                }
            case 7:
                MailboxUidValidityEntity mailboxUidValidityEntity = (MailboxUidValidityEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(mailboxUidValidityEntity, "entity");
                sqlStatement.J(1, mailboxUidValidityEntity.accountId);
                sqlStatement.J(2, mailboxUidValidityEntity.mailboxId);
                sqlStatement.c(mailboxUidValidityEntity.uidValidity, 3);
                // highestModSeq, uidNext and messageCount may be null. uidValidity is always
                // bound.
                Long highestModSeq = mailboxUidValidityEntity.highestModSeq;
                if (highestModSeq == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.c(highestModSeq, 4);
                }
                Long uidNext = mailboxUidValidityEntity.uidNext;
                if (uidNext == null) {
                    sqlStatement.a(5);
                } else {
                    sqlStatement.c(uidNext, 5);
                }
                Integer messageCount = mailboxUidValidityEntity.messageCount;
                if (messageCount == null) {
                    sqlStatement.a(6);
                    return;
                } else {
                    sqlStatement.c(messageCount.intValue(), 6);
                    return;
                }
            case 8:
                OutboxEntity outboxEntity = (OutboxEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(outboxEntity, "entity");
                // The id is bound as a number, never through a(). An unsaved entity with id 0
                // relies on nullif in l() to reach the table as NULL.
                sqlStatement.c(outboxEntity.id, 1);
                sqlStatement.J(2, outboxEntity.accountId);
                sqlStatement.J(3, outboxEntity.recipients);
                String outboxCc = outboxEntity.cc;
                if (outboxCc == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.J(4, outboxCc);
                }
                String outboxBcc = outboxEntity.bcc;
                if (outboxBcc == null) {
                    sqlStatement.a(5);
                } else {
                    sqlStatement.J(5, outboxBcc);
                }
                sqlStatement.J(6, outboxEntity.subject);
                sqlStatement.J(7, outboxEntity.textBody);
                String outboxHtmlBody = outboxEntity.htmlBody;
                if (outboxHtmlBody == null) {
                    sqlStatement.a(8);
                } else {
                    sqlStatement.J(8, outboxHtmlBody);
                }
                String outboxFromName = outboxEntity.fromName;
                if (outboxFromName == null) {
                    sqlStatement.a(9);
                } else {
                    sqlStatement.J(9, outboxFromName);
                }
                String outboxFromEmail = outboxEntity.fromEmail;
                if (outboxFromEmail == null) {
                    sqlStatement.a(10);
                } else {
                    sqlStatement.J(10, outboxFromEmail);
                }
                String outboxInReplyTo = outboxEntity.inReplyTo;
                if (outboxInReplyTo == null) {
                    sqlStatement.a(11);
                } else {
                    sqlStatement.J(11, outboxInReplyTo);
                }
                String outboxReferences = outboxEntity.references;
                if (outboxReferences == null) {
                    sqlStatement.a(12);
                } else {
                    sqlStatement.J(12, outboxReferences);
                }
                sqlStatement.J(13, outboxEntity.attachmentsJson);
                sqlStatement.c(outboxEntity.createdAtMillis, 14);
                sqlStatement.c(outboxEntity.notBeforeMillis, 15);
                // state is stored as its text name through stateToString. This keeps it readable
                // by stateFromString. A state with no mapping throws there, midway through
                // binding.
                sqlStatement.J(16, OutboxConverters.stateToString(outboxEntity.state));
                sqlStatement.c(outboxEntity.attemptCount, 17);
                // lastError, lastAttemptMillis, pgpMode, pgpEntityPath and draftEmailId are all
                // optional. Each takes the a() branch when null.
                String lastError = outboxEntity.lastError;
                if (lastError == null) {
                    sqlStatement.a(18);
                } else {
                    sqlStatement.J(18, lastError);
                }
                Long lastAttemptMillis = outboxEntity.lastAttemptMillis;
                if (lastAttemptMillis == null) {
                    sqlStatement.a(19);
                } else {
                    sqlStatement.c(lastAttemptMillis, 19);
                }
                String pgpMode = outboxEntity.pgpMode;
                if (pgpMode == null) {
                    sqlStatement.a(20);
                } else {
                    sqlStatement.J(20, pgpMode);
                }
                String pgpEntityPath = outboxEntity.pgpEntityPath;
                if (pgpEntityPath == null) {
                    sqlStatement.a(21);
                } else {
                    sqlStatement.J(21, pgpEntityPath);
                }
                String outboxDraftEmailId = outboxEntity.draftEmailId;
                if (outboxDraftEmailId == null) {
                    sqlStatement.a(22);
                    return;
                } else {
                    sqlStatement.J(22, outboxDraftEmailId);
                    return;
                }
            case 9:
                // Case 9 of l() has 6 placeholders. Only uidValidity is nullable.
                PurgeSnapshotEntity purgeSnapshotEntity = (PurgeSnapshotEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(purgeSnapshotEntity, "entity");
                sqlStatement.J(1, purgeSnapshotEntity.purgeId);
                sqlStatement.J(2, purgeSnapshotEntity.accountId);
                sqlStatement.J(3, purgeSnapshotEntity.mailboxId);
                sqlStatement.J(4, purgeSnapshotEntity.emailId);
                sqlStatement.c(purgeSnapshotEntity.createdAt, 5);
                Long snapshotUidValidity = purgeSnapshotEntity.uidValidity;
                if (snapshotUidValidity == null) {
                    sqlStatement.a(6);
                    return;
                } else {
                    sqlStatement.c(snapshotUidValidity, 6);
                    return;
                }
            case 10:
                // Only name is nullable. email and lastSeen are always bound.
                RecentContactEntity recentContactEntity = (RecentContactEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(recentContactEntity, "entity");
                sqlStatement.J(1, recentContactEntity.email);
                String recentName = recentContactEntity.name;
                if (recentName == null) {
                    sqlStatement.a(2);
                } else {
                    sqlStatement.J(2, recentName);
                }
                sqlStatement.c(recentContactEntity.lastSeen, 3);
                return;
            case 11:
                ScheduledSendEntity scheduledSendEntity = (ScheduledSendEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(scheduledSendEntity, "entity");
                // As with the outbox, id 0 becomes NULL through nullif in l().
                sqlStatement.c(scheduledSendEntity.id, 1);
                sqlStatement.J(2, scheduledSendEntity.accountId);
                sqlStatement.J(3, scheduledSendEntity.recipients);
                String scheduledCc = scheduledSendEntity.cc;
                if (scheduledCc == null) {
                    sqlStatement.a(4);
                } else {
                    sqlStatement.J(4, scheduledCc);
                }
                String scheduledBcc = scheduledSendEntity.bcc;
                if (scheduledBcc == null) {
                    sqlStatement.a(5);
                } else {
                    sqlStatement.J(5, scheduledBcc);
                }
                sqlStatement.J(6, scheduledSendEntity.subject);
                sqlStatement.J(7, scheduledSendEntity.textBody);
                String scheduledHtmlBody = scheduledSendEntity.htmlBody;
                if (scheduledHtmlBody == null) {
                    sqlStatement.a(8);
                } else {
                    sqlStatement.J(8, scheduledHtmlBody);
                }
                String scheduledFromName = scheduledSendEntity.fromName;
                if (scheduledFromName == null) {
                    sqlStatement.a(9);
                } else {
                    sqlStatement.J(9, scheduledFromName);
                }
                String scheduledFromEmail = scheduledSendEntity.fromEmail;
                if (scheduledFromEmail == null) {
                    sqlStatement.a(10);
                } else {
                    sqlStatement.J(10, scheduledFromEmail);
                }
                String scheduledInReplyTo = scheduledSendEntity.inReplyTo;
                if (scheduledInReplyTo == null) {
                    sqlStatement.a(11);
                } else {
                    sqlStatement.J(11, scheduledInReplyTo);
                }
                String scheduledReferences = scheduledSendEntity.references;
                if (scheduledReferences == null) {
                    sqlStatement.a(12);
                } else {
                    sqlStatement.J(12, scheduledReferences);
                }
                // sendAtMillis is always bound. It has no null branch.
                sqlStatement.c(scheduledSendEntity.sendAtMillis, 13);
                String scheduledDraftEmailId = scheduledSendEntity.draftEmailId;
                if (scheduledDraftEmailId == null) {
                    sqlStatement.a(14);
                    return;
                } else {
                    sqlStatement.J(14, scheduledDraftEmailId);
                    return;
                }
            default:
                // Any index not handled above expects a SnoozedEntity, so a wrong index with
                // another entity type fails on this cast.
                SnoozedEntity snoozedEntity = (SnoozedEntity) obj;
                Intrinsics.f(sqlStatement, "statement");
                Intrinsics.f(snoozedEntity, "entity");
                sqlStatement.J(1, snoozedEntity.emailId);
                sqlStatement.J(2, snoozedEntity.accountId);
                sqlStatement.c(snoozedEntity.until, 3);
                return;
        }
    }
}
