/*
 * Runs one of many small callbacks, chosen by the kind fixed at construction, on the single
 * argument passed to j, using the two captured values first and second as its inputs. The branches
 * fill a contact builder's name columns, report Compose focus changes to the Android autofill
 * manager, rename an account, hand entities and a SQLite connection to a store's entity adapter,
 * update Compose state, build mailbox rows from IMAP folders, and watch change notices for Email
 * updates. Several kinds delegate to another callback object built from the same captured values.
 * Most branches return Unit; kinds 15 and 27 and the delegating kinds return a value.
 */
package app.contacts.sync;

import android.app.Application;
import android.content.ContentProviderOperation;
import android.graphics.Rect;
import android.net.Uri;
import android.view.autofill.AutofillManager;

import app.contact.ParsedContact;

import app.lansalin.connect.ConnectViewModel;
import app.lansalin.connect.LansalinCoroutine;

import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.core.jmap.model.StateChange;

import app.lansalin.ui.CalendarScreensKt;
import app.lansalin.ui.CalendarViewMode;
import app.lansalin.ui.CardsLayerHolder;
import app.lansalin.ui.EventHandles;
import app.lansalin.ui.LansalinAttachment;
import app.lansalin.ui.LansalinEvent;
import app.lansalin.ui.LansalinFolderContent;
import app.lansalin.ui.LansalinMarkPalette;
import app.lansalin.ui.LansalinSetupRequest;
import app.lansalin.ui.LoaderAnimation;
import app.lansalin.ui.LoaderDot;
import app.lansalin.ui.LoaderIcons;
import app.lansalin.ui.MailActionCoroutine2;
import app.lansalin.ui.OpenMessage;
import app.lansalin.ui.ThreadData;
import app.lansalin.ui.PaneSelection;

import app.agenda.MailViewModel;
import app.agenda.SyncViewModel;

import app.lansalin.sync.SessionState;

import app.lansalin.ui.HomeUiUtils;

import app.mail.db.AddressBookContactEntity;
import app.mail.db.AddressBookDao;
import app.mail.db.CalendarEventDao;
import app.mail.db.CollectionRepository;
import app.mail.db.EmailBodyDao;
import app.mail.db.EmailBodyEntity;
import app.mail.db.EmailDao;
import app.mail.db.EmailFtsIndex;
import app.mail.db.MailRepository;
import app.mail.db.MailStoreHolder;
import app.mail.db.MailboxEntity;
import app.mail.db.MailboxStore;
import app.mail.db.MailboxStoreHolder;
import app.mail.db.MailboxUidValidityEntity;
import app.mail.db.PurgeSnapshotDao;
import app.mail.db.RecentContactEntity;
import app.mail.db.ScheduledSendEntity;
import app.mail.db.SnoozedEntity;
import app.mail.db.ThreadCacheHolder;

import app.mail.mime.ImapConnection;
import app.mail.mime.ImapFolder;

import app.mail.sync.ConnectionPool;

import app.theme.ThemeMode;

