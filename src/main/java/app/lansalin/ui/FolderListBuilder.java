/*
 * Fills a lazy column from a list: invoked with the LazyListScope receiver, it hands the scope the
 * list's size, key and content-type objects built over the list, and a ListRowContent carrying the
 * list and the click callback, wrapped as a composable lambda. kind picks between two setups that
 * differ only in the numbers given to ListKeys, those two objects and ListRowContent; any kind
 * other than 0 takes the second.
 */
package app.lansalin.ui;

import java.util.List;

public final class FolderListBuilder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public FolderListBuilder(List collection, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.items = collection;
        this.onItemClick = callback;
    }

    @Override
    public final Object invoke(Object c) {
        int kind = this.kind;
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) c;
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ListKeys factory = new ListKeys(22);
                List collection = items;

                // The size is read once per invocation, so it reflects the list at that moment;
                // the same list object, not a copy, is shared with every object built below.
                int size = collection.size();
                b0.n_2 key = new b0.n_2(9, factory, collection);
                e1.a_2 contentType = new e1.a_2(5, collection);
                ListRowContent content = new ListRowContent(collection, onItemClick, 0);
                scope.W(size, key, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content));
                break;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ListKeys factory = new ListKeys(24);
                List collection = items;

                int size = collection.size();
                b0.n_2 key = new b0.n_2(10, factory, collection);
                e1.a_2 contentType = new e1.a_2(6, collection);
                ListRowContent content = new ListRowContent(collection, onItemClick, 1);
                scope.W(size, key, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
