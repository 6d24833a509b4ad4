/*
 * Holds the twenty arguments of one MailListUi.MailListScreen call plus its changed flags, and
 * when invoked with a composer replays that call with them in the same order. The second argument
 * of invoke is ignored, and the first is cast to Composer.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.mail.sync.FilterState;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** MailListUi.MailListScreen's restart: the same arguments again (no body in either build). */
public final class MailListScreenRestart implements Function2 {
    private final Destination destination;
    private final Function1 onSelectDestination;
    private final Modifier modifier;
    private final MailContent mailContent;
    private final Set set;
    private final Function1 onSelectionChange;
    private final Function1 onOpenItem;
    private final Function1 onSearchQueryChange;
    private final Function1 onFilterStateChange;
    private final FilterState filterState;
    private final LansalinRemoveRequest filterRefreshRequest;
    private final Function2 onEditFilter;
    private final String str;
    private final Function1 onSelectAction;
    private final Function2 onAction;
    private final Function1 onSearch;
    private final Function1 onFilterChange;
    private final Function0 onRefresh;
    private final List tags;
    private final Function2 onMove;
    /**
     * The changed flags as first passed. Each restart derives its flags from this same stored
     * value rather than from any later call.
     */
    private final int changed;

    /**
     * Arguments are stored as given, with no null checks, so MailListScreen receives exactly what
     * the first call received, nulls included.
     */
    public MailListScreenRestart(Destination destination, Function1 onSelectDestination, Modifier modifier, MailContent mailContent,
            Set set, Function1 onSelectionChange, Function1 onOpenItem, Function1 onSearchQueryChange, Function1 onFilterStateChange,
            FilterState filterState, LansalinRemoveRequest filterRefreshRequest, Function2 onEditFilter, String str,
            Function1 onSelectAction, Function2 onAction, Function1 onSearch, Function1 onFilterChange, Function0 onRefresh,
            List tags, Function2 onMove, int changed) {
        this.destination = destination;
        this.onSelectDestination = onSelectDestination;
        this.modifier = modifier;
        this.mailContent = mailContent;
        this.set = set;
        this.onSelectionChange = onSelectionChange;
        this.onOpenItem = onOpenItem;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onFilterStateChange = onFilterStateChange;
        this.filterState = filterState;
        this.filterRefreshRequest = filterRefreshRequest;
        this.onEditFilter = onEditFilter;
        this.str = str;
        this.onSelectAction = onSelectAction;
        this.onAction = onAction;
        this.onSearch = onSearch;
        this.onFilterChange = onFilterChange;
        this.onRefresh = onRefresh;
        this.tags = tags;
        this.onMove = onMove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed is or-ed with 1 before updateChangedFlags, so bit 0 is always set. With changed
        // 0 the value is updateChangedFlags(1). The argument order must match MailListScreen's
        // parameters, since swapping two adjacent Function1 arguments would still compile.
        MailListUi.MailListScreen(destination, onSelectDestination, modifier, mailContent, set, onSelectionChange, onOpenItem,
                onSearchQueryChange, onFilterStateChange, filterState, filterRefreshRequest, onEditFilter, str, onSelectAction,
                onAction, onSearch, onFilterChange, onRefresh, tags, onMove, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
