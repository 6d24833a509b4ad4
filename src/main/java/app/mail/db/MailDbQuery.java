/*
 * Packs many small, unrelated function bodies into one Function1, with the kind field picking
 * which body runs for each call. Most kinds take a SQLite connection and run one fixed statement:
 * unread counts per mailbox, bulk deletes, account-id lists, outbox state moves, and listings of
 * scheduled sends and snoozed emails. The rest configure a Json builder, derive lowercase sort
 * keys from contacts, test or read an event's start, step a date forward, or just accept their
 * argument and return Unit. Each body casts the argument to its own expected type, so the caller
 * must pair a kind with the matching argument.
 */
package app.mail.db;

import android.net.Uri;
import app.mail.model.Payload;
import app.lansalin.ui.Contact;
import app.mail.ui.Event;
import app.mail.ui.Theme;
import app.mail.ui.UiState;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MailDbQuery implements Function1 {
    /**
     * Fixed at construction; values 0 through 28 select a case below, and any other value falls to
     * the Payload branch.
     */
    public final int kind;

    public MailDbQuery(final int kind) {
        this.kind = kind;
    }

    // Each kind is a separate lambda body.
    @Override
    public Object invoke(Object arg) {
        // Whatever a case throws, including ClassCastException from a wrong argument type, is
        // caught and passed on unchanged by rethrow.
        try {
            switch (this.kind) {
                case 0:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Counts unseen emails per account and mailbox, skipping any email with a
                        // snoozed row whose until lies in the future. strftime('%s','now') gives
                        // whole Unix seconds, so multiplying by 1000 compares against until in
                        // milliseconds at one-second resolution. A mailbox whose emails are all
                        // seen yields no row, not a zero count.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT accountId, mailboxId, COUNT(*) AS count FROM emails WHERE seen = 0 AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) GROUP BY accountId, mailboxId");
                        ArrayList list;
                        try {
                            // An empty result leaves an empty list, never null.
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String accountId = statement.getText(0);
                                String mailboxId = statement.getText(1);
                                // COUNT is read as a long and narrowed to int.
                                int count = (int) statement.getLong(2);
                                // MailboxUnreadCount takes the count first, then accountId and
                                // mailboxId, unlike the column order.
                                list.add(new MailboxUnreadCount(count, accountId, mailboxId));
                            }
                        } finally {
                            // Closing in finally frees the statement even if a step or read
                            // throws, before the list is returned.
                            statement.close();
                        }
                        return list;
                    }
                case 1:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Counts unread threads instead of messages. The inner query groups emails
                        // by COALESCE(threadId, id), so an email without a thread forms its own
                        // group, and HAVING MIN(seen) = 0 keeps groups holding at least one unseen
                        // email. For example, a mailbox with a three-message thread that has one
                        // unseen email, a fully seen thread, and one unseen unthreaded email
                        // counts 2. Snoozed emails are left out before grouping, as in kind 0.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT accountId, mailboxId, COUNT(*) AS count FROM (SELECT accountId, mailboxId, COALESCE(threadId, id) AS tk FROM emails WHERE NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) GROUP BY accountId, mailboxId, tk HAVING MIN(seen) = 0) GROUP BY accountId, mailboxId");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String accountId = statement.getText(0);
                                String mailboxId = statement.getText(1);
                                int count = (int) statement.getLong(2);
                                list.add(new MailboxUnreadCount(count, accountId, mailboxId));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 2:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Deletes every row of emails in a single step; there are no parameters,
                        // and Unit is returned as the lambda result.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM emails");
                        try {
                            // step runs the DELETE; its return value is not needed because a
                            // DELETE yields no rows.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Clears the whole email_fts table, independent of the emails table.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM email_fts");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Lists each accountId that has at least one email_fts row, once each.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT DISTINCT accountId FROM email_fts");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Column 0 is the only column the DISTINCT query returns.
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 5:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Removes the email_fts rows whose emailId and accountId both match a row
                        // in emails; rows with no such email stay.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM email_fts WHERE EXISTS (SELECT 1 FROM emails WHERE emails.id = email_fts.emailId AND emails.accountId = email_fts.accountId)");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                case 7:
                case 8:
                    // Kinds 6, 7 and 8 are handed to KeywordTagLambda with the same kind value, so
                    // that class receives 6, 7 or 8 unchanged.
                    return new KeywordTagLambda(kind).invoke(arg);
                case 9:
                    {
                        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) arg;
                        Intrinsics.checkNotNullParameter(builder, "$this$Json");
                        // Kinds 9 and 13 run the same builder configuration: they set c to true on
                        // the JsonBuilder receiver and return Unit.
                        builder.c = true;
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Deletes all mailbox rows for every account.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM mailboxes");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Each accountId appears once, no matter how many mailboxes it owns.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT DISTINCT accountId FROM mailboxes");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 12:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Empties mailbox_uidvalidity entirely; nothing is filtered by account.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM mailbox_uidvalidity");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) arg;
                        Intrinsics.checkNotNullParameter(builder, "$this$Json");
                        builder.c = true;
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE outbox SET state = 'FAILED' WHERE state = 'EDITING' AND attemptCount >= ?");
                        // An outbox row in EDITING with an attemptCount of 5 or more becomes
                        // FAILED, while one at 4 stays EDITING. Running this before kind 15
                        // matters, since kind 15 moves every remaining EDITING row to QUEUED and
                        // would leave nothing for this update to catch.
                        long maxAttempts = 5;
                        try {
                            // The limit is bound as placeholder 1 rather than written into the SQL
                            // text.
                            statement.bindLong(1, maxAttempts);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Moves all EDITING rows to QUEUED without looking at attemptCount, so any
                        // limit has to be applied first through kind 14.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE outbox SET state = 'QUEUED' WHERE state = 'EDITING'");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Returns every scheduled send, earliest sendAtMillis first; columns are
                        // found by name because SELECT * fixes no order in the code.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM scheduled_sends ORDER BY sendAtMillis ASC");
                        ArrayList list;
                        try {
                            int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int accountIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
                            int recipientsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                            int ccIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cc");
                            int bccIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bcc");
                            int subjectIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                            int textBodyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "textBody");
                            int htmlBodyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "htmlBody");
                            int fromNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromName");
                            int fromEmailIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromEmail");
                            int inReplyToIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inReplyTo");
                            int referencesIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "references");
                            int sendAtMillisIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendAtMillis");
                            int draftEmailIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draftEmailId");
                            list = new ArrayList<>();
                            // accountId, recipients, subject and textBody are read with no null
                            // check; cc, bcc, htmlBody, the sender fields, inReplyTo, references
                            // and draftEmailId may be null.
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                String accountId = statement.getText(accountIdIndex);
                                String recipients = statement.getText(recipientsIndex);
                                String cc = statement.isNull(ccIndex) ? null : statement.getText(ccIndex);
                                String bcc = statement.isNull(bccIndex) ? null : statement.getText(bccIndex);
                                String subject = statement.getText(subjectIndex);
                                String textBody = statement.getText(textBodyIndex);
                                String htmlBody = statement.isNull(htmlBodyIndex) ? null : statement.getText(htmlBodyIndex);
                                String fromName = statement.isNull(fromNameIndex) ? null : statement.getText(fromNameIndex);
                                String fromEmail = statement.isNull(fromEmailIndex) ? null : statement.getText(fromEmailIndex);
                                String inReplyTo = statement.isNull(inReplyToIndex) ? null : statement.getText(inReplyToIndex);
                                String references = statement.isNull(referencesIndex) ? null : statement.getText(referencesIndex);
                                long sendAtMillis = statement.getLong(sendAtMillisIndex);
                                String draftEmailId = statement.isNull(draftEmailIdIndex) ? null : statement.getText(draftEmailIdIndex);
                                // ScheduledSendEntity receives the fields in table-column order,
                                // with id as a long.
                                list.add(new ScheduledSendEntity(id, accountId, recipients, cc, bcc, subject, textBody, htmlBody, fromName, fromEmail, inReplyTo, references, sendAtMillis, draftEmailId));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 17:
                    {
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // The LEFT JOIN keeps every snoozed row even when no email matches both id
                        // and accountId, and then subject, fromName and fromEmail come back null.
                        // Rows are ordered by until, soonest first.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare(
                                "\n        SELECT s.emailId AS emailId, s.accountId AS accountId, s.until AS until,\n"
                                        + "               e.subject AS subject, e.fromName AS fromName, e.fromEmail AS fromEmail\n"
                                        + "        FROM snoozed s LEFT JOIN emails e ON e.id = s.emailId AND e.accountId = s.accountId\n"
                                        + "        ORDER BY s.until ASC\n"
                                        + "        ");
                        ArrayList list;
                        try {
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Columns are read by position, following the select list: 0 is
                                // emailId, 1 is accountId, 2 is until, and 3 to 5 are the optional
                                // email fields.
                                String emailId = statement.getText(0);
                                String accountId = statement.getText(1);
                                // until is a long, the same millisecond value that the snooze
                                // filters in kinds 0 and 1 compare against the current time.
                                long until = statement.getLong(2);
                                String subject = statement.isNull(3) ? null : statement.getText(3);
                                String fromName = statement.isNull(4) ? null : statement.getText(4);
                                String fromEmail = statement.isNull(5) ? null : statement.getText(5);
                                list.add(new SnoozedListRow(emailId, accountId, until, subject, fromName, fromEmail));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 18:
                    {
                        ((Integer) arg).getClass();
                        int value = UiState.value;
                        return Unit.INSTANCE;
                    }
                case 19:
                    // Kinds 19, 24 and 28 only reject a null argument of their type and return
                    // Unit.
                    Intrinsics.checkNotNullParameter((Uri) arg, "it");
                    return Unit.INSTANCE;
                case 20:
                    {
                        Contact contact = (Contact) arg;
                        Intrinsics.checkNotNullParameter(contact, "c");
                        // Locale.ROOT keeps the lowercase result the same under every device
                        // locale, so a key such as ABC always becomes abc.
                        String lower = contact.getGivenName().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                        return lower;
                    }
                case 21:
                    {
                        Contact contact = (Contact) arg;
                        Intrinsics.checkNotNullParameter(contact, "c");
                        // Same keying as kind 20, but taken from the contact's sortKey field.
                        String lower = contact.sortKey.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                        return lower;
                    }
                case 22:
                    {
                        Event event = (Event) arg;
                        Intrinsics.checkNotNullParameter(event, "it");
                        // Returns a boxed Boolean that is true only when the event has a start;
                        // kind 26 is identical.
                        return event.start != null;
                    }
                case 23:
                    {
                        Event event = (Event) arg;
                        Intrinsics.checkNotNullParameter(event, "it");
                        // Returns start as stored, possibly null; kind 27 is identical.
                        return event.start;
                    }
                case 24:
                    Intrinsics.checkNotNullParameter((LocalDate) arg, "it");
                    return Unit.INSTANCE;
                case 25:
                    {
                        LocalDate date = (LocalDate) arg;
                        Intrinsics.checkNotNullParameter(date, "it");
                        // Returns the next day; LocalDate rolls over month and year ends, and the
                        // input is left unchanged because LocalDate is immutable.
                        return date.plusDays(1L);
                    }
                case 26:
                    {
                        Event event = (Event) arg;
                        Intrinsics.checkNotNullParameter(event, "it");
                        return event.start != null;
                    }
                case 27:
                    {
                        Event event = (Event) arg;
                        Intrinsics.checkNotNullParameter(event, "it");
                        return event.start;
                    }
                case 28:
                    Intrinsics.checkNotNullParameter((Theme) arg, "it");
                    return Unit.INSTANCE;
                default:
                    {
                        // Every kind above 28, and any negative kind, lands here: the argument is
                        // cast to Payload, so another type throws ClassCastException, and Unit is
                        // returned.
                        Payload payload = (Payload) arg;
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // this branch ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable, checked or not,
        // propagates as it is.
        throw (T) thrown;
    }
}
