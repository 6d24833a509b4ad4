/*
 * Builds one piece of a mail request, or runs one account-scoped step, from a single string and a
 * code fixed at construction. i() casts its argument by code. Codes 0 to 24 treat it as an xm2 and
 * write entries through UiUtils. Code 25 treats it as an ImapSession and sends script commands.
 * Codes 26 and above treat it as a HalExceptionData and run one prepared SQL statement bound to
 * the string. Only codes 26 and 28 return lists; the others return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlin.Unit;

/**
 * One-argument callback selected by {@code taskId}: fills a JSON request builder,
 * uploads and activates a sieve script, or runs a mailbox query for an account.
 */
public final class MailRequestWriter implements hg1 {
    /**
     * Selects the branch in i(); any code other than 0 to 28 falls through to the default branch,
     * which deletes rows from mailbox_uidvalidity.
     */
    public final byte taskId;
    /**
     * The one input every branch uses: an account id, identity id, mailbox id, blob id, key name
     * or script text, depending on the code.
     */
    public final String value;

    /**
     * The string comes first and the code second, the reverse of the field order.
     */
    public MailRequestWriter(String value, byte taskId) {
        this.taskId = taskId;
        this.value = value;
    }

    @Override
    public final Object i(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            String value = this.value;
            switch (taskId) {
                case 0: {
                    // Code 0 writes the account id and passes JsonNull under 'ids' instead of
                    // leaving the key out.
                    xm2 builder = (xm2) o;
                    UiUtils.putString(builder, "accountId", value);
                    builder.b("ids", JsonNull.INSTANCE);
                    return unit;
                }
                case 1: {
                    // Codes 1 and 12 write the same two entries. The '#'-prefixed emailId is, in
                    // JMAP, a reference to an object created earlier in the same request under the
                    // creation id 'draft'.
                    xm2 builder = (xm2) o;
                    UiUtils.putString(builder, "emailId", "#draft");
                    UiUtils.putString(builder, "identityId", value);
                    return unit;
                }
                case 2:
                    // Here the string is the key, not the value: each call adds one entry named by
                    // value and set to true. Code 13 does the same.
                    UiUtils.putBoolean((xm2) o, value, Boolean.TRUE);
                    return unit;
                case 3: {
                    xm2 builder = (xm2) o;
                    // A null id is written as an explicit JSON null under 'parentId', rather than
                    // going through putString.
                    if (value == null) {
                        builder.b("parentId", JsonNull.INSTANCE);
                    } else {
                        UiUtils.putString(builder, "parentId", value);
                    }
                    return unit;
                }
                case 4:
                    UiUtils.putString((xm2) o, "uid", value);
                    return unit;
                case 5:
                    // Codes 5 and 7 are identical, as are 8 and 19, and 14 and 15.
                    UiUtils.putString((xm2) o, "inMailbox", value);
                    return unit;
                case 6: {
                    xm2 builder = (xm2) o;
                    // The '#ids' key is a JMAP result reference to an earlier method's output; the
                    // reference object and the properties array come from ContactFilter codes 5
                    // and 6 (7 and 8 in code 11, 13 in code 16).
                    UiUtils.putString(builder, "accountId", value);
                    UiUtils.putJsonObject(builder, "#ids", new ContactFilter((byte) 5));
                    UiUtils.putJsonArray(builder, "properties", new ContactFilter((byte) 6));
                    return unit;
                }
                case 7:
                    UiUtils.putString((xm2) o, "inMailbox", value);
                    return unit;
                case 8:
                    UiUtils.putString((xm2) o, "name", value);
                    return unit;
                case 9: {
                    xm2 builder = (xm2) o;
                    // The script name 'mailsieve' matches the name that code 25 uploads and
                    // activates.
                    UiUtils.putString(builder, "name", "mailsieve");
                    UiUtils.putString(builder, "blobId", value);
                    return unit;
                }
                case 10:
                    UiUtils.putString((xm2) o, "blobId", value);
                    return unit;
                case 11: {
                    xm2 builder = (xm2) o;
                    UiUtils.putString(builder, "accountId", value);
                    UiUtils.putJsonObject(builder, "#ids", new ContactFilter((byte) 7));
                    UiUtils.putJsonArray(builder, "properties", new ContactFilter((byte) 8));
                    return unit;
                }
                case 12: {
                    xm2 builder = (xm2) o;
                    UiUtils.putString(builder, "emailId", "#draft");
                    UiUtils.putString(builder, "identityId", value);
                    return unit;
                }
                case 13:
                    UiUtils.putBoolean((xm2) o, value, Boolean.TRUE);
                    return unit;
                case 14:
                    UiUtils.putString((xm2) o, "value", value);
                    return unit;
                case 15:
                    UiUtils.putString((xm2) o, "value", value);
                    return unit;
                case 16: {
                    xm2 builder = (xm2) o;
                    UiUtils.putString(builder, "accountId", value);
                    UiUtils.putJsonObject(builder, "#ids", new ContactFilter((byte) 13));
                    // The properties array lists JmapClient.defaultProperties in iteration order,
                    // one string each, and is set through builder.b rather than a UiUtils helper.
                    bm2 properties = new bm2();
                    Iterator iterator = JmapClient.defaultProperties.iterator();
                    while (iterator.hasNext()) {
                        UiUtils.addJsonString(properties, (String) iterator.next());
                    }
                    builder.b("properties", properties.a());
                    return unit;
                }
                case 17:
                    UiUtils.putString((xm2) o, "expires", value);
                    return unit;
                case 18:
                    UiUtils.putString((xm2) o, "verificationCode", value);
                    return unit;
                case 19:
                    UiUtils.putString((xm2) o, "name", value);
                    return unit;
                case 20: {
                    xm2 builder = (xm2) o;
                    // Each condition is filled by a nested writer (code 23 for 'to', code 24 for
                    // 'cc') on its own fresh builder. For value "a@x" the filter is OR over {to:
                    // "a@x"} and {cc: "a@x"}, so a message matches when the address appears in
                    // either field.
                    UiUtils.putString(builder, "operator", "OR");
                    ArrayList list = new ArrayList<>();
                    hg1 toCondition = new MailRequestWriter(value, (byte) 23);
                    xm2 toBuilder = new xm2();
                    toCondition.i(toBuilder);
                    list.add(toBuilder.a());
                    hg1 ccCondition = new MailRequestWriter(value, (byte) 24);
                    xm2 ccBuilder = new xm2();
                    ccCondition.i(ccBuilder);
                    list.add(ccBuilder.a());
                    builder.b("conditions", new JsonArray(list));
                    return unit;
                }
                case 21: {
                    xm2 builder = (xm2) o;
                    UiUtils.putString(builder, "name", value);
                    UiUtils.putString(builder, "kind", "title");
                    return unit;
                }
                case 22:
                    UiUtils.putString((xm2) o, "note", value);
                    return unit;
                case 23:
                    UiUtils.putString((xm2) o, "to", value);
                    return unit;
                case 24:
                    UiUtils.putString((xm2) o, "cc", value);
                    return unit;
                case 25: {
                    // Commands go out in order: optional check, upload under 'mailsieve', then
                    // activate, so activation names the script just stored. Each reply goes
                    // through check with its command name before the next command is sent.
                    ImapSession session = (ImapSession) o;
                    app.mail.sync.ImapClient client = session.imapClient;
                    CommandChannel channel = client.connection;
                    // CHECKSCRIPT is only sent when the server reports a VERSION capability
                    if ((String) client.settings.entries.get("VERSION") != null) {
                        channel.sendCommand("CHECKSCRIPT", new byte[][]{os0.Z(value)}).check("CHECKSCRIPT");
                    }
                    channel.sendCommand("PUTSCRIPT", os0.b0("mailsieve"), os0.Z(value)).check("PUTSCRIPT");
                    channel.sendCommand("SETACTIVE", new byte[][]{os0.b0("mailsieve")}).check("SETACTIVE");
                    return unit;
                }
                case 26: {
                    HalExceptionData connection = (HalExceptionData) o;
                    // Rows sort by role rank: inbox 0, archive 1, sent 2, drafts 3, junk 5, trash
                    // 6. Any other role, including NULL (which falls to ELSE), ranks 4, so custom
                    // mailboxes sit between drafts and junk. Ties are ordered by id.
                    PreparedQuery statement = connection.prepare("SELECT id, role FROM mailboxes WHERE accountId = ? ORDER BY CASE role WHEN 'inbox' THEN 0 WHEN 'archive' THEN 1 WHEN 'sent' THEN 2 WHEN 'drafts' THEN 3 WHEN 'junk' THEN 5 WHEN 'trash' THEN 6 ELSE 4 END, id");
                    ArrayList list;
                    // The statement is closed in finally even when bind or step throws; the list
                    // is built only from rows read before any failure.
                    try {
                        statement.bind(1, value);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getString(0);
                            String role = statement.isNull(1) ? null : statement.getString(1);
                            list.add(new MailboxRoleRow(id, role));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 27: {
                    HalExceptionData connection = (HalExceptionData) o;
                    // Deletes every mailbox row of the account; a single step runs the statement,
                    // and no row count is returned.
                    PreparedQuery statement = connection.prepare("DELETE FROM mailboxes WHERE accountId = ?");
                    try {
                        statement.bind(1, value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 28: {
                    HalExceptionData connection = (HalExceptionData) o;
                    PreparedQuery statement = connection.prepare("SELECT * FROM mailboxes WHERE accountId = ? ORDER BY sortOrder, name");
                    ArrayList list;
                    try {
                        statement.bind(1, value);
                        // Column indexes come from u14.j with each column name, computed once
                        // before the loop, so the order of SELECT * columns does not matter.
                        int accountIdColumn = u14.j(statement, "accountId");
                        int idColumn = u14.j(statement, "id");
                        int nameColumn = u14.j(statement, "name");
                        int roleColumn = u14.j(statement, "role");
                        int parentIdColumn = u14.j(statement, "parentId");
                        int sortOrderColumn = u14.j(statement, "sortOrder");
                        int totalEmailsColumn = u14.j(statement, "totalEmails");
                        int unreadEmailsColumn = u14.j(statement, "unreadEmails");
                        int mayRenameColumn = u14.j(statement, "mayRename");
                        int mayDeleteColumn = u14.j(statement, "mayDelete");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String accountId = statement.getString(accountIdColumn);
                            String id = statement.getString(idColumn);
                            String name = statement.getString(nameColumn);
                            String role = statement.isNull(roleColumn) ? null : statement.getString(roleColumn);
                            String parentId = statement.isNull(parentIdColumn) ? null : statement.getString(parentIdColumn);
                            // The three counters are read as long and narrowed to int, so a stored
                            // value beyond the int range wraps instead of failing.
                            int sortOrder = (int) statement.getLong(sortOrderColumn);
                            int totalEmails = (int) statement.getLong(totalEmailsColumn);
                            int unreadEmails = (int) statement.getLong(unreadEmailsColumn);
                            Integer mayRenameValue;
                            if (statement.isNull(mayRenameColumn)) {
                                mayRenameValue = null;
                            } else {
                                mayRenameValue = (int) statement.getLong(mayRenameColumn);
                            }
                            // A nullable integer column maps to a three-state Boolean: NULL gives
                            // null, 0 gives false, and any other value, such as 1 or 2, gives
                            // true.
                            Boolean mayRename = mayRenameValue != null ? Boolean.valueOf(mayRenameValue.intValue() != 0) : null;
                            Integer mayDeleteValue;
                            if (statement.isNull(mayDeleteColumn)) {
                                mayDeleteValue = null;
                            } else {
                                mayDeleteValue = (int) statement.getLong(mayDeleteColumn);
                            }
                            Boolean mayDelete = mayDeleteValue != null ? Boolean.valueOf(mayDeleteValue.intValue() != 0) : null;
                            list.add(new MailboxRow(accountId, id, name, role, parentId, sortOrder, totalEmails, unreadEmails, mayRename, mayDelete));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                default: {
                    HalExceptionData connection = (HalExceptionData) o;
                    PreparedQuery statement = connection.prepare("DELETE FROM mailbox_uidvalidity WHERE accountId = ?");
                    try {
                        statement.bind(1, value);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the commands or statements leave i() unchanged and
            // unwrapped, although i() declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
