/*
 * Performs one of many single-argument actions on a stored string, chosen by an opcode fixed at
 * construction; some opcodes treat the string as an account id, others as text, a work id or a
 * prefix. Database opcodes cast the argument to SqlTransactor, prepare one statement, bind the
 * string, step, and close the statement in a finally block. Other opcodes set role, description or
 * text on a DataBuilder, rebuild calendar prefs, copy a folder item, choose a fallback string or
 * match a recipient against a prefix. Any throwable leaves invoke unchanged.
 */
package unnamed;

import app.lansalin.core.data.account.CalendarPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class DatabaseAction implements Callback {
    /**
     * The one value every opcode uses: a bound SQL parameter, a builder property, a fallback value
     * or a prefix.
     */
    public final String accountId;
    /**
     * Opcodes 0 to 28 have their own cases; any other value takes the default branch, which sets a
     * content description.
     */
    public final byte opCode;

    public DatabaseAction(String accountId, byte opCode) {
        this.opCode = opCode;
        this.accountId = accountId;
    }

    /**
     * obj must be of the type the opcode expects; a wrong type throws ClassCastException, which
     * the catch rethrows as it is.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Assigned only by opcode 28, the one case that breaks out of the switch instead of
            // returning.
            Object copy;
            switch(this.opCode) {
                case 0: {
                    CalendarPrefs calendarPrefs = (CalendarPrefs) obj;
                    // Null check: a null argument throws NullPointerException before any work, as
                    // do the other getClass calls below.
                    calendarPrefs.getClass();
                    String str = this.accountId;
                    // Builds a new CalendarPrefs through the copy helper, with names and colors
                    // each replaced by the Capacity.merge result for the stored id.
                    return CalendarPrefs.copy(calendarPrefs, null, Capacity.merge(str, calendarPrefs.names), Capacity.merge(str, calendarPrefs.colors), null, 9);
                }
                case 1: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Removes every address book contact row of the account.
                    SqlPreparedStatement statement = connection.prepare( "DELETE FROM address_book_contacts WHERE accountId = ?" );
                    // The finally block closes the statement whether binding and stepping succeed
                    // or throw.
                    try {
                        statement.bindText(1,  this.accountId );
                        // A single step runs the DELETE; no rows are read.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally { statement.close(); }
                }
                case 2: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Sorts by family name, then given name, then display name, each without
                    // regard to case, so ties on one key fall to the next.
                    SqlPreparedStatement statement = connection.prepare( "SELECT * FROM address_book_contacts WHERE accountId = ? ORDER BY fileAsFamily COLLATE NOCASE, fileAsGiven COLLATE NOCASE, displayName COLLATE NOCASE" );
                    try {
                        statement.bindText(1,  this.accountId );
                        // Column indexes are resolved by name once, before the row loop, so each
                        // row is read by index.
                        int accountIdIndex = u14.j(statement, "accountId");
                        int hrefIndex = u14.j(statement, "href");
                        int collectionUrlIndex = u14.j(statement, "collectionUrl");
                        int etagIndex = u14.j(statement, "etag");
                        int uidIndex = u14.j(statement, "uid");
                        int displayNameIndex = u14.j(statement, "displayName");
                        int fileAsFamilyIndex = u14.j(statement, "fileAsFamily");
                        int fileAsGivenIndex = u14.j(statement, "fileAsGiven");
                        int organizationIndex = u14.j(statement, "organization");
                        int titleIndex = u14.j(statement, "title");
                        int isOrganizationIndex = u14.j(statement, "isOrganization");
                        int primaryEmailIndex = u14.j(statement, "primaryEmail");
                        int emailsIndex = u14.j(statement, "emails");
                        int rawIndex = u14.j(statement, "raw");
                        int payloadFormatIndex = u14.j(statement, "payloadFormat");
                        int remoteIdIndex = u14.j(statement, "remoteId");
                        ArrayList<ContactRecord> contacts = new ArrayList<>();
                        // Each step advances one row; an account with no contacts yields an empty
                        // list.
                        while(statement.step()) {
                            String rowAccountId = statement.getText(accountIdIndex);
                            String href = statement.getText(hrefIndex);
                            String collectionUrl = statement.getText(collectionUrlIndex);
                            // Nullable columns (etag, organization, title, remoteId) are checked
                            // with isNull and become Java null; the others are read as text
                            // directly.
                            String etag = !statement.isNull(etagIndex) ? statement.getText(etagIndex) : null;
                            String uid = statement.getText(uidIndex);
                            String displayName = statement.getText(displayNameIndex);
                            String fileAsFamily = statement.getText(fileAsFamilyIndex);
                            String fileAsGiven = statement.getText(fileAsGivenIndex);
                            String organization = !statement.isNull(organizationIndex) ? statement.getText(organizationIndex) : null;
                            String title = !statement.isNull(titleIndex) ? statement.getText(titleIndex) : null;
                            // isOrganization is an integer flag: any nonzero value, e.g. 1, gives
                            // true and 0 gives false.
                            contacts.add(new ContactRecord(rowAccountId, href, collectionUrl, etag, uid, displayName, fileAsFamily, fileAsGiven, organization, title, ((int)statement.getLong(isOrganizationIndex)) != 0, statement.getText(primaryEmailIndex), statement.getText(emailsIndex), statement.getText(rawIndex), statement.getText(payloadFormatIndex), !statement.isNull(remoteIdIndex) ? statement.getText(remoteIdIndex) : null));
                        }
                        return contacts;
                    } finally { statement.close(); }
                }
                case 3: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Same row mapping as opcode 2 but without ORDER BY, so rows come in whatever
                    // order the database returns.
                    SqlPreparedStatement statement = connection.prepare( "SELECT * FROM address_book_contacts WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        int accountIdIndex = u14.j(statement, "accountId");
                        int hrefIndex = u14.j(statement, "href");
                        int collectionUrlIndex = u14.j(statement, "collectionUrl");
                        int etagIndex = u14.j(statement, "etag");
                        int uidIndex = u14.j(statement, "uid");
                        int displayNameIndex = u14.j(statement, "displayName");
                        int fileAsFamilyIndex = u14.j(statement, "fileAsFamily");
                        int fileAsGivenIndex = u14.j(statement, "fileAsGiven");
                        int organizationIndex = u14.j(statement, "organization");
                        int titleIndex = u14.j(statement, "title");
                        int isOrganizationIndex = u14.j(statement, "isOrganization");
                        int primaryEmailIndex = u14.j(statement, "primaryEmail");
                        int emailsIndex = u14.j(statement, "emails");
                        int rawIndex = u14.j(statement, "raw");
                        int payloadFormatIndex = u14.j(statement, "payloadFormat");
                        int remoteIdIndex = u14.j(statement, "remoteId");
                        ArrayList<ContactRecord> contacts = new ArrayList<>();
                        while(statement.step()) {
                            String rowAccountId = statement.getText(accountIdIndex);
                            String href = statement.getText(hrefIndex);
                            String collectionUrl = statement.getText(collectionUrlIndex);
                            String etag = !statement.isNull(etagIndex) ? statement.getText(etagIndex) : null;
                            String uid = statement.getText(uidIndex);
                            String displayName = statement.getText(displayNameIndex);
                            String fileAsFamily = statement.getText(fileAsFamilyIndex);
                            String fileAsGiven = statement.getText(fileAsGivenIndex);
                            String organization = !statement.isNull(organizationIndex) ? statement.getText(organizationIndex) : null;
                            String title = !statement.isNull(titleIndex) ? statement.getText(titleIndex) : null;
                            contacts.add(new ContactRecord(rowAccountId, href, collectionUrl, etag, uid, displayName, fileAsFamily, fileAsGiven, organization, title, ((int)statement.getLong(isOrganizationIndex)) != 0, statement.getText(primaryEmailIndex), statement.getText(emailsIndex), statement.getText(rawIndex), statement.getText(payloadFormatIndex), !statement.isNull(remoteIdIndex) ? statement.getText(remoteIdIndex) : null));
                        }
                        return contacts;
                    } finally { statement.close(); }
                }
                case 4: {
                    // Differs from opcodes 7 and 11 in role value 1 instead of 0 and in writing a
                    // state description instead of a content description.
                    DataBuilder builder = (DataBuilder)obj;
                    ContentHelper.setRole(builder,  1 );
                    ContentHelper.setStateDescription(builder,  this.accountId );
                    return Unit.INSTANCE;
                }
                case 5: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Removes every calendar event row of the account.
                    SqlPreparedStatement statement = connection.prepare( "DELETE FROM calendar_events WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        statement.step();
                        return Unit.INSTANCE;
                    } finally { statement.close(); }
                }
                case 6: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Reads every calendar event of the account, in database order, into
                    // EventRecord objects.
                    SqlPreparedStatement statement = connection.prepare( "SELECT * FROM calendar_events WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        int accountIdIndex = u14.j(statement, "accountId");
                        int hrefIndex = u14.j(statement, "href");
                        int collectionUrlIndex = u14.j(statement, "collectionUrl");
                        int etagIndex = u14.j(statement, "etag");
                        int uidIndex = u14.j(statement, "uid");
                        int summaryIndex = u14.j(statement, "summary");
                        int locationIndex = u14.j(statement, "location");
                        int organizerEmailIndex = u14.j(statement, "organizerEmail");
                        int startLocalIndex = u14.j(statement, "startLocal");
                        int endLocalIndex = u14.j(statement, "endLocal");
                        int zoneIdIndex = u14.j(statement, "zoneId");
                        int allDayIndex = u14.j(statement, "allDay");
                        int cancelledIndex = u14.j(statement, "cancelled");
                        int rruleIndex = u14.j(statement, "rrule");
                        int exDatesIndex = u14.j(statement, "exDates");
                        int recurrenceIdIndex = u14.j(statement, "recurrenceId");
                        int startDayIndex = u14.j(statement, "startDay");
                        int endDayIndex = u14.j(statement, "endDay");
                        int rawIndex = u14.j(statement, "raw");
                        int payloadFormatIndex = u14.j(statement, "payloadFormat");
                        int remoteIdIndex = u14.j(statement, "remoteId");
                        ArrayList<EventRecord> events = new ArrayList<>();
                        while(statement.step()) {
                            String rowAccountId = statement.getText(accountIdIndex);
                            String href = statement.getText(hrefIndex);
                            String collectionUrl = statement.getText(collectionUrlIndex);
                            String etag = !statement.isNull(etagIndex) ? statement.getText(etagIndex) : null;
                            String uid = statement.getText(uidIndex);
                            String summary = !statement.isNull(summaryIndex) ? statement.getText(summaryIndex) : null;
                            String location = !statement.isNull(locationIndex) ? statement.getText(locationIndex) : null;
                            String organizerEmail = !statement.isNull(organizerEmailIndex) ? statement.getText(organizerEmailIndex) : null;
                            String startLocal = statement.getText(startLocalIndex);
                            // endLocal may be null, while startLocal and zoneId are read as
                            // required text.
                            String endLocal = !statement.isNull(endLocalIndex) ? statement.getText(endLocalIndex) : null;
                            String zoneId = statement.getText(zoneIdIndex);
                            // allDay and cancelled are integer flags; any nonzero value means
                            // true.
                            boolean allDay = ((int)statement.getLong(allDayIndex)) != 0;
                            boolean cancelled = ((int)statement.getLong(cancelledIndex)) != 0;
                            String rrule = !statement.isNull(rruleIndex) ? statement.getText(rruleIndex) : null;
                            String exDates = statement.getText(exDatesIndex);
                            String recurrenceId = !statement.isNull(recurrenceIdIndex) ? statement.getText(recurrenceIdIndex) : null;
                            long startDay = statement.getLong(startDayIndex);
                            // endDay is boxed so a SQL NULL stays null instead of becoming 0,
                            // whereas startDay is read as a primitive long.
                            Long endDay = statement.isNull(endDayIndex) ? null : Long.valueOf(statement.getLong(endDayIndex));
                            String raw = statement.getText(rawIndex);
                            String payloadFormat = statement.getText(payloadFormatIndex);
                            String remoteId = !statement.isNull(remoteIdIndex) ? statement.getText(remoteIdIndex) : null;
                            events.add(new EventRecord(rowAccountId, href, collectionUrl, etag, uid, summary, location, organizerEmail, startLocal, endLocal, zoneId, allDay, cancelled, rrule, exDates, recurrenceId, startDay, endDay, raw, payloadFormat, remoteId));
                        }
                        return events;
                    } finally { statement.close(); }
                }
                case 7: {
                    DataBuilder builder = (DataBuilder)obj;
                    // Role 0 plus a content description; opcode 11 does exactly the same.
                    ContentHelper.setRole(builder,  0 );
                    ContentHelper.setContentDescription(builder,  this.accountId );
                    return Unit.INSTANCE;
                }
                case 8: {
                    DataBuilder builder = (DataBuilder)obj;
                    String localpart = this.accountId;
                    // Wraps the string in one AnnotatedText, stores it as a one-element TEXT list,
                    // then sets live region mode 0.
                    AnnotatedText annotatedText = new AnnotatedText(localpart);
                    builder.set( PropertyKeys.TEXT, Lists.listOf( annotatedText) );
                    ContentHelper.setLiveRegion(builder,  0 );
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Same as opcode 8.
                    DataBuilder builder = (DataBuilder)obj;
                    String text = this.accountId;
                    AnnotatedText annotatedText = new AnnotatedText(text);
                    builder.set( PropertyKeys.TEXT, Lists.listOf( annotatedText) );
                    ContentHelper.setLiveRegion(builder,  0 );
                    return Unit.INSTANCE;
                }
                case 10:
                    // Sets only the state description, with no role; opcode 14 is identical.
                    ContentHelper.setStateDescription((DataBuilder)obj,  this.accountId );
                    return Unit.INSTANCE;
                case 11: {
                    // Same as opcode 7.
                    DataBuilder builder = (DataBuilder)obj;
                    ContentHelper.setRole(builder,  0 );
                    ContentHelper.setContentDescription(builder,  this.accountId );
                    return Unit.INSTANCE;
                }
                case 12: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Removes the account's DAV collections of every kind.
                    SqlPreparedStatement statement = connection.prepare( "DELETE FROM dav_collections WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        statement.step();
                        return Unit.INSTANCE;
                    } finally { statement.close(); }
                }
                case 13: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Returns only collections whose kind is the literal "calendar", ordered by
                    // sortOrder and then by url, e.g. two collections with sortOrder 0 come out in
                    // url order.
                    SqlPreparedStatement statement = connection.prepare( "SELECT * FROM dav_collections WHERE accountId = ? AND kind = ? ORDER BY sortOrder, url" );
                    try {
                        statement.bindText(1,  this.accountId );
                        statement.bindText(2,  "calendar" );
                        int accountIdIndex = u14.j(statement, "accountId");
                        int urlIndex = u14.j(statement, "url");
                        int kindIndex = u14.j(statement, "kind");
                        int displayNameIndex = u14.j(statement, "displayName");
                        int colorIndex = u14.j(statement, "color");
                        int syncTokenIndex = u14.j(statement, "syncToken");
                        int sortOrderIndex = u14.j(statement, "sortOrder");
                        int remoteIdIndex = u14.j(statement, "remoteId");
                        ArrayList<CollectionRecord> collections = new ArrayList<>();
                        while(statement.step()) {
                            String rowAccountId = statement.getText(accountIdIndex);
                            String url = statement.getText(urlIndex);
                            String kind = statement.getText(kindIndex);
                            String displayName = !statement.isNull(displayNameIndex) ? statement.getText(displayNameIndex) : null;
                            String color = !statement.isNull(colorIndex) ? statement.getText(colorIndex) : null;
                            String syncToken = !statement.isNull(syncTokenIndex) ? statement.getText(syncTokenIndex) : null;
                            // sortOrder is narrowed from long to int; remoteId becomes null on SQL
                            // NULL.
                            collections.add(new CollectionRecord(rowAccountId, url, kind, displayName, color, syncToken, (int)statement.getLong(sortOrderIndex), !statement.isNull(remoteIdIndex) ? statement.getText(remoteIdIndex) : null));
                        }
                        return collections;
                    } finally { statement.close(); }
                }
                case 14:
                    ContentHelper.setStateDescription((DataBuilder)obj,  this.accountId );
                    return Unit.INSTANCE;
                case 15: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // The stored string is bound as a prerequisite id here; the result lists the
                    // work spec ids that depend on it.
                    SqlPreparedStatement statement = connection.prepare( "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        ArrayList<String> workSpecIds = new ArrayList<>();
                        while(statement.step()) {
                            // Column 0 is work_spec_id, the only selected column.
                            workSpecIds.add(statement.getText(0));
                        }
                        return workSpecIds;
                    } finally { statement.close(); }
                }
                case 16: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Yields true only if a row comes back and its value is nonzero, that is at
                    // least one dependency names this prerequisite; otherwise false.
                    SqlPreparedStatement statement = connection.prepare( "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        boolean res = false;
                        if (statement.step() && ((int)statement.getLong(0)) != 0) {
                            res = true;
                        }
                        return res;
                    } finally { statement.close(); }
                }
                case 17: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // The stored string is bound as a work spec id; the query yields 1 when none
                    // of its prerequisites points to a workspec row whose state is other than 2,
                    // and 0 otherwise.
                    SqlPreparedStatement statement = connection.prepare( "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)" );
                    try {
                        statement.bindText(1,  this.accountId );
                        boolean result = false;
                        // If step returns no row, the result stays false.
                        if (statement.step() && ((int)statement.getLong(0)) != 0) {
                            result = true;
                        }
                        return result;
                    } finally { statement.close(); }
                }
                case 18: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Removes all stored email bodies of the account.
                    SqlPreparedStatement statement = connection.prepare( "DELETE FROM email_bodies WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        statement.step();
                        return Unit.INSTANCE;
                    } finally { statement.close(); }
                }
                case 19: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Keeps the account's bodies with the newest fetchedAt up to the limit and
                    // deletes the rest, e.g. with 130 bodies the 30 oldest go and with 80 none go.
                    SqlPreparedStatement statement = connection.prepare( "DELETE FROM email_bodies WHERE accountId = ? AND id NOT IN (SELECT id FROM email_bodies WHERE accountId = ? ORDER BY fetchedAt DESC LIMIT ?)" );
                    try {
                        // The id is bound twice, once for the outer filter and once for the
                        // subquery, because each placeholder is a separate parameter.
                        statement.bindText(1,  this.accountId );
                        statement.bindText(2,  this.accountId );
                        // The third parameter is the number of bodies kept.
                        statement.bindLong(3, 100L);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally { statement.close(); }
                }
                case 20: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Removes every email row of the account.
                    SqlPreparedStatement statement = connection.prepare( "DELETE FROM emails WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        statement.step();
                        return Unit.INSTANCE;
                    } finally { statement.close(); }
                }
                case 21: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // The long count is cast to int and boxed, and stays 0 if step returns no row.
                    SqlPreparedStatement statement = connection.prepare( "SELECT COUNT(*) FROM emails WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        int count = 0;
                        if (statement.step()) {
                            count = (int)statement.getLong(0);
                        }
                        return Integer.valueOf(count);
                    } finally { statement.close(); }
                }
                case 22: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Rows with NULL keywordsJson are excluded by the query, so every collected
                    // entry comes from a non-null column.
                    SqlPreparedStatement statement = connection.prepare( "SELECT keywordsJson FROM emails WHERE accountId = ? AND keywordsJson IS NOT NULL" );
                    try {
                        statement.bindText(1,  this.accountId );
                        ArrayList<String> keywordsJsonList = new ArrayList<>();
                        while(statement.step()) {
                            keywordsJsonList.add(statement.getText(0));
                        }
                        return keywordsJsonList;
                    } finally { statement.close(); }
                }
                case 23: {
                    SqlTransactor connection = (SqlTransactor)obj;
                    connection.getClass();
                    // Removes the account's rows from the email_fts table.
                    SqlPreparedStatement statement = connection.prepare( "DELETE FROM email_fts WHERE accountId = ?" );
                    try {
                        statement.bindText(1,  this.accountId );
                        statement.step();
                        return Unit.INSTANCE;
                    } finally { statement.close(); }
                }
                case 24: {
                    String value = (String)obj;
                    // Falls back to the stored string only for null input, e.g. null gives the
                    // stored string and "x" gives "x".
                    if ( value == null ) {
                        return this.accountId;
                    }
                    return value;
                }
                case 25: {
                    DataBuilder builder = (DataBuilder)obj;
                    builder.getClass();
                    // Content description only, with no role; opcode 26 and the default branch do
                    // the same.
                    ContentHelper.setContentDescription(builder,  this.accountId );
                    return Unit.INSTANCE;
                }
                case 26: {
                    DataBuilder builder = (DataBuilder)obj;
                    builder.getClass();
                    ContentHelper.setContentDescription(builder,  this.accountId );
                    return Unit.INSTANCE;
                }
                case 27: {
                    Recipient recipient = (Recipient)obj;
                    recipient.getClass();
                    // Splits the display name on the separators in
                    // ComposeRecipientsKt.emailSeparators, passing a copy of that array.
                    List localpartTokens = StringUtils.split( recipient.displayName(), Arrays.copyOf( ComposeRecipientsKt.emailSeparators, ComposeRecipientsKt.emailSeparators.length), 0, 6 );
                    // Splits the email text returned by substringByDelimiter for the '@'
                    // delimiter, which is given the full email as its fallback argument, on the
                    // same separators.
                    List domainTokens = StringUtils.split( StringUtils.substringByDelimiter( recipient.email, '@', recipient.email), Arrays.copyOf( ComposeRecipientsKt.emailSeparators, ComposeRecipientsKt.emailSeparators.length), 0, 6 );
                    // Both token lists are joined into one list of candidates.
                    ArrayList<String> addressParts = CollectionUtils.concat( localpartTokens, domainTokens );
                    boolean result = false;
                    if (!addressParts.isEmpty()) {
                        Iterator<String> it = addressParts.iterator();
                        while (it.hasNext()) {
                            // Each token is lower-cased with Locale.ROOT so the outcome does not
                            // depend on the device locale, then tested against the stored prefix,
                            // which is not lower-cased here; e.g. token "Alice" becomes "alice"
                            // and matches prefix "al". The first match returns true.
                            String accountIdLower = it.next().toLowerCase( Locale.ROOT);
                            accountIdLower.getClass();
                            if (StringExt.startsWith(accountIdLower, this.accountId, false)) {
                                return true;
                            }
                        }
                    }
                    // Reached when there are no tokens or none matches, so false.
                    return result;
                }
                case 28: {
                    FolderItem folderItem = (FolderItem)obj;
                    folderItem.getClass();
                    // Copies the folder item with the stored string as the first copy argument;
                    // the result is returned after the switch.
                    copy = FolderItem.copy( folderItem, this.accountId, 0, null, false, 253 );
                    break;
                }
                default: {
                    DataBuilder builder = (DataBuilder)obj;
                    builder.getClass();
                    ContentHelper.setContentDescription(builder,  this.accountId );
                    return Unit.INSTANCE;
                }
            }
            return copy;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables without wrapping; any statement opened by
            // a SQL case has already been closed by its finally block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, since the overridden method declares no checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException arises and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
