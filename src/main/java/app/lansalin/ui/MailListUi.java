/*
 * Builds a mail list screen in Jetpack Compose, along with the handlers that act on its messages.
 * MailListScreen remembers the search, filter, list, hidden-id and dialog state. It starts effects
 * keyed on mailContent, the current filter and filterRefreshRequest, and gives each effect the
 * same holders for main items, category items and hidden ids. From those holders it derives unread
 * counts, visible keys and flags, then passes everything to AppScaffold.ScreenScaffold.
 * handleSelectionAction and handleItemAction share SwipeActionHandler to hide ids and
 * updateListStates to rewrite both lists, so the counts see their changes on the next pass. The
 * remaining composables draw the pull indicator, search results, a status line and the confirm
 * dialog.
 */
package app.lansalin.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.LansalinApplication;
import app.lansalin.connect.BooleanLambda;
import app.lansalin.connect.CallbackLambda;
import app.lansalin.connect.SelectionLambda;
import app.lansalin.connect.StateInitLambda;
import app.lansalin.sync.SessionState;
import app.lansalin.util.ConstantFlow;
import app.mail.sync.FilterState;
import app.ui.MailBundle;
import app.theme.Dimens;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every member is static and reads no instance fields. The abstract modifier only keeps the class
 * from being instantiated directly.
 */
public abstract class MailListUi {
    /**
     * This is the fallback category when content has no category of its own. It has id 0 and never
     * holds items.
     */
    public static final MailBundle AUTOMATED_CATEGORY = new MailBundle(0, "Automated", "", EmptyList.INSTANCE);
    /**
     * SmallSpacing is converted to pixels as the pull indicator offset. AvatarSize sizes the
     * indicator box, and IconSize sizes its dot.
     */
    public static final float SmallSpacing;
    public static final float AvatarSize;
    public static final float IconSize;

    static {
        // The three sizes are fixed once in this static block because the fields are final.
        // PullToRefreshIndicator is the only reader in this class.
        SmallSpacing = 36;
        AvatarSize = 28;
        IconSize = 8;
    }

