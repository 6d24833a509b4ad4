package app.lansalin.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MailListUi.SearchMessage's restart. */
public final class SearchMessageRestart implements Function2 {
    private final int changed;
    private final int defaults;
    private final String text;
    private final boolean fillMaxSize;

    public SearchMessageRestart(int changed, int defaults, String text, boolean fillMaxSize) {
        this.changed = changed;
        this.defaults = defaults;
        this.text = text;
        this.fillMaxSize = fillMaxSize;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MailListUi.SearchMessage(text, fillMaxSize, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
