package app.lansalin.ui2;

import android.content.Context;

import app.lansalin.ui.ContentLambda;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.settings.AccountItemContent;
import app.lansalin.settings.AccountsViewModel;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Three kinds share one set of generic fields, and each constructor fills them with different
 * objects. Every branch of j must cast each field back exactly as its constructor stored it, or
 * the call fails with a ClassCastException.
 */
public final class FolderActionHandler implements e8.c_2 {
    public final int kind;
    public final Object payload;
    public final Object selected;
    public final u0.t0_2 loading;
    public final Object extra;
    public final Object accounts;
    public final Object sendState;
    public final Object errorState;
    public final Object busyState;
    public final Object mapState;
    public final Object listState;
    public final Object actionState;

    /**
     * Kind 0 receives a LocalTime, combines it with selectedDate and hands the resulting epoch
     * millis to handleScrollRequest.
     */
    public FolderActionHandler(e8.e_2 handleScrollRequest, LocalDate selectedDate, u0.t0_2 scrollContainerHeight, ComposeDraft2 draftOriginal, u0.t0_2 posChange, u0.t0_2 moveFolder, u0.t0_2 dropMarkerY, u0.t0_2 folderSelector, u0.t0_2 selectedReplyMode, u0.t0_2 showLabelSheet, u0.t0_2 oldMessagesUnread) {
        kind = 0;
        payload = handleScrollRequest;
        selected = selectedDate;
        loading = scrollContainerHeight;
        extra = draftOriginal;
        accounts = posChange;
        sendState = moveFolder;
        errorState = dropMarkerY;
        busyState = folderSelector;
        mapState = selectedReplyMode;
        listState = showLabelSheet;
        actionState = oldMessagesUnread;
    }

    /**
     * Kind 1 receives a folder and requests a MOVE of accountId's items to that folder's id.
     */
    public FolderActionHandler(String accountId, u0.t0_2 selectedAccountId, u0.y0_2 showFolderExpansionsMap, u0.t0_2 showFontPickerDialog, HomeController selectedFolderId, q8.y_2 folderDataState, t.c_2 selectedFolderIds, u0.t0_2 folderSearchQuery, u0.t0_2 selectedEmail, u0.t0_2 composeAccountEmail, u0.t0_2 showHomePage) {
        kind = 1;
        payload = accountId;
        loading = selectedAccountId;
        selected = showFolderExpansionsMap;
        accounts = showFontPickerDialog;
        listState = selectedFolderId;
        actionState = folderDataState;
        extra = selectedFolderIds;
        sendState = folderSearchQuery;
        errorState = selectedEmail;
        busyState = composeAccountEmail;
        mapState = showHomePage;
    }

