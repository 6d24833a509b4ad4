package app.lansalin.settings;

import java.util.List;

/**
 * The allowed senders list (settings/MultiLambda kind 4, moved here so the page builds before that group's other
 * kinds; the group delegates): one row per sender, keyed by the sender.
 */
public final class ImageAllowlistList implements kotlin.jvm.functions.Function1 {
    public final SettingsViewModel first;
    public final androidx.compose.runtime.State second;

    public ImageAllowlistList(androidx.compose.runtime.State items, SettingsViewModel settingsViewModel) {
        this.second = items;
        this.first = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
            SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.first;
            androidx.compose.runtime.State items = (androidx.compose.runtime.State) this.second;
            androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
            List list = kotlin.collections.CollectionsKt.toList((Iterable) items.getValue());
            // JsonConfigLambda kind 0 returns each string unchanged. The count and the
            // per-index lambdas all read this same list.
            // items(list, key = { it }): the key and content type per index, as the inlined items() builds them.
        JsonConfigLambda key = new JsonConfigLambda(0);
        lazyColumn.items(list.size(), (kotlin.jvm.functions.Function1) index -> key.invoke(list.get((Integer) index)), (kotlin.jvm.functions.Function1) index -> null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, new ImageAllowlistRow(list, settingsViewModel2)));
            return kotlin.Unit.INSTANCE;
    }
}