import account.AccountCredentials;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class DispatchLambda implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in j; any value outside 0 to 28 falls to the default branch. The meaning
     * and required types of first and second depend on it.
     * Kind 3 (the connect sheet's submit) is actions.AccountStateCallback.
     */
    public final int kind;
    /**
     * Captured at construction and never reassigned; its required type is set by kind, so a wrong
     * pairing fails with a ClassCastException only when j runs.
     */
    public final Object first;
    /**
     * Same rule as first; for the default branch it is passed through untouched as the callback's
     * first argument.
     */
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The callback's entry point: obj is the per-call argument, and kind alone picks how obj,
     * first and second are cast and combined.
     */
    @Override
    public final Object j(Object obj) {
        // Shared result for every branch that breaks out of the switch instead of returning.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Kind 0 writes name columns into a contact row builder, taking the display name
                // from the stored entity and the name parts from the parsed contact.
                AddressBookContactEntity addressBookContactEntity = (AddressBookContactEntity) this.first;
                ParsedContact parsedContact = (ParsedContact) this.second;
                ContentProviderOperation.Builder builder = (ContentProviderOperation.Builder) obj;
                String displayName = addressBookContactEntity.displayName;
                // When the entity's own display name fails this check, the parsed contact's
                // displayName() is used in its place, so data1 is always written.
                if (kotlin.text.StringsKt.n0(displayName)) {
                    displayName = parsedContact.displayName();
                }
                builder.withValue("data1", displayName);
                // Given and family names are written only when the parsed contact's organization
                // differs from its name; otherwise only data1 is set.
                if (!parsedContact.isOrganizationSameAsName()) {
                    String given = parsedContact.given;
                    // Each part that fails the check is turned into null, so its column is left
                    // out rather than written.
                    if (kotlin.text.StringsKt.n0(given)) {
                        given = null;
                    }
                    if (given != null) {
                        builder.withValue("data2", given);
                    }
                    String family = parsedContact.family;
                    if (kotlin.text.StringsKt.n0(family)) {
                        family = null;
                    }
                    if (family != null) {
                        builder.withValue("data3", family);
                    }
                }
                break;
            }
            case 1: {
                // Kind 1 is a focus listener: a null autofill does nothing, a focused state with
                // known bounds reports entering the view, and any other state reports leaving it.
                androidx.compose.ui.autofill.Autofill autofill = (androidx.compose.ui.autofill.Autofill) this.first;
                androidx.compose.ui.autofill.AutofillNode autofillNode = (androidx.compose.ui.autofill.AutofillNode) this.second;
                int nodeId = autofillNode.d;
                androidx.compose.ui.focus.FocusStateImpl focusState = (androidx.compose.ui.focus.FocusStateImpl) obj;
                if (autofill != null) {
                    if (focusState.b()) {
                        androidx.compose.ui.geometry.Rect bounds = autofillNode.b;
                        // With no bounds, a focused node sends no notification at all.
                        if (bounds != null) {
                            androidx.compose.ui.autofill.AndroidAutofill androidAutofill = (androidx.compose.ui.autofill.AndroidAutofill) autofill;
                            AutofillManager manager = androidAutofill.c;
                            androidx.compose.ui.platform.AndroidComposeView view = androidAutofill.a;
                            // The float bounds are rounded into an integer Rect in left, top,
                            // right, bottom order, so a left edge of 10.6 becomes 11 and one of
                            // 10.4 becomes 10.
                            manager.notifyViewEntered(view, nodeId, new Rect(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d)));
                        }
                    } else {
                        // Leaving needs no bounds; only the node id and the host view are passed.
                        androidx.compose.ui.autofill.AndroidAutofill androidAutofill = (androidx.compose.ui.autofill.AndroidAutofill) autofill;
                        androidAutofill.c.notifyViewExited(androidAutofill.a, nodeId);
                    }
                }
                break;
            }
            case 2: {
                // Kind 2 renames the account only when the entered name passes the check, so
                // otherwise the view model is not called.
                String name = (String) this.first;
                ConnectViewModel connectViewModel = (ConnectViewModel) this.second;
                if (!kotlin.text.StringsKt.n0(name)) {
                    connectViewModel.renameAccount(name);
                }
                break;
            }
            case 4: {
                // Kinds 4 to 16 pass the connection from obj and the captured entity or list to
                // the store's entity adapter; which adapter method runs depends on the kind.
                AddressBookDao addressBookDao = (AddressBookDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                addressBookDao.entityAdapter.j(connection, entities);
                break;
            }
            case 5: {
                CalendarEventDao calendarEventDao = (CalendarEventDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                calendarEventDao.entityAdapter.j(connection, entities);
                break;
            }
            case 6: {
                CollectionRepository collectionRepository = (CollectionRepository) this.first;
                ArrayList entities = (ArrayList) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                collectionRepository.entityAdapter.j(connection, entities);
                break;
            }
            case 7: {
                EmailBodyDao emailBodyDao = (EmailBodyDao) this.first;
                EmailBodyEntity emailBodyEntity = (EmailBodyEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                emailBodyDao.entityAdapter.k(connection, emailBodyEntity);
                break;
            }
            case 8: {
                EmailDao emailDao = (EmailDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                emailDao.entityAdapter.j(connection, entities);
                break;
            }
            case 9: {
                EmailFtsIndex emailFtsIndex = (EmailFtsIndex) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                emailFtsIndex.entityAdapter.A(connection, entities);
                break;
            }
            case 10: {
                // Kind 10 runs the captured SQL once with the ids as its parameters.
                String sql = (String) this.first;
                Collection ids = (Collection) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                androidx.sqlite.SQLiteStatement statement = connection.e0(sql);
                try {
                    // Bind each id to the next positional parameter, then run the statement once.
                    Iterator it = ids.iterator();
                    // Numbering starts at 1, so for ids [a, b] a goes to parameter 1 and b to
                    // parameter 2; each id is cast to String.
                    int index = 1;
                    while (it.hasNext()) {
                        statement.J(index, (String) it.next());
                        index++;
                    }
                    statement.W();
                } finally {
                    // Runs whether binding or execution succeeds or throws, so the statement is
                    // released on every path.
                    statement.close();
                }
                break;
            }
            case 11: {
                MailboxStore mailboxStore = (MailboxStore) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                mailboxStore.entityAdapter.j(connection, entities);
                break;
            }
            case 12: {
                MailboxStoreHolder mailboxStoreHolder = (MailboxStoreHolder) this.first;
                MailboxUidValidityEntity mailboxUidValidityEntity = (MailboxUidValidityEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                mailboxStoreHolder.entityAdapter.B(connection, mailboxUidValidityEntity);
                break;
            }
            case 13: {
                PurgeSnapshotDao purgeSnapshotDao = (PurgeSnapshotDao) this.first;
                List entities = (List) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                purgeSnapshotDao.entityAdapter.A(connection, entities);
                break;
            }
            case 14: {
                ThreadCacheHolder threadCacheHolder = (ThreadCacheHolder) this.first;
                RecentContactEntity recentContactEntity = (RecentContactEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                threadCacheHolder.entityAdapter.k(connection, recentContactEntity);
                break;
            }
            case 15: {
                MailRepository mailRepository = (MailRepository) this.first;
                ScheduledSendEntity scheduledSendEntity = (ScheduledSendEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                // Unlike the other store kinds, this one returns the adapter's result instead of
                // Unit.
                return mailRepository.entityAdapter.C(connection, scheduledSendEntity);
            }
            case 16: {
                MailStoreHolder mailStoreHolder = (MailStoreHolder) this.first;
                SnoozedEntity snoozedEntity = (SnoozedEntity) this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                mailStoreHolder.entityAdapter.k(connection, snoozedEntity);
                break;
            }
            case 17: {
                CalendarViewMode viewMode = (CalendarViewMode) this.first;
                androidx.compose.runtime.MutableState dateState = (androidx.compose.runtime.MutableState) this.second;
                boolean forward = (Boolean) obj;
                // Kind 17 replaces the shown date with the result of shiftDate for the current
                // view mode, moving forward when obj is true and backward when false.
                dateState.setValue(CalendarScreensKt.shiftDate(viewMode, (LocalDate) dateState.getValue(), forward));
                break;
            }
            case 18:
                // Kinds 18, 19 and 26 build a separate callback from the same captured pair and
                // return whatever it returns for obj.
                return new app.lansalin.ui.CardsLayerDraw(this.first, this.second).invoke(obj);
            case 19:
                return new app.lansalin.ui.LoaderMarkDraw(this.first, this.second).invoke(obj);
            case 20: {
                LansalinFolderContent lansalinFolderContent = (LansalinFolderContent) this.first;
                androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) this.second;
                List list = (List) obj;
                // Kind 20 copies the new list into state only while no folder content is captured;
                // when one is present the update is ignored.
                if (lansalinFolderContent == null) {
                    listState.setValue(list);
                }
                break;
            }
            case 21: {
                String selectedId = (String) this.first;
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) this.second;
                Set ids = (Set) obj;
                // Kind 21 restores the selection only if the captured id is non-null and still
                // present in the new id set; otherwise the state keeps its current value.
                if (selectedId != null && ids.contains(selectedId)) {
                    selectionState.setValue(selectedId);
                }
                break;
            }
            case 22: {
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
                PaneSelection marker = (PaneSelection) this.second;
                Boolean checked = (Boolean) obj;
                // The marker must be a ThreadData, since it is cast to that type to read its
                // message id, which the callback receives together with the checked flag.
                callback.g(((ThreadData) marker).message.id(), checked);
                break;
            }
            case 23:
            case 24:
            case 25:
                // Kinds 23 to 25 share one delegate, which gets the kind so it can choose among
                // them.
                return new HomeHostDispatch(this.kind, this.first, this.second).invoke(obj);
            case 26:
                return new app.agenda.PickEventFileAction(this.first, this.second).invoke(obj);
            case 27: {
                // Kind 27 lists the connection's folders and turns each into a mailbox entity for
                // the captured account, returning the new list.
                AccountCredentials accountCredentials = (AccountCredentials) this.first;
                ImapConnection imapConnection = (ImapConnection) obj;
                ArrayList folders = imapConnection.listFolders();
                // Presized to the folder count, so the list never has to grow while being filled.
                ArrayList mailboxes = new ArrayList<>(kotlin.collections.CollectionsKt.Q(folders, 10));
                int index = 0;
                for (Object item : folders) {
                    int nextIndex = index + 1;
                    // The index only becomes negative if counting overflows int, which is the sole
                    // way to reach the throw.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.P();
                        throw null;
                    }
                    ImapFolder imapFolder = (ImapFolder) item;
                    String accountId = accountCredentials.id;
                    String path = imapFolder.path;
                    String name = imapFolder.name;
                    String role = imapFolder.role;
                    // The sort value puts role rank first and list position second: a folder with
                    // role rank 2 at position 5 gets 2005, and the first folder of rank 3 gets
                    // 3000, so it sorts after every rank-2 folder at positions below 1000.
                    mailboxes.add(new MailboxEntity((ConnectionPool.roleRank(role) * 1000) + index, accountId, path, name, role));
                    index = nextIndex;
                }
                return mailboxes;
            }
            case 28: {
                // Notify once if any watched account reports Email changes.
                Set accountIds = (Set) this.first;
                kotlin.jvm.functions.Function0 onEmailChanged = (kotlin.jvm.functions.Function0) this.second;
                StateChange change = (StateChange) obj;
                // An empty watch set skips the scan, so the callback is not run.
                if (!accountIds.isEmpty()) {
                    Iterator it = accountIds.iterator();
                    while (it.hasNext()) {
                        String accountId = (String) it.next();
                        // An account missing from the changed map yields null and is skipped.
                        Map map = (Map) change.changed.get(accountId);
                        if (map != null && map.containsKey("Email")) {
                            onEmailChanged.a();
                            // Stopping here means several matching accounts still produce only one
                            // notification for each change notice.
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                // Reached for kind 3 and any unlisted kind: the captured second value and the
                // Boolean obj are forwarded to the two-argument callback.
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.first;
                Boolean checked = (Boolean) obj;
                callback.g(this.second, checked);
                break;
            }
        }
        // Result for all branches that did not return early.
        return unit;
    }
}
