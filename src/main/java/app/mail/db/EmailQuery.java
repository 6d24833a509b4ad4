/*
 * Lists one mailbox's emails in three forms chosen by variant: a local SQL read that returns
 * EmailEntity rows, the argument object of a JMAP Email/query call, and the call entry that wraps
 * a variant-1 instance as its arguments. The call-building branch passes its own accountId,
 * mailboxId and limitOrPosition into that nested instance unchanged, so both describe the same
 * mailbox page. Any exception leaves invoke unwrapped through sneakyThrow.
 */
package app.mail.db;

import app.jmap.calls.JmapArgumentBlock;
import app.jmap.calls.JmapStringArgumentBlock;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;

/**
 * Email listing: variant 0 reads a mailbox's unsnoozed emails from the local
 * store, variant 1 fills the arguments of a JMAP Email/query call, and the
 * other variant appends the whole Email/query call to a list of method calls.
 */
public final class EmailQuery implements Function1 {
    public final int variant;
    public final String accountId;
    /**
     * Used as the SQL LIMIT in variant 0 and as the position argument in variant 1 and the default
     * branch, which carries it into the nested instance.
     */
    public final int limitOrPosition;
    public final String mailboxId;

    /**
     * Parameter order is limitOrPosition, variant, accountId, mailboxId; swapping the two ints
     * still compiles.
     */
    public EmailQuery(int limitOrPosition, int variant, String accountId, String mailboxId) {
        this.variant = variant;
        this.accountId = accountId;
        this.limitOrPosition = limitOrPosition;
        this.mailboxId = mailboxId;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (variant) {
                case 0:
                    {
                        String accountId = this.accountId;
                        String mailboxId = this.mailboxId;
                        int limit = this.limitOrPosition;
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                        // An email is hidden only while a snoozed row for the same id and account
                        // has until later than now; now is SQLite's Unix seconds times 1000 to
                        // match millisecond until values, so at 5 s now is 5000 and a row with
                        // until 5000 no longer hides the email. Results come highest sortKey
                        // first, capped by the third parameter.
                        androidx.sqlite.SQLiteStatement statement = connection.e0("SELECT * FROM emails WHERE accountId = ? AND mailboxId = ? AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) ORDER BY sortKey DESC LIMIT ?");
                        ArrayList<EmailEntity> list;
                        try {
                            statement.J(1, accountId);
                            statement.J(2, mailboxId);
                            statement.c(limit, 3);
                            // These indexes are captured once before the loop and reused for every
                            // row.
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
                            list = new ArrayList<>();
                            // Each pass builds one EmailEntity from the current row, keeping query
                            // order.
                            while (statement.W()) {
                                String id = statement.o(idIndex);
                                String rowAccountId = statement.o(accountIdIndex);
                                String rowMailboxId = statement.o(mailboxIdIndex);
                                // Nullable text columns are tested with isNull and become Java
                                // null; id, accountId and mailboxId are read with no such test.
                                String threadId = statement.isNull(threadIdIndex) ? null : statement.o(threadIdIndex);
                                String subject = statement.isNull(subjectIndex) ? null : statement.o(subjectIndex);
                                String preview = statement.isNull(previewIndex) ? null : statement.o(previewIndex);
                                String receivedAt = statement.isNull(receivedAtIndex) ? null : statement.o(receivedAtIndex);
                                String fromName = statement.isNull(fromNameIndex) ? null : statement.o(fromNameIndex);
                                String fromEmail = statement.isNull(fromEmailIndex) ? null : statement.o(fromEmailIndex);
                                // Flag columns are true for any nonzero stored value, so 1 and 2
                                // both give true and 0 gives false.
                                boolean seen = (int) statement.getLong(seenIndex) != 0;
                                boolean flagged = (int) statement.getLong(flaggedIndex) != 0;
                                boolean hasAttachment = (int) statement.getLong(hasAttachmentIndex) != 0;
                                long sortKey = statement.getLong(sortKeyIndex);
                                String recipientsJson = statement.isNull(recipientsJsonIndex) ? null : statement.o(recipientsJsonIndex);
                                String keywordsJson = statement.isNull(keywordsJsonIndex) ? null : statement.o(keywordsJsonIndex);
                                list.add(new EmailEntity(id, rowAccountId, rowMailboxId, threadId, subject, preview,
                                        receivedAt, fromName, fromEmail, seen, flagged, hasAttachment, sortKey,
                                        recipientsJson, keywordsJson));
                            }
                        } finally {
                            statement.close();
                        }
                        // No matching rows gives an empty list, never null.
                        return list;
                    }
                case 1:
                    {
                        kotlinx.serialization.json.JsonObjectBuilder arguments = (kotlinx.serialization.json.JsonObjectBuilder) o;
                        a.a_2.v0(arguments, "accountId", this.accountId);
                        a.a_2.x0(arguments, "filter", new JmapStringArgumentBlock(this.mailboxId, 20));
                        kotlinx.serialization.json.JsonArrayBuilder sort = new kotlinx.serialization.json.JsonArrayBuilder();
                        a.a_2.V(sort, new JmapArgumentBlock(10));
                        arguments.b("sort", new JsonArray(sort.a));
                        a.a_2.t0(arguments, "collapseThreads", Boolean.FALSE);
                        // The field that caps the local query becomes the offset here, while limit
                        // is always 500 in this branch.
                        a.a_2.u0(arguments, "position", this.limitOrPosition);
                        a.a_2.u0(arguments, "limit", 500);
                        a.a_2.t0(arguments, "calculateTotal", Boolean.TRUE);
                        break;
                    }
                default:
                    {
                        kotlinx.serialization.json.JsonArrayBuilder calls = (kotlinx.serialization.json.JsonArrayBuilder) o;
                        // One method call: ["Email/query", {arguments}, "q0"]
                        kotlinx.serialization.json.JsonArrayBuilder call = new kotlinx.serialization.json.JsonArrayBuilder();
                        a.a_2.T(call, "Email/query");
                        // Built with variant 1, so when invoked it takes the argument-filling
                        // branch with this instance's account, mailbox and position; the second
                        // constructor argument is the variant.
                        a.a_2.V(call, new EmailQuery(this.limitOrPosition, 1, this.accountId, this.mailboxId));
                        a.a_2.T(call, "q0");
                        JsonArray callArray = new JsonArray(call.a);
                        calls.a.add(callArray);
                        break;
                    }
            }
            // Variant 0 returned its list above; the other two branches reach here and return
            // Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes variant 0, so instances from this constructor always run the local query.
     */
    public EmailQuery(int limitOrPosition, String accountId, String mailboxId) {
        variant = 0;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.limitOrPosition = limitOrPosition;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
