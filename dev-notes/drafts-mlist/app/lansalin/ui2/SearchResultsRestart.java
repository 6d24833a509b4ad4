package app.lansalin.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MailListUi.SearchResults' restart (kinds 0-3: the exits of its body; all run it again). */
public final class SearchResultsRestart implements Function2 {
    private final String query;
    private final SearchContent searchState;
    private final float gutter;
    private final String currentId;
    private final Function1 onOpen;
    private final int changed;

    public SearchResultsRestart(String query, SearchContent searchState, float gutter, String currentId, Function1 onOpen,
            int changed, int kind) {
        this.query = query;
        this.searchState = searchState;
        this.gutter = gutter;
        this.currentId = currentId;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MailListUi.SearchResults(query, searchState, gutter, currentId, onOpen, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
