package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * ActionWrappers.Divider's restart lambda (LansalinSectionContent kind 2, moved here so the divider
 * builds without that group's kinds 0 and 1, SkeletonLayouts.ShimmerBox and AccountOption.SectionHeader).
 */
public final class SheetDividerRestart implements Function2 {
    public final Modifier modifier;

    public SheetDividerRestart(Modifier contentFormat) {
        this.modifier = contentFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ActionWrappers.Divider(this.modifier, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
