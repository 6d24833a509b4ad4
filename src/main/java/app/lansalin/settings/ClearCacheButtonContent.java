/*
 * A Compose content lambda for a button row whose text depends on a single State. Variant 0 reads
 * the state as a Boolean and picks between the clearing and clear-cache strings. Any other variant
 * reads it as a List and formats the adopt-all string with its size. The caller must pair the
 * variant with a state of the matching value type.
 */
package app.lansalin.settings;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.lansalin.AppOutlines;
import app.lansalin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.State;

import java.util.List;

public final class ClearCacheButtonContent implements Function3 {
    // 0: clear-cache button label, otherwise: "adopt all tags" label
    public final int variant;
    /**
     * Read on every invocation, so the label follows state changes. If the value type does not
     * match the variant, the cast throws ClassCastException.
     */
    public final State state;

    public ClearCacheButtonContent(State d2_2Var, int i) {
        this.variant = i;
        this.state = d2_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope;
        Composer composer;
        int changed;
        switch (this.variant) {
            case 0:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                // The body runs unless the masked changed flags equal 16 and the composer is
                // skipping. In that case skipToGroupEnd keeps the previously emitted text.
                if ((changed2 & 17) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    boolean clearing = ((Boolean) this.state.getValue()).booleanValue();
                    // A true state picks the clearing string; false picks the clear-cache string.
                    int i = clearing ? R.string.settings_clearing : R.string.settings_clear_cache;
                    // group key of the chosen text branch
                    int key = clearing ? 324043423 : 324146684;
                    app.theme.ComposeText.text(AppOutlines.stringResourceInGroup(composerImpl, key, i, composerImpl, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                rowScope = (RowScope) obj;
                composer = (Composer) obj2;
                changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // The list size fills the string's format argument. For example, a state
                    // holding three tags passes 3.
                    app.theme.ComposeText.text(StringResources_androidKt.stringResource(R.string.settings_tags_adopt_all, new Object[]{Integer.valueOf(((List) this.state.getValue()).size())}, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
