/*
 * Either builds lazy-list content or applies a folder rename, depending on mode, which is set by
 * the constructor used. Mode 0 lays out a day-grouped list: for each (date, items) pair it adds a
 * divider before every day but the first, then a day header, then either an empty-state item or
 * one row per item. Mode 1 lays out message sections from a map, leaving out AUTOMATED and any
 * section without entries. Mode 2 takes a new folder name, rewrites the folder list, reports a
 * Rename and closes the dialogs. The six generic fields hold different types per mode and are cast
 * back in invoke.
 */
package app.lansalin.ui;

import app.calendar.parse.AccountStoreAction;
import app.functions.SwitchLambda;
import app.theme.LansalinColors;
import app.theme.ThemeTokens;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListContentLambda implements kotlin.jvm.functions.Function1 {
    public final Object $callback;
    public final Object $data;
    public final Object $extra;
    public final Object $holder;
    public final kotlin.jvm.functions.Function1 $items;
    public final List $onAction;
    /**
     * Holds 0, 1 or 2. Each constructor stores its arguments in different fields, so the casts in
     * invoke are correct only for the matching mode.
     */
    public final int mode;

    /**
     * Mode 0: list holds Pair(LocalDate, List) entries in display order. blockAction and str are
     * handed on to every item row.
     */
    public ListContentLambda(List list, LocalDate localDate, LansalinColors lansalinColors, ThemeTokens themeTokens, kotlin.jvm.functions.Function1 blockAction, String str) {
        this.mode = 0;
        this.$onAction = list;
        this.$data = localDate;
        this.$callback = lansalinColors;
        this.$holder = themeTokens;
        this.$items = blockAction;
        this.$extra = str;
    }

    /**
     * Mode 2: items is the current folder list. onRename receives the rewritten list, callback
     * receives the Rename marker, and the two states are closed once the rename is done.
     */
    public ListContentLambda(kotlin.jvm.functions.Function1 onRename, List items, LansalinFolder folder, kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState dialogState$delegate, androidx.compose.runtime.MutableState folderMenu$delegate) {
        this.mode = 2;
        this.$items = onRename;
        this.$onAction = items;
        this.$data = folder;
        this.$callback = callback;
        this.$holder = dialogState$delegate;
        this.$extra = folderMenu$delegate;
    }

    /**
     * Mode 1: map goes from MessageSection to that section's entries. blockAction, str, function2,
     * the state and the list are shared by every row built in invoke.
     */
    public ListContentLambda(Map map, kotlin.jvm.functions.Function1 blockAction, String str, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState, List list) {
        this.mode = 1;
        this.$data = map;
        this.$items = blockAction;
        this.$extra = str;
        this.$callback = function2;
        this.$holder = mutableState;
        this.$onAction = list;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0: {
                List list = this.$onAction;
                LocalDate localDate = (LocalDate) this.$data;
                LansalinColors lansalinColors = (LansalinColors) this.$callback;
                ThemeTokens themeTokens = (ThemeTokens) this.$holder;
                String str = (String) this.$extra;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) p;
                // The argument is the LazyColumn receiver scope; a null one fails here with an
                // exception that names the parameter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                int i = 0;
                for (Object obj : list) {
                    int i2 = i + 1;
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.P();
                        throw null;
                    }
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    LocalDate finishedInstant = (LocalDate) pair.getFirst();
                    List items = (List) pair.getSecond();
                    // Only days after the first get a divider, so three days yield two items keyed
                    // "rule-" plus the date.
                    if (i > 0) {
                        $this$LazyColumn.item("rule-" + finishedInstant, null, AccountOption.dayDivider);
                    }
                    // Keys carry a prefix ("rule-", "day-", "empty-") so the items for one date
                    // stay distinct from each other. Two pairs with the same date would repeat
                    // these keys, which LazyColumn does not accept.
                    $this$LazyColumn.item("day-" + finishedInstant, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1995979772, true, new SettingsContent(finishedInstant, localDate, lansalinColors, 0)));
                    // A day with no items still shows its header, followed by a single empty-state
                    // item rather than no rows at all.
                    if (items.isEmpty()) {
                        $this$LazyColumn.item("empty-" + finishedInstant, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1556670806, true, new EmptyStateContent(lansalinColors, 0)));
                    } else {
                        int size = items.size();
                        // In the items call, ListFilterFunction supplies the keys, the next lambda
                        // gives every row a null content type, and LazyItemsContent renders each
                        // row by index from the same items list.
                        ListFilterFunction listFilterFunction = new ListFilterFunction(1, items);
                        $this$LazyColumn.items( size, listFilterFunction, (kotlin.jvm.functions.Function1) index -> null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1105058024, true, new LazyItemsContent(items, themeTokens, this.$items, str, 0)));
                    }
                    i = i2;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Map map = (Map) this.$data;
                String str2 = (String) this.$extra;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.$callback;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.$holder;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyColumn2, "$this$LazyColumn");
                ArrayList arrayList = new ArrayList();
                // Sections follow the order of MessageSection.entries, and AUTOMATED is always
                // left out.
                Iterator it = MessageSection.entries.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if ((MessageSection) next != MessageSection.AUTOMATED) {
                        arrayList.add(next);
                    }
                }
                // Sections are visited in enum order, so the on-screen section order follows the
                // declaration of MessageSection rather than the map's iteration order.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    MessageSection section = (MessageSection) it2.next();
                    List list3 = (List) map.get(section);
                    // A section missing from the map falls back to kotlin.collections.EmptyList.INSTANCE and then goes through
                    // the isEmpty check.
                    if (list3 == null) {
                        list3 = kotlin.collections.EmptyList.INSTANCE;
                    }
                    List childrenOf = list3;
                    if (!childrenOf.isEmpty()) {
                        // Each non-empty section gets a label item keyed "label-" plus the enum
                        // constant's name, placed just before that section's rows.
                        $this$LazyColumn2.item(app.lansalin.AppOutlines.concat("label-", section.name()), null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1012232121, true, new ContentLambda(3, section)));
                        ValueMapperLambda valueMapperLambda = new ValueMapperLambda(12);
                        int size2 = childrenOf.size();
                        SwitchLambda switchLambda = new SwitchLambda(6, valueMapperLambda, childrenOf);
                        e1.a_2 contentTypeLambda = new e1.a_2(2, childrenOf);
                        // Every row of a section gets the section's entry list together with the
                        // rename callback, the string, the Function2, the state and the folder
                        // list, which are shared across all sections.
                        androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaInstance = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new FolderItemContent(childrenOf, this.$items, str2, function2, mutableState, this.$onAction));
                        $this$LazyColumn2.W(size2, switchLambda, contentTypeLambda, composableLambdaInstance);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LansalinFolder folder = (LansalinFolder) this.$data;
                kotlin.jvm.functions.Function1 blockAction3 = (kotlin.jvm.functions.Function1) this.$callback;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.$holder;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.$extra;
                String name = (String) p;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                // The id is read once so that the list rewrite and the Rename event refer to the
                // same folder.
                String id = folder.id;
                // updateFolder gets the current list, the id and an AccountStoreAction built from
                // the new name, and its returned list is what onRename receives.
                ArrayList renamedList = AccountOption.updateFolder(this.$onAction, id, new AccountStoreAction(name, 22));
                // The new list is published first, then the Rename marker is sent, and the dialogs
                // are dismissed last.
                this.$items.invoke(renamedList);
                blockAction3.invoke(new Rename(id, name));
                AccountOption.dismissDialogs(mutableState2, mutableState3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
