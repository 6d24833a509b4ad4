/*
 * Implements a one-argument function whose behaviour is picked by the integer kind and which uses
 * a single captured string, arg, as its parameter. Depending on kind, invoke writes fields into a
 * JSON object builder, runs a per-account SQL query or delete on a database connection and maps
 * the rows into entity objects, tests a contact against a search prefix, copies a UI state object
 * with arg filled in, sets an accessibility content description, or hands off to
 * ImapMailboxAction. An instance holds only its two final fields, so it can be invoked any number
 * of times. The value passed to invoke must have the type the chosen kind casts it to. Every
 * statement-based kind closes its statement in a finally block.
 */
package app.calendar.parse;

import app.lansalin.util.BaseDataDecoder;
import app.text.StringUtils;
import app.text.StringPrefixUtils;
import app.mail.codec.MailboxNameCodec;
import app.mail.mime.ImapConnection;
import app.mail.mime.ImapUtils;
import app.nav.util.CollectionUtils;

import app.db.Connection;
import app.db.SqlStatement;
import app.db.util.DatabaseQueries;

import app.mail.db.AddressBookContactEntity;
import app.mail.db.CalendarEventEntity;
import app.mail.db.MailboxEntity;
import app.mail.db.MailboxIdRole;
import app.mail.db.MailboxUidValidityEntity;

import app.lansalin.ui.Contact;
import app.model.ContactFilter;
import app.model.FolderState;
import app.model.InviteState;
import app.lansalin.ui.Sent;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Single-argument actions selected by kind: JSON object builders, per-account store
// queries and cleanups, contact matching, state copies, semantics and IMAP mailbox commands.

