package app.lansalin.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.pulltorefresh.PullToRefreshElement;

import app.lansalin.core.data.settings.MailTag;
import app.lansalin.ui.ActionLambda;
import app.mail.sync.FilterState;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Body of the LansalinScaffold content slot. It builds a column with the filter bar, a divider and
 * a weighted box that takes pull-to-refresh. The box shows exactly one of these: loading, search
 * results, a filtered-empty message, the mail list, or the sync status.
 */
public final class InboxScaffoldContent implements e8.f_2 {
    public final u0.t0_2 filterState;
    public final e8.c_2 onStateChange;
    public final u0.t0_2 selectedTagState;
    public final e8.c_2 onTagSelected;
    public final e8.c_2 onMailClick;
    public final List mailTags;
    public final s0.j pullToRefreshState;
    public final boolean searchActive;
    public final boolean isRefreshing;
    public final boolean isSearchVisible;
    public final q8.y_2 coroutineScope;
    public final SyncController viewModel;
    public final u0.t0_2 isRefreshingState;
    public final String searchQuery;
    public final MailContent selectedAccount;
    public final float topInset;
    public final String accountTitle;
    public final e8.c_2 onOpenMail;
    public final a0.f0_2 snackbarHostState;
    public final boolean allowSwipe;
    public final boolean isMultiSelect;
    public final u0.d2_2 hasMoreState;
    public final e8.e_2 onLoadMore;
    public final e8.c_2 onMailSelected;
    public final Set selectedIds;
    public final e8.c_2 onTagRemoved;
    public final Set expandedIds;
    public final LansalinBundle sortOrder;
    public final int maxColumns;
    public final u0.t0_2 scrollOffsetState;
    public final boolean showTags;
    public final e8.c_2 onDismiss;
    public final u0.t0_2 primaryMails;
    public final u0.t0_2 secondaryMails;
    public final u0.t0_2 loadingState;

