/*
 * Composes one column from two captured sources: the constructor fields, and MutableState values
 * that are read while composing so their changes cause recomposition. Each callback passed down is
 * cached in the composer and rebuilt only when a compared input changes or the slot is still
 * empty. Under the filter chips, one weighted box always holds exactly one body, tested in this
 * order: showPlaceholder, then showSearch, then an unloaded list with a non-empty filter, then an
 * unloaded list, and finally the loaded list with its refresh indicator.
 */
package unnamed;

import android.content.res.Resources;

import app.lansalin.R;
import app.lansalin.core.data.settings.MailTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the tag filter panel: the tag filter chips and a divider on top, and below them a
 * pull-to-refresh box that shows a loading indicator, search results, the empty-filter message,
 * the sync status or the mail list.
 */
public final class MailTagFilterPanel implements mg1 {
    public final MutableState filterState;
    public final hg1 onTagSelected;
    public final MutableState tagSelection;
    public final hg1 onClear;
    public final hg1 onDismiss;
    public final List tags;
    public final wy3 sheetState;
    public final boolean isLoaded;
    public final boolean showPlaceholder;
    public final boolean showSearch;
    public final of0 scope;
    public final SyncManager syncManager;
    public final MutableState expanded;
    public final String query;
    public final MailContentState cachedResults;
    public final float spacing;
    public final String title;
    public final hg1 onItemClick;
    public final qt2 style;
    public final boolean isEnabled;
    public final boolean showDivider;
    public final MutableState pendingItems;
    public final Function2 sortOrder;
    public final hg1 onRemove;
    public final Set selectedIds;
    public final hg1 onLongClick;
    public final Set expandedIds;
    public final TagFilter filterOptions;
    public final int maxCount;
    public final MutableState pageState;
    public final boolean isMultiSelect;
    public final hg1 onRetry;
    public final MutableState allTags;
    public final MutableState recentTags;
    public final MutableState colorState;

    public MailTagFilterPanel(MutableState filterState, hg1 onTagSelected, MutableState tagSelection, hg1 onClear, hg1 onDismiss,
            List tags, wy3 sheetState, boolean isLoaded, boolean showPlaceholder, boolean showSearch, of0 scope,
            SyncManager syncManager, MutableState expanded, String query, MailContentState cachedResults, float spacing,
            String title, hg1 onItemClick, qt2 style, boolean isEnabled, boolean showDivider, MutableState pendingItems,
            Function2 sortOrder, hg1 onRemove, Set selectedIds, hg1 onLongClick, Set expandedIds, TagFilter filterOptions,
            int maxCount, MutableState pageState, boolean isMultiSelect, hg1 onRetry, MutableState allTags, MutableState recentTags,
            MutableState colorState) {
        this.filterState = filterState;
        this.onTagSelected = onTagSelected;
        this.tagSelection = tagSelection;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.tags = tags;
        this.sheetState = sheetState;
        this.isLoaded = isLoaded;
        this.showPlaceholder = showPlaceholder;
        this.showSearch = showSearch;
        this.scope = scope;
        this.syncManager = syncManager;
        this.expanded = expanded;
        this.query = query;
        this.cachedResults = cachedResults;
        this.spacing = spacing;
        this.title = title;
        this.onItemClick = onItemClick;
        this.style = style;
        this.isEnabled = isEnabled;
        this.showDivider = showDivider;
        this.pendingItems = pendingItems;
        this.sortOrder = sortOrder;
        this.onRemove = onRemove;
        this.selectedIds = selectedIds;
        this.onLongClick = onLongClick;
        this.expandedIds = expandedIds;
        this.filterOptions = filterOptions;
        this.maxCount = maxCount;
        this.pageState = pageState;
        this.isMultiSelect = isMultiSelect;
        this.onRetry = onRetry;
        this.allTags = allTags;
        this.recentTags = recentTags;
        this.colorState = colorState;
    }

