/*
 * Fills a LazyColumn with search results grouped by MessageSection, walking the sections in enum
 * order. Each section that has at least one matching message gets a header item and then one row
 * per message. A trailing row is added when the search is neither complete nor still running.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsContent implements kotlin.jvm.functions.Function1 {
    public final SearchContent results;
    public final float spacing;
    public final androidx.compose.runtime.MutableState onClick;
    public final kotlin.jvm.functions.Function1 callback;
    public final String query;
    public final String hint;
    public final List labels;

    public SearchResultsContent(SearchContent searchContent, float spacing, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 blockAction, String query, String hint, List list) {
        this.results = searchContent;
        this.spacing = spacing;
        this.onClick = mutableState;
        this.callback = blockAction;
        this.query = query;
        this.hint = hint;
        this.labels = list;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Walks every section in declaration order, so groups always appear in enum order whatever
        // order the results arrive in. For example, results in sections B, A, B give an A group of
        // one, then a B group of two.
        for (Object entry : MessageSection.entries) {
            MessageSection section = (MessageSection) entry;
            Iterable iterable = results.results;
            ArrayList destination = new ArrayList();
            for (Object obj2 : iterable) {
                // Matches by identity against enum constants, so a message whose section is null
                // is never shown.
                if (((LansalinMessage) obj2).section == section) {
                    destination.add(obj2);
                }
            }
            // A section with no matches gets neither a header nor rows.
            if (!destination.isEmpty()) {
                // The header key is derived from the section name, so it is unique per section and
                // stays stable across recompositions.
                String key = app.lansalin.AppOutlines.concat("search-label-", section.name());

                LazyItemContent lazyItemContent = new LazyItemContent(section, spacing, 1);
                LazyColumn.item(key, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1805813650, true, lazyItemContent));
                int size = destination.size();
                ItemKeyLambda itemKeys = new ItemKeyLambda(1, destination);
                MessageListItem messageListItem = new MessageListItem(destination, onClick, callback, query, spacing, hint, labels);
                // Row keys come from ItemKeyLambda over this group's list, and content type is
                // always null.
                LazyColumn.items( size, itemKeys, (kotlin.jvm.functions.Function1) index -> null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(901409897, true, messageListItem));
            }
        }
        // Both flags must be false: an unfinished search that is still running shows no incomplete
        // row.
        if (!results.complete && !results.searching) {
            LazyColumn.item("search-incomplete", null, SearchRows.incompleteItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