    /**
     * Kind 2 fills a LazyColumn with the account list.
     */
    public FolderActionHandler(u0.d2_2 isSearchMode, e8.c_2 onLabelsUpdated, AccountsViewModel onSyncComplete, v8.d_2 context, Context isAccountsDrawerVisible, q0.w4_2 showComposeSheet, u0.t0_2 isEditingAccount, Map composeHtmlMode, u0.d2_2 expandedFolderId, e8.a_2 showFontPickerDialog, e8.a_2 expandedAccountId) {
        kind = 2;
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
    public final Object j(Object c) {
        switch (kind) {
            case 0: {
                e8.e_2 handleScrollRequest = (e8.e_2) this.payload;
                LocalDate selectedDate = (LocalDate) this.selected;
                ComposeDraft2 draftOriginal = (ComposeDraft2) this.extra;
                u0.t0_2 posChange = (u0.t0_2) this.accounts;
                u0.t0_2 moveFolder = (u0.t0_2) this.sendState;
                u0.t0_2 dropMarkerY = (u0.t0_2) this.errorState;
                u0.t0_2 folderSelector = (u0.t0_2) this.busyState;
                u0.t0_2 selectedReplyMode = (u0.t0_2) this.mapState;
                u0.t0_2 showLabelSheet = (u0.t0_2) this.listState;
                u0.t0_2 oldMessagesUnread = (u0.t0_2) this.actionState;
                LocalTime selectedTime = (LocalTime) c;
                f8.q_2.f(selectedTime, "time");
                // loading is cleared first, so it is already null when the callback runs, and it
                // stays null if the callback throws.
                this.loading.setValue(null);
                Object v = ComposeHelpers.buildTokenState(draftOriginal, posChange, moveFolder, dropMarkerY, folderSelector, selectedReplyMode, showLabelSheet, oldMessagesUnread);
                // The system default zone is read at call time. A time inside a daylight-saving
                // gap is shifted forward by the gap's length, and a time in an overlap takes the
                // earlier offset.
                long scheduledAtMillis = selectedDate.atTime(selectedTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                handleScrollRequest.g(v, scheduledAtMillis);
                break;
            }
            case 1: {
                String accountId = (String) this.payload;
                u0.y0_2 showFolderExpansionsMap = (u0.y0_2) this.selected;
                u0.t0_2 showFontPickerDialog = (u0.t0_2) this.accounts;
                HomeController selectedFolderId = (HomeController) this.listState;
                q8.y_2 folderDataState = (q8.y_2) this.actionState;
                t.c_2 selectedFolderIds = (t.c_2) this.extra;
                u0.t0_2 folderSearchQuery = (u0.t0_2) this.sendState;
                u0.t0_2 selectedEmail = (u0.t0_2) this.errorState;
                u0.t0_2 composeAccountEmail = (u0.t0_2) this.busyState;
                u0.t0_2 showHomePage = (u0.t0_2) this.mapState;
                LansalinFolder folder = (LansalinFolder) c;
                f8.q_2.f(folder, "folder");
                // Cleared before the move is requested, as in kind 0.
                this.loading.setValue(null);
                HomeScreenKt.addDraft(showFolderExpansionsMap, showFontPickerDialog, selectedFolderId, folderDataState, selectedFolderIds, folderSearchQuery, selectedEmail, composeAccountEmail, showHomePage, accountId, MailAction.MOVE, folder.id);
                break;
            }
            default: {
                u0.d2_2 isSearchMode = (u0.d2_2) this.payload;
                e8.c_2 onLabelsUpdated = (e8.c_2) this.selected;
                AccountsViewModel onSyncComplete = (AccountsViewModel) this.accounts;
                v8.d_2 context = (v8.d_2) this.sendState;
                Context isAccountsDrawerVisible = (Context) this.errorState;
                q0.w4_2 showComposeSheet = (q0.w4_2) this.busyState;
                u0.t0_2 isEditingAccount = (u0.t0_2) this.loading;
                Map composeHtmlMode = (Map) this.mapState;
                u0.d2_2 expandedFolderId = (u0.d2_2) this.listState;
                e8.a_2 showFontPickerDialog = (e8.a_2) this.actionState;
                e8.a_2 expandedAccountId = (e8.a_2) this.extra;
                a0.k_2 listScope = (a0.k_2) c;
                f8.q_2.f(listScope, "$this$LazyColumn");
                // The pending-import item is added only when this list is non-empty. Its key is
                // fixed, so at most one such item exists.
                List expandedFolderIds = (List) isSearchMode.getValue();
                if (!expandedFolderIds.isEmpty()) {
                    SettingsComposeLambda contentLambda = new SettingsComposeLambda(onLabelsUpdated, onSyncComplete, context, isAccountsDrawerVisible, isSearchMode, showComposeSheet);
                    a0.k_2.V(listScope, "pending-import", new c1.b_2(-2013669244, contentLambda, true), 2);
                }
                Iterable accountList = (List) isEditingAccount.getValue();
                // Rows come from a filtered copy, and the list held by isEditingAccount is only
                // read.
                List folderList = new ArrayList();
                // Keep accounts that are not hidden and have no parent
                for (Object element : accountList) {
                    StoredAccount account = (StoredAccount) element;
                    if (!account.hidden && (account.parentId == null || n8.m_2.n0(account.parentId))) {
                        folderList.add(element);
                    }
                }
                g6.e_2 key = new g6.e_2(29);
                // An empty filtered list adds no account rows, but the trailing item below is
                // still added.
                int items = folderList.size();
                b0.n_2 factory = new b0.n_2(26, key, folderList);
                d2.s0_2 contentType = new d2.s0_2(4, folderList);
                AccountItemContent content = new AccountItemContent(folderList, composeHtmlMode, expandedFolderId, onSyncComplete, showFontPickerDialog, onLabelsUpdated, isEditingAccount);
                listScope.W(items, factory, contentType, new c1.b_2(-632812321, content, true));
                ContentLambda contentLambda2 = new ContentLambda(9, expandedAccountId);
                // This item is always added, after all account rows.
                a0.k_2.V(listScope, null, new c1.b_2(-2125076289, contentLambda2, true), 3);
                break;
            }
        }
        return q7.c0_2.a;
    }
}
