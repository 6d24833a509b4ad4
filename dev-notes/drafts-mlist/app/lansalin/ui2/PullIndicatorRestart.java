package app.lansalin.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MailListUi.PullToRefreshIndicator's restart (kind 0: the early exit, 1: the end; both run it again). */
public final class PullIndicatorRestart implements Function2 {
    private final boolean refreshing;
    private final float progress;
    private final Modifier modifier;
    private final int changed;

    public PullIndicatorRestart(boolean refreshing, float progress, Modifier modifier, int changed, int kind) {
        this.refreshing = refreshing;
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MailListUi.PullToRefreshIndicator(refreshing, progress, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
