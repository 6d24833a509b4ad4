/*
 * Renders the inbox body inside the scaffold's column slot: a full-size column holding the filter
 * bar, a divider and a box that fills the remaining height and responds to pull-to-refresh. The
 * box shows one of five views, tested in order: a loading indicator, search results, an
 * empty-filter message, the mail list, or the sync status. Each callback handed to a child is
 * created once, cached in the composer's slot table, and rebuilt only when one of the inputs it
 * captures reports a change. Every constructor argument is stored unchanged and only read during
 * invoke.
 */
package app.lansalin.ui;

import app.ui.MailBundle;

import androidx.compose.material3.pulltorefresh.PullToRefreshElement;

import app.lansalin.core.data.settings.MailTag;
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
public final class InboxScaffoldContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read once for the filter bar and read again in the empty-filter branch. The empty-filter
     * test and the message are built from those later reads.
     */
    public final androidx.compose.runtime.MutableState filterState;
    public final kotlin.jvm.functions.Function1 onStateChange;
    public final androidx.compose.runtime.MutableState selectedTagState;
    public final kotlin.jvm.functions.Function1 onTagSelected;
    public final kotlin.jvm.functions.Function1 onMailClick;
    public final List mailTags;
    public final androidx.compose.material3.pulltorefresh.PullToRefreshState pullToRefreshState;
    /**
     * Together with isRefreshing and isSearchVisible, this flag picks which view the box shows. It
     * also feeds the fourth argument of the pull-to-refresh modifier.
     */
    public final boolean searchActive;
    /**
     * This plain flag selects the loading-indicator branch. The animated refresh state comes from
     * isRefreshingState, which is a separate value.
     */
    public final boolean isRefreshing;
    public final boolean isSearchVisible;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final SyncController viewModel;
    /**
     * Its value goes to the pull-to-refresh modifier and to the indicator drawn over the list. It
     * is also captured by the refresh action.
     */
    public final androidx.compose.runtime.MutableState isRefreshingState;
    public final String searchQuery;
    public final MailContent selectedAccount;
    public final float topInset;
    public final String accountTitle;
    public final kotlin.jvm.functions.Function1 onOpenMail;
    public final androidx.compose.foundation.lazy.LazyListState snackbarHostState;
    public final boolean allowSwipe;
    public final boolean isMultiSelect;
    public final androidx.compose.runtime.State hasMoreState;
    public final kotlin.jvm.functions.Function2 onLoadMore;
    public final kotlin.jvm.functions.Function1 onMailSelected;
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function1 onTagRemoved;
    public final Set expandedIds;
    public final MailBundle sortOrder;
    public final int maxColumns;
    public final androidx.compose.runtime.MutableState scrollOffsetState;
    public final boolean showTags;
    public final kotlin.jvm.functions.Function1 onDismiss;
    /**
     * The primary and secondary lists are concatenated, in that order, for local search when no
     * account is selected. Both are also handed to the list content.
     */
    public final androidx.compose.runtime.MutableState primaryMails;
    public final androidx.compose.runtime.MutableState secondaryMails;
    public final androidx.compose.runtime.MutableState loadingState;

    /**
     * Assigns each argument to its field as given, with no checks. All the work happens in invoke.
     */
    public InboxScaffoldContent(final androidx.compose.runtime.MutableState filterState, final kotlin.jvm.functions.Function1 onStateChange, final androidx.compose.runtime.MutableState selectedTagState, final kotlin.jvm.functions.Function1 onTagSelected, final kotlin.jvm.functions.Function1 onMailClick, final List mailTags, final androidx.compose.material3.pulltorefresh.PullToRefreshState pullToRefreshState, final boolean searchActive, final boolean isRefreshing, final boolean isSearchVisible, final kotlinx.coroutines.CoroutineScope coroutineScope, final SyncController viewModel, final androidx.compose.runtime.MutableState isRefreshingState, final String searchQuery, final MailContent selectedAccount, final float topInset, final String accountTitle, final kotlin.jvm.functions.Function1 onOpenMail, final androidx.compose.foundation.lazy.LazyListState snackbarHostState, final boolean allowSwipe, final boolean isMultiSelect, final androidx.compose.runtime.State hasMoreState, final kotlin.jvm.functions.Function2 onLoadMore, final kotlin.jvm.functions.Function1 onMailSelected, final Set selectedIds, final kotlin.jvm.functions.Function1 onTagRemoved, final Set expandedIds, final MailBundle sortOrder, final int maxColumns, final androidx.compose.runtime.MutableState scrollOffsetState, final boolean showTags, final kotlin.jvm.functions.Function1 onDismiss, final androidx.compose.runtime.MutableState primaryMails, final androidx.compose.runtime.MutableState secondaryMails, final androidx.compose.runtime.MutableState loadingState) {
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

    /**
     * The scope is the scaffold's ColumnScope, checked for null before use. The third argument
     * carries the change flags as an Integer, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.ColumnScope scaffold = (androidx.compose.foundation.layout.ColumnScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scaffold, "$this$LansalinScaffold");
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // Skips the whole body only when the masked flags equal 16 and the composer allows
        // skipping. For example, 0x10 & 0x11 gives 16, so the body can be skipped, while 0x11 &
        // 0x11 gives 17, which always recomposes.
        if ((changed & 0x11) == 16 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Column: filter bar, divider, then the refreshable content box
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Top arrangement and start alignment stack the children downward from the leading
            // edge.
            androidx.compose.ui.layout.MeasurePolicy v2ColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap v2ColumnCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier v2ColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 v2ColumnFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node must be started before any setter runs. On first composition a new layout
            // node is created; on later passes the existing one is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(v2ColumnFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 v2ColumnUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are all pushed into
            // the node after it is started and before its children are emitted.
            app.theme.ComposeNodes.set(v2ColumnUpdate, v2ColumnMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 v2ColumnUpdateCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(v2ColumnUpdateCompositionLocals, v2ColumnCompositionLocals, composer);
            kotlin.jvm.functions.Function2 v2ColumnInject = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only when inserting or when the remembered hash differs
            // from the current one. This avoids redundant updates on ordinary recompositions.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, v2ColumnInject);
            }
            kotlin.jvm.functions.Function2 v2ColumnUpdateModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(v2ColumnUpdateModifier, v2ColumnModifier, composer);
            androidx.compose.runtime.MutableState filterState = this.filterState;
            FilterState filter = (FilterState) filterState.getValue();
            // The flags are combined with a non-short-circuit "|" so every changed() call runs on
            // every pass. Each call reads and updates its own slot, so skipping one would shift
            // the slots that follow.
            boolean filterBarInvalid = composerImpl.changed(filterState);
            kotlin.jvm.functions.Function1 onStateChange = this.onStateChange;
            filterBarInvalid = filterBarInvalid | composerImpl.changed(onStateChange);
            androidx.compose.runtime.MutableState selectedTagState = this.selectedTagState;
            filterBarInvalid = filterBarInvalid | composerImpl.changed(selectedTagState);
            kotlin.jvm.functions.Function1 onTagSelected = this.onTagSelected;
            filterBarInvalid = filterBarInvalid | composerImpl.changed(onTagSelected);
            kotlin.jvm.functions.Function1 onMailClick = this.onMailClick;
            filterBarInvalid = filterBarInvalid | composerImpl.changed(onMailClick);
            Object filterBarAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The filter-bar action is rebuilt when any of its five captured inputs changed, or
            // when the slot is still empty on first composition.
            if (filterBarInvalid || filterBarAction == empty) {
                filterBarAction = new ListInboxAction(onStateChange, onTagSelected, onMailClick, filterState, selectedTagState);
                composerImpl.updateRememberedValue(filterBarAction);
            }
            float filterBarPadding = ThemeDimens.filterBarPadding;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The same dimension is applied to all four sides.
            androidx.compose.ui.Modifier filterBarModifier = app.theme.ComposeLayout.padding(modifierCompanion, filterBarPadding, filterBarPadding, filterBarPadding, filterBarPadding);
            List mailTags = this.mailTags;
            FilterBarKt.FilterBar(filter, (kotlin.jvm.functions.Function1) filterBarAction, filterBarModifier, mailTags, composer, 0);
            AccountOption.ListDivider(null, 0, composer, 48, 1);
            // A weight of 1 with fill set to true makes this box take all the height left below
            // the filter bar and divider. It also fills the full width.
            androidx.compose.ui.Modifier w2RowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 1.0F);
            androidx.compose.runtime.State refreshingState = this.isRefreshingState;
            boolean refreshing = (Boolean) refreshingState.getValue();
            boolean searchActive = this.searchActive;
            boolean isRefreshing = this.isRefreshing;
            boolean isSearchVisible = this.isSearchVisible;
            // This is true only when search is active, no load is running, and search results are
            // hidden. For example, true, false and false yield true; showing results turns it
            // false.
            boolean isQuickUiMode = searchActive && !isRefreshing && !isSearchVisible;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
            // The coroutine scope is compared by instance and the view model with changed(). A new
            // scope or view model rebuilds the refresh action.
            boolean refreshInvalid = composerImpl.changedInstance(coroutineScope);
            SyncController viewModel = this.viewModel;
            refreshInvalid = refreshInvalid | composerImpl.changed(viewModel);
            Object refreshAction = composerImpl.rememberedValue();
            if (refreshInvalid || refreshAction == empty) {
                refreshAction = new ScopeAction(coroutineScope, viewModel, refreshingState, 7);
                composerImpl.updateRememberedValue(refreshAction);
            }
            // (here stood two reads of the pull-to-refresh defaults, the indicator flags and the threshold: the adapter below takes the default threshold)
            androidx.compose.material3.pulltorefresh.PullToRefreshState pullToRefreshState = this.pullToRefreshState;
            // The modifier receives the animated refreshing value from state, not the isRefreshing
            // field, and the remembered refresh action.
            androidx.compose.ui.Modifier modifier1 = app.theme.ComposeDrawing.pullToRefresh(w2RowModifier, refreshing, (kotlin.jvm.functions.Function0) refreshAction, isQuickUiMode, pullToRefreshState);
            // A top-start box policy without propagated minimum constraints.
            androidx.compose.ui.layout.MeasurePolicy mutableState = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash2 = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap w2FakeFocusCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier w2FakeFocusModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier1);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // The box reuses the column's node factory and setters, since the layout-node
                // constructor and property setters are shared by all layout nodes.
                composerImpl.createNode(v2ColumnFactory);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(v2ColumnUpdate, mutableState, composer);
            app.theme.ComposeNodes.set(v2ColumnUpdateCompositionLocals, w2FakeFocusCompositionLocals, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, v2ColumnInject);
            }
            app.theme.ComposeNodes.set(v2ColumnUpdateModifier, w2FakeFocusModifier, composer);
            // This outer group wraps every branch. Each path closes it exactly once, which
            // explains the paired endReplaceGroup calls in the inner branches.
            composerImpl.startReplaceGroup(1485299992);
            // The loading indicator takes priority over all other views whenever isRefreshing is
            // true.
            if (isRefreshing) {
                composerImpl.startReplaceGroup(1484639691);
                LoadingIndicatorKt.LoadingIndicator(null, composer, 0);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                // The empty groups with distinct keys mark which branch was taken. This keeps slot
                // contents from one branch from being matched against another when the branch
                // switches.
                composerImpl.startReplaceGroup(1484717532);
                composerImpl.endReplaceGroup();
                MailContent selectedAccount = this.selectedAccount;
                float topInset = this.topInset;
                String accountTitle = this.accountTitle;
                kotlin.jvm.functions.Function1 onOpenMail = this.onOpenMail;
                androidx.compose.runtime.MutableState primaryMails = this.primaryMails;
                androidx.compose.runtime.MutableState secondaryMails = this.secondaryMails;
                if (isSearchVisible) {
                    composerImpl.startReplaceGroup(1484999260);
                    String query = this.searchQuery;
                    SearchContent searchContent;
                    // With an account selected, its search content is used directly. The local
                    // matching below runs only when selectedAccount is null.
                    if (selectedAccount != null) {
                        searchContent = selectedAccount.search;
                    } else {
                        // Match the query against both mail lists locally
                        List candidates = kotlin.collections.CollectionsKt.plus((java.util.Collection) primaryMails.getValue(), (Iterable) secondaryMails.getValue());
                        ArrayList matches = new ArrayList<>();
                        int size = candidates.size();
                        int index = 0;
                        while (index < size) {
                            Object candidate = candidates.get(index);
                            index++;
                            LansalinMessage item = (LansalinMessage) candidate;
                            // A message matches when its subject, sender or preview contains the
                            // query, ignoring case. For example, the query "inv" matches the
                            // subject "Invoice". Matches keep list order, primary first, and a
                            // message present in both lists is added twice.
                            if (!kotlin.text.StringsKt.contains(item.subject, query, true) && !kotlin.text.StringsKt.contains(item.sender, query, true)
                                    && !kotlin.text.StringsKt.contains(item.preview, query, true)) {
                                continue;
                            }
                            matches.add(candidate);
                        }
                        searchContent = new SearchContent(query, matches, 28);
                    }
                    // Results are drawn under the top inset and labelled with the account title.
                    // Opening a result goes through onOpenMail.
                    MailListUi.SearchResults(query, searchContent, topInset, accountTitle, onOpenMail, composer, 0);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1485737308);
                    composerImpl.endReplaceGroup();
                    // This branch applies only while search is inactive and the current filter is
                    // not the default. When search is inactive and the filter is default, the sync
                    // status is shown instead.
                    if (!searchActive && !((FilterState) filterState.getValue()).isDefault()) {
                        composerImpl.startReplaceGroup(1485997367);
                        FilterState currentFilter = (FilterState) filterState.getValue();
                        Iterator iterator = mailTags.iterator();
                        Object found;
                        // Finds the first tag whose keyword equals the filter's active keyword. If
                        // no tag matches, found is left null.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((MailTag) found).keyword, ((FilterState) filterState.getValue()).activeKeyword));
                        MailTag mailTag = (MailTag) found;
                        String label;
                        // A missing tag, a null label or a blank label all fall back to null, so
                        // the raw keyword is printed instead.
                        if (mailTag == null || (label = mailTag.label) == null || kotlin.text.StringsKt.isBlank(label)) {
                            label = null;
                        }
                        // Describe which filters left the list empty
                        boolean starredOnly = currentFilter.flagged;
                        String message;
                        if (currentFilter.isDefault()) {
                            message = "No mail here";
                        } else {
                            boolean unreadOnly = currentFilter.unread;
                            String base;
                            // For example, unread plus flagged plus attachments, with keyword
                            // "work" labelled "Work", gives "No unread starred mail with an
                            // attachment tagged “Work”".
                            if (unreadOnly && starredOnly) {
                                base = "No unread starred mail";
                            } else if (unreadOnly) {
                                base = "No unread mail";
                            } else if (starredOnly) {
                                base = "No starred mail";
                            } else {
                                base = "No mail";
                            }
                            if (currentFilter.attachments) {
                                base = base.concat(" with an attachment");
                            }
                            String tag = currentFilter.activeKeyword;
                            // Curly quotes wrap the tag. Without an active keyword, no tag clause
                            // is added.
                            message = tag == null ? base : base + " tagged \u201c" + (label == null ? tag : label) + "\u201d";
                        }
                        // The action is keyed only on the filter state and the change callback,
                        // since those are the only values it captures.
                        boolean clearInvalid = composerImpl.changed(filterState) | composerImpl.changed(onStateChange);
                        Object clearAction = composerImpl.rememberedValue();
                        if (clearInvalid || clearAction == empty) {
                            clearAction = new ActionHandler(onStateChange, filterState, 0);
                            composerImpl.updateRememberedValue(clearAction);
                        }
                        // The remembered action is passed as the message's Function0.
                        EmptyState.showMessage(message, (kotlin.jvm.functions.Function0) clearAction, null, composer, 0);
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1486555708);
                        composerImpl.endReplaceGroup();
                        // The mail list is shown when search is active but its results are hidden
                        // and no load is running.
                        if (searchActive) {
                            composerImpl.startReplaceGroup(1487232252);
                            composerImpl.endReplaceGroup();
                            // The list fills the box and gets horizontal padding. Its content
                            // padding adds theme spacing above and below the items, not at the
                            // sides.
                            androidx.compose.ui.Modifier listModifier = app.agenda.MailScreens.applyHorizontalPadding(fillMaxSize, true);
                            androidx.compose.foundation.gestures.FlingBehavior scrollBehavior = androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
                            androidx.compose.foundation.layout.PaddingValues contentPadding = app.theme.ComposeSurface.paddingValues(0.0F, ThemeDimens.listTopPadding, 0.0F, ThemeSpacing.listBottomPadding);
                            boolean listInvalid = composerImpl.changed(topInset);
                            boolean allowSwipe = this.allowSwipe;
                            listInvalid = listInvalid | composerImpl.changed(allowSwipe);
                            boolean isMultiSelect = this.isMultiSelect;
                            listInvalid = listInvalid | composerImpl.changed(isMultiSelect);
                            androidx.compose.runtime.State hasMoreState = this.hasMoreState;
                            listInvalid = listInvalid | composerImpl.changed(hasMoreState);
                            // Constant arguments still go through changed(), so the number of
                            // slots read stays the same on every pass.
                            listInvalid = composerImpl.changed(null) | listInvalid | composerImpl.changed(0.0F);
                            kotlin.jvm.functions.Function2 onLoadMore = this.onLoadMore;
                            listInvalid = listInvalid | composerImpl.changed(onLoadMore);
                            kotlin.jvm.functions.Function1 onMailSelected = this.onMailSelected;
                            listInvalid = listInvalid | composerImpl.changed(onMailSelected) | composerImpl.changed(onMailClick);
                            Set selectedIds = this.selectedIds;
                            // Sets, the coroutine scope, the sort order and the tag list are
                            // compared by instance identity. State holders and callbacks are
                            // compared with changed().
                            listInvalid = listInvalid | composerImpl.changedInstance(selectedIds) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(false);
                            kotlin.jvm.functions.Function1 onTagRemoved = this.onTagRemoved;
                            listInvalid = listInvalid | composerImpl.changed(onTagRemoved);
                            Set expandedIds = this.expandedIds;
                            listInvalid = listInvalid | composerImpl.changedInstance(expandedIds);
                            MailBundle sortOrder = this.sortOrder;
                            listInvalid = listInvalid | composerImpl.changedInstance(sortOrder);
                            int maxColumns = this.maxColumns;
                            listInvalid = listInvalid | composerImpl.changed(maxColumns);
                            androidx.compose.runtime.MutableState scrollOffsetState = this.scrollOffsetState;
                            listInvalid = listInvalid | composerImpl.changed(scrollOffsetState);
                            boolean showTags = this.showTags;
                            listInvalid = listInvalid | composerImpl.changed(showTags) | composerImpl.changed(onOpenMail) | composerImpl.changed(accountTitle) | composerImpl.changedInstance(mailTags) | composerImpl.changed(selectedAccount);
                            kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
                            listInvalid = listInvalid | composerImpl.changed(onDismiss);
                            Object listContent = composerImpl.rememberedValue();
                            // The list content captures every value tracked above, plus both mail
                            // lists and loadingState. It is rebuilt whenever any tracked value
                            // changes.
                            if (listInvalid || listContent == empty) {
                                listContent = new InboxListContent(secondaryMails, topInset, allowSwipe, isMultiSelect, onLoadMore, onMailSelected, onMailClick, selectedIds, coroutineScope, onTagRemoved, expandedIds, hasMoreState, primaryMails, this.loadingState, sortOrder, maxColumns,
                                        showTags, scrollOffsetState, onOpenMail, accountTitle, mailTags, selectedAccount, onDismiss);
                                composerImpl.updateRememberedValue(listContent);
                            }
                            // The remembered content is passed as the surface's Function1, with
                            // snackbarHostState as its second argument and the fling behavior
                            // obtained above.
                            app.lansalin.util.BaseDataDecoder.ThemedSurface(listModifier, this.snackbarHostState, contentPadding, null, null, scrollBehavior, false, (kotlin.jvm.functions.Function1) listContent, composer, 0, 184);
                            boolean refreshingNow = (Boolean) refreshingState.getValue();
                            float progress = pullToRefreshState.getDistanceFraction();
                            androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
                            // The indicator is emitted after the list, so it draws above it within
                            // the box. It is pinned to the top centre and driven by the current
                            // pull distance fraction.
                            MailListUi.PullToRefreshIndicator(refreshingNow, progress, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, topCenter), composer, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1486603758);
                            // Reading these State values during composition makes this branch
                            // recompose when the sync status or last sync time changes.
                            SyncStatus status = (SyncStatus) viewModel.syncStatusState.getValue();
                            Long lastSync = (Long) viewModel.lastSyncTimeState.getValue();
                            // Like the refresh action, the sync action is keyed on the coroutine
                            // scope instance and the view model.
                            boolean syncInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(viewModel);
                            Object syncAction = composerImpl.rememberedValue();
                            if (syncInvalid || syncAction == empty) {
                                syncAction = new ScopeAction(coroutineScope, viewModel, null, 17);
                                composerImpl.updateRememberedValue(syncAction);
                            }
                            // The status and last sync time, which may be null, are shown together
                            // with the remembered action.
                            EmptyState.showSyncState(status, lastSync, (kotlin.jvm.functions.Function0) syncAction, null, null, composer, 0, 24);
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        }
                    }
                }
            }
            // The first endNode closes the box and the second closes the column, in the reverse
            // order of how they were started.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
