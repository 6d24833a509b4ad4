/*
 * Each call to invoke switches on kind, casts the four captured slots and the single argument to
 * the types that branch expects, and either acts directly or hands all four slots to another
 * callback class (kinds 0, 7, 10 and the default branch). The Compose MutableState and Ref objects
 * held in the slots are shared with whoever built the lambda, so the writes made here are how
 * results flow back to the screen. A slot order that does not match the branch's casts fails only
 * when invoke runs, with a ClassCastException. Most branches return Unit; the delegating ones
 * return whatever their delegate returns.
 */
package app.lansalin.connect;

import android.content.Context;
import android.net.Uri;

import app.lansalin.core.data.account.StoredAccount;

import account.AccountIdentity;
import account.AccountStore;

import app.lansalin.ui.ComposeRequest;
import app.lansalin.ui.ContactSection;
import app.lansalin.ui.LansalinFolder;
import app.lansalin.ui.LansalinMessage;
import app.lansalin.ui.LazyItemsContent;
import app.lansalin.mail.ListKeyLambda;
import app.lansalin.mail.ListUpdates;
import app.lansalin.ui.MailAction;
import app.lansalin.ui.MessageSender;
import app.lansalin.ui.SwipeActions;
import app.lansalin.ui.SwipeRowKt;
import app.lansalin.ui.TimeListItem;
import app.lansalin.ui.Watch;

import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.SettingsViewModel;

import app.lansalin.ui.ComposableLambdaDispatcher;
import app.lansalin.ui.ContentLambda;

import app.intent.MultiLambda;

import app.theme.ItemStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

