/*
 * Wraps three unrelated one-argument callbacks behind one Function1, chosen by kind. Each
 * constructor packs its captured values into the shared slots, and invoke unpacks them for the
 * branch that matches kind. Kind 0 turns a picked LocalTime into epoch millis on the captured
 * date, builds a token state from the draft and seven states, and passes both to a two-argument
 * callback. Kind 1 turns a picked folder into a HomeScreenKt.addDraft request. Kind 2 builds a new
 * AccountsListItems on each call and forwards the argument to it. Kinds 0 and 1 also clear the
 * shared loading state first.
 */
package app.lansalin.ui;

import android.content.Context;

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
public final class FolderActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Only the constructors set this, to 0, 1 or 2. invoke sends every value other than 0 and 1 to
     * the kind 2 branch.
     */
    public final int kind;
    /**
     * Holds the Function2 callback for kind 0, the account id String for kind 1, and a State for
     * kind 2.
     */
    public final Object payload;
    /**
     * Holds the LocalDate for kind 0, a MutableIntState for kind 1, and a Function1 for kind 2.
     */
    public final Object selected;
    /**
     * Every constructor stores a MutableState here, so this slot alone has a concrete type and
     * invoke calls setValue on it without a cast. Kinds 0 and 1 set it to null, and kind 2 passes
     * it on unchanged.
     */
    public final androidx.compose.runtime.MutableState loading;
    /**
     * Holds the MessageDraft for kind 0, the Animatable for kind 1, and a Function0 for kind 2.
     */
    public final Object extra;
    /**
     * For kind 0, this slot and the six below it are MutableStates passed to buildTokenState in
     * field order. For kind 1, listState holds the HomeController, actionState holds the
     * CoroutineScope and the rest are MutableStates. For kind 2, they hold the view model, scope,
     * Context, snackbar host, Map, State and a Function0.
     */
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
    public FolderActionHandler(kotlin.jvm.functions.Function2 handleScrollRequest, LocalDate selectedDate, androidx.compose.runtime.MutableState scrollContainerHeight, MessageDraft draftOriginal, androidx.compose.runtime.MutableState posChange, androidx.compose.runtime.MutableState moveFolder, androidx.compose.runtime.MutableState dropMarkerY, androidx.compose.runtime.MutableState folderSelector, androidx.compose.runtime.MutableState selectedReplyMode, androidx.compose.runtime.MutableState showLabelSheet, androidx.compose.runtime.MutableState oldMessagesUnread) {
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
    public FolderActionHandler(String accountId, androidx.compose.runtime.MutableState selectedAccountId, androidx.compose.runtime.MutableIntState showFolderExpansionsMap, androidx.compose.runtime.MutableState showFontPickerDialog, HomeController selectedFolderId, kotlinx.coroutines.CoroutineScope folderDataState, androidx.compose.animation.core.Animatable selectedFolderIds, androidx.compose.runtime.MutableState folderSearchQuery, androidx.compose.runtime.MutableState selectedEmail, androidx.compose.runtime.MutableState composeAccountEmail, androidx.compose.runtime.MutableState showHomePage) {
        // The assignment order differs from kind 0, but only the slot matters. Case 1 in invoke
        // must read listState as the HomeController and actionState as the scope.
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
    public FolderActionHandler(androidx.compose.runtime.State isSearchMode, kotlin.jvm.functions.Function1 onLabelsUpdated, AccountsViewModel onSyncComplete, kotlinx.coroutines.internal.ContextScope context, Context isAccountsDrawerVisible, androidx.compose.material3.SnackbarHostState showComposeSheet, androidx.compose.runtime.MutableState isEditingAccount, Map composeHtmlMode, androidx.compose.runtime.State expandedFolderId, kotlin.jvm.functions.Function0 showFontPickerDialog, kotlin.jvm.functions.Function0 expandedAccountId) {
        // context is declared as a ContextScope but read back in invoke as a CoroutineScope, which
        // ContextScope implements.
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

    /**
     * c must be a LocalTime for kind 0 and a LansalinFolder for kind 1, or the cast throws. In
     * those kinds a null c is rejected by checkNotNullParameter before any state changes. For kind
     * 2, c goes to AccountsListItems untouched.
     */
    @Override
    public final Object invoke(Object c) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function2 handleScrollRequest = (kotlin.jvm.functions.Function2) this.payload;
                LocalDate selectedDate = (LocalDate) this.selected;
                MessageDraft draftOriginal = (MessageDraft) this.extra;
                androidx.compose.runtime.MutableState posChange = (androidx.compose.runtime.MutableState) this.accounts;
                androidx.compose.runtime.MutableState moveFolder = (androidx.compose.runtime.MutableState) this.sendState;
                androidx.compose.runtime.MutableState dropMarkerY = (androidx.compose.runtime.MutableState) this.errorState;
                androidx.compose.runtime.MutableState folderSelector = (androidx.compose.runtime.MutableState) this.busyState;
                androidx.compose.runtime.MutableState selectedReplyMode = (androidx.compose.runtime.MutableState) this.mapState;
                androidx.compose.runtime.MutableState showLabelSheet = (androidx.compose.runtime.MutableState) this.listState;
                androidx.compose.runtime.MutableState oldMessagesUnread = (androidx.compose.runtime.MutableState) this.actionState;
                LocalTime selectedTime = (LocalTime) c;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedTime, "time");
                // loading is cleared first, so it is already null when the callback runs, and it
                // stays null if the callback throws.
                this.loading.setValue(null);
                // The token state is built from the draft and the seven states only after loading
                // is cleared. It becomes the first argument of the callback.
                Object v = ComposeHelpers.buildTokenState(draftOriginal, posChange, moveFolder, dropMarkerY, folderSelector, selectedReplyMode, showLabelSheet, oldMessagesUnread);
                // The system default zone is read at call time. A time inside a daylight-saving
                // gap is shifted forward by the gap's length, and a time in an overlap takes the
                // earlier offset.
                long scheduledAtMillis = selectedDate.atTime(selectedTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                // Whatever the callback returns is dropped, and kind 0 returns Unit.
                handleScrollRequest.invoke(v, scheduledAtMillis);
                break;
            }
            case 1: {
                String accountId = (String) this.payload;
                androidx.compose.runtime.MutableIntState showFolderExpansionsMap = (androidx.compose.runtime.MutableIntState) this.selected;
                androidx.compose.runtime.MutableState showFontPickerDialog = (androidx.compose.runtime.MutableState) this.accounts;
                HomeController selectedFolderId = (HomeController) this.listState;
                kotlinx.coroutines.CoroutineScope folderDataState = (kotlinx.coroutines.CoroutineScope) this.actionState;
                androidx.compose.animation.core.Animatable selectedFolderIds = (androidx.compose.animation.core.Animatable) this.extra;
                androidx.compose.runtime.MutableState folderSearchQuery = (androidx.compose.runtime.MutableState) this.sendState;
                androidx.compose.runtime.MutableState selectedEmail = (androidx.compose.runtime.MutableState) this.errorState;
                androidx.compose.runtime.MutableState composeAccountEmail = (androidx.compose.runtime.MutableState) this.busyState;
                androidx.compose.runtime.MutableState showHomePage = (androidx.compose.runtime.MutableState) this.mapState;
                LansalinFolder folder = (LansalinFolder) c;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folder, "folder");
                // Cleared before the move is requested, as in kind 0.
                this.loading.setValue(null);
                // The nine captured values go first, in this fixed order, then accountId, the MOVE
                // action and the folder's id. No other field of the folder is read.
                HomeScreenKt.addDraft(showFolderExpansionsMap, showFontPickerDialog, selectedFolderId, folderDataState, selectedFolderIds, folderSearchQuery, selectedEmail, composeAccountEmail, showHomePage, accountId, MailAction.MOVE, folder.id);
                break;
            }
            default: {
                // A fresh AccountsListItems is built on every call from the same captured values.
                // Its invoke result is returned directly instead of Unit.
                return new app.lansalin.settings.AccountsListItems((androidx.compose.runtime.State) this.payload, (kotlin.jvm.functions.Function1) this.selected, (AccountsViewModel) this.accounts, (kotlinx.coroutines.CoroutineScope) this.sendState, (Context) this.errorState, (androidx.compose.material3.SnackbarHostState) this.busyState, this.loading, (Map) this.mapState, (androidx.compose.runtime.State) this.listState, (kotlin.jvm.functions.Function0) this.actionState, (kotlin.jvm.functions.Function0) this.extra).invoke(c);
            }
        }
        // Only kinds 0 and 1 reach this return.
        return kotlin.Unit.INSTANCE;
    }
}
