/*
 * Bundles thirty operations behind one callback, choosing one by an opcode byte and feeding it the
 * two strings captured at construction. Most opcodes run a parameterized SQL statement, scoped by
 * account, against contacts, calendar events, collections, emails or email bodies. These return a
 * list, a single record, a single value, null or Unit. The remaining opcodes fill in builders: a
 * contact organization row, a RENAME command, and argument objects for email and mailbox requests.
 * What the two strings mean depends on the opcode, and the argument given to i must be the type
 * that opcode casts it to.
 */
package unnamed;

import android.content.ContentProviderOperation;

import java.util.ArrayList;
import kotlin.Unit;

public final class SyncDatabaseOperation implements hg1 {
    /**
     * Selects the branch in i; as a signed byte, any value outside 0 to 28, negatives included,
     * falls to the default destroy-args branch.
     */
    public final byte opcode;
    /**
     * Account id for most SQL opcodes, but the company for opcode 9, the old mailbox name for 24,
     * the HTML for 25 and the email id for 28.
     */
    public final String accountId;
    /**
     * Second bound value for SQL opcodes (collection URL, href, uid, remote id, kind, email id or
     * mailbox id); title, new name, plain text, since-state or destroy id for builder opcodes.
     */
    public final String secondId;

    public SyncDatabaseOperation(String accountId, String secondId, byte opcode) {
        this.opcode = opcode;
        this.accountId = accountId;
        this.secondId = secondId;
    }