/* One callback class for several screens: kind picks the behaviour, the four slots hold its captured values. */
public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind at 11, which no numbered case matches, so invoke falls through to the default
     * branch. The slots are not filled in parameter order: the context goes to fourth, the scope
     * to second and the snackbar host state to third, and the default branch reads them back in
     * exactly that arrangement when it builds BackupExportPick.
     */
    public ActionLambda(SettingsViewModel viewModel, Context context, kotlinx.coroutines.internal.ContextScope scope, androidx.compose.material3.SnackbarHostState webView) {
        this.kind = 11;
        this.first = viewModel;
        this.fourth = context;
        this.second = scope;
        this.third = webView;
    }

    /**
     * The caller picks kind and must supply the slots in the order that kind's branch casts them;
     * nothing is checked here.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        String selectedId;
        SignInTarget signInTarget;
        switch (this.kind) {
            case 0:
                return new AccountChosenAction(this.first, this.second, this.third, this.fourth, 0).invoke(obj);
            case 1:
                List list = (List) this.first;
                ItemStyle itemStyle = (ItemStyle) this.second;
                Function1 blockAction = (Function1) this.third;
                String currentId = (String) this.fourth;
                a0.k_2 LazyColumn = (a0.k_2) obj;
                // A null LazyColumn receiver throws here, before any item is added.
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Count, keys (ListKeyLambda kind 2) and item content (LazyItemsContent kind 1)
                // all wrap this same list object, so they stay in step only while it is not
                // mutated in between; style, block action and current id pass through to the item
                // content untouched.
                int size = list.size();
                ListKeyLambda itemKeys = new ListKeyLambda(2, list);
                LazyItemsContent lazyItemsContent = new LazyItemsContent(list, itemStyle, blockAction, currentId, 1);
                a0.k_2.X(LazyColumn, size, itemKeys, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1309508844, lazyItemsContent, true), 4);
                return Unit.INSTANCE;
            case 2:
                List sections = (List) this.first;
                Function1 onDelete = (Function1) this.second;
                String selectedKey = (String) this.third;
                androidx.compose.runtime.MutableState pendingDelete = (androidx.compose.runtime.MutableState) this.fourth;
                a0.k_2 LazyColumn2 = (a0.k_2) obj;
                Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                // Each section contributes a heading keyed from its letter, followed by its
                // contacts, in the iteration order of the sections list.
                Iterator it = sections.iterator();
                while (it.hasNext()) {
                    ContactSection section = (ContactSection) it.next();
                    // The heading key is "heading-" followed by the section letter, e.g. letter A
                    // gives "heading-A".
                    a0.k_2.V(LazyColumn2, "heading-" + section.letter, new androidx.compose.runtime.internal.ComposableLambdaImpl(-336283745, new ContentLambda(1, section), true), 2);
                    List contacts = section.contacts;
                    ComposableLambdaDispatcher comparable = new ComposableLambdaDispatcher(26);
                    // Count, the two helper lambdas and the row content all close over the same
                    // contacts list; the row content also receives onDelete, the selected key, the
                    // section and the pendingDelete state, which is shared by every section.
                    LazyColumn2.W(contacts.size(), new b0.n_2(5, comparable, contacts), new e1.a_2(1, contacts), new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, new TimeListItem(contacts, onDelete, selectedKey, section, pendingDelete), true));
                }
                return Unit.INSTANCE;
            case 3:
                LansalinMessage message = (LansalinMessage) this.first;
                Function2 onAction = (Function2) this.second;
                androidx.compose.runtime.MutableState swipeTargetId = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState selectedIds = (androidx.compose.runtime.MutableState) this.fourth;
                MailAction action = (MailAction) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                // The swipe target is cleared before anything else, so it is reset even when the
                // action leaves the selection alone.
                swipeTargetId.setValue(null);
                // MARK_READ and MARK_UNREAD leave selectedIds as it was; every other action
                // replaces it with a value computed from the current set and this message's id.
                if (action != MailAction.MARK_READ && action != MailAction.MARK_UNREAD) {
                    selectedIds.setValue(r7.d0_2.x((Set) selectedIds.getValue(), message.id));
                }
                // onAction runs last, after both state writes, receiving a value derived from the
                // message id together with the action.
                onAction.invoke(r7.d0_2.B(message.id), action);
                return Unit.INSTANCE;
            case 4:
                Function1 onFolderCheckChange = (Function1) this.first;
                List folders = (List) this.second;
                LansalinFolder folder = (LansalinFolder) this.third;
                Function1 onWatchChange = (Function1) this.fourth;
                // The argument is the new checked state; the same boolean drives both the folder
                // copy and the Watch.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String folderId = folder.id;
                // ComposeLambda kind 2 copies the matching folder with this boolean as its watched
                // value; the rebuilt list goes out first, then the Watch for the same folder id.
                onFolderCheckChange.invoke(ListUpdates.mapItem(folders, folderId, new ComposeLambda(2, booleanValue)));
                onWatchChange.invoke(new Watch(folderId, booleanValue));
                return Unit.INSTANCE;
            case 5:
                Ref.FloatRef accumulatedDrag = (Ref.FloatRef) this.first;
                Ref.BooleanRef dragging = (Ref.BooleanRef) this.second;
                androidx.compose.ui.input.pointer.AwaitPointerEventScope dragState = (androidx.compose.ui.input.pointer.AwaitPointerEventScope) this.third;
                Function1 onOffsetChanged = (Function1) this.fourth;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                // accumulatedDrag and dragging are Refs shared across calls, so the total carries
                // from one pointer event to the next.
                float previous = accumulatedDrag.element;
                accumulatedDrag.element = androidx.compose.ui.geometry.Offset.e(androidx.compose.ui.input.pointer.PointerEventKt.g(change, false)) + previous;
                // dragging latches: once the absolute total passes the threshold read from
                // dragState it is set true, and nothing here clears it. With a threshold of 8,
                // moves of 3, 4, 5 give totals 3, 7, 12 and only the third event flips it; moves
                // of -3, -4, -5 flip it too because of Math.abs.
                if (!dragging.element && Math.abs(accumulatedDrag.element) > dragState.d().d()) {
                    dragging.element = true;
                }
                change.a();
                // The running total is reported on every event, including those before the
                // threshold is crossed.
                onOffsetChanged.invoke(Float.valueOf(accumulatedDrag.element));
                return Unit.INSTANCE;
            case 6:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.first;
                androidx.compose.runtime.MutableState composers = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState isSending = (androidx.compose.runtime.MutableState) this.third;
                MessageSender messageSender = (MessageSender) this.fourth;
                ComposeRequest composeRequest = (ComposeRequest) obj;
                // Both states are cleared before the null check, so even a null request resets
                // them.
                composers.setValue(null);
                isSending.setValue(null);
                // Only a non-null request goes further, handing the scope, sender, request and
                // both states on through SettingsLoadCoroutines kind 6.
                if (composeRequest != null) {
                    q8.a0_2.t(scope2, null, null, new app.lansalin.settings.SettingsLoadCoroutines(messageSender, composeRequest, composers, isSending, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 7:
                return new app.lansalin.ui.SwipeDragStep(this.first, this.second, this.third, this.fourth).invoke(obj);
            case 8:
                AccountsViewModel viewModel2 = (AccountsViewModel) this.first;
                String id = (String) this.second;
                Function0 onDone = (Function0) this.third;
                androidx.compose.runtime.MutableState selectedIdentity = (androidx.compose.runtime.MutableState) this.fourth;
                AccountIdentity identity = (AccountIdentity) obj;
                Intrinsics.checkNotNullParameter(identity, "it");
                // The chosen identity is put into UI state before storage is rewritten.
                selectedIdentity.setValue(identity);
                AccountStore accountStore = viewModel2.accountRepository;
                // Load and save run under one lock on the store object, so two updates that also
                // lock it cannot interleave and lose each other's writes.
                synchronized (accountStore) {
                    Iterable<StoredAccount> loadAccounts = accountStore.loadAccounts();
                    ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.Q(loadAccounts, 10));
                    Iterator<StoredAccount> iterator = loadAccounts.iterator();
                    while (iterator.hasNext()) {
                        StoredAccount storedAccount = (StoredAccount) iterator.next();
                        // Every stored account whose id equals id is replaced by a copy carrying
                        // the new identity and the rest are added unchanged; if no id matches, the
                        // same accounts are saved back, and duplicate ids are all updated.
                        if (Intrinsics.areEqual(storedAccount.id, id)) {
                            storedAccount = StoredAccount.copy(storedAccount, null, null, null, false, null, null, null, null, 0, identity, null, false, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -2049, 15);
                        }
                        result.add(storedAccount);
                    }
                    accountStore.saveAccounts(result);
                }
                // Both calls run after the lock is released.
                viewModel2.refreshSelectedIdentity();
                onDone.invoke();
                return Unit.INSTANCE;
            case 9:
                SettingsViewModel viewModel3 = (SettingsViewModel) this.first;
                String undoId = (String) this.second;
                Function0 onDone2 = (Function0) this.third;
                androidx.compose.runtime.MutableState pendingUndoAccountId = (androidx.compose.runtime.MutableState) this.fourth;
                // true with an undoId raises pendingUndoAccountId; true without one calls onDone2
                // at once; false only calls updateFlag(false).
                if (((Boolean) obj).booleanValue()) {
                    if (undoId != null) {
                        pendingUndoAccountId.setValue(Boolean.TRUE);
                    } else {
                        onDone2.invoke();
                    }
                } else {
                    viewModel3.updateFlag(false);
                }
                return Unit.INSTANCE;
            case 10:
                return new app.lansalin.settings.PendingAccountDismiss(this.first, this.second, this.third, this.fourth).invoke(obj);
            default:
                // Reached for kind 11 and any other unmatched kind; the casts follow the slot
                // arrangement the four-argument constructor uses.
                return new app.lansalin.settings.BackupExportPick((SettingsViewModel) this.first, (Context) this.fourth, (kotlinx.coroutines.internal.ContextScope) this.second, (androidx.compose.material3.SnackbarHostState) this.third).invoke(obj);
        }
    }
}