    public InboxScaffoldContent(final u0.t0_2 filterState, final e8.c_2 onStateChange, final u0.t0_2 selectedTagState, final e8.c_2 onTagSelected, final e8.c_2 onMailClick, final List mailTags, final s0.m_2 pullToRefreshState, final boolean searchActive, final boolean isRefreshing, final boolean isSearchVisible, final q8.y_2 coroutineScope, final SyncController viewModel, final u0.t0_2 isRefreshingState, final String searchQuery, final MailContent selectedAccount, final float topInset, final String accountTitle, final e8.c_2 onOpenMail, final a0.f0_2 snackbarHostState, final boolean allowSwipe, final boolean isMultiSelect, final u0.t0_2 hasMoreState, final e8.e_2 onLoadMore, final e8.c_2 onMailSelected, final Set selectedIds, final e8.c_2 onTagRemoved, final Set expandedIds, final LansalinBundle sortOrder, final int maxColumns, final u0.t0_2 scrollOffsetState, final boolean showTags, final e8.c_2 onDismiss, final u0.t0_2 primaryMails, final u0.t0_2 secondaryMails, final u0.t0_2 loadingState) {
        this.filterState = filterState;
        this.onStateChange = onStateChange;
        this.selectedTagState = selectedTagState;
        this.onTagSelected = onTagSelected;
        this.onMailClick = onMailClick;
        this.mailTags = mailTags;
        this.pullToRefreshState = pullToRefreshState;
        this.searchActive = searchActive;
        this.isRefreshing = isRefreshing;
        this.isSearchVisible = isSearchVisible;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.isRefreshingState = isRefreshingState;
        this.searchQuery = searchQuery;
        this.selectedAccount = selectedAccount;
        this.topInset = topInset;
        this.accountTitle = accountTitle;
        this.onOpenMail = onOpenMail;
        this.snackbarHostState = snackbarHostState;
        this.allowSwipe = allowSwipe;
        this.isMultiSelect = isMultiSelect;
        this.hasMoreState = hasMoreState;
        this.onLoadMore = onLoadMore;
        this.onMailSelected = onMailSelected;
        this.selectedIds = selectedIds;
        this.onTagRemoved = onTagRemoved;
        this.expandedIds = expandedIds;
        this.sortOrder = sortOrder;
        this.maxColumns = maxColumns;
        this.scrollOffsetState = scrollOffsetState;
        this.showTags = showTags;
        this.onDismiss = onDismiss;
        this.primaryMails = primaryMails;
        this.secondaryMails = secondaryMails;
        this.loadingState = loadingState;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        z.q_2 scaffold = (z.q_2) scope;
        u0.m_2 composer = (u0.m_2) composerObject;
        int changed = (Integer) changedObject;
        f8.q_2.f(scaffold, "$this$LansalinScaffold");
        u0.p_2 skippingComposer;
        // The body is bypassed through P() only when the 0x11 bits of changed read exactly 0x10
        // and C() holds. Any other bit pattern emits the whole layout again.
        if ((changed & 0x11) == 16 && (skippingComposer = (u0.p_2) composer).C()) {
            skippingComposer.P();
        } else {
            // Column: filter bar, divider, then the refreshable content box
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            z.s_2 v2ColumnMeasurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            int compositeKeyHash = composerImpl.P;
            u0.e1_2 v2ColumnCompositionLocals = composerImpl.m();
            g1.o_2 v2ColumnModifier = g1.a_2.c(fillMaxSize, composer);
            f2.k_2.b.getClass();
            f2.i_2 v2ColumnFactory = f2.j.b;
            // This Z() is paired with the last p(true) at the end. O chooses between l with the
            // factory and i0.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(v2ColumnFactory);
            } else {
                composerImpl.i0();
            }
            f2.h_2 v2ColumnUpdate = f2.j.f;
            u0.d_2.W(v2ColumnUpdate, v2ColumnMeasurePolicy, composer);
            f2.h_2 v2ColumnUpdateCompositionLocals = f2.j.e;
            u0.d_2.W(v2ColumnUpdateCompositionLocals, v2ColumnCompositionLocals, composer);
            f2.h_2 v2ColumnInject = f2.j.g;
            // The key hash is written when O holds or when the value read back by L() differs from
            // it.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), compositeKeyHash)) {
                m0.a_2.p(compositeKeyHash, composerImpl, compositeKeyHash, v2ColumnInject);
            }
            f2.h_2 v2ColumnUpdateModifier = f2.j.d;
            u0.d_2.W(v2ColumnUpdateModifier, v2ColumnModifier, composer);
            u0.t0_2 filterState = this.filterState;
            FilterState filter = (FilterState) filterState.getValue();
            // Each value captured by ListInboxAction is checked here. A capture left out of these
            // checks would keep a stale action in place after it changes.
            boolean filterBarInvalid = composerImpl.f(filterState);
            e8.c_2 onStateChange = this.onStateChange;
            filterBarInvalid = filterBarInvalid | composerImpl.f(onStateChange);
            u0.t0_2 selectedTagState = this.selectedTagState;
            filterBarInvalid = filterBarInvalid | composerImpl.f(selectedTagState);
            e8.c_2 onTagSelected = this.onTagSelected;
            filterBarInvalid = filterBarInvalid | composerImpl.f(onTagSelected);
            e8.c_2 onMailClick = this.onMailClick;
            filterBarInvalid = filterBarInvalid | composerImpl.f(onMailClick);
            Object filterBarAction = composerImpl.L();
            u0.o0_2 empty = u0.l_2.a;
            // A new action is built only when a check reports a change or the slot still holds the
            // empty marker. On unchanged passes the same instance is reused.
            if (filterBarInvalid || filterBarAction == empty) {
                filterBarAction = new ListInboxAction(onStateChange, onTagSelected, onMailClick, filterState, selectedTagState);
                composerImpl.f0(filterBarAction);
            }
            float filterBarPadding = ThemeDimens.filterBarPadding;
            g1.l_2 modifierCompanion = g1.l_2.a;
            // filterBarPadding is applied to all four sides.
            g1.o_2 filterBarModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, filterBarPadding, filterBarPadding, filterBarPadding, filterBarPadding);
            List mailTags = this.mailTags;
            FilterBarKt.FilterBar(filter, (e8.c_2) filterBarAction, filterBarModifier, mailTags, composer, 0);
            AccountOption.Divider(null, 0, composer, 48, 1);
            g1.o_2 w2RowModifier = androidx.compose.foundation.layout.d_2.d(z.t_2.b(modifierCompanion), 1.0F);
            u0.d2_2 refreshingState = this.isRefreshingState;
            boolean refreshing = (Boolean) refreshingState.getValue();
            boolean searchActive = this.searchActive;
            boolean isRefreshing = this.isRefreshing;
            boolean isSearchVisible = this.isSearchVisible;
            // This is passed as the enabled flag of PullToRefreshElement. The pull gesture works
            // only while searchActive is true, isRefreshing is false and search results are
            // hidden. For example, searchActive true with isSearchVisible true disables it.
            boolean isQuickUiMode = searchActive && !isRefreshing && !isSearchVisible;
            q8.y_2 coroutineScope = this.coroutineScope;
            boolean refreshInvalid = composerImpl.h(coroutineScope);
            SyncController viewModel = this.viewModel;
            refreshInvalid = refreshInvalid | composerImpl.f(viewModel);
            Object refreshAction = composerImpl.L();
            if (refreshInvalid || refreshAction == empty) {
                refreshAction = new ScopeAction(coroutineScope, viewModel, refreshingState, 7);
                composerImpl.f0(refreshAction);
            }
            int indicatorFlags = s0.c_2.a;
            float refreshThreshold = s0.a_2.a;
            s0.j pullToRefreshState = this.pullToRefreshState;
            // refreshing comes from isRefreshingState, not from the isRefreshing field. The field
            // decides below whether the loading view replaces the content.
            g1.o_2 modifier1 = w2RowModifier.k(new PullToRefreshElement(refreshing, (e8.a_2) refreshAction, isQuickUiMode, pullToRefreshState, refreshThreshold));
            // The box reuses the column's factory and update hooks, with its own measure policy,
            // locals and modifier.
            d2.f0_2 mutableState = z.n_2.e(g1.b_2.g, false);
            int compositeKeyHash2 = composerImpl.P;
            u0.e1_2 w2FakeFocusCompositionLocals = composerImpl.m();
            g1.o_2 w2FakeFocusModifier = g1.a_2.c(modifier1, composer);
            // This Z() is paired with the first p(true) at the end.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(v2ColumnFactory);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(v2ColumnUpdate, mutableState, composer);
            u0.d_2.W(v2ColumnUpdateCompositionLocals, w2FakeFocusCompositionLocals, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), compositeKeyHash2)) {
                m0.a_2.p(compositeKeyHash2, composerImpl, compositeKeyHash2, v2ColumnInject);
            }
            u0.d_2.W(v2ColumnUpdateModifier, w2FakeFocusModifier, composer);
            // Each V(key) below is matched by one p(false). Every branch also matches this outer V
            // exactly once, so a branch must not return early or add a call without keeping that
            // count.
            composerImpl.V(1485299992);
            if (isRefreshing) {
                composerImpl.V(1484639691);
                LoadingStateKt.LoadingState(null, composer, 0);
                composerImpl.p(false);
                composerImpl.p(false);
            } else {
                composerImpl.V(1484717532);
                composerImpl.p(false);
                MailContent selectedAccount = this.selectedAccount;
                float topInset = this.topInset;
                String accountTitle = this.accountTitle;
                e8.c_2 onOpenMail = this.onOpenMail;
                u0.t0_2 primaryMails = this.primaryMails;
                u0.t0_2 secondaryMails = this.secondaryMails;
                if (isSearchVisible) {
                    composerImpl.V(1484999260);
                    String query = this.searchQuery;
                    SearchContent searchContent;
                    // An account's own search content is used first. The query is matched locally
                    // only when there is no selectedAccount.
                    if (selectedAccount != null) {
                        searchContent = selectedAccount.searchContent;
                    } else {
                        // Match the query against both mail lists locally
                        ArrayList candidates = r7.m_2.q0((List) primaryMails.getValue(), (List) secondaryMails.getValue());
                        ArrayList matches = new ArrayList<>();
                        int size = candidates.size();
                        int index = 0;
                        while (index < size) {
                            Object candidate = candidates.get(index);
                            index++;
                            MailItem item = (MailItem) candidate;
                            // An item is kept when a0 accepts the query for its subject, sender or
                            // preview. Matches keep the order of candidates.
                            if (!n8.m_2.a0(item.subject, query, true) && !n8.m_2.a0(item.sender, query, true)
                                    && !n8.m_2.a0(item.preview, query, true)) {
                                continue;
                            }
                            matches.add(candidate);
                        }
                        searchContent = new SearchContent(query, matches, 28);
                    }
                    InboxComponentsKt.SearchResults(query, searchContent, topInset, accountTitle, onOpenMail, composer, 0);
                    composerImpl.p(false);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1485737308);
                    composerImpl.p(false);
                    // Reached only while search results are hidden. A non-default filter with
                    // searchActive false shows the filtered-empty message instead of the list or
                    // the sync status.
                    if (!searchActive && !((FilterState) filterState.getValue()).isDefault()) {
                        composerImpl.V(1485997367);
                        FilterState currentFilter = (FilterState) filterState.getValue();
                        Iterator iterator = mailTags.iterator();
                        Object found;
                        // This finds the first tag whose keyword equals the filter's tag. found
                        // ends as null when none matches, including when mailTags is empty.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!f8.q_2.a(((MailTag) found).keyword, ((FilterState) filterState.getValue()).tag));
                        MailTag mailTag = (MailTag) found;
                        String label;
                        // The label is dropped when no tag matched, its label is null, or n0
                        // rejects it. The message then falls back to the raw tag keyword.
                        if (mailTag == null || (label = mailTag.label) == null || n8.m_2.n0(label)) {
                            label = null;
                        }
                        // Describe which filters left the list empty
                        boolean starredOnly = currentFilter.starredOnly;
                        String message;
                        if (currentFilter.isDefault()) {
                            message = "No mail here";
                        } else {
                            boolean unreadOnly = currentFilter.unreadOnly;
                            String base;
                            // For example, unreadOnly, starredOnly and withAttachment set, with
                            // tag "work" and no usable label, give: No unread starred mail with an
                            // attachment tagged “work”.
                            if (unreadOnly && starredOnly) {
                                base = "No unread starred mail";
                            } else if (unreadOnly) {
                                base = "No unread mail";
                            } else if (starredOnly) {
                                base = "No starred mail";
                            } else {
                                base = "No mail";
                            }
                            if (currentFilter.withAttachment) {
                                base = base.concat(" with an attachment");
                            }
                            String tag = currentFilter.tag;
                            message = tag == null ? base : base + " tagged \u201c" + (label == null ? tag : label) + "\u201d";
                        }
                        // The clear action is rebuilt only when filterState or onStateChange
                        // changes.
                        boolean clearInvalid = composerImpl.f(filterState) | composerImpl.f(onStateChange);
                        Object clearAction = composerImpl.L();
                        if (clearInvalid || clearAction == empty) {
                            clearAction = new ActionHandler(onStateChange, filterState, 0);
                            composerImpl.f0(clearAction);
                        }
                        EmptyState.showMessage(message, (e8.a_2) clearAction, null, composer, 0);
                        composerImpl.p(false);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(1486555708);
                        composerImpl.p(false);
                        if (searchActive) {
                            composerImpl.V(1487232252);
                            composerImpl.p(false);
                            g1.o_2 listModifier = InboxScreenKt.withScrollbar(fillMaxSize, true);
                            ScrollBehavior scrollBehavior = ScrollBehaviors.remember(composer);
                            z.z0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(0.0F, ThemeDimens.listTopPadding, 0.0F, ThemeSpacing.listBottomPadding, 5);
                            // A value handed to InboxListContent but not checked here keeps its
                            // first captured instance until some checked value changes. A new
                            // constructor argument therefore needs its own check.
                            boolean listInvalid = composerImpl.c(topInset);
                            boolean allowSwipe = this.allowSwipe;
                            listInvalid = listInvalid | composerImpl.g(allowSwipe);
                            boolean isMultiSelect = this.isMultiSelect;
                            listInvalid = listInvalid | composerImpl.g(isMultiSelect);
                            u0.d2_2 hasMoreState = this.hasMoreState;
                            listInvalid = listInvalid | composerImpl.f(hasMoreState);
                            listInvalid = composerImpl.f(null) | listInvalid | composerImpl.c(0.0F);
                            e8.e_2 onLoadMore = this.onLoadMore;
                            listInvalid = listInvalid | composerImpl.f(onLoadMore);
                            e8.c_2 onMailSelected = this.onMailSelected;
                            listInvalid = listInvalid | composerImpl.f(onMailSelected) | composerImpl.f(onMailClick);
                            Set selectedIds = this.selectedIds;
                            listInvalid = listInvalid | composerImpl.h(selectedIds) | composerImpl.h(coroutineScope) | composerImpl.g(false);
                            e8.c_2 onTagRemoved = this.onTagRemoved;
                            listInvalid = listInvalid | composerImpl.f(onTagRemoved);
                            Set expandedIds = this.expandedIds;
                            listInvalid = listInvalid | composerImpl.h(expandedIds);
                            LansalinBundle sortOrder = this.sortOrder;
                            listInvalid = listInvalid | composerImpl.h(sortOrder);
                            int maxColumns = this.maxColumns;
                            listInvalid = listInvalid | composerImpl.d(maxColumns);
                            u0.t0_2 scrollOffsetState = this.scrollOffsetState;
                            listInvalid = listInvalid | composerImpl.f(scrollOffsetState);
                            boolean showTags = this.showTags;
                            listInvalid = listInvalid | composerImpl.g(showTags) | composerImpl.f(onOpenMail) | composerImpl.f(accountTitle) | composerImpl.h(mailTags) | composerImpl.f(selectedAccount);
                            e8.c_2 onDismiss = this.onDismiss;
                            listInvalid = listInvalid | composerImpl.f(onDismiss);
                            Object listContent = composerImpl.L();
                            if (listInvalid || listContent == empty) {
                                listContent = new InboxListContent(secondaryMails, topInset, allowSwipe, isMultiSelect, onLoadMore, onMailSelected, onMailClick, selectedIds, coroutineScope, onTagRemoved, expandedIds, hasMoreState, primaryMails, this.loadingState, sortOrder, maxColumns,
                                        showTags, scrollOffsetState, onOpenMail, accountTitle, mailTags, selectedAccount, onDismiss);
                                composerImpl.f0(listContent);
                            }
                            a.a_2.N(listModifier, this.snackbarHostState, contentPadding, null, null, scrollBehavior, false, (e8.c_2) listContent, composer, 0, 184);
                            boolean refreshingNow = (Boolean) refreshingState.getValue();
                            // The cast holds because the constructor accepts only an s0.m_2. The
                            // indicator is drawn at the top center over the list, using this
                            // progress and the current refreshing value.
                            float progress = ((Number) ((s0.m_2) pullToRefreshState).a.d()).floatValue();
                            g1.g_2 topCenter = g1.b_2.h;
                            InboxComponentsKt.RefreshIndicator(refreshingNow, progress, androidx.compose.foundation.layout.b_2.a.a(topCenter), composer, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.V(1486603758);
                            // Status and last sync time are read from viewModel on every pass. The
                            // sync action is rebuilt only when coroutineScope or viewModel
                            // changes.
                            SyncStatus status = (SyncStatus) viewModel.syncStatusState.getValue();
                            Long lastSync = (Long) viewModel.lastSyncTimeState.getValue();
                            boolean syncInvalid = composerImpl.h(coroutineScope) | composerImpl.f(viewModel);
                            Object syncAction = composerImpl.L();
                            if (syncInvalid || syncAction == empty) {
                                syncAction = new ActionLambda(17, coroutineScope, viewModel);
                                composerImpl.f0(syncAction);
                            }
                            EmptyState.showSyncState(status, lastSync, (e8.a_2) syncAction, null, null, composer, 0, 24);
                            composerImpl.p(false);
                            composerImpl.p(false);
                        }
                    }
                }
            }
            // These close the box first and then the column.
            composerImpl.p(true);
            composerImpl.p(true);
        }
        return q7.c0_2.a;
    }
}