    /**
     * destination and onSelectDestination must be non-null. mailContent may be null, which falls
     * back to empty defaults. An empty set means nothing is selected.
     */
    public static final void MailListScreen(Destination destination, Function1 onSelectDestination, androidx.compose.ui.Modifier modifier,
            MailContent mailContent, Set set, Function1 onSelectionChange, Function1 onOpenItem,
            Function1 onSearchQueryChange, Function1 onFilterStateChange, FilterState filterState,
            LansalinRemoveRequest filterRefreshRequest, Function2 onEditFilter, String str, Function1 onSelectAction,
            Function2 onAction, Function1 onSearch, Function1 onFilterChange, Function0 onRefresh, List tags,
            Function2 onMove, androidx.compose.runtime.Composer composer, int i) {
        // This false value does two jobs: it is the single key for the saveable searchActive
        // holder, and it is the starting value of searchOpen.
        Boolean initialValue = false;
        // Both checks throw before any composition work starts, so a null destination or
        // onSelectDestination never opens a group.
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(onSelectDestination, "onSelectDestination");
        androidx.compose.runtime.ComposerImpl p = (androidx.compose.runtime.ComposerImpl) composer;
        // This restart group must be closed by the endRestartGroup call at the bottom on every
        // path, including the skip path. Otherwise the composer's group structure would be left
        // unbalanced.
        p.startRestartGroup(-37181593);
        // Each argument gets a three-bit slot in dirty, dirty1 or dirty2. The higher value (4, 32,
        // 256, …) means it differs from the last pass, and the lower value (2, 16, 128, …) means
        // it is unchanged. The later checks such as (dirty & 0x1c00) == 2048 read these slots
        // back.
        int dirty = i | (p.changed(destination.ordinal()) ? 4 : 2);
        // The modifier's slot is not compared. It is filled with 0x180, and only its 0x80 bit
        // falls inside the skip mask, so the modifier alone never prevents a skip.
        dirty = dirty | (p.changedInstance(onSelectDestination) ? 32 : 16) | 0x180;
        dirty = dirty | (p.changed(mailContent) ? 2048 : 1024);
        dirty = dirty | (p.changed(false) ? 16384 : 8192);
        dirty = dirty | (p.changed(set) ? 131072 : 65536);
        dirty = dirty | (p.changedInstance(onSelectionChange) ? 1048576 : 524288);
        dirty = dirty | (p.changedInstance(onOpenItem) ? 8388608 : 4194304);
        dirty = dirty | (p.changed(false) ? 67108864 : 33554432);
        dirty = dirty | (p.changedInstance(onSearchQueryChange) ? 536870912 : 268435456);
        // dirty1 holds ten more slots, in order: onFilterStateChange, filterState, three
        // constants, filterRefreshRequest, onEditFilter, str and two other constant comparisons.
        // Later checks such as (dirty1 & 0x1c00000) == 8388608 read the filterRefreshRequest slot.
        int dirty1 = (p.changedInstance(onFilterStateChange) ? 4 : 2) | (p.changedInstance(filterState) ? 32 : 16) | (p.changed(null) ? 256 : 128)
                | (p.changed(0.0F) ? 2048 : 1024) | (p.changed(false) ? 16384 : 8192) | (p.changed(false) ? 131072 : 65536)
                | (p.changed(false) ? 1048576 : 524288) | (p.changed(filterRefreshRequest) ? 8388608 : 4194304)
                | (!p.changedInstance(onEditFilter) ? 33554432 : 67108864) | (p.changed(str) ? 536870912 : 268435456);
        // The OR order here does not matter, because each value lands in its own slot.
        // onSelectAction takes 2/4, onAction 16/32, onSearch 128/256, onFilterChange 1024/2048,
        // onRefresh 8192/16384, tags 65536/131072 and onMove 524288/1048576.
        int dirty2 = (p.changedInstance(onSearch) ? 256 : 128) | (p.changedInstance(onSelectAction) ? 4 : 2) | (p.changedInstance(onAction) ? 32 : 16)
                | (p.changedInstance(onFilterChange) ? 2048 : 1024) | (p.changedInstance(onRefresh) ? 16384 : 8192) | (p.changed(tags) ? 131072 : 65536)
                | (p.changedInstance(onMove) ? 1048576 : 524288);
        androidx.compose.ui.Modifier resolvedModifier;
        // The body is skipped only when bit 0 of i is clear and every compared argument set its
        // "same" bit instead of its "changed" bit. 0x12492492 is the "same" bit (2, 16, 128, …) in
        // each three-bit slot, so any single changed argument breaks the match.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x92493) == 599186
                && p.getSkipping()) {
            // When skipping, nothing below runs, and the earlier output and remembered values stay
            // as they were. resolvedModifier still needs a value for the restart lambda.
            p.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            p.startDefaults();
            // If bit 0 of i is set and the composer still holds valid defaults, the defaults group
            // is skipped and the passed modifier is kept. Otherwise resolvedModifier becomes
            // Modifier.Companion.
            if ((i & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            // endDefaults must match startDefaults on both branches so the following remember
            // calls find their slots in the same positions.
            p.endDefaults();
            Object[] searchActiveKeys = {initialValue};
            // Slot 0xe000 holds the comparison of the constant false. The initializer is replaced
            // only when that slot reports a change, or when the remember slot is still empty.
            boolean searchActiveChanged = (dirty & 0xe000) == 16384;
            Object searchActiveInit = p.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (searchActiveChanged || searchActiveInit == emptyMarker) {
                // The initializer object is kept in its own slot, so later passes reuse the same
                // instance instead of handing rememberSaveable a new lambda each time.
                searchActiveInit = new StateInitLambda(18);
                p.updateRememberedValue(searchActiveInit);
            }
            androidx.compose.runtime.MutableState searchActive = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(searchActiveKeys, null, (Function0) searchActiveInit, p, 0, 6);
            // With no keys, the saveable search query is never reset by a key change. Only its
            // initializer runs, and only when no saved value exists.
            Object[] noKeys = new Object[0];
            Object searchQueryInit = p.rememberedValue();
            if (searchQueryInit == emptyMarker) {
                searchQueryInit = new StateInitLambda(19);
                p.updateRememberedValue(searchQueryInit);
            }
            androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState) app.theme.ComposeWidgets.rememberSaveable(noKeys, null, (Function0) searchQueryInit, p, 0, 6);
            // The effect is rebuilt when the query holder or onSearchQueryChange (slot 0x70000000)
            // changes. The Unit key keeps it from restarting for any other reason.
            boolean searchEffectChanged = p.changed(searchQuery) | (0x70000000 & dirty) == 536870912;
            Object searchEffect = p.rememberedValue();
            if (searchEffectChanged || searchEffect == emptyMarker) {
                searchEffect = new SyncEffectLambda(onSearchQueryChange, searchQuery, null, 2);
                p.updateRememberedValue(searchEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) searchEffect, p, 0);
            // The two shifts move rememberFilter's slots into place. filterState sits in dirty1 at
            // 16/32, and >> 3 & 0xe moves it to 2/4. onFilterStateChange sits at 2/4, and << 3 &
            // 0x70 moves it to 16/32. For example, a changed filterState gives 32 >> 3 = 4.
            androidx.compose.runtime.MutableState currentFilter = FilterBarKt.rememberFilter(filterState, onFilterStateChange, p,
                    dirty1 >> 3 & 0xe | dirty1 << 3 & 0x70);
            // The list starts scrolled to the first item at offset 0. This scroll state is
            // separate from listState, which holds the category's items.
            androidx.compose.foundation.lazy.LazyListState lazyListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, p, 0, 3);
            Object scopeHolder = p.rememberedValue();
            // The scope is built only on the first pass and is then read back from the slot. Every
            // job this screen launches, through the handlers and SwipeActionHandler, runs in that
            // one scope.
            CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (scopeHolder == emptyMarker
                    ? app.lansalin.AppOutlines.rememberScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, p), p)
                    : scopeHolder)).getCoroutineScope();
            // If the application context is not a LansalinApplication, session stays null and the
            // default swipe config is used.
            Context applicationContext = ((Context) p.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            LansalinApplication application;
            if (applicationContext instanceof LansalinApplication) {
                application = (LansalinApplication) applicationContext;
            } else {
                application = null;
            }
            SessionState session;
            if (application != null) {
                // The account store held by the application container serves as the session that
                // supplies the swipe settings flows.
                session = application.getContainer().accountStore;
            } else {
                session = null;
            }
            // Swipe configuration follows the session settings, or the default without a session.
            boolean sessionChanged = p.changedInstance(session);
            Object swipeConfigSource = p.rememberedValue();
            // The flow is rebuilt only when the session object changes, so the same Flow instance
            // is kept across passes. Without a session it emits LansalinSwipeConfig.DEFAULT.
            if (sessionChanged || swipeConfigSource == emptyMarker) {
                if (session == null) {
                    LansalinSwipeConfig defaultConfig = LansalinSwipeConfig.DEFAULT;
                    swipeConfigSource = new ConstantFlow(2, defaultConfig);
                } else {
                    // combine emits only after each of the three swipe flows has produced a value.
                    // Until then, collectAsState below keeps showing the DEFAULT config.
                    swipeConfigSource = FlowKt.combine(session.getSwipeRight(), session.getSwipeLeft(),
                            session.getSwipeLeftFar(), SwipeSettingsFactory.INSTANCE);
                }
                p.updateRememberedValue(swipeConfigSource);
            }
            Flow swipeConfigFlow = (Flow) swipeConfigSource;
            // LansalinSwipeConfig.DEFAULT is the value until the flow first emits.
            androidx.compose.runtime.State swipeConfig = androidx.compose.runtime.SnapshotStateKt.collectAsState(swipeConfigFlow, LansalinSwipeConfig.DEFAULT, null, p, 0, 2);
            // The tags are loaded on every pass. They are passed only to the scaffold content, not
            // used in any count here.
            List mailTags = MailTagLoader.loadMailTags(p);
            // set is read without a null check. An empty set, not null, is how callers express no
            // selection, and the cast would fail on null.
            boolean noSelection = ((Collection) set).isEmpty();
            boolean hasSelection = !noSelection;
            Object itemsInit = p.rememberedValue();
            if (itemsInit == emptyMarker) {
                // The value is seeded from mailContent only when the slot is still empty. This
                // block never rereads mailContent on later passes.
                itemsInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(mailContent != null ? mailContent.getHumans() : EmptyList.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(itemsInit);
            }
            // itemsState holds the main message list. Every handler in this class rewrites it by
            // storing a new list, never by mutating the old one.
            androidx.compose.runtime.MutableState itemsState = (androidx.compose.runtime.MutableState) itemsInit;
            Object categoryItemsInit = p.rememberedValue();
            if (categoryItemsInit == emptyMarker) {
                List categoryItems;
                // A missing category or category list falls back to an empty list. A null
                // mailContent uses AUTOMATED_CATEGORY (empty) instead.
                if (mailContent != null) {
                    MailBundle contentCategory = mailContent.bundle;
                    if (contentCategory != null) {
                        categoryItems = contentCategory.items;
                    } else {
                        categoryItems = null;
                    }
                    if (categoryItems == null) {
                        categoryItems = EmptyList.INSTANCE;
                    }
                } else {
                    categoryItems = AUTOMATED_CATEGORY.items;
                }
                categoryItemsInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(categoryItems, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(categoryItemsInit);
            }
            // Despite its name, listState holds the category's messages, not a scroll position.
            // lazyListState above is the scroll state.
            androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) categoryItemsInit;
            Object hiddenIdsInit = p.rememberedValue();
            if (hiddenIdsInit == emptyMarker) {
                hiddenIdsInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(hiddenIdsInit);
            }
            // Despite the name, this holds ids removed from view. SwipeActionHandler adds to it,
            // and isNotSelected treats any id in it as hidden.
            androidx.compose.runtime.MutableState selectedIdsState = (androidx.compose.runtime.MutableState) hiddenIdsInit;
            // Slot 0x1c00 covers bits 10 to 12, where mailContent stores 1024 when unchanged and
            // 2048 when changed. Three effects below test it.
            int mailContentDirty = dirty & 0x1c00;
            boolean mailContentChanged = mailContentDirty == 2048;
            Object contentEffect = p.rememberedValue();
            if (mailContentChanged || contentEffect == emptyMarker) {
                // The effect object captures mailContent and the three shared holders.
                // LaunchedEffect restarts it because mailContent is also its key, so a new content
                // object replaces the running job.
                contentEffect = new MailContentEffect(mailContent, itemsState, listState, selectedIdsState, null);
                p.updateRememberedValue(contentEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(mailContent, (Function2) contentEffect, p, 0);
            Object filterLoadingInit = p.rememberedValue();
            if (filterLoadingInit == emptyMarker) {
                filterLoadingInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(filterLoadingInit);
            }
            // filterLoading is handed only to FilterEffect. Nothing else in this method reads it.
            androidx.compose.runtime.MutableState filterLoading = (androidx.compose.runtime.MutableState) filterLoadingInit;
            FilterState currentFilterValue = (FilterState) currentFilter.getValue();
            // The filter effect is rebuilt when mailContent, the currentFilter holder or the flag
            // in slot 0x70000 changes. It is keyed on the filter value, so each filter change
            // restarts it.
            boolean filterEffectChanged = mailContentDirty == 2048 | (dirty1 & 0x70000) == 131072
                    | p.changed(currentFilter);
            Object filterEffect = p.rememberedValue();
            if (filterEffectChanged || filterEffect == emptyMarker) {
                // FilterEffect gets the same three holders as MailContentEffect, so both effects
                // write to the lists the counts below are computed from.
                filterEffect = new FilterEffect(mailContent, filterLoading, currentFilter, itemsState, listState,
                        selectedIdsState, null, 0);
                p.updateRememberedValue(filterEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(currentFilterValue, (Function2) filterEffect, p, 0);
            // The width animates toward ThemeSpacing.selectionGutter while a selection exists and
            // toward 0 otherwise.
            float gutterWidth = ((androidx.compose.ui.unit.Dp) app.theme.ComposeDrawing.animateDp(!noSelection ? ThemeSpacing.selectionGutter : 0,
                    androidx.compose.animation.core.AnimationSpecKt.spring(0.85F, 380.0F, null), "selectionGutter", p, 384, 8).getValue()).getValue();
            // Any negative animated width is clamped to 0, so the gutter never turns negative.
            float gutter = ((androidx.compose.ui.unit.Dp) RangesKt.coerceAtLeast(app.theme.ComposeDrawing.dp(gutterWidth), app.theme.ComposeDrawing.dp(0))).getValue();
            Object moveTargetInit = p.rememberedValue();
            if (moveTargetInit == emptyMarker) {
                // moveTargetIds starts null, so the folder picker is closed until
                // handleSelectionAction stores the selection in it.
                moveTargetInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(moveTargetInit);
            }
            androidx.compose.runtime.MutableState moveTargetIds = (androidx.compose.runtime.MutableState) moveTargetInit;
            Object confirmInit = p.rememberedValue();
            if (confirmInit == emptyMarker) {
                // The confirm flag starts false. It is set by handleSelectionAction's ordinal 3
                // and cleared by the dismiss lambda created below.
                confirmInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(confirmInit);
            }
            androidx.compose.runtime.MutableState confirmDialogVisible = (androidx.compose.runtime.MutableState) confirmInit;
            int selectionChangeDirty = dirty & 0x380000;
            int setDirty = dirty & 0x70000;
            // (dirty1 & 0x1c00000) == 8388608 is filterRefreshRequest's changed bit.
            // selectionChangeDirty and setDirty are onSelectionChange and set.
            boolean requestEffectChanged = (dirty1 & 0x1c00000) == 8388608 | selectionChangeDirty == 1048576
                    | setDirty == 131072 | p.changedInstance(scope);
            // flagDirty is dirty1's 0xe000 slot, which holds the comparison of the constant false.
            // moveDirty and actionDirty are the onMove and onAction slots of dirty2.
            int flagDirty = dirty1 & 0xe000;
            int moveDirty = dirty2 & 0x380000;
            int actionDirty = dirty2 & 0x70;
            // The effect is also rebuilt when onMove (dirty2 slot 0x380000) or onAction (dirty2
            // slot 0x70) changes.
            boolean requestChanged = requestEffectChanged | flagDirty == 16384 | moveDirty == 1048576
                    | actionDirty == 32;
            Object requestEffect = p.rememberedValue();
            // A request already there when the list comes (made while another list was shown, or acted on before this
            // list last left) is not acted on again.
            if (requestChanged || requestEffect == emptyMarker) {
                // On the first creation the slot is empty, so the effect receives null instead of
                // the request. Every later rebuild receives the current filterRefreshRequest.
                requestEffect = new FolderSyncLambda(requestEffect == emptyMarker ? null : filterRefreshRequest, onMove, onAction, onSelectionChange, set,
                        scope, selectedIdsState, itemsState, listState, null);
                p.updateRememberedValue(requestEffect);
            }
            // The key is filterRefreshRequest itself, so passing a new request object cancels the
            // running job and starts the current effect object.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(filterRefreshRequest, (Function2) requestEffect, p, 0);
            MailBundle category;
            // With content but no category, AUTOMATED_CATEGORY (id 0, no items) stands in. With no
            // content, EMPTY_CATEGORY is used.
            if (mailContent != null) {
                category = mailContent.bundle;
                if (category == null) {
                    category = AUTOMATED_CATEGORY;
                }
            } else {
                category = AUTOMATED_CATEGORY;
            }
            // The key set is rebuilt when the category list compares unequal to the previous one,
            // which here means a new list whose contents differ.
            boolean categoryListChanged = p.changed(getItemsValue(listState));
            Object categoryKeysValue = p.rememberedValue();
            if (categoryListChanged || categoryKeysValue == emptyMarker) {
                Iterable categoryItems = getItemsValue(listState);
                // collectionSizeOrDefault takes the list's real size and falls back to 10 only for
                // an Iterable that is not a Collection.
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryItems, 10));
                for (LansalinMessage message : (Iterable<LansalinMessage>) categoryItems) {
                    keys.add(message.getId());
                }
                // toSet collapses repeated ids. Two category messages with the same id count once
                // when containsAll checks the selection.
                categoryKeysValue = CollectionsKt.toSet(keys);
                p.updateRememberedValue(categoryKeysValue);
            }
            Set categoryKeys = (Set) categoryKeysValue;
            // The result is false with no selection. With a selection and an empty category list,
            // containsAll is true, so the flag is set.
            boolean allCategorySelected = !noSelection && set.containsAll((Collection) categoryKeys);
            // A null mailContent counts as not loading.
            boolean loading = mailContent != null && mailContent.loading;
            // True when no item of the category list is left visible.
            boolean noneVisible = true;
            for (Object item : getItemsValue(listState)) {
                if (isNotSelected(selectedIdsState, (LansalinMessage) item)) {
                    noneVisible = false;
                    break;
                }
            }
            int categoryUnread;
            // When every category item is hidden, the category contributes nothing, not even its
            // own unreadCount(). For example, unreadCount 5 with two visible unread items gives 7,
            // but all items hidden gives 0.
            if (noneVisible) {
                categoryUnread = 0;
            } else {
                int visibleCategoryUnread = 0;
                for (Object item : getItemsValue(listState)) {
                    LansalinMessage message = (LansalinMessage) item;
                    if (isNotSelected(selectedIdsState, message) && message.getUnread()
                            && ++visibleCategoryUnread < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // category.unreadCount comes from the bundle, while visibleCategoryUnread is
                // counted from listState. They come from different sources and are added together.
                categoryUnread = category.unreadCount + visibleCategoryUnread;
            }
            int visibleUnread = 0;
            for (Object item : (List) itemsState.getValue()) {
                LansalinMessage message = (LansalinMessage) item;
                // This is the same wrap check as the category loop, applied to the main item list.
                if (isNotSelected(selectedIdsState, message) && message.getUnread() && ++visibleUnread < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // For example, three visible unread messages in the main list plus a categoryUnread of
            // 7 give an unreadTotal of 10, which is handed to the title content.
            int unreadTotal = visibleUnread + categoryUnread;
            boolean anyItemVisible = false;
            for (Object item : (List) itemsState.getValue()) {
                if (isNotSelected(selectedIdsState, (LansalinMessage) item)) {
                    anyItemVisible = true;
                    break;
                }
            }
            boolean hasVisibleItems;
            if (anyItemVisible) {
                hasVisibleItems = true;
            } else {
                // The result is true when either list still has a visible message. For example, an
                // empty main list with one visible category message gives true through
                // !noneVisible.
                hasVisibleItems = !noneVisible;
            }
            List itemsValue = (List) itemsState.getValue();
            List categoryValue = getItemsValue(listState);
            Set hiddenValue = (Set) selectedIdsState.getValue();
            // Any one of the three inputs changing rebuilds the key set, because hiding an id
            // changes visibility without changing either list.
            boolean visibleChanged = p.changed(itemsValue) | p.changed(categoryValue) | p.changed(hiddenValue);
            Object visibleKeysValue = p.rememberedValue();
            if (visibleChanged || visibleKeysValue == emptyMarker) {
                // Main items come first, then category items. The LinkedHashSet keeps that order
                // and collapses repeated selection keys into one.
                List allItems = CollectionsKt.plus((List) itemsState.getValue(), getItemsValue(listState));
                ArrayList visibleItems = new ArrayList<>();
                int allCount = allItems.size();
                int index = 0;
                while (index < allCount) {
                    Object item = allItems.get(index);
                    index++;
                    if (isNotSelected(selectedIdsState, (LansalinMessage) item)) {
                        visibleItems.add(item);
                    }
                }
                Collection keys = new LinkedHashSet<>();
                int visibleCount = visibleItems.size();
                int keyIndex = 0;
                while (keyIndex < visibleCount) {
                    Object item = visibleItems.get(keyIndex);
                    keyIndex++;
                    keys.add(((LansalinMessage) item).getId());
                }
                // keys is stored as a LinkedHashSet, and the Set cast below relies on that.
                p.updateRememberedValue(keys);
                visibleKeysValue = keys;
            }
            Set visibleKeys = (Set) visibleKeysValue;
            Collection visibleKeyCollection = (Collection) visibleKeys;
            // An empty visible set is checked explicitly because containsAll of an empty
            // collection is true. Without that check, "all selected" would show with nothing
            // visible.
            boolean allVisibleSelected = !visibleKeyCollection.isEmpty() && set.containsAll(visibleKeyCollection);
            // The raw query stays in searchQuery. Only this trimmed copy drives showNoResults and
            // is handed to the scaffold content.
            String trimmedQuery = StringsKt.trim((String) searchQuery.getValue()).toString();
            // A query of only spaces trims to "" and shows no "no results" state. A selection also
            // suppresses it.
            boolean showNoResults = trimmedQuery.length() > 0 && noSelection;
            // The same host object from LansalinHost.LocalLansalinConfig is handed to both the
            // title content and the scaffold content.
            SyncController messageHost = (SyncController) p.consume(LansalinHost.LocalLansalinConfig);
            // The pull-to-refresh state is remembered here and only passed on. This method never
            // reads its progress.
            androidx.compose.material3.pulltorefresh.PullToRefreshState inputController = androidx.compose.material3.pulltorefresh.PullToRefreshKt.rememberPullToRefreshState(p, 0);
            Object searchExpandedInit = p.rememberedValue();
            if (searchExpandedInit == emptyMarker) {
                searchExpandedInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(searchExpandedInit);
            }
            // searchExpanded is created here but is only handed to the scaffold content.
            androidx.compose.runtime.MutableState searchExpanded = (androidx.compose.runtime.MutableState) searchExpandedInit;
            Object searchOpenInit = p.rememberedValue();
            if (searchOpenInit == emptyMarker) {
                searchOpenInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(searchOpenInit);
            }
            androidx.compose.runtime.MutableState searchOpen = (androidx.compose.runtime.MutableState) searchOpenInit;
            // The title fades out only while search is open and nothing is selected. Fading out
            // uses the shorter 90 and fading back in uses 220.
            boolean fadeTitle = (Boolean) searchOpen.getValue() && noSelection;
            float titleAlpha = !fadeTitle ? 1.0F : 0.0F;
            // A threshold of 0.01 lets the alpha animation settle once it is within that distance
            // of 0 or 1.
            androidx.compose.runtime.State titleAlphaState = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(titleAlpha, androidx.compose.animation.core.AnimationSpecKt.tween(fadeTitle ? 90 : 220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "listTitleAlpha",
                    null, p, 3072, 20);
            androidx.compose.runtime.internal.ComposableLambda title;
            // The selection header and the search field use separate group keys, so switching
            // between them does not reuse the other's remembered values.
            if (!noSelection) {
                p.startReplaceGroup(468817599);
                // The selection header receives the same visibleKeys and allVisibleSelected
                // computed above, so its select-all state matches what is actually on screen.
                title = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(197914502, true, new SelectionLambda(onSelectionChange, allVisibleSelected, visibleKeys), p, 0);
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(469108906);
                title = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1828742051, true, new SearchFieldLambda(searchQuery, onSearchQueryChange, searchOpen, 11),
                        p, 0);
                p.endReplaceGroup();
            }
            // handlerChanged collects the keys common to the action handlers: set,
            // onSelectionChange and the scope instance. Later handlers add their own slots to it.
            boolean handlerChanged = setDirty == 131072 | selectionChangeDirty == 1048576 | p.changedInstance(scope);
            int selectActionDirty = dirty2 & 0xe;
            boolean selectionHandlerChanged = handlerChanged | flagDirty == 16384 | selectActionDirty == 4
                    | actionDirty == 32;
            Object selectionHandler = p.rememberedValue();
            if (selectionHandlerChanged || selectionHandler == emptyMarker) {
                // The ten arguments are in the same order as the first ten parameters of
                // handleSelectionAction.
                selectionHandler = new ContactActionHandler(set, onSelectAction, onAction, onSelectionChange,
                        confirmDialogVisible, moveTargetIds, scope, selectedIdsState, itemsState, listState);
                p.updateRememberedValue(selectionHandler);
            }
            Function1 onSelectionAction = (Function1) selectionHandler;
            boolean clearSelectionChanged = selectionChangeDirty == 1048576;
            Object clearSelection = p.rememberedValue();
            if (clearSelectionChanged || clearSelection == emptyMarker) {
                // Clearing the selection depends only on onSelectionChange, so it is rebuilt only
                // when that slot reports a change.
                clearSelection = new CallbackLambda(15, onSelectionChange);
                p.updateRememberedValue(clearSelection);
            }
            // The final flags reuse this screen's slots. dirty & 0x3fe keeps the destination,
            // onSelectDestination and modifier slots without bit 0. dirty2 << 6 & 0x380000 moves
            // onRefresh from 8192/16384 to 524288/1048576. dirty1 & 0xe000000 keeps onEditFilter
            // in place.
            AppScaffold.ScreenScaffold(destination, onSelectDestination, resolvedModifier, hasSelection,
                    onSelectionAction, (Function0) clearSelection, onRefresh, null, onEditFilter, null, title,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(420861004, true, new InboxTitleContent(titleAlphaState, messageHost, loading, unreadTotal, set),
                            p, 0),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1090815998, true,
                            new InboxScaffoldContent(currentFilter, onFilterStateChange, searchQuery,
                                    onSearchQueryChange, onSelectionChange, mailTags, inputController, hasVisibleItems,
                                    loading, showNoResults, scope, messageHost, searchExpanded, trimmedQuery,
                                    mailContent, gutter, str, onFilterChange, lazyListState, noneVisible, hasSelection,
                                    swipeConfig, onAction, onSearch, set, onSelectAction, categoryKeys, category,
                                    categoryUnread, searchActive, allCategorySelected, onOpenItem, itemsState,
                                    listState, selectedIdsState),
                            p, 0),
                    p, dirty & 0x3fe | dirty2 << 6 & 0x380000 | dirty1 & 0xe000000, 640);
            // A non-null set here opens the folder picker for that many ids. A null value shows
            // nothing.
            Set moveIds = (Set) moveTargetIds.getValue();
            if (moveIds != null) {
                p.startReplaceGroup(499987634);
                // The count is taken from the stored set, which is the selection at the moment the
                // move picker opened, not the current selection.
                int moveCount = moveIds.size();
                Object dismissMove = p.rememberedValue();
                if (dismissMove == emptyMarker) {
                    // Dismissing needs only the holder, so the lambda is created once and never
                    // rebuilt.
                    dismissMove = new DismissLambda(moveTargetIds, 13);
                    p.updateRememberedValue(dismissMove);
                }
                Function0 onDismissMove = (Function0) dismissMove;
                // The move handler is rebuilt when onMove, set, onSelectionChange, the scope
                // instance, the constant slot or onSelectAction changes.
                boolean moveHandlerChanged = moveDirty == 1048576 | (setDirty == 131072
                        | selectionChangeDirty == 1048576 | p.changedInstance(scope) | flagDirty == 16384 | selectActionDirty == 4);
                Object moveHandler = p.rememberedValue();
                if (moveHandlerChanged || moveHandler == emptyMarker) {
                    // The handler gets the same shared holders as the other handlers, so a move
                    // hides ids in the same hidden set the counts read.
                    moveHandler = new MoveActionHandler(onSelectAction, onMove, moveTargetIds, onSelectionChange, set,
                            scope, selectedIdsState, itemsState, listState);
                    p.updateRememberedValue(moveHandler);
                }
                Function1 onMoveTo = (Function1) moveHandler;
                // The loop takes the first visible folder whose type is INBOX. If there is none,
                // inboxId is null.
                Iterator folders = FolderTreeDialogs.flattenFolders(0, tags).iterator();
                Object inboxEntry;
                do {
                    if (!folders.hasNext()) {
                        inboxEntry = null;
                        break;
                    }
                    inboxEntry = folders.next();
                } while (((MoveTarget) inboxEntry).folder.role != MailboxType.INBOX);
                MoveTarget inbox = (MoveTarget) inboxEntry;
                LansalinFolder inboxFolder;
                String inboxId;
                if (inbox != null && (inboxFolder = inbox.folder) != null) {
                    inboxId = inboxFolder.id;
                } else {
                    inboxId = null;
                }
                // dirty2 >> 15 & 0xe moves the tags slot from 65536/131072 down to 2/4, so a
                // changed tags list gives 4. The 0x180 fills the count's slot.
                FolderTreeDialogs.showFolderTree(tags, moveCount, onDismissMove, onMoveTo, null, inboxId, p,
                        dirty2 >> 15 & 0xe | 0x180);
                p.endReplaceGroup();
            } else {
                // The empty group stands in for the picker branch, so the group structure stays
                // the same whether or not the picker is shown.
                p.startReplaceGroup(499987633);
                p.endReplaceGroup();
            }
            // Both conditions are needed. If the selection empties while the flag is still true,
            // the dialog is not drawn.
            if ((Boolean) confirmDialogVisible.getValue() && !noSelection) {
                p.startReplaceGroup(501319890);
                // The dialog text uses the size of the live selection, unlike the move picker,
                // which uses the stored set.
                int selectionCount = set.size();
                Object dismissConfirm = p.rememberedValue();
                if (dismissConfirm == emptyMarker) {
                    dismissConfirm = new DismissLambda(confirmDialogVisible, 14);
                    p.updateRememberedValue(dismissConfirm);
                }
                Function0 onDismissConfirm = (Function0) dismissConfirm;
                boolean confirmHandlerChanged = setDirty == 131072 | selectionChangeDirty == 1048576 | p.changedInstance(scope)
                        | flagDirty == 16384 | selectActionDirty == 4 | actionDirty == 32;
                Object confirmHandler = p.rememberedValue();
                if (confirmHandlerChanged || confirmHandler == emptyMarker) {
                    // This overload takes confirmDialogVisible first, and it is rebuilt on the
                    // same keys as the selection handler above.
                    confirmHandler = new ContactActionHandler(confirmDialogVisible, set, onSelectAction, onAction,
                            onSelectionChange, moveTargetIds, scope, selectedIdsState, itemsState, listState);
                    p.updateRememberedValue(confirmHandler);
                }
                // 48 fills onDismiss's slot with both bits, matching CountBadge's choice not to
                // compare onDismiss.
                CountBadge(selectionCount, onDismissConfirm, (Function1) confirmHandler, p, 48);
                p.endReplaceGroup();
            } else {
                // The empty group keeps the dialog branch's group position stable when the dialog
                // is hidden.
                p.startReplaceGroup(501574555);
                p.endReplaceGroup();
            }
        }
        // The restart receives resolvedModifier, not the modifier that was passed in.
        androidx.compose.runtime.ScopeUpdateScope restartScope = p.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the arguments of this pass, so the composer can rerun
            // this function alone when state it read changes.
            restartScope.updateScope(new MailListScreenRestart(destination, onSelectDestination, resolvedModifier, mailContent,
                    set, onSelectionChange, onOpenItem, onSearchQueryChange, onFilterStateChange, filterState,
                    filterRefreshRequest, onEditFilter, str, onSelectAction, onAction, onSearch, onFilterChange,
                    onRefresh, tags, onMove, i));
        }
    }

    /**
     * Nothing happens when the selection is empty. Ordinals 0, 2 and 4 hide the items without
     * undo, then report ARCHIVE, DELETE and SPAM respectively. Ordinal 1 opens the move picker,
     * ordinal 3 opens the confirm dialog, and ordinals 5 and 6 mark read or unread. Any other
     * ordinal throws.
     */
    public static final void handleSelectionAction(Set selectedIds, Function1 onItemsRemoved, Function2 onAction,
            Function1 onSelectionChange, androidx.compose.runtime.MutableState confirmDialogVisible, androidx.compose.runtime.MutableState moveTargetIds, CoroutineScope scope,
            androidx.compose.runtime.MutableState hiddenIds, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState listState, SelectionAction action) {
        // An empty selection returns before the switch, so no callback runs and no state changes,
        // whatever the action.
        if (selectedIds.isEmpty()) {
            return;
        }
        switch (action.ordinal()) {
            case 0:
            case 2:
            case 4:
                {
                    // Items are hidden and dropped from the selection before onItemsRemoved and
                    // onAction run.
                    SwipeActionHandler(onSelectionChange, selectedIds, scope, hiddenIds, itemsState, listState, false,
                            selectedIds);
                    onItemsRemoved.invoke(selectedIds);
                    int ordinal = action.ordinal();
                    onAction.invoke(selectedIds,
                            ordinal != 2 ? ordinal != 4 ? MailAction.ARCHIVE : MailAction.SPAM : MailAction.DELETE);
                    return;
                }
            case 1:
                // The whole selection becomes the move target. The picker in MailListScreen opens
                // on the next pass with moveIds.size() equal to the selection size.
                moveTargetIds.setValue(selectedIds);
                return;
            case 3:
                // Only the flag is set here. MailListScreen draws the dialog only while the
                // selection is also non-empty.
                confirmDialogVisible.setValue(Boolean.TRUE);
                return;
            case 5:
            case 6:
                {
                    boolean markRead;
                    // Only MARK_READ yields true, so ordinal 6, or whichever of the pair is not
                    // MARK_READ, marks unread.
                    if (action == SelectionAction.MARK_READ) {
                        markRead = true;
                    } else {
                        markRead = false;
                    }
                    // The same update is applied to matching messages in both the main list and
                    // the category list, so counts stay consistent across them.
                    updateListStates(itemsState, listState, selectedIds, new BooleanLambda(3, markRead));
                    onAction.invoke(selectedIds, markRead ? MailAction.MARK_READ : MailAction.MARK_UNREAD);
                    // The selection is cleared only after both lists and the callback have the new
                    // read state.
                    onSelectionChange.invoke(EmptySet.INSTANCE);
                    return;
                }
            default:
                // Reaching this branch means the enum gained a constant that this switch does not
                // handle.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Ordinals 0 and 5 remove the items, with undo only when withUndo is set, and report DELETE
     * for SwipeActionType.DELETE and ARCHIVE otherwise. Ordinals 1 to 4 update both lists before
     * reporting. Any other ordinal throws.
     */
    public static final void handleItemAction(Function2 onAction, Function1 onOpen, Function1 onItemsRemoved,
            androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState listState, Function1 onSelectionChange, Set selectedIds, CoroutineScope scope,
            androidx.compose.runtime.MutableState hiddenIds, boolean withUndo, Set ids, SwipeActionType action) {
        // The switch uses ordinals, so its cases rely on SwipeActionType's declaration order.
        switch (action.ordinal()) {
            case 0:
            case 5:
                {
                    // selectedIds loses every id in ids, so a swiped message that was selected is
                    // also dropped from the selection.
                    SwipeActionHandler(onSelectionChange, selectedIds, scope, hiddenIds, itemsState, listState,
                            withUndo, ids);
                    onItemsRemoved.invoke(ids);
                    // Whether the ordinal is 0 or 5, the reported action depends only on whether
                    // action equals SwipeActionType.DELETE.
                    onAction.invoke(ids, action == SwipeActionType.DELETE ? MailAction.DELETE : MailAction.ARCHIVE);
                    return;
                }
            case 1:
                {
                    // Each of ordinals 1 to 4 updates the lists before calling onAction, so the
                    // screen already shows the new state when the callback runs.
                    updateListStates(itemsState, listState, ids, new LambdaDispatcher(3));
                    onAction.invoke(ids, MailAction.MARK_UNREAD);
                    return;
                }
            case 2:
                {
                    updateListStates(itemsState, listState, ids, new LambdaDispatcher(4));
                    onAction.invoke(ids, MailAction.MARK_READ);
                    return;
                }
            case 3:
                {
                    updateListStates(itemsState, listState, ids, new LambdaDispatcher(5));
                    onAction.invoke(ids, MailAction.STAR);
                    return;
                }
            case 4:
                {
                    updateListStates(itemsState, listState, ids, new LambdaDispatcher(6));
                    onAction.invoke(ids, MailAction.UNSTAR);
                    return;
                }
            case 6:
                {
                    // "First" follows the iteration order of ids. An empty set opens nothing.
                    String firstId = (String) CollectionsKt.firstOrNull((Iterable) ids);
                    if (firstId != null) {
                        onOpen.invoke(firstId);
                    }
                    return;
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Both lists are rebuilt in their existing order, and update is applied only to messages whose
     * id is in ids. New list instances are stored even when no id matches.
     */
    public static final void updateListStates(androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState listState, Set ids, Function1 update) {
        // A holder whose value is not a List of messages fails at this cast or in the loop.
        Iterable items = (List) itemsState.getValue();
        ArrayList updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (LansalinMessage message : (Iterable<LansalinMessage>) items) {
            if (ids.contains(message.id)) {
                // update must return a LansalinMessage. Messages whose id is not in ids are copied
                // over unchanged.
                message = (LansalinMessage) update.invoke(message);
            }
            updatedItems.add(message);
        }
        // The holders made in MailListScreen use structural equality, so storing a list equal to
        // the old one does not mark them changed.
        itemsState.setValue(updatedItems);
        Iterable listItems = (List) listState.getValue();
        ArrayList updatedListItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listItems, 10));
        for (LansalinMessage message : (Iterable<LansalinMessage>) listItems) {
            if (ids.contains(message.id)) {
                message = (LansalinMessage) update.invoke(message);
            }
            updatedListItems.add(message);
        }
        // The category list is written after the main list. Both writes happen in one call, so no
        // pass sees only one of them updated.
        listState.setValue(updatedListItems);
    }

    /**
     * This returns true when the message id is not in the hidden set, so a message counts as
     * visible until it is hidden.
     */
    public static final boolean isNotSelected(androidx.compose.runtime.MutableState hiddenIds, LansalinMessage message) {
        // For example, with hidden ids {"a"}, a message with id "b" gives true and one with id "a"
        // gives false.
        return !((Set) hiddenIds.getValue()).contains(message.id);
    }

    /**
     * Returns the holder's value cast to List. A holder of any other type fails with
     * ClassCastException at the call site.
     */
    public static final List getItemsValue(androidx.compose.runtime.MutableState state) {
        return (List) state.getValue();
    }

    /**
     * While selecting, a click toggles the id in the selection. Otherwise the message is marked
     * read and then opened.
     */
    public static final void handleItemClick(boolean selecting, Function1 onSelectionChange, Set selectedIds,
            Function1 onOpen, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState listState, LansalinMessage message) {
        String id = message.id;
        if (selecting) {
            // For example, with a selection of {"a","b"}, clicking "b" reports {"a"} and clicking
            // "c" reports {"a","b","c"}. The set passed in is not modified.
            onSelectionChange.invoke(selectedIds.contains(id) ? SetsKt.minus(selectedIds, id) : SetsKt.plus(selectedIds, id));
            return;
        }
        // Opening an unread message marks it as read in both lists.
        if (message.unread) {
            // Only this one id is updated, in both lists. A message that is already read skips the
            // rewrite and is opened directly.
            updateListStates(itemsState, listState, SetsKt.setOf(id), new LambdaDispatcher(7));
        }
        // onOpen receives the message as passed in, not the copy that updateListStates stored.
        onOpen.invoke(message);
    }

    /**
     * An empty ids set does nothing. Otherwise the ids are hidden and removed from the selection
     * before the list job launches. A second job is launched only when withUndo is set.
     */
    public static final void SwipeActionHandler(Function1 onSelectionChange, Set selectedIds, CoroutineScope scope,
            androidx.compose.runtime.MutableState hiddenIds, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState listState, boolean withUndo, Set ids) {
        if (!ids.isEmpty()) {
            Set hidden = (Set) hiddenIds.getValue();
            Iterable removedIds = (Iterable) ids;
            // SetsKt.plus builds a new set, so the holder gets a different value and readers of
            // the hidden ids recompose.
            hiddenIds.setValue(SetsKt.plus(hidden, removedIds));
            // The reduced selection is reported through the callback. selectedIds itself is left
            // as it was.
            onSelectionChange.invoke(SetsKt.minus(selectedIds, removedIds));
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwipeJob(ids, itemsState, listState, null, 4));
            if (withUndo && !ids.isEmpty()) {
                // Only this second job receives hiddenIds. Both jobs run in the same scope, so
                // they end when that scope is cancelled.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwipeJob(ids, itemsState, listState, hiddenIds, null, 10));
            }
        }
    }

    /**
     * While refreshing, visibility is always 1. Otherwise it is progress clamped to 0..1, and at 0
     * nothing is drawn.
     */
    public static final void PullToRefreshIndicator(boolean refreshing, float progress, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl p = (androidx.compose.runtime.ComposerImpl) composer;
        p.startRestartGroup(-1797492549);
        androidx.compose.runtime.ScopeUpdateScope restartScope;
        SheetSpacerContent restart;
        // 0x93 keeps bit 0 and the three "same" bits of refreshing, progress and modifier. 146 is
        // 0x92, so any one changed argument prevents the skip.
        if (((changed | (p.changed(refreshing) ? 4 : 2) | (p.changed(progress) ? 32 : 16) | (p.changed(modifier) ? 256 : 128))
                & 0x93) == 146 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            float visibility;
            if (refreshing) {
                visibility = 1.0F;
            } else {
                // For example, a progress of -0.3 becomes 0 and takes the early exit below, while
                // 1.4 becomes 1.
                visibility = RangesKt.coerceIn(progress, 0.0F, 1.0F);
            }
            // This early exit still registers a restart, so the indicator reappears when progress
            // rises.
            if (visibility <= 0.0F) {
                // The early return emits no node. The restart registered here reruns the function
                // with the same arguments later.
                restartScope = p.endRestartGroup();
                if (restartScope != null) {
                    restart = new SheetSpacerContent(refreshing, progress, modifier, changed, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            LansalinColors colors = (LansalinColors) p.consume(ThemeKt.LocalColorScheme);
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.theme.ComposeLayout.rounded(Dimens.radiusFull);
            // The offset is converted with the density from the composition locals, so it changes
            // if the density changes.
            float offsetPx = app.theme.ComposeDrawing.toPx((androidx.compose.ui.unit.Density) p.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), MailListUi.SmallSpacing);
            // The layer block is recreated only when the pixel offset or the visibility changes.
            boolean layerChanged = p.changed(offsetPx) | p.changed(visibility);
            Object layerBlock = p.rememberedValue();
            if (layerChanged || layerBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layerBlock = new IndicatorLayerBlock(offsetPx, visibility);
                p.updateRememberedValue(layerBlock);
            }
            // graphicsLayer comes first in the chain, so the height, both backgrounds, the border
            // and the padding that follow all move and fade with the layer. The second background
            // is drawn over the first in the same shape.
            androidx.compose.ui.Modifier indicatorModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.border(
                    app.theme.ComposeLayout.background(app.theme.ComposeLayout.background(
                            app.theme.ComposeLayout.height(
                                    androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) layerBlock),
                                    MailListUi.AvatarSize),
                            colors.surface, shape), colors.surfaceRaised, shape),
                    ThemeSpacing.borderWidth, colors.surfaceBorder, shape), ThemeDimens.medium, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The row places its children from the start and centers them vertically, which lines
            // the dot up with the label.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, p, 48);
            int keyHash = p.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(p, indicatorModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            p.startReusableNode();
            // A node is created only while inserting. On later passes the existing node is reused
            // and only the setters below update it.
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, p);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, p);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or when the stored hash differs, which
            // avoids a write on every pass.
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), keyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(keyHash, p, keyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier, p);
            float dotSize = IconSize;
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // The dot uses the accent color while refreshing and textSecondary otherwise, so the
            // fill alone shows the sync state.
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.size(base, dotSize),
                    refreshing ? colors.accent : colors.textSecondary, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), p, 0);
            // The label uses the raw progress, while visibility uses the clamped value. For
            // example, progress 1.4 gives visibility 1 and "Release to refresh".
            String label = refreshing ? "Syncing all accounts" : progress >= 1.0F ? "Release to refresh" : "Pull to refresh";
            androidx.compose.ui.Modifier labelModifier = app.theme.ComposeLayout.padding(base, ThemeDimens.small, 0.0F, 0.0F, 0.0F,
                    14);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.labelMedium;
            app.theme.ComposeText.text(label, labelModifier, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, p, 0, 0,
                    65528);
            // endNode closes the row node opened by startReusableNode. Both the dot and the label
            // are its children.
            p.endNode();
        }
        restartScope = p.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // This registers the full-draw restart for a run that drew the indicator or skipped.
        restart = new SheetSpacerContent(refreshing, progress, modifier, changed, 1);
        restartScope.updateScope(restart);
    }

    /**
     * A state whose query differs from the current query counts as absent, so older results are
     * never shown under a new query.
     */
    public static final void SearchResults(String query, SearchContent searchState, float gutter, String currentId,
            Function1 onOpen, androidx.compose.runtime.Composer composer, int changed) {
        SearchContent state = searchState;
        androidx.compose.runtime.ComposerImpl p = (androidx.compose.runtime.ComposerImpl) composer;
        p.startRestartGroup(-2020183276);
        int dirty;
        // A value of 0 in a slot of changed means the caller passed no information for that
        // argument, so the argument is compared here. Otherwise the caller's bits are taken as
        // they are.
        if ((changed & 6) == 0) {
            dirty = (p.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= p.changedInstance(searchState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= p.changed(gutter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= p.changed(currentId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= p.changedInstance(onOpen) ? 16384 : 8192;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope;
        ComposableUpdateLambda restart;
        content: {
            // 0x2493 keeps bit 0 and the "same" bits of the first five slots, and 9362 is 0x2492.
            // The body runs when any of the five changed or the composer is not skipping.
            if ((dirty & 0x2493) != 9362 || !p.getSkipping()) {
                // Results of an older query are not shown.
                if (searchState == null || !Intrinsics.areEqual(searchState.query, query)) {
                    state = null;
                }
                if (state != null) {
                    List results = state.results;
                    // For example, a search that is still running with no results falls through to
                    // the loading indicator. A finished search with no results goes on to the
                    // failure check and then to "No results".
                    if (!state.searching || !results.isEmpty()) {
                        // These paired empty groups keep the group sequence the same on every path
                        // through the result checks.
                        p.startReplaceGroup(2097702798);
                        p.endReplaceGroup();
                        // A failed search shows its message before any empty-results check.
                        if (state.failed) {
                            p.startReplaceGroup(2097731535);
                            SearchMessage("Search could not reach the server. It will run again if you keep typing.",
                                    false, p, 6, 2);
                            p.endReplaceGroup();
                            restartScope = p.endRestartGroup();
                            if (restartScope != null) {
                                restart = new ComposableUpdateLambda(query, searchState, gutter, currentId, onOpen,
                                        changed, 1);
                                restartScope.updateScope(restart);
                                return;
                            }
                            return;
                        }
                        p.startReplaceGroup(2097853582);
                        p.endReplaceGroup();
                        if (results.isEmpty()) {
                            p.startReplaceGroup(2097891712);
                            // The query is shown untrimmed between typographic quotes, exactly as
                            // passed in.
                            SearchMessage("No results for \u201c" + query + "\u201d", false, p, 0, 2);
                            p.endReplaceGroup();
                            restartScope = p.endRestartGroup();
                            if (restartScope != null) {
                                restart = new ComposableUpdateLambda(query, searchState, gutter, currentId, onOpen,
                                        changed, 2);
                                restartScope.updateScope(restart);
                                return;
                            }
                            return;
                        }
                        p.startReplaceGroup(2097966670);
                        p.endReplaceGroup();
                        int queryDirty = dirty & 0xe;
                        // Slot 0xe holds the query comparison, and 4 means it changed.
                        boolean queryChanged = queryDirty == 4;
                        Object expandedInit = p.rememberedValue();
                        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Expanded ids reset to empty whenever the query changes.
                        if (queryChanged || expandedInit == emptyMarker) {
                            expandedInit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            p.updateRememberedValue(expandedInit);
                        }
                        androidx.compose.runtime.MutableState expandedIds = (androidx.compose.runtime.MutableState) expandedInit;
                        // The tags are loaded on each pass, and a new tags instance rebuilds the
                        // list content below.
                        List mailTags = MailTagLoader.loadMailTags(p);
                        androidx.compose.ui.Modifier listModifier = app.agenda.MailScreens.applyHorizontalPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), true);
                        androidx.compose.foundation.gestures.FlingBehavior resultsListState = androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(p, 6);
                        float verticalPadding = ThemeSpacing.listPadding;
                        // Only vertical padding is set here. Horizontal padding comes from
                        // applyHorizontalPadding on the list modifier.
                        androidx.compose.foundation.layout.PaddingValues contentPadding = app.theme.ComposeSurface.paddingValues(0.0F, verticalPadding, 0.0F,
                                verticalPadding);
                        // The list content is rebuilt on a change to currentId, state, gutter,
                        // expandedIds, onOpen, query or the loaded tags.
                        boolean contentChanged = (dirty & 0x1c00) == 2048
                                | (p.changedInstance(state) | (dirty & 0x380) == 256 | p.changed(expandedIds) | (0xe000 & dirty) == 16384)
                                | queryDirty == 4 | p.changedInstance(mailTags);
                        Object listContent = p.rememberedValue();
                        if (contentChanged || listContent == emptyMarker) {
                            // The content captures the filtered state, not searchState, so a stale
                            // state never reaches it.
                            SearchResultsContent resultsContent = new SearchResultsContent(state, gutter, expandedIds,
                                    onOpen, currentId, query, mailTags);
                            p.updateRememberedValue(resultsContent);
                            listContent = resultsContent;
                        }
                        app.lansalin.util.BaseDataDecoder.ThemedSurface(listModifier, null, contentPadding, null, null, resultsListState, false,
                                (Function1) listContent, p, 0, 186);
                        // Leaving the labelled block skips the loading branch and goes to the
                        // shared restart at the end.
                        break content;
                    }
                }
                // This branch is reached when the state is absent or stale, or when a search is
                // running with nothing to show yet.
                p.startReplaceGroup(2097508676);
                LoadingIndicatorKt.LoadingIndicator(null, p, 0);
                p.endReplaceGroup();
                restartScope = p.endRestartGroup();
                if (restartScope != null) {
                    restart = new ComposableUpdateLambda(query, searchState, gutter, currentId, onOpen, changed, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // Skipping keeps the earlier output and goes to the same shared restart.
            p.skipToGroupEnd();
        }
        restartScope = p.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ComposableUpdateLambda(query, searchState, gutter, currentId, onOpen, changed, 3);
        restartScope.updateScope(restart);
    }

    public static final void SearchMessage(String text, boolean fillMaxSize, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        androidx.compose.runtime.ComposerImpl p = (androidx.compose.runtime.ComposerImpl) composer;
        p.startRestartGroup(139175537);
        int dirty;
        // When the caller gives no information about text, it is compared here and fills slot 0
        // with 4 or 2.
        if ((changed & 6) == 0) {
            dirty = changed | (p.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means fillMaxSize was not given, so it defaults to true.
        int fillDefault = defaults & 2;
        if (fillDefault != 0) {
            // With fillMaxSize defaulted, 0x30 fills its slot, so the argument is not compared at
            // all.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= p.changed(fillMaxSize) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the "same" bits of text (2) and fillMaxSize (16). 18 means neither
        // changed.
        if ((dirty & 0x13) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            if (fillDefault != 0) {
                fillMaxSize = true;
            }
            androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
            // With fillMaxSize false, the box takes the full width with ThemeDimens.large vertical
            // padding.
            androidx.compose.ui.Modifier boxModifier = fillMaxSize ? androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)
                    : app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                            0.0F, ThemeDimens.large, 1);
            // The box centers its single text child in whichever area the modifier chosen above
            // gives it.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = p.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = p.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(p, boxModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, p);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, p);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (p.getInserting() || !Intrinsics.areEqual(p.rememberedValue(), keyHash)) {
                app.util.SharedOutlines.updateCompositeKeyHash(keyHash, p, keyHash, setKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier, p);
            androidx.compose.ui.Modifier textModifier = app.theme.ComposeLayout.padding(base, ThemeDimens.large, 0.0F, 2);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.labelMedium;
            // dirty & 0xe passes the text slot through, so the text call can skip when the text is
            // unchanged.
            app.theme.ComposeText.text(text, textModifier, ((LansalinColors) p.consume(ThemeKt.LocalColorScheme)).textSecondary, 0L, null, 0L,
                    app.theme.ComposeText.align(3), 0L, 0, false, 0, 0, textStyle, p, dirty & 0xe, 0, 65016);
            p.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = p.endRestartGroup();
        if (restartScope != null) {
            // fillMaxSize has already been set to true when it was defaulted, and defaults is
            // passed along as well, so the restart resolves it the same way.
            restartScope.updateScope(new LabelComposable(changed, defaults, text, fillMaxSize));
        }
    }

    /**
     * This shows a confirm dialog for count items. onConfirm and count are compared for skipping,
     * and onDismiss is not.
     */
    public static final void CountBadge(int count, Function0 onDismiss, Function1 onConfirm, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl p = (androidx.compose.runtime.ComposerImpl) composer;
        p.startRestartGroup(-1674170448);
        if ((((p.changed(count) ? 4 : 2) | changed | (p.changedInstance(onConfirm) ? 256 : 128)) & 0x93) == 146 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            // The dialog content captures count and onConfirm, which are the two values compared
            // above for skipping.
            ConfirmDialogKt.ConfirmDialog(onDismiss, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(636732003, true, new CountBadgeContent(count, onConfirm), p, 0),
                    p, 390, 2);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = p.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps onDismiss even though it is not compared, so a rerun still
            // dismisses through the latest lambda passed in.
            restartScope.updateScope(new CountBadgeRestart(count, onDismiss, onConfirm, changed));
        }
    }
}
