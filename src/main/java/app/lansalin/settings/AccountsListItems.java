/*
 * Fills the accounts LazyColumn in three parts. An item keyed "pending-import" appears only when
 * the pending list is non-empty and is drawn by PendingImportItem. Next comes one
 * AccountItemContent row per remaining account, keyed by account id. An unkeyed AddAccountItem
 * comes last. Rows leave out accounts already in the pending list and accounts with a non-blank
 * parentId.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.core.data.account.StoredAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The accounts list's LazyColumn (ui/FolderActionHandler kind 2, moved here; the group delegates): the pending
 * imported accounts item when there are any, one row per account that is not shared under another, then the
 * add-account button. Fields keep the group's names: payload = the pending imports, selected = open an account,
 * accounts = the view model, sendState = the page's scope, errorState = the context, busyState = the snackbar host,
 * loading = the accounts, mapState = the account colours, listState = the current account id, actionState = done
 * after switching account, extra = add an account.
 */
public final class AccountsListItems implements kotlin.jvm.functions.Function1 {
    public final Object payload;
    public final Object selected;
    public final androidx.compose.runtime.MutableState loading;
    public final Object extra;
    public final Object accounts;
    public final Object sendState;
    public final Object errorState;
    public final Object busyState;
    public final Object mapState;
    public final Object listState;
    public final Object actionState;

    public AccountsListItems(androidx.compose.runtime.State isSearchMode, kotlin.jvm.functions.Function1 onLabelsUpdated, AccountsViewModel onSyncComplete, kotlinx.coroutines.CoroutineScope context, Context isAccountsDrawerVisible, androidx.compose.material3.SnackbarHostState showComposeSheet, androidx.compose.runtime.MutableState isEditingAccount, Map composeHtmlMode, androidx.compose.runtime.State expandedFolderId, kotlin.jvm.functions.Function0 showFontPickerDialog, kotlin.jvm.functions.Function0 expandedAccountId) {
        payload = isSearchMode;
        selected = onLabelsUpdated;
        accounts = onSyncComplete;
        sendState = context;
        errorState = isAccountsDrawerVisible;
        busyState = showComposeSheet;
        loading = isEditingAccount;
        mapState = composeHtmlMode;
        listState = expandedFolderId;
        actionState = showFontPickerDialog;
        extra = expandedAccountId;
    }

    @Override
    public final Object invoke(Object c) {
                androidx.compose.runtime.State isSearchMode = (androidx.compose.runtime.State) this.payload;
                kotlin.jvm.functions.Function1 onLabelsUpdated = (kotlin.jvm.functions.Function1) this.selected;
                AccountsViewModel onSyncComplete = (AccountsViewModel) this.accounts;
                // The scope is cast to kotlinx.coroutines' ContextScope, so the CoroutineScope
                // passed in must be of that class or this cast throws ClassCastException.
                kotlinx.coroutines.internal.ContextScope context = (kotlinx.coroutines.internal.ContextScope) this.sendState;
                Context isAccountsDrawerVisible = (Context) this.errorState;
                androidx.compose.material3.SnackbarHostState showComposeSheet = (androidx.compose.material3.SnackbarHostState) this.busyState;
                androidx.compose.runtime.MutableState isEditingAccount = (androidx.compose.runtime.MutableState) this.loading;
                Map composeHtmlMode = (Map) this.mapState;
                androidx.compose.runtime.State expandedFolderId = (androidx.compose.runtime.State) this.listState;
                kotlin.jvm.functions.Function0 showFontPickerDialog = (kotlin.jvm.functions.Function0) this.actionState;
                kotlin.jvm.functions.Function0 expandedAccountId = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) c;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The pending list is read once here and used both for the pending item and for
                // filtering the rows below, so both see the same value within one call.
                List expandedFolderIds = (List) isSearchMode.getValue();
                if (!expandedFolderIds.isEmpty()) {
                    PendingImportItem contentLambda = new PendingImportItem(onLabelsUpdated, onSyncComplete, context, isAccountsDrawerVisible, isSearchMode, showComposeSheet);
                    listScope.item("pending-import", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2013669244, true, contentLambda));
                }
                Iterable accountList = (List) isEditingAccount.getValue();
                ArrayList folderList = new ArrayList();
                // Keep accounts that are not in the pending-import item above and have no parent
                for (Object element : accountList) {
                    StoredAccount account = (StoredAccount) element;
                    // contains relies on StoredAccount equality, so an account is hidden only if
                    // an equal entry is in the pending list. Example: accounts A (parentId null),
                    // B (parentId "A") and C, with pending [C], give the rows [A]. B has a parent,
                    // and C is already in the pending item. A parentId of only spaces counts as
                    // blank, so that account still shows.
                    if (!expandedFolderIds.contains(account) && (account.parentId == null || kotlin.text.StringsKt.isBlank(account.parentId))) {
                        folderList.add(element);
                    }
                }
                int items = folderList.size();
                // LazyColumn keys must be unique, so two shown accounts with the same id would
                // make the list throw. The null content type puts every row in one reuse pool.
                kotlin.jvm.functions.Function1 factory = index -> ((StoredAccount) folderList.get((Integer) index)).id;
                kotlin.jvm.functions.Function1 contentType = index -> null;
                // AccountItemContent receives the filtered list, so the index it gets refers to
                // folderList rather than to the full account list.
                AccountItemContent content = new AccountItemContent(folderList, composeHtmlMode, expandedFolderId, onSyncComplete, showFontPickerDialog, onLabelsUpdated, isEditingAccount);
                listScope.items(items, factory, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content));
                AddAccountItem contentLambda2 = new AddAccountItem(expandedAccountId);
                // The add-account item has no key and is added after all rows, so it always
                // appears last.
                listScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2125076289, true, contentLambda2));
        return kotlin.Unit.INSTANCE;
    }
}