public final class AccountStoreAction implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own cases, and any other value
     * falls to the default branch, which treats the input as a nullable string.
     */
    public final int kind;
    /**
     * The only parameter captured at construction, and its meaning depends on kind: a JSON key for
     * 0, a location name for 1, an account id for most database kinds, a purge id for 19, a search
     * prefix for 21, a value copied into state or semantics objects for 22 to 26, and the fallback
     * string for the default branch.
     */
    public final String arg;
    /**
     * Takes arg before kind, the reverse of the field order, so callers pass the string first and
     * the selector second.
     */
    public AccountStoreAction(String arg, int kind) { this.kind = kind; this.arg = arg; }
    @Override
    public Object invoke(Object value) {
        // Each case returns directly, so nothing falls through except 27 and 28, which share one
        // return.
        switch (kind) {
            case 0: {
                // Adds the entry arg: true to the builder, so here arg is a key and the value is
                // always the constant true.
                BaseDataDecoder.putBooleanValue((JsonObjectBuilder) value, this.arg, Boolean.TRUE);
                // The builder is changed in place, and Unit.INSTANCE is returned because the
                // function has no result of its own.
                return Unit.INSTANCE;
            }
            case 1: {
                // Writes two entries in order: "@type" set to the fixed string "Location", then
                // "name" set to arg.
                BaseDataDecoder.putStringValue((JsonObjectBuilder) value, "@type", "Location");
                BaseDataDecoder.putStringValue((JsonObjectBuilder) value, "name", this.arg);
                return Unit.INSTANCE;
            }
            case 2: {
                // Loads every address-book contact of account arg. Rows are sorted
                // case-insensitively by family name, then given name, then display name, so
                // contacts with the same family name are ordered by given name. Kind 4 runs the
                // same mapping with no ORDER BY.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare(
                        "SELECT * FROM address_book_contacts WHERE accountId = ? ORDER BY fileAsFamily COLLATE NOCASE, fileAsGiven COLLATE NOCASE, displayName COLLATE NOCASE");
                // The finally block closes the statement whether mapping returns normally or
                // throws, so the return inside try still releases it.
                try {
                    // Placeholder indexes start at 1, and 1 is the only placeholder, the account
                    // id.
                    stmt.bindString(1, accountId);
                    // Column positions are resolved by name once, before the loop, because SELECT
                    // * leaves the column order to the table. Each row is then read by index.
                    final int _cursorIndexOfAccountId = DatabaseQueries.getColumnIndex(stmt, "accountId");
                    final int _cursorIndexOfHref = DatabaseQueries.getColumnIndex(stmt, "href");
                    final int _cursorIndexOfCollectionUrl = DatabaseQueries.getColumnIndex(stmt, "collectionUrl");
                    final int _cursorIndexOfEtag = DatabaseQueries.getColumnIndex(stmt, "etag");
                    final int _cursorIndexOfUid = DatabaseQueries.getColumnIndex(stmt, "uid");
                    final int _cursorIndexOfDisplayName = DatabaseQueries.getColumnIndex(stmt, "displayName");
                    final int _cursorIndexOfFileAsFamily = DatabaseQueries.getColumnIndex(stmt, "fileAsFamily");
                    final int _cursorIndexOfFileAsGiven = DatabaseQueries.getColumnIndex(stmt, "fileAsGiven");
                    final int _cursorIndexOfOrganization = DatabaseQueries.getColumnIndex(stmt, "organization");
                    final int _cursorIndexOfTitle = DatabaseQueries.getColumnIndex(stmt, "title");
                    final int _cursorIndexOfIsOrganization = DatabaseQueries.getColumnIndex(stmt, "isOrganization");
                    final int _cursorIndexOfPrimaryEmail = DatabaseQueries.getColumnIndex(stmt, "primaryEmail");
                    final int _cursorIndexOfEmails = DatabaseQueries.getColumnIndex(stmt, "emails");
                    final int _cursorIndexOfRaw = DatabaseQueries.getColumnIndex(stmt, "raw");
                    final int _cursorIndexOfPayloadFormat = DatabaseQueries.getColumnIndex(stmt, "payloadFormat");
                    final int _cursorIndexOfRemoteId = DatabaseQueries.getColumnIndex(stmt, "remoteId");
                    // The list is untyped; it holds only AddressBookContactEntity instances.
                    final ArrayList _result2 = new ArrayList();
                    // Each step moves to the next row and returns false after the last one, so an
                    // account without contacts yields an empty list, never null.
                    while (stmt.step()) {
                        final String _tmpAccountId;
                        _tmpAccountId = stmt.getString(_cursorIndexOfAccountId);
                        final String _tmpHref;
                        _tmpHref = stmt.getString(_cursorIndexOfHref);
                        final String _tmpCollectionUrl;
                        _tmpCollectionUrl = stmt.getString(_cursorIndexOfCollectionUrl);
                        final String _tmpEtag;
                        // Only etag, organization, title and remoteId are checked for NULL. The
                        // other text columns are read without a check, so the mapping expects them
                        // to hold values.
                        if (stmt.isNull(_cursorIndexOfEtag)) {
                            _tmpEtag = null;
                        } else {
                            _tmpEtag = stmt.getString(_cursorIndexOfEtag);
                        }
                        final String _tmpUid;
                        _tmpUid = stmt.getString(_cursorIndexOfUid);
                        final String _tmpDisplayName;
                        _tmpDisplayName = stmt.getString(_cursorIndexOfDisplayName);
                        final String _tmpFileAsFamily;
                        _tmpFileAsFamily = stmt.getString(_cursorIndexOfFileAsFamily);
                        final String _tmpFileAsGiven;
                        _tmpFileAsGiven = stmt.getString(_cursorIndexOfFileAsGiven);
                        final String _tmpOrganization;
                        if (stmt.isNull(_cursorIndexOfOrganization)) {
                            _tmpOrganization = null;
                        } else {
                            _tmpOrganization = stmt.getString(_cursorIndexOfOrganization);
                        }
                        final String _tmpTitle;
                        if (stmt.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = stmt.getString(_cursorIndexOfTitle);
                        }
                        final boolean _tmpIsOrganization;
                        final int _tmp2;
                        // The flag is stored as an integer. The long is narrowed to int before the
                        // comparison: any nonzero result, such as 1 or 2, becomes true, and 0
                        // becomes false.
                        _tmp2 = (int) stmt.getLong(_cursorIndexOfIsOrganization);
                        _tmpIsOrganization = _tmp2 != 0;
                        final String _tmpPrimaryEmail;
                        _tmpPrimaryEmail = stmt.getString(_cursorIndexOfPrimaryEmail);
                        final String _tmpEmails;
                        _tmpEmails = stmt.getString(_cursorIndexOfEmails);
                        final String _tmpRaw;
                        _tmpRaw = stmt.getString(_cursorIndexOfRaw);
                        final String _tmpPayloadFormat;
                        _tmpPayloadFormat = stmt.getString(_cursorIndexOfPayloadFormat);
                        final String _tmpRemoteId;
                        if (stmt.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = stmt.getString(_cursorIndexOfRemoteId);
                        }
                        // The constructor receives the sixteen values in the same order as the
                        // column lookups, accountId first and remoteId last.
                        _result2.add(new AddressBookContactEntity(_tmpAccountId, _tmpHref, _tmpCollectionUrl, _tmpEtag, _tmpUid, _tmpDisplayName, _tmpFileAsFamily, _tmpFileAsGiven, _tmpOrganization, _tmpTitle, _tmpIsOrganization, _tmpPrimaryEmail, _tmpEmails, _tmpRaw, _tmpPayloadFormat, _tmpRemoteId));
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 3: {
                // Removes all address-book contacts of account arg with one DELETE. An account
                // with no matching rows simply deletes nothing.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare("DELETE FROM address_book_contacts WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    // A single step executes the DELETE. It produces no row, so the boolean that
                    // step returns is ignored.
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 4: {
                // Returns the same contact entities as kind 2 but with no ORDER BY, so the row
                // order is whatever the database produces and is not guaranteed.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare("SELECT * FROM address_book_contacts WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    final int _cursorIndexOfAccountId = DatabaseQueries.getColumnIndex(stmt, "accountId");
                    final int _cursorIndexOfHref = DatabaseQueries.getColumnIndex(stmt, "href");
                    final int _cursorIndexOfCollectionUrl = DatabaseQueries.getColumnIndex(stmt, "collectionUrl");
                    final int _cursorIndexOfEtag = DatabaseQueries.getColumnIndex(stmt, "etag");
                    final int _cursorIndexOfUid = DatabaseQueries.getColumnIndex(stmt, "uid");
                    final int _cursorIndexOfDisplayName = DatabaseQueries.getColumnIndex(stmt, "displayName");
                    final int _cursorIndexOfFileAsFamily = DatabaseQueries.getColumnIndex(stmt, "fileAsFamily");
                    final int _cursorIndexOfFileAsGiven = DatabaseQueries.getColumnIndex(stmt, "fileAsGiven");
                    final int _cursorIndexOfOrganization = DatabaseQueries.getColumnIndex(stmt, "organization");
                    final int _cursorIndexOfTitle = DatabaseQueries.getColumnIndex(stmt, "title");
                    final int _cursorIndexOfIsOrganization = DatabaseQueries.getColumnIndex(stmt, "isOrganization");
                    final int _cursorIndexOfPrimaryEmail = DatabaseQueries.getColumnIndex(stmt, "primaryEmail");
                    final int _cursorIndexOfEmails = DatabaseQueries.getColumnIndex(stmt, "emails");
                    final int _cursorIndexOfRaw = DatabaseQueries.getColumnIndex(stmt, "raw");
                    final int _cursorIndexOfPayloadFormat = DatabaseQueries.getColumnIndex(stmt, "payloadFormat");
                    final int _cursorIndexOfRemoteId = DatabaseQueries.getColumnIndex(stmt, "remoteId");
                    final ArrayList _result2 = new ArrayList();
                    while (stmt.step()) {
                        final String _tmpAccountId;
                        _tmpAccountId = stmt.getString(_cursorIndexOfAccountId);
                        final String _tmpHref;
                        _tmpHref = stmt.getString(_cursorIndexOfHref);
                        final String _tmpCollectionUrl;
                        _tmpCollectionUrl = stmt.getString(_cursorIndexOfCollectionUrl);
                        final String _tmpEtag;
                        if (stmt.isNull(_cursorIndexOfEtag)) {
                            _tmpEtag = null;
                        } else {
                            _tmpEtag = stmt.getString(_cursorIndexOfEtag);
                        }
                        final String _tmpUid;
                        _tmpUid = stmt.getString(_cursorIndexOfUid);
                        final String _tmpDisplayName;
                        _tmpDisplayName = stmt.getString(_cursorIndexOfDisplayName);
                        final String _tmpFileAsFamily;
                        _tmpFileAsFamily = stmt.getString(_cursorIndexOfFileAsFamily);
                        final String _tmpFileAsGiven;
                        _tmpFileAsGiven = stmt.getString(_cursorIndexOfFileAsGiven);
                        final String _tmpOrganization;
                        if (stmt.isNull(_cursorIndexOfOrganization)) {
                            _tmpOrganization = null;
                        } else {
                            _tmpOrganization = stmt.getString(_cursorIndexOfOrganization);
                        }
                        final String _tmpTitle;
                        if (stmt.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = stmt.getString(_cursorIndexOfTitle);
                        }
                        final boolean _tmpIsOrganization;
                        final int _tmp2;
                        _tmp2 = (int) stmt.getLong(_cursorIndexOfIsOrganization);
                        _tmpIsOrganization = _tmp2 != 0;
                        final String _tmpPrimaryEmail;
                        _tmpPrimaryEmail = stmt.getString(_cursorIndexOfPrimaryEmail);
                        final String _tmpEmails;
                        _tmpEmails = stmt.getString(_cursorIndexOfEmails);
                        final String _tmpRaw;
                        _tmpRaw = stmt.getString(_cursorIndexOfRaw);
                        final String _tmpPayloadFormat;
                        _tmpPayloadFormat = stmt.getString(_cursorIndexOfPayloadFormat);
                        final String _tmpRemoteId;
                        if (stmt.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = stmt.getString(_cursorIndexOfRemoteId);
                        }
                        _result2.add(new AddressBookContactEntity(_tmpAccountId, _tmpHref, _tmpCollectionUrl, _tmpEtag, _tmpUid, _tmpDisplayName, _tmpFileAsFamily, _tmpFileAsGiven, _tmpOrganization, _tmpTitle, _tmpIsOrganization, _tmpPrimaryEmail, _tmpEmails, _tmpRaw, _tmpPayloadFormat, _tmpRemoteId));
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 5: {
                // Removes every calendar event stored for account arg.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare("DELETE FROM calendar_events WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 6: {
                // Maps every calendar event row of account arg into CalendarEventEntity objects,
                // in no defined order.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare("SELECT * FROM calendar_events WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    final int _cursorIndexOfAccountId = DatabaseQueries.getColumnIndex(stmt, "accountId");
                    final int _cursorIndexOfHref = DatabaseQueries.getColumnIndex(stmt, "href");
                    final int _cursorIndexOfCollectionUrl = DatabaseQueries.getColumnIndex(stmt, "collectionUrl");
                    final int _cursorIndexOfEtag = DatabaseQueries.getColumnIndex(stmt, "etag");
                    final int _cursorIndexOfUid = DatabaseQueries.getColumnIndex(stmt, "uid");
                    final int _cursorIndexOfSummary = DatabaseQueries.getColumnIndex(stmt, "summary");
                    final int _cursorIndexOfLocation = DatabaseQueries.getColumnIndex(stmt, "location");
                    final int _cursorIndexOfOrganizerEmail = DatabaseQueries.getColumnIndex(stmt, "organizerEmail");
                    final int _cursorIndexOfStartLocal = DatabaseQueries.getColumnIndex(stmt, "startLocal");
                    final int _cursorIndexOfEndLocal = DatabaseQueries.getColumnIndex(stmt, "endLocal");
                    final int _cursorIndexOfZoneId = DatabaseQueries.getColumnIndex(stmt, "zoneId");
                    final int _cursorIndexOfAllDay = DatabaseQueries.getColumnIndex(stmt, "allDay");
                    final int _cursorIndexOfCancelled = DatabaseQueries.getColumnIndex(stmt, "cancelled");
                    final int _cursorIndexOfRrule = DatabaseQueries.getColumnIndex(stmt, "rrule");
                    final int _cursorIndexOfExDates = DatabaseQueries.getColumnIndex(stmt, "exDates");
                    final int _cursorIndexOfRecurrenceId = DatabaseQueries.getColumnIndex(stmt, "recurrenceId");
                    final int _cursorIndexOfStartDay = DatabaseQueries.getColumnIndex(stmt, "startDay");
                    final int _cursorIndexOfEndDay = DatabaseQueries.getColumnIndex(stmt, "endDay");
                    final int _cursorIndexOfRaw = DatabaseQueries.getColumnIndex(stmt, "raw");
                    final int _cursorIndexOfPayloadFormat = DatabaseQueries.getColumnIndex(stmt, "payloadFormat");
                    final int _cursorIndexOfRemoteId = DatabaseQueries.getColumnIndex(stmt, "remoteId");
                    final ArrayList _result2 = new ArrayList();
                    while (stmt.step()) {
                        final String _tmpAccountId;
                        _tmpAccountId = stmt.getString(_cursorIndexOfAccountId);
                        final String _tmpHref;
                        _tmpHref = stmt.getString(_cursorIndexOfHref);
                        final String _tmpCollectionUrl;
                        _tmpCollectionUrl = stmt.getString(_cursorIndexOfCollectionUrl);
                        final String _tmpEtag;
                        if (stmt.isNull(_cursorIndexOfEtag)) {
                            _tmpEtag = null;
                        } else {
                            _tmpEtag = stmt.getString(_cursorIndexOfEtag);
                        }
                        final String _tmpUid;
                        _tmpUid = stmt.getString(_cursorIndexOfUid);
                        final String _tmpSummary;
                        // summary, location, organizerEmail, endLocal, rrule, recurrenceId,
                        // endDay, etag and remoteId may be NULL and map to null. startLocal,
                        // zoneId, exDates, raw and payloadFormat are read as plain strings.
                        if (stmt.isNull(_cursorIndexOfSummary)) {
                            _tmpSummary = null;
                        } else {
                            _tmpSummary = stmt.getString(_cursorIndexOfSummary);
                        }
                        final String _tmpLocation;
                        if (stmt.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = stmt.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpOrganizerEmail;
                        if (stmt.isNull(_cursorIndexOfOrganizerEmail)) {
                            _tmpOrganizerEmail = null;
                        } else {
                            _tmpOrganizerEmail = stmt.getString(_cursorIndexOfOrganizerEmail);
                        }
                        final String _tmpStartLocal;
                        _tmpStartLocal = stmt.getString(_cursorIndexOfStartLocal);
                        final String _tmpEndLocal;
                        if (stmt.isNull(_cursorIndexOfEndLocal)) {
                            _tmpEndLocal = null;
                        } else {
                            _tmpEndLocal = stmt.getString(_cursorIndexOfEndLocal);
                        }
                        final String _tmpZoneId;
                        _tmpZoneId = stmt.getString(_cursorIndexOfZoneId);
                        final boolean _tmpAllDay;
                        final int _tmp2;
                        // allDay and cancelled follow the same integer-to-boolean rule as the
                        // contact flag: after narrowing to int, nonzero means true.
                        _tmp2 = (int) stmt.getLong(_cursorIndexOfAllDay);
                        _tmpAllDay = _tmp2 != 0;
                        final boolean _tmpCancelled;
                        final int _tmp3;
                        _tmp3 = (int) stmt.getLong(_cursorIndexOfCancelled);
                        _tmpCancelled = _tmp3 != 0;
                        final String _tmpRrule;
                        if (stmt.isNull(_cursorIndexOfRrule)) {
                            _tmpRrule = null;
                        } else {
                            _tmpRrule = stmt.getString(_cursorIndexOfRrule);
                        }
                        final String _tmpExDates;
                        _tmpExDates = stmt.getString(_cursorIndexOfExDates);
                        final String _tmpRecurrenceId;
                        if (stmt.isNull(_cursorIndexOfRecurrenceId)) {
                            _tmpRecurrenceId = null;
                        } else {
                            _tmpRecurrenceId = stmt.getString(_cursorIndexOfRecurrenceId);
                        }
                        final long _tmpStartDay;
                        // startDay is read as a primitive long, while endDay is kept as a boxed
                        // Long so that a NULL end can be carried as null.
                        _tmpStartDay = stmt.getLong(_cursorIndexOfStartDay);
                        final Long _tmpEndDay;
                        if (stmt.isNull(_cursorIndexOfEndDay)) {
                            _tmpEndDay = null;
                        } else {
                            _tmpEndDay = stmt.getLong(_cursorIndexOfEndDay);
                        }
                        final String _tmpRaw;
                        _tmpRaw = stmt.getString(_cursorIndexOfRaw);
                        final String _tmpPayloadFormat;
                        _tmpPayloadFormat = stmt.getString(_cursorIndexOfPayloadFormat);
                        final String _tmpRemoteId;
                        if (stmt.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = stmt.getString(_cursorIndexOfRemoteId);
                        }
                        // Twenty-one values are passed in the same order as the column lookups, so
                        // adding a column means changing both the lookup list and this call.
                        _result2.add(new CalendarEventEntity(_tmpAccountId, _tmpHref, _tmpCollectionUrl, _tmpEtag, _tmpUid, _tmpSummary, _tmpLocation, _tmpOrganizerEmail, _tmpStartLocal, _tmpEndLocal, _tmpZoneId, _tmpAllDay, _tmpCancelled, _tmpRrule, _tmpExDates, _tmpRecurrenceId, _tmpStartDay, _tmpEndDay, _tmpRaw, _tmpPayloadFormat, _tmpRemoteId));
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 7: {
                // Removes every stored e-mail body of account arg.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare("DELETE FROM email_bodies WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 8: {
                // Trims the stored bodies of account arg to the 100 most recently fetched. The
                // subquery picks the ids of the newest 100 by fetchedAt, and every other body of
                // the account is deleted. For example, 130 bodies leave 100 and delete the 30
                // oldest; 80 bodies delete nothing.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare(
                        "DELETE FROM email_bodies WHERE accountId = ? AND id NOT IN (SELECT id FROM email_bodies WHERE accountId = ? ORDER BY fetchedAt DESC LIMIT ?)");
                try {
                    // The account id is bound twice because it appears in both the outer DELETE
                    // and the subquery. Both placeholders need it so that the rows kept and the
                    // rows deleted come from the same account.
                    stmt.bindString(1, accountId);
                    stmt.bindString(2, accountId);
                    // Parameter 3 is the subquery's LIMIT, which is the number of bodies kept.
                    stmt.bindLong(3, 100);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 9: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Removes every e-mail row of account arg.
                final SqlStatement stmt = connection.prepare("DELETE FROM emails WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 10: {
                // Counts the stored e-mails of account arg and returns the total as a boxed
                // Integer.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare("SELECT COUNT(*) FROM emails WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    int _result2;
                    // COUNT(*) yields one row, so the else branch with 0 only covers step
                    // returning false. The long count is narrowed to int.
                    if (stmt.step()) {
                        final int _tmp;
                        _tmp = (int) stmt.getLong(0);
                        _result2 = _tmp;
                    } else {
                        _result2 = 0;
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 11: {
                // Collects the keywordsJson text of every e-mail of account arg that has one. The
                // strings are returned unparsed, one per e-mail, so equal keyword sets from
                // different e-mails each appear in the list.
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt =
                        connection.prepare("SELECT keywordsJson FROM emails WHERE accountId = ? AND keywordsJson IS NOT NULL");
                try {
                    stmt.bindString(1, accountId);
                    final ArrayList _result2 = new ArrayList();
                    while (stmt.step()) {
                        final String _item;
                        // Index 0 is the only selected column, and the IS NOT NULL filter keeps
                        // NULL values out of this read.
                        _item = stmt.getString(0);
                        _result2.add(_item);
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 12: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Removes the account's rows from email_fts with the same single-placeholder
                // DELETE.
                final SqlStatement stmt = connection.prepare("DELETE FROM email_fts WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 13: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Orders mailboxes by role rank: inbox 0, archive 1, sent 2, drafts 3, junk 5,
                // trash 6. Every other role, including a NULL role, gets 4, so those mailboxes
                // fall between drafts and junk. Ties break on id. For example, roles trash, null,
                // inbox and sent come back as inbox, sent, the null-role mailbox, trash.
                final SqlStatement stmt = connection.prepare(
                        "SELECT id, role FROM mailboxes WHERE accountId = ? ORDER BY CASE role WHEN 'inbox' THEN 0 WHEN 'archive' THEN 1 WHEN 'sent' THEN 2 WHEN 'drafts' THEN 3 WHEN 'junk' THEN 5 WHEN 'trash' THEN 6 ELSE 4 END, id");
                try {
                    stmt.bindString(1, accountId);
                    // Each result is a MailboxIdRole that holds only the id and the nullable role.
                    final ArrayList _result2 = new ArrayList();
                    while (stmt.step()) {
                        final MailboxIdRole _item;
                        final String _tmpId;
                        // Columns are read by position, 0 for id and 1 for role, following the
                        // explicit select list rather than name lookups.
                        _tmpId = stmt.getString(0);
                        final String _tmpRole;
                        if (stmt.isNull(1)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = stmt.getString(1);
                        }
                        _item = new MailboxIdRole(_tmpId, _tmpRole);
                        _result2.add(_item);
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 14: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Removes every mailbox row of account arg.
                final SqlStatement stmt = connection.prepare("DELETE FROM mailboxes WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 15: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Loads full mailbox rows of account arg, ordered by sortOrder and, for equal sort
                // orders, by name.
                final SqlStatement stmt = connection.prepare("SELECT * FROM mailboxes WHERE accountId = ? ORDER BY sortOrder, name");
                try {
                    stmt.bindString(1, accountId);
                    final int _cursorIndexOfAccountId = DatabaseQueries.getColumnIndex(stmt, "accountId");
                    final int _cursorIndexOfId = DatabaseQueries.getColumnIndex(stmt, "id");
                    final int _cursorIndexOfName = DatabaseQueries.getColumnIndex(stmt, "name");
                    final int _cursorIndexOfRole = DatabaseQueries.getColumnIndex(stmt, "role");
                    final int _cursorIndexOfParentId = DatabaseQueries.getColumnIndex(stmt, "parentId");
                    final int _cursorIndexOfSortOrder = DatabaseQueries.getColumnIndex(stmt, "sortOrder");
                    final int _cursorIndexOfTotalEmails = DatabaseQueries.getColumnIndex(stmt, "totalEmails");
                    final int _cursorIndexOfUnreadEmails = DatabaseQueries.getColumnIndex(stmt, "unreadEmails");
                    final int _cursorIndexOfMayRename = DatabaseQueries.getColumnIndex(stmt, "mayRename");
                    final int _cursorIndexOfMayDelete = DatabaseQueries.getColumnIndex(stmt, "mayDelete");
                    final ArrayList _result2 = new ArrayList();
                    while (stmt.step()) {
                        final String _tmpAccountId;
                        _tmpAccountId = stmt.getString(_cursorIndexOfAccountId);
                        final String _tmpId;
                        _tmpId = stmt.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = stmt.getString(_cursorIndexOfName);
                        final String _tmpRole;
                        if (stmt.isNull(_cursorIndexOfRole)) {
                            _tmpRole = null;
                        } else {
                            _tmpRole = stmt.getString(_cursorIndexOfRole);
                        }
                        final String _tmpParentId;
                        if (stmt.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = stmt.getString(_cursorIndexOfParentId);
                        }
                        final int _tmpSortOrder;
                        // sortOrder, totalEmails and unreadEmails are narrowed from long to int.
                        _tmpSortOrder = (int) stmt.getLong(_cursorIndexOfSortOrder);
                        final int _tmpTotalEmails;
                        _tmpTotalEmails = (int) stmt.getLong(_cursorIndexOfTotalEmails);
                        final int _tmpUnreadEmails;
                        _tmpUnreadEmails = (int) stmt.getLong(_cursorIndexOfUnreadEmails);
                        final Boolean _tmpMayRename;
                        final Integer _tmp2;
                        // mayRename and mayDelete keep three states: NULL maps to null, 0 to
                        // false, and any other value to true. Code reading them therefore has to
                        // handle null as well as the two booleans.
                        if (stmt.isNull(_cursorIndexOfMayRename)) {
                            _tmp2 = null;
                        } else {
                            _tmp2 = (int) stmt.getLong(_cursorIndexOfMayRename);
                        }
                        _tmpMayRename = _tmp2 == null ? null : _tmp2 != 0;
                        final Boolean _tmpMayDelete;
                        final Integer _tmp3;
                        if (stmt.isNull(_cursorIndexOfMayDelete)) {
                            _tmp3 = null;
                        } else {
                            _tmp3 = (int) stmt.getLong(_cursorIndexOfMayDelete);
                        }
                        _tmpMayDelete = _tmp3 == null ? null : _tmp3 != 0;
                        _result2.add(new MailboxEntity(_tmpAccountId, _tmpId, _tmpName, _tmpRole, _tmpParentId, _tmpSortOrder, _tmpTotalEmails, _tmpUnreadEmails, _tmpMayRename, _tmpMayDelete));
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 16: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Removes the per-mailbox UIDVALIDITY records of account arg.
                final SqlStatement stmt = connection.prepare("DELETE FROM mailbox_uidvalidity WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 17: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Maps every UIDVALIDITY record of account arg into MailboxUidValidityEntity
                // objects, in no defined order.
                final SqlStatement stmt = connection.prepare("SELECT * FROM mailbox_uidvalidity WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    final int _cursorIndexOfAccountId = DatabaseQueries.getColumnIndex(stmt, "accountId");
                    final int _cursorIndexOfMailboxId = DatabaseQueries.getColumnIndex(stmt, "mailboxId");
                    final int _cursorIndexOfUidValidity = DatabaseQueries.getColumnIndex(stmt, "uidValidity");
                    final int _cursorIndexOfHighestModSeq = DatabaseQueries.getColumnIndex(stmt, "highestModSeq");
                    final int _cursorIndexOfUidNext = DatabaseQueries.getColumnIndex(stmt, "uidNext");
                    final int _cursorIndexOfMessageCount = DatabaseQueries.getColumnIndex(stmt, "messageCount");
                    final ArrayList _result2 = new ArrayList();
                    while (stmt.step()) {
                        final String _tmpAccountId;
                        _tmpAccountId = stmt.getString(_cursorIndexOfAccountId);
                        final String _tmpMailboxId;
                        _tmpMailboxId = stmt.getString(_cursorIndexOfMailboxId);
                        final long _tmpUidValidity;
                        // uidValidity is read as a primitive long with no NULL check.
                        // highestModSeq, uidNext and messageCount become null when their column is
                        // NULL.
                        _tmpUidValidity = stmt.getLong(_cursorIndexOfUidValidity);
                        final Long _tmpHighestModSeq;
                        if (stmt.isNull(_cursorIndexOfHighestModSeq)) {
                            _tmpHighestModSeq = null;
                        } else {
                            _tmpHighestModSeq = stmt.getLong(_cursorIndexOfHighestModSeq);
                        }
                        final Long _tmpUidNext;
                        if (stmt.isNull(_cursorIndexOfUidNext)) {
                            _tmpUidNext = null;
                        } else {
                            _tmpUidNext = stmt.getLong(_cursorIndexOfUidNext);
                        }
                        final Integer _tmpMessageCount;
                        final Integer _tmp2;
                        if (stmt.isNull(_cursorIndexOfMessageCount)) {
                            _tmp2 = null;
                        } else {
                            _tmp2 = (int) stmt.getLong(_cursorIndexOfMessageCount);
                        }
                        _tmpMessageCount = _tmp2;
                        // The constructor takes uidValidity and messageCount first and the two ids
                        // last, a different order from the column lookups. Any change to the
                        // entity's parameters must be matched in this call.
                        _result2.add(new MailboxUidValidityEntity(_tmpUidValidity, _tmpMessageCount, _tmpHighestModSeq, _tmpUidNext, _tmpAccountId, _tmpMailboxId));
                    }
                    return _result2;
                } finally {
                    stmt.close();
                }
            }

            case 18: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Removes all purge snapshot rows of account arg.
                final SqlStatement stmt = connection.prepare("DELETE FROM purge_snapshot WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 19: {
                // Here arg is a purge id, not an account id. Only the snapshot rows of that one
                // purge are removed, whatever account they belong to.
                final String purgeId = this.arg;
                final Connection connection = (Connection) value;
                final SqlStatement stmt = connection.prepare("DELETE FROM purge_snapshot WHERE purgeId = ?");
                try {
                    stmt.bindString(1, purgeId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 20: {
                final String accountId = this.arg;
                final Connection connection = (Connection) value;
                // Removes every snoozed entry of account arg.
                final SqlStatement stmt = connection.prepare("DELETE FROM snoozed WHERE accountId = ?");
                try {
                    stmt.bindString(1, accountId);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }

            case 21: {
                // True when any word of the contact's name or e-mail domain starts with the query
                final List<String> _addSourceParts = StringUtils.split(((Contact) value).displayName(), Arrays.copyOf(ContactFilter.wordSeparators, ContactFilter.wordSeparators.length), 0, 6);
                final String _addDomainPart = ((Contact) value).email;
                // The e-mail contributes only the text after its last '@', with the whole e-mail
                // passed as the fallback value. That text is split with the same separators, and
                // CollectionUtils.plus puts the name words first and the e-mail words after them.
                final ArrayList<String> words = CollectionUtils.plus(_addSourceParts, StringUtils.split(StringUtils.substringAfterLast(_addDomainPart, '@', _addDomainPart), Arrays.copyOf(ContactFilter.wordSeparators, ContactFilter.wordSeparators.length), 0, 6));

                // An empty word list returns false at once, so a contact with no usable name or
                // e-mail text never matches.
                if (words.isEmpty()) return false;
                Iterator<String> _wordIterator = words.iterator();
                while (_wordIterator.hasNext()) {
                    // Each word is lowercased with Locale.ROOT so the result does not depend on
                    // the device language. arg is passed unchanged, and the first word it prefixes
                    // returns true. For example, name words "north" and "office" with the query
                    // "off" match on "office".
                    String _normalizedWord = ((String) _wordIterator.next()).toLowerCase(Locale.ROOT);
                    if (StringPrefixUtils.startsWith(_normalizedWord, arg, false)) return true;
                }
                return false;
            }

            case 22: {
                // Returns a new FolderState from FolderState.copy with arg as the value after the
                // source state. The 0, null, false and the trailing integer are passed as they
                // stand, so their effect is set by copy.
                return FolderState.copy((FolderState) value, arg, 0, null, false, 253);
            }

            case 23: {
                // Sets arg as the content description of the semantics node being built; kind 24
                // does the same.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, arg);
                return Unit.INSTANCE;
            }

            case 24: {
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, arg);
                return Unit.INSTANCE;
            }

            case 25: {
                // Returns an InviteState copy with arg in the third position. The nulls and the
                // trailing integer are passed to InviteState.copy as they stand.
                return InviteState.copy((InviteState) value, null, null, arg, 4095);
            }

            case 26: {
                // Wraps arg in a new Sent object and passes it to InviteState.copy; the trailing
                // integer is passed as it stands.
                return InviteState.copy((InviteState) value, null, new Sent(arg), null, 6143);
            }

            case 27:
            // Both IMAP kinds build a new ImapMailboxAction with the same arg and kind and return
            // whatever its invoke returns, so these two kind values must keep their meaning in
            // that class.
            case 28: return new ImapMailboxAction(arg, kind).invoke(value);

            default: {
                // For any unlisted kind, value must be a String or null. A null value is replaced
                // by arg, so the result is null only when both are null.
                String raw = (String) value;
                if (raw == null) raw = arg;
                return raw;
            }
        }
    }
}
