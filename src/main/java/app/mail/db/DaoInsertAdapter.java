/*
 * Converts entity objects into the positional parameters of one table's INSERT statement for
 * Room's EntityInsertAdapter. Room prepares the SQL text that createQuery() returns and hands each
 * entity to bind(), which casts it to the class that tableIndex selects. bind() then fills
 * placeholders 1 to N in the same order as that statement's column list. Nullable fields are sent
 * through bindNull, booleans become 0 or 1 through bindLong, and the outbox state enum is turned
 * into text by OutboxConverters.stateToString. tableIndex is set once at construction and is the
 * only state an instance holds.
 */
package app.mail.db;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertAdapter;

/**
 * One adapter serves thirteen tables. tableIndex picks both the statement text in createQuery() and the
 * binding branch in bind(), so the two switches must use the same numbering. Any index outside 0 to
 * 11 falls to the snoozed table in both switches.
 */
public final class DaoInsertAdapter extends EntityInsertAdapter {
    // Selects the table: both the INSERT statement and how an entity is bound to it.
    public final int tableIndex;

    /**
     * No range check is done here, because the index is only read by the two switches. An entity
     * passed to bind() later must be of the class that this index casts to, or bind() throws
     * ClassCastException.
     */
    public DaoInsertAdapter(int tableIndex) {
        this.tableIndex = tableIndex;
    }

    // Adapter for the outbox table.
    public DaoInsertAdapter(OutboxConverters outboxConverters) {
        // Index 8 is the outbox branch in both createQuery() and bind(), so every entity given to
        // an adapter built this way must be an OutboxEntity.
        this.tableIndex = 8;
    }

    /**
     * Returns one constant string per index. Each statement's placeholder count must equal the
     * highest position that the matching bind() branch fills, for example 16 for
     * address_book_contacts, 21 for calendar_events and 3 for snoozed. Adding or reordering a
     * column means changing both places together.
     */
    @Override
    protected final String createQuery() {
        switch (this.tableIndex) {
            // A plain INSERT uses SQLite's default conflict action, ABORT, so a row that breaks a
            // uniqueness constraint raises an error instead of replacing the stored row.
            case 0:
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
                // The first value goes through nullif(?, 0), so a bound 0 reaches the table as
                // NULL and any other number is stored unchanged.
                return "INSERT OR ABORT INTO `email_fts` (`rowid`,`emailId`,`accountId`,`mailboxId`,`threadId`,`subject`,`sender`,`body`,`preview`,`receivedAt`,`fromName`,`fromEmail`,`seen`,`flagged`,`hasAttachment`,`sortKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT INTO `mailboxes` (`accountId`,`id`,`name`,`role`,`parentId`,`sortOrder`,`totalEmails`,`unreadEmails`,`mayRename`,`mayDelete`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 7:
                // With OR REPLACE, an existing row that clashes on a uniqueness constraint is
                // deleted and this row takes its place. Saving twice for the same key therefore
                // overwrites the row rather than failing.
                return "INSERT OR REPLACE INTO `mailbox_uidvalidity` (`accountId`,`mailboxId`,`uidValidity`,`highestModSeq`,`uidNext`,`messageCount`) VALUES (?,?,?,?,?,?)";
            case 8:
                // id is wrapped in nullif, so an OutboxEntity whose id is 0 inserts NULL there,
                // while an id of 42 is inserted as 42. OR ABORT makes a constraint clash fail the
                // statement.
                return "INSERT OR ABORT INTO `outbox` (`id`,`accountId`,`recipients`,`cc`,`bcc`,`subject`,`textBody`,`htmlBody`,`fromName`,`fromEmail`,`inReplyTo`,`references`,`attachmentsJson`,`createdAtMillis`,`notBeforeMillis`,`state`,`attemptCount`,`lastError`,`lastAttemptMillis`,`pgpMode`,`pgpEntityPath`,`draftEmailId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // Also OR REPLACE, so a repeated snapshot that clashes on a uniqueness constraint
                // replaces the earlier row.
                return "INSERT OR REPLACE INTO `purge_snapshot` (`purgeId`,`accountId`,`mailboxId`,`emailId`,`createdAt`,`uidValidity`) VALUES (?,?,?,?,?,?)";
            case 10:
                return "INSERT INTO `recent_contacts` (`email`,`name`,`lastSeen`) VALUES (?,?,?)";
            case 11:
                // Same id handling as the outbox statement: a bound 0 becomes NULL through nullif,
                // and a clash aborts.
                return "INSERT OR ABORT INTO `scheduled_sends` (`id`,`accountId`,`recipients`,`cc`,`bcc`,`subject`,`textBody`,`htmlBody`,`fromName`,`fromEmail`,`inReplyTo`,`references`,`sendAtMillis`,`draftEmailId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `snoozed` (`emailId`,`accountId`,`until`) VALUES (?,?,?)";
        }
    }