    /**
     * Casts param to whatever type the chosen opcode needs, so a mismatched argument fails with
     * ClassCastException.
     */
    @Override
    public final Object i(Object param) {
        try {
            byte op = this.opcode;
            String accountId = this.accountId;
            String secondId = this.secondId;
            Unit unit = Unit.INSTANCE;
            // Paired opcodes share a helper: 2 looks up by uid and 3 by href, 12 deletes by exact
            // id and 13 by LIKE pattern, 20 reads keywordsJson, 21 seen and 22 mailboxId.
            switch (op) {
                case 0: return handleContactEtags(param, accountId, secondId);
                case 1: return clearContactCollection(param, accountId, secondId);
                case 2: return querySingleContact(param, accountId, secondId, false);
                case 3: return querySingleContact(param, accountId, secondId, true);
                case 4: return removeContactByRemoteId(param, accountId, secondId);
                case 5: return handleEventEtags(param, accountId, secondId);
                case 6: return clearEventCollection(param, accountId, secondId);
                case 7: return removeEventByRemoteId(param, accountId, secondId);
                case 8: return querySingleEvent(param, accountId, secondId);
                case 9: return putOrganization((ContentProviderOperation.Builder) param, accountId, secondId);
                // The two strings go over as one text, so "acc1" and "x" become "acc1, x".
                case 10: fe4.f((he4) param, accountId + ", " + secondId); return unit;
                case 11: return queryCollections(param, accountId, secondId);
                case 12: return removeEmailBodyPart(param, accountId, secondId, 0);
                case 13: return removeEmailBodyPart(param, accountId, secondId, 1);
                case 14: return querySingleEmailBody(param, accountId, secondId);
                case 15: return removeEmailById(param, accountId, secondId);
                case 16: return removeEmailFtsById(param, accountId, secondId);
                case 17: return queryEmailIdSortKeys(param, accountId, secondId);
                // This branch reads the fields directly instead of receiving them as arguments.
                case 18: return queryEmailsByMailbox(param);
                case 19: return queryEmailIdsByMailbox(param, accountId, secondId);
                case 20: return querySingleEmailField(param, accountId, secondId, 2);
                case 21: return querySingleEmailField(param, accountId, secondId, 4);
                case 22: return querySingleEmailField(param, accountId, secondId, 3);
                // Unlike opcode 10, the strings are first put in an array and passed to u20.V0
                // with a single space as an argument.
                case 23: fe4.f((he4) param, u20.V0(hm.Y(new String[]{accountId, secondId}), " ", null, null, null, 62)); return unit;
                case 24: return renameMailbox((CommandSession) param, accountId, secondId);
                case 25: return putBodyValues((xm2) param, accountId, secondId);
                case 26: return writeEmailChangesArgs(param);
                case 27: return writeMailboxChangesArgs(param);
                case 28: return writeEmailUpdateArgs(param);
                default: return writeDestroyArgs(param);
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves i as the very object that was thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement API without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check, and the compiler lets a
        // checked throwable escape undeclared; the RuntimeException return type is never actually
        // produced.
        throw (T) thrown;
    }

    /**
     * Lists each stored href with its etag for one address book collection; the list is empty when
     * nothing matches, and a NULL etag becomes null.
     */
    private static Object handleContactEtags(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "SELECT href, etag FROM address_book_contacts WHERE accountId = ? AND collectionUrl = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            ArrayList result = new ArrayList();
            while (stmt.l()) {
                String href = stmt.f(0);
                String etag = stmt.isNull(1) ? null : stmt.f(1);
                result.add(new app.contacts.DavStoredEtag(href, etag));
            }
            return result;
        } finally {
            // Closing in finally releases the statement even when binding or reading throws.
            stmt.close();
        }
    }

    /**
     * Deletes every contact of one collection for the account and returns Unit however many rows
     * matched, including none.
     */
    private static Object clearContactCollection(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "DELETE FROM address_book_contacts WHERE accountId = ? AND collectionUrl = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            stmt.l();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns one ContactRecord or null; with byHref false the query is capped at one row by uid,
     * with byHref true only the first row read is used.
     */
    private static Object querySingleContact(Object param, String accountId, String raw, boolean byHref) throws Exception {
        ox4 db = (ox4) param;
        String sql = byHref ? "SELECT * FROM address_book_contacts WHERE accountId = ? AND href = ?" : "SELECT * FROM address_book_contacts WHERE accountId = ? AND uid = ? LIMIT 1";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            // These column positions are taken once, before any row is read, and then used to
            // build the record.
            int iAccountId = u14.j(stmt, "accountId");
            int iHref = u14.j(stmt, "href");
            int iCollUrl = u14.j(stmt, "collectionUrl");
            int iEtag = u14.j(stmt, "etag");
            int iUid = u14.j(stmt, "uid");
            int iDisplay = u14.j(stmt, "displayName");
            int iFamily = u14.j(stmt, "fileAsFamily");
            int iGiven = u14.j(stmt, "fileAsGiven");
            int iOrg = u14.j(stmt, "organization");
            int iTitle = u14.j(stmt, "title");
            int iIsOrg = u14.j(stmt, "isOrganization");
            int iPrimEmail = u14.j(stmt, "primaryEmail");
            int iEmails = u14.j(stmt, "emails");
            int iRaw = u14.j(stmt, "raw");
            int iPayload = u14.j(stmt, "payloadFormat");
            int iRemote = u14.j(stmt, "remoteId");
            // An empty result returns here, and the finally block still closes the statement.
            if (!stmt.l()) return null;
            // isOrganization is stored as an integer: 0 gives false, any other value such as 1 or
            // 2 gives true; etag, organization, title and remoteId are the nullable columns.
            return new ContactRecord(
                stmt.f(iAccountId), stmt.f(iHref), stmt.f(iCollUrl),
                stmt.isNull(iEtag) ? null : stmt.f(iEtag),
                stmt.f(iUid), stmt.f(iDisplay), stmt.f(iFamily), stmt.f(iGiven),
                stmt.isNull(iOrg) ? null : stmt.f(iOrg),
                stmt.isNull(iTitle) ? null : stmt.f(iTitle),
                (int) stmt.getLong(iIsOrg) != 0,
                stmt.f(iPrimEmail), stmt.f(iEmails),
                stmt.f(iRaw), stmt.f(iPayload),
                stmt.isNull(iRemote) ? null : stmt.f(iRemote)
            );
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes whichever contacts carry this remoteId for the account; zero matches still ends in
     * Unit.
     */
    private static Object removeContactByRemoteId(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "DELETE FROM address_book_contacts WHERE accountId = ? AND remoteId = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            stmt.l();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Lists href and etag for one calendar collection, building the same DavStoredEtag pairs as
     * the contact listing.
     */
    private static Object handleEventEtags(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "SELECT href, etag FROM calendar_events WHERE accountId = ? AND collectionUrl = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            ArrayList result = new ArrayList();
            while (stmt.l()) {
                String href = stmt.f(0);
                String etag = stmt.isNull(1) ? null : stmt.f(1);
                result.add(new app.contacts.DavStoredEtag(href, etag));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes all events of one collection for the account, returning Unit regardless of the
     * count.
     */
    private static Object clearEventCollection(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "DELETE FROM calendar_events WHERE accountId = ? AND collectionUrl = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            stmt.l();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes events by remoteId for the account; no match is not an error.
     */
    private static Object removeEventByRemoteId(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "DELETE FROM calendar_events WHERE accountId = ? AND remoteId = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            stmt.l();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Reads one event by account and href, or null when none; there is no LIMIT, so only the first
     * row read is used.
     */
    private static Object querySingleEvent(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "SELECT * FROM calendar_events WHERE accountId = ? AND href = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            int iAccountId = u14.j(stmt, "accountId");
            int iHref = u14.j(stmt, "href");
            int iCollUrl = u14.j(stmt, "collectionUrl");
            int iEtag = u14.j(stmt, "etag");
            int iUid = u14.j(stmt, "uid");
            int iSummary = u14.j(stmt, "summary");
            int iLocation = u14.j(stmt, "location");
            int iOrganizer = u14.j(stmt, "organizerEmail");
            int iStartLocal = u14.j(stmt, "startLocal");
            int iEndLocal = u14.j(stmt, "endLocal");
            int iZoneId = u14.j(stmt, "zoneId");
            int iAllDay = u14.j(stmt, "allDay");
            int iCancelled = u14.j(stmt, "cancelled");
            int iRrule = u14.j(stmt, "rrule");
            int iExDates = u14.j(stmt, "exDates");
            int iRecId = u14.j(stmt, "recurrenceId");
            int iStartDay = u14.j(stmt, "startDay");
            int iEndDay = u14.j(stmt, "endDay");
            int iRaw = u14.j(stmt, "raw");
            int iPayload = u14.j(stmt, "payloadFormat");
            int iRemote = u14.j(stmt, "remoteId");
            if (!stmt.l()) return null;
            // allDay and cancelled map 0 to false and any other integer to true; endDay stays null
            // when NULL and is otherwise boxed to a Long, while startDay is always read as a
            // primitive long.
            return new EventRecord(
                stmt.f(iAccountId), stmt.f(iHref), stmt.f(iCollUrl),
                stmt.isNull(iEtag) ? null : stmt.f(iEtag),
                stmt.f(iUid),
                stmt.isNull(iSummary) ? null : stmt.f(iSummary),
                stmt.isNull(iLocation) ? null : stmt.f(iLocation),
                stmt.isNull(iOrganizer) ? null : stmt.f(iOrganizer),
                stmt.f(iStartLocal),
                stmt.isNull(iEndLocal) ? null : stmt.f(iEndLocal),
                stmt.f(iZoneId),
                (int) stmt.getLong(iAllDay) != 0,
                (int) stmt.getLong(iCancelled) != 0,
                stmt.isNull(iRrule) ? null : stmt.f(iRrule),
                stmt.f(iExDates),
                stmt.isNull(iRecId) ? null : stmt.f(iRecId),
                stmt.getLong(iStartDay),
                stmt.isNull(iEndDay) ? null : (long) stmt.getLong(iEndDay),
                stmt.f(iRaw), stmt.f(iPayload),
                stmt.isNull(iRemote) ? null : stmt.f(iRemote)
            );
        } finally {
            stmt.close();
        }
    }

    // Work organization row: data1 holds the company, data4 the title.
    private static Object putOrganization(ContentProviderOperation.Builder builder, String company, String title) {
        // data2 is set to 1 on every call; with opcode 9 the accountId field arrives as company
        // and secondId as title, and a null one leaves its column unset.
        builder.withValue("data2", 1);
        if (company != null) {
            builder.withValue("data1", company);
        }
        if (title != null) {
            builder.withValue("data4", title);
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists the account's collections of one kind, ordered by sortOrder and then url, so two rows
     * with sortOrder 0 fall back to url order; the list is empty when none match.
     */
    private static Object queryCollections(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "SELECT * FROM dav_collections WHERE accountId = ? AND kind = ? ORDER BY sortOrder, url";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            int iAccountId = u14.j(stmt, "accountId");
            int iUrl = u14.j(stmt, "url");
            int iKind = u14.j(stmt, "kind");
            int iDisplay = u14.j(stmt, "displayName");
            int iColor = u14.j(stmt, "color");
            int iToken = u14.j(stmt, "syncToken");
            int iSort = u14.j(stmt, "sortOrder");
            int iRemote = u14.j(stmt, "remoteId");
            ArrayList result = new ArrayList();
            while (stmt.l()) {
                String et = stmt.f(iAccountId);
                String ut = stmt.f(iUrl);
                String kt = stmt.f(iKind);
                String dt = stmt.isNull(iDisplay) ? null : stmt.f(iDisplay);
                String ct = stmt.isNull(iColor) ? null : stmt.f(iColor);
                String tt = stmt.isNull(iToken) ? null : stmt.f(iToken);
                // sortOrder is read as a long and narrowed to int for the record.
                int st = (int) stmt.getLong(iSort);
                String rt = stmt.isNull(iRemote) ? null : stmt.f(iRemote);
                result.add(new CollectionRecord(et, ut, kt, dt, ct, tt, st, rt));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * part 0 (opcode 12) deletes the body with exactly this id; part 1 (opcode 13) treats raw as a
     * LIKE pattern, so "m1%" removes every id starting with m1 and "m\_1" matches a literal
     * underscore.
     */
    private static Object removeEmailBodyPart(Object param, String accountId, String raw, int part) throws Exception {
        ox4 db = (ox4) param;
        String sql;
        if (part == 0) {
            sql = "DELETE FROM email_bodies WHERE accountId = ? AND id = ?";
        } else {
            // The char concatenation puts a single backslash between the quotes, making backslash
            // the escape character for the pattern.
            sql = "DELETE FROM email_bodies WHERE accountId = ? AND id LIKE ? ESCAPE '" + '\\' + "'";
        }
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            stmt.l();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Reads at most one stored body for the id, or null; fetchedAt is read as a long and goes
     * first to the record constructor, ahead of the strings.
     */
    private static Object querySingleEmailBody(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "SELECT * FROM email_bodies WHERE accountId = ? AND id = ? LIMIT 1";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            int iId = u14.j(stmt, "id");
            int iAccountId = u14.j(stmt, "accountId");
            int iBodyJson = u14.j(stmt, "bodyJson");
            int iImages = u14.j(stmt, "inlineImagesJson");
            int iFetched = u14.j(stmt, "fetchedAt");
            if (!stmt.l()) return null;
            return new EmailBodyRecord(
                stmt.getLong(iFetched),
                stmt.f(iId), stmt.f(iAccountId),
                stmt.f(iBodyJson), stmt.f(iImages)
            );
        } finally {
            stmt.close();
        }
    }

    /**
     * Deletes the emails row for the id; full-text rows for the same email are removed separately
     * by opcode 16.
     */
    private static Object removeEmailById(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "DELETE FROM emails WHERE accountId = ? AND id = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            stmt.l();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Touches only email_fts, matching on emailId rather than id.
     */
    private static Object removeEmailFtsById(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "DELETE FROM email_fts WHERE accountId = ? AND emailId = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            stmt.l();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }

    /**
     * Pairs each id in the mailbox with its sortKey, in no specified order; EmailSortKey takes the
     * key first and the id second.
     */
    private static Object queryEmailIdSortKeys(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "SELECT id, sortKey FROM emails WHERE accountId = ? AND mailboxId = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            ArrayList result = new ArrayList();
            while (stmt.l()) {
                String id = stmt.f(0);
                long key = stmt.getLong(1);
                result.add(new EmailSortKey(key, id));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Loads full Email2 rows for the mailbox with the highest sortKey first, e.g. keys 30, 20, 10;
     * opcode 18 passes nothing but the connection, so the fields are bound here.
     */
    private Object queryEmailsByMailbox(Object obj) throws Exception {
        String accountId = this.accountId;
        String secondId = this.secondId;
        ox4 db = (ox4) obj;
        String sql = "SELECT * FROM emails WHERE accountId = ? AND mailboxId = ? ORDER BY sortKey DESC";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, secondId);
            int iId = u14.j(stmt, "id");
            int iAccountId = u14.j(stmt, "accountId");
            int iMailbox = u14.j(stmt, "mailboxId");
            int iThread = u14.j(stmt, "threadId");
            int iSubject = u14.j(stmt, "subject");
            int iPreview = u14.j(stmt, "preview");
            int iReceived = u14.j(stmt, "receivedAt");
            int iFromName = u14.j(stmt, "fromName");
            int iFromEmail = u14.j(stmt, "fromEmail");
            int iSeen = u14.j(stmt, "seen");
            int iFlagged = u14.j(stmt, "flagged");
            int iHasAtt = u14.j(stmt, "hasAttachment");
            int iSortKey = u14.j(stmt, "sortKey");
            int iRecipients = u14.j(stmt, "recipientsJson");
            int iKeywords = u14.j(stmt, "keywordsJson");
            ArrayList result = new ArrayList();
            // NULL in threadId, subject, preview, receivedAt, sender, recipients or keywords
            // becomes null; seen, flagged and hasAttachment are true for any non-zero value.
            while (stmt.l()) {
                Email2 email = new Email2(
                    stmt.f(iId), stmt.f(iAccountId), stmt.f(iMailbox),
                    stmt.isNull(iThread) ? null : stmt.f(iThread),
                    stmt.isNull(iSubject) ? null : stmt.f(iSubject),
                    stmt.isNull(iPreview) ? null : stmt.f(iPreview),
                    stmt.isNull(iReceived) ? null : stmt.f(iReceived),
                    stmt.isNull(iFromName) ? null : stmt.f(iFromName),
                    stmt.isNull(iFromEmail) ? null : stmt.f(iFromEmail),
                    (int) stmt.getLong(iSeen) != 0,
                    (int) stmt.getLong(iFlagged) != 0,
                    (int) stmt.getLong(iHasAtt) != 0,
                    stmt.getLong(iSortKey),
                    stmt.isNull(iRecipients) ? null : stmt.f(iRecipients),
                    stmt.isNull(iKeywords) ? null : stmt.f(iKeywords)
                );
                result.add(email);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns only the ids in the mailbox as strings, unordered, and an empty list when there are
     * none.
     */
    private static Object queryEmailIdsByMailbox(Object param, String accountId, String raw) throws Exception {
        ox4 db = (ox4) param;
        String sql = "SELECT id FROM emails WHERE accountId = ? AND mailboxId = ?";
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            ArrayList result = new ArrayList();
            while (stmt.l()) {
                result.add(stmt.f(0));
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    /**
     * field picks the column: 2 keywordsJson, 3 mailboxId, 4 seen; any other value throws before a
     * statement exists, so nothing needs closing.
     */
    private static Object querySingleEmailField(Object param, String accountId, String raw, int field) throws Exception {
        ox4 db = (ox4) param;
        String sql;
        switch (field) {
            case 2: sql = "SELECT keywordsJson FROM emails WHERE accountId = ? AND id = ? LIMIT 1"; break;
            case 3: sql = "SELECT mailboxId FROM emails WHERE accountId = ? AND id = ? LIMIT 1"; break;
            case 4: sql = "SELECT seen FROM emails WHERE accountId = ? AND id = ? LIMIT 1"; break;
            default: throw new IllegalArgumentException();
        }
        wx4 stmt = db.b(sql);
        try {
            stmt.b(1, accountId);
            stmt.b(2, raw);
            // A missing email and a NULL column both yield null here, so callers cannot tell them
            // apart.
            if (!stmt.l()) return null;
            if (field == 4) {
                // seen becomes a Boolean: NULL stays null, 0 gives false, 1 gives true.
                Integer v = stmt.isNull(0) ? null : (int) stmt.getLong(0);
                return v != null ? v != 0 : null;
            }
            return stmt.isNull(0) ? null : stmt.f(0);
        } finally {
            stmt.close();
        }
    }

    private static Object renameMailbox(CommandSession session, String from, String to) {
        // Builds "RENAME" followed by the old and new names separated by single spaces; each name
        // is encoded before it is quoted, so quoting acts on the encoded form.
        session.send(Integer.MAX_VALUE, app.util.Strings.concat("RENAME ", ArgumentQuoter.quote(NameEncoder.encode(from)), " ", ArgumentQuoter.quote(NameEncoder.encode(to))));
        return Unit.INSTANCE;
    }

    // Writes the plain text body and, when present, the HTML body.
    private static Object putBodyValues(xm2 builder, String html, String text) {
        // With opcode 25 the accountId field carries the HTML and secondId the text; each value
        // goes into its own fresh nested builder, and text is written on every call.
        xm2 bodyBuilder = new xm2();
        nk0.X(bodyBuilder, "value", text);
        builder.b("body", bodyBuilder.a());
        if (html != null) {
            xm2 htmlBuilder = new xm2();
            nk0.X(htmlBuilder, "value", html);
            builder.b("htmlbody", htmlBuilder.a());
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes accountId and, from the secondId field, sinceState into the given builder.
     */
    private Object writeEmailChangesArgs(Object param) {
        xm2 builder = (xm2) param;
        nk0.X(builder, "accountId", accountId);
        nk0.X(builder, "sinceState", secondId);
        return Unit.INSTANCE;
    }

    /**
     * Produces exactly the same keys as opcode 26; only the opcode that reaches it differs.
     */
    private Object writeMailboxChangesArgs(Object param) {
        xm2 builder = (xm2) param;
        nk0.X(builder, "accountId", accountId);
        nk0.X(builder, "sinceState", secondId);
        return Unit.INSTANCE;
    }

    /**
     * Here the accountId field holds the email id and secondId is wrapped for mailboxIds; keywords
     * come from a JsonBlock built from neither string.
     */
    private Object writeEmailUpdateArgs(Object param) {
        xm2 builder = (xm2) param;
        nk0.X(builder, "id", accountId);
        nk0.Z(builder, "mailboxIds", new IdJsonBlock(secondId, (byte) 15));
        nk0.Z(builder, "keywords", new JsonBlock((byte) 23));
        return Unit.INSTANCE;
    }

    /**
     * Reached by every opcode outside 0 to 28: writes accountId and wraps secondId as the destroy
     * entry.
     */
    private Object writeDestroyArgs(Object param) {
        xm2 builder = (xm2) param;
        nk0.X(builder, "accountId", accountId);
        nk0.Y(builder, "destroy", new IdJsonBlock(secondId, (byte) 14));
        return Unit.INSTANCE;
    }
}
