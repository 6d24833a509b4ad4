/*
 * Re-runs one of three FilterBarKt composables when its recompose scope restarts it. Each public
 * constructor fixes a kind and stores its arguments in the slots a to e in parameter order. invoke
 * then casts the slots back and calls the matching composable with the given composer. The second
 * invoke argument is not read.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.mail.sync.FilterState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** FilterBarKt's restarts: 0 FilterBar, 1 FilterChip, 3 FilterOption (FilterSheet's is the first commit's connect.ValidationLambda case 1). */
public final class FilterBarRestart implements Function2 {
    private final int kind;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final int changed;

    public FilterBarRestart(FilterState filter, Function1 onFilter, Modifier modifier, List availableTags, int changed) {
        this(0, filter, onFilter, modifier, availableTags, null, changed);
    }

    public FilterBarRestart(String text, boolean selected, Function0 onClick, Modifier modifier, Color tagColor, int changed) {
        this(1, text, selected, onClick, modifier, tagColor, changed);
    }

    public FilterBarRestart(String text, ImageVector icon, boolean selected, Function0 onClick, int changed) {
        this(3, text, icon, selected, onClick, null, changed);
    }

    /**
     * Slot use by kind: 0 fills a to d and leaves e null, 1 fills all five, and 3 fills a to d
     * with e null.
     */
    private FilterBarRestart(int kind, Object a, Object b, Object c, Object d, Object e, int changed) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // For every kind, the stored changed bits get their lowest bit set and pass through
        // updateChangedFlags before the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                FilterBarKt.FilterBar((FilterState) a, (Function1) b, (Modifier) c, (List) d, (Composer) composer, flags);
                break;
            case 1:
                FilterBarKt.FilterChip((String) a, (Boolean) b, (Function0) c, (Modifier) d, (Color) e, (Composer) composer, flags);
                break;
            // Any kind other than 0 and 1 lands here, which is how kind 3 reaches FilterOption.
            default:
                FilterBarKt.FilterOption((String) a, (ImageVector) b, (Boolean) c, (Function0) d, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