    /**
     * obj is cast first; a null obj passes the cast and is then rejected by checkNotNullParameter,
     * which throws, as it also does for a null statement. Fields declared as non-null are bound
     * directly. Each nullable field is read once into a local and tested, which picks bindNull or
     * the typed bind. Every branch ends in return, so no case falls through into the next table's
     * bindings.
     */
    @Override
    protected final void bind(SQLiteStatement sqlStatement, Object obj) {
        switch (this.tableIndex) {
            case 0:
                // Fills 16 placeholders. Only etag, organization, title and remoteId may be null
                // and become SQL NULL.
                AddressBookContactEntity addressBookContactEntity = (AddressBookContactEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(addressBookContactEntity, "entity");
                sqlStatement.bindText(1, addressBookContactEntity.accountId);
                sqlStatement.bindText(2, addressBookContactEntity.href);
                sqlStatement.bindText(3, addressBookContactEntity.collectionUrl);
                String contactEtag = addressBookContactEntity.etag;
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
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                sqlStatement.bindLong(11, (long) (addressBookContactEntity.isOrganization ? 1 : 0));
                sqlStatement.bindText(12, addressBookContactEntity.primaryEmail);
                sqlStatement.bindText(13, addressBookContactEntity.emails);
                sqlStatement.bindText(14, addressBookContactEntity.raw);
                sqlStatement.bindText(15, addressBookContactEntity.payloadFormat);
                String contactRemoteId = addressBookContactEntity.remoteId;
                if (contactRemoteId == null) {
                    sqlStatement.bindNull(16);
                    return;
                } else {
                    sqlStatement.bindText(16, contactRemoteId);
                    return;
                }
            case 1:
                // Fills 21 placeholders. Position i must match column i of the calendar_events
                // list, for example startDay at 17 and endDay at 18.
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
                String eventOrganizerEmail = calendarEventEntity.organizerEmail;
                if (eventOrganizerEmail == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, eventOrganizerEmail);
                }
                sqlStatement.bindText(9, calendarEventEntity.startLocal);
                String eventEndLocal = calendarEventEntity.endLocal;
                if (eventEndLocal == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, eventEndLocal);
                }
                sqlStatement.bindText(11, calendarEventEntity.zoneId);
                // allDay and cancelled each bind 1 for true and 0 for false.
                sqlStatement.bindLong(12, (long) (calendarEventEntity.allDay ? 1 : 0));
                sqlStatement.bindLong(13, (long) (calendarEventEntity.cancelled ? 1 : 0));
                String eventRrule = calendarEventEntity.rrule;
                if (eventRrule == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, eventRrule);
                }
                // exDates is bound without a null test, unlike rrule and recurrenceId around it.
                sqlStatement.bindText(15, calendarEventEntity.exDates);
                String eventRecurrenceId = calendarEventEntity.recurrenceId;
                if (eventRecurrenceId == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindText(16, eventRecurrenceId);
                }
                // startDay is a primitive long, while endDay is a boxed Long. The boxed value is
                // unboxed for bindLong only after the null test, so a null endDay binds NULL
                // instead of throwing.
                sqlStatement.bindLong(17, calendarEventEntity.startDay);
                Long eventEndDay = calendarEventEntity.endDay;
                if (eventEndDay == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindLong(18, eventEndDay);
                }
                sqlStatement.bindText(19, calendarEventEntity.raw);
                sqlStatement.bindText(20, calendarEventEntity.payloadFormat);
                String eventRemoteId = calendarEventEntity.remoteId;
                if (eventRemoteId == null) {
                    sqlStatement.bindNull(21);
                    return;
                } else {
                    sqlStatement.bindText(21, eventRemoteId);
                    return;
                }
            case 2:
                // Fills 8 placeholders. displayName, color, syncToken and remoteId are optional;
                // sortOrder is always bound as a number.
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
                String collectionColor = davCollectionEntity.color;
                if (collectionColor == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, collectionColor);
                }
                String collectionSyncToken = davCollectionEntity.syncToken;
                if (collectionSyncToken == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, collectionSyncToken);
                }
                sqlStatement.bindLong(7, davCollectionEntity.sortOrder);
                String collectionRemoteId = davCollectionEntity.remoteId;
                if (collectionRemoteId == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindText(8, collectionRemoteId);
                    return;
                }
            case 3:
                // Fills five placeholders with no null tests: four text values, then fetchedAt as
                // a long.
                EmailBodyEntity emailBodyEntity = (EmailBodyEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(emailBodyEntity, "entity");
                sqlStatement.bindText(1, emailBodyEntity.id);
                sqlStatement.bindText(2, emailBodyEntity.accountId);
                sqlStatement.bindText(3, emailBodyEntity.bodyJson);
                sqlStatement.bindText(4, emailBodyEntity.inlineImagesJson);
                sqlStatement.bindLong(5, emailBodyEntity.fetchedAt);
                return;
            case 4:
                // Fills 15 placeholders. Text fields from threadId through fromEmail each get a
                // null test, and the three booleans occupy positions 10 to 12.
                EmailEntity emailEntity = (EmailEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(emailEntity, "entity");
                sqlStatement.bindText(1, emailEntity.id);
                sqlStatement.bindText(2, emailEntity.accountId);
                sqlStatement.bindText(3, emailEntity.mailboxId);
                String emailThreadId = emailEntity.threadId;
                if (emailThreadId == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, emailThreadId);
                }
                String emailSubject = emailEntity.subject;
                if (emailSubject == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, emailSubject);
                }
                String emailPreview = emailEntity.preview;
                if (emailPreview == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, emailPreview);
                }
                // receivedAt is a String here, so it binds as text or NULL, not as a number.
                String emailReceivedAt = emailEntity.receivedAt;
                if (emailReceivedAt == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, emailReceivedAt);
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
                // seen, flagged and hasAttachment bind as 1 or 0, in the same order as the column
                // list.
                sqlStatement.bindLong(10, (long) (emailEntity.seen ? 1 : 0));
                sqlStatement.bindLong(11, (long) (emailEntity.flagged ? 1 : 0));
                sqlStatement.bindLong(12, (long) (emailEntity.hasAttachment ? 1 : 0));
                // sortKey binds as a long with no null test.
                sqlStatement.bindLong(13, emailEntity.sortKey);
                String emailRecipientsJson = emailEntity.recipientsJson;
                if (emailRecipientsJson == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, emailRecipientsJson);
                }
                String emailKeywordsJson = emailEntity.keywordsJson;
                if (emailKeywordsJson == null) {
                    sqlStatement.bindNull(15);
                    return;
                } else {
                    sqlStatement.bindText(15, emailKeywordsJson);
                    return;
                }
            case 5:
                // Fills 16 placeholders. Position 1 belongs to rowid, so every entity field shifts
                // one place right compared with the emails branch.
                EmailFtsEntity emailFtsEntity = (EmailFtsEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(emailFtsEntity, "entity");
                // rowid 0 becomes NULL through nullif, so SQLite assigns one
                sqlStatement.bindLong(1, 0);
                sqlStatement.bindText(2, emailFtsEntity.emailId);
                sqlStatement.bindText(3, emailFtsEntity.accountId);
                sqlStatement.bindText(4, emailFtsEntity.mailboxId);
                // threadId is the only nullable field before subject; subject and sender are bound
                // directly.
                String ftsThreadId = emailFtsEntity.threadId;
                if (ftsThreadId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, ftsThreadId);
                }
                sqlStatement.bindText(6, emailFtsEntity.subject);
                sqlStatement.bindText(7, emailFtsEntity.sender);
                sqlStatement.bindText(8, "");
                String ftsPreview = emailFtsEntity.preview;
                if (ftsPreview == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, ftsPreview);
                }
                String ftsReceivedAt = emailFtsEntity.receivedAt;
                if (ftsReceivedAt == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, ftsReceivedAt);
                }
                String ftsFromName = emailFtsEntity.fromName;
                if (ftsFromName == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, ftsFromName);
                }
                String ftsFromEmail = emailFtsEntity.fromEmail;
                if (ftsFromEmail == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, ftsFromEmail);
                }
                // The flags keep the seen, flagged, hasAttachment order at positions 13 to 15, one
                // past their places in the emails branch.
                sqlStatement.bindLong(13, (long) (emailFtsEntity.seen ? 1 : 0));
                sqlStatement.bindLong(14, (long) (emailFtsEntity.flagged ? 1 : 0));
                sqlStatement.bindLong(15, (long) (emailFtsEntity.hasAttachment ? 1 : 0));
                sqlStatement.bindLong(16, emailFtsEntity.sortKey);
                return;
            case 6:
                // Fills 10 placeholders. mayRename and mayDelete are boxed Booleans that can be
                // null, true or false.
                MailboxEntity mailboxEntity = (MailboxEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(mailboxEntity, "entity");
                sqlStatement.bindText(1, mailboxEntity.accountId);
                sqlStatement.bindText(2, mailboxEntity.id);
                sqlStatement.bindText(3, mailboxEntity.name);
                String mailboxRole = mailboxEntity.role;
                if (mailboxRole == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, mailboxRole);
                }
                String mailboxParentId = mailboxEntity.parentId;
                if (mailboxParentId == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, mailboxParentId);
                }
                // sortOrder, totalEmails and unreadEmails are bound as numbers with no null test.
                sqlStatement.bindLong(6, mailboxEntity.sortOrder);
                sqlStatement.bindLong(7, mailboxEntity.totalEmails);
                sqlStatement.bindLong(8, mailboxEntity.unreadEmails);
                Boolean mayRename = mailboxEntity.mayRename;
                // Starting at null keeps mayDeleteValue null when mayDelete is null, so the test
                // below binds NULL in that case.
                Integer mayDeleteValue = null;
                // The three-way mapping keeps null distinct from false. For example, mayRename =
                // false yields Integer 0 and binds 0, while mayRename = null yields null and binds
                // NULL.
                Integer mayRenameValue = mayRename != null ? Integer.valueOf(mayRename.booleanValue() ? 1 : 0) : null;
                if (mayRenameValue == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindLong(9, mayRenameValue.intValue());
                }
                Boolean mayDelete = mailboxEntity.mayDelete;
                // Only a non-null mayDelete is converted, using the same mapping as mayRename:
                // true gives 1 and false gives 0.
                if (mayDelete != null) {
                    mayDeleteValue = Integer.valueOf(mayDelete.booleanValue() ? 1 : 0);
                }
                if (mayDeleteValue == null) {
                    sqlStatement.bindNull(10);
                    return;
                } else {
                    sqlStatement.bindLong(10, mayDeleteValue.intValue());
                    return;
                }
            case 7:
                // Fills 6 placeholders. uidValidity is a primitive long and is always bound, while
                // the other three numbers are boxed and may be NULL.
                MailboxUidValidityEntity mailboxUidValidityEntity = (MailboxUidValidityEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(mailboxUidValidityEntity, "entity");
                sqlStatement.bindText(1, mailboxUidValidityEntity.accountId);
                sqlStatement.bindText(2, mailboxUidValidityEntity.mailboxId);
                sqlStatement.bindLong(3, mailboxUidValidityEntity.uidValidity);
                Long highestModSeq = mailboxUidValidityEntity.highestModSeq;
                if (highestModSeq == null) {
                    sqlStatement.bindNull(4);
                } else {
                    // The Long is unboxed here only after the null test above.
                    sqlStatement.bindLong(4, highestModSeq);
                }
                Long uidNext = mailboxUidValidityEntity.uidNext;
                if (uidNext == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindLong(5, uidNext);
                }
                Integer messageCount = mailboxUidValidityEntity.messageCount;
                if (messageCount == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    // The Integer is widened to long for bindLong; for example, a messageCount of
                    // 7 binds 7.
                    sqlStatement.bindLong(6, messageCount.intValue());
                    return;
                }
            case 8:
                // Fills 22 placeholders in the outbox column order. Position 1 is id, which the
                // statement wraps in nullif.
                OutboxEntity outboxEntity = (OutboxEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(outboxEntity, "entity");
                // id is a primitive, so it is never NULL here. A value of 0 still reaches the
                // table as NULL through the statement's nullif.
                sqlStatement.bindLong(1, outboxEntity.id);
                sqlStatement.bindText(2, outboxEntity.accountId);
                sqlStatement.bindText(3, outboxEntity.recipients);
                String outboxCc = outboxEntity.cc;
                if (outboxCc == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, outboxCc);
                }
                String outboxBcc = outboxEntity.bcc;
                if (outboxBcc == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, outboxBcc);
                }
                sqlStatement.bindText(6, outboxEntity.subject);
                sqlStatement.bindText(7, outboxEntity.textBody);
                String outboxHtmlBody = outboxEntity.htmlBody;
                if (outboxHtmlBody == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, outboxHtmlBody);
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
                String outboxInReplyTo = outboxEntity.inReplyTo;
                if (outboxInReplyTo == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, outboxInReplyTo);
                }
                String outboxReferences = outboxEntity.references;
                if (outboxReferences == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, outboxReferences);
                }
                // attachmentsJson is bound without a null test, unlike the optional header fields
                // before it.
                sqlStatement.bindText(13, outboxEntity.attachmentsJson);
                // createdAtMillis and notBeforeMillis are primitive longs and are always bound.
                sqlStatement.bindLong(14, outboxEntity.createdAtMillis);
                sqlStatement.bindLong(15, outboxEntity.notBeforeMillis);
                // The enum is stored as one of five fixed names. stateFromString reads the same
                // names back, so the two mappings must stay in step or existing rows fail to load.
                // A null state makes the switch in stateToString throw.
                sqlStatement.bindText(16, OutboxConverters.stateToString(outboxEntity.state));
                // attemptCount binds as a number with no null test.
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
                    // The Long is unboxed only after the null test, so a missing last attempt time
                    // stores NULL.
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
                String outboxDraftEmailId = outboxEntity.draftEmailId;
                if (outboxDraftEmailId == null) {
                    sqlStatement.bindNull(22);
                    return;
                } else {
                    sqlStatement.bindText(22, outboxDraftEmailId);
                    return;
                }
            case 9:
                // Fills 6 placeholders. Only uidValidity is nullable; createdAt is a primitive
                // long.
                PurgeSnapshotEntity purgeSnapshotEntity = (PurgeSnapshotEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(purgeSnapshotEntity, "entity");
                sqlStatement.bindText(1, purgeSnapshotEntity.purgeId);
                sqlStatement.bindText(2, purgeSnapshotEntity.accountId);
                sqlStatement.bindText(3, purgeSnapshotEntity.mailboxId);
                sqlStatement.bindText(4, purgeSnapshotEntity.emailId);
                sqlStatement.bindLong(5, purgeSnapshotEntity.createdAt);
                Long snapshotUidValidity = purgeSnapshotEntity.uidValidity;
                if (snapshotUidValidity == null) {
                    sqlStatement.bindNull(6);
                    return;
                } else {
                    sqlStatement.bindLong(6, snapshotUidValidity);
                    return;
                }
            case 10:
                // Fills 3 placeholders: email as text, name as text or NULL, and lastSeen as a
                // long.
                RecentContactEntity recentContactEntity = (RecentContactEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(recentContactEntity, "entity");
                sqlStatement.bindText(1, recentContactEntity.email);
                String recentName = recentContactEntity.name;
                if (recentName == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, recentName);
                }
                sqlStatement.bindLong(3, recentContactEntity.lastSeen);
                return;
            case 11:
                // Fills 14 placeholders. It mirrors the first 12 outbox columns, then binds
                // sendAtMillis and draftEmailId.
                ScheduledSendEntity scheduledSendEntity = (ScheduledSendEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(scheduledSendEntity, "entity");
                // As in the outbox branch, an id of 0 is turned into NULL by the statement's
                // nullif.
                sqlStatement.bindLong(1, scheduledSendEntity.id);
                sqlStatement.bindText(2, scheduledSendEntity.accountId);
                sqlStatement.bindText(3, scheduledSendEntity.recipients);
                String scheduledCc = scheduledSendEntity.cc;
                if (scheduledCc == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, scheduledCc);
                }
                String scheduledBcc = scheduledSendEntity.bcc;
                if (scheduledBcc == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, scheduledBcc);
                }
                sqlStatement.bindText(6, scheduledSendEntity.subject);
                sqlStatement.bindText(7, scheduledSendEntity.textBody);
                String scheduledHtmlBody = scheduledSendEntity.htmlBody;
                if (scheduledHtmlBody == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, scheduledHtmlBody);
                }
                String scheduledFromName = scheduledSendEntity.fromName;
                if (scheduledFromName == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, scheduledFromName);
                }
                String scheduledFromEmail = scheduledSendEntity.fromEmail;
                if (scheduledFromEmail == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, scheduledFromEmail);
                }
                String scheduledInReplyTo = scheduledSendEntity.inReplyTo;
                if (scheduledInReplyTo == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, scheduledInReplyTo);
                }
                String scheduledReferences = scheduledSendEntity.references;
                if (scheduledReferences == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, scheduledReferences);
                }
                // sendAtMillis is a primitive long and is always bound.
                sqlStatement.bindLong(13, scheduledSendEntity.sendAtMillis);
                String scheduledDraftEmailId = scheduledSendEntity.draftEmailId;
                if (scheduledDraftEmailId == null) {
                    sqlStatement.bindNull(14);
                    return;
                } else {
                    sqlStatement.bindText(14, scheduledDraftEmailId);
                    return;
                }
            default:
                // Reached for index 12 and every other index outside 0 to 11, so obj must be a
                // SnoozedEntity. until binds as a long.
                SnoozedEntity snoozedEntity = (SnoozedEntity) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(snoozedEntity, "entity");
                sqlStatement.bindText(1, snoozedEntity.emailId);
                sqlStatement.bindText(2, snoozedEntity.accountId);
                sqlStatement.bindLong(3, snoozedEntity.until);
                return;
        }
    }
}
