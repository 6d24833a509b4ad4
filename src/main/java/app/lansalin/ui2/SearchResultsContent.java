package app.lansalin.ui2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out search results grouped by section, in the order of MessageSection.entries. Each section
 * gets a header followed by its messages.
 */
public final class SearchResultsContent implements e8.c_2 {
    public final SearchContent results;
    public final float spacing;
    public final u0.t0_2 onClick;
    public final e8.c_2 callback;
    public final String query;
    public final String hint;
    public final List labels;

    public SearchResultsContent(SearchContent searchContent, float spacing, u0.t0_2 mutableState, e8.c_2 blockAction, String query, String hint, List list) {
        this.results = searchContent;
        this.spacing = spacing;
        this.onClick = mutableState;
        this.callback = blockAction;
        this.query = query;
        this.hint = hint;
        this.labels = list;
    }

    @Override
    public final Object j(Object obj) {
        a0.k_2 LazyColumn = (a0.k_2) obj;
        f8.q_2.f(LazyColumn, "$this$LazyColumn");
        for (Object entry : MessageSection.entries) {
            MessageSection section = (MessageSection) entry;
            Iterable iterable = results.results;
            ArrayList destination = new ArrayList();
            // The full result list is scanned once for every section.
            for (Object obj2 : iterable) {
                if (((LansalinMessage) obj2).section == section) {
                    destination.add(obj2);
                }
            }
            // Sections with no matching messages get no header at all.
            if (!destination.isEmpty()) {
                // The header key embeds the section name, which keeps headers of different
                // sections apart.
                String key = androidx.datastore.preferences.protobuf.m0_2.w("search-label-", section.name());

                LazyItemContent lazyItemContent = new LazyItemContent(section, spacing, 1);
                a0.k_2.V(LazyColumn, key, new c1.b_2(1805813650, lazyItemContent, true), 2);
                int size = destination.size();
                ItemKeyLambda itemKeys = new ItemKeyLambda(1, destination);
                MessageListItem messageListItem = new MessageListItem(destination, onClick, callback, query, spacing, hint, labels);
                a0.k_2.X(LazyColumn, size, itemKeys, new c1.b_2(901409897, messageListItem, true), 4);
            }
        }
        // The incomplete notice appears only when the search has stopped without completing, that
        // is, when it is neither complete nor still searching.
        if (!results.complete && !results.searching) {
            a0.k_2.V(LazyColumn, "search-incomplete", AccountOption.searchIncompleteItem, 2);
        }
        return q7.c0_2.a;
    }
}