    @Override
    public final Object f(Object columnScope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        // shouldCompose is false only when the flags masked with 0x11 equal exactly 16. For
        // example, changed = 0x10 gives false, while 0x11 or 0x00 gives true. Both values go to
        // composer.S, and when it returns false the else branch calls composer.V and emits
        // nothing.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.S(forceBit, shouldCompose)) {
            l71 fullWidth = op4.c;
            t30 columnPolicy = s30.a(tl.c, f8.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            vr3 localMap = composer.l();
            ia3 columnModifier = hl5.H(composer, fullWidth);
            // The column node is emitted in a fixed sequence: e0, then k with the LayoutNode
            // factory when composer.S is set or n0 otherwise, then the four e24.z property writes.
            // The box further down repeats the same sequence and the same property order.
            composer.e0();
            boolean inserting = composer.S;
            zi2 nodeFactory = LayoutNode.Y;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            k50 setMeasurePolicy = f8.G;
            // The properties are written in this order: measure policy, local map, composite key
            // hash, then modifier, with e24.u called just before the modifier.
            e24.z(composer, setMeasurePolicy, columnPolicy);
            k50 setLocalMap = f8.F;
            e24.z(composer, setLocalMap, localMap);
            k50 setKeyHash = f8.H;
            e24.z(composer, setKeyHash, Integer.valueOf(compositeKeyHash));
            e24.u(composer);
            k50 setModifier = f8.E;
            e24.z(composer, setModifier, columnModifier);
            MutableState filterState = this.filterState;
            FilterOptions filter = (FilterOptions) filterState.getValue();
            hg1 onTagSelected = this.onTagSelected;
            MutableState tagSelection = this.tagSelection;
            hg1 onClear = this.onClear;
            hg1 onDismiss = this.onDismiss;
            // The bitwise | makes every composer.f call run on each composition, even after an
            // earlier one reports a change. This keeps the sequence of comparisons the same from
            // one composition to the next. The later change checks follow the same pattern.
            boolean selectionChanged = composer.f(filterState) | composer.f(onTagSelected) | composer.f(tagSelection)
                    | composer.f(onClear) | composer.f(onDismiss);
            Object onSelect = composer.P();
            dk5 empty = u60.a;
            // The value read by composer.P is reused unless an input changed or it still equals
            // the u60.a marker. In either of those cases a new callback is built and stored with
            // k0, so later compositions get it back from composer.P.
            if (selectionChanged || onSelect == empty) {
                onSelect = new DerivedStateObject(onTagSelected, onClear, onDismiss, filterState, tagSelection);
                composer.k0(onSelect);
            }
            fa3 modifierBase = fa3.a;
            ia3 chipsModifier = d64.M(modifierBase, 8.0F, 8.0F, 8.0F, 8.0F);
            List tags = this.tags;
            // The chips read the filter value once per composition and receive the cached
            // selection callback, which captures both filterState and tagSelection.
            InboxListKt.tagFilterChips(filter, (hg1) onSelect, chipsModifier, tags, composer, 0);
            na.j(null, 0.0F, composer, 48, 1);
            ia3 weightedModifier = op4.d(new oq2(1.0F, true), 1.0F);
            ou4 expanded = this.expanded;
            // The same expanded state feeds the refresh modifier here and, in the loaded branch,
            // the refresh indicator.
            boolean refreshing = (Boolean) expanded.getValue();
            boolean isLoaded = this.isLoaded;
            boolean showPlaceholder = this.showPlaceholder;
            boolean showSearch = this.showSearch;
            // Pull-to-refresh is enabled only for a loaded list that shows neither the placeholder
            // nor search. For example, isLoaded = true with showSearch = true gives false.
            boolean refreshEnabled = isLoaded && !showPlaceholder && !showSearch;
            of0 scope = this.scope;
            SyncManager syncManager = this.syncManager;
            boolean refreshChanged = composer.h(scope) | composer.f(syncManager);
            Object onRefresh = composer.P();
            if (refreshChanged || onRefresh == empty) {
                // The refresh callback captures scope, syncManager and expanded, but only scope
                // and syncManager are compared when deciding whether to rebuild it.
                onRefresh = new tn(scope, syncManager, expanded, (byte) 17);
                composer.k0(onRefresh);
            }
            float refreshThreshold = oy3.a;
            wy3 sheetState = this.sheetState;
            // The box modifier layers the refresh state, the cached refresh callback, the enabled
            // flag, sheetState and the threshold oy3.a on top of the weighted modifier.
            ia3 boxModifier = weightedModifier.d(
                    new py3(refreshing, (wf1) onRefresh, refreshEnabled, sheetState, refreshThreshold));
            c83 boxPolicy = ys.c(f8.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            vr3 boxLocalMap = composer.l();
            ia3 boxContentModifier = hl5.H(composer, boxModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            e24.z(composer, setMeasurePolicy, boxPolicy);
            e24.z(composer, setLocalMap, boxLocalMap);
            // This sets the box's composite key hash through a helper but with the same setKeyHash
            // property used for the column.
            app.util.ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            e24.z(composer, setModifier, boxContentModifier);
            // Every branch below opens with b0 and its own integer key and closes with a matching
            // p(false). The group opened here is closed by the first p(false) after the branches.
            // Adding a branch needs a new key and a balanced close.
            composer.b0(1485302844);
            // showPlaceholder wins over all other states. When it is set, search results, the
            // empty-filter message and the list are not composed.
            if (showPlaceholder) {
                composer.b0(1484639691);
                MailLoadingUi.loadingIndicator(null, composer, 0);
                composer.p(false);
            } else {
                composer.b0(1484717532);
                composer.p(false);
                MailContentState cachedResults = this.cachedResults;
                float spacing = this.spacing;
                String title = this.title;
                hg1 onItemClick = this.onItemClick;
                MutableState allTags = this.allTags;
                MutableState recentTags = this.recentTags;
                if (showSearch) {
                    composer.b0(1484999260);
                    String query = this.query;
                    app.agenda.EventQuery results;
                    // When cachedResults is present, its select value is shown as is and no
                    // filtering runs.
                    if (cachedResults != null) {
                        results = cachedResults.select;
                    } else {
                        // The candidates are every entry from the combined allTags and recentTags
                        // values, each cast to Message2, so both lists must hold only Message2
                        // items.
                        ArrayList contacts = u20.b1((List) allTags.getValue(), (List) recentTags.getValue());
                        ArrayList matches = new ArrayList<>();
                        int size = contacts.size();
                        int index = 0;
                        while (index < size) {
                            Object item = contacts.get(index);
                            index++;
                            Message2 contact = (Message2) item;
                            // A contact is kept when dw4.T(field, query, true) holds for at least
                            // one of displayName, address and label. Otherwise continue skips it,
                            // so matches keeps the input order.
                            if (!dw4.T(contact.displayName, query, true) && !dw4.T(contact.address, query, true)
                                    && !dw4.T(contact.label, query, true)) {
                                continue;
                            }
                            matches.add(item);
                        }
                        results = new app.agenda.EventQuery(query, matches, 28);
                    }
                    MailListKt.searchResults(query, results, spacing, title, onItemClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(1485737308);
                    composer.p(false);
                    // This branch needs an unloaded list and a filter that is not empty. An
                    // unloaded list with an empty filter goes to the sync status branch instead.
                    if (!isLoaded && !((FilterOptions) filterState.getValue()).isEmpty()) {
                        composer.b0(1485999227);
                        Resources resources = (Resources) composer.j(oa.c);
                        FilterOptions currentFilter = (FilterOptions) filterState.getValue();
                        // Linear search for the first tag whose id matches the filter's tagId
                        // under wh2.k. If none matches, candidate ends as null.
                        Iterator iterator = tags.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!wh2.k(((MailTag) candidate).id, ((FilterOptions) filterState.getValue()).tagId));
                        MailTag selectedTag = (MailTag) candidate;
                        String tagName;
                        // tagName is cleared when no tag matched, the tag has no name, or dw4.g0
                        // holds for the name. The later fallback then decides what name, if any,
                        // is used.
                        if (selectedTag == null || (tagName = selectedTag.name) == null || dw4.g0(tagName)) {
                            tagName = null;
                        }
                        boolean flaggedOnly = currentFilter.flaggedOnly;
                        String message;
                        if (currentFilter.isEmpty()) {
                            message = resources.getString(R.string.gl_list_filter_empty_none);
                        } else {
                            int[] messages;
                            // The message table is picked from two flags: unread and flagged give
                            // unreadFlaggedEmptyMessages, unread alone gives unreadEmptyMessages,
                            // flagged alone gives flaggedEmptyMessages, and neither gives
                            // emptyMessages.
                            if (currentFilter.unreadOnly) {
                                if (flaggedOnly) {
                                    messages = InboxListKt.unreadFlaggedEmptyMessages;
                                } else {
                                    messages = InboxListKt.unreadEmptyMessages;
                                }
                            } else if (flaggedOnly) {
                                messages = InboxListKt.flaggedEmptyMessages;
                            } else {
                                messages = InboxListKt.emptyMessages;
                            }
                            String tagId = currentFilter.tagId;
                            if (tagId != null) {
                                // Falls back to the raw tag id when the tag has no usable name.
                                if (tagName == null) {
                                    tagName = tagId;
                                }
                            } else {
                                // With no tagId in the filter, any name found by the search is
                                // dropped, so the message never names a tag.
                                tagName = null;
                            }
                            // withAttachments adds 1 and a tag name adds 2, so variant ranges from
                            // 0 to 3 and each table needs at least four entries. For example,
                            // attachments on with the tag name "Work" gives 3, and messages[3] is
                            // formatted with "Work".
                            int variant = (currentFilter.withAttachments ? 1 : 0) + (tagName != null ? 2 : 0);
                            if (tagName == null) {
                                // Variants 0 and 1 are looked up without a format argument,
                                // because tagName is null exactly in those cases.
                                message = resources.getString(messages[variant]);
                            } else {
                                message = resources.getString(messages[variant], tagName);
                            }
                        }
                        boolean actionChanged = composer.f(filterState) | composer.f(onTagSelected);
                        Object onEmptyAction = composer.P();
                        if (actionChanged || onEmptyAction == empty) {
                            // The empty-state action captures onTagSelected and filterState, which
                            // are exactly the two inputs compared above. The byte 2 is passed on
                            // to EmptyStateActionLambda.
                            onEmptyAction = new EmptyStateActionLambda(onTagSelected, filterState, (byte) 2);
                            composer.k0(onEmptyAction);
                        }
                        d64.j(message, (wf1) onEmptyAction, null, composer, 0);
                        composer.p(false);
                    } else {
                        composer.b0(1486615228);
                        composer.p(false);
                        if (!isLoaded) {
                            composer.b0(1486663278);
                            // syncState and lastSyncTime are read during composition, so a change
                            // in either recomposes this status view.
                            SyncState syncState = (SyncState) syncManager.syncState.getValue();
                            Long lastSyncTime = (Long) syncManager.lastSyncTime.getValue();
                            boolean syncChanged = composer.h(scope) | composer.f(syncManager);
                            Object onSync = composer.P();
                            if (syncChanged || onSync == empty) {
                                // The sync callback is rebuilt only when scope or syncManager
                                // changes. It is passed to d64.k together with the current state
                                // and time.
                                onSync = new MailTagFilterPanel_1(scope, syncManager, (byte) 1);
                                composer.k0(onSync);
                            }
                            d64.k(syncState, lastSyncTime, (wf1) onSync, null, null, composer, 0, 24);
                            composer.p(false);
                        } else {
                            composer.b0(1487291772);
                            composer.p(false);
                            ia3 listModifier = w22.x(fullWidth, true);
                            sq1 listState = lg0.C(composer);
                            yo3 contentPadding = d64.p(0.0F, 12.0F, 0.0F, 40.0F, 5);
                            boolean isEnabled = this.isEnabled;
                            boolean showDivider = this.showDivider;
                            MutableState pendingItems = this.pendingItems;
                            Function2 sortOrder = this.sortOrder;
                            hg1 onRemove = this.onRemove;
                            Set selectedIds = this.selectedIds;
                            hg1 onLongClick = this.onLongClick;
                            Set expandedIds = this.expandedIds;
                            TagFilter tagFilter = this.filterOptions;
                            int maxCount = this.maxCount;
                            MutableState pageState = this.pageState;
                            boolean isMultiSelect = this.isMultiSelect;
                            hg1 onRetry = this.onRetry;
                            // The literal null, 0.0F and false arguments are compared alongside
                            // the real inputs, and the whole chain decides whether the
                            // ExpandedState list content built below is rebuilt.
                            boolean listChanged = composer.c(spacing) | composer.g(isEnabled) | composer.g(showDivider)
                                    | composer.f(pendingItems) | composer.f(null) | composer.c(0.0F)
                                    | composer.f(sortOrder) | composer.f(onRemove) | composer.f(onDismiss)
                                    | composer.h(selectedIds) | composer.h(scope) | composer.g(false)
                                    | composer.f(onLongClick) | composer.h(expandedIds) | composer.h(tagFilter)
                                    | composer.d(maxCount) | composer.f(pageState) | composer.g(isMultiSelect)
                                    | composer.f(onItemClick) | composer.f(title) | composer.h(tags)
                                    | composer.f(cachedResults) | composer.f(onRetry);
                            Object listContent = composer.P();
                            if (listChanged || listContent == empty) {
                                // The list content captures twenty-three values, among them
                                // colorState read straight from the field and the recentTags and
                                // allTags states. It is stored with k0 and handed to sq0.e as its
                                // content.
                                listContent = new ExpandedState(recentTags, spacing, isEnabled, showDivider, sortOrder,
                                        onRemove, onDismiss, selectedIds, scope, onLongClick, expandedIds, pendingItems,
                                        allTags, this.colorState, tagFilter, maxCount, isMultiSelect, pageState,
                                        onItemClick, title, tags, cachedResults, onRetry);
                                composer.k0(listContent);
                            }
                            // The list is drawn with the full-width modifier from w22.x and a
                            // state from lg0.C. Its padding comes from d64.p with 12 and 40 among
                            // its offsets.
                            sq0.e(listModifier, this.style, contentPadding, null, null, listState, false, null,
                                    (hg1) listContent, composer, 0, 440);
                            // The indicator is emitted after the list inside the same box. It
                            // reads expanded again and takes the current offset from
                            // sheetState.a.d() as a float.
                            boolean refreshingNow = (Boolean) expanded.getValue();
                            float sheetOffset = ((Number) sheetState.a.d()).floatValue();
                            uq alignment = f8.i;
                            MailListKt.refreshIndicator(refreshingNow, sheetOffset, dt.a.a(modifierBase, alignment),
                                    composer, 0);
                        }
                    }
                }
            }
            // p(false) closes the group opened with key 1485302844. Each p(true) then closes one
            // of the two nodes opened with e0, the box first and the column second.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            // Taken only when composer.S returned false. Nothing is emitted and no state is read
            // on this path.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
