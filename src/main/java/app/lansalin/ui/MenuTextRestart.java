package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ActionWrappers.TitleRow's restart lambda (intent.ComposeContentLambda kind 4, moved here so the
 * sheets' header builds without that group's other kinds): first is the title, second the subtitle,
 * third the icon, fourth the modifier.
 */
public final class MenuTextRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaultFlags;

    public MenuTextRestart(Object first, Object second, Object third, Object fourth, int changed, int defaultFlags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
                // This branch catches kind 4 and any unknown kind; third and fourth come before
                // second here.
                ActionWrappers.TitleRow((String) this.first, (ImageVector) this.third, (Modifier) this.fourth, (String) this.second, (Composer) o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
    }
}
