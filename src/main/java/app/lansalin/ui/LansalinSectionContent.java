/*
 * Re-runs one of several small Compose calls that take only a Modifier, choosing which call by
 * `kind`. Each of the three branches passes the stored modifier along with its own fixed
 * changed-flags value.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LansalinSectionContent implements Function2 {
    public final int kind;
    public final Modifier modifier;

    /**
     * `kind` comes from the third argument; the second is not stored.
     */
    public LansalinSectionContent(Modifier contentFormat, int i, int i2) {
        this.kind = i2;
        this.modifier = contentFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // With flags of 1, bit 0 is set, so the shimmer box always recomposes.
                SkeletonLayouts.ShimmerBox(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AccountOption.SectionHeader(this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            default:
                // Any kind other than 0 or 1 hands both arguments to a new SheetDividerRestart and
                // returns its result.
                return new SheetDividerRestart(this.modifier).invoke(obj, obj2);
        }
        return Unit.INSTANCE;
    }
}
